/*
 * Pairs a MAC string with a registered flag that starts false; register can only set it to true,
 * and nothing shown clears it.
 */
package com.quarobex.coderead.models;

public class MacAddress {
    private String mac;
    private boolean isRegistered = false;

    public MacAddress(String mac) {
        this.mac = mac;
    }

    public boolean isRegistered() {
        return isRegistered;
    }

    public void register() {
        isRegistered = true;
    }

    public String getMac() {
        return mac;
    }
}
