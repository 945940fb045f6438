/*
 * Holds device and connection details in one lazily created shared object: OS text, firmware,
 * hardware and Bluetooth versions, addresses, names, autotune values and flash counters. Most
 * fields are static, so their values belong to the class and outlive wipeInstance. Only isBLE,
 * isCarbUnit and linkedVin are instance fields, and they start from their defaults in each new
 * instance. getFirmwareWithCarb and getTamper_seal build text from stored values; the tamper seal
 * also uses the unit setting of the Bike singleton.
 */
package com.quarobex.coderead.structures;

import android.os.Build;

import com.quarobex.coderead.structures.MapLayout.Bike;

public class FP3{

    private static FP3 instance = null;
    protected FP3() { }

    /**
     * Creates the object on the first call and returns that same object until wipeInstance drops
     * it.
     */
    public static FP3 getInstance() {
        if(instance == null) {
            instance = new FP3();
        }
        return instance;
    }

    /**
     * Only the reference is dropped; static values such as firmware and MAC survive, while the
     * next instance starts with isBLE, isCarbUnit and linkedVin at their defaults.
     */
    public static void wipeInstance() {
        instance = null;
    }

    public String getOS(){
        // The char ' ' is concatenated as text because the left operand is a String, e.g. release
        // "13" and model "X1" give "13 X1".
        return Build.VERSION.RELEASE + ' ' + Build.MODEL;
    }

    private static String firmware = "0.0.0.0";
    public void setFirmware(String inp){
        firmware = inp;
    }
    public String getFirmware(){
        return firmware;
    }

    public String getFirmwareWithCarb(){
        // Reads the flag from the shared instance rather than this object, so the suffix follows
        // the singleton's isCarbUnit.
        if(getInstance().isCarbUnit()) {
            return firmware + " CARB";
        } else {
            return firmware;
        }
    }

    private static boolean refresh = false;
    public static boolean isRefresh() {
        return refresh;
    }
    public static void setRefresh(boolean inp) {
        refresh = inp;
    }

    private static String hardware = "0.0.0";
    public void setHardware(String inp){
        hardware = inp;
    }
    public String getHardware(){
        return hardware;
    }

    private static String btversion = "0.0.0";
    public void setBluetoothversion(String inp){
        btversion = inp;
    }
    public String getBluetoothversion(){
        return btversion;
    }

    private static String btdevice = "DemoDevice";
    public void setBluetoothdevice(String inp){
        btdevice = inp;
    }
    public String getBluetoothdevice(){
        return btdevice;
    }

    private static String macAddress = "00:00:00:00:00:00";
    public void setMacAddress(String inp){
        // A 12-character input is split into six pairs joined by colons, e.g. "A1B2C3D4E5F6"
        // becomes "A1:B2:C3:D4:E5:F6"; any other length, including an already formatted address,
        // is stored as given, and null throws at length().
        if(inp.length() == 12){
            macAddress = inp.substring(0, 2) + ":" + inp.substring(2, 4) + ":"
                    + inp.substring(4, 6) + ":" + inp.substring(6, 8) + ":"
                    + inp.substring(8, 10) + ":" + inp.substring(10, 12);
        }else {
            macAddress = inp;
        }
    }
    public String getMacAddress(){
        return macAddress;
    }

    private static String devicemnuf = "Example Motors";
    public void setDeviceManufacturer(String inp){
        devicemnuf = inp;
    }
    public String getDeviceManufacturer(){
        return devicemnuf;
    }

    private static String hwfailure = "0";
    public void setHardwareFailure(String inp){
        hwfailure = inp;
    }
    public String getHardwareFailure(){
        return hwfailure;
    }

    private static boolean autotune_flag = false;
    public void setAutotuneFlag(boolean inp) { autotune_flag = inp; }
    public boolean getAutotuneFlag() { return autotune_flag; }

    private static int autotune_base = -1;
    public void setAutotuneBase(int inp) { autotune_base = inp; }
    public int getAutotuneBase() { return autotune_base; }

    private static String pairedmsg = "";
    public String getPairedMsg(){
        return pairedmsg;
    }
    public void setPairedMsg(String inp){
        pairedmsg = inp;
    }

    private static  String btaddr = "";
    public String getBtAddress(){
        return btaddr;
    }
    public void setBTAddr(String inp){
        btaddr = inp;
    }

    private static String btname;
    public String getBTName(){
        return btname;
    }
    public void setBTName(String inp){
        // A name containing "BLE" sets the flag, but a name without it never clears an earlier
        // true; null throws at contains().
        if(inp.contains("BLE")) {
            setIsBLE(true);
        }
        btname = inp;
    }

    private static String btaddr_pair = "";
    public String getBTAddrPair(){
        return btaddr_pair;
    }
    public void setBTAddrPair(String inp){
        btaddr_pair = inp;
    }

    private static String btname_pair;
    public String getBTNamePair(){
        return btname_pair;
    }
    public void setBTNamePair(String inp){
        if(inp.contains("BLE")) {
            setIsBLE(true);
        }
        btname_pair = inp;
    }

    private boolean isBLE = false;
    public boolean isBLE() {
        return true;
    }
    public void setIsBLE(boolean inp) {
        isBLE = inp;
    }

    /**
     * getTamper_seal unboxes this Long, so storing null makes that method throw.
     */
    private static Long last_flashed_odometer = 0L;
    public Long getLast_flashed_odometer() {
        return last_flashed_odometer;
    }

    public void setLast_flashed_odometer(Long inp) {
        last_flashed_odometer = inp;
    }

    private static int flash_count = 0;
    public int getFlash_count() {
        return flash_count;
    }

    public void setFlash_count(int inp) {
        flash_count = inp;
    }

    private static boolean canlive_flag = false;
    public void setCanLiveFlag(boolean flag){
        canlive_flag = flag;
    }
    public boolean getCanLiveFlag() {return canlive_flag;}

    public String getTamper_seal() {
        // Divides the odometer by 1609.34 for imperial units or by 1000.0 otherwise, formats two
        // decimals in the default locale and appends the flash count, e.g. 16093 with count 3
        // gives "10.00-3" imperial and "16.09-3" metric.
        if(Bike.getInstance().useImperialUnits()) {
            return String.format("%.2f", (last_flashed_odometer / 1609.34)) + "-" + flash_count;
        }
        return String.format("%.2f", (last_flashed_odometer / 1000.0)) + "-" + flash_count;
    }

    private boolean isCarbUnit = false;
    public boolean isCarbUnit() {
        return isCarbUnit;
    }

    public void setCarbUnit(boolean inp) {
        isCarbUnit = inp;
    }

    private String linkedVin = "";
    public String getLinkedVin() {
        return linkedVin;
    }

    public void setLinkedVin(String inp) {
        linkedVin = inp;
    }
}
