/*
 * Holds one postal address of a device order as five strings that are set at construction and only
 * read back through getters. The apartment is stored as given, so it is empty when the form field
 * was left blank.
 */
package coderead.vanceandhines.com.payment.cards.models;

/**
 * A shipping or billing address of a device order.
 */
public class Address {
    private String street;
    private String apt;
    private String city;
    private String state;
    private String zipcode;

    public Address( String street, String apt, String city, String state, String zipcode ) {
        this.street = street;
        this.apt = apt;
        this.city = city;
        this.state = state;
        this.zipcode = zipcode;
    }

    public String getStreet() {
        return street;
    }

    public String getApt() {
        return apt;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipcode() {
        return zipcode;
    }
}
