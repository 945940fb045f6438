/*
 * Builds the map layout for one engine-controller firmware: a fixed catalogue of table descriptors
 * and switch descriptors, appended to lists the caller hands in. The constructor stores the
 * caller's lists, then initParameters fills the table lists and initSwitchs fills the switch list,
 * so results leave only through those shared list objects. Each descriptor is a fresh object set
 * up by a long run of setters: title, category, where its data sits (sector and offset), a scaling
 * pair, display format, edit-step buttons, and either stored axis headers or fixed axis labels.
 * Tables go to params, some also to link_params, and two go to params_hidden alone.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

/**
 * Has no behaviour beyond construction and declares no getters: once the constructor returns, the
 * caller reads the filled lists it passed in.
 */
public class ECMFirmware414 {
/**
 * Scratch slot reused for every table in initParameters. Each block assigns a new
 * SingleTableParams before configuring it, so the lists receive distinct objects. Configuring
 * without that fresh assignment would alter the table added just before, which is already in the
 * lists.
 */
private SingleTableParams table;
/**
 * Starts as an empty list, but the constructor replaces it with the caller's list, so every add
 * lands in the caller's object. A list that already holds entries is appended to, not cleared, so
 * a second construction with the same list adds a second full set.
 */
private ArrayList<SingleTableParams> params = new ArrayList<>();
/**
 * Subset of params: each table added here was added to params just before. Both lists therefore
 * point to the same object, and a change made through one list is seen through the other.
 */
private ArrayList<SingleTableParams> link_params = new ArrayList<>();
/**
 * Receives tables that go into neither params nor link_params, such as the decel pop setting that
 * reuses the decel pop dial's data location.
 */
private ArrayList<SingleTableParams> params_hidden = new ArrayList<>();
/**
 * Filled by initSwitchs in a fixed order: compression release, jiffy stand, active intake, active
 * exhaust, EITMS.
 */
private ArrayList<SingleSwitchParams> switchparams = new ArrayList<>();
/**
 * Scratch slot for building switches. The constructor's argument is stored here and then
 * overwritten by the first new switch, so after construction this field refers to the last switch
 * built, the EITMS one.
 */
private SingleSwitchParams mapswitch;


    /**
     * Stores references to the caller's lists, not copies, and then fills them. A null list
     * argument makes the first add on it throw a NullPointerException partway through filling.
     * Reassigning this.mapswitch does not change the caller's own variable, because Java passes
     * references by value.
     */
    public ECMFirmware414 (ArrayList<SingleTableParams> params, ArrayList<SingleTableParams> link_params, ArrayList<SingleTableParams> params_hidden, ArrayList<SingleSwitchParams> switchparams, SingleSwitchParams mapswitch){
         this.params = params;
         this.link_params = link_params;
         this.params_hidden = params_hidden;
         this.switchparams = switchparams;
         this.mapswitch = mapswitch;
        // Tables are built before switches. The two steps write to separate lists, so neither step
        // reads what the other produced.
        initParameters();
        initSwitchs();
    }

    /**
     * Appends one switch descriptor per bike switch. Each gets a string resource for its label and
     * a location taken from getPosition() of the matching Constants.bikeswitch value. The list
     * order is set by the order of the blocks here, not by those positions.
     */
    private void initSwitchs(){
        //initialize all possible switchs
       mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_acr);
        // Location is whatever position the enum constant reports; changing that constant moves
        // this switch without any edit here.
        mapswitch.setLocation(Constants.bikeswitch.AUTO_COMPRESSION_RELEASE.getPosition());
        // Adds the reference itself, so the next line's new assignment to mapswitch leaves this
        // entry untouched.
        switchparams.add(mapswitch);


        mapswitch =  new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_jiffystand);
        mapswitch.setLocation(Constants.bikeswitch.JIFFY_STAND.getPosition());
        switchparams.add(mapswitch);

        mapswitch =  new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_active_intake);
        mapswitch.setLocation(Constants.bikeswitch.ACTIVE_INTAKE.getPosition());
        switchparams.add(mapswitch);

        mapswitch =  new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_active_exhaust);
        mapswitch.setLocation(Constants.bikeswitch.ACTIVE_EXHAUST.getPosition());
        switchparams.add(mapswitch);

        mapswitch =  new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_active_eitms);
        // The EITMS switch is built last, so mapswitch still points to it when the constructor
        // returns.
        mapswitch.setLocation(Constants.bikeswitch.EITMS.getPosition());
        switchparams.add(mapswitch);


    }
    /**
     * Appends every table descriptor in a fixed order, and that order becomes the order of params,
     * link_params and params_hidden. Grids with stored axes set a Y and an X header (sector,
     * offset, size, pack, flag, conversion pair). Single values and short columns set only the
     * header sizes and give fixed label arrays, whose first element repeats the header text,
     * followed by one label per row. In many one-byte blocks the setTableRange bounds equal the
     * second setConversion argument and that value plus 255 times the first.
     */
    private void initParameters(){
        // initialize all tables to be displayed
        //Front Ve
            // Volumetric Efficiency Front
            table = new SingleTableParams();
            // Front VE: a two-axis grid whose RPM rows and throttle columns are read from stored
            // headers rather than fixed labels.
            table.setTitle(R.string.table_frontve);
            table.setCategory(R.string.cat_air_and_fuel);
            table.setHeader("RPM / TPS");
            table.setHeaderDescY("RPM");
            table.setHeaderDescX("%");
            // Upper bound 127.5 equals 255 × 0.5, the largest one-byte value times the first
            // setConversion argument on the next line; lower bound 0 matches its second argument,
            // 0.
            table.setTableRange(0, 127.5);
            table.setConversion(0.5, 0);
            // Data starts at sector 0, offset 0xF8. The X header at 0xB1 and the Y header at 0xC2,
            // set below in the same sector, both lie before it.
            table.setSectorOffset(0x0);
            table.setDataOffset(0xF8);
            table.setBytePack(1);
            // Format string for one decimal, matching the half-unit steps of factor 0.5.
            table.setDataType("%.1f");
            table.setTableChangeButtonValues(-10.0f,-2.5f,2.5f,10.0f);
            table.setTablePercentChangeButtonValues(-10f,-1.0f,1.0f,10.0f);
            // The Y header has 0x36 (54) entries with a pack of 2, against a pack of 1 for the
            // cells and for the X header. Its pair (1, 0) is the same one used by every RPM Y
            // header in this method.
            table.setYHeaderSector(0);
            table.setYHeaderOffset(0xc2);
            table.setYHeaderSize(0x36);
            table.setYHeaderFlag(true);
            table.setYHeaderPack(2);
            table.setYConversion(1,0);
            table.setXheaderSector(0);
            // X header: 0x11 (17) one-byte entries starting at 0xB1.
            table.setXheaderOffset(0xB1);
            table.setXheaderSize(0x11);
            table.setXheaderFlag(true);
            table.setXheaderPack(1);
            // 0.45454545 is 1/2.2, so a raw 220 scales to about 100 and a raw 255 to about 115.9.
            // The TPS tables further down use the same factor.
            table.setXConversion(0.45454545, 0);
            // Added to params and to link_params as one shared object.
            params.add(table);
            link_params.add(table);



                       //Rear VE
            table = new SingleTableParams();
            // Rear VE mirrors the front VE block setting for setting, except for where its cells
            // are stored.
            table.setTitle(R.string.table_rearve);
            table.setCategory(R.string.cat_air_and_fuel);
            table.setHeader("RPM / TPS");
            table.setHeaderDescY("RPM");
            table.setHeaderDescX("%");
            table.setTableRange(0, 127.5);
            table.setConversion(0.5, 0);
            table.setSectorOffset(0x2);
            // Cells at sector 2, offset 0xC3. The header settings below are identical to front VE,
            // so both grids read one shared set of stored RPM and throttle axes.
            table.setDataOffset(0xC3);
            table.setBytePack(1);
            table.setDataType("%.1f");
            table.setTableChangeButtonValues(-10.0f,-2.5f,2.5f,10.0f);
            table.setTablePercentChangeButtonValues(-10f,-1.0f,1.0f,10.0f);
            table.setYHeaderSector(0);
            table.setYHeaderOffset(0xc2);
            table.setYHeaderSize(0x36);
            table.setYHeaderFlag(true);
            table.setYHeaderPack(2);
            table.setYConversion(1,0);
            table.setXheaderSector(0);
            table.setXheaderOffset(0xB1);
            table.setXheaderSize(0x11);
            table.setXheaderFlag(true);
            table.setXheaderPack(1);
            table.setXConversion(0.45454545, 0);
            params.add(table);
            // Linked like the front VE table, so the two VE grids sit next to each other in
            // link_params.
            link_params.add(table);


        // Front Charge Dilution RPM setting
        table = new SingleTableParams();
        // Front charge dilution: a single column of 17 RPM rows with fixed labels instead of
        // stored headers.
        table.setTitle(R.string.table_charge_dilution_eff_frnt);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / %");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("%");
        // 2.55 equals 255 × 0.01.
        table.setTableRange(0, 2.55);
        table.setConversion(0.01, 0);
        // Sector 0x10, offset 0x0B. With 0x11 one-byte rows it ends at 0x1B, directly before the
        // rear table at 0x1C.
        table.setSectorOffset(0x10);
        table.setDataOffset(0x0B);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1,-0.0f,0.0f,0.1);
        table.setTablePercentChangeButtonValues(-10f,-1.0f,1.0f,10.0f);

        // Y size 0x11 (17) equals the number of labels after the first entry of setYaxisPoints
        // below.
        table.setYHeaderSize(0x11);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Percentage"});
        // Labels run from 0 to 6000 in steps of 375: 6000 / 375 = 16 gaps, giving 17 values after
        // the header text.
        table.setYaxisPoints(new String[]{"RPM / %", "0", "375", "750", "1125", "1500", "1875", "2250", "2625", "3000", "3375", "3750", "4125", "4500", "4875", "5250", "5625", "6000"});
        // Added to params only; neither charge dilution table is linked.
        params.add(table);




        // Rear Charge Dilution RPM setting
        table = new SingleTableParams();
        // Rear charge dilution repeats the front block except for its data offset.
        table.setTitle(R.string.table_charge_dilution_eff_rear);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / %");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("%");
        table.setTableRange(0, 2.55);
        table.setConversion(0.01, 0);
        table.setSectorOffset(0x10);
        // 0x1C = 0x0B + 0x11, the first byte after the 17 front rows.
        table.setDataOffset(0x1C);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1,-0.0f,0.0f,0.1);
        table.setTablePercentChangeButtonValues(-10f,-1.0f,1.0f,10.0f);

        table.setYHeaderSize(0x11);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Percentage"});
        table.setYaxisPoints(new String[]{"RPM / %", "0", "375", "750", "1125", "1500", "1875", "2250", "2625", "3000", "3375", "3750", "4125", "4500", "4875", "5250", "5625", "6000"});
        params.add(table);

        // AFR RPM setting
        table = new SingleTableParams();
        // AFR grid: RPM rows and kPa columns read from stored headers in sector 0x0B, the same
        // sector as the cells.
        table.setTitle(R.string.table_afr);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM / kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        table.setTableRange(9.1, 15.47);
        // Scaling pair with a non-zero second value, 11.8, unlike the VE tables' zero; the table
        // range above is set separately and is not derived from it.
        table.setConversion(0.015, 11.8);
        table.setSectorOffset(0x0B);
        table.setDataOffset(0x56);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.0f,-0.1,0.1,1f);
        table.setTablePercentChangeButtonValues(-10f,-1.0f,1.0f,10.0f);
        // In sector 0x0B the X header is at 0x23, the Y header at 0x34 and the cells at 0x56, in
        // rising order.
        table.setYHeaderSector(0x0B);
        table.setYHeaderOffset(0x34);
        // 0x22 (34) Y entries with a pack of 2.
        table.setYHeaderSize(0x22);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1,0);
        table.setXheaderSector(0x0B);
        table.setXheaderOffset(0x23);
        table.setXheaderSize(0x11);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        // Same X pair (0.369, 10) as the spark grids, although those read their X header from
        // sector 4.
        table.setXConversion(0.369, 10);
        params.add(table);
        // Linked, as the third entry of link_params after the two VE grids.
        link_params.add(table);

                // Decel pop dial
        table = new SingleTableParams();
        // Decel pop dial: a single value shown as an integer and edited in steps of 1 by both
        // button pairs.
        table.setTitle(R.string.table_decel_pop_dial);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        // Same sector and offset as the hidden decel pop setting below, so both descriptors
        // address one byte.
        table.setSectorOffset(0x5E);
        table.setDataOffset(0x82);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1f,-1f,1f,1f);
        table.setTablePercentChangeButtonValues(-10f, -1f, 1f, 10f);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        // One blank column label and, in the Y array, a blank header plus one blank row label,
        // matching sizes of 1.
        table.setXaxisPoints(new String[]{""});
        table.setYaxisPoints(new String[]{"", ""});
        params.add(table);
        // This visible view of the byte is the one placed in link_params.
        link_params.add(table);


        table = new SingleTableParams();
        // Uses its title resource as its category too, where most blocks take a cat_ resource.
        table.setTitle(R.string.table_decel_pop_setting);
        table.setCategory(R.string.table_decel_pop_setting);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(0x5E);
        table.setDataOffset(0x82);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1f,-1f,1f,1f);
        table.setTablePercentChangeButtonValues(-10f, -1f, 1f, 10f);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{""});
        table.setYaxisPoints(new String[]{"", ""});
        // Goes to params_hidden alone, so this second view of the byte at 0x5E:0x82 stays out of
        // params and link_params.
        params_hidden.add(table);


        // Accel multiplier
        table = new SingleTableParams();
        // Accel multiplier: one column over 12 fixed temperature rows.
        table.setTitle(R.string.table_accel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("°C Centigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        // 0.015625 is 1/64, and 255 / 64 = 3.984, which gives the bound 3.98 when cut to two
        // decimals.
        table.setTableRange(0, 3.98);
        table.setConversion(0.015625, 0);
        table.setSectorOffset(0x0D);
        table.setDataOffset(0xDB);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1,-0.0f,0.0f,0.1);
        table.setTablePercentChangeButtonValues(-10f,-1.0f,1.0f,10.0f);
        table.setYHeaderSize(0x0c);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Multiplier"});
        // Header text first, then 12 rows from −16 to 160 °C in steps of 16, each with its
        // Fahrenheit value in brackets, matching size 0x0c.
        table.setYaxisPoints(new String[]{"°C Centigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160(320)"});
        params.add(table);
        link_params.add(table);

        // Decel multiplier
        table = new SingleTableParams();
        // Decel multiplier: same row layout as the accel table, with finer scaling.
        table.setTitle(R.string.table_decel);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("°C Centigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        // 0.0078125 is 1/128, and 255 / 128 = 1.992, so the bound 1.99 is 255 times the factor cut
        // to two decimals.
        table.setTableRange(0, 1.99);
        table.setConversion(0.0078125, 0);
        table.setSectorOffset(0x0E);
        table.setDataOffset(0x9A);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1,-0.0f,0.0f,0.1);
        table.setTablePercentChangeButtonValues(-10f,-1.0f,1.0f,10.0f);
        table.setYHeaderSize(0x0c);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Multiplier"});
        table.setYaxisPoints(new String[]{"°C Centigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "128 (262)", "144 (291)", "160(320)"});
        params.add(table);
        link_params.add(table);

        //MAP Load Normal fuel
        table = new SingleTableParams();
        // MAP load normal fuel: one column over 17 fixed RPM rows; added to params only.
        table.setTitle(R.string.table_map_load_norm);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kpa");
        table.setTableRange(0, 1.99);
        // 0.00784314 is about 2/255, so a raw 255 scales to about 2.0 while the range stops at
        // 1.99.
        table.setConversion(0.00784314, 0);
        table.setSectorOffset(0x11);
        table.setDataOffset(0xCB);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1f,-0.1,0.1,1f);
        table.setTablePercentChangeButtonValues(-10f,-1.0f,1.0f,10.0f);
        table.setYHeaderSize(0x11);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"MAP"});
        // 17 RPM labels from 1000 to 9000 in steps of 500 after the header text, matching size
        // 0x11.
        table.setYaxisPoints(new String[]{"RPM/kPa", "1000", "1500", "2000", "2500", "3000", "3500", "4000", "4500", "5000", "5500", "6000", "6500", "7000", "7500", "8000", "8500", "9000"});
        params.add(table);

        //INtake Valve Open Tming
        table = new SingleTableParams();
        // Intake valve opening: two rows (front and rear) in one column, labelled from the fixed
        // arrays.
        table.setTitle(R.string.table_intake_valve_open);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        // 720 = 64 × 11.25, so the range spans 64 raw steps of 11.25 degrees.
        table.setTableRange(0, 720);
        table.setConversion(11.25, 0);
        table.setSectorOffset(0x10);
        // Offset 0x04 in sector 0x10. The closing table sits two bytes earlier at 0x02, and the
        // front charge dilution column starts at 0x0B.
        table.setDataOffset(0x04);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-11.2,-1f,1f,11.2);
        table.setTablePercentChangeButtonValues(-10f,-1.0f,1.0f,10.0f);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Timing (Degree)"});
        // Blank header text, then the two row labels, matching Y size 2.
        table.setYaxisPoints(new String[]{"", "Open Front", " Open Rear"});
        params.add(table);

        //Intake Valve Close Timming
        table = new SingleTableParams();
        // Intake valve closing: same shape and scaling as the opening table.
        table.setTitle(R.string.table_intake_valve_cls);
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 720);
        table.setConversion(11.25, 0);
        table.setSectorOffset(0x10);
        // 0x02 plus two one-byte rows reaches 0x04, where the opening table starts.
        table.setDataOffset(0x02);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-11.2,-1f,1f,11.2);
        table.setTablePercentChangeButtonValues(-10f,-1.0f,1.0f,10.0f);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Timing (Degree)"});
        table.setYaxisPoints(new String[]{"", "Close Front"," Close Rear"});
        params.add(table);

        // Front Spark Advance  - RPM setting
        table = new SingleTableParams();
        // Front spark advance grid, with RPM and kPa axes read from stored headers in sector 4.
        table.setTitle(R.string.table_frontspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        // Bounds match the pair on the next line over one byte: 0 × 0.25 − 4 = −4 and 255 × 0.25 −
        // 4 = 59.75.
        table.setTableRange(-4, 59.75);
        table.setConversion(0.25, -4);
        table.setSectorOffset(0x05);
        table.setDataOffset(0x0A);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1f,-0.25f,0.25f,1f);
        table.setTablePercentChangeButtonValues(-10f,-1.0f,1.0f,10.0f);
        // Y header at sector 4, offset 0xE0, with 0x2a (42) entries of pack 2; X header at sector
        // 4, offset 0xCF, with 0x11 one-byte entries.
        table.setYHeaderSector(0x04);
        table.setYHeaderOffset(0xE0);
        table.setYHeaderSize(0x2a);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1,0);
        table.setXheaderSector(0x04);
        table.setXheaderOffset(0xCF);
        table.setXheaderSize(0x11);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.369, 10);
        params.add(table);
        // Linked, like the rear spark grid that follows.
        link_params.add(table);

        // Rear Spark Advance  - RPM setting
        table = new SingleTableParams();
        // Rear spark advance: same headers and scaling as the front block, with its cells in
        // sector 6.
        table.setTitle(R.string.table_rearspark);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM/kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        table.setTableRange(-4, 59.75);
        table.setConversion(0.25, -4);
        table.setSectorOffset(0x06);
        // Only the sector and offset of the cells differ from the front spark block.
        table.setDataOffset(0x6F);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1f,-0.25f,0.25f,1f);
        table.setTablePercentChangeButtonValues(-10f,-1.0f,1.0f,10.0f);
        // Same stored headers as the front grid, so editing that axis data affects both spark
        // grids.
        table.setYHeaderSector(0x04);
        table.setYHeaderOffset(0xE0);
        table.setYHeaderSize(0x2a);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1,0);
        table.setXheaderSector(0x04);
        table.setXheaderOffset(0xCF);
        table.setXheaderSize(0x11);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.369, 10);
        params.add(table);
        link_params.add(table);

        // Engine Temp Spark Adjust
        table = new SingleTableParams();
        // Engine temperature spark adjust: temperature rows from a stored header in its own
        // sector, and kPa columns from the same sector 4 header the spark grids use.
        table.setTitle(R.string.table_spark_adj_eng);
        table.setCategory(R.string.cat_spark);
        table.setHeader("°C (F) / kpa");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("kpa");
        // −20 and 43.75 match 0 × 0.25 − 20 and 255 × 0.25 − 20.
        table.setTableRange(-20, 43.75);
        table.setConversion(0.25, -20);
        table.setSectorOffset(0x13);
        table.setDataOffset(0xEA);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5f,-1f,1f,5f);
        table.setTablePercentChangeButtonValues(-10f, -1f, 1f, 10f);
        table.setYHeaderSector(0x13);
        table.setYHeaderOffset(0xD0);
        table.setYHeaderSize(0x1A);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        // Temperature header pair (1, −16), unlike the (1, 0) pair on the RPM headers.
        table.setYConversion(1, -16);
        // Sector 0x04, offset 0xCF, 0x11 entries and pair (0.369, 10): the kPa header of the front
        // and rear spark grids, shared here.
        table.setXheaderSector(0x04);
        table.setXheaderOffset(0xCF);
        table.setXheaderSize(0x11);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.369, 10);
        params.add(table);

        //Air Spark Advance

        table = new SingleTableParams();
        // Air temperature spark adjust: same cell scaling as the engine temperature block, with
        // its Y header in sector 0x15, the same sector as its cells.
        table.setTitle(R.string.table_spark_adj_air);
        table.setCategory(R.string.cat_spark);
        table.setHeader("°C (F) / kpa");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("kpa");
        table.setTableRange(-20, 43.75);
        table.setConversion(0.25, -20);
        table.setSectorOffset(0x15);
        table.setDataOffset(0x84);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5f,-1f,1f,5f);
        table.setTablePercentChangeButtonValues(-10f, -1f, 1f, 10f);
        table.setYHeaderSector(0x15);
        table.setYHeaderOffset(0x74);
        // 0x10 (16) temperature rows; the X header below is again the shared sector 4 kPa axis.
        table.setYHeaderSize(0x10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, -16);

        table.setXheaderSector(0x04);
        table.setXheaderOffset(0xCF);
        table.setXheaderSize(0x11);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.369, 10);
        params.add(table);

        //Head Spark Advance

        table = new SingleTableParams();
        // Head temperature spark adjust: the third temperature-indexed spark table, with its own
        // header in sector 0x14.
        table.setTitle(R.string.table_spark_adj_head);
        table.setCategory(R.string.cat_spark);
        table.setHeader("°C (F) / kpa");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("kpa");
        table.setTableRange(-20, 43.75);
        table.setConversion(0.25, -20);
        table.setSectorOffset(0x14);
        table.setDataOffset(0xD7);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5f,-1f,1f,5f);
        table.setTablePercentChangeButtonValues(-10f, -1f, 1f, 10f);
        table.setYHeaderSector(0x14);
        table.setYHeaderOffset(0xC7);
        table.setYHeaderSize(0x10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        // Pair (1, −40) here, against (1, −16) on the engine and air temperature headers.
        table.setYConversion(1, -40);
        table.setXheaderSector(0x04);
        table.setXheaderOffset(0xCF);
        table.setXheaderSize(0x11);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.369, 10);
        params.add(table);


        //Adaptive Knock Retard
        table = new SingleTableParams();
        // Adaptive knock retard grid with a small stored axis: 0x0a (10) RPM rows in sector 7 and
        // 5 kPa columns in sector 8, next to the cells.
        table.setTitle(R.string.table_adaptive_knock_retard);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM / kPa");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("kPa");
        // 63.75 is 255 × 0.25.
        table.setTableRange(0, 63.75);
        table.setConversion(0.25, 0);
        table.setSectorOffset(0x08);
        table.setDataOffset(0x0B);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5f,-1f,1f,5f);
        table.setTablePercentChangeButtonValues(-10f, -1f, 1f, 10f);
        table.setYHeaderSector(0x07);
        table.setYHeaderOffset(0xfc);
        table.setYHeaderSize(0x0a);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1,0);
        // X header at 0x08:0x06 with 5 one-byte entries covers 0x06 to 0x0A, the bytes just before
        // the cells at 0x0B.
        table.setXheaderSector(0x08);
        table.setXheaderOffset(0x06);
        table.setXheaderSize(0x05);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(0.369, 10);
        params.add(table);


        // Max Knock Retard
        table = new SingleTableParams();
        // Max knock retard: one value in sector 4, labelled in spark degrees.
        table.setTitle(R.string.table_max_knock_retard);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        // 31.9 is 255 × 0.125 = 31.875 rounded to one decimal.
        table.setTableRange(0, 31.9);
        table.setConversion(0.125, 0);
        table.setSectorOffset(0x04);
        table.setDataOffset(0x9B);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5f,-1f,1f,5f);
        table.setTablePercentChangeButtonValues(-10f, -1f, 1f, 10f);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Spark Degrees"});
        params.add(table);

        // Knock Control Minimum Temp
        table = new SingleTableParams();
        // Knock control minimum temperature: one value, next to the (H) variant at 0x93.
        table.setTitle(R.string.table_knock_cntl_min_temp);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        // −16 and 239 match 0 − 16 and 255 − 16 under the pair (1, −16).
        table.setTableRange(-16, 239);
        table.setConversion(1, -16);
        table.setSectorOffset(0x04);
        table.setDataOffset(0x92);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10f,-1f,1f,10f);
        table.setTablePercentChangeButtonValues(-10f, -1f, 1f, 10f);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", ""});
        params.add(table);

        // Knock Control Minimum Temp (H)
        table = new SingleTableParams();
        // (H) variant: identical to the block above except for offset 0x93.
        table.setTitle(R.string.table_knock_cntl_min_temp_h);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(-16, 239);
        table.setConversion(1, -16);
        table.setSectorOffset(0x04);
        table.setDataOffset(0x93);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10f,-1f,1f,10f);
        table.setTablePercentChangeButtonValues(-10f, -1f, 1f, 10f);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", ""});

        params.add(table);

        // Idle spark cntl gain
        table = new SingleTableParams();
        // Idle spark control gain: one value in sector 0x12, at the byte after the max spark value
        // at 0x02.
        table.setTitle(R.string.table_idle_spark_cntl_gain);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 12.4);
        // 0.09765625 is 25/256.
        table.setConversion(0.09765625, 0);
        table.setSectorOffset(0x12);
        table.setDataOffset(0x03);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-10f,-1f,1f,10f);
        table.setTablePercentChangeButtonValues(-10f, -1f, 1f, 10f);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Spark Degrees"});
        params.add(table);

        //Idle spark cntl max spark


        table= new SingleTableParams();
        // Idle spark control max spark: one value at sector 0x12, offset 0x02, scaled in quarter
        // steps like the spark grids but without their −4 offset.
        table.setTitle(R.string.table_idle_spark_cntl_max);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 31.8);
        table.setConversion(0.25, 0);
        table.setSectorOffset(0x12);
        table.setDataOffset(0x02);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5f,-1f,1f,5f);
        table.setTablePercentChangeButtonValues(-10f, -1f, 1f, 10f);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Spark Degrees"});
        params.add(table);

        // Closed THrttle Spark Advance
        table = new SingleTableParams();
        // Closed throttle spark advance (front): RPM rows and temperature columns read from stored
        // headers in sector 0x12, the same sector as the cells.
        table.setTitle(R.string.table_closed_thrt_spark_frnt);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM / °C");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("°C");
        table.setTableRange(-4, 59.75);
        table.setConversion(0.25, -4);
        table.setSectorOffset(0x12);
        table.setDataOffset(0x5A);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5f,-1f,1f,5f);
        table.setTablePercentChangeButtonValues(-10f, -1f, 1f, 10f);
        // Y header at 0x50 with 0x0a (10) pack-2 entries, and X header at 0x4B with 5 one-byte
        // entries; the rear block reuses both.
        table.setYHeaderSector(0x12);
        table.setYHeaderOffset(0x50);
        table.setYHeaderSize(0x0a);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1,0);
        table.setXheaderSector(0x12);
        table.setXheaderOffset(0x4B);
        table.setXheaderSize(0x05);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        // Temperature columns use the (1, −16) pair also seen on the engine and air temperature Y
        // headers.
        table.setXConversion(1, -16);
        params.add(table);

        // Closed throttle spark advance (rear): a copy of the front block with cells at 0x73
        // instead of 0x5A.
        table = new SingleTableParams();
        table.setTitle(R.string.table_closed_thrt_spark_rear);
        table.setCategory(R.string.cat_spark);
        table.setHeader("RPM / °C");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("°C");
        table.setTableRange(-4, 59.75);
        table.setConversion(0.25, -4);
        table.setSectorOffset(0x12);
        // 0x73 − 0x5A = 0x19, which puts the rear cells 25 bytes after the front cells.
        table.setDataOffset(0x73);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5f,-1f,1f,5f);
        table.setTablePercentChangeButtonValues(-10f, -1f, 1f, 10f);
        table.setYHeaderSector(0x12);
        table.setYHeaderOffset(0x50);
        table.setYHeaderSize(0x0a);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1,0);
        table.setXheaderSector(0x12);
        table.setXheaderOffset(0x4B);
        table.setXheaderSize(0x05);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(1, -16);
        params.add(table);

        //Closed Throttle Max TPS value
        table = new SingleTableParams();
        // Closed throttle max TPS: one value at 0x12:0x4A, the byte before the X header of the
        // closed throttle grids at 0x4B.
        table.setTitle(R.string.table_closed_thrt_max_tps);
        table.setCategory(R.string.cat_spark);
        table.setHeader("Max TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        // 115.9 is 255 × 0.45454545 rounded to one decimal. The factor is 1/2.2, so a raw 220
        // gives about 100.
        table.setTableRange(0, 115.9);
        table.setConversion(0.45454545, 0);
        table.setSectorOffset(0x12);
        table.setDataOffset(0x4A);
        table.setBytePack(1);
        // Three decimals, against two for most other scaled values.
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-10f,-1f,1f,10f);
        table.setTablePercentChangeButtonValues(-10f, -1f, 1f, 10f);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"TPS"});
        table.setYaxisPoints(new String[]{"Max TPS", "Value"});
        params.add(table);

        //PE MODE SETTINGS
        //PE Mode AFR Enrichment
        table = new SingleTableParams();
        // PE mode AFR enrichment: one column over 17 fixed time rows, and the only block in the PE
        // category with a pack of 2.
        table.setTitle(R.string.table_pe_afr);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Seconds");
        table.setHeaderDescY("Seconds");
        table.setHeaderDescX("");
        table.setTableRange(9.1, 15.47);
        table.setConversion(0.01467, 0);
        table.setSectorOffset(0x0C);
        table.setDataOffset(0xCC);
        table.setBytePack(2);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1f,-0.1,0.1,1f);
        table.setTablePercentChangeButtonValues(-10f,-1.0f,1.0f,10.0f);
        table.setYHeaderSize(0x11);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"AFR Lambda"});
        // 17 time labels after the header text, matching size 0x11.
        table.setYaxisPoints(new String[]{"Seconds", "0.0", "2.0", "4.1", "6.2", "8.3", "10.4", "12.4", "14.5", "16.6", "18.7", "20.7", "22.8", "24.9", "26.9", "29.0", "31.1", "33.1"});
        params.add(table);

        //PE mODE sPark Advance
        table = new SingleTableParams();
        // PE mode spark advance: the same time rows as the AFR table, with one byte per row in
        // sector 0x12.
        table.setTitle(R.string.table_pe_spark);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Seconds");
        table.setHeaderDescY("Seconds");
        table.setHeaderDescX("");
        // 63.75 is 255 × 0.25.
        table.setTableRange(0, 63.75);
        table.setConversion(0.25, 0);
        table.setSectorOffset(0x12);
        table.setDataOffset(0x38);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5f,-1f,1f,5f);
        table.setTablePercentChangeButtonValues(-10f,-1.0f,1.0f,10.0f);
        table.setYHeaderSize(0x11);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Spark Degrees"});
        table.setYaxisPoints(new String[]{"Seconds", "0.0", "2.0", "4.1", "6.2", "8.3", "10.4", "12.4", "14.5", "16.6", "18.7", "20.7", "22.8", "24.9", "26.9", "29.0", "31.1", "33.1"});
        params.add(table);

        //PE mode disable RPM

        table = new SingleTableParams();
        // PE mode disable RPM: a single byte at 0x0C:0xA7, next to the enable RPM byte at 0xA6.
        table.setTitle(R.string.table_pe_disable_rpm);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        // 12750 = 255 × 50, so a one-byte raw value in steps of 50 reaches it.
        table.setTableRange(0, 12750);
        table.setConversion(50, 0);
        table.setSectorOffset(0x0c);
        table.setDataOffset(0xA7);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000f,-100f,100f,1000f);
        table.setTablePercentChangeButtonValues(-10f,-1.0f,1.0f,10.0f);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "RPM"});
        params.add(table);

        // PE Mode Enable RPM
        table = new SingleTableParams();
        table.setTitle(R.string.table_pe_enable_rpm);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 12750);
        table.setConversion(50, 0);
        table.setSectorOffset(0x0c);
        // In sector 0x0C, bytes 0xA6, 0xA7, 0xA8 and 0xA9 hold enable RPM, disable RPM, enable TPS
        // and disable TPS, in that order.
        table.setDataOffset(0xA6);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000f,-100f,100f,1000f);
        table.setTablePercentChangeButtonValues(-10f,-1.0f,1.0f,10.0f);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "RPM"});
        params.add(table);

        // PE Mode Disable TPS
        table = new SingleTableParams();
        // PE mode disable TPS at 0xA9.
        table.setTitle(R.string.table_pe_disable_tps);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        // 100 with factor 1/2.2 corresponds to a raw 220. This range stops at 100, where the
        // closed throttle max TPS range reaches 115.9.
        table.setTableRange(0, 100);
        table.setConversion(0.45454545, 0);
        table.setSectorOffset(0x0c);
        table.setDataOffset(0xA9);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10f,-1f,1f,10f);
        table.setTablePercentChangeButtonValues(-10f, -1f, 1f, 10f);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Throttle Position %"});
        params.add(table);

        // PE Mode Enable TPS
        table = new SingleTableParams();
        // PE mode enable TPS at 0xA8: same scaling and range as the disable block.
        table.setTitle(R.string.table_pe_enable_tps);
        table.setCategory(R.string.cat_pe_mode);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 100);
        table.setConversion(0.45454545, 0);
        table.setSectorOffset(0x0c);
        table.setDataOffset(0xA8);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10f,-1f,1f,10f);
        table.setTablePercentChangeButtonValues(-10f, -1f, 1f, 10f);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Throttle Position %"});
        params.add(table);



        // IAC Crank RPM value
        table = new SingleTableParams();
        // IAC crank steps by temperature: 12 fixed temperature rows of step counts, under the pair
        // (1, 0).
        table.setTitle(R.string.table_iac_crank_steps_temp);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(0x0F);
        table.setDataOffset(0xB6);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10f,-1f,1f,10f);
        table.setTablePercentChangeButtonValues(-10f, -1f, 1f, 10f);
        table.setYHeaderSize(0x0c);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Steps"});
        // Labels run from −16 to 112 in steps of 16, then 160, 176 and 192: 12 labels after the
        // header text, matching size 0x0c.
        table.setYaxisPoints(new String[]{"°C Centigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "160(320)", "176 (348)", "192 (377)"});
        params.add(table);

        // IAC curnk Running Value
        table = new SingleTableParams();
        // IAC crank running steps: the same rows and scaling, with cells at 0x0F:0xAA.
        table.setTitle(R.string.table_iac_crank_steps_run);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(0x0F);
        // 0xAA + 0x0c = 0xB6, where the crank-temperature table starts, so the two 12-byte columns
        // sit back to back.
        table.setDataOffset(0xAA);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10f,-1f,1f,10f);
        table.setTablePercentChangeButtonValues(-10f, -1f, 1f, 10f);
        table.setYHeaderSize(0x0c);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Steps"});
        table.setYaxisPoints(new String[]{"°C Centigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "160(320)", "176 (348)", "192 (377)"});
        params.add(table);

        // IAC Valve Warm up Value
        table = new SingleTableParams();
        // IAC warm-up steps: a third column with the same rows.
        table.setTitle(R.string.table_iac_warmup);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        // 0xF is written here where the neighbouring blocks write 0x0F; both are 15. 0x9E + 0x0c =
        // 0xAA, the start of the running-steps column.
        table.setSectorOffset(0xF);
        table.setDataOffset(0x9E);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10f,-1f,1f,10f);
        table.setTablePercentChangeButtonValues(-10f, -1f, 1f, 10f);
        table.setYHeaderSize(0x0c);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Steps"});
        table.setYaxisPoints(new String[]{"°C Centigrade (F)", "-16 (3)", "0 (32)", "16 (60)", "32 (89)", "48 (118)", "64 (147)", "80 (176)", "96 (204)", "112 (233)", "160(320)", "176 (348)", "192 (377)"});
        params.add(table);

        //Idle RPM/TEMP Value

        table = new SingleTableParams();
        // Idle RPM by temperature: a grid in sector 0x0F with both axes read from stored headers.
        table.setTitle(R.string.table_idlerpm);
        table.setCategory(R.string.cat_startup_idle);
        table.setHeader("°C Centigrade (F)");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        // 2550 = 255 × 10 under the factor 10 on the next line.
        table.setTableRange(800, 2550);
        table.setConversion(10, 0);
        table.setSectorOffset(0x0F);
        table.setDataOffset(0x6A);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-100f,-10f,10f,100f);
        table.setTablePercentChangeButtonValues(-10f, -1f, 1f, 10f);
        // Y header at 0x5A with 0x10 pack-2 entries and pair (1, −40); X header at 0x55 with 5
        // one-byte entries and pair (1, 0).
        table.setYHeaderSector(0x0F);
        table.setYHeaderOffset(0x5a);
        table.setYHeaderSize(0x10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1,-40);
        table.setXheaderSector(0x0F);
        table.setXheaderOffset(0x55);
        table.setXheaderSize(0x05);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(1, 0);
        params.add(table);
        // Linked, the only table of the startup and idle category placed in link_params.
        link_params.add(table);

        //Injector Size
        table = new SingleTableParams();
        // Injector size: one byte at 0x0A:0xAC, shown with three decimals and labelled in grams
        // per second.
        table.setTitle(R.string.table_injec_size);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(2.5, 15.2);
        table.setConversion(548, 0);
        table.setSectorOffset(0x0A);
        table.setDataOffset(0xAC);
        table.setBytePack(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-1f,-0.1,0.1,1f);
        table.setTablePercentChangeButtonValues(-10f,-1.0f,1.0f,10.0f);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Grams per Second"});
        params.add(table);

        //Engine Displacement
        table = new SingleTableParams();
        // Engine displacement: a two-byte value at 0x0A:0xA8, four bytes before the injector size
        // byte.
        table.setTitle(R.string.table_engine_displacement);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(30, 160);
        table.setConversion(0.00381397, 0);
        table.setSectorOffset(0x0A);
        table.setDataOffset(0xA8);
        table.setBytePack(2);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-10f,-1f,1f,10f);
        table.setTablePercentChangeButtonValues(-10f,-1.0f,1.0f,10.0f);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units", "Cubic Inches"});
        params.add(table);
        // Linked, alongside the rev limit below.
        link_params.add(table);

        // Revlimit 2
        table = new SingleTableParams();
        // Rev limit 2: a hidden block at 0x0A:0x66 with nine numbered row labels and an X size of
        // 0x12.
        table.setTitle(R.string.table_revlimit2);
        table.setCategory(R.string.table_revlimit2);
        table.setHeader("Rev Limit");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("");
        table.setTableRange(1000, 12000);
        table.setConversion(1, 0);
        table.setSectorOffset(0x0A);
        table.setDataOffset(0x66);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000f,-100f,100f,1000f);
        table.setTablePercentChangeButtonValues(-10f,-1.0f,1.0f,10.0f);
        table.setYHeaderSize(1);
        table.setXheaderSize(0x12);
        table.setXaxisPoints(new String[]{"Rev Limit"});
        table.setYaxisPoints(new String[]{"Rev Limit", "1", "2","3","4","5","6","7","8","9"});
        // Goes to params_hidden alone.
        params_hidden.add(table);



        // RevLimit
        table = new SingleTableParams();
        // Rev limit: one byte at 0x0A:0x93 with pair (1, 0) and button steps of 100 and 1000.
        table.setTitle(R.string.table_revlimit);
        table.setCategory(R.string.cat_general);
        table.setHeader("Rev Limit");
        table.setHeaderDescY("RPM");
        table.setHeaderDescX("");
        table.setTableRange(1000, 12000);
        table.setConversion(1, 0);
        table.setSectorOffset(0x0A);
        table.setDataOffset(0x93);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000f,-100f,100f,1000f);
        table.setTablePercentChangeButtonValues(-10f,-1.0f,1.0f,10.0f);
        table.setYHeaderSize(1);
        table.setXheaderSize(0x02);
        table.setXaxisPoints(new String[]{"Rev Limit"});
        table.setYaxisPoints(new String[]{"Rev Limit", "RPM"});
        params.add(table);
        // Also in link_params, as the last table added there.
        link_params.add(table);


        // Gear Ratio
        table = new SingleTableParams();
        // Gear ratios: six two-byte rows printed with six decimals.
        table.setTitle(R.string.table_gear_ratios);
        table.setCategory(R.string.cat_general);
        table.setHeader("Gear");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 0.98);
        // 0.00001526 is close to 1/65536 (about 0.0000152588), so a two-byte raw 32768 gives about
        // 0.5.
        table.setConversion(0.00001526, 0);
        table.setSectorOffset(0x1A);
        table.setDataOffset(0x1E);
        table.setBytePack(2);
        table.setDataType("%.6f");
        table.setTableChangeButtonValues(-0.1,-0.0f,0.0f,0.1);
        table.setTablePercentChangeButtonValues(-10f,-1.0f,1.0f,10.0f);
        table.setYHeaderSize(6);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Gear Ratio"});
        table.setYaxisPoints(new String[]{"Gear", "1", "2", "3", "4", "5", "6"});
        params.add(table);


        // Eitms
        table = new SingleTableParams();
        // EITMS off temperature: a two-byte value at 0x0C:0x7B.
        table.setTitle(R.string.table_eitms_off_temp);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units °C");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        // 65495 = 65535 − 40, the largest two-byte value combined with the −40 offset of the pair
        // on the next line.
        table.setTableRange(-40, 65495);
        table.setConversion(1, -40);
        table.setSectorOffset(0x0C);
        table.setDataOffset(0x7b);
        table.setBytePack(2);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10f,-1f,1f,10f);
        table.setTablePercentChangeButtonValues(-10f,-1.0f,1.0f,10.0f);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units °C", ""});
        params.add(table);

        // EITMS on temperature: same as the off block but at 0x79, two bytes earlier, so the two
        // two-byte values sit side by side.
        table = new SingleTableParams();
        table.setTitle(R.string.table_eitms_on_temp);
        table.setCategory(R.string.cat_general);
        table.setHeader("Units °C");
        table.setHeaderDescY("°C");
        table.setHeaderDescX("");
        table.setTableRange(-40, 65495);
        table.setConversion(1, -40);
        table.setSectorOffset(0x0C);
        table.setDataOffset(0x79);
        table.setBytePack(2);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10f,-1f,1f,10f);
        table.setTablePercentChangeButtonValues(-10f,-1.0f,1.0f,10.0f);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{"Value"});
        table.setYaxisPoints(new String[]{"Units °C", ""});
        params.add(table);




    }
}
