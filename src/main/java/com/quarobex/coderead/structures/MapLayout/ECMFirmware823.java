/*
 * Fills caller-supplied lists with the layout of one ECM calibration. Each SingleTableParams entry
 * gives a map's title and category, its sector and offset, how many bytes each cell packs, a scale
 * factor and offset, a display range and format string, and edit-button step amounts. The
 * constructor stores the four lists it is given, then runs initParameters and then initSwitchs;
 * both only append, so entries already in the lists stay ahead of these. Visible tables go to
 * params, seven of those same objects also go to link_params, hidden settings go only to
 * params_hidden, and five switch definitions go to switchparams. Each table here either reads its
 * axis headers from a sector and offset or supplies fixed axis label strings.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

/**
 * The class has no methods besides the constructor and its two private builders, so constructing
 * an instance is the whole job: it registers this layout's tables and switches into the lists
 * passed in, and the caller then reads those lists.
 */
public class ECMFirmware823 {
    /**
     * The empty list made here is replaced in the constructor by the caller's list, so the tables
     * built below land in an object the caller already holds.
     */
    private ArrayList<SingleTableParams> params = new ArrayList<>();
    /**
     * Receives the same SingleTableParams instances that are also added to params, not separate
     * copies, so a change made to one of these entries through either list is seen through both.
     */
    private ArrayList<SingleTableParams> link_params = new ArrayList<>();
    /**
     * Entries added here go to no other list: the decel pop setting, TPS select, revlimit2, calid,
     * AE setting and prog setting tables.
     */
    private ArrayList<SingleTableParams> params_hidden = new ArrayList<>();
    /**
     * Receives five switch descriptions from initSwitchs, in the order they are built there.
     */
    private ArrayList<SingleSwitchParams> switchparams = new ArrayList<>();
    /**
     * Scratch reference reused by initParameters: each block assigns a fresh object, configures it
     * and adds it. After construction it still points at the last table built, the prog setting
     * entry.
     */
    private SingleTableParams table;
    /**
     * Holds the constructor argument only until initSwitchs runs, which reassigns it five times;
     * after construction it references the EITMS switch, the last one built.
     */
    private SingleSwitchParams mapswitch;

    /**
     * Lists are kept by reference and appended to, so a null list makes the first add on it throw
     * NullPointerException, and building a second instance with the same lists appends a second
     * full set of duplicate entries after the first.
     */
    public ECMFirmware823(ArrayList<SingleTableParams> params, ArrayList<SingleTableParams> link_params, ArrayList<SingleTableParams> params_hidden, ArrayList<SingleSwitchParams> switchparams, SingleSwitchParams mapswitch) {
        // Plain reference assignments: the caller and this object share the same four list
        // instances from here on.
        this.params = params;
        this.link_params = link_params;
        this.params_hidden = params_hidden;
        this.switchparams = switchparams;
        this.mapswitch = mapswitch;
        // initParameters fills params, link_params and params_hidden while initSwitchs fills only
        // switchparams, so swapping the two calls would leave every list's contents unchanged;
        // within each list, entries appear in the order the blocks below run.
        initParameters();
        initSwitchs();
    }

    /**
     * Builds five switch descriptions, each pairing a string resource with the position returned
     * by a Constants.bikeswitch value: AUTO_COMPRESSION_RELEASE, JIFFY_STAND, ACTIVE_INTAKE,
     * ACTIVE_EXHAUST and EITMS, in that order.
     */
    private void initSwitchs() {
        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_acr);
        mapswitch.setLocation(Constants.bikeswitch.AUTO_COMPRESSION_RELEASE.getPosition());
        // The list stores this reference, so the object must not be edited again after being
        // added.
        switchparams.add(mapswitch);
        // A new instance is made before each set of setters; reusing the previous one would
        // rewrite the entry already in switchparams and leave every list slot pointing at the last
        // description and location.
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
        mapswitch.setLocation(Constants.bikeswitch.EITMS.getPosition());
        // EITMS is appended last, so it sits at index 4 when switchparams started empty, and the
        // mapswitch field is left referencing it.
        switchparams.add(mapswitch);
    }

    /**
     * Appends every table in one fixed order: progressivity, air and fuel, spark, PE mode, startup
     * and idle, then general, with the hidden settings placed among them. Every block follows one
     * pattern: new object, labels and category, range and conversion, location and byte packing,
     * format and step buttons, then either header locations or fixed axis labels, and finally one
     * or two list adds.
     */
    private void initParameters() {
        // First progressivity grid. Its data and both axis headers are read from sector 37: Y
        // header size 28 at 0x85, X header size 24 at 0x6D, each packed two bytes per value.
        table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_bladecontrol1);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        // The range is the pair of display bounds, 0 and 100, and the conversion here is factor 1
        // and offset 0, so the range and the stored numbers are in the same units.
        table.setTableRange(0, 100);
        table.setConversion(1, 0);
        // Sector 37 at offset 0xA1, two bytes per cell; the VE and spark grids further down pack
        // one byte per cell instead.
        table.setSectorOffset(37);
        table.setDataOffset(0xA1);
        table.setBytePack(2);
        // Java format pattern: "%.1f" shows one decimal place; "%d" and "%.2f" are used in the
        // same way below.
        table.setDataType("%.1f");
        // Four step amounts, symmetric around zero (-10, -2.5, 2.5, 10). The percent variant on
        // the next line is the same -10, -1, 1, 10 set in every table in this method.
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(37);
        table.setYHeaderOffset(0x85);
        table.setYHeaderSize(28);
        // Header flags are set only together with a header sector and offset; tables that use
        // fixed axis strings leave both flags and locations unset.
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(37);
        table.setXheaderOffset(0x6D);
        table.setXheaderSize(24);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        // 0.0015259 × 65535 ≈ 100.0, so a full two-byte X header value lines up with the 0–100
        // range and the "%" X label.
        table.setXConversion(0.0015259, 0);
        params.add(table);

        // Second progressivity grid with the same scaling as the first, but its data is in sector
        // 39 at 0x25, its Y header in sector 39 at 0x09, and its X header in sector 38 at 0xF1, so
        // one table's two headers need not share a sector.
        table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_bladecontrol2);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0, 100);
        table.setConversion(1, 0);
        table.setSectorOffset(39);
        table.setDataOffset(0x25);
        table.setBytePack(2);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(39);
        table.setYHeaderOffset(0x09);
        table.setYHeaderSize(28);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(38);
        table.setXheaderOffset(0xF1);
        table.setXheaderSize(24);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.0015259, 0);
        params.add(table);

        // Single one-byte cell at sector 37 offset 0x5C, the sector of the first progressivity
        // grid. It has no header location, so its labels are the fixed strings set below; range
        // 0–6 with ±1 and ±2 steps.
        table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_switchovergear);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 6);
        table.setConversion(1, 0);
        table.setSectorOffset(37);
        table.setDataOffset(0x5C);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-2, -1, 1, 2);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"#"});
        // The Y label array has one more entry than the Y header size: element 0 is the corner
        // label (empty here) and "Gear" names the single row. Most fixed-label tables below follow
        // the same size + 1 shape.
        table.setYaxisPoints(new String[]{"", "Gear"});
        params.add(table);

        // Seven rows labelled gear 0 to 6 in one column, two bytes per cell from sector 60 offset
        // 0xA7. The factor 0.01953125 equals 5/256; the range is 0–255 and values are shown with
        // "%d".
        table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_speedlimiter);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("Gear");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(0.01953125, 0);
        table.setSectorOffset(60);
        table.setDataOffset(0xA7);
        table.setBytePack(2);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(7);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Throttle Position"});
        table.setYaxisPoints(new String[]{"Gear", "0", "1", "2", "3", "4", "5", "6"});
        params.add(table);

        // Front VE grid, one byte per cell at sector 16 offset 0xDD; 0.5 × 255 = 127.5, the top of
        // the range. Its axes come from the same sector: Y header size 42 at 0xB3 and X header
        // size 30 at 0x95, each two bytes per value, with X scaled by 0.00390625 (1/256).
        table = new SingleTableParams();
        table.setTitle(R.string.table_frontve);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0, 127.5);
        table.setConversion(0.5, 0);
        table.setSectorOffset(16);
        table.setDataOffset(0xDD);
        table.setBytePack(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(16);
        table.setYHeaderOffset(0xB3);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(16);
        table.setXheaderOffset(0x95);
        table.setXheaderSize(30);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);
        // The same object goes into both params and link_params. Seven tables are added this way:
        // front and rear VE, AFR, decel pop dial, front and rear spark, and idle RPM.
        link_params.add(table);

        // Same scaling as the front VE grid, with data at sector 18 offset 0x18. Its Y and X
        // header locations are identical to the front table's (sector 16, 0xB3 and 0x95), so both
        // grids are labelled from one shared set of axis values.
        table = new SingleTableParams();
        table.setTitle(R.string.table_rearve);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0, 127.5);
        table.setConversion(0.5, 0);
        table.setSectorOffset(18);
        table.setDataOffset(0x18);
        table.setBytePack(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(16);
        table.setYHeaderOffset(0xB3);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(16);
        table.setXheaderOffset(0x95);
        table.setXheaderSize(30);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);
        link_params.add(table);

        // One column of 17 one-byte cells at sector 22 offset 0x12; 0.01 × 255 = 2.55, the top of
        // the range. The RPM rows, 0 to 6000 in steps of 375, are fixed strings rather than values
        // read from the image.
        table = new SingleTableParams();
        table.setTitle(R.string.table_charge_dilution_eff_frnt);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/%");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0, 2.55);
        table.setConversion(0.01, 0);
        table.setSectorOffset(22);
        table.setDataOffset(0x12);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1, -0.0, 0, 0.1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Pressure Increase (%)"});
        table.setYaxisPoints(new String[]{"RPM/%", "0", "375", "750", "1125", "1500", "1875", "2250", "2625", "3000", "3375", "3750", "4125", "4500", "4875", "5250", "5625", "6000"});
        params.add(table);


        // Identical to the front table except for offset 0x23 in the same sector 22. 0x23 − 0x12 =
        // 35 − 18 = 17, the row count, so with one byte per cell this column starts right after
        // the front one.
        table = new SingleTableParams();
        table.setTitle(R.string.table_charge_dilution_eff_rear);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/%");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0, 2.55);
        table.setConversion(0.01, 0);
        table.setSectorOffset(22);
        table.setDataOffset(0x23);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1, -0.0, 0, 0.1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Pressure Increase (%)"});
        table.setYaxisPoints(new String[]{"RPM/%", "0", "375", "750", "1125", "1500", "1875", "2250", "2625", "3000", "3375", "3750", "4125", "4500", "4875", "5250", "5625", "6000"});
        params.add(table);

        // Factor 0.01428571 with offset 11.8: 11.8 + 255 × 0.01428571 ≈ 15.44, close to the range
        // top of 15.4, and the bottom of the range equals the offset. Headers are in sector 8, Y
        // size 30 at 0xDA and X size 24 at 0xC2, with X scaled by 1/256.
        table = new SingleTableParams();
        table.setTitle(R.string.table_afr);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / kPa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        table.setTableRange(11.8, 15.4);
        table.setConversion(0.01428571, 11.8);
        table.setSectorOffset(8);
        table.setDataOffset(0xF8);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(8);
        table.setYHeaderOffset(0xDA);
        table.setYHeaderSize(30);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(8);
        table.setXheaderOffset(0xC2);
        table.setXheaderSize(24);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);
        link_params.add(table);

        // Single one-byte value at sector 0x5E (94) offset 0x82, shown with empty labels. It is
        // both visible and linked; the hidden decel pop setting entry below names the very same
        // sector and offset.
        table = new SingleTableParams();
        table.setTitle(R.string.table_decel_pop_dial);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(0x5E);
        table.setDataOffset(0x82);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""});
        table.setYaxisPoints(new String[]{"", ""});
        params.add(table);
        link_params.add(table);

        // Same location, scaling and labels as the dial above, but added only to params_hidden.
        // Its category is its own title resource rather than a cat_ resource, as with the
        // revlimit2, calid, AE setting and prog setting entries further down.
        table = new SingleTableParams();
        table.setTitle(R.string.table_decel_pop_setting);
        table.setCategory(R.string.table_decel_pop_setting);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(0x5E);
        table.setDataOffset(0x82);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""});
        table.setYaxisPoints(new String[]{"", ""});
        params_hidden.add(table);


        // Twelve one-byte multipliers against fixed temperature labels from -16 to 160 °C in
        // 16-degree steps, with Fahrenheit in brackets. 0.015625 (1/64) × 255 ≈ 3.98, the top of
        // the range.
        table = new SingleTableParams();
        table.setTitle(R.string.table_accel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("°C Centigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 3.98);
        table.setConversion(0.015625, 0);
        table.setSectorOffset(15);
        table.setDataOffset(0x00);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1, -0.0, 0, 0.1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Multiplier"});
        table.setYaxisPoints(new String[]{"°C Centigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160(320)"});
        params.add(table);

        // Same row labels as the accel table with half its factor, 0.0078125 (1/128), so 255 / 128
        // ≈ 1.99. It is stored at offset 0xFF of sector 15, the sector whose offset 0x00 holds the
        // accel table.
        table = new SingleTableParams();
        table.setTitle(R.string.table_decel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("°C Centigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 1.99);
        table.setConversion(0.0078125, 0);
        table.setSectorOffset(15);
        table.setDataOffset(0xFF);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1, -0.0, 0, 0.1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Multiplier"});
        table.setYaxisPoints(new String[]{"°C Centigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160(320)"});
        params.add(table);

        // Two rows, Min and Max, of two-byte values at sector 10 offset 0x5C, scaled by 0.01465
        // and shown to two decimals within 9.1–15.47.
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_loop);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(9.1, 15.47);
        table.setConversion(0.01465, 0);
        table.setSectorOffset(10);
        table.setDataOffset(0x5C);
        table.setBytePack(2);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"AFR"});
        table.setYaxisPoints(new String[]{"", "Min", " Max"});
        params.add(table);

        // One byte with factor 1 and offset -16, so the 255-wide span runs from -16 to 239 (-16 +
        // 255); by that arithmetic a stored 96 corresponds to 80 °C.
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_loop_min_temp);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(-16, 239);
        table.setConversion(1, -16);
        table.setSectorOffset(10);
        table.setDataOffset(0x4f);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "°C"});
        params.add(table);

        // Seventeen one-byte cells against fixed RPM labels 1000 to 9000 in steps of 500, in one
        // column headed MAP; 0.0078125 × 255 ≈ 1.99, the top of the range.
        table = new SingleTableParams();
        table.setTitle(R.string.table_map_load_norm);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / kPa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        table.setTableRange(0, 1.99);
        table.setConversion(0.0078125, 0);
        table.setSectorOffset(24);
        table.setDataOffset(0xF9);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"MAP"});
        table.setYaxisPoints(new String[]{"RPM / kPa", "1000", "1500", "2000", "2500", "3000", "3500", "4000", "4500", "5000", "5500", "6000", "6500", "7000", "7500", "8000", "8500", "9000"});
        params.add(table);

        // Two one-byte values, front and rear, at sector 22 offset 0x09 with factor 11.25; 720 /
        // 11.25 = 64, so the 0–720 range corresponds to stored values 0 to 64.
        table = new SingleTableParams();
        table.setTitle(R.string.table_intake_valve_open);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 720);
        table.setConversion(11.25, 0);
        table.setSectorOffset(22);
        table.setDataOffset(0x09);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-11.2, -1, 1, 11.2);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Timing (Degree)"});
        table.setYaxisPoints(new String[]{"", "Open Front", " Open Rear"});
        params.add(table);

        // Same layout as the open table, two bytes earlier at 0x07. With two one-byte rows each,
        // this pair occupies 0x07–0x08 and ends where the open pair at 0x09 begins.
        table = new SingleTableParams();
        table.setTitle(R.string.table_intake_valve_cls);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 720);
        table.setConversion(11.25, 0);
        table.setSectorOffset(22);
        table.setDataOffset(0x07);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-11.2, -1, 1, 11.2);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Timing (Degree)"});
        table.setYaxisPoints(new String[]{"", "Open Front", " Open Rear"});
        params.add(table);

        // Two-byte value at sector 8 offset 0x12 with offset -40; the range -40 to 215 spans 255,
        // like the -16 to 239 temperature settings.
        table = new SingleTableParams();
        table.setTitle(R.string.table_adpt_control_min_temp);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(-40, 215);
        table.setConversion(1, -40);
        table.setSectorOffset(8);
        table.setDataOffset(0x12);
        table.setBytePack(2);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "°C"});
        params.add(table);

        // Hidden one-byte selector at sector 19 offset 0x92, limited to the range 0–1. Every step
        // amount is ±1, so one press moves between the two labelled choices, 0 for TPS and 1 for
        // MAP.
        table = new SingleTableParams();
        table.setTitle(R.string.table_tps_select);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("Select");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 1);
        table.setConversion(1, 0);
        table.setSectorOffset(19);
        table.setDataOffset(0x92);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Select", "0=TPS 1=MAP"});
        params_hidden.add(table);


        // Front spark grid, one byte per cell at sector 34 offset 0x51, with factor 0.25 and
        // offset -4: -4 + 0.25 × 255 = 59.75, the range top, and a stored 16 works out to 0. The Y
        // header (size 42) is in sector 31 at 0x43 and the X header (size 26) in sector 34 at
        // 0x37.
        table = new SingleTableParams();
        table.setTitle(R.string.table_frontspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM / kPa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        table.setTableRange(-4, 59.75);
        table.setConversion(0.25, -4);
        table.setSectorOffset(34);
        table.setDataOffset(0x51);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1, -0.25, 0.25, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(31);
        table.setYHeaderOffset(0x43);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(34);
        table.setXheaderOffset(0x37);
        table.setXheaderSize(26);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);
        link_params.add(table);

        // Uses exactly the same header locations as the front spark grid, sector 31 at 0x43 and
        // sector 34 at 0x37, while its own data lives in the next sector, 35 at 0x62; both grids
        // share one set of axis values.
        table = new SingleTableParams();
        table.setTitle(R.string.table_rearspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM / kPa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        table.setTableRange(-4, 59.75);
        table.setConversion(0.25, -4);
        table.setSectorOffset(35);
        table.setDataOffset(0x62);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1, -0.25, 0.25, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(31);
        table.setYHeaderOffset(0x43);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(34);
        table.setXheaderOffset(0x37);
        table.setXheaderSize(26);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);
        link_params.add(table);

        // Correction grid over temperature and kPa with factor 0.25 and offset -20, so a stored 80
        // is 0 and 255 gives 43.75. Its Y header values use offset -16 while the cells use -20;
        // the headers are in sector 30 at 0xE3 (size 10) and 0xED (size 8).
        table = new SingleTableParams();
        table.setTitle(R.string.table_spark_adj_eng);
        table.setCategory(R.string.cat_spark);
        table.setHeader("°C(F)/kpa");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("kpa");
        table.setTableRange(-20, 43.75);
        table.setConversion(0.25, -20);
        table.setSectorOffset(30);
        table.setDataOffset(0xF5);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(30);
        table.setYHeaderOffset(0xE3);
        table.setYHeaderSize(10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, -16);
        table.setXheaderSector(30);
        table.setXheaderOffset(0xED);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);

        // Shares sector 30 with the other two adjustment grids, with headers of size 16 and 16: Y
        // at 0x93 with offset -16, X at 0x33; the data starts at 0xA3.
        table = new SingleTableParams();
        table.setTitle(R.string.table_spark_adj_air);
        table.setCategory(R.string.cat_spark);
        table.setHeader("°C(F)/kpa");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("kpa");
        table.setTableRange(-20, 43.75);
        table.setConversion(0.25, -20);
        table.setSectorOffset(30);
        table.setDataOffset(0xA3);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(30);
        table.setYHeaderOffset(0x93);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, -16);
        table.setXheaderSector(30);
        table.setXheaderOffset(0x33);
        table.setXheaderSize(16);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);

        // Uses the same X header location as the air grid (sector 30, 0x33) but its own Y header
        // at 0x43 with offset -40 instead of -16, so a stored header value would show 24 degrees
        // lower here than it would through a -16 header.
        table = new SingleTableParams();
        table.setTitle(R.string.table_spark_adj_head);
        table.setCategory(R.string.cat_spark);
        table.setHeader("°C(F)/kpa");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("kpa");
        table.setTableRange(-20, 43.75);
        table.setConversion(0.25, -20);
        table.setSectorOffset(30);
        table.setDataOffset(0x53);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(30);
        table.setYHeaderOffset(0x43);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, -40);
        table.setXheaderSector(30);
        table.setXheaderOffset(0x33);
        table.setXheaderSize(16);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);

        // Headers and data are packed into sector 36 at 0xA0 (Y), 0xAA (X) and 0xB4 (data), each
        // ten bytes after the previous one. 0.25 × 255 = 63.75, the top of the range.
        table = new SingleTableParams();
        table.setTitle(R.string.table_adaptive_knock_retard);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/kpa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kpa");
        table.setTableRange(0, 63.75);
        table.setConversion(0.25, 0);
        table.setSectorOffset(36);
        table.setDataOffset(0xB4);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(36);
        table.setYHeaderOffset(0xA0);
        table.setYHeaderSize(10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(36);
        table.setXheaderOffset(0xAA);
        table.setXheaderSize(10);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);

        // Single byte at sector 61 offset 0x55 with factor 0.125 (1/8); 255 / 8 = 31.875, which
        // the range gives as 31.9.
        table = new SingleTableParams();
        table.setTitle(R.string.table_max_knock_retard);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 31.9);
        table.setConversion(0.125, 0);
        table.setSectorOffset(61);
        table.setDataOffset(0x55);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Spark Degrees"});
        params.add(table);

        // One byte at sector 61 offset 0x4B with offset -16, so a stored 0 is -16 °C; its
        // companion table follows at the next byte.
        table = new SingleTableParams();
        table.setTitle(R.string.table_knock_cntl_min_temp);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(-16, 239);
        table.setConversion(1, -16);
        table.setSectorOffset(61);
        table.setDataOffset(0x4B);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "°C"});
        params.add(table);

        // Next byte after the previous table (0x4C against 0x4B), with identical scaling, range
        // and labels.
        table = new SingleTableParams();
        table.setTitle(R.string.table_knock_cntl_min_temp_h);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(-16, 239);
        table.setConversion(1, -16);
        table.setSectorOffset(61);
        table.setDataOffset(0x4C);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "°C"});
        params.add(table);

        // One byte at sector 28 offset 0x7F with factor 0.09765625, which equals 25/256. The idle
        // spark max value sits one byte earlier, at 0x7E.
        table = new SingleTableParams();
        table.setTitle(R.string.table_idle_spark_cntl_gain);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 12.4);
        table.setConversion(0.09765625, 0);
        table.setSectorOffset(28);
        table.setDataOffset(0x7F);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Spark Degrees"});
        params.add(table);

        // One byte at sector 28 offset 0x7E with factor 0.25, directly before the gain byte at
        // 0x7F.
        table = new SingleTableParams();
        table.setTitle(R.string.table_idle_spark_cntl_max);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 31.8);
        table.setConversion(0.25, 0);
        table.setSectorOffset(28);
        table.setDataOffset(0x7e);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Spark Degrees"});
        params.add(table);

        // The X header here is five one-byte values (pack 1) at sector 29 offset 0x19 with offset
        // -16, unlike the two-byte headers elsewhere. 0x19 + 5 = 0x1E, so it ends exactly where
        // the Y header of size 10 begins; the cells start at 0x28.
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_thrt_spark_frnt);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/°C");
        table.setHeaderDescY("");
        table.setHeaderDescX("°C");
        table.setTableRange(-4, 59.75);
        table.setConversion(0.25, -4);
        table.setSectorOffset(29);
        table.setDataOffset(0x28);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(29);
        table.setYHeaderOffset(0x1E);
        table.setYHeaderSize(10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(29);
        table.setXheaderOffset(0x19);
        table.setXheaderSize(5);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(1, -16);
        params.add(table);

        // Shares both headers with the front table. Its data at 0x41 is 0x41 − 0x28 = 25 bytes
        // after the front table's data, in the same sector 29.
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_thrt_spark_rear);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/°C");
        table.setHeaderDescY("");
        table.setHeaderDescX("°C");
        table.setTableRange(-4, 59.75);
        table.setConversion(0.25, -4);
        table.setSectorOffset(29);
        table.setDataOffset(0x41);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(29);
        table.setYHeaderOffset(0x1E);
        table.setYHeaderSize(10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(29);
        table.setXheaderOffset(0x19);
        table.setXheaderSize(5);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(1, -16);
        params.add(table);

        // One byte at sector 29 offset 0x18 with factor 0.390625, which equals 100/256; 255 ×
        // 0.390625 = 99.6, the range top, shown to three decimals.
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_thrt_max_tps);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Max TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 99.6);
        table.setConversion(0.390625, 0);
        table.setSectorOffset(29);
        table.setDataOffset(0x18);
        table.setBytePack(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"TPS"});
        table.setYaxisPoints(new String[]{"Max TPS", "Value"});
        params.add(table);

        // Seventeen two-byte values against fixed elapsed-time labels from 0.0 to 33.1 seconds,
        // stored at sector 9 offset 0xD6 with factor 0.01467 and range 9.1–15.47.
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_afr);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Seconds");
        table.setHeaderDescY("Seconds");
        table.setHeaderDescX("");
        table.setTableRange(9.1, 15.47);
        table.setConversion(0.01467, 0);
        table.setSectorOffset(9);
        table.setDataOffset(0xD6);
        table.setBytePack(2);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"AFR"});
        table.setYaxisPoints(new String[]{"Seconds", "0.0", "2.0", "4.1", "6.2", "8.3", "10.4", "12.4", "14.5", "16.6", "18.7", "20.7", "22.8", "24.9", "26.9", "29.0", "31.1", "33.1"});
        params.add(table);

        // Uses the same 17 time labels as the PE AFR table, with one byte per cell at sector 28
        // offset 0xC4; 0.25 × 255 = 63.75.
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_spark);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Seconds");
        table.setHeaderDescY("Seconds");
        table.setHeaderDescX("");
        table.setTableRange(0, 63.75);
        table.setConversion(0.25, 0);
        table.setSectorOffset(28);
        table.setDataOffset(0xC4);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-2, -1, 1, 2);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Spark Degrees"});
        table.setYaxisPoints(new String[]{"Seconds", "0.0", "2.0", "4.1", "6.2", "8.3", "10.4", "12.4", "14.5", "16.6", "18.7", "20.7", "22.8", "24.9", "26.9", "29.0", "31.1", "33.1"});
        params.add(table);

        // One byte scaled by 50, so the value moves in 50-rpm units and 255 × 50 = 12750, the
        // range top. The ±100 and ±1000 steps are multiples of 50. The enable value is the byte
        // before, at 0xAE.
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_disable_rpm);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 12750);
        table.setConversion(50, 0);
        table.setSectorOffset(9);
        table.setDataOffset(0xAF);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000, -100, 100, 1000);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "RPM"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_enable_rpm);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 12750);
        table.setConversion(50, 0);
        table.setSectorOffset(9);
        table.setDataOffset(0xAE);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000, -100, 100, 1000);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "RPM"});
        params.add(table);

        // 0.39215686 equals 100/255, so a stored 255 is 100 % and a stored 128 is about 50.2 %.
        // This value is at 0xB2, two bytes after the enable value at 0xB0.
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_disable_tps);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 100);
        table.setConversion(0.39215686, 0);
        table.setSectorOffset(9);
        table.setDataOffset(0xB2);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Throttle Position %"});
        params.add(table);

        // Same scaling as the disable threshold above, stored at sector 9 offset 0xB0.
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_enable_tps);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 100);
        table.setConversion(0.39215686, 0);
        table.setSectorOffset(9);
        table.setDataOffset(0xB0);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Throttle Position %"});
        params.add(table);

        // Twelve one-byte step counts at sector 20 offset 0xB6 with factor 1, so the cells match
        // the stored bytes. The next two tables sit at 0xAA and 0x9E, each 12 bytes (one table
        // length) lower than the one before.
        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_crank_steps_temp);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(20);
        table.setDataOffset(0xB6);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Steps"});
        table.setYaxisPoints(new String[]{"°C Centrigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "160(320)", "176 (348)", "192 (377)"});
        params.add(table);

        // Twelve bytes below the previous table, at 0xAA, with the same labels and scaling.
        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_crank_steps_run);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(20);
        table.setDataOffset(0xAA);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Steps"});
        table.setYaxisPoints(new String[]{"°C Centrigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "160(320)", "176 (348)", "192 (377)"});
        params.add(table);

        // Another 12 bytes lower, at 0x9E, completing three back-to-back 12-byte blocks in sector
        // 20.
        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_warmup);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(20);
        table.setDataOffset(0x9E);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Steps"});
        table.setYaxisPoints(new String[]{"°C Centrigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "160(320)", "176 (348)", "192 (377)"});
        params.add(table);

        // One-byte cells multiplied by 10 (255 × 10 = 2550) at sector 20 offset 0x6A. The X header
        // is five one-byte values at 0x55, and 0x55 + 5 = 0x5A, where the Y header of size 16
        // begins, with offset -40. This is the only startup and idle table also placed in
        // link_params.
        table = new SingleTableParams();
        table.setTitle(R.string.table_idlerpm);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 2550);
        table.setConversion(10, 0);
        table.setSectorOffset(20);
        table.setDataOffset(0x6A);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-100, -10, 10, 100);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(20);
        table.setYHeaderOffset(0x5A);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, -40);
        table.setXheaderSector(20);
        table.setXheaderOffset(0x55);
        table.setXheaderSize(5);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(1, 0);
        params.add(table);
        link_params.add(table);

        // One byte at sector 7 offset 0xD3 with factor 548, shown to three decimals as grams per
        // second within 2.5–15.2.
        table = new SingleTableParams();
        table.setTitle(R.string.table_injec_size);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(2.5, 15.2);
        table.setConversion(548, 0);
        table.setSectorOffset(7);
        table.setDataOffset(0xD3);
        table.setBytePack(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Grams per Second"});
        params.add(table);

        // Two-byte value at sector 7 offset 0xD0, three bytes before the injector-size byte, with
        // factor 0.00381397 and a 30–160 cubic-inch range.
        table = new SingleTableParams();
        table.setTitle(R.string.table_engine_displacement);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(30, 160);
        table.setConversion(0.00381397, 0);
        table.setSectorOffset(7);
        table.setDataOffset(0xD0);
        table.setBytePack(2);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units","Cubic Inches"});
        params.add(table);

        // Hidden entry at sector 60 offset 0xE5 whose category is its own title resource; its rows
        // carry fixed labels 1 to 9 under a Rev Limit header.
        table = new SingleTableParams();
        table.setTitle(R.string.table_revlimit2);
        table.setCategory(R.string.table_revlimit2);
        table.setHeader("Rev Limit");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(1000,7100);
        table.setConversion(1,0);
        table.setSectorOffset(60);
        table.setDataOffset(0xE5);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000,-100,100,1000);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSize(18);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Rev Limit"});
        table.setYaxisPoints(new String[]{"Rev Limit","1","2","3","4","5","6","7","8","9"});
        params_hidden.add(table);

        // Two one-byte cells at sector 61 offset 0x36, both labelled Rev Limit, with range
        // 1000–7100, factor 1 and ±100 or ±1000 steps.
        table = new SingleTableParams();
        table.setTitle(R.string.table_revlimit);
        table.setCategory(R.string.cat_general);
        table.setHeader("Rev Limit");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(1000,7100);
        table.setConversion(1,0);
        table.setSectorOffset(61);
        table.setDataOffset(0x36);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000,-100,100,1000);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Rev Limit"});
        table.setYaxisPoints(new String[]{"Rev Limit","Rev Limit"});
        params.add(table);

        // Six two-byte ratios at sector 19 offset 0x9B, shown to five decimals; 1.526e-5 × 65535 ≈
        // 1.0. The same sector holds the TPS selector at 0x92, nine bytes earlier.
        table = new SingleTableParams();
        table.setTitle(R.string.table_gear_ratios);
        table.setCategory(R.string.cat_general);
        table.setHeader("Gear");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 0.98);
        table.setConversion(1.526e-5, 0);
        table.setSectorOffset(19);
        table.setDataOffset(0x9B);
        table.setBytePack(2);
        table.setDataType("%.5f");
        table.setTableChangeButtonValues(-0.1,-0.0,0,0.1);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSize(6);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Gear Ratio"});
        table.setYaxisPoints(new String[]{"Gear","1","2","3","4","5","6"});
        params.add(table);


        // Hidden entry in sector 0 at offset 0x18 with header size 12 and empty labels; its
        // category is its own title resource.
        table = new SingleTableParams();
        table.setTitle(R.string.table_calid);
        table.setCategory(R.string.table_calid);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(0);
        table.setDataOffset(0x18);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""});
        table.setYaxisPoints(new String[]{""});
        params_hidden.add(table);

        // Hidden one-byte setting at sector 0x5E offset 0x81. Together with the prog setting at
        // 0x80 and the decel pop entries at 0x82, these settings occupy consecutive offsets
        // 0x80–0x82 of that sector.
        table = new SingleTableParams();
        table.setTitle(R.string.table_ae_setting);
        table.setCategory(R.string.table_ae_setting);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0,255);
        table.setConversion(1,0);
        table.setSectorOffset(0x5E);
        table.setDataOffset(0x81);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""});
        table.setYaxisPoints(new String[]{"",""});
        params_hidden.add(table);

        // Last table appended; after initParameters returns, the table field still references this
        // object, and params_hidden ends with it.
        table = new SingleTableParams();
        table.setTitle(R.string.table_prog_setting);
        table.setCategory(R.string.table_prog_setting);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0,255);
        table.setConversion(1,0);
        table.setSectorOffset(0x5E);
        table.setDataOffset(0x80);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""});
        table.setYaxisPoints(new String[]{"",""});
        params_hidden.add(table);
    }
}
