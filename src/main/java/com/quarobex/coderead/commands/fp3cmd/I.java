package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.FP3;
import com.quarobex.coderead.structures.MapLayout.Bike;

import java.util.ArrayList;

/**
 * Sends a command to the FP3 to read, write, or flash a reserved value to the chip
 *
 */
public class I {

    private long value;
    private String command = "";

    public String readCommand() {
        /*
            Reads a reserved value from the chip
         */

        command = "UI0170";
        // The command string is kept in a field so that parseRead sends the same command this call
        // selected.
        return command;
    }

    public String writeCommand() {
        /*
            Writes a reserved value from the buffer to a reserved location
         */

        command = "UWRM01";
        return command;
    }

    public String flashCommand() {
        /*
            Flashes the chip with a reserved value from the buffer
         */

        command = "UI1170";
        return command;
    }

    public double getResult() {
        return value;
    }

    public Constants.actionResult parseRead() {
        if (AppState.getInstance().inDemoMode()) {
            if(!Bike.getInstance().isPaired()){
                FP3.getInstance().setPairedMsg(App.getContext().getString(R.string.notpairedmsg));
            }else{
                FP3.getInstance().setPairedMsg(App.getContext().getString(R.string.pairedmsg));
            }
            return Constants.actionResult.PASSED;
        }

        // Index 2 of the result list holds the response payload, which is read as eight hex
        // digits.
        ArrayList<String> r = BluetoothSPP.getInstance().process_result(250, command, false, false);
        try {
            String response = r.get(2);
            // The first four hex byte pairs are combined big-endian, so "0000012C" gives 1*256 +
            // 44 = 300.
            value = (Integer.parseInt(response.substring(0, 2), 16) * 16777216) + (Integer.parseInt(response.substring(2, 4), 16) * 65536) + (Integer.parseInt(response.substring(4, 6), 16) * 256) + (Integer.parseInt(response.substring(6, 8), 16));

            if (BluetoothSPP.getInstance().getAbort()) {
                return Constants.actionResult.I_FAILED;
            } else {
                return Constants.actionResult.PASSED;
            }
        }
        catch (Exception e) {
            // A short or non-hex response reports I_FAILED, and value keeps its previous
            // reading.
            return Constants.actionResult.I_FAILED;
        }
    }

    public Constants.actionResult sendDataToFp3(double valueToFlash) {
        /*
            Sends specified value to the FP3 for flashing a reserved value into a reserved location.

            @param valueToFlash - The value you would like to flash to the reserved location
         */

        byte[] flashBuffer = new byte[64]; //Flash byte buffer

        int sum = 0;

        // A new Java byte array already starts all zero, so this loop and the next leave the
        // contents unchanged.
        for (int i = 0; i < flashBuffer.length; i++) {
            flashBuffer[i] = 0;
        }

        for (int i = 0; i < 32; i++) {
            flashBuffer[i] = 0x00;
        }

        flashBuffer[0] = 0x01;
        flashBuffer[1] = (byte)0x91;
        flashBuffer[2] = 0x00;
        flashBuffer[3] = 0x04;

        // The fractional part is dropped, and values outside the int range saturate before being
        // split into bytes.
        int data = (int)valueToFlash;

        // The value goes into bytes 4 to 7 with the most significant byte first, so 300 gives 00
        // 00 01 2C.
        flashBuffer[4] = (byte)((data >> 24) & 0xFF);
        flashBuffer[5] = (byte)((data >> 16) & 0xFF);
        flashBuffer[6] = (byte)((data >> 8) & 0xFF);
        flashBuffer[7] = (byte)((data) & 0xFF);

        // Checksum over all bytes except the last two
        for (int i = 0; i < flashBuffer.length - 2; i++) {
            // Java bytes are signed, so the header byte 0x91 adds -111 rather than 145 to the sum.
            sum += flashBuffer[i];
        }

        // Masking keeps the low 16 bits of the sum, including when it is negative; the high byte
        // goes to index 62 and the low byte to index 63.
        sum &= 0xFFFF;

        flashBuffer[62] = (byte)(sum >> 8);
        flashBuffer[63] = (byte)(sum & 0xFF);

        // This order is required: the write command comes first, then the 64-byte buffer, then the
        // flash command. Each write call replaces the command field.
        BluetoothSPP.getInstance().write(writeCommand().getBytes()); //Write flash register with value - UWRM01
        BluetoothSPP.getInstance().write(flashBuffer); //Write the flash value to the buffer
        BluetoothSPP.getInstance().write(flashCommand().getBytes()); //Flash the chip with the value from the buffer - UI1170

        return Constants.actionResult.PASSED;
    }
}
