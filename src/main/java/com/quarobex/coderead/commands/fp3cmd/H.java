/*
 * Builds "UH" commands and reads their replies through two parsers that differ only in the form
 * they return. parse_slot decodes the hex data as UTF-8 text, while parse_raw returns the hex
 * unchanged on success. Both record failures in hCommandFailed and errorDesc, which they set but
 * never clear, so callers reset the flag with sethCommandFailed before reuse.
 */
package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.structures.ConvertData;

import java.util.ArrayList;
import java.util.Locale;

public class H {
    private boolean hCommandFailed = false;
    private String errorDesc = "";
    private String command = "";

    public boolean isHCommandFailed() {
        return hCommandFailed;
    }

    public void sethCommandFailed(boolean hCommandFailed) {
        this.hCommandFailed = hCommandFailed;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public String cmd(String area, String line, int place) {
        // place is cast to one character, while area and line are inserted as given.
        command = String.format(Locale.US, "UH%s%s%s0", area, line, String.valueOf((char) place));
        return command;
    }

    public String getAutotuneSettingsCommand() {
        command = "UH93Z0";
        return command;
    }

    public String parse_slot() {
        ArrayList<String> mData = BluetoothSPP.getInstance().process_result(1000, command, false, true);
        // Checks run in order: the timeout flag, then entries 3 and 4, which must match as
        // checksums, then an empty data field. The first check that fails sets the error and
        // returns.
        if (mData.get(5).equalsIgnoreCase("true")) {
            sethCommandFailed(true);
            errorDesc = "H command timed out.";
            return ConvertData.HexToUTF8(mData.get(2));
        }
        if (!mData.get(3).equals(mData.get(4))) {
            sethCommandFailed(true);
            errorDesc = "CHECKSUM ERROR.";
            return ConvertData.HexToUTF8(mData.get(2));
        }
        if (mData.get(2).isEmpty()) {
            sethCommandFailed(true);
            errorDesc = "Datamsg is empty";
            return ConvertData.HexToUTF8(mData.get(2));
        }
        return ConvertData.HexToUTF8(mData.get(2));
    }

    public String parse_raw() {
        ArrayList<String> mData = BluetoothSPP.getInstance().process_result(1000, command, false, true);
        if (mData.get(5).equalsIgnoreCase("true")) {
            sethCommandFailed(true);
            errorDesc = "H command timed out.";
            // On any failure, parse_raw returns decoded text rather than hex, so its output form
            // differs between success and failure.
            return ConvertData.HexToUTF8(mData.get(2));
        }
        if (!mData.get(3).equals(mData.get(4))) {
            sethCommandFailed(true);
            errorDesc = "CHECKSUM ERROR.";
            return ConvertData.HexToUTF8(mData.get(2));
        }
        if (mData.get(2).isEmpty()) {
            sethCommandFailed(true);
            errorDesc = "Datamsg is empty";
            return ConvertData.HexToUTF8(mData.get(2));
        }
        return mData.get(2);
    }
}
