/*
 * Builds the descriptors that tie each editable table and switch of one firmware layout to places
 * in the binary image, and appends them to lists the caller supplies. The constructor stores its
 * five arguments in fields and then runs init_parameters. That method reuses the single table
 * field as scratch: it creates a SingleTableParams, sets its title, category, axis text, display
 * format, range, conversion, sector and offsets, then adds it to one or more lists before creating
 * the next. Some of the tables put in params are also put in link_params, and four are put only in
 * params_hidden. Five switch descriptors, each placed at a position taken from
 * Constants.bikeswitch, end the sequence in switchparams.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

/**
 * - Main ECU binary data table
 */

public class ECMFirmware44 {

	/**
	 * Scratch reference that init_parameters points at each new descriptor in turn; because the
	 * lists hold the same object, every setter for a table must run before the field is pointed at
	 * the next new instance.
	 */
	private SingleTableParams table;
	/**
	 * Replaced by the constructor argument, so the empty list created here is discarded and the
	 * descriptors end up in the caller's list; a null argument makes the first add in
	 * init_parameters throw NullPointerException.
	 */
	private ArrayList<SingleTableParams> params = new ArrayList<SingleTableParams>();
	/**
	 * Receives a subset of the objects added to params, the same instances rather than copies, so
	 * a change made through one list is seen through the other.
	 */
	private ArrayList<SingleTableParams> link_params = new ArrayList<SingleTableParams>();
	/**
	 * Holds the four descriptors kept out of params: three knob selections in sector 94 and the
	 * 18-column rev limit table.
	 */
	private ArrayList<SingleTableParams> params_hidden = new ArrayList<SingleTableParams>();
	/**
	 * Filled with five switch descriptors at the end of init_parameters, in the order they are
	 * created.
	 */
	private ArrayList<SingleSwitchParams> switchparams = new ArrayList<SingleSwitchParams>();
	/**
	 * After construction this refers to the last switch descriptor built, since init_parameters
	 * reassigns it for each switch.
	 */
	private SingleSwitchParams mapswitch;
	
	//Parameters and binary descriptors
	public ECMFirmware44(ArrayList<SingleTableParams> params,
			ArrayList<SingleTableParams> link_params,
			ArrayList<SingleTableParams> params_hidden,
			ArrayList<SingleSwitchParams> switchparams,
			SingleSwitchParams mapswitch) {
		// The lists are stored by reference, so everything init_parameters adds lands in the
		// caller's collections; passing the same lists to a second instance adds every descriptor
		// again.
		this.params = params;
		this.link_params = link_params;
		this.params_hidden = params_hidden;
		this.switchparams = switchparams;
		this.mapswitch = mapswitch;
		// Runs after the assignments so that it appends to the caller's lists rather than to the
		// field initializers' lists, which the assignments discard.
		init_parameters();
	}
	
	/**
	 * Called once per instance from the constructor; each block follows the order new descriptor,
	 * setters, add, and the order of the adds fixes each entry's position in its list.
	 */
	private void init_parameters() {
		//Table progressivity front
		table = new SingleTableParams();
		table.setTitle(R.string.table_progressivity);
		table.setSubTitle(R.string.prog_table_bladecontrol1);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM/TG");
		table.setHeaderDescY("RPM"); // Y (left hand) axis description
		table.setHeaderDescX("% TPS"); // X (top) axis description
		table.setDataType("%.1f"); // Data display format
		table.setTableRange(0, 100.0); // Upper and lower bounds
		// With display = raw × scale + offset, a raw value of 255 gives 255 × 0.392157 ≈ 100.0,
		// the upper bound set just above.
		table.setConversion(0.392157, 0); // Scale and offset binary to display 0-100
		table.setSectorOffset(14); // Sector of table data
		table.setDataOffset(92); // Defines table offset
		table.setTableChangeButtonValues(-10, -2.5, 2.5, 10); // Values for both increase and decrease buttons
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10); // Values for table percent change buttons
		table.setYHeaderSector(14); // Defines location of Y-header offset
		table.setYHeaderOffset(76); // Physical location of Y-header in binary
		table.setYHeaderSize(16); // Size of Y-header (number of points)
		table.setYHeaderFlag(true); // Flag for filling in values for axis text
		table.setYHeaderPack(2); // Bytes per Y-header value
		table.setXheaderSector(14); // Defines location of X-header offset
		table.setXheaderOffset(58); // Physical location of X-header in binary
		table.setXheaderSize(18); // Size of X-header (number of points)
		table.setXheaderFlag(true);
		table.setXheaderPack(2);
		// 0.001526 × 65535 ≈ 100.0, so a full two-byte header value, matching the X header pack of
		// 2, reads as 100.
		table.setXConversion(0.001526, 0); // Scale and offset binary to display X axis header
		table.setBytePack(2);
		// First entry of params; the rear table below has the same title, so only the subtitle
		// tells the two apart.
		params.add(table);
		
		//Table progressivity rear
		table = new SingleTableParams();
		table.setTitle(R.string.table_progressivity);
		table.setSubTitle(R.string.prog_table_bladecontrol2);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM/TG");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setDataType("%.1f");
		table.setTableRange(0, 100.0); // Upper and lower bounds
		table.setConversion(0.392157, 0); // Scale and offset binary to display 0-100
		// Data sits in sector 15 while its axis headers stay in sector 14, each 178 above the
		// front table's header offsets (254 vs 76, 236 vs 58).
		table.setSectorOffset(15);
		table.setDataOffset(14);
		table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setYHeaderSector(14);
		table.setYHeaderOffset(254);
		table.setYHeaderSize(16);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setXheaderSector(14);
		table.setXheaderOffset(236);
		table.setXheaderSize(18);
		table.setXheaderFlag(true);
		table.setXheaderPack(2);
		table.setXConversion(0.001526, 0);
		table.setBytePack(2);
		params.add(table);
		
		//Table progressivity gear switchover for blade control
		table = new SingleTableParams();
		// A single-cell table with no header sector or offset set, so its axis text comes only
		// from the literal arrays below.
		table.setSubTitle(R.string.prog_table_switchovergear);
		table.setTitle(R.string.table_progressivity);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setSectorOffset(14);
		table.setDataOffset(49);
		table.setDataType("%d");
		table.setHeader("");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "#" });
		// Each Y-axis array in this method starts with an empty string followed by one label per
		// row, so its length is the Y header size plus one (here 2 for size 1).
		table.setYaxisPoints(new String[] { "", "Gear" });
		// Conversion 1 keeps the raw value as the displayed gear number, limited to 0 through 6.
		table.setTableRange(0, 6);
		table.setConversion(1, 0);
		table.setTableChangeButtonValues(-3, -1, 1, 3);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		params.add(table);
		
		//Table progressivity speed limiter
		table = new SingleTableParams();
		table.setTitle(R.string.table_progressivity);
		table.setSubTitle(R.string.prog_table_speedlimiter);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setSectorOffset(17);
		table.setDataOffset(207);
		table.setDataType("%d");
		table.setHeader("Gear");
		table.setHeaderDescY("Gear");
		table.setHeaderDescX("");
		table.setConversion(1, 0);
		table.setTableRange(0, 255);
		table.setTableChangeButtonValues(-25, -5, 5, 25);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setXaxisPoints(new String[] { "Throttle Position" });
		// Eight entries for seven rows, gears 0 to 6, after the leading empty label.
		table.setYaxisPoints(new String[] { "", "0", "1", "2", "3", "4", "5", "6" });
		table.setYHeaderSize(7);
		table.setXheaderSize(1);
		// One byte per cell with conversion 1, so the 0 to 255 range matches what a single byte
		// can hold.
		table.setBytePack(1);
		params.add(table);

        //Table VE front
        table = new SingleTableParams();
        table.setTitle(R.string.table_frontve);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setTableRange(0, 127.5);
        // 255 × 0.5 = 127.5, the upper bound set on the line above.
        table.setConversion(1/2.0, 0);
        table.setSectorOffset(1);
        table.setDataOffset(217);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        table.setYHeaderSector(1);
        table.setYHeaderOffset(163);
        table.setYHeaderSize(54);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(1);
        table.setXheaderOffset(148);
        table.setXheaderSize(15);
        table.setXheaderFlag(true);
        // X header points are one byte each while Y header points take two; with X scale 0.37037
        // and offset 10, raw 0 shows as 10 and raw 255 as about 104.4.
        table.setXheaderPack(1);
        table.setXConversion(0.37037, 10);
        params.add(table);
        // Also added to link_params; the rear VE table below is added to both lists the same way.
        link_params.add(table);

        //Table VE rear
        table = new SingleTableParams();
        table.setTitle(R.string.table_rearve);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0, 127.5);
        table.setConversion(1/2.0, 0);
        table.setSectorOffset(3);
        table.setDataOffset(110);
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        // Reads its axis headers from the same sector 1 locations as the front VE table, so both
        // share one set of axis values, and moving one header offset without the other would split
        // them.
        table.setYHeaderSector(1);
        table.setYHeaderOffset(163);
        table.setYHeaderSize(54);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(1);
        table.setXheaderOffset(148);
        table.setXheaderSize(15);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.37037, 10);
        params.add(table);
        link_params.add(table);

        //Table air/fuel ratio
        table = new SingleTableParams();
        table.setTitle(R.string.table_afr);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        table.setDataType("%.2f");
        table.setTableRange(9.1, 15.475);
        // 0.025 × 255 + 9.1 = 15.475, so raw 0 to 255 spans exactly the 9.1 to 15.475 range.
        table.setConversion(0.025, 9.1);
        table.setSectorOffset(12);
        table.setDataOffset(38);
        table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        table.setYHeaderSector(12);
        table.setYHeaderOffset(4);
        table.setYHeaderSize(34);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        // The X header is in sector 11 at offset 243, while the Y header and the data are in
        // sector 12.
        table.setXheaderSector(11);
        table.setXheaderOffset(243);
        table.setXheaderSize(17);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        // 255 × 0.36898 + 10.3 ≈ 104.4 for the top raw header value, and raw 0 shows as 10.3.
        table.setXConversion(0.36898, 10.3);
        params.add(table);
        link_params.add(table);
        
		//Decel population on dial
		table = new SingleTableParams();
		// Only title and category are set, so every other field keeps the SingleTableParams
		// default; the entry still goes into both params and link_params.
		table.setTitle(R.string.table_decel_pop_dial);
		table.setCategory(R.string.cat_air_and_fuel);
		params.add(table);
		link_params.add(table);
		
		//Decel population match with dial setting
		table = new SingleTableParams();
		table.setTitle(R.string.table_decel_pop_setting);
		table.setCategory(R.string.table_decel_pop_setting);
		table.setXaxisPoints(new String[] { "Knob Setting" });
		table.setYaxisPoints(new String[] { "", "Selection" });
		table.setTableRange(0, 255);
		table.setConversion(1, 0);
		// Sector 94 holds three knob selections at consecutive offsets: 128 for progressivity
		// mode, 129 for active exhaust mode and 130 for this one.
		table.setSectorOffset(94);
		table.setDataOffset(130);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%d");
		// All four change buttons and all four percent buttons carry 0, as in the other knob
		// selection tables.
		table.setTableChangeButtonValues(0, 0, 0, 0);
		table.setTablePercentChangeButtonValues(0, 0, 0, 0);
		// Goes only to params_hidden, not to params.
		params_hidden.add(table);
		
		//Accel multiplier
		table = new SingleTableParams();
		table.setTitle(R.string.table_accel);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("\u00B0C Centrigrade (F)");
		table.setHeaderDescY("\u00B0C Centrigrade (F)");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Multiplier" });
		// Twelve temperature rows labeled in degrees C with F in parentheses, given as literal
		// text because no Y header sector or offset is set.
		table.setYaxisPoints(new String[]{"", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160 (320)"});
		table.setTableRange(0, 3.98);
		// 1/64 × 255 ≈ 3.984, which the 3.98 upper bound trims slightly.
		table.setConversion(1.0 / 64.0, 0.0);
		table.setSectorOffset(16);
		table.setDataOffset(112);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-0.1, -0.01, 0.01, 0.1);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);
		link_params.add(table);

		//Decel multiplier
		table = new SingleTableParams();
		table.setTitle(R.string.table_decel);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("\u00B0C Centrigrade (F)");
		table.setHeaderDescY("\u00B0C Centrigrade (F)");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Multiplier" });
		table.setYaxisPoints(new String[]{"", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160 (320)"});
		table.setTableRange(0, 2);
		// 1/128 × 255 ≈ 1.992, just under the upper bound of 2.
		table.setConversion(1.0 / 128.0, 0.0);
		table.setSectorOffset(17);
		table.setDataOffset(54);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-0.1, -0.01, 0.01, 0.1);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);
		link_params.add(table);
		
		//Intake valve open timing (front and rear)
        table = new SingleTableParams();
        table.setTitle(R.string.table_intake_valve_open);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Timing (Degrees)" });
        table.setYaxisPoints(new String[] { "", "Front", "Rear" });
        table.setTableRange(0, 720);
        // 11.25 degrees per raw step, so a raw 64 gives 64 × 11.25 = 720, the upper bound.
        table.setConversion(45.0 / 4.0, 0);
        table.setSectorOffset(18);
        // Open timing at offset 132 and close timing at 130 share sector 18, two offsets apart;
        // each holds a front row and a rear row.
        table.setDataOffset(132);
        table.setBytePack(1);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        params.add(table);

        //Intake valve close timing (front and rear)
        table = new SingleTableParams();
        table.setTitle(R.string.table_intake_valve_cls);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Timing (Degrees)" });
        table.setYaxisPoints(new String[] { "", "Front", "Rear" });
        table.setTableRange(0, 720);
        table.setConversion(45.0 / 4.0, 0);
        table.setSectorOffset(18);
        table.setDataOffset(130);
        table.setBytePack(1);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        params.add(table);
		
        //Table front spark
		table = new SingleTableParams();
		table.setTitle(R.string.table_frontspark);
		table.setCategory(R.string.cat_spark);
		table.setHeader("RPM/kPa");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("kPa");
		table.setDataType("%.2f");
		table.setTableRange(-4, 59.75);
		// 0.25 × 255 − 4 = 59.75, so raw 0 to 255 covers the −4 to 59.75 range set above.
		table.setConversion((1 / 4.0), -4);
		table.setSectorOffset(5);
		table.setDataOffset(88);
		table.setTableChangeButtonValues(-5.0, -2, 2, 5.0);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setYHeaderSector(5);
		table.setYHeaderOffset(46);
		table.setYHeaderSize(42);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setXheaderSector(5);
		table.setXheaderOffset(29);
		table.setXheaderSize(17);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);

		table.setXConversion(0.36898, 10.3);
		params.add(table);
		link_params.add(table);

        //Table rear spark
        table = new SingleTableParams();
        table.setTitle(R.string.table_rearspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        table.setDataType("%.2f");
        table.setTableRange(-4, 59.75);
        table.setConversion((1 / 4.0), -4);
        table.setSectorOffset(6);
        table.setDataOffset(189);
        table.setTableChangeButtonValues(-5.0, -2, 2, 5.0);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        // Shares the sector 5 axis headers with the front spark table, so both tables are read
        // against the same RPM and kPa points.
        table.setYHeaderSector(5);
        table.setYHeaderOffset(46);
        table.setYHeaderSize(42);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setXheaderSector(5);
        table.setXheaderOffset(29);
        table.setXheaderSize(17);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.36898, 10.3);
        params.add(table);
        link_params.add(table);
		
		//IAC Flow 
		table = new SingleTableParams();
		table.setTitle(R.string.table_iac_warmup);
		table.setCategory(R.string.cat_startup_idle);
		table.setHeader("\u00B0C Centrigrade (F)");
		table.setHeaderDescY("\u00B0C Centrigrade (F)");
		table.setHeaderDescX("");
		// Unlike the other temperature tables, no Y-axis array is given; the row labels come from
		// the header at sector 18 offset 32, converted by the Y conversion below.
		table.setAddYFarenheit(true);
		table.setXaxisPoints(new String[] { "Steps" });
		table.setTableRange(0, 255);
		table.setConversion(1.0, 0);
		table.setSectorOffset(18);
		table.setDataOffset(56);
		table.setXheaderSize(1);
		table.setYHeaderSize(12);
		table.setDataType("%d");
		table.setYHeaderSector(18);
		table.setYHeaderOffset(32);
		table.setYHeaderPack(1);
		// Scale 1 and offset −40, so a raw header value of 40 shows as 0 and a raw 0 as −40.
		table.setYConversion(1.0, -40.0);
		table.setYHeaderFlag(true);
		table.setTableChangeButtonValues(-10, -1, 1, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		
		//Idle RPM Target
		table = new SingleTableParams();
		table.setTitle(R.string.table_idlerpm);
		table.setCategory(R.string.cat_startup_idle);
		table.setHeader("\u00B0C Centrigrade (F)");
		table.setHeaderDescY("\u00B0C Centrigrade (F)");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "RPM" });
		// Same label style as the accel table, but after 112 (233) the rows continue at 160, 176
		// and 192.
		table.setYaxisPoints(new String[]{"", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "160 (320)", "176 (348)", "192 (377)"});
		table.setTableRange(800, 2040);
		// Eight RPM per raw step: 100 × 8 = 800 and 255 × 8 = 2040, the two range bounds.
		table.setConversion(8, 0);
		table.setSectorOffset(18);
		table.setDataOffset(44);
		table.setXheaderSize(1);
		table.setYHeaderSize(12);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-100, -10, 10, 100);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);
		link_params.add(table);

        //Active exhaust duty cycle 1st gear
        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear1);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0, 100.0);
        // 0.39215686 is 100 / 255, so raw 255 shows as 100.0; the same factor scales the one-byte
        // X header.
        table.setConversion(0.39215686, 0);
        // Gear 1 keeps its data in sector 28 with the headers; gears 2 to 4 put their data in
        // sector 29 at offsets 8, 72 and 136, 64 apart, while still reading headers from sector
        // 28.
        table.setSectorOffset(28);
        table.setDataOffset(200);
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        table.setYHeaderSector(28); // Defines location of Y-header offset
        table.setYHeaderOffset(184); // Physical location of Y-header in binary
        table.setYHeaderSize(16); // Size of Y-header (number of points)
        table.setYHeaderFlag(true); // Flag for filling in values for axis text
        table.setYHeaderPack(2); // Bytes per Y-header value
        table.setXheaderSector(28); // Defines location of X-header offset
        table.setXheaderOffset(176); // Physical location of X-header in binary
        table.setXheaderSize(8); // Size of X-header (number of points)
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.39215686, 0); // Scale and offset binary to display X axis header
        params.add(table);
        link_params.add(table);

        //Active exhaust duty cycle 2nd gear
        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear2);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0, 100.0);
        table.setConversion(0.39215686, 0);
        table.setSectorOffset(29);
        table.setDataOffset(8);
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        // Same header locations as the gear 1 table, so all four gear tables share one set of RPM
        // and TPS points.
        table.setYHeaderSector(28); // Defines location of Y-header offset
        table.setYHeaderOffset(184); // Physical location of Y-header in binary
        table.setYHeaderSize(16); // Size of Y-header (number of points)
        table.setYHeaderFlag(true); // Flag for filling in values for axis text
        table.setYHeaderPack(2); // Bytes per Y-header value
        table.setXheaderSector(28); // Defines location of X-header offset
        table.setXheaderOffset(176); // Physical location of X-header in binary
        table.setXheaderSize(8); // Size of X-header (number of points)
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.39215686, 0); // Scale and offset binary to display X axis header
        params.add(table);
        link_params.add(table);

        //Active exhaust duty cycle 3rd gear
        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear3);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0, 100.0);
        table.setConversion(0.39215686, 0);
        table.setSectorOffset(29);
        table.setDataOffset(72);
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        table.setYHeaderSector(28); // Defines location of Y-header offset
        table.setYHeaderOffset(184); // Physical location of Y-header in binary
        table.setYHeaderSize(16); // Size of Y-header (number of points)
        table.setYHeaderFlag(true); // Flag for filling in values for axis text
        table.setYHeaderPack(2); // Bytes per Y-header value
        table.setXheaderSector(28); // Defines location of X-header offset
        table.setXheaderOffset(176); // Physical location of X-header in binary
        table.setXheaderSize(8); // Size of X-header (number of points)
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.39215686, 0); // Scale and offset binary to display X axis header
        params.add(table);
        link_params.add(table);

        //Active exhaust duty cycle 4th gear
        table = new SingleTableParams();
        table.setTitle(R.string.active_exhaust_table_gear4);
        table.setCategory(R.string.table_active_exhaust_duty);
        table.setHeader("RPM/TPS");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("% TPS");
        table.setDataType("%.1f");
        table.setTableRange(0, 100.0);
        table.setConversion(0.39215686, 0);
        table.setSectorOffset(29);
        table.setDataOffset(136);
        table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        table.setYHeaderSector(28); // Defines location of Y-header offset
        table.setYHeaderOffset(184); // Physical location of Y-header in binary
        table.setYHeaderSize(16); // Size of Y-header (number of points)
        table.setYHeaderFlag(true); // Flag for filling in values for axis text
        table.setYHeaderPack(2); // Bytes per Y-header value
        table.setXheaderSector(28); // Defines location of X-header offset
        table.setXheaderOffset(176); // Physical location of X-header in binary
        table.setXheaderSize(8); // Size of X-header (number of points)
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.39215686, 0); // Scale and offset binary to display X axis header
        params.add(table);
        link_params.add(table);
		
        //Fuel Injector size
		table = new SingleTableParams();
		table.setTitle(R.string.table_injec_size);
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "Grams per Second" });
		table.setTableRange(2.55, 15.2);
		table.setConversion(548.0, 0);
		table.setSectorOffset(11);
		table.setDataOffset(117);
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.3f");
		table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

        //Engine displacement
        table = new SingleTableParams();
        table.setTitle(R.string.table_engine_displacement);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[] { "Value" });
        table.setYaxisPoints(new String[] { "", "Cubic Inches" });
        table.setTableRange(30, 160);
        // With two bytes per value, the 160 upper bound corresponds to a raw value near 160 /
        // 0.00381397 ≈ 41,951, inside the 65,535 that two bytes can hold.
        table.setConversion(0.00381397, 0);
        table.setSectorOffset(11);
        table.setDataOffset(114);
        table.setBytePack(2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-10, -1, 1, 10);
        table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
        params.add(table);
        link_params.add(table);

		//EITMS temperature (offset 83)
		table = new SingleTableParams();
		table.setTitle(R.string.table_eitms_off_temp);
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "\u00B0C" });
		// 65495 = 65535 − 40, so with offset −40 and two bytes the range covers raw 0 through
		// 65535.
		table.setTableRange(-40, 65495);
		table.setConversion(1, -40);
		table.setSectorOffset(13);
		table.setDataOffset(83);
		table.setBytePack(2);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -1, 1, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);
		
		//EITMS temperature (offset 81)
		table = new SingleTableParams();
		// Same title as the block above; only the data offset, 81 instead of 83, tells the two
		// entries apart.
		table.setTitle(R.string.table_eitms_off_temp);
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "\u00B0C" });
		table.setTableRange(-40, 65495);
		table.setConversion(1, -40);
		table.setSectorOffset(13);
		table.setDataOffset(81);
		table.setBytePack(2);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -1, 1, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);
		
		//Rev limit
		table = new SingleTableParams();
		table.setTitle(R.string.table_revlimit);
		table.setCategory(R.string.cat_general);
		table.setHeader("Rev Limit");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Rev Limit" });
		table.setYaxisPoints(new String[] { "", "RPM" });
		table.setTableRange(1000, 7100);
		table.setConversion(1, 0);
		table.setSectorOffset(11);
		// This rev limit at sector 11 offset 94 goes to params and link_params, while the
		// 18-column variant at offset 13 below stays hidden.
		table.setDataOffset(94);
		table.setYHeaderSize(1);
		table.setXheaderSize(2);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-1000, -100, 100, 1000);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);
		link_params.add(table);
		
		//Rev limit (Hidden)
		table = new SingleTableParams();
		table.setTitle(R.string.table_revlimit2);
		table.setCategory(R.string.table_revlimit2);
		table.setHeader("Rev Limit");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("");
		// Eighteen labels alternating two names, one per column, matching the X header size of 18
		// set below.
		table.setXaxisPoints(new String[] { "Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2",
		                                    "Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2",
		                                    "Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2" });
		table.setYaxisPoints(new String[] { "", "RPM" });
		table.setTableRange(1000, 7100);
		table.setConversion(1, 0);
		table.setSectorOffset(11);
		table.setDataOffset(13);
		table.setYHeaderSize(1);
		table.setXheaderSize(18);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-1000, -100, 100, 1000);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params_hidden.add(table);
		
		//Table - Progressivity Enable RPM
		table = new SingleTableParams();
		table.setTitle(R.string.table_pe_enable_rpm);
		table.setCategory(R.string.cat_pe_mode);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "RPM" });
		table.setTableRange(0, 12750);
		// 50 RPM per raw step: 255 × 50 = 12750, the upper bound.
		table.setConversion(50, 0);
		table.setSectorOffset(13);
		table.setDataOffset(110);
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -1, 1, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);
		
		//Table - Progressivity mode
		table = new SingleTableParams();
		table.setTitle(R.string.table_prog_setting);
		table.setCategory(R.string.table_prog_setting);
		table.setHeader("Progressivity Setting");
		table.setXaxisPoints(new String[] { "Knob Setting" });
		table.setYaxisPoints(new String[] { "", "Selection" });
		table.setTableRange(0, 255);
		table.setConversion(1, 0);
		table.setSectorOffset(94);
		// Offset 128 in sector 94, one before the active exhaust selection at 129.
		table.setDataOffset(128);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(0, 0, 0, 0);
		table.setTablePercentChangeButtonValues(0, 0, 0, 0);
		//Hide this table
		params_hidden.add(table);
		
		//Table - Active Exhaust Mode
		table = new SingleTableParams();
		table.setTitle(R.string.table_ae_setting);
		table.setCategory(R.string.table_ae_setting);
		table.setHeader("Active Exhaust Setting");
		table.setXaxisPoints(new String[] { "Knob Setting" });
		table.setYaxisPoints(new String[] { "", "Selection" });
		table.setTableRange(0, 255);
		table.setConversion(1, 0);
		table.setSectorOffset(94);
		table.setDataOffset(129);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(0, 0, 0, 0);
		table.setTablePercentChangeButtonValues(0, 0, 0, 0);
		//Hide this table
		params_hidden.add(table);
		
		//Switches ECM map
		mapswitch = new SingleSwitchParams();
		mapswitch.setDescription(R.string.bike_switch_acr);
		// Each switch is placed by the getPosition value of a Constants.bikeswitch constant rather
		// than a literal, so its location follows whatever that enum defines.
		mapswitch.setLocation(Constants.bikeswitch.AUTO_COMPRESSION_RELEASE.getPosition());
		switchparams.add(mapswitch);
		
		// A new instance per switch keeps the descriptors separate; reusing the old one would make
		// each setter call overwrite the switch already in the list.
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
	
}
