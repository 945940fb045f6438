/*
 * Describes one engine-controller firmware layout as data. Each block in init_parameters builds a
 * SingleTableParams holding a map's title and category resources, axis labels, value range,
 * raw-to-display scaling and edit step sizes. It also records where the map's data and axis
 * headers sit, as a sector number plus an offset. Each table is then appended to one or more lists
 * owned by the caller, so the result is read from those lists and not from this object, which has
 * no getters. Tables listed in link_params are the same objects also held in params, while the
 * knob-setting and flash-only tables go only to params_hidden. Switch descriptors are appended to
 * switchparams last.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

public class ECMFirmware218 
{
	/**
	 * Scratch reference that each block reassigns to a fresh SingleTableParams before setting
	 * anything, so no setting carries over from one table to the next. After construction it still
	 * points at the last table built, the active exhaust setting map.
	 */
	private SingleTableParams table;
	/**
	 * Holds the caller's list once the constructor runs. Visible tables are appended in the order
	 * the blocks below run, so a table's position in the list follows its block's position in the
	 * code.
	 */
	private ArrayList<SingleTableParams> params = new ArrayList<SingleTableParams>();
	/**
	 * Gets a subset of the tables added to params, as the same objects and not copies made here. A
	 * change made through one list is therefore seen through the other.
	 */
	private ArrayList<SingleTableParams> link_params = new ArrayList<SingleTableParams>();
	/**
	 * Gets tables that are never added to params: the three knob-selection bytes and the rev limit
	 * table with 18 cells.
	 */
	private ArrayList<SingleTableParams> params_hidden = new ArrayList<SingleTableParams>();
	private ArrayList<SingleSwitchParams> switchparams = new ArrayList<SingleSwitchParams>();
	/**
	 * Reused like table, once for each switch. The constructor argument is overwritten by the
	 * first switch built and is never read, and afterwards this holds the EITMS switch.
	 */
	private SingleSwitchParams mapswitch;

	/**
	 * Keeps the caller's list references and appends to them. Entries already in those lists stay
	 * ahead of the new ones, and building twice with the same lists appends a second full set. A
	 * null list throws NullPointerException at its first add.
	 */
	public ECMFirmware218( ArrayList<SingleTableParams> params, ArrayList<SingleTableParams> link_params, ArrayList<SingleTableParams> params_hidden, ArrayList<SingleSwitchParams> switchparams, SingleSwitchParams mapswitch  )
	{
		this.params = params;
		this.link_params = link_params;
		this.params_hidden = params_hidden;
		this.switchparams = switchparams;
		this.mapswitch = mapswitch;
		// Must run after the assignments above, because it appends to whatever lists the fields
		// hold at that moment.
		init_parameters();
	}

	/**
	 * One straight run with no branches or loops. Any setter a block leaves out keeps
	 * SingleTableParams' own default, which is why the single-value tables set only a few header
	 * fields.
	 */
	private void init_parameters()
	{
		// Progressivity Table - (Blade Control 1)
		table = new SingleTableParams();
		table.setTitle( R.string.table_progressivity );
		table.setSubTitle( R.string.prog_table_bladecontrol1 );
		table.setCategory( R.string.cat_air_and_fuel );
		table.setHeader( "RPM/TG" );
		table.setHeaderDescY( "RPM" );
		table.setHeaderDescX( "% TPS" );
		table.setDataType( "%.1f" );
		table.setTableRange( 0.0d, 100.0d );
		// The range top 100.0 equals 255 × 0.392157, so a raw value of 255 shows as 100 % and raw
		// 128 shows as about 50.2.
		table.setConversion( 0.392157d, 0.0d );
		table.setSectorOffset( 13 );
		// Headers and data run end to end. The x header starts at 24 and its 18 bytes reach 42,
		// where the y header starts, and 42 plus 16 reaches 58, this table's data offset.
		table.setDataOffset( 58 );
		table.setTableChangeButtonValues( -10.0d, -2.5d, 2.5d, 10.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		table.setXheaderSector( 13 );
		table.setXheaderOffset( 24 );
		table.setXheaderSize( 18 );
		table.setXheaderFlag( true );
		table.setXheaderPack( 2 );
		// With two-byte axis values, 65535 × 0.001526 gives about 100, the same 0–100 span as the
		// cells.
		table.setXConversion( 0.001526d, 0.0d );
		table.setYHeaderSector( 13 );
		table.setYHeaderOffset( 42 );
		table.setYHeaderSize( 16 );
		table.setYHeaderFlag( true );
		table.setYHeaderPack( 2 );
		table.setBytePack( 2 );
		// Added to params only, so the progressivity tables never appear in link_params.
		params.add( table );        
		// Progressivity Table - (Blade Control 2)
		table = new SingleTableParams();
		table.setTitle( R.string.table_progressivity );
		table.setSubTitle( R.string.prog_table_bladecontrol2 );
		table.setCategory( R.string.cat_air_and_fuel );
		table.setHeader( "RPM/TG" );
		table.setHeaderDescY( "RPM" );
		table.setHeaderDescX( "% TPS" );
		table.setDataType( "%.1f" );
		table.setTableRange( 0.0d, 100.0d );
		table.setConversion( 0.392157d, 0.0d );
		table.setSectorOffset( 13 );
		// Same layout as Blade Control 1 moved 178 bytes later in the same sector. The x header
		// runs from 202 to 220, the y header from 220 to 236, and the data starts at 236.
		table.setDataOffset( 236 );
		table.setTableChangeButtonValues( -10.0d, -2.5d, 2.5d, 10.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		table.setXheaderSector( 13 );
		table.setXheaderOffset( 202 );
		table.setXheaderSize( 18 );
		table.setXheaderFlag( true );
		table.setXheaderPack( 2 );
		table.setXConversion( 0.001526d, 0.0d );
		table.setYHeaderSector( 13 );
		table.setYHeaderOffset( 220 );
		table.setYHeaderSize( 16 );
		table.setYHeaderFlag( true );
		table.setYHeaderPack( 2 );
		table.setBytePack( 2 );
		params.add( table );
		// Progresisvity Dial - Switchover gear
		table = new SingleTableParams();
		table.setSubTitle( R.string.prog_table_switchovergear );
		table.setTitle( R.string.table_progressivity );
		table.setCategory( R.string.cat_air_and_fuel );
		table.setSectorOffset( 13 );
		table.setDataOffset( 15 );
		table.setDataType( "%.2f" );
		table.setHeader( "" );
		table.setHeaderDescY( "" );
		table.setHeaderDescX( "" );
		// One-cell table: one x label and, after the leading blank entry, one y label, matching
		// header sizes of 1. Every y label array in this method starts with that blank, followed
		// by as many labels as setYHeaderSize states.
		table.setXaxisPoints( new String[] { "#" } );
		table.setYaxisPoints( new String[] { "", "Gear" } );
		table.setTableRange( 0.0d, 6.0d );
		table.setConversion( 1.0d, 0.0d );
		// Steps of 1 and 3 keep the value on whole gears within the 0–6 range.
		table.setTableChangeButtonValues( -3.0d, -1.0d, 1.0d, 3.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		table.setYHeaderSize( 1 );
		table.setXheaderSize( 1 );
		params.add( table );
		// Progresivity Dial - Speed Limiter
		table = new SingleTableParams();
		table.setTitle( R.string.table_progressivity );
		table.setSubTitle( R.string.prog_table_speedlimiter );
		table.setCategory( R.string.cat_air_and_fuel );
		table.setSectorOffset( 16 );
		table.setDataOffset( 168 );
		table.setDataType( "%d" );
		table.setHeader( "Gear" );
		table.setHeaderDescY( "Gear" );
		table.setHeaderDescX( "" );
		table.setConversion( 1.0d, 0.0d );
		table.setTableRange( 0.0d, 255.0d );
		table.setTableChangeButtonValues( -25.0d, -5.0d, 5.0d, 25.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		table.setXaxisPoints( new String[] { "Throttle Position" } );
		// The seven gear labels after the blank match setYHeaderSize(7).
		table.setYaxisPoints( new String[] { "", "0", "1", "2", "3", "4", "5", "6" } );
		table.setYHeaderSize( 7 );
		table.setXheaderSize( 1 );
		table.setBytePack( 1 );
		params.add( table );
		// Front VE MAP Table
		table = new SingleTableParams();
		table.setTitle( R.string.table_frontve );
		table.setCategory( R.string.cat_air_and_fuel );
		table.setHeader( "RPM/TPS" );
		table.setHeaderDescY( "RPM" );
		table.setHeaderDescX( "% TPS" );
		table.setDataType( "%.1f" );
		table.setTableRange( 0.0d, 127.5d );
		// The range top 127.5 equals 255 × 0.5, so each raw step adds half a unit. For example,
		// raw 200 shows as 100.0.
		table.setConversion( 0.5d, 0.0d );
		table.setSectorOffset( 1 );
		// The headers sit just before the data: the x header runs from 146 to 163, where the
		// 54-byte y header begins, and 163 plus 54 gives 217.
		table.setDataOffset( 217 );
		table.setTableChangeButtonValues( -10.0d, -2.5d, 2.5d, 10.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		table.setYHeaderSector( 1 );
		table.setYHeaderOffset( 163 );
		table.setYHeaderSize( 54 );
		table.setYHeaderFlag( true );
		table.setYHeaderPack( 2 );
		table.setXheaderSector( 1 );
		table.setXheaderOffset( 146 );
		table.setXheaderSize( 17 );
		table.setXheaderFlag( true );
		table.setXheaderPack( 1 );
		// Axis labels are derived as raw × 0.37037 + 10: raw 0 gives 10 and raw 255 gives about
		// 104.4.
		table.setXConversion( 0.37037d, 10.0d );
		params.add( table );
		// The same object goes into both lists.
		link_params.add( table );   
		// Rear VE MAP Table
		table = new SingleTableParams();
		table.setTitle( R.string.table_rearve );
		table.setCategory( R.string.cat_air_and_fuel );
		table.setHeader( "RPM/TPS" );
		table.setHeaderDescY( "RPM" );
		table.setHeaderDescX( "% TPS" );
		table.setDataType( "%.1f" );
		table.setTableRange( 0.0d, 127.5d );
		table.setConversion( 0.5d, 0.0d );
		table.setSectorOffset( 3 );
		// The data is in sector 3, but the headers below read sector 1 at offsets 163 and 146, the
		// same as Front VE, so both VE maps share one RPM/TPS axis pair.
		table.setDataOffset( 164 );
		table.setTableChangeButtonValues( -10.0d, -2.5d, 2.5d, 10.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		table.setYHeaderSector( 1 );
		table.setYHeaderOffset( 163 );
		table.setYHeaderSize( 54 );
		table.setYHeaderFlag( true );
		table.setYHeaderPack( 2 );
		table.setXheaderSector( 1 );
		table.setXheaderOffset( 146 );
		table.setXheaderSize( 17 );
		table.setXheaderFlag( true );
		table.setXheaderPack( 1 );
		table.setXConversion( 0.37037d, 10.0d );
		params.add( table );
		link_params.add( table );
		// AFR Table - MAP/RPM
		table = new SingleTableParams();
		table.setTitle( R.string.table_afr );
		table.setCategory( R.string.cat_air_and_fuel );
		table.setHeader( "RPM/kPa" );
		table.setHeaderDescY( "RPM" );
		table.setHeaderDescX( "kPa" );
		table.setDataType( "%.2f" );
		table.setTableRange( 9.1d, 15.475d );
		// The lower bound is the offset itself (raw 0 gives 9.1), and 255 × 0.025 + 9.1 = 15.475,
		// the upper bound, so each raw step is 0.025.
		table.setConversion( 0.025d, 9.1d );
		table.setSectorOffset( 11 );
		// Unlike the other grids, the data is in a different sector (11) from its headers (10).
		table.setDataOffset( 16 );
		table.setTableChangeButtonValues( -1.0d, -0.1d, 0.1d, 1.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		table.setYHeaderSector( 10 );
		table.setYHeaderOffset( 238 );
		table.setYHeaderSize( 34 );
		table.setYHeaderFlag( true );
		table.setYHeaderPack( 2 );
		table.setXheaderSector( 10 );
		table.setXheaderOffset( 221 );
		table.setXheaderSize( 17 );
		table.setXheaderFlag( true );
		table.setXheaderPack( 1 );
		// kPa labels come from raw × 0.36898 + 10.3, so raw 100 gives about 47.2 and raw 255 about
		// 104.4.
		table.setXConversion( 0.36898d, 10.3d );
		params.add( table );
		link_params.add( table );    
		// Decel Pop Dial
		table = new SingleTableParams();
		table.setTitle( R.string.table_decel_pop_dial );
		table.setCategory( R.string.cat_air_and_fuel );
		params.add( table );   
		link_params.add( table );
		// Decel Pop Dial Setting
		table = new SingleTableParams();
		table.setTitle( R.string.table_decel_pop_setting );
		// Category is the same resource as the title, as for the other tables sent only to
		// params_hidden, whereas the tables added to params use a category resource.
		table.setCategory( R.string.table_decel_pop_setting );
		table.setXaxisPoints( new String[] { "Knob Setting" } );
		table.setYaxisPoints( new String[] { "", "Selection" } );
		table.setTableRange( 0.0d, 255.0d );
		table.setConversion( 1.0d, 0.0d );
		table.setSectorOffset( 94 );
		// The three knob selections are adjacent single bytes in sector 94: progressivity at 128,
		// active exhaust at 129 and this one at 130. Each has all step buttons set to zero.
		table.setDataOffset( 130 );
		table.setYHeaderSize( 1 );
		table.setXheaderSize( 1 );
		table.setDataType( "%d" );
		table.setTableChangeButtonValues( 0.0d, 0.0d, 0.0d, 0.0d );
		table.setTablePercentChangeButtonValues( 0.0d, 0.0d, 0.0d, 0.0d );
		params_hidden.add( table );   
		// Throttle Progessivity - Acceleration
		table = new SingleTableParams();
		table.setTitle( R.string.table_accel );
		table.setCategory( R.string.cat_air_and_fuel );
		table.setHeader( "\u00b0C Centrigrade (F)" );
		table.setHeaderDescY( "\u00b0C Centrigrade (F)" );
		table.setHeaderDescX( "" );
		table.setXaxisPoints( new String[] { "Multiplier" } );
		// Temperature labels give °C first and °F in parentheses. The 12 labels after the blank
		// match setYHeaderSize(12), one cell per temperature point.
		table.setYaxisPoints( new String [] { "", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160 (320)" } );
		table.setDataType( "%.2f" );
		table.setTableRange( 0.0d, 3.98d );
		// 0.015625 is 1/64, so raw 64 shows a multiplier of 1.0, and raw 255 gives 3.984, just
		// above the stated top of 3.98.
		table.setConversion( 0.015625d, 0.0d );
		table.setSectorOffset( 15 );
		table.setDataOffset( 73 );
		table.setYHeaderSize( 12 );
		table.setXheaderSize( 1 );
		table.setTableChangeButtonValues( -0.1d, -0.01d, 0.01d, 0.1d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		params.add( table );
		link_params.add( table );
		// Throttle Progessivity - Decel
		table = new SingleTableParams();
		table.setTitle( R.string.table_decel );
		table.setCategory( R.string.cat_air_and_fuel );
		table.setHeader( "\u00b0C Centrigrade (F)" );
		table.setHeaderDescY( "\u00b0C Centrigrade (F)" );
		table.setHeaderDescX( "" );
		table.setXaxisPoints( new String[] { "Multiplier" } );
		table.setYaxisPoints( new String [] { "", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160 (320)" } );
		table.setTableRange( 0.0d, 1.0d );
		// 0.003922 is about 1/255, so raw 255 gives about 1.0, the top of the range.
		table.setConversion( 0.003922d, 0.0d );
		table.setSectorOffset( 16 );
		table.setDataOffset( 15 );
		table.setYHeaderSize( 12 );
		table.setXheaderSize( 1 );
		table.setDataType( "%.2f" );
		table.setTableChangeButtonValues( -0.1d, -0.01d, 0.01d, 0.1d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		params.add( table );    
		link_params.add( table );
		// Intake Valve Timing - In Degrees
		table = new SingleTableParams();
		table.setTitle( R.string.table_intake_valve_open );
		table.setCategory( R.string.cat_air_and_fuel );
		table.setHeader( "" );
		table.setHeaderDescY( "" );
		table.setHeaderDescX( "" );
		table.setXaxisPoints( new String[] { "Timing (Degrees)" } );
		table.setYaxisPoints( new String [] { "", "Front", "Rear" } );
		table.setTableRange( 0.0d, 720.0d );
		// 720 equals 64 × 11.25, so raw 64 reaches the top of the range and raw 32 shows 360
		// degrees.
		table.setConversion( 11.25d, 0.0d );
		table.setSectorOffset( 17 );
		// Front and rear are one byte each, so opening timing uses offsets 94 and 95, and the
		// closing table at 96 follows directly after.
		table.setDataOffset( 94 );
		table.setBytePack( 1 );
		table.setYHeaderSize( 2 );
		table.setXheaderSize( 1 );
		table.setDataType( "%d" );
		table.setTableChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		params.add( table );      
		table = new SingleTableParams();
		table.setTitle( R.string.table_intake_valve_cls );
		table.setCategory( R.string.cat_air_and_fuel );
		table.setHeader( "" );
		table.setHeaderDescY( "" );
		table.setHeaderDescX( "" );
		table.setXaxisPoints( new String[] { "Timing (Degrees)" } );
		table.setYaxisPoints( new String [] { "", "Front", "Rear" } );
		table.setTableRange( 0.0d, 720.0d );
		table.setConversion( 11.25d, 0.0d );
		table.setSectorOffset( 17 );
		table.setDataOffset( 96 );
		table.setBytePack( 1 );
		table.setYHeaderSize( 2 );
		table.setXheaderSize( 1 );
		table.setDataType( "%d" );
		table.setTableChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		params.add( table );      
		// IGNITION
		// Front Spark Table - RPM/kPa
		table = new SingleTableParams();
		table.setTitle( R.string.table_frontspark );
		table.setCategory( R.string.cat_spark);
		table.setHeader( "RPM/kPa" );
		table.setHeaderDescY( "RPM" );
		table.setHeaderDescX( "kPa" );
		table.setDataType( "%.2f" );
		table.setTableRange( -4.0d, 59.75d );
		// Raw 0 gives −4, the offset, and 255 × 0.25 − 4 = 59.75, the top, so each raw step is a
		// quarter unit. For example, raw 100 gives 21.0.
		table.setConversion( 0.25d, -4.0d );
		table.setSectorOffset( 5 );
		// The x header runs from 137 to 154, where the 34-byte y header starts, and 154 plus 34
		// reaches 188, this data offset.
		table.setDataOffset( 188 );
		table.setTableChangeButtonValues( -5.0d, -2.0d, 2.0d, 5.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		table.setYHeaderSector( 5 );
		table.setYHeaderOffset( 154 );
		table.setYHeaderSize( 34 );
		table.setYHeaderFlag( true );
		table.setYHeaderPack( 2 );
		table.setXheaderSector( 5 );
		table.setXheaderOffset( 137 );
		table.setXheaderSize( 17 );
		table.setXheaderFlag( true );
		table.setXheaderPack( 1 );
		table.setXConversion( 0.36898d, 10.3d );
		params.add( table );
		link_params.add( table );    
		// Rear Spark Table - RPM/kPa
		table = new SingleTableParams();
		table.setTitle( R.string.table_rearspark );
		table.setCategory( R.string.cat_spark );
		table.setHeader( "RPM/kPa" );
		table.setHeaderDescY( "RPM" );
		table.setHeaderDescX( "kPa" );
		table.setDataType( "%.2f" );
		table.setTableRange( -4.0d, 59.75d );
		table.setConversion( 0.25d, -4.0d );
		table.setSectorOffset( 6 );
		table.setDataOffset( 221 );
		table.setTableChangeButtonValues( -5.0d, -2.0d, 2.0d, 5.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		// Reads the same sector-5 headers as the front spark table, so both spark maps share one
		// RPM/kPa axis.
		table.setYHeaderSector( 5 );
		table.setYHeaderOffset( 154 );
		table.setYHeaderSize( 34 );
		table.setYHeaderFlag( true );
		table.setYHeaderPack( 2 );
		table.setXheaderSector( 5 );
		table.setXheaderOffset( 137 );
		table.setXheaderSize( 17 );
		table.setXheaderFlag( true );
		table.setXheaderPack( 1 );
		table.setXConversion( 0.36898d, 10.3d );
		params.add( table );
		link_params.add( table );
		// IDLE
		//IAC Warmup
		table = new SingleTableParams();
		table.setTitle( R.string.table_iac_warmup );
		table.setCategory( R.string.cat_startup_idle );
		table.setHeader( "\u00b0C Centrigrade (F)" );
		table.setHeaderDescY( "\u00b0C Centrigrade (F)" );
		table.setHeaderDescX( "" );
		// This is the only table in this method that calls setAddYFarenheit(true).
		table.setAddYFarenheit( true );
		table.setXaxisPoints( new String[] { "Steps" } );
		table.setYaxisPoints( new String[] { "", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "160 (320)", "176 (348)", "192 (377)" } );
		table.setDataType( "%d" );
		table.setTableRange( 0.0d, 255.0d );
		table.setConversion( 1.0d, 0.0d );
		table.setSectorOffset( 17 );
		table.setDataOffset( 19 );
		table.setXheaderSize( 1 );
		table.setYHeaderSize( 12 );
		table.setTableChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		params.add( table );     
		// Idle rpm table
		table = new SingleTableParams();
		table.setTitle( R.string.table_idlerpm );
		table.setCategory( R.string.cat_startup_idle );
		table.setHeader( "\u00b0C Centrigrade (F)" );
		table.setHeaderDescY( "\u00b0C Centrigrade (F)" );
		table.setHeaderDescX( "" );
		table.setXaxisPoints( new String[] { "RPM" } );
		table.setYaxisPoints( new String[] { "", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "160 (320)", "176 (348)", "192 (377)" } );
		table.setTableRange( 800.0d, 2040.0d );
		// 800 equals 100 × 8 and 2040 equals 255 × 8, so the raw byte spans 100–255 in 8 RPM
		// steps. For example, raw 125 gives 1000 RPM.
		table.setConversion( 8.0d, 0.0d );
		table.setSectorOffset( 17 );
		table.setDataOffset( 7 );
		table.setXheaderSize( 1 );
		table.setYHeaderSize( 12 );
		table.setDataType( "%d" );
		table.setTableChangeButtonValues( -100.0d, -10.0d, 10.0d, 100.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		params.add( table );
		link_params.add( table );  
		// ACTIVE EXHAUST DUTY CYCLE TABLE (4 total)
		// Gear 1
		table = new SingleTableParams();
		table.setTitle( R.string.active_exhaust_table_gear1 );
		table.setCategory( R.string.table_active_exhaust_duty );
		table.setHeader( "RPM/TPS" );
		table.setHeaderDescY( "RPM" );
		table.setHeaderDescX( "% TPS" );
		table.setDataType( "%.1f" );
		table.setTableRange( 0.0d, 100.0d );
		// 0.39215686 is 100/255 to more places than the progressivity factor, so raw 255 gives 100
		// %.
		table.setConversion( 0.39215686, 0.0d );
		table.setSectorOffset( 27 );
		// The headers run end to end: the x header runs from 26 to 34 and the y header from 34 to
		// 50. The four gear tables start 64 bytes apart (50, 114, 178, 242), which matches 8
		// columns × 8 rows of 2-byte RPM points.
		table.setDataOffset( 50 );
		table.setTableChangeButtonValues( -10.0d, -2.5d, 2.5d, 10.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		// All four gear tables read the same header offsets in sector 27, so one axis pair serves
		// every gear.
		table.setYHeaderSector( 27 );
		table.setYHeaderOffset( 34 );
		table.setYHeaderSize( 16 );
		table.setYHeaderFlag( true );
		table.setYHeaderPack( 2 );
		table.setXheaderSector( 27 );
		table.setXheaderOffset( 26 );
		table.setXheaderSize( 8 );
		table.setXheaderFlag( true );
		table.setXheaderPack( 1 );
		table.setXConversion( 0.39215686, 0.0d );
		params.add( table );
		link_params.add( table );
		// Gear 2
		table = new SingleTableParams();
		table.setTitle( R.string.active_exhaust_table_gear2 );
		table.setCategory( R.string.table_active_exhaust_duty );
		table.setHeader( "RPM/TPS" );
		table.setHeaderDescY( "RPM" );
		table.setHeaderDescX( "% TPS" );
		table.setDataType( "%.1f" );
		table.setTableRange( 0.0d, 100.0d );
		table.setConversion( 0.39215686, 0.0d );
		table.setSectorOffset( 27 );
		// 64 bytes after gear 1's data; the gear 3 and gear 4 tables continue the same spacing.
		table.setDataOffset( 114 );
		table.setTableChangeButtonValues( -10.0d, -2.5d, 2.5d, 10.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		table.setYHeaderSector( 27 );
		table.setYHeaderOffset( 34 );
		table.setYHeaderSize( 16 );
		table.setYHeaderFlag( true );
		table.setYHeaderPack( 2 );
		table.setXheaderSector( 27 );
		table.setXheaderOffset( 26 );
		table.setXheaderSize( 8 );
		table.setXheaderFlag( true );
		table.setXheaderPack( 1 );
		table.setXConversion( 0.39215686, 0.0d );
		params.add( table );
		link_params.add( table );
		// Gear 3
		table = new SingleTableParams();
		table.setTitle( R.string.active_exhaust_table_gear3 );
		table.setCategory( R.string.table_active_exhaust_duty );
		table.setHeader( "RPM/TPS" );
		table.setHeaderDescY( "RPM" );
		table.setHeaderDescX( "% TPS" );
		table.setDataType( "%.1f" );
		table.setTableRange( 0.0d, 100.0d );
		table.setConversion( 0.39215686, 0.0d );
		table.setSectorOffset( 27 );
		table.setDataOffset( 178 );
		table.setTableChangeButtonValues( -10.0d, -2.5d, 2.5d, 10.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		table.setYHeaderSector( 27 );
		table.setYHeaderOffset( 34 );
		table.setYHeaderSize( 16 );
		table.setYHeaderFlag( true );
		table.setYHeaderPack( 2 );
		table.setXheaderSector( 27 );
		table.setXheaderOffset( 26 );
		table.setXheaderSize( 8 );
		table.setXheaderFlag( true );
		table.setXheaderPack( 1 );
		table.setXConversion( 0.39215686, 0.0d );
		params.add( table );
		link_params.add( table );
		// Gear 4
		table = new SingleTableParams();  
		table.setTitle( R.string.active_exhaust_table_gear4 );
		table.setCategory( R.string.table_active_exhaust_duty );
		table.setHeader( "RPM/TPS" );
		table.setHeaderDescY( "RPM" );
		table.setHeaderDescX( "% TPS" );
		table.setDataType( "%.1f" );
		table.setTableRange( 0.0d, 100.0d );
		table.setConversion( 0.39215686, 0.0d );
		table.setSectorOffset( 27 );
		table.setDataOffset( 242 );
		table.setTableChangeButtonValues( -10.0d, -2.5d, 2.5d, 10.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		table.setYHeaderSector( 27 );
		table.setYHeaderOffset( 34 );
		table.setYHeaderSize( 16 );
		table.setYHeaderFlag( true );
		table.setYHeaderPack( 2 );
		table.setXheaderSector( 27 );
		table.setXheaderOffset( 26 );
		table.setXheaderSize( 8 );
		table.setXheaderFlag( true );
		table.setXheaderPack( 1 );
		table.setXConversion( 0.39215686, 0.0d );
		params.add( table ); 
		link_params.add( table );
		// INJECTOR SIZE
		table = new SingleTableParams();
		table.setTitle( R.string.table_injec_size );
		table.setCategory( R.string.cat_general );
		table.setHeader( "Units" );
		table.setHeaderDescY( "" );
		table.setHeaderDescX( "" );
		table.setXaxisPoints( new String[] { "Value" } );
		table.setYaxisPoints( new String[] { "", "Grams per Second" } );
		table.setTableRange( 2.55d, 15.2d );
		table.setConversion( 548.0d, 0.0d );
		table.setSectorOffset( 10 );
		table.setDataOffset( 106 );
		// A one-byte value, while the engine displacement two bytes before it at 103 is set to two
		// bytes.
		table.setBytePack( 1 );
		table.setYHeaderSize( 1 );
		table.setXheaderSize( 1 );
		table.setDataType( "%.3f" );
		table.setTableChangeButtonValues( -1.0d, -0.1d, 0.1d, 1.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		params.add( table );
		// Engine Disp
		table = new SingleTableParams();
		table.setTitle( R.string.table_engine_displacement );
		table.setCategory( R.string.cat_general );
		table.setHeader( "Units" );
		table.setHeaderDescY( "" );
		table.setHeaderDescX( "" );
		table.setXaxisPoints( new String[] { "Value" } );
		table.setYaxisPoints( new String[] { "", "Cubic Inches" } );
		table.setTableRange( 30.0d, 160.0d );
		table.setConversion( 0.00381397d, 0.0d );
		table.setSectorOffset( 10 );
		table.setDataOffset( 103 );
		table.setBytePack( 2 );
		table.setYHeaderSize( 1 );
		table.setXheaderSize( 1 );
		table.setDataType( "%.3f" );
		table.setTableChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		params.add( table );
		link_params.add( table );
		// RPM Limit - Row 1
		table = new SingleTableParams();
		table.setTitle( R.string.table_revlimit );
		table.setCategory( R.string.cat_general );
		table.setHeader( "Rev Limit" );
		table.setHeaderDescY( "RPM" );
		table.setHeaderDescX ( "" );
		table.setXaxisPoints( new String[] { "Rev Limit" } );
		table.setYaxisPoints( new String[] { "", "RPM" } );
		table.setTableRange( 1000.0d, 7100.0d );
		table.setConversion( 1.0d, 0.0d );
		table.setSectorOffset( 10 );
		// The single rev limit cell shown for editing. The hidden flash table below covers 18
		// cells starting at offset 2 of the same sector 10.
		table.setDataOffset( 83 );
		table.setYHeaderSize( 1 );
		table.setXheaderSize( 2 );
		table.setDataType( "%d" );
		table.setTableChangeButtonValues( -1000.0d, -100.0d, 100.0d, 1000.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		params.add( table );
		link_params.add( table );
		// RPM Limit - Rows 1, 2 - For Flash
		table = new SingleTableParams();
		table.setTitle( R.string.table_revlimit2 );
		table.setCategory( R.string.table_revlimit2 );
		table.setHeader( "Rev Limit" );
		table.setHeaderDescY( "RPM" );
		table.setHeaderDescX ( "" );
		// Eighteen labels alternating between two names match setXheaderSize(18) below.
		table.setXaxisPoints( new String[] { "Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2", "Rev Limit", "Rev Limit2" } );
		table.setYaxisPoints( new String[] { "", "RPM" } );
		table.setTableRange( 1000.0d, 7100.0d );
		table.setConversion( 1.0d, 0.0d );
		table.setSectorOffset( 10 );
		table.setDataOffset( 2 );
		table.setYHeaderSize( 1 );
		table.setXheaderSize( 18 );
		table.setDataType( "%d" );
		table.setTableChangeButtonValues( -1000.0d, -100.0d, 100.0d, 1000.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		params_hidden.add( table );
		// EITMS Off Temp
		table = new SingleTableParams();
		table.setTitle( R.string.table_eitms_off_temp );
		table.setCategory( R.string.cat_general );
		table.setHeader( "Units" );
		table.setHeaderDescY( "" );
		table.setHeaderDescX( "" );
		table.setXaxisPoints( new String[] { "Value" } );
		table.setYaxisPoints( new String[] { "", "\u00b0C" } );
		table.setTableRange( -40.0d, 65495.0d );
		// 65495 equals 65535 − 40, the largest two-byte raw value with the −40 offset added. For
		// example, raw 100 shows 60 °C.
		table.setConversion( 1.0d, -40.0d );
		table.setSectorOffset( 12 );
		table.setDataOffset( 52 );
		table.setBytePack( 2 );
		table.setYHeaderSize( 1 );
		table.setXheaderSize( 1 );
		table.setDataType( "%.1f" );
		table.setTableChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		params.add( table );
		// EITMS On Temp
		table = new SingleTableParams();
		table.setTitle( R.string.table_eitms_on_temp );
		table.setCategory( R.string.cat_general );
		table.setHeader( "Units" );
		table.setHeaderDescY( "" );
		table.setHeaderDescX( "" );
		table.setXaxisPoints( new String[] { "Value" } );
		table.setYaxisPoints( new String[] { "", "\u00b0C" } );
		table.setTableRange( -40.0d, 65495.0d );
		table.setConversion( 1.0d, -40.0d );
		table.setSectorOffset( 12 );
		// The on temperature is the two-byte value directly after the off temperature at 52.
		table.setDataOffset( 54 );
		table.setBytePack( 2 );
		table.setYHeaderSize( 1 );
		table.setXheaderSize( 1 );
		table.setDataType( "%.1f" );
		table.setTableChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		params.add( table );
		// PE Enable RPM
		table = new SingleTableParams();
		table.setTitle( R.string.table_pe_enable_rpm );
		table.setCategory( R.string.cat_pe_mode );
		table.setHeader( "Units" );
		table.setHeaderDescY( "" );
		table.setHeaderDescX( "" );
		table.setXaxisPoints( new String[] { "Value" } );
		table.setYaxisPoints( new String[] { "", "RPM" } );
		table.setTableRange( 0.0d, 12750.0d );
		// 12750 equals 255 × 50, so each raw step is 50 RPM. For example, raw 60 gives 3000.
		table.setConversion( 50.0d, 0.0d );
		table.setSectorOffset( 12 );
		table.setDataOffset( 86 );
		table.setBytePack( 1 );
		table.setYHeaderSize( 1 );
		table.setXheaderSize( 1 );
		table.setDataType( "%d" );
		table.setTableChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		table.setTablePercentChangeButtonValues( -10.0d, -1.0d, 1.0d, 10.0d );
		params.add( table );
		// Progessivity Setting Hidden Map 
		table = new SingleTableParams();
		table.setTitle( R.string.table_prog_setting );
		table.setCategory( R.string.table_prog_setting );
		table.setHeader( "Progressivity Setting");
		table.setXaxisPoints( new String[] { "Knob Setting" } );
		table.setYaxisPoints( new String[] { "", "Selection" } );
		table.setTableRange( 0.0d, 255.0d );
		table.setConversion( 1.0d, 0.0d );
		table.setSectorOffset( 94 );
		// The progressivity knob byte sits one before the active exhaust byte (129) and two before
		// decel pop (130).
		table.setDataOffset( 128 );
		table.setYHeaderSize( 1 );
		table.setXheaderSize( 1 );
		table.setDataType( "%d" );
		table.setTableChangeButtonValues( 0.0d, 0.0d, 0.0d, 0.0d );
		table.setTablePercentChangeButtonValues( 0.0d, 0.0d, 0.0d, 0.0d );
		params_hidden.add( table );
		// Active Exhaust Setting Hidden Map 
		table = new SingleTableParams();
		table.setTitle( R.string.table_ae_setting );
		table.setCategory( R.string.table_ae_setting );
		table.setHeader( "Active Exhaust Setting");
		table.setXaxisPoints( new String[] { "Knob Setting" } );
		table.setYaxisPoints( new String[] { "", "Selection" } );
		table.setTableRange( 0.0d, 255.0d );
		table.setConversion( 1.0d, 0.0d );
		table.setSectorOffset( 94 );
		table.setDataOffset( 129 );
		table.setYHeaderSize( 1 );
		table.setXheaderSize( 1 );
		table.setDataType( "%d" );
		table.setTableChangeButtonValues( 0.0d, 0.0d, 0.0d, 0.0d );
		table.setTablePercentChangeButtonValues( 0.0d, 0.0d, 0.0d, 0.0d );
		params_hidden.add( table );
		// Switches
		mapswitch = new SingleSwitchParams();
		mapswitch.setDescription( R.string.bike_switch_acr );
		mapswitch.setLocation( Constants.bikeswitch.AUTO_COMPRESSION_RELEASE.getPosition() );
		switchparams.add( mapswitch );
		mapswitch = new SingleSwitchParams();
		mapswitch.setDescription( R.string.bike_switch_jiffystand );
		mapswitch.setLocation( Constants.bikeswitch.JIFFY_STAND.getPosition() );
		switchparams.add( mapswitch );
		mapswitch = new SingleSwitchParams();
		mapswitch.setDescription( R.string.bike_switch_active_intake );
		mapswitch.setLocation( Constants.bikeswitch.ACTIVE_INTAKE.getPosition() );
		switchparams.add( mapswitch );
		mapswitch = new SingleSwitchParams();
		mapswitch.setDescription( R.string.bike_switch_active_exhaust );
		mapswitch.setLocation( Constants.bikeswitch.ACTIVE_EXHAUST.getPosition() );
		switchparams.add( mapswitch );
		mapswitch = new SingleSwitchParams();
		mapswitch.setDescription( R.string.bike_switch_active_eitms );
		mapswitch.setLocation( Constants.bikeswitch.EITMS.getPosition() );
		switchparams.add( mapswitch );
	}
}
