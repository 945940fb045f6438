/*
 * Converts between hex strings, byte arrays and text; every method is static and keeps no state.
 */
package com.quarobex.coderead.structures;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Locale;

public class ConvertData {

    /**
     * Reads each two-digit hex pair as one char code, so "4142" gives "AB". A pair that fails to
     * parse appends the two characters "29". The input length must be even, because an odd length
     * makes the last substring call throw outside the try.
     */
    public static String HexToAscii(String input) {
        StringBuilder output = new StringBuilder();
        for(int i=0;i<input.length();i+=2) {
            String str = input.substring(i, i+2);
            try {
                output.append((char) Integer.parseInt(str, 16));
            } catch(Exception e) {
                output.append("29");
            }
        }
        return output.toString();
    }

    /**
     * Collects hex pairs as bytes and decodes them together as UTF-8, so "C3A9" becomes one
     * character. A pair that fails to parse adds byte value 29. The even-length rule of HexToAscii
     * applies here too.
     */
    public static String HexToUTF8(String input) {
        ArrayList<Byte> list = new ArrayList<>();
        for(int i=0;i<input.length();i+=2) {
            String str = input.substring(i, i+2);
            try {
                // Values 128 to 255 wrap to negative bytes in the cast, which keeps the bit
                // pattern that UTF-8 decoding needs.
                list.add((byte) Integer.parseInt(str, 16));
            } catch(Exception e) {
                list.add((byte) 29);
            }
        }
        byte[] bytes = new byte[list.size()];
        for(int i=0;i < bytes.length;i++) {
            bytes[i] = list.get(i);
        }
        String msg = null;
        try {
            msg = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return msg;
    }

    /**
     * Converts only the first iterations bytes, so iterations must not exceed bytes.length; null
     * gives "". toHexString sign-extends negative bytes, so -1 becomes "FFFFFFFF" and only the
     * last two digits, "FF", are kept. 0x0A gives "A", padded to "0A".
     */
    public static String convertByteArrayToHexString(byte[] bytes, int iterations) {
        if (bytes == null)
            return "";
        StringBuilder valueString = new StringBuilder(bytes.length * 2);
        for(int i = 0; i < iterations; i++) {
            String byteString = Integer.toHexString(bytes[i]).toUpperCase(Locale.US);
            int length = byteString.length();
            if (length > 2)
                valueString.append(byteString.substring(length-2));
            else {
                if (length == 1)
                    valueString.append("0");
                valueString.append(byteString);
            }
        }
        return valueString.toString();
    }

    /**
     * Casts each byte to a char one at a time, with no charset; null gives "".
     */
    public static String byteToString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if(bytes != null) {
            for (int i = 0; i < bytes.length; i++) {
                sb.append((char) bytes[i]);
            }
        }
        return sb.toString();
    }
}
