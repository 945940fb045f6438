/*
 * Builds the map layout for one ECM firmware family by filling lists the caller passes in with
 * table and switch descriptors. The constructor stores those lists and the switch reference, then
 * calls init_parameters. That method creates one SingleTableParams per table and sets its title,
 * category, axis labels, value range, conversion, sector and byte offsets, and edit-button steps.
 * Each table is then appended to params, to both params and link_params, or to params_hidden, and
 * switch descriptors are built the same way into switchparams. The lists are the caller's own
 * objects, so the layout is read back through them after construction, in the order of the add
 * calls.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

/**
 * The class has no behaviour beyond construction; its whole effect is the entries it appends to
 * the lists given to the constructor.
 */
public class ECMFirmware202_204 {
    /**
     * Scratch reference reused by every table block. Each block assigns a fresh SingleTableParams
     * first, so tables in a list are distinct objects. A table added to both params and
     * link_params is the same object in both lists.
     */
    private SingleTableParams table;
    /**
     * These empty initial lists are replaced by the constructor arguments before anything is
     * added, so nothing is ever stored in them.
     */
    private ArrayList<SingleTableParams> params = new ArrayList<>();
    private ArrayList<SingleTableParams> link_params = new ArrayList<>();
    private ArrayList<SingleTableParams> params_hidden = new ArrayList<>();
    private ArrayList<SingleSwitchParams> switchparams = new ArrayList<>();
    /**
     * Holds the value passed to the constructor until init_parameters reassigns it to new
     * SingleSwitchParams objects; the caller's own reference is not changed by that reassignment.
     */
    private SingleSwitchParams mapswitch;

    /**
     * The lists are kept by reference and filled in place, so the caller reads the layout from its
     * own lists once this returns. A null list makes the first add on it throw
     * NullPointerException. Lists that already hold entries keep them first, with this layout's
     * entries appended after.
     */
    public ECMFirmware202_204(ArrayList<SingleTableParams> params,
                              ArrayList<SingleTableParams> link_params,
                              ArrayList<SingleTableParams> params_hidden,
                              ArrayList<SingleSwitchParams> switchparams,
                              SingleSwitchParams mapswitch) {
        this.params = params;
        this.link_params = link_params;
        this.params_hidden = params_hidden;
        this.switchparams = switchparams;
        this.mapswitch = mapswitch;
        // Must come after the assignments above, because init_parameters appends to the fields and
        // would otherwise fill the discarded initial lists.
        init_parameters();
    }

    /**
     * Builds descriptors in a fixed order, and the position of each add call sets that table's
     * index in its list. Inserting or moving a block shifts the index of every later entry in the
     * lists it touches.
     */
    private void init_parameters() {
        // ###################################################################
        // table offset parameters
        table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_bladecontrol1);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/TG");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0,100);
        // Read as scale then offset, 255 × 0.392157 ≈ 100.0 and 0 stays 0, which are the two ends
        // of the 0 to 100 range on the previous line.
        table.setConversion(0.392157,0.0);
        table.setSectorOffset(13);
        table.setDataOffset(25);
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        // Most visible tables use this same -10, -1, 1, 10 percent step set, while the absolute
        // steps on the line above vary with each table's units.
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSector(13);
        table.setYHeaderOffset(9);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(12);
        table.setXheaderOffset(247);
        table.setXheaderSize(18);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        // The X header is read as two-byte values, and 65535 × 0.001526 ≈ 100.0, so the full
        // unsigned 16-bit span reaches the top of a percentage axis.
        table.setXConversion(0.001526, 0.0);
        table.setBytePack(2);
        // The progressivity tables go only into params, not link_params.
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_bladecontrol2);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/TG");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0,100);
        table.setConversion(0.392157,0.0);
        // Same shape and conversions as the first blade-control table but with its own data and
        // header locations. Both axes here come from sector 13, while the first table reads its X
        // header from sector 12 offset 247.
        table.setSectorOffset(13);
        table.setDataOffset(203);
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSector(13);
        table.setYHeaderOffset(187);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(13);
        table.setXheaderOffset(169);
        table.setXheaderSize(18);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.001526, 0.0);
        table.setBytePack(2);
        params.add(table);

        table = new SingleTableParams();
        table.setSubTitle(R.string.prog_table_switchovergear);
        table.setTitle(R.string.table_progressivity);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setSectorOffset(12);
        table.setDataOffset(238);
        table.setDataType("%d");
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"#"});
        // Y label arrays begin with an empty entry, followed by one label per row. YHeaderSize
        // matches the count after that empty entry: here 1 label and size 1.
        table.setYaxisPoints(new String[]{"", "Gear"});
        // With conversion 1.0 the stored number is shown unchanged, so the 0 to 6 range and the
        // whole-number steps of 1 and 3 apply to it directly.
        table.setTableRange(0,6);
        table.setConversion(1.0,0.0);
        table.setTableChangeButtonValues(-3, -1, 1, 3);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        // A one-cell table, with one X label and one Y label after the empty entry, so both header
        // sizes are 1.
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_speedlimiter);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setSectorOffset(16);
        table.setDataOffset(130);
        table.setDataType("%d");
        table.setHeader("Gear");
        table.setHeaderDescY("Gear");
        table.setHeaderDescX("");
        table.setConversion(1.0,0.0);
        table.setTableRange(0,255);
        table.setTableChangeButtonValues(-25, -5, 5, 25);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setXaxisPoints(new String[]{"Throttle Position"});
        // Seven gear labels, 0 to 6, after the leading empty entry, matching YHeaderSize(7) below.
        table.setYaxisPoints(new String[]{"","0","1","2","3","4","5","6"});
        table.setYHeaderSize(7);
        table.setXheaderSize(1);
        table.setBytePack(1);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_frontve);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0,127.5);
        // 127.5/255 is exactly 0.5, so raw 255 gives 127.5 (the range top) and raw 100 gives 50.0.
        table.setConversion( 127.5/255,0.0);
        table.setSectorOffset(1);
        table.setDataOffset(192);
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        // Front and rear VE read their axis headers from the same sector 1 offsets, 138 and 104.
        // Both therefore show the same RPM and TPS breakpoints, and changing these values for one
        // table but not the other would make them differ.
        table.setYHeaderSector(1);
        table.setYHeaderOffset(138);
        table.setYHeaderSize(54);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(1);
        table.setXheaderOffset(104);
        table.setXheaderSize(34);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        // 0.0015259 × 65535 ≈ 100.0, the same percentage span as 0.001526 on the progressivity
        // tables.
        table.setXConversion(0.0015259, 0.0);
        params.add(table);
        // The same object goes into params and link_params, so a change made through one list is
        // visible through the other.
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_rearve);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0,127.5);
        table.setConversion( 127.5/255,0.0);
        table.setSectorOffset(3);
        table.setDataOffset(139);
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        // The header sector, offsets, sizes and packs repeat the front VE table's values exactly.
        table.setYHeaderSector(1);
        table.setYHeaderOffset(138);
        table.setYHeaderSize(54);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(1);
        table.setXheaderOffset(104);
        table.setXheaderSize(34);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.0015259, 0.0);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_afr);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        table.setDataType("%.2f");
        table.setTableRange(9.1,15.475);
        // 6.375/255 is 0.025, plus an offset of 9.1. Raw 0 gives 9.1 and raw 255 gives 9.1 + 6.375
        // = 15.475, the two ends of the range above.
        table.setConversion( 6.375/255,9.1);
        table.setSectorOffset(10);
        table.setDataOffset(251);
        table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSector(10);
        table.setYHeaderOffset(217);
        table.setYHeaderSize(34);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(10);
        table.setXheaderOffset(200);
        table.setXheaderSize(17);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        // The kPa axis uses one-byte headers with both a scale and an offset. Raw 0 gives 10.3 and
        // raw 255 gives 10.3 + 255 × 0.36898 ≈ 104.4. The spark tables use the same conversion.
        table.setXConversion(0.36898, 10.3);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        // Only title and category are set, so every other property keeps the SingleTableParams
        // default. The table still joins both params and link_params.
        table.setTitle(R.string.table_decel_pop_dial);
        table.setCategory(R.string.cat_air_and_fuel);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_decel_pop_setting);
        // Category reuses the title's string resource instead of a cat_ resource, as the other
        // params_hidden entries and the second rev-limit table also do.
        table.setCategory(R.string.table_decel_pop_setting);
        table.setXaxisPoints(new String[]{"Knob Setting"});
        table.setYaxisPoints(new String[]{"", "Selection"});
        table.setTableRange(0,255);
        // 255/255 is integer division and evaluates to 1, so the stored value is shown unscaled.
        table.setConversion( 255/255,0);
        // Sector 94 holds three consecutive hidden setting bytes: offset 128 for progressivity,
        // 129 for active exhaust and 130 for this one.
        table.setSectorOffset(94);
        table.setDataOffset(130);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%d");
        // All absolute and percent edit steps are zero here, unlike the visible tables.
        table.setTableChangeButtonValues(0,0,0,0);
        table.setTablePercentChangeButtonValues(0,0,0,0);
        // Added only to params_hidden, so it appears in neither params nor link_params.
        params_hidden.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_accel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C Centrigrade (F)");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Multiplier"});
        // Twelve temperature labels after the empty entry, matching YHeaderSize(12). No Y header
        // sector or offset is set, so these fixed strings are the only row labels given.
        table.setYaxisPoints(new String[]{"", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160 (320)"});
        table.setTableRange(0,3.98);
        // 0.015625 is 1/64, so raw 64 gives 1.0 and raw 255 gives about 3.98, the range top.
        table.setConversion(0.015625,0);
        table.setSectorOffset(15);
        table.setDataOffset(35);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-.1, -.01, .01, 0.1);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_decel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C Centrigrade (F)");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Multiplier"});
        table.setYaxisPoints(new String[]{"", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160 (320)"});
        table.setTableRange(0, 1.0);
        // 0.003922 is about 1/255, so raw 255 gives about 1.0 and raw 128 about 0.5.
        table.setConversion(0.003922,0);
        table.setSectorOffset(15);
        table.setDataOffset(233);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-.1, -.01, .01, 0.1);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_intake_valve_open);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Timing (Degrees)"});
        table.setYaxisPoints(new String[]{"", "Front", "Rear"});
        table.setTableRange(0, 720);
        // 360/32 = 11.25 degrees per raw unit, so raw 32 gives 360 and raw 64 reaches the 720
        // range top.
        table.setConversion(360.0 / 32,0);
        table.setSectorOffset(0);
        table.setDataOffset(0);
        table.setBytePack(1);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_intake_valve_cls);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Timing (Degrees)"});
        // Two rows, Front and Rear, after the empty entry, matching YHeaderSize(2) below; the
        // closing-timing table uses the same layout.
        table.setYaxisPoints(new String[]{"", "Front", "Rear"});
        table.setTableRange(0, 720);
        table.setConversion(360.0 / 32,0);
        table.setSectorOffset(0);
        table.setDataOffset(0);
        table.setBytePack(1);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_frontspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        table.setDataType("%.2f");
        table.setTableRange(-4, 59.8);
        // 63.75/255 = 0.25 with an offset of -4. Raw 0 gives -4 and raw 255 gives -4 + 63.75 =
        // 59.75, which rounds to the 59.8 range top.
        table.setConversion( 63.75/255,-4);
        table.setSectorOffset(5);
        table.setDataOffset(163);
        table.setTableChangeButtonValues(-5, -2.0, 2.0, 5);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSector(5);
        table.setYHeaderOffset(129);
        table.setYHeaderSize(34);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(5);
        table.setXheaderOffset(112);
        table.setXheaderSize(17);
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
        table.setTableRange(-4, 59.8);
        table.setConversion( 63.75/255,-4);
        table.setSectorOffset(6);
        table.setDataOffset(196);
        table.setTableChangeButtonValues(-5, -2.0, 2.0, 5);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        // Rear spark reuses the front spark header locations in sector 5, as the VE pair shares
        // sector 1, so both spark tables show the same RPM and kPa breakpoints.
        table.setYHeaderSector(5);
        table.setYHeaderOffset(129);
        table.setYHeaderSize(34);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(5);
        table.setXheaderOffset(112);
        table.setXheaderSize(17);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.36898, 10.3);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_warmup);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C Centrigrade (F)");
        table.setHeaderDescX("");
        // No Y label strings are given. The row header is read instead from sector 16 offset 240
        // as one-byte values, converted by setYConversion below.
        table.setAddYFarenheit(true);
        table.setXaxisPoints(new String[]{"Steps"});
        table.setTableRange(0,255);
        table.setConversion( 1,0);
        table.setSectorOffset(17);
        table.setDataOffset(14);
        table.setXheaderSize(1);
        table.setYHeaderSize(12);
        table.setDataType("%d");
        table.setYHeaderSector(16);
        table.setYHeaderOffset(240);
        table.setYHeaderPack(1);
        // Scale 1 with offset -40: raw 0 gives -40, raw 56 gives 16 and raw 120 gives 80.
        table.setYConversion(1,-40);
        table.setYHeaderFlag(true);
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_idlerpm);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C Centrigrade (F)");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"RPM"});
        // Twelve labels after the leading empty entry, matching YHeaderSize(12) below.
        table.setYaxisPoints(new String[]{"", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "160 (320)", "176 (348)", "192 (377)"});
        table.setTableRange(800,2040);
        // Scale 8.0 with no offset: raw 100 gives 800 and raw 255 gives 2040, the two ends of the
        // range above.
        table.setConversion(8.0,0);
        table.setSectorOffset(17);
        table.setDataOffset(2);
        table.setXheaderSize(1);
        table.setYHeaderSize(12);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-100,-10,10,100);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);
        link_params.add(table);

        // active exhaust
        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear1);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0,100);
        // The same 100/255 factor as the progressivity tables with more digits: raw 255 gives
        // 100.0.
        table.setConversion(0.39215686,0.0);
        table.setSectorOffset(26);
        table.setDataOffset(249);
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSector(26);
        table.setYHeaderOffset(233);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(26);
        table.setXheaderOffset(225);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        // X headers are single bytes scaled by 0.454545 with no offset, so raw 110 gives about 50
        // and raw 220 about 100.
        table.setXConversion(0.454545, 0.0);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear2);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0,100);
        table.setConversion(0.39215686,0.0);
        // Gears 2 to 4 keep gear 1's header locations in sector 26 and differ only in data
        // location. Their offsets in sector 27, 57, 121 and 185, step by 64.
        table.setSectorOffset(27);
        table.setDataOffset(57);
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSector(26);
        table.setYHeaderOffset(233);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(26);
        table.setXheaderOffset(225);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.454545, 0.0);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear3);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0,100);
        table.setConversion(0.39215686,0.0);
        table.setSectorOffset(27);
        table.setDataOffset(121);
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSector(26);
        table.setYHeaderOffset(233);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(26);
        table.setXheaderOffset(225);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.454545, 0.0);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear4);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0,100);
        table.setConversion(0.39215686,0.0);
        table.setSectorOffset(27);
        table.setDataOffset(185);
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSector(26);
        table.setYHeaderOffset(233);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(26);
        table.setXheaderOffset(225);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.454545, 0.0);
        params.add(table);
        link_params.add(table);

        // small tables
        table = new SingleTableParams();
        table.setTitle(R.string.table_injec_size);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"", "Grams per Second"});
        // This range is checked against values after conversion by 548.0, not against raw bytes.
        table.setTableRange(2.55,15.2);
        table.setConversion(548.0, 0.0);
        table.setSectorOffset(10);
        table.setDataOffset(86);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_engine_displacement);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"", "Cubic Inches"});
        table.setTableRange(30,160);
        // Two-byte value: raw 41943 × 0.00381397 ≈ 160.0, the range top, and raw 7866 ≈ 30.0, the
        // bottom.
        table.setConversion( 0.0038139700, 0.0);
        table.setSectorOffset(10);
        table.setDataOffset(83);
        table.setBytePack(2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_eitms_off_temp);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"", "°C"});
        table.setTableRange(-40,65495);
        // Two-byte value with scale 1 and offset -40: raw 0 gives -40 and raw 65535 gives 65495,
        // matching the range top.
        table.setConversion( 1, -40.0);
        table.setSectorOffset(12);
        // The off temperature is at sector 12 offset 32 and the on temperature below at offset 30,
        // so the two two-byte values sit next to each other.
        table.setDataOffset(32);
        table.setBytePack(2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_eitms_on_temp);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"", "°C"});
        table.setTableRange(-40,65495);
        table.setConversion( 1, -40.0);
        table.setSectorOffset(12);
        table.setDataOffset(30);
        table.setBytePack(2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_revlimit);
        table.setCategory(R.string.cat_general);
        table.setHeader("Rev Limit");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Rev Limit"});
        table.setYaxisPoints(new String[]{"", "RPM"});
        table.setTableRange(1000,7100);
        // Stored unscaled, so raw 6000 shows as 6000 RPM, within the 1000 to 7100 range; the edit
        // steps move it by 100 or 1000.
        table.setConversion( 1, 0.0);
        table.setSectorOffset(10);
        table.setDataOffset(63);
        table.setYHeaderSize(1);
        table.setXheaderSize(2);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000, -100, 100, 1000);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);
        link_params.add(table);

        // rev limit 2
        table = new SingleTableParams();
        table.setTitle(R.string.table_revlimit2);
        table.setCategory(R.string.table_revlimit2);
        table.setHeader("Rev Limit");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("");
        // Eighteen alternating labels, matching XheaderSize(18) below.
        table.setXaxisPoints(new String[]{"Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit", "Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit", "Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2"});
        table.setYaxisPoints(new String[]{"", "RPM"});
        table.setTableRange(1000,7100);
        table.setConversion( 1, 0.0);
        table.setSectorOffset(9);
        table.setDataOffset(238);
        table.setYHeaderSize(1);
        table.setXheaderSize(18);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000, -100, 100, 1000);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        // Kept only in params_hidden, beside the single-value rev limit above, which sits at
        // sector 10 offset 63 in params and link_params.
        params_hidden.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_enable_rpm);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"", "RPM"});
        table.setTableRange(0,12750);
        // Scale 50 with no offset: each raw unit is 50 RPM, so raw 255 gives 12750, the range top.
        table.setConversion( 50, 0.0);
        table.setSectorOffset(12);
        table.setDataOffset(53);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_prog_setting);
        table.setCategory(R.string.table_prog_setting);
        table.setHeader("Progressivity Setting");
        table.setXaxisPoints(new String[]{"Knob Setting"});
        table.setYaxisPoints(new String[]{"", "Selection"});
        table.setTableRange(0,255);
        table.setConversion( 255/255,0);
        table.setSectorOffset(94);
        // Offset 128 in sector 94 is the first of the three hidden setting bytes, next to offset
        // 129 below and offset 130 used by the decel pop setting.
        table.setDataOffset(128);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(0,0,0,0);
        table.setTablePercentChangeButtonValues(0,0,0,0);
        params_hidden.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_ae_setting);
        table.setCategory(R.string.table_ae_setting);
        table.setHeader("Active Exhaust Setting");
        table.setXaxisPoints(new String[]{"Knob Setting"});
        table.setYaxisPoints(new String[]{"", "Selection"});
        table.setTableRange(0,255);
        table.setConversion( 255/255,0);
        table.setSectorOffset(94);
        table.setDataOffset(129);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(0,0,0,0);
        table.setTablePercentChangeButtonValues(0,0,0,0);
        params_hidden.add(table);

        // set up the switches
        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_acr);
        // The location comes from getPosition() on the Constants.bikeswitch entry, so switch
        // positions are defined in Constants rather than in this class.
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

        // The fifth and last switch; the switches sit in switchparams in the order they are built
        // here.
        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_active_eitms);
        mapswitch.setLocation(Constants.bikeswitch.EITMS.getPosition());
        switchparams.add(mapswitch);
    }
}
