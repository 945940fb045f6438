/*
 * Inserts dashes or a slash while a field is typed, keyed on the text's current length, and
 * returns an empty string when no change is due at that length.
 */
package coderead.vanceandhines.com.payment.cards.util;

public class FieldsUtil {
    /**
     * Two characters gain a trailing slash, so 12 becomes 12/; three without a slash are split, so
     * 123 becomes 12/3.
     */
    public static String formatExpirationDate( String exp ) {
        int length = exp.length();
        if( length == 2 )
            return exp += "/";
        else if( length == 3 && !exp.contains("/") ) {
            String mmdd = exp.substring(0,2) + "/" + exp.substring(2,3);
            return mmdd;
        }

        return "";
    }

    /**
     * Dashes go after the third and seventh characters: 555 becomes 555-, 5551 becomes 555-1, and
     * 555-123 becomes 555-123-.
     */
    public static String formatPhoneNumber( String number ) {
        int length = number.length();

        if( length == 3 )
            return number += "-";
        else if( length == 4 && !number.contains("-") ) {
            number = number.substring(0,3) + "-" + number.substring(3,length);
            return number;
        }

        if( length == 7 ) {
            return number += "-";
        }
        else if( length == 8 && !number.contains("-") ) {
            number = number.substring(0,7) + "-" + number.substring(7,length);
            return number;
        }

        return "";
    }

    /**
     * Same pattern as the phone field with breaks at lengths 4, 9 and 14, so 1234 becomes 1234-;
     * the dash checks keep an already formatted text from getting a second insert.
     */
    public static String formatCardNumber( String number ) {
        int length = number.length();

        if( length == 4 )
            return number += "-";
        else if( length == 5 && !number.contains("-") ) {
            number = number.substring(0,4) + "-" +  number.substring(4,length);
            return number;
        }

        if( length == 9) {
            return number += "-";
        }
        else if( (length == 10) && !number.contains("-") ) {
            number = number.substring(0,9) + "-" + number.substring(9, length);
            return number;
        }

        if( length == 14) {
            return number += "-";
        }
        else if( (length == 15) && !number.contains("-") ) {
            number = number.substring(0,14) + "-" + number.substring(14, length);
            return number;
        }

        return "";
    }
}
