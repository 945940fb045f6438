/*
 * Builds the table and switch layout for one calibration map by filling lists that the caller
 * supplies. The constructor stores the four lists and the switch reference, then init_parameters
 * creates one SingleTableParams per table and appends it. For each table it sets a title and
 * category, axis labels or header locations, a value conversion, a sector and offset location, and
 * the edit-button step sizes. Most tables go to params, and the ones also added to link_params are
 * the same objects, so a change made through either list shows in both. Four tables go only to
 * params_hidden, five SingleSwitchParams go to switchparams, and the order of the add calls is the
 * order callers see in each list.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

/**
 * The class does all its work during construction: once the constructor returns, the caller's
 * lists hold every entry, and none of the fields is read again anywhere in this class.
 */
public class MapSportster2014 {

	/**
	 * Scratch reference reused for each table while its setters run; after init_parameters it
	 * points at the last table built, the calibration ID table.
	 */
	private SingleTableParams table;
	/**
	 * The constructor replaces this initialiser's empty list with its argument, so entries land in
	 * the caller's list; a null argument makes the first add on it throw NullPointerException.
	 */
	private ArrayList<SingleTableParams> params = new ArrayList<SingleTableParams>();
	/**
	 * Subset list: every table added here was added to params just before, so both lists hold the
	 * same objects and edits through one are visible through the other.
	 */
	private ArrayList<SingleTableParams> link_params = new ArrayList<SingleTableParams>();
	/**
	 * Receives the four tables that are never added to params: the two knob-setting selectors, the
	 * per-gear rev limits and the calibration ID.
	 */
	private ArrayList<SingleTableParams> params_hidden = new ArrayList<SingleTableParams>();
	/**
	 * Filled with five switch entries, in the order compression release, jiffy stand, active
	 * intake, active exhaust, eitms.
	 */
	private ArrayList<SingleSwitchParams> switchparams = new ArrayList<SingleSwitchParams>();
	/**
	 * Like table, reassigned for each switch built, so the value passed to the constructor is
	 * replaced and the field ends on the eitms switch.
	 */
	private SingleSwitchParams mapswitch;

	/**
	 * The fields must be assigned before init_parameters runs, because it appends through them;
	 * calling it first would fill the initialiser lists that the caller never sees.
	 */
	public MapSportster2014(
			ArrayList<SingleTableParams> params,
			ArrayList<SingleTableParams> link_params,
			ArrayList<SingleTableParams> params_hidden,
			ArrayList<SingleSwitchParams> switchparams,
			SingleSwitchParams mapswitch) {
		this.params = params;
		this.link_params = link_params;
		this.params_hidden = params_hidden;
		this.switchparams = switchparams;
		this.mapswitch = mapswitch;
		init_parameters();
	}

	/**
	 * Every block follows one pattern: new SingleTableParams into table, setters, then add to one
	 * or more lists; no block touches an earlier table, so moving a block only changes list order.
	 * The header and data offsets below fit back to back if a sector spans 256 offsets.
	 */
	private void init_parameters() {
		// Frontve
		table = new SingleTableParams();
		table.setTitle(R.string.table_frontve);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM/TPS");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		// The upper bound 127.5 equals 255 × 0.5 + 0, the top of a one-byte span under the
		// conversion on the next line; the same check holds for most one-byte tables below.
		table.setTableRange(0, 127.5);
		table.setConversion(0.5, 0);
		table.setSectorOffset(0);
		// The X header fills 166 to 182 (17 offsets) and the Y header fills 183 to 236 (54
		// offsets), so the data begins right after them at 237.
		table.setDataOffset(237);
		table.setDataType("%.1f");
		// Four step sizes for the edit buttons: large and small decrease, then small and large
		// increase; the percent set on the next line uses the same shape.
		table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		// The Y axis gets a location (sector, offset, size, pack) plus a flag instead of a label
		// array; every table that sets these header flags leaves that axis's label array unset.
		table.setYHeaderSector(0);
		table.setYHeaderOffset(183);
		table.setYHeaderSize(54);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		// Front and rear VE read the same header sector and offsets, so moving either header here
		// must be matched in the rear block.
		table.setXheaderSector(0);
		table.setXheaderOffset(166);
		table.setXheaderSize(17);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		table.setXConversion(0.454545, 0);
		// The same object goes to both lists; link_params is the shared subset.
		params.add(table);
		link_params.add(table);

		// rearve
		table = new SingleTableParams();
		table.setTitle(R.string.table_rearve);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM/TPS");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setTableRange(0, 127.5);
		table.setConversion(0.5, 0);
		table.setSectorOffset(2);
		// With 256-offset sectors, front VE's 27 rows (54 at pack 2) × 17 columns = 459 cells from
		// 237 end at 695, and 695 + 1 = 2 × 256 + 184 is exactly where this data starts.
		table.setDataOffset(184);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		// The headers stay in sector 0 while the data sits in sector 2; only the data location
		// differs from the front table.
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
		table.setXConversion(0.454545, 0);
		params.add(table);
		link_params.add(table);

		// decel_pop_dial
		table = new SingleTableParams();
		// Only the title and category are set; every location, range and conversion stays at the
		// defaults of SingleTableParams, and the entry still goes to both params and link_params.
		table.setTitle(R.string.table_decel_pop_dial);
		table.setCategory(R.string.cat_air_and_fuel);
		params.add(table);
		link_params.add(table);

		// decel_pop
		table = new SingleTableParams();
		table.setTitle(R.string.table_decel_pop_setting);
		// The category reuses the title string instead of a cat_ resource, as do the other three
		// params_hidden tables.
		table.setCategory(R.string.table_decel_pop_setting);
		table.setXaxisPoints(new String[] { "Knob Setting" });
		// The first Y entry is an empty corner cell; the single real row label gives a 1 × 1
		// table, matching YHeaderSize and XheaderSize of 1.
		table.setYaxisPoints(new String[] { "", "Selection" });
		table.setTableRange(0, 255);
		table.setConversion(1.0, 0);
		table.setSectorOffset(94);
		// Offset 130 in sector 94 sits next to the acceleration-enrichment knob at offset 129
		// further down.
		table.setDataOffset(130);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%d");
		// All-zero steps on both button sets, as on the ae knob and CALID tables.
		table.setTableChangeButtonValues(0, 0, 0, 0);
		table.setTablePercentChangeButtonValues(0, 0, 0, 0);
		// Goes only to params_hidden, never to params.
		params_hidden.add(table);

		// charge_diln_eff_f
		table = new SingleTableParams();
		table.setTitle(R.string.table_charge_dilution_eff_frnt);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% Pressure Increase");
		table.setXaxisPoints(new String[] { "% Pressure Increase" });
		// The first entry is the corner label; the other 17 are row labels from 0 to 6000 in steps
		// of 375 (16 × 375 = 6000), matching YHeaderSize 17.
		table.setYaxisPoints(new String[] { "RPM", "0", "375", "750", "1125",
				"1500", "1875", "2250", "2625", "3000", "3375", "3750",
				"4125", "4500", "4875", "5250", "5625", "6000" });
		// 2.55 equals 255 × 0.01 under the conversion on the next line.
		table.setTableRange(0, 2.55);
		table.setConversion(0.01, 0);
		table.setSectorOffset(14);
		// The front data runs from 161 to 177 of sector 14 (17 one-byte rows), and the rear table
		// at 178 starts right after it.
		table.setDataOffset(161);
		table.setDataType("%.2f");
		table.setBytePack(1);
		table.setTableChangeButtonValues(-10, -1, 1, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setYHeaderSize(17);
		table.setXheaderSize(1);
		// Added to params only; the charge-dilution tables are not part of link_params.
		params.add(table);

		// charge_diln_eff_r
		table = new SingleTableParams();
		table.setTitle(R.string.table_charge_dilution_eff_rear);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% Pressure Increase");
		table.setXaxisPoints(new String[] { "% Pressure Increase" });
		table.setYaxisPoints(new String[] { "RPM", "0", "375", "750", "1125",
				"1500", "1875", "2250", "2625", "3000", "3375", "3750",
				"4125", "4500", "4875", "5250", "5625", "6000" });
		table.setTableRange(0, 2.55);
		table.setConversion(0.01, 0);
		table.setSectorOffset(14);
		// 178 = 161 + 17, directly after the front table in the same sector.
		table.setDataOffset(178);
		table.setDataType("%.2f");
		table.setBytePack(1);
		table.setTableChangeButtonValues(-10, -1, 1, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setYHeaderSize(17);
		table.setXheaderSize(1);
		params.add(table);

		// afr
		table = new SingleTableParams();
		table.setTitle(R.string.table_afr);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM/kPa");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("kPa");
		// The lower bound is the 9.1 offset, and the upper bound is 255 × 0.025 + 9.1 = 15.475,
		// shown here as 15.5.
		table.setTableRange(9.1, 15.5);
		table.setConversion(0.025, 9.1);
		table.setSectorOffset(10);
		// The headers at 146 (17 offsets) and 163 (34 offsets) end at 196, so the data begins at
		// 197.
		table.setDataOffset(197);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-1.0, -0.1, 0.1, 1.0);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setYHeaderSector(10);
		table.setYHeaderOffset(163);
		table.setYHeaderSize(34);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setXheaderSector(10);
		table.setXheaderOffset(146);
		table.setXheaderSize(17);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		// The kPa column pair 0.369, 10.3 is the same one the spark and adaptive knock tables use.
		table.setXConversion(0.369, 10.3);
		params.add(table);
		link_params.add(table);

		// closed_loop_accel_cmp
		table = new SingleTableParams();
		table.setTitle(R.string.table_accel);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("\u00b0C Centrigrade (F)");
		table.setHeaderDescY("\u00b0C Centrigrade (F)");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Multiplier" });
		// Row labels give °C with the Fahrenheit figure in parentheses, e.g. 0 (32); twelve follow
		// the empty corner entry, matching YHeaderSize 12.
		table.setYaxisPoints(new String[] { "", "-16 (3)", "0 (32)",
				"16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)",
				"96 (204)", "112 (233)", "128 (262)", "144 (291)", "160 (320)" });
		// 3.98 is 255 × 0.015625 = 3.984, written with two decimals.
		table.setTableRange(0, 3.98);
		table.setConversion(0.015625, 0);
		table.setSectorOffset(12);
		table.setDataOffset(159);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-0.1, -0.01, 0.01, 0.1);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);
		link_params.add(table);

		// closed loop decel comp
		table = new SingleTableParams();
		table.setTitle(R.string.table_decel);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("\u00b0C Centrigrade (F)");
		table.setHeaderDescY("\u00b0C Centrigrade (F)");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Multiplier" });
		table.setYaxisPoints(new String[] { "", "-16 (3)", "0 (32)",
				"16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)",
				"96 (204)", "112 (233)", "128 (262)", "144 (291)", "160 (320)" });
		// 1.99 is 255 × 0.0078125 = 1.992; the step is half the accel table's, so the range is
		// half as wide.
		table.setTableRange(0, 1.99);
		table.setConversion(0.0078125, 0);
		table.setSectorOffset(13);
		table.setDataOffset(101);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-0.1, -0.01, 0.01, 0.1);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);
		link_params.add(table);

		// closed loop control osc
		table = new SingleTableParams();
		table.setTitle(R.string.table_closed_loop);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "AFR" });
		// Two rows, Max and Min, follow the empty corner entry, matching YHeaderSize 2; the range
		// and conversion repeat the AFR table's.
		table.setYaxisPoints(new String[] { "", "Max", "Min" });
		table.setTableRange(9.1, 15.5);
		table.setConversion(0.025, 9.1);
		table.setSectorOffset(8);
		table.setDataOffset(41);
		table.setBytePack(1);
		table.setYHeaderSize(2);
		table.setXheaderSize(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// closed_thrtl_knobon_mintemp
		table = new SingleTableParams();
		table.setTitle(R.string.table_closed_loop_min_temp);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "\u00b0C" });
		// -16 to 239 spans 255 steps of 1 above the -16 offset set on the next line.
		table.setTableRange(-16, 239);
		table.setConversion(1, -16);
		table.setSectorOffset(8);
		// Offsets 31 and 32 of sector 8 hold the knob-on and knob-off minimums side by side.
		table.setDataOffset(31);
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// closed_thrtl_knoboff_mintemp
		table = new SingleTableParams();
		table.setTitle(R.string.table_closed_loop_min_temp_h);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "\u00b0C" });
		table.setTableRange(-16, 239);
		table.setConversion(1, -16);
		table.setSectorOffset(8);
		// One past the knob-on value at 31.
		table.setDataOffset(32);
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// mapldfctr
		table = new SingleTableParams();
		table.setTitle(R.string.table_map_load_norm);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("");
		// Only an X label is given; the Y axis comes from the flagged header set further down,
		// which has no label array.
		table.setXaxisPoints(new String[] { "Ratio" });
		table.setTableRange(0, 1.99);
		table.setConversion(0.0078125, 0);
		table.setSectorOffset(16);
		// The Y header from 63, taking 34 offsets, ends at 96, so the data follows at 97.
		table.setDataOffset(97);
		table.setBytePack(1);
		table.setYHeaderSize(34);
		table.setXheaderSize(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-1.0, -0.1, 0.1, 1.0);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setYHeaderSector(16);
		table.setYHeaderOffset(63);
		table.setYHeaderPack(2);
		table.setYHeaderFlag(true);
		params.add(table);

		// ivo
		table = new SingleTableParams();
		// Marked hidden through setHide yet added to params, unlike the params_hidden tables; ivc
		// below is handled the same way.
		table.setHide(true);
		table.setTitle(R.string.table_intake_valve_open);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Timing (Degrees)" });
		table.setYaxisPoints(new String[] { "", "Front", "Rear" });
		// 720 equals 64 × 11.25 under the next line's factor, well below 255 × 11.25.
		table.setTableRange(0, 720);
		table.setConversion(11.25, 0);
		table.setSectorOffset(14);
		// Two one-byte rows, Front and Rear, at 154 and 155; ivc below uses 152 and 153, so the
		// two tables are adjacent.
		table.setDataOffset(154);
		table.setBytePack(1);
		table.setYHeaderSize(2);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// ivc
		table = new SingleTableParams();
		table.setHide(true);
		table.setTitle(R.string.table_intake_valve_cls);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Timing (Degrees)" });
		table.setYaxisPoints(new String[] { "", "Front", "Rear" });
		table.setTableRange(0, 720);
		table.setConversion(11.25, 0);
		table.setSectorOffset(14);
		// Two below ivo's 154.
		table.setDataOffset(152);
		table.setBytePack(1);
		table.setYHeaderSize(2);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// spark
		table = new SingleTableParams();
		table.setTitle(R.string.table_frontspark);
		table.setCategory(R.string.cat_spark);
		table.setHeader("RPM/kPa");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("kPa");
		// -4 + 255 × 0.25 = 59.75, using the offset and factor on the next line.
		table.setTableRange(-4, 59.75);
		table.setConversion(0.25, -4);
		table.setSectorOffset(4);
		// The headers at 158 to 174 and 175 to 216 come just before the data at 217.
		table.setDataOffset(217);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-1.0, -0.25, 0.25, 1.0);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		// The sector 4 X header at 158 is also read by the rear spark table and all three spark
		// adjustment tables, so moving it here must be matched there.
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
		table.setXConversion(0.369, 10.3);
		params.add(table);
		link_params.add(table);

		// spark
		table = new SingleTableParams();
		table.setTitle(R.string.table_rearspark);
		table.setCategory(R.string.cat_spark);
		table.setHeader("RPM/kPa");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("kPa");
		table.setTableRange(-4, 59.75);
		table.setConversion(0.25, -4);
		table.setSectorOffset(6);
		// With 256-offset sectors, front spark's 21 rows (42 at pack 2) × 17 columns = 357 cells
		// from 4 × 256 + 217 = 1241 end at 1597, and 1598 = 6 × 256 + 62 is where this data
		// starts.
		table.setDataOffset(62);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-1.0, -0.25, 0.25, 1.0);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		// The headers are shared with the front table in sector 4; only the data lives in sector
		// 6.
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
		table.setXConversion(0.369, 10.3);
		params.add(table);
		link_params.add(table);

		// spark
		table = new SingleTableParams();
		table.setTitle(R.string.table_spark_adj_eng);
		table.setCategory(R.string.cat_spark);
		table.setHeader("\u00b0C (F)/kPa");
		table.setHeaderDescY("\u00b0C (F)");
		// The temperature rows come from a flagged header rather than a label array, with
		// setAddYFarenheit enabled; the fixed-label temperature tables write both units into their
		// strings instead.
		table.setAddYFarenheit(true);
		table.setHeaderDescX("kPa");
		// -20 + 255 × 0.25 = 43.75.
		table.setTableRange(-20, 43.75);
		table.setConversion(0.25, -20);
		table.setSectorOffset(18);
		// The Y header from 82 to 107 (26 offsets) ends just before the data at 108 in sector 18.
		table.setDataOffset(108);
		table.setBytePack(1);
		table.setYHeaderSize(26);
		table.setXheaderSize(17);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setYHeaderSector(18);
		table.setYHeaderOffset(82);
		table.setYHeaderPack(2);
		// The row conversion 1.0, -16 matches the -16 offset used by the one-byte °C settings,
		// such as the knock minimum temperatures.
		table.setYConversion(1.0, -16);
		table.setYHeaderFlag(true);
		// The columns reuse the front spark X header in sector 4 rather than one of their own.
		table.setXheaderSector(4);
		table.setXheaderOffset(158);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		table.setXConversion(0.369, 10.3);
		params.add(table);

		// spark
		table = new SingleTableParams();
		table.setTitle(R.string.table_spark_adj_air);
		table.setCategory(R.string.cat_spark);
		table.setHeader("\u00b0C (F)/kPa");
		table.setHeaderDescY("\u00b0C (F)");
		table.setAddYFarenheit(true);
		table.setHeaderDescX("kPa");
		table.setTableRange(-20, 43.75);
		table.setConversion(0.25, -20);
		table.setSectorOffset(20);
		// The Y header starts at sector 19 offset 246 and runs 16 offsets; with 256-offset
		// sectors, 19 × 256 + 246 + 16 = 20 × 256 + 6, exactly where this data begins, so the
		// header crosses into sector 20.
		table.setDataOffset(6);
		table.setBytePack(1);
		table.setYHeaderSize(16);
		table.setXheaderSize(17);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setYHeaderSector(19);
		table.setYHeaderOffset(246);
		table.setYHeaderPack(2);
		table.setYConversion(1.0, -16);
		table.setYHeaderFlag(true);
		table.setXheaderSector(4);
		table.setXheaderOffset(158);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		table.setXConversion(0.369, 10.3);
		params.add(table);

		// spark
		table = new SingleTableParams();
		table.setTitle(R.string.table_spark_adj_head);
		table.setCategory(R.string.cat_spark);
		table.setHeader("\u00b0C (F)/kPa");
		table.setHeaderDescY("\u00b0C (F)");
		table.setAddYFarenheit(true);
		table.setHeaderDescX("kPa");
		table.setTableRange(-20, 43.75);
		table.setConversion(0.25, -20);
		table.setSectorOffset(19);
		// The Y header from 73 to 88 in sector 19 precedes the data at 89; the air table's header
		// shares this sector at 246.
		table.setDataOffset(89);
		table.setBytePack(1);
		table.setYHeaderSize(16);
		table.setXheaderSize(17);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setYHeaderSector(19);
		table.setYHeaderOffset(73);
		table.setYHeaderPack(2);
		// Unlike the other two adjustment tables, this row offset is -40, the same as the IAC
		// tables' temperature rows.
		table.setYConversion(1.0, -40);
		table.setYHeaderFlag(true);
		table.setXheaderSector(4);
		table.setXheaderOffset(158);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		table.setXConversion(0.369, 10.3);
		params.add(table);

		// adaptive_knock_retd
		table = new SingleTableParams();
		table.setTitle(R.string.table_adaptive_knock_retard);
		table.setCategory(R.string.cat_spark);
		table.setHeader("RPM/kPa");
		table.setHeaderDescY("kPa");
		table.setHeaderDescX("RPM");
		// 63.75 = 255 × 0.25.
		table.setTableRange(0, 63.75);
		table.setConversion(0.25, 0);
		table.setSectorOffset(7);
		// The Y header at 203 to 212 and the X header at 213 to 217 precede the data at 218; here
		// the X header comes after the Y header, the reverse of the VE and spark layout.
		table.setDataOffset(218);
		table.setDataType("%.2f");
		table.setBytePack(1);
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setYHeaderSector(7);
		table.setYHeaderOffset(203);
		table.setYHeaderSize(10);
		table.setYHeaderPack(2);
		table.setYHeaderFlag(true);
		table.setXheaderSector(7);
		table.setXheaderOffset(213);
		table.setXheaderSize(5);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		table.setXConversion(0.369, 10.3);
		params.add(table);

		// max knock retard
		table = new SingleTableParams();
		table.setTitle(R.string.table_max_knock_retard);
		table.setCategory(R.string.cat_spark);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "Spark Degrees" });
		// 31.9 is 255 × 0.125 = 31.875, shown with one decimal.
		table.setTableRange(0, 31.9);
		table.setConversion(0.125, 0);
		table.setSectorOffset(4);
		table.setDataOffset(143);
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// knkctrl_mniat
		table = new SingleTableParams();
		table.setTitle(R.string.table_knock_cntl_min_temp);
		table.setCategory(R.string.cat_spark);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "\u00b0C" });
		table.setTableRange(-16, 239);
		table.setConversion(1, -16);
		table.setSectorOffset(4);
		// Offsets 134 and 135 hold the two minimum temperatures side by side in sector 4.
		table.setDataOffset(134);
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// table_knock_cntl_min_temp_h
		table = new SingleTableParams();
		table.setTitle(R.string.table_knock_cntl_min_temp_h);
		table.setCategory(R.string.cat_spark);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "\u00b0C" });
		table.setTableRange(-16, 239);
		table.setConversion(1, -16);
		table.setSectorOffset(4);
		table.setDataOffset(135);
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// knock_control_gain
		table = new SingleTableParams();
		table.setTitle(R.string.table_idle_spark_cntl_gain);
		table.setCategory(R.string.cat_spark);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "Spark Degrees" });
		// 12.402 equals 127 × 0.097656 rather than 255 × 0.097656; the max-retard entry below
		// likewise tops out at 127 × 0.25 = 31.75.
		table.setTableRange(0, 12.402);
		table.setConversion(0.097656, 0);
		table.setSectorOffset(16);
		// The gain at 133 and the max retard at 132 are adjacent in sector 16.
		table.setDataOffset(133);
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// knock_control_max_ret
		table = new SingleTableParams();
		table.setTitle(R.string.table_idle_spark_cntl_max);
		table.setCategory(R.string.cat_spark);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "Spark Degrees" });
		table.setTableRange(0, 31.75);
		table.setConversion(0.25, 0);
		table.setSectorOffset(16);
		table.setDataOffset(132);
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// mapcurve
		table = new SingleTableParams();
		table.setTitle(R.string.table_closed_thrt_spark_frnt);
		table.setCategory(R.string.cat_spark);
		table.setHeader("RPM/\u00b0C");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("\u00b0C");
		table.setTableRange(-4, 59.75);
		table.setConversion(0.25, -4);
		table.setSectorOffset(16);
		// The X header at 205 to 209 and the Y header at 210 to 219 precede the data at 220; 5
		// rows (10 at pack 2) by 5 columns is 25 cells, which fits the rear table starting at 220
		// + 25 = 245.
		table.setDataOffset(220);
		table.setDataType("%.2f");
		table.setBytePack(1);
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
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
		// The columns are temperatures with the -16 offset, unlike the kPa scale of the main spark
		// tables.
		table.setXConversion(1.0, -16);
		params.add(table);

		// mapcurve
		table = new SingleTableParams();
		table.setTitle(R.string.table_closed_thrt_spark_rear);
		table.setCategory(R.string.cat_spark);
		table.setHeader("RPM/\u00b0C");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("\u00b0C");
		table.setTableRange(-4, 59.75);
		table.setConversion(0.25, -4);
		table.setSectorOffset(16);
		// Shares both headers with the front curve; only the data offset differs.
		table.setDataOffset(245);
		table.setDataType("%.2f");
		table.setBytePack(1);
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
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
		table.setXConversion(1.0, -16);
		params.add(table);

		// mapcurve_start
		table = new SingleTableParams();
		table.setTitle(R.string.table_closed_thrt_max_tps);
		table.setCategory(R.string.cat_spark);
		table.setHeader("Max TPS");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "TPS" });
		table.setYaxisPoints(new String[] { "", "Value" });
		// 115.91 is about 255 × 0.4545 = 115.9.
		table.setTableRange(0, 115.91);
		table.setConversion(0.4545, 0);
		table.setSectorOffset(16);
		// Offset 204 is just before the curves' X header at 205.
		table.setDataOffset(204);
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.3f");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// eltbl_afr
		table = new SingleTableParams();
		table.setTitle(R.string.table_pe_afr);
		table.setCategory(R.string.cat_pe_mode);
		table.setHeader("Seconds");
		table.setHeaderDescY("Seconds");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "AFR" });
		// Seventeen row labels follow the corner entry, rising by about 2.07 seconds from 0.0 to
		// 33.1, matching YHeaderSize 17.
		table.setYaxisPoints(new String[] { "Seconds", "0.0", "2.0", "4.1",
				"6.2", "8.3", "10.4", "12.4", "14.5", "16.6", "18.7", "20.7",
				"22.8", "24.9", "26.9", "29.0", "31.1", "33.1" });
		table.setTableRange(9.1, 15.5);
		table.setConversion(0.025, 9.1);
		table.setSectorOffset(12);
		// Seventeen one-byte rows from 11 end at 27 in sector 12; offsets 7 to 10 of the same
		// sector hold the four PE limits below.
		table.setDataOffset(11);
		table.setBytePack(1);
		table.setYHeaderSize(17);
		table.setXheaderSize(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// eltbl_spark
		table = new SingleTableParams();
		table.setTitle(R.string.table_pe_spark);
		table.setCategory(R.string.cat_pe_mode);
		table.setHeader("Seconds");
		table.setHeaderDescY("Seconds");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Spark Degrees" });
		table.setYaxisPoints(new String[] { "Seconds", "0.0", "2.0", "4.1",
				"6.2", "8.3", "10.4", "12.4", "14.5", "16.6", "18.7", "20.7",
				"22.8", "24.9", "26.9", "29.0", "31.1", "33.1" });
		table.setTableRange(0, 63.75);
		table.setConversion(0.25, 0);
		table.setSectorOffset(16);
		// The rows from 186 to 202 of sector 16 end ahead of the max-TPS value at 204.
		table.setDataOffset(186);
		table.setBytePack(1);
		table.setYHeaderSize(17);
		table.setXheaderSize(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// low_knob_rpm_limit
		table = new SingleTableParams();
		table.setTitle(R.string.table_pe_disable_rpm);
		table.setCategory(R.string.cat_pe_mode);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "RPM" });
		// 12750 = 255 × 50.
		table.setTableRange(0, 12750);
		table.setConversion(50, 0);
		table.setSectorOffset(12);
		// Low limit at 8, high limit at 7.
		table.setDataOffset(8);
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// high_knob_rpm_limit
		table = new SingleTableParams();
		table.setTitle(R.string.table_pe_enable_rpm);
		table.setCategory(R.string.cat_pe_mode);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "RPM" });
		table.setTableRange(0, 12750);
		table.setConversion(50, 0);
		table.setSectorOffset(12);
		table.setDataOffset(7);
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// low_knob_tps_limit
		table = new SingleTableParams();
		table.setTitle(R.string.table_pe_disable_tps);
		table.setCategory(R.string.cat_pe_mode);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "Throttle Position %" });
		// With factor 0.4545, the 100 % bound is reached near 220 × 0.4545 = 99.99, below the
		// one-byte top of 255.
		table.setTableRange(0, 100);
		table.setConversion(0.4545, 0);
		table.setSectorOffset(12);
		// The TPS limits sit at 10 (disable) and 9 (enable), after the RPM limits at 8 and 7.
		table.setDataOffset(10);
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// high_knob_tps_limit
		table = new SingleTableParams();
		table.setTitle(R.string.table_pe_enable_tps);
		table.setCategory(R.string.cat_pe_mode);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "Throttle Position %" });
		table.setTableRange(0, 100);
		table.setConversion(0.4545, 0);
		table.setSectorOffset(12);
		table.setDataOffset(9);
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// cranking_fuel
		table = new SingleTableParams();
		table.setTitle(R.string.table_cranking_fuel);
		table.setCategory(R.string.cat_startup_idle);
		table.setHeader("\u00b0C Centrigrade (F)");
		table.setHeaderDescY("\u00b0C (F)");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Milliseconds" });
		// The row labels step by 10 and then by 25 degrees, unlike the even 16-degree steps of the
		// enrichment tables.
		table.setYaxisPoints(new String[] { "\u00b0C", "-16 (3)", "0 (32)",
				"10 (50)", "20 (68)", "30 (86)", "50 (122)", "75 (167)",
				"100 (212)", "125 (257)", "150 (302)", "175 (347)", "200 (392)" });
		// With two-byte values the bound 131.1 is close to 32767 × 0.004 = 131.07, not 65535 ×
		// 0.004.
		table.setTableRange(0, 131.1);
		table.setConversion(0.004, 0);
		table.setSectorOffset(9);
		table.setDataOffset(66);
		// Twelve two-byte rows from 66 take 24 offsets, through 89.
		table.setBytePack(2);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// warm_up_enrichment
		table = new SingleTableParams();
		table.setTitle(R.string.table_warm_up_enrichment);
		table.setCategory(R.string.cat_startup_idle);
		table.setHeader("\u00b0C Centrigrade (F)");
		table.setHeaderDescY("\u00b0C (F)");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "AFR" });
		table.setYaxisPoints(new String[] { "\u00b0C", "-16 (3)", "0 (32)",
				"16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)",
				"96 (204)", "112 (233)", "128 (262)", "144 (291)", "160 (320)" });
		// 6.375 = 255 × 0.025, with no 9.1 offset, unlike the AFR tables.
		table.setTableRange(0, 6.375);
		table.setConversion(0.025, 0);
		table.setSectorOffset(10);
		table.setDataOffset(88);
		table.setBytePack(1);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// iac_crk_tmp
		table = new SingleTableParams();
		table.setTitle(R.string.table_iac_crank_steps_temp);
		table.setCategory(R.string.cat_startup_idle);
		table.setHeader("\u00b0C Centrigrade (F)");
		table.setHeaderDescY("\u00b0C (F)");
		table.setAddYFarenheit(true);
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Steps" });
		// Range 0 to 255 with factor 1 and offset 0, printed with %d.
		table.setTableRange(0, 255);
		table.setConversion(1, 0);
		table.setSectorOffset(14);
		// Sector 14 holds a shared temperature header at 28 to 39, then four twelve-row tables
		// back to back: idle RPM at 40, warm-up position at 52, crank-to-run at 64 and crank at
		// 76.
		table.setDataOffset(76);
		table.setBytePack(1);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setYHeaderSector(14);
		table.setYHeaderOffset(28);
		table.setYHeaderPack(1);
		table.setYHeaderFlag(true);
		// The header rows use the -40 offset and pack 1, unlike the pack-2 headers of the
		// RPM-based tables.
		table.setYConversion(1, -40);
		params.add(table);

		// iac_crk_trn
		table = new SingleTableParams();
		table.setTitle(R.string.table_iac_crank_steps_run);
		table.setCategory(R.string.cat_startup_idle);
		table.setHeader("\u00b0C Centrigrade (F)");
		table.setHeaderDescY("\u00b0C (F)");
		table.setAddYFarenheit(true);
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Steps" });
		table.setTableRange(0, 255);
		table.setConversion(1, 0);
		table.setSectorOffset(14);
		table.setDataOffset(64);
		table.setBytePack(1);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setYHeaderSector(14);
		table.setYHeaderOffset(28);
		table.setYHeaderPack(1);
		table.setYHeaderFlag(true);
		table.setYConversion(1, -40);
		params.add(table);

		// idlepos
		table = new SingleTableParams();
		table.setTitle(R.string.table_iac_warmup);
		table.setCategory(R.string.cat_startup_idle);
		table.setHeader("\u00b0C Centrigrade (F)");
		table.setHeaderDescY("\u00b0C Centrigrade (F)");
		table.setAddYFarenheit(true);
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Steps" });
		table.setTableRange(0, 255);
		table.setConversion(1, 0);
		table.setSectorOffset(14);
		// 52 = 40 + 12, directly after the idle RPM table.
		table.setDataOffset(52);
		table.setXheaderSize(1);
		table.setYHeaderSize(12);
		table.setDataType("%d");
		table.setYHeaderSector(14);
		table.setYHeaderOffset(28);
		table.setYHeaderSize(12);
		table.setYHeaderPack(1);
		table.setYConversion(1, -40);
		table.setYHeaderFlag(true);
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// idlerpm
		table = new SingleTableParams();
		table.setTitle(R.string.table_idlerpm);
		table.setCategory(R.string.cat_startup_idle);
		table.setHeader("\u00b0C Centrigrade (F)");
		table.setHeaderDescY("\u00b0C Centrigrade (F)");
		table.setAddYFarenheit(true);
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "RPM" });
		// 2040 = 255 × 8, and the lower bound 800 is 100 × 8.
		table.setTableRange(800, 2040);
		table.setConversion(8, 0);
		table.setSectorOffset(14);
		table.setDataOffset(40);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);
		table.setDataType("%d");
		table.setYHeaderSector(14);
		table.setYHeaderOffset(28);
		table.setYHeaderPack(1);
		table.setYConversion(1, -40);
		table.setYHeaderFlag(true);
		// Button steps of 10 and 100, against 1 and 10 in the neighbouring step-count tables.
		table.setTableChangeButtonValues(-100, -10.0, 10.0, 100);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);
		link_params.add(table);
		
		//ae_disable knob setting
		table = new SingleTableParams();
		table.setTitle(R.string.table_ae_setting);
		table.setCategory(R.string.table_ae_setting);
		table.setHeader("Progressivity Setting");
		table.setXaxisPoints(new String[] { "Knob Setting" });
		table.setYaxisPoints(new String[] { "", "Selection" });
		table.setTableRange(0, 255);
		table.setConversion(1.0, 0);
		table.setSectorOffset(94);
		// Offset 129 is one before the decel-pop knob at 130 in sector 94; both selectors share
		// the all-zero buttons and the title-as-category setup.
		table.setDataOffset(129);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(0, 0, 0, 0);
		table.setTablePercentChangeButtonValues(0, 0, 0, 0);
		params_hidden.add(table);

		// injector_size
		table = new SingleTableParams();
		table.setTitle(R.string.table_injec_size);
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "Grams per Second" });
		table.setTableRange(2.55, 15.2);
		table.setConversion(548, 0);
		table.setSectorOffset(10);
		// The sector 10 general values are rev limit at 2, displacement at 19, injector size at 23
		// and adaptive minimum temperature at 55.
		table.setDataOffset(23);
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.3f");
		table.setTableChangeButtonValues(-1, -0.1, 0.1, 1);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// mpg_adj
		table = new SingleTableParams();
		table.setTitle(R.string.table_mpg_adjustment);
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "Counts" });
		table.setTableRange(1000, 3000);
		table.setConversion(1, 0);
		table.setSectorOffset(20);
		table.setDataOffset(195);
		// Two bytes with factor 1 and offset 0, so the 1000 to 3000 bound reads the same before
		// and after conversion.
		table.setBytePack(2);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// engine_disp
		table = new SingleTableParams();
		table.setTitle(R.string.table_engine_displacement);
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "Cubic Inches" });
		table.setTableRange(50, 160);
		table.setConversion(0.00381397, 0);
		table.setSectorOffset(10);
		table.setDataOffset(19);
		// Two bytes at offsets 19 and 20 of sector 10.
		table.setBytePack(2);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.3f");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);
		link_params.add(table);

		// revlim_1
		table = new SingleTableParams();
		table.setTitle(R.string.table_revlimit);
		table.setCategory(R.string.cat_general);
		table.setHeader("Rev Limit");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("");

		table.setXaxisPoints(new String[] { "Rev Limit" });
		table.setYaxisPoints(new String[] { "", "RPM" });
		table.setTableRange(1000, 12000);
		table.setConversion(1, 0);
		table.setSectorOffset(10);
		table.setDataOffset(2);
		table.setYHeaderSize(1);
		table.setXheaderSize(2);
		table.setDataType("%d");
		// Button steps of 100 and 1000 RPM; the per-gear limits below use the same steps.
		table.setTableChangeButtonValues(-1000, -100, 100, 1000);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);
		link_params.add(table);

		// gearlimits
		table = new SingleTableParams();
		table.setTitle(R.string.table_revlimit2);
		table.setCategory(R.string.table_revlimit2);
		table.setHeader("Rev Limit");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("");
		// Eighteen X labels alternate between two names, matching XheaderSize 18 on a single row.
		table.setXaxisPoints(new String[] { "Rev Limit", "Rev Limit2",
				"Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2",
				"Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2",
				"Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2",
				"Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2" });
		table.setYaxisPoints(new String[] { "", "RPM" });
		table.setTableRange(1000, 12000);
		table.setConversion(1, 0);
		table.setSectorOffset(9);
		// Stored in sector 9 at 213, apart from the general values in sector 10.
		table.setDataOffset(213);
		table.setYHeaderSize(1);
		table.setXheaderSize(18);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-1000, -100, 100, 1000);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		// Goes only to params_hidden.
		params_hidden.add(table);

		// gear_ratios
		table = new SingleTableParams();
		table.setTitle(R.string.table_gear_ratios);
		table.setCategory(R.string.cat_general);
		table.setHeader("Gear");
		table.setHeaderDescY("Gear");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Gear Ratio" });
		table.setYaxisPoints(new String[] { "Gear", "1st", "2nd", "3rd", "4th",
				"5th", "6th" });
		// 0.98302 is about 65535 × 0.0000149999, the two-byte top under this factor.
		table.setTableRange(0, 0.98302);
		table.setConversion(0.0000149999, 0);
		table.setSectorOffset(24);
		// Six two-byte values from 247 take 12 offsets; with 256-offset sectors they end at sector
		// 25 offset 2.
		table.setDataOffset(247);
		table.setBytePack(2);
		table.setYHeaderSize(6);
		table.setXheaderSize(1);
		table.setDataType("%.6f");
		table.setTableChangeButtonValues(-0.1, -0.01, 0.01, 0.1);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// adaptive_control_mineat
		table = new SingleTableParams();
		table.setTitle(R.string.table_adpt_control_min_temp);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "\u00b0C" });
		// -40 + 255 = 215.
		table.setTableRange(-40, 215);
		table.setConversion(1, -40);
		table.setSectorOffset(10);
		table.setDataOffset(55);
		table.setBytePack(1);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// eitms_mode_off_temp
		table = new SingleTableParams();
		table.setTitle(R.string.table_eitms_off_temp);
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "\u00b0C" });
		// 65495 = 65535 - 40, the two-byte top plus the -40 offset.
		table.setTableRange(-40, 65495);
		table.setConversion(1.0, -40);
		table.setSectorOffset(11);
		// Off at 234 and on at 232, two bytes each, so 232 to 235 of sector 11 hold both.
		table.setDataOffset(234);
		table.setBytePack(2);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// eitms_mode_on_temp
		table = new SingleTableParams();
		table.setTitle(R.string.table_eitms_on_temp);
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "\u00b0C" });
		table.setTableRange(-40, 65495);
		table.setConversion(1.0, -40);
		table.setSectorOffset(11);
		table.setDataOffset(232);
		table.setBytePack(2);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10, -1.0, 1.0, 10);
		table.setTablePercentChangeButtonValues(-10, -1.0, 1.0, 10);
		params.add(table);

		// CALID
		table = new SingleTableParams();
		table.setTitle(R.string.table_calid);
		table.setCategory(R.string.table_calid);
		table.setHeader("Calibration ID");
		table.setHeaderDescY("Cal");
		table.setHeaderDescX("");
		// Twelve identical labels, one per column, matching XheaderSize 12.
		table.setXaxisPoints(new String[] { "CalID", "CalID", "CalID", "CalID",
				"CalID", "CalID", "CalID", "CalID", "CalID", "CalID", "CalID",
				"CalID" });
		table.setYaxisPoints(new String[] { "", "ID" });
		table.setTableRange(0, 255);
		table.setConversion(1, 0);
		table.setSectorOffset(0);
		// Twelve cells from offset 24 of sector 0, the sector that also holds the VE headers from
		// 166.
		table.setDataOffset(24);
		table.setYHeaderSize(1);
		table.setXheaderSize(12);
		table.setDataType("%d");
		table.setTableChangeButtonValues(0, 0, 0, 0);
		table.setTablePercentChangeButtonValues(0, 0, 0, 0);
		// The last table built, so table ends up referring to this entry.
		params_hidden.add(table);

		// ACR SWITCH
		mapswitch = new SingleSwitchParams();
		mapswitch.setDescription(R.string.bike_switch_acr);
		// Because the position is read from the constant, changing that constant moves this switch
		// with no edit here.
		mapswitch
				.setLocation(Constants.bikeswitch.AUTO_COMPRESSION_RELEASE
						.getPosition());
		// Appended in creation order, so this is the first entry of switchparams.
		switchparams.add(mapswitch);

		// JIFFY SWITCH
		mapswitch = new SingleSwitchParams();
		mapswitch.setDescription(R.string.bike_switch_jiffystand);
		mapswitch
				.setLocation(Constants.bikeswitch.JIFFY_STAND
						.getPosition());
		switchparams.add(mapswitch);

		// ACTIVE INTAKE SWITCH
		mapswitch = new SingleSwitchParams();
		mapswitch.setDescription(R.string.bike_switch_active_intake);
		mapswitch
				.setLocation(Constants.bikeswitch.ACTIVE_INTAKE
						.getPosition());
		switchparams.add(mapswitch);

		// ACTIVE EXHAUST SWITCH
		mapswitch = new SingleSwitchParams();
		mapswitch.setDescription(R.string.bike_switch_active_exhaust);
		mapswitch
				.setLocation(Constants.bikeswitch.ACTIVE_EXHAUST
						.getPosition());
		switchparams.add(mapswitch);

		// eitms SWITCH
		mapswitch = new SingleSwitchParams();
		mapswitch.setDescription(R.string.bike_switch_active_eitms);
		mapswitch
				.setLocation(Constants.bikeswitch.EITMS
						.getPosition());
		// The last switch; mapswitch keeps referring to it after the method returns.
		switchparams.add(mapswitch);
	}
}
