/*
 * Builds the memory-layout description for one firmware by filling lists that the caller owns. The
 * constructor stores the four lists it is handed and then calls init_parameters. That method
 * creates one SingleTableParams per table, setting its labels, value ranges, conversion factors
 * and sector/offset locations. It appends each table to params (and usually also to link_params)
 * or to params_hidden, then appends five switch descriptors to switchparams. No data is read or
 * written here; the entries only record where, and with which scaling, other code should interpret
 * the data.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

/**
 * Holds no state beyond the construction call: all of its work is done by filling the caller's
 * lists, so one instance per set of lists is enough.
 */
public class ECMFirmware171 {

    /**
     * Tables shown to the user; after construction this is the same list object the caller passed
     * in.
     */
    private ArrayList<SingleTableParams> params;
    /**
     * Tables that are also placed here are the same object references as in params, so a change
     * made through one list shows up in the other.
     */
    private ArrayList<SingleTableParams> link_params;
    /**
     * Tables kept out of params; each is a single-cell selection or a multi-column limit, and each
     * uses its own title string as its category.
     */
    private ArrayList<SingleTableParams> params_hidden;
    /**
     * Receives the switch descriptors in the order they are created at the end of init_parameters.
     */
    private ArrayList<SingleSwitchParams> switchparams;
    /**
     * The constructor argument is stored here but overwritten in init_parameters, so after
     * construction this holds the last switch created (the EITMS one).
     */
    private SingleSwitchParams mapswitch;
    /**
     * Scratch reference reused for every table block; each block assigns a fresh instance first,
     * so the lists end up holding distinct objects.
     */
    private SingleTableParams table;

    /**
     * The list arguments must be non-null and mutable, because init_parameters appends to them
     * directly; a null list makes the first add throw NullPointerException.
     */
    public ECMFirmware171(ArrayList<SingleTableParams> params,
                          ArrayList<SingleTableParams> link_params,
                          ArrayList<SingleTableParams> params_hidden,
                          ArrayList<SingleSwitchParams> switchparams,
                          SingleSwitchParams mapswitch) {

        // These freshly allocated lists are replaced a few lines later, so the caller's own lists
        // are the ones that end up filled.
        this.params = new ArrayList<SingleTableParams>();
        this.link_params = new ArrayList<SingleTableParams>();
        this.params_hidden = new ArrayList<SingleTableParams>();
        this.switchparams = new ArrayList<SingleSwitchParams>();

        // Plain reference assignment, so entries added below land in the caller's list objects,
        // and anything already in them stays ahead of the new entries.
        this.params = params;
        this.link_params = link_params;
        this.params_hidden = params_hidden;
        this.switchparams = switchparams;
        this.mapswitch = mapswitch;

        // Runs last, so that every list field already points at the caller's list before anything
        // is appended.
        init_parameters();
    }

    /**
     * Fills the lists in a fixed order, and the position of each entry in its list follows that
     * order. Reordering blocks changes the list order seen by any code that reads these lists by
     * position.
     */
    private void init_parameters() {

        // Each block starts with new SingleTableParams(); dropping it would reconfigure the
        // previous table, which is already stored in the lists.
        table = new SingleTableParams();
        table.setTitle(R.string.table_frontve);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        // The range top matches the conversion factor: 255 × .5 = 127.5, so the range covers a
        // one-byte raw span.
        table.setTableRange(0, 127.5);
        table.setConversion(.5, 0);
        table.setSectorOffset(1);
        table.setDataOffset(0xb1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -2.5, 2.5, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        // Both axis headers sit in sector 1, just before the data at offset 0xb1. The Y header is
        // packed two bytes per value and the X header one byte per value.
        table.setYHeaderSector(1);
        table.setYHeaderOffset(0x7b);
        table.setYHeaderSize(0x36);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(1);
        table.setXheaderOffset(0x6a);
        table.setXheaderSize(0x11);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(.454545, 0);
        // The same object goes into both lists, so params and link_params share it.
        params.add(table);
        link_params.add(table);

        // The rear table reuses the front table's header locations in sector 1, so both share one
        // axis layout; only its data moves, to sector 3 at offset 0x7c.
        table = new SingleTableParams();
        table.setTitle(R.string.table_rearve);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0, 127.5);
        table.setConversion(.5, 0);
        table.setSectorOffset(3);
        table.setDataOffset(0x7c);
        table.setTableChangeButtonValues(-10.0, -2.5, 2.5, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(1);
        table.setYHeaderOffset(0x7b);
        table.setYHeaderSize(0x36);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(1);
        table.setXheaderOffset(0x6a);
        table.setXheaderSize(0x11);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(.454545, 0);
        params.add(table);
        link_params.add(table);

        // Here the headers and data share sector 10, with the Y header at 0xd8, the X header at
        // 0xc7 and the data at 0xfa.
        table = new SingleTableParams();
        table.setTitle(R.string.table_afr);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        table.setDataType("%.2f");
        table.setTableRange(9.3, 18.7);
        // At a factor of .1, the range 9.3 to 18.7 corresponds to raw values 93 to 187.
        table.setConversion(.1, 0);
        table.setSectorOffset(10);
        table.setDataOffset(0xfa);
        table.setTableChangeButtonValues(-1.0, -.1, .1, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(10);
        table.setYHeaderOffset(0xd8);
        table.setYHeaderSize(34);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(10);
        table.setXheaderOffset(0xc7);
        table.setXheaderSize(0x11);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(.369, 10.3);
        params.add(table);
        link_params.add(table);

        // Only the title and category are set, so every other property keeps whatever default
        // SingleTableParams gives it.
        table = new SingleTableParams();
        table.setTitle(R.string.table_decel_pop_dial);
        table.setCategory(R.string.cat_air_and_fuel);
        params.add(table);
        link_params.add(table);

        // Added only to params_hidden, and its category is the same string id as its title, unlike
        // the visible tables.
        table = new SingleTableParams();
        table.setTitle(R.string.table_decel_pop_setting);
        table.setCategory(R.string.table_decel_pop_setting);
        // The axis labels are fixed strings rather than headers read from the image. The Y array
        // starts with an empty entry, followed by one label per Y header entry (here one).
        table.setXaxisPoints(new String[]{"Knob Setting"} );
        table.setYaxisPoints(new String[]{"", "Selection"} );
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        // Sector 94, byte 130; the active exhaust setting further down uses byte 0x81 (129) of the
        // same sector, the adjacent byte.
        table.setSectorOffset(94);
        table.setDataOffset(130);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%d");
        // All change-button steps are zero for this single selection cell, while the visible
        // tables use non-zero steps.
        table.setTableChangeButtonValues(0.0, 0.0, 0.0, 0.0);
        table.setTablePercentChangeButtonValues(0.0, 0.0, 0.0, 0.0);
        params_hidden.add(table);

        // Single-column table with 12 rows. Its Y labels are fixed strings instead of headers read
        // from the image, so no header sector, offset or flag is set.
        table = new SingleTableParams();
        table.setTitle(R.string.table_accel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("\u00B0C Centrigrade (F)");
        table.setHeaderDescY("\u00B0C Centrigrade (F)");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Multiplier"} );
        // Thirteen strings: an empty leading entry, then twelve labels matching setYHeaderSize(12)
        // below.
        table.setYaxisPoints(new String[]{"", "-16 (3)", "0 (32)",
                "16 (60)", "32 (89)", "48 (118)", "64 (147)",
                "80 (176)", "96 (204)", "112 (233)", "128 (262)",
                "144 (291)", "160 (320)" } );
        table.setTableRange(0, 3.98);
        // 255 × .015625 = 3.984, which the range top of 3.98 stays just under.
        table.setConversion(.015625, 0);
        table.setSectorOffset(12);
        table.setDataOffset(149);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-.1, -.01, .01, .1);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);
        link_params.add(table);

        // Same row layout and labels as the acceleration table, with data in sector 13 instead of
        // 12.
        table = new SingleTableParams();
        table.setTitle(R.string.table_decel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("\u00B0C Centrigrade (F)");
        table.setHeaderDescY("\u00B0C Centrigrade (F)");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Multiplier"} );
        table.setYaxisPoints(new String[]{"", "-16 (3)", "0 (32)",
                "16 (60)", "32 (89)", "48 (118)", "64 (147)",
                "80 (176)", "96 (204)", "112 (233)", "128 (262)",
                "144 (291)", "160 (320)" } );
        table.setTableRange(0, 1);
        // 255 × .003922 ≈ 1.0001, which lines up with the range top of 1.
        table.setConversion(.003922, 0);
        table.setSectorOffset(13);
        table.setDataOffset(91);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-.1, -.01, .01, .1);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);
        link_params.add(table);

        // Marked hidden but still appended to params, not params_hidden, and it is not added to
        // link_params.
        table = new SingleTableParams();
        table.setHide(true);
        table.setTitle(R.string.table_intake_valve_open);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Timing (Degrees)"} );
        table.setYaxisPoints(new String[]{"", "Front", "Rear"} );
        // 720 / 11.25 = 64, so the range top corresponds to raw 64 rather than a full byte.
        table.setTableRange(0, 720);
        table.setConversion(11.25, 0);
        table.setSectorOffset(14);
        // Two one-byte cells (Front, Rear) start at 0x6a in sector 14; the close table below uses
        // 0x68, the two bytes just before.
        table.setDataOffset(0x6a);
        table.setBytePack(1);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        // Not added to link_params, unlike most visible tables.
        params.add(table);

        table = new SingleTableParams();
        table.setHide(true);
        table.setTitle(R.string.table_intake_valve_cls);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Timing (Degrees)"} );
        table.setYaxisPoints(new String[]{"", "Front", "Rear"} );
        table.setTableRange(0, 720);
        table.setConversion(11.25, 0);
        table.setSectorOffset(14);
        table.setDataOffset(0x68);
        table.setBytePack(1);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);

        // Spark tables keep headers and data in sector 5: the Y header at 0x72, the X header at
        // 0x61 and the front data at 0x94.
        table = new SingleTableParams();
        table.setTitle(R.string.table_frontspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        table.setTableRange(-4, 59.75);
        // Offset -4 with factor .25: raw 0 gives -4 and raw 255 gives 255 × .25 − 4 = 59.75,
        // matching the range.
        table.setConversion(.25, -4);
        table.setSectorOffset(5);
        table.setDataOffset(0x94);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5.0, -2.0, 2.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(5);
        table.setYHeaderOffset(0x72);
        table.setYHeaderSize(34);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(5);
        table.setXheaderOffset(0x61);
        table.setXheaderSize(0x11);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(.369, 10.3);
        params.add(table);
        link_params.add(table);

        // Shares the front spark headers in sector 5; only its data moves, to sector 6 at offset
        // 0xb5.
        table = new SingleTableParams();
        table.setTitle(R.string.table_rearspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        table.setDataType("%.2f");
        table.setTableRange(-4, 59.75);
        table.setConversion(.25, -4);
        table.setSectorOffset(6);
        table.setDataOffset(0xb5);
        table.setTableChangeButtonValues(-5.0, -2.0, 2.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(5);
        table.setYHeaderOffset(0x72);
        table.setYHeaderSize(34);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(5);
        table.setXheaderOffset(0x61);
        table.setXheaderSize(0x11);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(.369, 10.3);
        params.add(table);
        link_params.add(table);

        // Unlike the other temperature-row tables, the Y values here come from the image rather
        // than fixed labels, so no Y axis strings are set.
        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_warmup);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("\u00B0C Centrigrade (F)");
        table.setHeaderDescY("\u00B0C Centrigrade (F)");
        table.setHeaderDescX("");
        table.setAddYFarenheit(true); //Use this to automatically add Farenheit conversion to Y-values.
        table.setXaxisPoints(new String[]{"Steps"} );
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(14);
        // In sector 14 the runs of 12 bytes sit back to back: the Y header at 0x0c, idle RPM data
        // at 0x18 (0x0c + 12) and this data at 0x24 (0x18 + 12).
        table.setDataOffset(0x24);
        table.setXheaderSize(1);
        table.setYHeaderSize(12);
        table.setDataType("%d");
        table.setYHeaderSector(14);
        table.setYHeaderOffset(0x0c);
        table.setYHeaderSize(12);
        table.setYHeaderPack(1);
        // Factor 1 with offset -40, so raw 0 maps to -40 and raw 100 maps to 60.
        table.setYConversion(1, -40);
        table.setYHeaderFlag(true);
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        // Like the intake valve tables, this one is kept out of link_params.
        params.add(table);

        // Uses fixed Y labels and a one-column layout in sector 14 at 0x18, between the header run
        // at 0x0c and the warmup data at 0x24.
        table = new SingleTableParams();
        table.setTitle(R.string.table_idlerpm);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("\u00B0C Centrigrade (F)");
        table.setHeaderDescY("\u00B0C Centrigrade (F)");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"RPM"} );
        // Thirteen strings, an empty leading entry plus twelve labels, matching
        // setYHeaderSize(12).
        table.setYaxisPoints(new String[]{"", "-16 (3)", "0 (32)",
                "16 (60)", "32 (89)", "48 (118)", "64 (147)",
                "80 (176)", "96 (204)", "112 (233)", "160 (320)",
                "176 (348)", "192 (377)" } );
        table.setTableRange(800, 2040); //low - high
        // The range follows the factor: 8 × 100 = 800 and 8 × 255 = 2040.
        table.setConversion(8, 0);
        table.setSectorOffset(14);
        table.setDataOffset(0x18);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-100.0, -10.0, 10.0, 100.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);
        link_params.add(table);


        // All four gear tables share one header pair in sector 0x15 (Y at 0xac, X at 0xa4); only
        // their data offsets differ.
        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear1);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0, 100.0);
        // 255 × .39215686 ≈ 100.0, matching the range top, so a full byte spans 0 to 100.
        table.setConversion(.39215686, 0);
        table.setSectorOffset(0x15);
        // The data offsets step by 0x40 from one gear to the next (0xbc, 0xfc), and the next two
        // gears continue in sector 0x16.
        table.setDataOffset(0xbc);
        table.setTableChangeButtonValues(-10.0, -2.5, 2.5, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x15);
        table.setYHeaderOffset(0xac);
        table.setYHeaderSize(0x10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(0x15);
        table.setXheaderOffset(0xa4);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(.454545, 0);
        params.add(table);
        link_params.add(table);

        // Data begins 0x40 after gear 1 within the same sector.
        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear2);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0, 100.0);
        table.setConversion(.39215686, 0);
        table.setSectorOffset(0x15);
        table.setDataOffset(0xfc);
        table.setTableChangeButtonValues(-10.0, -2.5, 2.5, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x15);
        table.setYHeaderOffset(0xac);
        table.setYHeaderSize(0x10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(0x15);
        table.setXheaderOffset(0xa4);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(.454545, 0);
        params.add(table);
        link_params.add(table);

        // Data moves to sector 0x16 at 0x3c, while the headers are still read from sector 0x15.
        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear3);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0, 100.0);
        table.setConversion(.39215686, 0);
        // Gear 4 follows at 0x7c, again 0x40 further on.
        table.setSectorOffset(0x16);
        table.setDataOffset(0x3c);
        table.setTableChangeButtonValues(-10.0, -2.5, 2.5, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x15);
        table.setYHeaderOffset(0xac);
        table.setYHeaderSize(0x10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(0x15);
        table.setXheaderOffset(0xa4);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(.454545, 0);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear4);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0, 100.0);
        table.setConversion(.39215686, 0);
        table.setSectorOffset(0x16);
        table.setDataOffset(0x7c);
        table.setTableChangeButtonValues(-10.0, -2.5, 2.5, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x15);
        table.setYHeaderOffset(0xac);
        table.setYHeaderSize(0x10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(0x15);
        table.setXheaderOffset(0xa4);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(.454545, 0);
        params.add(table);
        link_params.add(table);

        // Single-value parameter with fixed labels, stored as one byte at 0x55 in sector 0xa and
        // kept out of link_params.
        table = new SingleTableParams();
        table.setTitle(R.string.table_injec_size);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"} );
        table.setYaxisPoints(new String[]{"", "Grams per Second"} );
        table.setTableRange(2.55, 15.2); //min - 2.55, max 15.2
        table.setConversion(548, 0);
        table.setSectorOffset(0xa);
        table.setDataOffset(0x55);
        // Unlike most single cells, a byte width is set explicitly here, as it is for the
        // displacement, EITMS, PE and intake valve entries.
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-1.0, -.1, .1, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);

        // Two-byte value at 0x52 in sector 0xa, the three bytes ahead of the injector entry at
        // 0x55.
        table = new SingleTableParams();
        table.setTitle(R.string.table_engine_displacement);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"} );
        table.setYaxisPoints(new String[]{"", "Cubic Inches"} );
        table.setTableRange(30, 160);
        // At this factor the range 30 to 160 corresponds to raw values of roughly 7866 to 41951,
        // which fit in the two bytes set next.
        table.setConversion(0.00381397, 0);
        table.setSectorOffset(0xa);
        table.setDataOffset(0x52);
        table.setBytePack(2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);
        link_params.add(table);

        // One Y row and an X header size of 2, with a factor of 1, so the displayed RPM equals the
        // stored value.
        table = new SingleTableParams();
        table.setTitle(R.string.table_revlimit);
        table.setCategory(R.string.cat_general);
        table.setHeader("Rev Limit");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Rev Limit"} );
        table.setYaxisPoints(new String[]{"", "RPM"} );
        table.setTableRange(1000, 7100);
        table.setConversion(1, 0);
        table.setSectorOffset(0xa);
        table.setDataOffset(0x42);
        table.setYHeaderSize(1);
        // The X header size is 2 here while the X axis array has one label; the other single-cell
        // entries use 1.
        table.setXheaderSize(2);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000.0, -100.0, 100.0, 1000.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);
        link_params.add(table);

        // Multi-column rev limit kept in params_hidden. It starts at 0x15 in sector 0xa, before
        // the single rev limit at 0x42.
        table = new SingleTableParams();
        table.setTitle(R.string.table_revlimit2);
        table.setCategory(R.string.table_revlimit2);
        table.setHeader("Rev Limit");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("");
        // Eighteen labels alternating between the two names, matching setXheaderSize(18) below.
        table.setXaxisPoints(new String[]{"Rev Limit","Rev Limit2",
                "Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2",
                "Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2",
                "Rev Limit","Rev Limit2","Rev Limit","Rev Limit2"} );
        table.setYaxisPoints(new String[]{"", "RPM"} );
        table.setTableRange(1000, 7100);
        table.setConversion(1, 0);
        table.setSectorOffset(0xa);
        table.setDataOffset(0x15);
        table.setYHeaderSize(1);
        table.setXheaderSize(18);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000.0, -100.0, 100.0, 1000.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params_hidden.add(table);

        // Two-byte temperature at 0x1e in sector 0xc; the ON temperature uses 0x1c, the two bytes
        // just before.
        table = new SingleTableParams();
        table.setTitle(R.string.table_eitms_off_temp);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"} );
        table.setYaxisPoints(new String[]{"", "\u00B0C"} );
        // With factor 1 and offset -40, raw 0 gives -40 and raw 65535, the largest two-byte value,
        // gives 65495, the range top.
        table.setTableRange(-40, 65495);
        table.setConversion(1, -40);
        table.setSectorOffset(0xc);
        table.setDataOffset(0x1e);
        table.setBytePack(2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        // Both EITMS temperatures go only into params, not link_params.
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_eitms_on_temp);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"} );
        table.setYaxisPoints(new String[]{"", "\u00B0C"} );
        table.setTableRange(-40, 65495);
        table.setConversion(1, -40);
        table.setSectorOffset(0xc);
        table.setDataOffset(0x1c);
        table.setBytePack(2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);

        // One-byte value at 0x35 in sector 0xc; 50 × 255 = 12750, the range top.
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_enable_rpm);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"} );
        table.setYaxisPoints(new String[]{"", "RPM"} );
        table.setTableRange(0, 12750.0);
        table.setConversion(50, 0);
        table.setSectorOffset(0xc);
        table.setDataOffset(0x35);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);

        // Like the decel pop setting, this is a hidden single selection cell in sector 94 with all
        // button steps at zero.
        table = new SingleTableParams();
        table.setTitle(R.string.table_ae_setting);
        table.setCategory(R.string.table_ae_setting);
        table.setHeader("Active Exhaust Setting");
        table.setXaxisPoints(new String[]{"Knob Setting"} );
        table.setYaxisPoints(new String[]{"", "Selection"} );
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(94);
        // 0x81 is 129, one byte before the decel pop setting at 130 in the same sector.
        table.setDataOffset(0x81);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(0.0, 0.0, 0.0, 0.0);
        table.setTablePercentChangeButtonValues(0.0, 0.0, 0.0, 0.0);
        params_hidden.add(table);

        /*
         *** Switch Variable Information *************
         *
         */
        mapswitch = new SingleSwitchParams();
        // Each switch gets a description string id and a location taken from the
        // Constants.bikeswitch enum, so the positions are defined there rather than in this file.
        mapswitch.setDescription(R.string.bike_switch_acr);
        mapswitch.setLocation(Constants.bikeswitch.AUTO_COMPRESSION_RELEASE.getPosition());
        // Switches are appended in creation order, and that order is the order seen in
        // switchparams.
        switchparams.add(mapswitch);

        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_jiffystand);
        mapswitch.setLocation(Constants.bikeswitch.JIFFY_STAND.getPosition());
        switchparams.add(mapswitch);

        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_active_intake);
        mapswitch.setLocation(Constants.bikeswitch.ACTIVE_INTAKE.getPosition());
        switchparams.add(mapswitch);

        // A fresh object is needed for each switch; reusing the previous one would change the
        // entry already added to the list.
        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_active_exhaust);
        mapswitch.setLocation(Constants.bikeswitch.ACTIVE_EXHAUST.getPosition());
        switchparams.add(mapswitch);

        // Last switch created, so the mapswitch field keeps this object after the constructor
        // returns.
        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_active_eitms);
        mapswitch.setLocation(Constants.bikeswitch.EITMS.getPosition());
        switchparams.add(mapswitch);

    }
}
