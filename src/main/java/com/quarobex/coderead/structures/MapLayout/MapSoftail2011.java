/*
 * Builds the table and switch descriptors for one map layout and appends them to lists that the
 * caller supplies. The constructor stores the list references and then calls init_parameters. That
 * method creates each SingleTableParams and sets where its data and axis headers sit (sector
 * offset, byte offset, sizes, packing), how raw values convert and display, and how edits step,
 * then adds it to one or more lists. Editable tables go to params, most of those also to
 * link_params, and supporting entries go to params_hidden. Five SingleSwitchParams, each tied to a
 * position from Constants.bikeswitch, are added to switchparams last.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

/**
 * The class has no getters; its only output is the entries added to the caller's lists during
 * construction.
 */
public class MapSoftail2011
{
	/**
	 * Scratch reference reused for every table. Each block assigns a fresh instance before calling
	 * setters, so an entry already added to a list is not changed by the setters that follow.
	 */
	private SingleTableParams table;
	/**
	 * The constructor replaces these empty initial lists with its arguments before anything is
	 * added, so the initial lists are never filled. A null argument makes the first add in
	 * init_parameters throw NullPointerException.
	 */
	private ArrayList<SingleTableParams> params = new ArrayList<SingleTableParams>();				// Arraylist of the parameter type.
	private ArrayList<SingleTableParams> link_params = new ArrayList<SingleTableParams>(); 	// Subset of params with only tables to send to the Linked tables map.
	/**
	 * Receives entries kept out of params and link_params: the knob selection bytes, the second
	 * rev limit array and the calibration ID.
	 */
	private ArrayList<SingleTableParams> params_hidden = new ArrayList<SingleTableParams>();// Hidden parameters

	// Switches
	private ArrayList<SingleSwitchParams> switchparams = new ArrayList<SingleSwitchParams>();
	/**
	 * Overwritten for each switch in init_parameters, so after construction it refers to the last
	 * switch built, not the argument passed in. The caller's own object is left as it was.
	 */
	private SingleSwitchParams mapswitch;

	/**
	 * Takes the lists by reference and appends to them. They must be non-null and mutable, and
	 * entries already in them stay ahead of the ones added here.
	 */
	public MapSoftail2011(ArrayList<SingleTableParams> params, ArrayList<SingleTableParams> link_params, ArrayList<SingleTableParams> params_hidden, ArrayList<SingleSwitchParams> switchparams, SingleSwitchParams mapswitch)
	{
		// The passed-in lists are filled in place, so the caller sees the added entries.
		this.params = params;
		this.link_params = link_params;
		this.params_hidden = params_hidden;
		this.switchparams = switchparams;
		this.mapswitch = mapswitch;
		
		// Must run after the assignments above, since init_parameters adds to the fields. Called
		// earlier, it would fill the default lists, which the caller never sees.
		init_parameters();
	}
	
	// Parameter Attributes
	// setTitle(String) = Table Title
	// setCategory(String) = Category type that this data belongs in.
	// setHeader(String) = Header above table
	// setHeaderDescY(String) = The description of the Y axis in the table
	// setHeaderDescX(String) = The description of the X axis in the table
	// setXaxisPoints(String[]) = The points of the X axis in the table
	// setYaxisPoints(String[]) = The points of the Y axis in the table
	// setTableRange(double, double) = The minimum and maximum allowed settings in the table
	// setConversion(double, double) = 2 Doubles setting the multiplier and the offset. Offset is added after the multiplier.
	// setDataOffset(int) - The memory location where the data starts
	// setDataType(String) = How the data will be presented. These are normal java and C strings in the format of %
	// setTableChangeButtonValues(Double, Double, Double, Double) - Values that adjust the table with the table change menu.
	// setTablePercentChangeButtonValues(Double, Double, Double, Double) - percentage values that will be applied to the values in the table
	// setXheaderSector(int) - The sector number where the top header is located
	// setXheaderOffset(int) - The offset in the sector where the top header is located.
	// setXheaderSize(int) - The number of bytes in the top header
	// setXheaderFlag(boolean) - Whether the top header is present or not
	// setXheaderPack(int) - How to pack the top header bytes in to the readout. Simple is 1 byte to 1 integer - Complex is 2 bytes to 1 integer via shifting the high byte up 8 and adding the low byte.
	// setXConversion(double, double) - Multiplier then adder for the top header.
	// setYHeaderSector(int) - The Sector number where the side header is located.
	// setYHeaderOffset(int) - The Offset in the sector where the side header is located.
	// setYHeaderSize(int) - The number of bytes in the side header
	// setYHeaderFlag(boolean) - Whether the side header is present or not
	// setYHeaderPack(int) - How to pack the side header bytes in to the readout. Simple is 1 byte to 1 integer - Complex is 2 bytes to 1 integer via shifting the high byte up 8 and adding the low byte.
	// setYConversion(double, double) - Multiplier then adder for the side header.
	// setAddYFarenheit(boolean) - Add the farenheit notation to the Y axis info from celcius.
	// setBytePack(int) - The Number of bytes that form an integer
	// setSectorOffset(int) - Offset from a certain point in every sector, or relative to where parameters are actually being stored.
	// setHide(boolean) - Hide this table from the main menu, only used in compound tables
	private void init_parameters()
	{
		// ------------------------------------- Front Ve (Single) -------------------------------------
		table = new SingleTableParams();
		table.setTitle(R.string.table_frontve);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM/TPS");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setTableRange(0D, 127.5D);
		// Multiplier 0.5 with offset 0 maps raw 255 to 127.5, the top of the range, so the range
		// covers a full byte.
		table.setConversion(0.5D, 0d);
		table.setSectorOffset(1);
		table.setDataOffset(245);
		// One decimal place is enough, because every value is a multiple of 0.5.
		table.setDataType("%.1f");
		// The smallest absolute step of 2.5 equals five raw counts at 0.5 per count.
		table.setTableChangeButtonValues(-10D,-2.5D,2.5D,10D);
		table.setTablePercentChangeButtonValues(-10D,-1D,1D,10D);
		// By the setter notes above, the Y header is 54 bytes packed two per value, which gives 27
		// RPM rows. The X header is 17 single bytes, which gives 17 TPS columns.
		table.setYHeaderSector(1);
		table.setYHeaderOffset(191);
		table.setYHeaderSize(54);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setXheaderSector(1);
		table.setXheaderOffset(174);
		table.setXheaderSize(17);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);	
		// X header bytes are scaled by 0.454545, so a raw 220 shows as about 100 % TPS.
		table.setXConversion(0.454545D, 0d);
		
		// Added to both lists, so it appears in the main list and is also offered to the linked
		// tables map.
		params.add(table);
		link_params.add(table);

		// ------------------------------------- Rear Ve (Single) -------------------------------------
		table = new SingleTableParams();
		table.setTitle(R.string.table_rearve);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM/TPS");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setTableRange(0D, 127.5D);
		table.setConversion(0.5D, 0d);
		// Only the data location differs from the front table. The axis headers point at the same
		// sector 1 offsets, so both tables share one set of RPM and TPS breakpoints.
		table.setSectorOffset(3);
		table.setDataOffset(192);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10D,-2.5D,2.5D,10D);
		table.setTablePercentChangeButtonValues(-10D,-1D,1D,10D);
		table.setYHeaderSector(1);
		table.setYHeaderOffset(191);
		table.setYHeaderSize(54);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setXheaderSector(1);
		table.setXheaderOffset(174);
		table.setXheaderSize(17);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		table.setXConversion(0.454545D, 0d);
		
		params.add(table);
		link_params.add(table);
		
		// ------------------------------------- Decel Pop Selection (compound)  -------------------------------------
		table = new SingleTableParams();
		// Compound entry that sets only a title and category. It has no data location, range or
		// axis data of its own.
		table.setTitle(R.string.table_decel_pop_dial);
		table.setCategory(R.string.cat_air_and_fuel);
		params.add(table);
		link_params.add(table);
		// A fresh instance is created before the setting's setters run. Reusing the previous one
		// would overwrite the compound entry already added to both lists.
		table = new SingleTableParams();
		
		// ------------------------------------- Decel Pop Setting  -------------------------------------
		table.setTitle(R.string.table_decel_pop_setting);
		table.setCategory(R.string.table_decel_pop_setting);
		table.setXaxisPoints(new String[]{"Knob Setting"});
		table.setYaxisPoints(new String[]{"","Selection"});
		table.setTableRange(0D, 255D);
		table.setConversion(1D, 0D);
		// One byte at sector offset 94, data offset 130, next to the active exhaust selection byte
		// at 129 in the same sector. The 1 by 1 header sizes make it a single cell.
		table.setSectorOffset(94);
		table.setDataOffset(130);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%d");
		// All step values are zero, so the change buttons leave the value as it is.
		table.setTableChangeButtonValues(0D,0D,0D,0D);
		table.setTablePercentChangeButtonValues(0D,0D,0D,0D);
		
		// Goes only to params_hidden, so it is not listed as a table on its own.
		params_hidden.add(table);

		// ------------------------------------- AFR -------------------------------------
		table = new SingleTableParams();
		table.setTitle(R.string.table_afr);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM/kPa");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("kPa");
		// At 0.1 per count, the range of 9.3 to 18.7 corresponds to raw counts 93 to 187.
		table.setTableRange(9.3D,18.7D);
		table.setConversion(0.1D,0d);
		table.setSectorOffset(12);
		table.setDataOffset(17);
		table.setDataType("%.2f");
		// The steps of 0.1 and 1 are one and ten raw counts.
		table.setTableChangeButtonValues(-1D,-.1D,.1D,1D);
		table.setTablePercentChangeButtonValues(-10D,-1D,1D,10D);
		// The 34-byte Y header packed by two gives 17 RPM rows, and the 17-byte X header gives 17
		// load columns. Both headers are read from sector 11, while the data sits at sector offset
		// 12.
		table.setYHeaderSector(11);
		table.setYHeaderOffset(239);
		table.setYHeaderSize(34);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setXheaderSector(11);
		table.setXheaderOffset(222);
		table.setXheaderSize(17);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		// The kPa breakpoints use the multiplier, then the adder: raw 100 becomes 100 × 0.369 +
		// 10.3 = 47.2.
		table.setXConversion(0.369D, 10.3D);		
		
		params.add(table);
		link_params.add(table);
		
		// ------------------------------------- Accel Enrichment  -------------------------------------
		table = new SingleTableParams();
		table.setTitle(R.string.table_accel);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("\u00B0C Centrigrade (F)");
		table.setHeaderDescY("\u00B0C Centrigrade (F)");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[]{"Multiplier"});
		// The leading empty string comes before the 12 row labels, matching the Y header size of
		// 12. No Y header flag is set, so the rows use these fixed labels.
		table.setYaxisPoints(new String[]{"","-16 (3)","0 (32)","16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160 (320)"});
		table.setTableRange(0D,3.98D);
		// 0.015625 is 1/64, so raw 255 gives 3.984. The range top of 3.98 sits just under that.
		table.setConversion(0.015625D,0D);
		table.setSectorOffset(13);
		table.setDataOffset(231);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-0.1D,-0.01D,0.01D,0.1D);
		table.setTablePercentChangeButtonValues(-10D,-1D,1D,10D);
		
		params.add(table);
		link_params.add(table);
		
		// ------------------------------------- Decel Enrichment  -------------------------------------
		table = new SingleTableParams();
		table.setTitle(R.string.table_decel);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("\u00B0C Centrigrade (F)");
		table.setHeaderDescY("\u00B0C Centrigrade (F)");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[]{"Multiplier"});
		table.setYaxisPoints(new String[]{"","-16 (3)","0 (32)","16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160 (320)"});
		table.setTableRange(0D,1D);
		// 0.003922 is about 1/255, so raw 255 shows as about 1.0, the top of the range.
		table.setConversion(0.003922D,0D);
		table.setSectorOffset(14);
		table.setDataOffset(128);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-0.1D,-0.01D,0.01D,0.1D);
		table.setTablePercentChangeButtonValues(-10D,-1D,1D,10D);
		
		params.add(table);
		link_params.add(table);
		
		// ------------------------------------- Intake Valve Open  -------------------------------------
		table = new SingleTableParams();
		// Hidden from the main menu and added only to params, not link_params.
		table.setHide(true); 
		table.setTitle(R.string.table_intake_valve_open);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[]{"Timing (Degrees)"});
		// Two rows, one per cylinder, under one column; the empty first entry matches the layout
		// of the other single-column tables.
		table.setYaxisPoints(new String[]{"","Front","Rear"});
		table.setTableRange(0D,720D);
		// At 11.25 degrees per count, the 720 degree top of the range is raw 64.
		table.setConversion(11.25d,0D);
		table.setSectorOffset(15); 
		// Two rows of one byte each (Y header size 2, byte pack 1), so this table covers bytes 208
		// and 209. It directly follows the close table at 206 and 207.
		table.setDataOffset(208);
		table.setBytePack(1);
		table.setYHeaderSize(2);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10D,-1D,1D,10D);
		table.setTablePercentChangeButtonValues(-10D,-1D,1D,10D);
		
		params.add(table);
		
		// ------------------------------------- Intake Valve Close  -------------------------------------
		table = new SingleTableParams();
		// Same shape and sector as the open table, two bytes lower at data offset 206.
		table.setHide(true);
		table.setTitle(R.string.table_intake_valve_cls);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[]{"Timing (Degrees)"});
		table.setYaxisPoints(new String[]{"","Front","Rear"});
		table.setTableRange(0D,720D);
		table.setConversion(11.25d,0D); 	
		table.setSectorOffset(15); 
		table.setDataOffset(206);
		table.setBytePack(1);
		table.setYHeaderSize(2);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10D,-1D,1D,10D);
		table.setTablePercentChangeButtonValues(-10D,-1D,1D,10D);
		
		params.add(table);
		
		// ------------------------------------- Front Spark -------------------------------------
		table = new SingleTableParams();
		table.setTitle(R.string.table_frontspark);
		table.setCategory(R.string.cat_spark);
		table.setHeader("RPM/kPa");
		table.setHeaderDescY("RPM");	
		table.setHeaderDescX("kPa");	
		// Multiplier 0.25 then adder -4: raw 0 shows as -4 and raw 255 as 59.75, the two ends of
		// the range.
		table.setTableRange(-4D,59.75D);
		table.setConversion(.25D,-4D);
		table.setSectorOffset(5);	
		table.setDataOffset(224);
		table.setDataType("%.2f");
		// The steps of 0.25 and 1 degree are one and four raw counts.
		table.setTableChangeButtonValues(-1D,-.25D,.25D,1D);
		table.setTablePercentChangeButtonValues(-10D,-1D,1D,10D);
		// The 42-byte Y header packed by two gives 21 RPM rows against 17 kPa columns.
		table.setYHeaderSector(5);
		table.setYHeaderOffset(182);
		table.setYHeaderSize(42);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setXheaderSector(5);
		table.setXheaderOffset(165);
		table.setXheaderSize(17);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		table.setXConversion(0.369D,10.3D);
		
		params.add(table);
		link_params.add(table);
		
		// ------------------------------------- Rear Spark -------------------------------------
		table = new SingleTableParams();
		table.setTitle(R.string.table_rearspark);
		table.setCategory(R.string.cat_spark);
		table.setHeader("RPM/kPa");
		table.setHeaderDescY("RPM");	
		table.setHeaderDescX("kPa");	
		table.setTableRange(-4D,59.75D);
		table.setConversion(.25D,-4D);
		table.setSectorOffset(7);	
		table.setDataOffset(69);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-1D,-0.25D,0.25D,1D);
		table.setTablePercentChangeButtonValues(-10D,-1D,1D,10D);
		// The data sits at sector offset 7, but the axis headers are read from sector 5, at the
		// same locations as the front spark table.
		table.setYHeaderSector(5);
		table.setYHeaderOffset(182);
		table.setYHeaderSize(42);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setXheaderSector(5);
		table.setXheaderOffset(165);
		table.setXheaderSize(17);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		table.setXConversion(0.369D,10.3D);
		
		params.add(table);
		link_params.add(table);
		
		// ------------------------------------- Idle Rpm -------------------------------------
		table = new SingleTableParams();
		table.setTitle(R.string.table_idlerpm);
		table.setCategory(R.string.cat_startup_idle);
		table.setHeader("\u00B0C Centrigrade (F)");
		table.setHeaderDescY("\u00B0C Centrigrade (F)");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[]{"RPM"});
		table.setYaxisPoints(new String[]{"","-16 (3)","0 (32)","16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "160 (320)", "176 (348)", "192 (377)"});
		// At 8 RPM per count, 800 is raw 100 and 2040 is raw 255.
		table.setTableRange(800D, 2040D);
		table.setConversion(8D,0D);
		table.setSectorOffset(15);
		table.setDataOffset(112);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-100D,-10D,10D,100D);
		table.setTablePercentChangeButtonValues(-10D,-1D,1D,10D);
		
		params.add(table);
		link_params.add(table);
		
		// ------------------------------------- Iac Warmup -------------------------------------
		table = new SingleTableParams();
		table.setTitle(R.string.table_iac_warmup);
		table.setCategory(R.string.cat_startup_idle);
		table.setHeader("\u00B0C Centrigrade (F)");
		table.setHeaderDescY("\u00B0C Centrigrade (F)");
		table.setHeaderDescX("");
		// Unlike the other temperature tables, the row labels are read from memory. These are 12
		// single bytes at sector 15, offset 100, shifted by -40 and shown with Fahrenheit added.
		table.setAddYFarenheit(true);
		table.setXaxisPoints(new String[]{"Steps"});		
		table.setTableRange(0D,255D);
		table.setConversion(1D,0D);
		table.setSectorOffset(15);
		table.setDataOffset(124);
		table.setXheaderSize(1);
		table.setYHeaderSize(12);
		table.setDataType("%d");
		
		table.setYHeaderSector(15);
		table.setYHeaderOffset(100);
		table.setYHeaderSize(12);
		table.setYHeaderPack(1);
		// Multiplier then adder, so a header byte of 60 reads as 60 × 1 - 40 = 20 °C.
		table.setYConversion(1D,-40D);
		table.setYHeaderFlag(true);
		table.setTableChangeButtonValues(-10D,-1D,1D,10D);
		table.setTablePercentChangeButtonValues(-10D,-1D,1D,10D);
		
		// Added only to params, not link_params.
		params.add(table);

		// ------------------------------------- Active Exhaust Gear 1  -------------------------------------
		table = new SingleTableParams();
		table.setTitle(R.string.active_exhaust_table_gear1);
		table.setCategory(R.string.table_active_exhaust_duty);
		table.setSectorOffset(23);
		// The four gear tables sit 64 bytes apart in sector 23 (62, 126, 190, 254). That matches 8
		// RPM rows (16 header bytes packed by two) by 8 TPS columns of one byte each.
		table.setDataOffset(62);
		table.setHeader("RPM/TPS");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setDataType("%.1f");		
		// 0.39215686 is 100/255, so raw 255 shows as 100, the top of the range.
		table.setConversion(0.39215686D,0D);
		table.setTableRange(0D, 100D);
		table.setTableChangeButtonValues(-10D,-2.5D,2.5D,10D);
		table.setTablePercentChangeButtonValues(-10D,-1D,1D,10D);
		// All four gears read the same headers: the X header at bytes 38 to 45 and the Y header at
		// 46 to 61. These end just before the first gear's data at 62.
		table.setYHeaderSector(23);
		table.setYHeaderOffset(46);
		table.setYHeaderSize(16);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setXheaderSector(23);
		table.setXheaderOffset(38);
		table.setXheaderSize(8);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);	
		table.setBytePack(1);
		table.setXConversion(0.454545D, 0d);
		
		params.add(table);
		link_params.add(table);
		
		
		// ------------------------------------- Active Exhaust Gear 2  -------------------------------------
		table = new SingleTableParams();
		table.setTitle(R.string.active_exhaust_table_gear2);
		table.setCategory(R.string.table_active_exhaust_duty);
		table.setSectorOffset(23);
		table.setDataOffset(126);
		table.setHeader("RPM/TPS");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setDataType("%.1f");		
		table.setConversion(0.39215686D,0D);
		table.setTableRange(0D, 100D);
		table.setTableChangeButtonValues(-10D,-2.5D,2.5D,10D);
		table.setTablePercentChangeButtonValues(-10D,-1D,1D,10D);
		table.setYHeaderSector(23);
		table.setYHeaderOffset(46);
		table.setYHeaderSize(16);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setXheaderSector(23);
		table.setXheaderOffset(38);
		table.setXheaderSize(8);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);	
		table.setBytePack(1);
		table.setXConversion(0.454545D, 0d);
		
		params.add(table);
		link_params.add(table);

		// ------------------------------------- Active Exhaust Gear 3  -------------------------------------
		table = new SingleTableParams();
		table.setTitle(R.string.active_exhaust_table_gear3);
		table.setCategory(R.string.table_active_exhaust_duty);
		table.setSectorOffset(23);
		table.setDataOffset(190);
		table.setHeader("RPM/TPS");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setDataType("%.1f");		
		table.setConversion(0.39215686D,0D);
		table.setTableRange(0D, 100D);
		table.setTableChangeButtonValues(-10D,-2.5D,2.5D,10D);
		table.setTablePercentChangeButtonValues(-10D,-1D,1D,10D);
		table.setYHeaderSector(23);
		table.setYHeaderOffset(46);
		table.setYHeaderSize(16);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setXheaderSector(23);
		table.setXheaderOffset(38);
		table.setXheaderSize(8);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		table.setXConversion(0.454545D, 0d);
		
		params.add(table);
		link_params.add(table);

		// ------------------------------------- Active Exhaust Gear 4  -------------------------------------
		table = new SingleTableParams();
		table.setTitle(R.string.active_exhaust_table_gear4);
		table.setCategory(R.string.table_active_exhaust_duty);
		table.setSectorOffset(23);
		table.setDataOffset(254);
		table.setHeader("RPM/TPS");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setDataType("%.1f");		
		table.setConversion(0.39215686D,0D);
		table.setTableRange(0D, 100D);
		table.setTableChangeButtonValues(-10D,-2.5D,2.5D,10D);
		table.setTablePercentChangeButtonValues(-10D,-1D,1D,10D);
		table.setYHeaderSector(23);
		table.setYHeaderOffset(46);
		table.setYHeaderSize(16);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setXheaderSector(23);
		table.setXheaderOffset(38);
		table.setXheaderSize(8);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);	
		table.setBytePack(1);
		table.setXConversion(0.454545D, 0d);
		
		params.add(table);
		link_params.add(table);

	// ------------------------------------- Active Exhaust Selection-------------------------------------
	table = new SingleTableParams();
	// One byte at sector offset 94, data offset 129, added only to params_hidden.
	table.setTitle(R.string.table_ae_setting);
	table.setCategory(R.string.table_ae_setting);
	table.setHeader("Active Exhaust Setting");
	table.setXaxisPoints(new String[]{"Knob Setting"});
	table.setYaxisPoints(new String[]{"","Selection"});
	table.setTableRange(0D, 255D);
	table.setConversion(1D, 0D);
	table.setSectorOffset(94);
	table.setDataOffset(129);
	table.setYHeaderSize(1);
	table.setXheaderSize(1);
	table.setDataType("%d");
	table.setTableChangeButtonValues(0D,0D,0D,0D);
	table.setTablePercentChangeButtonValues(0D,0D,0D,0D);
	
	params_hidden.add(table);
		
		// ------------------------------------- Injector Size -------------------------------------
		table = new SingleTableParams();
		// A single cell (1 by 1 headers, byte pack 1) at sector offset 11, data offset 110, listed
		// only in params.
		table.setTitle(R.string.table_injec_size);
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[]{"Value"});
		table.setYaxisPoints(new String[]{"","Grams per Second"});
		table.setTableRange(2.55D,15.2D);	
		table.setConversion(548D,0D);
		table.setSectorOffset(11); 
		table.setDataOffset(110);
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.3f");
		table.setTableChangeButtonValues(-1D,-.1D,.1D,1D);		
		table.setTablePercentChangeButtonValues(-10D,-1D,1D,10D);
		
		params.add(table);

		
		// ------------------------------------- Rev Limit -------------------------------------
		table = new SingleTableParams();
		table.setTitle(R.string.table_revlimit);
		table.setCategory(R.string.cat_general);
		// A single value in sector offset 11 at data offset 91, added to both lists, with steps of
		// 100 and 1000 RPM.
		table.setHeader("Rev Limit");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[]{"Rev Limit"});
		table.setYaxisPoints(new String[]{"","RPM"});
		table.setTableRange(1000D, 7100D);
		table.setConversion(1D,0D);
		table.setSectorOffset(11); 
		table.setDataOffset(91);
		table.setYHeaderSize(1);
		table.setXheaderSize(2);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-1000D,-100D,100D,1000D);
		table.setTablePercentChangeButtonValues(-10D,-1D,1D,10D);		
		
		params.add(table);
		link_params.add(table);
		// ------------------------------------- Rev Limit2-------------------------------------
		table = new SingleTableParams();
		
		table.setTitle(R.string.table_revlimit2);
		table.setCategory(R.string.table_revlimit2);
		table.setHeader("Rev Limit");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("");
		// The 18 column labels alternate between two names, matching the X header size of 18, in
		// one RPM row at data offset 46.
		table.setXaxisPoints(new String[]{"Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2"});
		table.setYaxisPoints(new String[]{"","RPM"});
		table.setTableRange(1000D, 7100D);
		table.setConversion(1D,0D);
		table.setSectorOffset(11); 
		table.setDataOffset(46);
		table.setYHeaderSize(1);
		table.setXheaderSize(18);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-1000D,-100D,100D,1000D);
		table.setTablePercentChangeButtonValues(-10D,-1D,1D,10D);		
		
		// Hidden, like the other entries in params_hidden, with the same 1000 to 7100 range as the
		// main rev limit.
		params_hidden.add(table);
		// ------------------------------------- Calibration Id -------------------------------------
		table = new SingleTableParams();
		
		table.setTitle(R.string.table_calid);
		table.setCategory(R.string.table_calid);
		table.setHeader("Calibration ID");
		table.setHeaderDescY("Cal");
		table.setHeaderDescX("");
		// Twelve column labels for the 12-byte X header at sector offset 0, data offset 24. The
		// zero step values keep the change buttons from altering these bytes.
		table.setXaxisPoints(new String[]{"CalID","CalID","CalID","CalID","CalID","CalID","CalID","CalID","CalID","CalID","CalID","CalID"});
		table.setYaxisPoints(new String[]{"","ID"});
		table.setTableRange(0D, 255D);
		table.setConversion(1D,0D);
		table.setSectorOffset(0); 
		table.setDataOffset(24);
		table.setYHeaderSize(1);
		table.setXheaderSize(12);
		table.setDataType("%d");
		table.setTableChangeButtonValues(0D,0D,0D,0D);
		table.setTablePercentChangeButtonValues(0D,0D,0D,0D);		
		
		params_hidden.add(table);
		// ------------------------------------- Engine Displacement -------------------------------------
		table = new SingleTableParams();
		table.setTitle(R.string.table_engine_displacement);
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[]{"Value"});
		table.setYaxisPoints(new String[]{"","Cubic Inches"});
		table.setTableRange(50D,160D);
		// Two-byte values scaled by 0.00381397: raw 26220 shows as about 100.0, and the range of
		// 50 to 160 spans raw values of roughly 13110 to 41951.
		table.setConversion(0.00381397D,0D);
		table.setSectorOffset(11); 
		table.setDataOffset(107);
		table.setBytePack(2);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.3f");
		table.setTableChangeButtonValues(-10D,-1D,1D,10D);
		table.setTablePercentChangeButtonValues(-10D,-1D,1D,10D);
		
		params.add(table);
		link_params.add(table);
		
		// ------------------------------------- EITMS Override Temperature -------------------------------------
		table = new SingleTableParams();
		table.setTitle(R.string.table_eitms_off_temp);
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[]{"Value"});
		table.setYaxisPoints(new String[]{"","\u00B0C"});
		table.setTableRange(-40D, 65495);
		// An offset of -40 makes raw 100 read as 60 °C.
		table.setConversion(1D,-40D);
		table.setSectorOffset(13); 
		table.setDataOffset(54);
		// Two bytes per value, so the off and on temperatures fill adjacent fields at data offsets
		// 54 and 52 in sector offset 13.
		table.setBytePack(2);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10D,-1D,1D,10D);
		table.setTablePercentChangeButtonValues(-10D,-1D,1D,10D);
		
		params.add(table);
		
		// ------------------------------------- EITMS ON Override Temperature -------------------------------------
		table = new SingleTableParams();
		table.setTitle(R.string.table_eitms_on_temp);
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[]{"Value"});
		table.setYaxisPoints(new String[]{"","\u00B0C"});
		table.setTableRange(-40D, 65495);
		table.setConversion(1D,-40D);
		table.setSectorOffset(13); 
		// Sits directly below the override-off value, occupying bytes 52 and 53.
		table.setDataOffset(52);
		table.setBytePack(2);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10D,-1D,1D,10D);
		table.setTablePercentChangeButtonValues(-10D,-1D,1D,10D);
		
		params.add(table);
		// ------------------------------------- Active Exhaust Selection-------------------------------------
		table = new SingleTableParams();
		
		table.setTitle(R.string.table_ae_setting);
		table.setCategory(R.string.table_ae_setting);
		table.setHeader("Active Exhaust Setting");
		table.setXaxisPoints(new String[]{"Knob Setting"});
		table.setYaxisPoints(new String[]{"","Selection"});
		table.setTableRange(0D, 255D);
		table.setConversion(1D, 0D);
		table.setSectorOffset(94);
		table.setDataOffset(129);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(0D,0D,0D,0D);
		table.setTablePercentChangeButtonValues(0D,0D,0D,0D);
		
		params_hidden.add(table);
		
		
		
		
		// Each switch pairs a description string with the position that Constants.bikeswitch gives
		// for that switch.
		mapswitch = new SingleSwitchParams();
		mapswitch.setDescription(R.string.bike_switch_acr);
		mapswitch.setLocation(Constants.bikeswitch.AUTO_COMPRESSION_RELEASE.getPosition());
		// The reference is reassigned for each switch after it is added, so every entry in
		// switchparams is a separate object.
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
		// This is the last switch, so the mapswitch field keeps pointing at it once construction
		// ends.
		switchparams.add(mapswitch);
		
	}
}
