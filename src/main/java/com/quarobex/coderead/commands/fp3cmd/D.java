/*
 * Sends "UDEV00" and unpacks the status reply, a hex string read at fixed character offsets, into
 * the Bike and FP3 singletons. The fields cover active slot, pairing state and message, feature
 * flags, firmware, hardware and Bluetooth version strings, odometer and flash counters, nine rev
 * limit deltas, linked VIN, MAC address and paired wideband versions. cmd must run before parse.
 * Any exception while slicing or parsing, such as a reply shorter than the highest offset read,
 * ends in D_FAILED, possibly after some fields were already written.
 */
package com.quarobex.coderead.commands.fp3cmd;

import com.quarobex.coderead.App;
import com.quarobex.coderead.R;
import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.lib.Util;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.ConvertData;
import com.quarobex.coderead.structures.FP3;
import com.quarobex.coderead.structures.MapLayout.Bike;

import java.util.ArrayList;

public class D {
    private String command = "";

    public String cmd() {
        command = "UDEV00";
        return command;
    }


    public Constants.actionResult parse() {
        // Demo mode only refreshes the paired message from the current Bike state and changes
        // nothing else.
        if (AppState.getInstance().inDemoMode()) {
            if (!Bike.getInstance().isPaired()) {
                FP3.getInstance().setPairedMsg(App.getContext().getString(R.string.notpairedmsg));
            } else {
                FP3.getInstance().setPairedMsg(App.getContext().getString(R.string.pairedmsg));
            }
            return Constants.actionResult.PASSED;
        }

        ArrayList<String> mData = BluetoothSPP.getInstance().process_result(250, command, false, false);
        try {
            String dataportion = mData.get(2);

            // Entry 5 of the reply list flags a timeout; the wideband is then marked disconnected
            // before anything is parsed.
            if (mData.get(5).equalsIgnoreCase("true")) {
                Bike.getInstance().setConnectedToWideband(false);
                return Constants.actionResult.D_TIMED_OUT;
            }

            // The two hex chars at 6..8 are read as a byte and reduced by 65, so "43" gives 67 -
            // 65 = 2.
            Bike.getInstance().setActiveSlot(Integer.parseInt(dataportion.substring(6, 8), 16) - 65);
            FP3.getInstance().setHardwareFailure(dataportion.substring(8, 10));

            // A byte of "FF" gives 255 - 65 = 190, which takes the not-paired branch and clears
            // both pairing flags.
            if (Bike.getInstance().getActiveSlot() == 190) {
                FP3.getInstance().setPairedMsg(App.getContext().getString(R.string.notpairedmsg));
                Bike.getInstance().setPaired(false);
                Bike.getInstance().setOtherBikePaired(false);
            } else if (Bike.getInstance().getActiveSlot() != 190) {
                Bike.getInstance().setPaired(true);

                if (dataportion.substring(12, 14).equals("31")) {
                    Bike.getInstance().setOtherBikePaired(false);
                    FP3.getInstance().setPairedMsg(App.getContext().getString(R.string.pairedmsg));
                } else {
                    Bike.getInstance().setOtherBikePaired(true);
                    FP3.getInstance().setPairedMsg(App.getContext().getString(R.string.wrongbikemsg));
                }
            }

            // Each flag is one byte of the reply, and only the value "31" counts as set.
            FP3.getInstance().setAutotuneFlag(dataportion.substring(18, 20).equals("31"));
            Bike.getInstance().setCalIDChanged(dataportion.substring(20, 22).equals("31"));
            FP3.getInstance().setCanLiveFlag(dataportion.substring(22, 24).equals("31"));
            FP3.getInstance().setCarbUnit(dataportion.substring(24, 26).equals("31"));
            FP3.getInstance().setFirmware(ConvertData.HexToAscii(dataportion.substring(30, 66)).replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "").trim());

            // Firmware versions that aren't 7 characters long get ".0" appended
            if (FP3.getInstance().getFirmware().length() != 7) {
                FP3.getInstance().setFirmware(FP3.getInstance().getFirmware() + ".0");
            }

            FP3.getInstance().setHardware(ConvertData.HexToAscii(dataportion.substring(72, 114)).replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "").trim());
            FP3.getInstance().setBluetoothversion(ConvertData.HexToAscii(dataportion.substring(114, 168)).replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "").trim());
            // Eight hex chars form a 32-bit unsigned value, and Long.parseLong keeps it
            // non-negative, so "000003E8" gives 1000. Integer.parseInt on the flash count throws
            // for 80000000 and above, and the catch turns that into D_FAILED.
            Bike.getInstance().setOdometer_meters(Long.parseLong(dataportion.substring(210, 218).replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "").trim(), 16));
            FP3.getInstance().setLast_flashed_odometer(Long.parseLong(dataportion.substring(218, 226).replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "").trim(), 16));
            FP3.getInstance().setFlash_count(Integer.parseInt(dataportion.substring(226, 234).replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "").trim(), 16));

            //Rev Limit Deltas are a signed short integers
            for (int i = 0; i < 9; i++) {
                // Delta i sits at chars 340 + 4i through 344 + 4i, so the last one ends at 376,
                // the furthest offset read here.
                int SmHi = 340 + 4 * i;
                int SmLo = SmHi + 2;
                int LgLo = SmHi + 4;

                // The high byte times 256 plus the low byte is narrowed to a short, so "FF38"
                // gives 65336 and is stored as -200.
                short result = (short) (256 * Integer.parseInt(dataportion.substring(SmHi, SmLo), 16) + Integer.parseInt(dataportion.substring(SmLo, LgLo), 16));
                Bike.getInstance().setRevLimitDeltaArray(i, result);
            }


            // The VIN text is decoded without the printable-character filter applied to the other
            // strings.
            FP3.getInstance().setLinkedVin(ConvertData.HexToAscii(dataportion.substring(256, 290)));

            String linkedvin = FP3.getInstance().getLinkedVin();
            String VIN = Bike.getInstance().getVin();

            // When paired and both VINs are known, a case-insensitive match decides the final
            // pairing message, overriding the one chosen from the byte at 12..14. A null on either
            // side keeps that earlier result.
            if (Bike.getInstance().isPaired() == true) {
                if (linkedvin != null && VIN != null) {
                    if (linkedvin.equalsIgnoreCase(VIN)) {
                        Bike.getInstance().setOtherBikePaired(false);
                        FP3.getInstance().setPairedMsg(App.getContext().getString(R.string.pairedmsg));
                    } else {
                        Bike.getInstance().setOtherBikePaired(true);
                        FP3.getInstance().setPairedMsg(App.getContext().getString(R.string.wrongbikemsg));
                    }
                }
            }

            FP3.getInstance().setMacAddress(ConvertData.HexToAscii(dataportion.substring(290, 314)).replaceAll("[^\\x0A\\x0D\\x20-\\x7E]", "").trim());

            if (dataportion.substring(314, 316).equals("01")) { // has a paired wideband
                Bike.getInstance().setConnectedToWideband(true);
                // Four bytes of firmware and three of hardware version text, each passed through
                // Util.formatVersion.
                Bike.getInstance().setWbFirmwareVersion(Util.getInstance().formatVersion(ConvertData.HexToAscii(dataportion.substring(316, 324))));
                Bike.getInstance().setWbHardwareVersion(Util.getInstance().formatVersion(ConvertData.HexToAscii(dataportion.substring(324, 330))));
            } else {
                Bike.getInstance().setConnectedToWideband(false);
                Bike.getInstance().setWbFirmwareVersion("");
                Bike.getInstance().setWbHardwareVersion("");
            }

            // The abort flag is checked only after every field has been stored.
            if (BluetoothSPP.getInstance().getAbort()) {
                return Constants.actionResult.D_FAILED;
            }
        } catch (Exception e) {
            return Constants.actionResult.D_FAILED;
        }
        return Constants.actionResult.PASSED;
    }
}
