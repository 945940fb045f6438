/*
 * Builds the descriptor set for one memory layout and appends it to lists supplied by the caller.
 * Each table descriptor records where its cells and axis headers sit (sector, offset, size, pack),
 * how values scale (factor, offset), the allowed range, a print format and the step values for the
 * change buttons. The constructor stores the four caller lists and only then calls
 * init_parameters, which reuses the table and mapswitch fields as scratch references while it
 * fills them. Some descriptors go into both params and link_params as the same object, others only
 * into params_hidden, and five switch entries go into switchparams last.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

/**
 * The class has no accessors, so everything it builds reaches the caller only through the list
 * references passed to the constructor, which the caller must keep to read the results.
 */
public class ECMFirmware618 {
	
	/**
	 * This initializer list only lives until the constructor assigns the caller's list over it, so
	 * nothing is ever added to it.
	 */
	private ArrayList<SingleTableParams> params=new ArrayList<SingleTableParams>();
	/**
	 * Every descriptor added here was added to params first in the same block, so both lists hold
	 * the same instance and a setter call made through either list changes what the other list
	 * sees.
	 */
	private ArrayList<SingleTableParams> link_params=new ArrayList<SingleTableParams>();
	/**
	 * Descriptors placed here are never added to params or link_params; of these, all except the
	 * second rev limit entry set every change-button step to zero.
	 */
	private ArrayList<SingleTableParams> params_hidden=new ArrayList<SingleTableParams>();
	/**
	 * Receives only the switch descriptors, appended after all tables, in a fixed order that
	 * determines each switch's index.
	 */
	private ArrayList<SingleSwitchParams> switchparams=new ArrayList<SingleSwitchParams>();
	/**
	 * Scratch reference pointed at a fresh SingleTableParams before each block; after construction
	 * it still refers to the last table built, the active exhaust setting entry.
	 */
	private SingleTableParams table;
	/**
	 * The value passed to the constructor is replaced by the first new SingleSwitchParams in
	 * init_parameters, so this class never fills or adds the passed object; afterwards the field
	 * refers to the EITMS entry.
	 */
	private SingleSwitchParams mapswitch;
	
	/**
	 * All four list assignments must come before init_parameters(); if the call came first, the
	 * entries would go into the initializer lists, which are then overwritten and lost. A null
	 * list throws NullPointerException at its first add: params at the first progressivity table,
	 * link_params at the front VE table, params_hidden at the decel pop setting and switchparams
	 * at the first switch. Entries already in a passed list are kept and new ones are appended
	 * after them, so building twice with the same lists adds every descriptor twice.
	 */
	public ECMFirmware618(ArrayList<SingleTableParams> params,ArrayList<SingleTableParams> link_params,ArrayList<SingleTableParams> params_hidden,ArrayList<SingleSwitchParams> switchparams,SingleSwitchParams mapswitch){
		this.params=params;
		this.link_params=link_params;
		this.params_hidden=params_hidden;
		this.switchparams=switchparams;
		this.mapswitch=mapswitch;
		init_parameters();
	}
	
	/**
	 * Every block follows the same pattern: assign a new object to table, call its setters, then
	 * add it to one or more lists. The order of the add calls sets each descriptor's index in its
	 * list, so inserting, removing or moving a block shifts the position of every later entry.
	 */
	private void init_parameters(){
		table=new SingleTableParams();
		table.setTitle(R.string.table_progressivity);
		table.setSubTitle(R.string.prog_table_bladecontrol1);
		table.setCategory(R.string.cat_air_and_fuel);
		// Decimal 35 equals 0x23, the sector given below for both headers, so the data and both
		// axis headers of this table share one sector.
		table.setSectorOffset(35);
		table.setDataOffset(0x00AB);
		// Header holds both axis names joined by a slash, while HeaderDescY and HeaderDescX carry
		// the same two names separately.
		table.setHeader("RPM/TPS");	
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setDataType("%.1f");
    	// Factor 1 and offset 0 give 0 × 1 + 0 = 0 and 100 × 1 + 0 = 100, the same numbers as the
    	// range bounds set on the next line.
    	table.setConversion(1, 0);		
    	table.setTableRange(0, 100);
    	// Four step values in order: large minus, small minus, small plus, large plus. Here that
    	// is −10, −2.5, +2.5 and +10.
    	table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
    	table.setYHeaderSector(0x23);
		// X header at 0x67 and Y header at 0x89 are 0x22 = 34 apart, and the data at 0xAB begins
		// 34 after the Y header. Given the header sizes of 34, the three regions sit back to back.
		table.setYHeaderOffset(0x89);
		table.setYHeaderSize(34);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);	
		table.setXheaderSector(0x23);
		table.setXheaderOffset(0x67);
		table.setXheaderSize(34);
		table.setXheaderFlag(true);			
		table.setXheaderPack(2);
		// Against a two-byte header pack, 65535 × 0.001526 ≈ 100.0, which puts the X factor on the
		// same 0–100 scale as the TPS axis label.
		table.setXConversion(0.001526, 0);		
		table.setBytePack(2);
		params.add(table);
		
		// Second progressivity table, with the same scaling and steps as the first but stored in
		// sector 38 = 0x26. Its X header sits in sector 0x25 and its Y header in sector 0x26.
		table=new SingleTableParams();
		table.setTitle(R.string.table_progressivity);
		table.setSubTitle(R.string.prog_table_bladecontrol2);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setSectorOffset(38);
		table.setDataOffset(0x0031);
		table.setHeader("RPM/TPS");	
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setDataType("%.1f");
    	table.setConversion(1, 0);		
    	table.setTableRange(0, 100);
    	table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
    	table.setYHeaderSector(0x26);
		// Y header at 0x0F plus its size of 34 gives 0x31, the data offset, so in sector 0x26 the
		// Y header ends where the cells begin.
		table.setYHeaderOffset(0x0f);
		table.setYHeaderSize(34);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);	
		table.setXheaderSector(0x25);
		// The offset 0xED plus size 34 is 271 = 256 + 15. If a sector spans 256 offsets, this is
		// the same position as sector 0x26 offset 0x0F, the start of the Y header.
		table.setXheaderOffset(0xED);
		table.setXheaderSize(34);
		table.setXheaderFlag(true);		
		table.setXConversion(0.001526, 0);	
		table.setXheaderPack(2);
		table.setBytePack(2);
		params.add(table);
		
		// Single-cell table (one row, one column) in sector 0x23, shared with the first
		// progressivity table, at offset 0x56, ahead of that table's X header at 0x67. No byte
		// pack is set, so the SingleTableParams default applies.
		table=new SingleTableParams();
		table.setTitle(R.string.table_progressivity);
		table.setSubTitle(R.string.prog_table_switchovergear);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setSectorOffset(0x23);
		table.setDataOffset(0x56);
		table.setDataType("%d");
		table.setHeader("");
		table.setHeaderDescY("");	
		table.setHeaderDescX("");
    	table.setXaxisPoints(new String[] {"#"});
		// Y axis arrays start with a corner label followed by one label per row, so this
		// two-element array matches Y header size 1.
		table.setYaxisPoints(new String[] {"","Gear"});
    	table.setTableRange(0, 6);
    	table.setConversion(1, 0);		
    	table.setTableChangeButtonValues(-3, -1, 1, 3);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
    	table.setYHeaderSize(1);
    	table.setXheaderSize(1);
		params.add(table);
		
		// Seven rows labelled gear 0 to 6 match Y header size 7; the byte pack of 2 differs from
		// the other fixed-label tables around it.
		table=new SingleTableParams();
		table.setTitle(R.string.table_progressivity);
		table.setSubTitle(R.string.prog_table_speedlimiter);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setSectorOffset(0x2B);
		table.setDataOffset(0x14);
		table.setDataType("%d");
		table.setHeader("Gear");
		table.setHeaderDescY("Gear");	
		table.setHeaderDescX("");
    	table.setConversion(1, 0);		
    	table.setTableRange(0, 255);
    	table.setTableChangeButtonValues(-25, -5, 5, 25);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
    	table.setXaxisPoints(new String[] {"Throttle Position"});
		table.setYaxisPoints(new String[] {"","0", "1", "2", "3", "4", "5", "6"});
		table.setYHeaderSize(7);
		table.setXheaderSize(1);	
		table.setBytePack(2);
		params.add(table);
    	
		
		// Both axes come from header locations in sector 0x0c. X header at 0x4F plus 34 gives
		// 0x71, the Y header, and 0x71 plus 54 gives 0xA7, the data offset, so all three are
		// contiguous.
		table=new SingleTableParams();
		table.setTitle(R.string.table_frontve);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM/TPS");	
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
    	// The top of the range is 255 × 0.5 = 127.5, the factor set on the next line applied
    	// across a full byte span.
    	table.setTableRange(0, 127.5);
    	table.setConversion(0.5, 0);		
		table.setSectorOffset(0x0c);
		table.setDataOffset(0x00A7);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
    	table.setYHeaderSector(0x0c);
		table.setYHeaderOffset(0x0071);
		table.setYHeaderSize(54);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);	
		table.setXheaderSector(0x0c);
		table.setXheaderOffset(0x004F);
		table.setXheaderSize(34);
		table.setXheaderFlag(true);	
		table.setXheaderPack(2);
		table.setXConversion(1.0/256, 0);		
		params.add(table);
		// Added to both lists as one instance, as with each link_params entry.
		link_params.add(table);
		
		// Rear VE reuses the front table's header sector and offsets exactly, so both tables show
		// one shared axis; moving a header location in only one of the two blocks would make their
		// axes differ. Only the data location (sector 0x0E, offset 0x72) is different.
		table=new SingleTableParams();
		table.setTitle(R.string.table_rearve);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM/TPS");	
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
    	table.setTableRange(0, 127.5);
    	table.setConversion(0.5, 0);		
		table.setSectorOffset(0x0E);
		table.setDataOffset(0x0072);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
    	table.setYHeaderSector(0x0c);
		table.setYHeaderOffset(0x0071);
		table.setYHeaderSize(54);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);	
		table.setXheaderSector(0x0c);
		table.setXheaderOffset(0x004F);
		table.setXheaderSize(34);
		table.setXheaderFlag(true);	
		table.setXheaderPack(2);
		table.setXConversion(1.0/256, 0);		
		params.add(table);
		link_params.add(table);
		
		// Only title and category are set, so every other property keeps whatever
		// SingleTableParams starts with; the entry still goes into both params and link_params.
		table=new SingleTableParams(); 
		table.setTitle(R.string.table_decel_pop_dial);
		table.setCategory(R.string.cat_air_and_fuel);
		params.add(table);
		link_params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_decel_pop_setting);
		// Category uses the same R.string entry as the title rather than one of the cat_ entries.
		table.setCategory(R.string.table_decel_pop_setting);
    	table.setXaxisPoints(new String[] {"Knob Setting"});
		table.setYaxisPoints(new String[] {"","Selection"});
    	table.setTableRange(0, 255);
    	table.setConversion(1, 0);
    	table.setSectorOffset(0x5e);
		table.setDataOffset(0x0082);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);	
		table.setDataType("%d");
    	// All four change steps and all four percent steps are 0, so the change buttons cannot
    	// move these values by any amount.
    	table.setTableChangeButtonValues(0, 0, 0, 0);
    	table.setTablePercentChangeButtonValues(0, 0, 0, 0);	
		params_hidden.add(table);
		
		// One-cell entry in sector 0x13 at offset 0xF6, placed only in the hidden list, with zero
		// change steps like the decel pop setting.
		table=new SingleTableParams();
		table.setTitle(R.string.table_tps_select);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("TPS Select");
    	table.setXaxisPoints(new String[] {"TPS Select"});
		table.setYaxisPoints(new String[] {"","State"});
    	table.setTableRange(0, 255);
    	table.setConversion(1, 0);
    	table.setSectorOffset(0x13);
		table.setDataOffset(0xF6);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);	
		table.setDataType("%d");
    	table.setTableChangeButtonValues(0, 0, 0, 0);
    	table.setTablePercentChangeButtonValues(0, 0, 0, 0);
		params_hidden.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_charge_dilution_eff_frnt);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM");	
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% Pressure Increase");
    	table.setXaxisPoints(new String[] {"% Pressure Increase"});
		// Seventeen row labels run from 0 to 6000 in steps of 375 (16 × 375 = 6000), matching Y
		// header size 17.
		table.setYaxisPoints(new String[] {"RPM","0", "375", "750", 
										   "1125", "1500", "1875", 
										   "2250", "2625", "3000", 
										   "3375", "3750", "4125",
										   "4500", "4875", "5250", 
										   "5625", "6000"});
    	// Factor 100.0/10000.0 = 0.01, and 255 × 0.01 = 2.55, the top of the range.
    	table.setTableRange(0, 2.55);
    	table.setConversion(100.0/10000.0, 0);	
    	table.setSectorOffset(0x16);
		// Rear dilution data at 0x22 is 0x22 − 0x11 = 17 after this one, the same as 17 rows × 1
		// column at byte pack 1.
		table.setDataOffset(0x11);
		table.setDataType("%.2f");
		table.setBytePack(1);
    	table.setTableChangeButtonValues(-10, -1, 1, 10);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
    	table.setYHeaderSize(17);
    	table.setXheaderSize(1);	
		params.add(table);	
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_charge_dilution_eff_rear);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM");	
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% Pressure Increase");
    	table.setXaxisPoints(new String[] {"% Pressure Increase"});
		table.setYaxisPoints(new String[] {"RPM","0", "375", "750", 
										   "1125", "1500", "1875", 
										   "2250", "2625", "3000", 
										   "3375", "3750", "4125",
										   "4500", "4875", "5250", 
										   "5625", "6000"});
    	table.setTableRange(0, 2.55);
    	table.setConversion(100.0/10000.0, 0);	
    	table.setSectorOffset(0x16);
		table.setDataOffset(0x22);
		table.setDataType("%.2f");
		table.setBytePack(1);
    	table.setTableChangeButtonValues(-10, -1, 1, 10);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
    	table.setYHeaderSize(17);
    	table.setXheaderSize(1);	
		params.add(table);	
		
		// Headers in sector 0x07: X at 0xD8 plus 34 is 0xFA, the Y header; 0xFA plus 34 is 284 =
		// 256 + 28, which is sector 0x08 offset 0x1C, the data location, if a sector spans 256
		// offsets.
		table=new SingleTableParams();
		table.setTitle(R.string.table_afr);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM/kPa");	
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("kPa");
    	table.setTableRange(9.1, 15.5);
    	// With factor 0.025 and offset 9.1, 255 × 0.025 + 9.1 = 15.475, so the range top of 15.5
    	// is a little above what a single byte reaches; a value of 14.7 matches (14.7 − 9.1) /
    	// 0.025 = 224.
    	table.setConversion(0.025, 9.1);		
		table.setSectorOffset(0x08);
		table.setDataOffset(0x001C);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-1, -0.1, 0.1 , 1);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
    	table.setYHeaderSector(0x07);
		table.setYHeaderOffset(0x00fa);
		table.setYHeaderSize(34);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);	
		table.setXheaderSector(0x07);
		table.setXheaderOffset(0x00D8);
		table.setXheaderSize(34);	
		table.setXheaderFlag(true);	
		table.setXheaderPack(2);
		table.setXConversion(1.0/256, 0);		
		params.add(table);
		link_params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_accel);
		table.setCategory(R.string.cat_air_and_fuel);
		// The header text reads "Centrigrade" as written; any change to it alters the shown label.
		table.setHeader("\u00b0C Centrigrade (F)");	
		table.setHeaderDescY("\u00b0C Centrigrade (F)");
		table.setHeaderDescX("");
    	table.setXaxisPoints(new String[] {"Multiplier"});
		// Fahrenheit values in these labels are truncated, not rounded: 16 °C is 60.8 °F and shows
		// as 60, and 96 °C is 204.8 °F and shows as 204.
		table.setYaxisPoints(new String[] {"",	"-16 (3)" 	, "0 (32)" 		, "16 (60)" 	, "32 (89)",
				"48 (118)" 	, "64 (147)" 	, "80 (176)" 	, "96 (204)" 	, "112 (233)" ,
				"128 (262)" , "144 (291)" 	, "160 (320)" 	});
    	table.setTableRange(0,3.98);
    	// 1/16.0/4.0 = 1/64 = 0.015625, and 255/64 ≈ 3.984, which is the range top of 3.98.
    	table.setConversion(1/16.0/4.0, 0);		
		table.setSectorOffset(0x0a);
		table.setDataOffset(0x00EE);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);	
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-0.1, -0.01, 0.01 , 0.1);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);		
		params.add(table);
		link_params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_decel);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("\u00b0C Centrigrade (F)");	
		table.setHeaderDescY("\u00b0C Centrigrade (F)");
		table.setHeaderDescX("");
    	table.setXaxisPoints(new String[] {"Multiplier"});
		table.setYaxisPoints(new String[] {"",	"-16 (3)" 	, "0 (32)" 		, "16 (60)" 	, "32 (89)",
				"48 (118)" 	, "64 (147)" 	, "80 (176)" 	, "96 (204)" 	, "112 (233)" ,
				"128 (262)" , "144 (291)" 	, "160 (320)" 	});
    	table.setTableRange(0,1.99);
    	// 0.03125/4.0 = 1/128 = 0.0078125, and 255/128 ≈ 1.992, which is the range top of 1.99.
    	table.setConversion(0.03125/4.0, 0);		
		table.setSectorOffset(0x0b);
		table.setDataOffset(0x00BD);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);	
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-0.1, -0.01, 0.01 , 0.1);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);		
		params.add(table);
		link_params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_closed_loop);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
    	table.setXaxisPoints(new String[] {"AFR"});
		// Rows are Max then Min; they use the same 0.025 factor and 9.1 offset as the AFR table,
		// so both show on the same scale.
		table.setYaxisPoints(new String[] {"","Max", "Min" });
    	table.setTableRange(9.1,15.5);
    	table.setConversion(0.025, 9.1);		
		table.setSectorOffset(0x09);
		table.setDataOffset(0x0094);
		table.setBytePack(1);
		table.setYHeaderSize(2);
		table.setXheaderSize(1);	
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-1, -0.1, 0.1 , 1);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);		
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_closed_loop_min_temp);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
    	table.setXaxisPoints(new String[] {"Value"});
		table.setYaxisPoints(new String[] {"","\u00B0C"});
    	table.setTableRange(-16,239);
    	// Offset −16 shifts a byte span of 0..255 to −16..239, exactly the range above; a stored
    	// 100 maps to 84 °C.
    	table.setConversion(1, -16);		
		table.setSectorOffset(0x09);
		table.setDataOffset(0x0088);	
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);	
		table.setDataType("%.1f");
    	table.setTableChangeButtonValues(-10.0, -1.0, 1.0 , 10.0);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_closed_loop_min_temp_h);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
    	table.setXaxisPoints(new String[] {"Value"});
		table.setYaxisPoints(new String[] {"","\u00B0C"});
    	table.setTableRange(-16,239);
    	table.setConversion(1, -16);		
		table.setSectorOffset(0x09);
		// Sits at 0x89, the byte right after the previous entry's 0x88, both single-byte and in
		// sector 0x09.
		table.setDataOffset(0x0089);	
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);	
		table.setDataType("%.1f");
    	table.setTableChangeButtonValues(-10.0, -1.0, 1.0 , 10.0);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_map_load_norm);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM");	
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("");
    	table.setXaxisPoints(new String[] {"Ratio"});
    	// 1/128 applied to 255 gives 1.992, hence the 1.99 range top.
    	table.setTableRange(0, 1.99);
    	table.setConversion(1.0/128.0, 0);		
		table.setSectorOffset(0x18);
		table.setDataOffset(0x00F8);
		table.setDataType("%.2f");
		table.setBytePack(1);
    	table.setYHeaderSize(34);
    	table.setXheaderSize(1);	
		table.setTableChangeButtonValues(-1, -0.1, 0.1 , 1);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
    	table.setYHeaderSector(0x18);
		// Y header at 0xD6 plus size 34 is 0xF8, the data offset, so the rows' header ends where
		// the cells begin; the single X column uses a fixed "Ratio" label instead of a header
		// location.
		table.setYHeaderOffset(0x00d6);
		table.setYHeaderPack(2);
		table.setYHeaderFlag(true);
		params.add(table);
		
		table=new SingleTableParams();
		// Hide is set on the descriptor itself, yet it is still added to params and not to
		// params_hidden; the flag and the hidden list are two separate mechanisms in this class.
		table.setHide(true);
		table.setTitle(R.string.table_intake_valve_open);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
    	table.setXaxisPoints(new String[] {"Timing (Degrees)"});
		table.setYaxisPoints(new String[] {"","Front","Rear" });
    	table.setTableRange(0,720.00);
    	// 64 × 11.25 = 720, the range top, so a raw value of 32 corresponds to 360 degrees.
    	table.setConversion(11.25, 0);		
		// 16*1+6 = 22 = 0x16, the sector that also holds the charge dilution tables.
		table.setSectorOffset(16*1+6);
		table.setDataOffset(0x08);	
		table.setBytePack(1);
		table.setYHeaderSize(2);
		table.setXheaderSize(1);	
		table.setDataType("%.1f");
    	table.setTableChangeButtonValues(-10.0, -1.0, 1.0 , 10.0);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);
		
		table=new SingleTableParams();
		table.setHide(true);
		table.setTitle(R.string.table_intake_valve_cls);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
    	table.setXaxisPoints(new String[] {"Timing (Degrees)"});
		table.setYaxisPoints(new String[] {"","Front","Rear" });
    	table.setTableRange(0,720.00);
    	table.setConversion(11.25, 0);		
		table.setSectorOffset(16*1+6);
		// Close timing at 0x06–0x07 and open timing at 0x08–0x09 (two rows, byte pack 1) are
		// adjacent and sit before the front charge dilution data at 0x11.
		table.setDataOffset(0x06);	
		table.setBytePack(1);
		table.setYHeaderSize(2);
		table.setXheaderSize(1);	
		table.setDataType("%.1f");
    	table.setTableChangeButtonValues(-10.0, -1.0, 1.0 , 10.0);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);
		
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_frontspark);
		table.setCategory(R.string.cat_spark);
		table.setHeader("RPM/kPa");	
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("kPa");
    	table.setTableRange(-4, 59.75);
    	// Factor 64.0/256 = 0.25 and offset −4 give 255 × 0.25 − 4 = 59.75, the exact range top;
    	// raw 100 gives 21.
    	table.setConversion(64.0/256, -4);		
		table.setSectorOffset(0x1f);
		table.setDataOffset(0x00E7);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-1, -0.25, 0.25 , 1);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
    	table.setYHeaderSector(0x1f);
		table.setYHeaderOffset(0x00bd);
		table.setYHeaderSize(42);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);	
		table.setXheaderSector(0x1f);
		// X header at 0x9B plus 34 is 0xBD, the Y header, and 0xBD plus Y size 42 is 0xE7, the
		// front spark data offset.
		table.setXheaderOffset(0x009b);
		table.setXheaderSize(34);
		table.setXheaderFlag(true);	
		table.setXheaderPack(2);
		table.setXConversion(1.0/256, 0);		
		params.add(table);
		link_params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_rearspark);
		table.setCategory(R.string.cat_spark);
		table.setHeader("RPM/kPa");	
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("kPa");
    	table.setTableRange(-4, 59.75);
    	table.setConversion(64.0/256, -4);		
		// Rear spark keeps its cells in sector 0x21 but reads both headers from sector 0x1f, the
		// same locations the front spark uses.
		table.setSectorOffset(0x21);
		table.setDataOffset(0x004c);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-1, -0.25, 0.25 , 1);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
    	table.setYHeaderSector(0x1f);
		table.setYHeaderOffset(0x00bd);
		table.setYHeaderSize(42);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);	
		table.setXheaderSector(0x1f);
		table.setXheaderOffset(0x009b);
		table.setXheaderSize(34);
		table.setXheaderFlag(true);	
		table.setXheaderPack(2);
		table.setXConversion(1.0/256, 0);		
		params.add(table);
		link_params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_spark_adj_eng);
		table.setCategory(R.string.cat_spark);
		table.setHeader("\u00b0C (F)/kPa");	
		table.setHeaderDescY("\u00b0C (F)");
		// Adds Fahrenheit next to the Celsius Y header values, which the "°C (F)" header text also
		// names.
		table.setAddYFarenheit(true);
		table.setHeaderDescX("kPa");
    	table.setTableRange(-20, 43.75);
    	// Same 0.25 factor as the spark tables but offset −20: 255 × 0.25 − 20 = 43.75, the range
    	// top.
    	table.setConversion(64.0/256, -20);		
		table.setSectorOffset(0x1D);
		table.setDataOffset(0x0083);
		table.setBytePack(1);
		table.setYHeaderSize(26);
		table.setXheaderSize(34);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-10.0, -1.0, 1.0 , 10.0);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		table.setYHeaderSector(0x1D);
		// Y header at 0x69 plus size 26 is 0x83, the data offset; the X header is borrowed from
		// the front spark table in sector 0x1f.
		table.setYHeaderOffset(0x0069);
		table.setYHeaderPack(2);
		// Header factor 1 with offset −16 maps a header byte of 56 to 40.
		table.setYConversion(1, -16);
		table.setYHeaderFlag(true);
		table.setXheaderSector(0x1f);
		table.setXheaderOffset(0x009b);
		table.setXheaderFlag(true);	
		table.setXheaderPack(2);
		table.setXConversion(1.0/256, 0);		
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_spark_adj_air);
		table.setCategory(R.string.cat_spark);
		table.setHeader("\u00b0C (F)/kPa");	
		table.setHeaderDescY("\u00b0C (F)");
		table.setAddYFarenheit(true);
		table.setHeaderDescX("kPa");
    	table.setTableRange(-20, 43.75);
    	table.setConversion(64.0/256, -20);		
		table.setSectorOffset(0x1F);
		table.setDataOffset(0x0008);
		table.setBytePack(1);
		table.setYHeaderSize(16);
		table.setXheaderSize(34);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-10.0, -1.0, 1.0 , 10.0);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		table.setYHeaderSector(0x1E);
		// 0xF8 plus size 16 is 264 = 256 + 8, which is sector 0x1F offset 0x08 where this table's
		// data lives, if a sector spans 256 offsets.
		table.setYHeaderOffset(0x00f8);
		table.setYHeaderPack(2);	
		table.setYConversion(1, -16);
		table.setYHeaderFlag(true);
		table.setXheaderSector(0x1f);
		table.setXheaderOffset(0x009b);
		table.setXheaderFlag(true);	
		table.setXheaderPack(2);
		table.setXConversion(1.0/256, 0);		
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_spark_adj_head);
		table.setCategory(R.string.cat_spark);
		table.setHeader("\u00b0C (F)/kPa");	
		table.setHeaderDescY("\u00b0C (F)");
		table.setAddYFarenheit(true);
		table.setHeaderDescX("kPa");
    	table.setTableRange(-20, 43.75);
    	table.setConversion(64.0/256, -20);		
		table.setSectorOffset(0x1E);
		table.setDataOffset(0x0070);
		table.setBytePack(1);
		table.setYHeaderSize(16);
		table.setXheaderSize(34);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-10.0, -1.0, 1.0 , 10.0);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		table.setYHeaderSector(0x1E);
		table.setYHeaderOffset(0x0060);
		table.setYHeaderPack(2);	
		// Unlike the two spark adjustment tables above, this one shifts its Y header by −40 rather
		// than −16, so the same header byte shows 24 degrees lower.
		table.setYConversion(1, -40);
		table.setYHeaderFlag(true);
		table.setXheaderSector(0x1f);
		table.setXheaderOffset(0x009b);
		table.setXheaderFlag(true);	
		table.setXheaderPack(2);
		table.setXConversion(1.0/256, 0);		
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_adaptive_knock_retard);
		table.setCategory(R.string.cat_spark);
		table.setHeader("RPM/kPa");	
		// Header reads "RPM/kPa" while the Y and X descriptions are kPa and RPM, so each label
		// source names the axes in a different order.
		table.setHeaderDescY("kPa");
		table.setHeaderDescX("RPM");
    	table.setTableRange(0, 63.75);
    	table.setConversion(64.0/256, 0);
    	table.setSectorOffset(0x22);
		table.setDataOffset(0x00F2);
		table.setDataType("%.2f");
		table.setBytePack(1);
		table.setTableChangeButtonValues(-10.0, -1.0, 1.0 , 10.0);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
    	table.setYHeaderSector(0x22);
		// Y header at 0xDE plus 10 is 0xE8, the X header, and 0xE8 plus 10 is 0xF2, the data
		// offset; all three are contiguous in sector 0x22.
		table.setYHeaderOffset(0x00de);
    	table.setYHeaderSize(10);
    	table.setYHeaderPack(2);	
    	table.setYHeaderFlag(true);
		table.setXheaderSector(0x22);
		table.setXheaderOffset(0x00E8);
		table.setXheaderSize(10);
		table.setXheaderFlag(true);	
		table.setXheaderPack(2);
		table.setXConversion(1.0/256, 0);		
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_max_knock_retard);
		table.setCategory(R.string.cat_spark);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Value"});
		table.setYaxisPoints(new String[] {"","Spark Degrees"});
    	table.setTableRange(0,31.9);
    	// 32.0/256 = 0.125 and 255 × 0.125 = 31.875, shown as the 31.9 range top.
    	table.setConversion(32.0/256, 0);		
		table.setSectorOffset(0x2B);
		table.setDataOffset(0x00B7);	
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);	
		table.setDataType("%.1f");
    	table.setTableChangeButtonValues(-10.0, -1.0, 1.0 , 10.0);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_knock_cntl_min_temp);
		table.setCategory(R.string.cat_spark);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Value"});
		table.setYaxisPoints(new String[] {"","\u00B0C"});
		table.setTableRange(-16,239);
		table.setConversion(1, -16);		
		table.setSectorOffset(0x2B);
		// These knock temperature entries occupy adjacent bytes 0xAD and 0xAE in sector 0x2B, with
		// the same −16 shift as the closed-loop minimum temperatures.
		table.setDataOffset(0x00AD);	
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);	
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10.0, -1.0, 1.0 , 10.0);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);	
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_knock_cntl_min_temp_h);
		table.setCategory(R.string.cat_spark);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Value"});
		table.setYaxisPoints(new String[] {"","\u00B0C"});
		table.setTableRange(-16,239);
		table.setConversion(1, -16);		
		table.setSectorOffset(0x2B);
		table.setDataOffset(0x00AE);	
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);	
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10.0, -1.0, 1.0 , 10.0);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_idle_spark_cntl_gain);
		table.setCategory(R.string.cat_spark);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Value"});
		table.setYaxisPoints(new String[] {"","Spark Degrees"});
		// 12.402 = 127 × 0.097656, so the range top is reached at raw 127 rather than 255.
		table.setTableRange(0,12.402);
		table.setConversion(0.097656, 0);		
		table.setSectorOffset(0x1b);
		table.setDataOffset(0x0049);	
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);	
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-10.0, -1.0, 1.0 , 10.0);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_idle_spark_cntl_max);
		table.setCategory(R.string.cat_spark);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Value"});
		table.setYaxisPoints(new String[] {"","Spark Degrees"});
		table.setTableRange(0,31.75);
		// 32.0/128 = 0.25 and 127 × 0.25 = 31.75, again a top at raw 127; this byte at 0x48 sits
		// just before the gain at 0x49.
		table.setConversion(32.0/128, 0);		
		table.setSectorOffset(0x1b);
		table.setDataOffset(0x0048);	
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);	
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-10.0, -1.0, 1.0 , 10.0);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_closed_thrt_spark_frnt);
		table.setCategory(R.string.cat_spark);
		table.setHeader("RPM/\u00b0C");	
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("\u00b0C");
    	table.setTableRange(-4, 59.75);
    	table.setConversion(64.0/256, -4);		
		table.setSectorOffset(0x1b);
		table.setDataOffset(0x00D2);
		table.setDataType("%.2f");
		table.setBytePack(1);
		table.setTableChangeButtonValues(-10.0, -1.0, 1.0 , 10.0);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
    	table.setYHeaderSector(0x1b);
		table.setYHeaderOffset(0x00c8);
		table.setYHeaderSize(10);
		table.setYHeaderPack(2);
		table.setYHeaderFlag(true);
		table.setXheaderSector(0x1b);
		// X header at 0xC3 plus size 5 is 0xC8, the Y header, and 0xC8 plus 10 is 0xD2, the front
		// data offset.
		table.setXheaderOffset(0x00c3);
		table.setXheaderSize(5);
		table.setXheaderFlag(true);	
		table.setXheaderPack(1);
		// Column headers are single bytes (pack 1) shifted by −16, so a header byte of 96 shows as
		// 80 °C.
		table.setXConversion(1, -16);		
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_closed_thrt_spark_rear);
		table.setCategory(R.string.cat_spark);
		table.setHeader("RPM/\u00b0C");	
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("\u00b0C");
    	table.setTableRange(-4, 59.75);
    	table.setConversion(64.0/256, -4);		
		table.setSectorOffset(0x1b);
		// Rear data at 0xEB starts 0xEB − 0xD2 = 25 positions after the front table and uses the
		// same header locations.
		table.setDataOffset(0x00EB);
		table.setDataType("%.2f");
		table.setBytePack(1);
		table.setTableChangeButtonValues(-10.0, -1.0, 1.0 , 10.0);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
    	table.setYHeaderSector(0x1b);
		table.setYHeaderOffset(0x00c8);
		table.setYHeaderSize(10);
		table.setYHeaderPack(2);
		table.setYHeaderFlag(true);
		table.setXheaderSector(0x1b);
		table.setXheaderOffset(0x00c3);
		table.setXheaderSize(5);
		table.setXheaderFlag(true);	
		table.setXheaderPack(1);
		table.setXConversion(1, -16);		
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_closed_thrt_max_tps);
		table.setCategory(R.string.cat_spark);
		table.setHeader("Max TPS");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"TPS"});
		table.setYaxisPoints(new String[] {"","Value"});
		table.setTableRange(0,99.609);
		// 100.0/256 = 0.390625 and 255 × 0.390625 = 99.609, the range top and the three decimals
		// of "%.3f". The byte at 0xC2 sits just before the closed-throttle X header at 0xC3.
		table.setConversion(100.0/256, 0);		
		table.setSectorOffset(0x001B);
		table.setDataOffset(0x00c2);	
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);	
		table.setDataType("%.3f");
		table.setTableChangeButtonValues(-10.0, -1.0, 1.0 , 10.0);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_pe_afr);
		table.setCategory(R.string.cat_pe_mode);
		table.setHeader("Seconds");	
		table.setHeaderDescY("Seconds");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"AFR"});
		// The 17 time labels after the corner label match Y header size 17.
		table.setYaxisPoints(new String[] {"Seconds","0.0", "2.0", "4.1", "6.2", "8.3", "10.4", "12.4", "14.5", "16.6", "18.7", "20.7", "22.8", "24.9", "26.9", "29.0", "31.1", "33.1"});
    	table.setTableRange(9.1,15.5);
    	// Same AFR scaling as the main AFR table, so 0 maps to 9.1 and 255 to 15.475.
    	table.setConversion(0.025, 9.1);
    	table.setSectorOffset(0x09);
		table.setDataOffset(0x0044);
		table.setBytePack(1);
		table.setYHeaderSize(17);
		table.setXheaderSize(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-1, -0.1, 0.1 , 1);
    	table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_pe_spark);
		table.setCategory(R.string.cat_pe_mode);
		table.setHeader("Seconds");	
		table.setHeaderDescY("Seconds");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Spark Degrees"});
		table.setYaxisPoints(new String[] {"Seconds","0.0", "2.0", "4.1", "6.2", "8.3", "10.4", "12.4", "14.5", "16.6", "18.7", "20.7", "22.8", "24.9", "26.9", "29.0", "31.1", "33.1"});
		table.setTableRange(0,63.75);
		table.setConversion(64.0/256, 0);		
		table.setSectorOffset(0x1b);
		table.setDataOffset(0x006e);
		table.setBytePack(1);
		table.setYHeaderSize(17);
		table.setXheaderSize(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-1, -0.1, 0.1 , 1);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_pe_disable_rpm);
		table.setCategory(R.string.cat_pe_mode);
		table.setHeader("Units");	
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Value"});
		table.setYaxisPoints(new String[] {"","RPM",});
		table.setTableRange(0,12750);
		// Factor 50 gives 255 × 50 = 12750, the range top; a raw 90 is 4500 RPM. Enable at 0x3E
		// and disable at 0x3F are adjacent single bytes.
		table.setConversion(50.0, 0);		
		table.setSectorOffset(0x09);
		table.setDataOffset(0x003f);
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -1, 1 , 10);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_pe_enable_rpm);
		table.setCategory(R.string.cat_pe_mode);
		table.setHeader("Units");	
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Value"});
		table.setYaxisPoints(new String[] {"","RPM",});
		table.setTableRange(0,12750);
		table.setConversion(50.0, 0);		
		table.setSectorOffset(0x09);
		table.setDataOffset(0x003e);
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -1, 1 , 10);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_pe_disable_tps);
		table.setCategory(R.string.cat_pe_mode);
		table.setHeader("Units");	
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Value"});
		table.setYaxisPoints(new String[] {"","Throttle Position %",});
		table.setTableRange(0,100);
		// Two-byte value scaled by 1/256, so the range top of 100 corresponds to raw 25600.
		table.setConversion(1.0/256, 0);		
		table.setSectorOffset(0x09);
		table.setDataOffset(0x0042);
		table.setBytePack(2);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.0f");
		table.setTableChangeButtonValues(-10, -1, 1 , 10);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_pe_enable_tps);
		table.setCategory(R.string.cat_pe_mode);
		table.setHeader("Units");	
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Value"});
		table.setYaxisPoints(new String[] {"","Throttle Position %",});
		table.setTableRange(0,100);
		table.setConversion(1.0/256, 0);		
		table.setSectorOffset(0x09);
		// Enable TPS at 0x40 and disable TPS at 0x42 are two apart with byte pack 2, and the PE
		// AFR table begins at 0x44, right after.
		table.setDataOffset(0x0040);
		table.setBytePack(2);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.0f");
		table.setTableChangeButtonValues(-10, -1, 1 , 10);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);
		
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_cranking_fuel);
		table.setCategory(R.string.cat_startup_idle);
		table.setHeader("\u00b0C Centrigrade (F)");	
		table.setHeaderDescY("\u00b0C (F)");
		table.setHeaderDescX("");
    	table.setXaxisPoints(new String[] {"Milliseconds"});
    	// Fahrenheit values in these labels are rounded (16 °C shows 61, 96 °C shows 205), unlike
    	// the truncated labels of the accel, decel and warm-up tables.
    	table.setYaxisPoints(new String[] {"\u00b0C","-16 (3)", "0 (32)", "16 (61)", "32 (90)", "48 (118)", "64 (147)", "80 (176)", "96 (205)", "112 (234)", "128 (262)", "144 (291)", "160 (320)"});	
    	table.setTableRange(0,131.1);
    	// 200.0/50000.0 = 0.004, and 0.004 × 32768 = 131.07, about the 131.1 range top.
    	table.setConversion(200.0/50000.0, 0);	
    	table.setSectorOffset(0x0a);
		table.setDataOffset(0x007f);
		table.setBytePack(2);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);	
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -1, 1 , 10);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_warm_up_enrichment);
		table.setCategory(R.string.cat_startup_idle);
		table.setHeader("\u00b0C Centrigrade (F)");	
		table.setHeaderDescY("\u00b0C (F)");
		table.setHeaderDescX("");
		table.setAddYFarenheit(true);
    	table.setXaxisPoints(new String[] {"AFR"});
    	// After the corner label come 12 temperature rows, matching Y header size 12.
    	table.setYaxisPoints(new String[] {"\u00b0C","-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160 (320)"});	
    	table.setTableRange(0,6.375);
    	// 1/40 = 0.025, and 255 × 0.025 = 6.375, exactly the range top.
    	table.setConversion(1/40.0, 0);	
    	table.setSectorOffset(0x07);
		table.setDataOffset(0x0097);
		table.setBytePack(1);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);	
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-1, -0.1, 0.1 , 1);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);
		
		// No fixed row labels; rows come from a single-byte header at sector 0x14 offset 0x8C with
		// offset −40, so a header byte of 56 shows as 16 °C.
		table=new SingleTableParams();
		table.setTitle(R.string.table_iac_crank_steps_temp);
		table.setCategory(R.string.cat_startup_idle);
		table.setHeader("\u00b0C Centrigrade (F)");	
		table.setHeaderDescY("\u00b0C (F)");
		table.setHeaderDescX("");
		table.setAddYFarenheit(true);
		table.setXaxisPoints(new String[] {"Steps"});
		table.setTableRange(0,255);
		table.setConversion(1, 0);
		table.setSectorOffset(0x14);
		// The four tables sharing this header are spaced 12 apart: header 0x8C, idle RPM 0x98, IAC
		// warmup 0xA4, crank steps run 0xB0, crank steps temp 0xBC, each 12 rows × 1 column.
		table.setDataOffset(0x00BC);
		table.setBytePack(1);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);	
		table.setDataType("%d");
		table.setTableChangeButtonValues(-10.0, -1.0, 1.0 , 10.0);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		table.setYHeaderSector(0x14);
		table.setYHeaderOffset(0x008c);
		table.setYHeaderPack(1);	
		table.setYHeaderFlag(true);
		table.setYConversion(1, -40);
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_iac_crank_steps_run);
		table.setCategory(R.string.cat_startup_idle);
		table.setHeader("\u00b0C Centrigrade (F)");	
		table.setHeaderDescY("\u00b0C (F)");
		table.setHeaderDescX("");
		table.setAddYFarenheit(true);
		table.setXaxisPoints(new String[] {"Steps"});
		table.setTableRange(0,255);
		table.setConversion(1, 0);
		table.setSectorOffset(0x14);
		table.setDataOffset(0x00B0);
		table.setBytePack(1);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);	
		table.setDataType("%d");
		table.setTableChangeButtonValues(-10.0, -1.0, 1.0 , 10.0);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		table.setYHeaderSector(0x14);
		table.setYHeaderOffset(0x008c);
		table.setYHeaderPack(1);	
		table.setYHeaderFlag(true);
		table.setYConversion(1, -40);
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_iac_warmup);
		table.setCategory(R.string.cat_startup_idle);
		table.setHeader("\u00b0C Centrigrade (F)");	
		table.setHeaderDescY("\u00b0C (F)");
		table.setHeaderDescX("");
		table.setAddYFarenheit(true);	
		table.setXaxisPoints(new String[] {"Steps"});
		table.setTableRange(0,255);
		table.setConversion(1, 0);
		table.setSectorOffset(0x14);
		table.setDataOffset(0x00a4);
		table.setBytePack(1);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);	
		table.setDataType("%d");
		table.setTableChangeButtonValues(-10.0, -1.0, 1.0 , 10.0);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		table.setYHeaderSector(0x14);
		table.setYHeaderOffset(0x008c);
		table.setYHeaderPack(1);	
		table.setYHeaderFlag(true);
		table.setYConversion(1, -40);
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_idlerpm);
		table.setCategory(R.string.cat_startup_idle);
		table.setHeader("\u00b0C Centrigrade (F)");	
		table.setHeaderDescY("\u00b0C Centrigrade (F)");
		table.setAddYFarenheit(true);
		table.setHeaderDescX("");
    	table.setXaxisPoints(new String[] {"RPM"});
    	// Factor 32.0/4 = 8 gives 800 = 100 × 8 and 2040 = 255 × 8, so the range covers raw
    	// 100..255; no byte pack is set, so the default applies.
    	table.setTableRange(800,2040);
    	table.setConversion(32.0/4, 0);	
    	table.setSectorOffset(0x14);
		table.setDataOffset(0x0098);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);	
		table.setDataType("%d");
		table.setYHeaderSector(0x14);
		table.setYHeaderOffset(0x008c);
		table.setYHeaderPack(1);	
		table.setYHeaderFlag(true);
		table.setYConversion(1, -40);
		table.setTableChangeButtonValues(-100.0, -10.0, 10.0 , 100.0);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);
		link_params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.active_exhaust_table_gear1);
		table.setCategory(R.string.table_active_exhaust_duty);
		table.setSectorOffset(0x2A);
		table.setDataOffset(0x000c);
		table.setHeader("RPM/TPS");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setDataType("%.1f");
		// 0.39215686 × 255 ≈ 100, so a full byte maps to the 0–100 range; raw 128 gives about
		// 50.2.
		table.setConversion(0.39215686, 0);		
		table.setTableRange(0,100);	
		table.setTableChangeButtonValues(-10.0, -2.5, 2.5 , 10.0);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		table.setYHeaderSector(0x29);
		// The Y header at 0xF4 plus size 16 is 260 = 256 + 4, which is sector 0x2a offset 0x04
		// where the X header starts, if a sector spans 256 offsets; 0x04 plus X size 8 is 0x0C,
		// the gear 1 data.
		table.setYHeaderOffset(0x00f4);
		table.setYHeaderSize(16);
		table.setYHeaderPack(2);
		table.setYHeaderFlag(true);
		table.setXheaderSector(0x2a);
		table.setXheaderOffset(0x0004);
		table.setXheaderSize(8);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		table.setBytePack(1);
		table.setXConversion(0.39215686, 0);		
		params.add(table);
		link_params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.active_exhaust_table_gear2);
		table.setCategory(R.string.table_active_exhaust_duty);
		table.setSectorOffset(0x2A);
		// The four gear tables start at 0x0C, 0x4C, 0x8C and 0xCC, each 0x40 = 64 after the
		// previous one, and all share one pair of header locations.
		table.setDataOffset(0x004c);
		table.setHeader("RPM/TPS");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setDataType("%.1f");
		table.setConversion(0.39215686, 0);		
		table.setTableRange(0,100);	
		table.setTableChangeButtonValues(-10.0, -2.5, 2.5 , 10.0);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		table.setYHeaderSector(0x29);
		table.setYHeaderOffset(0x00f4);
		table.setYHeaderSize(16);
		table.setYHeaderPack(2);
		table.setYHeaderFlag(true);
		table.setXheaderSector(0x2a);
		table.setXheaderOffset(0x0004);
		table.setXheaderSize(8);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		table.setBytePack(1);
		table.setXConversion(0.39215686, 0);		
		params.add(table);
		link_params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.active_exhaust_table_gear3);
		table.setCategory(R.string.table_active_exhaust_duty);
		table.setSectorOffset(0x2A);
		table.setDataOffset(0x008C);
		table.setHeader("RPM/TPS");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setDataType("%.1f");
		table.setConversion(0.39215686, 0);		
		table.setTableRange(0,100);	
		table.setTableChangeButtonValues(-10.0, -2.5, 2.5 , 10.0);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		table.setYHeaderSector(0x29);
		table.setYHeaderOffset(0x00f4);
		table.setYHeaderSize(16);
		table.setYHeaderPack(2);
		table.setYHeaderFlag(true);
		table.setXheaderSector(0x2a);
		table.setXheaderOffset(0x0004);
		table.setXheaderSize(8);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		table.setBytePack(1);
		table.setXConversion(0.39215686, 0);		
		params.add(table);
		link_params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.active_exhaust_table_gear4);
		table.setCategory(R.string.table_active_exhaust_duty);
		table.setSectorOffset(0x2A);
		table.setDataOffset(0x00cc);
		table.setHeader("RPM/TPS");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setDataType("%.1f");
		table.setConversion(0.39215686, 0);		
		table.setTableRange(0,100);	
		table.setTableChangeButtonValues(-10.0, -2.5, 2.5 , 10.0);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		table.setYHeaderSector(0x29);
		table.setYHeaderOffset(0x00f4);
		table.setYHeaderSize(16);
		table.setYHeaderPack(2);
		table.setYHeaderFlag(true);
		table.setXheaderSector(0x2a);
		table.setXheaderOffset(0x0004);
		table.setXheaderSize(8);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		table.setBytePack(1);
		table.setXConversion(0.39215686, 0);		
		params.add(table);
		link_params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_injec_size);
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");	
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Value"});
		table.setYaxisPoints(new String[] {"","Grams per Second",});
		table.setTableRange(2.55,15.2);
		table.setConversion(548.0, 0);		
		// Single-byte entry in sector 7, a little after the two-byte displacement at 0x52–0x53;
		// its range of 2.55 to 15.2 does not start at zero.
		table.setSectorOffset(7);
		table.setDataOffset(0x0055);
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.3f");
		table.setTableChangeButtonValues(-1, -0.1, 0.1 , 1);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);
		
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_mpg_adjustment);
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");	
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Value"});
		table.setYaxisPoints(new String[] {"","Counts"});
		table.setTableRange(1000,3000);
		// Factor 1 with a two-byte pack leaves room for the 1000–3000 range, which one byte (max
		// 255) could not hold.
		table.setConversion(1.0, 0);		
		table.setSectorOffset(0xA);
		table.setDataOffset(0xBB);
		table.setBytePack(2);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10.0, -1.0, 1.0 , 10.0);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_engine_displacement);
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");	
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Value"});
		table.setYaxisPoints(new String[] {"","Cubic Inches"});
		table.setTableRange(50,160);
		table.setConversion(0.00381397, 0);		
		table.setSectorOffset(7);
		table.setDataOffset(0x52);
		table.setBytePack(2);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.3f");
		table.setTableChangeButtonValues(-10.0, -1.0, 1.0 , 10.0);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);
		// Displacement is the only general entry other than rev limit that is also placed in
		// link_params.
		link_params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_revlimit);
		table.setCategory(R.string.cat_general);
		table.setHeader("Rev Limit");	
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Rev Limit"});
		table.setYaxisPoints(new String[] {"","RPM",});
		// No setConversion call here, unlike the second rev limit entry, so this table keeps the
		// SingleTableParams default conversion.
		table.setTableRange(1000,7100);
		table.setSectorOffset(0x2B);
		table.setDataOffset(0xA1);
		table.setYHeaderSize(1);
		table.setXheaderSize(2);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-1000, -100, 100 , 1000);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);
		link_params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_revlimit2);
		table.setCategory(R.string.table_revlimit2);
		table.setHeader("Rev Limit");	
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("");
		// Eighteen alternating labels, nine pairs, match X header size 18.
		table.setXaxisPoints(new String[] {"Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2","Rev Limit","Rev Limit2"});
		table.setYaxisPoints(new String[] {"","RPM",});
		table.setTableRange(1000,7100);
		table.setConversion(1, 0);		
		table.setSectorOffset(0x2B);
		table.setDataOffset(0x50);
		table.setYHeaderSize(1);
		table.setXheaderSize(18);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-1000, -100, 100 , 1000);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params_hidden.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_gear_ratios);
		table.setCategory(R.string.cat_general);
		table.setHeader("Gear");	
		table.setHeaderDescY("Gear");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Gear Ratio"});
		table.setYaxisPoints(new String[] {"Gear","1st","2nd","3rd","4th","5th","6th",});
		table.setTableRange(0,0.98302);
		// 1.49999e-05 × 65535 = 0.98302, the range top, with a two-byte pack; "%.6f" shows enough
		// decimals to see one-step changes of about 0.000015.
		table.setConversion(1.49999e-05, 0);		
		table.setSectorOffset(0x13);
		table.setDataOffset(0xFF);
		table.setBytePack(2);
		table.setYHeaderSize(6);
		table.setXheaderSize(1);
		table.setDataType("%.6f");
		table.setTableChangeButtonValues(-0.1, -0.01, 0.01 , 0.1);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
		params.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_adpt_control_min_temp);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] {"Value"});
		table.setYaxisPoints(new String[] {"","\u00B0C"});
		table.setTableRange(-40,215);
		// Offset −40 shifts 0..255 to −40..215, matching the range; it is filed under air and fuel
		// though it sits among the general entries.
		table.setConversion(1, -40);		
		table.setSectorOffset(0x07);
		table.setDataOffset(0x0074);	
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);	
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10.0, -1.0, 1.0 , 10.0);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);	
		params.add(table);
		
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_calid);
		table.setCategory(R.string.table_calid);
		table.setHeader("Calibration ID");
		table.setHeaderDescY("Cal");
		table.setHeaderDescX("");
    	// Twelve labels match X header size 12, starting at offset 0x18 in sector 0x00.
    	table.setXaxisPoints(new String[] {"CalID","CalID","CalID","CalID","CalID","CalID","CalID","CalID","CalID","CalID","CalID","CalID"});
		table.setYaxisPoints(new String[] {"","ID"});
    	table.setTableRange(0,255);
    	table.setConversion(1, 0);		
		table.setSectorOffset(0x00);
		table.setDataOffset(0x18);	
		table.setYHeaderSize(1);
		table.setXheaderSize(12);	
		table.setDataType("%d");
		table.setTableChangeButtonValues(0, 0, 0 , 0);
    	table.setTablePercentChangeButtonValues(0, 0, 0, 0);	
    	
		params_hidden.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_prog_setting);
		table.setCategory(R.string.table_prog_setting);
		table.setHeader("Progressivity Setting");
    	table.setXaxisPoints(new String[] {"Knob Setting"});
		table.setYaxisPoints(new String[] {"","Selection"});
    	table.setTableRange(0,255);
    	table.setConversion(1, 0);		
		table.setSectorOffset(0x5e);
		// Progressivity at 0x80, active exhaust at 0x81 and decel pop at 0x82 are consecutive
		// bytes in sector 0x5e, all in the hidden list with zero change steps.
		table.setDataOffset(0x0080);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);	
		table.setDataType("%d");
		table.setTableChangeButtonValues(0, 0, 0, 0);
    	table.setTablePercentChangeButtonValues(0, 0, 0, 0);
		params_hidden.add(table);
		
		table=new SingleTableParams();
		table.setTitle(R.string.table_ae_setting);
		table.setCategory(R.string.table_ae_setting);
		table.setHeader("Active Exhaust Setting");
    	table.setXaxisPoints(new String[] {"Knob Setting"});
		table.setYaxisPoints(new String[] {"","Selection"});
    	table.setTableRange(0,255);
    	table.setConversion(1, 0);		
		table.setSectorOffset(0x5e);
		table.setDataOffset(0x0081);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);	
		table.setDataType("%d");
		table.setTableChangeButtonValues(0, 0, 0, 0);
    	table.setTablePercentChangeButtonValues(0, 0, 0, 0);
		params_hidden.add(table);
		
		
		
		
		// Switches follow the same scratch pattern with mapswitch; each location comes from
		// getPosition() on a Constants.bikeswitch constant, so this class holds no positions
		// itself.
		mapswitch=new SingleSwitchParams();
		mapswitch.setDescription(R.string.bike_switch_acr);
		mapswitch.setLocation(Constants.bikeswitch.AUTO_COMPRESSION_RELEASE.getPosition());
		switchparams.add(mapswitch);
		
		mapswitch=new SingleSwitchParams();
		mapswitch.setDescription(R.string.bike_switch_jiffystand);
		mapswitch.setLocation(Constants.bikeswitch.JIFFY_STAND.getPosition());
		switchparams.add(mapswitch);
		
		mapswitch=new SingleSwitchParams();
		mapswitch.setDescription(R.string.bike_switch_active_intake);
		mapswitch.setLocation(Constants.bikeswitch.ACTIVE_INTAKE.getPosition());
		switchparams.add(mapswitch);
		
		mapswitch=new SingleSwitchParams();
		mapswitch.setDescription(R.string.bike_switch_active_exhaust);
		mapswitch.setLocation(Constants.bikeswitch.ACTIVE_EXHAUST.getPosition());
		switchparams.add(mapswitch);
		
		// EITMS is the last switch added, so it ends at the highest index and stays referenced by
		// mapswitch after construction.
		mapswitch=new SingleSwitchParams();
		mapswitch.setDescription(R.string.bike_switch_active_eitms);
		mapswitch.setLocation(Constants.bikeswitch.EITMS.getPosition());
		switchparams.add(mapswitch);
	}

}
