/*
 * Builds a fixed catalogue of table and switch descriptors for one calibration layout, and writes
 * them into lists the caller owns. The constructor stores the four caller lists. initParameters
 * then appends one configured SingleTableParams per table, and initSwitchs appends five
 * SingleSwitchParams, each with a description resource and a position taken from
 * Constants.bikeswitch. Each table descriptor records a location (a sector, a data offset and a
 * byte width), a conversion pair, a range, a format string, two sets of four button step values,
 * and its axes. Each table goes to params, to params_hidden, or to both params and link_params,
 * and the order of the add calls fixes each entry's index in its list.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

/**
 * Has no behaviour after construction. All the work happens in the constructor, and the object
 * afterwards only keeps references to the lists it filled and to the last descriptors it built.
 */
public class ECMFirmware921 {

    /**
     * The constructor replaces this initial empty list with its argument before initParameters
     * runs, so every add goes into the caller's list.
     */
    private ArrayList<SingleTableParams> params = new ArrayList<SingleTableParams>();
    /**
     * Receives a second reference to some of the tables already in params, not a copy. A change
     * made to one of those table objects through either list therefore shows in both.
     */
    private ArrayList<SingleTableParams> link_params = new ArrayList<SingleTableParams>();
    /**
     * Tables added here go to neither params nor link_params.
     */
    private ArrayList<SingleTableParams> params_hidden = new ArrayList<SingleTableParams>();
    /**
     * Filled only by initSwitchs, after all tables have been added to the other lists.
     */
    private ArrayList<SingleSwitchParams> switchparams = new ArrayList<SingleSwitchParams>();
    /**
     * Scratch reference reused by every block in initParameters. Each block assigns a fresh
     * SingleTableParams before calling any setter, so the setters never alter a table that is
     * already in a list.
     */
    private SingleTableParams table;
    /**
     * After construction this refers to the last switch that initSwitchs built.
     */
    private SingleSwitchParams mapswitch;

    /**
     * Fills the given lists in place rather than creating new ones, so the caller sees the results
     * through its own references. Every list argument must be non-null, or the first add on it
     * throws NullPointerException. Nothing clears the lists first, so passing lists that already
     * hold entries appends a second full set after them.
     */
    public ECMFirmware921(ArrayList<SingleTableParams> params, ArrayList<SingleTableParams> link_params, ArrayList<SingleTableParams> params_hidden, ArrayList<SingleSwitchParams> switchparams, SingleSwitchParams mapswitch) {
        this.params = params;
        this.link_params = link_params;
        this.params_hidden = params_hidden;
        this.switchparams = switchparams;
        this.mapswitch = mapswitch;
        initParameters();
        initSwitchs();
    }

    /**
     * Appends five switch descriptors in a fixed order: auto compression release, jiffy stand,
     * active intake, active exhaust and EITMS. Each location comes from getPosition() on the
     * matching Constants.bikeswitch constant, so the position values are defined there and not in
     * this class.
     */
    private void initSwitchs() {
        // A new instance per switch is required. Reusing one object would add the same reference
        // five times, and every entry would end up with the last description and location.
        mapswitch = new SingleSwitchParams();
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
        mapswitch.setLocation(Constants.bikeswitch.EITMS.getPosition());
        switchparams.add(mapswitch);
    }

    /**
     * Each block follows the same recipe: a new descriptor, its title and category, header text,
     * range and conversion pair, storage location, format string and button step values, then the
     * axes, then one or two adds. Axes take one of two forms. The first sets the header flag to
     * true and gives a sector, offset, size, pack and conversion for each axis. The second sets
     * only the sizes and supplies fixed label arrays. Across the blocks, the range ends line up
     * with value = raw × first conversion argument + second argument for raw 0 and raw 255 (or
     * 65535 for two-byte values).
     */
    private void initParameters(){
        // Two-byte cells with conversion pair (1, 0), so the 0 to 100 range applies directly to
        // the stored numbers. Both headers and the cells are in sector 38.
        table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_bladecontrol1);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0, 100);
        table.setConversion(1, 0);
        table.setSectorOffset(38);
        table.setDataOffset(198);
        table.setBytePack(2);
        table.setDataType("%.1f");
        // The four step values run from the largest decrease to the largest increase. The second
        // call sets the percentage variants, and every table in this method uses -10, -1, 1, 10
        // for those.
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(38);
        table.setYHeaderOffset(170);
        table.setYHeaderSize(28);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(38);
        table.setXheaderOffset(146);
        table.setXheaderSize(24);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        // 0.0015259 is close to 100 / 65535, so a full-scale two-byte header value of 65535
        // converts to about 100.
        table.setXConversion(.0015259, 0);
        params.add(table);

        // Fixed axes with no header sector or offset. The Y label array has eight entries: the
        // label "Gear" followed by seven gear labels, 0 to 6, which matches setYHeaderSize(7). The
        // single X label matches setXheaderSize(1).
        table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_speedlimiter);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("Gear");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        // 1.953125 is 500 / 256, so a raw value of 128 gives 250.
        table.setConversion(1.953125, 0);
        table.setSectorOffset(62);
        table.setDataOffset(108);
        table.setBytePack(2);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(7);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Throttle Position"});
        table.setYaxisPoints(new String[]{"Gear","0","1","2","3","4","5","6"});
        params.add(table);

        // One-byte cells with factor 0.5. Raw 255 gives 127.5, the top of the range, and each raw
        // step is 0.5. This one object is added to both params and link_params.
        table = new SingleTableParams();
        table.setTitle(R.string.table_frontve);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0, 127.5);
        table.setConversion(.5, 0);
        table.setSectorOffset(18);
        table.setDataOffset(162);
        table.setBytePack(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        // The rear table below points its headers at these same sector 18 locations. The front and
        // rear grids therefore share one set of axis values, while their cells sit in sectors 18
        // and 19.
        table.setYHeaderSector(18);
        table.setYHeaderOffset(120);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(18);
        table.setXheaderOffset(90);
        table.setXheaderSize(30);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        // 0.00390625 is 1/256, so a two-byte header raw value of 2560 converts to 10.0.
        table.setXConversion(.00390625, 0);
        params.add(table);
        link_params.add(table);

        // Differs from the front table only in its title and its cell location (sector 19, offset
        // 221). The axis settings are copied, so any change to the header layout must be made in
        // both blocks.
        table = new SingleTableParams();
        table.setTitle(R.string.table_rearve);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0, 127.5);
        table.setConversion(.5, 0);
        table.setSectorOffset(19);
        table.setDataOffset(221);
        table.setBytePack(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(18);
        table.setYHeaderOffset(120);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(18);
        table.setXheaderOffset(90);
        table.setXheaderSize(30);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(.00390625, 0);
        params.add(table);
        link_params.add(table);

        // Factor 0.01 over one byte, so raw 255 gives 2.55, the top of the range. The Y label
        // array holds the header label plus 17 RPM rows from 0 to 6000 in steps of 375, which
        // matches setYHeaderSize(17).
        table = new SingleTableParams();
        table.setTitle(R.string.table_charge_dilution_eff_frnt);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/%");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0, 2.55);
        table.setConversion(.01, 0);
        table.setSectorOffset(23);
        table.setDataOffset(209);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1, -0.0, 0, 0.1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Pressure Increase (%)"});
        table.setYaxisPoints(new String[]{"RPM/%","0","375","750","1125","1500","1875","2250","2625","3000","3375","3750","4125","4500","4875","5250","5625","6000"});
        params.add(table);

        // Identical to the front table except for data offset 226 in the same sector 23. Since 226
        // − 209 = 17, the two cell blocks sit as far apart as 17 one-byte cells.
        table = new SingleTableParams();
        table.setTitle(R.string.table_charge_dilution_eff_rear);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/%");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0, 2.55);
        table.setConversion(.01, 0);
        table.setSectorOffset(23);
        table.setDataOffset(226);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1, -0.0, 0, 0.1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Pressure Increase (%)"});
        table.setYaxisPoints(new String[]{"RPM/%","0","375","750","1125","1500","1875","2250","2625","3000","3375","3750","4125","4500","4875","5250","5625","6000"});
        params.add(table);

        // Uses a non-zero conversion offset. With a factor of 0.01428571 (about 1/70) and an
        // offset of 11.8, raw 0 gives 11.8 and raw 255 gives about 15.44, against a range top of
        // 15.4. The X and Y headers are in sector 10, at offsets 135 and 159.
        table = new SingleTableParams();
        table.setTitle(R.string.table_afr);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / kPa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        table.setTableRange(11.8, 15.4);
        table.setConversion(.01428571, 11.8);
        table.setSectorOffset(10);
        table.setDataOffset(189);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1, -.1, .1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(10);
        table.setYHeaderOffset(159);
        table.setYHeaderSize(30);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(10);
        table.setXheaderOffset(135);
        table.setXheaderSize(24);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(.00390625, 0);
        params.add(table);
        link_params.add(table);

        // A single one-byte cell with blank header text and labels, added to both params and
        // link_params. The hidden decel pop setting below is a separate object configured with the
        // same sector 94 and data offset 130.
        table = new SingleTableParams();
        table.setTitle(R.string.table_decel_pop_dial);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(94);
        table.setDataOffset(130);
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

        // Uses its own title resource as its category, as every entry added to params_hidden does
        // except the TPS select. It appears only in params_hidden.
        table = new SingleTableParams();
        table.setTitle(R.string.table_decel_pop_setting);
        table.setCategory(R.string.table_decel_pop_setting);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(94);
        table.setDataOffset(130);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""});
        table.setYaxisPoints(new String[]{"", ""});
        params_hidden.add(table);

        // 0.015625 is 1/64, so raw 64 gives 1.00 and raw 255 gives 3.984, against the 3.98 range
        // top. After the header label, the Y array has twelve temperature rows from -16 to 160 °C
        // in steps of 16, each followed by °F in brackets.
        table = new SingleTableParams();
        table.setTitle(R.string.table_accel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("°C Centigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 3.98);
        table.setConversion(.015625, 0);
        table.setSectorOffset(16);
        table.setDataOffset(197);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1, -0.0, 0, 0.1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Multiplier"});
        table.setYaxisPoints(new String[]{"°C Centigrade (F)","-16 (3)","0 (32)","16 (60)","32 (89)","48 (118)","64 (147)","80 (176)","96 (204)","112 (233)","128 (262)","144 (291)","160(320)"});
        params.add(table);

        // Same axes as the acceleration table at half the step: 1/128 per raw count. Raw 128 gives
        // 1.00 and raw 255 gives 1.992, against the 1.99 top. These cells sit at sector 17, offset
        // 196; the acceleration cells sit at sector 16, offset 197.
        table = new SingleTableParams();
        table.setTitle(R.string.table_decel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("°C Centigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 1.99);
        table.setConversion(.0078125, 0);
        table.setSectorOffset(17);
        table.setDataOffset(196);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1, -0.0, 0, 0.1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Multiplier"});
        table.setYaxisPoints(new String[]{"°C Centigrade (F)","-16 (3)","0 (32)","16 (60)","32 (89)","48 (118)","64 (147)","80 (176)","96 (204)","112 (233)","128 (262)","144 (291)","160(320)"});
        params.add(table);

        // Two two-byte values, labelled Min and Max, start at sector 12, offset 33. The empty
        // first Y label takes the header slot, matching the empty header text.
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_loop);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(9.1, 15.47);
        table.setConversion(.01465, 0);
        table.setSectorOffset(12);
        table.setDataOffset(33);
        table.setBytePack(2);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1, -.1, .1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"AFR"});
        table.setYaxisPoints(new String[]{"", "Min", " Max"});
        params.add(table);

        // With factor 1 and offset -16, raw 0 is -16 °C and raw 255 is 239 °C, the two ends of the
        // range. The same pair recurs in the two knock control temperature entries in sector 63.
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_loop_min_temp);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(-16, 239);
        table.setConversion(1, -16);
        table.setSectorOffset(12);
        table.setDataOffset(20);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "°C"});
        params.add(table);

        // Uses the same 1/128 factor as the decel table. Its 17 RPM rows run from 1000 to 9000 in
        // steps of 500, which matches setYHeaderSize(17).
        table = new SingleTableParams();
        table.setTitle(R.string.table_map_load_norm);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / kPa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        table.setTableRange(0, 1.99);
        table.setConversion(.0078125, 0);
        table.setSectorOffset(26);
        table.setDataOffset(184);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1, -.1, .1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"MAP"});
        table.setYaxisPoints(new String[]{"RPM / kPa","1000","1500","2000","2500","3000","3500","4000","4500","5000","5500","6000","6500","7000","7500","8000","8500","9000"});
        params.add(table);

        // Factor 11.25 per raw count, so raw 64 gives 720, the top of the range, and raw 32 gives
        // 360. Two one-byte cells, front and rear, start at sector 23, offset 200.
        table = new SingleTableParams();
        table.setTitle(R.string.table_intake_valve_open);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 720);
        table.setConversion(11.25, 0);
        table.setSectorOffset(23);
        table.setDataOffset(200);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-11.2, -1, 1, 11.2);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Timing (Degree)"});
        table.setYaxisPoints(new String[]{"", "Open Front", " Open Rear"});
        params.add(table);

        // Same conversion, range and axis sizes as the open table, placed at offset 198 instead of
        // 200 in the same sector 23.
        table = new SingleTableParams();
        table.setTitle(R.string.table_intake_valve_cls);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 720);
        table.setConversion(11.25, 0);
        table.setSectorOffset(23);
        table.setDataOffset(198);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-11.2, -1, 1, 11.2);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Timing (Degree)"});
        table.setYaxisPoints(new String[]{"", "Open Front", " Open Rear"});
        params.add(table);

        // Conversion offset -40 instead of -16. Raw 0 gives -40 °C and raw 255 gives 215 °C, which
        // matches the range. This value is stored with a two-byte pack.
        table = new SingleTableParams();
        table.setTitle(R.string.table_adpt_control_min_temp);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(-40, 215);
        table.setConversion(1, -40);
        table.setSectorOffset(8);
        table.setDataOffset(30);
        table.setBytePack(2);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "°C"});
        params.add(table);

        // A single selector limited to the range 0 to 1; its label states that 0 selects TPS and 1
        // selects MAP. It is added only to params_hidden and, unlike the other hidden entries,
        // keeps the air and fuel category.
        table = new SingleTableParams();
        table.setTitle(R.string.table_tps_select);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("Select");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 1);
        table.setConversion(1, 0);
        table.setSectorOffset(21);
        table.setDataOffset(87);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Select", "0=TPS 1=MAP"});
        params_hidden.add(table);

        // Factor 0.25 with offset -4, so raw 0 gives -4, raw 16 gives 0 and raw 255 gives 59.75,
        // the two ends of the range. The rear spark table uses the same header locations, sector
        // 35 at offsets 51 and 93.
        table = new SingleTableParams();
        table.setTitle(R.string.table_frontspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM / kPa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        table.setTableRange(-4, 59.75);
        table.setConversion(.25, -4);
        table.setSectorOffset(35);
        table.setDataOffset(119);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1, -.25, .25, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(35);
        table.setYHeaderOffset(51);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(35);
        table.setXheaderOffset(93);
        table.setXheaderSize(26);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(.00390625, 0);
        params.add(table);
        link_params.add(table);

        // Cells move to sector 36, offset 136, while both headers stay at their sector 35
        // locations. Like the front spark table, this object goes into both params and
        // link_params.
        table = new SingleTableParams();
        table.setTitle(R.string.table_rearspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM / kPa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        table.setTableRange(-4, 59.75);
        table.setConversion(.25, -4);
        table.setSectorOffset(36);
        table.setDataOffset(136);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1, -.25, .25, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(35);
        table.setYHeaderOffset(51);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(35);
        table.setXheaderOffset(93);
        table.setXheaderSize(26);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(.00390625, 0);
        params.add(table);
        link_params.add(table);

        // Factor 0.25 with offset -20 gives -20 to 43.75 over one byte. The Y header is in sector
        // 34, while the cells and the X header are in sector 35. The Y conversion pair (1, -16) is
        // the same pair the single-value temperature entries use for their -16 to 239 range.
        table = new SingleTableParams();
        table.setTitle(R.string.table_spark_adj_eng);
        table.setCategory(R.string.cat_spark);
        table.setHeader("°C(F)/kpa");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("kpa");
        table.setTableRange(-20, 43.75);
        table.setConversion(.25, -20);
        table.setSectorOffset(35);
        table.setDataOffset(8);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(34);
        table.setYHeaderOffset(246);
        table.setYHeaderSize(10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, -16);
        table.setXheaderSector(35);
        table.setXheaderOffset(0);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(.00390625, 0);
        params.add(table);

        // Both headers and the cells are in sector 34. The X header at offset 70 is the same one
        // the head temperature table below is configured with.
        table = new SingleTableParams();
        table.setTitle(R.string.table_spark_adj_air);
        table.setCategory(R.string.cat_spark);
        table.setHeader("°C(F)/kpa");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("kpa");
        table.setTableRange(-20, 43.75);
        table.setConversion(.25, -20);
        table.setSectorOffset(34);
        table.setDataOffset(182);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(34);
        table.setYHeaderOffset(166);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, -16);
        table.setXheaderSector(34);
        table.setXheaderOffset(70);
        table.setXheaderSize(16);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(.00390625, 0);
        params.add(table);

        // Same as the air temperature table except for its cell and Y header offsets and a Y
        // conversion offset of -40 instead of -16. That -40 is the same offset the adaptive
        // control minimum temperature entry uses.
        table = new SingleTableParams();
        table.setTitle(R.string.table_spark_adj_head);
        table.setCategory(R.string.cat_spark);
        table.setHeader("°C(F)/kpa");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("kpa");
        table.setTableRange(-20, 43.75);
        table.setConversion(.25, -20);
        table.setSectorOffset(34);
        table.setDataOffset(102);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(34);
        table.setYHeaderOffset(86);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, -40);
        table.setXheaderSector(34);
        table.setXheaderOffset(70);
        table.setXheaderSize(16);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(.00390625, 0);
        params.add(table);

        // All three locations are in sector 37: the Y header at 198, the X header at 208 and the
        // cells at 218, with each header ten entries long. Factor 0.25 with no offset gives a
        // range of 0 to 63.75.
        table = new SingleTableParams();
        table.setTitle(R.string.table_adaptive_knock_retard);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/kpa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kpa");
        table.setTableRange(0, 63.75);
        table.setConversion(.25, 0);
        table.setSectorOffset(37);
        table.setDataOffset(218);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(37);
        table.setYHeaderOffset(198);
        table.setYHeaderSize(10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(37);
        table.setXheaderOffset(208);
        table.setXheaderSize(10);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(.00390625, 0);
        params.add(table);

        // Factor 0.125, so raw 8 gives 1.0 degree and raw 255 gives 31.875, shown as the 31.9
        // range top.
        table = new SingleTableParams();
        table.setTitle(R.string.table_max_knock_retard);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 31.9);
        table.setConversion(.125, 0);
        table.setSectorOffset(63);
        table.setDataOffset(27);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Spark Degrees"});
        params.add(table);

        // One of two adjacent one-byte temperature limits in sector 63, at offsets 17 and 18. Each
        // is its own single-cell table using the -16 offset conversion.
        table = new SingleTableParams();
        table.setTitle(R.string.table_knock_cntl_min_temp);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(-16, 239);
        table.setConversion(1, -16);
        table.setSectorOffset(63);
        table.setDataOffset(17);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "°C"});
        params.add(table);

        // Differs from the previous entry only in its title resource and in offset 18.
        table = new SingleTableParams();
        table.setTitle(R.string.table_knock_cntl_min_temp_h);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(-16, 239);
        table.setConversion(1, -16);
        table.setSectorOffset(63);
        table.setDataOffset(18);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "°C"});
        params.add(table);

        // 0.09765625 is 25/256, so raw 128 gives 12.5 and raw 127 gives about 12.40, the top of
        // the range.
        table = new SingleTableParams();
        table.setTitle(R.string.table_idle_spark_cntl_gain);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 12.4);
        table.setConversion(.09765625, 0);
        table.setSectorOffset(30);
        table.setDataOffset(67);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Spark Degrees"});
        params.add(table);

        // Factor 0.25, so raw 127 gives 31.75, just under the 31.8 range top. The range therefore
        // covers about half of the one-byte span. This value sits one offset below the gain entry
        // in sector 30.
        table = new SingleTableParams();
        table.setTitle(R.string.table_idle_spark_cntl_max);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 31.8);
        table.setConversion(.25, 0);
        table.setSectorOffset(30);
        table.setDataOffset(66);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Spark Degrees"});
        params.add(table);

        // The X header uses pack 1 and conversion (1, -16): a five-entry one-byte axis at sector
        // 33, offset 240, labelled in °C. The Y header is two-byte at offset 245, and the rear
        // table is configured with both of these same headers.
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_thrt_spark_frnt);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/°C");
        table.setHeaderDescY("");
        table.setHeaderDescX("°C");
        table.setTableRange(-4, 59.75);
        table.setConversion(.25, -4);
        table.setSectorOffset(33);
        table.setDataOffset(255);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(33);
        table.setYHeaderOffset(245);
        table.setYHeaderSize(10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(33);
        table.setXheaderOffset(240);
        table.setXheaderSize(5);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(1, -16);
        params.add(table);

        // Cells move to sector 34, offset 24, while the headers stay in sector 33. The front and
        // rear tables therefore share the same RPM and temperature axis values.
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_thrt_spark_rear);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/°C");
        table.setHeaderDescY("");
        table.setHeaderDescX("°C");
        table.setTableRange(-4, 59.75);
        table.setConversion(.25, -4);
        table.setSectorOffset(34);
        table.setDataOffset(24);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5, -1, 1, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(33);
        table.setYHeaderOffset(245);
        table.setYHeaderSize(10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(33);
        table.setXheaderOffset(240);
        table.setXheaderSize(5);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(1, -16);
        params.add(table);

        // 0.390625 is 100/256, so raw 128 gives 50.0 and raw 255 gives 99.61, shown as the 99.6
        // range top.
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_thrt_max_tps);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Max TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 99.6);
        table.setConversion(.390625, 0);
        table.setSectorOffset(33);
        table.setDataOffset(239);
        table.setBytePack(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"TPS"});
        table.setYaxisPoints(new String[]{"Max TPS", "Value"});
        params.add(table);

        // Two-byte values over 17 time rows from 0.0 to 33.1 seconds, at sector 11, offset 155.
        // The PE spark table below also uses offset 155, but in sector 33.
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_afr);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Seconds");
        table.setHeaderDescY("Seconds");
        table.setHeaderDescX("");
        table.setTableRange(9.1, 15.47);
        table.setConversion(.01467, 0);
        table.setSectorOffset(11);
        table.setDataOffset(155);
        table.setBytePack(2);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1, -.1, .1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"AFR"});
        table.setYaxisPoints(new String[]{"Seconds", "0.0", "2.0", "4.1", "6.2", "8.3", "10.4", "12.4", "14.5", "16.6", "18.7", "20.7", "22.8", "24.9", "26.9", "29.0", "31.1", "33.1"});
        params.add(table);

        // One-byte cells with factor 0.25, giving 0 to 63.75 degrees. Its row labels match those
        // of the PE AFR table.
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_spark);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Seconds");
        table.setHeaderDescY("Seconds");
        table.setHeaderDescX("");
        table.setTableRange(0, 63.75);
        table.setConversion(.25, 0);
        table.setSectorOffset(33);
        table.setDataOffset(155);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-2, -1, 1, 2);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Spark Degrees"});
        table.setYaxisPoints(new String[]{"Seconds", "0.0", "2.0", "4.1", "6.2", "8.3", "10.4", "12.4", "14.5", "16.6", "18.7", "20.7", "22.8", "24.9", "26.9", "29.0", "31.1", "33.1"});
        params.add(table);

        // Factor 50 per raw count, so raw 100 gives 5000 and raw 255 gives 12750, the top of the
        // range. The edit steps of 100 and 1000 RPM are multiples of that 50 resolution.
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_disable_rpm);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 12750);
        table.setConversion(50, 0);
        table.setSectorOffset(11);
        table.setDataOffset(116);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000, -100, 100, 1000);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "RPM"});
        params.add(table);

        // Stored one byte before the disable RPM value, at offset 115 instead of 116.
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_enable_rpm);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 12750);
        table.setConversion(50, 0);
        table.setSectorOffset(11);
        table.setDataOffset(115);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000, -100, 100, 1000);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "RPM"});
        params.add(table);

        // 0.39215686 is 100/255, so raw 255 maps to 100 and raw 51 maps to 20.
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_disable_tps);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 100);
        table.setConversion(.39215686, 0);
        table.setSectorOffset(11);
        table.setDataOffset(119);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Throttle Position %"});
        params.add(table);

        // Same conversion as the disable threshold, stored at offset 117 instead of 119 in sector
        // 11.
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_enable_tps);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 100);
        table.setConversion(.39215686, 0);
        table.setSectorOffset(11);
        table.setDataOffset(117);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Throttle Position %"});
        params.add(table);

        // Two-byte values at sector 10, offset 42, over the twelve temperature rows. The X label
        // describes each cell as a subtraction from the target AFR.
        table = new SingleTableParams();
        table.setTitle(R.string.table_warm_up_enrichment);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 6.38);
        table.setConversion(.01461561, 0);
        table.setSectorOffset(10);
        table.setDataOffset(42);
        table.setBytePack(2);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1, -.1, .1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Target AFR Subtraction"});
        table.setYaxisPoints(new String[]{"°C Centrigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160(320)"});
        params.add(table);

        // Factor 0.001 over two bytes, so raw 1500 gives 1.5 in the mSec unit of its label, and
        // raw 65535 gives 65.535, against the 65.53 top.
        table = new SingleTableParams();
        table.setTitle(R.string.table_cranking_fuel);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 65.53);
        table.setConversion(.001, 0);
        table.setSectorOffset(13);
        table.setDataOffset(28);
        table.setBytePack(2);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"mSec"});
        table.setYaxisPoints(new String[]{"°C Centrigrade (F)","-16 (3)","0 (32)","16 (60)","32 (89)","48 (118)","64 (147)","80 (176)","96 (204)","112 (233)","128 (262)","144 (291)","160(320)"});
        params.add(table);

        // Raw step counts with factor 1, one byte each, at sector 22, offset 124. The crank-run
        // and warm-up tables below sit in the same sector at offsets 112 and 100. Each is twelve
        // offsets from the next, the same as its twelve rows.
        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_crank_steps_temp);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(22);
        table.setDataOffset(124);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Steps"});
        table.setYaxisPoints(new String[]{"°C Centrigrade (F)","-16 (3)","0 (32)","16 (60)","32 (89)","48 (118)","64 (147)","80 (176)","96 (204)","112 (233)","160(320)","176 (348)","192 (377)"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_crank_steps_run);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(22);
        table.setDataOffset(112);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Steps"});
        table.setYaxisPoints(new String[]{"°C Centrigrade (F)","-16 (3)","0 (32)","16 (60)","32 (89)","48 (118)","64 (147)","80 (176)","96 (204)","112 (233)","160(320)","176 (348)","192 (377)"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_warmup);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(22);
        table.setDataOffset(100);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Steps"});
        table.setYaxisPoints(new String[]{"°C Centrigrade (F)","-16 (3)","0 (32)","16 (60)","32 (89)","48 (118)","64 (147)","80 (176)","96 (204)","112 (233)","160(320)","176 (348)","192 (377)"});
        params.add(table);

        // A single value in sector 7 at offset 223, next to the two-byte engine displacement at
        // offset 220. Its label gives the unit as grams per second.
        table = new SingleTableParams();
        table.setTitle(R.string.table_injec_size);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(2.5, 15.2);
        table.setConversion(548, 0);
        table.setSectorOffset(7);
        table.setDataOffset(223);
        table.setBytePack(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-1, -.1, .1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Grams per Second"});
        params.add(table);

        // A two-byte value at sector 7, offset 220. The range of 30 to 160 is in cubic inches,
        // according to its label, and is shown with three decimals.
        table = new SingleTableParams();
        table.setTitle(R.string.table_engine_displacement);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(30, 160);
        table.setConversion(.00381397, 0);
        table.setSectorOffset(7);
        table.setDataOffset(220);
        table.setBytePack(2);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Cubic Inches"});
        params.add(table);

        // A hidden table with nine two-byte entries labelled 1 to 9, at sector 62, offset 170. It
        // shares sector 62 with the speed limiter (offset 108) and the visible rev limit (offset
        // 251).
        table = new SingleTableParams();
        table.setTitle(R.string.table_revlimit2);
        table.setCategory(R.string.table_revlimit2);
        table.setHeader("Rev Limit");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(1000, 7100);
        table.setConversion(1, 0);
        table.setSectorOffset(62);
        table.setDataOffset(170);
        table.setBytePack(2);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000, -100, 100, 1000);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(9);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Rev Limit"});
        table.setYaxisPoints(new String[]{"Rev Limit","1","2","3","4","5","6","7","8","9"});
        params_hidden.add(table);

        // The visible rev limit in the general category: a one-byte value at sector 62, offset
        // 251, with a range of 1000 to 7100.
        table = new SingleTableParams();
        table.setTitle(R.string.table_revlimit);
        table.setCategory(R.string.cat_general);
        table.setHeader("Rev Limit");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(1000, 7100);
        table.setConversion(1, 0);
        table.setSectorOffset(62);
        table.setDataOffset(251);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000, -100, 100, 1000);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Rev Limit"});
        table.setYaxisPoints(new String[]{"Rev Limit","Rev Limit"});
        params.add(table);

        // 1.526e-05 is close to 1/65536, so a two-byte raw value of 32768 gives about 0.5 and
        // 65535 gives about 1.0. The %.5f format keeps these small steps visible. There are six
        // rows, for gears 1 to 6.
        table = new SingleTableParams();
        table.setTitle(R.string.table_gear_ratios);
        table.setCategory(R.string.cat_general);
        table.setHeader("Gear");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, .98);
        table.setConversion(1.526e-05, 0);
        table.setSectorOffset(21);
        table.setDataOffset(96);
        table.setBytePack(2);
        table.setDataType("%.5f");
        table.setTableChangeButtonValues(-0.1, -0.0, 0, 0.1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(6);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Gear Ratio"});
        table.setYaxisPoints(new String[]{"Gear","1","2","3","4","5","6"});
        params.add(table);

        // A hidden entry at sector 0, offset 24, with one-byte raw values, factor 1 and blank
        // labels. Its Y size is 12.
        table = new SingleTableParams();
        table.setTitle(R.string.table_calid);
        table.setCategory(R.string.table_calid);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(0);
        table.setDataOffset(24);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""});
        table.setYaxisPoints(new String[]{""});
        params_hidden.add(table);

        // Hidden one-byte settings sit at sector 94, offset 129 for this entry and offset 128 for
        // the next. They are adjacent to the decel pop entries at offset 130.
        table = new SingleTableParams();
        table.setTitle(R.string.table_ae_setting);
        table.setCategory(R.string.table_ae_setting);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(94);
        table.setDataOffset(129);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""});
        table.setYaxisPoints(new String[]{"", ""});
        params_hidden.add(table);

        // The last entry that initParameters adds. It goes only to params_hidden, with conversion
        // (1, 0) and a range of 0 to 255.
        table = new SingleTableParams();
        table.setTitle(R.string.table_prog_setting);
        table.setCategory(R.string.table_prog_setting);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(94);
        table.setDataOffset(128);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""});
        table.setYaxisPoints(new String[]{"", ""});
        params_hidden.add(table);

    }
}
