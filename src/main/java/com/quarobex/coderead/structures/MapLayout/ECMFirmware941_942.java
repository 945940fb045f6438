/*
 * Builds the table and switch descriptors for one memory layout and appends them to lists owned by
 * the caller. The constructor stores the caller's list references, then initParameters fills
 * params, link_params and params_hidden with SingleTableParams entries, and initSwitchs fills
 * switchparams with SingleSwitchParams entries, in that order. Each table descriptor records where
 * its values sit (sector, data offset, bytes per value) and how raw values map to displayed ones.
 * It also sets the display range, the number format and the change-button steps, plus either
 * header locations to read from the same image or fixed axis labels. Nothing is read or written
 * here; the lists are only populated, and the caller sees the entries as soon as the constructor
 * returns.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

/**
 * The only work happens during construction. Afterwards the caller's lists hold the descriptors,
 * and this object keeps references to those same lists plus the last table and switch it built.
 */
public class ECMFirmware941_942 {
    /**
     * The constructor replaces this, so the empty list created here is discarded. From then on it
     * is the caller's list of visible tables. Each table built below is added to exactly one of
     * params or params_hidden, and this list receives every one not sent to params_hidden.
     */
    private ArrayList<SingleTableParams> params = new ArrayList<SingleTableParams>();
    /**
     * Holds the caller's list of tables that are also in params. The same SingleTableParams
     * instance is added to both lists, so a change made through either list shows in the other.
     * Seven tables land here, including table_decel_pop_dial, which uses fixed labels rather than
     * headers read from the image.
     */
    private ArrayList<SingleTableParams> link_params = new ArrayList<SingleTableParams>();
    /**
     * Holds the caller's list for tables that are built but not placed in params. Six go here,
     * including all five whose category is set to their own title resource.
     */
    private ArrayList<SingleTableParams> params_hidden = new ArrayList<SingleTableParams>();
    /**
     * Holds the caller's list that initSwitchs appends its five switch descriptors to, after every
     * table has been added.
     */
    private ArrayList<SingleSwitchParams> switchparams = new ArrayList<SingleSwitchParams>();
    /**
     * A scratch reference reused for each table as it is built; after initParameters it points at
     * table_prog_setting, the last one created.
     */
    private SingleTableParams table;
    /**
     * initSwitchs overwrites this before it is read, so the value passed to the constructor is not
     * used; after construction it refers to the EITMS switch, the last one created.
     */
    private SingleSwitchParams mapswitch;

    /**
     * Stores the four lists by reference, so every add below goes straight into the caller's
     * lists. Passing null for any of them makes the first add on that list throw
     * NullPointerException. Constructing twice with the same lists appends a second, separate set
     * of descriptors, which leaves duplicate entries.
     */
    public ECMFirmware941_942(ArrayList<SingleTableParams> params, ArrayList<SingleTableParams> link_params, ArrayList<SingleTableParams> params_hidden, ArrayList<SingleSwitchParams> switchparams, SingleSwitchParams mapswitch) {
        this.params = params;
        this.link_params =  link_params;
        this.params_hidden = params_hidden;
        this.switchparams = switchparams;
        this.mapswitch = mapswitch;
        // Tables are added before switches, so any code that indexes into the lists while
        // construction is under way sees an empty switchparams. initSwitchs then replaces whatever
        // mapswitch was passed in.
        initParameters();
        initSwitchs();
    }

    /**
     * Creates one SingleSwitchParams per switch, giving each a string resource for its label and a
     * location from the matching Constants.bikeswitch entry. The order of the adds below is the
     * order the switches appear in switchparams.
     */
    private void initSwitchs() {
        // A fresh instance is needed for each switch because the list stores the object itself.
        // Reusing one instance would leave five list slots all pointing at the settings of the
        // last switch.
        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_acr);
        // The location comes from getPosition on the enum constant, not from a number written
        // here. Swapping constants between blocks would pair a label with another switch's
        // location.
        mapswitch.setLocation( Constants.bikeswitch.AUTO_COMPRESSION_RELEASE.getPosition() );
        switchparams.add(mapswitch);

        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_jiffystand);
        mapswitch.setLocation( Constants.bikeswitch.JIFFY_STAND.getPosition() );
        switchparams.add(mapswitch);

        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_active_intake);
        mapswitch.setLocation( Constants.bikeswitch.ACTIVE_INTAKE.getPosition() );
        switchparams.add(mapswitch);

        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_active_exhaust);
        mapswitch.setLocation( Constants.bikeswitch.ACTIVE_EXHAUST.getPosition() );
        switchparams.add(mapswitch);

        // This is the last switch added, so once the method returns mapswitch still points at this
        // EITMS entry.
        mapswitch = new SingleSwitchParams();
        mapswitch.setDescription(R.string.bike_switch_active_eitms);
        mapswitch.setLocation( Constants.bikeswitch.EITMS.getPosition() );
        switchparams.add(mapswitch);
    }

    /**
     * Builds each table with a fresh SingleTableParams, sets its fields, then adds it to params,
     * params_hidden, or params plus link_params. Two kinds appear. One kind reads its axis headers
     * from the image: the Y and X header sector, offset, size, pack and conversion are set, and
     * the flag is true. The other kind uses fixed labels from setYaxisPoints and setXaxisPoints.
     * In most fixed-label tables the Y label array holds a corner caption first and then one label
     * per row, so its length is YHeaderSize plus one; for example, 0x11 = 17 rows gives 18
     * strings.
     */
    private void initParameters() {

        /*
         *  table_frontve
         */
        table = new SingleTableParams();
        // Values and both axis headers come from sector 0x12, and the three regions are
        // contiguous. The X header runs from 0x6E for 0x1E to 0x8C, the Y header runs from 0x8C
        // for 0x2A to 0xB6, and the data starts at 0xB6. Changing one size without the following
        // offset would make the regions overlap.
        table.setTitle( R.string.table_frontve );
        table.setCategory( R.string.cat_air_and_fuel );
        table.setHeader( "RPM / TPS" );
        table.setHeaderDescY( "" );
        table.setHeaderDescX( "%" );
        // The range endpoints are a raw byte of 0 and 255 under the conversion below: 255 × 0.5 =
        // 127.5, with no offset.
        table.setTableRange( 0, 127.5 );
        table.setConversion( 0.5, 0 );
        table.setSectorOffset( 0x12 );
        table.setDataOffset( 0xB6 );
        table.setBytePack( 1 );
        table.setDataType( "%.1f" );
        table.setTableChangeButtonValues( -10.0,-2.5, 2.5, 10.0 );
        // Percent-change steps are the same four values in every table here, while the absolute
        // steps on the line above differ per table.
        table.setTablePercentChangeButtonValues( -10.0, -1, 1, 10.0 );
        table.setYHeaderSector( 0x12 );
        table.setYHeaderOffset( 0x8c );
        table.setYHeaderSize( 0x2a );
        table.setYHeaderFlag( true );
        table.setYHeaderPack( 2 );
        table.setYConversion( 1, 0 );
        table.setXheaderSector( 0x12 );
        table.setXheaderOffset( 0x6e );
        table.setXheaderSize( 0x1e );
        table.setXheaderFlag( true );
        table.setXheaderPack( 2 );
        // 0.00390625 is 1/256, so two-byte header entries are divided down by 256; a raw 25600
        // shows as 100.
        table.setXConversion( 0.00390625, 0 );
        // This same instance is added to link_params next, so both lists share it.
        params.add(table);
        link_params.add(table);

        /*
         *  table_rearve
         */
        table = new SingleTableParams();
        // Rear VE data lives in sector 0x13 at 0xF1, but its headers are read from sector 0x12 at
        // the same offsets as the front table. Both tables therefore show one shared axis, and
        // editing the header fields on only one of them would split it.
        table.setTitle( R.string.table_rearve );
        table.setCategory( R.string.cat_air_and_fuel );
        table.setHeader("RPM / TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0, 127.5);
        table.setConversion(0.5, 0);
        table.setSectorOffset(0x13);
        table.setDataOffset(0xF1);
        table.setBytePack(1);
        table.setDataType("%.1f");
        table.setTableChangeButtonValues(-10.0,-2.5, 2.5, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSector(0x12);
        table.setYHeaderOffset(0x8c);
        table.setYHeaderSize(0x2a);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(0x12);
        table.setXheaderOffset(0x6e);
        table.setXheaderSize(0x1e);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);
        link_params.add(table);

    /*
     *  table_charge_dilution_eff_frnt
     */
        table = new SingleTableParams();
        // Fixed labels give 17 RPM rows from 0 to 6000 in steps of 375 (16 × 375 = 6000) and a
        // single value column.
        table.setTitle( R.string.table_charge_dilution_eff_frnt );
        table.setCategory( R.string.cat_air_and_fuel );
        table.setHeader("RPM/%");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0.0, 2.55);
        table.setConversion(0.01, 0);
        // The data starts at 0xE5 in sector 0x17. Seventeen one-byte rows run through 0xF5, ending
        // just before the rear table at 0xF6.
        table.setSectorOffset(0x17);
        table.setDataOffset(0xE5);
        table.setBytePack(1);
        // Two decimals match the 0.01 step, and 255 × 0.01 = 2.55 is the range top.
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1,-0.0, 0.0, 0.1);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(0x11);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{
                "Pressure Increase (%)"
        });
        table.setYaxisPoints(new String[]{
                "RPM/%",
                "0",
                "375",
                "750",
                "1125",
                "1500",
                "1875",
                "2250",
                "2625",
                "3000",
                "3375",
                "3750",
                "4125",
                "4500",
                "4875",
                "5250",
                "5625",
                "6000"
        });
        params.add(table);

        /*
         *  table_charge_dilution_eff_rear
         */
        table = new SingleTableParams();
        // The rear table is identical to the front one apart from its offset: 0xF6 = 0xE5 + 0x11,
        // one byte per row for 17 rows later.
        table.setTitle( R.string.table_charge_dilution_eff_rear );
        table.setCategory( R.string.cat_air_and_fuel );
        table.setHeader("RPM/%");
        table.setHeaderDescY("");
        table.setHeaderDescX("%");
        table.setTableRange(0.0, 2.55);
        table.setConversion(0.01, 0);
        table.setSectorOffset(0x17);
        table.setDataOffset(0xF6);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1,-0.0, 0.0, 0.1);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(0x11);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{
                "Pressure Increase (%)"
        });
        table.setYaxisPoints(new String[]{
                "RPM/%",
                "0",
                "375",
                "750",
                "1125",
                "1500",
                "1875",
                "2250",
                "2625",
                "3000",
                "3375",
                "3750",
                "4125",
                "4500",
                "4875",
                "5250",
                "5625",
                "6000"
        });
        params.add(table);


        /*
         *  table_afr
         */
        table = new SingleTableParams();
        // All three regions are contiguous in sector 0xA. The X header runs from 0x9B for 0x18 to
        // 0xB3, the Y header runs from 0xB3 for 0x1E to 0xD1, and the data starts at 0xD1.
        table.setTitle( R.string.table_afr );
        table.setCategory( R.string.cat_air_and_fuel );
        table.setHeader("RPM / kPa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        table.setTableRange(11.8, 15.4);
        // The offset shifts the scale so raw 0 is 11.8. Raw 252 gives 11.8 + 252 × 0.01428571 ≈
        // 15.4, the range top, while raw 255 would give about 15.44.
        table.setConversion(0.01428571, 11.8);
        table.setSectorOffset(0xA);
        table.setDataOffset(0xD1);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.0,-0.1, 0.1, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSector(0xA);
        table.setYHeaderOffset(0xB3);
        table.setYHeaderSize(0x1E);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(0xA);
        table.setXheaderOffset(0x9B);
        table.setXheaderSize(0x18);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);
        link_params.add(table);


        /*
         *  table_decel_pop_dial
         */
        table = new SingleTableParams();
        // This is a single raw byte at 0x82 in sector 0x5E, shown unscaled as 0 to 255. It is
        // added to both params and link_params.
        table.setTitle( R.string.table_decel_pop_dial );
        table.setCategory( R.string.cat_air_and_fuel );
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(0x5E);
        table.setDataOffset(0x82);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{
                ""
        });
        table.setYaxisPoints(new String[]{
                "",
                ""
        });
        params.add(table);
        link_params.add(table);
        /*
         *  table_decel_pop_setting
         */
        table = new SingleTableParams();
        // This table uses the same sector and offset as table_decel_pop_dial, so both descriptors
        // address the same byte. It goes to params_hidden only, and its category is its own title
        // resource rather than a shared category.
        table.setTitle( R.string.table_decel_pop_setting );
        table.setCategory( R.string.table_decel_pop_setting );
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(0x5E);
        table.setDataOffset(0x82);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{
                ""
        });
        table.setYaxisPoints(new String[]{
                "",
                ""
        });
        params_hidden.add(table);

        /*
         *  table_accel
         */
        table = new SingleTableParams();
        // There are 12 temperature rows in 16 °C steps from -16 to 160 (−16 + 11 × 16 = 160), with
        // Fahrenheit in parentheses. The factor 0.015625 is 1/64, so raw 255 gives 3.984, which
        // the range caps at 3.98.
        table.setTitle( R.string.table_accel );
        table.setCategory( R.string.cat_air_and_fuel );
        table.setHeader("\u00B0C Centigrade (F)");
        table.setHeaderDescY("\u00B0C");
        table.setHeaderDescX("");
        table.setTableRange(0, 3.98);
        table.setConversion(0.015625, 0);
        table.setSectorOffset(0x10);
        table.setDataOffset(0xD9);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1,-0.0, 0.0, 0.1);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(0xC);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "Multiplier"
        });
        table.setYaxisPoints(new String[]{
                "\u00B0C Centigrade (F)",
                "-16 (3)",
                "0 (32)",
                "16 (60)",
                "32 (89)",
                "48 (118)",
                "64 (147)",
                "80 (176)",
                "96 (204)",
                "112 (233)",
                "128 (262)",
                "144 (291)",
                "160(320)"
        });
        params.add(table);


        /*
         *  table_decel
         */
        table = new SingleTableParams();
        // This sits in sector 0x11 at 0xD8, with the same row labels as the accel table. The
        // factor 0.0078125 is 1/128, so raw 255 gives 1.992, shown as the 1.99 range top.
        table.setTitle( R.string.table_decel );
        table.setCategory( R.string.cat_air_and_fuel );
        table.setHeader("\u00B0C Centigrade (F)");
        table.setHeaderDescY("\u00B0C");
        table.setHeaderDescX("");
        table.setTableRange(0, 1.99);
        table.setConversion(0.0078125, 0);
        table.setSectorOffset(0x11);
        table.setDataOffset(0xD8);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-0.1,-0.0, 0.0, 0.1);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(0xC);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{
                "Multiplier"
        });
        table.setYaxisPoints(new String[]{
                "\u00B0C Centigrade (F)",
                "-16 (3)",
                "0 (32)",
                "16 (60)",
                "32 (89)",
                "48 (118)",
                "64 (147)",
                "80 (176)",
                "96 (204)",
                "112 (233)",
                "128 (262)",
                "144 (291)",
                "160(320)"
        });
        params.add(table);


        /*
         *  table_closed_loop
         */
        table = new SingleTableParams();
        // There are two rows, Min and Max, each two bytes wide because bytePack is 2, starting at
        // 0x35 in sector 0xC. With a factor of 0.01465, the range 9.1 to 15.47 corresponds to raw
        // values of about 621 to 1056.
        table.setTitle( R.string.table_closed_loop );
        table.setCategory(R.string.cat_air_and_fuel);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(9.1, 15.47);
        table.setConversion(0.01465, 0);
        table.setSectorOffset(0xC);
        table.setDataOffset(0x35);
        table.setBytePack(2);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.0,-0.1, 0.1, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{
                "AFR"
        });
        table.setYaxisPoints(new String[]{
                "",
                "Min",
                " Max"
        });
        params.add(table);


        /*
         *  table_closed_loop_min_temp
         */

        table = new SingleTableParams();
        // The offset −16 shifts a single byte so that raw 0 shows as −16 °C and raw 255 as 239,
        // matching the range.
        table.setTitle( R.string.table_closed_loop_min_temp );
        table.setCategory( R.string.cat_air_and_fuel );
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(-16, 239);
        table.setConversion(1, -16);
        table.setSectorOffset(0xC);
        // This byte sits at 0x28, a few bytes before the closed-loop pair at 0x35 in the same
        // sector 0xC.
        table.setDataOffset(0x28);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0,-1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{
                "Value"
        });
        table.setYaxisPoints(new String[]{
                "Units",
                "\u00B0C"
        });
        params.add(table);

        /*
         *  table_map_load_norm
         */

        table = new SingleTableParams();
        // There are 17 RPM rows from 1000 to 9000 in steps of 500 and one MAP column. The factor
        // 1/128 puts raw 255 at 1.992, the same scale as the decel table.
        table.setTitle( R.string.table_map_load_norm );
        table.setCategory( R.string.cat_air_and_fuel );
        table.setHeader("RPM / kPa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        table.setTableRange(0, 1.99);
        table.setConversion(0.0078125, 0);
        table.setSectorOffset(0x1A);
        table.setDataOffset(0xCC);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.0,-0.1, 0.1, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(0x11);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "MAP"
        });
        table.setYaxisPoints( new String[]{
                "RPM / kPa",
                "1000",
                "1500",
                "2000",
                "2500",
                "3000",
                "3500",
                "4000",
                "4500",
                "5000",
                "5500",
                "6000",
                "6500",
                "7000",
                "7500",
                "8000",
                "8500",
                "9000"
        });
        params.add(table);


        /*
         *  table_intake_valve_open
         */

        table = new SingleTableParams();
        // There are two one-byte rows, front and rear, at 0xDC and 0xDD in sector 0x17. Each raw
        // step is 11.25 degrees, and 64 × 11.25 = 720 is the range top. The outer change buttons
        // of ±11.2 are close to one raw step.
        table.setTitle( R.string.table_intake_valve_open );
        table.setCategory( R.string.cat_air_and_fuel );
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 720);
        table.setConversion(11.25, 0);
        table.setSectorOffset(0x17);
        table.setDataOffset(0xDC);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-11.2,-1.0, 1.0, 11.2);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "Timing (Degree)"
        });
        table.setYaxisPoints( new String[]{
                "",
                "Open Front",
                " Open Rear"
        });
        params.add(table);

        /*
         *  table_intake_valve_cls
         */

        table = new SingleTableParams();
        // The close values sit at 0xDA and 0xDB, directly before the open table at 0xDC in the
        // same sector.
        table.setTitle( R.string.table_intake_valve_cls );
        table.setCategory( R.string.cat_air_and_fuel );
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 720);
        table.setConversion(11.25, 0);
        table.setSectorOffset(0x17);
        table.setDataOffset(0xDA);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-11.2,-1.0, 1.0, 11.2);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "Timing (Degree)"
        });
        table.setYaxisPoints( new String[]{
                "",
                "Open Front",
                " Open Rear"
        });
        params.add(table);

        /*
         *  table_adpt_control_min_temp
         */
        table = new SingleTableParams();
        // bytePack is 2 here, and the range top is −40 + 255 × 1 = 215, the value for a raw 255
        // with this offset.
        table.setTitle( R.string.table_adpt_control_min_temp );
        table.setCategory( R.string.cat_air_and_fuel );
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(-40, 215);
        table.setConversion(1, -40);
        table.setSectorOffset(0x8);
        table.setDataOffset(0x32);
        table.setBytePack(2);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0,-1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "Value"
        });
        table.setYaxisPoints( new String[]{
                "Units",
                "\u00B0C"
        });
        params.add(table);


        /*
         *  table_tps_select
         */

        table = new SingleTableParams();
        // A single byte whose label describes it as a selector, 0 for TPS and 1 for MAP, with the
        // range limited to 0..1. It is added to params_hidden only.
        table.setTitle( R.string.table_tps_select );
        table.setCategory( R.string.cat_air_and_fuel );
        table.setHeader("Select");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 1);
        table.setConversion(1, 0);
        table.setSectorOffset(0x15);
        table.setDataOffset(0x6B);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "Value"
        });
        table.setYaxisPoints( new String[]{
                "Select",
                "0=TPS 1=MAP"
        });
        params_hidden.add(table);


        /*
         *  table_frontspark
         */
        table = new SingleTableParams();
        // The regions are contiguous in sector 0x23. The Y header runs from 0x49 for 0x2A to 0x73,
        // the X header runs from 0x73 for 0x1A to 0x8D, and the data starts at 0x8D.
        table.setTitle( R.string.table_frontspark );
        table.setCategory( R.string.cat_spark );
        table.setHeader("RPM / kPa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        table.setTableRange(-4.0, 59.75);
        // The offset −4 with a step of 0.25 gives raw 0 as −4.0 and raw 255 as −4 + 63.75 = 59.75,
        // the range top.
        table.setConversion(0.25, -4.0);
        table.setSectorOffset(0x23);
        table.setDataOffset(0x8D);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.0,-0.25, 0.25, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSector(0x23);
        table.setYHeaderOffset(0x49);
        table.setYHeaderSize(0x2A);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(0x23);
        table.setXheaderOffset(0x73);
        table.setXheaderSize(0x1A);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);
        link_params.add(table);


        /*
         *  table_rearspark
         */
        table = new SingleTableParams();
        // Rear spark data sits in sector 0x24 at 0x9E, while its headers are read from the front
        // table's locations in sector 0x23, so both share one axis.
        table.setTitle( R.string.table_rearspark );
        table.setCategory( R.string.cat_spark );
        table.setHeader("RPM / kPa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kPa");
        table.setTableRange(-4.0, 59.75);
        table.setConversion(0.25, -4.0);
        table.setSectorOffset(0x24);
        table.setDataOffset(0x9E);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.0,-0.25, 0.25, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSector(0x23);
        table.setYHeaderOffset(0x49);
        table.setYHeaderSize(0x2A);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(0x23);
        table.setXheaderOffset(0x73);
        table.setXheaderSize(0x1A);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);
        link_params.add(table);


        /*
         *  table_spark_adj_eng
         */

        table = new SingleTableParams();
        // The regions are contiguous in sector 0x23. The Y header runs from 0x0C for 0x0A to 0x16,
        // the X header runs from 0x16 for 8 to 0x1E, and the data starts at 0x1E. The Y axis uses
        // offset −16, so raw 0 shows as −16.
        table.setTitle( R.string.table_spark_adj_eng );
        table.setCategory( R.string.cat_spark );
        table.setHeader("\u00B0C(F)/kpa");
        table.setHeaderDescY("\u00B0C");
        table.setHeaderDescX("kpa");
        table.setTableRange(-20.0, 43.75);
        // raw 0 gives −20.0 and raw 255 gives −20 + 63.75 = 43.75, the range top.
        table.setConversion(0.25, -20.0);
        table.setSectorOffset(0x23);
        table.setDataOffset(0x1E);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5.0,-1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSector(0x23);
        table.setYHeaderOffset(0xC);
        table.setYHeaderSize(0xA);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, -16);
        table.setXheaderSector(0x23);
        table.setXheaderOffset(0x16);
        table.setXheaderSize(8);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);




        /*
         *  table_spark_adj_air
         */
        table = new SingleTableParams();
        // The X header at 0x5C in sector 0x22 is shared with table_spark_adj_head. This table's Y
        // header runs from 0xBC for 0x10 to 0xCC, where its data begins.
        table.setTitle( R.string.table_spark_adj_air );
        table.setCategory( R.string.cat_spark );
        table.setHeader("\u00B0C(F)/kpa");
        table.setHeaderDescY("\u00B0C");
        table.setHeaderDescX("kpa");
        table.setTableRange(-20.0, 43.75);
        table.setConversion(0.25, -20.0);
        table.setSectorOffset(0x22);
        table.setDataOffset(0xCC);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5.0,-1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSector(0x22);
        table.setYHeaderOffset(0xBC);
        table.setYHeaderSize(0x10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, -16);
        table.setXheaderSector(0x22);
        table.setXheaderOffset(0x5C);
        table.setXheaderSize(0x10);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);


        /*
         *  table_spark_adj_head
         */
        table = new SingleTableParams();
        // The Y header starts at 0x6C, right after the shared X header (0x5C + 0x10), and ends at
        // 0x7C where the data starts. Its Y offset is −40, where the air table uses −16.
        table.setTitle( R.string.table_spark_adj_head );
        table.setCategory( R.string.cat_spark );
        table.setHeader("\u00B0C(F)/kpa");
        table.setHeaderDescY("\u00B0C");
        table.setHeaderDescX("kpa");
        table.setTableRange(-20.0, 43.75);
        table.setConversion(0.25, -20.0);
        table.setSectorOffset(0x22);
        table.setDataOffset(0x7C);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5.0,-1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSector(0x22);
        table.setYHeaderOffset(0x6C);
        table.setYHeaderSize(0x10);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, -40);
        table.setXheaderSector(0x22);
        table.setXheaderOffset(0x5C);
        table.setXheaderSize(0x10);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);

        /*
         *  table_adaptive_knock_retard
         */
        table = new SingleTableParams();
        // The regions are contiguous in sector 0x25. The Y header runs from 0xDC for 0x0A to 0xE6,
        // the X header runs from 0xE6 for 0x0A to 0xF0, and the data starts at 0xF0. With a factor
        // of 0.25, raw 255 gives 63.75.
        table.setTitle( R.string.table_adaptive_knock_retard );
        table.setCategory( R.string.cat_spark );
        table.setHeader("RPM/kpa");
        table.setHeaderDescY("");
        table.setHeaderDescX("kpa");
        table.setTableRange(0, 63.75);
        table.setConversion(0.25, 0);
        table.setSectorOffset(0x25);
        table.setDataOffset(0xF0);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5.0,-1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSector(0x25);
        table.setYHeaderOffset(0xDC);
        table.setYHeaderSize(0xA);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(0x25);
        table.setXheaderOffset(0xE6);
        table.setXheaderSize(0xA);
        table.setXheaderFlag(true);
        table.setXheaderPack(2);
        table.setXConversion(0.00390625, 0);
        params.add(table);


        /*
         *  table_max_knock_retard
         */

        table = new SingleTableParams();
        // A single byte at 0x54 in sector 0x3F with a factor of 1/8. Raw 255 gives 31.875, which
        // appears as the 31.9 range top.
        table.setTitle( R.string.table_max_knock_retard );
        table.setCategory( R.string.cat_spark );
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 31.9);
        table.setConversion(0.125, 0);
        table.setSectorOffset(0x3F);
        table.setDataOffset(0x54);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5.0,-1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "Value"
        });
        table.setYaxisPoints( new String[]{
                "Units",
                "Spark Degrees"
        });
        params.add(table);

        /*
         *  table_knock_cntl_min_temp
         */

        table = new SingleTableParams();
        // A single byte at 0x4A in sector 0x3F. The table_knock_cntl_min_temp_h byte sits right
        // after it at 0x4B, and both use the −16 offset, so raw 0 shows as −16 °C.
        table.setTitle( R.string.table_knock_cntl_min_temp );
        table.setCategory( R.string.cat_spark );
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(-16, 239);
        table.setConversion(1, -16);
        table.setSectorOffset(0x3F);
        table.setDataOffset(0x4A);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0,-1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "Value"
        });
        table.setYaxisPoints( new String[]{
                "Units",
                "\u00B0C"
        });
        params.add(table);


        /*
         *  table_knock_cntl_min_temp_h
         */
        table = new SingleTableParams();
        // This is the byte right after table_knock_cntl_min_temp, with the same conversion and
        // range.
        table.setTitle( R.string.table_knock_cntl_min_temp_h );
        table.setCategory( R.string.cat_spark );
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(-16, 239);
        table.setConversion(1, -16);
        table.setSectorOffset(0x3F);
        table.setDataOffset(0x4B);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0,-1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "Value"
        });
        table.setYaxisPoints( new String[]{
                "Units",
                "\u00B0C"
        });
        params.add(table);


        /*
         *  table_idle_spark_cntl_gain
         */
        table = new SingleTableParams();
        // A single byte at 0x59 in sector 0x1E. The factor 0.09765625 equals 100/1024, and the
        // 12.4 range top is about raw 127 (127 × 0.09765625 ≈ 12.40).
        table.setTitle( R.string.table_idle_spark_cntl_gain );
        table.setCategory( R.string.cat_spark );
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 12.4);
        table.setConversion(0.09765625, 0);
        table.setSectorOffset(0x1E);
        table.setDataOffset(0x59);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-10.0,-1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "Value"
        });
        table.setYaxisPoints( new String[]{
                "Units",
                "Spark Degrees"
        });
        params.add(table);


        /*
         *  table_idle_spark_cntl_max
         */
        table = new SingleTableParams();
        // This sits at 0x58, the byte before the gain value. With steps of 0.25, the 31.8 range
        // top is near raw 127 (127 × 0.25 = 31.75).
        table.setTitle( R.string.table_idle_spark_cntl_max );
        table.setCategory( R.string.cat_spark );
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 31.8);
        table.setConversion(0.25, 0);
        table.setSectorOffset(0x1E);
        table.setDataOffset(0x58);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5.0,-1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "Value"
        });
        table.setYaxisPoints( new String[]{
                "Units",
                "Spark Degrees"
        });
        params.add(table);

        /*
         *  table_closed_thrt_spark_frnt
         */

        table = new SingleTableParams();
        // The regions are contiguous in sector 0x22. The X header is five one-byte entries from
        // 0x06 to 0x0B, the Y header runs from 0x0B for 0x0A to 0x15, and the data starts at 0x15.
        // The X conversion subtracts 16, so a raw 80 shows as 64.
        table.setTitle( R.string.table_closed_thrt_spark_frnt );
        table.setCategory( R.string.cat_spark );
        table.setHeader("RPM/\u00B0C");
        table.setHeaderDescY("");
        table.setHeaderDescX("\u00B0C");
        table.setTableRange(-4.0, 59.75);
        table.setConversion(0.25, -4.0);
        table.setSectorOffset(0x22);
        table.setDataOffset(0x15);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5.0,-1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSector(0x22);
        table.setYHeaderOffset(0xB);
        table.setYHeaderSize(0xA);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(0x22);
        table.setXheaderOffset(0x6);
        table.setXheaderSize(0x5);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(1, -16);
        params.add(table);


        /*
         *  table_closed_thrt_spark_rear
         */

        table = new SingleTableParams();
        // The rear table reuses the front table's headers; its data starts at 0x2E, which is 0x19
        // = 25 bytes after the front data at 0x15.
        table.setTitle( R.string.table_closed_thrt_spark_rear );
        table.setCategory( R.string.cat_spark );
        table.setHeader("RPM/\u00B0C");
        table.setHeaderDescY("");
        table.setHeaderDescX("\u00B0C");
        table.setTableRange(-4.0, 59.75);
        table.setConversion(0.25, -4.0);
        table.setSectorOffset(0x22);
        table.setDataOffset(0x2E);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-5.0,-1.0, 1.0, 5.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSector(0x22);
        table.setYHeaderOffset(0xB);
        table.setYHeaderSize(0xA);
        table.setYHeaderFlag(true);
        table.setYHeaderPack(2);
        table.setYConversion(1, 0);
        table.setXheaderSector(0x22);
        table.setXheaderOffset(0x6);
        table.setXheaderSize(0x5);
        table.setXheaderFlag(true);
        table.setXheaderPack(1);
        table.setXConversion(1, -16);
        params.add(table);

        /*
         *  table_closed_thrt_max_tps
         */

        table = new SingleTableParams();
        // A single byte at 0x05, just before the closed-throttle X header at 0x06. The factor
        // 0.390625 is 100/256, so raw 255 gives 99.6, and three decimals show the fine step.
        table.setTitle( R.string.table_closed_thrt_max_tps );
        table.setCategory( R.string.cat_spark );
        table.setHeader("Max TPS");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 99.6);
        table.setConversion(0.390625, 0);
        table.setSectorOffset(0x22);
        table.setDataOffset(0x5);
        table.setBytePack(1);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-10.0,-1.0, 1.0, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "TPS"
        });
        table.setYaxisPoints( new String[]{
                "Max TPS",
                "Value"
        });
        params.add(table);

        /*
         *  table_pe_afr
         */

        table = new SingleTableParams();
        // There are 17 two-byte rows from 0xAF in sector 0xB. The range matches the closed-loop
        // table, but the factor is 0.01467 here against 0.01465 there, so the same raw value shows
        // slightly differently in the two tables.
        table.setTitle( R.string.table_pe_afr );
        table.setCategory( R.string.cat_pe_mode );
        table.setHeader("Seconds");
        table.setHeaderDescY("Seconds");
        table.setHeaderDescX("");
        table.setTableRange(9.1, 15.47);
        table.setConversion(0.01467, 0);
        table.setSectorOffset(0xB);
        table.setDataOffset(0xAF);
        table.setBytePack(2);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.0,-0.1, 0.1, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(0x11);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "AFR"
        });
        table.setYaxisPoints( new String[]{
                "Seconds",
                "0.0",
                "2.0",
                "4.1",
                "6.2",
                "8.3",
                "10.4",
                "12.4",
                "14.5",
                "16.6",
                "18.7",
                "20.7",
                "22.8",
                "24.9",
                "26.9",
                "29.0",
                "31.1",
                "33.1"
        });
        params.add(table);

        /*
         *  table_pe_spark
         */

        table = new SingleTableParams();
        // There are 17 one-byte rows in sector 0x21 from 0xB1, with 0.25 per step, so raw 255
        // gives the 63.75 range top.
        table.setTitle( R.string.table_pe_spark );
        table.setCategory( R.string.cat_pe_mode );
        table.setHeader("Seconds");
        table.setHeaderDescY("Seconds");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 63.75);
        table.setConversion(0.25, 0);
        table.setSectorOffset(0x21);
        table.setDataOffset(0xB1);
        table.setBytePack(1);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-2.0,-1.0, 1.0, 2.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(0x11);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "Spark Degrees"
        });
        table.setYaxisPoints( new String[]{
                "Seconds",
                "0.0",
                "2.0",
                "4.1",
                "6.2",
                "8.3",
                "10.4",
                "12.4",
                "14.5",
                "16.6",
                "18.7",
                "20.7",
                "22.8",
                "24.9",
                "26.9",
                "29.0",
                "31.1",
                "33.1"
        });
        params.add(table);

        /*
         *  table_pe_disable_rpm
         */

        table = new SingleTableParams();
        // Each raw step is 50 RPM, so raw 255 gives 12750. The change buttons of ±100 and ±1000
        // equal 2 and 20 raw steps. The enable byte sits just before this one, at 0x87.
        table.setTitle( R.string.table_pe_disable_rpm );
        table.setCategory( R.string.cat_pe_mode );
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 12750);
        table.setConversion(50, 0);
        table.setSectorOffset(0xB);
        table.setDataOffset(0x88);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000, -100, 100, 1000);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "Value"
        });
        table.setYaxisPoints( new String[]{
                "Units",
                "RPM"
        });
        params.add(table);

        /*
         *  table_pe_enable_rpm
         */

        table = new SingleTableParams();
        // This byte at 0x87 is adjacent to the disable RPM byte at 0x88. The TPS thresholds follow
        // at 0x89 and 0x8B in the same sector 0xB.
        table.setTitle( R.string.table_pe_enable_rpm );
        table.setCategory( R.string.cat_pe_mode );
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 12750);
        table.setConversion(50, 0);
        table.setSectorOffset(0xB);
        table.setDataOffset(0x87);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000, -100, 100, 1000);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "Value"
        });
        table.setYaxisPoints( new String[]{
                "Units",
                "RPM"
        });
        params.add(table);

        /*
         *  table_pe_disable_tps
         */
        table = new SingleTableParams();
        table.setTitle( R.string.table_pe_disable_tps );
        table.setCategory( R.string.cat_pe_mode );
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 100);
        // The factor 0.39215686 is 100/255, so raw 255 shows as 100 % and raw 128 as about 50.2 %.
        table.setConversion(0.39215686, 0);
        table.setSectorOffset(0xB);
        table.setDataOffset(0x8B);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "Value"
        });
        table.setYaxisPoints( new String[]{
                "Units",
                "Throttle Position %"
        });
        params.add(table);

        /*
         *  table_pe_enable_tps
         */
        table = new SingleTableParams();
        // This table has the same conversion as the disable TPS table; it sits at 0x89, two bytes
        // before the disable value at 0x8B.
        table.setTitle( R.string.table_pe_enable_tps );
        table.setCategory( R.string.cat_pe_mode );
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 100);
        table.setConversion(0.39215686, 0);
        table.setSectorOffset(0xB);
        table.setDataOffset(0x89);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "Value"
        });
        table.setYaxisPoints( new String[]{
                "Units",
                "Throttle Position %"
        });
        params.add(table);

        /*
         *  table_warm_up_enrichment
         */
        table = new SingleTableParams();
        // There are 12 temperature rows of two bytes each in sector 0xA from 0x3E. With a factor
        // of 0.01461561, the 6.38 range top corresponds to a raw value of about 436.
        table.setTitle( R.string.table_warm_up_enrichment );
        table.setCategory( R.string.cat_startup_idle );
        table.setHeader("\u00B0C Centrigrade (F)");
        table.setHeaderDescY("\u00B0C");
        table.setHeaderDescX("");
        table.setTableRange(0, 6.38);
        table.setConversion(0.01461561, 0);
        table.setSectorOffset(0xA);
        table.setDataOffset(0x3E);
        table.setBytePack(2);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-1.0,-0.1, 0.1, 1.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(0xC);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "Target AFR Subtraction"
        });
        table.setYaxisPoints( new String[]{
                "\u00B0C Centrigrade (F)",
                "-16 (3)",
                "0 (32)",
                "16 (60)",
                "32 (89)",
                "48 (118)",
                "64 (147)",
                "80 (176)",
                "96 (204)",
                "112 (233)",
                "128 (262)",
                "144 (291)",
                "160(320)"
        });
        params.add(table);

        /*
         *  table_cranking_fuel
         */
        table = new SingleTableParams();
        // There are 12 two-byte rows at 0x30 in sector 0xD with 0.001 per step. The largest
        // unsigned two-byte value, 65535, gives 65.535, and the range caps it at 65.53.
        table.setTitle( R.string.table_cranking_fuel );
        table.setCategory( R.string.cat_startup_idle );
        table.setHeader("\u00B0C Centrigrade (F)");
        table.setHeaderDescY("\u00B0C");
        table.setHeaderDescX("");
        table.setTableRange(0, 65.53);
        table.setConversion(0.001, 0);
        table.setSectorOffset(0xD);
        table.setDataOffset(0x30);
        table.setBytePack(2);
        table.setDataType("%.2f");
        table.setTableChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(0xC);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "mSec"
        });
        table.setYaxisPoints( new String[]{
                "\u00B0C Centrigrade (F)",
                "-16 (3)",
                "0 (32)",
                "16 (60)",
                "32 (89)",
                "48 (118)",
                "64 (147)",
                "80 (176)",
                "96 (204)",
                "112 (233)",
                "128 (262)",
                "144 (291)",
                "160(320)"
        });
        params.add(table);

        /*
         *  table_iac_crank_steps_temp
         */
        table = new SingleTableParams();
        // There are 12 one-byte rows at 0x90 in sector 0x16, shown unscaled as steps from 0 to
        // 255.
        table.setTitle( R.string.table_iac_crank_steps_temp );
        table.setCategory( R.string.cat_startup_idle );
        table.setHeader("\u00B0C Centrigrade (F)");
        table.setHeaderDescY("\u00B0C");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(0x16);
        table.setDataOffset(0x90);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(0xC);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "Steps"
        });
        table.setYaxisPoints( new String[]{
                "\u00B0C Centrigrade (F)",
                "-16 (3)",
                "0 (32)",
                "16 (60)",
                "32 (89)",
                "48 (118)",
                "64 (147)",
                "80 (176)",
                "96 (204)",
                "112 (233)",
                "160(320)",
                "176 (348)",
                "192 (377)"
        });
        params.add(table);

        /*
         *  table_iac_crank_steps_run
         */
        table = new SingleTableParams();
        // This table starts at 0x84, which is 12 bytes before table_iac_crank_steps_temp. Together
        // with table_iac_warmup at 0x78, the three 12-row tables sit back to back.
        table.setTitle( R.string.table_iac_crank_steps_run );
        table.setCategory( R.string.cat_startup_idle );
        table.setHeader("\u00B0C Centrigrade (F)");
        table.setHeaderDescY("\u00B0C");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(0x16);
        table.setDataOffset(0x84);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(0xC);
        table.setXheaderSize(1);
        table.setXaxisPoints(new String[]{
                "Steps"
        });
        table.setYaxisPoints( new String[]{
                "\u00B0C Centrigrade (F)",
                "-16 (3)",
                "0 (32)",
                "16 (60)",
                "32 (89)",
                "48 (118)",
                "64 (147)",
                "80 (176)",
                "96 (204)",
                "112 (233)",
                "160(320)",
                "176 (348)",
                "192 (377)"
        });
        params.add(table);

        /*
         *  table_iac_warmup
         */
        table = new SingleTableParams();
        // This table starts at 0x78, which is 0x84 − 12, directly before
        // table_iac_crank_steps_run, with the same labels and raw scale.
        table.setTitle( R.string.table_iac_warmup );
        table.setCategory( R.string.cat_startup_idle );
        table.setHeader("\u00B0C Centrigrade (F)");
        table.setHeaderDescY("\u00B0C");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(0x16);
        table.setDataOffset(0x78);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(0xC);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "Steps"
        });
        table.setYaxisPoints( new String[]{
                "\u00B0C Centrigrade (F)",
                "-16 (3)",
                "0 (32)",
                "16 (60)",
                "32 (89)",
                "48 (118)",
                "64 (147)",
                "80 (176)",
                "96 (204)",
                "112 (233)",
                "160(320)",
                "176 (348)",
                "192 (377)"
        });
        params.add(table);

        /*
         *  table_idlerpm
         */
        table = new SingleTableParams();
        // The regions are contiguous in sector 0x16. The X header is five one-byte entries from
        // 0x2F to 0x34, the Y header runs from 0x34 for 0x10 to 0x44, and the data starts at 0x44.
        // Y entries have offset −40, and each data step is 10 RPM, so raw 255 gives 2550.
        table.setTitle( R.string.table_idlerpm );
        table.setCategory( R.string.cat_startup_idle );
        table.setHeader("\u00B0C Centigrade (F)");
        table.setHeaderDescY("\u00B0C");
        table.setHeaderDescX("");
        table.setTableRange(0, 2550);
        table.setConversion(10, 0);
        table.setSectorOffset(0x16);
        table.setDataOffset(0x44);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-100, -10, 10, 100);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSector(0x16);
        table.setYHeaderOffset( 0x34);
        table.setYHeaderSize( 0x10);
        table.setYHeaderFlag( true );
        table.setYHeaderPack( 2 );
        table.setYConversion(1, -40 );
        table.setXheaderSector( 0x16 );
        table.setXheaderOffset( 0x2f );
        table.setXheaderSize( 0x05 );
        table.setXheaderFlag( true );
        table.setXheaderPack( 1 );
        table.setXConversion( 1, 0 );
        params.add(table);
        link_params.add(table);


        /*
         *  table_injec_size
         */
        table = new SingleTableParams();
        // A single byte at 0xF3 in sector 0x7, shown with three decimals; it sits after the
        // two-byte displacement value at 0xF0 and 0xF1.
        table.setTitle( R.string.table_injec_size );
        table.setCategory( R.string.cat_general );
        table.setHeader("Units");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange( 2.5, 15.2 );
        table.setConversion( 548.0, 0 );
        table.setSectorOffset( 0x7 );
        table.setDataOffset( 0xF3 );
        table.setBytePack( 1 );
        table.setDataType( "%.3f" );
        table.setTableChangeButtonValues( -1,-0.1, 0.1, 1.0 );
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize( 1 );
        table.setXheaderSize( 1 );
        table.setXaxisPoints( new String[]{
                "Value"
        });
        table.setYaxisPoints( new String[]{
                "Units",
                "Grams per Second"
        });
        params.add(table);


        /*
         *  table_engine_displacement
         */
        table = new SingleTableParams();
        // A two-byte value at 0xF0 in sector 0x7, just ahead of the injector size byte at 0xF3.
        table.setTitle( R.string.table_engine_displacement );
        table.setCategory( R.string.cat_general );
        table.setHeader( "Units" );
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(30, 160);
        table.setConversion(0.00381397, 0);
        table.setSectorOffset(0x7);
        table.setDataOffset(0xF0);
        table.setBytePack(2);
        table.setDataType("%.3f");
        table.setTableChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "Value"
        });
        table.setYaxisPoints( new String[]{
                "Units",
                "Cubic Inches"
        });
        params.add(table);


        /*
         *  table_revlimit2
         */
        table = new SingleTableParams();
        // There are nine two-byte rows from 0xE3 in sector 0x3E, labelled 1 to 9. It is added to
        // params_hidden only, with its own title as its category.
        table.setTitle( R.string.table_revlimit2 );
        table.setCategory( R.string.table_revlimit2 );
        table.setHeader("Rev Limit");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(1000, 7100);
        table.setConversion(1, 0);
        table.setSectorOffset(0x3e);
        table.setDataOffset(0xe3);
        table.setBytePack(2);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000, -100, 100, 1000);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(9);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "Rev Limit"
        });
        table.setYaxisPoints( new String[]{
                "Rev Limit",
                "1",
                "2",
                "3",
                "4",
                "5",
                "6",
                "7",
                "8",
                "9"
        });
        params_hidden.add(table);


        /*
         *  table_revlimit
         */
        table = new SingleTableParams();
        // A single byte at 0x34 in sector 0x3F, added to params. The change buttons step by 100
        // and 1000, the same as the hidden table above.
        table.setTitle( R.string.table_revlimit );
        table.setCategory( R.string.cat_general );
        table.setHeader("Rev Limit");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(1000, 7100);
        table.setConversion(1, 0);
        table.setSectorOffset(0x3F);
        table.setDataOffset(0x34);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1000, -100, 100, 1000);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(2);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "Rev Limit"
        });
        table.setYaxisPoints( new String[]{
                "Rev Limit",
                "Rev Limit"
        });
        params.add(table);


        /*
         *  table_gear_ratios
         */
        table = new SingleTableParams();
        // There are six two-byte rows from 0x74 in sector 0x15. The factor 1.526e-05 is about
        // 1/65536, so a raw 32768 shows as about 0.5; five decimals keep that resolution visible.
        table.setTitle( R.string.table_gear_ratios );
        table.setCategory( R.string.cat_general );
        table.setHeader("Gear");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0.0, 0.98);
        table.setConversion(1.526e-05, 0);
        table.setSectorOffset(0x15);
        table.setDataOffset(0x74);
        table.setBytePack(2);
        table.setDataType("%.5f");
        table.setTableChangeButtonValues(-0.1,-0.0, 0.0, 0.1);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(6);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                "Gear Ratio"
        });
        table.setYaxisPoints( new String[]{
                "Gear",
                "1",
                "2",
                "3",
                "4",
                "5",
                "6"
        });
        params.add(table);


        /*
         *  table_calid
         */
        table = new SingleTableParams();
        // A block in sector 0x00 starting at 0x18, kept out of params and shown unscaled.
        table.setTitle( R.string.table_calid );
        table.setCategory( R.string.table_calid );
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(0x00);
        table.setDataOffset(0x18);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(0xc);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                ""
        });
        table.setYaxisPoints( new String[]{
                ""
        });
        params_hidden.add(table);


        /*
         *  table_ae_setting
         */
        table = new SingleTableParams();
        // This byte at 0x81 in sector 0x5E is next to the prog setting byte at 0x80 and the
        // decel-pop byte at 0x82, so the three settings occupy 0x80 to 0x82.
        table.setTitle( R.string.table_ae_setting );
        table.setCategory( R.string.table_ae_setting );
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(0x5E);
        table.setDataOffset(0x81);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                ""
        });
        table.setYaxisPoints( new String[]{
                "",
                ""
        });
        params_hidden.add(table);
        /*
         *  table_prog_setting
         */
        table = new SingleTableParams();
        // This is the first byte, 0x80, of that three-byte group. Like the other settings tables,
        // it uses its title as its category and goes to params_hidden only.
        table.setTitle( R.string.table_prog_setting );
        table.setCategory( R.string.table_prog_setting );
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setTableRange(0, 255);
        table.setConversion(1, 0);
        table.setSectorOffset(0x5E);
        table.setDataOffset(0x80);
        table.setBytePack(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-1, -1, 1, 1);
        table.setTablePercentChangeButtonValues(-10.0, -1, 1, 10.0);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setXaxisPoints( new String[]{
                ""
        });
        table.setYaxisPoints( new String[]{
                "",
                ""
        });
        // This is the final add, so after initParameters the table field still refers to this
        // descriptor.
        params_hidden.add(table);
    }
}
