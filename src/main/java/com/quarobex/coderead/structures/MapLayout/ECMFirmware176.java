/*
 * Fills the caller's lists with descriptions of the editable tables and switches for one firmware
 * layout, all inside the constructor. Each table is a fresh SingleTableParams given a title,
 * category, storage sector and offset, value range, conversion, display format, step buttons and,
 * for grids, where its row and column headers are stored. The table is then appended to one or
 * more of three lists, and each switch goes to a fourth. The lists are the caller's own objects,
 * so the caller sees every addition once construction returns, and no further call is needed.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

/**
 * Does nothing beyond construction: the fields hold the caller's lists plus the two scratch
 * references used while filling them.
 */
public class ECMFirmware176 {

    /**
     * Scratch reference reused for every table built below; after construction it points at the
     * last one built, the active exhaust knob setting.
     */
    private SingleTableParams table;

    /**
     * Main list, which receives every table that is not sent to the hidden list, including the two
     * valve timing tables flagged by setHide. The list created by this initializer is replaced in
     * the constructor before anything is added, so it stays empty.
     */
    private ArrayList<SingleTableParams> params = new ArrayList<SingleTableParams>();
    /**
     * Every table added here is also added to the main list. The valve timing, IAC warmup,
     * injector flow, EITMS and PE mode entries go to the main list but are left out of this one.
     */
    private ArrayList<SingleTableParams> link_params = new ArrayList<SingleTableParams>();
    /**
     * Receives only three tables: the decel pop setting, the second rev limit and the active
     * exhaust knob setting. None of them is added to the other two lists.
     */
    private ArrayList<SingleTableParams> params_hidden = new ArrayList<SingleTableParams>();
    /**
     * Receives the five switch descriptions, in the order they are built at the end of
     * init_parameters.
     */
    private ArrayList<SingleSwitchParams> switchparams = new ArrayList<SingleSwitchParams>();
    /**
     * The constructor stores the passed value, but init_parameters reassigns this field for each
     * switch, so afterwards it refers to the last switch added, the EITMS one.
     */
    private SingleSwitchParams mapswitch;

    //set the values for each table
    public ECMFirmware176(ArrayList<SingleTableParams> params, ArrayList<SingleTableParams> link_params, ArrayList<SingleTableParams> params_hidden, ArrayList<SingleSwitchParams> switchparams, SingleSwitchParams mapswitch) {
        // All four lists are kept by reference and then appended to. A null argument makes the
        // first add on that list throw NullPointerException, and a list that already holds entries
        // keeps them ahead of the new ones.
        this.params = params;
        this.link_params = link_params;
        this.params_hidden = params_hidden;
        this.switchparams = switchparams;
        this.mapswitch = mapswitch;

        // Must run after the assignments above because it appends to these fields; running it a
        // second time would add a second copy of every table and switch.
        init_parameters();
    }

    /**
     * Builds the entries in the order written, so each entry's position within a list follows this
     * sequence. One SingleTableParams object can sit in two lists at once, so a change made
     * through one list shows through the other.
     */
    private void init_parameters(){
            // ======================================================== //
            //                    AIR AND FUEL                       	//
            // ======================================================== //

            //Main Table - Front Injector
            table = new SingleTableParams();
            // Front injector grid with RPM rows and TPS columns; its header values are read from
            // stored bytes rather than fixed labels.
            table.setTitle(R.string.table_frontve);
            table.setCategory(R.string.cat_air_and_fuel);
            table.setHeader("RPM/TPS");
            table.setHeaderDescY("RPM");
            table.setHeaderDescX("% TPS");
            // The upper bound 127.5 equals 255 × 0.5: the largest value one byte holds, times the
            // factor below, with offset 0 giving the lower bound of 0.
            table.setTableRange(0, 127.5);
            table.setConversion(0.5, 0);
            // The cell data starts at sector 1, offset 177; the header setters below locate the
            // row and column headers separately.
            table.setSectorOffset(1);
            table.setDataOffset(177);
            table.setDataType("%.1f");
            // Four button steps, from largest decrease to largest increase; the next line gives
            // the percent steps in the same order.
            table.setTableChangeButtonValues(-10,  -2.5,  2.5,  10);
            table.setTablePercentChangeButtonValues(-10,  -1,  1,  10);
            table.setYHeaderSector(1);
            table.setYHeaderOffset(123);
            table.setYHeaderSize(54);
            table.setYHeaderFlag(true);
            table.setYHeaderPack(2);
            table.setXheaderSector(1);
            // The 17 column headers starting at offset 106 run to 122, so the row headers at 123
            // begin right after them. Every grid in this file keeps the same layout: 199 + 17 =
            // 216, 97 + 17 = 114 and 165 + 8 = 173.
            table.setXheaderOffset(106);
            table.setXheaderSize(17);
            table.setXheaderFlag(true);
            table.setXheaderPack(1);
            // Column header factor for the TPS axis. If it is applied as raw times factor plus
            // offset, as the data ranges in this file fit, raw 220 gives 99.9999, just under 100
            // percent.
            table.setXConversion(0.454545, 0);
            // The same object goes into both the main and the linked list.
            params.add(table);
            link_params.add(table);

            //Main Table - Rear Injector
            table = new SingleTableParams();
            // Rear injector grid. It reads the same sector 1 header bytes as the front grid, so
            // the two grids always share their RPM and TPS breakpoints.
            table.setTitle(R.string.table_rearve);
            table.setCategory(R.string.cat_air_and_fuel);
            table.setHeader("RPM/TPS");
            table.setHeaderDescY("RPM");
            table.setHeaderDescX("% TPS");
            table.setDataType("%.1f");
            table.setTableRange(0, 127.5);
            table.setConversion(0.5, 0);
            // Only the data location differs from the front grid: sector 3, offset 124.
            table.setSectorOffset(3);
            table.setDataOffset(124);
            table.setTableChangeButtonValues(-10,  -2.5,  2.5,  10);
            table.setTablePercentChangeButtonValues(-10,  -1,  1,  10);
            table.setYHeaderSector(1);
            table.setYHeaderOffset(123);
            table.setYHeaderSize(54);
            table.setYHeaderFlag(true);
            table.setYHeaderPack(2);
            table.setXheaderSector(1);
            table.setXheaderOffset(106);
            table.setXheaderSize(17);
            table.setXheaderFlag(true);
            table.setXheaderPack(1);
            table.setXConversion(0.454545, 0);
            params.add(table);
            link_params.add(table);

            //AFR Table
            table = new SingleTableParams();
            // Air/fuel ratio grid with RPM rows and kPa columns, shown with two decimals.
            table.setTitle(R.string.table_afr);
            table.setCategory(R.string.cat_air_and_fuel);
            table.setHeader("RPM/kPa");
            table.setHeaderDescY("RPM");
            table.setHeaderDescX("kPa");
            table.setDataType("%.2f");
            // With factor 0.1 and no offset, the range 9.3 to 18.7 corresponds to raw 93 to 187,
            // which is narrower than a full byte.
            table.setTableRange(9.3, 18.7);
            table.setConversion(0.1, 0);
            table.setSectorOffset(10);
            table.setDataOffset(250);
            table.setTableChangeButtonValues(-1,  -0.1,  0.1,  1);
            table.setTablePercentChangeButtonValues(-10,  -1,  1,  10);
            table.setYHeaderSector(10);
            // Headers and data all sit in sector 10: 17 column entries at 199 to 215, then 34 row
            // entries starting at 216.
            table.setYHeaderOffset(216);
            table.setYHeaderSize(34);
            table.setYHeaderFlag(true);
            table.setYHeaderPack(2);
            table.setXheaderSector(10);
            table.setXheaderOffset(199);
            table.setXheaderSize(17);
            table.setXheaderFlag(true);
            table.setXheaderPack(1);
            // Pressure axis scale with an offset: raw 0 reads 10.3 and raw 255 reads 0.369 × 255 +
            // 10.3 ≈ 104.4. Both spark grids use the same scale.
            table.setXConversion(0.369, 10.3);
            params.add(table);
            link_params.add(table);

            //Decel "Pop" dial
            table = new SingleTableParams();
            // Carries only a title and category, with no location or range, yet it is added to the
            // main and linked lists like the editable tables.
            table.setTitle(R.string.table_decel_pop_dial);
            table.setCategory(R.string.cat_air_and_fuel);
            params.add(table);
            link_params.add(table);

            //Decel "Pop" settings
            table = new SingleTableParams();
            table.setTitle(R.string.table_decel_pop_setting);
            // Its category is the table's own title resource rather than a cat_ resource, as it is
            // for the other two tables that go to the hidden list.
            table.setCategory(R.string.table_decel_pop_setting);
            table.setXaxisPoints(new String[] {"Knob Setting"});
            // Each fixed label array starts with an empty string ahead of the row labels, so it
            // holds one more entry than the Y header size: two strings here for size 1, thirteen
            // for the twelve temperature rows below.
            table.setYaxisPoints(new String[] {"", "Selection"});
            table.setTableRange(0, 255 );
            table.setConversion(1, 0);
            table.setSectorOffset(94);
            // Offset 130 in sector 94 sits directly after the active exhaust knob setting at 129
            // in the same sector.
            table.setDataOffset(130);
            table.setYHeaderSize(1);
            table.setXheaderSize(1);
            table.setDataType("%d");
            // All step values are zero, as they are for the active exhaust knob table.
            table.setTableChangeButtonValues(0,  0, 0,  0);
            table.setTablePercentChangeButtonValues(0,  0,  0,  0);
            params_hidden.add(table);

            //Acceleration adjust
            table = new SingleTableParams();
            // One column of multipliers against twelve temperatures. The fixed labels go up in 16
            // °C steps, with Fahrenheit in parentheses.
            table.setTitle(R.string.table_accel);
            table.setCategory(R.string.cat_air_and_fuel);
            table.setHeader("°C Centrigrade (F)");
            table.setHeaderDescY("°C Centrigrade (F)");
            table.setHeaderDescX("");
            table.setXaxisPoints(new String[] {"Multiplier"});
            table.setYaxisPoints(new String[] {"", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)",
                    "112 (233)", "128 (262)", "144 (291)", "160 (320)"});
            // 0.015625 is 1/64, so raw 255 gives 3.984, which the 3.98 upper bound reflects.
            table.setTableRange(0, 3.98);
            table.setConversion(0.015625, 0);
            table.setSectorOffset(12);
            table.setDataOffset(149);
            table.setYHeaderSize(12);
            table.setXheaderSize(1);
            table.setDataType("%.2f");
            table.setTableChangeButtonValues(-0.1,  -0.01, 0.01,  0.1);
            table.setTablePercentChangeButtonValues(-10,  -1,  1,  10);
            params.add(table);
            link_params.add(table);

            //Deceleration adjust
            table = new SingleTableParams();
            // Uses the same twelve temperature rows as the acceleration table, stored at sector
            // 13, offset 91.
            table.setTitle(R.string.table_decel);
            table.setCategory(R.string.cat_air_and_fuel);
            table.setHeader("°C Centrigrade (F)");
            table.setHeaderDescY("°C Centrigrade (F)");
            table.setHeaderDescX("");
            table.setXaxisPoints(new String[] {"Multiplier"});
            table.setYaxisPoints(new String[] {"", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)",
                    "112 (233)", "128 (262)", "144 (291)", "160 (320)"});
            // The factor 0.003922 is about 1/255, so raw 255 gives about 1.0001, which covers the
            // 0 to 1 range.
            table.setTableRange(0, 1);
            table.setConversion(0.003922, 0);
            table.setSectorOffset(13);
            table.setDataOffset(91);
            table.setYHeaderSize(12);
            table.setXheaderSize(1);
            table.setDataType("%.2f");
            table.setTableChangeButtonValues(-0.1,  -0.01, 0.01,  0.1);
            table.setTablePercentChangeButtonValues(-10,  -1,  1,  10);
            params.add(table);
            link_params.add(table);

            //Intake Valve Open
            table = new SingleTableParams();
            // Flagged through setHide yet still added to the main list; it is left out of the
            // linked list.
            table.setHide(true);
            table.setTitle(R.string.table_intake_valve_open);
            table.setCategory(R.string.cat_air_and_fuel);
            table.setHeader("");
            table.setHeaderDescY("");
            table.setHeaderDescX("");
            table.setXaxisPoints(new String[] {"Timing (Degrees)"});
            // Two rows, Front then Rear, with one value each.
            table.setYaxisPoints(new String[] {"", "Front", "Rear"});
            table.setTableRange(0, 720);
            // With factor 11.25, the 720 upper bound is reached at raw 64, since 64 × 11.25 = 720.
            table.setConversion(11.25, 0);
            table.setSectorOffset(14);
            table.setDataOffset(107);
            table.setBytePack(1);
            table.setYHeaderSize(2);
            table.setXheaderSize(1);
            table.setDataType("%.1f");
            table.setTableChangeButtonValues(-10,  -1, 1,  10);
            table.setTablePercentChangeButtonValues(-10,  -1,  1,  10);
            params.add(table);

            //Intake Valve Close
            table = new SingleTableParams();
            // Mirrors the open table. Its two one-byte entries at 105 and 106 end just before the
            // open table's data at 107 in the same sector 14.
            table.setHide(true);
            table.setTitle(R.string.table_intake_valve_cls);
            table.setCategory(R.string.cat_air_and_fuel);
            table.setHeader("");
            table.setHeaderDescY("");
            table.setHeaderDescX("");
            table.setXaxisPoints(new String[] {"Timing (Degrees)"});
            table.setYaxisPoints(new String[] {"", "Front", "Rear"});
            table.setTableRange(0, 720);
            table.setConversion(11.25, 0);
            table.setSectorOffset(14);
            table.setDataOffset(105);
            table.setBytePack(1);
            table.setYHeaderSize(2);
            table.setXheaderSize(1);
            table.setDataType("%.1f");
            table.setTableChangeButtonValues(-10,  -1, 1,  10);
            table.setTablePercentChangeButtonValues(-10,  -1,  1,  10);
            params.add(table);

            // ======================================================== //
            //                     SPARK TABLES                       	//
            // ======================================================== //

            //Spark advance main - Front map
            table = new SingleTableParams();
            // Front spark advance grid with RPM rows and kPa columns; its headers are in sector 5.
            table.setTitle(R.string.table_frontspark);
            table.setCategory(R.string.cat_spark);
            table.setHeader("RPM/kPa");
            table.setHeaderDescY("RPM");
            table.setHeaderDescX("kPa");
            table.setTableRange(-4, 59.75);
            // The −4 offset makes raw 0 read −4, and raw 255 reads 255 × 0.25 − 4 = 59.75, which
            // matches both range bounds.
            table.setConversion(0.25, -4);
            table.setSectorOffset(5);
            table.setDataOffset(148);
            table.setDataType("%.2f");
            table.setTableChangeButtonValues(-5,  -2, 2,  5);
            table.setTablePercentChangeButtonValues(-10,  -1,  1,  10);
            table.setYHeaderSector(5);
            table.setYHeaderOffset(114);
            table.setYHeaderSize(34);
            table.setYHeaderFlag(true);
            table.setYHeaderPack(2);
            table.setXheaderSector(5);
            table.setXheaderOffset(97);
            table.setXheaderSize(17);
            table.setXheaderFlag(true);
            table.setXheaderPack(1);
            table.setXConversion(0.369, 10.3);
            params.add(table);
            link_params.add(table);

            //Spark advance main - Rear map
            table = new SingleTableParams();
            // Rear spark grid. It differs from the front grid only in its data at sector 6, offset
            // 181, and it reads the same sector 5 headers, so the breakpoints are shared.
            table.setTitle(R.string.table_rearspark);
            table.setCategory(R.string.cat_spark);
            table.setHeader("RPM/kPa");
            table.setHeaderDescY("RPM");
            table.setHeaderDescX("kPa");
            table.setDataType("%.2f");
            table.setTableRange(-4, 59.75);
            table.setConversion(0.25, -4);
            table.setSectorOffset(6);
            table.setDataOffset(181);
            table.setTableChangeButtonValues(-5,  -2, 2,  5);
            table.setTablePercentChangeButtonValues(-10,  -1,  1,  10);
            table.setYHeaderSector(5);
            table.setYHeaderOffset(114);
            table.setYHeaderSize(34);
            table.setYHeaderFlag(true);
            table.setYHeaderPack(2);
            table.setXheaderSector(5);
            table.setXheaderOffset(97);
            table.setXheaderSize(17);
            table.setXheaderFlag(true);
            table.setXheaderPack(1);
            table.setXConversion(0.369, 10.3);
            params.add(table);
            link_params.add(table);

            // ======================================================== //
            //                  	STARTUP AND IDLE                    //
            // ======================================================== //

            //IAC Warmup
            table = new SingleTableParams();
            // Warmup steps per temperature. Unlike the other temperature tables, its row labels
            // come from stored bytes instead of fixed strings.
            table.setTitle(R.string.table_iac_warmup);
            table.setCategory(R.string.cat_startup_idle);
            table.setHeader("°C Centrigrade (F)");
            table.setHeaderDescY("°C Centrigrade (F)");
            table.setHeaderDescX("");
            // Sets the Fahrenheit flag for the Y labels; this is the only table in this file that
            // sets it.
            table.setAddYFarenheit(true);
            table.setXaxisPoints(new String[] {"Steps"});
            table.setTableRange(0, 255);
            table.setConversion(1, 0);
            table.setSectorOffset(14);
            table.setDataOffset(36);
            table.setXheaderSize(1);
            table.setYHeaderSize(12);
            table.setDataType("%d");
            table.setYHeaderSector(14);
            // Twelve header bytes from offset 12 end at 23. The idle RPM data then fills 24 to 35
            // and this table's data starts at 36, so all three sit together in sector 14.
            table.setYHeaderOffset(12);
            table.setYHeaderSize(12);
            table.setYHeaderPack(1);
            // Header conversion (1, −40): raw 56 reads as 16 and raw 0 as −40.
            table.setYConversion(1, -40);
            table.setYHeaderFlag(true);
            table.setTableChangeButtonValues(-10,  -1, 1,  10);
            table.setTablePercentChangeButtonValues(-10,  -1,  1,  10);

            // Added to the main list only.
            params.add(table);

            //IDLE RPM
            table = new SingleTableParams();
            // Target idle speed per temperature; its fixed labels skip from 112 to 160 and run up
            // to 192.
            table.setTitle(R.string.table_idlerpm);
            table.setCategory(R.string.cat_startup_idle);
            table.setHeader("°C Centrigrade (F)");
            table.setHeaderDescY("°C Centrigrade (F)");
            table.setHeaderDescX("");
            table.setXaxisPoints(new String[] {"RPM"});
            table.setYaxisPoints(new String[] {"", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)",
                    "112 (233)", "160 (320)", "176 (348)", "192 (377)"});
            table.setTableRange(800,2040);
            // With factor 8, the range 800 to 2040 is raw 100 to 255, and each raw step moves the
            // value by 8 RPM.
            table.setConversion(8, 0);
            table.setSectorOffset(14);
            // The twelve values at 24 to 35 sit between the warmup table's headers and its data.
            table.setDataOffset(24);
            table.setYHeaderSize(12);
            table.setXheaderSize(1);
            table.setDataType("%d");
            table.setTableChangeButtonValues(-100,  -10, 10,  100);
            table.setTablePercentChangeButtonValues(-10,  -1,  1,  10);

            params.add(table);
            link_params.add(table);

            // ======================================================== //
            //              ACTIVE EXHAUST MAP ADJUSTMENT               //
            // ======================================================== //

            // Active Exhaust Map - 1st Gear
            table = new SingleTableParams();
            // First of four active exhaust duty grids. Like the injector grids they use RPM rows
            // and TPS columns, but with 16 rows and 8 columns.
            table.setTitle(R.string.active_exhaust_table_gear1);
            table.setCategory(R.string.table_active_exhaust_duty);
            table.setHeader("RPM/TPS");
            table.setHeaderDescY("RPM");
            table.setHeaderDescX("% TPS");
            table.setDataType("%.1f");
            table.setTableRange(0, 100);
            // 0.39215686 is 100/255, so raw 255 reads 100 and raw 128 reads about 50.2.
            table.setConversion(0.39215686, 0);
            table.setSectorOffset(21);
            table.setDataOffset(189);
            table.setTableChangeButtonValues(-10,  -2.5,  2.5,  10);
            table.setTablePercentChangeButtonValues(-10,  -1,  1,  10);
            // All four gear grids read their headers from sector 21 at offsets 165 and 173, so
            // they share one set of breakpoints.
            table.setYHeaderSector(21);
            table.setYHeaderOffset(173);
            table.setYHeaderSize(16);
            table.setYHeaderFlag(true);
            table.setYHeaderPack(2);
            table.setXheaderSector(21);
            table.setXheaderOffset(165);
            table.setXheaderSize(8);
            table.setXheaderFlag(true);
            table.setXheaderPack(1);
            table.setXConversion(0.454545, 0);
            params.add(table);
            link_params.add(table);

            // Active Exhaust Map - 2nd Gear
            table = new SingleTableParams();
            table.setTitle(R.string.active_exhaust_table_gear2);
            table.setCategory(R.string.table_active_exhaust_duty);
            table.setHeader("RPM/TPS");
            table.setHeaderDescY("RPM");
            table.setHeaderDescX("% TPS");
            table.setDataType("%.1f");
            table.setTableRange(0, 100);
            table.setConversion(0.39215686, 0);
            table.setSectorOffset(21);
            // Second gear differs from first only in this data offset.
            table.setDataOffset(253);
            table.setTableChangeButtonValues(-10,  -2.5,  2.5,  10);
            table.setTablePercentChangeButtonValues(-10,  -1,  1,  10);
            table.setYHeaderSector(21);
            table.setYHeaderOffset(173);
            table.setYHeaderSize(16);
            table.setYHeaderFlag(true);
            table.setYHeaderPack(2);
            table.setXheaderSector(21);
            table.setXheaderOffset(165);
            table.setXheaderSize(8);
            table.setXheaderFlag(true);
            table.setXheaderPack(1);
            table.setXConversion(0.454545, 0);
            params.add(table);
            link_params.add(table);

            // Active Exhaust Map - 3rd Gear
            table = new SingleTableParams();
            table.setTitle(R.string.active_exhaust_table_gear3);
            table.setCategory(R.string.table_active_exhaust_duty);
            table.setHeader("RPM/TPS");
            table.setHeaderDescY("RPM");
            table.setHeaderDescX("% TPS");
            table.setDataType("%.1f");
            table.setTableRange(0, 100);
            table.setConversion(0.39215686, 0);
            // Third gear data moves to sector 22, while its headers stay in sector 21.
            table.setSectorOffset(22);
            table.setDataOffset(61);
            table.setTableChangeButtonValues(-10,  -2.5,  2.5,  10);
            table.setTablePercentChangeButtonValues(-10,  -1,  1,  10);
            table.setYHeaderSector(21);
            table.setYHeaderOffset(173);
            table.setYHeaderSize(16);
            table.setYHeaderFlag(true);
            table.setYHeaderPack(2);
            table.setXheaderSector(21);
            table.setXheaderOffset(165);
            table.setXheaderSize(8);
            table.setXheaderFlag(true);
            table.setXheaderPack(1);
            table.setXConversion(0.454545, 0);
            params.add(table);
            link_params.add(table);

            // Active Exhaust Map - 4th Gear
            table = new SingleTableParams();
            table.setTitle(R.string.active_exhaust_table_gear4);
            table.setCategory(R.string.table_active_exhaust_duty);
            table.setHeader("RPM/TPS");
            table.setHeaderDescY("RPM");
            table.setHeaderDescX("% TPS");
            table.setDataType("%.1f");
            table.setTableRange(0, 100);
            table.setConversion(0.39215686, 0);
            // Fourth gear data is at sector 22, offset 125.
            table.setSectorOffset(22);
            table.setDataOffset(125);
            table.setTableChangeButtonValues(-10,  -2.5,  2.5,  10);
            table.setTablePercentChangeButtonValues(-10,  -1,  1,  10);
            table.setYHeaderSector(21);
            table.setYHeaderOffset(173);
            table.setYHeaderSize(16);
            table.setYHeaderFlag(true);
            table.setYHeaderPack(2);
            table.setXheaderSector(21);
            table.setXheaderOffset(165);
            table.setXheaderSize(8);
            table.setXheaderFlag(true);
            table.setXheaderPack(1);
            table.setXConversion(0.454545, 0);
            params.add(table);
            link_params.add(table);

            // ======================================================== //
            //                  	GENERAL SETTINGS                    //
            // ======================================================== //


            //INJECTOR FLOW
            table = new SingleTableParams();
            // A single value shown with three decimals, stored in one byte at sector 10, offset
            // 85.
            table.setTitle(R.string.table_injec_size);
            table.setCategory(R.string.cat_general);
            table.setHeader("Units");
            table.setHeaderDescY("");
            table.setHeaderDescX("");
            table.setXaxisPoints(new String[] {"Value" });
            table.setYaxisPoints(new String[] {"", "Grams per Second"});
            table.setTableRange(2.55, 15.2);
            table.setConversion(548, 0);
            table.setSectorOffset(10);
            table.setDataOffset(85);
            table.setBytePack(1);
            table.setYHeaderSize(1);
            table.setXheaderSize(1);
            table.setDataType("%.3f");
            table.setTableChangeButtonValues(-1,  -0.1,  0.1,  1);
            table.setTablePercentChangeButtonValues(-10,  -1,  1,  10);
            params.add(table);

            //ENGINE DISPLACEMENT
            table = new SingleTableParams();
            // A single value read from a two-byte field at offsets 82 and 83 of sector 10, added
            // to both the main and linked lists.
            table.setTitle(R.string.table_engine_displacement);
            table.setCategory(R.string.cat_general);
            table.setHeader("Units");
            table.setHeaderDescY("");
            table.setHeaderDescX("");
            table.setXaxisPoints(new String[] {"Value" });
            table.setYaxisPoints(new String[] {"", "Cubic Inches"});
            table.setTableRange(30 ,160);
            // With factor 0.00381397, a display value of 100 corresponds to a raw value near
            // 26,220, well inside two bytes.
            table.setConversion(0.00381397, 0);
            table.setSectorOffset(10);
            table.setDataOffset(82);
            table.setBytePack(2);
            table.setYHeaderSize(1);
            table.setXheaderSize(1);
            table.setDataType("%.3f");
            table.setTableChangeButtonValues(-10,  -1,  1,  10);
            table.setTablePercentChangeButtonValues(-10,  -1,  1,  10);
            params.add(table);
            link_params.add(table);

            //REV LIMIT 1
            table = new SingleTableParams();
            // Rev limit with no scaling, edited in steps of 100 or 1000 within 1000 to 7100.
            table.setTitle(R.string.table_revlimit);
            table.setCategory(R.string.cat_general);
            table.setHeader("Rev Limit");
            table.setHeaderDescY("RPM");
            table.setHeaderDescX("");
            table.setXaxisPoints(new String[] {"Rev Limit"});
            table.setYaxisPoints(new String[] {"", "RPM"});
            table.setTableRange(1000 ,7100);
            table.setConversion(1, 0);
            table.setSectorOffset(10);
            table.setDataOffset(66);
            table.setYHeaderSize(1);
            table.setXheaderSize(2);
            table.setDataType("%d");
            table.setTableChangeButtonValues(-1000,  -100,  100,  1000);
            table.setTablePercentChangeButtonValues(-10,  -1,  1,  10);
            params.add(table);
            link_params.add(table);

            //REV LIMIT 2
            table = new SingleTableParams();
            // Second rev limit set: 18 columns starting at sector 10, offset 21, added only to the
            // hidden list.
            table.setTitle(R.string.table_revlimit2);
            table.setCategory(R.string.table_revlimit2);
            table.setHeader("Rev Limit");
            table.setHeaderDescY("RPM");
            table.setHeaderDescX("");
            // Eighteen labels that alternate between the two names, matching the column header
            // size of 18 set below.
            table.setXaxisPoints(new String[] {"Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2","Rev Limit" ,"Rev Limit2", "Rev Limit" ,"Rev Limit2", "Rev Limit" ,"Rev Limit2", "Rev Limit" ,"Rev Limit2"});
            table.setYaxisPoints(new String[] {"", "RPM"});
            table.setTableRange(1000 ,7100);
            table.setConversion(1, 0);
            table.setSectorOffset(10);
            table.setDataOffset(21);
            table.setYHeaderSize(1);
            table.setXheaderSize(18);
            table.setDataType("%d");
            table.setTableChangeButtonValues(-1000,  -100,  100,  1000);
            table.setTablePercentChangeButtonValues(-10,  -1,  1,  10);
            params_hidden.add(table);

            //EITMS OFF
            table = new SingleTableParams();
            // Two-byte threshold at offsets 30 and 31, directly after the ON threshold at 28 and
            // 29.
            table.setTitle(R.string.table_eitms_off_temp );
            table.setCategory(R.string.cat_general);
            table.setHeader("Units");
            table.setHeaderDescY("");
            table.setHeaderDescX("");
            table.setXaxisPoints(new String[] {"Value" });
            table.setYaxisPoints(new String[] {"", "°C"});
            // The −40 offset on a two-byte value makes raw 0 read −40 and raw 65535 read 65495,
            // the upper bound; raw 120 reads 80.
            table.setTableRange(-40 ,65495);
            table.setConversion(1, -40);
            table.setSectorOffset(12);
            table.setDataOffset(30);
            table.setBytePack(2);
            table.setYHeaderSize(1);
            table.setXheaderSize(1);
            table.setDataType("%.1f");
            table.setTableChangeButtonValues(-10,  -1,  1,  10);
            table.setTablePercentChangeButtonValues(-10,  -1,  1,  10);
            params.add(table);

            //EITMS ON
            table = new SingleTableParams();
            // Companion threshold with the same scaling and range, stored two bytes earlier in
            // sector 12.
            table.setTitle(R.string.table_eitms_on_temp);
            table.setCategory(R.string.cat_general);
            table.setHeader("Units");
            table.setHeaderDescY("");
            table.setHeaderDescX("");
            table.setXaxisPoints(new String[] {"Value" });
            table.setYaxisPoints(new String[] {"", "°C"});
            table.setTableRange(-40 ,65495);
            table.setConversion(1, -40);
            table.setSectorOffset(12);
            table.setDataOffset(28);
            table.setBytePack(2);
            table.setYHeaderSize(1);
            table.setXheaderSize(1);
            table.setDataType("%.1f");
            table.setTableChangeButtonValues(-10,  -1,  1,  10);
            table.setTablePercentChangeButtonValues(-10,  -1,  1,  10);
            params.add(table);

            //PE Mode ON RPM
            table = new SingleTableParams();
            // A single RPM value stored in one byte, filed under the PE mode category.
            table.setTitle(R.string.table_pe_enable_rpm);
            table.setCategory(R.string.cat_pe_mode);
            table.setHeader("Units");
            table.setHeaderDescY("");
            table.setHeaderDescX("");
            table.setXaxisPoints(new String[] {"Value" });
            table.setYaxisPoints(new String[] {"", "RPM"});
            table.setTableRange(0 ,12750);
            // With factor 50, raw 255 gives the 12750 upper bound and raw 80 gives 4000.
            table.setConversion(50, 0);
            table.setSectorOffset(12);
            table.setDataOffset(53);
            table.setBytePack(1);
            table.setYHeaderSize(1);
            table.setXheaderSize(1);
            table.setDataType("%.1f");
            table.setTableChangeButtonValues(-10,  -1,  1,  10);
            table.setTablePercentChangeButtonValues(-10,  -1,  1,  10);
            params.add(table);

            //AE Knob Settings
            table = new SingleTableParams();
            // Active exhaust knob selection, the last of the three hidden-list tables, at sector
            // 94, offset 129.
            table.setTitle(R.string.table_ae_setting);
            table.setCategory(R.string.table_ae_setting);
            table.setHeader("Active Exhaust Setting");
            table.setXaxisPoints(new String[] {"Knob Setting"});
            table.setYaxisPoints(new String[] {"", "Selection"});
            table.setTableRange(0, 255 );
            table.setConversion(1, 0);
            table.setSectorOffset(94);
            table.setDataOffset(129);
            table.setYHeaderSize(1);
            table.setXheaderSize(1);
            table.setDataType("%d");
            table.setTableChangeButtonValues(0,  0, 0,  0);
            table.setTablePercentChangeButtonValues(0,  0,  0,  0);
            // Last table built; the table field keeps this reference after construction.
            params_hidden.add(table);

            // ======================================================== //
            //                       	SWITCHES                    	//
            // ======================================================== //
            mapswitch = new SingleSwitchParams();
            // Each switch gets a text resource and a position from the matching
            // Constants.bikeswitch entry. They are appended in the order auto compression release,
            // jiffy stand, active intake, active exhaust, EITMS.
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
            // Final add; afterwards the mapswitch field still refers to this EITMS switch.
            switchparams.add(mapswitch);

    }
}
