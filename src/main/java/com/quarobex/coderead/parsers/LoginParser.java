/*
 * The constructor parses a login response. It sets App.currentUser from the name, "logIn" and
 * "userID" fields of "message". It then flattens "macAddrs" into one list, in which each MAC
 * address adds a title entry followed by one Vin for each of its vehicles, and gives that list to
 * the Bike singleton. A missing key throws JSONException before setVins runs, so Bike keeps its
 * old list even if currentUser has already been replaced.
 */
package com.quarobex.coderead.parsers;

import com.quarobex.coderead.App;
import com.quarobex.coderead.models.User;
import com.quarobex.coderead.models.Vin;
import com.quarobex.coderead.structures.MapLayout.Bike;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginParser {
    public LoginParser(String body) throws JSONException {
        App app = (App) App.getContext();

        Bike bike;
        String firstName;
        String lastName;
        String vin;
        String macAddress;
        String model;
        String year;
        String macAddrVinId;
        ArrayList<Vin> vinObjects;


        vinObjects = new ArrayList<>();
        bike = Bike.getInstance();
        JSONObject jsonBody = new JSONObject(body);

        jsonBody = jsonBody.getJSONObject("message");
        firstName = jsonBody.getString("firstName");
        lastName = jsonBody.getString("lastName");
        vin = jsonBody.getString("logIn");
        String userId = jsonBody.getString("userID");
        // The display name is the first and last name joined by one space.
        app.currentUser = new User(firstName + " " + lastName, vin, userId);


        JSONArray macs = jsonBody.getJSONArray("macAddrs");
        for (int i = 0; i < macs.length(); i++) {
            jsonBody = macs.getJSONObject(i);

            macAddress = jsonBody.getString("macID");
            Vin dropDownTitle = new Vin();
            // The title entry carries only the MAC address, so it marks where that address's
            // vehicles begin in the flat list.
            dropDownTitle.setTitle(true);
            dropDownTitle.setMacAddress(macAddress);
            vinObjects.add(dropDownTitle);

            JSONArray vinList = jsonBody.getJSONArray("vins");
            for (int j = 0; j < vinList.length(); j++) {
                jsonBody = vinList.getJSONObject(j);

                model = jsonBody.getString("model");
                macAddrVinId = jsonBody.getString("macAddrVinId");
                vin = jsonBody.getString("vin");
                year = jsonBody.getString("year");

                // Example: two MAC entries, the first with two vins and the second with none, give
                // four items: title, vin, vin, title.
                vinObjects.add(new Vin(macAddrVinId, model, vin, year));

            }
        }
        // The whole list is replaced once, after every entry has parsed.
        bike.setVins(vinObjects);
    }
}
