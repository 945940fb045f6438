/*
 * Fills caller-supplied lists with layout descriptors for one firmware image. Each
 * SingleTableParams records where a table's cells sit as a sector plus an offset, and, when an
 * axis flag is set, where that axis's header points sit. It also records how many bytes each value
 * packs into, two conversion numbers, a range, a printf-style format string and button step
 * values. The constructor keeps the lists it is handed and runs initParameters, which sends each
 * table to params, to both params and link_params, or to params_hidden alone. It then runs
 * initSwitchs, which appends five switch descriptors.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

/**
 * The constructor is the only non-private member, so everything this class produces reaches the
 * caller through the lists passed in. Each list's order is the order of the add calls below, so
 * moving a block also moves its entry in the list.
 */
public class ECMFirmware824
{

	/**
	 * Scratch reference reused by every block in initParameters. Once construction finishes it
	 * still points at the last descriptor built, the one sent to params_hidden at the end.
	 */
	private SingleTableParams table;
	/**
	 * The empty list created here is replaced in the constructor by the caller's list. It then
	 * receives every table that is not hidden.
	 */
	private ArrayList<SingleTableParams> params = new ArrayList<SingleTableParams>();
	/**
	 * Every table added here is also added to params, so both lists hold the same object and a
	 * change made through one list is visible through the other.
	 */
	private ArrayList<SingleTableParams> link_params = new ArrayList<SingleTableParams>(); //parameters that will be linked/stitched together
	/**
	 * Tables added here are never added to params or link_params, so they stay out of the shown
	 * set.
	 */
	private ArrayList<SingleTableParams> params_hidden = new ArrayList<SingleTableParams>();

	/**
	 * Also replaced by the caller's list; initSwitchs appends exactly five entries to it.
	 */
	private ArrayList<SingleSwitchParams> switchparams = new ArrayList<SingleSwitchParams>();
	/**
	 * Scratch reference for initSwitchs. Whatever the caller passes for it is overwritten by the
	 * first new SingleSwitchParams, and afterwards it refers to the last switch added.
	 */
	private SingleSwitchParams mapswitch;



	/**
	 * Stores the caller's list references rather than copies, so the calls below add into the
	 * caller's own lists. A null params list fails with a NullPointerException on the first add.
	 * Nothing clears the lists, so passing lists that already hold entries, or building twice with
	 * the same lists, appends a second full set.
	 */
	public ECMFirmware824(ArrayList<SingleTableParams> params, ArrayList<SingleTableParams> link_params, ArrayList<SingleTableParams> params_hidden,
	ArrayList<SingleSwitchParams> switchparams, SingleSwitchParams mapswitch)
	{
		this.params = params;
		this.link_params = link_params;
		this.params_hidden = params_hidden;

		this.switchparams = switchparams;
		this.mapswitch = mapswitch;

		// The two init methods write to different lists, so running them in the other order would
		// leave the same contents in each list.
		initParameters();
		initSwitchs();
	}


	/**
	 * Each block allocates a fresh SingleSwitchParams before setting it. Reusing a single object
	 * would put the same instance into the list five times, and every entry would show the last
	 * description and location.
	 */
	private void initSwitchs()
	{
		mapswitch = new SingleSwitchParams();
		mapswitch.setDescription(R.string.bike_switch_acr);
		// The location comes from the enum constant's getPosition, so this layout follows any
		// change to that constant rather than holding its own number.
		mapswitch.setLocation (Constants.bikeswitch.AUTO_COMPRESSION_RELEASE.getPosition());
		switchparams.add (mapswitch);

		mapswitch = new SingleSwitchParams();
		mapswitch.setDescription (R.string.bike_switch_jiffystand);
		mapswitch.setLocation (Constants.bikeswitch.JIFFY_STAND.getPosition());
		switchparams.add (mapswitch);

		mapswitch = new SingleSwitchParams();
		mapswitch.setDescription (R.string.bike_switch_active_intake);
		mapswitch.setLocation (Constants.bikeswitch.ACTIVE_INTAKE.getPosition());
		switchparams.add (mapswitch);

		mapswitch = new SingleSwitchParams();
		mapswitch.setDescription (R.string.bike_switch_active_exhaust);
		mapswitch.setLocation (Constants.bikeswitch.ACTIVE_EXHAUST.getPosition());
		switchparams.add (mapswitch);

		mapswitch = new SingleSwitchParams();
		mapswitch.setDescription (R.string.bike_switch_active_eitms);
		mapswitch.setLocation (Constants.bikeswitch.EITMS.getPosition());
		switchparams.add (mapswitch);
	}



	/**
	 * Each block starts from a new SingleTableParams for the same reason the switch blocks do: the
	 * lists keep references, and reusing an object would make earlier entries change. Blocks that
	 * set a header flag to true give a sector, offset, byte count and pack for an axis read from
	 * the image. Blocks without the flag supply fixed label strings through setXaxisPoints and
	 * setYaxisPoints instead.
	 */
	private void initParameters()
	{


		/*** Progressivity Tables */
		table = new SingleTableParams();
		table.setTitle(R.string.table_progressivity);
		table.setSubTitle(R.string.prog_table_bladecontrol1);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM / TPS");
		table.setHeaderDescY ("");
		table.setHeaderDescX("%");
		// The range 0..100 with factor 1 and offset 0 means raw and shown values are the same
		// numbers.
		table.setTableRange(0,100);
		table.setConversion(1,0);
		table.setSectorOffset(0x25);
		table.setDataOffset(0xA2);
		table.setBytePack(2);
		table.setDataType("%.1f");
		// The four step values go from large decrease to large increase. The percent-step quartet
		// passed on the next line is the same in every block of this method.
		table.setTableChangeButtonValues(-10,-2.5,2.5,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		//special y-axis values
		table.setYHeaderSector(0x25);
		// The tables in sector 0x25 are packed end to end. The X header starts at 0x6E and runs 12
		// × 2 = 24 bytes to 0x86, where the Y header begins. The Y header runs 14 × 2 = 28 bytes
		// to 0xA2, the data offset.
		table.setYHeaderOffset(0x86);
		// The size is written as points times bytes per point: 14 points × pack 2 = 28 bytes.
		table.setYHeaderSize(14*2);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setYConversion(1,0);
		//special x-axis values
		table.setXheaderSector(0x25);
		table.setXheaderOffset(0x6E);
		table.setXheaderSize(12*2);
		table.setXheaderFlag(true);
		table.setXheaderPack(2);
		// 0.0015259 is about 100/65535, so a two-byte raw value of 65535 becomes 100.0 and 32768
		// becomes about 50.0.
		table.setXConversion(0.0015259,0);
		params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_progressivity);
		table.setSubTitle(R.string.prog_table_bladecontrol2);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM / TPS");
		table.setHeaderDescY ("");
		table.setHeaderDescX("%");
		table.setTableRange(0,100);
		table.setConversion(1,0);
		// The second blade table has the same shape but spans two sectors. Its X header starts at
		// 0x26:0xF2, its Y header runs from 0x27:0x0A for 28 bytes to 0x27:0x26, and the cell data
		// begins at that offset.
		table.setSectorOffset(0x27);
		table.setDataOffset(0x26);
		table.setBytePack(2);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10,-2.5,2.5,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		//special y-axis values
		table.setYHeaderSector(0x27);
		table.setYHeaderOffset(0x0A);
		table.setYHeaderSize(14*2);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setYConversion(1,0);
		//special x-axis values
		table.setXheaderSector(0x26);
		table.setXheaderOffset(0xF2);
		table.setXheaderSize(12*2);
		table.setXheaderFlag(true);
		table.setXheaderPack(2);
		table.setXConversion(0.0015259,0);
		params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_progressivity);
		table.setSubTitle(R.string.prog_table_switchovergear);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		// This is a single one-byte cell limited to 0..6 and shown with "%d".
		table.setTableRange(0,6);
		table.setConversion(1,0);
		table.setSectorOffset(0x25);
		table.setDataOffset(0x5D);
		table.setBytePack(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-2,-1,1,2);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		// Here, as in most fixed-label blocks, the Y label array holds YHeaderSize + 1 strings.
		// The first string is the corner caption.
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"#"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"", "Gear"});
		params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_progressivity);
		table.setSubTitle(R.string.prog_table_speedlimiter);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("Gear");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		table.setTableRange(0,255);
		// 1/51.2 is 0.01953125. The cells are two bytes wide, and the seven Y labels "0".."6"
		// match YHeaderSize 7.
		table.setConversion(1/51.2,0);
		table.setSectorOffset(0x3C);
		table.setDataOffset(0xA8);
		table.setBytePack(2);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-10,-1,1,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(7);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"Throttle Position"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"Gear", "0","1","2","3","4","5","6"});
		params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_frontve);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM / TPS");
		table.setHeaderDescY ("");
		table.setHeaderDescX("%");
		table.setTableRange(0,127.5);
		// Writing 2.0 rather than 2 keeps the division in floating point. In int arithmetic 1/2
		// would be 0, and the same holds for 1/256.0 and the other /x.0 literals below. With
		// factor 0.5, a raw byte of 255 gives 127.5, the upper bound passed to setTableRange.
		table.setConversion(1/2.0,0);
		table.setSectorOffset(0x10);
		table.setDataOffset(0xDD);
		table.setBytePack(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10,-2.5,2.5,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		//special y-axis values
		table.setYHeaderSector(0x10);
		// Same end-to-end packing as above. The X header runs from 0x95 for 15 × 2 = 30 bytes to
		// 0xB3, the Y header runs from 0xB3 for 21 × 2 = 42 bytes to 0xDD, and the cells begin
		// there.
		table.setYHeaderOffset(0xB3);
		table.setYHeaderSize(21*2);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setYConversion(1,0);
		//special x-axis values
		table.setXheaderSector(0x10);
		table.setXheaderOffset(0x95);
		table.setXheaderSize(15*2);
		table.setXheaderFlag(true);
		table.setXheaderPack(2);
		// The factor 1/256 turns a two-byte raw 0x6400 (25600) into 100.0.
		table.setXConversion(1/256.0,0);
		params.add(table);
		link_params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_rearve);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM / TPS");
		table.setHeaderDescY ("");
		table.setHeaderDescX("%");
		table.setTableRange(0,127.5);
		table.setConversion(1/2.0,0);
		// Only the cell location differs from the front table. Both axis headers point at the
		// front table's bytes in sector 0x10, so the two tables show the same breakpoints, read
		// from the same bytes.
		table.setSectorOffset(0x12);
		table.setDataOffset(0x18);
		table.setBytePack(1);
		table.setDataType("%.1f");
		table.setTableChangeButtonValues(-10,-2.5,2.5,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		//special y-axis values
		table.setYHeaderSector(0x10);
		table.setYHeaderOffset(0xB3);
		table.setYHeaderSize(21*2);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setYConversion(1,0);
		//special x-axis values
		table.setXheaderSector(0x10);
		table.setXheaderOffset(0x95);
		table.setXheaderSize(15*2);
		table.setXheaderFlag(true);
		table.setXheaderPack(2);
		table.setXConversion(1/256.0,0);
		params.add(table);
		link_params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_charge_dilution_eff_frnt);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM/%");
		table.setHeaderDescY ("");
		table.setHeaderDescX("%");
		// 255 × 0.01 = 2.55, the upper bound.
		table.setTableRange(0,2.55);
		table.setConversion(0.01,0);
		table.setSectorOffset(0x16);
		// The front cells start at 0x12 and the rear cells at 0x23. The gap of 17 bytes is one
		// byte per RPM row, so the rear block follows the front block directly.
		table.setDataOffset(0x12);
		table.setBytePack(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-0.1,-0.0,0,0.1);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(17);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"Pressure Increase (%)"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"RPM/%", "0","375","750","1125","1500","1875",
		"2250","2625","3000","3375","3750","4125","4500","4875","5250","5625","6000"});
		params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_charge_dilution_eff_rear);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM/%");
		table.setHeaderDescY ("");
		table.setHeaderDescX("%");
		table.setTableRange(0,2.55);
		table.setConversion(0.01,0);
		table.setSectorOffset(0x16);
		table.setDataOffset(0x23);
		table.setBytePack(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-0.1,-0.0,0,0.1);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(17);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"Pressure Increase (%)"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"RPM/%","0","375","750","1125","1500","1875",
		"2250","2625","3000","3375","3750","4125","4500","4875","5250","5625","6000"});
		params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_afr);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM / kPa");
		table.setHeaderDescY("");
		table.setHeaderDescX("kPa");
		table.setTableRange(11.8,15.4);
		// 0.01428571 is about 1/70, and the offset is 11.8. Raw 0 gives 11.8 and raw 252 gives
		// 11.8 + 3.6 = 15.4, the top of the range.
		table.setConversion(0.01428571,11.8);
		table.setSectorOffset(0x08);
		table.setDataOffset(0xF8);
		table.setBytePack(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-1,-0.1,0.1,1);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSector(0x08);
		// The X header runs from 0xC2 for 24 bytes to 0xDA, the Y header runs from 0xDA for 30
		// bytes to 0xF8, and the cells begin there.
		table.setYHeaderOffset(0xDA);
		table.setYHeaderSize(15*2);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setYConversion(1,0);
		table.setXheaderSector(0x08);
		table.setXheaderOffset(0xC2);
		table.setXheaderSize(12*2);
		table.setXheaderFlag(true);
		table.setXheaderPack(2);
		table.setXConversion(1/256.0,0);
		params.add(table);
		link_params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_decel_pop_dial);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		table.setTableRange(0,255);
		table.setConversion(1,0);
		table.setSectorOffset(0x5E);
		// Sector 0x5E offset 0x82 is also the location of the hidden decel-pop block below, so two
		// descriptors cover the same byte.
		table.setDataOffset(0x82);
		table.setBytePack(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-1,-1,1,1);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {""});
		//special y-axis values
		table.setYaxisPoints(new String[] {"", ""});
		params.add(table);
		link_params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_decel_pop_setting);
		// The category is the title id here and in the revlimit2, calid, AE and prog blocks, and
		// every block that does this goes to params_hidden.
		table.setCategory(R.string.table_decel_pop_setting);
		table.setHeader("");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		table.setTableRange(0,255);
		table.setConversion(1,0);
		table.setSectorOffset(0x5E);
		table.setDataOffset(0x82);
		table.setBytePack(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-1,-1,1,1);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {""});
		//special y-axis values
		table.setYaxisPoints(new String[] {"", ""});
		params_hidden.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_accel );
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("\u00B0C Centigrade (F)");
		// Adding "" to the char 0x00B0 makes the expression a String, so the result is "°C" and
		// not a numeric char sum.
		table.setHeaderDescY (""+ (char)0x00B0 + "C");
		table.setHeaderDescX("");
		table.setTableRange(0,3.98);
		// 255/64 is about 3.984, so the range stops at 3.98, and raw 64 gives a multiplier of
		// exactly 1.0.
		table.setConversion(1/64.0,0);
		table.setSectorOffset(0x0F);
		table.setDataOffset(0x00);
		table.setBytePack(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-0.1,-0.0,0,0.1);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"Multiplier"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"\u00B0C Centigrade (F)","-16 (3)","0 (32)","16 (60)","32 (89)",
		"48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160(320)"});
		params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_decel );
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("\u00B0C Centigrade (F)");
		table.setHeaderDescY (""+ (char)0x00B0 + "C");
		table.setHeaderDescX("");
		table.setTableRange(0,1.99);
		// 255/128 is about 1.992, which is the 1.99 bound.
		table.setConversion(1/128.0,0);
		table.setSectorOffset(0x0F);
		table.setDataOffset(0xFF);
		table.setBytePack(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-0.1,-0.0,0,0.1);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"Multiplier"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"\u00B0C Centigrade (F)","-16 (3)","0 (32)","16 (60)","32 (89)",
		"48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160(320)"});
		params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_closed_loop );
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		table.setTableRange(9.1,15.47);
		// 146.5/10000 = 0.01465 applied to two-byte values. Raw 1000 gives 14.65, and the
		// 9.1..15.47 range covers raw values of about 621..1056.
		table.setConversion(146.5/10000.0,0);
		table.setSectorOffset(0x0A);
		table.setDataOffset(0x5C);
		table.setBytePack(2);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-1,-0.1,0.1,1);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(2);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"AFR"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"","Min", " Max" });
		params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_closed_loop_min_temp );
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("Units");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		table.setTableRange(-16,239);
		// Offset -16 with factor 1: raw 0 gives -16 and raw 255 gives 239.
		table.setConversion(1,-16);
		table.setSectorOffset(0x0A);
		table.setDataOffset(0x4F);
		table.setBytePack(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-10,-1,1,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"Value"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"Units", "\u00B0C"});
		params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_map_load_norm );
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM / kPa");
		table.setHeaderDescY ("");
		table.setHeaderDescX("kPa");
		table.setTableRange(0,1.99);
		// 0.0078125 is 1/128, so raw 128 gives 1.0 and raw 255 gives about 1.99.
		table.setConversion(0.0078125,0);
		table.setSectorOffset(0x0A);
		table.setDataOffset(0xF9);
		table.setBytePack(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-1,-0.1,0.1,1);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(17);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"MAP"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"RPM / kPa","1000","1500","2000","2500","3000","3500",
		"4000","4500","5000","5500","6000","6500","7000","7500","8000","8500","9000"});
		params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_intake_valve_open );
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		table.setTableRange(0,720);
		// 45/4.0 = 11.25, whereas the int division 45/4 would be 11. Raw 64 gives 720, the top of
		// the range.
		table.setConversion(45/4.0,0);
		table.setSectorOffset(0x16);
		// The two single-byte values for front and rear open sit at 0x09–0x0A. The close pair uses
		// 0x07–0x08 directly before them.
		table.setDataOffset(0x09);
		table.setBytePack(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-11.2,-1,1,11.2);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(2);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"Timing (Degree)"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"", "Open Front"," Open Rear"});
		params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_intake_valve_cls );
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		table.setTableRange(0,720);
		table.setConversion(45/4.0,0);
		table.setSectorOffset(0x16);
		table.setDataOffset(0x07);
		table.setBytePack(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-11.2,-1,1,11.2);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(2);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"Timing (Degree)"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"", "Open Front"," Open Rear"});
		params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_adpt_control_min_temp );
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("Units");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		table.setTableRange(-40,215);
		// Offset -40 on a two-byte value: raw 0 gives -40 and raw 255 gives the 215 bound.
		table.setConversion(1,-40);
		table.setSectorOffset(0x08);
		table.setDataOffset(0x12);
		table.setBytePack(2);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-10,-1,1,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"Value"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"Units", "\u00B0C"});
		params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_tps_select );
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("Select");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		// A 0/1 selector whose meaning is given by the "0=TPS 1=MAP" label.
		table.setTableRange(0,1);
		table.setConversion(1,0);
		table.setSectorOffset(0x13);
		table.setDataOffset(0x92);
		table.setBytePack(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-1,-1,1,1);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"Value"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"Select", "0=TPS 1=MAP"});
		params_hidden.add (table);


		/*** Spark tables */

		table = new SingleTableParams();
		table.setTitle(R.string.table_frontspark);
		table.setCategory(R.string.cat_spark);
		table.setHeader("RPM / kPa");
		table.setHeaderDescY ("");
		table.setHeaderDescX("kPa");
		table.setTableRange(-4,59.75);
		// 16/64.0 = 0.25 with offset -4. Raw 0 gives -4, raw 16 gives 0, and raw 255 gives 59.75.
		table.setConversion(16/64.0,-4);
		table.setSectorOffset(0x22);
		table.setDataOffset(0x52);
		table.setBytePack(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-1,-0.25,0.25,1);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		// The Y header is in sector 0x1F while the X header and cells are in 0x22. The X header
		// runs from 0x38 for 13 × 2 = 26 bytes to 0x52, where the cells start.
		table.setYHeaderSector(0x1F);
		table.setYHeaderOffset(0x44);
		table.setYHeaderSize(21*2);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setYConversion(1,0);
		table.setXheaderSector(0x22);
		table.setXheaderOffset(0x38);
		table.setXheaderSize(13*2);
		table.setXheaderFlag(true);
		table.setXheaderPack(2);
		table.setXConversion(1/256.0,0);
		params.add(table);
		link_params.add(table);


		table = new SingleTableParams();
		table.setTitle(R.string.table_rearspark);
		table.setCategory(R.string.cat_spark);
		table.setHeader("RPM / kPa");
		table.setHeaderDescY ("");
		table.setHeaderDescX("kPa");
		table.setTableRange(-4,59.75);
		// The rear table reads both axis headers from the same bytes as the front table; only its
		// cell location, 0x23:0x63, is its own.
		table.setConversion(16/64.0,-4);
		table.setSectorOffset(0x23);
		table.setDataOffset(0x63);
		table.setBytePack(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-1,-0.25,0.25,1);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSector(0x1F);
		table.setYHeaderOffset(0x44);
		table.setYHeaderSize(21*2);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setYConversion(1,0);
		table.setXheaderSector(0x22);
		table.setXheaderOffset(0x38);
		table.setXheaderSize(13*2);
		table.setXheaderFlag(true);
		table.setXheaderPack(2);
		table.setXConversion(1/256.0,0);
		params.add(table);
		link_params.add (table);


		table = new SingleTableParams();
		table.setTitle(R.string.table_spark_adj_eng );
		table.setCategory(R.string.cat_spark);
		table.setHeader("\u00B0C(F)/kpa");
		table.setHeaderDescY (""+ (char)0x00B0 + "C");
		table.setHeaderDescX("kpa");
		table.setTableRange(-20,43.75);
		// 8/32.0 = 0.25 with offset -20, so raw 80 gives 0 and raw 255 gives 43.75.
		table.setConversion(8/32.0,-20);
		table.setSectorOffset(0x1E);
		table.setDataOffset(0xF6);
		table.setBytePack(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-5,-1,1,5);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSector(0x1E);
		// The Y header runs from 0xE4 for 5 × 2 = 10 bytes to 0xEE, the X header, which runs for 4
		// × 2 = 8 bytes to the cells at 0xF6. That is a 5-by-4 grid.
		table.setYHeaderOffset(0xE4);
		table.setYHeaderSize(5*2);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		// The Y axis offset is -16 here and in the air table, but -40 in the head table, so the
		// same raw axis value is shown differently in each.
		table.setYConversion(1,-16);
		table.setXheaderSector(0x1E);
		table.setXheaderOffset(0xEE);
		table.setXheaderSize(4*2);
		table.setXheaderFlag(true);
		table.setXheaderPack(2);
		table.setXConversion(1/256.0,0);
		params.add(table);


		table = new SingleTableParams();
		table.setTitle(R.string.table_spark_adj_air );
		table.setCategory(R.string.cat_spark);
		table.setHeader("\u00B0C(F)/kpa");
		table.setHeaderDescY (""+ (char)0x00B0 + "C");
		table.setHeaderDescX("kpa");
		table.setTableRange(-20,43.75);
		table.setConversion(8/32.0,-20);
		table.setSectorOffset(0x1E);
		table.setDataOffset(0xA4);
		table.setBytePack(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-5,-1,1,5);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSector(0x1E);
		// The Y header runs from 0x94 for 16 bytes to 0xA4, where the cells start. The X header at
		// 0x34 is shared with the head table.
		table.setYHeaderOffset(0x94);
		table.setYHeaderSize(8*2);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setYConversion(1,-16);
		table.setXheaderSector(0x1E);
		table.setXheaderOffset(0x34);
		table.setXheaderSize(8*2);
		table.setXheaderFlag(true);
		table.setXheaderPack(2);
		table.setXConversion(1/256.0,0);
		params.add(table);


		table = new SingleTableParams();
		table.setTitle(R.string.table_spark_adj_head );
		table.setCategory(R.string.cat_spark);
		table.setHeader("\u00B0C(F)/kpa");
		table.setHeaderDescY (""+ (char)0x00B0 + "C");
		table.setHeaderDescX("kpa");
		table.setTableRange(-20,43.75);
		table.setConversion(8/32.0,-20);
		table.setSectorOffset(0x1E);
		// The head table's X header occupies 0x34–0x43 and its Y header runs from 0x44 for 16
		// bytes to 0x54, where its cells start.
		table.setDataOffset(0x54);
		table.setBytePack(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-5,-1,1,5);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSector(0x1E);
		table.setYHeaderOffset(0x44);
		table.setYHeaderSize(8*2);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setYConversion(1,-40);
		table.setXheaderSector(0x1E);
		table.setXheaderOffset(0x34);
		table.setXheaderSize(8*2);
		table.setXheaderFlag(true);
		table.setXheaderPack(2);
		table.setXConversion(1/256.0,0);
		params.add(table);


		table = new SingleTableParams();
		table.setTitle(R.string.table_adaptive_knock_retard );
		table.setCategory(R.string.cat_spark);
		table.setHeader("RPM/kpa");
		table.setHeaderDescY ("");
		table.setHeaderDescX("kpa");
		table.setTableRange(0,63.75);
		table.setConversion(16/64.0,0);
		table.setSectorOffset(0x24);
		table.setDataOffset(0xB5);
		table.setBytePack(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-5,-1,1,5);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSector(0x24);
		// The Y header runs from 0xA1 for 10 bytes to 0xAB, the X header, which runs for 10 bytes
		// to 0xB5, where the cells start.
		table.setYHeaderOffset(0xA1);
		table.setYHeaderSize(5*2);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setYConversion(1,0);
		table.setXheaderSector(0x24);
		table.setXheaderOffset(0xAB);
		table.setXheaderSize(5*2);
		table.setXheaderFlag(true);
		table.setXheaderPack(2);
		table.setXConversion(1/256.0,0);
		params.add(table);


		table = new SingleTableParams();
		table.setTitle(R.string.table_max_knock_retard);
		table.setCategory(R.string.cat_spark);
		table.setHeader("Units");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		table.setTableRange(0,31.9);
		// 2/16.0 = 0.125, and 255 × 0.125 = 31.875, shown as the 31.9 bound.
		table.setConversion(2/16.0,0);
		table.setSectorOffset(0x3D);
		table.setDataOffset(0x56);
		table.setBytePack(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-5,-1,1,5);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"Value"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"Units", "Spark Degrees"});
		params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_knock_cntl_min_temp );
		table.setCategory(R.string.cat_spark);
		table.setHeader("Units");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		table.setTableRange(-16,239);
		table.setConversion(1,-16);
		table.setSectorOffset(0x3D);
		// The two minimum-temperature bytes are adjacent at 0x4C and 0x4D, with the same
		// conversion.
		table.setDataOffset(0x4C);
		table.setBytePack(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-10,-1,1,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"Value"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"Units", "\u00B0C"});
		params.add(table);


		table = new SingleTableParams();
		table.setTitle(R.string.table_knock_cntl_min_temp_h );
		table.setCategory(R.string.cat_spark);
		table.setHeader("Units");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		table.setTableRange(-16,239);
		table.setConversion(1,-16);
		table.setSectorOffset(0x3D);
		table.setDataOffset(0x4D);
		table.setBytePack(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-10,-1,1,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"Value"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"Units", "\u00B0C"});
		params.add(table);


		table = new SingleTableParams();
		table.setTitle(R.string.table_idle_spark_cntl_gain );
		table.setCategory(R.string.cat_spark);
		table.setHeader("Units");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		table.setTableRange(0,12.4);
		// 0.09765625 is 25/256. The 12.4 bound equals 127 × 0.09765625, so the range covers half
		// the byte span; raw 255 would give about 24.9.
		table.setConversion(0.09765625,0);
		table.setSectorOffset(0x1C);
		table.setDataOffset(0x80);
		table.setBytePack(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-10,-1,1,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"Value"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"Units", "Spark Degrees"});
		params.add(table);


		table = new SingleTableParams();
		table.setTitle(R.string.table_idle_spark_cntl_max );
		table.setCategory(R.string.cat_spark);
		table.setHeader("Units");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		table.setTableRange(0,31.8);
		// 2/8.0 = 0.25, and the 31.8 bound is about 127 × 0.25 = 31.75.
		table.setConversion(2/8.0,0);
		table.setSectorOffset(0x1C);
		table.setDataOffset(0x7F);
		table.setBytePack(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-5,-1,1,5);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"Value"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"Units", "Spark Degrees"});
		params.add(table);


		table = new SingleTableParams();
		table.setTitle(R.string.table_closed_thrt_spark_frnt);
		table.setCategory(R.string.cat_spark);
		table.setHeader("RPM/"+ (char)0x00B0 + "C");
		table.setHeaderDescY ("");
		table.setHeaderDescX(""+ (char)0x00B0 + "C");
		table.setTableRange(-4,59.75);
		table.setConversion(16/64.0,-4);
		table.setSectorOffset(0x1D);
		table.setDataOffset(0x29);
		table.setBytePack(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-5,-1,1,5);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSector(0x1D);
		table.setYHeaderOffset(0x1F);
		table.setYHeaderSize(5*2);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setYConversion(1,0);
		table.setXheaderSector(0x1D);
		table.setXheaderOffset(0x1A);
		// This X header is five single-byte points, so its size is 5 × 1 and its pack is 1, unlike
		// the two-byte headers above. It runs from 0x1A to 0x1F, where the Y header starts, and
		// the Y header runs for 10 bytes to 0x29, where the cells start.
		table.setXheaderSize(5*1);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		// Offset -16 on the X points: a raw byte of 16 is shown as 0.
		table.setXConversion(1,-16);
		params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_closed_thrt_spark_rear);
		table.setCategory(R.string.cat_spark);
		table.setHeader("RPM/"+ (char)0x00B0 + "C");
		table.setHeaderDescY ("");
		table.setHeaderDescX(""+ (char)0x00B0 + "C");
		table.setTableRange(-4,59.75);
		table.setConversion(16/64.0,-4);
		table.setSectorOffset(0x1D);
		// The front cells are a 5 × 5 grid of 25 bytes starting at 0x29, and 0x29 + 25 = 0x42, so
		// the rear cells follow directly.
		table.setDataOffset(0x42);
		table.setBytePack(1);
		table.setDataType("%.2f");
		table.setTableChangeButtonValues(-5,-1,1,5);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSector(0x1D);
		table.setYHeaderOffset(0x1F);
		table.setYHeaderSize(5*2);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);
		table.setYConversion(1,0);
		table.setXheaderSector(0x1D);
		table.setXheaderOffset(0x1A);
		table.setXheaderSize(5*1);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		table.setXConversion(1,-16);
		params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_closed_thrt_max_tps );
		table.setCategory(R.string.cat_spark);
		table.setHeader("Max TPS");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		table.setTableRange(0,99.6);
		// 100/256.0 = 0.390625, so raw 255 gives 99.6, and "%.3f" keeps the fractional steps
		// visible.
		table.setConversion(100/256.0,0);
		table.setSectorOffset(0x1D);
		table.setDataOffset(0x19);
		table.setBytePack(1);
		table.setDataType("%.3f");
		table.setTableChangeButtonValues(-10,-1,1,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"TPS"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"Max TPS", "Value"});
		params.add(table);

		/*** Power Enrichment Tables */
			table = new SingleTableParams();
			table.setTitle(R.string.table_pe_afr );
			table.setCategory(R.string.cat_pe_mode);
			table.setHeader("Seconds");
			table.setHeaderDescY ("Seconds");
			table.setHeaderDescX("");
			table.setTableRange(9.1,15.47);
			// The range matches the closed-loop block, but the factor is 0.01467 instead of
			// 0.01465.
			table.setConversion(0.01467,0);
			table.setSectorOffset(0x09);
			table.setDataOffset(0xD6);
			table.setBytePack(2);
			table.setDataType("%.2f");
			table.setTableChangeButtonValues(-1,-0.1,0.1,1);
			table.setTablePercentChangeButtonValues(-10,-1,1,10);
			table.setYHeaderSize(17);
			table.setXheaderSize(1);
			//special x-axis values
			table.setXaxisPoints(new String[] {"AFR"});
			//special y-axis values
			table.setYaxisPoints(new String[] {"Seconds", "0.0","2.0","4.1","6.2","8.3","10.4",
			"12.4","14.5", "16.6", "18.7", "20.7", "22.8", "24.9", "26.9", "29.0", "31.1", "33.1"});
			params.add(table);


			table = new SingleTableParams();
			table.setTitle(R.string.table_pe_spark );
			table.setCategory(R.string.cat_pe_mode);
			table.setHeader("Seconds");
			table.setHeaderDescY ("Seconds");
			table.setHeaderDescX("");
			table.setTableRange(0,63.75);
			table.setConversion(16/64.0,0);
			table.setSectorOffset(0x1C);
			table.setDataOffset(0xC5);
			table.setBytePack(1);
			table.setDataType("%.2f");
			table.setTableChangeButtonValues(-2,-1,1,2);
			table.setTablePercentChangeButtonValues(-10,-1,1,10);
			table.setYHeaderSize(17);
			table.setXheaderSize(1);
			//special x-axis values
			table.setXaxisPoints(new String[] {"Spark Degrees"});
			//special y-axis values
			table.setYaxisPoints(new String[] {"Seconds", "0.0","2.0","4.1","6.2","8.3","10.4",
			"12.4","14.5", "16.6", "18.7", "20.7", "22.8", "24.9", "26.9", "29.0", "31.1", "33.1"});
			params.add(table);


			table = new SingleTableParams();
			table.setTitle(R.string.table_pe_disable_rpm );
			table.setCategory(R.string.cat_pe_mode);
			table.setHeader("Units");
			table.setHeaderDescY ("");
			table.setHeaderDescX("");
			table.setTableRange(0,255*50);
			// The factor is 50, so raw 30 gives 1500 RPM, and the bound 255 × 50 = 12750 is the
			// largest raw byte converted.
			table.setConversion(50,0);
			table.setSectorOffset(0x09);
			// The disable byte at 0xAF follows the enable byte at 0xAE.
			table.setDataOffset(0xAF);
			table.setBytePack(1);
			table.setDataType("%d");
			table.setTableChangeButtonValues(-1000,-100,100,1000);
			table.setTablePercentChangeButtonValues(-10,-1,1,10);
			table.setYHeaderSize(1);
			table.setXheaderSize(1);
			//special x-axis values
			table.setXaxisPoints(new String[] {"Value"});
			//special y-axis values
			table.setYaxisPoints(new String[] {"Units", "RPM"});
			params.add(table);


			table = new SingleTableParams();
			table.setTitle(R.string.table_pe_enable_rpm );
			table.setCategory(R.string.cat_pe_mode);
			table.setHeader("Units");
			table.setHeaderDescY ("");
			table.setHeaderDescX("");
			table.setTableRange(0,255*50);
			table.setConversion(50,0);
			table.setSectorOffset(0x09);
			table.setDataOffset(0xAE);
			table.setBytePack(1);
			table.setDataType("%d");
			table.setTableChangeButtonValues(-1000,-100,100,1000);
			table.setTablePercentChangeButtonValues(-10,-1,1,10);
			table.setYHeaderSize(1);
			table.setXheaderSize(1);
			//special x-axis values
			table.setXaxisPoints(new String[] {"Value"});
			//special y-axis values
			table.setYaxisPoints(new String[] {"Units", "RPM"});
			params.add(table);


			table = new SingleTableParams();
			table.setTitle(R.string.table_pe_disable_tps );
			table.setCategory(R.string.cat_pe_mode);
			table.setHeader("Units");
			table.setHeaderDescY ("");
			table.setHeaderDescX("");
			table.setTableRange(0,100);
			// 0.39215686 is about 100/255, so raw 255 gives 100 and raw 128 gives about 50.2.
			table.setConversion(0.39215686,0);
			table.setSectorOffset(0x09);
			// Disable is at 0xB2 and enable is at 0xB0, two bytes lower.
			table.setDataOffset(0xB2);
			table.setBytePack(1);
			table.setDataType("%d");
			table.setTableChangeButtonValues(-10,-1,1,10);
			table.setTablePercentChangeButtonValues(-10,-1,1,10);
			table.setYHeaderSize(1);
			table.setXheaderSize(1);
			//special x-axis values
			table.setXaxisPoints(new String[] {"Value"});
			//special y-axis values
			table.setYaxisPoints(new String[] {"Units", "Throttle Position %"});
			params.add(table);


			table = new SingleTableParams();
			table.setTitle(R.string.table_pe_enable_tps );
			table.setCategory(R.string.cat_pe_mode);
			table.setHeader("Units");
			table.setHeaderDescY ("");
			table.setHeaderDescX("");
			table.setTableRange(0,100);
			table.setConversion(0.39215686,0);
			table.setSectorOffset(0x09);
			table.setDataOffset(0xB0);
			table.setBytePack(1);
			table.setDataType("%d");
			table.setTableChangeButtonValues(-10,-1,1,10);
			table.setTablePercentChangeButtonValues(-10,-1,1,10);
			table.setYHeaderSize(1);
			table.setXheaderSize(1);
			//special x-axis values
			table.setXaxisPoints(new String[] {"Value"});
			//special y-axis values
			table.setYaxisPoints(new String[] {"Units", "Throttle Position %"});
			params.add(table);



		/*** Idle Tables */
			table = new SingleTableParams();
			table.setTitle(R.string.table_iac_crank_steps_temp );
			table.setCategory(R.string.cat_startup_idle);
			table.setHeader("\u00B0C Centrigrade (F)");
			table.setHeaderDescY (""+ (char)0x00B0 + "C");
			table.setHeaderDescX("");
			table.setTableRange(0,255);
			table.setConversion(1,0);
			table.setSectorOffset(0x14);
			// The three step tables sit 12 bytes apart at 0x9E, 0xAA and 0xB6, one byte per
			// temperature row.
			table.setDataOffset(0xB6);
			table.setBytePack(1);
			table.setDataType("%d");
			table.setTableChangeButtonValues(-10,-1,1,10);
			table.setTablePercentChangeButtonValues(-10,-1,1,10);
			table.setYHeaderSize(12);
			table.setXheaderSize(1);
			//special x-axis values
			table.setXaxisPoints(new String[] {"Steps"});
			//special y-axis values
			table.setYaxisPoints(new String[] {"\u00B0C Centrigrade (F)","-16 (3)","0 (32)","16 (60)","32 (89)",
			"48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "160(320)", "176 (348)", "192 (377)"});
			params.add(table);

			table = new SingleTableParams();
			table.setTitle(R.string.table_iac_crank_steps_run );
			table.setCategory(R.string.cat_startup_idle);
			table.setHeader("\u00B0C Centrigrade (F)");
			table.setHeaderDescY (""+ (char)0x00B0 + "C");
			table.setHeaderDescX("");
			table.setTableRange(0,255);
			table.setConversion(1,0);
			table.setSectorOffset(0x14);
			table.setDataOffset(0xAA);
			table.setBytePack(1);
			table.setDataType("%d");
			table.setTableChangeButtonValues(-10,-1,1,10);
			table.setTablePercentChangeButtonValues(-10,-1,1,10);
			table.setYHeaderSize(12);
			table.setXheaderSize(1);
			//special x-axis values
			table.setXaxisPoints(new String[] {"Steps"});
			//special y-axis values
			table.setYaxisPoints(new String[] {"\u00B0C Centrigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)",
			"48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "160(320)", "176 (348)", "192 (377)"});
			params.add(table);

			table = new SingleTableParams();
			table.setTitle(R.string.table_iac_warmup );
			table.setCategory(R.string.cat_startup_idle);
			table.setHeader("\u00B0C Centrigrade (F)");
			table.setHeaderDescY (""+ (char)0x00B0 + "C");
			table.setHeaderDescX("");
			table.setTableRange(0,255);
			table.setConversion(1,0);
			table.setSectorOffset(0x14);
			table.setDataOffset(0x9E);
			table.setBytePack(1);
			table.setDataType("%d");
			table.setTableChangeButtonValues(-10,-1,1,10);
			table.setTablePercentChangeButtonValues(-10,-1,1,10);
			table.setYHeaderSize(12);
			table.setXheaderSize(1);
			//special x-axis values
			table.setXaxisPoints(new String[] {"Steps"});
			//special y-axis values
			table.setYaxisPoints(new String[] {"\u00B0C Centrigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)",
			"48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "160(320)", "176 (348)", "192 (377)"});
			params.add(table);


			table = new SingleTableParams();
			table.setTitle(R.string.table_idlerpm);
			table.setCategory(R.string.cat_startup_idle);
			table.setHeader("\u00B0C Centigrade (F)");
			table.setHeaderDescY (""+ (char)0x00B0 + "C");
			table.setHeaderDescX("");
			table.setTableRange(0,2550);
			// Factor 10: raw 255 gives 2550, the range bound.
			table.setConversion(10.0,0);
			table.setSectorOffset(0x14);
			table.setDataOffset(0x6A);
			table.setBytePack(1);
			table.setDataType("%d");
			table.setTableChangeButtonValues(-100,-10,10,100);
			table.setTablePercentChangeButtonValues(-10,-1,1,10);
			table.setYHeaderSector(0x14);
			// The X header is five single bytes from 0x55 to 0x5A, where the Y header starts. The
			// Y header holds 8 two-byte points (16 bytes), ending at 0x6A, where the cells start.
			table.setYHeaderOffset(0x5A);
			table.setYHeaderSize(8*2);
			table.setYHeaderFlag(true);
			table.setYHeaderPack(2);
			// Offset -40 here, against -16 on the fixed temperature labels of the step tables
			// above.
			table.setYConversion(1,-40);
			table.setXheaderSector(0x14);
			table.setXheaderOffset(0x55);
			table.setXheaderSize(5*1);
			table.setXheaderFlag(true);
			table.setXheaderPack(1);
			table.setXConversion(1,0);

			params.add(table);
			link_params.add (table);


		/*** General / Misc */
		table = new SingleTableParams();
		table.setTitle(R.string.table_injec_size);
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		table.setTableRange(2.5,15.2);
		table.setConversion(548,0);
		table.setSectorOffset(0x07);
		table.setDataOffset(0xD3);
		table.setBytePack(1);
		table.setDataType("%.3f");
		table.setTableChangeButtonValues(-1,-0.1,0.1,1);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"Value"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"Units", "Grams per Second"});
		params.add (table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_engine_displacement);
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		table.setTableRange(30.0,160.0);
		// Two-byte value with factor 0.00381397. The 30..160 range corresponds to raw values of
		// about 7866..41951, and raw 65535 would give about 250.
		table.setConversion(0.00381397,0);
		table.setSectorOffset(0x07);
		// The two displacement bytes at 0xD0–0xD1 sit just below the injector byte at 0xD3 in
		// sector 0x07.
		table.setDataOffset(0xD0);
		table.setBytePack(2);
		table.setDataType("%.3f");
		table.setTableChangeButtonValues(-10,-1,1,10);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"Value"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"Units", "Cubic Inches"});
		params.add(table);


		table = new SingleTableParams();
		table.setTitle(R.string.table_revlimit2);
		table.setCategory(R.string.table_revlimit2);
		table.setHeader("Rev Limit");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		table.setTableRange(1000,7100);
		table.setConversion(1,0);
		table.setSectorOffset(0x3C);
		table.setDataOffset(0xE6);
		table.setBytePack(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-1000,-100,100,1000);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(9*2);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"Rev Limit"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"Rev Limit", "1","2","3","4","5","6","7","8","9"});
		// This second rev-limit descriptor, at 0x3C:0xE6, stays hidden; the shown one follows.
		params_hidden.add(table);


		table = new SingleTableParams();
		table.setTitle(R.string.table_revlimit);
		table.setCategory(R.string.cat_general);
		table.setHeader("Rev Limit");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		table.setTableRange(1000,7100);
		table.setConversion(1,0);
		table.setSectorOffset(0x3D);
		table.setDataOffset(0x37);
		table.setBytePack(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-1000,-100,100,1000);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(2);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"Rev Limit"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"Rev Limit", "Rev Limit"});
		params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_gear_ratios);
		table.setCategory(R.string.cat_general);
		table.setHeader("Gear");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		table.setTableRange(0,0.98);
		// 1.526e-05 is about 1/65536, so raw 65535 gives about 1.0 and a ratio of 0.98 needs a raw
		// value of about 64220.
		table.setConversion(1.526e-05,0);
		table.setSectorOffset(0x13);
		table.setDataOffset(0x9B);
		table.setBytePack(2);
		table.setDataType("%.5f");
		table.setTableChangeButtonValues(-0.1,-0.0,0,0.1);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(6);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {"Gear Ratio"});
		//special y-axis values
		table.setYaxisPoints(new String[] {"Gear", "1","2","3","4","5","6"});
		params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_calid);
		table.setCategory(R.string.table_calid);
		table.setHeader("");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		table.setTableRange(0,255);
		table.setConversion(1,0);
		// Sector 0x00 offset 0x18 is the only location in sector 0 in this layout, and it is kept
		// hidden.
		table.setSectorOffset(0x00);
		table.setDataOffset(0x18);
		table.setBytePack(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-1,-1,1,1);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {""});
		//special y-axis values
		table.setYaxisPoints(new String[] {""});
		params_hidden.add (table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_ae_setting);
		table.setCategory(R.string.table_ae_setting);
		table.setHeader("");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		table.setTableRange(0,255);
		table.setConversion(1,0);
		table.setSectorOffset(0x5E);
		// Offsets 0x80, 0x81 and 0x82 in sector 0x5E hold the prog, AE and decel-pop bytes in
		// turn. Only the decel-pop byte also has a visible descriptor.
		table.setDataOffset(0x81);
		table.setBytePack(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-1,-1,1,1);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {""});
		//special y-axis values
		table.setYaxisPoints(new String[] {"", ""});
		params_hidden.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_prog_setting);
		table.setCategory(R.string.table_prog_setting);
		table.setHeader("");
		table.setHeaderDescY ("");
		table.setHeaderDescX("");
		table.setTableRange(0,255);
		table.setConversion(1,0);
		table.setSectorOffset(0x5E);
		table.setDataOffset(0x80);
		table.setBytePack(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-1,-1,1,1);
		table.setTablePercentChangeButtonValues(-10,-1,1,10);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		//special x-axis values
		table.setXaxisPoints(new String[] {""});
		//special y-axis values
		table.setYaxisPoints(new String[] {"", ""});
		// This is the last add, so the table field is left pointing at this object.
		params_hidden.add(table);

	}
}
