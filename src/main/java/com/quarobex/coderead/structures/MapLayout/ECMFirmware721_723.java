/*
 * Builds the fixed catalogue of editable tables and switches for one firmware layout, filling
 * lists that the caller passes in rather than returning anything. The constructor stores the
 * caller's four lists and then runs initParameters followed by initSwitchs. Each table block
 * creates a new SingleTableParams and sets its labels, value range, conversion pair, location
 * (sector, offset, pack) and button step values. It then either points the axis headers at
 * locations in the image or supplies fixed axis label strings. The finished table goes into params
 * or params_hidden, and some also into link_params as the same object. Five switch descriptors
 * pair a string resource with a position from Constants.bikeswitch.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

/**
 * All work happens inside the constructor; there is no other public method. Once construction
 * returns, the results are reachable only through the lists the caller handed in.
 */
public class ECMFirmware721_723 {

    /**
     * Scratch reference reused by every block in initParameters. Each block assigns a new instance
     * before setting anything, so no settings carry over from the previous table. After
     * construction it points at the last table built, the prog setting entry.
     */
    private SingleTableParams table;
    /**
     * The empty list created here is replaced by the constructor argument, so every add below
     * lands in the caller's list. Its order is the order of the blocks in initParameters.
     */
    private ArrayList<SingleTableParams> params = new ArrayList<SingleTableParams>();
    /**
     * Holds the same objects that are also in params, not copies. A change made to a table reached
     * through one list is seen through the other.
     */
    private ArrayList<SingleTableParams> link_params = new ArrayList<SingleTableParams>();
    /**
     * Receives the entries that go only here and never into params: decel pop setting, TPS select,
     * the second rev limit, calibration ID, AE setting and prog setting.
     */
    private ArrayList<SingleTableParams> params_hidden = new ArrayList<SingleTableParams>();
    /**
     * Filled by initSwitchs in a fixed order, so a switch's index depends on where its block sits.
     */
    private ArrayList<SingleSwitchParams> switchparams = new ArrayList<SingleSwitchParams>();
    /**
     * Scratch reference for initSwitchs, reassigned for each switch; after construction it points
     * at the EITMS descriptor.
     */
    private SingleSwitchParams mapswitch;

    /**
     * Every list argument must be non-null; a null params makes the first params.add throw
     * NullPointerException before any switch is added. Nothing clears the lists, so passing lists
     * that already hold entries, or building twice with the same lists, appends a second full set
     * after the first.
     */
    public ECMFirmware721_723(ArrayList<SingleTableParams> params, ArrayList<SingleTableParams> link_params, ArrayList<SingleTableParams> params_hidden, ArrayList<SingleSwitchParams> switchparams, SingleSwitchParams mapswitch) {
        this.params = params;
        this.link_params = link_params;
        this.params_hidden = params_hidden;
        this.switchparams = switchparams;
        this.mapswitch = mapswitch;
        // Tables are built before switches, and the two methods write to separate lists. The order
        // therefore matters only on failure: an exception while adding tables leaves switchparams
        // unfilled.
        initParameters();
        initSwitchs();
    }

    /**
     * Each of the five blocks builds one switch descriptor from a description resource and a
     * location taken from the matching Constants.bikeswitch position. The blocks append in this
     * order: compression release, jiffy stand, active intake, active exhaust, EITMS.
     */
    private void initSwitchs() {
        // A new instance is needed per switch. Reusing one object would put the same reference in
        // switchparams five times, and every entry would show the EITMS settings.
        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_acr);
        mapswitch.setLocation(Constants.bikeswitch.AUTO_COMPRESSION_RELEASE.getPosition());
        // Appending right after the setters means the list never holds a half-configured switch.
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

        // Last block; its object remains in mapswitch after the method returns.
        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_active_eitms);
        mapswitch.setLocation(Constants.bikeswitch.EITMS.getPosition());
        switchparams.add(mapswitch);
    }

    /**
     * Every block follows one of two shapes. Grid tables set the Y and X header sector, offset,
     * size, flag, pack and conversion so their axes come from the image. Single-cell and list
     * tables set only the header sizes and give fixed label arrays through setXaxisPoints and
     * setYaxisPoints. In the Y label array the first string is the corner text and the rest are
     * row labels, so its length is usually the Y header size plus one.
     */
    private void initParameters() {
        //Progressivity
        table = new SingleTableParams();
        // The first four tables share the progressivity title resource and differ only by
        // subtitle, so the subtitle is what distinguishes them.
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_bladecontrol1);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        // The range 0 to 100 with conversion (1.0, 0.0) is paired with a two-byte pack.
        table.setTableRange(0.0, 100.0);
        table.setConversion(1.0, 0.0);
        // Headers and data sit back to back in sector 0x21: X header at 0x9A plus size 24 gives
        // 0xB2, the Y header offset, and 0xB2 plus size 28 gives 0xCE, the data offset. Changing a
        // size without moving the next offset breaks that spacing.
        table.setSectorOffset(0x21);
        table.setDataOffset(0xCE);
        table.setBytePack(2);
        table.setDataType("%.1f");
        // The step values are listed from the largest decrease to the largest increase, here -10,
        // -2.5, 2.5 and 10. The percent row keeps the same four-slot shape.
        table.setTableChangeButtonValues(-10.0, -2.5, 2.5, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x21);
        table.setYHeaderOffset(0xB2);
        table.setYHeaderSize(28);
        // The flag is set only in blocks that also give a header sector, offset and pack; blocks
        // with fixed label arrays never call the flag setters.
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1.0, 0.0);
        table.setXheaderSector(0x21);
        table.setXheaderOffset(0x9A);
        table.setXheaderSize(24);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        // 0.0015259 is close to 100/65536, so the largest two-byte header value gives 65535 ×
        // 0.0015259 ≈ 100.0.
        table.setXConversion(0.0015259, 0.0);
        params.add(table);

        // Second blade-control table, laid out the same way in sector 0x23: 0x1E + 24 = 0x36 for
        // the Y header, and 0x36 + 28 = 0x52 for the data.
        table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_bladecontrol2);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0.0, 100.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(0x23);
        table.setDataOffset(0x52);
        table.setBytePack(2);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -2.5, 2.5, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x23);
        table.setYHeaderOffset(0x36);
        table.setYHeaderSize(28);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1.0, 0.0);
        table.setXheaderSector(0x23);
        table.setXheaderOffset(0x1E);
        table.setXheaderSize(24);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.0015259, 0.0);
        params.add(table);

        // Single cell at sector 0x21 offset 0x89 with a one-byte pack. Its range 0 to 6 and step
        // buttons of 1 and 2 keep edits to whole numbers.
        table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_switchovergear);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 6.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(0x21);
        table.setDataOffset(0x89);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-2.0, -1.0, 1.0, 2.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        // One X label and the Y array {"", "Gear"}: the empty corner text plus one row, matching
        // both header sizes of 1.
        table.setXaxisPoints(new String[]{"#"});
        table.setYaxisPoints(new String[]{"", "Gear"});
        params.add(table);

        // Seven rows of two-byte cells in sector 0x37. The factor 0.01953125 equals 5/256, while
        // the range is held to 0 to 255.
        table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_speedlimiter);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("Gear");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 255.0);
        table.setConversion(0.01953125, 0.0);
        table.setSectorOffset(0x37);
        table.setDataOffset(0xFA);
        table.setBytePack(2);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(7);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Throttle Position"});
        // Eight strings: the corner text "Gear" plus seven row labels "0" to "6", matching Y
        // header size 7.
        table.setYaxisPoints(new String[]{"Gear", "0", "1", "2", "3", "4", "5", "6"});
        params.add(table);

        //Front VE table
        table = new SingleTableParams();
        // One-byte cells with factor 0.5; 255 × 0.5 = 127.5 gives the upper range bound.
        table.setTitle(R.string.table_frontve);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0.0, 127.5);
        table.setConversion(0.5, 0.0);
        table.setSectorOffset(0xD);
        // In sector 0xD, 0x42 + 30 = 0x60 for the Y header and 0x60 + 42 = 0x8A for the data, the
        // same back-to-back packing as above.
        table.setDataOffset(0x8A);
        table.setBytePack(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -2.5, 2.5, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0xD);
        table.setYHeaderOffset(0x60);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1.0, 0.0);
        table.setXheaderSector(0xD);
        table.setXheaderOffset(0x42);
        table.setXheaderSize(30);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        // 0.00390625 is 1/256, so a two-byte header value of 25600 reads as 100.
        table.setXConversion(0.00390625, 0.0);
        params.add(table);
        // The same object goes into both lists, so edits through link_params and params act on one
        // table.
        link_params.add(table);

        //Rear VE table
        table = new SingleTableParams();
        // Data lives in sector 0xE at 0xC5, but both header locations point at sector 0xD offsets
        // 0x60 and 0x42. Those are the front VE headers, so the two VE tables share one set of
        // axis values.
        table.setTitle(R.string.table_rearve);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0.0, 127.5);
        table.setConversion(0.5, 0.0);
        table.setSectorOffset(0xE);
        table.setDataOffset(0xC5);
        table.setBytePack(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -2.5, 2.5, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0xD);
        table.setYHeaderOffset(0x60);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1.0, 0.0);
        table.setXheaderSector(0xD);
        table.setXheaderOffset(0x42);
        table.setXheaderSize(30);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0.0);
        params.add(table);
        link_params.add(table);

        //Charge Dilution Efficiency front
        table = new SingleTableParams();
        // One-byte cells with factor 0.01, so 255 × 0.01 = 2.55 is the top of the range. The rows
        // are fixed RPM labels from 0 to 6000 in steps of 375, seventeen of them to match Y header
        // size 17.
        table.setTitle(R.string.table_charge_dilution_eff_frnt);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/%");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0.0, 2.55);
        table.setConversion(0.01, 0.0);
        table.setSectorOffset(0x12);
        table.setDataOffset(0x78);
        table.setBytePack(1);
        table.setDataType("%.2f");
        // The two inner step values are -0.0 and 0.0, so only the outer ±0.1 pair changes a value
        // by a fixed amount.
        table.setTableChangeButtonValues(-0.1, -0.0, 0.0, 0.1);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Pressure Increase (%)"});
        table.setYaxisPoints(new String[]{"RPM/%", "0", "375", "750", "1125", "1500", "1875", "2250", "2625", "3000", "3375", "3750", "4125", "4500", "4875", "5250", "5625", "6000"});
        params.add(table);

        //Charge Dilution Efficiency rear
        table = new SingleTableParams();
        table.setTitle(R.string.table_charge_dilution_eff_rear);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/%");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0.0, 2.55);
        table.setConversion(0.01, 0.0);
        table.setSectorOffset(0x12);
        // 0x89 − 0x78 = 17, the row count, so the rear block starts right where the seventeen rows
        // of the front block end.
        table.setDataOffset(0x89);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1, -0.0, 0.0, 0.1);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Pressure Increase (%)"});
        table.setYaxisPoints(new String[]{"RPM/%", "0", "375", "750", "1125", "1500", "1875", "2250", "2625", "3000", "3375", "3750", "4125", "4500", "4875", "5250", "5625", "6000"});
        params.add(table);

        //AFR table
        table = new SingleTableParams();
        // The range starts at the conversion's second argument, 11.8. Its top is near 11.8 + 255 ×
        // 0.01428571 ≈ 15.44, shown as 15.4.
        table.setTitle(R.string.table_afr);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / kPa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        table.setTableRange(11.8, 15.4);
        table.setConversion(0.01428571, 11.8);
        table.setSectorOffset(0x8);
        // Sector 0x8 keeps the X header, Y header and data packed: 0xAB + 24 = 0xC3 and 0xC3 + 30
        // = 0xE1.
        table.setDataOffset(0xE1);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.0, -0.1, 0.1, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x8);
        table.setYHeaderOffset(0xC3);
        table.setYHeaderSize(30);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1.0, 0.0);
        table.setXheaderSector(0x8);
        table.setXheaderOffset(0xAB);
        table.setXheaderSize(24);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0.0);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        // Single cell at sector 0x5E offset 0x82. Both decrease buttons are -1 and both increase
        // buttons are 1, so every press moves by one.
        table.setTitle(R.string.table_decel_pop_dial);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 255.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(0x5E);
        table.setDataOffset(0x82);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1.0, -1.0, 1.0, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""});
        table.setYaxisPoints(new String[]{"", ""});
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        // Points at the same sector 0x5E and offset 0x82 as the dial above, but goes only into
        // params_hidden. Its category reuses the title resource instead of a cat_ resource.
        table.setTitle(R.string.table_decel_pop_setting);
        table.setCategory(R.string.table_decel_pop_setting);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 255.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(0x5E);
        table.setDataOffset(0x82);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1.0, -1.0, 1.0, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""});
        table.setYaxisPoints(new String[]{"", ""});
        params_hidden.add(table);

        table = new SingleTableParams();
        // Factor 0.015625 is 1/64, and 255 × 0.015625 ≈ 3.98 gives the top of the range. The rows
        // are twelve temperature labels from -16 to 160 °C in steps of 16, with Fahrenheit in
        // parentheses.
        table.setTitle(R.string.table_accel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("°C Centigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 3.98);
        table.setConversion(0.015625, 0.0);
        table.setSectorOffset(0xB);
        table.setDataOffset(0xAD);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1, -0.0, 0.0, 0.1);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Multiplier"});
        table.setYaxisPoints(new String[]{"°C Centigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160(320)"});
        params.add(table);

        table = new SingleTableParams();
        // Half the accel factor, 0.0078125 = 1/128, so 255 × 0.0078125 ≈ 1.99. It uses the same
        // twelve temperature rows at sector 0xC offset 0xAC.
        table.setTitle(R.string.table_decel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("°C Centigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 1.99);
        table.setConversion(0.0078125, 0.0);
        table.setSectorOffset(0xC);
        table.setDataOffset(0xAC);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1, -0.0, 0.0, 0.1);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Multiplier"});
        table.setYaxisPoints(new String[]{"°C Centigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160(320)"});
        params.add(table);

        table = new SingleTableParams();
        // Two rows, Min and Max, of two-byte cells. With factor 0.01465, the range ends 9.1 and
        // 15.47 correspond to raw values near 621 and 1056.
        table.setTitle(R.string.table_closed_loop);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(9.1, 15.47);
        table.setConversion(0.01465, 0.0);
        table.setSectorOffset(0xA);
        table.setDataOffset(0x45);
        table.setBytePack(2);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.0, -0.1, 0.1, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"AFR"});
        table.setYaxisPoints(new String[]{"", "Min", " Max"});
        params.add(table);

        table = new SingleTableParams();
        // The second conversion argument shifts the scale by -16, so the range -16 to 239 spans
        // 255 units above that offset.
        table.setTitle(R.string.table_closed_loop_min_temp);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(-16.0, 239.0);
        table.setConversion(1.0, -16.0);
        table.setSectorOffset(0xA);
        table.setDataOffset(0x38);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "°C"});
        params.add(table);

        table = new SingleTableParams();
        // Seventeen fixed RPM rows from 1000 to 9000 in steps of 500, one byte each, with factor
        // 1/128 giving a top of about 1.99.
        table.setTitle(R.string.table_map_load_norm);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / kPa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        table.setTableRange(0.0, 1.99);
        table.setConversion(0.0078125, 0.0);
        table.setSectorOffset(0x15);
        table.setDataOffset(0x5F);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.0, -0.1, 0.1, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"MAP"});
        table.setYaxisPoints(new String[]{"RPM / kPa", "1000", "1500", "2000", "2500", "3000", "3500", "4000", "4500", "5000", "5500", "6000", "6500", "7000", "7500", "8000", "8500", "9000"});
        params.add(table);

        table = new SingleTableParams();
        // Range 0 to 1 with unit steps limits the cell to two values, which the row label spells
        // out. The table goes only into params_hidden.
        table.setTitle(R.string.table_tps_select);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("Select");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 1.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(0x10);
        table.setDataOffset(0x0);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1.0, -1.0, 1.0, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Select", "0=TPS 1=MAP"});
        params_hidden.add(table);


        //SPARK
        //Front Ignition timing table
        table = new SingleTableParams();
        // Factor 0.25 with offset -4 gives -4 + 255 × 0.25 = 59.75 as the top. The small buttons
        // step by 0.25, one unit of that resolution.
        table.setTitle(R.string.table_frontspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM / kPa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        table.setTableRange(-4.0, 59.75);
        table.setConversion(0.25, -4.0);
        table.setSectorOffset(0x1E);
        table.setDataOffset(0xAD);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.0, -0.25, 0.25, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        // The Y header sits in sector 0x1B while the X header and data are in sector 0x1E. There,
        // 0x93 + 26 = 0xAD puts the data right after the X header.
        table.setYHeaderSector(0x1B);
        table.setYHeaderOffset(0x9F);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1.0, 0.0);
        table.setXheaderSector(0x1E);
        table.setXheaderOffset(0x93);
        table.setXheaderSize(26);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0.0);
        params.add(table);
        link_params.add(table);

        //Rear Ignition timing table
        table = new SingleTableParams();
        // Data moves to sector 0x1F offset 0xBE, but both headers keep the front spark locations,
        // so the two spark tables share their axes.
        table.setTitle(R.string.table_rearspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM / kPa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        table.setTableRange(-4.0, 59.75);
        table.setConversion(0.25, -4.0);
        table.setSectorOffset(0x1F);
        table.setDataOffset(0xBE);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.0, -0.25, 0.25, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x1B);
        table.setYHeaderOffset(0x9F);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1.0, 0.0);
        table.setXheaderSector(0x1E);
        table.setXheaderOffset(0x93);
        table.setXheaderSize(26);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0.0);
        params.add(table);
        link_params.add(table);


        //Engine Temperature Spark Advance
        table = new SingleTableParams();
        // -20 + 255 × 0.25 = 43.75 gives the top. The Y header takes a -16 offset instead of zero.
        // Y at 0x3D plus 10 gives 0x47 for the X header, and 0x47 plus 8 gives 0x4F for the data.
        table.setTitle(R.string.table_spark_adj_eng);
        table.setCategory(R.string.cat_spark);
        table.setHeader("°C(F)/kpa");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("kpa");
        table.setTableRange(-20.0, 43.75);
        table.setConversion(0.25, -20.0);
        table.setSectorOffset(0x1B);
        table.setDataOffset(0x4F);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5.0, -1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x1B);
        table.setYHeaderOffset(0x3D);
        table.setYHeaderSize(10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1.0, -16.0);
        table.setXheaderSector(0x1B);
        table.setXheaderOffset(0x47);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0.0);
        params.add(table);

        //Air Temp Spark Advance
        table = new SingleTableParams();
        // In sector 0x1A the X header at 0x8D runs sixteen to 0x9D, and the Y header at 0xED runs
        // sixteen to the data at 0xFD.
        table.setTitle(R.string.table_spark_adj_air);
        table.setCategory(R.string.cat_spark);
        table.setHeader("°C(F)/kpa");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("kpa");
        table.setTableRange(-20.0, 43.75);
        table.setConversion(0.25, -20.0);
        table.setSectorOffset(0x1A);
        table.setDataOffset(0xFD);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5.0, -1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x1A);
        table.setYHeaderOffset(0xED);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1.0, -16.0);
        table.setXheaderSector(0x1A);
        table.setXheaderOffset(0x8D);
        table.setXheaderSize(16);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0.0);
        params.add(table);

        //Head Temp Spark Advance
        table = new SingleTableParams();
        // Shares the air-temperature X header at 0x8D. Its own Y header starts at 0x9D, where that
        // X header ends, and its Y conversion offset is -40 instead of -16. 0x9D + 16 = 0xAD is
        // the data offset.
        table.setTitle(R.string.table_spark_adj_head);
        table.setCategory(R.string.cat_spark);
        table.setHeader("°C(F)/kpa");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("kpa");
        table.setTableRange(-20.0, 43.75);
        table.setConversion(0.25, -20.0);
        table.setSectorOffset(0x1A);
        table.setDataOffset(0xAD);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5.0, -1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x1A);
        table.setYHeaderOffset(0x9D);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1.0, -40.0);
        table.setXheaderSector(0x1A);
        table.setXheaderOffset(0x8D);
        table.setXheaderSize(16);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0.0);
        params.add(table);

        //Knock control
        table = new SingleTableParams();
        // The Y header begins near the end of sector 0x20 at 0xFC. The X header is at sector 0x21
        // offset 0x06, and 0x06 + 10 = 0x10 is the data offset.
        table.setTitle(R.string.table_adaptive_knock_retard);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/kpa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kpa");
        table.setTableRange(0.0, 63.75);
        table.setConversion(0.25, 0.0);
        table.setSectorOffset(0x21);
        table.setDataOffset(0x10);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5.0, -1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x20);
        table.setYHeaderOffset(0xFC);
        table.setYHeaderSize(10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1.0, 0.0);
        table.setXheaderSector(0x21);
        table.setXheaderOffset(0x6);
        table.setXheaderSize(10);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0.0);
        params.add(table);

        table = new SingleTableParams();
        // Factor 0.125 gives 255 × 0.125 = 31.875, shown as 31.9.
        table.setTitle(R.string.table_max_knock_retard);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 31.9);
        table.setConversion(0.125, 0.0);
        table.setSectorOffset(0x38);
        table.setDataOffset(0xA4);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5.0, -1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Spark Degrees"});
        params.add(table);

        table = new SingleTableParams();
        // Single byte at sector 0x38 offset 0x9A with the -16 offset. The next table sits one byte
        // later at 0x9B.
        table.setTitle(R.string.table_knock_cntl_min_temp);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(-16.0, 239.0);
        table.setConversion(1.0, -16.0);
        table.setSectorOffset(0x38);
        table.setDataOffset(0x9A);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "°C"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_knock_cntl_min_temp_h);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(-16.0, 239.0);
        table.setConversion(1.0, -16.0);
        table.setSectorOffset(0x38);
        table.setDataOffset(0x9B);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "°C"});
        params.add(table);

        table = new SingleTableParams();
        // The range top 12.4 equals 127 × 0.09765625. The cell is at sector 0x18 offset 0xD9, next
        // to the maximum at 0xD8.
        table.setTitle(R.string.table_idle_spark_cntl_gain);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 12.4);
        table.setConversion(0.09765625, 0.0);
        table.setSectorOffset(0x18);
        table.setDataOffset(0xD9);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Spark Degrees"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_idle_spark_cntl_max);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        // The range top 31.8 is close to 127 × 0.25 = 31.75.
        table.setTableRange(0.0, 31.8);
        table.setConversion(0.25, 0.0);
        table.setSectorOffset(0x18);
        table.setDataOffset(0xD8);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5.0, -1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Spark Degrees"});
        params.add(table);

        table = new SingleTableParams();
        // The X header uses one-byte entries (pack 1) with a -16 offset over five entries. 0x73 +
        // 5 = 0x78 is the Y header, and 0x78 + 10 = 0x82 is the data.
        table.setTitle(R.string.table_closed_thrt_spark_frnt);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/°C");
        table.setHeaderDescY("");
        table.setHeaderDescX("°C");
        table.setTableRange(-4.0, 59.75);
        table.setConversion(0.25, -4.0);
        table.setSectorOffset(0x19);
        table.setDataOffset(0x82);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5.0, -1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x19);
        table.setYHeaderOffset(0x78);
        table.setYHeaderSize(10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1.0, 0.0);
        table.setXheaderSector(0x19);
        table.setXheaderOffset(0x73);
        table.setXheaderSize(5);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(1.0, -16.0);
        params.add(table);

        // Rear data at 0x9B, with the same header locations as the front table.
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_thrt_spark_rear);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/°C");
        table.setHeaderDescY("");
        table.setHeaderDescX("°C");
        table.setTableRange(-4.0, 59.75);
        table.setConversion(0.25, -4.0);
        table.setSectorOffset(0x19);
        table.setDataOffset(0x9B);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5.0, -1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x19);
        table.setYHeaderOffset(0x78);
        table.setYHeaderSize(10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1.0, 0.0);
        table.setXheaderSector(0x19);
        table.setXheaderOffset(0x73);
        table.setXheaderSize(5);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(1.0, -16.0);
        params.add(table);

        table = new SingleTableParams();
        // 255 × 0.390625 ≈ 99.6 is the top. The byte at 0x72 sits directly before the
        // closed-throttle X header at 0x73.
        table.setTitle(R.string.table_closed_thrt_max_tps);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Max TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 99.6);
        table.setConversion(0.390625, 0.0);
        table.setSectorOffset(0x19);
        table.setDataOffset(0x72);
        table.setBytePack(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"TPS"});
        table.setYaxisPoints(new String[]{"Max TPS", "Value"});
        params.add(table);

        //PE mode
        table = new SingleTableParams();
        // Seventeen rows labelled in seconds from 0.0 to 33.1, holding two-byte AFR cells at
        // sector 0x9 offset 0xBF.
        table.setTitle(R.string.table_pe_afr);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Seconds");
        table.setHeaderDescY("Seconds");
        table.setHeaderDescX("");
        table.setTableRange(9.1, 15.47);
        table.setConversion(0.01467, 0.0);
        table.setSectorOffset(0x9);
        table.setDataOffset(0xBF);
        table.setBytePack(2);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.0, -0.1, 0.1, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"AFR"});
        table.setYaxisPoints(new String[]{"Seconds", "0.0", "2.0", "4.1", "6.2", "8.3", "10.4", "12.4", "14.5", "16.6", "18.7", "20.7", "22.8", "24.9", "26.9", "29.0", "31.1", "33.1"});
        params.add(table);

        table = new SingleTableParams();
        // Same seventeen second rows as the PE AFR table, but one-byte cells in sector 0x19 with
        // factor 0.25, so 255 × 0.25 = 63.75.
        table.setTitle(R.string.table_pe_spark);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Seconds");
        table.setHeaderDescY("Seconds");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 63.75);
        table.setConversion(0.25, 0.0);
        table.setSectorOffset(0x19);
        table.setDataOffset(0x1E);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-2.0, -1.0, 1.0, 2.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Spark Degrees"});
        table.setYaxisPoints(new String[]{"Seconds", "0.0", "2.0", "4.1", "6.2", "8.3", "10.4", "12.4", "14.5", "16.6", "18.7", "20.7", "22.8", "24.9", "26.9", "29.0", "31.1", "33.1"});
        params.add(table);

        table = new SingleTableParams();
        // Factor 50 gives 255 × 50 = 12750. A 100 RPM button equals two steps of 50.
        table.setTitle(R.string.table_pe_disable_rpm);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 12750);
        table.setConversion(50.0, 0.0);
        table.setSectorOffset(0x9);
        // The PE thresholds cluster in sector 0x9: enable RPM at 0x97, disable RPM at 0x98, enable
        // TPS at 0x99 and disable TPS at 0x9B.
        table.setDataOffset(0x98);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000.0, -100.0, 100.0, 1000.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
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
        table.setConversion(50.0, 0.0);
        table.setSectorOffset(0x9);
        table.setDataOffset(0x97);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000.0, -100.0, 100.0, 1000.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "RPM"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_disable_tps);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 100);
        // 0.39215686 is 100/255, so a stored 255 reads as 100 percent.
        table.setConversion(0.39215686, 0.0);
        table.setSectorOffset(0x9);
        table.setDataOffset(0x9B);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Throttle Position %"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_enable_tps);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 100);
        table.setConversion(0.39215686, 0.0);
        table.setSectorOffset(0x9);
        table.setDataOffset(0x99);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Throttle Position %"});
        params.add(table);

        //Startup & Idle
        table = new SingleTableParams();
        // Three twelve-row IAC tables sit in sector 0x11 at 0x04, 0x10 and 0x1C, each twelve
        // apart, matching Y header size 12.
        table.setTitle(R.string.table_iac_crank_steps_temp);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 255.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(0x11);
        table.setDataOffset(0x1C);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Steps"});
        table.setYaxisPoints(new String[]{"°C Centrigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "160(320)", "176 (348)", "192 (377)"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_crank_steps_run);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 255.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(0x11);
        table.setDataOffset(0x10);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Steps"});
        table.setYaxisPoints(new String[]{"°C Centrigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "160(320)", "176 (348)", "192 (377)"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_warmup);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 255.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(0x11);
        table.setDataOffset(0x04);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Steps"});
        table.setYaxisPoints(new String[]{"°C Centrigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "160(320)", "176 (348)", "192 (377)"});
        params.add(table);

        //Idle RPM Target Table
        table = new SingleTableParams();
        // Factor 10 gives 255 × 10 = 2550 as the top. The X header has five one-byte entries at
        // 0xBB, 0xBB + 5 = 0xC0 is the Y header, and 0xC0 + 16 = 0xD0 is the data. The Y header
        // uses a -40 offset.
        table.setTitle(R.string.table_idlerpm);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 2550);
        table.setConversion(10.0, 0.0);
        table.setSectorOffset(0x10);
        table.setDataOffset(0xD0);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-100.0, -10.0, 10.0, 100.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x10);
        table.setYHeaderOffset(0xC0);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1.0, -40.0);
        table.setXheaderSector(0x10);
        table.setXheaderOffset(0xBB);
        table.setXheaderSize(5);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(1.0, 0.0);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        // Single cell at sector 0x7 offset 0xBC, filed under the general category.
        table.setTitle(R.string.table_injec_size);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(2.5, 15.2);
        table.setConversion(548.0, 0.0);
        table.setSectorOffset(0x7);
        table.setDataOffset(0xBC);
        table.setBytePack(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-1.0, -0.1, 0.1, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Grams per Second"});
        params.add(table);

        //Engine Displacement
        table = new SingleTableParams();
        // Two-byte cell at sector 0x7 offset 0xB9. With factor 0.00381397, the range 30 to 160
        // corresponds to raw values near 7866 and 41951.
        table.setTitle(R.string.table_engine_displacement);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(30.0, 160.0);
        table.setConversion(0.00381397, 0.0);
        table.setSectorOffset(0x7);
        table.setDataOffset(0xB9);
        table.setBytePack(2);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Cubic Inches"});
        params.add(table);
        // Kept in link_params as the same object held in params.
        link_params.add(table);


        table = new SingleTableParams();
        // Goes only into params_hidden, with its title resource reused as category. It declares X
        // header size 18 and nine numbered row labels at sector 0x38 offset 0x36.
        table.setTitle(R.string.table_revlimit2);
        table.setCategory(R.string.table_revlimit2);
        table.setHeader("Rev Limit");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(1000, 7100);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(0x38);
        table.setDataOffset(0x36);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000.0, -100.0, 100.0, 1000.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(18);
        table.setXaxisPoints(new String[]{"Rev Limit"});
        table.setYaxisPoints(new String[]{"Rev Limit", "1", "2", "3", "4", "5", "6", "7", "8", "9"});
        params_hidden.add(table);

        table = new SingleTableParams();
        // Visible rev limit at sector 0x38 offset 0x87 with X header size 2, placed in both params
        // and link_params.
        table.setTitle(R.string.table_revlimit);
        table.setCategory(R.string.cat_general);
        table.setHeader("Rev Limit");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(1000, 7100);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(0x38);
        table.setDataOffset(0x87);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000.0, -100.0, 100.0, 1000.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(2);
        table.setXaxisPoints(new String[]{"Rev Limit"});
        table.setYaxisPoints(new String[]{"Rev Limit", "RPM"});
        params.add(table);
        link_params.add(table);

        //Gear Ratios
        table = new SingleTableParams();
        // Six two-byte rows starting at sector 0x10 offset 0x9. The factor 0.00001526 is close to
        // 1/65536, and "%.5f" shows five decimals at that resolution.
        table.setTitle(R.string.table_gear_ratios);
        table.setCategory(R.string.cat_general);
        table.setHeader("Gear");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 0.98);
        table.setConversion(0.00001526, 0.0);
        table.setSectorOffset(0x10);
        table.setDataOffset(0x9);
        table.setBytePack(2);
        table.setDataType("%.5f");
        table.setTableChangeButtonValues(-0.1, -0.0, 0.0, 0.1);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(6);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Gear Ratio"});
        table.setYaxisPoints(new String[]{"Gear", "1", "2", "3", "4", "5", "6"});
        params.add(table);

        //Calibration ID
        table = new SingleTableParams();
        // Reads from sector 0x0 offset 0x18 with Y header size 12 and goes only into
        // params_hidden.
        table.setTitle(R.string.table_calid);
        table.setCategory(R.string.table_calid);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 255.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(0x0);
        table.setDataOffset(0x18);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1.0, -1.0, 1.0, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""});
        table.setYaxisPoints(new String[]{""});
        params_hidden.add(table);

        //AE Setting
        table = new SingleTableParams();
        // Single byte at sector 0x5E offset 0x81, between the prog setting at 0x80 and the decel
        // pop byte at 0x82.
        table.setTitle(R.string.table_ae_setting);
        table.setCategory(R.string.table_ae_setting);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 255.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(0x5E);
        table.setDataOffset(0x81);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1.0, -1.0, 1.0, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""});
        table.setYaxisPoints(new String[]{"", ""});
        params_hidden.add(table);

        //Prog Setting
        table = new SingleTableParams();
        // Final block; its table is the one the table field still refers to after construction.
        table.setTitle(R.string.table_prog_setting);
        table.setCategory(R.string.table_prog_setting);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 255.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(0x5E);
        table.setDataOffset(0x80);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1.0, -1.0, 1.0, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""});
        table.setYaxisPoints(new String[]{"", ""});
        params_hidden.add(table);
    }

}
