package com.quarobex.coderead.models;

/**
 * A row of the user's bike list: either a title row for a device's MAC address, or one bike
 * (VIN, model, year) registered with that device.
 */
public class Vin {
    /**
     * Set by the users of this class. Nothing here reads or writes it.
     */
    public int position;
    private boolean title = false;
    private String macAddress = "";
    private String id = "";
    private String model = "";
    private String vin = "";
    private String year = "";

    /**
     * A title row starts here, then gets title and the MAC address set. All other fields stay
     * empty.
     */
    public Vin() {
    }

    /**
     * A bike row keeps an empty MAC address and title false.
     */
    public Vin(String id, String model, String vin, String year) {
        this.id = id;
        this.model = model;
        this.vin = vin;
        this.year = year;
    }

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getId() {
        return id;
    }

    public String getModel() {
        return model;
    }

    public String getVin() {
        return vin;
    }

    public String getYear() {
        return year;
    }
}
