/*
 * Builds the catalogue of calibration table descriptors and bike switch descriptors for one map
 * layout, and hands them back through lists the caller supplies. The constructor stores the
 * caller's four lists and a switch reference, then at once runs init_parameters, which fills them
 * in a fixed order. Each table block creates a fresh SingleTableParams, sets its title, category,
 * axis labels or header locations, value range, conversion pair, sector and data offsets, display
 * format and edit steps. It then appends that object to params, to params_hidden, or to both
 * params and link_params, so one instance can sit in two lists. After the tables, five
 * SingleSwitchParams are appended to switchparams, and the order of every append fixes the order
 * of the lists.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

/**
 * Holds no logic beyond construction: all of its state is the references it receives and the
 * objects init_parameters appends through them, and it exposes no getters, so results reach other
 * code only through the caller's own list objects.
 */
public class MapSoftail2012 {

    /**
     * Scratch reference shared by every table block in init_parameters. Each block assigns a new
     * SingleTableParams before calling any setter, so the objects already appended to a list are
     * never touched again; dropping one of those assignments would make the following setters
     * overwrite the previous table in place. After construction it points at the last table built.
     */
    private SingleTableParams table;

    /**
     * The empty list created here is replaced by the constructor argument, so tables are appended
     * to the caller's list. It receives the tables meant to be listed, in the order the blocks
     * below run.
     */
    private ArrayList<SingleTableParams> params = new ArrayList<SingleTableParams>();
    /**
     * Receives a subset of the tables that are also added to params. The very same instance goes
     * into both lists, so a change made through one list's element is seen through the other.
     */
    private ArrayList<SingleTableParams> link_params = new ArrayList<SingleTableParams>();
    /**
     * Receives tables that go into no other list here: the two knob-setting tables, the second rev
     * limit table and the calibration ID table.
     */
    private ArrayList<SingleTableParams> params_hidden = new ArrayList<SingleTableParams>();
    /**
     * Receives the five switch descriptors built at the end of init_parameters, in the order ACR,
     * jiffy stand, active intake, active exhaust, EITMS.
     */
    private ArrayList<SingleSwitchParams> switchparams = new ArrayList<SingleSwitchParams>();

    /**
     * Scratch reference for switch blocks, used the way table is used for tables. init_parameters
     * reassigns it before it is ever read, so the value passed to the constructor is replaced, and
     * afterwards it refers to the EITMS switch, the last one created.
     */
    private SingleSwitchParams mapswitch;

    /**
     * Stores the caller's lists and then fills them, so after the call the caller's lists hold
     * every descriptor. A null list throws NullPointerException at its first add, the params list
     * at the Front VE block. Passing lists that already hold entries, or building twice with the
     * same lists, appends a second full set after the existing ones.
     */
    public MapSoftail2012(ArrayList<SingleTableParams> params, ArrayList<SingleTableParams> link_params, ArrayList<SingleTableParams> params_hidden, ArrayList<SingleSwitchParams> switchparams, SingleSwitchParams mapswitch){
        this.params = params;
        this.link_params = link_params;
        this.params_hidden = params_hidden;
        this.switchparams = switchparams;
        this.mapswitch = mapswitch;
        // Must run after the five assignments: init_parameters appends through the fields, so
        // calling it earlier would fill the empty lists from the field initializers instead of the
        // caller's.
        init_parameters();
    }

    /**
     * Runs straight through with no branches or loops, so the content and order of the output
     * lists depend only on the order of the blocks below. Per table it pairs a sector with a data
     * offset, gives the value range and a conversion pair, and then either lists axis labels as
     * strings or points at header bytes through sector, offset, size, pack and flag. The pair
     * given to setTableRange matches the conversion pair over raw 0..255 in most blocks, as the
     * worked numbers below show.
     */
    private void init_parameters() {


        /*Front VE Table*/
        table = new SingleTableParams();
        // Full two-axis table: instead of label strings, both axes are located through header
        // sector, offset, size, pack and flag further down. Title and category are resource ids
        // from R.string.
        table.setTitle(R.string.table_frontve);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        // The upper bound 127.5 is 255 × 0.5, the first conversion factor, with offset 0.0 added,
        // so raw 0..255 maps onto exactly this range.
        table.setTableRange(0.0, 127.5);
        table.setConversion(0.5, 0.0);
        table.setSectorOffset(0);
        // Sector 0, data offset 176. The Rear VE block reads its headers from this same sector.
        table.setDataOffset(176);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.00, -2.5, 2.5, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        // Y axis comes from sector 0 at 0x007a: 54 entries, header pack 2, flag set. The X axis
        // below comes from the same sector at 0x0069: 17 entries, pack 1.
        table.setYHeaderSector(0);
        table.setYHeaderOffset(0x007a);
        table.setYHeaderSize(54);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(0);
        table.setXheaderOffset(0x0069);
        table.setXheaderSize(17);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        // X header values get their own conversion pair, separate from the one on the cell data.
        table.setXConversion(0.454545, 0.0);
        // Added to both params and link_params. Tables given to link_params also stay in params.
        params.add(table);
        link_params.add(table);

        /*Rear VE Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_rearve);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setTableRange(0.0, 127.5);
        table.setConversion(0.5, 0.0);
        // Data moves to sector 2, offset 123, but both header locations below stay at sector 0,
        // 0x007a and 0x0069, the same as Front VE, so both VE tables read one shared pair of axes.
        // Editing only the front header fields would leave these ones behind.
        table.setSectorOffset(2);
        table.setDataOffset(123);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.00, -2.5, 2.5, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        table.setYHeaderSector(0);
        table.setYHeaderOffset(0x007a);
        table.setYHeaderSize(54);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(0);
        table.setXheaderOffset(0x0069);
        table.setXheaderSize(17);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.454545, 0.0);
        params.add(table);
        link_params.add(table);

        /*Decel Pop Index Selection dial table*/
        table = new SingleTableParams();
        // Only a title and a category are set; every other property keeps the SingleTableParams
        // default. The table still goes into both params and link_params.
        table.setTitle(R.string.table_decel_pop_dial);
        table.setCategory(R.string.cat_air_and_fuel);
        params.add(table);
        link_params.add(table);

        /*Decel Pop Index Selection dial setting table*/
        table = new SingleTableParams();
        // The category is a table title string rather than a cat_ constant. Range, axis and
        // offsets describe a single cell: one X label, a Y corner string plus "Selection", and
        // header sizes of 1 × 1.
        table.setTitle(R.string.table_decel_pop_setting);
        table.setCategory(R.string.table_decel_pop_setting);
        table.setXaxisPoints(new String[]{"Knob Setting"});
        table.setYaxisPoints(new String[]{"", "Selection"});
        // Conversion (1, 0) leaves raw values unchanged, so the range 0..255 is the full span of
        // one raw byte under this pair.
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        // Sector 94, offset 130. The Active Exhaust setting table further down uses sector 94,
        // offset 129, the neighbouring byte.
        table.setSectorOffset(94);
        table.setDataOffset(130);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%d");
        // All four change steps are zero, for both the absolute and the percent buttons, unlike
        // every listed table, which gives non-zero steps.
        table.setTableChangeButtonValues(0.00, 0.0, 0.0, 0.00);
        table.setTablePercentChangeButtonValues(0.00, 0.0, 0.0, 0.00);
        // Appended to params_hidden only, never to params or link_params.
        params_hidden.add(table);

        /*Charge Dilution Efficency Table - Front Cylinder*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_charge_dilution_eff_frnt);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% Pressure Increase");
        table.setXaxisPoints(new String[]{"% Pressure Increase"});
        // The first string is the corner label, then 17 labels from 0 to 6000 in steps of 375
        // (6000 / 16 = 375). That count matches setYHeaderSize(17) below, and the single X label
        // matches setXheaderSize(1).
        table.setYaxisPoints(new String[]{"RPM", "0", "375", "750" , "1125", "1500", "1875", "2250", "2625", "3000", "3375", "3750", "4125", "4500", "4875", "5250", "5625", "6000"});
        // 2.55 is 255 × 0.01, the conversion factor. The display format "%.2f" shows exactly the
        // two decimals a 0.01 step produces.
        table.setTableRange(0.0, 2.55);
        table.setConversion(.01, 0.0);
        table.setSectorOffset(14);
        // Sector 14, offset 26. The rear table starts at 43, which is 26 plus the 17 rows of this
        // table.
        table.setDataOffset(26);
        table.setDataType("%.2f");
        table.setBytePack(1);
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        // Goes into params only. Neither charge dilution table is added to link_params.
        params.add(table);

        /*Charge Dilution Efficency Table - rear Cylinder*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_charge_dilution_eff_rear);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% Pressure Increase");
        table.setXaxisPoints(new String[]{"% Pressure Increase"});
        table.setYaxisPoints(new String[]{"RPM", "0", "375", "750" , "1125", "1500", "1875", "2250", "2625", "3000", "3375", "3750", "4125", "4500", "4875", "5250", "5625", "6000"});
        table.setTableRange(0.0, 2.55);
        table.setConversion(.01, 0.0);
        table.setSectorOffset(14);
        // Offset 43 is the front table's 26 plus its 17 rows. Both tables share sector 14 and an
        // identical axis layout.
        table.setDataOffset(43);
        table.setDataType("%.2f");
        table.setBytePack(1);
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        params.add(table);


        /*AFR Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_afr);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        // The lower bound 9.10 equals the conversion offset, and the upper bound 15.50 lies 6.40
        // above it, which is 256 × 0.025. The Closed Loop and PE AFR tables reuse this same range
        // and pair.
        table.setTableRange(9.10, 15.50);
        table.setConversion(0.025, 9.10);
        table.setSectorOffset(10);
        table.setDataOffset(93);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.00, -0.10, 0.10, 1.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        // Both headers sit in sector 10, the data sector: Y at 0x003b with 34 entries, pack 2, and
        // X at 0x002a with 17 entries, pack 1.
        table.setYHeaderSector(10);
        table.setYHeaderOffset(0x003b);
        table.setYHeaderSize(34);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(10);
        table.setXheaderOffset(0x002a);
        table.setXheaderSize(17);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        // The X header pair (0.369, 10.3) is also used by the Adaptive Knock Retard table. The
        // spark tables use 0.369 with offset 0.0.
        table.setXConversion(0.369, 10.3);
        params.add(table);
        link_params.add(table);

        /*Accel Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_accel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C Centrigrade (F)");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Multiplier"});
        // Corner string "" and then 12 temperature labels, from -16 to 160 °C in steps of 16, each
        // with a Fahrenheit figure in brackets. The count matches setYHeaderSize(12).
        table.setYaxisPoints(new String[]{"", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160 (320)"});
        // 3.98 is 255 × 0.015625 = 3.984, cut to the two decimals of "%.2f".
        table.setTableRange(0.00, 3.98);
        table.setConversion(0.015625, 0.0);
        table.setSectorOffset(12);
        table.setDataOffset(46);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.10, -0.01, 0.01, 0.10);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);
        link_params.add(table);

        /*Decel Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_decel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C Centrigrade (F)");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Multiplier"});
        table.setYaxisPoints(new String[]{"", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160 (320)"});
        // 1.99 is 255 × 0.0078125 = 1.992. The factor is half the Accel table's factor, so the
        // same raw byte displays half the multiplier.
        table.setTableRange(0.0, 1.99);
        table.setConversion(0.0078125, 0.0);
        table.setSectorOffset(12);
        // Same sector 12 and the same 12 × 1 shape as Accel, with the data at 244 instead of 46.
        table.setDataOffset(244);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.10, -0.01, 0.01, 0.10);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);
        link_params.add(table);

        /*Closed Loop Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_loop);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"AFR"});
        // The rows "Max" and "Min" give two cells, matching setYHeaderSize(2). Range and
        // conversion are the same as the AFR table, so both read raw bytes on one scale.
        table.setYaxisPoints(new String[]{"", "Max", "Min"});
        table.setTableRange(9.10, 15.50);
        table.setConversion(0.025, 9.10);
        table.setSectorOffset(7);
        table.setDataOffset(194);
        table.setBytePack(1);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.00, -0.10, 0.10, 1.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        // Added to params only; the closed loop limit tables stay out of link_params.
        params.add(table);

        /*Closed Loop Minimum Temp Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_loop_min_temp);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"", "°C"});
        // -16..239 is 255 values wide: conversion (1, -16) maps raw 0 to -16 and raw 255 to 239.
        table.setTableRange(-16, 239);
        table.setConversion(1, -16);
        table.setSectorOffset(7);
        // Offset 184 in sector 7. The next block uses 185 with a title id ending in _h and
        // otherwise identical settings.
        table.setDataOffset(184);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);

        /*Closed Loop Minimum Temp Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_loop_min_temp_h);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"", "°C"});
        table.setTableRange(-16, 239);
        table.setConversion(1, -16);
        table.setSectorOffset(7);
        // One byte after the previous table's 184, in the same sector 7 and on the same scale.
        table.setDataOffset(185);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);

        /*Map Load Noramlaization Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_map_load_norm);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Ratio"});
        // Mixed axis source: X uses the fixed label "Ratio", while Y is read from sector 15 at
        // 0x00b8 with 34 entries, pack 2. No X header sector is set. 1.99 is again 255 ×
        // 0.0078125.
        table.setTableRange(0.0, 1.99);
        table.setConversion(0.0078125, 0.0);
        table.setSectorOffset(15);
        table.setDataOffset(218);
        table.setBytePack(1);
        table.setYHeaderSize(34);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.00, -0.10, 0.10, 1.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        table.setYHeaderSector(15);
        table.setYHeaderOffset(0x00b8);
        table.setYHeaderPack(2);
        table.setYHeaderFlag(true);
        params.add(table);

        /*Intake Valve Opening*/
        table = new SingleTableParams();
        // setHide(true) is set, yet the table is appended to params, not params_hidden, so the
        // flag and the list it goes into are two separate markers.
        table.setHide(true);
        table.setTitle(R.string.table_intake_valve_open);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Timing (Degrees)"});
        // Two rows, Front and Rear, match setYHeaderSize(2).
        table.setYaxisPoints(new String[]{"", "Front", "Rear"});
        // 720.0 is 64 × 11.25, the conversion factor.
        table.setTableRange(0.0, 720.0);
        table.setConversion(11.25, 0.0);
        table.setSectorOffset(14);
        table.setDataOffset(19);
        table.setBytePack(1);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);

        /*Intake Valve Closing*/
        table = new SingleTableParams();
        table.setHide(true);
        table.setTitle(R.string.table_intake_valve_cls);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Timing (Degrees)"});
        table.setYaxisPoints(new String[]{"", "Front", "Rear"});
        table.setTableRange(0.0, 720.0);
        table.setConversion(11.25, 0.0);
        table.setSectorOffset(14);
        // Offset 17 with two rows ends where the Intake Valve Opening table begins at 19, in the
        // same sector 14.
        table.setDataOffset(17);
        table.setBytePack(1);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);

        /*Front Spark Advance Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_frontspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        // -4 + 0.25 × 255 = 59.75, so raw 0..255 fills the range from -4 to 59.75 exactly.
        table.setTableRange(-4, 59.75);
        table.setConversion(0.25, -4);
        table.setSectorOffset(4);
        table.setDataOffset(156);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.00, -0.25, 0.25, 1.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        // Y header from sector 4 at 0x0072 (42 entries, pack 2), X header from sector 4 at 0x0061
        // (17 entries, pack 1). Four other spark tables point at this same X header.
        table.setYHeaderSector(4);
        table.setYHeaderOffset(0x0072);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(4);
        table.setXheaderOffset(0x0061);
        table.setXheaderSize(17);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.369, 0.0);
        params.add(table);
        link_params.add(table);

        /*Rear Spark Advance Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_rearspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        table.setTableRange(-4, 59.75);
        table.setConversion(0.25, -4);
        // Data lives in sector 6 at offset 1, but both headers still point into sector 4, the
        // front table's locations, so the two spark tables share their axes.
        table.setSectorOffset(6);
        table.setDataOffset(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.00, -0.25, 0.25, 1.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        table.setYHeaderSector(4);
        table.setYHeaderOffset(0x0072);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(4);
        table.setXheaderOffset(0x0061);
        table.setXheaderSize(17);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.369, 0.0);
        params.add(table);
        // Both spark advance tables go into params and link_params.
        link_params.add(table);

        /*Engine Spark Advance Adjustment Table*/
        table = new SingleTableParams();
        // The Y axis comes from this table's own sector 17 (0x00bc, 26 entries) through Y pair (1,
        // -16), while the X axis reuses the sector 4, 0x0061 header of the spark advance tables
        // with the same 0.369 pair.
        table.setTitle(R.string.table_spark_adj_eng);
        table.setCategory(R.string.cat_spark);
        table.setHeader("°C (F)/kPa");
        table.setHeaderDescY("°C (F)");
        table.setHeaderDescX("kPa");
        // setAddYFarenheit is set only on tables whose Y axis is in °C.
        table.setAddYFarenheit(true);
        // -20 + 0.25 × 255 = 43.75.
        table.setTableRange(-20, 43.75);
        table.setConversion(.25, -20);
        table.setSectorOffset(17);
        table.setDataOffset(214);
        table.setBytePack(1);
        table.setYHeaderSize(26);
        // Size 17 matches the 17-entry X header shared from sector 4.
        table.setXheaderSize(17);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        table.setYHeaderSector(17);
        table.setYHeaderOffset(0x00bc);
        table.setYHeaderPack(2);
        table.setYConversion(1, -16);
        table.setYHeaderFlag(true);
        table.setXheaderSector(4);
        table.setXheaderOffset(0x0061);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.369, 0.0);
        params.add(table);

        /*Air Charge Temperature Spark Advance Adjustment Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_spark_adj_air);
        table.setCategory(R.string.cat_spark);
        table.setHeader("°C (F)/kPa");
        table.setHeaderDescY("°C (F)");
        table.setHeaderDescX("kPa");
        table.setAddYFarenheit(true);
        table.setTableRange(-20, 43.75);
        table.setConversion(.25, -20);
        // Sector 19, with the Y header at 0x0060 and 16 entries instead of the engine table's 26.
        // The X header is again the shared one in sector 4.
        table.setSectorOffset(19);
        table.setDataOffset(112);
        table.setBytePack(1);
        table.setYHeaderSize(16);
        table.setXheaderSize(17);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        table.setYHeaderSector(19);
        table.setYHeaderOffset(0x0060);
        table.setYHeaderPack(2);
        table.setYConversion(1, -16);
        table.setYHeaderFlag(true);
        table.setXheaderSector(4);
        table.setXheaderOffset(0x0061);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.369, 0.0);
        params.add(table);

        /*Head Temperature Spark Advance Adjustment Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_spark_adj_head);
        table.setCategory(R.string.cat_spark);
        table.setHeader("°C (F)/kPa");
        table.setHeaderDescY("°C (F)");
        table.setHeaderDescX("kPa");
        table.setAddYFarenheit(true);
        table.setTableRange(-20, 43.75);
        table.setConversion(.25, -20);
        table.setSectorOffset(18);
        table.setDataOffset(195);
        table.setBytePack(1);
        table.setYHeaderSize(16);
        table.setXheaderSize(17);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        table.setYHeaderSector(18);
        table.setYHeaderOffset(0x00b3);
        table.setYHeaderPack(2);
        // Y pair (1, -40) here, while the engine and air charge tables use (1, -16), so the same
        // raw header byte shows a value 24 lower on this table.
        table.setYConversion(1, -40);
        table.setYHeaderFlag(true);
        table.setXheaderSector(4);
        table.setXheaderOffset(0x0061);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.369, 0.0);
        params.add(table);

        /*Adaptive Knock Retard Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_adaptive_knock_retard);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/kPa");
        // The Y description is kPa and the X description is RPM. Y comes from sector 7 at 0x0066
        // (10 entries, pack 2), X from 0x0070 (5 entries, pack 1).
        table.setHeaderDescY("kPa");
        table.setHeaderDescX("RPM");
        // 63.75 is 255 × 0.25.
        table.setTableRange(0, 63.75);
        table.setConversion(.25, 0);
        table.setSectorOffset(7);
        table.setDataOffset(117);
        table.setDataType("%.2f");
        table.setBytePack(1);
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        table.setYHeaderSector(7);
        table.setYHeaderOffset(0x0066);
        table.setYHeaderSize(10);
        table.setYHeaderPack(2);
        table.setYHeaderFlag(true);
        table.setXheaderSector(7);
        table.setXheaderOffset(0x0070);
        table.setXheaderSize(5);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.369, 10.3);
        params.add(table);

        /*Max Knock Retard Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_max_knock_retard);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"", "Spark Degrees"});
        table.setTableRange(0.0, 31.9);
        // 0.125 × 255 = 31.875, shown as 31.9 in the range and in the "%.1f" format.
        table.setConversion(.125, 0);
        table.setSectorOffset(4);
        table.setDataOffset(82);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);

        /*Knock Control Minimum Temp. Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_knock_cntl_min_temp);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"", "°C"});
        table.setTableRange(-16, 239);
        table.setConversion(1, -16);
        table.setSectorOffset(4);
        // Offset 73 in sector 4. The following _h table sits at 74 with the same scale.
        table.setDataOffset(73);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);

        /*Knock Control Minimum Temp. Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_knock_cntl_min_temp_h);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"", "°C"});
        table.setTableRange(-16, 239);
        table.setConversion(1, -16);
        table.setSectorOffset(4);
        table.setDataOffset(74);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);

        /*Idle Spark Control Gain Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_idle_spark_cntl_gain);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"", "Spark Degrees"});
        table.setTableRange(0.0, 12.402);
        table.setConversion(0.097656, 0);
        table.setSectorOffset(15);
        // Offset 255 in sector 15. The Idle Spark Control Max table uses 254, the byte just before
        // it.
        table.setDataOffset(255);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);

        /*Idle Spark Control Max Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_idle_spark_cntl_max);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"", "Spark Degrees"});
        // 31.75 is 127 × 0.25.
        table.setTableRange(0.0, 31.75);
        table.setConversion(.25, 0);
        table.setSectorOffset(15);
        table.setDataOffset(254);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);

        /*Closed Throttle Advance Table - Front Cylinder*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_thrt_spark_frnt);
        table.setCategory(R.string.cat_spark);
        // The header is built by concatenating two literals, so it reads "RPM/°C".
        table.setHeader("RPM/" + "°C");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("°C");
        table.setTableRange(-4, 59.75);
        table.setConversion(0.25, -4);
        table.setSectorOffset(16);
        table.setDataOffset(70);
        table.setDataType("%.2f");
        table.setBytePack(1);
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        table.setYHeaderSector(16);
        // Both headers are in sector 16: Y at 0x003c (10 entries, pack 2) and X at 0x0037 (5
        // entries, pack 1).
        table.setYHeaderOffset(0x003c);
        table.setYHeaderSize(10);
        table.setYHeaderPack(2);
        table.setYHeaderFlag(true);
        table.setXheaderSector(16);
        table.setXheaderOffset(0x0037);
        table.setXheaderSize(5);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        // X header pair (1, -16), the same pair the engine and air charge spark adjust tables
        // apply to their Y headers.
        table.setXConversion(1, -16);
        params.add(table);

        /*Rear Closed Throttle Advance Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_thrt_spark_rear);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/" + "°C");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("°C");
        table.setTableRange(-4, 59.75);
        table.setConversion(0.25, -4);
        table.setSectorOffset(16);
        // Same sector 16 and the same headers as the front table; only the data offset changes,
        // from 70 to 95.
        table.setDataOffset(95);
        table.setDataType("%.2f");
        table.setBytePack(1);
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        table.setYHeaderSector(16);
        table.setYHeaderOffset(0x003c);
        table.setYHeaderSize(10);
        table.setYHeaderPack(2);
        table.setYHeaderFlag(true);
        table.setXheaderSector(16);
        table.setXheaderOffset(0x0037);
        table.setXheaderSize(5);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(1, -16);
        params.add(table);

        /*Closed Throttle Maximum TPS Setting Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_thrt_max_tps);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Max TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"TPS"});
        table.setYaxisPoints(new String[]{"", "Value"});
        // 0.4545 × 255 = 115.90, the upper bound, with the "%.3f" format giving the third decimal.
        table.setTableRange(0.0, 115.91);
        table.setConversion(0.4545, 0);
        table.setSectorOffset(16);
        table.setDataOffset(54);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);

        /*PE AFR Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_afr);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Seconds");
        table.setHeaderDescY("Seconds");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"AFR"});
        // "Seconds" as the corner, then 17 time labels from 0.0 to 33.1, matching
        // setYHeaderSize(17).
        table.setYaxisPoints(new String[]{"Seconds", "0.0", "2.0", "4.1", "6.2", "8.3", "10.4", "12.4", "14.5", "16.6", "18.7", "20.7", "22.8", "24.9", "26.9", "29.0", "31.1", "33.1"});
        table.setTableRange(9.10, 15.50);
        table.setConversion(0.025, 9.10);
        table.setSectorOffset(11);
        // Sector 11, offset 163, right after the four single-byte PE thresholds at 159 to 162 in
        // the same sector.
        table.setDataOffset(163);
        table.setBytePack(1);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.00, -0.10, 0.10, 1.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);

        /*PE Adv. Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_spark);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Seconds");
        table.setHeaderDescY("Seconds");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Spark Degrees"});
        table.setYaxisPoints(new String[]{"Seconds", "0.0", "2.0", "4.1", "6.2", "8.3", "10.4", "12.4", "14.5", "16.6", "18.7", "20.7", "22.8", "24.9", "26.9", "29.0", "31.1", "33.1"});
        table.setTableRange(0.0, 63.75);
        table.setConversion(0.25, 0);
        // The advance table's data lives in sector 16, not sector 11 like the other PE mode
        // tables.
        table.setSectorOffset(16);
        table.setDataOffset(36);
        table.setBytePack(1);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.00, -0.10, 0.10, 1.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);


        /*PE Disable RPM Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_disable_rpm);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"", "RPM"});
        // 12750 is 50 × 255, so each raw step is 50 RPM.
        table.setTableRange(0.0, 12750);
        table.setConversion(50.0, 0);
        table.setSectorOffset(11);
        table.setDataOffset(160);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);

        /*PE Enable RPM Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_enable_rpm);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"", "RPM"});
        table.setTableRange(0.0, 12750);
        table.setConversion(50.0, 0);
        table.setSectorOffset(11);
        // Offset 159, one byte before the disable threshold at 160.
        table.setDataOffset(159);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);

        /*PE Disable TPS Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_disable_tps);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"", "Throttle Position %"});
        // With factor 0.4545 the bound 100.0 is reached near raw 220 (100 / 0.4545 ≈ 220), so the
        // range stops below the 255 × 0.4545 ≈ 115.9 the conversion could show.
        table.setTableRange(0.0, 100.0);
        table.setConversion(0.4545, 0);
        table.setSectorOffset(11);
        table.setDataOffset(162);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);

        /*PE Enable TPS Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_enable_tps);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"", "Throttle Position %"});
        table.setTableRange(0.0, 100.0);
        table.setConversion(0.4545, 0);
        table.setSectorOffset(11);
        // Offset 161, next to the disable TPS value at 162.
        table.setDataOffset(161);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);

        /*Cranking Fuel Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_cranking_fuel);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C (F)");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Milliseconds"});
        // The corner is "°C", followed by 12 labels from -16 to 200 °C with uneven spacing,
        // matching setYHeaderSize(12).
        table.setYaxisPoints(new String[]{"°C", "-16 (3)", "0 (32)", "10 (50)","20 (68)","30 (86)","50 (122)", "75 (167)", "100 (212)", "125 (257)", "150 (302)", "175 (347)", "200 (392)"});
        table.setTableRange(0.0, 131.10);
        table.setConversion(0.004, 0.0);
        table.setSectorOffset(8);
        table.setDataOffset(220);
        // Pack 2 here, unlike the surrounding single-pack tables, with factor 0.004 and the range
        // running up to 131.10.
        table.setBytePack(2);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);

        /*Warm Up Enrichment Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_warm_up_enrichment);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C (F)");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"AFR"});
        // 12 labels follow the corner string, matching setYHeaderSize(12) below.
        table.setYaxisPoints(new String[]{"°C", "-16 (3)", "0 (32)", "16 (60)","32 (89)","48 (118)","64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160 (320)"});
        // 6.375 is 255 × 0.025 exactly.
        table.setTableRange(0.0, 6.375);
        table.setConversion(0.025, 0.0);
        table.setSectorOffset(9);
        table.setDataOffset(240);
        table.setBytePack(1);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.00, -0.10, 0.10, 1.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);


        /*IAC Steps Crank Start Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_crank_steps_temp);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C (F)");
        // No Y label strings: the Y axis comes from sector 13 at 0x00ab, 12 entries, pack 1,
        // through Y pair (1, -40). The Crank Run, Warm up and Idle RPM tables point at this same
        // header.
        table.setAddYFarenheit(true);
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Steps"});
        table.setTableRange(0.0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(13);
        // Offsets 219, 207, 195 and 183 in sector 13 are each 12 apart, the row count of these
        // tables, so the four startup blocks sit one after another under one shared Y header.
        table.setDataOffset(219);
        table.setBytePack(1);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        table.setYHeaderSector(13);
        table.setYHeaderOffset(0x00ab);
        table.setYHeaderPack(1);
        table.setYHeaderFlag(true);
        table.setYConversion(1, -40);
        params.add(table);


        /*IAC Steps Crank Run Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_crank_steps_run);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C (F)");
        table.setAddYFarenheit(true);
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Steps"});
        table.setTableRange(0.0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(13);
        // 207 is 219 - 12, the slot before the Crank Start table.
        table.setDataOffset(207);
        table.setBytePack(1);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        table.setYHeaderSector(13);
        table.setYHeaderOffset(0x00ab);
        table.setYHeaderPack(1);
        table.setYHeaderFlag(true);
        table.setYConversion(1, -40);
        params.add(table);


        /*IAC Steps Warm up Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_warmup);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C Centrigrade (F)");
        table.setHeaderDescX("");
        table.setAddYFarenheit(true);
        table.setXaxisPoints(new String[]{"Steps"});
        table.setTableRange(0.0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(13);
        // 195 is 207 - 12, the slot before the Crank Run table.
        table.setDataOffset(195);
        table.setXheaderSize(1);
        table.setYHeaderSize(12);
        table.setDataType("%d");
        table.setYHeaderSector(13);
        table.setYHeaderOffset(0x00ab);
        table.setYHeaderSize(12);
        table.setYHeaderPack(1);
        table.setYConversion(1, -40);
        table.setYHeaderFlag(true);
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.00, 10.00);
        params.add(table);


        /*Idle RPM Desired Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_idlerpm);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C Centrigrade (F)");
        table.setHeaderDescX("");
        table.setAddYFarenheit(true);
        table.setXaxisPoints(new String[]{"RPM"});
        // The upper bound 2040 is 255 × 8. The lower bound 800 is set higher than 0, which raw 0
        // gives under conversion (8, 0).
        table.setTableRange(800, 2040);
        table.setConversion(8, 0);
        table.setSectorOffset(13);
        table.setDataOffset(183);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setYHeaderSector(13);
        table.setYHeaderOffset(0x00ab);
        table.setYHeaderSize(12);
        table.setYHeaderPack(1);
        table.setYConversion(1, -40);
        table.setYHeaderFlag(true);
        // Steps of 10 and 100 RPM, larger than the ±1 and ±10 used by the step-count tables above.
        table.setTableChangeButtonValues(-100, -10, 10, 100);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.00, 10.00);
        params.add(table);
        // The only startup and idle table added to link_params.
        link_params.add(table);

        /*Active Exhaust Gear 1 Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear1);
        // All four gear tables use R.string.table_active_exhaust_duty as their category, a table
        // string rather than a cat_ constant.
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setSectorOffset(20);
        // Gear 1 at offset 165 and gear 2 at 229 in sector 20, then gear 3 at 37 and gear 4 at 101
        // in sector 21: each next block begins 64 later within its sector.
        table.setDataOffset(165);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        // 0.39215686 × 255 = 100.0, which matches the 0..100 range.
        table.setConversion(0.39215686, 0);
        table.setTableRange(0,100);
        table.setTableChangeButtonValues(-10.00, -2.5, 2.5, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        // Headers in sector 20: Y at 0x0095 (16 entries, pack 2) and X at 0x008D (8 entries, pack
        // 1). The X pair 0.454545 is the one the VE tables use.
        table.setYHeaderSector(20);
        table.setYHeaderOffset(0x0095);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(20);
        table.setXheaderOffset(0x008D);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setBytePack(1);
        table.setXConversion(0.454545,0);
        params.add(table);
        link_params.add(table);

        /*Active Exhaust Gear 2 Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear2);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setSectorOffset(20);
        table.setDataOffset(229);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setConversion(0.39215686, 0);
        table.setTableRange(0,100);
        table.setTableChangeButtonValues(-10.00, -2.5, 2.5, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        table.setYHeaderSector(20);
        table.setYHeaderOffset(0x0095);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(20);
        table.setXheaderOffset(0x008D);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setBytePack(1);
        table.setXConversion(0.454545,0);
        params.add(table);
        link_params.add(table);

        /*Active Exhaust Gear 3 Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear3);
        table.setCategory(R.string.table_active_exhaust_duty);
        // The data moves to sector 21, while the header fields keep pointing into sector 20, so
        // all four gear tables share one pair of axes.
        table.setSectorOffset(21);
        table.setDataOffset(37);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setConversion(0.39215686, 0);
        table.setTableRange(0,100);
        table.setTableChangeButtonValues(-10.00, -2.5, 2.5, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        table.setYHeaderSector(20);
        table.setYHeaderOffset(0x0095);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(20);
        table.setXheaderOffset(0x008D);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setBytePack(1);
        table.setXConversion(0.454545,0);
        params.add(table);
        link_params.add(table);

        /*Active Exhaust Gear 4 Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear4);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setSectorOffset(21);
        table.setDataOffset(101);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setConversion(0.39215686, 0);
        table.setTableRange(0,100);
        table.setTableChangeButtonValues(-10.00, -2.5, 2.5, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        table.setYHeaderSector(20);
        table.setYHeaderOffset(0x0095);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(20);
        table.setXheaderOffset(0x008D);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setBytePack(1);
        table.setXConversion(0.454545,0);
        params.add(table);
        link_params.add(table);

        /*Active Exhaust User Selected Setting*/
        table = new SingleTableParams();
        // The category is the title string itself. Sector 94, offset 129 is the byte before the
        // decel pop setting at 130, and the edit steps are zero.
        table.setTitle(R.string.table_ae_setting);
        table.setCategory(R.string.table_ae_setting);
        table.setHeader("Active Exhaust Setting");
        table.setXaxisPoints(new String[]{"Knob Setting"});
        table.setYaxisPoints(new String[]{"", "Selection"});
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(94);
        table.setDataOffset(129);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(0.00, 0.0, 0.0, 0.00);
        table.setTablePercentChangeButtonValues(0.00, 0.0, 0.0, 0.00);
        // Hidden only, like the decel pop setting table.
        params_hidden.add(table);

        /*Injector Size Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_injec_size);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"", "Grams per Second"});
        table.setTableRange(2.55, 15.20);
        table.setConversion(548.0, 0);
        table.setSectorOffset(9);
        table.setDataOffset(175);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-1.00, -0.10, 0.10, 1.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);

        /*MPG Adjustment Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_mpg_adjustment);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"", "Counts"});
        table.setTableRange(1000, 3000);
        table.setConversion(1, 0);
        table.setSectorOffset(20);
        table.setDataOffset(40);
        // Pack 2 with factor 1, and the range runs up to 3000.
        table.setBytePack(2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);

        /*Engine Displacement Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_engine_displacement);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"", "Cubic Inches"});
        table.setTableRange(50, 160);
        table.setConversion(0.00381397, 0);
        table.setSectorOffset(9);
        table.setDataOffset(172);
        table.setBytePack(2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);
        // Added to link_params as well as params.
        link_params.add(table);

        /*Rev Limit Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_revlimit);
        table.setCategory(R.string.cat_general);
        table.setHeader("Rev Limit");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Rev Limit"});
        table.setYaxisPoints(new String[]{"", "RPM"});
        table.setTableRange(1000, 7100);
        table.setConversion(1, 0);
        table.setSectorOffset(9);
        table.setDataOffset(156);
        table.setYHeaderSize(1);
        table.setXheaderSize(2);
        table.setDataType("%d");
        // The absolute steps are ±100 and ±1000 RPM.
        table.setTableChangeButtonValues(-1000, -100, 100, 1000);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);
        // Both the rev limit and the engine displacement tables, from the general category, go
        // into link_params.
        link_params.add(table);

        /*Rev Limit Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_revlimit2);
        table.setCategory(R.string.table_revlimit2);
        table.setHeader("Rev Limit");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("");
        // 18 X labels alternate "Rev Limit" and "Rev Limit2", matching setXheaderSize(18) below.
        // The table goes into params_hidden only.
        table.setXaxisPoints(new String[]{"Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2"});
        table.setYaxisPoints(new String[]{"", "RPM"});
        table.setTableRange(1000, 7100);
        table.setConversion(1, 0);
        table.setSectorOffset(9);
        table.setDataOffset(111);
        table.setYHeaderSize(1);
        table.setXheaderSize(18);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000, -100, 100, 1000);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params_hidden.add(table);

        /*Gear Ratio Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_gear_ratios);
        table.setCategory(R.string.cat_general);
        table.setHeader("Gear");
        table.setHeaderDescY("Gear");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Gear Ratio"});
        // The "Gear" corner plus six labels gives six rows, matching setYHeaderSize(6).
        table.setYaxisPoints(new String[]{"Gear", "1st", "2nd", "3rd", "4th", "5th", "6th"});
        table.setTableRange(0.0, 0.98302);
        // With pack 2 and factor 1.49999e-05, 65535 × 1.49999e-05 ≈ 0.98302, the upper bound,
        // shown to six decimals by "%.6f".
        table.setConversion(1.49999e-05, 0.0);
        table.setSectorOffset(24);
        table.setDataOffset(210);
        table.setBytePack(2);
        table.setYHeaderSize(6);
        table.setXheaderSize(1);
        table.setDataType("%.6f");
        table.setTableChangeButtonValues(-0.10, -0.01, 0.01, 0.10);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);

        /*Adaptive Control Minimum Temp. Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_adpt_control_min_temp);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"", "°C"});
        // -40..215 is 255 wide under the pair (1, -40).
        table.setTableRange(-40, 215);
        table.setConversion(1, -40);
        table.setSectorOffset(9);
        table.setDataOffset(207);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);

        /*EITMS Off Temperature Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_eitms_off_temp);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"", "°C"});
        // 65495 is 65535 - 40, the span that pack 2 with pair (1, -40) allows. The On table below
        // sits at offset 128, two below this one's 130.
        table.setTableRange(-40, 65495);
        table.setConversion(1, -40);
        table.setSectorOffset(11);
        table.setDataOffset(130);
        table.setBytePack(2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);

        /*EITMS On Temperature Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_eitms_on_temp);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"", "°C"});
        table.setTableRange(-40, 65495);
        table.setConversion(1, -40);
        table.setSectorOffset(11);
        table.setDataOffset(128);
        table.setBytePack(2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.00, -1.00, 1.00, 10.00);
        table.setTablePercentChangeButtonValues(-10.00, -1.0, 1.0, 10.00);
        params.add(table);

        /*Calibration ID Table*/
        table = new SingleTableParams();
        table.setTitle(R.string.table_calid);
        table.setCategory(R.string.table_calid);
        table.setHeader("Calibration ID");
        table.setHeaderDescY("Cal");
        table.setHeaderDescX("");
        // 12 identical X labels match setXheaderSize(12). The table sits in sector 0, offset 24,
        // with zero edit steps and hidden placement.
        table.setXaxisPoints(new String[]{"CalID","CalID","CalID","CalID","CalID","CalID","CalID","CalID","CalID","CalID","CalID","CalID"});
        table.setYaxisPoints(new String[]{"", "ID"});
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(0);
        table.setDataOffset(24);
        table.setYHeaderSize(1);
        table.setXheaderSize(12);
        table.setDataType("%d");
        table.setTableChangeButtonValues(0.00, 0.0, 0.0, 0.00);
        table.setTablePercentChangeButtonValues(0.00, 0.0, 0.0, 0.00);
        params_hidden.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_ae_setting);
        table.setCategory(R.string.table_ae_setting);
        table.setHeader("Active Exhaust Setting");
        table.setXaxisPoints(new String[]{"Knob Setting"});
        table.setYaxisPoints(new String[]{"", "Selection"});
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(94);
        table.setDataOffset(129);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(0.00, 0.0, 0.0, 0.00);
        table.setTablePercentChangeButtonValues(0.00, 0.0, 0.0, 0.00);
        params_hidden.add(table);

        /*  BEGIN BIKE SPECIFIC - Switch Init */
        mapswitch = new SingleSwitchParams();
        // Each switch block creates a new SingleSwitchParams before setting it, as the table
        // blocks do, so earlier switches in switchparams keep their values.
        mapswitch.setDescription(R.string.bike_switch_acr);
        // The location comes from getPosition() on the Constants.bikeswitch enum constant, so the
        // position number is kept in Constants rather than in this class.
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
        mapswitch.setLocation(Constants.bikeswitch.EITMS.getPosition());
        // The last switch added. mapswitch keeps referring to it after init_parameters returns.
        switchparams.add(mapswitch);
        /*  END BIKE SPECIFIC - Switch Init */
    }
}
