/*
 * Builds the map layout for one engine-controller firmware. For each table it records where the
 * data sits in the image (sector, byte offset, bytes per value), how raw values scale to displayed
 * units, the allowed range, the edit-button steps and the axis labels; it also builds five switch
 * descriptors. The constructor keeps the list references it is given and fills them in place, so
 * the caller reads the results from its own lists once construction returns. init_parameters
 * reuses one scratch field for every table and appends each to params or params_hidden, and four
 * of them also to link_params. initSwitchs then fills switchparams the same way. The order of the
 * add calls sets the order of each list.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

/**
 * This class contains the maps for firmware 621.
 *
 */
public class ECMFirmware621 {

    /**
     * Scratch holder reused by init_parameters. Each block assigns a fresh SingleTableParams here,
     * configures it and adds it to a list, so after construction it refers only to the last table
     * built (the progressive setting).
     */
    private SingleTableParams table;
    /**
     * Replaced in the constructor by the caller's list, so the empty list created here is only
     * kept if that assignment is removed. It receives every table that is not hidden, in the order
     * the blocks below appear.
     */
    private ArrayList<SingleTableParams> params = new ArrayList<>();
    /**
     * Receives exactly four tables that also go into params: front VE, rear VE, air fuel ratio and
     * decel pop dial. They are the same objects, so a change made through one list is seen through
     * the other.
     */
    private ArrayList<SingleTableParams> link_params = new ArrayList<>();
    /**
     * Receives six tables that never go into params: decel pop setting, TPS select, rev limit map
     * 2, calibration ID, and the acceleration-enrichment and progressive settings.
     */
    private ArrayList<SingleTableParams> params_hidden = new ArrayList<>();
    /**
     * Filled by initSwitchs with five entries, one per Constants.bikeswitch position used there.
     */
    private ArrayList<SingleSwitchParams> switchparams = new ArrayList<>();
    /**
     * Scratch holder for switches, reused the way table is; after initSwitchs it refers to the
     * last switch added.
     */
    private SingleSwitchParams mapswitch;


    /**
     * All four lists are stored by reference and then appended to, so the caller's own list
     * objects end up holding the entries. A null list makes the first add on it throw
     * NullPointerException. Passing lists that already hold entries, or building twice with the
     * same lists, appends a second full set after the first rather than replacing it.
     */
    public ECMFirmware621( ArrayList<SingleTableParams> params,
                           ArrayList<SingleTableParams> link_params,
                           ArrayList<SingleTableParams> params_hidden,
                           ArrayList<SingleSwitchParams> switchparams,
                           SingleSwitchParams mapswitch)
    {
        this.params = params;
        this.link_params = link_params;
        this.params_hidden = params_hidden;
        this.switchparams = switchparams;
        this.mapswitch = mapswitch;
        // Tables are built before switches. Because the two methods write to separate lists,
        // swapping the two calls would change neither list.
        init_parameters();
        initSwitchs();
    }

    /**
     * Builds five switch descriptors, each pairing a string resource for its label with the
     * position that Constants.bikeswitch reports for one switch: auto compression release, jiffy
     * stand, active intake, active exhaust and EITMS.
     */
    private void initSwitchs() {
        // A new object is needed for every switch. Reusing one instance would put the same object
        // into the list five times, and every entry would then show the last description and
        // location set.
        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_acr);
        // The location is whatever getPosition returns for the enum constant, so moving a switch
        // means changing Constants, not this method.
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
        switchparams.add(mapswitch);

    }

    /**
     * Each block follows one pattern: create a table, set its title and category string resources,
     * header texts, value range, conversion factor and offset, sector and data offset, bytes per
     * value, display format and button steps, then either describe both axes as bytes read from
     * the image or give fixed label arrays, and finally add it to a list. Every table here uses
     * one of those two axis styles.
     */
    private void init_parameters(){

        ///Fuel and Air ///Progressivity and Maps
        table = new SingleTableParams();
        // Progressivity blade control 1 keeps data and both axes in sector 35 and stores them as
        // two-byte values with a factor of 1.0 and a 0 to 100 range.
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_bladecontrol1);
        table.setCategory(R.string.cat_air_and_fuel);
        //"Blade Opening"
        table.setHeader(""); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        // The range is the span the table accepts, here 0 to 100, in the same units as the
        // displayed values.
        table.setTableRange(0, 100);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(35);
        table.setDataOffset(172);
        table.setBytePack(2);
        // Data types are Java format patterns: "%.1f" shows one decimal place, "%d" an integer.
        table.setDataType("%.1f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        // Every table in this method passes the same percent steps of -10, -1, 1 and 10.
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(35);
        table.setYHeaderOffset(138);
        table.setYHeaderSize(34);
        // A flag of true pairs with a sector, offset, size, pack and conversion for that axis,
        // which means the axis values come from the image rather than from fixed label arrays.
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(35);
        // The three blocks sit back to back in sector 35: the X header starts at 104, and 104 + 34
        // = 138 where the Y header starts, then 138 + 34 = 172 where the data starts.
        table.setXheaderOffset(104);
        table.setXheaderSize(34);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        // The factor 0.0015259 is close to 100/65535, so the two-byte maximum of 65535 shows as
        // about 100.0.
        table.setXConversion(0.0015259, 0);
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        // Blade control 2 uses the same layout as control 1, but its blocks cross a sector
        // boundary.
        table.setSubTitle(R.string.prog_table_bladecontrol2);
        table.setCategory(R.string.cat_air_and_fuel);
        //"Blade Opening"
        table.setHeader(""); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 100);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(38);
        table.setDataOffset(50);
        table.setBytePack(2);
        table.setDataType("%.1f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(38);
        table.setYHeaderOffset(16);
        table.setYHeaderSize(34);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        // The numbers line up if a sector holds 256 bytes: the X header starts at 238 in sector
        // 37, and 238 + 34 = 272 = 256 + 16, the Y header offset in sector 38. Then 16 + 34 = 50,
        // the data offset.
        table.setXheaderSector(37);
        table.setXheaderOffset(238);
        table.setXheaderSize(34);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.0015259, 0);
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_switchovergear);
        table.setCategory(R.string.cat_air_and_fuel);
        //"Switchover Gear"
        table.setHeader(""); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        // The switchover gear is one byte restricted to 0 to 6. Its buttons step by 1 or 2 gears
        // instead of the 1 and 10 used elsewhere.
        table.setTableRange(0, 6);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(35);
        table.setDataOffset(87);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-2, -1, 1, 2);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        // With fixed labels, each Y array starts with a corner label and then holds one entry per
        // row. Here that is "" plus "Gear" for a single row, matching a Y header size of 1.
        table.setXaxisPoints(new String[]{"#"}); //1 column
        table.setYaxisPoints(new String[]{"", "Gear"}); //1 row
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_speedlimiter);
        table.setCategory(R.string.cat_air_and_fuel);
        //"speed limiter"
        table.setHeader(""); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(0.01, 0.0);
        // The speed limiter is read as two-byte values from sector 43 at offset 23. Its seven rows
        // are labelled 0 to 6, matching a Y header size of 7.
        table.setSectorOffset(43);
        table.setDataOffset(23);
        table.setBytePack(2);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(7);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""}); //1 column
        table.setYaxisPoints(new String[]{"", "0", "1", "2", "3", "4", "5", "6"});
        params.add(table);
        table = new SingleTableParams();
        // The front VE table scales one-byte values by 0.5, and 0.5 × 255 = 127.5 gives the top of
        // its range. The large and small buttons step by 10 and 2.5.
        table.setTitle(R.string.table_frontve);
        table.setCategory(R.string.cat_air_and_fuel);
        //"Front VE Table"
        table.setHeader("RPM / TPS"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0, 127.5);
        table.setConversion(0.5, 0.0);
        table.setSectorOffset(12);
        table.setDataOffset(167);
        table.setBytePack(1);
        table.setDataType("%.1f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(12);
        // Both axes and the data lie back to back in sector 12: X at 79 with size 34 ends at 113,
        // the Y offset, and 113 + 54 = 167, the data offset.
        table.setYHeaderOffset(113);
        table.setYHeaderSize(54);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(12);
        table.setXheaderOffset(79);
        table.setXheaderSize(34);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        // The factor 0.00390625 is 1/256, so a two-byte header value of 25600 shows as 100.
        table.setXConversion(0.00390625, 0);
        params.add(table);
        // The same object is added to both lists, so edits through link_params and through params
        // reach one table.
        link_params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_rearve);
        table.setCategory(R.string.cat_air_and_fuel);
        //"Rear VE Table"
        table.setHeader("RPM / TPS"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0,  127.5);
        table.setConversion(0.5, 0.0);
        // The rear VE data lives in sector 14 at 114. Its Y and X headers point to the same sector
        // 12 bytes as the front table, so the two tables share one pair of axes, and editing those
        // axis bytes changes both.
        table.setSectorOffset(14);
        table.setDataOffset(114);
        table.setBytePack(1);
        table.setDataType("%.1f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(12);
        table.setYHeaderOffset(113);
        table.setYHeaderSize(54);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(12);
        table.setXheaderOffset(79);
        table.setXheaderSize(34);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);
        link_params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_charge_dilution_eff_frnt);
        table.setCategory(R.string.cat_air_and_fuel);
        //"Charge Dilution Eff Frnt"
        table.setHeader("RPM / %"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        // The upper bound is 0.01 × 255 = 2.55. The 17 row labels step by 375 RPM, so 16 steps ×
        // 375 = 6000 for the last row.
        table.setTableRange(0, 2.55);
        table.setConversion(0.01, 0.0);
        table.setSectorOffset(22);
        table.setDataOffset(17);
        table.setBytePack(1);
        table.setDataType("%.2f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-0.1, -0.0, 0, 0.1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""}); //1 column
        table.setYaxisPoints(new String[]{"RPM / %", "0", "375", "750", "1125", "1500", "1875", "2250", "2625","3000", "3375", "3750", "4125", "4500", "4875", "5250", "5625", "6000"});
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_charge_dilution_eff_rear);
        table.setCategory(R.string.cat_air_and_fuel);
        //"Charge Dilution Eff Rear"
        table.setHeader("RPM / %"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0, 2.55);
        table.setConversion(0.01, 0.0);
        table.setSectorOffset(22);
        // The rear table starts at 34 = 17 + 17, directly after the 17 one-byte front values that
        // start at offset 17 in the same sector.
        table.setDataOffset(34);
        table.setBytePack(1);
        table.setDataType("%.2f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-0.1, -0.0, 0, 0.1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""}); //1 column
        table.setYaxisPoints(new String[]{"RPM / %", "0", "375", "750", "1125", "1500", "1875", "2250", "2625","3000", "3375", "3750", "4125", "4500", "4875", "5250", "5625", "6000"});
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_afr);
        table.setCategory(R.string.cat_air_and_fuel);
        //"Air Fuel Ratio"
        table.setHeader("RPM / kPa"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        // The range matches one byte at this scale: raw 0 gives 9.10, and raw 255 gives 9.10 + 255
        // × 0.025 = 15.475, shown as 15.47.
        table.setTableRange(9.10, 15.47);
        table.setConversion(0.025, 9.10);
        table.setSectorOffset(8);
        table.setDataOffset(28);
        table.setBytePack(1);
        table.setDataType("%.2f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(7);
        table.setYHeaderOffset(250);
        table.setYHeaderSize(34);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(7);
        // The axes cross into the data sector: X at 216 + 34 = 250 is the Y offset, and 250 + 34 =
        // 284 = 256 + 28, which is sector 8 offset 28, where the data is read.
        table.setXheaderOffset(216);
        table.setXheaderSize(34);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);
        // Air fuel ratio is the third of the four tables also placed in link_params.
        link_params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_decel_pop_dial);
        table.setCategory(R.string.cat_air_and_fuel);
        //"Decel Pop Dial"
        table.setHeader(""); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(94);
        // The dial reads sector 94 offset 130. The hidden decel pop setting below reads the same
        // byte, so a write through either table changes what both show.
        table.setDataOffset(130);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""}); //1 column
        table.setYaxisPoints(new String[]{"", ""}); //1 row
        params.add(table);
        link_params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_decel_pop_setting);
        // The category here reuses the table's own title string, unlike the shared category
        // strings used by visible tables; the table goes only into params_hidden.
        table.setCategory(R.string.table_decel_pop_setting);
        //"Decel Pop Setting"
        table.setHeader(""); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(94);
        table.setDataOffset(130);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""}); //1 column
        table.setYaxisPoints(new String[]{"", ""}); //1 row
        params_hidden.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_accel);
        table.setCategory(R.string.cat_air_and_fuel);
        //"Acceleration Enrichment"
        table.setHeader("°C Centigrade (F)"); //Description only shown if set
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        // The factor is 1/64, and 255 × 0.015625 = 3.984, shown as the 3.98 upper bound. The rows
        // are twelve coolant temperatures.
        table.setTableRange(0, 3.98);
        table.setConversion(0.015625, 0.0);
        table.setSectorOffset(10);
        table.setDataOffset(238);
        table.setBytePack(1);
        table.setDataType("%.2f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-0.1, -0.0, 0, 0.1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Multiplier"}); //1 column
        // The temperature rows step by 16 °C. The Fahrenheit value in brackets is C × 1.8 + 32 cut
        // to a whole number, for example 16 × 1.8 + 32 = 60.8, shown as 60.
        table.setYaxisPoints(new String[]{"°C Centigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160(320)"});
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_decel);
        table.setCategory(R.string.cat_air_and_fuel);
        //"Deceleration Enrichment"
        table.setHeader("°C Centigrade (F)"); //Description only shown if set
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 1.99);
        // The factor is 1/128, and 255 × 0.0078125 = 1.992, shown as the 1.99 upper bound.
        table.setConversion(0.0078125, 0.0);
        table.setSectorOffset(11);
        table.setDataOffset(189);
        table.setBytePack(1);
        table.setDataType("%.2f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-0.1, -0.0, 0, 0.1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Multiplier"}); //1 column
        table.setYaxisPoints(new String[]{"°C Centigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160(320)"});
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_loop);
        table.setCategory(R.string.cat_air_and_fuel);
        //"Closed Loop AFR"
        table.setHeader(""); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        // Two one-byte entries, Min and Max, at offsets 148 and 149 of sector 9, scaled like the
        // air fuel ratio table so that raw 0 gives 9.10.
        table.setTableRange(9.10, 15.47);
        table.setConversion(0.025, 9.10);
        table.setSectorOffset(9);
        table.setDataOffset(148);
        table.setBytePack(1);
        table.setDataType("%.2f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"AFR"}); //1 column
        table.setYaxisPoints(new String[]{"", "Min", " Max"});
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_loop_min_temp);
        table.setCategory(R.string.cat_air_and_fuel);
        //"Closed Loop operation min temperature"
        table.setHeader("Units"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(-16, 239);
        // The offset of -16 shifts the raw byte so that 0 shows as -16 °C and 255 shows as 239 °C,
        // which matches the range.
        table.setConversion(1, -16);
        table.setSectorOffset(9);
        table.setDataOffset(136);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"}); //1 column
        table.setYaxisPoints(new String[]{"Units", "°C"}); //1 row
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_loop_min_temp_h);
        table.setCategory(R.string.cat_air_and_fuel);
        //"Closed Loop operation min temperature"
        table.setHeader("Units"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(-16, 239);
        table.setConversion(1, -16);
        table.setSectorOffset(9);
        // The second temperature byte sits at 137, directly after the first at 136.
        table.setDataOffset(137);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"}); //1 column
        table.setYaxisPoints(new String[]{"Units", "°C"}); //1 row
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_map_load_norm);
        table.setCategory(R.string.cat_air_and_fuel);
        //"Map Load Normalization Table"
        table.setHeader("RPM / kPa"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        table.setTableRange(0, 1.99);
        table.setConversion(0.0078125, 0.0);
        table.setSectorOffset(24);
        table.setDataOffset(248);
        table.setBytePack(1);
        table.setDataType("%.2f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""}); //1 column
        table.setYaxisPoints(new String[]{"RPM / kPa", "1000", "1500", "2000", "2500", "3000", "3500", "4000", "4500", "5000", "5500", "6000", "6500", "7000", "7500", "8000", "8500", "9000"});
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_intake_valve_open);
        table.setCategory(R.string.cat_air_and_fuel);
        //"Intake Valve Open Timing"
        table.setHeader(""); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 720);
        // At 11.25 degrees per raw step, the 720 upper bound equals 64 steps. The large button of
        // 11.2 is close to one raw step.
        table.setConversion(11.25, 0.0);
        table.setSectorOffset(22);
        table.setDataOffset(8);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-11.2, -1, 1, 11.2);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Timing (Degree)"}); //1 column
        table.setYaxisPoints(new String[]{"", "Open Front", " Open Rear"});
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_intake_valve_cls);
        table.setCategory(R.string.cat_air_and_fuel);
        //"Intake Valve Closing Timing"
        table.setHeader(""); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 720);
        table.setConversion(11.25, 0.0);
        table.setSectorOffset(22);
        // The close values take offsets 6 and 7 and the open values 8 and 9, two one-byte rows
        // each, ending just before the charge dilution data at 17.
        table.setDataOffset(6);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-11.2, -1, 1, 11.2);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Timing (Degree)"}); //1 column
        table.setYaxisPoints(new String[]{"", "Close Front", " Close Rear"});
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_adpt_control_min_temp);
        table.setCategory(R.string.cat_air_and_fuel);
        //"Adaptive Control operation min temperature"
        table.setHeader("Units"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(-40, 215);
        // An offset of -40 instead of -16 moves the range to -40 up to 255 - 40 = 215 °C.
        table.setConversion(1, -40);
        table.setSectorOffset(7);
        table.setDataOffset(116);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"}); //1 column
        table.setYaxisPoints(new String[]{"Units", "°C"}); //1 row
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_tps_select);
        table.setCategory(R.string.cat_air_and_fuel);
        //"TPS Select"
        table.setHeader("0=TPS"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 1);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(19);
        table.setDataOffset(246);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""}); //1 column
        table.setYaxisPoints(new String[]{"0=TPS", ""}); //1 row
        params_hidden.add(table);
        ///Spark and Timing ///Progressivity and Maps
        table = new SingleTableParams();
        table.setTitle(R.string.table_frontspark);
        table.setCategory(R.string.cat_spark);
        //"Front Spark Table"
        table.setHeader("RPM / kPa"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        table.setTableRange(-4, 59.75);
        // Raw 0 shows as -4 degrees and raw 255 as -4 + 0.25 × 255 = 59.75. Each small button
        // press of 0.25 is one raw step.
        table.setConversion(0.25, -4);
        table.setSectorOffset(31);
        table.setDataOffset(232);
        table.setBytePack(1);
        table.setDataType("%.2f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-1, -0.25, 0.25, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(31);
        table.setYHeaderOffset(190);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(31);
        // X at 156 + 34 = 190 is the Y offset, and 190 + 42 = 232 is the data offset, all in
        // sector 31.
        table.setXheaderOffset(156);
        table.setXheaderSize(34);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_rearspark);
        table.setCategory(R.string.cat_spark);
        //"Rear Spark Table"
        table.setHeader("RPM / kPa"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        table.setTableRange(-4, 59.75);
        table.setConversion(0.25, -4);
        // The rear spark data is in sector 33, but its axes are the front table's bytes in sector
        // 31, so the two tables share their axes.
        table.setSectorOffset(33);
        table.setDataOffset(77);
        table.setBytePack(1);
        table.setDataType("%.2f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-1, -0.25, 0.25, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(31);
        table.setYHeaderOffset(190);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(31);
        table.setXheaderOffset(156);
        table.setXheaderSize(34);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_spark_adj_eng);
        table.setCategory(R.string.cat_spark);
        //"Table Spark Adjust ENG"
        table.setHeader("°C(F)/kpa"); //Description only shown if set
        table.setHeaderDescY("°C");
        table.setHeaderDescX("kpa");
        table.setTableRange(-20, 43.75);
        table.setConversion(0.25, -20);
        table.setSectorOffset(29);
        table.setDataOffset(132);
        table.setBytePack(1);
        table.setDataType("%.2f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(29);
        // The Y header at 106 with size 26 ends at 132, the data offset in sector 29. The X axis
        // is the same kPa header in sector 31 that the spark tables use.
        table.setYHeaderOffset(106);
        table.setYHeaderSize(26);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        // The Y axis offset of -16 turns header values into °C, so a header value of 16 shows as 0
        // °C.
        table.setYConversion(1, -16);
        table.setXheaderSector(31);
        table.setXheaderOffset(156);
        table.setXheaderSize(34);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_spark_adj_air);
        table.setCategory(R.string.cat_spark);
        //"Table Spark Adjust AIR"
        table.setHeader("°C(F)/kpa"); //Description only shown if set
        table.setHeaderDescY("°C");
        table.setHeaderDescX("kpa");
        table.setTableRange(-20, 43.75);
        // The range runs from -20 to -20 + 0.25 × 255 = 43.75, one byte at a quarter degree per
        // step.
        table.setConversion(0.25, -20);
        table.setSectorOffset(31);
        table.setDataOffset(9);
        table.setBytePack(1);
        table.setDataType("%.2f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(30);
        // The Y header starts at 249 in sector 30 and runs 16, reaching 265 = 256 + 9, which is
        // offset 9 in sector 31, where the AIR data is read.
        table.setYHeaderOffset(249);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, -16);
        table.setXheaderSector(31);
        table.setXheaderOffset(156);
        table.setXheaderSize(34);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_spark_adj_head);
        table.setCategory(R.string.cat_spark);
        //"Table Spark Adjust HEAD"
        table.setHeader("°C(F)/kpa"); //Description only shown if set
        table.setHeaderDescY("°C");
        table.setHeaderDescX("kpa");
        table.setTableRange(-20, 43.75);
        table.setConversion(0.25, -20);
        table.setSectorOffset(30);
        table.setDataOffset(113);
        table.setBytePack(1);
        table.setDataType("%.2f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(30);
        // For the HEAD table, 97 + 16 = 113 is the data offset in sector 30, and its Y axis uses
        // an offset of -40 rather than -16.
        table.setYHeaderOffset(97);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, -40);
        table.setXheaderSector(31);
        table.setXheaderOffset(156);
        table.setXheaderSize(34);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_adaptive_knock_retard);
        table.setCategory(R.string.cat_spark);
        //"Knock Adaptive Retard Table"
        table.setHeader("RPM/kpa"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("kpa");
        table.setTableRange(0, 63.75);
        table.setConversion(0.25, 0.0);
        table.setSectorOffset(34);
        table.setDataOffset(243);
        table.setBytePack(1);
        table.setDataType("%.2f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(34);
        // Y at 221 with size 10 ends at 231, and X at 233 with size 10 ends at 243, the data
        // offset. Both axes use factor 1 or 1/256 on two-byte values.
        table.setYHeaderOffset(221);
        table.setYHeaderSize(10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(34);
        table.setXheaderOffset(233);
        table.setXheaderSize(10);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_max_knock_retard);
        table.setCategory(R.string.cat_spark);
        //"Maximum knock retard"
        table.setHeader("Units"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 31.9);
        // 0.125 × 255 = 31.875, which is rounded to the 31.9 upper bound.
        table.setConversion(0.125, 0.0);
        table.setSectorOffset(43);
        table.setDataOffset(186);
        table.setBytePack(1);
        table.setDataType("%.2f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"}); //1 column
        table.setYaxisPoints(new String[]{"Units", "Spark Degrees"}); //1 row
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_knock_cntl_min_temp);
        table.setCategory(R.string.cat_spark);
        //"Knock Control operation min temperature"
        table.setHeader("Units"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(-16, 239);
        table.setConversion(1, -16);
        table.setSectorOffset(43);
        // The two knock-control temperature bytes are at 176 and 177, scaled with the same -16
        // offset as the closed loop ones.
        table.setDataOffset(176);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"}); //1 column
        table.setYaxisPoints(new String[]{"Units", "°C"}); //1 row
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_knock_cntl_min_temp_h);
        table.setCategory(R.string.cat_spark);
        //"Knock Control operation min temperature"
        table.setHeader("Units"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(-16, 239);
        table.setConversion(1, -16);
        table.setSectorOffset(43);
        table.setDataOffset(177);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"}); //1 column
        table.setYaxisPoints(new String[]{"Units", "°C"}); //1 row
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_idle_spark_cntl_gain);
        table.setCategory(R.string.cat_spark);
        //"Idle Spark Control Gain"
        table.setHeader("Units"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 12.4);
        // The factor 0.09765625 is 100/1024, so each raw step moves the displayed gain by about
        // 0.098.
        table.setConversion(0.09765625, 0.0);
        table.setSectorOffset(27);
        table.setDataOffset(74);
        table.setBytePack(1);
        table.setDataType("%.2f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"}); //1 column
        table.setYaxisPoints(new String[]{"Units", "Spark Degrees"}); //1 row
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_idle_spark_cntl_max);
        table.setCategory(R.string.cat_spark);
        //"Integral Limit Max Cl Idle Man"
        table.setHeader("Units"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 31.80);
        table.setConversion(0.25, 0.0);
        table.setSectorOffset(27);
        table.setDataOffset(73);
        table.setBytePack(1);
        table.setDataType("%.2f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"}); //1 column
        table.setYaxisPoints(new String[]{"Units", "Spark Degrees"}); //1 row
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_thrt_spark_frnt);
        table.setCategory(R.string.cat_spark);
        //"Closed Throttle Front"
        table.setHeader("RPM/°C"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("°C");
        table.setTableRange(-4, 59.75);
        table.setConversion(0.25, -4);
        table.setSectorOffset(27);
        table.setDataOffset(211);
        table.setBytePack(1);
        table.setDataType("%.2f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(27);
        table.setYHeaderOffset(201);
        table.setYHeaderSize(10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(27);
        // The X header holds five one-byte temperatures, each shifted by -16, so a byte of 96
        // shows as 80 °C.
        table.setXheaderOffset(196);
        // X at 196 + 5 = 201 is the Y offset, and the ten-byte Y header ends at 211, where the
        // front data starts.
        table.setXheaderSize(5);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(1, -16);
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_thrt_spark_rear);
        table.setCategory(R.string.cat_spark);
        //"Closed Throttle Rear"
        table.setHeader("RPM/°C"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("°C");
        table.setTableRange(-4, 59.75);
        table.setConversion(0.25, -4);
        table.setSectorOffset(27);
        // The rear data starts 25 bytes after the front at 211; both share one pair of axes in
        // sector 27.
        table.setDataOffset(236);
        table.setBytePack(1);
        table.setDataType("%.2f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(27);
        table.setYHeaderOffset(201);
        table.setYHeaderSize(10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(27);
        table.setXheaderOffset(196);
        table.setXheaderSize(5);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(1, -16);
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_thrt_max_tps);
        table.setCategory(R.string.cat_spark);
        //"Closed Throttle maximum TPS level for usage"
        table.setHeader("Max TPS"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 99.6);
        // The factor 0.390625 is 100/256, and 255 × 0.390625 = 99.609, shown as 99.6. The "%.3f"
        // format below keeps three decimal places of that scaled value.
        table.setConversion(0.390625, 0.0);
        table.setSectorOffset(27);
        // This byte, at sector 27 offset 195, sits just before the X header of the two
        // closed-throttle tables above.
        table.setDataOffset(195);
        table.setBytePack(1);
        table.setDataType("%.3f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"TPS"}); //1 column
        table.setYaxisPoints(new String[]{"Max TPS", "Value"}); //1 row
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_afr);
        table.setCategory(R.string.cat_pe_mode);
        //"PE AFR Mode"
        table.setHeader("Seconds"); //Description only shown if set
        table.setHeaderDescY("Seconds");
        table.setHeaderDescX("");
        // The PE fuel table uses the same 9.10 offset and 0.025 factor as the other AFR tables,
        // with 17 one-byte rows from offset 68 in sector 9.
        table.setTableRange(9.10, 15.47);
        table.setConversion(0.025, 9.10);
        table.setSectorOffset(9);
        table.setDataOffset(68);
        table.setBytePack(1);
        table.setDataType("%.2f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"AFR"}); //1 column
        table.setYaxisPoints(new String[]{"Seconds", "0.0", "2.0", "4.1", "6.2", "8.3", "10.4", "12.4", "14.5", "16.6", "18.7", "20.7", "22.8", "24.9", "26.9", "29.0", "31.1", "33.1"});
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_spark);
        table.setCategory(R.string.cat_pe_mode);
        //"PE SPARK Mode"
        table.setHeader("Seconds"); //Description only shown if set
        table.setHeaderDescY("Seconds");
        table.setHeaderDescX("");
        // The PE spark table is 17 rows at a quarter degree per step: 0.25 × 255 = 63.75. Its
        // buttons step by 1 or 2 degrees.
        table.setTableRange(0, 63.75);
        table.setConversion(0.25, 0.0);
        table.setSectorOffset(27);
        table.setDataOffset(111);
        table.setBytePack(1);
        table.setDataType("%.2f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-2, -1, 1, 2);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Spark Degrees"}); //1 column
        table.setYaxisPoints(new String[]{"Seconds", "0.0", "2.0", "4.1", "6.2", "8.3", "10.4", "12.4", "14.5", "16.6", "18.7", "20.7", "22.8", "24.9", "26.9", "29.0", "31.1", "33.1"});
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_disable_rpm);
        table.setCategory(R.string.cat_pe_mode);
        //"PE Disable RPM"
        table.setHeader("Units"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 12750);
        // Each raw step is 50 RPM, so 255 × 50 = 12750 is the range top, and the buttons of 100
        // and 1000 RPM are 2 and 20 raw steps.
        table.setConversion(50, 0.0);
        table.setSectorOffset(9);
        table.setDataOffset(63);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-1000, -100, 100, 1000);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"}); //1 column
        table.setYaxisPoints(new String[]{"Units", "RPM"}); //1 row
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_enable_rpm);
        table.setCategory(R.string.cat_pe_mode);
        //"PE Enable RPM"
        table.setHeader("Units"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 12750);
        table.setConversion(50, 0.0);
        table.setSectorOffset(9);
        // In sector 9 the enable RPM is at 62 and the disable RPM at 63, the TPS thresholds at 64
        // and 66, and the PE AFR table starts at 68.
        table.setDataOffset(62);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-1000, -100, 100, 1000);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"}); //1 column
        table.setYaxisPoints(new String[]{"Units", "RPM"}); //1 row
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_disable_tps);
        table.setCategory(R.string.cat_pe_mode);
        //"PE Disable TPS"
        table.setHeader("Units"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 100);
        table.setConversion(1, 0.0);
        table.setSectorOffset(9);
        table.setDataOffset(66);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"}); //1 column
        table.setYaxisPoints(new String[]{"Units", "Throttle Position %"}); //1 row
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_enable_tps);
        table.setCategory(R.string.cat_pe_mode);
        //"PE Enable TPS"
        table.setHeader("Units"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 100);
        table.setConversion(1, 0.0);
        table.setSectorOffset(9);
        table.setDataOffset(64);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"}); //1 column
        table.setYaxisPoints(new String[]{"Units", "Throttle Position %"}); //1 row
        params.add(table);
        ///Startup and Idle ///Progressivity and Maps
        table = new SingleTableParams();
        table.setTitle(R.string.table_cranking_fuel);
        table.setCategory(R.string.cat_startup_idle);
        //"Table Cranking Fuel"
        table.setHeader("°C Centrigrade (F)"); //Description only shown if set
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 131.07);
        // These are two-byte values at 0.004 ms per step, and 32767 × 0.004 = 131.068, shown as
        // the 131.07 upper bound.
        table.setConversion(0.004, 0.0);
        table.setSectorOffset(10);
        table.setDataOffset(127);
        table.setBytePack(2);
        table.setDataType("%.1f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"mSec"}); //1 column
        table.setYaxisPoints(new String[]{"°C Centrigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160(320)"});
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_warm_up_enrichment);
        table.setCategory(R.string.cat_startup_idle);
        //"Warm Up Enrichment Factor"
        table.setHeader("°C Centrigrade (F)"); //Description only shown if set
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 6.38);
        // 0.025 × 255 = 6.375, shown as the 6.38 upper bound.
        table.setConversion(0.025, 0.0);
        table.setSectorOffset(7);
        table.setDataOffset(151);
        table.setBytePack(1);
        table.setDataType("%.2f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Target AFR Subtraction"}); //1 column
        table.setYaxisPoints(new String[]{"°C Centrigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160(320)"});
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_crank_steps_temp);
        table.setCategory(R.string.cat_startup_idle);
        //"IAC Cranking Steps"
        table.setHeader("°C Centrigrade (F)"); //Description only shown if set
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(20);
        // The IAC-related tables sit 12 bytes apart in sector 20 (152, 164, 176, 188), one byte
        // per row for twelve rows each.
        table.setDataOffset(188);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Steps"}); //1 column
        table.setYaxisPoints(new String[]{"°C Centrigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "160(320)", "176 (348)", "192 (377)"});
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_crank_steps_run);
        table.setCategory(R.string.cat_startup_idle);
        //"IAC Cranking Steps"
        table.setHeader("°C Centrigrade (F)"); //Description only shown if set
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(20);
        table.setDataOffset(176);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Steps"}); //1 column
        table.setYaxisPoints(new String[]{"°C Centrigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "160(320)", "176 (348)", "192 (377)"});
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_warmup);
        table.setCategory(R.string.cat_startup_idle);
        //"IAC Warmup"
        table.setHeader("°C Centrigrade (F)"); //Description only shown if set
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(20);
        table.setDataOffset(164);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Steps"}); //1 column
        table.setYaxisPoints(new String[]{"°C Centrigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "160(320)", "176 (348)", "192 (377)"});
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_idlerpm);
        table.setCategory(R.string.cat_startup_idle);
        //"IAC Target Idle RPM"
        table.setHeader("°C Centigrade (F)"); //Description only shown if set
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(800, 2040);
        // Each raw step is 8 RPM, so 255 × 8 = 2040 is the range top and the 800 lower bound
        // equals raw 100.
        table.setConversion(8, 0.0);
        table.setSectorOffset(20);
        table.setDataOffset(152);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-100, -10, 10, 100);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"RPM"}); //1 column
        table.setYaxisPoints(new String[]{"°C Centigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "160(320)", "176 (348)", "192 (377)"});
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear1);
        table.setCategory(R.string.table_active_exhaust_duty);
        //"Duty cycle target first gear"
        table.setHeader(""); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 100);
        // The factor 0.39215686 is about 100/255, so a duty byte of 255 shows as 100.0. The X
        // header uses the same factor on one-byte values.
        table.setConversion(0.39215686, 0.0);
        table.setSectorOffset(42);
        table.setDataOffset(15);
        table.setBytePack(1);
        table.setDataType("%.1f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(41);
        // The Y header starts at 247 in sector 41, and 247 + 16 = 263 = 256 + 7, which is where
        // the X header starts in sector 42. Then 7 + 8 = 15 is the first gear's data offset.
        table.setYHeaderOffset(247);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(42);
        table.setXheaderOffset(7);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.39215686, 0);
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear2);
        table.setCategory(R.string.table_active_exhaust_duty);
        //"Duty cycle target second gear"
        table.setHeader(""); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 100);
        table.setConversion(0.39215686, 0.0);
        table.setSectorOffset(42);
        // The four gear tables start 64 bytes apart (15, 79, 143, 207) in sector 42 and all share
        // the same axis bytes.
        table.setDataOffset(79);
        table.setBytePack(1);
        table.setDataType("%.1f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(41);
        table.setYHeaderOffset(247);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(42);
        table.setXheaderOffset(7);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.39215686, 0);
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear3);
        table.setCategory(R.string.table_active_exhaust_duty);
        //"Duty cycle target third gear"
        table.setHeader(""); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 100);
        table.setConversion(0.39215686, 0.0);
        table.setSectorOffset(42);
        table.setDataOffset(143);
        table.setBytePack(1);
        table.setDataType("%.1f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(41);
        table.setYHeaderOffset(247);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(42);
        table.setXheaderOffset(7);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.39215686, 0);
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear4);
        table.setCategory(R.string.table_active_exhaust_duty);
        //"Duty cycle target fourth gear"
        table.setHeader(""); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 100);
        table.setConversion(0.39215686, 0.0);
        table.setSectorOffset(42);
        table.setDataOffset(207);
        table.setBytePack(1);
        table.setDataType("%.1f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(41);
        table.setYHeaderOffset(247);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(42);
        table.setXheaderOffset(7);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.39215686, 0);
        params.add(table);
        ///General ///Progressivity and Maps
        table = new SingleTableParams();
        table.setTitle(R.string.table_injec_size);
        table.setCategory(R.string.cat_general);
        //"IJS_SIZE Front and Rear Injector Size)"
        table.setHeader("Units"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(2.5, 15.20);
        table.setConversion(548.0, 0.0);
        table.setSectorOffset(7);
        table.setDataOffset(85);
        table.setBytePack(1);
        // The "%.3f" format shows the scaled value to three decimals.
        table.setDataType("%.3f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"}); //1 column
        table.setYaxisPoints(new String[]{"Units", "Grams per Second"}); //1 row
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_mpg_adjustment);
        table.setCategory(R.string.cat_general);
        //"MPG Adjustment"
        table.setHeader("Units"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(1000, 3000);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(10);
        table.setDataOffset(187);
        // Stored as a two-byte count at offset 187 of sector 10, limited to 1000 to 3000 and shown
        // as an integer.
        table.setBytePack(2);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"}); //1 column
        table.setYaxisPoints(new String[]{"", "Counts"}); //1 row
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_engine_displacement);
        table.setCategory(R.string.cat_general);
        //"ENSIZE Engine Displacement)"
        table.setHeader("Units"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(30, 160);
        table.setConversion(0.00381397, 0.0);
        table.setSectorOffset(7);
        table.setDataOffset(82);
        // Two-byte value at offset 82 of sector 7, shown to three decimals in cubic inches.
        table.setBytePack(2);
        table.setDataType("%.3f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"}); //1 column
        table.setYaxisPoints(new String[]{"Units", "Cubic Inches"}); //1 row
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_revlimit2);
        table.setCategory(R.string.table_revlimit2);
        //"Rev Limit Map 2"
        table.setHeader("Rev Limit"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(1000.0, 7100.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(43);
        table.setDataOffset(83);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-1000, -100, 100, 1000);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        // Nine row labels after the corner label, with a Y header size of 18. Rev limit map 2 goes
        // into the hidden list only.
        table.setYHeaderSize(18);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Rev Limit"}); //1 column
        table.setYaxisPoints(new String[]{"Rev Limit", "1", "2", "3", "4", "5", "6", "7", "8", "9"});
        params_hidden.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_revlimit);
        table.setCategory(R.string.cat_general);
        //"Rev Limit"
        table.setHeader("Rev Limit"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(1000.0, 7100.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(43);
        // The visible rev limit is read from offset 164 of sector 43, with a Y header size of 2.
        table.setDataOffset(164);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-1000, -100, 100, 1000);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Rev Limit"}); //1 column
        table.setYaxisPoints(new String[]{"Rev Limit", "Rev Limit"}); //1 row
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_gear_ratios);
        table.setCategory(R.string.cat_general);
        //"Gear Ratios"
        table.setHeader("Gear"); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 0.98);
        // The factor 1.526e-05 is about 1/65536, so each two-byte gear ratio shows as a fraction
        // below 1. The data starts on offset 255, the last byte of sector 19 if a sector holds 256
        // bytes, so the six values run on into the next sector.
        table.setConversion(1.526e-05, 0.0);
        table.setSectorOffset(19);
        table.setDataOffset(255);
        table.setBytePack(2);
        table.setDataType("%.5f");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-0.1, -0.0, 0, 0.1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(6);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Gear Ratio"}); //1 column
        table.setYaxisPoints(new String[]{"Gear", "1", "2", "3", "4", "5", "6"});
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_calid);
        table.setCategory(R.string.table_calid);
        //"Calibration ID"
        table.setHeader(""); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255.0);
        table.setConversion(1.0, 0.0);
        // The calibration ID is the only table read from sector 0. It is one-byte data stepped by
        // whole units and kept in the hidden list.
        table.setSectorOffset(0);
        table.setDataOffset(24);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""}); //1 column
        table.setYaxisPoints(new String[]{""}); //1 row
        params_hidden.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_speedometer_calibration_title);
        table.setCategory(R.string.cat_general);
        //"CCOUNT Speed Sensor Calibration Value)"
        table.setHeader(""); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(900.00, 3000.00);
        table.setConversion(1.00, 0.0);
        table.setSectorOffset(94);
        // A two-byte value at offset 32 of sector 94, limited to 900 to 3000. The buttons move it
        // by 10 or 100 counts.
        table.setDataOffset(32);
        table.setBytePack(2);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-100, -10, 10, 100);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""}); //1 column
        table.setYaxisPoints(new String[]{""}); //1 row
        params.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_ae_setting);
        table.setCategory(R.string.table_ae_setting);
        //"Acceleration Enrichment (Reins)"
        table.setHeader(""); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(94);
        // The acceleration-enrichment setting at 129 sits between the progressive setting at 128
        // and the decel pop byte at 130, three consecutive bytes of sector 94.
        table.setDataOffset(129);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""}); //1 column
        table.setYaxisPoints(new String[]{"", ""}); //1 row
        params_hidden.add(table);
        table = new SingleTableParams();
        table.setTitle(R.string.table_prog_setting);
        table.setCategory(R.string.table_prog_setting);
        //"Progressive Setting (Reins)"
        table.setHeader(""); //Description only shown if set
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(94);
        // The last table built. Like the two settings next to it, it uses its own title string as
        // its category and goes only into params_hidden.
        table.setDataOffset(128);
        table.setBytePack(1);
        table.setDataType("%d");
        //% = Increment by this much percent from original map
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""}); //1 column
        table.setYaxisPoints(new String[]{"", ""}); //1 row
        params_hidden.add(table);
    }
}
