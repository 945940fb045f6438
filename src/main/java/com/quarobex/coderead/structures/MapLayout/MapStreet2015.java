/*
 * Builds the display and memory-layout definitions for a set of calibration tables and three
 * switches, and appends them to lists the caller supplies. The constructor keeps references to
 * those lists and then runs init_parameters, which creates one SingleTableParams per table, sets
 * its title, category, axis labels, value range, scale, display format, edit step sizes and byte
 * position (sector plus offset), and adds it to one or more lists. Every table goes to params or
 * to params_hidden, and some of those in params also go to link_params as the same object. Switch
 * definitions go to switchparams in a fixed order. The table and mapswitch fields only act as the
 * object currently being filled.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

/**
 * Holds no behaviour beyond construction: once the constructor returns, the results live only in
 * the lists the caller passed in.
 */
public class MapStreet2015 {
	/**
	 * Reassigned to a fresh object at the start of each block in init_parameters, so each block
	 * must add its object to a list before the next new, or that definition is lost; after
	 * construction it points at the last table built.
	 */
	private SingleTableParams table;
    /**
     * These initial empty lists are replaced by the constructor arguments before anything is
     * added, so they never receive entries.
     */
    private ArrayList<SingleTableParams> params = new ArrayList<SingleTableParams>();
    /**
     * Entries here are the same objects already added to params, so a setter called through either
     * list changes both.
     */
    private ArrayList<SingleTableParams> link_params = new ArrayList<SingleTableParams>();
    /**
     * Receives the tables built only for params_hidden; none of them is also placed in params.
     */
    private ArrayList<SingleTableParams> params_hidden = new ArrayList<SingleTableParams>();

    /**
     * Filled with the three switch definitions in a fixed order: compression release, stand,
     * EITMS.
     */
    private ArrayList<SingleSwitchParams> switchparams = new ArrayList<SingleSwitchParams>();
    /**
     * Like table, a working reference reassigned for each switch; after construction it refers to
     * the EITMS switch.
     */
    private SingleSwitchParams mapswitch;

    /**
     * Stores the caller's lists by reference, so the caller sees every addition. Entries are
     * appended after any already present, so building twice with the same lists adds every
     * definition twice. A null list throws NullPointerException at its first add.
     */
    public MapStreet2015(ArrayList<SingleTableParams> params, ArrayList<SingleTableParams> link_params, ArrayList<SingleTableParams> params_hidden, ArrayList<SingleSwitchParams> switchparams, SingleSwitchParams mapswitch) {
		this.params = params;
		this.link_params = link_params;
		this.params_hidden = params_hidden;
		this.switchparams = switchparams;
		this.mapswitch = mapswitch;
		// Must run after the assignments above; run earlier, it would fill the field-initialized
		// lists that the constructor then discards.
		init_parameters();
	}

	/**
	 * List order is the order of the blocks below, so moving a block moves that table's index in
	 * every list it joins. A block that skips a setter leaves that property at the
	 * SingleTableParams default.
	 */
	private void init_parameters(){
		table = new SingleTableParams();
		table.setTitle(R.string.table_frontve);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM/TPS");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		// The top of 127.5 is 255 × 0.5, so the range covers a one-byte raw value scaled by the
		// conversion below.
		table.setTableRange(0, 127.5);
		table.setConversion(0.5,0);
		table.setSectorOffset(0);
		// Sector 0, offset 237; the header offsets below end exactly here.
		table.setDataOffset(237);
		table.setDataType("%.1f");
        // Four absolute step sizes for the edit buttons, in displayed units: −10, −2.5, +2.5, +10.
        table.setTableChangeButtonValues(-10,-2.5,2.5,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSector(0);
		// 166 + 17 = 183, so the Y header starts right after the 17 X header entries; 183 + 54 =
		// 237, the data offset above.
		table.setYHeaderOffset(183);
		table.setYHeaderSize(54);
		table.setYHeaderFlag(true);
        // Y header entries use pack 2 while X header entries below use pack 1.
        table.setYHeaderPack(2);	
		table.setXheaderSector(0);
		table.setXheaderOffset(166);
		table.setXheaderSize(17);
		table.setXheaderFlag(true);
        table.setXheaderPack(1);
		// X header values are scaled by 0.454545; a raw 220 gives about 100.
		table.setXConversion(0.454545,0);
		// Added to both params and link_params as one shared object.
		params.add(table);
        link_params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_rearve);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM/TPS");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setTableRange(0, 127.5);
		table.setConversion(0.5,0);
		// The rear table's data lives in sector 2 at offset 184 but reuses the sector 0 header
		// positions at 166 and 183, so a change to those header bytes alters both VE tables' axes.
		table.setSectorOffset(2);
		table.setDataOffset(184);
		table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10,-2.5,2.5,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSector(0);
		table.setYHeaderOffset(183);
		table.setYHeaderSize(54);
		table.setYHeaderFlag(true);
        table.setYHeaderPack(2);	
		table.setXheaderSector(0);
		table.setXheaderOffset(166);
		table.setXheaderSize(17);
		table.setXheaderFlag(true);
        table.setXheaderPack(1);
		table.setXConversion(0.454545,0);
		params.add(table);
        link_params.add(table);

        // Only title and category are set; every other property of this table is whatever
        // SingleTableParams starts with.
        table = new SingleTableParams();
        table.setTitle(R.string.table_decel_pop_dial);
        table.setCategory(R.string.cat_air_and_fuel);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_decel_pop_setting);
        // Uses the title resource as its category, as do the other three tables that go only to
        // params_hidden.
        table.setCategory(R.string.table_decel_pop_setting);
        table.setXaxisPoints(new String[]{"Knob Setting"});
        table.setYaxisPoints(new String[]{"","Selection"});
        table.setTableRange(0, 255);
        table.setConversion(1,0);
        // Sector 94, offset 130, the byte after the progressivity setting at offset 129 of the
        // same sector.
        table.setSectorOffset(94);
        table.setDataOffset(130);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%d");
        // All-zero button steps, as on the other hidden knob and ID tables.
        table.setTableChangeButtonValues(0,0,0,0);
        table.setTablePercentChangeButtonValues(0,0,0,0);
        // Goes to params_hidden only, not to params.
        params_hidden.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_charge_dilution_eff_frnt);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% Pressure Increase");
        table.setXaxisPoints(new String[]{"% Pressure Increase"});
        // The first label heads the axis; the next 17 run from 0 to 6000 in steps of 375 (16 × 375
        // = 6000), matching the Y header size of 17.
        table.setYaxisPoints(new String[]{"RPM","0","375","750","1125","1500","1875","2250","2625","3000","3375","3750","4125","4500","4875","5250","5625","6000"});
        // 0.01 × 255 = 2.55, so the range covers one raw byte at 0.01 per count.
        table.setTableRange(0, 2.55);
        table.setConversion(.01,0);
        table.setSectorOffset(14);
        // The front column starts at 161 and the rear one at 178 = 161 + 17, one 17-entry column
        // after it.
        table.setDataOffset(161);
        table.setDataType("%.2f");
        table.setBytePack(1);
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        // Header size 17 matches the 17 RPM labels; no header sector or offset is set because the
        // labels are given in the array above.
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_charge_dilution_eff_rear);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% Pressure Increase");
        table.setXaxisPoints(new String[]{"% Pressure Increase"});
        table.setYaxisPoints(new String[]{"RPM","0","375","750","1125","1500","1875","2250","2625","3000","3375","3750","4125","4500","4875","5250","5625","6000"});
        table.setTableRange(0, 2.55);
        table.setConversion(.01,0);
        table.setSectorOffset(14);
        // Same sector and scale as the front table; only the data offset differs.
        table.setDataOffset(178);
        table.setDataType("%.2f");
        table.setBytePack(1);
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_afr);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM/kPa");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("kPa");
		// With raw × 0.025 + 9.1, a raw 255 gives 15.475, so the range top of 15.5 sits one step
		// of 0.025 above the largest byte value.
		table.setTableRange(9.1, 15.5);
		table.setConversion(0.025,9.1);
		table.setSectorOffset(10);
		table.setDataOffset(197);
		table.setDataType("%.2f");
        // Edit steps of ±0.1 and ±1 in AFR units.
        table.setTableChangeButtonValues(-1,-.1,.1,1);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSector(10);
		// 146 + 17 = 163 and 163 + 34 = 197, so the X header, Y header and data sit back to back
		// in sector 10.
		table.setYHeaderOffset(163);
		table.setYHeaderSize(34);
		table.setYHeaderFlag(true);
        table.setYHeaderPack(2);	
		table.setXheaderSector(10);
		table.setXheaderOffset(146);
		table.setXheaderSize(17);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		// Read as raw × 0.369 + 10.3: a raw 0 gives 10.3 and a raw 255 gives about 104.4.
		table.setXConversion(.369, 10.3);
		params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_accel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("\u00B0C Centrigrade (F)");
        table.setHeaderDescY("\u00B0C Centrigrade (F)");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Multiplier"});
        // The empty first entry heads the axis; the 12 labels run from −16 to 160 in steps of 16
        // (−16 + 11 × 16 = 160), matching the header size of 12.
        table.setYaxisPoints(new String[]{"","-16 (3)","0 (32)","16 (60)","32 (89)","48 (118)","64 (147)","80 (176)","96 (204)","112 (233)","128 (262)","144 (291)","160 (320)"});
        // 0.015625 × 255 = 3.984, shown as the top 3.98.
        table.setTableRange(0,3.98);
        table.setConversion(.015625,0);
        table.setSectorOffset(12);
        table.setDataOffset(159);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        // Steps of ±0.01 and ±0.1 suit a multiplier with a resolution of 0.015625.
        table.setTableChangeButtonValues(-.1,-.01,.01,.1);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_decel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("\u00B0C Centrigrade (F)");
        table.setHeaderDescY("\u00B0C Centrigrade (F)");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Multiplier"});
        table.setYaxisPoints(new String[]{"","-16 (3)","0 (32)","16 (60)","32 (89)","48 (118)","64 (147)","80 (176)","96 (204)","112 (233)","128 (262)","144 (291)","160 (320)"});
        // 0.0078125 × 255 = 1.992, shown as 1.99; half the scale of the acceleration table.
        table.setTableRange(0,1.99);
        table.setConversion(.0078125,0);
        table.setSectorOffset(13);
        table.setDataOffset(101);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-.1,-.01,.01,.1);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_loop);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"AFR"});
        // Two rows, the upper and lower AFR limits, in one column, read from offsets 41 and 42 of
        // sector 8.
        table.setYaxisPoints(new String[]{"","Max","Min"});
        table.setTableRange(9.1,15.5);
        // Same scale as the main AFR table: raw 0 gives 9.1.
        table.setConversion(.025,9.1);
        table.setSectorOffset(8);
        table.setDataOffset(41);
        table.setBytePack(1);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-1,-.1,.1,1);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_loop_min_temp);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"","\u00B0C"});
        // −16 + 255 = 239, so a raw byte maps straight to degrees with a −16 offset.
        table.setTableRange(-16,239);
        table.setConversion(1,-16);
        table.setSectorOffset(8);
        // This byte at 31 and the companion table's byte at 32 sit next to each other in sector 8.
        table.setDataOffset(31);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_loop_min_temp_h);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"","\u00B0C"});
        table.setTableRange(-16,239);
        table.setConversion(1,-16);
        table.setSectorOffset(8);
        table.setDataOffset(32);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        // Displays one decimal place, while the companion at offset 31 displays two.
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_map_load_norm);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("");
        // No Y labels are given; the RPM axis comes from the header read at sector 16, offset 63.
        table.setXaxisPoints(new String[]{"Ratio"});
        table.setTableRange(0,1.99);
        table.setConversion(.0078125,0);
        table.setSectorOffset(16);
        table.setDataOffset(97);
        table.setBytePack(1);
        table.setYHeaderSize(34);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1,-.1,.1,1);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSector(16);
        // 63 + 34 = 97, the data offset above, so header and data are contiguous.
        table.setYHeaderOffset(63);
        table.setYHeaderPack(2);
        table.setYHeaderFlag(true);	
        params.add(table);

        table = new SingleTableParams();
        // Flagged hidden but still added to params, so hiding is a per-table flag separate from
        // the choice of list.
        table.setHide(true);
        table.setTitle(R.string.table_intake_valve_open);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Timing (Degrees)"});
        table.setYaxisPoints(new String[]{"","Front","Rear"});
        // 720 is 64 × 11.25, so only raw values 0 to 64 fall inside the range, not the full byte.
        table.setTableRange(0,720);
        table.setConversion(11.25,0);
        table.setSectorOffset(14);
        // Opening timing is at 154 and closing timing at 152, each two bytes for the front and
        // rear rows.
        table.setDataOffset(154);
        table.setBytePack(1);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setHide(true);
        table.setTitle(R.string.table_intake_valve_cls);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Timing (Degrees)"});
        table.setYaxisPoints(new String[]{"","Front","Rear"});
        table.setTableRange(0,720);
        table.setConversion(11.25,0);
        table.setSectorOffset(14);
        table.setDataOffset(152);
        table.setBytePack(1);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_frontspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        // −4 + 0.25 × 255 = 59.75, so the range spans one raw byte in quarter-degree steps.
        table.setTableRange(-4,59.75);
        table.setConversion(.25,-4);
        table.setSectorOffset(4);
        table.setDataOffset(217);
        table.setDataType("%.2f");
        // Button steps of ±0.25 equal one raw count.
        table.setTableChangeButtonValues(-1,-.25,.25,1);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSector(4);
        // 158 + 17 = 175 and 175 + 42 = 217, the data offset above, all in sector 4.
        table.setYHeaderOffset(175);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(4);
        table.setXheaderOffset(158);
        table.setXheaderSize(17);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(.369, 10.3);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_rearspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        table.setTableRange(-4,59.75);
        table.setConversion(.25,-4);
        // Rear spark data sits in sector 6 at offset 62, but its axes come from the front spark
        // headers in sector 4.
        table.setSectorOffset(6);
        table.setDataOffset(62);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1,-.25,.25,1);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSector(4);
        table.setYHeaderOffset(175);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(4);
        table.setXheaderOffset(158);
        table.setXheaderSize(17);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(.369, 10.3);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_spark_adj_eng);
        table.setCategory(R.string.cat_spark);
        table.setHeader("\u00B0C (F)/kPa");
        table.setHeaderDescY("\u00B0C (F)");
        table.setAddYFarenheit(true);
        table.setHeaderDescX("kPa");
        // −20 + 0.25 × 255 = 43.75.
        table.setTableRange(-20,43.75);
        table.setConversion(.25,-20);
        table.setSectorOffset(18);
        table.setDataOffset(108);
        table.setBytePack(1);
        table.setYHeaderSize(26);
        table.setXheaderSize(17);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSector(18);
        // 82 + 26 = 108, the data offset, so the temperature header directly precedes the table in
        // sector 18.
        table.setYHeaderOffset(82);
        table.setYHeaderPack(2);
        // Header values are raw + (−16): a raw 0 labels the row −16.
        table.setYConversion(1, -16.0);
        table.setYHeaderFlag(true);
        // The kPa axis is shared with the spark tables in sector 4 at offset 158.
        table.setXheaderSector(4);
        table.setXheaderOffset(158);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(.369, 10.3);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_spark_adj_air);
        table.setCategory(R.string.cat_spark);
        table.setHeader("\u00B0C (F)/kPa");
        table.setHeaderDescY("\u00B0C (F)");
        table.setAddYFarenheit(true);
        table.setHeaderDescX("kPa");
        table.setTableRange(-20,43.75);
        table.setConversion(.25,-20);
        table.setSectorOffset(20);
        table.setDataOffset(6);
        table.setBytePack(1);
        table.setYHeaderSize(16);
        table.setXheaderSize(17);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSector(19);
        // 246 + 16 = 262 = 256 + 6, which lands on data offset 6 of sector 20 if a sector is 256
        // bytes long.
        table.setYHeaderOffset(246);
        table.setYHeaderPack(2);
        table.setYConversion(1, -16.0);
        table.setYHeaderFlag(true);
        table.setXheaderSector(4);
        table.setXheaderOffset(158);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(.369, 10.3);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_spark_adj_head);
        table.setCategory(R.string.cat_spark);
        table.setHeader("\u00B0C (F)/kPa");
        table.setHeaderDescY("\u00B0C (F)");
        table.setAddYFarenheit(true);
        table.setHeaderDescX("kPa");
        table.setTableRange(-20,43.75);
        table.setConversion(.25,-20);
        table.setSectorOffset(19);
        table.setDataOffset(89);
        table.setBytePack(1);
        table.setYHeaderSize(16);
        table.setXheaderSize(17);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSector(19);
        table.setYHeaderOffset(73);
        table.setYHeaderPack(2);
        // Uses a −40 offset where the two neighbouring adjustment tables use −16, so a raw 0
        // labels the row −40.
        table.setYConversion(1, -40.0);
        table.setYHeaderFlag(true);
        table.setXheaderSector(4);
        table.setXheaderOffset(158);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(.369, 10.3);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_adaptive_knock_retard);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/kPa");
        // Here the Y axis is described as kPa and the X axis as RPM.
        table.setHeaderDescY("kPa");
        table.setHeaderDescX("RPM");
        table.setTableRange(0,63.75);
        table.setConversion(.25,0);
        table.setSectorOffset(7);
        table.setDataOffset(218);
        table.setDataType("%.2f");
        table.setBytePack(1);
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSector(7);
        // 203 + 10 = 213, the X header offset, and 213 + 5 = 218, the data offset.
        table.setYHeaderOffset(203);
        table.setYHeaderSize(10);
        table.setYHeaderPack(2);
        table.setYHeaderFlag(true);
        table.setXheaderSector(7);
        table.setXheaderOffset(213);
        table.setXheaderSize(5);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(.369, 10.3);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_max_knock_retard);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"","Spark Degrees"});
        // 0.125 × 255 = 31.875, shown as the top 31.9.
        table.setTableRange(0,31.9);
        table.setConversion(.125,0);
        table.setSectorOffset(4);
        table.setDataOffset(143);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_knock_cntl_min_temp);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"","\u00B0C"});
        table.setTableRange(-16,239);
        table.setConversion(1,-16);
        table.setSectorOffset(4);
        // Offsets 134 and 135 hold this value and the companion below.
        table.setDataOffset(134);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_knock_cntl_min_temp_h);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"","\u00B0C"});
        table.setTableRange(-16,239);
        table.setConversion(1,-16);
        table.setSectorOffset(4);
        table.setDataOffset(135);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_idle_spark_cntl_gain);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"","Spark Degrees"});
        // 0.097656 × 127 ≈ 12.402, so the range stops at raw 127, not 255.
        table.setTableRange(0,12.402);
        table.setConversion(.097656,0);
        table.setSectorOffset(16);
        table.setDataOffset(133);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_idle_spark_cntl_max);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"","Spark Degrees"});
        // 0.25 × 127 = 31.75, again stopping at raw 127; gain at 133 and maximum at 132 are
        // adjacent.
        table.setTableRange(0,31.75);
        table.setConversion(.25,0);
        table.setSectorOffset(16);
        table.setDataOffset(132);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_thrt_spark_frnt);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/\u00B0C");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("\u00B0C");
        table.setTableRange(-4,59.75);
        table.setConversion(.25,-4);
        table.setSectorOffset(16);
        table.setDataOffset(220);
        table.setDataType("%.2f");
        table.setBytePack(1);
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSector(16);
        // 205 + 5 = 210 and 210 + 10 = 220, the front data offset; the rear table's 245 is 25
        // bytes later.
        table.setYHeaderOffset(210);
        table.setYHeaderSize(10);
        table.setYHeaderPack(2);
        table.setYHeaderFlag(true);
        table.setXheaderSector(16);
        table.setXheaderOffset(205);
        table.setXheaderSize(5);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        // A raw X header byte of 0 labels the column −16 °C.
        table.setXConversion(1.0f, -16.0f);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_thrt_spark_rear);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/\u00B0C");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("\u00B0C");
        table.setTableRange(-4, 59.75);
        table.setConversion(.25, -4);
        table.setSectorOffset(16);
        table.setDataOffset(245);
        table.setDataType("%.2f");
        table.setBytePack(1);
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSector(16);
        table.setYHeaderOffset(210);
        table.setYHeaderSize(10);
        table.setYHeaderPack(2);
        table.setYHeaderFlag(true);
        table.setXheaderSector(16);
        table.setXheaderOffset(205);
        table.setXheaderSize(5);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(1.0f, -16.0f);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_thrt_max_tps);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Max TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"TPS"});
        table.setYaxisPoints(new String[]{"","Value"});
        // 0.45454545 × 255 ≈ 115.91, the range top.
        table.setTableRange(0,115.91);
        table.setConversion(.45454545, 0);
        table.setSectorOffset(16);
        table.setDataOffset(204);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        // Three decimals so the fine conversion step of about 0.4545 is visible.
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_afr);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Seconds");
        table.setHeaderDescY("Seconds");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"AFR"});
        // 17 time labels at steps of about 2.07 s, matching the header size of 17.
        table.setYaxisPoints(new String[]{"Seconds","0.0","2.0","4.1","6.2","8.3","10.4","12.4","14.5","16.6","18.7","20.7","22.8","24.9","26.9","29.0","31.1","33.1"});
        table.setTableRange(9.1,15.5);
        table.setConversion(.025,9.1);
        table.setSectorOffset(12);
        // Offset 11 follows the four single-byte limits at offsets 7 to 10 of sector 12.
        table.setDataOffset(11);
        table.setBytePack(1);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1,-.1,.1,1);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_spark);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Seconds");
        table.setHeaderDescY("Seconds");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Spark Degrees"});
        table.setYaxisPoints(new String[]{"Seconds","0.0","2.0","4.1","6.2","8.3","10.4","12.4","14.5","16.6","18.7","20.7","22.8","24.9","26.9","29.0","31.1","33.1"});
        table.setTableRange(0,63.75);
        table.setConversion(.25, 0);
        table.setSectorOffset(16);
        table.setDataOffset(186);
        table.setBytePack(1);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1,-.1,.1,1);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_disable_rpm);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"","RPM"});
        // 50 × 255 = 12750, so each raw count is 50 RPM.
        table.setTableRange(0,12750);
        table.setConversion(50,0);
        table.setSectorOffset(12);
        // Disable and enable RPM sit at 8 and 7; disable and enable TPS at 10 and 9.
        table.setDataOffset(8);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_enable_rpm);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"","RPM"});
        table.setTableRange(0,12750);
        table.setConversion(50,0);
        table.setSectorOffset(12);
        table.setDataOffset(7);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_disable_tps);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"","Throttle Position %"});
        // The range stops at 100, about 220 × 0.4545, rather than at 0.4545 × 255 ≈ 115.9.
        table.setTableRange(0,100);
        table.setConversion(.4545,0);
        table.setSectorOffset(12);
        table.setDataOffset(10);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_enable_tps);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"","Throttle Position %"});
        table.setTableRange(0,100);
        table.setConversion(.4545,0);
        table.setSectorOffset(12);
        table.setDataOffset(9);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_cranking_fuel);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("\u00B0C Centrigrade (F)");
        table.setHeaderDescY("\u00B0C (F)");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Milliseconds"});
        // The labels are unevenly spaced, so they are listed rather than read from a header.
        table.setYaxisPoints(new String[]{"\u00B0C","-16 (3)","0 (32)","10 (50)","20 (68)","30 (86)","50 (122)","75 (167)","100 (212)","125 (257)","150 (302)","175 (347)","200 (392)"});
        // With two bytes per value, 0.004 × 32775 = 131.1, the range top.
        table.setTableRange(0,131.1);
        table.setConversion(.004,0);
        table.setSectorOffset(9);
        table.setDataOffset(66);
        table.setBytePack(2);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_warm_up_enrichment);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("\u00B0C Centrigrade (F)");
        table.setHeaderDescY("\u00B0C (F)");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"AFR"});
        table.setYaxisPoints(new String[]{"\u00B0C","-16 (3)","0 (32)","16 (60)","32 (89)","48 (118)","64 (147)","80 (176)","96 (204)","112 (233)","128 (262)","144 (291)","160 (320)"});
        // 0.025 × 255 = 6.375.
        table.setTableRange(0,6.375);
        table.setConversion(.025,0);
        table.setSectorOffset(10);
        table.setDataOffset(88);
        table.setBytePack(1);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1,-.1,.1,1);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_crank_steps_temp);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("\u00B0C Centrigrade (F)");
        table.setHeaderDescY("\u00B0C (F)");
        table.setHeaderDescX("");
        table.setAddYFarenheit(true);
        table.setXaxisPoints(new String[]{"Steps"});
        table.setTableRange(0,255);
        table.setConversion(1,0);
        table.setSectorOffset(14);
        // The four temperature columns in sector 14 start at 40, 52, 64 and 76, each 12 after the
        // last, and all share the 12-entry header at 28 that ends at 40.
        table.setDataOffset(76);
        table.setBytePack(1);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSector(14);
        table.setYHeaderOffset(28);
        table.setYHeaderPack(1);
        table.setYHeaderFlag(true);
        // Header values are raw − 40, so a raw 0 labels the row −40.
        table.setYConversion(1.0, -40.0);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_crank_steps_run);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("\u00B0C Centrigrade (F)");
        table.setHeaderDescY("\u00B0C (F)");
        table.setHeaderDescX("");
        table.setAddYFarenheit(true);
        table.setXaxisPoints(new String[]{"Steps"});
        table.setTableRange(0,255);
        table.setConversion(1,0);
        table.setSectorOffset(14);
        // Sits between warm-up at 52 and the temperature-based crank steps at 76.
        table.setDataOffset(64);
        table.setBytePack(1);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        table.setYHeaderSector(14);
        table.setYHeaderOffset(28);
        table.setYHeaderPack(1);
        table.setYHeaderFlag(true);
        table.setYConversion(1.0, -40.0);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_warmup);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("\u00B0C (F)");
        table.setHeaderDescY("\u00B0C (F)");
        table.setHeaderDescX("");
        table.setAddYFarenheit(true);
        table.setXaxisPoints(new String[]{"Steps"});
        table.setTableRange(0,255);
        table.setConversion(1,0);
        table.setSectorOffset(14);
        // The Y header size is set twice to the same 12.
        table.setDataOffset(52);
        table.setXheaderSize(1);
        table.setYHeaderSize(12);
        table.setDataType("%d");
        table.setYHeaderSector(14);
        table.setYHeaderOffset(28);
        table.setYHeaderSize(12);
        table.setYHeaderPack(1);
        table.setYConversion(1.0, -40.0);
        table.setYHeaderFlag(true);
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_idlerpm);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("\u00B0C (F)");
        table.setHeaderDescY("\u00B0C (F)");
        table.setAddYFarenheit(true);
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"RPM"});
        // 8 × 255 = 2040 at the top; the lower bound 800 is raw 100 at 8 RPM per count.
        table.setTableRange(800,2040);
        table.setConversion(8,0);
        table.setSectorOffset(14);
        table.setDataOffset(40);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setYHeaderSector(14);
        table.setYHeaderOffset(28);
        table.setYHeaderPack(1);
        table.setYConversion(1.0, -40.0);
        table.setYHeaderFlag(true);
        // Steps of ±10 and ±100 RPM; the smaller one is just over one raw count of 8.
        table.setTableChangeButtonValues(-100,-10,10,100);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_ae_setting);
        table.setCategory(R.string.table_ae_setting);
        table.setHeader("Progressivity Setting");
        table.setXaxisPoints(new String[]{"Knob Setting"});
        table.setYaxisPoints(new String[]{"","Selection"});
        table.setTableRange(0,255);
        table.setConversion(1,0);
        // Offset 129, the byte before the decel pop setting at 130 of sector 94.
        table.setSectorOffset(94);
        table.setDataOffset(129);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(0,0,0,0);
        table.setTablePercentChangeButtonValues(0,0,0,0);
        params_hidden.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_injec_size);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"","Grams per Second"});
        // The conversion factor of 548 does not follow the scale-times-byte pattern of the other
        // ranges, so check the conversion and range together before changing either.
        table.setTableRange(2.55,15.2);
        table.setConversion(548,0);
        table.setSectorOffset(10);
        table.setDataOffset(23);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-1,-.1,.1,1);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_mpg_adjustment);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"","Counts"});
        table.setTableRange(1000,3000);
        // Counts are shown unscaled; with two bytes the raw value covers the 1000–3000 range.
        table.setConversion(1,0);
        table.setSectorOffset(20);
        table.setDataOffset(195);
        table.setBytePack(2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_engine_displacement);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"","Cubic Inches"});
        table.setTableRange(50,160);
        // 50 / 0.00381397 ≈ 13110 and 160 / 0.00381397 ≈ 41951, both inside a two-byte value.
        table.setConversion(.00381397, 0);
        table.setSectorOffset(10);
        // Two bytes at 19 and 20 of sector 10; the injector size is at 23 and the rev limit at 2.
        table.setDataOffset(19);
        table.setBytePack(2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);
        link_params.add(table);
        
		table = new SingleTableParams();
		table.setTitle(R.string.table_revlimit);
		table.setCategory(R.string.cat_general);
		table.setHeader("Rev Limit");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[]{"Rev Limit"});
		table.setYaxisPoints(new String[]{"","RPM"});
		// Values are taken as RPM directly with no scaling.
		table.setTableRange(1000,12000);
		table.setConversion(1,0);
		table.setSectorOffset(10);
		table.setDataOffset(2);
		table.setYHeaderSize(1);
		// X header size is 2 while only one X label is given.
		table.setXheaderSize(2);
		table.setDataType("%d");
        table.setTableChangeButtonValues(-1000,-100,100,1000);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
		params.add(table);
        link_params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_revlimit2);
        table.setCategory(R.string.table_revlimit2);
        table.setHeader("Rev Limit");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("");
        // 18 labels alternating between the two limits, matching the X header size of 18.
        table.setXaxisPoints(new String[]{"Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2"});
        table.setYaxisPoints(new String[]{"","RPM"});
        table.setTableRange(1000,12000);
        table.setConversion(1,0);
        table.setSectorOffset(9);
        // Sector 9, offset 213, separate from the visible rev limit at sector 10, offset 2.
        table.setDataOffset(213);
        table.setYHeaderSize(1);
        table.setXheaderSize(18);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000,-100,100,1000);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params_hidden.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_gear_ratios);
        table.setCategory(R.string.cat_general);
        table.setHeader("Gear");
        table.setHeaderDescY("Gear");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Gear Ratio"});
        // The label heads the axis, then six gears, matching the Y header size of 6.
        table.setYaxisPoints(new String[]{"Gear","1st","2nd","3rd","4th","5th","6th"});
        table.setTableRange(0, 0.98302);
        // 0.0000149999 × 65535 ≈ 0.98302, the top of the two-byte range.
        table.setConversion(0.0000149999, 0);
        table.setSectorOffset(24);
        table.setDataOffset(247);
        table.setBytePack(2);
        table.setYHeaderSize(6);
        table.setXheaderSize(1);
        table.setDataType("%.6f");
        table.setTableChangeButtonValues(-.1,-.01,.01,.1);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_adpt_control_min_temp);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"","\u00B0C"});
        // 255 − 40 = 215, one raw byte with a −40 offset.
        table.setTableRange(-40,215);
        table.setConversion(1,-40);
        table.setSectorOffset(10);
        table.setDataOffset(55);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_eitms_off_temp);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"","\u00B0C"});
        // 65535 − 40 = 65495, the full two-byte span with a −40 offset.
        table.setTableRange(-40,65495);
        table.setConversion(1,-40);
        table.setSectorOffset(11);
        // Off temperature at 234 and on temperature at 232, each two bytes in sector 11.
        table.setDataOffset(234);
        table.setBytePack(2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_eitms_on_temp);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"","\u00B0C"});
        table.setTableRange(-40,65495);
        table.setConversion(1,-40);
        table.setSectorOffset(11);
        table.setDataOffset(232);
        table.setBytePack(2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10,-1,1,10);
        table.setTablePercentChangeButtonValues(-10,-1,1,10);
        params.add(table);

        table = new SingleTableParams();
        table.setTitle(R.string.table_calid);
        table.setCategory(R.string.table_calid);
        table.setHeader("Calibration ID");
        table.setHeaderDescY("Cal");
        table.setHeaderDescX("");
        // 12 columns read one byte each from sector 0, offset 24, matching the X header size of
        // 12.
        table.setXaxisPoints(new String[]{"CalID","CalID","CalID","CalID","CalID","CalID","CalID","CalID","CalID","CalID","CalID","CalID"});
        table.setYaxisPoints(new String[]{"","ID"});
        table.setTableRange(0,255);
        table.setConversion(1, 0);
        table.setSectorOffset(0);
        table.setDataOffset(24);
        table.setYHeaderSize(1);
        table.setXheaderSize(12);
        table.setDataType("%d");
        // Zero steps leave the buttons with nothing to add.
        table.setTableChangeButtonValues(0,0,0,0);
        table.setTablePercentChangeButtonValues(0,0,0,0);
        params_hidden.add(table);

        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_acr);
        // The bit or slot comes from the enum constant's position, so reordering the enum changes
        // where this switch is read.
        mapswitch.setLocation(Constants.bikeswitch.AUTO_COMPRESSION_RELEASE.getPosition());
        // Switch order in the list is compression release, stand, then EITMS.
        switchparams.add(mapswitch);

        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_jiffystand);
        mapswitch.setLocation(Constants.bikeswitch.JIFFY_STAND.getPosition());
        switchparams.add(mapswitch);

        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_active_eitms);
        // Last switch built; mapswitch keeps pointing at it after construction.
        mapswitch.setLocation(Constants.bikeswitch.EITMS.getPosition());
        switchparams.add(mapswitch);

	}
}
