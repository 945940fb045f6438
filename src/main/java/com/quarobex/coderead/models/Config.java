/*
 * Lazily created shared holder of two flags, neverLinkBike and neverStoreCode, both false until
 * set; getInstance builds the instance on first call and returns the same one afterwards.
 */
package com.quarobex.coderead.models;

public class Config {

    private static Config config;
    private boolean neverLinkBike = false;
    private boolean neverStoreCode = false;

    protected Config() {

    }

    public static Config getInstance() {
        if (config == null) {
            config = new Config();
        }

        return config;
    }

    public boolean isNeverLinkBike() {
        return neverLinkBike;
    }

    public void setNeverLinkBike(boolean neverLinkBike) {
        this.neverLinkBike = neverLinkBike;
    }

    public boolean isNeverStoreCode() {
        return neverStoreCode;
    }

    public void setNeverStoreCode(boolean neverStoreCode) {
        this.neverStoreCode = neverStoreCode;
    }
}
