/*
 * Builds the map-table and switch definitions for the ECU version reported by the Bike singleton,
 * plus default autotune settings. The constructor runs init_parameters, which hands the four
 * parameter lists to a per-version class and records switch-group sector, offset, byte size and
 * sector size. It then fills the autotune arrays, appends a speedometer calibration table and, for
 * the Sportster web model, changes the rev-limit tables' upper range. Callers read tables and
 * switches by index, look them up by resource id, and store computed grid layouts in the cached
 * structures.
 */
package com.quarobex.coderead.structures.MapLayout;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;

import java.util.ArrayList;

public class BikeMaps {

    /**
     * Visible tables; the speedometer calibration entry is appended after the per-version class
     * has been given this list, so right after construction it sits at the last index.
     */
    private ArrayList<SingleTableParams> params = new ArrayList<SingleTableParams>();
    private ArrayList<SingleTableParams> link_params = new ArrayList<SingleTableParams>();
    private ArrayList<SingleTableParams> params_hidden = new ArrayList<SingleTableParams>();
    private ArrayList<SingleSwitchParams> switchparams = new ArrayList<SingleSwitchParams>();

    private SingleSwitchParams mapswitch;
    private SingleTableParams table;

    private int switchbytesize = 0;
    private int switchsector = 0;
    private int switchsectoroffset = 0;
    /**
     * Set true only by the default branch of init_parameters, when the ECU version matches none of
     * the listed cases.
     */
    private boolean isUnidentifiedEcm;

    /*
        Cached grid structures
     */
    private ArrayList<ArrayList<int[]>> gridStructure = new ArrayList<ArrayList<int[]>>();
    /**
     * Each cache changes only through its setter, which replaces the contents but keeps the same
     * outer list object.
     */
    private ArrayList<ArrayList<int[]>> gridStructure_link = new ArrayList<ArrayList<int[]>>();
    private ArrayList<ArrayList<int[]>> gridStructure_hidden = new ArrayList<ArrayList<int[]>>();
    private ArrayList<ArrayList<int[]>> gridStructure_switch = new ArrayList<ArrayList<int[]>>();
    private ArrayList<ArrayList<int[]>> csr_gridStructure = new ArrayList<ArrayList<int[]>>();

    private double revadjust;
    private int sectorsize;

    /*
        Autotune table parameters
     */
    private static int AUTOTUNE_SETTINGS_LENGTH = 19;
    /**
     * Both arrays get 19 slots at construction; autotune_settings is the working copy and
     * org_autotune_settings the baseline copied from it once in init_parameters.
     */
    private int[] autotune_settings = new int[AUTOTUNE_SETTINGS_LENGTH];
    private int[] org_autotune_settings = new int[AUTOTUNE_SETTINGS_LENGTH];

    private Constants.biketype canbike;

    public BikeMaps(Constants.biketype type) {
        // These defaults are set before init_parameters so each known ECU case can override
        // sectorsize; an unidentified ECU keeps 40, and the switch-group fields stay 0.
        revadjust = 500.0;
        sectorsize = 40;
        canbike = type;
        init_parameters();
    }

    public boolean isUnidentifiedEcm() {
        return isUnidentifiedEcm;
    }

    private void init_parameters() {
        isUnidentifiedEcm = false;
        // Each known case passes the four lists and mapswitch to a version class and sets the
        // switch group to sector 94, offset 0 and 8 bytes; the cases differ only in the class
        // chosen and the sector size, which is 24, 32, 40 or 64.
        switch(Bike.getInstance().ecuVersion()) {
            case ECU_VERSION_9: {
                new ECMFirmware9(params, link_params, params_hidden, switchparams, mapswitch);
                setSwitchGroupSector(94);
                setSwitchGroupSectorOffset(0);
                setSwitchGroupByteSize(8);
                setBikeSectorSize(32);
                break;
            }
            case ECU_VERSION_44: {
                new ECMFirmware44(params, link_params, params_hidden, switchparams, mapswitch);
                setSwitchGroupSector(94);
                setSwitchGroupSectorOffset(0);
                setSwitchGroupByteSize(8);
                setBikeSectorSize(32);
                break;
            }
            case ECU_VERSION_159: {
                new ECMFirmware159(params, link_params, params_hidden, switchparams, mapswitch);
                setSwitchGroupSector(94);
                setSwitchGroupSectorOffset(0);
                setSwitchGroupByteSize(8);
                setBikeSectorSize(24);
                break;
            }
            case ECU_VERSION_176: {
                new ECMFirmware176(params, link_params, params_hidden, switchparams, mapswitch);
                setSwitchGroupSector(94);
                setSwitchGroupSectorOffset(0);
                setSwitchGroupByteSize(8);
                setBikeSectorSize(24);
                break;
            }
            case ECU_VERSION_200: {
                new ECMFirmware200(params, link_params, params_hidden, switchparams, mapswitch);
                setSwitchGroupSector(94);
                setSwitchGroupSectorOffset(0);
                setSwitchGroupByteSize(8);
                setBikeSectorSize(32);
                break;
            }
            // Paired case labels share one class and one set of values.
            case ECU_VERSION_202:
            case ECU_VERSION_204:
            {
                new ECMFirmware202_204(params, link_params, params_hidden, switchparams, mapswitch);
                setSwitchGroupSector(94);
                setSwitchGroupSectorOffset(0);
                setSwitchGroupByteSize(8);
                setBikeSectorSize(32);
                break;
            }
            case ECU_VERSION_218: {
                new ECMFirmware218(params, link_params, params_hidden, switchparams, mapswitch);
                setSwitchGroupSector(94);
                setSwitchGroupSectorOffset(0);
                setSwitchGroupByteSize(8);
                setBikeSectorSize(32);
                break;
            }
            case ECU_VERSION_171: {
                new ECMFirmware171(params, link_params, params_hidden, switchparams, mapswitch);
                setSwitchGroupSector(94);
                setSwitchGroupSectorOffset(0);
                setSwitchGroupByteSize(8);
                setBikeSectorSize(24);
                break;
            }
            case ECU_VERSION_618: {
                new ECMFirmware618(params, link_params, params_hidden, switchparams, mapswitch);
                setSwitchGroupSector(94);
                setSwitchGroupSectorOffset(0);
                setSwitchGroupByteSize(8);
                setBikeSectorSize(64);
                break;
            }
            case ECU_VERSION_614:
            case ECU_VERSION_617:
            {
                new MapTouring2014(params, link_params, params_hidden, switchparams, mapswitch);
                setSwitchGroupSector(94);
                setSwitchGroupSectorOffset(0);
                setSwitchGroupByteSize(8);
                setBikeSectorSize(64);
                break;
            }
            case ECU_VERSION_205: {
                new ECMFirmware205(params, link_params, params_hidden, switchparams, mapswitch);
                setSwitchGroupSector(94);
                setSwitchGroupSectorOffset(0);
                setSwitchGroupByteSize(8);
                setBikeSectorSize(32);
                break;
            }
            case ECU_VERSION_721:
            case ECU_VERSION_723:
            {
                new ECMFirmware721_723(params, link_params, params_hidden, switchparams, mapswitch);
                setSwitchGroupSector(94);
                setSwitchGroupSectorOffset(0);
                setSwitchGroupByteSize(8);
                setBikeSectorSize(64);
                break;
            }
            case ECU_VERSION_375: {
                new MapStreet2015(params, link_params, params_hidden, switchparams, mapswitch);
                setSwitchGroupSector(94);
                setSwitchGroupSectorOffset(0);
                setSwitchGroupByteSize(8);
                setBikeSectorSize(40);
                break;
            }
            case ECU_VERSION_415:
            case ECU_VERSION_414: {
                new ECMFirmware414(params, link_params, params_hidden, switchparams, mapswitch);
                setSwitchGroupSector(94);
                setSwitchGroupSectorOffset(0);
                setSwitchGroupByteSize(8);
                setBikeSectorSize(40);
                break;
            }
            case ECU_VERSION_241:
            case ECU_VERSION_242: {
                new MapSoftail2011(params, link_params, params_hidden, switchparams, mapswitch);
                setSwitchGroupSector(94);
                setSwitchGroupSectorOffset(0);
                setSwitchGroupByteSize(8);
                setBikeSectorSize(32);
                break;
            }
            case ECU_VERSION_357:
            case ECU_VERSION_358: {
                new MapSoftail2012(params, link_params, params_hidden, switchparams, mapswitch);
                setSwitchGroupSector(94);
                setSwitchGroupSectorOffset(0);
                setSwitchGroupByteSize(8);
                setBikeSectorSize(40);
                break;
            }
            case ECU_VERSION_374: {
                new MapSportster2014(params, link_params, params_hidden, switchparams, mapswitch);
                setSwitchGroupSector(94);
                setSwitchGroupSectorOffset(0);
                setSwitchGroupByteSize(8);
                setBikeSectorSize(40);
                break;
            }
            case ECU_VERSION_822: {
                new ECMFirmware822(params, link_params, params_hidden, switchparams, mapswitch);
                setSwitchGroupSector(94);
                setSwitchGroupSectorOffset(0);
                setSwitchGroupByteSize(8);
                setBikeSectorSize(64);
                break;
            }
            case ECU_VERSION_621: {
                new ECMFirmware621(params, link_params, params_hidden, switchparams, mapswitch);
                setSwitchGroupSector(94);
                setSwitchGroupSectorOffset(0);
                setSwitchGroupByteSize(8);
                setBikeSectorSize(64);
                break;
            }
            case ECU_VERSION_823: {
                new ECMFirmware823(params, link_params, params_hidden, switchparams, mapswitch);
                setSwitchGroupSector(94);
                setSwitchGroupSectorOffset(0);
                setSwitchGroupByteSize(8);
                setBikeSectorSize(64);
                break;
            }
            case ECU_VERSION_824: {
                new ECMFirmware824(params, link_params, params_hidden, switchparams, mapswitch);
                setSwitchGroupSector(94);
                setSwitchGroupSectorOffset(0);
                setSwitchGroupByteSize(8);
                setBikeSectorSize(64);
                break;
            }
            default:
                // No version class runs here, so params ends up holding only the speedometer table
                // added below.
                isUnidentifiedEcm = true;
                break;
        }

        // The defaults depend on the same ECU version and, for the wideband branch, on the live
        // connection state read from Bike.
        setAutotuneSettings(getAutotuneSettingsBaseOnECUversion(Bike.getInstance().ecuVersion()));

        addSpeedometerCalibration();
        // Must follow setAutotuneSettings; element values are copied, so the baseline keeps the
        // starting values when the working array is edited later.
        setOrgAutotuneSettings(getAutotuneSettings());

        // Runs after every table is in params, so setMaxRevLimit can find the rev-limit tables;
        // the model comparison ignores case.
        if(Bike.getInstance().getWebModel().equalsIgnoreCase("Sportster")) {
            setMaxRevLimit(12000);
        }
    }

    /**
     * Builds a fresh 19-element array on each call. Each byte-cast value is below 0x80 and stays
     * unchanged, while larger values are written as plain ints, so every entry lies in 0 to 255.
     * Besides the argument, the result also reads the Bike singleton through isJ1850 and
     * connectedToWideband.
     */
    public int[] getAutotuneSettingsBaseOnECUversion(Bike.EcuVersion version) {
        int[] settings = new int[AUTOTUNE_SETTINGS_LENGTH];

        // set all to zero
        for(int i = 0; i < settings.length; i++) {
            settings[i] = 0;
        }

        // autotune mode
        settings[0] = (byte) 0x02;

        // start RPM
        settings[1] = 0x80;
        settings[2] = 0x80;

        // Set minimum mass air flow
        settings[3] = (byte) 0x14;
        settings[4] = (byte) 0x14;

        // Set maximum mass air flow
        if(version == Bike.EcuVersion.ECU_VERSION_9
                || version == Bike.EcuVersion.ECU_VERSION_44
                || version == Bike.EcuVersion.ECU_VERSION_204
                || version == Bike.EcuVersion.ECU_VERSION_202
                || version == Bike.EcuVersion.ECU_VERSION_200
                || version == Bike.EcuVersion.ECU_VERSION_205
                || version == Bike.EcuVersion.ECU_VERSION_218){
            settings[5] = (byte) 0x42;
            settings[6] = (byte) 0x42;
        } else {
            settings[5] = (byte) 0x16;
            settings[6] = (byte) 0x16;
        }

        // set minimum motor temp
        if(version == Bike.EcuVersion.ECU_VERSION_159
                || version == Bike.EcuVersion.ECU_VERSION_176
                || version == Bike.EcuVersion.ECU_VERSION_171
                || version == Bike.EcuVersion.ECU_VERSION_241
                || version == Bike.EcuVersion.ECU_VERSION_205
                || version == Bike.EcuVersion.ECU_VERSION_200
                || version == Bike.EcuVersion.ECU_VERSION_202
                || version == Bike.EcuVersion.ECU_VERSION_204
                || version == Bike.EcuVersion.ECU_VERSION_242){
            settings[7] = 0x92;
        } else if(version == Bike.EcuVersion.ECU_VERSION_721
                || version == Bike.EcuVersion.ECU_VERSION_723
                || version == Bike.EcuVersion.ECU_VERSION_414
                || version == Bike.EcuVersion.ECU_VERSION_415
                || version == Bike.EcuVersion.ECU_VERSION_823
                || version == Bike.EcuVersion.ECU_VERSION_824
                || version == Bike.EcuVersion.ECU_VERSION_822) {
            settings[7] = 0xC2;
        } else {
            settings[7] = 0xE0;
        }

        // minimum throttle value
        settings[8] = (byte) 0x00;
        settings[9] = (byte) 0x00;

        // Air/fuel target magnitude percentage
        settings[10] = 0xFF;

        // Air/fuel narrow band (mV)
        settings[11] = 0x9E;

        // Air/fuel wide band (mV)
        settings[12] = 0xFC;

        // enable TP, RPM, IAT, Baro, fuel correction on map
        settings[13] = 0x64;

        // enable lean/rich and narrow/wide band (high byte is target ratio)
        switch(version) {
            case ECU_VERSION_618:
                settings[14] = (byte) 0x60; // 96
                break;
            case ECU_VERSION_374:
                settings[14] = (byte) 0x6B; // 107
                break;
            default:
                if(Bike.getInstance().isJ1850(version)) {
                    settings[14] = (byte) 0x60; // 96, J1850
                } else {
                    settings[14] = (byte) 0x6D; // 109
                }
                break;
        }

        // Little endian byte 14-15 that tells whether WBO2/NBO2 or MBO2(no AFR) is detected
        settings[15] = (byte) 0x00;

        // Check if wideband unit is detected
        if(Bike.getInstance().connectedToWideband() && !Bike.getInstance().isJ1850()) {

            settings[0] = 0x02;

            // modify minimum motor temperature if wideband is detected
            if(version == Bike.EcuVersion.ECU_VERSION_721
                    || version == Bike.EcuVersion.ECU_VERSION_723
                    || version == Bike.EcuVersion.ECU_VERSION_414
                    || version == Bike.EcuVersion.ECU_VERSION_415){
                settings[7] = (byte) 0x78;
            } else {
                settings[7] = 0xB0;
            }

            // modify density mask to check for WBO2/NBO2 instead of MBO2
            settings[15] = (byte) 0x01;
        }

        // AFR ratio
        settings[16] = (byte) 0x0B;

        // AFR map sensitivity
        settings[17] = 0xB8;

        // AFR map density mask
        settings[18] = (byte) 0x03;

        return settings;
    }

    /**
     * Keeps each matching table's current minimum and replaces the second range value with
     * revLimit; both rev-limit titles match, and link and hidden tables are not searched.
     */
    private void setMaxRevLimit(int revLimit) {
        for(int i = 0; i < params.size(); i++) {
            SingleTableParams p = params.get(i);
            if(p.getTitle() == R.string.table_revlimit || p.getTitle() == R.string.table_revlimit2) {
                p.setTableRange(p.getMin(), revLimit);
            }
        }
    }


    /**
     * Creates a single-cell table with one "Pulses" row: range 900 to 3000, conversion 1.0 and
     * 0.0, sector offset 0x5E (94, the switch-group sector every known version sets), data offset
     * 32, two bytes per value, "%d" format, and step buttons of 10 or 100 in each direction.
     */
    private void addSpeedometerCalibration() {

        // The new object is also kept in the table field, which each call replaces.
        table = new SingleTableParams();

        table.setTitle(R.string.table_speedometer_calibration_title);
        table.setCategory(R.string.cat_general);
        table.setHeader("");
        table.setHeaderDescY("");
        table.setHeaderDescX("");
        table.setXaxisPoints(new String[]{""});
        table.setYaxisPoints(new String[]{"", "Pulses"});
        table.setTableRange(900.0, 3000.0);
        table.setConversion(1.0, 0.0);
        table.setSectorOffset(0x5E);
        table.setDataOffset(32);
        table.setBytePack(2);
        table.setYHeaderSize(1);
        table.setXheaderSize(1);
        table.setDataType("%d");
        table.setTableChangeButtonValues(-100.0, -10.0, 10.0, 100.0);
        table.setTablePercentChangeButtonValues(-100.0, -10.0, 10.0, 100.0);

        params.add(table);
    }

    public SingleTableParams getTableParams(int index) {
        // Valid indexes run from 0 to the size minus one; ArrayList.get throws
        // IndexOutOfBoundsException outside that range, as do the other three index getters.
        return params.get(index);
    }
    public int getTableParamsSize() {
        return params.size();
    }

    public SingleTableParams getTableLinkParams(int index) {
        return link_params.get(index);
    }
    public int getTableLinkParamsSize() {
        return link_params.size();
    }

    public SingleTableParams getTableParamsHidden(int index) {
        return params_hidden.get(index);
    }
    public int getTableParamsHiddenSize() {
        return params_hidden.size();
    }

    public SingleSwitchParams getSwitchParams(int index) {
        return switchparams.get(index);
    }
    public int getSwitchParamsSize() {
        return switchparams.size();
    }

    public void setSwitchGroupByteSize(int inp) {switchbytesize = inp;}
    public int getSwitchGroupByteSize() { return switchbytesize; }

    public void setSwitchGroupSector(int inp) { switchsector = inp; }
    public int getSwitchGroupSector() { return switchsector; }

    public void setSwitchGroupSectorOffset(int inp) { switchsectoroffset = inp; }
    public int getSwitchGroupSectorOffset() { return switchsectoroffset; }

    public ArrayList<ArrayList<int[]>> getGridStructure()
    {
        // Returns the live cached list, not a copy, so caller changes show up here.
        return gridStructure;
    }

    public void setGridStructure(ArrayList<ArrayList<int[]>> inp) {
        // The same outer list is cleared and refilled, so references from getGridStructure stay
        // valid; inner lists are shared with inp. Passing the list the getter returned empties it,
        // because clear() runs before the loop reads inp. The other four setters work the same
        // way.
        gridStructure.clear();
        for(int i=0; i < inp.size(); i++) {
            gridStructure.add(inp.get(i));
        }
    }

    public ArrayList<ArrayList<int[]>> getGridStructureLink()
    {
        return gridStructure_link;
    }

    public void setGridStructureLink(ArrayList<ArrayList<int[]>> inp) {
        gridStructure_link.clear();
        for(int i=0; i < inp.size(); i++) {
            gridStructure_link.add(inp.get(i));
        }
    }

    public ArrayList<ArrayList<int[]>> getGridStructureHidden()
    {
        return gridStructure_hidden;
    }

    public void setGridStructureHidden(ArrayList<ArrayList<int[]>> inp) {
        gridStructure_hidden.clear();
        for(int i=0; i < inp.size(); i++) {
            gridStructure_hidden.add(inp.get(i));
        }
    }

    public ArrayList<ArrayList<int[]>> getSwitchStructure()
    {
        return gridStructure_switch;
    }

    public void setSwitchStructure(ArrayList<ArrayList<int[]>> inp) {
        gridStructure_switch.clear();
        for(int i=0; i < inp.size(); i++) {
            gridStructure_switch.add(inp.get(i));
        }
    }

    public ArrayList<ArrayList<int[]>> getCSRGridStructure()
    {
        return csr_gridStructure;
    }

    public void setCSRGridStructure(ArrayList<ArrayList<int[]>> inp) {
        csr_gridStructure.clear();
        for(int i=0; i < inp.size(); i++) {
            csr_gridStructure.add(inp.get(i));
        }
    }

    public int getVisibleTableIndexByTitle(int title) {
        int index = -1;

        // Searches the BikeMaps held by the Bike singleton, not necessarily this object, and never
        // breaks, so the last match wins, e.g. matches at 2 and 5 return 5; -1 means none. Titles
        // are int resource ids compared with ==.
        for(int i = 0; i < Bike.getInstance().getBikeMaps().getTableParamsSize(); i++){
            if(Bike.getInstance().getBikeMaps().getTableParams(i).getTitle() == title) {
                index = i;
            }
        }

        return index;
    }

    public int getVisibleTableIndexBySubTitle(int title) {
        int index = -1;

        // The same last-match search, comparing subtitles.
        for(int i = 0; i < Bike.getInstance().getBikeMaps().getTableParamsSize(); i++){
            if(Bike.getInstance().getBikeMaps().getTableParams(i).getSubTitle() == title) {
                index = i;
            }
        }

        return index;
    }

    public int getHiddenTableIndexByTitle(int title) {
        int index = -1;

        // The same last-match search, over the hidden tables.
        for(int i = 0; i < Bike.getInstance().getBikeMaps().getTableParamsHiddenSize(); i++){
            if(Bike.getInstance().getBikeMaps().getTableParamsHidden(i).getTitle() == title) {
                index = i;
            }
        }
        return index;
    }

    public int getSwitchIndexByDescription(int description) {
        int index = -1;

        // The same last-match search over switches, comparing description ids.
        for(int i = 0; i < Bike.getInstance().getBikeMaps().getSwitchParamsSize(); i++){
            if(Bike.getInstance().getBikeMaps().getSwitchParams(i).getDescription() == description) {
                index = i;
            }
        }

        return index;
    }

    public double getRevAdjust() {
        // Starts at 500.0 from the constructor; init_parameters does not change it.
        return revadjust;
    }

    public void setRevAdjust(double inp) {
        revadjust = inp;
    }

    public int getBikeSectorSize() {
        // 40 by default; known ECU versions replace it with 24, 32, 40 or 64.
        return sectorsize;
    }

    public void setBikeSectorSize(int inp) {
        sectorsize = inp;
    }

    public int[] getAutotuneSettings(){
        // Returns the internal array, so writes through it change the working settings but not the
        // baseline.
        return autotune_settings;
    }

    public void setAutotuneSettings(int[] inp){
        // Copies min(inp.length, 19) values: a shorter input leaves the remaining slots as they
        // were, extra values are ignored, and null throws NullPointerException.
        for(int i = 0; i < Math.min(inp.length, autotune_settings.length); i++){
            autotune_settings[i] = inp[i];
        }
    }

    public int getAutotuneSettings(int inp) {
        // The index must be 0 to 18, otherwise ArrayIndexOutOfBoundsException.
        return autotune_settings[inp];
    }

    public void setAutotuneSettings(int indx, int inp) {
        autotune_settings[indx] = inp;
    }

    public int[] getOrgAutotuneSettings(){
        return org_autotune_settings;
    }

    public void setOrgAutotuneSettings(int[] inp){
        // The same partial element copy; init_parameters calls it once with the working array, so
        // the baseline holds the values without sharing the array.
        for(int i = 0; i < Math.min(inp.length, org_autotune_settings.length); i++){
            org_autotune_settings[i] = inp[i];
        }
    }
}
