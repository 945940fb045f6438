/*
 * Builds the table and switch definitions for one ECM firmware map layout and hands them back
 * through lists the caller supplies. The constructor stores the caller's four lists and then runs
 * init_parameters. That method creates one SingleTableParams per calibration table and appends it,
 * then creates one SingleSwitchParams per bike switch. Each table records where its data and axis
 * headers sit as a sector and an offset, how values are packed, a scale and offset, a display
 * range, a print format and the step sizes for the change buttons. Every table placed in
 * link_params is the same object already placed in params, while params_hidden and switchparams
 * get their own entries.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

/**
 * The constructor is the only public member, so the class's whole effect is filling the lists it
 * is given; callers read the results through their own list references.
 */
public class ECMFirmware200 { 
	/**
	 * Scratch reference reused for every table built in init_parameters; once that method returns
	 * it points at the last table built, the active exhaust knob entry.
	 */
	private SingleTableParams table;
	/**
	 * The empty list from this initializer is replaced by the caller's list in the constructor, so
	 * later adds land in the caller's list.
	 */
	private ArrayList<SingleTableParams> params = new ArrayList<>();
	/**
	 * Holds a subset of the very objects in params, not copies, so a change made through either
	 * list is seen through both.
	 */
	private ArrayList<SingleTableParams> link_params = new ArrayList<>();
	/**
	 * Receives four tables kept out of params: the three knob selection entries in sector 94 and
	 * the 18-point second rev limit table.
	 */
	private ArrayList<SingleTableParams> params_hidden = new ArrayList<>();
	/**
	 * Filled with five switch definitions in a fixed order, each located by a Constants.bikeswitch
	 * position.
	 */
	private ArrayList<SingleSwitchParams> switchparams = new ArrayList <>();
	/**
	 * Scratch reference for switches; init_parameters overwrites whatever the constructor stored
	 * here.
	 */
	private SingleSwitchParams mapswitch;

	/**
	 * All four lists must be non-null because init_parameters calls add on each, and a null list
	 * throws NullPointerException. Nothing is cleared first, so passing the same lists to a second
	 * instance appends a second full set of entries.
	 */
	public ECMFirmware200(ArrayList<SingleTableParams> params, ArrayList<SingleTableParams> link_params, ArrayList<SingleTableParams> params_hidden, ArrayList<SingleSwitchParams> switchparams, SingleSwitchParams mapswitch) {
		this.params = params;
		this.link_params = link_params;
		this.params_hidden = params_hidden;
		this.switchparams = switchparams;
		this.mapswitch = mapswitch;
		// Must run after the fields are assigned, because it adds to whatever lists the fields
		// hold at that moment; run earlier, it would fill the throwaway lists from the field
		// initializers instead.
		init_parameters();
	}

	/* Fills the supplied lists with the table and switch definitions of this map layout */
	private void init_parameters() {
		// Every table follows the same steps: create a new object, set its properties, then add
		// it. A setter placed before the next new SingleTableParams() changes the table already
		// added to the lists.
		table = new SingleTableParams();
		table.setTitle(R.string.table_progressivity);
		table.setSubTitle(R.string.prog_table_bladecontrol1);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM/TG");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setDataType("%.1f");
		table.setTableRange(0,100);
		// 0.392157 is about 100/255: 255 × 0.392157 ≈ 100.0, the top of the 0 to 100 range.
		table.setConversion(0.392157, 0);
		table.setSectorOffset(0x0D);
		// The Y header starts at 0x06 with size 0x10, and 0x06 + 0x10 = 0x16, so the data offset
		// directly follows the Y header.
		table.setDataOffset(0x16);		
		table.setTableChangeButtonValues(-10,-2.5,2.5,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		// The X header is the only part of this table in sector 0x0C; the Y header and data are in
		// sector 0x0D.
		table.setXheaderSector(0x0C);
		table.setXheaderOffset(0xF4);
		table.setXheaderSize(0x12);
		table.setXheaderFlag(true);
		table.setXheaderPack(2); // 2 bytes
		// 0.001526 × 65535 ≈ 100.0, so the largest two-byte X header value maps to about 100 on
		// the % TPS axis.
		table.setXConversion(0.001526,0.0);
		table.setYHeaderSector(0x0D);
		table.setYHeaderOffset(0x6);
		table.setYHeaderSize(0x10);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2); // 2 bytes
		table.setBytePack(2);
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
		table.setConversion(0.392157, 0);
		table.setSectorOffset(0x0D);
		// X header, Y header and data lie end to end in sector 0x0D: 0xA6 + 0x12 = 0xB8 is the Y
		// header offset, and 0xB8 + 0x10 = 0xC8 is the data offset.
		table.setDataOffset(0xC8);		
		table.setTableChangeButtonValues(-10,-2.5,2.5,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setXheaderSector(0x0D);
		table.setXheaderOffset(0xA6);
		table.setXheaderSize(0x12);
		table.setXheaderFlag(true);
		table.setXheaderPack(2); // 2 bytes
		table.setXConversion(0.001526,0.0);
		table.setYHeaderSector(0x0D);
		table.setYHeaderOffset(0xB8);
		table.setYHeaderSize(0x10);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2); // 2 bytes
		table.setBytePack(2);
		params.add(table);
		table = new SingleTableParams();
		// Single-cell table with a 0 to 6 range and steps of 1 and 3. It sets no byte pack or
		// header sectors, so those properties keep whatever value a new SingleTableParams starts
		// with.
		table.setSubTitle(R.string.prog_table_switchovergear);
		table.setTitle(R.string.table_progressivity);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setSectorOffset(0x0C);
		table.setDataOffset(0xE8);		
		table.setDataType("%.2f");
		table.setHeader("");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"#"});
		// Y axis arrays begin with an empty string that is not counted in the Y header size; here
		// one label follows it and setYHeaderSize is 1.
		table.setYaxisPoints(new String[] {"", "Gear"});
		table.setTableRange(0,6);
		table.setConversion(1.0, 0); 							
		table.setTableChangeButtonValues(-3,-1,1,3);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		params.add(table);
		table = new SingleTableParams();
		table.setTitle(R.string.table_progressivity);
		table.setSubTitle(R.string.prog_table_speedlimiter);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setSectorOffset(0x10);
		table.setDataOffset(0x7F);
		table.setDataType("%d");
		table.setHeader("Gear");
		table.setHeaderDescY("Gear");
		table.setHeaderDescX("");
		table.setConversion(1.0, 0); 							
		table.setTableRange(0,255);
		table.setTableChangeButtonValues(-25,-5,5,25);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setXaxisPoints(new String[] {"Throttle Position"});
		// Seven labels, 0 to 6, follow the empty slot, matching setYHeaderSize(7). In every table
		// here that lists Y points, the label count after the empty slot equals the Y header size.
		table.setYaxisPoints(new String[] {"", "0", "1", "2", "3", "4", "5", "6"});
		table.setYHeaderSize(7);
		table.setXheaderSize(1);
		// One byte per cell, which fits the 0 to 255 range at a 1.0 scale.
		table.setBytePack(1 );
		params.add(table);
		table = new SingleTableParams();
		table.setTitle(R.string.table_frontve);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM/TPS");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setDataType("%.1f");
		table.setTableRange(0,127.5);
		// 255 × 0.5 = 127.5, the top of the range.
		table.setConversion(0.5, 0); 							
		table.setSectorOffset(0x01);
		// Headers and data are contiguous in sector 0x01: 0x68 + 0x22 = 0x8A is the Y header
		// offset, and 0x8A + 0x36 = 0xC0 is the data offset.
		table.setDataOffset(0xC0);		
		table.setTableChangeButtonValues(-10,-2.5,2.5,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSector(0x01);
		table.setYHeaderOffset(0x8A);
		table.setYHeaderSize(0x36);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2); // 2 bytes
		table.setXheaderSector(1);
		table.setXheaderOffset(0x68);
		table.setXheaderSize(0x22);
		table.setXheaderFlag(true);
		table.setXheaderPack(2); // 2 bytes
		table.setXConversion(0.0015259,0.0);
		params.add(table);
		// The same object is added to both lists, so edits to the front VE table show up in
		// link_params as well.
		link_params.add(table);
		table = new SingleTableParams();
		table.setTitle(R.string.table_rearve);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM/TPS");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setDataType("%.1f");
		table.setTableRange(0,127.5);
		table.setConversion(0.5, 0); 							
		// Rear VE data is in sector 0x03, but both headers point at the front VE headers in sector
		// 0x01, so the two tables share one RPM axis and one TPS axis.
		table.setSectorOffset(0x03);
		table.setDataOffset(0x8B);		
		table.setTableChangeButtonValues(-10,-2.5,2.5,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSector(0x01);
		table.setYHeaderOffset(0x8A);
		table.setYHeaderSize(0x36);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2); // 2 bytes
		table.setXheaderSector(1);
		table.setXheaderOffset(0x68);
		table.setXheaderSize(0x22);
		table.setXheaderFlag(true);
		table.setXheaderPack(2); // 2 bytes
		table.setXConversion(0.0015259,0.0);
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
		// 255 × 0.025 + 9.1 = 15.475, matching the range top, and a raw 0 gives the 9.1 floor.
		table.setConversion(0.025, 9.1); 							
		table.setSectorOffset(0x0A);
		// X header at 0xC8 with size 0x11 ends at 0xD9, where the Y header starts; 0xD9 + 0x22 =
		// 0xFB is the data offset.
		table.setDataOffset(0xFB);		
		table.setTableChangeButtonValues(-1,-.1,.1,1);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSector(0x0A);
		table.setYHeaderOffset(0xD9);
		table.setYHeaderSize(0x22);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2); // 2 bytes
		table.setXheaderSector(0x0A);
		table.setXheaderOffset(0xC8);
		table.setXheaderSize(0x11);
		table.setXheaderFlag(true);
		table.setXheaderPack(1); // 1 bytes
		// X header values are one byte here; 255 × 0.36898 + 10.3 ≈ 104.4 is the largest value the
		// kPa axis can show.
		table.setXConversion(0.36898,10.3);
		params.add(table);
		link_params.add(table);
		table = new SingleTableParams();
		// Only a title and a category are set; every other property keeps its starting value, and
		// the object still goes into both params and link_params.
		table.setTitle(R.string.table_decel_pop_dial);
		table.setCategory(R.string.cat_air_and_fuel);
		params.add(table);
		link_params.add(table);
		table = new SingleTableParams();
		table.setTitle(R.string.table_decel_pop_setting);
		table.setCategory(R.string.table_decel_pop_setting);
		table.setXaxisPoints(new String[] {"Knob Setting"});
		table.setYaxisPoints(new String[] {"", "Selection"});
		table.setTableRange(0,255);
		table.setConversion(1.0, 0.0);
		// Sector and offset are written in decimal here: 94 is 0x5E and 130 is 0x82. The three
		// knob selection tables use consecutive offsets 128, 129 and 130 in this sector.
		table.setSectorOffset(94);
		table.setDataOffset(130);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%d");
		// All step and percent step values are 0.0 for the hidden knob selection tables.
		table.setTableChangeButtonValues(0.0,0.0,0.0,0.0);
		table.setTablePercentChangeButtonValues(0.0,0.0,0.0,0.0);
		params_hidden.add(table);
		table = new SingleTableParams();
		table.setTitle(R.string.table_accel);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("\u00b0C Centrigrade (F)");
		table.setHeaderDescY("\u00b0C Centrigrade (F)");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Multiplier"});
		// Twelve labels follow the empty slot, matching setYHeaderSize(0x0C); each gives a
		// temperature in °C with °F in parentheses, stepping by 16 °C.
		table.setYaxisPoints(new String[] {"", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160 (320)"});
		table.setDataType("%.2f");
		table.setTableRange(0.0,3.98);
		// 0.015625 is 1/64: 255 / 64 ≈ 3.984, which the range end gives as 3.98.
		table.setConversion(0.015625, 0.0);
		table.setSectorOffset(0x0F);
		table.setDataOffset(0x20);
		table.setYHeaderSize(0x0C);
		table.setXheaderSize(1);
		table.setTableChangeButtonValues(-0.1,-0.01,0.01,0.1);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		params.add(table);
		link_params.add(table);
		table = new SingleTableParams();
		table.setTitle(R.string.table_decel);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("\u00b0C Centrigrade (F)");
		table.setHeaderDescY("\u00b0C Centrigrade (F)");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Multiplier"});
		table.setYaxisPoints(new String[] {"", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160 (320)"});
		table.setTableRange(0.0,1.0);
		// 0.003922 is about 1/255, so raw 255 shows as 1.0, the top of the range.
		table.setConversion(0.003922, 0.0);
		table.setSectorOffset(0x0F);
		// Uses the same sector and Y axis labels as the accel table; its data starts at 0xE6, 0xC6
		// after the accel data at 0x20.
		table.setDataOffset(0xE6);		
		table.setYHeaderSize(0x0C);
		table.setXheaderSize(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-0.1,-0.01,0.01,0.1);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		params.add(table);
		link_params.add(table);
		table = new SingleTableParams();
		table.setTitle(R.string.table_intake_valve_open);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Timing (Degrees)"});
		table.setYaxisPoints(new String[] {"", "Front", "Rear"});
		table.setTableRange(0,720);
		// 11.25 × 64 = 720, the range top, so raw values above 64 fall outside the range.
		table.setConversion(11.25, 0); 							
		table.setSectorOffset(0x11);
		// 78 decimal is 0x4E. This table and the close table each have one column and two rows,
		// Front and Rear.
		table.setDataOffset(78);		
		table.setBytePack(1);
		table.setYHeaderSize(2);
		table.setXheaderSize(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-10,-1,1,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		params.add(table);
		table = new SingleTableParams();
		table.setTitle(R.string.table_intake_valve_cls);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Timing (Degrees)"});
		table.setYaxisPoints(new String[] {"", "Front", "Rear"});
		table.setTableRange(0,720);
		table.setConversion(11.25, 0); 							
		// Sector 0x11 with data offset 0x4C (76 decimal). The open table uses sector 0x11 with offset 78
		// decimal.
		table.setSectorOffset(0x11);
		table.setDataOffset(0x4C);		
		table.setBytePack(1);
		table.setYHeaderSize(2);
		table.setXheaderSize(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-10,-1,1,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		params.add(table);
		table = new SingleTableParams();
		table.setTitle(R.string.table_frontspark);
		table.setCategory(R.string.cat_spark);
		table.setHeader("RPM/kPa");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("kPa");
		table.setDataType("%.2f");
		table.setTableRange(-4.0,59.75);
		// 255 × 0.25 − 4.0 = 59.75, the range top; a raw 16 gives 0.0.
		table.setConversion(0.25, -4.0); 							
		table.setSectorOffset(0x05);
		// Headers and data are contiguous in sector 0x05: 0x70 + 0x11 = 0x81 is the Y header
		// offset, and 0x81 + 0x22 = 0xA3 is the data offset.
		table.setDataOffset(0xA3);
		table.setTableChangeButtonValues(-5,-2,2,5);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSector(0x05);
		table.setYHeaderOffset(0x81);
		table.setYHeaderSize(0x22);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2); // 2 bytes
		table.setXheaderSector(0x05);
		table.setXheaderOffset(0x70);
		table.setXheaderSize(0x11);
		table.setXheaderFlag(true);
		table.setXheaderPack(1); // 1 bytes
		table.setXConversion(0.36898,10.3);
		params.add(table);
		link_params.add(table);
		table = new SingleTableParams();
		table.setTitle(R.string.table_rearspark);
		table.setCategory(R.string.cat_spark);
		table.setHeader("RPM/kPa");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("kPa");
		table.setDataType("%.2f");
		table.setTableRange(-4.0,59.75);
		table.setConversion(0.25, -4.0); 							
		// Rear spark data is at 0xC4 in sector 0x06, but both headers reuse the front spark
		// headers in sector 0x05.
		table.setSectorOffset(0x06);
		table.setDataOffset(0xC4);
		table.setTableChangeButtonValues(-5,-2,2,5);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSector(0x05);
		table.setYHeaderOffset(0x81);
		table.setYHeaderSize(0x22);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2); // 2 bytes
		table.setXheaderSector(0x05);
		table.setXheaderOffset(0x70);
		table.setXheaderSize(0x11);
		table.setXheaderFlag(true);
		table.setXheaderPack(1); // 1 bytes
		table.setXConversion(0.36898,10.3);
		params.add(table);
		link_params.add(table);
		table = new SingleTableParams();
		table.setTitle(R.string.table_iac_warmup);
		table.setCategory(R.string.cat_startup_idle);
		table.setHeader("\u00b0C Centrigrade (F)");
		table.setHeaderDescY("\u00b0C Centrigrade (F)");
		table.setHeaderDescX("");
		// Only this table calls setAddYFarenheit(true), even though its labels already carry a
		// Fahrenheit figure in parentheses like the other temperature tables.
		table.setAddYFarenheit(true);
		table.setXaxisPoints(new String[] {"Steps"});
		table.setYaxisPoints(new String[] {"", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "160 (320)", "176 (348)", "192 (377)"});
		table.setDataType("%d");
		table.setTableRange(0,255);
		table.setConversion(1.0, 0.0); 							
		table.setSectorOffset(0x11);
		// Shares sector 0x11 with the intake valve tables, whose data starts at 0x4C and 78.
		table.setDataOffset(0x03);		
		table.setXheaderSize(1);
		table.setYHeaderSize(0x0C);
		table.setTableChangeButtonValues(-10,-1,1,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		params.add(table);
		table = new SingleTableParams();
		table.setTitle(R.string.table_idlerpm);
		table.setCategory(R.string.cat_startup_idle);
		table.setHeader("\u00b0C Centrigrade (F)");
		table.setHeaderDescY("\u00b0C Centrigrade (F)");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"RPM"});
		table.setYaxisPoints(new String[] {"", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "160 (320)", "176 (348)", "192 (377)"});
		table.setTableRange(800,2040);
		// 8 RPM per raw step: 100 × 8 = 800 and 255 × 8 = 2040 bound the range.
		table.setConversion(8.0, 0); 							
		table.setSectorOffset(0x10);
		table.setDataOffset(0xF7);
		table.setXheaderSize(1);
		table.setYHeaderSize(0x0C);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-100,-10,10,100);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		params.add(table);
		link_params.add(table);
		table = new SingleTableParams();	
		table.setTitle(R.string.active_exhaust_table_gear1);
		table.setCategory(R.string.table_active_exhaust_duty);
		table.setHeader("RPM/TPS");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setDataType("%.1f");
		table.setTableRange(0,100);
		table.setConversion(0.39215686, 0); 							
		table.setSectorOffset(0x1A);
		// All four per-gear tables read one axis pair in sector 0x1A: 0xD6 + 0x08 = 0xDE is the Y
		// header offset, and 0xDE + 0x10 = 0xEE is where gear 1 data starts.
		table.setDataOffset(0xEE);		
		table.setTableChangeButtonValues(-10,-2.5,2.5,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSector(0x1A);
		table.setYHeaderOffset(0xDE);
		table.setYHeaderSize(0x10);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2); // 2 bytes
		table.setXheaderSector(0x1A);
		table.setXheaderOffset(0xD6);
		table.setXheaderSize(0x08);
		table.setXheaderFlag(true);
		table.setXheaderPack(1); // 1 bytes
		// 255 × 0.39215686 ≈ 100.0, so a one-byte X header spans 0 to 100 on the same scale as the
		// cells.
		table.setXConversion(0.39215686, 0.0);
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
		table.setConversion(0.39215686, 0); 							
		table.setSectorOffset(0x1B);
		// Gears 2 to 4 start at 0x2E, 0x6E and 0xAE in sector 0x1B, each 0x40 after the one
		// before.
		table.setDataOffset(0x2E);		
		table.setTableChangeButtonValues(-10,-2.5,2.5,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSector(0x1A);
		table.setYHeaderOffset(0xDE);
		table.setYHeaderSize(0x10);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2); // 2 bytes
		table.setXheaderSector(0x1A);
		table.setXheaderOffset(0xD6);
		table.setXheaderSize(0x08);
		table.setXheaderFlag(true);
		table.setXheaderPack(1); // 1 bytes
		table.setXConversion(0.39215686, 0.0);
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
		table.setConversion(0.39215686, 0); 							
		table.setSectorOffset(0x1B);
		table.setDataOffset(0x6E);		
		table.setTableChangeButtonValues(-10,-2.5,2.5,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSector(0x1A);
		table.setYHeaderOffset(0xDE);
		table.setYHeaderSize(0x10);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2); // 2 bytes
		table.setXheaderSector(0x1A);
		table.setXheaderOffset(0xD6);
		table.setXheaderSize(0x08);
		table.setXheaderFlag(true);
		table.setXheaderPack(1); // 1 bytes
		table.setXConversion(0.39215686, 0.0);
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
		table.setConversion(0.39215686, 0); 							
		table.setSectorOffset(0x1B);
		table.setDataOffset(0xAE);		
		table.setTableChangeButtonValues(-10,-2.5,2.5,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSector(0x1A);
		table.setYHeaderOffset(0xDE);
		table.setYHeaderSize(0x10);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2); // 2 bytes
		table.setXheaderSector(0x1A);
		table.setXheaderOffset(0xD6);
		table.setXheaderSize(0x08);
		table.setXheaderFlag(true);
		table.setXheaderPack(1); // 1 bytes
		table.setXConversion(0.39215686, 0.0);
		params.add(table);
		link_params.add(table);
		table = new SingleTableParams();
		table.setTitle(R.string.table_injec_size);
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Value"});
		table.setYaxisPoints(new String[] {"", "Grams per Second"});
		table.setTableRange(2.55,15.2);
		table.setConversion(548.0, 0);
		table.setSectorOffset(0x0A);
		table.setDataOffset(0x56);
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		// Three decimals are shown for the injector value, and steps are 0.1 and 1.0 within 2.55
		// to 15.2.
		table.setDataType("%.3f");
		table.setTableChangeButtonValues(-1.0,-0.1,0.1,1.0);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		params.add(table);
		table = new SingleTableParams();
		table.setTitle(R.string.table_engine_displacement);
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Value"});
		table.setYaxisPoints(new String[] {"", "Cubic Inches"});
		table.setTableRange(30.0,160.0);
		table.setConversion(0.00381397, 0);
		table.setSectorOffset(0x0A);
		table.setDataOffset(0x53);
		// Two-byte value at 0x53 in sector 0x0A; the rev limit table at 0x3F and the injector
		// value at 0x56 sit in the same sector.
		table.setBytePack(2);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.3f");
		table.setTableChangeButtonValues(-10,-1,1,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		params.add(table);
		link_params.add(table);  										// add to the link version too
		table = new SingleTableParams();
		table.setTitle(R.string.table_revlimit);
		table.setCategory(R.string.cat_general);
		table.setHeader("Rev Limit");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Rev Limit"});
		table.setYaxisPoints(new String[] {"", "RPM"});
		table.setTableRange(1000,7100);
		table.setConversion(1.0, 0);
		table.setSectorOffset(0x0A);
		table.setDataOffset(0x3F);
		table.setYHeaderSize(1);
		table.setXheaderSize(2);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-1000,-100,100,1000);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		params.add(table);
		link_params.add(table); 									 // add to the link version too
		table = new SingleTableParams();
		table.setTitle(R.string.table_revlimit2);
		table.setCategory(R.string.table_revlimit2);
		table.setHeader("Rev Limit");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("");
		// Eighteen alternating labels match setXheaderSize(18); unlike the first rev limit table,
		// this one goes only into params_hidden.
		table.setXaxisPoints(new String[] {"Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2"});
		table.setYaxisPoints(new String[] {"", "RPM"});
		table.setTableRange(1000,7100);
		table.setConversion(1.0, 0);
		table.setSectorOffset(0x09);
		table.setDataOffset(0xEE);
		table.setYHeaderSize(1);
		table.setXheaderSize(18);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-1000,-100,100,1000);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		params_hidden.add(table);
		table = new SingleTableParams();
		table.setTitle(R.string.table_eitms_off_temp);
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Value"});
		table.setYaxisPoints(new String[] {"", "\u00b0C"});
		table.setTableRange(-40.0,65495.0);
		// Two-byte values offset by −40: a raw 0 shows as −40.0, and 65535 − 40 = 65495 is the
		// range top.
		table.setConversion(1.0, -40.0);
		table.setSectorOffset(0x0C);
		table.setDataOffset(0x20);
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
		table.setXaxisPoints(new String[] {"Value"});
		table.setYaxisPoints(new String[] {"", "\u00b0C"});
		table.setTableRange(-40.0,65495.0);
		table.setConversion(1.0, -40.0);
		table.setSectorOffset(0x0C);
		// The on temperature at 0x1E and the off temperature at 0x20 are adjacent two-byte values
		// in sector 0x0C.
		table.setDataOffset(0x1E);
		table.setBytePack(2);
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
		table.setXaxisPoints(new String[] {"Value"});
		table.setYaxisPoints(new String[] {"", "RPM"});
		table.setTableRange(0,12750);
		// 50 RPM per raw step: 255 × 50 = 12750, the range top.
		table.setConversion(50, 0.0);
		table.setSectorOffset(0x0C);
		table.setDataOffset(0x35);
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-10,-1,1,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		params.add(table);
		table = new SingleTableParams();
		table.setTitle(R.string.table_prog_setting);
		table.setCategory(R.string.table_prog_setting);
		table.setHeader("Progressivity Setting");
		table.setXaxisPoints(new String[] {"Knob Setting"});
		table.setYaxisPoints(new String[] {"", "Selection"});
		table.setTableRange(0,255);
		table.setConversion(1.0, 0.0);
		table.setSectorOffset(94);
		// Offset 128 in sector 94 comes just before the active exhaust knob at 129 and the decel
		// pop knob at 130.
		table.setDataOffset(128);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(0.0,0.0,0.0,0.0);
		table.setTablePercentChangeButtonValues(0.0,0.0,0.0,0.0);
		params_hidden.add(table);
		table = new SingleTableParams();
		table.setTitle(R.string.table_ae_setting);
		table.setCategory(R.string.table_ae_setting);
		table.setHeader("Active Exhaust Setting");
		table.setXaxisPoints(new String[] {"Knob Setting"});
		table.setYaxisPoints(new String[] {"", "Selection"});
		table.setTableRange(0,255);
		table.setConversion(1.0, 0.0);
		table.setSectorOffset(94);
		table.setDataOffset(129);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(0.0,0.0,0.0,0.0);
		table.setTablePercentChangeButtonValues(0.0,0.0,0.0,0.0);
		params_hidden.add(table);
		/* Map switches */
		mapswitch = new SingleSwitchParams();
		mapswitch.setDescription(R.string.bike_switch_acr);
		// The location is read from the Constants.bikeswitch constant's position rather than
		// written here as a number.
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
		// After this last add, the mapswitch field refers to the EITMS entry, the fifth and final
		// switch in switchparams.
		switchparams.add(mapswitch);
	}
}
