/*
 * Holds the app's shared constants: compile-time feature flags, request and result codes, key
 * strings, lookup enums and the gauge definitions used for live data. The six Gauge arrays are
 * parallel tables. getGauge, getGauge(int, boolean) and getGaugeByPosition pick one of them on
 * every call from the Bike singleton's imperial, J1850 and wideband state, so the same argument
 * can yield a different Gauge once that state changes. Several enums carry a numeric or string
 * code and fill a private static map in a static block, so a code can be turned back into its
 * constant. VIN check-digit data, unit conversion factors and a few writable static fields close
 * the class.
 */
package com.quarobex.coderead.structures;

import android.util.SparseArray;

import com.quarobex.coderead.R;
import com.quarobex.coderead.mainscreen.live.Gauge;
import com.quarobex.coderead.structures.MapLayout.Bike;

import java.util.EnumSet;
import java.util.HashMap;

/**
 * Only affects warnings reported by tools that recognize this key; it changes nothing at run time,
 * so removing it alters no behavior.
 */
@SuppressWarnings("unused")
public class Constants {

    /**
     * A static final boolean set from a literal is a compile-time constant, so the Java compiler
     * copies its value into every class that reads it and may leave out code guarded by a false
     * value. A change here takes effect only after those readers are recompiled. The same holds
     * for every final flag below, but not for OTA_UPDATE_INFO.
     */
    public static final boolean APPLY_KEY_MASK = true;

    /**
     * Build-time switches fixed to the literals shown; flipping one means editing the line and
     * rebuilding, since nothing can set a final field while the app runs.
     */
    public static final boolean DEMO_COPY = false;
    public static final boolean DEMO_ALLOW_UP_DOWNLOAD = false;
    /**
     * These three server switches are compile-time constants too, so any combination of them is
     * settled when the readers are compiled, not chosen at run time.
     */
    public static final boolean SERVER_CREDENTIALS = true;
    public static final boolean SECURE_SERVER = true;
    public static final boolean DEVELOPMENT_SERVER = false;
    /**
     * Unlike the flags around it this field is not final, so it starts false by Java's default for
     * static booleans and any code can set it while the app runs; readers see whatever value was
     * last stored.
     */
    public static boolean OTA_UPDATE_INFO;

    /**
     * Display switches fixed at compile time: GRIDCOLORS is on and LONGMENUALWAYS is off, and like
     * the other final flags they are folded into the classes that read them.
     */
    public static final boolean GRIDCOLORS = true;
    public static final boolean LONGMENUALWAYS = false;

    public static final boolean GD = false;
    public static final boolean GD2 = false;
    public static final boolean GD3 = false;
    public static final boolean GD4 = false;

    public static final String TAG = "FP3";

    /**
     * Zero-based index of the VIN check digit, so it is the ninth character of a 17-character VIN.
     * VIN_Weight_Factor holds 0 at this same index, so the character found here adds nothing to a
     * weighted sum over all positions.
     */
    public static final int VIN_checksum_location = 8;


    /**
     * Request codes for three permission prompts; they only need to differ from one another so a
     * result callback can tell which request answered, and they also stay clear of the 200 to 202
     * codes below.
     */
    public static final int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 100;
    public static final int PERMISSIONS_REQUEST_ACCESS_COARSE_LOCATION = 101;
    public static final int PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 102;

    /**
     * Result codes whose values only need to be distinct from each other and from the permission
     * codes above. The int API_ERROR is a different member from actionResult.API_ERROR; inside
     * this class the bare name means this int.
     */
    public static final int UPLOAD_ECU_CONTENT_OK = 200;
    public static final int UPLOAD_ECU_CONTENT_CANCEL = 201;
    public static final int API_ERROR = 202;

    /**
     * Key strings whose text equals their field names. Changing the text changes the key for every
     * caller that uses the constant, while any code that typed the literal would no longer match.
     */
    public static final String showFirmwareAvailableDialog = "showFirmwareAvailableDialog";
    public static final String checkWidebandFirmwareUpdate = "checkWidebandFirmwareUpdate";
    /**
     * Fixed false at compile time, so any branch guarded by it in another class stays off until
     * this line changes and that class is rebuilt.
     */
    public static final boolean wbReady = false;

    /**
     * Plain constants with no payload. Code that relies on ordinal() or values() sees them in this
     * declaration order, so inserting a command in the middle renumbers every command after it.
     */
    public enum WIDEBAND_COMMANDS {
        WB_SeedKey,
        WB_Transfer,
        WB_Flash,
        WB_GetFirmWareVersion,
        WB_CheckForFirmwareUpdate,
        WB_UpdateFirmware
    }

    /**
     * Pairs each boot-loader file kind with a file name and keeps two lookup tables, constant to
     * name and name back to constant. Both tables are filled once, in the static block, when the
     * enum class initializes. All three kinds are built with the same literal, so the tables
     * reflect that value until the constructor arguments change.
     */
    public enum BootLoaderFile {
        READ(""), WRITE(""), CONFIG("");

        /**
         * Set once by the constructor, before the static block runs, so getFileName already
         * returns it when the maps are filled.
         */
        private String fileName;
        /**
         * Both maps are created by these field initializers, which run after all three constants
         * exist and before the static block below. The block must stay after these declarations or
         * it would refer to the maps before they exist.
         */
        private static HashMap<BootLoaderFile, String> map = new HashMap<>();
        private static HashMap<String, BootLoaderFile> reverse_map = new HashMap<>();

        static {
            // EnumSet.allOf walks the constants in declaration order and HashMap.put replaces an
            // existing key. So when kinds share a file name, reverse_map keeps one entry for it,
            // holding the last kind put; that is CONFIG when all three share it.
            for (BootLoaderFile val : EnumSet.allOf(BootLoaderFile.class)) {
                map.put(val, val.getFileName());
                reverse_map.put(val.getFileName(), val);
            }
        }

        /**
         * Returns the live map itself as a raw HashMap, not a copy, so callers lose the generic
         * types and any put or remove they make changes the table every other caller sees.
         */
        public static HashMap getMap() {
            return map;
        }

        /**
         * Same as getMap but for the reverse table; get on a name that no kind has returns null,
         * as HashMap does for a missing key.
         */
        public static HashMap getReverseMap() {
            return reverse_map;
        }

        /**
         * Runs once per constant during enum class initialization, before the static block that
         * reads fileName.
         */
        BootLoaderFile(String filename) {
            this.fileName = filename;
        }

        public String getFileName() {
            return fileName;
        }
    }

    /**
     * Imperial table for a bike that is neither J1850 nor connected to a wideband, as getGauge
     * chooses it. Each row is keyed by a sensor's getPosition(), so array slot and sensor index
     * agree only up to slot 14: slot 15 holds the front O2 voltage gauge, while sensor.GAUGE_RPM,
     * whose index is 15, sits in slot 18. The format strings follow java.util.Formatter, where
     * "%d" needs an integral argument and "%.1f" gives one decimal. The same rows are written out
     * again in the other five arrays, so a change to one gauge must be repeated wherever that
     * gauge appears.
     */
    public static final Gauge[] gauges = new Gauge[]{
            // Standard Gauge array
            new Gauge(sensor.GAUGE_MPH.getPosition(), 0, 158.45, 0, 120, "%d", 1,
                    R.drawable.wheel_icon_mph, R.drawable.gauge_arrow4, R.drawable.gauge_dial_mph,
                    R.string.gauge_mph_unit, R.string.gauge_mph_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_TPS.getPosition(), 0, 116, 0, 100, "%d", 1,
                    R.drawable.wheel_icon_tps, R.drawable.gauge_arrow4, R.drawable.gauge_dial_tps,
                    R.string.gauge_tps_unit, R.string.gauge_tps_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_ECO.getPosition(), 0, 1, 0, 1, "%d", 1,
                    R.drawable.wheel_icon_eco, R.drawable.transparent, R.drawable.wheel_icon_eco,
                    R.string.gauge_eco_unit, R.string.gauge_eco_desc, R.drawable.transparent),
            new Gauge(sensor.GAUGE_MAP.getPosition(), 10.3, 104.39, 0, 110, "%d", 1,
                    R.drawable.wheel_icon_map, R.drawable.gauge_arrow4, R.drawable.gauge_dial_map,
                    R.string.gauge_map_unit, R.string.gauge_map_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_FAS.getPosition(), 0, 127, 0, 50, "%d", 1,
                    R.drawable.wheel_icon_fad, R.drawable.gauge_arrow4, R.drawable.gauge_dial_fad,
                    R.string.gauge_fad_unit, R.string.gauge_fad_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_RAS.getPosition(), 0, 127, 0, 50, "%d", 1,
                    R.drawable.wheel_icon_rad, R.drawable.gauge_arrow4, R.drawable.gauge_dial_rad,
                    R.string.gauge_rad_unit, R.string.gauge_rad_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_GEAR.getPosition(), 0, 255, 0, 6, "%d", 1,
                    R.drawable.wheel_icon_gear, R.drawable.gauge_arrow3a, R.drawable.gauge_dial_gear,
                    R.string.gauge_gear_unit, R.string.gauge_gear_desc, R.drawable.transparent),
            new Gauge(sensor.GAUGE_IAT.getPosition(), 3, 462, 0, 200, "%d", 1,
                    R.drawable.wheel_icon_iat, R.drawable.gauge_arrow4, R.drawable.gauge_dial_iat,
                    R.string.gauge_iat_unit, R.string.gauge_iat_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_AVGMPG.getPosition(), 0, 65535.45, 0, 80, "%.1f", 1,
                    R.drawable.wheel_icon_averagefueleconomy, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_averagefueleconomy,
                    R.string.gauge_fuel_econ_unit, R.string.gauge_fuel_econ_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_MPG.getPosition(), 0, 80.45, 0, 80, "%.1f", 1,
                    R.drawable.wheel_icon_fueleconomy, R.drawable.gauge_arrow4, R.drawable.gauge_dial_fueleconomy,
                    R.string.gauge_mpg_unit, R.string.gauge_mpg_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_HP.getPosition(), 1, 120, 1, 120, "%.1f", 1,
                    R.drawable.wheel_icon_horspower, R.drawable.gauge_arrow4, R.drawable.gauge_dial_horsepower,
                    R.string.gauge_HP_unit, R.string.gauge_hp_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_TORQUE.getPosition(), 0, 160, 0, 120, "%.1f", 1,
                    R.drawable.wheel_icon_torque, R.drawable.gauge_arrow4, R.drawable.gauge_dial_torque,
                    R.string.gauge_torque_unit, R.string.gauge_torque_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_INJECTORDUTYCYCLE_FRONT.getPosition(), 0, 100, 0, 100, "%.1f", 1,
                    R.drawable.wheel_icon_injectordutycycle_front, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_injectordutycycle_front,
                    R.string.gauge_eco_unit, R.string.injectordutycycle_front, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_INJECTORDUTYCYCLE_REAR.getPosition(), 0, 100, 0, 100, "%.1f", 1,
                    R.drawable.wheel_icon_injectordutycycle_rear, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_injectordutycycle_rear,
                    R.string.gauge_eco_unit, R.string.injectordutycycle_rear, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_TARGET_AFR.getPosition(), 8.99, 15.37, 9, 19, "%.1f", 1,
                    R.drawable.wheel_icon_targetafr, R.drawable.gauge_arrow4, R.drawable.gauge_dial_targetafr,
                    R.string.gauge_eco_unit, R.string.target_afr, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_O2_VOLTAGE_FRONT.getPosition(), 0, 5, 0, 5, "%.1f", 1,
                    R.drawable.wheel_icon_o2voltage_front, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_o2voltage_front,
                    R.string.gauge_eco_unit, R.string.o2_voltage_front, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_O2_VOLTAGE_REAR.getPosition(), 0, 5, 0, 5, "%.1f", 1,
                    R.drawable.wheel_icon_o2voltage_rear, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_o2voltage_rear,
                    R.string.gauge_eco_unit, R.string.o2_voltage_rear, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_ODOMETER.getPosition(), 0, 158.45, 0, 120, "%d", 1,
                    R.drawable.wheel_icon_odometer, R.drawable.transparent, R.drawable.gauge_dial_odometer,
                    R.string.gauge_odometer_mile_unit, R.string.odometer, R.drawable.transparent),
            new Gauge(sensor.GAUGE_RPM.getPosition(), 0, 65535.45, 0, 8000, "%d", 25,
                    R.drawable.wheel_icon_rpm, R.drawable.gauge_arrow4, R.drawable.gauge_dial_rpm,
                    R.string.gauge_rpm_unit, R.string.gauge_rpm_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_BATT.getPosition(), 0, 25.5, 0, 18, "%.1f", 0,
                    R.drawable.wheel_icon_batt, R.drawable.gauge_arrow4, R.drawable.gauge_dial_batt,
                    R.string.gauge_batt_unit, R.string.gauge_batt_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_ETMP.getPosition(), 3, 462, 0, 400, "%d", 1,
                    R.drawable.wheel_icon_engtemp, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_et,
                    R.string.gauge_et_unit, R.string.gauge_et_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_FINJPW.getPosition(), 0, 65535.45, 0, 300, "%.3f", 1,
                    R.drawable.icon_performancemode_v2, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_mph,
                    R.string.gauge_rinjpw_unit, R.string.gauge_finjpw_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_RINJPW.getPosition(), 0, 65535.45, 0, 300, "%.3f", 1,
                    R.drawable.icon_systemswitches_v2, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_mph,
                    R.string.gauge_rinjpw_unit, R.string.gauge_rinjpw_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_D_AFR.getPosition(), 0.616, 1.053, 0, 1, "%.3f", 1,
                    R.drawable.icon_autotune, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_et,
                    R.string.gauge_d_afr_unit, R.string.gauge_d_afr_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_F_AFR.getPosition(), .616, 1.053, 0, 1, "%.2f", 1,
                    R.drawable.icon_autotune, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_et,
                    R.string.gauge_f_afr_unit, R.string.gauge_f_afr_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_R_AFR.getPosition(), .616, 1.053, 0, 1, "%.2f", 1,
                    R.drawable.icon_autotune, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_et,
                    R.string.gauge_r_afr_unit, R.string.gauge_r_afr_desc, R.drawable.gauge_center),

    };

    /**
     * Metric counterpart of gauges, with the same 26 rows in the same order, so one slot names the
     * same sensor in both tables. The speed row keeps sensor.GAUGE_MPH as its key but switches to
     * the kph dial, units and numbers. The intake air and engine temperature rows take the Celsius
     * resources and the -16.11 to 238.89 pair. The fuel economy, horsepower, torque and odometer
     * rows use their metric dials and unit strings. All other rows are identical to their imperial
     * copies.
     */
    public static final Gauge[] gauges_metric = new Gauge[]{
            // Metric Gauges Data
            new Gauge(sensor.GAUGE_MPH.getPosition(), 0, 255, 0, 240, "%d", 1,
                    R.drawable.wheel_icon_kph, R.drawable.gauge_arrow4, R.drawable.gauge_dial_kph,
                    R.string.gauge_kph_unit, R.string.gauge_kph_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_TPS.getPosition(), 0, 116, 0, 100, "%d", 1,
                    R.drawable.wheel_icon_tps, R.drawable.gauge_arrow4, R.drawable.gauge_dial_tps,
                    R.string.gauge_tps_unit, R.string.gauge_tps_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_ECO.getPosition(), 0, 1, 0, 1, "%d", 1,
                    R.drawable.wheel_icon_eco, R.drawable.transparent, R.drawable.wheel_icon_eco,
                    R.string.gauge_eco_unit, R.string.gauge_eco_desc, R.drawable.transparent),
            new Gauge(sensor.GAUGE_MAP.getPosition(), 10.3, 104.39, 0, 110, "%d", 1,
                    R.drawable.wheel_icon_map, R.drawable.gauge_arrow4, R.drawable.gauge_dial_map,
                    R.string.gauge_map_unit, R.string.gauge_map_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_FAS.getPosition(), 0, 127, 0, 50, "%d", 1,
                    R.drawable.wheel_icon_fad, R.drawable.gauge_arrow4, R.drawable.gauge_dial_fad,
                    R.string.gauge_fad_unit, R.string.gauge_fad_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_RAS.getPosition(), 0, 127, 0, 50, "%d", 1,
                    R.drawable.wheel_icon_rad, R.drawable.gauge_arrow4, R.drawable.gauge_dial_rad,
                    R.string.gauge_rad_unit, R.string.gauge_rad_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_GEAR.getPosition(), 0, 255, 0, 6, "%d", 1,
                    R.drawable.wheel_icon_gear, R.drawable.gauge_arrow3a, R.drawable.gauge_dial_gear,
                    R.string.gauge_gear_unit, R.string.gauge_gear_desc, R.drawable.transparent),
            // Celsius version
            new Gauge(sensor.GAUGE_IAT.getPosition(), -16.11, 238.89, 0, 50, "%d", 1,
                    R.drawable.wheel_icon_iat, R.drawable.gauge_arrow4, R.drawable.gauge_dial_iat_cel,
                    R.string.gauge_iat_unit_cel, R.string.gauge_iat_cel_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_AVGMPG.getPosition(), 0, 200, 0, 34, "%.1f", 1,
                    R.drawable.wheel_icon_averagefueleconomy, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_averagefueleconomy_metric, R.string.gauge_fuel_econ_unit_cel,
                    R.string.gauge_fuel_econ_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_MPG.getPosition(), 0, 158.45, 0, 34, "%.1f", 1,
                    R.drawable.wheel_icon_fueleconomy, R.drawable.gauge_arrow4, R.drawable.gauge_dial_fueleconomy_metric,
                    R.string.gauge_mpg_unit_cel, R.string.gauge_mpg_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_HP.getPosition(), 1, 120, 1, 90, "%.1f", 1,
                    R.drawable.wheel_icon_horspower, R.drawable.gauge_arrow4, R.drawable.gauge_dial_horsepower_metric,
                    R.string.gauge_HP_unit_cel, R.string.gauge_hp_desc_cel, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_TORQUE.getPosition(), 0, 160, 0, 160, "%.1f", 1,
                    R.drawable.wheel_icon_torque, R.drawable.gauge_arrow4, R.drawable.gauge_dial_torque_metric,
                    R.string.gauge_torque_unit_cel, R.string.gauge_torque_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_INJECTORDUTYCYCLE_FRONT.getPosition(), 0, 100, 0, 100, "%.1f", 1,
                    R.drawable.wheel_icon_injectordutycycle_front, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_injectordutycycle_front,
                    R.string.gauge_eco_unit, R.string.injectordutycycle_front, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_INJECTORDUTYCYCLE_REAR.getPosition(), 0, 100, 0, 100, "%.1f", 1,
                    R.drawable.wheel_icon_injectordutycycle_rear, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_injectordutycycle_rear,
                    R.string.gauge_eco_unit, R.string.injectordutycycle_rear, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_TARGET_AFR.getPosition(), 8.99, 15.37, 9, 19, "%.1f", 1,
                    R.drawable.wheel_icon_targetafr, R.drawable.gauge_arrow4, R.drawable.gauge_dial_targetafr,
                    R.string.gauge_eco_unit, R.string.target_afr, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_O2_VOLTAGE_FRONT.getPosition(), 0, 5, 0, 5, "%.1f", 1,
                    R.drawable.wheel_icon_o2voltage_front, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_o2voltage_front,
                    R.string.gauge_eco_unit, R.string.o2_voltage_front, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_O2_VOLTAGE_REAR.getPosition(), 0, 5, 0, 5, "%.1f", 1,
                    R.drawable.wheel_icon_o2voltage_rear, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_o2voltage_rear,
                    R.string.gauge_eco_unit, R.string.o2_voltage_rear, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_ODOMETER.getPosition(), 0, 255, 0, 240, "%d", 1,
                    R.drawable.wheel_icon_odometer, R.drawable.transparent, R.drawable.gauge_dial_odometer,
                    R.string.gauge_odometer_kilo_unit, R.string.odometer, R.drawable.transparent),
            new Gauge(sensor.GAUGE_RPM.getPosition(), 0, 65535.45, 0, 8000, "%d", 25,
                    R.drawable.wheel_icon_rpm, R.drawable.gauge_arrow4, R.drawable.gauge_dial_rpm,
                    R.string.gauge_rpm_unit, R.string.gauge_rpm_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_BATT.getPosition(), 0, 25.5, 0, 18, "%.1f", 0,
                    R.drawable.wheel_icon_batt, R.drawable.gauge_arrow4, R.drawable.gauge_dial_batt,
                    R.string.gauge_batt_unit, R.string.gauge_batt_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_ETMP.getPosition(), -16.11, 238.89, 0, 200, "%d", 1,
                    R.drawable.wheel_icon_engtemp, R.drawable.gauge_arrow4, R.drawable.gauge_dial_et_cel,
                    R.string.gauge_et_unit_cel, R.string.gauge_et_cel_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_FINJPW.getPosition(), 0, 65535.45, 0, 300, "%.3f", 1,
                    R.drawable.icon_performancemode_v2, R.drawable.gauge_arrow4, R.drawable.gauge_dial_mph,
                    R.string.gauge_rinjpw_unit, R.string.gauge_finjpw_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_RINJPW.getPosition(), 0, 65535.45, 0, 300, "%.3f", 1,
                    R.drawable.icon_systemswitches_v2, R.drawable.gauge_arrow4, R.drawable.gauge_dial_mph,
                    R.string.gauge_rinjpw_unit, R.string.gauge_rinjpw_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_D_AFR.getPosition(), 0.616, 1.053, 0, 1, "%.3f", 1,
                    R.drawable.icon_autotune, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_et,
                    R.string.gauge_d_afr_unit, R.string.gauge_d_afr_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_F_AFR.getPosition(), .616, 1.053, 0, 1, "%.2f", 1,
                    R.drawable.icon_autotune, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_et,
                    R.string.gauge_f_afr_unit, R.string.gauge_f_afr_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_R_AFR.getPosition(), .616, 1.053, 0, 1, "%.2f", 1,
                    R.drawable.icon_autotune, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_et,
                    R.string.gauge_r_afr_unit, R.string.gauge_r_afr_desc, R.drawable.gauge_center),

    };

    /**
     * Imperial table used when the bike is not J1850 and connectedToWideband() is true; it holds
     * 29 rows. Slots 0 to 17 match gauges. Slots 18 and 19 carry front and rear AFR rows built on
     * GAUGE_F_AFR and GAUGE_R_AFR with the target AFR dial, and slot 20 holds the heater status.
     * Slots 21 to 26 repeat the RPM through D_AFR rows, and slots 27 and 28 hold the lambda rows
     * that getGauge(int, boolean) returns in place of 18 and 19. The AFR rows' first number pair
     * is exactly 1000 times the lambda rows' pair.
     */
    public static final Gauge[] gauges_wideband = new Gauge[]{
            new Gauge(sensor.GAUGE_MPH.getPosition(), 0, 158.45, 0, 120, "%d", 1,
                    R.drawable.wheel_icon_mph, R.drawable.gauge_arrow4, R.drawable.gauge_dial_mph,
                    R.string.gauge_mph_unit, R.string.gauge_mph_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_TPS.getPosition(), 0, 116, 0, 100, "%d", 1,
                    R.drawable.wheel_icon_tps, R.drawable.gauge_arrow4, R.drawable.gauge_dial_tps,
                    R.string.gauge_tps_unit, R.string.gauge_tps_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_ECO.getPosition(), 0, 1, 0, 1, "%d", 1,
                    R.drawable.wheel_icon_eco, R.drawable.transparent, R.drawable.wheel_icon_eco,
                    R.string.gauge_eco_unit, R.string.gauge_eco_desc, R.drawable.transparent),
            new Gauge(sensor.GAUGE_MAP.getPosition(), 10.3, 104.39, 0, 110, "%d", 1,
                    R.drawable.wheel_icon_map, R.drawable.gauge_arrow4, R.drawable.gauge_dial_map,
                    R.string.gauge_map_unit, R.string.gauge_map_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_FAS.getPosition(), 0, 127, 0, 50, "%d", 1,
                    R.drawable.wheel_icon_fad, R.drawable.gauge_arrow4, R.drawable.gauge_dial_fad,
                    R.string.gauge_fad_unit, R.string.gauge_fad_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_RAS.getPosition(), 0, 127, 0, 50, "%d", 1,
                    R.drawable.wheel_icon_rad, R.drawable.gauge_arrow4, R.drawable.gauge_dial_rad,
                    R.string.gauge_rad_unit, R.string.gauge_rad_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_GEAR.getPosition(), 0, 255, 0, 6, "%d", 1,
                    R.drawable.wheel_icon_gear, R.drawable.gauge_arrow3a, R.drawable.gauge_dial_gear,
                    R.string.gauge_gear_unit, R.string.gauge_gear_desc, R.drawable.transparent),
            new Gauge(sensor.GAUGE_IAT.getPosition(), 3, 462, 0, 200, "%d", 1,
                    R.drawable.wheel_icon_iat, R.drawable.gauge_arrow4, R.drawable.gauge_dial_iat,
                    R.string.gauge_iat_unit, R.string.gauge_iat_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_AVGMPG.getPosition(), 0, 65535.45, 0, 80, "%.1f", 1,
                    R.drawable.wheel_icon_averagefueleconomy, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_averagefueleconomy,
                    R.string.gauge_fuel_econ_unit, R.string.gauge_fuel_econ_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_MPG.getPosition(), 0, 80.45, 0, 80, "%.1f", 1,
                    R.drawable.wheel_icon_fueleconomy, R.drawable.gauge_arrow4, R.drawable.gauge_dial_fueleconomy,
                    R.string.gauge_mpg_unit, R.string.gauge_mpg_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_HP.getPosition(), 1, 120, 1, 120, "%.1f", 1,
                    R.drawable.wheel_icon_horspower, R.drawable.gauge_arrow4, R.drawable.gauge_dial_horsepower,
                    R.string.gauge_HP_unit, R.string.gauge_hp_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_TORQUE.getPosition(), 0, 160, 0, 120, "%.1f", 1,
                    R.drawable.wheel_icon_torque, R.drawable.gauge_arrow4, R.drawable.gauge_dial_torque,
                    R.string.gauge_torque_unit, R.string.gauge_torque_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_INJECTORDUTYCYCLE_FRONT.getPosition(), 0, 100, 0, 100, "%.1f", 1,
                    R.drawable.wheel_icon_injectordutycycle_front, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_injectordutycycle_front,
                    R.string.gauge_eco_unit, R.string.injectordutycycle_front, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_INJECTORDUTYCYCLE_REAR.getPosition(), 0, 100, 0, 100, "%.1f", 1,
                    R.drawable.wheel_icon_injectordutycycle_rear, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_injectordutycycle_rear,
                    R.string.gauge_eco_unit, R.string.injectordutycycle_rear, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_TARGET_AFR.getPosition(), 8.99, 15.37, 9, 19, "%.1f", 1,
                    R.drawable.wheel_icon_targetafr, R.drawable.gauge_arrow4, R.drawable.gauge_dial_targetafr,
                    R.string.gauge_eco_unit, R.string.target_afr, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_O2_VOLTAGE_FRONT.getPosition(), 0, 5, 0, 5, "%.1f", 1,
                    R.drawable.wheel_icon_o2voltage_front, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_o2voltage_front,
                    R.string.gauge_eco_unit, R.string.o2_voltage_front, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_O2_VOLTAGE_REAR.getPosition(), 0, 5, 0, 5, "%.1f", 1,
                    R.drawable.wheel_icon_o2voltage_rear, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_o2voltage_rear,
                    R.string.gauge_eco_unit, R.string.o2_voltage_rear, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_ODOMETER.getPosition(), 0, 158.45, 0, 120, "%d", 1,
                    R.drawable.wheel_icon_odometer, R.drawable.transparent, R.drawable.gauge_dial_odometer,
                    R.string.gauge_odometer_mile_unit, R.string.odometer, R.drawable.transparent),
            new Gauge(sensor.GAUGE_F_AFR.getPosition(), 612.2448979591837, 1292.5170068027212, 9, 19, "%.2f", 1,
                    R.drawable.wheel_icon_wideband_front, R.drawable.gauge_arrow4, R.drawable.gauge_dial_targetafr,
                    R.string.afr, R.string.wideband_afr_front, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_R_AFR.getPosition(), 612.2448979591837, 1292.5170068027212, 9, 19, "%.2f", 1,
                    R.drawable.wheel_icon_wideband_rear, R.drawable.gauge_arrow4, R.drawable.gauge_dial_targetafr,
                    R.string.afr, R.string.wideband_afr_rear, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_HEATER_STATUS.getPosition(), 224, 229, 1, 6, "%d", 1,
                    R.drawable.app_icon_wideband_heater, R.drawable.gauge_arrow3a, R.drawable.gauge_dial_wideband_heater,
                    R.string.gauge_gear_unit, R.string.wideband_heater_status, R.drawable.transparent),
            new Gauge(sensor.GAUGE_RPM.getPosition(), 0, 65535.45, 0, 8000, "%d", 25,
                    R.drawable.wheel_icon_rpm, R.drawable.gauge_arrow4, R.drawable.gauge_dial_rpm,
                    R.string.gauge_rpm_unit, R.string.gauge_rpm_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_BATT.getPosition(), 0, 25.5, 0, 18, "%.1f", 0,
                    R.drawable.wheel_icon_batt, R.drawable.gauge_arrow4, R.drawable.gauge_dial_batt,
                    R.string.gauge_batt_unit, R.string.gauge_batt_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_ETMP.getPosition(), 3, 462, 0, 400, "%d", 1,
                    R.drawable.wheel_icon_engtemp, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_et,
                    R.string.gauge_et_unit, R.string.gauge_et_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_FINJPW.getPosition(), 0, 65535.45, 0, 300, "%.3f", 1,
                    R.drawable.icon_performancemode_v2, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_mph,
                    R.string.gauge_rinjpw_unit, R.string.gauge_finjpw_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_RINJPW.getPosition(), 0, 65535.45, 0, 300, "%.3f", 1,
                    R.drawable.icon_systemswitches_v2, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_mph,
                    R.string.gauge_rinjpw_unit, R.string.gauge_rinjpw_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_D_AFR.getPosition(), 0.616, 1.053, 0, 1, "%.3f", 1,
                    R.drawable.icon_autotune, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_et,
                    R.string.gauge_d_afr_unit, R.string.gauge_d_afr_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_F_AFR_LAMDA.getPosition(), 0.6122448979591837, 1.2925170068027212, 0.5, 1.5, "%.2f", .1,
                    R.drawable.wheel_icon_wideband_front, R.drawable.gauge_arrow4, R.drawable.gauge_dial_wideband,
                    R.string.afr, R.string.wideband_afr_front, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_R_AFR_LAMDA.getPosition(), 0.6122448979591837, 1.2925170068027212, 0.5, 1.5, "%.2f", .1,
                    R.drawable.wheel_icon_wideband_rear, R.drawable.gauge_arrow4, R.drawable.gauge_dial_wideband,
                    R.string.afr, R.string.wideband_afr_rear, R.drawable.gauge_center),

    };

    /**
     * Metric form of gauges_wideband with the same 29-slot layout, so the hard-coded 27 and 28 in
     * getGauge(int, boolean) point at the lambda rows here too. Slots 0 to 17 copy gauges_metric,
     * and the engine temperature row at slot 23 uses the Celsius resources. The AFR, heater and
     * lambda rows are the same as in the imperial wideband table.
     */
    public static final Gauge[] gauges_metric_wideband = new Gauge[]{
            new Gauge(sensor.GAUGE_MPH.getPosition(), 0, 255, 0, 240, "%d", 1,
                    R.drawable.wheel_icon_kph, R.drawable.gauge_arrow4, R.drawable.gauge_dial_kph,
                    R.string.gauge_kph_unit, R.string.gauge_kph_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_TPS.getPosition(), 0, 116, 0, 100, "%d", 1,
                    R.drawable.wheel_icon_tps, R.drawable.gauge_arrow4, R.drawable.gauge_dial_tps,
                    R.string.gauge_tps_unit, R.string.gauge_tps_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_ECO.getPosition(), 0, 1, 0, 1, "%d", 1,
                    R.drawable.wheel_icon_eco, R.drawable.transparent, R.drawable.wheel_icon_eco,
                    R.string.gauge_eco_unit, R.string.gauge_eco_desc, R.drawable.transparent),
            new Gauge(sensor.GAUGE_MAP.getPosition(), 10.3, 104.39, 0, 110, "%d", 1,
                    R.drawable.wheel_icon_map, R.drawable.gauge_arrow4, R.drawable.gauge_dial_map,
                    R.string.gauge_map_unit, R.string.gauge_map_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_FAS.getPosition(), 0, 127, 0, 50, "%d", 1,
                    R.drawable.wheel_icon_fad, R.drawable.gauge_arrow4, R.drawable.gauge_dial_fad,
                    R.string.gauge_fad_unit, R.string.gauge_fad_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_RAS.getPosition(), 0, 127, 0, 50, "%d", 1,
                    R.drawable.wheel_icon_rad, R.drawable.gauge_arrow4, R.drawable.gauge_dial_rad,
                    R.string.gauge_rad_unit, R.string.gauge_rad_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_GEAR.getPosition(), 0, 255, 0, 6, "%d", 1,
                    R.drawable.wheel_icon_gear, R.drawable.gauge_arrow3a, R.drawable.gauge_dial_gear,
                    R.string.gauge_gear_unit, R.string.gauge_gear_desc, R.drawable.transparent),
            // Celsius version
            new Gauge(sensor.GAUGE_IAT.getPosition(), -16.11, 238.89, 0, 50, "%d", 1,
                    R.drawable.wheel_icon_iat, R.drawable.gauge_arrow4, R.drawable.gauge_dial_iat_cel,
                    R.string.gauge_iat_unit_cel, R.string.gauge_iat_cel_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_AVGMPG.getPosition(), 0, 200, 0, 34, "%.1f", 1,
                    R.drawable.wheel_icon_averagefueleconomy, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_averagefueleconomy_metric, R.string.gauge_fuel_econ_unit_cel,
                    R.string.gauge_fuel_econ_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_MPG.getPosition(), 0, 158.45, 0, 34, "%.1f", 1,
                    R.drawable.wheel_icon_fueleconomy, R.drawable.gauge_arrow4, R.drawable.gauge_dial_fueleconomy_metric,
                    R.string.gauge_mpg_unit_cel, R.string.gauge_mpg_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_HP.getPosition(), 1, 120, 1, 90, "%.1f", 1,
                    R.drawable.wheel_icon_horspower, R.drawable.gauge_arrow4, R.drawable.gauge_dial_horsepower_metric,
                    R.string.gauge_HP_unit_cel, R.string.gauge_hp_desc_cel, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_TORQUE.getPosition(), 0, 160, 0, 160, "%.1f", 1,
                    R.drawable.wheel_icon_torque, R.drawable.gauge_arrow4, R.drawable.gauge_dial_torque_metric,
                    R.string.gauge_torque_unit_cel, R.string.gauge_torque_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_INJECTORDUTYCYCLE_FRONT.getPosition(), 0, 100, 0, 100, "%.1f", 1,
                    R.drawable.wheel_icon_injectordutycycle_front, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_injectordutycycle_front,
                    R.string.gauge_eco_unit, R.string.injectordutycycle_front, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_INJECTORDUTYCYCLE_REAR.getPosition(), 0, 100, 0, 100, "%.1f", 1,
                    R.drawable.wheel_icon_injectordutycycle_rear, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_injectordutycycle_rear,
                    R.string.gauge_eco_unit, R.string.injectordutycycle_rear, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_TARGET_AFR.getPosition(), 8.99, 15.37, 9, 19, "%.1f", 1,
                    R.drawable.wheel_icon_targetafr, R.drawable.gauge_arrow4, R.drawable.gauge_dial_targetafr,
                    R.string.gauge_eco_unit, R.string.target_afr, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_O2_VOLTAGE_FRONT.getPosition(), 0, 5, 0, 5, "%.1f", 1,
                    R.drawable.wheel_icon_o2voltage_front, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_o2voltage_front,
                    R.string.gauge_eco_unit, R.string.o2_voltage_front, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_O2_VOLTAGE_REAR.getPosition(), 0, 5, 0, 5, "%.1f", 1,
                    R.drawable.wheel_icon_o2voltage_rear, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_o2voltage_rear,
                    R.string.gauge_eco_unit, R.string.o2_voltage_rear, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_ODOMETER.getPosition(), 0, 255, 0, 240, "%d", 1,
                    R.drawable.wheel_icon_odometer, R.drawable.transparent, R.drawable.gauge_dial_odometer,
                    R.string.gauge_odometer_kilo_unit, R.string.odometer, R.drawable.transparent),
            new Gauge(sensor.GAUGE_F_AFR.getPosition(), 612.2448979591837, 1292.5170068027212, 9, 19, "%.2f", 1,
                    R.drawable.wheel_icon_wideband_front, R.drawable.gauge_arrow4, R.drawable.gauge_dial_targetafr,
                    R.string.afr, R.string.wideband_afr_front, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_R_AFR.getPosition(), 612.2448979591837, 1292.5170068027212, 9, 19, "%.2f", 1,
                    R.drawable.wheel_icon_wideband_rear, R.drawable.gauge_arrow4, R.drawable.gauge_dial_targetafr,
                    R.string.afr, R.string.wideband_afr_rear, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_HEATER_STATUS.getPosition(), 224, 229, 1, 6, "%d", 1,
                    R.drawable.app_icon_wideband_heater, R.drawable.gauge_arrow3a, R.drawable.gauge_dial_wideband_heater,
                    R.string.gauge_gear_unit, R.string.wideband_heater_status, R.drawable.transparent),
            new Gauge(sensor.GAUGE_RPM.getPosition(), 0, 65535.45, 0, 8000, "%d", 25,
                    R.drawable.wheel_icon_rpm, R.drawable.gauge_arrow4, R.drawable.gauge_dial_rpm,
                    R.string.gauge_rpm_unit, R.string.gauge_rpm_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_BATT.getPosition(), 0, 25.5, 0, 18, "%.1f", 0,
                    R.drawable.wheel_icon_batt, R.drawable.gauge_arrow4, R.drawable.gauge_dial_batt,
                    R.string.gauge_batt_unit, R.string.gauge_batt_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_ETMP.getPosition(), -16.11, 238.89, 0, 200, "%d", 1,
                    R.drawable.wheel_icon_engtemp, R.drawable.gauge_arrow4, R.drawable.gauge_dial_et_cel,
                    R.string.gauge_et_unit_cel, R.string.gauge_et_cel_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_FINJPW.getPosition(), 0, 65535.45, 0, 300, "%.3f", 1,
                    R.drawable.icon_performancemode_v2, R.drawable.gauge_arrow4, R.drawable.gauge_dial_mph,
                    R.string.gauge_rinjpw_unit, R.string.gauge_finjpw_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_RINJPW.getPosition(), 0, 65535.45, 0, 300, "%.3f", 1,
                    R.drawable.icon_systemswitches_v2, R.drawable.gauge_arrow4, R.drawable.gauge_dial_mph,
                    R.string.gauge_rinjpw_unit, R.string.gauge_rinjpw_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_D_AFR.getPosition(), 0.616, 1.053, 0, 1, "%.3f", 1,
                    R.drawable.icon_autotune, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_et,
                    R.string.gauge_d_afr_unit, R.string.gauge_d_afr_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_F_AFR_LAMDA.getPosition(), 0.6122448979591837, 1.2925170068027212, 0.5, 1.5, "%.2f", .1,
                    R.drawable.wheel_icon_wideband_front, R.drawable.gauge_arrow4, R.drawable.gauge_dial_wideband,
                    R.string.afr, R.string.wideband_afr_front, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_R_AFR_LAMDA.getPosition(), 0.6122448979591837, 1.2925170068027212, 0.5, 1.5, "%.2f", .1,
                    R.drawable.wheel_icon_wideband_rear, R.drawable.gauge_arrow4, R.drawable.gauge_dial_wideband,
                    R.string.afr, R.string.wideband_afr_rear, R.drawable.gauge_center),

    };
    /**
     * Imperial table for J1850 bikes, which getGauge checks before the wideband case. It has 22
     * rows because the gear, average fuel economy, fuel economy and odometer rows are left out,
     * and that shifts every later row: intake air temperature moves from slot 7 to 6 and RPM from
     * 18 to 14. An index that is valid for gauges, such as 22 to 25, is past the end here and
     * makes the array access throw ArrayIndexOutOfBoundsException.
     */
    public static final Gauge[] gauges_J1850 = new Gauge[]{
            new Gauge(sensor.GAUGE_MPH.getPosition(), 0, 158.45, 0, 120, "%d", 1,
                    R.drawable.wheel_icon_mph, R.drawable.gauge_arrow4, R.drawable.gauge_dial_mph,
                    R.string.gauge_mph_unit, R.string.gauge_mph_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_TPS.getPosition(), 0, 116, 0, 100, "%d", 1,
                    R.drawable.wheel_icon_tps, R.drawable.gauge_arrow4, R.drawable.gauge_dial_tps,
                    R.string.gauge_tps_unit, R.string.gauge_tps_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_ECO.getPosition(), 0, 1, 0, 1, "%d", 1,
                    R.drawable.wheel_icon_eco, R.drawable.transparent, R.drawable.wheel_icon_eco,
                    R.string.gauge_eco_unit, R.string.gauge_eco_desc, R.drawable.transparent),
            new Gauge(sensor.GAUGE_MAP.getPosition(), 10.3, 104.39, 0, 110, "%d", 1,
                    R.drawable.wheel_icon_map, R.drawable.gauge_arrow4, R.drawable.gauge_dial_map,
                    R.string.gauge_map_unit, R.string.gauge_map_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_FAS.getPosition(), 0, 127, 0, 50, "%d", 1,
                    R.drawable.wheel_icon_fad, R.drawable.gauge_arrow4, R.drawable.gauge_dial_fad,
                    R.string.gauge_fad_unit, R.string.gauge_fad_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_RAS.getPosition(), 0, 127, 0, 50, "%d", 1,
                    R.drawable.wheel_icon_rad, R.drawable.gauge_arrow4, R.drawable.gauge_dial_rad,
                    R.string.gauge_rad_unit, R.string.gauge_rad_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_IAT.getPosition(), 3, 462, 0, 200, "%d", 1,
                    R.drawable.wheel_icon_iat, R.drawable.gauge_arrow4, R.drawable.gauge_dial_iat,
                    R.string.gauge_iat_unit, R.string.gauge_iat_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_HP.getPosition(), 1, 120, 1, 120, "%.1f", 1,
                    R.drawable.wheel_icon_horspower, R.drawable.gauge_arrow4, R.drawable.gauge_dial_horsepower,
                    R.string.gauge_HP_unit, R.string.gauge_hp_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_TORQUE.getPosition(), 0, 160, 0, 120, "%.1f", 1,
                    R.drawable.wheel_icon_torque, R.drawable.gauge_arrow4, R.drawable.gauge_dial_torque,
                    R.string.gauge_torque_unit, R.string.gauge_torque_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_INJECTORDUTYCYCLE_FRONT.getPosition(), 0, 100, 0, 100, "%.1f", 1,
                    R.drawable.wheel_icon_injectordutycycle_front, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_injectordutycycle_front,
                    R.string.gauge_eco_unit, R.string.injectordutycycle_front, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_INJECTORDUTYCYCLE_REAR.getPosition(), 0, 100, 0, 100, "%.1f", 1,
                    R.drawable.wheel_icon_injectordutycycle_rear, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_injectordutycycle_rear,
                    R.string.gauge_eco_unit, R.string.injectordutycycle_rear, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_TARGET_AFR.getPosition(), 8.99, 15.37, 9, 19, "%.1f", 1,
                    R.drawable.wheel_icon_targetafr, R.drawable.gauge_arrow4, R.drawable.gauge_dial_targetafr,
                    R.string.gauge_eco_unit, R.string.target_afr, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_O2_VOLTAGE_FRONT.getPosition(), 0, 5, 0, 5, "%.1f", 1,
                    R.drawable.wheel_icon_o2voltage_front, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_o2voltage_front,
                    R.string.gauge_eco_unit, R.string.o2_voltage_front, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_O2_VOLTAGE_REAR.getPosition(), 0, 5, 0, 5, "%.1f", 1,
                    R.drawable.wheel_icon_o2voltage_rear, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_o2voltage_rear,
                    R.string.gauge_eco_unit, R.string.o2_voltage_rear, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_RPM.getPosition(), 0, 65535.45, 0, 8000, "%d", 25,
                    R.drawable.wheel_icon_rpm, R.drawable.gauge_arrow4, R.drawable.gauge_dial_rpm,
                    R.string.gauge_rpm_unit, R.string.gauge_rpm_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_BATT.getPosition(), 0, 25.5, 0, 18, "%.1f", 0,
                    R.drawable.wheel_icon_batt, R.drawable.gauge_arrow4, R.drawable.gauge_dial_batt,
                    R.string.gauge_batt_unit, R.string.gauge_batt_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_ETMP.getPosition(), 3, 462, 0, 400, "%d", 1,
                    R.drawable.wheel_icon_engtemp, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_et,
                    R.string.gauge_et_unit, R.string.gauge_et_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_FINJPW.getPosition(), 0, 65535.45, 0, 300, "%.3f", 1,
                    R.drawable.icon_performancemode_v2, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_mph,
                    R.string.gauge_rinjpw_unit, R.string.gauge_finjpw_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_RINJPW.getPosition(), 0, 65535.45, 0, 300, "%.3f", 1,
                    R.drawable.icon_systemswitches_v2, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_mph,
                    R.string.gauge_rinjpw_unit, R.string.gauge_rinjpw_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_D_AFR.getPosition(), 0.616, 1.053, 0, 1, "%.3f", 1,
                    R.drawable.icon_autotune, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_et,
                    R.string.gauge_d_afr_unit, R.string.gauge_d_afr_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_F_AFR.getPosition(), .616, 1.053, 0, 1, "%.2f", 1,
                    R.drawable.icon_autotune, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_et,
                    R.string.gauge_f_afr_unit, R.string.gauge_f_afr_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_R_AFR.getPosition(), .616, 1.053, 0, 1, "%.2f", 1,
                    R.drawable.icon_autotune, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_et,
                    R.string.gauge_r_afr_unit, R.string.gauge_r_afr_desc, R.drawable.gauge_center),
    };

    /**
     * Metric counterpart of gauges_J1850, with the same 22 slots and the same omissions, so slot
     * numbers line up between the two J1850 tables. The speed, temperature, horsepower and torque
     * rows take the metric resources, as in gauges_metric.
     */
    public static final Gauge[] gauges_metric_J1850 = new Gauge[]{
            new Gauge(sensor.GAUGE_MPH.getPosition(), 0, 255, 0, 240, "%d", 1,
                    R.drawable.wheel_icon_kph, R.drawable.gauge_arrow4, R.drawable.gauge_dial_kph,
                    R.string.gauge_kph_unit, R.string.gauge_kph_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_TPS.getPosition(), 0, 116, 0, 100, "%d", 1,
                    R.drawable.wheel_icon_tps, R.drawable.gauge_arrow4, R.drawable.gauge_dial_tps,
                    R.string.gauge_tps_unit, R.string.gauge_tps_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_ECO.getPosition(), 0, 1, 0, 1, "%d", 1,
                    R.drawable.wheel_icon_eco, R.drawable.transparent, R.drawable.wheel_icon_eco,
                    R.string.gauge_eco_unit, R.string.gauge_eco_desc, R.drawable.transparent),
            new Gauge(sensor.GAUGE_MAP.getPosition(), 10.3, 104.39, 0, 110, "%d", 1,
                    R.drawable.wheel_icon_map, R.drawable.gauge_arrow4, R.drawable.gauge_dial_map,
                    R.string.gauge_map_unit, R.string.gauge_map_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_FAS.getPosition(), 0, 127, 0, 50, "%d", 1,
                    R.drawable.wheel_icon_fad, R.drawable.gauge_arrow4, R.drawable.gauge_dial_fad,
                    R.string.gauge_fad_unit, R.string.gauge_fad_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_RAS.getPosition(), 0, 127, 0, 50, "%d", 1,
                    R.drawable.wheel_icon_rad, R.drawable.gauge_arrow4, R.drawable.gauge_dial_rad,
                    R.string.gauge_rad_unit, R.string.gauge_rad_desc, R.drawable.gauge_center),
            // Celsius version
            new Gauge(sensor.GAUGE_IAT.getPosition(), -16.11, 238.89, 0, 50, "%d", 1,
                    R.drawable.wheel_icon_iat, R.drawable.gauge_arrow4, R.drawable.gauge_dial_iat_cel,
                    R.string.gauge_iat_unit_cel, R.string.gauge_iat_cel_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_HP.getPosition(), 1, 120, 1, 90, "%.1f", 1,
                    R.drawable.wheel_icon_horspower, R.drawable.gauge_arrow4, R.drawable.gauge_dial_horsepower_metric,
                    R.string.gauge_HP_unit_cel, R.string.gauge_hp_desc_cel, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_TORQUE.getPosition(), 0, 160, 0, 160, "%.1f", 1,
                    R.drawable.wheel_icon_torque, R.drawable.gauge_arrow4, R.drawable.gauge_dial_torque_metric,
                    R.string.gauge_torque_unit_cel, R.string.gauge_torque_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_INJECTORDUTYCYCLE_FRONT.getPosition(), 0, 100, 0, 100, "%.1f", 1,
                    R.drawable.wheel_icon_injectordutycycle_front, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_injectordutycycle_front,
                    R.string.gauge_eco_unit, R.string.injectordutycycle_front, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_INJECTORDUTYCYCLE_REAR.getPosition(), 0, 100, 0, 100, "%.1f", 1,
                    R.drawable.wheel_icon_injectordutycycle_rear, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_injectordutycycle_rear,
                    R.string.gauge_eco_unit, R.string.injectordutycycle_rear, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_TARGET_AFR.getPosition(), 8.99, 15.37, 9, 19, "%.1f", 1,
                    R.drawable.wheel_icon_targetafr, R.drawable.gauge_arrow4, R.drawable.gauge_dial_targetafr,
                    R.string.gauge_eco_unit, R.string.target_afr, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_O2_VOLTAGE_FRONT.getPosition(), 0, 5, 0, 5, "%.1f", 1,
                    R.drawable.wheel_icon_o2voltage_front, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_o2voltage_front,
                    R.string.gauge_eco_unit, R.string.o2_voltage_front, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_O2_VOLTAGE_REAR.getPosition(), 0, 5, 0, 5, "%.1f", 1,
                    R.drawable.wheel_icon_o2voltage_rear, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_o2voltage_rear,
                    R.string.gauge_eco_unit, R.string.o2_voltage_rear, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_RPM.getPosition(), 0, 65535.45, 0, 8000, "%d", 25,
                    R.drawable.wheel_icon_rpm, R.drawable.gauge_arrow4, R.drawable.gauge_dial_rpm,
                    R.string.gauge_rpm_unit, R.string.gauge_rpm_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_BATT.getPosition(), 0, 25.5, 0, 18, "%.1f", 0,
                    R.drawable.wheel_icon_batt, R.drawable.gauge_arrow4, R.drawable.gauge_dial_batt,
                    R.string.gauge_batt_unit, R.string.gauge_batt_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_ETMP.getPosition(), -16.11, 238.89, 0, 200, "%d", 1,
                    R.drawable.wheel_icon_engtemp, R.drawable.gauge_arrow4, R.drawable.gauge_dial_et_cel,
                    R.string.gauge_et_unit_cel, R.string.gauge_et_cel_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_FINJPW.getPosition(), 0, 65535.45, 0, 300, "%.3f", 1,
                    R.drawable.icon_performancemode_v2, R.drawable.gauge_arrow4, R.drawable.gauge_dial_mph,
                    R.string.gauge_rinjpw_unit, R.string.gauge_finjpw_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_RINJPW.getPosition(), 0, 65535.45, 0, 300, "%.3f", 1,
                    R.drawable.icon_systemswitches_v2, R.drawable.gauge_arrow4, R.drawable.gauge_dial_mph,
                    R.string.gauge_rinjpw_unit, R.string.gauge_rinjpw_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_D_AFR.getPosition(), 0.616, 1.053, 0, 1, "%.3f", 1,
                    R.drawable.icon_autotune, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_et,
                    R.string.gauge_d_afr_unit, R.string.gauge_d_afr_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_F_AFR.getPosition(), .616, 1.053, 0, 1, "%.2f", 1,
                    R.drawable.icon_autotune, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_et,
                    R.string.gauge_f_afr_unit, R.string.gauge_f_afr_desc, R.drawable.gauge_center),
            new Gauge(sensor.GAUGE_R_AFR.getPosition(), .616, 1.053, 0, 1, "%.2f", 1,
                    R.drawable.icon_autotune, R.drawable.gauge_arrow4,
                    R.drawable.gauge_dial_et,
                    R.string.gauge_r_afr_unit, R.string.gauge_r_afr_desc, R.drawable.gauge_center),

    };

    /**
     * Returns the gauge at array slot position from the table that fits the current bike, reading
     * Bike.getInstance() afresh on each call. Imperial versus metric is decided first, then J1850
     * is tested before wideband, so a J1850 bike always gets a J1850 table even when
     * connectedToWideband() is true. The tables differ in length (26, 22 and 29) and order, so the
     * same position can name different gauges: position 6 is the gear gauge in gauges but intake
     * air temperature in gauges_J1850. A position outside the chosen table throws
     * ArrayIndexOutOfBoundsException; nothing clamps it.
     */
    public static Gauge getGauge(int position) {
        if (Bike.getInstance().isImperialBike()) {
            if (Bike.getInstance().isJ1850()) {
                return gauges_J1850[position];
            } else if (Bike.getInstance().connectedToWideband()) {
                return gauges_wideband[position];
            } else {
                return gauges[position];
            }
        } else {
            // The metric branch mirrors the imperial one test for test; keep the J1850 check first
            // here as well so both unit systems resolve the same bike state the same way.
            if (Bike.getInstance().isJ1850()) {
                return gauges_metric_J1850[position];
            } else if (Bike.getInstance().connectedToWideband()) {
                return gauges_metric_wideband[position];
            } else {
                return gauges_metric[position];
            }
        }

    }

    // With wideband set, indexes 18 and 19 return the front and rear lambda gauges
    public static Gauge getGauge(int position, boolean wideband) {
        // Only the caller's flag and the bike's unit system are consulted here, not isJ1850 or
        // connectedToWideband. So a J1850 bike asked with wideband true still gets a wideband
        // lambda row for position 18 or 19. Any other position, or wideband false, goes to
        // getGauge(int) unchanged.
        if (wideband) {
            if (Bike.getInstance().isImperialBike()) {
                // Worked case: getGauge(18, true) on an imperial bike returns gauges_wideband[27],
                // the front lambda row. By contrast, getGauge(18) on an imperial wideband bike
                // returns slot 18, the front AFR row. Slots 27 and 28 are hard-coded, so
                // reordering the wideband arrays means changing these indexes too.
                if (position == 18) {
                    return gauges_wideband[27];
                } else if (position == 19) {
                    return gauges_wideband[28];
                }
            } else {
                // Same mapping against the metric wideband table, whose lambda rows also sit at 27
                // and 28.
                if (position == 18) {
                    return gauges_metric_wideband[27];
                } else if (position == 19) {
                    return gauges_metric_wideband[28];
                }
            }
        }
        // Every remaining case lands here, so a position outside the chosen table still throws
        // from the array access in getGauge(int).
        return getGauge(position);
    }

    /**
     * Searches the table getGauge would pick, using the same imperial, J1850 and wideband order,
     * for the first row whose getWheelIndex equals position, scanning in slot order. Unlike
     * getGauge it matches a value rather than a slot, so a large or negative argument never
     * throws. The rows are constructed with sensor getPosition() values as their first argument.
     */
    public static Gauge getGaugeByPosition(int position) {
        if (Bike.getInstance().isImperialBike()) {
            if (Bike.getInstance().isJ1850()) {
                // The J1850 tables have no gear, fuel economy or odometer rows, so those sensors
                // find nothing here even though the standard tables contain them.
                for (Gauge gauge : gauges_J1850) {
                    if (position == gauge.getWheelIndex()) {
                        return gauge;
                    }
                }
            } else if (Bike.getInstance().connectedToWideband()) {
                for (Gauge gauge : gauges_wideband) {
                    if (position == gauge.getWheelIndex()) {
                        return gauge;
                    }
                }
            } else {
                for (Gauge gauge : gauges) {
                    if (position == gauge.getWheelIndex()) {
                        return gauge;
                    }
                }
            }
            // Returned when no row matches, so callers must check for null before using the
            // result. No table row is built from GAUGE_START_ODO, GAUGE_INJ_SIZE, GAUGE_F_PWMRPM,
            // GAUGE_R_PWMRPM or GAUGE_D_AFR_LAMDA.
            return null;
        } else {
            if (Bike.getInstance().isJ1850()) {
                for (Gauge gauge : gauges_metric_J1850) {
                    if (position == gauge.getWheelIndex()) {
                        return gauge;
                    }
                }
            } else if (Bike.getInstance().connectedToWideband()) {
                for (Gauge gauge : gauges_metric_wideband) {
                    if (position == gauge.getWheelIndex()) {
                        return gauge;
                    }
                }
            } else {
                for (Gauge gauge : gauges_metric) {
                    if (position == gauge.getWheelIndex()) {
                        return gauge;
                    }
                }
            }
            // Metric side of the same rule: no match yields null.
            return null;
        }
    }

    /**
     * Three conversions keyed by sensor_tables positions 0, 1 and 2 rather than by sensor
     * positions; they use the three-argument Gauge constructor, with no images or format. The TPS
     * and MAP pairs repeat the first two numbers of the TPS and MAP gauge rows (0 to 116 and 10.3
     * to 104.39), so if one side is changed the other no longer matches it.
     */
    public static final Gauge[] table_conversions = new Gauge[]{
            // table Conversions
            new Gauge(sensor_tables.TABLE_TPS.getPosition(), 0, 116),
            new Gauge(sensor_tables.TABLE_MAP.getPosition(), 10.3, 104.39),
            new Gauge(sensor_tables.TABLE_AE_TPS.getPosition(), 0, 100),
    };

    /**
     * Linear search for the conversion whose getWheelIndex equals position. Unlike
     * getGaugeByPosition it never returns null: a miss falls back to slot 0, the TPS conversion.
     * So getSensorConversionByPosition(7) quietly returns the throttle conversion, and a caller
     * cannot tell a miss from a real TPS lookup.
     */
    public static Gauge getSensorConversionByPosition(int position) {
        for (Gauge gauge : table_conversions) {
            if (position == gauge.getWheelIndex()) {
                return gauge;
            }
        }

        return table_conversions[0];
    }

    /**
     * One constant per supported model and year, each carrying a display model name, a web model
     * name, the year, a VIN string, a demo flag and a Bike.EcuVersion. Its lookup position comes
     * not from the ordinal but from Bike.getInstance().getNextBikeIndex(), drawn while the enum
     * class initializes, so loading this enum touches the Bike singleton. getById and getTypeSize
     * work from the map filled after all constants exist.
     */
    public enum biketype {

        /**
         * Groups run newest year first. Order matters through ordinal(), values() and the order in
         * which getNextBikeIndex is called, so moving a constant can change the position it
         * receives.
         */
        TOURING_2020("Touring","Touring",2020,"1HD1KB000LL002020",true, Bike.EcuVersion.ECU_VERSION_942),
        TRIKE_2020("Tri Glide","Touring",2020,"1HD1MA000LL002020",true, Bike.EcuVersion.ECU_VERSION_942),
        CVO_TOURING_2020("CVO Touring","CVO",2020,"1VHPPXL00LL002020",true, Bike.EcuVersion.ECU_VERSION_824),
        SOFTAIL_2020("Softail","Softail",2020,"1VHP000LL002020",true, Bike.EcuVersion.ECU_VERSION_824),
        SOFTAIL_FATBOY_2020_S("Softail 114","S Series",2020,"1VHPYGK00LL002020",true, Bike.EcuVersion.ECU_VERSION_824),
        SPORTSTER_883_2020("Sportster 883","Sportster",2020,"1HD1LE000LL002020",true, Bike.EcuVersion.ECU_VERSION_415),
        SPORTSTER_1200_2020("Sportster 1200","Sportster",2020,"1HD1LM300LL002020",true, Bike.EcuVersion.ECU_VERSION_415),
        STREET_750_2020("Street 750","Street",2020,"1HD1NB000LL002020",true, Bike.EcuVersion.ECU_VERSION_415),
        STREET_500_2020("Street 500","Street",2020,"1HD1NA000LL002020",true, Bike.EcuVersion.ECU_VERSION_415),

        TOURING_2019("Touring","Touring",2019,"1HD1KB000KK002019",true, Bike.EcuVersion.ECU_VERSION_921),
        CVO_TOURING_2019("CVO Touring","CVO",2019,"1VHPPXL00KK002019",true, Bike.EcuVersion.ECU_VERSION_824),
        SOFTAIL_2019("Softail","Softail",2019,"1VHPYJ000KK002019",true, Bike.EcuVersion.ECU_VERSION_824),
        SOFTAIL_FATBOY_2019_S("Softail 114","S Series",2019,"1VHPYGK00KK002019",true, Bike.EcuVersion.ECU_VERSION_824),
        SPORTSTER_883_2019("Sportster 883","Sportster",2019,"1HD1LE000KK002019",true, Bike.EcuVersion.ECU_VERSION_415),
        SPORTSTER_1200_2019("Sportster 1200","Sportster",2019,"1HD1LM300KK002019",true, Bike.EcuVersion.ECU_VERSION_415),
        STREET_750_2019("Street 750","Street",2019,"1HD1NB000KK002019",true, Bike.EcuVersion.ECU_VERSION_415),
        STREET_500_2019("Street 500","Street",2019,"1HD1NA000KK002019",true, Bike.EcuVersion.ECU_VERSION_415),
        TRIKE_2019("Tri Glide","Touring",2019,"1HD1MA000KK002019",true, Bike.EcuVersion.ECU_VERSION_723),

        TOURING_2018("Touring","Touring",2018,"1HD1KB000JJ002018",true, Bike.EcuVersion.ECU_VERSION_723),
        CVO_TOURING_2018("CVO Touring","CVO",2018,"1HD1TEH00JJ002018",true, Bike.EcuVersion.ECU_VERSION_723),
        CVO_SOFTAIL_2018("CVO Softail", "CVO", 2018, "1HD1TCL00JJ002018", true, Bike.EcuVersion.ECU_VERSION_617),
        SOFTAIL_FATBOY_2018_S("Fat Boy S", "S Series", 2018, "1HD1YGK00JJ002018", true, Bike.EcuVersion.ECU_VERSION_617),
        SOFTAIL_2018("Softail","Softail",2018,"1HD1YF000JJ002018",true, Bike.EcuVersion.ECU_VERSION_617),
        SPORTSTER_883_2018("Sportster 883","Sportster",2018,"1HD1LE000JJ002018",true, Bike.EcuVersion.ECU_VERSION_415),
        SPORTSTER_1200_2018("Sportster 1200","Sportster",2018,"1HD1LM300JJ002018",true, Bike.EcuVersion.ECU_VERSION_415),
        STREET_750_2018("Street 750","Street",2018,"1HD1NB000JJ002018",true, Bike.EcuVersion.ECU_VERSION_415),
        STREET_500_2018("Street 500","Street",2018,"1HD1NA000JJ002018",true, Bike.EcuVersion.ECU_VERSION_415),
        TRIKE_2018("Tri Glide","Touring",2018,"1HD1MA000JJ002018",true, Bike.EcuVersion.ECU_VERSION_723),

        TOURING_2017("Touring", "Touring", 2017, "1HD1KB000HH002017", true, Bike.EcuVersion.ECU_VERSION_723),
        CVO_TOURING_2017("CVO Touring", "CVO", 2017, "1HD1TEF00HH002017", true, Bike.EcuVersion.ECU_VERSION_723),
        CVO_SOFTAIL_2017("CVO Softail", "CVO", 2017, "1HD1TG900HH002017", true, Bike.EcuVersion.ECU_VERSION_614),
        SOFTAIL_SLIM_2017_S("Softail Slim S", "S Series", 2017, "1HD1JS900HH002017", true, Bike.EcuVersion.ECU_VERSION_617),
        SOFTAIL_FATBOY_2017_S("Fat Boy S", "S Series", 2017, "1HD1JT900HH002017", true, Bike.EcuVersion.ECU_VERSION_617),
        DYNA_2017_S("Low Rider S", "S Series", 2017, "1HD1GS800HH002017", true, Bike.EcuVersion.ECU_VERSION_617),
        SOFTAIL_2017("Softail", "Softail", 2017, "1HD1BX000HH002017", true, Bike.EcuVersion.ECU_VERSION_617),
        DYNA_2017("Dyna", "Dyna", 2017, "1HD1GX000HH002017", true, Bike.EcuVersion.ECU_VERSION_414),
        SPORTSTER_883_2017("Sportster 883", "Sportster", 2017, "1HD1LE000HH002017", true, Bike.EcuVersion.ECU_VERSION_414),
        SPORTSTER_1200_2017("Sportster 1200", "Sportster", 2017, "1HD1LM300HH002017", true, Bike.EcuVersion.ECU_VERSION_414),
        STREET_750_2017("Street 750", "Street", 2017, "1HD1NB000HH002017", true, Bike.EcuVersion.ECU_VERSION_414),
        STREET_500_2017("Street 500", "Street", 2017, "1HD1NA000HH002017", true, Bike.EcuVersion.ECU_VERSION_414),
        TRIKE_2017("Tri Glide", "Touring", 2017, "1HD1MA000HH002017", true, Bike.EcuVersion.ECU_VERSION_723),

        TOURING_2016("Touring", "Touring", 2016, "1HD1KB000GG002016", true, Bike.EcuVersion.ECU_VERSION_614),
        CVO_TOURING_2016("CVO Touring", "CVO", 2016, "1HD1TEN00GG002016", true, Bike.EcuVersion.ECU_VERSION_614),
        CVO_SOFTAIL_2016("CVO Softail", "CVO", 2016, "1HD1TG900GG002016", true, Bike.EcuVersion.ECU_VERSION_614),
        SOFTAIL_SLIM_2016_S("Softail Slim S", "S Series", 2016, "1HD1JS900GG002016", true, Bike.EcuVersion.ECU_VERSION_617),
        SOFTAIL_FATBOY_2016_S("Fat Boy S", "S Series", 2016, "1HD1JT900GG002016", true, Bike.EcuVersion.ECU_VERSION_617),
        DYNA_2016_S("Low Rider S", "S Series", 2016, "1HD1GS800GG002016", true, Bike.EcuVersion.ECU_VERSION_617),
        SOFTAIL_2016("Softail", "Softail", 2016, "1HD1BX000GG002016", true, Bike.EcuVersion.ECU_VERSION_617),
        DYNA_2016("Dyna", "Dyna", 2016, "1HD1GX000GG002016", true, Bike.EcuVersion.ECU_VERSION_357),
        SPORTSTER_883_2016("Sportster 883", "Sportster", 2016, "1HD1LE000GG002016", true, Bike.EcuVersion.ECU_VERSION_374),
        SPORTSTER_1200_2016("Sportster 1200", "Sportster", 2016, "1HD1LM300GG002016", true, Bike.EcuVersion.ECU_VERSION_374),
        STREET_750_2016("Street 750", "Street", 2016, "1HD1NB000GG002016", true, Bike.EcuVersion.ECU_VERSION_374),
        STREET_500_2016("Street 500", "Street", 2016, "1HD1NA000GG002016", true, Bike.EcuVersion.ECU_VERSION_374),
        TRIKE_2016("Tri Glide", "Touring", 2016, "1HD1MA000GG002016", true, Bike.EcuVersion.ECU_VERSION_614),
        SWITCHBACK_2016("Switchback", "Switchback", 2016, "1HD1GZ000GG002016", true, Bike.EcuVersion.ECU_VERSION_358),

        TOURING_2015("Touring","Touring",2015,"1HD1KB000FF002015",true, Bike.EcuVersion.ECU_VERSION_614),
        CVO_TOURING_2015("CVO Touring","CVO",2015,"1HD1TEN00FF002015",true, Bike.EcuVersion.ECU_VERSION_614),
        CVO_SOFTAIL_2015("CVO Softail","CVO",2015,"1HD1TF900FF002015",true, Bike.EcuVersion.ECU_VERSION_614),
        SOFTAIL_2015("Softail","Softail",2015,"1HD1BX000FF002015",true, Bike.EcuVersion.ECU_VERSION_357),
        DYNA_2015("Dyna","Dyna",2015,"1HD1GX000FF002015",true, Bike.EcuVersion.ECU_VERSION_357),
        SPORTSTER_883_2015("Sportster 883","Sportster",2015,"1HD1LE000FF002015",true, Bike.EcuVersion.ECU_VERSION_374),
        SPORTSTER_1200_2015("Sportster 1200","Sportster",2015,"1HD1LF300FF002015",true, Bike.EcuVersion.ECU_VERSION_374),
        STREET_750_2015("Street 750","Street",2015,"1HD1NB000FF002015",true, Bike.EcuVersion.ECU_VERSION_374),
        STREET_500_2015("Street 500","Street",2015,"1HD1NA000FF002015",true, Bike.EcuVersion.ECU_VERSION_375),
        TRIKE_2015("Tri Glide","Touring",2015,"1HD1MA000FF002015",true, Bike.EcuVersion.ECU_VERSION_614),
        SWITCHBACK_2015("Switchback", "Switchback", 2015, "1HD1GZ000FF002015", true, Bike.EcuVersion.ECU_VERSION_358),

        TOURING_2014("Touring","Touring",2014,"1HD1KB000EE002014",true, Bike.EcuVersion.ECU_VERSION_614),
        CVO_TOURING_2014("CVO Touring","CVO",2014,"1HD1TEN00EE002014",true, Bike.EcuVersion.ECU_VERSION_614),
        CVO_SOFTAIL_2014("CVO Softail","CVO",2014,"1HD1TF900EE002014",true, Bike.EcuVersion.ECU_VERSION_614),
        SOFTAIL_2014("Softail","Softail",2014,"1HD1BX000EE002014",true, Bike.EcuVersion.ECU_VERSION_357),
        DYNA_2014("Dyna","Dyna",2014,"1HD1GX000EE002014",true, Bike.EcuVersion.ECU_VERSION_357),
        SPORTSTER_883_2014("Sportster 883","Sportster",2014,"1HD1LE000EE002014",true, Bike.EcuVersion.ECU_VERSION_374),
        SPORTSTER_1200_2014("Sportster 1200","Sportster",2014,"1HD1LF300EE002014",true, Bike.EcuVersion.ECU_VERSION_374),
        TRIKE_2014("Tri Glide","Touring",2014,"1HD1MA000EE002014",true, Bike.EcuVersion.ECU_VERSION_614),
        SWITCHBACK_2014("Switchback", "Switchback", 2014, "1HD1GZ000EE002014", true, Bike.EcuVersion.ECU_VERSION_358),

        TOURING_2013("Touring","Touring",2013,"1HD1KB000DD002013",true, Bike.EcuVersion.ECU_VERSION_44),
        CVO_TOURING_2013("CVO Touring","CVO",2013,"1HD1PRN00DD002013",true, Bike.EcuVersion.ECU_VERSION_44),
        CVO_SOFTAIL_2013("CVO Softail","CVO",2013,"1HD1TD900DD002013",true, Bike.EcuVersion.ECU_VERSION_358),
        SOFTAIL_2013("Softail","Softail",2013,"1HD1BX000DD002013",true, Bike.EcuVersion.ECU_VERSION_357),
        DYNA_2013("Dyna","Dyna",2013,"1HD1GX000DD002013",true, Bike.EcuVersion.ECU_VERSION_357),
        SPORTSTER_883_2013("Sportster 883","Sportster",2013,"1HD1LE000DD002013",true, Bike.EcuVersion.ECU_VERSION_176),
        SPORTSTER_1200_2013("Sportster 1200","Sportster",2013,"1HD1LF300DD002013",true, Bike.EcuVersion.ECU_VERSION_176),
        SWITCHBACK_2013("Switchback","Switchback",2013,"1HD1GZ000DD002013",true, Bike.EcuVersion.ECU_VERSION_358),

        TOURING_2012("Touring","Touring",2012,"1HD1KB000CC002012",true, Bike.EcuVersion.ECU_VERSION_44),
        CVO_TOURING_2012("CVO Touring","CVO",2012,"1HD1PRN00CC002012",true, Bike.EcuVersion.ECU_VERSION_44),
        CVO_SOFTAIL_2012("CVO Softail","CVO",2012,"1HD1PY900CC002012",true, Bike.EcuVersion.ECU_VERSION_358),
        SOFTAIL_2012("Softail","Softail",2012,"1HD1BX000CC002012",true, Bike.EcuVersion.ECU_VERSION_357),
        DYNA_2012("Dyna","Dyna",2012,"1HD1GX000CC002012",true, Bike.EcuVersion.ECU_VERSION_357),
        SPORTSTER_883_2012("Sportster 883","Sportster",2012,"1HD1LE000CC002012",true, Bike.EcuVersion.ECU_VERSION_176),
        SPORTSTER_1200_2012("Sportster 1200","Sportster",2012,"1HD1CZ300CC002012",true, Bike.EcuVersion.ECU_VERSION_176),
        SWITCHBACK_2012("Switchback","Switchback",2012,"1HD1GZ000CC002012",true, Bike.EcuVersion.ECU_VERSION_358),

        TOURING_2011("Touring","Touring",2011,"1HD1KB000BB002011",true, Bike.EcuVersion.ECU_VERSION_44),
        CVO_TOURING_2011("CVO Touring","CVO",2011,"1HD1PRN00BB002011",true, Bike.EcuVersion.ECU_VERSION_44),
        CVO_SOFTAIL_2011("CVO Softail","CVO",2011,"1HD1PY900BB002011",true, Bike.EcuVersion.ECU_VERSION_241),
        SOFTAIL_2011("Softail","Softail",2011,"1HD1BX000BB002011",true, Bike.EcuVersion.ECU_VERSION_241),
        DYNA_2011("Dyna","Dyna",2011,"1HD1GX000BB002011",true, Bike.EcuVersion.ECU_VERSION_176),
        SPORTSTER_883_2011("Sportster 883","Sportster",2011,"1HD1LE000BB002010",true, Bike.EcuVersion.ECU_VERSION_176),
        SPORTSTER_1200_2011("Sportster 1200","Sportster",2011,"1HD1CZ300BB002010",true, Bike.EcuVersion.ECU_VERSION_176),

        TOURING_2010("Touring","Touring",2010,"1HD1KB000AA002010",true, Bike.EcuVersion.ECU_VERSION_9),
        CVO_TOURING_2010("CVO Touring","CVO",2010,"1HD1PRN00AA002010",true, Bike.EcuVersion.ECU_VERSION_44),
        CVO_SOFTAIL_2010("CVO Softail","CVO",2010,"1HD1PY900AA002010",true, Bike.EcuVersion.ECU_VERSION_176),
        SOFTAIL_2010("Softail","Softail",2010,"1HD1BX000AA002010",true, Bike.EcuVersion.ECU_VERSION_176),
        DYNA_2010("Dyna","Dyna",2010,"1HD1GX000AA002010",true, Bike.EcuVersion.ECU_VERSION_176),
        /**
         * The only constants passed false for the demo flag, which getDemoFlag returns, are
         * CVO_DYNA_2007 through CVO_DYNA_2010 and the two constants ending in _617 at the end of
         * the list.
         */
        CVO_DYNA_2010("CVO Dyna","CVO",2010,"1HD1PX600AA002010",false, Bike.EcuVersion.ECU_VERSION_176),
        SPORTSTER_883_2010("Sportster 883","Sportster",2010,"1HD1LE000AA002010",true, Bike.EcuVersion.ECU_VERSION_176),
        SPORTSTER_1200_2010("Sportster 1200","Sportster",2010,"1HD1CZ300AA002010",true, Bike.EcuVersion.ECU_VERSION_176),

        TOURING_2009("Touring","Touring",2009,"1HD1KB00099002009",true, Bike.EcuVersion.ECU_VERSION_9),
        CVO_TOURING_2009("CVO Touring","CVO",2009,"1HD1PRN0099002009",true, Bike.EcuVersion.ECU_VERSION_218),
        CVO_SOFTAIL_2009("CVO Softail","CVO",2009,"1HD1PT90099002009",true, Bike.EcuVersion.ECU_VERSION_176),
        SOFTAIL_2009("Softail","Softail",2009,"1HD1BX00099002009",true, Bike.EcuVersion.ECU_VERSION_176),
        DYNA_2009("Dyna","Dyna",2009,"1HD1GX00099002009",true, Bike.EcuVersion.ECU_VERSION_176),
        CVO_DYNA_2009("CVO Dyna","CVO",2009,"1HD1PX60099002009",false, Bike.EcuVersion.ECU_VERSION_176),
        SPORTSTER_883_2009("Sportster 883","Sportster",2009,"1HD1LE00099002009",true, Bike.EcuVersion.ECU_VERSION_176),
        SPORTSTER_1200_2009("Sportster 1200","Sportster",2009,"1HD1CZ30099002009",true, Bike.EcuVersion.ECU_VERSION_176),

        TOURING_2008("Touring","Touring",2008,"1HD1KB00088002008",true, Bike.EcuVersion.ECU_VERSION_202),
        CVO_TOURING_2008("CVO Touring","CVO",2008,"1HD1PRN0088002008",true, Bike.EcuVersion.ECU_VERSION_204),
        CVO_SOFTAIL_2008("CVO Softail","CVO",2008,"1HD1PT90088002008",true, Bike.EcuVersion.ECU_VERSION_176),
        SOFTAIL_2008("Softail","Softail",2008,"1HD1BX00088002008",true, Bike.EcuVersion.ECU_VERSION_176),
        DYNA_2008("Dyna","Dyna",2008,"1HD1GX00088002008",true, Bike.EcuVersion.ECU_VERSION_176),
        CVO_DYNA_2008("CVO Dyna","CVO",2008,"1HD1PS80088002008",false, Bike.EcuVersion.ECU_VERSION_176),
        SPORTSTER_883_2008("Sportster 883","Sportster",2008,"1HD1CN00088002008",true, Bike.EcuVersion.ECU_VERSION_176),
        SPORTSTER_1200_2008("Sportster 1200","Sportster",2008,"1HD1CZ30088002008",true, Bike.EcuVersion.ECU_VERSION_176),

        TOURING_2007("Touring","Touring",2007,"1HD1KB00077002007",true, Bike.EcuVersion.ECU_VERSION_159),
        CVO_TOURING_2007("CVO Touring","CVO",2007,"1HD1PRN0077002007",true, Bike.EcuVersion.ECU_VERSION_159),
        CVO_SOFTAIL_2007("CVO Softail","CVO",2007,"1HD1PT90077002007",true, Bike.EcuVersion.ECU_VERSION_176),
        SOFTAIL_2007("Softail","Softail",2007,"1HD1BX00077002007",true, Bike.EcuVersion.ECU_VERSION_176),
        DYNA_2007("Dyna","Dyna",2007,"1HD1GX00077002007",true, Bike.EcuVersion.ECU_VERSION_176),
        CVO_DYNA_2007("CVO Dyna","CVO",2007,"1HD1PS80077002007",false, Bike.EcuVersion.ECU_VERSION_176),
        SPORTSTER_883_2007("Sportster 883","Sportster",2007,"1HD1CN00077002007",true, Bike.EcuVersion.ECU_VERSION_176),
        SPORTSTER_1200_2007("Sportster 1200","Sportster",2007,"1HD1CZ30077002007",true, Bike.EcuVersion.ECU_VERSION_176),

        /**
         * These two reuse the VIN strings of CVO_SOFTAIL_2016 and CVO_SOFTAIL_2017 but carry
         * ECU_VERSION_617 and a false demo flag. So anything that matches a bike by VIN alone
         * cannot tell them from those earlier constants; only the constant itself or its position
         * tells them apart.
         */
        CVO_SOFTAIL_2016_617("CVO Softail 617", "CVO", 2016, "1HD1TG900GG002016", false, Bike.EcuVersion.ECU_VERSION_617),
        CVO_SOFTAIL_2017_617("CVO Softail 617", "CVO", 2017, "1HD1TG900HH002017", false, Bike.EcuVersion.ECU_VERSION_617);


        /**
         * Instance field initializers run inside each constant's construction, before the
         * constructor body and in declaration order, so getNextBikeIndex is called exactly once
         * per constant when the enum initializes. The numbers it hands out decide getPosition and
         * the map keys. If it returned the same number twice, map.put in the static block would
         * keep only the later constant under that key.
         */
        private int _index = Bike.getInstance().getNextBikeIndex();
        /**
         * Holds the year argument, despite its name; getYear returns it.
         */
        private int _value;
        private String _model;
        private String _webmodel;
        private String _vin;
        private boolean _demoflag;
        /**
         * Read through ecuVersion(); several models share one version, for example every Sportster
         * and Street constant of 2018 to 2020 carries ECU_VERSION_415.
         */
        private Bike.EcuVersion ecuVersion;

        /**
         * Keyed by getPosition(). It is created here, after every constant exists, and filled by
         * the static block that follows, which must stay below this line.
         */
        private static SparseArray<biketype> map = new SparseArray<>();

        static {
            for (biketype val : EnumSet.allOf(biketype.class)) {
                map.put(val.getPosition(), val);
            }
        }

        /**
         * Only stores the arguments; the position was already assigned by the _index initializer
         * before this body runs.
         */
        biketype(String model, String webmodel, int year, String vin, boolean demoflag, Bike.EcuVersion ecu) {
            this._value = year;
            this._model = model;
            this._webmodel = webmodel;
            this._vin = vin;
            this._demoflag = demoflag;
            this.ecuVersion = ecu;
        }

        public int getPosition() {
            return _index;
        }

        public int getYear() {
            return _value;
        }

        public String getModel() {
            return _model;
        }

        public String getWebModel() {
            return _webmodel;
        }

        public String getVin() {
            return _vin;
        }

        public boolean getDemoFlag() {
            return _demoflag;
        }

        public Bike.EcuVersion ecuVersion() {
            return ecuVersion;
        }

        /**
         * Looks up by the number from getNextBikeIndex, not by ordinal(), despite the parameter
         * name; SparseArray.get returns null for a number no constant received.
         */
        public static biketype getById(int ord) {
            return map.get(ord);
        }

        /**
         * Counts distinct keys in the map. That equals the number of constants only while every
         * constant got its own position; values().length gives the raw constant count.
         */
        public static int getTypeSize() {
            return map.size();
        }
    }

    /**
     * Each switch holds one or two positions in a two-slot int array, and the static block
     * registers a constant under both when the second is non-zero. Every constant here uses the
     * one-argument constructor, so only the first slot is registered. ACTIVE1 and EITMS both give
     * 21, and EnumSet.allOf iterates in declaration order, so EITMS replaces ACTIVE1 under key 21
     * in the map.
     */
    public enum bikeswitch {
        ACTIVE0(20),
        ACTIVE1(21),
        ACTIVE2(22),
        ACTIVE3(3),
        ACTIVE4(4),
        ACTIVE_INTAKE(5),
        ACTIVE_EXHAUST(6),
        AUTO_COMPRESSION_RELEASE(13),
        EITMS(21),
        JIFFY_STAND(23),
        LONG_TERM_TRIMS(30);

        /**
         * A separate two-element array per constant, created by this initializer before either
         * constructor body writes into it; index 0 is the main position and index 1 a second one,
         * with 0 meaning none.
         */
        private int[] _value = new int[2];
        private static SparseArray<bikeswitch> map = new SparseArray<>();

        static {
            // Because 0 marks "no second position", a second position that really is 0 is never
            // registered. A first position of 0 is still registered, since slot 0 is put
            // unconditionally.
            for (bikeswitch val : EnumSet.allOf(bikeswitch.class)) {
                map.put(val.getPosition()[0], val);
                if (val.getPosition()[1] != 0) {
                    map.put(val.getPosition()[1], val);
                }
            }
        }

        /**
         * Single-position form: the second slot is set to 0 so the static block skips it.
         */
        bikeswitch(int position) {
            this._value[0] = position;
            this._value[1] = 0;
        }

        /**
         * Two-position form; a constant built with a non-zero second position is registered in the
         * map under both numbers.
         */
        bikeswitch(int position, int secondPosition) {
            this._value[0] = position;
            this._value[1] = secondPosition;
        }

        /**
         * Returns the constant's own array, not a copy, so a caller that writes into it changes
         * that switch's positions for every later reader; treat the result as read-only.
         */
        public int[] getPosition() {
            return _value;
        }
    }

    /**
     * Maps a stored number to an orientation through a SparseArray: getById(0) gives LANDSCAPE,
     * getById(1) gives PORTRAIT, and any other number gives null.
     */
    public enum orient {
        LANDSCAPE(0), PORTRAIT(1);

        private int _value;
        private static SparseArray<orient> map = new SparseArray<>();

        static {
            for (orient val : EnumSet.allOf(orient.class)) {
                map.put(val.getValue(), val);
            }
        }

        orient(int orient) {
            this._value = orient;
        }

        public int getValue() {
            return _value;
        }

        public static orient getById(int ord) {
            return map.get(ord);
        }
    }

    /**
     * Key strings read through getString. Two constants can carry the same text: CALIB and
     * MAPMODEL both hold "mModel", so either one names the same field and changing one's text
     * splits them apart.
     */
    public enum json {
        METHOD("method"),
        SENDMAP_METHOD("SendMap"),
        BIKEVIN("vin"),
        ORIGINALMAP("isOriginalMap"),
        BIKEMANUF("bMake"),
        BIKEMODEL("bModel"),
        BIKEYEAR("bYear"),
        ECMFIRMWARE("ecmFirmware"),
        ECMPARTNUM("ecmPart"),

        FP3FIRMWARE("fVersion"),
        FP3HARDWARE("hVersion"),
        APPVERSION("aVersion"),
        // Map data
        MAPYEAR("mYear"),
        MAPMODEL("mModel"),
        MESSAGE("message"),
        MAPCOUNT("mapsCount"),
        //Exhaust data
        EMANUF("eManufacturer"),
        EXHAUST("eName"),
        EBAFFLE("eBaffleType"),
        ENGINE("eSize"),
        MAPS("maps"),

        DESC("mDescription"),
        MAPID("mapID"),
        NAME("name"),
        CALIB("mModel"),
        MAPURL("mapURL"),
        PHOTO("mPhotoUrl"),
        KEY("key"),
        NOTE("note"),
        NOTEFLAG("noteFlag"),

        CALID("calID"),

        DEMOMODE("demoMode"),

        TBDescription("description"),
        STATUS("status"),
        SUCCESS("success"),
        BOOTLOADERAVAILABLE("bootloaderAvailable"),
        BOOTREAD("bootRead"),
        BOOTWRITE("bootWrite"),
        BOOTCONFIG("bootConfig");


        /**
         * Holds the key text despite its name; set once by the constructor.
         */
        private String statusCode;

        json(String statusCode) {
            this.statusCode = statusCode;
        }

        /**
         * Returns the key text, which differs from the constant's name(), so name() cannot stand
         * in for it.
         */
        public String getString() {
            return statusCode;
        }
    }

    /**
     * Bytes a table value or header takes in the ECM's memory.
     */
    public static final class bytepack {
        public static final int BYTE_PACK_1 = 1;
        public static final int BYTE_PACK_2 = 2;
    }

    /**
     * Adapter states with no payload. Code that compares or stores them by ordinal() depends on
     * this declaration order.
     */
    public enum bluehw {
        HW_UNAVAILABLE,
        HW_DISABLED,
        HW_ENABLE_REQUEST,
        HW_ENABLED
    }

    /**
     * Connection states with no payload; as with bluehw, inserting a constant shifts the ordinal
     * of every constant after it.
     */
    public enum blue {
        FP3_PAIRREQUEST,
        FP3_PAIRED,
        FP3_PAIRING,
        CONNECTING,
        CONNECTED,
        LOST_CONNECTION,
        REQUEST_CONNECTION,
        NO_ACTION
    }

    /**
     * Preference key strings; renaming a constant is harmless, but changing its text changes the
     * key that every caller of getString receives.
     */
    public enum pref {
        PREF_BT("DEFAULT_BT"),
        BT_NAME("BLUETOOTH"),
        BT_ADDRESS("BLUETOOTH_ADDR");

        private String preference;

        pref(String preference) {
            this.preference = preference;
        }

        public String getString() {
            return preference;
        }
    }

    /**
     * Outcome codes with no payload; only their names and declaration order tell them apart, so an
     * inserted constant shifts ordinal() for everything after it.
     */
    public enum actionResult {
        c1_FAILED,
        A_FAILED,
        B_FAILED,
        C_FAILED,
        D_FAILED,
        E_FAILED,
        F_FAILED,
        G_FAILED,
        FDL_FAILED,
        H_FAILED,
        I_FAILED,
        J_FAILED,
        K_FAILED,
        L_FAILED,
        M_FAILED,
        N_FAILED,
        O_FAILED,
        P_FAILED,
        Q_FAILED,
        R_FAILED,
        S_FAILED,
        T_FAILED,
        U_FAILED,
        V_FAILED,
        W_FAILED,
        X_FAILED,
        Y_FAILED,
        Z_FAILED,
        WEBKEY_FAILED,
        KEYPARSE_FAILED,
        CSRUPLOAD_FAILED,
        CSRDOWNLOAD_FAILED,
        CSRDOWNLOAD_UNAVAILABLE,
        FIRMWAREDOWNLOAD_FAILED,
        AUTOTUNE_END_EMPTY_SLOT_FAILED,
        PASSED,
        /**
         * Shares its simple name with the int Constants.API_ERROR. Inside actionResult the bare
         * name means this constant; elsewhere in Constants it means the int 202.
         */
        API_ERROR,
        D_TIMED_OUT,
        F_TIMED_OUT,
        V_TIMED_OUT,
        PROCESS_ABORTED,
        G_TIMED_OUT,
        W_TIMED_OUT,
        BOOTLOADER_FILES_DOWNLOAD_FAILED,
        BOOTLOADER_FILES_NOTFOUND
    }

    /**
     * Each sensor carries a position and an index, and the static block builds one SparseArray for
     * each, so a sensor can be found from either number. The two are not interchangeable:
     * getById(1) looks up position 1 and returns GAUGE_MAP, while index 1 belongs to GAUGE_TPS.
     * The gauge arrays are keyed by position, and their slots do not follow index order past slot
     * 14.
     */
    public enum sensor {
        // first value is the position, second the index

        GAUGE_MPH(0x3a, 0),      // Vehicle Speed
        GAUGE_TPS(0x03, 1),      // Throttle Position
        GAUGE_ECO(0x48, 2),
        GAUGE_MAP(0x01, 3),      // Manifold Absolute Pressure
        GAUGE_FAS(0x1b, 4),
        GAUGE_RAS(0x1a, 5),
        GAUGE_GEAR(0x3b, 6),     // Gear
        GAUGE_IAT(0x09, 7),      // Intake Air Temperature
        GAUGE_AVGMPG(0x67, 8),   // Average Fuel Economy
        GAUGE_MPG(0x33, 9),      // Fuel Economy
        GAUGE_HP(0x32, 10),      // Horsepower
        GAUGE_TORQUE(0x3d, 11),  // Torque
        GAUGE_INJECTORDUTYCYCLE_FRONT(0x12c, 12), // Front Injector Duty Cycle
        GAUGE_INJECTORDUTYCYCLE_REAR(0x12d, 13),  // Rear Injector Duty Cycle
        GAUGE_TARGET_AFR(0x12e, 14), // Target AFR
        GAUGE_RPM(0x16, 15),     // Engine RPM
        GAUGE_BATT(0x00, 16),    // Battery
        GAUGE_ETMP(0x06, 17),    // Engine Temperature
        GAUGE_RINJPW(0x1e, 18),
        GAUGE_FINJPW(0x1c, 19),
        GAUGE_START_ODO(0x4c, 20), // Start of Odometer
        GAUGE_ODOMETER(0x4e, 21), // Odometer
        GAUGE_D_AFR(0x2f, 22),
        GAUGE_F_AFR(0x50, 23),   // Front Air-Fuel Ratio
        GAUGE_R_AFR(0x51, 24),   // Rear Air-Fuel Ratio
        GAUGE_INJ_SIZE(0x49, 25),// Injector Size
        GAUGE_F_PWMRPM(0x4a, 26),
        GAUGE_R_PWMRPM(0x4b, 27),
        GAUGE_O2_VOLTAGE_FRONT(0x64, 28), // Front O2 voltage
        GAUGE_O2_VOLTAGE_REAR(0x66, 29),  // Rear O2 voltage
        GAUGE_HEATER_STATUS(0x52, 30), // wideband heater status
        GAUGE_D_AFR_LAMDA(0x13D, 31),
        GAUGE_F_AFR_LAMDA(0x13F, 32),   // Front lambda
        GAUGE_R_AFR_LAMDA(0x13E, 33);   // Rear lambda

        /**
         * Both fields are set only by the constructor. As written, positions are distinct across
         * all constants and so are indexes, so neither map loses an entry.
         */
        private int position;
        private int index;
        /**
         * Created by these initializers after all constants exist and before the static block
         * fills them; the block must stay below them.
         */
        private static SparseArray<sensor> map = new SparseArray<>();
        private static SparseArray<sensor> mapByIndex = new SparseArray<>();

        static {
            // SparseArray.put overwrites, so a new constant that reused a position or an index
            // would replace the earlier constant in that map.
            for (sensor val : EnumSet.allOf(sensor.class)) {
                map.put(val.getPosition(), val);
                mapByIndex.put(val.getIndex(), val);
            }
        }

        sensor(int position, int index) {
            this.position = position;
            this.index = index;
        }

        public int getPosition() {
            return position;
        }

        public int getIndex() {
            return index;
        }

        /**
         * An instance method, so it needs some constant as receiver, yet the receiver plays no
         * part: sensor.GAUGE_MPH.getByIndex(15) returns GAUGE_RPM. It returns null for an index no
         * constant has, such as 34.
         */
        public sensor getByIndex(int index) {
            return mapByIndex.get(index);
        }

        /**
         * Also ignores its receiver and reads the same map as the static getById, so both return
         * the same constant for a position; 0x16 gives GAUGE_RPM either way.
         */
        public sensor getByPosition(int position) {
            return map.get(position);
        }

        /**
         * Static lookup by position despite the parameter name; it uses neither ordinals nor
         * indexes.
         */
        public static sensor getById(int ord) {
            return map.get(ord);
        }

    }

    /**
     * Three table kinds numbered 0 to 2, which serve as the keys of table_conversions; getById
     * maps a number back and returns null outside 0 to 2.
     */
    public enum sensor_tables {
        TABLE_TPS(0),           // Throttle Position Table
        TABLE_MAP(1),           // MAP Table
        TABLE_AE_TPS(2);         // AE Table

        private int _value;
        private static SparseArray<sensor_tables> map = new SparseArray<>();

        static {
            for (sensor_tables val : EnumSet.allOf(sensor_tables.class)) {
                map.put(val.getPosition(), val);
            }
        }

        sensor_tables(int value) {
            this._value = value;
        }

        public int getPosition() {
            return _value;
        }

        public static sensor_tables getById(int ord) {
            return map.get(ord);
        }
    }

    /**
     * Numeric identifiers mapped back through getById. The values run from 0 to 79 in declaration
     * order with no gaps, so each currently equals its ordinal(). A new constant must take an
     * unused number, because a repeated one would replace the earlier constant in the map.
     */
    public enum name {
        SYSTEMSTATUS(0),
        MAINSCREEN(1),
        MAPLOOKUP(2),
        INFORMATION(3),
        EDITMAPS(4),
        AUTOTUNE(5),
        TROUBLECODES(6),

        INFO_ASYNC(7),
        DTC_READ_CODES_ASYNC(8),
        LIVE_DATA_THREAD(9),
        AUTO_TUNE_THREAD(10),
        READ_SLOT_TABLES_ASYNC(11),
        BLUETOOTH(12),
        CHECK_OTA(13),
        CHECK_WEB(14),
        UPLOAD_MAP(15),
        DOWNLOAD_MAP(16),
        AUTOTUNE_ACTION(17),
        TABLECELL_SINGLE(18),
        TABLECELL_MULTI(19),
        MAPLOOKUP_NOTPAIRED(20),
        MAPLOOKUP_PAIRED(21),
        EDITSELECTEDMAP(22),
        CSRDOWNLOAD(23),
        READSINGLESLOT(24),
        RESETSTOCK(25),
        LINKBIKE(26),
        FLASHBIKE(27),
        SAVEMAP(28),
        AUTOTUNE_END(29),
        AUTOTUNE_APPLY(30),
        UPDATE_SYS_STATUS(31),
        CONNECTED_SYS_STATUS(32),
        REQUEST_ENABLE_BT(33),
        BT_SETTINGS(34),
        CSR_LIVE(35),
        CHECK_WEB_PAIRED(36),
        WATCHDOG(37),
        BT_PROCESS_COMMAND(38),
        DELETEMAP_DIALOG(39),
        DUPLICATEMAP_DIALOG(40),
        EDITMAP_NAME_ASYNC(41),
        EDITMAP_NAME_DIALOG(42),
        DEMOBIKE(43),
        SAVEMAP_LOCAL(44),
        FLASHBIKE_WEB(45),
        SAVEMAP_WEB(46),
        DEBUGPOST(47),
        INFO_ASYNC_END(48),
        AUTOTUNE_RETRY(49),
        CSR(50),
        UPDATESLOTZERO(51),
        CUSTOMER_SUPPORT(52),
        TURNOFF_AUTOTUNE(53),
        V_COMMAND_FAILED(54),
        UPLOAD_ECU_CONTENT(55),
        TABLECELL_HEADER_ROW(56),
        TABLECELL_HEADER_ALL(57),
        TABLECELL_HEADER_COLUMN(58),
        TABLECELL_BULK_EDIT(59),
        UPDATE_ACTIONBAR_TITLE(60),
        RESULT_OK(61),
        ENGINE_TEMP(62),
        DESIRED_AFR(63),
        O2_VOLTAGE(64),
        NUMBER_SAMPLES(65),
        AUTOTUNE_TUTORIAL_DIALOG(66),
        AUTOTUNE_TUTORIAL(67),
        READ_READ_AUTOTUNE_SETTINGS(68),
        SHARE_MAP(69),
        FIRMWARE_UPTODATE(70),
        DOWNLOAD_SHAREMAP(71),
        CHECK_OTB(72),
        UPDATE_FIRMWARE(73),
        CHECK_BOOTLOADER(74),
        DTC_CLEAR_CODES_ASYNC(75),
        DTC_CLEAR_ERROR_ASYNC(76),
        DEVICE_INFO_ERROR(77),
        DEVICE_INFO_SUCCESS(78),
        DTC_READ_CODES_ERROR(79),

        /**
         * The lone semicolon closes the constant list after the trailing comma, which Java allows;
         * new constants go above it.
         */
        ;

        private int _value;
        private static SparseArray<name> map = new SparseArray<>();

        static {
            for (name val : EnumSet.allOf(name.class)) {
                map.put(val.getValue(), val);
            }
        }

        name(int value) {
            this._value = value;
        }

        public int getValue() {
            return _value;
        }

        /**
         * Returns null for any number outside 0 to 79.
         */
        public static name getById(int ord) {
            return map.get(ord);
        }
    }

    // VIN character values used for the check digit
    public enum vinTransliterationKey {
        /**
         * Each constant pairs one letter with its value, but values repeat across letters, for
         * example A and J both give 1, so a value cannot be turned back into a single letter.
         */
        A('A', 1),
        B('B', 2),
        C('C', 3),
        D('D', 4),
        E('E', 5),
        F('F', 6),
        G('G', 7),
        H('H', 8),
        I('I', 0),
        /**
         * I, O and Q are given 0, a value no other letter has, so any of them contributes nothing
         * to a weighted sum.
         */
        J('J', 1),
        K('K', 2),
        L('L', 3),
        M('M', 4),
        N('N', 5),
        O('O', 0),
        P('P', 7),
        Q('Q', 0),
        R('R', 9),
        S('S', 2),
        T('T', 3),
        U('U', 4),
        V('V', 5),
        W('W', 6),
        X('X', 7),
        Y('Y', 8),
        Z('Z', 9);

        private char _character;
        private int _value;


        /**
         * The explicit private changes nothing, since enum constructors are always private.
         */
        private vinTransliterationKey(char character, int value) {
            this._character = character;
            this._value = value;
        }

        public int getValue() {
            return _value;
        }

        public char getChar() {
            return _character;
        }

        /**
         * Linear scan over the 26 constants comparing chars exactly, so it is case-sensitive and
         * returns null for digits, lowercase letters and anything else. A caller summing VIN
         * characters has to handle digits and null itself. For example, findByChar('R') gives R
         * with value 9, and findByChar('r') gives null.
         */
        public static vinTransliterationKey findByChar(char character) {
            for (vinTransliterationKey val : vinTransliterationKey.values()) {
                if (val.getChar() == character) {
                    return val;
                }
            }
            return null;
        }


    }

    /**
     * One weight per VIN character index from 0 to 16, 17 in all. The weight at index 8,
     * VIN_checksum_location, is 0, so the check-digit character drops out of a weighted sum.
     * Worked terms: a 'K' at index 4 contributes K's value 2 times weight 4, which is 8; a 'D' at
     * index 2 contributes 4 times 6, which is 24.
     */
    public static final int[] VIN_Weight_Factor = {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};

    /**
     * One foot-pound is about 1.3558 newton-metres, so 100 ft-lb becomes 135.58; likewise 100 HP
     * times kW_per_HP gives 74.6 kW.
     */
    public static final double nM_per_foot_lb = 1.3558;
    public static final double kW_per_HP = 0.746; // 1 HP in kW
    /**
     * One mile per US gallon is about 0.425144 km per litre, so 40 MPG becomes about 17.01 km/L.
     */
    public static final double kmL_per_MPG = 0.425143707;

    /**
     * Converts miles to metres: 60 miles are 60 × 1609.34 = 96,560.4 metres, about 96.56 km.
     */
    public static final double meters_in_a_mile = 1609.34;
    public static final double inj_size_quotient = 548;
    /**
     * These four cutoffs are public static doubles, not final, so other code can change them while
     * the app runs and every reader then sees the new value; the numbers here are only starting
     * values.
     */
    public static double ECO_RPM_CUTOFF = 4000;
    public static double ECO_MAP_CUTOFF = 60;
    public static double ECO_SPEED_CUTOFF = 5;
    public static double ECO_AFR_CUTOFF = 0.9727891156462586;
    public static final double psi_adjustment = 1.1744;

    /**
     * Writable shared int that holds 0 until some code stores a value.
     */
    public static int process_control;

    /**
     * resultcmd starts null while flash_error starts non-null, so a reader can call methods on
     * flash_error before any write but must check resultcmd for null.
     */
    public static String resultcmd;
    public static String flash_error = "";

    public static final int sector_size = 0x100; // 256 bytes
    public static final int slot_size = 0x60; // 96 bytes
    public static final int slot_switch_sector = 94;

    /**
     * Gauge counts for the standard, J1850 and wideband cases. They are smaller than the lengths
     * of the matching arrays (26, 22 and 29 rows), so they do not cover every slot getGauge can
     * return, and nothing in this class checks either number against the other.
     */
    public static final int num_live_data_gauges = 21;
    public static final int num_live_data_gauges_J1850 = 17;
    public static final int num_live_data_gauges_wideband = 24;

}
