/*
 * Runs one classic Bluetooth RFCOMM serial link and turns its incoming bytes into an uppercase hex
 * text buffer that command parsers search. All state is static and reached through getInstance, so
 * every caller shares one adapter, one receive buffer, one connection state, and at most one
 * connecting and one connected thread. connect starts a ConnectThread; on success it hands the
 * socket to connected, which starts a ConnectedThread that appends each read to readData.
 * process_result polls that buffer until a complete framed reply to a command appears or a
 * watchdog ends, then deletes the reply. write sends bytes through the current ConnectedThread
 * only while the state is CONNECTED.
 */
package com.quarobex.coderead.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.quarobex.coderead.App;
import com.quarobex.coderead.ble.service.BluetoothLeService;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.ConvertData;
import com.quarobex.coderead.structures.FP3;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

public class BluetoothSPP
{
    private static InputStream mmInStream;
    private static OutputStream mmOutStream;
    private static BluetoothSPP mSPP;
    private static Handler mHandler;
    private static ConnectedThread mConnectedThread;
    private static ConnectThread mConnectThread;
    private static String mBluetoothAddress;
    private static boolean abort_flag;
    /**
     * Receive buffer of hex text, two characters per received byte. The reader thread appends to
     * it and clearMSG deletes from it, both while holding its monitor.
     */
    private static StringBuilder readData;
    private static BluetoothAdapter mAdapter;
    private static final String NAME_SECURE = "BluetoothChatSecure";
    /**
     * Service UUID that ConnectThread passes to createRfcommSocketToServiceRecord.
     */
    public static final UUID MY_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Connection state read and written by connect, both threads, connectionLost and
     * BluetoothStateAction. It is public and static, so any class can also change it directly.
     */
    public static Constants.blue mBTstatus = Constants.blue.NO_ACTION;
    public static Constants.bluehw mBThardware = Constants.bluehw.HW_UNAVAILABLE;
    /**
     * While true, connect returns at once without touching the existing threads.
     */
    public static boolean pausebt;

    protected BluetoothSPP()
    {
    }

    public static BluetoothSPP getInstance()
    {
        // The adapter and the receive buffer are created only on this first call, so getInstance
        // must run before anything uses readData or mAdapter.
        if (mSPP == null)
        {
            mAdapter = BluetoothAdapter.getDefaultAdapter();
            mSPP = new BluetoothSPP();
            mBluetoothAddress = null;
            readData = new StringBuilder();

        }
        return mSPP;
    }

    /**
     * Sets the hardware status as follows: no adapter gives HW_UNAVAILABLE, and a pending
     * HW_ENABLE_REQUEST is kept as it is. A switched-off adapter gives HW_DISABLED, and otherwise
     * the result is HW_ENABLED. The exception is while the link is connecting, connected or in a
     * pairing step: then the previous hardware value is left untouched.
     */
    public void check_hardware()
    {
        if (mAdapter == null)
        {
            BluetoothSPP.getInstance().setBtHardware(Constants.bluehw.HW_UNAVAILABLE);
        }
        else if (getInstance().getBtHardware() != Constants.bluehw.HW_ENABLE_REQUEST)
        {
            if (!mAdapter.isEnabled())
            {
                BluetoothSPP.getInstance().setBtHardware(Constants.bluehw.HW_DISABLED);
            }
            else
            {
                switch (BluetoothSPP.getInstance().getBtState())
                {
                    case CONNECTED:
                    case CONNECTING:
                    case FP3_PAIRED:
                    case FP3_PAIRING:
                    case FP3_PAIRREQUEST:
                        break;
                    default:
                        BluetoothSPP.getInstance().setBtHardware(Constants.bluehw.HW_ENABLED);
                        break;
                }
            }
        }
    }

    /**
     * Polls the shared buffer every 10 ms until the reply to cmd is complete or the watchdog
     * stops. It returns seven strings: cmd, state text, data hex, computed sum, checksum text, the
     * watchdog timeout flag and the decoded response header. bm says a state field comes before
     * the data, and cs says a checksum field follows it. A field still empty means the reply never
     * got that far.
     */
    public ArrayList<String> process_result(int timeout, String cmd, boolean bm, boolean cs)
    {
        int cmdpos = -1;
        int statepos = 0;
        int msgpos = 0;
        int ckpos = 0;
        String estring = "";
        String strCMD = cmd;
        String strCMDSTATE = "";
        String strCMDDATA = "";
        String strCMDCHECKSUM = "";
        // strCMDSUM starts as "", so the result shows an empty sum when no data block was ever
        // read.
        String strCMDSUM = strCMDCHECKSUM;
        WatchdogThread timer = new WatchdogThread(timeout, strCMD);
        timer.start();

        while (timer.isRunning())
        {
            try
            {
                App.sleep(10);
                String sbuf;
                // Parsing a copy lets the reader thread keep appending meanwhile. Every offset
                // below is a hex character position in this copy, two characters per byte.
                synchronized (readData)
                {
                    sbuf = readData.toString();
                }

                if ((cmdpos = getInstance().readCMD(sbuf, strCMD)) != -1)
                {

                    // The 12 characters after the match start are taken as the command field, and
                    // the next 12 as the response header; estring is that header decoded to text.
                    msgpos = cmdpos + 24;
                    estring = getInstance().readRESPONSE(sbuf, cmdpos + 12, msgpos);

                    // readRESPONSE returns "" until the copy reaches msgpos, so an incomplete
                    // header just waits for the next pass.
                    if (estring.length() > 0)
                    {
                        // The last header character must be a decimal digit giving the number of
                        // 64-byte data blocks. Any other character throws, and the catch below
                        // ends the wait with the watchdog stopped.
                        int nsize = Integer.parseInt(estring.substring(estring.length() - 1), 10);

                        if (bm && nsize > 0)
                        {
                            // With bm and at least one block, a 12-character state field (six
                            // bytes, decoded to text) sits between the header and the data.
                            // Otherwise the state is marked BYPASS and the data starts right after
                            // the header.
                            statepos = msgpos + 12;
                            strCMDSTATE = getInstance().readCMDSTATE(sbuf, msgpos, statepos);
                        }
                        else
                        {
                            strCMDSTATE = "BYPASS";
                            statepos = msgpos;
                        }
                        if (strCMDSTATE.length() > 0)
                        {
                            // Example: nsize 2 with bm gives statepos = cmdpos+36 and ckpos =
                            // cmdpos+36+256-12 = cmdpos+280, so the data is 244 hex characters;
                            // the state field counts against the first block, hence the minus 12.
                            // With nsize 0 the data is empty and the sum is 0000.
                            ckpos = statepos + (nsize * (64 * 2));

                            if (bm && nsize > 0)
                            {
                                ckpos = ckpos - 12;
                            }
                            strCMDDATA = getInstance().readCMDDATA(sbuf, statepos, ckpos);
                            // readCMDDATA returns "" while the copy is too short, so this length
                            // test is what waits for the whole data block. An empty block passes
                            // at once.
                            if (strCMDDATA.length() == (ckpos - statepos))
                            {
                                int sum = 0;

                                // Adds each data byte as an unsigned value. %04X pads to four
                                // digits, but a sum above FFFF, possible with nine full blocks,
                                // prints more.
                                for (int i = 0; i < strCMDDATA.length() / 2; i++)
                                {
                                    int ofst = (i * 2);
                                    sum += Integer.parseInt(strCMDDATA.substring(ofst, ofst + 2), 16);
                                }
                                strCMDSUM = String.format(Locale.US, "%04X", sum);

                                if (cs)
                                {
                                    // The checksum field is 20 hex characters right after the
                                    // data. Its first 12 are skipped and its last 8 (four bytes)
                                    // are decoded to text.
                                    ckpos = ckpos + 20;
                                    // checksum is read from the live buffer, not the snapshot
                                    synchronized (readData)
                                    {
                                        strCMDCHECKSUM = getInstance().readCMDCHECKSUM(ckpos - 20, ckpos);
                                    }
                                    // readCMDCHECKSUM returns "" until the live buffer reaches
                                    // ckpos, so the loop keeps polling until the checksum has
                                    // arrived.
                                    if (strCMDCHECKSUM.length() > 0)
                                    {
                                        strCMDCHECKSUM = ConvertData.HexToUTF8(strCMDCHECKSUM.substring(12));
                                        // Removes everything from the command start through the
                                        // checksum, but nothing before cmdpos. Offsets from the
                                        // copy still match the live buffer as long as nothing else
                                        // deleted from it meanwhile, since the reader only appends
                                        // at the end.
                                        getInstance().clearMSG(cmdpos, ckpos);
                                        break;
                                    }
                                }
                                else
                                {
                                    getInstance().clearMSG(cmdpos, ckpos);
                                    strCMDCHECKSUM = "NONE";
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            catch (Exception memc)
            {
                // Any exception, such as a bad digit or hex pair or an out-of-range substring,
                // ends polling at once. The fields filled so far are returned.
                if (timer != null)
                {
                    timer.kill_timer();
                }
                break;
            }
        }

        // Stops the watchdog after a successful break. When it expired by itself, isRunning is
        // already false.
        if (timer != null && timer.isRunning())
        {
            timer.kill_timer();
        }

        ArrayList<String> res = new ArrayList<>();
        res.add(strCMD);
        res.add(strCMDSTATE);
        res.add(strCMDDATA);
        res.add(strCMDSUM);
        res.add(strCMDCHECKSUM);
        // The watchdog's timeout flag as "true" or "false", which tells an expired wait from a
        // completed parse.
        res.add(String.valueOf(timer.isTimeout()));
        res.add(estring);

        return res;
    }

    /**
     * Does nothing while paused. A pending connect attempt is cancelled unless the state is
     * already CONNECTED, and any current connection is always closed before a new ConnectThread
     * starts for the address. The handler is kept for the BLUETOOTH message the next
     * ConnectedThread sends.
     */
    public synchronized void connect(String device_address, Handler handler)
    {
        if (pausebt)
        {
            return;
        }
        if (getBtState() != Constants.blue.CONNECTED)
        {
            if (mConnectThread != null)
            {
                mConnectThread.cancel();
                mConnectThread = null;
            }
        }

        // Cancel any thread currently running a connection
        if (mConnectedThread != null)
        {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
        mHandler = handler;
        // getRemoteDevice throws IllegalArgumentException for a malformed address. In that case
        // the old threads are already cancelled and the state is unchanged.
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(device_address);

        // Start the thread to connect with the given device
        mConnectThread = new ConnectThread(device);
        mConnectThread.start();
        // The state is set only after start. The thread sleeps 500 ms before trying, which leaves
        // time for this line to run before any result it reports.
        setBtState(Constants.blue.CONNECTING);
    }

    private class ConnectThread extends Thread
    {
        private final BluetoothSocket mmSocket;
        private final BluetoothDevice mmDevice;
        private String mSocketType;

        public ConnectThread(BluetoothDevice device)
        {
            mmDevice = device;
            BluetoothSocket tmp = null;
            // Only labels the thread name and is passed on to the connected thread.
            mSocketType = "Insecure";

            // Get a BluetoothSocket for a connection with the
            // given BluetoothDevice
            try
            {
                // On failure tmp stays null, and run then reports the attempt as failed.
                tmp = device.createRfcommSocketToServiceRecord(MY_UUID);
            }
            catch (IOException ignored)
            {
            }
            mmSocket = tmp;
        }

        /**
         * Only the attempt still registered in mConnectThread may report LOST_CONNECTION, so a
         * cancelled older attempt that fails late cannot overwrite the state of a newer one.
         */
        private void connectionFailed()
        {
            synchronized (BluetoothSPP.this)
            {
                if (mConnectThread == this)
                {
                    mConnectThread = null;
                    setBtState(Constants.blue.LOST_CONNECTION);
                }
            }
        }

        public void run()
        {
            setName("ConnectThread" + mSocketType);

            App.sleep(500);
            // An ongoing device discovery slows an RFCOMM connect, so it is stopped first.
            mAdapter.cancelDiscovery();
            if (mmSocket == null)
            {
                connectionFailed();
                return;
            }

            // Make a connection to the BluetoothSocket
            try
            {
                // Blocks until the link is up or fails with IOException.
                mmSocket.connect();
                mBluetoothAddress = mmDevice.getAddress();
                BluetoothPreferences btpref = new BluetoothPreferences();
                // A successful connect stores this device's name and address as the remembered
                // device, in preferences and in FP3.
                btpref.SaveFP3(mmDevice.getAddress(), mmDevice.getName());
            }
            catch (IOException e)
            {
                // Close the socket
                try
                {
                    mmSocket.close();
                }
                catch (IOException e2)
                {
                }
                connectionFailed();
                return;
            }

            // Reset the ConnectThread because we're done
            synchronized (BluetoothSPP.this)
            {
                // Clearing the reference under the lock keeps connected from calling cancel on
                // this thread, which would close the very socket it is handing over.
                mConnectThread = null;
            }

            // Start the connected thread
            connected(mmSocket, mmDevice, mSocketType);
        }

        public void cancel()
        {
            if (mmSocket == null)
            {
                return;
            }
            try
            {
                mmSocket.close();
            }
            catch (IOException ignored)
            {
            }
        }
    }

    /**
     * Closes any pending attempt and any current connection, marks the state CONNECTED and starts
     * a reader thread for the socket. It holds the same instance lock as connect, so the two
     * cannot interleave.
     */
    public synchronized void connected(BluetoothSocket socket, BluetoothDevice device, final String socketType)
    {
        if (mConnectThread != null)
        {
            mConnectThread.cancel();
            mConnectThread = null;
        }

        // Cancel any thread currently running a connection
        if (mConnectedThread != null)
        {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }

        setBtState(Constants.blue.CONNECTED);

        // Start the thread to manage the connection and perform transmissions
        mConnectedThread = new ConnectedThread(socket, socketType);
        mConnectedThread.start();
    }

    /**
     * Same as the three-argument form, but leaves the connection state alone. The caller must set
     * CONNECTED before write will send anything.
     */
    public synchronized void connected(BluetoothSocket socket)
    {
        if (mConnectThread != null)
        {
            mConnectThread.cancel();
            mConnectThread = null;
        }

        // Cancel any thread currently running a connection
        if (mConnectedThread != null)
        {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }

        // Start the thread to manage the connection and perform transmissions
        mConnectedThread = new ConnectedThread(socket, "Insecure");
        mConnectedThread.start();
    }

    private class ConnectedThread extends Thread
    {
        /**
         * These fields shadow the outer static streams of the same names; the outer ones are not
         * set here.
         */
        private final BluetoothSocket mmSocket;
        private final InputStream mmInStream;
        private final OutputStream mmOutStream;

        public ConnectedThread(BluetoothSocket socket, String socketType)
        {
            mmSocket = socket;
            InputStream tmpIn = null;
            OutputStream tmpOut = null;

            // Get the BluetoothSocket input and output streams
            try
            {
                tmpIn = socket.getInputStream();
                tmpOut = socket.getOutputStream();
            }
            catch (IOException ignore)
            {
            }

            // If getting a stream fails, that field stays null.
            mmInStream = tmpIn;
            mmOutStream = tmpOut;

            // With a pairing address on record in FP3, that pair's name and address are written to
            // the DEFAULT_BT preferences, and the address becomes FP3's current address.
            if (!FP3.getInstance().getBTAddrPair().equals(""))
            {
                SharedPreferences settings = App.getContext().getSharedPreferences("DEFAULT_BT", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putString("BLUETOOTH", FP3.getInstance().getBTNamePair());
                editor.putString("BLUETOOTH_ADDR", FP3.getInstance().getBTAddrPair());
                FP3.getInstance().setBTAddr(FP3.getInstance().getBTAddrPair());
                FP3.getInstance().setBTName(FP3.getInstance().getBTName());
                editor.apply();
            }
        }

        public void run()
        {
            byte[] buffer = new byte[1024];
            setAbort(false);
            // Tells the handler that the link is ready. mHandler comes from an earlier connect
            // call.
            mHandler.sendEmptyMessage(Constants.name.BLUETOOTH.getValue());

            // Keep listening to the InputStream while connected
            while (true)
            {
                // The abort flag is only checked between reads, because read blocks. Closing the
                // socket through cancel makes read throw, which is the other way out of the loop.
                if (getAbort() && getBtState() == Constants.blue.CONNECTED)
                {
                    break;
                }
                try
                {
                    // Read from the InputStream
                    int bytes = mmInStream.read(buffer);
                    // Each chunk becomes two hex characters per byte and is appended under the
                    // same buffer lock that process_result and clearMSG use.
                    String request = convertByteArrayToHexString(buffer, bytes);
                    synchronized (readData)
                    {
                        readData.append(request);
                    }
                }
                catch (IOException e)
                {
                    break;
                }
            }
        }

        /**
         * Converts the first size bytes. Example: byte 0x0A gives "a", which is uppercased and
         * padded to "0A". Byte 0xF0 is -16 as a Java byte, so toHexString returns "fffffff0" and
         * only the last two characters "F0" are kept. A null buffer gives "".
         */
        public String convertByteArrayToHexString(byte[] buffer, int size)
        {
            if (buffer != null)
            {
                StringBuilder hexString = new StringBuilder(2 * buffer.length);
                for (int i = 0; i < size; i++)
                {
                    String hex = Integer.toHexString(buffer[i]).toUpperCase(Locale.US);
                    int length = hex.length();
                    if (length > 2)
                    {
                        hex = hex.substring(length - 2);
                        hexString.append(hex);
                    }
                    else
                    {
                        if (length == 1)
                        {
                            hexString.append("0");
                        }
                        hexString.append(hex);
                    }
                }
                return hexString.toString();
            }
            else
            {
                return "";
            }
        }

        /**
         * An IOException from the stream is dropped, so a failed send is not reported to the
         * caller.
         */
        public void write(byte[] buffer)
        {
            try
            {
                mmOutStream.write(buffer);
            }
            catch (IOException ignored)
            {
            }
        }

        public void cancel()
        {
            try
            {
                mmSocket.close();
            }
            catch (IOException ignored)
            {
            }
        }
    }

    /**
     * Sets the abort flag, marks the state LOST_CONNECTION and disconnects the BLE service. The
     * socket itself is not closed here.
     */
    public void connectionLost()
    {
        synchronized (this)
        {
            synchronized (this)
            {
                setAbort(true);
                setBtState(Constants.blue.LOST_CONNECTION);
                BluetoothLeService.getInstance().disconnect();
            }
        }
    }

    private ConnectedThread activeWriter;

    /**
     * The thread reference is copied under the lock and the write runs outside it, so a slow send
     * does not hold up connect or connected. Bytes are dropped silently unless the state is
     * CONNECTED and a reader thread exists.
     */
    public void write(byte[] out)
    {
        // Create temporary object
        ConnectedThread w;
        // Synchronize a copy of the ConnectedThread
        synchronized (this)
        {
            if (getBtState() != Constants.blue.CONNECTED || mConnectedThread == null)
            {
                return;
            }
            w = mConnectedThread;
            activeWriter = w;
        }
        // Perform the write unsynchronized
        w.write(out);
    }

    /**
     * Encodes each character of the command as two uppercase hex digits (for example "AB" becomes
     * "4142"). Returns the first index of that text in the live buffer, or -1. The index counts
     * hex characters, not bytes.
     */
    public int readCMD(String strCMD)
    {
        StringBuilder ss = new StringBuilder();

        for (int i = 0; i < strCMD.length(); i++)
        {
            ss.append(String.format(Locale.US, "%02X", (int) strCMD.charAt(i)));
        }

        if (readData.toString().indexOf(ss.toString()) != -1)
        {
            strCMD = readData.substring(readData.toString().indexOf(ss.toString()),
                    readData.toString().indexOf(ss.toString()) + 12);
            ConvertData.HexToUTF8(strCMD);
        }
        return readData.toString().indexOf(ss.toString());
    }

    /**
     * Runs the same search on a caller's copy. The parameter readData shadows the static buffer,
     * so this overload never touches the live one.
     */
    public int readCMD(String readData, String strCMD)
    {
        StringBuilder ss = new StringBuilder();

        for (int i = 0; i < strCMD.length(); i++)
        {
            ss.append(String.format(Locale.US, "%02X", (int) strCMD.charAt(i)));
        }

        if (readData.toString().indexOf(ss.toString()) != -1)
        {
            strCMD = readData.substring(readData.toString().indexOf(ss.toString()),
                    readData.toString().indexOf(ss.toString()) + 12);
            ConvertData.HexToUTF8(strCMD);
        }
        return readData.toString().indexOf(ss.toString());
    }

    /**
     * Returns the hex range [nss, ness) of the live buffer decoded to text, or "" while the buffer
     * is shorter than ness. The String overload below does the same on a copy.
     */
    public String readRESPONSE(int nss, int ness)
    {
        String strCMD = "";
        if (readData.toString().length() >= ness)
        {
            strCMD = ConvertData.HexToUTF8(readData.toString().substring(nss, ness));
            return strCMD;
        }
        return "";
    }

    public String readRESPONSE(String readData, int nss, int ness)
    {
        String strCMD = "";
        if (readData.toString().length() >= ness)
        {
            strCMD = ConvertData.HexToUTF8(readData.toString().substring(nss, ness));
            return strCMD;
        }
        return "";
    }

    /**
     * Follows the same bounds rule as readRESPONSE; process_result uses the copy overload for the
     * state field.
     */
    public String readCMDSTATE(int nss, int ness)
    {
        String strCMD = "";
        if (readData.toString().length() >= ness)
        {
            strCMD = ConvertData.HexToUTF8(readData.toString().substring(nss, ness));
            return strCMD;
        }
        return "";
    }

    public String readCMDSTATE(String readData, int nss, int ness)
    {
        String strCMD = "";
        if (readData.toString().length() >= ness)
        {
            strCMD = ConvertData.HexToUTF8(readData.toString().substring(nss, ness));
            return strCMD;
        }
        return "";
    }

    /**
     * Like readRESPONSE, but returns the raw hex without decoding, so the caller can check its
     * length against the expected span.
     */
    public String readCMDDATA(int nss, int ness)
    {
        String strCMD = "";
        if (readData.toString().length() >= ness)
        {
            strCMD = readData.toString().substring(nss, ness);
            return strCMD;
        }
        return "";
    }

    public String readCMDDATA(String readData, int nss, int ness)
    {
        String strCMD = "";
        if (readData.toString().length() >= ness)
        {
            strCMD = readData.toString().substring(nss, ness);
            return strCMD;
        }
        return "";
    }

    /**
     * Returns a raw hex range of the live buffer. It reads readData twice, so callers hold the
     * buffer lock around it, as process_result does.
     */
    public String readCMDCHECKSUM(int nss, int ness)
    {
        String strCMD = "";
        if (readData.toString().length() >= ness)
        {
            strCMD = readData.toString().substring(nss, ness);
            return strCMD;
        }
        return "";
    }

    public String readCMDCHECKSUM(String readData, int nss, int ness)
    {
        String strCMD = "";
        if (readData.toString().length() >= ness)
        {
            strCMD = readData.toString().substring(nss, ness);
            return strCMD;
        }
        return "";
    }

    /**
     * Removes the hex range [nss, ness) from the live buffer. Later content shifts left by ness -
     * nss, so any index taken before the deletion no longer matches afterwards.
     */
    public void clearMSG(int nss, int ness)
    {
        synchronized (readData)
        {
            readData.delete(nss, ness);
        }
    }

    public synchronized String getBluetoothAddress()
    {
        return mBluetoothAddress;
    }

    /**
     * Both abort accessors are synchronized, so the reader thread sees a change made from another
     * thread.
     */
    public synchronized void setAbort(boolean set)
    {
        abort_flag = set;
    }

    public synchronized boolean getAbort()
    {
        return abort_flag;
    }

    public void setBtState(Constants.blue state)
    {
        mBTstatus = state;
    }

    public Constants.blue getBtState()
    {
        return mBTstatus;
    }

    public void setBtHardware(Constants.bluehw state)
    {
        mBThardware = state;
    }

    public Constants.bluehw getBtHardware()
    {
        return mBThardware;
    }

    /**
     * Only blocks future connect calls; threads already running keep going.
     */
    public void pauseBT(boolean pause)
    {
        pausebt = pause;
    }
}
