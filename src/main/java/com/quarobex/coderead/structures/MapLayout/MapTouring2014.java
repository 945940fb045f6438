/*
 * Builds the full set of calibration-table descriptors and map-switch descriptors for one ECU map
 * layout, appending them to lists the caller supplies. The constructor stores the caller's four
 * lists and immediately runs init_parameters. That method fills one SingleTableParams after
 * another through setters: title, category, sector and data offsets, value range, conversion,
 * display format, edit-button steps and axis headers. Each finished table goes into params or
 * params_hidden, and some also go into link_params. Five SingleSwitchParams are appended to
 * switchparams last. Because the lists are the caller's own objects, the caller sees every entry
 * once the constructor returns.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

/**
 * Holds no behaviour beyond construction. All work happens in the constructor, and the populated
 * lists are the only result a caller gets back.
 */
public class MapTouring2014 {
	/**
	 * The empty list created here is replaced by the constructor's argument before anything is
	 * added. The tables built below therefore end up in the caller's list, not in this one.
	 */
	private ArrayList<SingleTableParams> params = new ArrayList<>();
	/**
	 * Each table added here is the same object that was already added to params just before it. A
	 * change made to an entry through either list is visible through the other, because Java adds
	 * references, not copies.
	 */
	private ArrayList<SingleTableParams> link_params = new ArrayList<>();
	/**
	 * Receives entries that are never added to params: the decel-pop setting, the TPS selector,
	 * the second rev limit, the calibration ID, and the progressivity and active-exhaust settings.
	 * Anything iterating only params will not see them.
	 */
	private ArrayList<SingleTableParams> params_hidden = new ArrayList<>();
	/**
	 * The five map switches are appended here in a fixed order after every table has been built.
	 */
	private ArrayList<SingleSwitchParams> switchparams = new ArrayList<>();  
	
	/**
	 * Working reference reused by every table block. Each block reassigns it with a fresh
	 * SingleTableParams before setting anything, so no setting leaks from one table to the next.
	 * After construction it points at the last table built, the active-exhaust setting.
	 */
	private SingleTableParams table;
	/**
	 * Also a working reference. The constructor argument stored here is overwritten when the
	 * switch blocks run, so after construction the field holds the last switch built, not the
	 * caller's value.
	 */
	private SingleSwitchParams mapswitch;
	
	/**
	 * No list is copied. Later adds go straight into the caller's objects, so calling this
	 * constructor twice with the same lists appends every table and switch twice. A null list
	 * makes the first add on it throw NullPointerException.
	 */
	public MapTouring2014(ArrayList<SingleTableParams> params, ArrayList<SingleTableParams> link_params, ArrayList<SingleTableParams> params_hidden, ArrayList<SingleSwitchParams> switchparams, SingleSwitchParams mapswitch) {
	    this.params = params;
	    this.link_params = link_params;
	    this.params_hidden = params_hidden;
	    this.switchparams = switchparams;
	    this.mapswitch = mapswitch;
	    // Must come after the four list assignments, because init_parameters adds into the fields.
	    // Run earlier, it would fill the discarded initializer lists and leave the caller's lists
	    // empty.
	    init_parameters();
	}

	/**
	 * Runs once per instance. Entries are appended in the order they are built, so moving a block
	 * changes the list position of every later entry. Each block opens with new SingleTableParams.
	 * Dropping that line would make the block reconfigure the previous object and add the same
	 * reference to the list a second time.
	 */
	private void init_parameters() {
		// ----------------------------------------------------------- Air/Fuel
        // ------------------------------------------------Blade Control Front
		table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_bladecontrol1);
        table.setCategory(R.string.cat_air_and_fuel);
        // Data location is given as a sector plus an offset within it. The axis headers for this
        // table come from the separate sector/offset pairs set further down.
        table.setSectorOffset(35);
        table.setDataOffset(155);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setConversion(1.0,0.0);
        // With a conversion factor of 1.0 and offset 0.0, the 0 to 100 range is the same in stored
        // and displayed units.
        table.setTableRange(0.0, 100.0);
        // Four absolute step sizes, two down and two up. The percent-change buttons on the next
        // line are a separate set.
        table.setTableChangeButtonValues(-10.0, -2.5, 2.5, 10.0);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        table.setYHeaderSector(35);
        table.setYHeaderOffset(121);
        table.setYHeaderSize(34);
        // In this file, tables that call setYHeaderFlag or setXheaderFlag with true also give a
        // header sector, offset, size and pack for that axis. Tables without the flag supply
        // literal axis labels through setXaxisPoints or setYaxisPoints instead.
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
		table.setXheaderSector(35);
        table.setXheaderOffset(87);
        table.setXheaderSize(34);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        // Scales the two-byte X header values. The largest 16-bit value, 65535, times 0.001526
        // gives about 100.0, which lines up with the "% TPS" axis description.
        table.setXConversion(0.001526,0.0);
        table.setBytePack(2);
        params.add(table);
        
        // ----------------------------------------------Blade Control Rear
        table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_bladecontrol2);
        table.setCategory(R.string.cat_air_and_fuel);
        // Unlike the front table, the rear table's data sector (38) differs from its header sector
        // (37, set below).
        table.setSectorOffset(38);
        table.setDataOffset(33);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setConversion(1.0,0.0);
        table.setTableRange(0.0, 100.0);
        table.setTableChangeButtonValues(-10.0, -2.5, 2.5, 10.0);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        // The rear table reads its RPM and TPS headers from sector 37 at offsets 255 and 221. The
        // front table reads from sector 35.
        table.setYHeaderSector(37);
        table.setYHeaderOffset(255);
        table.setYHeaderSize(34);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
		table.setXheaderSector(37);
        table.setXheaderOffset(221);
        table.setXheaderSize(34);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.001526,0.0);
        table.setBytePack(2);
        params.add(table);
        
        // ---------------------------------------------Blade control Map Switchover
        table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_switchovergear);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setSectorOffset(35);
        table.setDataOffset(70);
        table.setDataType("%d");
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        // A single-cell table. There is one X label, and the Y axis is a blank corner label
        // followed by one "Gear" row. Both header sizes are set to 1, and no byte pack is given.
        table.setXaxisPoints(new String[] { "#" });
    	table.setYaxisPoints(new String[] { "", "Gear" });
        // Values run from 0 to 6, and the step buttons move by 1 or 3. With the "%d" format above,
        // the cell shows as a whole number.
        table.setTableRange(0, 6);
        table.setConversion(1.0, 0.0);
        table.setTableChangeButtonValues(-3.0, -1.0, 1.0, 3.0);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);        
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        params.add(table);
        
        // ---------------------------------------------Speed Limit By Gear
        table = new SingleTableParams();
        table.setTitle(R.string.table_progressivity);
        table.setSubTitle(R.string.prog_table_speedlimiter);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setSectorOffset(43);
        table.setDataOffset(4);
        table.setDataType("%d");
        table.setHeader("Gear");
        table.setHeaderDescY("Gear");
        table.setHeaderDescX("");

        table.setConversion(1.0,0.0);
        table.setTableRange(0.0, 255.0);
        table.setTableChangeButtonValues(-25.0, -5.0, 5.0, 25.0);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        table.setXaxisPoints(new String[] { "Throttle Position" });
        // The leading "" is the corner label, followed by seven gear rows 0 to 6. That is why the
        // Y header size is set to 7 and the X header size to 1.
        table.setYaxisPoints(new String[] { "", "0", "1", "2", "3", "4", "5", "6" });
        table.setYHeaderSize(7);
        table.setXheaderSize(1);
        // Two bytes per entry are declared even though the range stops at 255.
        table.setBytePack(2);
        params.add(table);
        
        // ---------------------------------------------Ve Front
        table = new SingleTableParams();
        table.setTitle(R.string.table_frontve);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setTableRange(0.0, 127.50);
        // The factor and range agree: 255 × 0.5 = 127.5, the top of the range, in half-unit steps.
        table.setConversion(0.50, 0.0);
        table.setSectorOffset(12);
        table.setDataOffset(151);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -2.5, 2.5, 10.0);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        table.setYHeaderSector(12);
        table.setYHeaderOffset(97);
        table.setYHeaderSize(54);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
		table.setXheaderSector(12);
        table.setXheaderOffset(63);
        table.setXheaderSize(34);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        // 0.00390625 is 1/256. A stored header value of 25600 therefore reads as 100.
        table.setXConversion(0.00390625,0.0);
        params.add(table);
        // Shared with link_params as the same object; see that field.
        link_params.add(table);
        
        // ----------------------------------------------Ve Rear
        table = new SingleTableParams();
        table.setTitle(R.string.table_rearve);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setTableRange(0.0, 127.50);
        table.setConversion(0.50, 0.0);
        // Rear VE data sits in sector 14. Its headers are read from sector 12 below.
        table.setSectorOffset(14);
        table.setDataOffset(98);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -2.5, 2.5, 10.0);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        // The header sector, offsets, sizes and packs are identical to Front VE, so both VE tables
        // read their RPM and TPS breakpoints from the same stored location.
        table.setYHeaderSector(12);
        table.setYHeaderOffset(97);
        table.setYHeaderSize(54);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
		table.setXheaderSector(12);
        table.setXheaderOffset(63);
        table.setXheaderSize(34);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625,0.0);
        params.add(table);
        link_params.add(table);
        
     // ---------------------------------------------Dial Output (Decel Pop)
        table = new SingleTableParams();
        table.setTitle(R.string.table_decel_pop_dial);
        table.setCategory(R.string.cat_air_and_fuel);
        // Only title and category are set. Every other property keeps whatever SingleTableParams
        // holds by default, and the object is still placed in both params and link_params.
        params.add(table);
        link_params.add(table);
        
        //--------------------------------------------- Selected Output (Decel Pop)
        table = new SingleTableParams();
        table.setTitle(R.string.table_decel_pop_setting);
        // The category is set from the title's own string, not a shared category string. Several
        // hidden entries below do the same.
        table.setCategory(R.string.table_decel_pop_setting);
        table.setXaxisPoints(new String[] { "Knob Setting" });
    	table.setYaxisPoints(new String[] { "", "Selection" });
    	table.setTableRange(0.0, 255.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(94);
        table.setDataOffset(130);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%d");
        // All step and percent buttons are zero, so pressing any of them changes the value by
        // nothing.
        table.setTableChangeButtonValues(0, 0, 0, 0);
        table.setTablePercentChangeButtonValues(0, 0, 0, 0);
        // Added only to params_hidden, so this entry does not appear in params.
        params_hidden.add(table);
        
        // ---------------------------------------------TPS Selector
        table = new SingleTableParams();
        table.setTitle(R.string.table_tps_select);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("TPS Select");
        table.setXaxisPoints(new String[] { "TPS Select" });
    	table.setYaxisPoints(new String[] { "", "State" });
    	// A one-cell 0 to 255 value at sector 19, offset 230. Like the other selector entries, its
    	// buttons are zeroed and it lives only in params_hidden.
    	table.setTableRange(0.0, 255);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(19);
        table.setDataOffset(230);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(0, 0, 0, 0);
        table.setTablePercentChangeButtonValues(0, 0, 0, 0);
        params_hidden.add(table);
        
     // --------------------------------------------- Charge Dilution Efficiency Factor (Prog Stuff)
        table = new SingleTableParams();
        table.setTitle(R.string.table_charge_dilution_eff_frnt);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% Pressure Increase");
        table.setXaxisPoints(new String[] { "% Pressure Increase" });
    	// "RPM" is the corner label, followed by 17 breakpoints from 0 to 6000 in steps of 375.
    	// That count matches the Y header size of 17 set below.
    	table.setYaxisPoints(new String[] { "RPM","0","375","750","1125","1500","1875","2250","2625","3000","3375","3750","4125","4500","4875","5250","5625","6000"});
    	 // 2.55 is 255 × 0.01, the factor on the next line. With the "%.2f" format, each step
    	 // shows as a change of 0.01.
    	 table.setTableRange(0.0, 2.55);
    	table.setConversion(0.01, 0.0);    
    	table.setSectorOffset(22);
        table.setDataOffset(1);
        table.setDataType("%.2f");
        table.setBytePack(1);
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        params.add(table);
        
        // --------------------------------------------- Charge Dilution Efficiency Factor (Prog Stuff)
        table = new SingleTableParams();
        table.setTitle(R.string.table_charge_dilution_eff_rear);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% Pressure Increase");
        table.setXaxisPoints(new String[] { "% Pressure Increase" });
    	table.setYaxisPoints(new String[] { "RPM","0","375","750","1125","1500","1875","2250","2625","3000","3375","3750","4125","4500","4875","5250","5625","6000"});
    	 table.setTableRange(0.0, 2.55);
    	table.setConversion(0.01, 0.0);    
    	table.setSectorOffset(22);
        // The rear table starts at offset 18, which is 1 + 17. With 17 rows, one column and one
        // byte each, the front table fills offsets 1 through 17 and the rear follows directly
        // after.
        table.setDataOffset(18);
        table.setDataType("%.2f");
        table.setBytePack(1);
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        params.add(table);
        
        // --------------------------------------------- Table Open Loop Air/Fuel  
        table = new SingleTableParams();
        table.setTitle(R.string.table_afr);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        table.setTableRange(9.1, 15.5);
        // The offset equals the range minimum of 9.1. The span 15.5 − 9.1 = 6.4 is 256 × 0.025, so
        // each step of the stored value moves the AFR by 0.025.
        table.setConversion(0.025, 9.1);
        table.setSectorOffset(8);
        table.setDataOffset(12);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1, -0.10, 0.10, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(7);
        table.setYHeaderOffset(234);
        table.setYHeaderSize(34);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(7);
        table.setXheaderOffset(200);
        table.setXheaderSize(34);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        // Same 1/256 header scaling as the VE tables, applied to the kPa axis.
        table.setXConversion(0.00390625,0.0);
        params.add(table);
        link_params.add(table);
             
        // ---------------------------------------------Accel Acc Temp
        table = new SingleTableParams();
        table.setTitle(R.string.table_accel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("\u00b0C Centrigrade (F)");
        table.setHeaderDescY("\u00b0C Centrigrade (F)");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Multiplier" });
    	// A blank corner label, then 12 temperature rows from −16 °C to 160 °C in 16-degree steps,
    	// each with its Fahrenheit value in brackets. This matches Y header size 12.
    	table.setYaxisPoints(new String[] { "", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160 (320)" });
    	// 3.98 is just under 255 × 0.015625 = 3.984, the largest multiple the factor on the next
    	// line reaches in one byte.
    	table.setTableRange(0, 3.98);
        table.setConversion(0.015625, 0.0);
        table.setSectorOffset(10);
        table.setDataOffset(222);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.10, -0.01, 0.01, 0.10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);
        link_params.add(table);
        
        // ---------------------------------------------Decel Acc Temp
        table = new SingleTableParams();
        table.setTitle(R.string.table_decel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("\u00b0C Centrigrade (F)");
        table.setHeaderDescY("\u00b0C Centrigrade (F)");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Multiplier" });
    	table.setYaxisPoints(new String[] { "", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160 (320)" });
    	// Half the Accel factor. 255 × 0.0078125 = 1.992, which is just above this 1.99 upper
    	// bound.
    	table.setTableRange(0, 1.99);
        table.setConversion(0.0078125, 0.0);
        table.setSectorOffset(11);
        table.setDataOffset(173);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.10, -0.01, 0.01, 0.10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);
        link_params.add(table);
        
        // ---------------------------------------------Closed Loop Temp/AFR Max Min
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_loop);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "AFR" });
    	// Two rows, Max and Min, after the blank corner label, matching Y header size 2. Both
    	// share the AFR scaling 0.025 with offset 9.1.
    	table.setYaxisPoints(new String[] { "", "Max", "Min" });
    	table.setTableRange(9.1, 15.5);
        table.setConversion(0.025, 9.1);
        table.setSectorOffset(9);
        table.setDataOffset(132);
        table.setBytePack(1);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1, -0.10, 0.10, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);
        
        // ---------------------------------------------Closed Loop Disable Min Temp
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_loop_min_temp);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Value" });
    	table.setYaxisPoints(new String[] { "", "\u00b0C"});
    	table.setTableRange(-16.0, 239.0);
        // The offset equals the −16 lower bound, and the span −16 to 239 is 255 wide. With factor
        // 1.0, each stored step is one degree.
        table.setConversion(1.0, -16.0);
        table.setSectorOffset(9);
        table.setDataOffset(120);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);
        
      //---------------------------------------------Closed Loop Enable Min Temp
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_loop_min_temp_h);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Value" });
    	table.setYaxisPoints(new String[] { "", "\u00b0C"});
    	table.setTableRange(-16.0, 239.0);
        table.setConversion(1.0, -16.0);
        table.setSectorOffset(9);  
        // The enable temperature sits at offset 121, directly after the disable temperature at 120
        // in the same sector 9.
        table.setDataOffset(121);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);
        
        // ---------------------------------------------MAP Load Normalization
        table = new SingleTableParams();
        table.setTitle(R.string.table_map_load_norm);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Ratio" });
        table.setTableRange(0, 1.99);
        // Same factor as Decel Acc Temp: 255 × 0.0078125 = 1.992, close to the 1.99 bound.
        table.setConversion(0.0078125, 0.0);
        table.setSectorOffset(24);
        table.setDataOffset(232);
        table.setBytePack(1);
        table.setYHeaderSize(34);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.0, -0.10, 0.10, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        // Only the Y axis reads headers from stored data (34 two-byte RPM entries in sector 24).
        // The X axis is the single literal "Ratio" label.
        table.setYHeaderSector(24);
        table.setYHeaderOffset(198);
        table.setYHeaderPack(2);
        table.setYHeaderFlag(true);
        params.add(table);
        
        // ---------------------------------------------Intake Valve Open Angle (Hidden)
        
        table = new SingleTableParams();
        // Flagged hidden through setHide, yet still added to params rather than params_hidden.
        // This is unlike the entries that live only in the hidden list.
        table.setHide(true);
        table.setTitle(R.string.table_intake_valve_open);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Timing (Degrees)" });
    	table.setYaxisPoints(new String[] { "", "Front", "Rear"});
    	table.setTableRange(0.00, 720);
        // Coarse steps of 11.25 degrees. The 720 upper bound is exactly 64 × 11.25.
        table.setConversion(11.25, 0.0);  
        table.setSectorOffset(21);
        table.setDataOffset(248);
        table.setBytePack(1);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        params.add(table);
        
        // ---------------------------------------------Intake Valve Close Angle (Hidden)
        table = new SingleTableParams();
        table.setHide(true);
        table.setTitle(R.string.table_intake_valve_cls);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Timing (Degrees)" });
    	table.setYaxisPoints(new String[] { "", "Front", "Rear"});
    	table.setTableRange(0.00, 720);
        table.setConversion(11.25, 0.0);
        table.setSectorOffset(21);
        // The close-angle pair sits at offset 246, two bytes before the open-angle pair at 248,
        // with one Front and one Rear row each.
        table.setDataOffset(246);
        table.setBytePack(1);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        params.add(table);
        
        // ------------------------------------------ Front spark advance, degree start = -4
        table = new SingleTableParams();
        table.setTitle(R.string.table_frontspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        // −16 + 12 = −4 and 63.75 − 4 = 59.75. The range spans 63.75, which is 255 × 0.25, and the
        // conversion offset (−4) matches its bottom, so the lowest stored value shows as −4
        // degrees.
        table.setTableRange(-16.00 + 12, 63.75 - 4);
        table.setConversion(0.25, -16.00 + 12);
        table.setSectorOffset(31);
        table.setDataOffset(215);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.0, -0.25, 0.25, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(31);
        table.setYHeaderOffset(173);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(31);
        table.setXheaderOffset(139);
        table.setXheaderSize(34);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        // Same 1/256 scaling on the kPa headers as the AFR and VE tables.
        table.setXConversion(0.00390625,0.0);
        params.add(table);
        link_params.add(table);

        // ------------------------------------------ Rear spark advance Offset adjustment
        table = new SingleTableParams();
        table.setTitle(R.string.table_rearspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        table.setTableRange(-16.00 + 12, 63.75 - 4);
        table.setConversion(0.25, -16.00 + 12);
        // Rear spark data is in sector 33. Its headers below come from sector 31, the same place
        // as the front spark table's.
        table.setSectorOffset(33);
        table.setDataOffset(60);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.0, -0.25, 0.25, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        table.setYHeaderSector(31);
        table.setYHeaderOffset(173);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(31);
        table.setXheaderOffset(139);
        table.setXheaderSize(34);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625,0.0);
        params.add(table);
        link_params.add(table);

        // ------------------------------------------ Engine Temp Timing Adjust
        table = new SingleTableParams();
        table.setTitle(R.string.table_spark_adj_eng);
        table.setCategory(R.string.cat_spark);
        table.setHeader("\u00b0C (F)/kPa");
        table.setHeaderDescY("\u00b0C (F)");
        // Paired with the "°C (F)" Y description, alongside a temperature Y header converted with
        // offset −16.
        table.setAddYFarenheit(true);
        table.setHeaderDescX("kPa");
        table.setTableRange(-20, 43.75);
        // Like the spark tables, the span −20 to 43.75 is 63.75 = 255 × 0.25, with the conversion
        // offset equal to the bottom of the range.
        table.setConversion(0.25, -20);
        table.setSectorOffset(29);
        table.setDataOffset(115);
        table.setBytePack(1);
        table.setYHeaderSize(26);
        table.setXheaderSize(34);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        table.setYHeaderSector(29);
        table.setYHeaderOffset(89);
        table.setYHeaderPack(2);
        // Shifts raw temperature headers by −16, the same offset used by the single-value
        // temperature limits above.
        table.setYConversion(1.0,-16);
        table.setYHeaderFlag(true);
        // The X header points at sector 31 offset 139, the same kPa breakpoints the front spark
        // table uses, so these adjust tables share that axis.
        table.setXheaderSector(31);
        table.setXheaderOffset(139);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625,0.0);
        params.add(table);
        
     // ---------------------------------------- Air Temp Timing Adjust
        table = new SingleTableParams();
        table.setTitle(R.string.table_spark_adj_air);
        table.setCategory(R.string.cat_spark);
        table.setHeader("\u00b0C (F)/kPa");
        table.setHeaderDescY("\u00b0C (F)");
        table.setAddYFarenheit(true);
        table.setHeaderDescX("kPa");
        table.setTableRange(-20, 43.75);
        table.setConversion(0.25, -20);
        table.setSectorOffset(30);
        table.setDataOffset(248);
        table.setBytePack(1);
        // Air temperature uses 16 Y breakpoints, while Engine Temp above uses 26. The X axis has
        // 34 kPa entries in both.
        table.setYHeaderSize(16);
        table.setXheaderSize(34);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        table.setYHeaderSector(30);
        table.setYHeaderOffset(232);
        table.setYHeaderPack(2);
        table.setYConversion(1.0,-16);
        table.setYHeaderFlag(true);
        table.setXheaderSector(31);
        table.setXheaderOffset(139);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625,0.0);
        params.add(table);
        
        // --------------------------------------- Head Temp Spark Timing Adjust
        table = new SingleTableParams();
        table.setTitle(R.string.table_spark_adj_head);
        table.setCategory(R.string.cat_spark);
        table.setHeader("\u00b0C (F)/kPa");
        table.setHeaderDescY("\u00b0C (F)");
        table.setAddYFarenheit(true);
        table.setHeaderDescX("kPa");
        table.setTableRange(-20, 43.75);
        table.setConversion(0.25, -20);
        table.setSectorOffset(30);
        table.setDataOffset(96);
        table.setBytePack(1);
        table.setYHeaderSize(16);
        table.setXheaderSize(34);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        table.setYHeaderSector(30);
        table.setYHeaderOffset(80);
        table.setYHeaderPack(2);
        // Head temperature headers use a −40 offset rather than the −16 of the two tables above.
        // It is the same offset the IAC and idle tables use.
        table.setYConversion(1.0,-40);
        table.setYHeaderFlag(true);
        table.setXheaderSector(31);
        table.setXheaderOffset(139);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625,0.0);
        params.add(table);
        
        // ------------------------------------------ Adaptive Knock Retard
        table = new SingleTableParams();
        table.setTitle(R.string.table_adaptive_knock_retard);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("kPa");
        table.setHeaderDescX("RPM");
        // 63.75 = 255 × 0.25. The axes are 10 by 10, both read from sector 34 as two-byte headers
        // scaled by 1/256.
        table.setTableRange(0, 63.75);
        table.setConversion(0.25, 0.0);
        table.setSectorOffset(34);
        table.setDataOffset(226);
        table.setDataType("%.2f");
        table.setBytePack(1);
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        table.setYHeaderSector(34);
        table.setYHeaderOffset(206);
        table.setYHeaderSize(10);
        table.setYHeaderPack(2);
        table.setYHeaderFlag(true);
        table.setXheaderSector(34);
        table.setXheaderOffset(216);
        table.setXheaderSize(10);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625,0.0);
        params.add(table);

        // ------------------------------------------ Maximum Adaptive Retard
        table = new SingleTableParams();
        table.setTitle(R.string.table_max_knock_retard);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Value" });
    	table.setYaxisPoints(new String[] { "", "Spark Degrees"});
    	// 31.9 is just above 255 × 0.125 = 31.875, the largest value the factor reaches in one
    	// byte.
    	table.setTableRange(0.0, 31.9);
        table.setConversion(0.125, 0.0);
        table.setSectorOffset(43);
        table.setDataOffset(167);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);

        // ------------------------------------------ Knock Control Disable Min Temp
        table = new SingleTableParams();
        table.setTitle(R.string.table_knock_cntl_min_temp);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Value" });
    	table.setYaxisPoints(new String[] { "", "\u00b0C"});
    	table.setTableRange(-16.0, 239.0);
        table.setConversion(1.0, -16.0);
        table.setSectorOffset(43);
        // The disable and hidden minimum temperatures sit side by side at offsets 157 and 158 of
        // sector 43.
        table.setDataOffset(157);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);
        
      //----------------------------------------- Knock Control Hidden Min Temp
        table = new SingleTableParams();
        table.setTitle(R.string.table_knock_cntl_min_temp_h);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Value" });
    	table.setYaxisPoints(new String[] { "", "\u00b0C"});
    	table.setTableRange(-16.0, 239.0);
        table.setConversion(1.0, -16.0);
        table.setSectorOffset(43);
        table.setDataOffset(158);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);
        

        // ------------------------------------------ Idle Feedback Gain
        table = new SingleTableParams();
        table.setTitle(R.string.table_idle_spark_cntl_gain);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Value" });
    	table.setYaxisPoints(new String[] { "", "Spark Degrees"});
    	// The bound is 127 × 0.097656 = 12.402, so the range stops at stored value 127 rather than
    	// 255.
    	table.setTableRange(0, 12.402);
        table.setConversion(0.097656, 0.0);
        table.setSectorOffset(27);
        table.setDataOffset(57);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);

        // ------------------------------------------ Idle Feedback Max
        table = new SingleTableParams();
        table.setTitle(R.string.table_idle_spark_cntl_max);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Value" });
    	table.setYaxisPoints(new String[] { "", "Spark Degrees"});
    	// Also capped at 127 steps: 127 × 0.25 = 31.75. Its offset, 56, is one below the gain
    	// stored at 57.
    	table.setTableRange(0.0, 31.75);
        table.setConversion(0.25, 0.0);
        table.setSectorOffset(27);
        table.setDataOffset(56);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);
        
     // ------------------------------------------ Throttle Close Spark Timing Adjust Front
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_thrt_spark_frnt);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/\u00b0C");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("\u00b0C");
        // Same −4 to 59.75 range and −4 offset as the main spark tables.
        table.setTableRange(-16.00 + 12, 63.75 - 4);
        table.setConversion(0.25, -16.00 + 12);
        table.setSectorOffset(27);
        table.setDataOffset(194);
        table.setDataType("%.2f");
        table.setBytePack(1);
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(27);
        table.setYHeaderOffset(184);
        table.setYHeaderSize(10);
        table.setYHeaderPack(2);
        table.setYHeaderFlag(true);
        table.setXheaderSector(27);
        table.setXheaderOffset(179);
        // The X axis has 5 single-byte temperature breakpoints, while the Y axis has 10 two-byte
        // RPM entries. Both the X header at 179 and the data follow in sector 27.
        table.setXheaderSize(5);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        // Raw X header values are shifted by −16 into °C, matching the "°C" X description.
        table.setXConversion(1.0,-16);
        params.add(table);
        
     // ------------------------------------------ Throttle Close Spark Timing Adjust Rear
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_thrt_spark_rear);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/\u00b0C");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("\u00b0C");
        table.setTableRange(-16.00 + 12, 63.75 - 4);
        table.setConversion(0.25, -16.00 + 12);
        table.setSectorOffset(27);
        // The rear table uses the same headers as the front. Only its data offset differs: 219
        // here against 194.
        table.setDataOffset(219);
        table.setDataType("%.2f");
        table.setBytePack(1);
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(27);
        table.setYHeaderOffset(184);
        table.setYHeaderSize(10);
        table.setYHeaderPack(2);
        table.setYHeaderFlag(true);
        table.setXheaderSector(27);
        table.setXheaderOffset(179);
        table.setXheaderSize(5);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(1.0,-16);
        params.add(table);
        
        // --------------------------------------- Throttle Close Max TPS
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_thrt_max_tps);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Max TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "TPS" });
    	table.setYaxisPoints(new String[] { "", "Value"});
    	// 99.609 matches 255 × 0.390625 = 99.609375. The "%.3f" format shows that precision.
    	table.setTableRange(0.0, 99.609);
        table.setConversion(0.390625, 0.0);
        table.setSectorOffset(27);
        table.setDataOffset(178);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);
        
        // -------------------------------------------------------------------- PE MODE
        // ------------------------------------------------- PE Revert To Open Loop AFR 
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_afr);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Seconds");
        table.setHeaderDescY("Seconds");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "AFR" });
    	// "Seconds" is the corner label, followed by 17 time rows, matching Y header size 17. The
    	// AFR values share the 0.025 and 9.1 scaling of the other AFR tables.
    	table.setYaxisPoints(new String[] { "Seconds", "0.0", "2.0", "4.1", "6.2", "8.3", "10.4", "12.4", "14.5", "16.6", "18.7", "20.7", "22.8", "24.9", "26.9", "29.0", "31.1", "33.1" });
    	table.setTableRange(9.1, 15.5);
        table.setConversion(0.025, 9.1);
        table.setSectorOffset(9);
        table.setDataOffset(52);
        table.setBytePack(1);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1, -0.10, 0.10, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);
        
     // ------------------------------------------- PE Revert To Open Loop From Spark Offset Amount
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_spark);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Seconds");
        table.setHeaderDescY("Seconds");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Spark Degrees" });
    	table.setYaxisPoints(new String[] { "Seconds", "0.0", "2.0", "4.1", "6.2", "8.3", "10.4", "12.4", "14.5", "16.6", "18.7", "20.7", "22.8", "24.9", "26.9", "29.0", "31.1", "33.1" });
    	// The spark offset amount uses the 0.25-degree step, so 255 × 0.25 = 63.75.
    	table.setTableRange(0.0, 63.75);
        table.setConversion(0.25, 0.0);
        table.setSectorOffset(27);
        table.setDataOffset(94);
        table.setBytePack(1);
        table.setYHeaderSize(17);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1, -0.10, 0.10, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);
        
     // ------------------------------------------- PE Disable RPM
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_disable_rpm);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Value" });
    	table.setYaxisPoints(new String[] { "", "RPM"});
    	// 12750 = 255 × 50, so one stored step is 50 RPM.
    	table.setTableRange(0.0, 12750.0);
        table.setConversion(50.0, 0.0);
        table.setSectorOffset(9);
        table.setDataOffset(47);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);
        
     // ------------------------------------------- PE Enable RPM
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_enable_rpm);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Value" });
    	table.setYaxisPoints(new String[] { "", "RPM"});
    	table.setTableRange(0.0, 12750.0);
        table.setConversion(50.0, 0.0);
        table.setSectorOffset(9);
        // The enable RPM sits at offset 46, one below the disable RPM at 47 in sector 9.
        table.setDataOffset(46);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);
        
        // ------------------------------------------- PE Disable TPS
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_disable_tps);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Value" });
    	table.setYaxisPoints(new String[] { "", "Throttle Position %"});
    	table.setTableRange(0.0, 100.0);
        // Two-byte values scaled by 1/256, so 100% corresponds to a stored value of 25600.
        table.setConversion(0.00390625, 0.0);
        table.setSectorOffset(9);
        table.setDataOffset(50);
        // With two bytes each, the enable value at 48 occupies 48–49 and the disable value at 50
        // occupies 50–51.
        table.setBytePack(2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        // "%.0f" prints whole percents even though the stored value has 1/256 resolution.
        table.setDataType("%.0f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);
        
     // ------------------------------------------- PE Enable TPS
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_enable_tps);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Value" });
    	table.setYaxisPoints(new String[] { "", "Throttle Position %"});
    	table.setTableRange(0.0, 100.0);
        table.setConversion(0.00390625, 0.0);
        table.setSectorOffset(9);
        table.setDataOffset(48);
        table.setBytePack(2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.0f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);
        
        //----------------------------------------------------------- Start Up/Idle
        
        // ------------------------------------------------ Cranking pulsewidth
        table = new SingleTableParams();
        table.setTitle(R.string.table_cranking_fuel);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("\u00b0C Centrigrade (F)");
        table.setHeaderDescY("\u00b0C (F)");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Milliseconds" });
    	// "°C" is the corner label, followed by the same 12 temperature rows used by the
    	// acceleration tables.
    	table.setYaxisPoints(new String[] { "\u00b0C", "-16 (3)", "0 (32)", "16 (61)", "32 (90)", "48 (118)", "64 (147)", "80 (176)", "96 (205)", "112 (234)", "128 (262)", "144 (291)", "160 (320)" });
    	// The 131.1 bound sits just above 32767 × 0.004 = 131.068. Each stored step adds 0.004
    	// milliseconds.
    	table.setTableRange(0.0, 131.1);
        table.setConversion(0.004, 0.0);
        table.setSectorOffset(10);
        table.setDataOffset(111);
        table.setBytePack(2);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);
        
        // -----------------------------------------------IAT vs AFR
        table = new SingleTableParams();
        table.setTitle(R.string.table_warm_up_enrichment);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("\u00b0C Centrigrade (F)");
        table.setHeaderDescY("\u00b0C (F)");
        table.setHeaderDescX("");
        table.setAddYFarenheit(true);
        table.setXaxisPoints(new String[] { "AFR" });
    	// After the corner label come 12 temperature rows, matching Y header size 12.
    	table.setYaxisPoints(new String[] { "\u00b0C", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160 (320)" });
    	table.setTableRange(0.0, 6.375);
        // 6.375 = 255 × 0.025. Unlike the AFR tables, there is no 9.1 offset here, so the value
        // starts at zero.
        table.setConversion(0.025, 0.0);
        table.setSectorOffset(7);
        table.setDataOffset(135);
        table.setBytePack(1);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1, -0.10, 0.10, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);
        
        // ------------------------------------------------ IAC cranking steps Run
        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_crank_steps_run);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("\u00b0C Centrigrade (F)");
        table.setHeaderDescY("\u00b0C (F)");
        table.setHeaderDescX("");
        table.setAddYFarenheit(true);
        table.setXaxisPoints(new String[] { "Steps" });
    	// Stored steps map one-to-one onto displayed IAC steps across the full byte range.
    	table.setTableRange(0.0, 255.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(20);
        table.setDataOffset(160);
        table.setBytePack(1);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        // The temperature headers are 12 single-byte entries at sector 20 offset 124, shifted by
        // −40. The two other IAC tables and Idle RPM read the same location, so editing those
        // breakpoints affects all four.
        table.setYHeaderSector(20);
        table.setYHeaderOffset(124);
        table.setYHeaderPack(1);
        table.setYHeaderFlag(true);
        table.setYConversion(1.0, -40);
        params.add(table);
        
        // ------------------------------------------------ IAC cranking steps temp
        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_crank_steps_temp);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("\u00b0C Centrigrade (F)");
        table.setHeaderDescY("\u00b0C (F)");
        table.setHeaderDescX("");
        table.setAddYFarenheit(true);
        table.setXaxisPoints(new String[] { "Steps" });
    	table.setTableRange(0.0, 255.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(20);
        // The three IAC tables share sector 20 and differ only in data offset: 160, 172 and 148.
        table.setDataOffset(172);
        table.setBytePack(1);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(20);
        table.setYHeaderOffset(124);
        table.setYHeaderPack(1);
        table.setYHeaderFlag(true);
        table.setYConversion(1.0, -40);
        params.add(table);
        
        // ------------------------------------------------ IAC warmup steps
        table = new SingleTableParams();
        table.setTitle(R.string.table_iac_warmup);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("\u00b0C Centrigrade (F)");
        table.setHeaderDescY("\u00b0C (F)");
        table.setHeaderDescX("");
        table.setAddYFarenheit(true);
        table.setXaxisPoints(new String[] { "Steps" });
    	table.setTableRange(0.0, 255.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(20);
        table.setDataOffset(148);
        table.setBytePack(1);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setYHeaderSector(20);
        table.setYHeaderOffset(124);
        table.setYHeaderPack(1);
        table.setYHeaderFlag(true);
        table.setYConversion(1.0, -40);              
        params.add(table);
            
        // ------------------------------------------------ IDLE RPM
        table = new SingleTableParams();
        table.setTitle(R.string.table_idlerpm);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("\u00b0C Centrigrade (F)");
        table.setHeaderDescY("\u00b0C Centrigrade (F)");
        table.setAddYFarenheit(true);
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "RPM" });
    	// 2040 = 255 × 8 and 800 = 100 × 8, so stored values from 100 to 255 are the editable span
    	// at 8 RPM per step.
    	table.setTableRange(800, 2040);
        table.setConversion(8.0, 0.0);
        table.setSectorOffset(20);
        table.setDataOffset(136);
        table.setYHeaderSize(12);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setYHeaderSector(20);
        table.setYHeaderOffset(124);
        table.setYHeaderPack(1);
        table.setYHeaderFlag(true);
        table.setYConversion(1.0, -40);    
        // The step buttons here move by 10 or 100 RPM, larger than the one-step buttons of the IAC
        // tables.
        table.setTableChangeButtonValues(-100.0, -10.0, 10.0, 100.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);
        link_params.add(table);
        
        // Active Exhaust Calibration Tables
        table = new SingleTableParams();
        // The first of four per-gear duty tables. All four share the same header location and
        // scaling and differ in title and data location.
        table.setTitle(R.string.active_exhaust_table_gear1);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setSectorOffset(41);
        table.setDataOffset(252);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        // For example, a stored 128 shows as 128 × 0.39215686 ≈ 50.2%, and 255 shows as 100.
        table.setConversion(0.39215686, 0.0); // 100/255
        table.setTableRange(0.0, 100.0);
        table.setTableChangeButtonValues(-10.0, -2.5, 2.5, 10.0);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        // All four gear tables read their 16 two-byte RPM headers and 8 single-byte TPS headers
        // from sector 41.
        table.setYHeaderSector(41);
        table.setYHeaderOffset(228);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
		table.setXheaderSector(41);
        table.setXheaderOffset(244);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setBytePack(1);
        table.setXConversion(0.39215686,0.0); // 100/255
        params.add(table);
        link_params.add(table);
        
        // Gear 2 duty table. Apart from the title, only the data sector and offset (42, 60) differ
        // from gear 1.
        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear2);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setSectorOffset(42);
        table.setDataOffset(60);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setConversion(0.39215686, 0.0); // 100/255
        table.setTableRange(0.0, 100.0);
        table.setTableChangeButtonValues(-10.0, -2.5, 2.5, 10.0);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        table.setYHeaderSector(41);
        table.setYHeaderOffset(228);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
		table.setXheaderSector(41);
        table.setXheaderOffset(244);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setBytePack(1);
        table.setXConversion(0.39215686,0.0); // 100/255
        params.add(table);
        link_params.add(table);
        
        // Gear 3 duty table, stored in sector 42 at offset 124.
        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear3);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setSectorOffset(42);
        table.setDataOffset(124);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setConversion(0.39215686, 0.0); // 100/255
        table.setTableRange(0.0, 100.0);
        table.setTableChangeButtonValues(-10.0, -2.5, 2.5, 10.0);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        table.setYHeaderSector(41);
        table.setYHeaderOffset(228);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
		table.setXheaderSector(41);
        table.setXheaderOffset(244);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setBytePack(1);
        table.setXConversion(0.39215686,0.0); // 100/255
        params.add(table);
        link_params.add(table);
        
        // Gear 4 duty table, stored in sector 42 at offset 188.
        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear4);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setSectorOffset(42);
        table.setDataOffset(188);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setConversion(0.39215686, 0.0); // 100/255
        table.setTableRange(0.0, 100.0);
        table.setTableChangeButtonValues(-10.0, -2.5, 2.5, 10.0);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        table.setYHeaderSector(41);
        table.setYHeaderOffset(228);
        table.setYHeaderSize(16);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
		table.setXheaderSector(41);
        table.setXheaderOffset(244);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setBytePack(1);
        table.setXConversion(0.39215686,0.0); // 100/255
        params.add(table);
        link_params.add(table);

        //-------------------------------------------------------- General
        
        // ------------------------------------- Injector Size
        table = new SingleTableParams();
        table.setTitle(R.string.table_injec_size);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Value" });
    	table.setYaxisPoints(new String[] { "", "Grams per Second"});
    	table.setTableRange(2.55, 15.2);
        table.setConversion(548.0, 0.0);
        table.setSectorOffset(7);
        table.setDataOffset(69);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        // Three decimals are shown for a value whose range spans 2.55 to 15.2.
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-1, -0.10, 0.10, 1);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);
        
      //Miles Per Gallon
        table = new SingleTableParams();
        table.setTitle(R.string.table_mpg_adjustment);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Value" });
    	table.setYaxisPoints(new String[] { "", "Counts"});
    	// Two bytes with factor 1.0 hold the 1000 to 3000 count range directly.
    	table.setTableRange(1000.0, 3000.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(10);
        table.setDataOffset(171);
        table.setBytePack(2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);
      //--------------------------------------------- Engine Displacement
        table = new SingleTableParams();
        table.setTitle(R.string.table_engine_displacement);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Value" });
    	table.setYaxisPoints(new String[] { "", "Cubic Inches"});
    	table.setTableRange(50.0, 160.0);
        table.setConversion(0.00381397, 0.0);
        table.setSectorOffset(7);
        table.setDataOffset(66);
        table.setBytePack(2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        params.add(table);
        // Also placed in link_params, so this single-value table shares its object with the params
        // entry.
        link_params.add(table);
        
        // --------------------------------------------- Rev Limit        
        table = new SingleTableParams();
        table.setTitle(R.string.table_revlimit);
        table.setCategory(R.string.cat_general);
        table.setHeader("Rev Limit");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Rev Limit" });
    	table.setYaxisPoints(new String[] { "", "RPM" });
    	// Edited in steps of 100 or 1000 RPM within 1000 to 7100.
    	table.setTableRange(1000.0, 7100.0);
        table.setSectorOffset(43);
        table.setDataOffset(145);
        table.setYHeaderSize(1);
        table.setXheaderSize(2);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000.0, -100.0, 100.0, 1000.0);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);
        link_params.add(table);
        
     // --------------------------------------------- Rev Limit        
        table = new SingleTableParams();
        table.setTitle(R.string.table_revlimit2);
        table.setCategory(R.string.table_revlimit2);
        table.setHeader("Rev Limit");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("");
        // Eighteen labels alternating between two names, matching the X header size of 18 set
        // below.
        table.setXaxisPoints(new String[] { "Rev Limit", "Rev Limit2","Rev Limit", "Rev Limit2","Rev Limit", "Rev Limit2","Rev Limit", "Rev Limit2","Rev Limit", "Rev Limit2","Rev Limit", "Rev Limit2","Rev Limit", "Rev Limit2","Rev Limit", "Rev Limit2","Rev Limit", "Rev Limit2" });
    	table.setYaxisPoints(new String[] { "", "RPM" });
    	table.setTableRange(1000.0, 7100.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(43);
        table.setDataOffset(64);
        table.setYHeaderSize(1);
        table.setXheaderSize(18);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000.0, -100.0, 100.0, 1000.0);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        // Kept only in params_hidden, like the other entries whose category is their own title.
        params_hidden.add(table);
        
        // --------------------------------------------- Gear Ratios
        table = new SingleTableParams();
        table.setTitle(R.string.table_gear_ratios);
        table.setCategory(R.string.cat_general);
        table.setHeader("Gear");
        table.setHeaderDescY("Gear");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Gear Ratio" });
    	table.setYaxisPoints(new String[] { "Gear", "1st", "2nd", "3rd", "4th", "5th", "6th" });
    	table.setTableRange(0.0, 0.98302);
        // Two-byte values: 65535 × 1.49999e-05 ≈ 0.98302, the upper bound of the range.
        table.setConversion(1.49999e-05, 0.0);
        table.setSectorOffset(19);
        table.setDataOffset(239);
        table.setBytePack(2);
        table.setYHeaderSize(6);
        table.setXheaderSize(1);
        // Six decimals, because one stored step is only about 0.000015.
        table.setDataType("%.6f");
        table.setTableChangeButtonValues(-0.10, -0.01, 0.01, 0.10);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table); 
        
        // ---------------------------------------------Adaptive Control Min Temp
        table = new SingleTableParams();
        table.setTitle(R.string.table_adpt_control_min_temp);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Value" });
    	table.setYaxisPoints(new String[] { "", "\u00b0C" });
    	table.setTableRange(-40.0, 215.0);
        // −40 to 215 spans 255, with the offset matching the lower bound, one degree per step.
        table.setConversion(1.0, -40.0);
        table.setSectorOffset(7);
        table.setDataOffset(100);
        table.setBytePack(1);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0, -1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
        params.add(table);    
        
        // ---------------------------------------- CALID
        table = new SingleTableParams();
        // Twelve identical "CalID" labels across the X axis match the X header size of 12. The
        // entry reads from sector 0 at offset 24.
        table.setTitle(R.string.table_calid);
        table.setCategory(R.string.table_calid);
        table.setHeader("Calibration ID");
        table.setHeaderDescY("Cal");
        table.setHeaderDescX("");
        table
                .setXaxisPoints(new String[] { "CalID", "CalID", "CalID",
                        "CalID", "CalID", "CalID", "CalID", "CalID", "CalID",
                        "CalID", "CalID", "CalID" });
    	table.setYaxisPoints(new String[] { "", "ID" });
    	table.setTableRange(0.0, 255);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(0);
        table.setDataOffset(24);
        table.setYHeaderSize(1);
        table.setXheaderSize(12);
        table.setDataType("%d");
        // Zeroed buttons, so the ID cannot be nudged by the step controls.
        table.setTableChangeButtonValues(0, 0, 0, 0);
        table.setTablePercentChangeButtonValues(0, 0, 0, 0);
        params_hidden.add(table);
        
        // --------------------------------------------- Prog Setting
        table = new SingleTableParams();
        table.setTitle(R.string.table_prog_setting);
        table.setCategory(R.string.table_prog_setting);
        table.setHeader("Progressivity Setting");
        table.setXaxisPoints(new String[] { "Knob Setting" });
    	table.setYaxisPoints(new String[] { "", "Selection" });
    	table.setTableRange(0.0, 255.0);
        table.setConversion(1.0, 0.0);
        // The progressivity setting, active-exhaust setting and decel-pop setting sit side by side
        // in sector 94, at offsets 128, 129 and 130.
        table.setSectorOffset(94);
        table.setDataOffset(128);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(0, 0, 0, 0);
        table.setTablePercentChangeButtonValues(0, 0, 0, 0);
        params_hidden.add(table);
        
        // --------------------------------------------- AE Setting
        table = new SingleTableParams();
        table.setTitle(R.string.table_ae_setting);
        table.setCategory(R.string.table_ae_setting);
        table.setHeader("Active Exhaust Setting");
        table.setXaxisPoints(new String[] { "Knob Setting" });
    	table.setYaxisPoints(new String[] { "", "Selection" });
    	table.setTableRange(0.0, 255.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(94);
        table.setDataOffset(129);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(0, 0, 0, 0);
        table.setTablePercentChangeButtonValues(0, 0, 0, 0);
        params_hidden.add(table);
        
        // ----------------------------- Map Switches -----------------------------
        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_acr);
        // The location comes from the enum constant's getPosition(), so the switch positions are
        // defined in Constants.bikeswitch rather than in this file.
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
        
        // The last switch appended; mapswitch is left pointing at it after construction.
        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_active_eitms);
        mapswitch.setLocation(Constants.bikeswitch.EITMS.getPosition());
        switchparams.add(mapswitch);
	}
	
}
