package com.quarobex.coderead;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.quarobex.coderead.ble.service.BluetoothLeService;
import com.quarobex.coderead.models.Item;
import com.quarobex.coderead.services.MacAddressRegistration;
import com.quarobex.coderead.bluetooth.BluetoothSPP;
import com.quarobex.coderead.bluetooth.FP3ListSettings;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.MapLayout.SettingsManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

import stubs.dongle.Dongle;
import stubs.server.AppServer;

/**
 * What the phone does for the app under Robolectric: its services, Bluetooth, network and screen,
 * and the ways a user goes through the app that several tests share.
 */
public final class Phone {
    /**
     * Only static helpers; no instances.
     */
    private Phone() {
    }

    /**
     * A new phone: the app's background threads of an earlier test are ended and its shared
     * Bluetooth state cleared, as when the process ends; Bluetooth is on and permitted, and
     * binding reaches a real BluetoothLeService.
     */
    public static void setUp() {
        // This runs first, so no thread left from an earlier test can change the shared state
        // reset below.
        endAppThreads();
        // These statics outlive a test in the same JVM and would carry one test's connection into
        // the next.
        BluetoothSPP.getInstance().setBtState(Constants.blue.NO_ACTION);
        BluetoothLeService.BLEBuffer.getInstance().setBufferLocked(false);
        MainActivity.reconnection_count = 0;
        try {
            // Private statics are reset by reflection: booleans to false, others to an Integer 0,
            // which fits only an int field.
            for (String flag : new String[]{"startup_flag", "connecting_counter"}) {
                java.lang.reflect.Field f = MainActivity.class.getDeclaredField(flag);
                f.setAccessible(true);
                f.set(null, f.getType() == boolean.class ? (Object) false : (Object) 0);
            }
            // The settings singleton holds the preferences of the application it was made with.
            java.lang.reflect.Field settings = SettingsManager.class.getDeclaredField("manager");
            settings.setAccessible(true);
            settings.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, so the app finds the permissions without asking.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Binding to BluetoothLeService returns this service's own binder, as on a device.
        BluetoothLeService service = Robolectric.setupService(BluetoothLeService.class);
        Intent intent = new Intent(app, BluetoothLeService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, BluetoothLeService.class), service.onBind(intent));
    }

    /**
     * Ends the app's and the stand-in dongle's background threads, as when the process ends.
     * Ended at a test's end, they post nothing that Robolectric's reset of the main looper would
     * leave for the next test.
     */
    public static void endAppThreads() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement frame : t.getStackTrace()) {
                // One frame in the app's or the dongle's packages marks the thread; the calling
                // thread is never stopped.
                if (t != Thread.currentThread() && (frame.getClassName().startsWith("com.quarobex")
                        || frame.getClassName().startsWith("stubs.dongle"))) {
                    // The thread is stopped wherever it is; join then waits up to five seconds for
                    // it to end.
                    t.stop();
                    try {
                        t.join(5000);
                    } catch (InterruptedException e) {
                        throw new AssertionError(e);
                    }
                    // Each thread is stopped at most once.
                    break;
                }
            }
        }
    }

    /** Whether a thread is running the activity's polling loop, its run method. */
    public static boolean polling(Class<? extends Runnable> activity) {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
            for (StackTraceElement frame : stack) {
                // Only the class's own run counts; a nested class's frames carry another name,
                // with "$".
                if (frame.getClassName().equals(activity.getName()) && frame.getMethodName().equals("run")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Starts the stand-in server on a copy of its data. */
    public static AppServer startServer() throws IOException {
        Path dir = Files.createTempDirectory("server");
        // The data is copied on each start, so a test's writes never reach the source file; the
        // path is relative to the working directory.
        Files.copy(new File("stubs/server/data/db.json").toPath(), dir.resolve("db.json"), StandardCopyOption.REPLACE_EXISTING);
        AppServer server = new AppServer(dir.toFile());
        server.start();
        return server;
    }

    /** Starts the app from SplashScreen, closes the holiday note if one shows, and opens MainActivity. */
    public static MainActivity startMain() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The splash either shows a note or starts the next activity; either one ends the wait.
        waitFor("a note or the main screen", () -> ShadowDialog.getLatestDialog() != null
                || shadowOf(splash).peekNextStartedActivity() != null);
        Dialog note = ShadowDialog.getLatestDialog();
        if (note != null) {
            ((android.support.v7.app.AlertDialog) note).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
            waitFor("MainActivity", () -> shadowOf(splash).peekNextStartedActivity() != null);
        }
        // Built from the splash's own Intent, so MainActivity gets the extras the splash set.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** Opens the device list that the activity started, as the system would. */
    public static FP3ListSettings openDeviceList(android.app.Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // null is checked first; the message names whatever Intent was started instead.
        if (intent == null || !FP3ListSettings.class.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("the device list was not opened: " + intent);
        }
        return Robolectric.buildActivity(FP3ListSettings.class, intent).setup().get();
    }

    /** Picks the first dongle in the device list that MainActivity opened, and hands back the result. */
    public static void pickDongle(MainActivity main) {
        FP3ListSettings list = openDeviceList(main);
        ListView devices = (ListView) list.findViewById(android.R.id.list);
        waitFor("the dongle in the list", () -> devices.getAdapter() != null && devices.getAdapter().getCount() > 0);
        shadowOf(devices).performItemClick(0);
        // The list's result is handed to main by hand, as Robolectric does not deliver it.
        shadowOf(main).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** From MainActivity's first screen: accepts the disclaimer, picks the dongle and waits for the connection. */
    public static void connect(MainActivity main, Dongle dongle) {
        // The dongle advertises before the disclaimer is accepted, so the scan can find it.
        dongle.advertise();
        ShadowDialog.getLatestDialog().findViewById(R.id.upload_error).performClick();
        pickDongle(main);
        waitFor("the connection", () -> BluetoothSPP.getInstance().getBtState() == Constants.blue.CONNECTED);
    }

    /**
     * Connects as connect does, then waits until the app has read the device and bike and started
     * registering the dongle with the VIN; returns the Intent that started the registration.
     */
    public static Intent connectAndRead(MainActivity main, Dongle dongle) {
        connect(main, dongle);
        return waitForStartedService(MacAddressRegistration.class);
    }

    /** Whether the shown tab's items at these positions are enabled. */
    public static boolean unlocked(MainActivity main, int... positions) {
        ListView items = (ListView) main.findViewById(R.id.list);
        for (int i : positions) {
            // Each position must be below the adapter's count, and the adapter must already exist.
            if (!((Item) items.getAdapter().getItem(i)).enabled) {
                return false;
            }
        }
        return true;
    }

    /** Waits until the app starts the service, and returns the Intent that started it. */
    public static Intent waitForStartedService(Class<? extends android.app.Service> type) {
        // A one-element array lets the lambda hand the Intent back out.
        Intent[] started = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            Intent intent;
            // Other services started meanwhile are consumed here and no longer seen by later
            // calls.
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (type.getName().equals(intent.getComponent().getClassName())) {
                    started[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return started[0];
    }

    /** Runs a started service, as the system would. */
    public static void run(Class<? extends android.app.Service> type, Intent intent) {
        // Flags 0, start id 1: a single first start.
        Robolectric.buildService(type, intent).create().startCommand(0, 1);
    }

    /** Runs the main looper until the condition holds; fails after thirty seconds. */
    public static void waitFor(String what, BooleanSupplier condition) {
        waitFor(what, 30, condition);
    }

    /** Runs the main looper until the condition holds; fails after the given seconds. */
    public static void waitFor(String what, int seconds, BooleanSupplier condition) {
        // 1000L keeps the product a long, so a large timeout cannot overflow int.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (true) {
            // Tasks posted to the main looper, including those from background threads, run before
            // each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so it is always tried at least once
            // and still passes if it holds at the deadline.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // The pause gives background threads time to post their work.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until a shown dialog says the text. */
    public static void waitForDialogSaying(String text) {
        waitFor("a dialog saying " + text, () -> showsDialogSaying(text));
    }

    /** Whether a dialog that says the text is showing, whichever dialog came last. */
    public static boolean showsDialogSaying(String text) {
        // Every shown dialog is checked, not only the latest, since another may open above the one
        // sought.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && text(d.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The text of every shown TextView below the view, one per line. */
    public static String text(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        // A hidden view's whole subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts add no line, so a view with no text gives "".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }

    /** Draws a window's views into a PNG file. */
    public static void screenshot(View root, File file) throws IOException {
        // createBitmap rejects a zero width or height, so a view not yet laid out gives a 1 × 1
        // image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file must have a parent directory, since getParentFile is used without a null check.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
