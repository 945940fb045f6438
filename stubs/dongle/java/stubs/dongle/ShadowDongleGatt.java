// Part of the stand-in dongle: a Robolectric shadow of BluetoothGatt that connects a GATT client
// to the Dongle in range and hands it each write, sending its reply back as a notification.
package stubs.dongle;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import com.quarobex.coderead.ble.service.BluetoothLeService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Here the link is simulated rather than made over the radio. The outcome of a connection is
 * posted to the main looper, and each reply comes back at once as a notification. A real
 * BluetoothGatt delivers its callbacks asynchronously, on a binder thread or on the handler it was
 * given.
 */
@Implements(BluetoothGatt.class)
public class ShadowDongleGatt extends ShadowBluetoothGatt {
    private static final long CONNECT_MILLIS = 300;
    private static volatile ShadowDongleGatt link;

    @RealObject
    private BluetoothGatt gatt;
    private Dongle dongle;
    private BluetoothGattCharacteristic notify;

    @Override
    public void setGattCallback(BluetoothGattCallback callback) {
        super.setGattCallback(callback);
        final Dongle inRange = Dongle.current;
        if (inRange == null || !inRange.address.equals(gatt.getDevice().getAddress())) {
            return;
        }
        dongle = inRange;
        BluetoothGattService service = new BluetoothGattService(BluetoothLeService.SERVICE_UUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(BluetoothLeService.WRITE_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        notify = new BluetoothGattCharacteristic(BluetoothLeService.NOTIFY_UUID,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(BluetoothLeService.CLIENT_CONFIG_UUID,
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
        addDiscoverableService(service);
        allowCharacteristicNotification(notify);
        link = this;
        Runnable answer = inRange.connectionFailure != 0
                ? () -> callback.onConnectionStateChange(gatt, inRange.connectionFailure, BluetoothProfile.STATE_DISCONNECTED)
                : () -> notifyConnection(inRange.address);
        // Like a real dongle, it answers a connection request after a moment, not at once.
        new Thread(() -> {
            try {
                Thread.sleep(CONNECT_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
            new Handler(Looper.getMainLooper()).post(answer);
        }).start();
    }

    static void dropLink(Dongle dongle) {
        ShadowDongleGatt l = link;
        if (l != null && l.dongle == dongle) {
            link = null;
            new Handler(Looper.getMainLooper()).post(() -> l.notifyDisconnection(dongle.address));
        }
    }

    @Implementation
    @Override
    protected int writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] value, int writeType) {
        int status = super.writeCharacteristic(characteristic, value, writeType);
        byte[] reply = dongle == null || link != this ? null : dongle.answer(value);
        if (reply != null) {
            // The reply reaches the callback on the writing thread, before writeCharacteristic
            // returns, unlike a real notification, which arrives later.
            getGattCallback().onCharacteristicChanged(gatt, notify, reply);
        }
        return status;
    }
}
