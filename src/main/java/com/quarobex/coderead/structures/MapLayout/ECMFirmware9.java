/*
 * Builds the table and switch descriptors for one map layout and appends them to lists that the
 * caller supplies. The constructor stores the caller's list references and then runs
 * init_parameters. That method creates one SingleTableParams per table and sets its title,
 * category, axis labels or axis header locations, value range, conversion, sector and data
 * offsets, byte packing and edit-button steps. It adds each table to params, to params_hidden, or
 * to both params and link_params, and finally appends five SingleSwitchParams built from
 * Constants.bikeswitch positions to switchparams. Results reach the caller only through the lists
 * it passed in.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

/**
 * Does its work once, in the constructor; after that no method here reads or changes the lists
 * again, so the caller keeps the results through its own references.
 */
public class ECMFirmware9
{
    /**
     * The empty list created here is thrown away when the constructor assigns the caller's list.
     * Every non-hidden table is appended to it, in the order init_parameters builds them.
     */
    private ArrayList<SingleTableParams> params = new ArrayList<SingleTableParams>();
    /**
     * Scratch reference reused for each descriptor as it is built. After init_parameters returns
     * it points at the last table created, the active exhaust knob setting.
     */
    private SingleTableParams table;

    /**
     * Holds some of the same SingleTableParams objects that are in params, not separate copies. A
     * change made through either list is therefore seen through the other.
     */
    private ArrayList<SingleTableParams> link_params = new ArrayList<SingleTableParams>();
    /**
     * Receives four descriptors that never go into params: the decel pop setting, the second rev
     * limit table, and the progressivity and active exhaust knob settings.
     */
    private ArrayList<SingleTableParams> params_hidden = new ArrayList<SingleTableParams>();

    /**
     * Filled at the end of init_parameters with five switch descriptors, in a fixed order.
     */
    private ArrayList<SingleSwitchParams> switchparams = new ArrayList<SingleSwitchParams>();
    /**
     * Reassigned for every switch that is built, so after construction it refers to the EITMS
     * entry whatever value was passed to the constructor.
     */
    private SingleSwitchParams mapswitch; //single switch parameter

    /**
     * The four list arguments must be non-null, because init_parameters calls add on each one and
     * a null list throws NullPointerException. The lists are not cleared first. Passing lists that
     * already hold entries, or building a second instance with the same lists, appends a second
     * full set of descriptors.
     */
    public ECMFirmware9(ArrayList<SingleTableParams> params, ArrayList<SingleTableParams> link_params, ArrayList<SingleTableParams> params_hidden, ArrayList<SingleSwitchParams> switchparams, SingleSwitchParams mapswitch)
    {
        this.params = params;
        this.link_params = link_params;
        this.params_hidden = params_hidden;
        this.switchparams = switchparams;
        this.mapswitch = mapswitch;
        // Runs after the assignments above, so the descriptors land in the caller's lists and not
        // in the empty lists from the field initializers.
        init_parameters();
    }

    //initialize data
    private void init_parameters()
    {
        //progressivity table rpm/tg - blade control
        table = new SingleTableParams();
        // The two blade-control progressivity tables share one Y axis: 16 entries in sector 0xe at
        // offset 0xb8, packed with BYTE_PACK_2. Each table has its own data and X header location.
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_bladecontrol1);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/TG");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0, 100);
        // 0.392157 is about 100/255, and 255 × 0.392157 ≈ 100.0, which is the top of the 0–100
        // range set just above.
        table.setConversion(0.392157, 0);
        table.setSectorOffset(0xe);
        table.setDataOffset(0xc8);
        table.setTableChangeButtonValues(-10, -2.5f, 2.5f, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(0xe);
        table.setYHeaderOffset(0xb8);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(Constants.bytepack.BYTE_PACK_2);
        // Sector 14 and offset 166 are written in decimal. Sector 14 is the same sector as the 0xe
        // used for this table's data and Y header.
        table.setXheaderSector(14);
        table.setXheaderOffset(166);
        table.setXheaderSize(18);
        table.setXheaderFlag(true);
        table.setXheaderPack(Constants.bytepack.BYTE_PACK_2);
        // 65535 × 0.001526 ≈ 100.0, so the full span of a two-byte header value lands on the 0–100
        // span labelled % TPS.
        table.setXConversion(0.001526, 0);
        table.setBytePack(Constants.bytepack.BYTE_PACK_2);
        params.add(table);

        //progressivity table rpm/tg - blade control 2
        table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_bladecontrol2);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/TG");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0, 100);
        table.setConversion(0.392157, 0);
        // Only the data (sector 0xf, offset 122) and the X header (sector 0xf, offset 88) move to
        // the next sector. The Y header lines below still point at sector 0xe, offset 0xb8, which
        // is the first table's axis.
        table.setSectorOffset(0xf);
        table.setDataOffset(122);
        table.setTableChangeButtonValues(-10, -2.5f, 2.5f, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(0xe);
        table.setYHeaderOffset(0xb8);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(Constants.bytepack.BYTE_PACK_2);
        table.setXheaderSector(0xf);
        table.setXheaderOffset(88);
        table.setXheaderSize(18);
        table.setXheaderFlag(true);
        table.setXheaderPack(Constants.bytepack.BYTE_PACK_2);
        table.setXConversion(0.001526, 0);
        table.setBytePack(Constants.bytepack.BYTE_PACK_2);
        params.add(table);

        //display progressivity switchover points a single value
        table = new SingleTableParams();
        // Single-cell table with one X label and one Y row. Its conversion (1, 0), range 0–6 and
        // %d format keep values as whole gear numbers, edited in steps of 1 and 3.
        table.setSubTitle(R.string.prog_table_switchovergear);
        table.setTitle(R.string.table_progressivity);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setSectorOffset(0xe);
        table.setDataOffset(157);
        table.setDataType("%d");
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"#"});
        // Every Y label array in this file starts with an empty string and then gives one label
        // per row, so its length is the Y header size plus one. Here that is 2 entries for a size
        // of 1. X label arrays have no leading blank.
        table.setYaxisPoints(new String[]{"","Gear"});
        table.setTableRange(0,6);
        table.setConversion(1,0);
        table.setTableChangeButtonValues(-3, -1, 1, 3);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        params.add(table);

        //progressivity table speedlimiter
        table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_speedlimiter);
        table.setCategory(R.string.cat_air_and_fuel);
        // The speed limiter data sits in sector 0x12 at offset 59. It has no header sector or
        // offset of its own; its axis text comes from the label arrays below.
        table.setSectorOffset(0x12);
        table.setDataOffset(59);
        table.setDataType("%d");
        table.setHeader("Gear");
        table.setHeaderDescY("Gear");
        table.setHeaderDescX("");
        table.setConversion(1,0);
        table.setTableRange(0,255);
        table.setTableChangeButtonValues(-25, -5, 5, 25);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setXaxisPoints(new String[]{"Throttle Position"});
        // Seven gear rows, 0 to 6, plus the leading blank give eight entries for the Y header size
        // of 7 set below. Adding a gear row means changing both.
        table.setYaxisPoints(new String[]{"","0","1","2","3","4","5","6"});
        table.setYHeaderSize(7);
        table.setXheaderSize(1);
        table.setBytePack(1);
        params.add(table);

        //FRONT VOLUMETRIC EFFICIENCY
        table = new SingleTableParams();
        table.setTitle(R.string.table_frontve);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setTableRange(0, 127.5);
        // 0.5 × 255 = 127.5, the top of the range set above, so each raw step is half a unit.
        table.setConversion(0.5, 0);
        table.setSectorOffset(0x1);
        table.setDataOffset(219);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -2.5f, 2.5f, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        // Front and rear VE read the same axes in sector 0x1. The Y header is at 0xa5 (54 entries,
        // BYTE_PACK_2) and the X header is at 148 (17 entries, BYTE_PACK_1).
        table.setYHeaderSector(0x1);
        table.setYHeaderOffset(0xa5);
        table.setYHeaderSize(54);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(Constants.bytepack.BYTE_PACK_2);
        table.setXheaderSector(0x1);
        table.setXheaderOffset(148);
        table.setXheaderSize(17);
        table.setXheaderFlag(true);
        table.setXheaderPack(Constants.bytepack.BYTE_PACK_1);
        // As raw × 0.37037 + 10, a raw 0 on the X header reads 10 and a raw 255 reads about 104.4.
        table.setXConversion(0.37037, 10);
        params.add(table);
        // The same object is also put in link_params, so both lists hold it.
        link_params.add(table);

        //REAR VOLUMETRIC EFFICIENCY
        table = new SingleTableParams();
        table.setTitle(R.string.table_rearve);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.2f");
        table.setTableRange(0, 127.5);
        table.setConversion(0.5, 0);
        // Only the data moves, to sector 0x3 at offset 166. The axes stay on the front table's
        // sector 0x1 headers.
        table.setSectorOffset(0x3);
        table.setDataOffset(166);
        table.setTableChangeButtonValues(-10, -2.5f, 2.5f, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(0x1);
        table.setYHeaderOffset(0xa5);
        table.setYHeaderSize(54);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(Constants.bytepack.BYTE_PACK_2);
        table.setXheaderSector(0x1);
        table.setXheaderOffset(148);
        table.setXheaderSize(17);
        table.setXheaderFlag(true);
        table.setXheaderPack(Constants.bytepack.BYTE_PACK_1);
        table.setXConversion(0.37037, 10);
        params.add(table);
        link_params.add(table);

        //AFR
        table = new SingleTableParams();
        table.setTitle(R.string.table_afr);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        table.setDataType("%.2f");
        table.setTableRange(9.1, 15.475);
        // Raw 0 gives 9.1, the lower bound, and 255 × 0.025 + 9.1 = 15.475, exactly the upper
        // bound, so each raw step is 0.025.
        table.setConversion(0.025, 9.1);
        table.setSectorOffset(0xc);
        table.setDataOffset(146);
        // Under the 0.025 scale, the ±0.1 and ±1 edit steps are 4 and 40 raw steps.
        table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        // The AFR data and both of its axes are in sector 0xc: the Y header at offset 112 (34
        // entries), the X header at 0x5f (17 entries) and the data at 146.
        table.setYHeaderSector(0xc);
        table.setYHeaderOffset(112);
        table.setYHeaderSize(34);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(Constants.bytepack.BYTE_PACK_2);
        table.setXheaderSector(0xc);
        table.setXheaderOffset(0x5f);
        table.setXheaderSize(17);
        table.setXheaderFlag(true);
        table.setXheaderPack(Constants.bytepack.BYTE_PACK_1);
        table.setXConversion(0.36898, 10.3);
        params.add(table);
        link_params.add(table);

        //fuel decel pop table, knob settings on map
        table = new SingleTableParams();
        // Only title and category are set, so every other property keeps whatever
        // SingleTableParams starts with. It is still added to both params and link_params.
        table.setTitle(R.string.table_decel_pop_dial);
        table.setCategory(R.string.cat_air_and_fuel);
        params.add(table);
        link_params.add(table);

        //hidden table to retrieve settings from bike
        table = new SingleTableParams();
        table.setTitle(R.string.table_decel_pop_setting);
        // Hidden tables use their title string as their category too. The same holds for the
        // second rev limit and both knob-setting tables.
        table.setCategory(R.string.table_decel_pop_setting);
        table.setXaxisPoints(new String[]{"Knob Setting"});
        table.setYaxisPoints(new String[]{"","Selection"});
        table.setTableRange(0,255);
        table.setConversion(1,0);
        // The three knob-setting tables read adjacent bytes in sector 0x5e: 0x80 progressivity,
        // 0x81 active exhaust, and 0x82 this decel pop setting.
        table.setSectorOffset(0x5e);
        table.setDataOffset(0x82);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%d");
        // All zero edit steps, the same as the other two knob-setting tables at 0x80 and 0x81.
        table.setTableChangeButtonValues(0, 0, 0, 0);
        table.setTablePercentChangeButtonValues(0, 0, 0, 0);
        params_hidden.add(table);

        //ACCEL TABLE
        table = new SingleTableParams();
        table.setTitle(R.string.table_accel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C Centrigrade (F)");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Multiplier"});
        // The labels are fixed text, °C with °F in parentheses, 16 °C apart. The 12 labels after
        // the blank match the Y header size of 12 set below.
        table.setYaxisPoints(new String[]{"","-16 (3)","0 (32)","16 (60)","32 (89)","48 (118)","64 (147)","80 (176)","96 (204)","112 (233)","128 (262)","144 (291)","160 (320)"});
        table.setTableRange(0, 3.98);
        // 0.015625 is 1/64, and 255 × 1/64 = 3.984, which the range above gives as 3.98.
        table.setConversion(0.015625,0);
        table.setSectorOffset(0x10);
        // The accel multipliers live in sector 0x10 at offset 220. No header location is set, so
        // the row text comes only from the label array above.
        table.setDataOffset(220);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1, -0.01, 0.01, 0.1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);
        link_params.add(table);

        //DECEL TABLE
        table = new SingleTableParams();
        table.setTitle(R.string.table_decel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C Centrigrade (F)");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Multiplier"});
        table.setYaxisPoints(new String[]{"","-16 (3)","0 (32)","16 (60)","32 (89)","48 (118)","64 (147)","80 (176)","96 (204)","112 (233)","128 (262)","144 (291)","160 (320)"});
        table.setTableRange(0, 1.0);
        // 0.003922 is about 1/255, so raw 255 gives about 1.0, the top of the range set above.
        table.setConversion(0.003922,0);
        // Same layout as the accel table, but stored in sector 0x11 at offset 162.
        table.setSectorOffset(0x11);
        table.setDataOffset(162);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1, -0.01, 0.01, 0.1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);
        link_params.add(table);

        //INTAKE VALVE OPEN
        table = new SingleTableParams();
        table.setTitle(R.string.table_intake_valve_open);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Timing (Degrees)"});
        table.setYaxisPoints(new String[]{"","Front","Rear"});
        table.setTableRange(0, 720);
        // 720 ÷ 11.25 = 64, so the 720 upper bound of the range corresponds to raw 64 under this
        // scale.
        table.setConversion(11.25,0);
        table.setSectorOffset(0x12);
        // The open and close tables sit two bytes apart in sector 0x12, at 0xf0 and 0xf2. Each has
        // two rows, Front and Rear, packed with BYTE_PACK_1.
        table.setDataOffset(0xf0);
        table.setBytePack(Constants.bytepack.BYTE_PACK_1);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);

        //INTAKE VALVE CLOSE
        table = new SingleTableParams();
        table.setTitle(R.string.table_intake_valve_cls);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Timing (Degrees)"});
        table.setYaxisPoints(new String[]{"","Front","Rear"});
        table.setTableRange(0, 720);
        table.setConversion(11.25,0);
        table.setSectorOffset(0x12);
        table.setDataOffset(0xf2);
        table.setBytePack(Constants.bytepack.BYTE_PACK_1);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);

        //FRONT IGNITION MAP
        table = new SingleTableParams();
        table.setTitle(R.string.table_frontspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        table.setDataType("%.2f");
        table.setTableRange(-4, 59.8);
        // Raw 0 gives the lower bound of −4, and 0.25 × 255 − 4 = 59.75, just under the 59.8 top
        // of the range.
        table.setConversion(0.25, -4);
        table.setSectorOffset(0x5);
        table.setDataOffset(198);
        table.setTableChangeButtonValues(-5, -2, 2, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        // Both ignition maps use axes in sector 0x5: the Y header at 156 (42 entries) and the X
        // header at 139 (17 entries).
        table.setYHeaderSector(0x5);
        table.setYHeaderOffset(156);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(Constants.bytepack.BYTE_PACK_2);
        table.setXheaderSector(0x5);
        table.setXheaderOffset(139);
        table.setXheaderSize(17);
        table.setXheaderFlag(true);
        table.setXheaderPack(Constants.bytepack.BYTE_PACK_1);
        // This is the same X scaling as the AFR table. As raw × 0.36898 + 10.3, raw 0 reads 10.3
        // and raw 255 about 104.4.
        table.setXConversion(0.36898, 10.3);
        params.add(table);
        link_params.add(table);

        //REAR IGNITION MAP
        table = new SingleTableParams();
        table.setTitle(R.string.table_rearspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        table.setDataType("%.2f");
        table.setTableRange(-4, 59.8);
        table.setConversion(0.25,-4);
        // Only the rear data moves, to sector 0x7 at offset 0x2b. The header lines below repeat
        // the front map's sector 0x5 locations.
        table.setSectorOffset(0x7);
        table.setDataOffset(0x2b);
        table.setTableChangeButtonValues(-5, -2, 2, 5);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(0x5);
        table.setYHeaderOffset(156);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(Constants.bytepack.BYTE_PACK_2);
        table.setXheaderSector(0x5);
        table.setXheaderOffset(139);
        table.setXheaderSize(17);
        table.setXheaderFlag(true);
        table.setXheaderPack(Constants.bytepack.BYTE_PACK_1);
        table.setXConversion(0.36898, 10.3);
        params.add(table);
        link_params.add(table);

        //IDLE SETTINGS BASED ON AIR TEMP
        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_warmup);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C Centrigrade (F)");
        table.setHeaderDescX("");
        // Unlike the other temperature tables, this one sets no Y labels. It reads its 12 row
        // values from the Y header below, and the Fahrenheit flag is set here instead of writing
        // (F) into label text.
        table.setAddYFarenheit(true);
        table.setXaxisPoints(new String[]{"Steps"});
        table.setTableRange(0,255);
        table.setConversion(1,0);
        table.setSectorOffset(0x12);
        // Offsets in sector 0x12 step by 12: the Y header is at 140, the idle RPM data at 152, and
        // this table's data at 164.
        table.setDataOffset(164);
        table.setXheaderSize(1);
        table.setYHeaderSize(12);
        table.setDataType("%d");
        table.setYHeaderSector(0x12);
        table.setYHeaderOffset(140);
        table.setYHeaderPack(Constants.bytepack.BYTE_PACK_1);
        // With scale 1 and offset −40, a raw 0 header byte reads −40 °C and a raw 56 reads 16 °C.
        table.setYConversion(1, -40);
        table.setYHeaderFlag(true);
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);

        //IDLE SPEED BASED ON AIR TEMP
        table = new SingleTableParams();
        table.setTitle(R.string.table_idlerpm);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centrigrade (F)");
        table.setHeaderDescY("°C Centrigrade (F)");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"RPM"});
        table.setYaxisPoints(new String[]{"","-16 (3)","0 (32)","16 (60)","32 (89)","48 (118)","64 (147)","80 (176)","96 (204)","112 (233)","160 (320)","176 (348)","192 (377)"});
        table.setTableRange(800,2040);
        // 8 × 255 = 2040, the top of the range. The 800 lower bound corresponds to raw 100, since
        // 100 × 8 = 800.
        table.setConversion(8,0);
        table.setSectorOffset(0x12);
        table.setDataOffset(152);
        table.setXheaderSize(1);
        table.setYHeaderSize(12);
        table.setDataType("%d");
        // Under the scale of 8, the ±10 and ±100 steps are not whole multiples of one raw step (10
        // ÷ 8 = 1.25).
        table.setTableChangeButtonValues(-100, -10, 10, 100);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);
        link_params.add(table);

        //ACTIVE EXHAUST DUTY, GEAR TABLE 1
        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear1);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0, 100);
        table.setConversion(0.39215686, 0);
        table.setSectorOffset(0x1d);
        // Gear tables 1–4 keep their data in sector 0x1d at 35, 0x63 (99), 0xa3 (163) and 0xe3
        // (227), each 64 past the one before. All four share the Y header at 0x13 and the X header
        // at 11.
        table.setDataOffset(35);
        table.setTableChangeButtonValues(-10, -2.5f, 2.5f, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(0x1d);
        table.setYHeaderOffset(0x13);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(Constants.bytepack.BYTE_PACK_2);
        table.setXheaderSector(0x1d); //duty cycle X axis is also 0x1d
        table.setXheaderOffset(11);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(Constants.bytepack.BYTE_PACK_1);
        // 255 × 0.39215686 = 100, which matches the 0–100 range used for this table's data.
        table.setXConversion(0.39215686, 0);
        params.add(table);
        link_params.add(table);

        //ACTIVE EXHAUST DUTY, GEAR TABLE 2
        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear2);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0, 100);
        table.setConversion(0.39215686, 0);
        table.setSectorOffset(0x1d);
        table.setDataOffset(0x63);
        table.setTableChangeButtonValues(-10, -2.5f, 2.5f, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(0x1d);
        table.setYHeaderOffset(0x13);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(Constants.bytepack.BYTE_PACK_2);
        table.setXheaderSector(0x1d); //duty cycle X axis is also 0x1d
        table.setXheaderOffset(11);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(Constants.bytepack.BYTE_PACK_1);
        // Tables 2–4 scale the shared X header by 0.454545, while table 1 uses 0.39215686. The
        // same raw 100 therefore reads about 45.5 here and about 39.2 in table 1.
        table.setXConversion(0.454545, 0);
        params.add(table);
        link_params.add(table);

        //ACTIVE EXHAUST DUTY, GEAR TABLE 3
        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear3);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0, 100);
        table.setConversion(0.39215686, 0);
        table.setSectorOffset(0x1d);
        table.setDataOffset(0xa3);
        table.setTableChangeButtonValues(-10, -2.5f, 2.5f, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(0x1d);
        table.setYHeaderOffset(0x13);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(Constants.bytepack.BYTE_PACK_2);
        table.setXheaderSector(0x1d); //duty cycle X axis is also 0x1d
        table.setXheaderOffset(11);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(Constants.bytepack.BYTE_PACK_1);
        table.setXConversion(0.454545, 0);
        params.add(table);
        link_params.add(table);

        //ACTIVE EXHAUST DUTY, GEAR TABLE 4
        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear4);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0, 100);
        table.setConversion(0.39215686, 0);
        table.setSectorOffset(0x1d);
        table.setDataOffset(0xe3);
        table.setTableChangeButtonValues(-10, -2.5f, 2.5f, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(0x1d);
        table.setYHeaderOffset(0x13);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(Constants.bytepack.BYTE_PACK_2);
        table.setXheaderSector(0x1d); //duty cycle X axis is also 0x1d
        table.setXheaderOffset(11);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(Constants.bytepack.BYTE_PACK_1);
        table.setXConversion(0.454545, 0);
        params.add(table);
        link_params.add(table);

        //INJECTOR SIZE
        table = new SingleTableParams();
        table.setTitle(R.string.table_injec_size);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"","Grams per Second"});
        table.setTableRange(2.55, 15.2);
        table.setConversion(548,0);
        table.setSectorOffset(0xb);
        // Sector 0xb holds several general values: the second rev limit at 121, the rev limit at
        // 202, displacement at 0xde (222) and this injector size at 225.
        table.setDataOffset(225);
        table.setBytePack(Constants.bytepack.BYTE_PACK_1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);

        //DISPLACEMENT
        table = new SingleTableParams();
        table.setTitle(R.string.table_engine_displacement);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"","Cubic Inches"});
        table.setTableRange(30, 160);
        // 30 ÷ 0.00381397 ≈ 7866 and 160 ÷ 0.00381397 ≈ 41951, so the 30–160 range needs raw
        // values above one byte, which fits the BYTE_PACK_2 set below.
        table.setConversion(0.00381397 ,0);
        table.setSectorOffset(0xb);
        table.setDataOffset(0xde);
        table.setBytePack(Constants.bytepack.BYTE_PACK_2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);
        link_params.add(table);

        //eitms cool off temps
        table = new SingleTableParams();
        table.setTitle(R.string.table_eitms_off_temp);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"","°C"});
        //                                           0xffd7=65495
        table.setTableRange(-40, 65495);
        // Raw 0 reads −40, and the largest two-byte raw value, 65535, reads 65495. These are the
        // two ends of the range above.
        table.setConversion(1,-40);
        table.setSectorOffset(0xd);
        // The two EITMS tables share title, category, format and range and differ only in data
        // offset: 191 here and 189 in the next, two bytes apart in sector 0xd.
        table.setDataOffset(191);
        table.setBytePack(Constants.bytepack.BYTE_PACK_2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);

        //eitms cool off temps
        table = new SingleTableParams();
        table.setTitle(R.string.table_eitms_off_temp);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"","°C"});
        //                                  0xffd7=65495
        table.setTableRange(-40,    65495);
        // Same scale and −40 offset as the previous table, so the same raw value shows the same
        // reading in both.
        table.setConversion(1,-40);
        table.setSectorOffset(0xd);
        table.setDataOffset(189);
        table.setBytePack(Constants.bytepack.BYTE_PACK_2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);

        //REVLIMITER
        table = new SingleTableParams();
        table.setTitle(R.string.table_revlimit);
        table.setCategory(R.string.cat_general);
        table.setHeader("Rev Limit");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Rev Limit"});
        table.setYaxisPoints(new String[]{"","RPM"});
        table.setTableRange(1000, 7100);
        table.setConversion(1,0);
        table.setSectorOffset(0xb);
        // The rev limit uses a 1:1 conversion with a %d format, edited in steps of 100 and 1000,
        // and stays within 1000–7100.
        table.setDataOffset(202);
        table.setYHeaderSize(1);
        table.setXheaderSize(2);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000, -100, 100, 1000);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);
        link_params.add(table);

        //REVLIMIT2
        table = new SingleTableParams();
        table.setTitle(R.string.table_revlimit2);
        table.setCategory(R.string.table_revlimit2);
        table.setHeader("Rev Limit");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("");
        // Nine alternating "Rev Limit" and "Rev Limit2" pairs give 18 X labels, matching the X
        // header size of 18 set below.
        table.setXaxisPoints(new String[]{"Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2"});
        table.setYaxisPoints(new String[]{"","RPM"});
        table.setTableRange(1000, 7100);
        table.setConversion(1,0);
        table.setSectorOffset(0xb);
        table.setDataOffset(121);
        table.setYHeaderSize(1);
        table.setXheaderSize(18);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000, -100, 100, 1000);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        // Added to params_hidden only, so it is in neither params nor link_params.
        params_hidden.add(table);

        //PE enable rpm
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_enable_rpm);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"","RPM"});
        table.setTableRange(0, 12750);
        // 50 × 255 = 12750, the top of the range, so each raw step is 50 and the whole range fits
        // the BYTE_PACK_1 set below.
        table.setConversion(50,0);
        table.setSectorOffset(0xd);
        table.setDataOffset(0xda);
        table.setBytePack(Constants.bytepack.BYTE_PACK_1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);

        //get progressivity setting from map
        table = new SingleTableParams();
        table.setTitle(R.string.table_prog_setting);
        table.setCategory(R.string.table_prog_setting);
        // This table and the next set header text, which the decel pop setting table does not.
        table.setHeader("Progressivity Setting");
        table.setXaxisPoints(new String[]{"Knob Setting"});
        table.setYaxisPoints(new String[]{"","Selection"});
        table.setTableRange(0,255);
        table.setConversion(1,0);
        table.setSectorOffset(0x5e);
        table.setDataOffset(0x80);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(0, 0, 0, 0);
        table.setTablePercentChangeButtonValues(0, 0, 0, 0);
        // Hidden like the decel pop setting. Its zero edit steps and 0–255 range match that table.
        params_hidden.add(table);

        //get active exhaust setting from map
        table = new SingleTableParams();
        table.setTitle(R.string.table_ae_setting);
        table.setCategory(R.string.table_ae_setting);
        table.setHeader("Active Exhaust Setting");
        table.setXaxisPoints(new String[]{"Knob Setting"});
        table.setYaxisPoints(new String[]{"","Selection"});
        table.setTableRange(0,255);
        table.setConversion(1,0);
        table.setSectorOffset(0x5e);
        table.setDataOffset(0x81);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(0, 0, 0, 0);
        table.setTablePercentChangeButtonValues(0, 0, 0, 0);
        // This is the last table built, so the table field is left pointing at it.
        params_hidden.add(table);


        /////////////////////////////QUICK CHECK STATUS PAGE////////////////////////////////////////
        //quick check switches
        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_acr);
        // Takes the position from the enum's getPosition() instead of a literal, so switch
        // positions are defined once in Constants.bikeswitch.
        mapswitch.setLocation(Constants.bikeswitch.AUTO_COMPRESSION_RELEASE.getPosition());
        switchparams.add(mapswitch);

        // Switches are appended in this order: AUTO_COMPRESSION_RELEASE, JIFFY_STAND,
        // ACTIVE_INTAKE, ACTIVE_EXHAUST, EITMS. Each uses a new object, so no two list entries
        // share state.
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
        // After this add, switchparams holds five entries and the mapswitch field refers to this
        // EITMS descriptor.
        switchparams.add(mapswitch);
    }

}
