package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

/**
 * Builds the table and switch layout for this firmware by appending entries to lists the caller
 * owns. Nothing is returned, so the caller reads the results from the lists it passed in.
 */
public class ECMFirmware205
{

	private ArrayList<SingleTableParams> params = new ArrayList<>();
	private ArrayList<SingleTableParams> link_params = new ArrayList<>();
	private ArrayList<SingleTableParams> params_hidden = new ArrayList<>();
	private ArrayList<SingleSwitchParams> switchparams = new ArrayList<>();

	private SingleTableParams table;
	private SingleSwitchParams mapswitch;

	/**
	 * None of the lists may be null, since init_parameters adds to each one. The field
	 * initializers are overwritten here, so the entries always end up in the caller's lists.
	 * Constructing this twice with the same lists adds every entry twice.
	 */
	public ECMFirmware205( ArrayList<SingleTableParams> params, ArrayList<SingleTableParams> link_params, ArrayList<SingleTableParams> params_hidden, ArrayList<SingleSwitchParams> switchparams, SingleSwitchParams mapswitch )
	{
		this.params = params;
		this.link_params = link_params;
		this.params_hidden = params_hidden;
		this.switchparams = switchparams;
		// init_parameters reassigns this field to each new switch, so the mapswitch argument is
		// never used after construction. Only the caller's switchparams list keeps the new
		// switches.
		this.mapswitch = mapswitch;

		// This initializes all the table parameters
		init_parameters();
	}

	/**
	 * Order matters: each list keeps its entries in the order added here. Because table and
	 * mapswitch are reused, each one must be added to its list before the next new object replaces
	 * it. Entries added to both params and link_params are the same object, so a change made
	 * through one list shows through the other.
	 */
	private void init_parameters()
	{
		// Fills the lists handed in by the caller with the table and switch layouts

/************* CONSTANTS TABLES ******************/
		table = new SingleTableParams();
		table.setTitle(R.string.table_progressivity);
		table.setSubTitle(R.string.prog_table_bladecontrol1);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM/TG");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setDataType("%.1f");
		table.setTableRange(0, 100);
		// The raw byte is scaled to a percentage, so 255 * 0.392157 = 100.0, which matches the
		// upper bound of the table range.
		table.setConversion(0.392157, 0);

		// Storage location information
		// This is the overall page sector offset (0-31)
		// This is the offset within the page itself (0-255)
		table.setSectorOffset(13);
		// The second blade control table uses the same sector at offset 203, with its own headers
		// at 187 and 169. Moving one block without the others can make them overlap.
		table.setDataOffset(25);

		// Buttons used to change table data
		table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);

		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);

		table.setYHeaderSector(13);
		table.setYHeaderOffset(9);
		table.setYHeaderSize(16);
		table.setYHeaderFlag(true);
		// The sixteen Y header entries are two bytes each, so they take 32 bytes starting at
		// offset 9 of sector 13.
		table.setYHeaderPack(2);

		table.setXheaderSector(12);
		table.setXheaderOffset(247);
		table.setXheaderSize(18);
		table.setXheaderFlag(true);
		table.setXheaderPack(2);
		// For the X header, 0.001526 is about 100 / 65535, so a raw 65535 reads as 100.0 on the %
		// TPS axis.
		table.setXConversion(0.001526, 0);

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
		table.setTableRange(0, 100);
		table.setConversion(0.392157, 0);
		
		// Storage location information
		// This is the overall page sector offset (0-31)
		// This is the offset within the page itself (0-255)
		table.setSectorOffset(13);
		table.setDataOffset(203);
		
		// Buttons used to change table data
		table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);

		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);

		table.setYHeaderSector(13);
		table.setYHeaderOffset(187);
		table.setYHeaderSize(16);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);

		table.setXheaderSector(13);
		table.setXheaderOffset(169);
		table.setXheaderSize(18);
		table.setXheaderFlag(true);
		table.setXheaderPack(2);
		table.setXConversion(0.001526, 0);

		table.setBytePack(2);
		
		params.add(table);
		
		
		// This table and the speed limiter set no byte pack. They rely on whatever
		// SingleTableParams uses by default.
		table = new SingleTableParams();
		
		table.setSubTitle(R.string.prog_table_switchovergear);
		table.setTitle(R.string.table_progressivity);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setSectorOffset(12);
		table.setDataOffset(238);
		table.setDataType("%d");
		table.setHeader("");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		// The Y axis point lists start with an empty string, followed by one label per row. Here
		// that gives a single "Gear" row, matching a Y header size of 1.
		table.setXaxisPoints(new String[] { "#" });
		table.setYaxisPoints(new String[] { "", "Gear" });
		table.setTableRange(0, 6);
		table.setConversion(1, 0);

		// Buttons used to change table data
		table.setTableChangeButtonValues(-3, -1, 1, 3);

		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);

		table.setYHeaderSize( 1 ); // Y-axis has one value
		table.setXheaderSize( 1 );
		
		params.add(table);
		
		table = new SingleTableParams();
		table.setTitle(R.string.table_progressivity);
		table.setSubTitle(R.string.prog_table_speedlimiter);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setSectorOffset(16);
		table.setDataOffset(130);
		table.setDataType("%d");
		table.setHeader("Gear");
		table.setHeaderDescY("Gear");
		table.setHeaderDescX("");
		table.setConversion(1, 0);
		table.setTableRange(0, 255);
		
		// Buttons used to change table data
		table.setTableChangeButtonValues(-25, -5, 5, 25);

		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
		
		table.setXaxisPoints(new String[] { "Throttle Position" });
		// There are seven gear labels after the leading blank, which matches setYHeaderSize(7).
		table.setYaxisPoints(new String[] { "", "0", "1", "2", "3", "4", "5", "6" });
		
		table.setYHeaderSize(7);
		table.setXheaderSize(1);
		
		table.setBytePack(1);
		
		params.add( table );
		
		
		/** Begin the TPS Tables Section **/

		table = new SingleTableParams();
		table.setTitle(R.string.table_frontve);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM/TPS");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setDataType("%.1f");
		table.setTableRange(0, 127.5);
		// (x - 0) * .5 + 0 = conversion factor
		table.setConversion( 0.5, 0);

		// Storage location information
		// This is the overall page sector offset (0-31)
		// This is the offset within the page itself (0-255)
		table.setSectorOffset(1);
		table.setDataOffset(192);

		// Buttons used to change table data
		table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);

		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);

		table.setYHeaderSector(1);
		table.setYHeaderOffset(138);
		table.setYHeaderSize(54);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);

		table.setXheaderSector(1);
		table.setXheaderOffset(104);
		table.setXheaderSize(34);
		table.setXheaderFlag(true);
		table.setXheaderPack(2);
		// The front and rear VE tables read the same RPM and TPS header locations in sector 1.
		// Editing these offsets changes the axes of both tables.
		table.setXConversion(0.0015259, 0);

		params.add(table);
		// This object now lives in both params and link_params.
		link_params.add( table );
		
		
		table = new SingleTableParams();
		table.setTitle(R.string.table_rearve);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM/TPS");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setDataType("%.1f");
		table.setTableRange(0, 127.5);
		// (x - 0) * .5 + 0 = conversion factor
		table.setConversion(0.5, 0);

		// Storage location information
		// This is the overall page sector offset (0-31)
		// This is the offset within the page itself (0-255)
		table.setSectorOffset(3);
		table.setDataOffset(139);

		// Buttons used to change table data
		table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);

		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);

		table.setYHeaderSector(1);
		table.setYHeaderOffset(138);
		table.setYHeaderSize(54);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);

		table.setXheaderSector(1);
		table.setXheaderOffset(104);
		table.setXheaderSize(34);
		table.setXheaderFlag(true);
		table.setXheaderPack(2);
		table.setXConversion(0.0015259, 0);

		params.add(table);
		link_params.add( table );

		
		/**
		 * Begin the AFR tables
		 */

		table = new SingleTableParams();
		table.setTitle(R.string.table_afr);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("RPM/kPa");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("kPa");
		table.setDataType("%.2f");
		// 0.025 and 9.1 give 15.475 on a data range up to 255. The range and the conversion must
		// be kept consistent by hand.
		table.setTableRange(9.1, 15.475);
		table.setConversion(0.025, 9.1);

		// Storage location information
		// This is the overall page sector offset (0-31)
		// This is the offset within the page itself (0-255)
		table.setSectorOffset(10);
		table.setDataOffset(251);

		// Buttons used to change table data
		table.setTableChangeButtonValues(-1, -.1, .1, 1);

		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);

		table.setYHeaderSector(10);
		table.setYHeaderOffset( 217 );
		table.setYHeaderSize(34);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);

		table.setXheaderSector( 10 );
		table.setXheaderOffset( 200 );
		table.setXheaderSize(17);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		// The kPa axis uses one byte per entry: a raw 0 reads as 10.3 and a raw 255 reads as
		// 0.36898 * 255 + 10.3, about 104.4.
		table.setXConversion(0.36898, 10.3);

		params.add(table);
		link_params.add( table );
		
		/** Begin the DECEL POP Dial SETTING tables **/
		
		table = new SingleTableParams();
		table.setTitle( R.string.table_decel_pop_dial );
		table.setCategory( R.string.cat_air_and_fuel );
		
		params.add( table );
		link_params.add( table );
		
		// This hidden table holds the decel pop knob setting
		table = new SingleTableParams();
		table.setTitle( R.string.table_decel_pop_setting);
		// The category uses the title string rather than a category string. Hidden tables do the
		// same further down.
		table.setCategory( R.string.table_decel_pop_setting );
		
		table.setXaxisPoints(new String[] {"Knob Setting"});
		table.setYaxisPoints( new String[] {"","Selection"});

		table.setTableRange(0, 255);
		table.setConversion( 1, 0 );

		// Sector 94 lies outside the 0-31 range noted for the visible tables. Byte 130 is the byte
		// just before 0x81, where the exhaust knob is stored, and 0x5e equals 94, so these knobs
		// share one sector.
		table.setSectorOffset( 94 );
		table.setDataOffset( 130 );
		
		table.setYHeaderSize( 1 );
		table.setXheaderSize( 1 );
		
		table.setDataType( "%d" );
		
		// All change steps are zero, so the buttons never change this value.
		table.setTableChangeButtonValues( 0, 0, 0, 0 );

		table.setTablePercentChangeButtonValues( 0, 0, 0, 0 );
		
		params_hidden.add( table );
		
		/** Begin Acceleration / Deceleration MODIFIERS **/
		
		table = new SingleTableParams();

		table.setTitle(R.string.table_accel);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("\u00b0C Centrigrade (F)");
		table.setHeaderDescY("\u00b0C Centrigrade (F)");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Multiplier" });
		table.setYaxisPoints(new String[] { "", "-16 (3)", "0 (32)",
				"16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)",
				"96 (204)", "112 (233)", "128 (262)", "144 (291)",
				"160 (320)" });

		// Multiplier
		table.setTableRange(0, 3.98);
		// One raw unit equals 1/64 of the multiplier, so a stored 255 gives 3.98, which matches
		// the upper bound of the range.
		table.setConversion(1 / 64.0, 0);

		// Storage location information
		// This is the overall page sector offset (0-31)
		// This is the offset within the page itself (0-255)
		table.setSectorOffset(15);
		table.setDataOffset(35);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);
		table.setDataType("%.2f");

		// Buttons used to change table data
		table.setTableChangeButtonValues(-.1, -.01, .01, 0.1);

		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);

		// This table is linkable to the 1-D tables
		params.add(table);
		link_params.add(table);

		table = new SingleTableParams();

		table.setTitle(R.string.table_decel);
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader("\u00b0C Centrigrade (F)");
		table.setHeaderDescY("\u00b0C Centrigrade (F)");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Multiplier" });
		table.setYaxisPoints(new String[] { "", "-16 (3)", "0 (32)",
				"16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)",
				"96 (204)", "112 (233)", "128 (262)", "144 (291)",
				"160 (320)" });

		// Multiplier
		table.setTableRange(0, 2.0);
		// Here 0.007843 is about 2/255, so a stored 255 gives 2.0.
		table.setConversion( 0.007843, 0);

		// Storage location information
		// This is the overall page sector offset (0-31)
		// This is the offset within the page itself (0-255)
		table.setSectorOffset(15);
		table.setDataOffset(233);
		table.setYHeaderSize(12);
		table.setXheaderSize(1);
		table.setDataType("%.2f");

		// Buttons used to change table data
		table.setTableChangeButtonValues(-.1, -.01, .01, 0.1);

		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);

		// This table is linkable to the 1-D tables
		params.add(table);
		link_params.add(table);
		
		/** Begin the Intake Valve Open **/
		
		table = new SingleTableParams();
		
		table.setTitle(R.string.table_intake_valve_open); //Key name
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader(""); // Main Header
		table.setHeaderDescY(""); // Y - Real header name
		table.setHeaderDescX(""); // X - Column Header
		table.setXaxisPoints( new String[] { "Timing (Degrees)" } );
		table.setYaxisPoints( new String[] { "","Front","Rear" } );
		table.setTableRange(0, 720);
		
		// Each raw step is 11.25 degrees, so a raw 8 gives 90.0 and a raw 10 gives 112.5. That is
		// why one decimal place is shown.
		table.setConversion( 90.0/8.0, 0 );
		
		// Storage location information
		// This is the overall page sector offset (0-31)
		// This is the offset within the page itself (0-255)
		table.setSectorOffset( 0 );
		// Intake valve open and intake valve closed are both set to sector 0, offset 0. They
		// therefore read and write the same bytes.
		table.setDataOffset( 0 );
		
		table.setBytePack( 1 );
		
		table.setYHeaderSize( 2 ); // Y-axis has two values
		table.setXheaderSize( 1 ); // X-axis has one value
		
		table.setDataType( "%.1f" ); // One decimal needed to display values (90, 112.5, etc.)
		
		// Buttons used to change table data
		table.setTableChangeButtonValues(-10, -1, 1, 10);

		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);

		params.add(table);
		
		// This table is not linkable
		
		
		/** Begin the Intake Valve Closed **/
		
		table = new SingleTableParams();
		
		table.setTitle(R.string.table_intake_valve_cls); //Key name
		table.setCategory(R.string.cat_air_and_fuel);
		table.setHeader(""); // Main Header
		table.setHeaderDescY(""); // Y - Real header name
		table.setHeaderDescX(""); // X - Column Header
		table.setXaxisPoints( new String[] { "Timing (Degrees)" } );
		table.setYaxisPoints( new String[] { "","Front","Rear" } );
		table.setTableRange(0, 720);
		
		table.setConversion( 90.0/8.0, 0 );
		
		// Storage location information
		// This is the overall page sector offset (0-31)
		// This is the offset within the page itself (0-255)
		table.setSectorOffset( 0 );
		table.setDataOffset( 0 );
		
		table.setBytePack( 1 );
		
		table.setYHeaderSize( 2 ); // Y-axis has two values
		table.setXheaderSize( 1 ); // X-axis has one value
		
		table.setDataType( "%.1f" ); // One decimal needed to display values (90, 112.5, etc.)
		
		// Buttons used to change table data
		table.setTableChangeButtonValues(-10, -1, 1, 10);

		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);

		params.add(table);
		
		// This table is not linkable

		/** Begin Spark Tables **/
		table = new SingleTableParams();

		table.setTitle(R.string.table_frontspark);
		table.setCategory(R.string.cat_spark);
		table.setHeader("RPM/kPa");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("kPa");
		table.setDataType("%.2f");
		table.setTableRange(-4, 59.8);
		// Raw 0 reads as -4 degrees, and raw 255 reads as 0.25 * 255 - 4 = 59.75, shown with a
		// ceiling of 59.8.
		table.setConversion(0.25, -4.0);

		// Storage location information
		// This is the overall page sector offset (0-31)
		// This is the offset within the page itself (0-255)
		table.setSectorOffset(5);
		table.setDataOffset(163);

		// Buttons used to change table data
		table.setTableChangeButtonValues(-5, -2, 2, 5);

		// TODO: if the percentage change is linear over a scale, the percentage change ranges
		// will have to be changed
		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues( -10, -1, 1, 10);

		table.setYHeaderSector(5);
		table.setYHeaderOffset( 129 );
		table.setYHeaderSize( 34 );
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);

		table.setXheaderSector( 5 );
		table.setXheaderOffset( 112 );
		table.setXheaderSize( 17 );
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		table.setXConversion(0.36898, 10.3);

		// This table is linkable to the 1-D tables
		params.add(table);
		link_params.add(table);

		table = new SingleTableParams();

		table.setTitle(R.string.table_rearspark);
		table.setCategory(R.string.cat_spark);
		table.setHeader("RPM/kPa");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("kPa");
		table.setDataType("%.2f");
		table.setTableRange(-4, 59.8);
		table.setConversion(0.25, -4.0);

		// Storage location information
		// This is the overall page sector offset (0-31)
		// This is the offset within the page itself (0-255)
		table.setSectorOffset(6);
		table.setDataOffset(196);

		// Buttons used to change table data
		table.setTableChangeButtonValues(-5, -2, 2, 5);

		// TODO: if the percentage change is linear over a scale, the percentage change ranges
		// will have to be changed
		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues( -10, -1, 1, 10);

		// The rear spark table reuses the front spark axis headers in sector 5, even though its
		// data is stored in sector 6.
		table.setYHeaderSector(5);
		table.setYHeaderOffset( 129 );
		table.setYHeaderSize( 34 );
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);

		table.setXheaderSector( 5 );
		table.setXheaderOffset( 112 );
		table.setXheaderSize( 17 );
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		table.setXConversion(0.36898, 10.3);

		// This table is linkable to the 1-D tables
		params.add(table);
		link_params.add(table);

		/** Begin Idle Tables **/
		table = new SingleTableParams();

		table.setTitle(R.string.table_iac_warmup);
		table.setCategory(R.string.cat_startup_idle);
		table.setHeader("\u00b0C Centrigrade (F)");
		table.setHeaderDescY("\u00b0C Centrigrade (F)");
		table.setHeaderDescX("");
		// No Y axis points are given. The Y axis labels come from the header at sector 16, offset
		// 240, and are shown with Fahrenheit added.
		table.setAddYFarenheit(true);
		table.setXaxisPoints( new String[] { "Steps" } );

		table.setTableRange(0, 255);
		table.setConversion(1, 0);

		table.setSectorOffset(17);
		table.setDataOffset(14);
		table.setXheaderSize(1);
		table.setYHeaderSize(12);
		table.setDataType("%d");

		table.setYHeaderSector(16);
		table.setYHeaderOffset(240);
		table.setYHeaderPack(1);
		// Each header byte reads as raw - 40 °C, so a raw 56 gives 16 °C.
		table.setYConversion(1, -40);
		table.setYHeaderFlag(true);

		// Buttons used to change table data
		table.setTableChangeButtonValues(-10, -1, 1, 10);

		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);

		params.add(table);

		// This table is NOT linkable

		table = new SingleTableParams();

		table.setTitle( R.string.table_idlerpm );
		table.setCategory(R.string.cat_startup_idle);
		table.setHeader("\u00b0C Centrigrade (F)");
		table.setHeaderDescY("\u00b0C Centrigrade (F)");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "RPM" });
		// These hard-coded labels jump from 112 to 160, so they are not the same as the accel and
		// decel labels. Edit them separately.
		table.setYaxisPoints(new String[] { "", "-16 (3)", "0 (32)",
				"16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)",
				"96 (204)", "112 (233)", "160 (320)", "176 (348)",
				"192 (377)" });

		table.setTableRange(800, 2040);
		// Each raw unit is 8 RPM, so 100 gives 800 and 255 gives 2040, which are the range bounds.
		table.setConversion(8, 0);

		// Storage location information
		// This is the overall page sector offset (0-31)
		// This is the offset within the page itself (0-255)
		table.setSectorOffset(17);
		table.setDataOffset( 2 );
		table.setXheaderSize(1);
		table.setYHeaderSize(12);
		table.setDataType("%d");

		// Buttons used to change table data
		table.setTableChangeButtonValues(-100, -10, 10, 100 );

		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10 );

		// This table is linkable to the 1-D tables
		params.add(table);
		link_params.add(table);

		/** Begin Active Exhaust Tables **/

		table = new SingleTableParams();
		table.setTitle(R.string.active_exhaust_table_gear1);
		table.setCategory(R.string.table_active_exhaust_duty);
		table.setHeader("RPM/TPS");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setDataType("%.1f");
		table.setTableRange(0, 100);
		table.setConversion(0.39215686, 0);

		// Storage location information
		// This is the overall page sector offset (0-31)
		// This is the offset within the page itself (0-255)
		table.setSectorOffset(26);
		// The gear 1 data ends at byte 255. Gears 2 to 4 continue in sector 27, spaced 64 bytes
		// apart, each holding 16 x 8 one-byte cells.
		table.setDataOffset(250);

		// Buttons used to change table data
		table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);

		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);

		table.setYHeaderSector(26);
		table.setYHeaderOffset(234);
		table.setYHeaderSize(16);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);

		table.setXheaderSector(26);
		table.setXheaderOffset(226);
		table.setXheaderSize(8);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		// The exhaust X axis uses one byte per entry on the same 0-100 scale as the data.
		table.setXConversion(0.39215686, 0); // Active Exhaust header's
													// multiplier
		params.add(table);
		link_params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.active_exhaust_table_gear2);
		table.setCategory(R.string.table_active_exhaust_duty);
		table.setHeader("RPM/TPS");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setDataType("%.1f");
		table.setTableRange(0, 100);
		table.setConversion(0.39215686, 0);

		// Storage location information
		// This is the overall page sector offset (0-31)
		// This is the offset within the page itself (0-255)
		table.setSectorOffset(27);
		table.setDataOffset(58);

		// Buttons used to change table data
		table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);

		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);

		table.setYHeaderSector(26);
		table.setYHeaderOffset(234);
		table.setYHeaderSize(16);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);

		table.setXheaderSector(26);
		table.setXheaderOffset(226);
		table.setXheaderSize(8);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		table.setXConversion(0.39215686, 0); // Active Exhaust header's
													// multiplier
		params.add(table);
		link_params.add(table);

		table = new SingleTableParams();
		table.setTitle( R.string.active_exhaust_table_gear3);
		table.setCategory(R.string.table_active_exhaust_duty);
		table.setHeader("RPM/TPS");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setDataType("%.1f");
		table.setTableRange(0, 100);
		table.setConversion(0.39215686, 0);

		// Storage location information
		// This is the overall page sector offset (0-31)
		// This is the offset within the page itself (0-255)
		table.setSectorOffset(27);
		table.setDataOffset(122);

		// Buttons used to change table data
		table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);

		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);

		table.setYHeaderSector(26);
		table.setYHeaderOffset(234);
		table.setYHeaderSize(16);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);

		table.setXheaderSector(26);
		table.setXheaderOffset(226);
		table.setXheaderSize(8);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		table.setXConversion(0.39215686, 0); // Active Exhaust header's
													// multiplier
		params.add(table);
		link_params.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.active_exhaust_table_gear4);
		table.setCategory(R.string.table_active_exhaust_duty);
		table.setHeader("RPM/TPS");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("% TPS");
		table.setDataType("%.1f");
		table.setTableRange(0, 100);
		table.setConversion(0.39215686, 0);

		// Storage location information
		// This is the overall page sector offset (0-31)
		// This is the offset within the page itself (0-255)
		table.setSectorOffset(27);
		table.setDataOffset(186);

		// Buttons used to change table data
		table.setTableChangeButtonValues(-10, -2.5, 2.5, 10);

		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);

		table.setYHeaderSector(26);
		table.setYHeaderOffset(234);
		table.setYHeaderSize(16);
		table.setYHeaderFlag(true);
		table.setYHeaderPack(2);

		table.setXheaderSector(26);
		table.setXheaderOffset(226);
		table.setXheaderSize(8);
		table.setXheaderFlag(true);
		table.setXheaderPack(1);
		table.setXConversion(0.39215686, 0); // Active Exhaust header's
													// multiplier
		params.add(table);
		link_params.add(table);	
		
		
		/** 1-D TABLES **/

		// This is table value, not true table
		table = new SingleTableParams();
		table.setTitle(R.string.table_injec_size);
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "Grams per Second" });
		table.setTableRange( 2.55 , 15.2 );
		// Stored value = displayed value * 548 here. The conversion factor is applied as a plain
		// multiplier.
		table.setConversion( 548.0, 0 );

		// Storage location information
		// This is the overall page sector offset (0-31)
		// This is the offset within the page itself (0-255)
		table.setSectorOffset( 10 );
		// 0x56 (86) sits just after the two-byte displacement field at 0x53 and 0x54.
		table.setDataOffset( 0x56 );
		
		table.setBytePack( 1 );
		
		table.setYHeaderSize( 1 );
		table.setXheaderSize( 1 );
		
		table.setDataType( "%.3f" );
		
		// Buttons used to change table data
		table.setTableChangeButtonValues(-1, -.1, .1, 1 );

		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10 );

		params.add( table );
		// This table is NOT linkable
		
		/** This is table value, not true table **/
		table = new SingleTableParams();
		table.setTitle(R.string.table_engine_displacement );
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "Cubic Inches" });
		table.setTableRange( 30 , 160 );
		// With two-byte storage, 0.00381397 * 65535 is about 250. The range limits the displayed
		// value to 30-160.
		table.setConversion( 0.00381397, 0 );

		// Storage location information
		// This is the overall page sector offset (0-31)
		// This is the offset within the page itself (0-255)
		table.setSectorOffset( 10 );
		table.setDataOffset( 0x53 );
		
		table.setBytePack( 2 );
		
		table.setYHeaderSize( 1 );
		table.setXheaderSize( 1 );
		
		table.setDataType( "%.3f" );
		
		// Buttons used to change table data
		table.setTableChangeButtonValues(-10, -1, 1, 10 );

		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10 );

		params.add( table );
		link_params.add( table );
		
		table = new SingleTableParams();
		table.setTitle(R.string.table_eitms_off_temp);
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints( new String[]{ "Value" });
		table.setYaxisPoints( new String[]{ "", "\u00B0C" });
		table.setTableRange( -40 , 65495 );
		// The raw value 0 means -40 °C. The upper bound is 65535 - 40 = 65495, so the whole
		// two-byte range can be shown.
		table.setConversion( 1 , -40 );

		// Storage location information
		// This is the overall page sector offset (0-31)
		// This is the offset within the page itself (0-255)
		table.setSectorOffset( 12 );
		table.setDataOffset( 0x20 );
		
		table.setBytePack( 2 );
		
		table.setYHeaderSize( 1 );
		table.setXheaderSize( 1 );
		
		table.setDataType( "%.1f" );
		
		// Buttons used to change table data
		table.setTableChangeButtonValues(-10, -1, 1, 10 );

		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10 );

		params.add( table );
		// This table is NOT linkable
		
		table = new SingleTableParams();
		table.setTitle(R.string.table_eitms_on_temp);
		table.setCategory(R.string.cat_general);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints( new String[]{ "Value" });
		table.setYaxisPoints( new String[]{ "", "\u00B0C" });
		table.setTableRange( -40 , 65495 );
		table.setConversion( 1 , -40 );

		// Storage location information
		// This is the overall page sector offset (0-31)
		// This is the offset within the page itself (0-255)
		table.setSectorOffset( 12 );
		// The on-temperature field at 0x1E is two bytes, which ends it right before the
		// off-temperature field at 0x20.
		table.setDataOffset( 0x1E );
		
		table.setBytePack( 2 );
		
		table.setYHeaderSize( 1 );
		table.setXheaderSize( 1 );
		
		table.setDataType( "%.1f" );
		
		// Buttons used to change table data
		table.setTableChangeButtonValues(-10, -1, 1, 10 );

		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10 );

		params.add( table );
		//This table is NOT LINKABLE
		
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

		// Storage location information
		// This is the overall page sector offset (0-31)
		// This is the offset within the page itself (0-255)
		table.setSectorOffset(10);
		// Rev limit has XheaderSize 2 but only one X axis label. Any change to the sizes has to
		// keep the label count in step.
		table.setDataOffset(63);
		table.setYHeaderSize(1);
		table.setXheaderSize(2);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-1000, -100, 100, 1000);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
		params.add(table);
		link_params.add(table);
		
		//Add rev limit table
		table = new SingleTableParams();

		table.setTitle(R.string.table_revlimit2);
		table.setCategory(R.string.table_revlimit2);
		table.setHeader("Rev Limit");
		table.setHeaderDescY("RPM");
		table.setHeaderDescX("");
		// The eighteen labels alternate between the two names, one label per X header slot, to
		// match XheaderSize 18.
		table.setXaxisPoints(new String[] { "Rev Limit","Rev Limit2","Rev Limit",
			"Rev Limit2", "Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2", 
			"Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2", "Rev Limit",
			"Rev Limit2", "Rev Limit", "Rev Limit2" });
		table.setYaxisPoints(new String[] { "", "RPM" });
		table.setTableRange(1000, 7100);
		table.setConversion(1, 0);
		table.setSectorOffset(9);
		table.setDataOffset(0xee);
		table.setYHeaderSize(1);
		table.setXheaderSize(18);
		table.setDataType("%d");
		table.setTableChangeButtonValues(-1000, -100, 100, 1000);
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10);
		// Hidden tables go only to params_hidden, never to params or link_params.
		params_hidden.add(table);

		table = new SingleTableParams();
		table.setTitle(R.string.table_pe_enable_rpm);
		table.setCategory(R.string.cat_pe_mode);
		table.setHeader("Units");
		table.setHeaderDescY("");
		table.setHeaderDescX("");
		table.setXaxisPoints(new String[] { "Value" });
		table.setYaxisPoints(new String[] { "", "RPM" });
		table.setTableRange( 0, 12750 );
		// Each raw step is 50 RPM, so 255 gives 12750.
		table.setConversion( 50 , 0 );

		// Storage location information
		// This is the overall page sector offset (0-31)
		// This is the offset within the page itself (0-255)
		table.setSectorOffset( 12 );
		table.setDataOffset( 0x35 );
		
		table.setBytePack( 1 );
		
		table.setYHeaderSize( 1 );
		table.setXheaderSize( 1 );
		
		table.setDataType( "%.1f" );
		
		// Buttons used to change table data
		table.setTableChangeButtonValues(-10, -1, 1, 10 );

		// Buttons used to change table data by percentage
		table.setTablePercentChangeButtonValues(-10, -1, 1, 10 );

		params.add(table);
		// This table is NOT LINKABLE
		
		
		/** New Header for progressivity setting (hidden) **/
		
		table = new SingleTableParams();
		table.setTitle(R.string.table_prog_setting);
		table.setCategory(R.string.table_prog_setting);
		table.setHeader("Progressivity Setting" );
		
		table.setXaxisPoints( new String[] { "Knob Setting" });
		table.setYaxisPoints( new String[] {"","Selection" });

		table.setTableRange(0, 255);
		table.setConversion(1, 0);

		// This uses the same sector as the decel pop knob (0x5e = 94). The three knob bytes sit at
		// 0x80, 0x81 and 0x82.
		table.setSectorOffset(0x5e);
		table.setDataOffset(0x80);
		
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%d");
		
		table.setTableChangeButtonValues( 0, 0, 0, 0 );
		table.setTablePercentChangeButtonValues( 0 , 0, 0, 0 );
		
		params_hidden.add(table);
		
		
		/** Active Exhaust knob setting (hidden) **/
		table = new SingleTableParams();
		table.setTitle(R.string.table_ae_setting);
		table.setCategory(R.string.table_ae_setting);
		table.setHeader( "Active Exhaust Setting");
		table.setXaxisPoints(new String[] { "Knob Setting" });
		table.setYaxisPoints( new String[] {"","Selection" });

		table.setTableRange(0, 255);
		table.setConversion(1, 0);

		table.setSectorOffset(0x5e);
		table.setDataOffset(0x81);
		table.setYHeaderSize(1);
		table.setXheaderSize(1);
		table.setDataType("%d");
		table.setTableChangeButtonValues( 0, 0, 0, 0 );
		table.setTablePercentChangeButtonValues( 0 , 0, 0, 0 );
		params_hidden.add(table);

		/** Begin the Bike Switch Tab Items **/

		// Auto compression release switch
		mapswitch = new SingleSwitchParams();
		mapswitch.setDescription(R.string.bike_switch_acr);
		// Switch positions come from the Constants.bikeswitch enum, and the order of switchparams
		// follows the order of these adds.
		mapswitch.setLocation( Constants.bikeswitch.AUTO_COMPRESSION_RELEASE.getPosition() );
		switchparams.add(mapswitch);

		// Jiffy stand switch
		mapswitch = new SingleSwitchParams();
		mapswitch.setDescription(R.string.bike_switch_jiffystand);
		mapswitch.setLocation( Constants.bikeswitch.JIFFY_STAND.getPosition() );
		switchparams.add(mapswitch);

		// Active Intake switch
		mapswitch = new SingleSwitchParams();
		mapswitch.setDescription( R.string.bike_switch_active_intake );
		mapswitch.setLocation( Constants.bikeswitch.ACTIVE_INTAKE.getPosition() );
		switchparams.add(mapswitch);

		// Active Exhaust switch
		mapswitch = new SingleSwitchParams();
		mapswitch.setDescription( R.string.bike_switch_active_exhaust );
		mapswitch.setLocation( Constants.bikeswitch.ACTIVE_EXHAUST.getPosition() );
		switchparams.add(mapswitch);

		// EITMS switch
		mapswitch = new SingleSwitchParams();
		mapswitch.setDescription( R.string.bike_switch_active_eitms );
		mapswitch.setLocation( Constants.bikeswitch.EITMS.getPosition() );
		switchparams.add(mapswitch);

	}
}
