/*
 * Builds the table and switch definitions for one engine calibration layout and appends them to
 * lists that the caller supplies. The constructor stores the caller's four lists, then runs
 * initParameters and after it initSwitchs, so once construction ends those same list objects hold
 * every definition in insertion order. Each table is a fresh SingleTableParams that gets display
 * texts, a scale factor and offset, a sector and data offset, a cell width, edit-button steps, and
 * either axis headers read from the ECU or fixed axis labels. Each table goes to the visible list,
 * to the hidden list, or to the visible list and link_params together, and in that last case both
 * lists share the one object. Switches pair a string resource with a position taken from
 * Constants.bikeswitch.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

/**
 * The class keeps no state beyond the references set in the constructor; all of its work happens
 * during construction, and results reach the caller only through the lists passed in.
 */
public class ECMFirmware822
{
    /**
     * Scratch reference reused by every block in initParameters. Each block starts with a new
     * SingleTableParams, so no setter value carries over from the block before it. After
     * construction it points at the last table built, the program-setting entry in the hidden
     * list.
     */
    private SingleTableParams table;

    /**
     * Tables shown to the user. The empty list made here is replaced by the constructor argument
     * before anything is added, so each add lands in the caller's list, not in this initializer's
     * list.
     */
    private ArrayList<SingleTableParams> params = new ArrayList<SingleTableParams>();

    /**
     * Holds tables that are also added to params right before they are added here. Both lists then
     * refer to the same SingleTableParams object, so a change made through either list shows up in
     * the other.
     */
    private ArrayList<SingleTableParams> link_params = new ArrayList<SingleTableParams>();

    /**
     * Tables kept out of the visible list. The decel-pop-setting entry here has the same sector
     * and offset as the visible decel-pop-dial table.
     */
    private ArrayList<SingleTableParams> params_hidden = new ArrayList<SingleTableParams>();

    /**
     * Receives the switch definitions built in initSwitchs, appended after any entries the
     * caller's list already held.
     */
    private ArrayList<SingleSwitchParams> switchparams = new ArrayList<SingleSwitchParams>();

    /**
     * Reassigned for each switch in initSwitchs. Whatever the constructor stores here is replaced,
     * and after construction it refers to the last switch added, the EITMS entry.
     */
    private SingleSwitchParams mapswitch;

    /**
     * Every list argument must be non-null: each one receives an add during construction, and add
     * on a null reference throws NullPointerException partway through, leaving the other lists
     * partly filled. Nothing checks for duplicates, so passing lists that are already filled, or
     * building twice with the same lists, appends a second full set. Passing one list for two
     * parameters mixes both groups in it.
     */
    public ECMFirmware822(ArrayList<SingleTableParams> params, ArrayList<SingleTableParams> link_params, ArrayList<SingleTableParams> params_hidden,
                          ArrayList<SingleSwitchParams> switchparams, SingleSwitchParams mapswitch)
    {

        // Plain reference assignment, so no copy is made. The adds that follow change the caller's
        // own list.
        this.params = params;
        this.link_params = link_params;
        this.params_hidden = params_hidden;
        this.switchparams = switchparams;
        this.mapswitch = mapswitch;

        // Must come after the assignments above; otherwise the adds would go into the initializer
        // lists that the caller never sees. initParameters fills only the three table lists and
        // initSwitchs fills only the switch list, so swapping these two calls would give the same
        // result.
        initParameters();

        initSwitchs();
    }

    /**
     * Appends five switch entries in a fixed order: auto compression release, jiffy stand, active
     * intake, active exhaust and EITMS. Each entry holds a description resource id and the
     * position reported by the matching Constants.bikeswitch constant.
     */
    private void initSwitchs(){

        // Switch params
        mapswitch = new SingleSwitchParams();
        // Each entry has only a description and a location set here; no other switch setter is
        // called.
        mapswitch.setDescription(R.string.bike_switch_acr);
        // The location comes from the enum constant's getPosition rather than a literal, so it
        // follows any change made in Constants.
        mapswitch.setLocation(Constants.bikeswitch.AUTO_COMPRESSION_RELEASE.getPosition());
        switchparams.add(mapswitch);

        // A new object is needed for each switch because the list stores references; reusing one
        // object would leave five references to a single entry holding the EITMS values.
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

         // Last switch, so mapswitch keeps referring to this entry when the method returns.
         mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_active_eitms);
        mapswitch.setLocation(Constants.bikeswitch.EITMS.getPosition());
        switchparams.add(mapswitch);
    }

    /**
     * Builds each table in its own block with the same setter sequence and then adds it to params,
     * params_hidden, or params plus link_params. Flagged axis blocks set sector, offset, size,
     * pack and conversion for Y and X headers; one-dimensional blocks instead give sizes and label
     * arrays. Block order is the order tables appear in each list.
     */
    private void initParameters(){

        //**** Warning ****
        // If a YHeaderFlag and/or XHeaderFlag is set to true then the axisPoints below should be set to "" (empty string)
        // Any parameter having a XHeaderSize = 1 means one dimensional table.  Therefore, XHeader will not be used.
        // Typically when XHeaderSize != 1, it means two dimensional table.
        // so be sure to set YHeaderSize or XHeaderSize = 1 for single dimension table parameters.
        // a conversion with to_real_value = x and to_reference_value = 0 means, no conversion is needed.
        table = new SingleTableParams();
        // First progressivity table. It shares its title resource with the next three blocks, and
        // they are told apart by the subtitle.
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_bladecontrol1);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        // With identity conversion (1, 0) the range 0 to 100 applies to the stored value unscaled,
        // matching the "%" X description.
        table.setTableRange(0, 100.0);
        table.setConversion(1, 0);
        // Decimal 37 is 0x25, the same sector that the switchover-gear block below gives in hex.
        table.setSectorOffset(37);
        // The offsets are evenly spaced: 0x65 − 0x4D = 24, the X header size, and 0x81 − 0x65 =
        // 28, the Y header size, so each gap equals the point count of the axis before it.
        table.setDataOffset(0x81);
        // Two-byte cells here, whereas the VE and spark tables use one byte per cell.
        table.setBytePack(2);
        table.setDataType("%.1f");
        // Four step sizes, two decreasing and two increasing, the outer pair being the larger; the
        // percent-step set on the next line is the same (−10, −1, 1, 10) in every block of this
        // method.
        table.setTableChangeButtonValues(-10.0,-2.5, 2.5, 10.0);
        table.setTablePercentChangeButtonValues(-10.0,-1.0, 1.0, 10.0);
        table.setYHeaderSector(37);
        table.setYHeaderOffset(0x65);
        table.setYHeaderSize(28);
        // With the flag set, no Y axis labels are assigned; only the sector, offset, size, pack
        // and conversion below describe the axis.
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(37);
        table.setXheaderOffset(0x4D);
        table.setXheaderSize(24);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        // 0.0015259 × 65535 ≈ 100.0, so a full-scale two-byte header value gives 100, matching the
        // "%" X description.
        table.setXConversion(0.0015259, 0);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_bladecontrol2);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0, 100.0);
        table.setConversion(1, 0);
        // Data in sector 0x27 while both axis headers come from sector 0x26, so data and axes need
        // not share a sector.
        table.setSectorOffset(0x27);
        table.setDataOffset(0x05);
        table.setBytePack(2);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -2.5, 2.5, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x26);
        table.setYHeaderOffset(0xE9);
        table.setYHeaderSize(28);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(0x26);
        // Same layout as the first blade table: 0xE9 − 0xD1 = 24, the X header size.
        table.setXheaderOffset(0xD1);
        table.setXheaderSize(24);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.0015259, 0);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_switchovergear);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        // Range 0 to 6 with one-byte cells and "%d" output, a whole-number gear value.
        table.setTableRange(0, 6);
        table.setConversion(1, 0);
        table.setSectorOffset(0x25);
        table.setDataOffset(0x3C);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-2.0, -1.0, 1.0, 2.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        // Both sizes 1 make this a single cell. The Y label array holds YHeaderSize + 1 entries: a
        // corner label first, then one label per row, here the empty corner and "Gear".
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"#"});
        table.setYaxisPoints(new String[]{"", "Gear"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_speedlimiter);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("Gear");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255.0);
        // 0.01953125 is 5/256; a raw two-byte value of 13056 gives 13056 × 5/256 = 255, the range
        // top.
        table.setConversion(0.01953125, 0);
        table.setSectorOffset(0x3C);
        table.setDataOffset(0x87);
        table.setBytePack(2);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        // Seven rows, matching the labels "0" to "6" that follow the "Gear" corner label.
        table.setYHeaderSize(7);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Throttle Position"});
        table.setYaxisPoints(new String[]{"Gear", "0", "1", "2", "3", "4", "5", "6"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_frontve);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        // The range top is 0.5 × 255 = 127.5, the largest one-byte value scaled by the factor on
        // the next line.
        table.setTableRange(0, 127.5);
        table.setConversion(0.5, 0);
        table.setSectorOffset(0x10);
        table.setDataOffset(0xBD);
        table.setBytePack(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -2.5, 2.5, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x10);
        table.setYHeaderOffset(0x93);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(0x10);
        table.setXheaderOffset(0x75);
        // 30 X points by 42 Y points; as in the first table, 0x93 − 0x75 = 30 and 0xBD − 0x93 =
        // 42.
        table.setXheaderSize(30);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        // 1/256 scaling: a raw header value of 25600 gives 100 kPa.
        table.setXConversion(1.0/256.0, 0);
        params.add(table);
        // The same object now sits in params and link_params.
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_rearve);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0, 127.5);
        table.setConversion(0.5, 0);
        // Rear VE data lives in sector 0x11, the sector after the front table's 0x10.
        table.setSectorOffset(0x11);
        table.setDataOffset(0xF8);
        table.setBytePack(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -2.5, 2.5, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        // The rear table reads its axes from the same sector and offsets as the front VE table, so
        // both show the same breakpoints; moving one header location alone would split them.
        table.setYHeaderSector(0x10);
        table.setYHeaderOffset(0x93);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(0x10);
        table.setXheaderOffset(0x75);
        table.setXheaderSize(30);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(1.0/256.0, 0);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_charge_dilution_eff_frnt);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/%");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        // 0.01 × 255 = 2.55, the range top, so each raw step is one hundredth.
        table.setTableRange(0, 2.55);
        table.setConversion(0.01, 0.00);
        table.setSectorOffset(0x15);
        table.setDataOffset(0xF2);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1, -0.0, 0.0, 0.1);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        // 17 rows: 0 to 6000 RPM in 375 steps gives 6000 / 375 + 1 = 17, one per label after the
        // corner text.
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Pressure Increase (%)"});
        table.setYaxisPoints(new String[]{"RPM/%",
                "0", "375", "750", "1125", "1500", "1875", "2250",
                "2625", "3000", "3375", "3750", "4125", "4500",
                "4875", "5250", "5625", "6000"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_charge_dilution_eff_rear);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/%");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0, 2.55);
        table.setConversion(0.01, 0.00);
        // Rear dilution uses the same axis labels and scaling as the front table but is stored at
        // sector 0x16, offset 0x03.
        table.setSectorOffset(0x16);
        table.setDataOffset(0x03);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1, -0.0, 0.0, 0.1);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Pressure Increase (%)"});
        table.setYaxisPoints(new String[]{"RPM/%",
                "0", "375", "750", "1125", "1500", "1875", "2250",
                "2625", "3000", "3375", "3750", "4125", "4500",
                "4875", "5250", "5625", "6000"});
        params.add(table);


        table = new SingleTableParams();
        table.setTitle(R.string.table_afr);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / kPa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        // The range starts at 11.8 because the conversion below adds 11.8: raw 0 gives 11.8 and
        // raw 255 gives 11.8 + 255 × 0.01428571 ≈ 15.44, shown as 15.4.
        table.setTableRange(11.8, 15.4);
        table.setConversion(0.01428571, 11.8);
        table.setSectorOffset(0x08);
        table.setDataOffset(0xF8);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.0, -0.1, 0.1, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x08);
        table.setYHeaderOffset(0xDA);
        // 30 Y points by 24 X points: 0xDA − 0xC2 = 24 and 0xF8 − 0xDA = 30, the same spacing rule
        // as the other flagged tables.
        table.setYHeaderSize(30);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(0x8);
        table.setXheaderOffset(0xC2);
        table.setXheaderSize(24);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        // Written 1.0/256 so Java divides in floating point and yields 0.00390625; 1/256 would be
        // integer division and give 0.
        table.setXConversion(1.0/256, 0);
        params.add(table);
        link_params.add(table);

        // Single-value dial with blank labels. It is visible and linked, while a hidden entry
        // below has the same sector and offset.
        table = new SingleTableParams();
        table.setTitle(R.string.table_decel_pop_dial);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255.0);
        table.setConversion(1.0, 0);
        // Sector 0x5E, offset 0x82; the AE and program settings at 0x81 and 0x80 follow at the end
        // of this method, making three adjacent one-byte settings.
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
        table.setTitle(R.string.table_decel_pop_setting);
        // The category uses the title's resource, as the other hidden single-byte settings in this
        // method do, not one of the cat_ groups.
        table.setCategory(R.string.table_decel_pop_setting);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255.0);
        table.setConversion(1.0, 0);
        // Same address as the decel pop dial above, so both definitions describe the same stored
        // byte.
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
        table.setTitle(R.string.table_accel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("°C Centigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 3.98);
        // 1/64 scaling: 255 / 64 ≈ 3.984, given as 3.98 in the range.
        table.setConversion(1.0/64.0, 0.0);
        table.setSectorOffset(0x0E);
        table.setDataOffset(0xE0);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1, -0.0, 0.0, 0.1);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        // Twelve temperature rows, −16 to 160 °C in steps of 16: (160 + 16) / 16 + 1 = 12, one per
        // label after the corner text.
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Multiplier"});
        table.setYaxisPoints(new String[]{"°C Centigrade (F)", "-16 (3)", "0 (32)",
                "16 (60)", "32 (89)", "48 (118)","64 (147)",
                "80 (176)", "96 (204)", "112 (233)",
                "128 (262)","144 (291)", "160(320)"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_decel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("°C Centigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 1.99);
        // 1/128 scaling: 255 / 128 ≈ 1.992, given as 1.99 in the range, half the accel table's
        // span.
        table.setConversion(1.0 / 128.0, 0.0);
        table.setSectorOffset(0x0F);
        table.setDataOffset(0xDF);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1, -0.0, 0.0, 0.1);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Multiplier"});
        table.setYaxisPoints(new String[]{"°C Centigrade (F)", "-16 (3)", "0 (32)",
                "16 (60)", "32 (89)", "48 (118)","64 (147)",
                "80 (176)", "96 (204)", "112 (233)",
                "128 (262)","144 (291)", "160(320)"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_loop);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(9.1, 15.47);
        // Two-byte cells scaled by 0.01465, with two rows for the lower and upper limits.
        table.setConversion(0.01465, 0.0);
        table.setSectorOffset(0x0A);
        table.setDataOffset(0x5C);
        table.setBytePack(2);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.0, -0.1, 0.1, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        // Two rows need three label entries: the empty corner, "Min" and " Max".
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"AFR"});
        table.setYaxisPoints(new String[]{"", "Min", " Max"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_loop_min_temp);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(-16, 239.0);
        // Offset −16 shifts the whole byte range: raw 0 gives −16 °C and raw 255 gives 239 °C, the
        // range set above.
        table.setConversion(1.0, -16.0);
        table.setSectorOffset(0x0A);
        table.setDataOffset(0x4F);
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
        table.setTitle(R.string.table_map_load_norm);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / kPa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        table.setTableRange(0, 1.99);
        // Same 1/128 factor and 1.99 top as the decel multiplier.
        table.setConversion(1.0 / 128.0, 0.0);
        table.setSectorOffset(0x18);
        table.setDataOffset(0xD9);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.0, -0.1, 0.1, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        // 17 rows, 1000 to 9000 RPM in 500 steps: (9000 − 1000) / 500 + 1 = 17.
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"MAP"});
        table.setYaxisPoints(new String[]{"RPM / kPa", "1000", "1500", "2000",
                "2500", "3000", "3500", "4000", "4500", "5000",
                "5500", "6000", "6500", "7000", "7500", "8000",
                "8500", "9000"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_intake_valve_open);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 720);
        // 0.25 × 45 = 11.25 degrees per raw step; 64 steps reach 720, the range top, and the 11.2
        // button steps are close to one raw step.
        table.setConversion(0.25 * 45, 0);
        table.setSectorOffset(0x15);
        table.setDataOffset(0xE9);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-11.2, -1.0, 1.0, 11.2);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Timing (Degree)"});
        table.setYaxisPoints(new String[]{"", "Open Front", " Open Rear"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_intake_valve_cls);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 720);
        table.setConversion(0.25 * 45, 0);
        table.setSectorOffset(0x15);
        // Two one-byte rows starting at 0xE7 end at 0xE8, just before the 0xE9 start of the
        // valve-open table above.
        table.setDataOffset(0xE7);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-11.2, -1.0, 1.0, 11.2);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Timing (Degree)"});
        table.setYaxisPoints(new String[]{"", "Open Front", " Open Rear"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_tps_select);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("Select");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        // A 0-or-1 selector; the row label gives the meaning of each value.
        table.setTableRange(0, 1);
        table.setConversion(1, 0);
        table.setSectorOffset(0x13);
        table.setDataOffset(0x72);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1.0, -1.0, 1.0, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Select", "0=TPS 1=MAP"});
        // Hidden, so this selector is not offered with the visible tables.
        params_hidden.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_frontspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM / kPa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        table.setTableRange(-4, 59.75);
        // −4 + 0.25 × 255 = 59.75, so the range covers every one-byte value in quarter-degree
        // steps.
        table.setConversion(0.25, -4);
        table.setSectorOffset(0x22);
        table.setDataOffset(0x31);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1, -0.25, 0.25, 1);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        // The Y header is read from sector 0x1F while the X header and data sit in sector 0x22.
        table.setYHeaderSector(0x1F);
        table.setYHeaderOffset(0x23);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(0x22);
        table.setXheaderOffset(0x17);
        // 26 X points; 0x31 − 0x17 = 26 puts the data right after them, by the same spacing rule.
        table.setXheaderSize(26);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(1.0/256, 0);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_rearspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM / kPa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        table.setTableRange(-4, 59.75);
        table.setConversion(0.25, -4);
        table.setSectorOffset(0x23);
        table.setDataOffset(0x42);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1, -0.25, 0.25, 1);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        // The rear spark table shares both axis headers with the front one, so they always show
        // the same breakpoints.
        table.setYHeaderSector(0x1F);
        table.setYHeaderOffset(0x23);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(0x22);
        table.setXheaderOffset(0x17);
        table.setXheaderSize(26);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(1.0/256, 0);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_spark_adj_eng);
        table.setCategory(R.string.cat_spark);
        table.setHeader("°C(F)/kpa");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("kpa");
        table.setTableRange(-20, 43.75);
        // −20 + 0.25 × 255 = 43.75, the range top, so this adjustment can be negative.
        table.setConversion(0.25, -20);
        table.setSectorOffset(0x1E);
        table.setDataOffset(0xD5);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5.0, -1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x1E);
        table.setYHeaderOffset(0xC3);
        // A 10 × 8 grid: 0xCD − 0xC3 = 10 Y points, and 0xD5 − 0xCD = 8 X points before the data.
        table.setYHeaderSize(10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        // Offset −16 turns raw header values into °C: raw 56 gives 40.
        table.setYConversion(1, -16);
        table.setXheaderSector(0x1E);
        table.setXheaderOffset(0xCD);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(1.0/256, 0);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_spark_adj_air);
        table.setCategory(R.string.cat_spark);
        table.setHeader("°C(F)/kpa");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("kpa");
        table.setTableRange(-20, 43.75);
        table.setConversion(0.25, -20);
        table.setSectorOffset(0x1E);
        table.setDataOffset(0x83);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5.0, -1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x1E);
        table.setYHeaderOffset(0x73);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, -16);
        table.setXheaderSector(0x1E);
        // The X header at 0x13 is shared with the head-temperature table below.
        table.setXheaderOffset(0x13);
        table.setXheaderSize(16);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(1.0/256, 0);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_spark_adj_head);
        table.setCategory(R.string.cat_spark);
        table.setHeader("°C(F)/kpa");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("kpa");
        table.setTableRange(-20, 43.75);
        table.setConversion(0.25, -20);
        table.setSectorOffset(0x1E);
        table.setDataOffset(0x33);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5.0, -1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x1E);
        table.setYHeaderOffset(0x23);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        // This axis is offset by −40, where the engine and air tables use −16, so equal raw header
        // bytes show different temperatures.
        table.setYConversion(1, -40);
        table.setXheaderSector(0x1E);
        table.setXheaderOffset(0x13);
        table.setXheaderSize(16);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(1.0/256, 0);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_adaptive_knock_retard);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/kpa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kpa");
        table.setTableRange(0, 63.75);
        // 0.25 × 255 = 63.75, so retard is never negative here, unlike the spark adjustment
        // tables.
        table.setConversion(0.25, 0);
        table.setSectorOffset(0x24);
        table.setDataOffset(0x94);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5.0, -1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x24);
        table.setYHeaderOffset(0x80);
        table.setYHeaderSize(10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(0x24);
        table.setXheaderOffset(0x8A);
        // 10 × 10 grid: 0x8A − 0x80 = 10 and 0x94 − 0x8A = 10.
        table.setXheaderSize(10);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(1.0/256, 0);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_max_knock_retard);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 31.9);
        // 1/8 degree per raw step: 255 / 8 = 31.875, given as 31.9 in the range.
        table.setConversion(1.0 / 8.0, 0);
        table.setSectorOffset(0x3D);
        table.setDataOffset(0x35);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5, -1.0, 1.0, 5.00);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Spark Degrees"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_knock_cntl_min_temp);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(-16, 239.0);
        table.setConversion(1.0, -16.0);
        table.setSectorOffset(0x3D);
        // This and the next table sit in adjacent bytes 0x2B and 0x2C of sector 0x3D, both with
        // the −16 °C offset.
        table.setDataOffset(0x2B);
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
        table.setTableRange(-16, 239.0);
        table.setConversion(1.0, -16.0);
        table.setSectorOffset(0x3D);
        table.setDataOffset(0x2c);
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
        table.setTitle(R.string.table_idle_spark_cntl_gain);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 12.4);
        // 100/1024 ≈ 0.0977 per step; 127 × 0.0977 ≈ 12.4, the range top.
        table.setConversion(100.0 / 1024.0, 0.0);
        table.setSectorOffset(0x1C);
        table.setDataOffset(0x5F);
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
        table.setTableRange(0, 31.8);
        // Quarter-degree steps; 127 × 0.25 = 31.75, given as 31.8.
        table.setConversion(1.0 / 4.0, 0.0);
        table.setSectorOffset(0x1C);
        table.setDataOffset(0x5E);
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
        table.setTitle(R.string.table_closed_thrt_spark_frnt);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/°C");
        table.setHeaderDescY("");
        table.setHeaderDescX("°C");
        table.setTableRange(-4, 59.75);
        table.setConversion(0.25, -4);
        table.setSectorOffset(0x1D);
        table.setDataOffset(0x08);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5.0, -1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x1C);
        // 0xFF − 0x01 = 0xFE: five one-byte X points from 0xF9 fill 0xF9 to 0xFD, so the Y header
        // starts right after them.
        table.setYHeaderOffset(0xFF - 0x01);
        table.setYHeaderSize(10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(0x1C);
        table.setXheaderOffset(0xF9);
        table.setXheaderSize(5);
        table.setXheaderFlag(true);
        // X header cells are one byte here, while Y stays at two.
        table.setXheaderPack(1);
        // Offset −16 maps raw 56 to 40 °C on this axis.
        table.setXConversion(1, -16);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_thrt_spark_rear);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/°C");
        table.setHeaderDescY("");
        table.setHeaderDescX("°C");
        table.setTableRange(-4, 59.75);
        table.setConversion(0.25, -4);
        table.setSectorOffset(0x1D);
        table.setDataOffset(0x21);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5.0, -1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x1C);
        // The rear closed-throttle table uses the same header locations as the front one.
        table.setYHeaderOffset(0xFF - 0x01);
        table.setYHeaderSize(10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(0x1C);
        table.setXheaderOffset(0xF9);
        table.setXheaderSize(5);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(1, -16);
        params.add(table);


        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_thrt_max_tps);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Max TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 99.6);
        // 1/2.56 per step: 255 / 2.56 ≈ 99.6, the range top.
        table.setConversion(1.0 / 2.56, 0);
        table.setSectorOffset(0x1C);
        // Offset 0xF8 is the byte just before the closed-throttle X header at 0xF9 in the same
        // sector.
        table.setDataOffset(0xF8);
        table.setBytePack(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"TPS"});
        table.setYaxisPoints(new String[]{"Max TPS", "Value"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_afr);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Seconds");
        table.setHeaderDescY("Seconds");
        table.setHeaderDescX("");
        table.setTableRange(9.1, 15.47);
        table.setConversion(0.01467, 0.0);
        table.setSectorOffset(0x09);
        table.setDataOffset(0xD6);
        table.setBytePack(2);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.0, -0.1, 0.1, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        // 17 time rows, from 0.0 to 33.1 seconds.
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"AFR"});
        table.setYaxisPoints(new String[]{"Seconds",
                "0.0", "2.0", "4.1", "6.2", "8.3", "10.4", "12.4", "14.5",
                "16.6", "18.7", "20.7", "22.8", "24.9", "26.9", "29.0", "31.1", "33.1"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_spark);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Seconds");
        table.setHeaderDescY("Seconds");
        table.setHeaderDescX("");
        table.setTableRange(0, 63.75);
        // 0.25 × 255 = 63.75, the same quarter-degree scaling as the adaptive knock table.
        table.setConversion(0.25, 0);
        table.setSectorOffset(0x1C);
        table.setDataOffset(0xA4);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-2.0, -1.0, 1.0, 2.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Spark Degrees"});
        table.setYaxisPoints(new String[]{"Seconds",
                "0.0", "2.0", "4.1", "6.2", "8.3", "10.4", "12.4", "14.5",
                "16.6", "18.7", "20.7", "22.8", "24.9", "26.9", "29.0", "31.1", "33.1"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_disable_rpm);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 12750);
        // 50 RPM per raw step: 255 × 50 = 12750, the range top.
        table.setConversion(50.0, 0);
        table.setSectorOffset(0x09);
        table.setDataOffset(0xAF);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000.0, -100.00, 100.00, 1000.0);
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
        table.setConversion(50.0, 0);
        table.setSectorOffset(0x09);
        // The enable threshold sits at 0xAE, just before the disable value at 0xAF.
        table.setDataOffset(0xAE);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000.0, -100.00, 100.00, 1000.0);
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
        // 0.39215686 is about 100/255, so raw 255 gives 100 %.
        table.setConversion(0.39215686, 0);
        table.setSectorOffset(0x09);
        table.setDataOffset(0xB2);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0, -1.00, 1.00, 10.0);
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
        table.setConversion(0.39215686, 0);
        table.setSectorOffset(0x09);
        table.setDataOffset(0xB0);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0, -1.00, 1.00, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Throttle Position %"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_crank_steps_temp);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 255.0);
        table.setConversion(1.0, 0);
        table.setSectorOffset(0x14);
        // Three IAC tables sit at 0x96, 0x8A and 0x7E; each gap, 0x96 − 0x8A and 0x8A − 0x7E, is
        // 12, their row count.
        table.setDataOffset(0x96);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        // Twelve rows of one-byte step counts with identity conversion, so stored and shown values
        // match.
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Steps"});
        table.setYaxisPoints(new String[]{"°C Centrigrade (F)", "-16 (3)", "0 (32)",
                "16 (60)", "32 (89)", "48 (118)","64 (147)",
                "80 (176)", "96 (204)", "112 (233)",
                "160(320)", "176 (348)", "192 (377)"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_crank_steps_run);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 255.0);
        table.setConversion(1.0, 0);
        table.setSectorOffset(0x14);
        table.setDataOffset(0x8a);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Steps"});
        table.setYaxisPoints(new String[]{"°C Centrigrade (F)", "-16 (3)", "0 (32)",
                "16 (60)", "32 (89)", "48 (118)","64 (147)",
                "80 (176)", "96 (204)", "112 (233)",
                "160(320)", "176 (348)", "192 (377)"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_warmup);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 255.0);
        table.setConversion(1.0, 0);
        table.setSectorOffset(0x14);
        table.setDataOffset(0x7E);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Steps"});
        table.setYaxisPoints(new String[]{"°C Centrigrade (F)", "-16 (3)", "0 (32)",
                "16 (60)", "32 (89)", "48 (118)","64 (147)",
                "80 (176)", "96 (204)", "112 (233)",
                "160(320)", "176 (348)", "192 (377)"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_idlerpm);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 2550.0);
        // 100.0 / 10.0 = 10 RPM per step; 255 × 10 = 2550, the range top.
        table.setConversion(100.0 / 10.0, 0);
        table.setSectorOffset(0x14);
        table.setDataOffset(0x4A);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-100.0, -10.0, 10.0, 100.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(0x14);
        // Five one-byte X points from 0x35 end at 0x39, right before this Y header; 0x4A − 0x3A =
        // 16 equals the Y size.
        table.setYHeaderOffset(0x3A);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        // Offset −40 for the Y temperature axis, the same as the spark head-temperature table.
        table.setYConversion(1, -40);
        table.setXheaderSector(0x14);
        table.setXheaderOffset(0x35);
        table.setXheaderSize(5);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        // The X axis uses identity conversion, so header bytes are shown unchanged.
        table.setXConversion(1.0, 0);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_injec_size);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(2.5, 15.2);
        table.setConversion(548.0, 0);
        table.setSectorOffset(0x07);
        table.setDataOffset(0xd3);
        table.setBytePack(1);
        // Three decimals for a flow rate ranging from 2.5 to 15.2 grams per second.
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-1.0, -0.1, 0.1, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Grams per Second"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_engine_displacement);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(30, 160);
        // Two-byte value at 0.00381397 per step: raw 26219 × 0.00381397 ≈ 100.0 cubic inches.
        table.setConversion(0.00381397, 0);
        table.setSectorOffset(0x07);
        table.setDataOffset(0xd0);
        table.setBytePack(2);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Cubic Inches"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_revlimit2);
        table.setCategory(R.string.table_revlimit2);
        table.setHeader("Rev Limit");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(1000, 7100);
        table.setConversion(1.0, 0);
        table.setSectorOffset(0x3C);
        table.setDataOffset(0xc5);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000.0, -100.00, 100.00, 1000.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(18);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Rev Limit"});
        table.setYaxisPoints(new String[]{"Rev Limit", "1", "2", "3", "4", "5", "6", "7", "8", "9"});
        // Hidden rev-limit entry at sector 0x3C, offset 0xC5, kept apart from the visible rev
        // limit below.
        params_hidden.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_revlimit);
        table.setCategory(R.string.cat_general);
        table.setHeader("Rev Limit");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(1000, 7100);
        table.setConversion(1.0, 0);
        // The visible rev limit is read from sector 0x3D, offset 0x16, not from the hidden entry's
        // address.
        table.setSectorOffset(0x3D);
        table.setDataOffset(0x16);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000.0, -100.00, 100.00, 1000.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Rev Limit"});
        table.setYaxisPoints(new String[]{"Rev Limit", "Rev Limit"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_gear_ratios);
        table.setCategory(R.string.cat_general);
        table.setHeader("Gear");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 0.98);
        // 1.526e-05 is about 1/65536 per step: raw 65535 gives about 1.0 and raw 32768 about 0.5.
        table.setConversion(1.526e-05, 0);
        table.setSectorOffset(0x13);
        table.setDataOffset(0x7b);
        table.setBytePack(2);
        // Five decimals because one raw step changes the ratio by only about 0.000015.
        table.setDataType("%.5f");
        table.setTableChangeButtonValues(-0.1, -0.0, 0.0, 0.1);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        // Six rows, one per gear label "1" to "6".
        table.setYHeaderSize(6);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Gear Ratio"});
        table.setYaxisPoints(new String[]{"Gear", "1", "2", "3", "4", "5", "6"});
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_calid);
        table.setCategory(R.string.table_calid);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        // Sector 0x00 at offset 0x18; with YHeaderSize 0x0C (12) this one hidden table spans
        // twelve one-byte cells.
        table.setSectorOffset(0x00);
        table.setDataOffset(0x18);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(0x0C);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""});
        table.setYaxisPoints(new String[]{""});
        params_hidden.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_ae_setting);
        table.setCategory(R.string.table_ae_setting);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(0x5E);
        // Offset 0x81 sits between the program setting at 0x80 and the decel pop byte at 0x82.
        table.setDataOffset(0x81);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""});
        table.setYaxisPoints(new String[]{"", ""});
        params_hidden.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_prog_setting);
        table.setCategory(R.string.table_prog_setting);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(0x5E);
        table.setDataOffset(0x80);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""});
        table.setYaxisPoints(new String[]{"", ""});
        // Last add of the method; the table field keeps referring to this hidden entry after
        // construction.
        params_hidden.add(table);
    }

}
