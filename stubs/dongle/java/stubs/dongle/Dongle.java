// Stand-in for the Bluetooth LE dongle on the bike (a device, so it can't be had here). It
// advertises itself to the scan under the app's device name, and answers each command the app
// writes with a reply framed as Command.process_result reads it, computed from its own state,
// which a run or test can set. ShadowDongleGatt hands it the app's writes.
package stubs.dongle;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Dongle {
    /** The dongle a connection reaches, or null when none is in range. */
    static volatile Dongle current;

    public final String address;
    public final String name;
    /** While false, commands get no answer and time out. */
    public volatile boolean answering = true;
    /** A GATT status other than 0 makes the next connection fail with it. */
    public volatile int connectionFailure = 0;

    public String vin = "1HD1KBC10EB000001";
    public String firmware = "6.1.0";
    public String hardware = "2.0";
    public String bluetoothVersion = "BLE 4.2";
    public String mac = "001A7D000001";
    public String ecuPartNumber = "32828-11";
    public int ecuVersion = 258;
    public long odometerMeters = 12345000L;
    public long lastFlashedOdometer = 0L;
    public int flashCount = 0;
    /** The trouble codes stored in each of the bike's three ECUs. */
    public final List<List<String>> codes = new ArrayList<>(Arrays.asList(
            new ArrayList<String>(), new ArrayList<String>(), new ArrayList<String>()));

    /** The flash, by sector of 192 bytes, as the firmware update writes it. */
    public final java.util.Map<Integer, byte[]> flash = new java.util.HashMap<>();
    /** While true, a sector reads back with its first byte changed. */
    public volatile boolean corruptReadBack = false;

    /** Raw live readings as ULV100 reports them: a byte per sensor position, two for 22, 28 and 30. */
    public final byte[] live = new byte[128];

    public Dongle(String address, String name) {
        this.address = address;
        this.name = name;
    }

    /** Puts the dongle in range: the scan finds it and a connection to its address reaches it. */
    public void advertise() {
        current = this;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -50, 0L));
    }

    /** Sets the raw reading of the sensor at this position, big-endian where it spans bytes. */
    public void setLive(int position, long raw) {
        int at = position;
        int length = 1;
        switch (position) {
            case 22: case 28: case 30: length = 2; break;
            case 73: at = 84; break;
            case 74: at = 85; length = 4; break;
            case 75: at = 89; length = 4; break;
            case 76: at = 93; length = 4; break;
            case 77: at = 97; length = 3; break;
            case 78: at = 80; length = 4; break;
            case 80: at = 101; length = 2; break;
            case 81: at = 103; length = 2; break;
            case 82: at = 105; break;
            default: break;
        }
        for (int i = 0; i < length; i++) {
            live[at + i] = (byte) (raw >> (8 * (length - 1 - i)));
        }
    }

    /** Takes the dongle out of range: it drops its link to the app. */
    public void powerOff() {
        ShadowDongleGatt.dropLink(this);
        current = null;
    }

    /** The reply to what the app wrote, or null for no reply. */
    byte[] answer(byte[] written) {
        if (!answering || written.length < 6) {
            return null;
        }
        String cmd = new String(written, 0, 6, StandardCharsets.US_ASCII);
        switch (cmd) {
            case "UECM00":
                return frame(cmd, 1, null, ecuInfo(), false);
            case "UVIN10":
                return frame(cmd, 1, null, vinInfo(), false);
            case "UDEV00":
                return frame(cmd, 3, null, deviceInfo(), false);
            case "ULV100":
                return frame(cmd, 2, null, live, false);
            default:
                break;
        }
        if (cmd.startsWith("UOTA")) {
            firmwareCommand(cmd.charAt(4), written);
            return frame(cmd, 0, null, new byte[0], false);
        }
        if (cmd.matches("US[0-9]{2}[A-Z][A-P]")) {
            int sector = (cmd.charAt(4) - 'A') * 768 + Integer.parseInt(cmd.substring(2, 4)) * 16 + cmd.charAt(5) - 'A';
            byte[] data = flash.getOrDefault(sector, new byte[192]).clone();
            if (corruptReadBack) {
                data[0] ^= 0x55;
            }
            return frame(cmd, 3, null, data, false);
        }
        if (cmd.matches("UTT[0-2]00")) {
            List<String> stored = codes.get(cmd.charAt(3) - '0');
            return frame(cmd, 1, "STATE0", ascii("ECU " + cmd.charAt(3) + " " + String.join("_", stored)), false);
        }
        if (cmd.matches("UKT[0-2]00")) {
            codes.get(cmd.charAt(3) - '0').clear();
            return frame(cmd, 1, "STATE0", ascii("ECU " + cmd.charAt(3) + " CLEARED"), false);
        }
        return null;
    }

    /**
     * A1 writes a block of 16 sectors at the address that follows the command; A2 applies the
     * image: after it the dongle reports the version that the image's header names. A0 and A4
     * unlock and take nothing.
     */
    private void firmwareCommand(char option, byte[] written) {
        if (option == '1' && written.length >= 10) {
            int block = Integer.parseInt(new String(written, 6, 2, StandardCharsets.US_ASCII));
            for (int i = 0; i < 16 && 10 + (i + 1) * 192 <= written.length; i++) {
                flash.put(block * 16 + i, Arrays.copyOfRange(written, 10 + i * 192, 10 + (i + 1) * 192));
            }
        } else if (option == '2' && flash.containsKey(0)) {
            String header = new String(flash.get(0), StandardCharsets.US_ASCII);
            if (header.startsWith("VERSION=")) {
                firmware = header.substring(8, header.indexOf('\n'));
            }
        }
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    private byte[] ecuInfo() {
        byte[] data = new byte[46];
        put(data, 6, ecuPartNumber, 12);
        data[18] = (byte) (ecuVersion >> 8);
        data[19] = (byte) ecuVersion;
        return data;
    }

    private byte[] vinInfo() {
        byte[] data = new byte[23];
        put(data, 6, vin, 17);
        return data;
    }

    private byte[] deviceInfo() {
        byte[] data = new byte[157];
        put(data, 15, firmware, 18);
        put(data, 36, hardware, 21);
        put(data, 57, bluetoothVersion, 27);
        putInt(data, 105, odometerMeters);
        putInt(data, 109, lastFlashedOdometer);
        putInt(data, 113, flashCount);
        put(data, 128, vin, 17);
        put(data, 145, mac, 12);
        return data;
    }

    private static void put(byte[] data, int at, String text, int length) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(bytes, 0, data, at, Math.min(length, bytes.length));
    }

    private static void putInt(byte[] data, int at, long value) {
        for (int i = 0; i < 4; i++) {
            data[at + i] = (byte) (value >> (24 - 8 * i));
        }
    }

    /**
     * A reply: the command's echo, a six-character answer whose last digit counts the 64-byte
     * blocks, then an optional six-character state, the data padded to the blocks (the state
     * counts toward them), and an optional checksum block holding the data's byte sum.
     */
    static byte[] frame(String cmd, int blocks, String state, byte[] data, boolean checksum) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(cmd.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(("ACK00" + blocks).getBytes(StandardCharsets.US_ASCII));
        int length = blocks * 64;
        if (state != null && blocks > 0) {
            out.writeBytes(state.getBytes(StandardCharsets.US_ASCII));
            length -= 6;
        }
        byte[] padded = new byte[length];
        System.arraycopy(data, 0, padded, 0, Math.min(data.length, length));
        out.writeBytes(padded);
        if (checksum) {
            int sum = 0;
            for (byte b : padded) {
                sum += b & 0xFF;
            }
            out.writeBytes(String.format("CHKSUM%04X", sum & 0xFFFF).getBytes(StandardCharsets.US_ASCII));
        }
        return out.toByteArray();
    }
}
