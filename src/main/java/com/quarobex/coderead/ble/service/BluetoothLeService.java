/*
 * Keeps one Bluetooth LE link to the dongle and runs the commands that other classes queue through
 * addCommandToFp3Queue, strictly one after another. A worker thread started in onCreate takes each
 * command, locks the shared BLEBuffer, clears it, writes the command's bytes and hands the buffer
 * to the command, then waits for the buffer to be unlocked before taking the next one. The GATT
 * callbacks run on other threads: they record the write characteristic once notifications are
 * enabled, append each notification to BLEBuffer and report link changes as broadcasts. Callers
 * must call initialize before connect.
 */
package com.quarobex.coderead.ble.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.quarobex.coderead.ble.commands.Command;
import com.quarobex.coderead.receivers.BluetoothErrorReceiver;
import com.quarobex.coderead.structures.ConvertData;

import java.io.ByteArrayOutputStream;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Talks to the dongle over Bluetooth LE. It runs the queued commands one at a time: each
 * command's bytes are written to the dongle's write characteristic, and what the dongle notifies
 * is appended, as upper-case hex text, to the BLEBuffer in which the command looks for its reply.
 */
public class BluetoothLeService extends Service {
    private static final String TAG = "BluetoothLeService";

    public static final String ACTION_GATT_CONNECTED = "com.quarobex.coderead.ble.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.quarobex.coderead.ble.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.quarobex.coderead.ble.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_DATA_AVAILABLE = "com.quarobex.coderead.ble.ACTION_DATA_AVAILABLE";
    public static final String ERROR_ACTION = "coderead.error";

    /** The dongle's serial service: commands go to WRITE, replies come as notifications on NOTIFY. */
    public static final UUID SERVICE_UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_UUID = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    public static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this service, so a
     * newer instance is never cleared by an older one's onDestroy.
     */
    private static BluetoothLeService instance;

    private final IBinder binder = new LocalBinder();
    /**
     * Filled by addCommandToFp3Queue on any thread; the worker thread is the only one that takes
     * from it.
     */
    private final LinkedBlockingQueue<Command> queue = new LinkedBlockingQueue<>();
    private BluetoothAdapter adapter;
    private BluetoothGatt gatt;
    /**
     * Null until the dongle's service is found and notifications are set up, and reset to null on
     * disconnect or close; write skips sending while it is null.
     */
    private BluetoothGattCharacteristic writeCharacteristic;
    private Thread worker;

    public static BluetoothLeService getInstance() {
        return instance;
    }

    /**
     * The four link and data actions for an IntentFilter; ERROR_ACTION is not among them and needs
     * its own filter.
     */
    public static String[] getGattUpdateIntentFilterActions() {
        return new String[]{ACTION_GATT_CONNECTED, ACTION_GATT_DISCONNECTED,
                ACTION_GATT_SERVICES_DISCOVERED, ACTION_DATA_AVAILABLE};
    }

    /** The hex text of the buffer as readable text, for logs. */
    public static String readRESPONSE(String hex) {
        return ConvertData.HexToUTF8(hex);
    }

    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                runQueue();
            }
        }, "ble-commands");
        worker.start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Interrupting the worker makes its blocking take or wait throw InterruptedException,
        // which ends runQueue's loop.
        worker.interrupt();
        close();
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * Must succeed before connect, which returns false while adapter is null.
     */
    public boolean initialize() {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager == null ? null : manager.getAdapter();
        return adapter != null;
    }

    public boolean connect(String address) {
        if (adapter == null || address == null) {
            Log.e(TAG, "not initialized or no address");
            return false;
        }
        // Drops any earlier GATT connection first, so at most one is held.
        close();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        // autoConnect is false, so this connects directly; the true return only means a connection
        // attempt began, and the outcome arrives in onConnectionStateChange.
        gatt = device.connectGatt(this, false, gattCallback);
        return gatt != null;
    }

    public void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    private void close() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
        writeCharacteristic = null;
    }

    public void addCommandToFp3Queue(Command command) {
        queue.add(command);
    }

    private void runQueue() {
        // Each pass keeps this order: wait for any earlier reply to finish, lock, clear, then
        // write, so a reply is never mixed with bytes left from the previous command.
        BLEBuffer buffer = BLEBuffer.getInstance();
        try {
            while (true) {
                Command command = queue.take();
                buffer.waitUntilUnlocked();
                buffer.setBufferLocked(true);
                buffer.clear();
                write(command);
                // Runs even when write logged a failure or skipped sending, so the command still
                // gets the buffer.
                command.startToListenToBuffer(buffer);
                // Blocks until setBufferLocked(false) is called, so the next command is not
                // written before this one's reply is handled.
                buffer.waitUntilUnlocked();
            }
        } catch (InterruptedException e) {
            Log.d(TAG, "command queue stopped");
        }
    }

    private void write(Command command) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The command text is turned into bytes with the platform's default charset, and any extra
        // bytes are appended after it in one write.
        byte[] cmd = command.getCmdString().getBytes();
        bytes.write(cmd, 0, cmd.length);
        if (command.getExtraBytes() != null) {
            bytes.write(command.getExtraBytes(), 0, command.getExtraBytes().length);
        }
        // Both fields are read once into locals, because the GATT callbacks can set them to null
        // on another thread between the check and the write.
        BluetoothGatt target = gatt;
        BluetoothGattCharacteristic characteristic = writeCharacteristic;
        if (target == null || characteristic == null) {
            Log.e(TAG, "not connected, " + command.getCmdString() + " not sent");
            return;
        }
        int status = target.writeCharacteristic(characteristic, bytes.toByteArray(),
                BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Log.e(TAG, "write of " + command.getCmdString() + " failed: " + status);
        }
    }

    private void broadcast(String action) {
        sendBroadcast(new Intent(action));
    }

    private void broadcastError(int code) {
        sendBroadcast(new Intent(ERROR_ACTION).putExtra(BluetoothErrorReceiver.bluetoothErrorKey, code));
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            // A failed status is reported as an error broadcast carrying the status code, followed
            // by a disconnect broadcast, whatever newState says.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                Log.e(TAG, "connection failed: " + status);
                broadcastError(status);
                broadcast(ACTION_GATT_DISCONNECTED);
            } else if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcast(ACTION_GATT_CONNECTED);
                // Service discovery starts only after the link is up; its result arrives in
                // onServicesDiscovered.
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                writeCharacteristic = null;
                broadcast(ACTION_GATT_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            BluetoothGattService service = g.getService(SERVICE_UUID);
            if (status != BluetoothGatt.GATT_SUCCESS || service == null
                    || service.getCharacteristic(WRITE_UUID) == null
                    || service.getCharacteristic(NOTIFY_UUID) == null) {
                Log.e(TAG, "dongle service not found");
                // When discovery succeeded but the service or a characteristic is missing,
                // GATT_FAILURE is sent, so the error code is never GATT_SUCCESS.
                broadcastError(status == BluetoothGatt.GATT_SUCCESS ? BluetoothGatt.GATT_FAILURE : status);
                return;
            }
            BluetoothGattCharacteristic notify = service.getCharacteristic(NOTIFY_UUID);
            // This only turns on local delivery; the dongle also needs the client configuration
            // descriptor written before it sends notifications.
            g.setCharacteristicNotification(notify, true);
            BluetoothGattDescriptor config = notify.getDescriptor(CLIENT_CONFIG_UUID);
            // If the descriptor write is accepted, readiness waits for onDescriptorWrite; if the
            // descriptor is missing or the write is refused, the link is marked ready at once
            // below.
            if (config != null && g.writeDescriptor(config, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                    == BluetoothStatusCodes.SUCCESS) {
                return;
            }
            writeCharacteristic = service.getCharacteristic(WRITE_UUID);
            broadcast(ACTION_GATT_SERVICES_DISCOVERED);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            if (CLIENT_CONFIG_UUID.equals(descriptor.getUuid())) {
                // The write characteristic is found through the descriptor's own service, so this
                // callback needs no other stored state.
                writeCharacteristic = descriptor.getCharacteristic().getService().getCharacteristic(WRITE_UUID);
                broadcast(ACTION_GATT_SERVICES_DISCOVERED);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
            // Each notification is appended in arrival order, so a reply split over several
            // notifications ends up as one continuous hex string.
            BLEBuffer.getInstance().append(value);
            broadcast(ACTION_DATA_AVAILABLE);
        }

        @Override
        @Deprecated
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            // Older Android versions call this two-argument form; it forwards the characteristic's
            // current value to the three-argument form so both paths behave the same.
            onCharacteristicChanged(g, characteristic, characteristic.getValue());
        }
    };

    /**
     * What the dongle has sent since the current command was written, as upper-case hex text.
     * It is locked while a command waits for its reply.
     */
    public static class BLEBuffer {
        /**
         * One buffer is shared by the service's worker thread, the GATT callback thread and the
         * running command.
         */
        private static final BLEBuffer instance = new BLEBuffer();
        private final StringBuilder buffer = new StringBuilder();
        /**
         * Guarded by the BLEBuffer's own monitor, while the text is guarded by the StringBuilder's
         * monitor, so appending never waits on the lock flag.
         */
        private boolean locked = false;

        public static BLEBuffer getInstance() {
            return instance;
        }

        /**
         * Returns the live builder that append and clear change while holding its monitor, not a
         * copy.
         */
        public StringBuilder getBuffer() {
            return buffer;
        }

        public synchronized void setBufferLocked(boolean locked) {
            this.locked = locked;
            // notifyAll wakes the worker in waitUntilUnlocked when the buffer is unlocked.
            notifyAll();
        }

        synchronized void waitUntilUnlocked() throws InterruptedException {
            // The loop rechecks the flag after each wake-up, so a spurious wake-up or a notify
            // that leaves it locked keeps the caller waiting.
            while (locked) {
                wait();
            }
        }

        void clear() {
            synchronized (buffer) {
                buffer.setLength(0);
            }
        }

        void append(byte[] value) {
            String hex = ConvertData.convertByteArrayToHexString(value, value.length);
            synchronized (buffer) {
                buffer.append(hex);
            }
        }
    }
}
