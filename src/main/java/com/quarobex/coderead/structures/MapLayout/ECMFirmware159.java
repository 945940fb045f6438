/*
 * Builds one fixed set of editable calibration-table descriptors and switch entries, and appends
 * them to lists the caller supplies. The constructor stores those lists and then runs
 * init_parameters. That method creates each SingleTableParams in turn and sets its labels, value
 * range, scaling, change-button steps and the sector and offset of its data and axis headers. It
 * then adds the entry to one or two lists. Most tables go to params, and many also go to
 * link_params as the very same object, so a change made through one list shows through the other;
 * four entries go only to params_hidden, and five switch entries fill switchparams.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

/**
 * Does all its work during construction; no shown member hands the lists back, so the filled
 * descriptors are reached through the caller's own list objects.
 */
public class ECMFirmware159 {
    /**
     * Scratch reference reused for every table. Each block must begin with a fresh new
     * SingleTableParams, because the lists hold references and setting values on an already-added
     * object would rewrite that earlier entry.
     */
    private SingleTableParams table;
    /**
     * The empty list created here is replaced by the constructor argument, so entries land in the
     * caller's own list object.
     */
    private ArrayList<SingleTableParams> params = new ArrayList<>();
    /**
     * Receives a subset of the instances already added to params, in the same relative order, not
     * copies of them.
     */
    private ArrayList<SingleTableParams> link_params = new ArrayList<>();
    /**
     * Gets only entries added to no other list: the decel pop, progressivity and active exhaust
     * knob selections, and the second rev-limit table.
     */
    private ArrayList<SingleTableParams> params_hidden = new ArrayList<>();
    /**
     * Filled with five switch entries in a fixed order, and that order is the list order callers
     * see.
     */
    private ArrayList<SingleSwitchParams> switchparams = new ArrayList<>();
    /**
     * Scratch reference like table: reassigned for each switch built, and the value passed to the
     * constructor is overwritten by the first one.
     */
    private SingleSwitchParams mapswitch;

    /**
     * Stores the destination lists first and fills them last, in init_parameters. A null list
     * makes the first add to it throw NullPointerException. The lists are appended to, not
     * cleared, so passing lists that already hold entries leaves those ahead of the new ones.
     */
    public ECMFirmware159(ArrayList<SingleTableParams> params, ArrayList<SingleTableParams> link_params, ArrayList<SingleTableParams> params_hidden, ArrayList<SingleSwitchParams> switchparams, SingleSwitchParams mapswitch) {
        this.params = params;
        this.link_params = link_params;
        this.params_hidden = params_hidden;
        this.switchparams = switchparams;
        this.mapswitch = mapswitch;
        init_parameters();
    }

    /**
     * Only appends; if it ran a second time on the same lists, every entry would be added again as
     * a new object.
     */
    private void init_parameters() {
        table = new SingleTableParams();
        // The 0.5 scale and the 0.0 to 127.5 range line up: 127.5 is 255 × 0.5, the largest
        // one-byte value times the factor.
        table.setTitle(R.string.table_frontve);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0.0, 127.5);
        table.setConversion(0.5, 0.0);
        table.setSectorOffset(0x01);
        // Data starts at offset 0xB1 in sector 0x01, the same sector both axis headers below are
        // read from.
        table.setDataOffset(0xB1);
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1, 10);
        // The Y header is read from sector 0x01 at 0x7B with size 0x36 (54) and pack 2; the X
        // header is read from 0x6A with size 0x11 (17) and pack 1.
        table.setYHeaderSector(0x01);
        table.setYHeaderOffset(0x7B);
        table.setYHeaderSize(0x36);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(0x01);
        table.setXheaderOffset(0x6A);
        table.setXheaderSize(0x11);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        // 0.454545 is about 1/2.2, so an X header value of 220 scales to about 100 (220 × 0.454545
        // ≈ 99.99).
        table.setXConversion(0.454545, 0.0);
        // Front VE is the first entry this class appends to both params and link_params.
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_rearve);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0.0, 127.5);
        table.setConversion(0.5, 0.0);
        // Rear VE data lives in sector 0x03, but its axis headers below point at sector 0x01 at
        // the same offsets as the front table, so both grids read the same header bytes. Changing
        // one header location without the other splits them.
        table.setSectorOffset(0x03);
        table.setDataOffset(0x7C);
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1, 10);
        table.setYHeaderSector(0x01);
        table.setYHeaderOffset(0x7B);
        table.setYHeaderSize(0x36);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(0x01);
        table.setXheaderOffset(0x6A);
        table.setXheaderSize(0x11);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.454545, 0.0);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_afr);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        table.setDataType("%.2f");
        // Both range bounds are whole steps of the 0.1 factor: 9.3 is 93 × 0.1 and 18.7 is 187 ×
        // 0.1.
        table.setTableRange(9.3, 18.7);
        table.setConversion(0.1, 0.0);
        table.setSectorOffset(0x0A);
        table.setDataOffset(0xE8);
        table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1, 10);
        // Unlike the VE tables, this table keeps its data and both axis headers in one sector,
        // 0x0A. Its Y header size is 0x22 (34), smaller than the VE tables' 0x36.
        table.setYHeaderSector(0x0A);
        table.setYHeaderOffset(0xC6);
        table.setYHeaderSize(0x22);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(0x0A);
        table.setXheaderOffset(0xB5);
        table.setXheaderSize(0x11);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        // This X conversion has a nonzero second argument, 10.3, which the spark tables also use;
        // the VE tables pass 0.0.
        table.setXConversion(0.36898, 10.3);
        params.add(table);
        link_params.add(table);

        // Sets only the title and category, with no offsets, range or axes, so every other field
        // keeps whatever a new SingleTableParams starts with. It is still added to both params and
        // link_params.
        table = new SingleTableParams();
        table.setTitle(R.string.table_decel_pop_dial);
        table.setCategory(R.string.cat_air_and_fuel);
        params.add(table);
        link_params.add(table);

        // The category reuses the title resource rather than a cat_ resource, as the other hidden
        // knob entries below also do. All four change-button steps and all four percent steps are
        // zero.
        table = new SingleTableParams();
        table.setTitle(R.string.table_decel_pop_setting);
        table.setCategory(R.string.table_decel_pop_setting);
        // Axis labels are fixed strings rather than header reads: no header sector or flag is set,
        // only sizes of 1.
        table.setXaxisPoints(new String[] {"Knob Setting"});
        // Y label arrays start with an empty string before the row names, so each array is one
        // longer than the Y header size: two strings for size 1.
        table.setYaxisPoints(new String[] {"", "Selection"});
        table.setTableRange(0.0, 255.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(0x5e);
        table.setDataOffset(0x82);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(0.0, 0.0, 0.0, 0.0);
        table.setTablePercentChangeButtonValues(0, 0, 0, 0);
        params_hidden.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_accel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("\u00B0C Centrigrade (F)");
        table.setHeaderDescY("\u00B0C Centrigrade (F)");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] {"Multiplier"});
        // Thirteen strings: a blank one plus twelve temperature rows stepping by 16 from -16 to
        // 160, matching the Y header size of 12 set below. Adding a row means changing both.
        table.setYaxisPoints(new String[] {"","-16 (3)", "0 (32)",
                                                 "16 (60)","32 (89)",
                                                 "48 (118)","64 (147)",
                                                 "80 (176)","96 (204)",
                                                 "112 (233)","128 (262)",
                                                 "144 (291)","160 (320)"});
        // 3.98 is 255 × 0.015625 (1/64) = 3.984, rounded.
        table.setTableRange(0.0,3.98);
        table.setConversion(0.015625,0);
        table.setSectorOffset(0x0C);
        table.setDataOffset(0x83);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1, -0.01, 0.01, 0.1);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1, 10);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_decel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("\u00B0C Centrigrade (F)");
        table.setHeaderDescY("\u00B0C Centrigrade (F)");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] {"Multiplier"});
        table.setYaxisPoints(new String[] {"","-16 (3)", "0 (32)",
                                                 "16 (60)","32 (89)",
                                                 "48 (118)","64 (147)",
                                                 "80 (176)","96 (204)",
                                                 "112 (233)","128 (262)",
                                                 "144 (291)","160 (320)"});
        table.setTableRange(0.0,1.0);
        // 0.003922 is about 1/255, so 255 × 0.003922 ≈ 1.0, the top of this range.
        table.setConversion(0.003922,0);
        // Decel data sits in sector 0x0d at 0x4a, while the accel data above is in sector 0x0C at
        // 0x83. Neither table sets a Y header sector or flag, so both rely on the same hard-coded
        // temperature labels.
        table.setSectorOffset(0x0d);
        table.setDataOffset(0x4a);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1, -0.01, 0.01, 0.1);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1, 10);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        // Marked hidden, as is the close-timing entry below. Both are still added to params but
        // not to link_params.
        table.setHide(true);
        table.setTitle(R.string.table_intake_valve_open);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] {"Timing (Degrees)"});
        table.setYaxisPoints(new String[] {"", "Front", "Rear"});
        table.setTableRange(0.0, 720.0);
        // 11.25 × 64 = 720, the range top, so a raw 64 gives 720 and each raw step is 11.25.
        table.setConversion(11.25, 0.0);
        table.setSectorOffset(0x0E);
        // Open timing is at 0x57 and close timing at 0x55 in the same sector 0x0E. Each has a Y
        // header size of 2 for its Front and Rear rows and byte pack 1.
        table.setDataOffset(0x57);
        table.setBytePack(1);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);

        table = new SingleTableParams();
        table.setHide(true);
        table.setTitle(R.string.table_intake_valve_cls);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] {"Timing (Degrees)"});
        table.setYaxisPoints(new String[] {"", "Front", "Rear"});
        table.setTableRange(0.0, 720.0);
        table.setConversion(11.25, 0.0);
        table.setSectorOffset(0x0E);
        table.setDataOffset(0x55);
        table.setBytePack(1);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_frontspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        table.setDataType("%.2f");
        // Range and conversion agree: the lower bound equals the second argument, -4.0, and 255 ×
        // 0.25 − 4.0 = 59.75, close to the 59.8 upper bound.
        table.setTableRange(-4.0, 59.8);
        table.setConversion(0.25, -4.0);
        table.setSectorOffset(0x05);
        table.setDataOffset(0x94);
        table.setTableChangeButtonValues(-5.0, -1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(0x05);
        table.setYHeaderOffset(0x72);
        table.setYHeaderSize(0x22);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(0x05);
        table.setXheaderOffset(0x61);
        table.setXheaderSize(0x11);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.36898, 10.3);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_rearspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        table.setDataType("%.2f");
        table.setTableRange(-4.0, 59.8);
        table.setConversion(0.25, -4.0);
        // Rear spark data is in sector 0x06, yet its axis headers below come from sector 0x05 at
        // the same offsets as the front spark table, so both tables read the same header bytes.
        table.setSectorOffset(0x06);
        table.setDataOffset(0xB5);
        table.setTableChangeButtonValues(-5.0, -1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(0x05);
        table.setYHeaderOffset(0x72);
        table.setYHeaderSize(0x22);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(0x05);
        table.setXheaderOffset(0x61);
        table.setXheaderSize(0x11);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.36898, 10.3);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_warmup);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("\u00B0C Centrigrade (F)");
        table.setHeaderDescY("\u00B0C Centrigrade (F)");
        table.setHeaderDescX("");
        // Only the IAC warmup table sets this flag; the idle RPM table below uses the same Y
        // header but does not set it.
        table.setAddYFarenheit(true);
        table.setXaxisPoints(new String[] {"Steps"});
        table.setTableRange(0.0, 255.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(0x0e);
        // IAC warmup data (0x12) and idle RPM data (0x06) share sector 0x0e and start 0x0C apart,
        // the same as their Y header size.
        table.setDataOffset(0x12);
        table.setXheaderSize(1);
        table.setYHeaderSize(0x0c);
        table.setDataType("%d");

        // The Y header is read from sector 0x0D at 0xFA with size 0x0C and pack 1. Its Y
        // conversion uses the same (1.0, -40.0) pair as the EITMS temperatures further down.
        table.setYHeaderSector(0x0D);
        table.setYHeaderOffset(0xFA);
        table.setYHeaderSize(0x0C);
        table.setYHeaderPack(1);
        table.setYConversion(1.0, -40.0);
        table.setYHeaderFlag(true);
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_idlerpm);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("\u00B0C Centrigrade (F)");
        table.setHeaderDescY("\u00B0C Centrigrade (F)");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] {"RPM"});
        // 800 is 8 × 100 and 2040 is 8 × 255, so both bounds fall on multiples of the factor 8.
        table.setTableRange(800.0, 2040.0);
        table.setConversion(8.0, 0.0);
        table.setSectorOffset(0x0e);
        table.setDataOffset(0x06);
        table.setXheaderSize(1);
        table.setYHeaderSize(0x0c);
        table.setDataType("%d");

        table.setYHeaderSector(0x0D);
        table.setYHeaderOffset(0xFA);
        table.setYHeaderSize(0x0C);
        table.setYHeaderPack(1);
        table.setYConversion(1.0, -40.0);
        table.setYHeaderFlag(true);
        table.setTableChangeButtonValues(-100, -10, 10, 100);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        // Four gear tables share one layout. Gear 1 data is at 0xCD in sector 0x15, and gears 2 to
        // 4 are 0x40 apart at 0x0D, 0x4D and 0x8D in sector 0x16. All four read their axis headers
        // from sector 0x15 at 0xBD and 0xB5, so a header change has to be repeated in every block.
        table.setTitle(R.string.active_exhaust_table_gear1);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setSectorOffset(0x15);
        table.setDataOffset(0xCD);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        // 0.39215686 is 100/255, so 255 × 0.39215686 = 100.0, the top of the range.
        table.setConversion(0.39215686, 0);
        table.setTableRange(0.0, 100.0);
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1, 10);
        table.setYHeaderSector(0x15);
        table.setYHeaderOffset(0xBD);
        // These headers are smaller than the VE ones: Y size 0x10 (16) with pack 2, and X size
        // 0x08 (8) with pack 1.
        table.setYHeaderSize(0x10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(0x15);
        table.setXheaderOffset(0xB5);
        table.setXheaderSize(0x08);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setBytePack(1);
        table.setXConversion(0.454545, 0.0);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear2);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setSectorOffset(0x16);
        table.setDataOffset(0x0D);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setConversion(0.39215686, 0);
        table.setTableRange(0.0, 100.0);
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1, 10);
        table.setYHeaderSector(0x15);
        table.setYHeaderOffset(0xBD);
        table.setYHeaderSize(0x10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(0x15);
        table.setXheaderOffset(0xB5);
        table.setXheaderSize(0x08);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setBytePack(1);
        table.setXConversion(0.454545, 0.0);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear3);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setSectorOffset(0x16);
        table.setDataOffset(0x4D);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setConversion(0.39215686, 0);
        table.setTableRange(0.0, 100.0);
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1, 10);
        table.setYHeaderSector(0x15);
        table.setYHeaderOffset(0xBD);
        table.setYHeaderSize(0x10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(0x15);
        table.setXheaderOffset(0xB5);
        table.setXheaderSize(0x08);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setBytePack(1);
        table.setXConversion(0.454545, 0.0);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear4);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setSectorOffset(0x16);
        table.setDataOffset(0x8D);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setConversion(0.39215686, 0);
        table.setTableRange(0.0, 100.0);
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1, 10);
        table.setYHeaderSector(0x15);
        table.setYHeaderOffset(0xBD);
        table.setYHeaderSize(0x10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(0x15);
        table.setXheaderOffset(0xB5);
        table.setXheaderSize(0x08);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setBytePack(1);
        table.setXConversion(0.454545, 0.0);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_injec_size);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] {"Value"});
        table.setYaxisPoints(new String[] {"","Grams per Second"});
        table.setTableRange(2.55,15.2);
        table.setConversion(548, 0);
        table.setSectorOffset(0x0a);
        table.setDataOffset(0x41);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1, 10);
        // Added to params only. Injector size, IAC warmup, the two valve timings, the two EITMS
        // temperatures and PE enable rpm are the params entries left out of link_params.
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_engine_displacement);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] {"Value"});
        table.setYaxisPoints(new String[] {"","Cubic Inches"});
        table.setTableRange(30.0,160.0);
        table.setConversion(0.00381397, 0);
        table.setSectorOffset(0x0a);
        table.setDataOffset(0x3E);
        // Displacement at 0x3E and the EITMS temperatures use byte pack 2, while injector size at
        // 0x41 and PE enable rpm use pack 1.
        table.setBytePack(2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-10, -1.0, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1, 10);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_revlimit);
        table.setCategory(R.string.cat_general);
        table.setHeader("Rev Limit");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] {"Rev Limit"});
        table.setYaxisPoints(new String[] {"","RPM"});
        table.setTableRange(1000.0,7100.0);
        // The conversion is (1, 0), and the buttons step by 100 and 1000 rpm.
        table.setConversion(1,0);
        table.setSectorOffset(0x0a);
        table.setDataOffset(0x2e);
        table.setYHeaderSize(1);
        table.setXheaderSize(2);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000, -100, 100, 1000);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1, 10);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_revlimit2);
        table.setCategory(R.string.table_revlimit2);
        table.setHeader("Rev Limit");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("");
        // Eighteen labels alternating between two names, matching the X header size of 18 set
        // below. The entry starts at 0x01 in sector 0x0a, ahead of the single rev limit at 0x2e,
        // and goes only to params_hidden.
        table.setXaxisPoints(new String[] {"Rev Limit","Rev Limit2",
                                                  "Rev Limit","Rev Limit2",
                                                  "Rev Limit","Rev Limit2",
                                                  "Rev Limit","Rev Limit2",
                                                  "Rev Limit","Rev Limit2",
                                                  "Rev Limit","Rev Limit2",
                                                  "Rev Limit","Rev Limit2",
                                                  "Rev Limit","Rev Limit2",
                                                  "Rev Limit","Rev Limit2"});
        table.setYaxisPoints(new String[] {"","RPM"});
        table.setTableRange(1000.0,7100.0);
        table.setConversion(1,0);
        table.setSectorOffset(0x0a);
        table.setDataOffset(0x01);
        table.setYHeaderSize(1);
        table.setXheaderSize(18);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000, -100, 100, 1000);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1, 10);
        params_hidden.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_eitms_off_temp);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] {"Value"});
        table.setYaxisPoints(new String[] {"", "\u00B0C"});
        // 65495 is 65535 − 40: the largest two-byte value with the -40.0 second conversion
        // argument added, in line with byte pack 2.
        table.setTableRange(-40.0, 65495.0);
        table.setConversion(1.0, -40.0);
        table.setSectorOffset(0x0c);
        table.setDataOffset(0x0c);
        table.setBytePack(2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -1.0, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1, 10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_eitms_on_temp);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] {"Value"});
        table.setYaxisPoints(new String[] {"", "\u00B0C"});
        table.setTableRange(-40.0, 65495.0);
        table.setConversion(1.0, -40.0);
        table.setSectorOffset(0x0c);
        // On-temp sits at 0x0a and off-temp at 0x0c, two bytes apart, which fits their two-byte
        // packing.
        table.setDataOffset(0x0a);
        table.setBytePack(2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -1.0, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1, 10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_enable_rpm);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] {"Value"});
        table.setYaxisPoints(new String[] {"","RPM"});
        // 12750 is 255 × 50, the largest one-byte value times the conversion factor.
        table.setTableRange(0.0,12750);
        table.setConversion(50,0);
        table.setSectorOffset(0x0c);
        table.setDataOffset(0x23);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -1.0, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1, 10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_prog_setting);
        table.setCategory(R.string.table_prog_setting);
        table.setHeader("Progressivity Setting");
        table.setXaxisPoints(new String[] {"Knob Setting"});
        table.setYaxisPoints(new String[] {"", "Selection"});
        table.setTableRange(0.0, 255.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(0x5e);
        // The three knob selections sit side by side in sector 0x5e: progressivity at 0x80, active
        // exhaust at 0x81 and decel pop at 0x82.
        table.setDataOffset(0x80);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(0.0, 0.0, 0.0, 0.0);
        table.setTablePercentChangeButtonValues(0, 0, 0, 0);
        params_hidden.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_ae_setting);
        table.setCategory(R.string.table_ae_setting);
        table.setHeader("Active Exhaust Setting");
        table.setXaxisPoints(new String[] {"Knob Setting"});
        table.setYaxisPoints(new String[] {"", "Selection"});
        table.setTableRange(0.0, 255.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(0x5e);
        table.setDataOffset(0x81);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(0.0, 0.0, 0.0, 0.0);
        table.setTablePercentChangeButtonValues(0, 0, 0, 0);
        params_hidden.add(table);

                        /* SWITCH PARAMETERS */
        mapswitch = new SingleSwitchParams();
        // Each switch gets a description resource and a location taken from the matching
        // Constants.bikeswitch constant's getPosition. A fresh SingleSwitchParams is created per
        // entry for the same reason as the tables.
        mapswitch.setDescription(R.string.bike_switch_acr);
        mapswitch.setLocation(Constants.bikeswitch.AUTO_COMPRESSION_RELEASE.getPosition());
        switchparams.add(mapswitch);

        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_jiffystand);
        mapswitch.setLocation(Constants.bikeswitch.JIFFY_STAND.getPosition());
        switchparams.add(mapswitch);

        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_active_intake);
        mapswitch.setLocation(Constants.bikeswitch.ACTIVE_INTAKE.getPosition());
        switchparams.add(mapswitch);

        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_active_exhaust);
        mapswitch.setLocation(Constants.bikeswitch.ACTIVE_EXHAUST.getPosition());
        switchparams.add(mapswitch);

        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_active_eitms);
        // EITMS is the last switch added, so mapswitch still refers to this entry once the method
        // returns.
        mapswitch.setLocation(Constants.bikeswitch.EITMS.getPosition());
        switchparams.add(mapswitch);
    }
}
