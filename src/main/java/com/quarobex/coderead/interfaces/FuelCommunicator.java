package com.quarobex.coderead.interfaces;

/**
 * Callback for fuel entries; every value, prices included, is passed as a String.
 */
public interface FuelCommunicator {

    /* Adds a fuel entry */
    void addFuel(String liters, String totalPrice, String date, String pricePerOneLiter);
}
