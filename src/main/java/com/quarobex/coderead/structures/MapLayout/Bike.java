/*
 * Holds the connected motorcycle's state in one lazily created object and turns a VIN into a
 * vehicle type, year, names, map set and DTC stream. setVin switches on the year character at
 * index 9, then tests characters at indices 4 to 6 in a fixed order; the first matching branch
 * writes all those values, and most branches also write the ECU version in demo mode. Static
 * fields other than the vins list outlive wipeInstance, while instance fields such as rev-limit
 * data, wideband status and the cached injector size restart with the next getInstance. The ECU
 * version string drives ecuVersion(), isJ1850() and the injector-size lookup; unit choice, the
 * wideband AFR flag and the entered VIN live in SharedPreferences.
 */
package com.quarobex.coderead.structures.MapLayout;

import android.content.SharedPreferences;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.lib.Util;
import com.quarobex.coderead.models.Vin;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * Instance getters and setters read and write the static fields through Bike.name, so a reference
 * kept from before wipeInstance still sees the same VIN, type and ECU data as the new object; only
 * the non-static fields differ between the two.
 */
public class Bike
{

	/**
	 * Name of the SharedPreferences file behind every preference read and write in this class
	 * (unit choice, wideband AFR flag, entered VIN); it is public and not final, so assigning it
	 * elsewhere redirects all of them at once.
	 */
	public static String PREFS_NAME = "Fp3PrefsFile";
	/**
	 * Key under which saveEnteredVin stores the VIN text and getEnteredVin reads it back, inside
	 * the PREFS_NAME file.
	 */
	public static final String enteredVin = "Fp3PrefsFile";
	/**
	 * Int preference: 0 forces metric, 1 forces imperial, and any other value, including a missing
	 * entry read as 99, leaves the choice to the VIN prefix test in isImperialBike.
	 */
	public static final String imperialBikeKey = "imperialBikeFlag";
	/**
	 * Boolean preference written by setDisplayWidebandAfrFlag and read by
	 * getDisplayWidebandAfrFlag, which treats a missing entry as true.
	 */
	public static final String displayWidebandAfrKey = "displayWidebandAfr";
	public static final String lockUnlockScreenKey = "lockUnlockScreenKey";

	/**
	 * The single shared object; null until the first getInstance call and again after
	 * wipeInstance, while the static fields beside it keep their values.
	 */
	private static Bike bike;

	/**
	 * Web-facing model name; each matched setVin branch copies it from the chosen biketype's
	 * getWebModel, and the fallback branches set the literal Unknown.
	 */
	private static String web_bikemodel = "Unknown";
	/**
	 * Map set for the current type; every setVin branch with a non-empty VIN replaces it with a
	 * new BikeMaps built from the chosen biketype. updateRevLimitArray and getTableindex
	 * dereference it, so setVin or setBikeMaps must have run before them.
	 */
	private static BikeMaps bikemaps;
	/**
	 * VIN as setVin stored it, cut to 17 characters, or empty after clearVinInfo. The family tests
	 * read indices 4 to 6 and isImperialBike reads the first three characters.
	 */
	private static String bikevin = "";
	/**
	 * Manufacturer text returned by getManufacturer; only setManufacturer changes it, setVin never
	 * does.
	 */
	private static String bikemanuf = "Harley Davidson";
	/**
	 * Model name from the chosen biketype, the literal Unknown in fallback branches, and empty
	 * after clearVinInfo.
	 */
	private static String bikemodel = "Unknown";
	/**
	 * Model year kept as text; setYear converts its int argument, so the default VIN branch yields
	 * the string 0 while clearVinInfo yields an empty string.
	 */
	private static String bikeyear = "";
	/**
	 * ECU part number and calibration text, replaced only through their setters; setVin never
	 * touches either one.
	 */
	private static String ecupn = "DemoNumber";
	/**
	 * ECU version as a decimal string. ecuVersion() parses it without trimming and getInjectorSize
	 * parses it after trim, so it must stay numeric or both throw NumberFormatException; setVin
	 * overwrites it only in demo mode.
	 */
	private static String ecuversion = "0000";
	private static String ecucalib = "DemoCalib";
	/**
	 * Calibration ID text; setCalID does not touch the separate calIDChanged flag, which callers
	 * set on their own.
	 */
	private static String CalID = "";
	/**
	 * Current vehicle type; null until setVin or setBikeType runs. Every setVin call with a
	 * non-empty VIN assigns one, falling back to a SOFTAIL_ constant when no family test matches.
	 */
	private static Constants.biketype type;
	/**
	 * Pairing flags set from outside; pairedToThisBike combines them.
	 */
	private static boolean bikepaired;
	private static boolean otherbikepaired;
	/**
	 * VIN text handed to setUnpair; this class only stores and returns it.
	 */
	private static String unpair = "";
	/**
	 * Active slot number, reachable through both getActiveSlot/setActiveSlot and the static
	 * getActiveslot/setActiveslot, which read and write this same field.
	 */
	private static int activeslot;
	/**
	 * List behind getBikes; getInstance creates a new empty one whenever it creates a new
	 * singleton, and setVins swaps in the caller's list object itself, so later changes made by
	 * either side are shared.
	 */
	private static ArrayList<Vin> vins;
	/**
	 * Security seed, key and mask strings, stored and returned as given with no length or format
	 * check in this class.
	 */
	private static String seed = "0000";
	private static String key = "0000";
	private static String mask = "00000000000000";
	/**
	 * Fixed table of 320 int sensor values indexed by position; a position outside 0 to 319 makes
	 * getSensor or setSensor throw ArrayIndexOutOfBoundsException.
	 */
	private static int[] sensor = new int[320];
	/**
	 * Stream over the raw resource dtc_generic; each setVin branch opens a new one from the app
	 * resources and stores it here for whatever reads getDtcData next.
	 */
	private static InputStream dtcdata;
	/**
	 * Boolean stored by setEngConverted and returned by getEngConverted, with no other use in this
	 * class.
	 */
	private static boolean engineConverted;
	/**
	 * Boxed Long: setting it to null through setOdometer_meters makes getOdometer_meters and
	 * getOdometerString throw NullPointerException when they unbox it.
	 */
	private static Long odometer_meters = 0L; // odometer in meters

	public static String maintance_tire_key = "TIRE760";
	public static String maintance_oil_key = "OIL760";
	public static String maintance_custom_key = "CUSTOM760";
	/**
	 * Counter behind getNextBikeIndex; as an instance field it restarts at 0 when a new singleton
	 * is created after wipeInstance.
	 */
	private int bikeIndex = 0;
	/**
	 * Rev-limit values built by setRevLimitArray inserts; updateRevLimitArray later overwrites
	 * indices 0 to 8 in place, so it needs at least nine entries present.
	 */
	private ArrayList<Double> revLimitArray = new ArrayList<Double>();
	/**
	 * Nine per-slot offsets added to the base value in updateRevLimitArray; entries start at 0.0,
	 * so a slot never set just takes the base value before clamping.
	 */
	private double[] revLimitDeltaArray = new double[9];
	/**
	 * Single rev-limit value kept apart from the array; nothing in this class derives one from the
	 * other.
	 */
	private double revLimit;

	/**
	 * Raw wideband connection flag; connectedToWideband() answers false for J1850 ECUs and true in
	 * demo mode before it consults this field.
	 */
	private Boolean connectedToWideband = false;
	/**
	 * Wideband firmware and hardware version strings; setConnectedToWideband(false) empties both,
	 * and the wireband version getters replace them in demo mode or for J1850 ECUs.
	 */
	private String wbFirmwareVersion = "";
	private String wbHardwareVersion = "";

	/**
	 * Cached injector size; 0.0 means not yet resolved, and getInjectorSize fills it from the ECU
	 * version on first use. -1 marks a version with no known size and is kept until resetInjector.
	 */
	private double injectorSize = 0;
	private boolean injector_size_already_calculated = false;

	/**
	 * Flags stored and returned for other code; this class neither sets nor checks them on its
	 * own.
	 */
	private boolean resyncStock = false;
	private boolean calIDChanged = false;

	/**
	 * Raw flash data log text stored by setFlashDataLogRaw; null until set, and null again in each
	 * new singleton.
	 */
	private String flashDataLogRaw;

	/**
	 * Private so that getInstance is the only way to obtain an object, keeping one shared state
	 * for the whole app.
	 */
	private Bike()
	{
	}

	/**
	 * Returns the stored list object, not a copy, so changes made through the result alter the
	 * list every caller sees.
	 */
	public ArrayList<Vin> getBikes()
	{
		return vins;
	}

	/**
	 * Writes the static field through the class name, so any Bike reference sees this list; a
	 * later getInstance that builds a new singleton replaces it with an empty list.
	 */
	public void setVins(ArrayList<Vin> vins)
	{
		Bike.vins = vins;
	}

	/**
	 * Creates the object on the first call or after wipeInstance. The vins list is reset only on
	 * that creation path, so a fresh object starts with an empty list while VIN, type, maps and
	 * ECU strings keep whatever the static fields held.
	 */
	public static Bike getInstance() {
		if (bike == null)
		{
			bike = new Bike();
			vins = new ArrayList<Vin>();
		}
		return bike;
	}

	/**
	 * Drops only the object reference; static state stays, and the next getInstance builds new
	 * instance fields and an empty vins list.
	 */
	public static void wipeInstance()
	{
		bike = null;
	}

	/**
	 * Get VIN code of current bike
	 * @return VIN
	 */
	public String getVin()
	{
		return bikevin;
	}

	/**
	 * Set current VIN and derive the bike type from it
	 * @param vin - string that represent VIN code
	 */
	public void setVin(String vin)
	{
		// A null or empty VIN only blanks the VIN, year and model strings; type, maps, web model,
		// DTC stream and ECU version keep their previous values, and no branch below runs.
		if (vin == null || vin.length() == 0) {
			clearVinInfo();
			return;
		}

		// Keeps the first 17 characters, so longer input is cut and input shorter than 17
		// characters makes substring throw StringIndexOutOfBoundsException. Every later index test
		// relies on this length; none reads past index 9.
		bikevin = vin.substring(0, 17);

		// the 10th VIN character encodes the model year
		char[] yearchars = bikevin.substring(9, 10).toCharArray();
		// Single character at index 9, matched case-sensitively by the switch, so a lowercase
		// letter falls to the default branch.
		char modelYear = yearchars[0];

		// Each case picks a family with an if-else chain over the characters at indices 4 to 6;
		// the first test that matches wins and all later tests are skipped, so reordering tests
		// within a case changes which constant some VINs receive.
		switch(modelYear)
		{
		// Model year 2007, as the break comment marks. L or C at index 4 picks the 883 constant, B
		// or J the SOFTAIL_, G the DYNA_, F or K the TOURING_ constant; only when none match are
		// the three CVO helper methods tried, and if they also fail the generic SOFTAIL_2007
		// fallback applies.
		case '7' :
			//Sportster
			if(bike.getVin().substring(4,5).equals("L") ||
					bike.getVin().substring(4,5).equals("C"))
			{
				// Every branch follows this pattern: in demo mode the ECU version comes from the
				// chosen biketype, then type, year, model and web model are copied from the same
				// constant, a new BikeMaps is built for it and a dtc_generic stream is opened.
				// Outside demo mode the ECU version read elsewhere is left as it was.
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_883_2007.ecuVersion());
				setBikeType(Constants.biketype.SPORTSTER_883_2007);
				setYear(Constants.biketype.SPORTSTER_883_2007.getYear());
				setModel(Constants.biketype.SPORTSTER_883_2007.getModel());
				setWebModel(Constants.biketype.SPORTSTER_883_2007.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_883_2007));
				// Each branch opens a new stream on dtc_generic, so getDtcData afterwards returns
				// a stream positioned at the start of that resource.
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				// The 883 values just written act as a default; when Util reports the 1200 variant
				// for this VIN, every field is written again with the 1200 constant, so the values
				// of this inner block are the ones that remain, including its DTC stream.
				if( Util.getInstance().isJ1850Sportster1200(bike.getVin()) )
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_1200_2007.ecuVersion());
					setBikeType(Constants.biketype.SPORTSTER_1200_2007);
					setYear(Constants.biketype.SPORTSTER_1200_2007.getYear());
					setModel(Constants.biketype.SPORTSTER_1200_2007.getModel());
					setWebModel(Constants.biketype.SPORTSTER_1200_2007.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_1200_2007));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}
			//Softail
			else if(bike.getVin().substring(4,5).equals("B") ||
					bike.getVin().substring(4,5).equals("J"))
			{
				// B or J at index 4 takes the SOFTAIL_ constant for the year; through 2017 this
				// test runs before the CVO tests, so these letters never reach them.
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2007.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_2007);
				setYear(Constants.biketype.SOFTAIL_2007.getYear());
				setModel(Constants.biketype.SOFTAIL_2007.getModel());
				setWebModel(Constants.biketype.SOFTAIL_2007.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2007));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			//Dyna
			else if(bike.getVin().substring(4,5).equals("G"))
			{
				// G at index 4 gives the DYNA_ constant; before 2012 there is no GZ split inside
				// this branch.
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.DYNA_2007.ecuVersion());
				setBikeType(Constants.biketype.DYNA_2007);
				setYear(Constants.biketype.DYNA_2007.getYear());
				setModel(Constants.biketype.DYNA_2007.getModel());
				setWebModel(Constants.biketype.DYNA_2007.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.DYNA_2007));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}//Touring
			else if(bike.getVin().substring(4,5).equals("F") ||
					bike.getVin().substring(4,5).equals("K"))
			{
				// F or K at index 4; 2007 and 2008 do not include M here, so an M code in those
				// years goes on to the CVO tests, none of whose codes start with M, and ends in
				// the fallback.
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.TOURING_2007.ecuVersion());
				setBikeType(Constants.biketype.TOURING_2007);
				setYear(Constants.biketype.TOURING_2007.getYear());
				setModel(Constants.biketype.TOURING_2007.getModel());
				setWebModel(Constants.biketype.TOURING_2007.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.TOURING_2007));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}//CVO
			else if(isCvoSoftail())
			{
				// Reached only when index 4 is none of L, C, B, J, G, F or K, so a CVO code such
				// as TD at indices 4 and 5 gets here; isCvoSoftail is tried before isCvoTouring
				// and isCvoDyna.
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_SOFTAIL_2007.ecuVersion());
				setBikeType(Constants.biketype.CVO_SOFTAIL_2007);
				setYear(Constants.biketype.CVO_SOFTAIL_2007.getYear());
				setModel(Constants.biketype.CVO_SOFTAIL_2007.getModel());
				setWebModel(Constants.biketype.CVO_SOFTAIL_2007.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_SOFTAIL_2007));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else if(isCvoTouring())
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_TOURING_2007.ecuVersion());
				setBikeType(Constants.biketype.CVO_TOURING_2007);
				setYear(Constants.biketype.CVO_TOURING_2007.getYear());
				setModel(Constants.biketype.CVO_TOURING_2007.getModel());
				setWebModel(Constants.biketype.CVO_TOURING_2007.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_TOURING_2007));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else if(isCvoDyna())
			{
				// isCvoDyna is consulted only in the 2007 and 2008 cases; from the 2009 case on, a
				// PS8 code at indices 4 to 6 reaches the fallback instead.
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_DYNA_2007.ecuVersion());
				setBikeType(Constants.biketype.CVO_DYNA_2007);
				setYear(Constants.biketype.CVO_DYNA_2007.getYear());
				setModel(Constants.biketype.CVO_DYNA_2007.getModel());
				setWebModel(Constants.biketype.CVO_DYNA_2007.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_DYNA_2007));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else
			{
				// Fallback when no family test matched: type and maps use SOFTAIL_2007, but the
				// year is the literal 2007 and model and web model are the literal Unknown, so
				// getModel reports Unknown while a SOFTAIL_ map set is active.
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2007.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_2007);
				setYear(2007);
				setModel("Unknown");
				setWebModel("Unknown");
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2007));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			break; //2007 model year
		// Model year 2008, per its break comment, follows exactly the same test order and index
		// rules as the 2007 case, each branch using the matching _2008 constant.
		case '8' :
			//Sportster
			if(bike.getVin().substring(4,5).equals("L") ||
					bike.getVin().substring(4,5).equals("C"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_883_2008.ecuVersion());
				setBikeType(Constants.biketype.SPORTSTER_883_2008);
				setYear(Constants.biketype.SPORTSTER_883_2008.getYear());
				setModel(Constants.biketype.SPORTSTER_883_2008.getModel());
				setWebModel(Constants.biketype.SPORTSTER_883_2008.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_883_2008));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				if( Util.getInstance().isJ1850Sportster1200(bike.getVin()) )
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_1200_2008.ecuVersion());
					setBikeType(Constants.biketype.SPORTSTER_1200_2008);
					setYear(Constants.biketype.SPORTSTER_1200_2008.getYear());
					setModel(Constants.biketype.SPORTSTER_1200_2008.getModel());
					setWebModel(Constants.biketype.SPORTSTER_1200_2008.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_1200_2008));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}
			//Softail
			else if(bike.getVin().substring(4,5).equals("B") ||
					bike.getVin().substring(4,5).equals("J"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2008.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_2008);
				setYear(Constants.biketype.SOFTAIL_2008.getYear());
				setModel(Constants.biketype.SOFTAIL_2008.getModel());
				setWebModel(Constants.biketype.SOFTAIL_2008.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2008));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			//Dyna
			else if(bike.getVin().substring(4,5).equals("G"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.DYNA_2008.ecuVersion());
				setBikeType(Constants.biketype.DYNA_2008);
				setYear(Constants.biketype.DYNA_2008.getYear());
				setModel(Constants.biketype.DYNA_2008.getModel());
				setWebModel(Constants.biketype.DYNA_2008.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.DYNA_2008));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}//Touring
			else if(bike.getVin().substring(4,5).equals("F") ||
					bike.getVin().substring(4,5).equals("K"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.TOURING_2008.ecuVersion());
				setBikeType(Constants.biketype.TOURING_2008);
				setYear(Constants.biketype.TOURING_2008.getYear());
				setModel(Constants.biketype.TOURING_2008.getModel());
				setWebModel(Constants.biketype.TOURING_2008.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.TOURING_2008));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}//CVO
			else if(isCvoSoftail())
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_SOFTAIL_2008.ecuVersion());
				setBikeType(Constants.biketype.CVO_SOFTAIL_2008);
				setYear(Constants.biketype.CVO_SOFTAIL_2008.getYear());
				setModel(Constants.biketype.CVO_SOFTAIL_2008.getModel());
				setWebModel(Constants.biketype.CVO_SOFTAIL_2008.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_SOFTAIL_2008));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else if(isCvoTouring())
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_TOURING_2008.ecuVersion());
				setBikeType(Constants.biketype.CVO_TOURING_2008);
				setYear(Constants.biketype.CVO_TOURING_2008.getYear());
				setModel(Constants.biketype.CVO_TOURING_2008.getModel());
				setWebModel(Constants.biketype.CVO_TOURING_2008.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_TOURING_2008));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else if(isCvoDyna())
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_DYNA_2008.ecuVersion());
				setBikeType(Constants.biketype.CVO_DYNA_2008);
				setYear(Constants.biketype.CVO_DYNA_2008.getYear());
				setModel(Constants.biketype.CVO_DYNA_2008.getModel());
				setWebModel(Constants.biketype.CVO_DYNA_2008.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_DYNA_2008));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2008.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_2008);
				setYear(2008);
				setModel("Unknown");
				setWebModel("Unknown");
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2008));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			break; //2008 model year
		// Model year 2009: same order as 2008, but the touring test also accepts M at index 4 and
		// no isCvoDyna branch follows, so a PS8 code now ends in the SOFTAIL_2009 fallback.
		case '9':
			//Sportster
			if(bike.getVin().substring(4,5).equals("L") ||
					bike.getVin().substring(4,5).equals("C"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_883_2009.ecuVersion());
				setBikeType(Constants.biketype.SPORTSTER_883_2009);
				setYear(Constants.biketype.SPORTSTER_883_2009.getYear());
				setModel(Constants.biketype.SPORTSTER_883_2009.getModel());
				setWebModel(Constants.biketype.SPORTSTER_883_2009.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_883_2009));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				if( Util.getInstance().isJ1850Sportster1200(bike.getVin()) )
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_1200_2009.ecuVersion());
					setBikeType(Constants.biketype.SPORTSTER_1200_2009);
					setYear(Constants.biketype.SPORTSTER_1200_2009.getYear());
					setModel(Constants.biketype.SPORTSTER_1200_2009.getModel());
					setWebModel(Constants.biketype.SPORTSTER_1200_2009.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_1200_2009));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}
			//Softail
			else if(bike.getVin().substring(4,5).equals("B") ||
					bike.getVin().substring(4,5).equals("J"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2009.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_2009);
				setYear(Constants.biketype.SOFTAIL_2009.getYear());
				setModel(Constants.biketype.SOFTAIL_2009.getModel());
				setWebModel(Constants.biketype.SOFTAIL_2009.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2009));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			//Dyna
			else if(bike.getVin().substring(4,5).equals("G"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.DYNA_2009.ecuVersion());
				setBikeType(Constants.biketype.DYNA_2009);
				setYear(Constants.biketype.DYNA_2009.getYear());
				setModel(Constants.biketype.DYNA_2009.getModel());
				setWebModel(Constants.biketype.DYNA_2009.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.DYNA_2009));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}//Touring
			else if(bike.getVin().substring(4,5).equals("M") ||
					bike.getVin().substring(4,5).equals("F") ||
					bike.getVin().substring(4,5).equals("K"))
			{
				// M at index 4 counts as touring from this year through the 2013 case; from 2014
				// on, the M test moves to its own TRIKE_ branch.
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.TOURING_2009.ecuVersion());
				setBikeType(Constants.biketype.TOURING_2009);
				setYear(Constants.biketype.TOURING_2009.getYear());
				setModel(Constants.biketype.TOURING_2009.getModel());
				setWebModel(Constants.biketype.TOURING_2009.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.TOURING_2009));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}//CVO
			else if(isCvoSoftail())
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_SOFTAIL_2009.ecuVersion());
				setBikeType(Constants.biketype.CVO_SOFTAIL_2009);
				setYear(Constants.biketype.CVO_SOFTAIL_2009.getYear());
				setModel(Constants.biketype.CVO_SOFTAIL_2009.getModel());
				setWebModel(Constants.biketype.CVO_SOFTAIL_2009.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_SOFTAIL_2009));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else if(isCvoTouring())
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_TOURING_2009.ecuVersion());
				setBikeType(Constants.biketype.CVO_TOURING_2009);
				setYear(Constants.biketype.CVO_TOURING_2009.getYear());
				setModel(Constants.biketype.CVO_TOURING_2009.getModel());
				setWebModel(Constants.biketype.CVO_TOURING_2009.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_TOURING_2009));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2009.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_2009);
				setYear(2009);
				setModel("Unknown");
				setWebModel("Unknown");
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2009));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			break; //2009 model year
		// Model year 2010 repeats the 2009 rules with the _2010 constants.
		case 'A':
			//Sportster
			if(bike.getVin().substring(4,5).equals("L") ||
					bike.getVin().substring(4,5).equals("C"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_883_2010.ecuVersion());
				setBikeType(Constants.biketype.SPORTSTER_883_2010);
				setYear(Constants.biketype.SPORTSTER_883_2010.getYear());
				setModel(Constants.biketype.SPORTSTER_883_2010.getModel());
				setWebModel(Constants.biketype.SPORTSTER_883_2010.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_883_2010));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				if( Util.getInstance().isJ1850Sportster1200(bike.getVin()) )
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_1200_2010.ecuVersion());
					setBikeType(Constants.biketype.SPORTSTER_1200_2010);
					setYear(Constants.biketype.SPORTSTER_1200_2010.getYear());
					setModel(Constants.biketype.SPORTSTER_1200_2010.getModel());
					setWebModel(Constants.biketype.SPORTSTER_1200_2010.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_1200_2010));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}
			//Softail
			else if(bike.getVin().substring(4,5).equals("B") ||
					bike.getVin().substring(4,5).equals("J"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2010.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_2010);
				setYear(Constants.biketype.SOFTAIL_2010.getYear());
				setModel(Constants.biketype.SOFTAIL_2010.getModel());
				setWebModel(Constants.biketype.SOFTAIL_2010.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2010));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			//Dyna
			else if(bike.getVin().substring(4,5).equals("G"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.DYNA_2010.ecuVersion());
				setBikeType(Constants.biketype.DYNA_2010);
				setYear(Constants.biketype.DYNA_2010.getYear());
				setModel(Constants.biketype.DYNA_2010.getModel());
				setWebModel(Constants.biketype.DYNA_2010.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.DYNA_2010));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}//Touring
			else if(bike.getVin().substring(4,5).equals("M") ||
					bike.getVin().substring(4,5).equals("F") ||
					bike.getVin().substring(4,5).equals("K"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.TOURING_2010.ecuVersion());
				setBikeType(Constants.biketype.TOURING_2010);
				setYear(Constants.biketype.TOURING_2010.getYear());
				setModel(Constants.biketype.TOURING_2010.getModel());
				setWebModel(Constants.biketype.TOURING_2010.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.TOURING_2010));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}//CVO
			else if(isCvoSoftail())
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_SOFTAIL_2010.ecuVersion());
				setBikeType(Constants.biketype.CVO_SOFTAIL_2010);
				setYear(Constants.biketype.CVO_SOFTAIL_2010.getYear());
				setModel(Constants.biketype.CVO_SOFTAIL_2010.getModel());
				setWebModel(Constants.biketype.CVO_SOFTAIL_2010.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_SOFTAIL_2010));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else if(isCvoTouring())
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_TOURING_2010.ecuVersion());
				setBikeType(Constants.biketype.CVO_TOURING_2010);
				setYear(Constants.biketype.CVO_TOURING_2010.getYear());
				setModel(Constants.biketype.CVO_TOURING_2010.getModel());
				setWebModel(Constants.biketype.CVO_TOURING_2010.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_TOURING_2010));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2010.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_2010);
				setYear(2010);
				setModel("Unknown");
				setWebModel("Unknown");
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2010));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			break; //2010 model year
		// Model year 2011 repeats the 2009 rules with the _2011 constants.
		case 'B':
			//Sportster
			if(bike.getVin().substring(4,5).equals("L") ||
					bike.getVin().substring(4,5).equals("C"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_883_2011.ecuVersion());
				setBikeType(Constants.biketype.SPORTSTER_883_2011);
				setYear(Constants.biketype.SPORTSTER_883_2011.getYear());
				setModel(Constants.biketype.SPORTSTER_883_2011.getModel());
				setWebModel(Constants.biketype.SPORTSTER_883_2011.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_883_2011));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				if( Util.getInstance().isJ1850Sportster1200(bike.getVin()) )
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_1200_2011.ecuVersion());
					setBikeType(Constants.biketype.SPORTSTER_1200_2011);
					setYear(Constants.biketype.SPORTSTER_1200_2011.getYear());
					setModel(Constants.biketype.SPORTSTER_1200_2011.getModel());
					setWebModel(Constants.biketype.SPORTSTER_1200_2011.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_1200_2011));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}
			//Softail
			else if(bike.getVin().substring(4,5).equals("B") ||
					bike.getVin().substring(4,5).equals("J"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2011.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_2011);
				setYear(Constants.biketype.SOFTAIL_2011.getYear());
				setModel(Constants.biketype.SOFTAIL_2011.getModel());
				setWebModel(Constants.biketype.SOFTAIL_2011.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2011));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			//Dyna
			else if(bike.getVin().substring(4,5).equals("G"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.DYNA_2011.ecuVersion());
				setBikeType(Constants.biketype.DYNA_2011);
				setYear(Constants.biketype.DYNA_2011.getYear());
				setModel(Constants.biketype.DYNA_2011.getModel());
				setWebModel(Constants.biketype.DYNA_2011.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.DYNA_2011));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}//Touring
			else if(bike.getVin().substring(4,5).equals("M") ||
					bike.getVin().substring(4,5).equals("F") ||
					bike.getVin().substring(4,5).equals("K"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.TOURING_2011.ecuVersion());
				setBikeType(Constants.biketype.TOURING_2011);
				setYear(Constants.biketype.TOURING_2011.getYear());
				setModel(Constants.biketype.TOURING_2011.getModel());
				setWebModel(Constants.biketype.TOURING_2011.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.TOURING_2011));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}//CVO
			else if(isCvoSoftail())
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_SOFTAIL_2011.ecuVersion());
				setBikeType(Constants.biketype.CVO_SOFTAIL_2011);
				setYear(Constants.biketype.CVO_SOFTAIL_2011.getYear());
				setModel(Constants.biketype.CVO_SOFTAIL_2011.getModel());
				setWebModel(Constants.biketype.CVO_SOFTAIL_2011.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_SOFTAIL_2011));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else if(isCvoTouring())
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_TOURING_2011.ecuVersion());
				setBikeType(Constants.biketype.CVO_TOURING_2011);
				setYear(Constants.biketype.CVO_TOURING_2011.getYear());
				setModel(Constants.biketype.CVO_TOURING_2011.getModel());
				setWebModel(Constants.biketype.CVO_TOURING_2011.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_TOURING_2011));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2011.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_2011);
				setYear(2011);
				setModel("Unknown");
				setWebModel("Unknown");
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2011));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			break; //2011 model year
		// Model year 2012 repeats the 2009 rules except in the G branch, which splits on the two
		// characters at indices 4 and 5.
		case 'C':
			//Sportster
			if(bike.getVin().substring(4,5).equals("L") ||
					bike.getVin().substring(4,5).equals("C"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_883_2012.ecuVersion());
				setBikeType(Constants.biketype.SPORTSTER_883_2012);
				setYear(Constants.biketype.SPORTSTER_883_2012.getYear());
				setModel(Constants.biketype.SPORTSTER_883_2012.getModel());
				setWebModel(Constants.biketype.SPORTSTER_883_2012.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_883_2012));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				if( Util.getInstance().isJ1850Sportster1200(bike.getVin()) )
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_1200_2012.ecuVersion());
					setBikeType(Constants.biketype.SPORTSTER_1200_2012);
					setYear(Constants.biketype.SPORTSTER_1200_2012.getYear());
					setModel(Constants.biketype.SPORTSTER_1200_2012.getModel());
					setWebModel(Constants.biketype.SPORTSTER_1200_2012.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_1200_2012));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}
			//Softail
			else if(bike.getVin().substring(4,5).equals("B") ||
					bike.getVin().substring(4,5).equals("J"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2012.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_2012);
				setYear(Constants.biketype.SOFTAIL_2012.getYear());
				setModel(Constants.biketype.SOFTAIL_2012.getModel());
				setWebModel(Constants.biketype.SOFTAIL_2012.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2012));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			//Dyna
			else if(bike.getVin().substring(4,5).equals("G"))
			{
				// GZ at indices 4 and 5 selects SWITCHBACK_2012; any other G code keeps DYNA_2012.
				// For example, G followed by Z picks the switchback constant, G followed by S the
				// dyna one.
				if (bike.getVin().substring(4,6).equals("GZ")){
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SWITCHBACK_2012.ecuVersion());
					setBikeType(Constants.biketype.SWITCHBACK_2012);
					setYear(Constants.biketype.SWITCHBACK_2012.getYear());
					setModel(Constants.biketype.SWITCHBACK_2012.getModel());
					setWebModel(Constants.biketype.SWITCHBACK_2012.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.SWITCHBACK_2012));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}else{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.DYNA_2012.ecuVersion());
					setBikeType(Constants.biketype.DYNA_2012);
					setYear(Constants.biketype.DYNA_2012.getYear());
					setModel(Constants.biketype.DYNA_2012.getModel());
					setWebModel(Constants.biketype.DYNA_2012.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.DYNA_2012));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}//Touring
			else if(bike.getVin().substring(4,5).equals("M") ||
					bike.getVin().substring(4,5).equals("F") ||
					bike.getVin().substring(4,5).equals("K"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.TOURING_2012.ecuVersion());
				setBikeType(Constants.biketype.TOURING_2012);
				setYear(Constants.biketype.TOURING_2012.getYear());
				setModel(Constants.biketype.TOURING_2012.getModel());
				setWebModel(Constants.biketype.TOURING_2012.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.TOURING_2012));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}//CVO
			else if(isCvoSoftail())
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_SOFTAIL_2012.ecuVersion());
				setBikeType(Constants.biketype.CVO_SOFTAIL_2012);
				setYear(Constants.biketype.CVO_SOFTAIL_2012.getYear());
				setModel(Constants.biketype.CVO_SOFTAIL_2012.getModel());
				setWebModel(Constants.biketype.CVO_SOFTAIL_2012.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_SOFTAIL_2012));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else if(isCvoTouring())
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_TOURING_2012.ecuVersion());
				setBikeType(Constants.biketype.CVO_TOURING_2012);
				setYear(Constants.biketype.CVO_TOURING_2012.getYear());
				setModel(Constants.biketype.CVO_TOURING_2012.getModel());
				setWebModel(Constants.biketype.CVO_TOURING_2012.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_TOURING_2012));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2012.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_2012);
				setYear(2012);
				setModel("Unknown");
				setWebModel("Unknown");
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2012));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			break; //2012 model year
		// Model year 2013: like 2012, but the dyna branch also takes V at index 4; a V code can
		// never read GZ at indices 4 and 5, so V always ends as DYNA_2013.
		case 'D':
			//Sportster
			if(bike.getVin().substring(4,5).equals("L") ||
					bike.getVin().substring(4,5).equals("C"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_883_2013.ecuVersion());
				setBikeType(Constants.biketype.SPORTSTER_883_2013);
				setYear(Constants.biketype.SPORTSTER_883_2013.getYear());
				setModel(Constants.biketype.SPORTSTER_883_2013.getModel());
				setWebModel(Constants.biketype.SPORTSTER_883_2013.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_883_2013));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				if( Util.getInstance().isJ1850Sportster1200(bike.getVin()) )
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_1200_2013.ecuVersion());
					setBikeType(Constants.biketype.SPORTSTER_1200_2013);
					setYear(Constants.biketype.SPORTSTER_1200_2013.getYear());
					setModel(Constants.biketype.SPORTSTER_1200_2013.getModel());
					setWebModel(Constants.biketype.SPORTSTER_1200_2013.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_1200_2013));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}
			//Softail
			else if(bike.getVin().substring(4,5).equals("B") ||
					bike.getVin().substring(4,5).equals("J"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2013.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_2013);
				setYear(Constants.biketype.SOFTAIL_2013.getYear());
				setModel(Constants.biketype.SOFTAIL_2013.getModel());
				setWebModel(Constants.biketype.SOFTAIL_2013.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2013));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			//Dyna
			else if(bike.getVin().substring(4,5).equals("G") ||
					bike.getVin().substring(4,5).equals("V"))
			{
				if(bike.getVin().substring(4,6).equals("GZ"))
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SWITCHBACK_2013.ecuVersion());
					setBikeType(Constants.biketype.SWITCHBACK_2013);
					setYear(Constants.biketype.SWITCHBACK_2013.getYear());
					setModel(Constants.biketype.SWITCHBACK_2013.getModel());
					setWebModel(Constants.biketype.SWITCHBACK_2013.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.SWITCHBACK_2013));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}else
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.DYNA_2013.ecuVersion());
					setBikeType(Constants.biketype.DYNA_2013);
					setYear(Constants.biketype.DYNA_2013.getYear());
					setModel(Constants.biketype.DYNA_2013.getModel());
					setWebModel(Constants.biketype.DYNA_2013.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.DYNA_2013));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}//Touring
			else if(bike.getVin().substring(4,5).equals("M") ||
					bike.getVin().substring(4,5).equals("F") ||
					bike.getVin().substring(4,5).equals("K"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.TOURING_2013.ecuVersion());
				setBikeType(Constants.biketype.TOURING_2013);
				setYear(Constants.biketype.TOURING_2013.getYear());
				setModel(Constants.biketype.TOURING_2013.getModel());
				setWebModel(Constants.biketype.TOURING_2013.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.TOURING_2013));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}//CVO
			else if(isCvoSoftail())
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_SOFTAIL_2013.ecuVersion());
				setBikeType(Constants.biketype.CVO_SOFTAIL_2013);
				setYear(Constants.biketype.CVO_SOFTAIL_2013.getYear());
				setModel(Constants.biketype.CVO_SOFTAIL_2013.getModel());
				setWebModel(Constants.biketype.CVO_SOFTAIL_2013.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_SOFTAIL_2013));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else if(isCvoTouring())
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_TOURING_2013.ecuVersion());
				setBikeType(Constants.biketype.CVO_TOURING_2013);
				setYear(Constants.biketype.CVO_TOURING_2013.getYear());
				setModel(Constants.biketype.CVO_TOURING_2013.getModel());
				setWebModel(Constants.biketype.CVO_TOURING_2013.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_TOURING_2013));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2013.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_2013);
				setYear(2013);
				setModel("Unknown");
				setWebModel("Unknown");
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2013));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			break; //2013 model year
		// Model year 2014 changes three rules: the 1200 check reads index 6 directly instead of
		// calling Util, M at index 4 now selects TRIKE_2014 rather than touring, and the CVO
		// branches compare fixed codes in place of the helper methods.
		case 'E':
			//Sportster
			if(bike.getVin().substring(4,5).equals("L") ||
					bike.getVin().substring(4,5).equals("C"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_883_2014.ecuVersion());
				setBikeType(Constants.biketype.SPORTSTER_883_2014);
				setYear(Constants.biketype.SPORTSTER_883_2014.getYear());
				setModel(Constants.biketype.SPORTSTER_883_2014.getModel());
				setWebModel(Constants.biketype.SPORTSTER_883_2014.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_883_2014));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				// A 3 at index 6 upgrades the 883 choice to SPORTSTER_1200_2014; any other
				// character there keeps the 883 values already written. The same test is used
				// through the 2020 case.
				if( bike.getVin().substring(6,7).equals("3") )
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_1200_2014.ecuVersion());
					setBikeType(Constants.biketype.SPORTSTER_1200_2014);
					setYear(Constants.biketype.SPORTSTER_1200_2014.getYear());
					setModel(Constants.biketype.SPORTSTER_1200_2014.getModel());
					setWebModel(Constants.biketype.SPORTSTER_1200_2014.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_1200_2014));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}
			//Softail
			else if(bike.getVin().substring(4,5).equals("B") ||
					bike.getVin().substring(4,5).equals("J"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2014.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_2014);
				setYear(Constants.biketype.SOFTAIL_2014.getYear());
				setModel(Constants.biketype.SOFTAIL_2014.getModel());
				setWebModel(Constants.biketype.SOFTAIL_2014.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2014));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			//Dyna
			else if(bike.getVin().substring(4,5).equals("G") ||
					bike.getVin().substring(4,5).equals("V"))
			{
				if(bike.getVin().substring(4,6).equals("GZ"))
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SWITCHBACK_2014.ecuVersion());
					setBikeType(Constants.biketype.SWITCHBACK_2014);
					setYear(Constants.biketype.SWITCHBACK_2014.getYear());
					setModel(Constants.biketype.SWITCHBACK_2014.getModel());
					setWebModel(Constants.biketype.SWITCHBACK_2014.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.SWITCHBACK_2014));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}else
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.DYNA_2014.ecuVersion());
					setBikeType(Constants.biketype.DYNA_2014);
					setYear(Constants.biketype.DYNA_2014.getYear());
					setModel(Constants.biketype.DYNA_2014.getModel());
					setWebModel(Constants.biketype.DYNA_2014.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.DYNA_2014));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}//Touring
			else if(bike.getVin().substring(4,5).equals("F") ||
					bike.getVin().substring(4,5).equals("K"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.TOURING_2014.ecuVersion());
				setBikeType(Constants.biketype.TOURING_2014);
				setYear(Constants.biketype.TOURING_2014.getYear());
				setModel(Constants.biketype.TOURING_2014.getModel());
				setWebModel(Constants.biketype.TOURING_2014.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.TOURING_2014));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}// Trike
			else if(bike.getVin().substring(4,5).equals("M") ) {
				// Tested after F and K, so only an M at index 4 reaches here; the TRIKE_ constants
				// follow the same write pattern as the other branches.
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.TRIKE_2014.ecuVersion());
				setBikeType(Constants.biketype.TRIKE_2014);
				setYear(Constants.biketype.TRIKE_2014.getYear());
				setModel(Constants.biketype.TRIKE_2014.getModel());
				setWebModel(Constants.biketype.TRIKE_2014.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.TRIKE_2014));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}//CVO
			else if(bike.getVin().substring(4,6).equals("TF") ||
					bike.getVin().substring(4,6).equals("TD"))
			{
				// TF or TD at indices 4 and 5 gives CVO_SOFTAIL_2014 and TE or PG gives
				// CVO_TOURING_2014; codes the helpers accepted in earlier years, such as PZ or
				// TC8, reach the fallback in this case.
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_SOFTAIL_2014.ecuVersion());
				setBikeType(Constants.biketype.CVO_SOFTAIL_2014);
				setYear(Constants.biketype.CVO_SOFTAIL_2014.getYear());
				setModel(Constants.biketype.CVO_SOFTAIL_2014.getModel());
				setWebModel(Constants.biketype.CVO_SOFTAIL_2014.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_SOFTAIL_2014));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else if(bike.getVin().substring(4,6).equals("TE") ||
					bike.getVin().substring(4,6).equals("PG"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_TOURING_2014.ecuVersion());
				setBikeType(Constants.biketype.CVO_TOURING_2014);
				setYear(Constants.biketype.CVO_TOURING_2014.getYear());
				setModel(Constants.biketype.CVO_TOURING_2014.getModel());
				setWebModel(Constants.biketype.CVO_TOURING_2014.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_TOURING_2014));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else
			{
				// Fallback for 2014: year, model and web model are written before the type here,
				// an order with no effect on the result because each setter only assigns its own
				// field.
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2014.ecuVersion());
				setYear(2014);
				setModel("Unknown");
				setWebModel("Unknown");
				setBikeType(Constants.biketype.SOFTAIL_2014);
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2014));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			break; //2014 model year
		// Model year 2015 adds a family tested first: N at index 4 picks STREET_750_2015, upgraded
		// to STREET_500_2015 when index 5 is A. The same Street test heads every case through
		// 2020.
		case 'F':
			//Street
			if(bike.getVin().substring(4,5).equals("N") )
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.STREET_750_2015.ecuVersion());
				setBikeType(Constants.biketype.STREET_750_2015);
				setYear(Constants.biketype.STREET_750_2015.getYear());
				setModel(Constants.biketype.STREET_750_2015.getModel());
				setWebModel(Constants.biketype.STREET_750_2015.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.STREET_750_2015));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				// Same override pattern as the 1200 check: the 750 values are written first and
				// replaced in full when index 5 is A.
				if(bike.getVin().substring(5,6).equals("A"))
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.STREET_500_2015.ecuVersion());
					setBikeType(Constants.biketype.STREET_500_2015);
					setYear(Constants.biketype.STREET_500_2015.getYear());
					setModel(Constants.biketype.STREET_500_2015.getModel());
					setWebModel(Constants.biketype.STREET_500_2015.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.STREET_500_2015));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}
			//Sportster
			else if(bike.getVin().substring(4,5).equals("L") ||
					bike.getVin().substring(4,5).equals("C"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_883_2015.ecuVersion());
				setBikeType(Constants.biketype.SPORTSTER_883_2015);
				setYear(Constants.biketype.SPORTSTER_883_2015.getYear());
				setModel(Constants.biketype.SPORTSTER_883_2015.getModel());
				setWebModel(Constants.biketype.SPORTSTER_883_2015.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_883_2015));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				if( bike.getVin().substring(6,7).equals("3") )
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_1200_2015.ecuVersion());
					setBikeType(Constants.biketype.SPORTSTER_1200_2015);
					setYear(Constants.biketype.SPORTSTER_1200_2015.getYear());
					setModel(Constants.biketype.SPORTSTER_1200_2015.getModel());
					setWebModel(Constants.biketype.SPORTSTER_1200_2015.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_1200_2015));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}
			//Softail
			else if(bike.getVin().substring(4,5).equals("B") ||
					bike.getVin().substring(4,5).equals("J"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2015.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_2015);
				setYear(Constants.biketype.SOFTAIL_2015.getYear());
				setModel(Constants.biketype.SOFTAIL_2015.getModel());
				setWebModel(Constants.biketype.SOFTAIL_2015.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2015));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			//Dyna
			else if(bike.getVin().substring(4,5).equals("G") ||
					bike.getVin().substring(4,5).equals("V"))
			{
				if(bike.getVin().substring(4,6).equals("GZ"))
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SWITCHBACK_2015.ecuVersion());
					setBikeType(Constants.biketype.SWITCHBACK_2015);
					setYear(Constants.biketype.SWITCHBACK_2015.getYear());
					setModel(Constants.biketype.SWITCHBACK_2015.getModel());
					setWebModel(Constants.biketype.SWITCHBACK_2015.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.SWITCHBACK_2015));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}else
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.DYNA_2015.ecuVersion());
					setBikeType(Constants.biketype.DYNA_2015);
					setYear(Constants.biketype.DYNA_2015.getYear());
					setModel(Constants.biketype.DYNA_2015.getModel());
					setWebModel(Constants.biketype.DYNA_2015.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.DYNA_2015));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}//Touring
			else if(bike.getVin().substring(4,5).equals("F") ||
					bike.getVin().substring(4,5).equals("K"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.TOURING_2015.ecuVersion());
				setBikeType(Constants.biketype.TOURING_2015);
				setYear(Constants.biketype.TOURING_2015.getYear());
				setModel(Constants.biketype.TOURING_2015.getModel());
				setWebModel(Constants.biketype.TOURING_2015.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.TOURING_2015));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}// Trike
			else if(bike.getVin().substring(4,5).equals("M") ) {
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.TRIKE_2015.ecuVersion());
				setBikeType(Constants.biketype.TRIKE_2015);
				setYear(Constants.biketype.TRIKE_2015.getYear());
				setModel(Constants.biketype.TRIKE_2015.getModel());
				setWebModel(Constants.biketype.TRIKE_2015.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.TRIKE_2015));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}//CVO
			else if(bike.getVin().substring(4,6).equals("TF"))
			{
				// In the 2015 case only TF gives CVO_SOFTAIL_2015; TD, accepted in 2014, now
				// reaches the fallback.
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_SOFTAIL_2015.ecuVersion());
				setBikeType(Constants.biketype.CVO_SOFTAIL_2015);
				setYear(Constants.biketype.CVO_SOFTAIL_2015.getYear());
				setModel(Constants.biketype.CVO_SOFTAIL_2015.getModel());
				setWebModel(Constants.biketype.CVO_SOFTAIL_2015.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_SOFTAIL_2015));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else if(bike.getVin().substring(4,6).equals("TE") || bike.getVin().substring(4,6).equals("TA") || bike.getVin().substring(4,6).equals("PX"))
			{
				// TE, TA or PX at indices 4 and 5 selects CVO_TOURING_2015; PG, accepted in 2014,
				// no longer does.
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_TOURING_2015.ecuVersion());
				setBikeType(Constants.biketype.CVO_TOURING_2015);
				setYear(Constants.biketype.CVO_TOURING_2015.getYear());
				setModel(Constants.biketype.CVO_TOURING_2015.getModel());
				setWebModel(Constants.biketype.CVO_TOURING_2015.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_TOURING_2015));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2015.ecuVersion());
				setYear(2015);
				setModel("Unknown");
				setWebModel("Unknown");
				setBikeType(Constants.biketype.SOFTAIL_2015);
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2015));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			break; //2015 model year
		// Model year 2016 keeps the 2015 order and adds three refinements: a GS8 test in the dyna
		// branch, a TG9 code in the CVO softail branch, and a slim or fat-boy test just before the
		// fallback.
		case 'G':
			//Street
			if(bike.getVin().substring(4,5).equals("N") )
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.STREET_750_2016.ecuVersion());
				setBikeType(Constants.biketype.STREET_750_2016);
				setYear(Constants.biketype.STREET_750_2016.getYear());
				setModel(Constants.biketype.STREET_750_2016.getModel());
				setWebModel(Constants.biketype.STREET_750_2016.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.STREET_750_2016));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				if(bike.getVin().substring(5,6).equals("A"))
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.STREET_500_2016.ecuVersion());
					setBikeType(Constants.biketype.STREET_500_2016);
					setYear(Constants.biketype.STREET_500_2016.getYear());
					setModel(Constants.biketype.STREET_500_2016.getModel());
					setWebModel(Constants.biketype.STREET_500_2016.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.STREET_500_2016));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}
			//Sportster
			else if(bike.getVin().substring(4,5).equals("L") ||
					bike.getVin().substring(4,5).equals("C"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_883_2016.ecuVersion());
				setBikeType(Constants.biketype.SPORTSTER_883_2016);
				setYear(Constants.biketype.SPORTSTER_883_2016.getYear());
				setModel(Constants.biketype.SPORTSTER_883_2016.getModel());
				setWebModel(Constants.biketype.SPORTSTER_883_2016.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_883_2016));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				if( bike.getVin().substring(6,7).equals("3") )
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_1200_2016.ecuVersion());
					setBikeType(Constants.biketype.SPORTSTER_1200_2016);
					setYear(Constants.biketype.SPORTSTER_1200_2016.getYear());
					setModel(Constants.biketype.SPORTSTER_1200_2016.getModel());
					setWebModel(Constants.biketype.SPORTSTER_1200_2016.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_1200_2016));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}
			//Softail
			else if(bike.getVin().substring(4,5).equals("B") ||
					bike.getVin().substring(4,5).equals("J"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2016.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_2016);
				setYear(Constants.biketype.SOFTAIL_2016.getYear());
				setModel(Constants.biketype.SOFTAIL_2016.getModel());
				setWebModel(Constants.biketype.SOFTAIL_2016.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2016));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			//Dyna
			else if(bike.getVin().substring(4,5).equals("G") ||
					bike.getVin().substring(4,5).equals("V"))
			{
				if(bike.getVin().substring(4,7).equals("GS8"))
				{
					// GS8 at indices 4 to 6 is tested before GZ and always selects DYNA_2016_S;
					// other G or V codes then choose SWITCHBACK_2016 for GZ and DYNA_2016 for
					// anything else.
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.DYNA_2016_S.ecuVersion());
					setBikeType(Constants.biketype.DYNA_2016_S);
					setYear(Constants.biketype.DYNA_2016_S.getYear());
					setModel(Constants.biketype.DYNA_2016_S.getModel());
					setWebModel(Constants.biketype.DYNA_2016_S.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.DYNA_2016_S));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
				else if(bike.getVin().substring(4,6).equals("GZ"))
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SWITCHBACK_2016.ecuVersion());
					setBikeType(Constants.biketype.SWITCHBACK_2016);
					setYear(Constants.biketype.SWITCHBACK_2016.getYear());
					setModel(Constants.biketype.SWITCHBACK_2016.getModel());
					setWebModel(Constants.biketype.SWITCHBACK_2016.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.SWITCHBACK_2016));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
				else
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.DYNA_2016.ecuVersion());
					setBikeType(Constants.biketype.DYNA_2016);
					setYear(Constants.biketype.DYNA_2016.getYear());
					setModel(Constants.biketype.DYNA_2016.getModel());
					setWebModel(Constants.biketype.DYNA_2016.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.DYNA_2016));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}//Touring
			else if(bike.getVin().substring(4,5).equals("F") ||
					bike.getVin().substring(4,5).equals("K"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.TOURING_2016.ecuVersion());
				setBikeType(Constants.biketype.TOURING_2016);
				setYear(Constants.biketype.TOURING_2016.getYear());
				setModel(Constants.biketype.TOURING_2016.getModel());
				setWebModel(Constants.biketype.TOURING_2016.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.TOURING_2016));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}// Trike
			else if(bike.getVin().substring(4,5).equals("M") ) {
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.TRIKE_2016.ecuVersion());
				setBikeType(Constants.biketype.TRIKE_2016);
				setYear(Constants.biketype.TRIKE_2016.getYear());
				setModel(Constants.biketype.TRIKE_2016.getModel());
				setWebModel(Constants.biketype.TRIKE_2016.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.TRIKE_2016));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}//CVO
			else if(bike.getVin().substring(4,6).equals("TF") ||
					bike.getVin().substring(4,7).equals("TG9"))
			{
				// TF or TG9 both give CVO_SOFTAIL_2016 as type and maps; a TG9 code differs only
				// in demo mode, where its ECU version comes from CVO_SOFTAIL_2016_617 instead.
				if(AppState.getInstance().inDemoMode()) {
					if(bike.getVin().substring(4,7).equals("TG9")) {
						setEcuVersion(Constants.biketype.CVO_SOFTAIL_2016_617.ecuVersion());
					}else {
						setEcuVersion(Constants.biketype.CVO_SOFTAIL_2016.ecuVersion());
					}
				}
				setBikeType(Constants.biketype.CVO_SOFTAIL_2016);
				setYear(Constants.biketype.CVO_SOFTAIL_2016.getYear());
				setModel(Constants.biketype.CVO_SOFTAIL_2016.getModel());
				setWebModel(Constants.biketype.CVO_SOFTAIL_2016.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_SOFTAIL_2016));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else if(bike.getVin().substring(4,6).equals("TE") ||
					bike.getVin().substring(4,6).equals("TA") ||
					bike.getVin().substring(4,6).equals("PX"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_TOURING_2016.ecuVersion());
				setBikeType(Constants.biketype.CVO_TOURING_2016);
				setYear(Constants.biketype.CVO_TOURING_2016.getYear());
				setModel(Constants.biketype.CVO_TOURING_2016.getModel());
				setWebModel(Constants.biketype.CVO_TOURING_2016.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_TOURING_2016));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else if((bike.getVin().substring(4,5).equals("J") ||
					bike.getVin().substring(6,7).equals("9")) &&
					(bike.getVin().substring(5,6).equals("S") || bike.getVin().substring(5,6).equals("T")))
			{
				// A sixth character other than "S" or "T" goes on to the generic Softail fallback
				// below.
				if(bike.getVin().substring(5,6).equals("S"))
				{
					// Reached when index 5 is S or T and either index 4 is J or index 6 is 9,
					// after every earlier test failed. Example: PS9 at indices 4 to 6 matches no
					// earlier branch, then S at index 5 selects SOFTAIL_SLIM_2016_S; PT9 would
					// select the FATBOY constant.
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_SLIM_2016_S.ecuVersion());
					setBikeType(Constants.biketype.SOFTAIL_SLIM_2016_S);
					setYear(Constants.biketype.SOFTAIL_SLIM_2016_S.getYear());
					setModel(Constants.biketype.SOFTAIL_SLIM_2016_S.getModel());
					setWebModel(Constants.biketype.SOFTAIL_SLIM_2016_S.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_SLIM_2016_S));
				}else if(bike.getVin().substring(5,6).equals("T"))
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_FATBOY_2016_S.ecuVersion());
					setBikeType(Constants.biketype.SOFTAIL_FATBOY_2016_S);
					setYear(Constants.biketype.SOFTAIL_FATBOY_2016_S.getYear());
					setModel(Constants.biketype.SOFTAIL_FATBOY_2016_S.getModel());
					setWebModel(Constants.biketype.SOFTAIL_FATBOY_2016_S.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_FATBOY_2016_S));
				}
				// Opened once for both inner choices, after whichever of them ran.
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2016.ecuVersion());
				setYear(2016);
				setModel("Unknown");
				setWebModel("Unknown");
				setBikeType(Constants.biketype.SOFTAIL_2016);
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2016));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			break; //2016 model year
		// Model year 2017 follows the 2016 rules except that the dyna branch has no GZ test: GS8
		// gives DYNA_2017_S and every other G or V code gives DYNA_2017.
		case 'H':
			//Street
			if(bike.getVin().substring(4,5).equals("N") )
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.STREET_750_2017.ecuVersion());
				setBikeType(Constants.biketype.STREET_750_2017);
				setYear(Constants.biketype.STREET_750_2017.getYear());
				setModel(Constants.biketype.STREET_750_2017.getModel());
				setWebModel(Constants.biketype.STREET_750_2017.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.STREET_750_2017));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				if(bike.getVin().substring(5,6).equals("A"))
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.STREET_500_2017.ecuVersion());
					setBikeType(Constants.biketype.STREET_500_2017);
					setYear(Constants.biketype.STREET_500_2017.getYear());
					setModel(Constants.biketype.STREET_500_2017.getModel());
					setWebModel(Constants.biketype.STREET_500_2017.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.STREET_500_2017));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}
			//Sportster
			else if(bike.getVin().substring(4,5).equals("L") ||
					bike.getVin().substring(4,5).equals("C"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_883_2017.ecuVersion());
				setBikeType(Constants.biketype.SPORTSTER_883_2017);
				setYear(Constants.biketype.SPORTSTER_883_2017.getYear());
				setModel(Constants.biketype.SPORTSTER_883_2017.getModel());
				setWebModel(Constants.biketype.SPORTSTER_883_2017.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_883_2017));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				if( bike.getVin().substring(6,7).equals("3") )
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_1200_2017.ecuVersion());
					setBikeType(Constants.biketype.SPORTSTER_1200_2017);
					setYear(Constants.biketype.SPORTSTER_1200_2017.getYear());
					setModel(Constants.biketype.SPORTSTER_1200_2017.getModel());
					setWebModel(Constants.biketype.SPORTSTER_1200_2017.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_1200_2017));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}
			//Softail
			else if(bike.getVin().substring(4,5).equals("B") ||
					bike.getVin().substring(4,5).equals("J"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2017.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_2017);
				setYear(Constants.biketype.SOFTAIL_2017.getYear());
				setModel(Constants.biketype.SOFTAIL_2017.getModel());
				setWebModel(Constants.biketype.SOFTAIL_2017.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2017));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			//Dyna
			else if(bike.getVin().substring(4,5).equals("G") ||
					bike.getVin().substring(4,5).equals("V"))
			{
				if(bike.getVin().substring(4,7).equals("GS8"))
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.DYNA_2017_S.ecuVersion());
					setBikeType(Constants.biketype.DYNA_2017_S);
					setYear(Constants.biketype.DYNA_2017_S.getYear());
					setModel(Constants.biketype.DYNA_2017_S.getModel());
					setWebModel(Constants.biketype.DYNA_2017_S.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.DYNA_2017_S));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
				else
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.DYNA_2017.ecuVersion());
					setBikeType(Constants.biketype.DYNA_2017);
					setYear(Constants.biketype.DYNA_2017.getYear());
					setModel(Constants.biketype.DYNA_2017.getModel());
					setWebModel(Constants.biketype.DYNA_2017.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.DYNA_2017));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}//Touring
			else if(bike.getVin().substring(4,5).equals("F") ||
					bike.getVin().substring(4,5).equals("K"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.TOURING_2017.ecuVersion());
				setBikeType(Constants.biketype.TOURING_2017);
				setYear(Constants.biketype.TOURING_2017.getYear());
				setModel(Constants.biketype.TOURING_2017.getModel());
				setWebModel(Constants.biketype.TOURING_2017.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.TOURING_2017));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}// Trike
			else if(bike.getVin().substring(4,5).equals("M") ) {
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.TRIKE_2017.ecuVersion());
				setBikeType(Constants.biketype.TRIKE_2017);
				setYear(Constants.biketype.TRIKE_2017.getYear());
				setModel(Constants.biketype.TRIKE_2017.getModel());
				setWebModel(Constants.biketype.TRIKE_2017.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.TRIKE_2017));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}//CVO
			else if(bike.getVin().substring(4,6).equals("TF") ||
					bike.getVin().substring(4,7).equals("TG9"))
			{
				if(AppState.getInstance().inDemoMode()) {
					if(bike.getVin().substring(4,7).equals("TG9")) {
						// Demo-mode ECU version for a TG9 code comes from CVO_SOFTAIL_2017_617,
						// while type and maps stay CVO_SOFTAIL_2017, as in the 2016 case.
						setEcuVersion(Constants.biketype.CVO_SOFTAIL_2017_617.ecuVersion());
					}else {
						setEcuVersion(Constants.biketype.CVO_SOFTAIL_2017.ecuVersion());
					}
				}
				setBikeType(Constants.biketype.CVO_SOFTAIL_2017);
				setYear(Constants.biketype.CVO_SOFTAIL_2017.getYear());
				setModel(Constants.biketype.CVO_SOFTAIL_2017.getModel());
				setWebModel(Constants.biketype.CVO_SOFTAIL_2017.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_SOFTAIL_2017));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else if(bike.getVin().substring(4,6).equals("TE") ||
					bike.getVin().substring(4,6).equals("TA") ||
					bike.getVin().substring(4,6).equals("PX"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_TOURING_2017.ecuVersion());
				setBikeType(Constants.biketype.CVO_TOURING_2017);
				setYear(Constants.biketype.CVO_TOURING_2017.getYear());
				setModel(Constants.biketype.CVO_TOURING_2017.getModel());
				setWebModel(Constants.biketype.CVO_TOURING_2017.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_TOURING_2017));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else if((bike.getVin().substring(4,5).equals("J") ||
					bike.getVin().substring(6,7).equals("9")) &&
					(bike.getVin().substring(5,6).equals("S") || bike.getVin().substring(5,6).equals("T")))
			{
				if(bike.getVin().substring(5,6).equals("S"))
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_SLIM_2017_S.ecuVersion());
					setBikeType(Constants.biketype.SOFTAIL_SLIM_2017_S);
					setYear(Constants.biketype.SOFTAIL_SLIM_2017_S.getYear());
					setModel(Constants.biketype.SOFTAIL_SLIM_2017_S.getModel());
					setWebModel(Constants.biketype.SOFTAIL_SLIM_2017_S.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_SLIM_2017_S));
				}else if(bike.getVin().substring(5,6).equals("T"))
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_FATBOY_2017_S.ecuVersion());
					setBikeType(Constants.biketype.SOFTAIL_FATBOY_2017_S);
					setYear(Constants.biketype.SOFTAIL_FATBOY_2017_S.getYear());
					setModel(Constants.biketype.SOFTAIL_FATBOY_2017_S.getModel());
					setWebModel(Constants.biketype.SOFTAIL_FATBOY_2017_S.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_FATBOY_2017_S));
				}
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2017.ecuVersion());
				setYear(2017);
				setModel("Unknown");
				setWebModel("Unknown");
				setBikeType(Constants.biketype.SOFTAIL_2017);
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2017));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			break; //2017 model year
		// Model year 2018 reorganises the tests: Y at index 4 now marks the softail family, and B,
		// J, G and V have no branch of their own, so they end in the SOFTAIL_2018 fallback with
		// model Unknown.
		case 'J' :
			//Street
			if(bike.getVin().substring(4,5).equals("N") )
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.STREET_750_2018.ecuVersion());
				setBikeType(Constants.biketype.STREET_750_2018);
				setYear(Constants.biketype.STREET_750_2018.getYear());
				setModel(Constants.biketype.STREET_750_2018.getModel());
				setWebModel(Constants.biketype.STREET_750_2018.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.STREET_750_2018));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				if(bike.getVin().substring(5,6).equals("A"))
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.STREET_500_2018.ecuVersion());
					setBikeType(Constants.biketype.STREET_500_2018);
					setYear(Constants.biketype.STREET_500_2018.getYear());
					setModel(Constants.biketype.STREET_500_2018.getModel());
					setWebModel(Constants.biketype.STREET_500_2018.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.STREET_500_2018));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}
			//Sportster
			else if(bike.getVin().substring(4,5).equals("L") ||
					bike.getVin().substring(4,5).equals("C"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_883_2018.ecuVersion());
				setBikeType(Constants.biketype.SPORTSTER_883_2018);
				setYear(Constants.biketype.SPORTSTER_883_2018.getYear());
				setModel(Constants.biketype.SPORTSTER_883_2018.getModel());
				setWebModel(Constants.biketype.SPORTSTER_883_2018.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_883_2018));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				if( bike.getVin().substring(6,7).equals("3") )
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_1200_2018.ecuVersion());
					setBikeType(Constants.biketype.SPORTSTER_1200_2018);
					setYear(Constants.biketype.SPORTSTER_1200_2018.getYear());
					setModel(Constants.biketype.SPORTSTER_1200_2018.getModel());
					setWebModel(Constants.biketype.SPORTSTER_1200_2018.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_1200_2018));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}
			//Softail
			else if(bike.getVin().substring(4,5).equals("Y"))
			{
				// From this case on the softail family is keyed on Y at index 4 instead of B or J;
				// any Y at index 4 takes this branch.
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2018.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_2018);
				setYear(Constants.biketype.SOFTAIL_2018.getYear());
				setModel(Constants.biketype.SOFTAIL_2018.getModel());
				setWebModel(Constants.biketype.SOFTAIL_2018.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2018));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}//Touring
			else if(bike.getVin().substring(4,5).equals("F") ||
					bike.getVin().substring(4,5).equals("K"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.TOURING_2018.ecuVersion());
				setBikeType(Constants.biketype.TOURING_2018);
				setYear(Constants.biketype.TOURING_2018.getYear());
				setModel(Constants.biketype.TOURING_2018.getModel());
				setWebModel(Constants.biketype.TOURING_2018.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.TOURING_2018));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}// Trike
			else if(bike.getVin().substring(4,5).equals("M") ) {
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.TRIKE_2018.ecuVersion());
				setBikeType(Constants.biketype.TRIKE_2018);
				setYear(Constants.biketype.TRIKE_2018.getYear());
				setModel(Constants.biketype.TRIKE_2018.getModel());
				setWebModel(Constants.biketype.TRIKE_2018.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.TRIKE_2018));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else if(bike.getVin().substring(4,6).equals("TH") ||
					bike.getVin().substring(4,7).equals("TEH")
					)
			{
				// TH at indices 4 and 5, or TEH at indices 4 to 6, selects CVO_SOFTAIL_2018; TCL
				// or PX in the next branch selects CVO_TOURING_2018.
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_SOFTAIL_2018.ecuVersion());
				setBikeType(Constants.biketype.CVO_SOFTAIL_2018);
				setYear(Constants.biketype.CVO_SOFTAIL_2018.getYear());
				setModel(Constants.biketype.CVO_SOFTAIL_2018.getModel());
				setWebModel(Constants.biketype.CVO_SOFTAIL_2018.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_SOFTAIL_2018));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else if(bike.getVin().substring(4,7).equals("TCL") ||
					bike.getVin().substring(4,6).equals("PX")
					)
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_TOURING_2018.ecuVersion());
				setBikeType(Constants.biketype.CVO_TOURING_2018);
				setYear(Constants.biketype.CVO_TOURING_2018.getYear());
				setModel(Constants.biketype.CVO_TOURING_2018.getModel());
				setWebModel(Constants.biketype.CVO_TOURING_2018.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_TOURING_2018));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else if(bike.getVin().substring(4,6).equals("YG"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_FATBOY_2018_S.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_FATBOY_2018_S);
				setYear(Constants.biketype.SOFTAIL_FATBOY_2018_S.getYear());
				setModel(Constants.biketype.SOFTAIL_FATBOY_2018_S.getModel());
				setWebModel(Constants.biketype.SOFTAIL_FATBOY_2018_S.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_FATBOY_2018_S));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2018.ecuVersion());
				setYear(2018);
				setModel("Unknown");
				setWebModel("Unknown");
				setBikeType(Constants.biketype.SOFTAIL_2018);
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2018));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			break; //2018 model year
		// Model year 2019: Street, 883 or 1200, touring and trike as before; the CVO codes THH,
		// TEH, TCL and PXL all select CVO_TOURING_2019, and no branch in this case selects a CVO
		// softail constant.
		case 'K' :
			//Street
			if(bike.getVin().substring(4,5).equals("N") )
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.STREET_750_2019.ecuVersion());
				setBikeType(Constants.biketype.STREET_750_2019);
				setYear(Constants.biketype.STREET_750_2019.getYear());
				setModel(Constants.biketype.STREET_750_2019.getModel());
				setWebModel(Constants.biketype.STREET_750_2019.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.STREET_750_2019));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				if(bike.getVin().substring(5,6).equals("A"))
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.STREET_500_2019.ecuVersion());
					setBikeType(Constants.biketype.STREET_500_2019);
					setYear(Constants.biketype.STREET_500_2019.getYear());
					setModel(Constants.biketype.STREET_500_2019.getModel());
					setWebModel(Constants.biketype.STREET_500_2019.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.STREET_500_2019));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}
			//Sportster
			else if(bike.getVin().substring(4,5).equals("L") ||
					bike.getVin().substring(4,5).equals("C"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_883_2019.ecuVersion());
				setBikeType(Constants.biketype.SPORTSTER_883_2019);
				setYear(Constants.biketype.SPORTSTER_883_2019.getYear());
				setModel(Constants.biketype.SPORTSTER_883_2019.getModel());
				setWebModel(Constants.biketype.SPORTSTER_883_2019.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_883_2019));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				if( bike.getVin().substring(6,7).equals("3") )
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_1200_2019.ecuVersion());
					setBikeType(Constants.biketype.SPORTSTER_1200_2019);
					setYear(Constants.biketype.SPORTSTER_1200_2019.getYear());
					setModel(Constants.biketype.SPORTSTER_1200_2019.getModel());
					setWebModel(Constants.biketype.SPORTSTER_1200_2019.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_1200_2019));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}//Touring
			else if(bike.getVin().substring(4,5).equals("F") ||
					bike.getVin().substring(4,5).equals("K"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.TOURING_2019.ecuVersion());
				setBikeType(Constants.biketype.TOURING_2019);
				setYear(Constants.biketype.TOURING_2019.getYear());
				setModel(Constants.biketype.TOURING_2019.getModel());
				setWebModel(Constants.biketype.TOURING_2019.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.TOURING_2019));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}// Trike
			else if(bike.getVin().substring(4,5).equals("M") ) {
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.TRIKE_2019.ecuVersion());
				setBikeType(Constants.biketype.TRIKE_2019);
				setYear(Constants.biketype.TRIKE_2019.getYear());
				setModel(Constants.biketype.TRIKE_2019.getModel());
				setWebModel(Constants.biketype.TRIKE_2019.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.TRIKE_2019));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else if(bike.getVin().substring(4,7).equals("THH") ||
					bike.getVin().substring(4,7).equals("TEH")
					)
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_TOURING_2019.ecuVersion());
				setBikeType(Constants.biketype.CVO_TOURING_2019);
				setYear(Constants.biketype.CVO_TOURING_2019.getYear());
				setModel(Constants.biketype.CVO_TOURING_2019.getModel());
				setWebModel(Constants.biketype.CVO_TOURING_2019.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_TOURING_2019));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else if(bike.getVin().substring(4,7).equals("TCL") ||
					bike.getVin().substring(4,7).equals("PXL"))
			{
				// TCL or PXL at indices 4 to 6 writes the same CVO_TOURING_2019 values as the THH
				// or TEH branch above.
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.CVO_TOURING_2019.ecuVersion());
				setBikeType(Constants.biketype.CVO_TOURING_2019);
				setYear(Constants.biketype.CVO_TOURING_2019.getYear());
				setModel(Constants.biketype.CVO_TOURING_2019.getModel());
				setWebModel(Constants.biketype.CVO_TOURING_2019.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.CVO_TOURING_2019));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			//Softail Fat Boy
			else if(bike.getVin().substring(4,5).equals("Y") &&
					bike.getVin().substring(6,7).equals("K") )
			{
				// Tested before the plain Y branch: Y at index 4 with K at index 6 selects
				// SOFTAIL_FATBOY_2019_S; swapping these two branches would send every Y code to
				// SOFTAIL_2019.
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_FATBOY_2019_S.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_FATBOY_2019_S);
				setYear(Constants.biketype.SOFTAIL_FATBOY_2019_S.getYear());
				setModel(Constants.biketype.SOFTAIL_FATBOY_2019_S.getModel());
				setWebModel(Constants.biketype.SOFTAIL_FATBOY_2019_S.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_FATBOY_2019_S));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			//Softail
			else if(bike.getVin().substring(4,5).equals("Y"))
			{
				// Every remaining Y code, for example one with a character other than K at index
				// 6.
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2019.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_2019);
				setYear(Constants.biketype.SOFTAIL_2019.getYear());
				setModel(Constants.biketype.SOFTAIL_2019.getModel());
				setWebModel(Constants.biketype.SOFTAIL_2019.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2019));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2019.ecuVersion());
				setYear(2019);
				setModel("Unknown");
				setWebModel("Unknown");
				setBikeType(Constants.biketype.SOFTAIL_2019);
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2019));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			break; //2019 model year

		// Model year 2020 keeps the 2019 order without any CVO branch, so CVO codes such as TCL at
		// indices 4 to 6 now reach the SOFTAIL_2020 fallback.
		case 'L' :
			//Street
			if(bike.getVin().substring(4,5).equals("N") )
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.STREET_750_2020.ecuVersion());
				setBikeType(Constants.biketype.STREET_750_2020);
				setYear(Constants.biketype.STREET_750_2020.getYear());
				setModel(Constants.biketype.STREET_750_2020.getModel());
				setWebModel(Constants.biketype.STREET_750_2020.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.STREET_750_2020));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				if(bike.getVin().substring(5,6).equals("A"))
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.STREET_500_2020.ecuVersion());
					setBikeType(Constants.biketype.STREET_500_2020);
					setYear(Constants.biketype.STREET_500_2020.getYear());
					setModel(Constants.biketype.STREET_500_2020.getModel());
					setWebModel(Constants.biketype.STREET_500_2020.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.STREET_500_2020));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}
			//Sportster
			else if(bike.getVin().substring(4,5).equals("L") ||
					bike.getVin().substring(4,5).equals("C"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_883_2020.ecuVersion());
				setBikeType(Constants.biketype.SPORTSTER_883_2020);
				setYear(Constants.biketype.SPORTSTER_883_2020.getYear());
				setModel(Constants.biketype.SPORTSTER_883_2020.getModel());
				setWebModel(Constants.biketype.SPORTSTER_883_2020.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_883_2020));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				if( bike.getVin().substring(6,7).equals("3") )
				{
					if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SPORTSTER_1200_2020.ecuVersion());
					setBikeType(Constants.biketype.SPORTSTER_1200_2020);
					setYear(Constants.biketype.SPORTSTER_1200_2020.getYear());
					setModel(Constants.biketype.SPORTSTER_1200_2020.getModel());
					setWebModel(Constants.biketype.SPORTSTER_1200_2020.getWebModel());
					setBikeMaps(new BikeMaps(Constants.biketype.SPORTSTER_1200_2020));
					setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
				}
			}//Touring
			else if(bike.getVin().substring(4,5).equals("F") ||
					bike.getVin().substring(4,5).equals("K"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.TOURING_2020.ecuVersion());
				setBikeType(Constants.biketype.TOURING_2020);
				setYear(Constants.biketype.TOURING_2020.getYear());
				setModel(Constants.biketype.TOURING_2020.getModel());
				setWebModel(Constants.biketype.TOURING_2020.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.TOURING_2020));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			// TRIKE
			else if(bike.getVin().substring(4,5).equals("M") ) {
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.TRIKE_2020.ecuVersion());
				setBikeType(Constants.biketype.TRIKE_2020);
				setYear(Constants.biketype.TRIKE_2020.getYear());
				setModel(Constants.biketype.TRIKE_2020.getModel());
				setWebModel(Constants.biketype.TRIKE_2020.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.TRIKE_2020));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			//Softail Fat Boy
			else if(bike.getVin().substring(4,5).equals("Y") &&
					bike.getVin().substring(6,7).equals("K") )
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_FATBOY_2020_S.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_FATBOY_2020_S);
				setYear(Constants.biketype.SOFTAIL_FATBOY_2020_S.getYear());
				setModel(Constants.biketype.SOFTAIL_FATBOY_2020_S.getModel());
				setWebModel(Constants.biketype.SOFTAIL_FATBOY_2020_S.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_FATBOY_2020_S));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			//Softail
			else if(bike.getVin().substring(4,5).equals("Y"))
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2020.ecuVersion());
				setBikeType(Constants.biketype.SOFTAIL_2020);
				setYear(Constants.biketype.SOFTAIL_2020.getYear());
				setModel(Constants.biketype.SOFTAIL_2020.getModel());
				setWebModel(Constants.biketype.SOFTAIL_2020.getWebModel());
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2020));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			else
			{
				if(AppState.getInstance().inDemoMode()) setEcuVersion(Constants.biketype.SOFTAIL_2020.ecuVersion());
				setYear(2020);
				setModel("Unknown");
				setWebModel("Unknown");
				setBikeType(Constants.biketype.SOFTAIL_2020);
				setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2020));
				setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			}
			break; //2020 model year
		// Any other year character, such as a digit from 0 to 6 or any lowercase letter, gives
		// year 0, type and maps for SOFTAIL_2012 and model Unknown; the ECU version is left as it
		// was even in demo mode.
		default :
			setYear(0);
			setModel("Unknown");
			setWebModel("Unknown");
			setBikeType(Constants.biketype.SOFTAIL_2012);
			setBikeMaps(new BikeMaps(Constants.biketype.SOFTAIL_2012));
			setDtcData(App.getContext().getResources().openRawResource(R.raw.dtc_generic));
			break;
		}

	}

	/**
	 * Sets only the type; nothing else is derived from it here, unlike setVin, which writes type,
	 * maps, year and names together.
	 */
	public void setBikeType(Constants.biketype type)
	{
		Bike.type = type;
	}

	public Constants.biketype getBikeType()
	{
		return type;
	}

	public void setBikeMaps(BikeMaps bikemaps)
	{
		Bike.bikemaps = bikemaps;
	}

	public BikeMaps getBikeMaps()
	{
		return bikemaps;
	}

	public void setDtcData(InputStream dtcdata)
	{
		Bike.dtcdata = dtcdata;
	}

	public InputStream getDtcData()
	{
		return dtcdata;
	}

	public String getManufacturer()
	{
		return bikemanuf;
	}

	public void setManufacturer(String bikemanuf)
	{
		Bike.bikemanuf = bikemanuf;
	}

	public String getModel()
	{
		return bikemodel;
	}

	public void setModel(String model)
	{
		Bike.bikemodel = model;
	}

	public String getWebModel()
	{
		return web_bikemodel;
	}

	public void setWebModel(String model)
	{
		Bike.web_bikemodel = model;
	}

	public String getYear()
	{
		return bikeyear;
	}

	/**
	 * Stores the year as text, so 2016 becomes the string 2016 and 0 becomes the string 0.
	 */
	public void setYear(int year)
	{
		Bike.bikeyear = String.valueOf(year);
	}

	public String getEcuCalibration()
	{
		return ecucalib;
	}

	public void setEcuCalibration(String ecucalib)
	{
		Bike.ecucalib = ecucalib;
	}

	public String getEcuPartNumber()
	{
		return ecupn;
	}

	public void setEcuPartNumber(String ecupn)
	{
		Bike.ecupn = ecupn;
	}

	public String getEcuVersion()
	{
		return ecuversion;
	}

	/**
	 * Takes the string as given; it must parse as an integer for ecuVersion() and getInjectorSize
	 * to work.
	 */
	public void setEcuVersion(String ecuversion)
	{
		Bike.ecuversion = ecuversion;
	}

	/**
	 * Stores the enum's number as a decimal string, so ECU_VERSION_617 becomes 617 and UNKNOWN
	 * becomes 0.
	 */
	public void setEcuVersion(EcuVersion ecuversion)
	{
		Bike.ecuversion = String.valueOf(ecuversion.value());
	}

	public String getCalID()
	{
		return CalID;
	}

	public void setCalID(String CalId)
	{
		Bike.CalID = CalId;
	}

	public boolean getEngConverted()
	{
		return engineConverted;
	}

	public void setEngConverted(boolean smallTb)
	{
		Bike.engineConverted = smallTb;
	}

	/***
	 * get current injector size, resolved from the ECU version on first use
	 *
	 * @return double size of injector
	 */
	public double getInjectorSize() {

		// A cached size of 0.0 triggers the lookup. Example: version text 617 parses to 617 and
		// caches 4.349. An unlisted version caches -1, which differs from 0.0, so later calls
		// return -1 without retrying; non-numeric text throws NumberFormatException from parseInt.
		if (injectorSize == 0.0)
			setInjectorSize(Integer.parseInt(getEcuVersion().trim()));

		return injectorSize;
	}

	/**
	 * Returns the cache to the unresolved state so the next getInjectorSize call repeats the
	 * ECU-version lookup, which matters after the ECU version changes.
	 */
	public void resetInjector(){
		injectorSize = 0.0;
	}

	/**
	 * Maps an ECU version number to an injector size; versions that share a size are grouped. Any
	 * number not listed, including versions the enum knows such as 9 or 941, stores -1.
	 */
	public void setInjectorSize(int ver) {

		switch (ver) {
			case 241:
			case 242:
			case 357:
			case 358:
				injectorSize = 3.914;
				break;
			case 374:
				injectorSize = 3.859;
				break;
			case 375:
				injectorSize = 3.984;
				break;
			case 414:
				injectorSize = 3.859;
				break;
			case 415:
				injectorSize = 3.859;
				break;
			case 614:
			case 617:
				injectorSize = 4.349;
				break;
			case 618:
				injectorSize = 4.349;
				break;
			case 621:
				injectorSize = 4.349;
				break;
			case 721:
			case 723:
				injectorSize = 4.384;
				break;
			case 822:
			case 823:
			case 824:
				injectorSize = 4.384;
				break;
			case 921:
				injectorSize = 4.384;
				break;
			default:
				injectorSize = -1;
				break;
		}
	}

	/**
	 * Type-based alternative to the version table. Types not listed leave the cached size
	 * unchanged, so if it was still 0.0 the next getInjectorSize falls back to the ECU-version
	 * lookup.
	 */
	public void setInjectorSize(Constants.biketype type) {

		switch (type) {
			case SOFTAIL_2011:
			case SOFTAIL_2012:
			case DYNA_2012:
			case SOFTAIL_2013:
			case DYNA_2013:
			case SOFTAIL_2014:
			case DYNA_2014:
			case SOFTAIL_2015:
			case DYNA_2015:
			case DYNA_2016:
				injectorSize = 3.914;
				break;
			case TRIKE_2014:
			case CVO_SOFTAIL_2014:
			case CVO_TOURING_2014:
			case TOURING_2014:
			case TRIKE_2015:
			case CVO_SOFTAIL_2015:
			case CVO_TOURING_2015:
			case TOURING_2015:
			case TRIKE_2016:
			case CVO_SOFTAIL_2016:
			case CVO_TOURING_2016:
			case TOURING_2016:
			case SOFTAIL_2016:
			case SOFTAIL_SLIM_2016_S:
			case SOFTAIL_FATBOY_2016_S:
			case DYNA_2016_S:
				injectorSize = 4.349;
				break;
			case STREET_750_2015:
			case STREET_500_2015:
			case SPORTSTER_883_2014:
			case SPORTSTER_1200_2014:
			case SPORTSTER_883_2015:
			case SPORTSTER_1200_2015:
			case SPORTSTER_883_2016:
			case SPORTSTER_1200_2016:
			case STREET_750_2016:
			case STREET_500_2016:
				injectorSize = 3.859;
				break;
			default:
				break;
		}
	}

	public boolean isPaired() {
		return bikepaired;
	}

	public void setPaired(boolean paired) {
		Bike.bikepaired = paired;
	}

	public boolean getOtherBikePaired() {
		return otherbikepaired;
	}

	public void setOtherBikePaired(boolean paired) {
		Bike.otherbikepaired = paired;
	}

	/**
	 * True only for bikepaired true with otherbikepaired false; every other combination gives
	 * false.
	 */
	public boolean pairedToThisBike() {
		if (!otherbikepaired && bikepaired)
			return true;
		else
			return false;
	}

	public String getUnpair() {
		return unpair;
	}

	public void setUnpair(String vin) {
		unpair = vin;
	}

	public int getActiveSlot() {
		return activeslot;
	}

	public void setActiveSlot(int slot) {
		Bike.activeslot = slot;
	}

	public String getSecuritySeed() {
		return seed;
	}

	public void setSecuritySeed(String seed) {
		Bike.seed = seed;
	}

	public String getSecurityKey() {
		return key;
	}

	public void setSecurityKey(String key) {
		Bike.key = key;
	}

	public String getSecurityMask() {
		return mask;
	}

	public void setSecurityMask(String mask) {
		Bike.mask = mask;
	}

	public int getSensor(int position) {
		return sensor[position];
	}

	public void setSensor(int position, int value) {
		sensor[position] = value;
	}

	public String getOdometerString() {

		// Both units start from the same meter count: 16093 m shows as 16.09 km or as 10.00 miles
		// (16093 / 1609.34). String.format uses the default locale, so the decimal separator can
		// be a comma.
		if (useImperialUnits())
			return String.format("%.2f", odometer_meters / 1609.34) + " miles"; // 1 mile = 1609.34 m
		else
		return String.format("%.2f", odometer_meters / 1000d) + " km";
	}

	public long getOdometer_meters() {
		return odometer_meters;
	}

	public void setOdometer_meters(Long odometer_meters) {
		Bike.odometer_meters = odometer_meters;
	}

	/**
	 * Same answer as isImperialBike, so it reads preferences on every call.
	 */
	public boolean useImperialUnits() {
		if (isImperialBike())
			return true;
		else
			return false;
	}



    public boolean getResyncStock() {
        return resyncStock;
    }

    public void setResyncStock(boolean resync) { resyncStock = resync; }

	public boolean getCalIDChanged() {
		return calIDChanged;
	}

    public void setCalIDChanged(boolean changed) { calIDChanged = changed;  }

	public String getFlashDataLogRaw() {
		return flashDataLogRaw;
	}

	public void setFlashDataLogRaw(String string) {
		this.flashDataLogRaw = string;
	}

	public boolean isImperialBike() {
		// Reads the preference file on every call; nothing is cached here.
		SharedPreferences settings = (SharedPreferences) App.getContext().getSharedPreferences(PREFS_NAME, 0);
		boolean is_imperial_bike = true;

		// A missing key yields 99, which goes to default along with any value other than 0 or 1.
		// Example: with no stored choice and a VIN starting with 1HD the result is imperial; with
		// any other prefix, or a VIN shorter than three characters, it is metric.
		switch (settings.getInt(imperialBikeKey, 99)) {
		case 0: // force NON-imperial
			is_imperial_bike = false;
			break;
		case 1: // force imperial
			is_imperial_bike = true;
			break;
		default:
			// The length test comes first so that substring(0, 3) never runs on a VIN shorter than
			// three characters.
			if (Bike.getInstance().getVin().length() < 3
					|| !Bike.getInstance().getVin().substring(0, 3)
							.equals("1HD"))
				is_imperial_bike = false;
			break;
		}

        return is_imperial_bike;
    }

	/**
	 * Plain negation of isImperialBike, with the same preference read.
	 */
	public boolean isMetricBike() {

		if (isImperialBike())
			return false;
		else
			return true;
	}

	/**
	 * Writes 1 or 0, the two values isImperialBike treats as a forced choice; once either is
	 * stored, the VIN prefix is no longer consulted. A null argument throws when unboxed in the
	 * if.
	 */
	public void setIsImperialBike(Boolean force_imperial_bike) {

		SharedPreferences settings = App.getContext().getSharedPreferences(PREFS_NAME, 0);
		SharedPreferences.Editor editor = settings.edit();

		if (force_imperial_bike)
			editor.putInt(imperialBikeKey, 1); // force imperial
		else
			editor.putInt(imperialBikeKey, 0); // force metric

		// commit writes synchronously, so an isImperialBike call right after reads the new value.
		editor.commit();
	}

	/**
	 * Sets the starting value that getNextBikeIndex hands out next.
	 */
	public void setBikeIndex(int index) {
		bikeIndex = index;
	}

	public int getNextBikeIndex() {
		// Post-increment returns the current value, then advances it: after setBikeIndex(5),
		// successive calls return 5, 6, 7.
		return bikeIndex++;
	}

	public void updateRevLimitArray(double base) {

		// Clamping limits come from the hidden table titled R.string.table_revlimit2 in the
		// current BikeMaps, so setVin or setBikeMaps must have run first.
		SingleTableParams part = getInstance().getBikeMaps().getTableParamsHidden(getInstance().getBikeMaps().getHiddenTableIndexByTitle(R.string.table_revlimit2));

		for (int i = 0; i < 9; i++) {

			// Example: base 5000 with delta -200 gives 4800; with table limits 4900 to 6000 the
			// min test raises it to 4900, while base 5000 with delta 1200 gives 6200 and is
			// lowered to 6000.
			double curr = base + revLimitDeltaArray[i];
			if (curr > part.getMax())
				curr = part.getMax();
			if (curr < part.getMin())
				curr = part.getMin();

			// set replaces in place and never grows the list, so fewer than nine existing entries
			// make it throw IndexOutOfBoundsException.
			revLimitArray.set(i, curr);
		}

	}

	/**
	 * Position 0 to 8 matches the nine-entry delta array; the int delta is widened to double on
	 * storage.
	 */
	public void setRevLimitDeltaArray(int position, int delta) {
		revLimitDeltaArray[position] = delta;
	}

	/**
	 * Empties the list; setRevLimitArray must refill at least nine entries before
	 * updateRevLimitArray can run.
	 */
	public void clearRevLimitArray() {
		revLimitArray.clear();
	}

	public void setRevLimitArray(int position, double revLimit) {
		// add inserts and shifts later entries rather than replacing, so position must be between
		// 0 and the current size; adding at positions 0, 1, 2 in turn after clearRevLimitArray
		// builds the list front to back.
		revLimitArray.add(position, revLimit);
	}

	public double getRevLimitArray(int position) {
		return revLimitArray.get(position);
	}

	public double getRevLimit() {
		return revLimit;
	}

	public void setRevLimit(double revLimit) {
		this.revLimit = revLimit;
	}

	public int getTableindex(int title) {
		// Linear scan over the grid structure's indices, comparing each table's int title with ==;
		// returns the first matching index, or -1 when none matches, including for an empty
		// structure.
		ArrayList structlist = getInstance().getBikeMaps().getGridStructure();
		for (int i = 0; i < structlist.size(); i++) {
			if (getInstance().getBikeMaps().getTableParams(i).getTitle() == title) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * Static twin of getActiveSlot reading the same field, usable without an instance.
	 */
	public static int getActiveslot() {
		return activeslot;
	}

	public static void setActiveslot(int activeslot) {
		Bike.activeslot = activeslot;
	}

	public boolean connected()
	{
		// True only when the Bluetooth serial connection reports Constants.blue.CONNECTED; any
		// other state gives false.
		if(BluetoothSPP.getInstance().getBtState() == Constants.blue.CONNECTED)
			return true;
		else
			return false;
	}

    public String wirebandState() {
        // Chooses between the two wideband status strings from connectedToWideband(), so J1850
        // ECUs always get the not-connected text and other ECUs in demo mode the connected text.
        return (Bike.getInstance().connectedToWideband())
            ? App.getContext().getString(R.string.wideband_state_connected_yes)
            : App.getContext().getString(R.string.wideband_state_connected_no);
    }

    public String wirebandFirmwareVersion()
    {
		if (Bike.getInstance().isJ1850())
			return "";

        return ( AppState.getInstance().inDemoMode() )? "0.0.0.0" : wbFirmwareVersion;
    }

    public String wirebandHardwareVersion()
    {
		// Same order as the firmware getter, with 0.0.0 as the demo text.
		if (Bike.getInstance().isJ1850())
			return "";

        return ( AppState.getInstance().inDemoMode() )? "0.0.0" : wbHardwareVersion;
    }


	public Boolean connectedToWideband() {

		// Order matters: the J1850 test runs before the demo test, so a J1850 ECU reads as not
		// connected even in demo mode. Both tests parse the ECU version string through
		// ecuVersion().
		if (Bike.getInstance().isJ1850())
			return false;

		if(AppState.getInstance().inDemoMode()) return true;

		return connectedToWideband;
	}

    public void setConnectedToWideband(Boolean whichValue) {
		// Stores the flag; false also clears both version strings so that old versions are not
		// shown after disconnecting. A null argument throws when unboxed in the test below.
		connectedToWideband = whichValue;

        // reset FW/HW values
        if (!connectedToWideband) {
            setWbFirmwareVersion("");
            setWbHardwareVersion("");
        }
    }

    public void setWbFirmwareVersion(String wbFirmwareVersion) {
        this.wbFirmwareVersion = wbFirmwareVersion;
    }

    public void setWbHardwareVersion(String wbHardwareVersion) {
        this.wbHardwareVersion = wbHardwareVersion;
    }

	public void setDisplayWidebandAfrFlag(Boolean display_wideband_afr) {

		// Stores the passed flag under displayWidebandAfrKey in the PREFS_NAME file; a null
		// argument throws when unboxed in the test.
		SharedPreferences settings = App.getContext().getSharedPreferences(PREFS_NAME, 0);
		SharedPreferences.Editor editor = settings.edit();

		if (display_wideband_afr)
			editor.putBoolean(displayWidebandAfrKey, display_wideband_afr);
		else
			editor.putBoolean(displayWidebandAfrKey, display_wideband_afr);

		editor.commit();
	}

	public boolean getDisplayWidebandAfrFlag() {
		SharedPreferences settings = (SharedPreferences) App.getContext().getSharedPreferences(PREFS_NAME, 0);
		// Defaults to true when the flag has never been saved.
		return settings.getBoolean(displayWidebandAfrKey, true);
	}

	public Boolean isJ1850() {
		// Boxed result of the enum test; the ECU version string is parsed again on each call.
		return isJ1850(ecuVersion());
	}

	public boolean isJ1850(EcuVersion version) {
		// True for exactly the eleven versions listed; every other value, including UNKNOWN, gives
		// false.
		return (version == EcuVersion.ECU_VERSION_9 ||
				version == EcuVersion.ECU_VERSION_44 ||
				version == EcuVersion.ECU_VERSION_141 ||
				version == EcuVersion.ECU_VERSION_159 ||
				version == EcuVersion.ECU_VERSION_176 ||
				version == EcuVersion.ECU_VERSION_200 ||
				version == EcuVersion.ECU_VERSION_202 ||
				version == EcuVersion.ECU_VERSION_204 ||
				version == EcuVersion.ECU_VERSION_218 ||
				version == EcuVersion.ECU_VERSION_171 ||
				version == EcuVersion.ECU_VERSION_205);
	}

	public EcuVersion ecuVersion() {
		// Starts at UNKNOWN so a number with no matching constant maps there. Example: stored text
		// 0617 parses to 617 and returns ECU_VERSION_617, and a value that parses to 0 matches
		// UNKNOWN itself. No trim is applied, so surrounding spaces throw NumberFormatException.
		EcuVersion result = EcuVersion.UNKNOWN;
		int version = Integer.parseInt(ecuversion);

		for (EcuVersion item :
				EcuVersion.values()) {
			if (version == item.value()) {
				result = item;
				break;
			}
		}

		return result;
	}


	/**
	 * Clears only VIN, year and model; type, maps, web model, DTC stream and ECU data stay.
	 * Afterwards the VIN-index helpers such as isCvoSoftail or isGS8 throw, because their
	 * substring calls need at least seven characters.
	 */
	public void clearVinInfo() {
		bikevin = "";
		bikeyear = "";
		bikemodel = "";
	}

	public boolean isCvoSoftail(){
		// Needs a VIN of at least seven characters; tests two-character codes at indices 4 and 5
		// and three-character codes at indices 4 to 6. setVin calls it only in the 2007 to 2013
		// cases, after the single-letter family tests.
		if (bike.getVin().substring(4,6).equals("TD") ||
				bike.getVin().substring(4,6).equals("TF") ||
				bike.getVin().substring(4,6).equals("TD") ||
				bike.getVin().substring(4,7).equals("TG9") ||
				bike.getVin().substring(4,7).equals("PY9") ||
				bike.getVin().substring(4,7).equals("PT9")
				)
		{
			return true;
		}else return  false;
	}

	public boolean isCvoTouring() {
		// Same index rules as isCvoSoftail; none of its codes appear in that method, so the order
		// in which setVin calls the two does not change which one matches.
		if (bike.getVin().substring(4,6).equals("TE") ||
				bike.getVin().substring(4,6).equals("PG") ||
				bike.getVin().substring(4,6).equals("TA") ||
				bike.getVin().substring(4,6).equals("PX") ||
				bike.getVin().substring(4,6).equals("PZ") ||
				bike.getVin().substring(4,6).equals("PR") ||
				bike.getVin().substring(4,7).equals("TC8") ||
				bike.getVin().substring(4,7).equals("PV8") ||
				bike.getVin().substring(4,7).equals("PV8")
				)
		{
			return true;
		}else return  false;
	}

	public boolean isCvoDyna() {
		// Three-character code at indices 4 to 6 only; setVin calls it just in the 2007 and 2008
		// cases.
		if (bike.getVin().substring(4,7).equals("PS8"))
			return true;
		else return  false;
	}

	/***
	 * Save vin after update
	 *
	 * @param vin string representation of VIN code
	 */
	public void saveEnteredVin(String vin) {

		// Null or empty input is ignored, leaving any previously saved VIN in place.
		if (vin == null || vin.length() == 0) return;

		SharedPreferences settings = App.getContext().getSharedPreferences(PREFS_NAME, 0);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(enteredVin, vin);
		// Synchronous commit, so getEnteredVin sees the value right after this returns.
		editor.commit();
	}

	/***
	 * Returns string value of entered VIN
	 * @return - string representation of vin
	 */
	public String getEnteredVin(){
		SharedPreferences settings = (SharedPreferences) App.getContext().getSharedPreferences(PREFS_NAME, 0);
		// Returns an empty string when nothing has been saved yet.
		return settings.getString(enteredVin, "");
	}

	public boolean isGS8() {
		// Same GS8 test at indices 4 to 6 that setVin uses to choose DYNA_2016_S and DYNA_2017_S;
		// needs a VIN of at least seven characters.
		if (bike.getVin().substring(4,7).equals("GS8")){
			return true;
		}else return false;
	}

	/* class with info about result
	*/
	private class Response {
		/**
		 * Holder pairing a position with an exists flag, both set once in the constructor; as a
		 * non-static inner class, each object also keeps a reference to the Bike that created it.
		 */
		public int position;
		public boolean exist;

		public Response(int position, boolean exist) {
			this.position = position;
			this.exist = exist;
		}
	}

	/**
	 * Known ECU version numbers; value() gives the number that ecuVersion() matches against the
	 * parsed version string and that setEcuVersion(EcuVersion) stores. All numbers are distinct,
	 * so the declaration order, which lists 415 after 822, does not affect lookups.
	 */
	public enum EcuVersion {
	    ECU_VERSION_9(9),
		ECU_VERSION_44(44),
		ECU_VERSION_141(141),
		ECU_VERSION_159(159),
		ECU_VERSION_171(171),
		ECU_VERSION_176(176),
		ECU_VERSION_200(200),
		ECU_VERSION_202(202),
		ECU_VERSION_204(204),
		ECU_VERSION_205(205),
		ECU_VERSION_218(218),
		ECU_VERSION_241(241),
		ECU_VERSION_242(242),
		ECU_VERSION_357(357),
		ECU_VERSION_358(358),
		ECU_VERSION_374(374),
		ECU_VERSION_375(375),
		ECU_VERSION_414(414),
		ECU_VERSION_614(614),
	    ECU_VERSION_617(617),
	    ECU_VERSION_618(618),
	    ECU_VERSION_621(621),
	    ECU_VERSION_721(721),
	    ECU_VERSION_723(723),
	    ECU_VERSION_822(822),
	    ECU_VERSION_415(415),
	    ECU_VERSION_823(823),
	    ECU_VERSION_824(824),
	    ECU_VERSION_921(921),
		ECU_VERSION_941(941),
		ECU_VERSION_942(942),
		/**
		 * Value 0 doubles as the lookup default: ecuVersion() returns it for unmatched numbers and
		 * also for a version that parses to 0.
		 */
		UNKNOWN(0);

		private int ecuVersion;

		private EcuVersion(int ecuVersion) {
			this.ecuVersion = ecuVersion;
		}

		public int value() {
			return this.ecuVersion;
		}
	}

}
