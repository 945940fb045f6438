/*
 * Exercises the live data screen under Robolectric. Each test starts from MainActivity connected
 * to the dongle with Home's third item unlocked, then opens the live data activity through that
 * item and its warning dialog. The tests then drive the gauges, the settings dialog, per-page
 * gauge storage, the trip reset and a lost connection. Readings are fed by setting the dongle's
 * live values and observed with Phone.waitFor, which idles the main looper and polls until the
 * shown text matches or thirty seconds pass.
 */
package com.quarobex.coderead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Matrix;
import android.widget.ListView;

import com.quarobex.coderead.lib.Util;
import com.quarobex.coderead.mainscreen.live.GaugeViews;
import com.quarobex.coderead.mainscreen.live.LiveDataPageFragment;
import com.quarobex.coderead.mainscreen.live.LiveDataPageViewController;
import com.quarobex.coderead.mainscreen.live.LiveObjects;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.MapLayout.Bike;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LiveDataTest extends AppTest {
    @Before
    public void setUp() {
        // The Intent returned for the registration service is not needed here; the wait only
        // ensures the device and bike have been read before any screen opens.
        Phone.connectAndRead(main, dongle);
        // Position 2 is the item openLiveData clicks, so every test waits until that item is
        // enabled before tapping it.
        Phone.waitFor("Home's items to unlock", () -> Phone.unlocked(main, 2));
    }

    /** Home's live data item, through its warning, as MainActivity starts it. */
    private LiveDataPageViewController openLiveData() {
        shadowOf((ListView) main.findViewById(R.id.list)).performItemClick(2);
        // The warning must be accepted through its upload_error button before MainActivity starts
        // the next activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.upload_error).performClick();
        // getNextStartedActivity consumes the Intent, so it can be read only once per start; the
        // assertion fails fast if the tap opened another screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LiveDataPageViewController.class.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume, so its pager and first page
        // exist when this returns.
        return Robolectric.buildActivity(LiveDataPageViewController.class, intent).setup().get();
    }

    /**
     * The adapter's current fragment is the page being shown; the casts fail if the pager or its
     * adapter is of another type.
     */
    private static LiveDataPageFragment page(LiveDataPageViewController live) {
        return (LiveDataPageFragment) ((LiveDataPageViewController.MyPagerAdapter) ((android.support.v4.view.ViewPager)
                live.findViewById(R.id.viewPager)).getAdapter()).getCurrentFragment();
    }

    /** The value shown in the corner whose unit is this. */
    private static String corner(LiveObjects gauges, String unit) {
        // The first corner whose unit text matches wins, scanned in index order.
        for (int i = 0; i < gauges.getCornerViewSize(); i++) {
            if (unit.contentEquals(gauges.getCornerUnit(i).getText())) {
                return gauges.getCornerValue(i).getText().toString();
            }
        }
        // Inside Phone.waitFor this error is not caught, so a missing unit fails the test at once
        // instead of being retried.
        throw new AssertionError("no corner shows " + unit);
    }

    @Test
    public void theGaugesShowTheDonglesReadingsAndACornerTapTurnsTheRingToItsGauge() {
        // Set before the screen opens, so its first reading already uses this raw value.
        dongle.setLive(Constants.sensor.GAUGE_TPS.getPosition(), 110);
        LiveDataPageViewController live = openLiveData();
        LiveObjects gauges = page(live).getLiveObjects();
        // Throttle: raw 110 of 255 over the 0 to 116 sensor range is 50 %.
        Phone.waitFor("the throttle gauge", () -> "50".equals(corner(gauges, "%")));
        // At full scale the same formula gives 255 / 255 × 116 = 116.
        dongle.setLive(Constants.sensor.GAUGE_TPS.getPosition(), 255);
        Phone.waitFor("the throttle gauge to follow", () -> "116".equals(corner(gauges, "%")));

        LiveDataPageFragment page = page(live);
        // before is the wheel's current selection and stored is the gauge remembered for corner 1;
        // tapping that corner must turn the wheel from one to the other.
        int before = page.getMenuSelect();
        int stored = page.getSelectedGauge(1);
        gauges.getCornerContent(1).performClick();
        // One wheel slot in degrees, from the number of wheel entries: 17 for J1850 bikes, 24 with
        // a wideband sensor, otherwise 21, e.g. 360 / 21 ≈ 17.14°.
        float slot = 360f / (Bike.getInstance().isJ1850() ? 17 : Bike.getInstance().connectedToWideband() ? 24 : 21);
        float[] m = new float[9];
        gauges.getMenuWheel().getImageMatrix().getValues(m);
        // For a rotation matrix, MSKEW_Y is proportional to sin θ and MSCALE_X to cos θ with the
        // same factor, so atan2 recovers θ in degrees within −180 to 180.
        double turned = Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X]));
        // IEEEremainder folds the expected turn into the same −180 to 180 range, e.g. before 3 and
        // stored 1 with 21 slots gives 2 × 17.14 ≈ 34.29°.
        double expected = Math.IEEEremainder((before - stored) * slot, 360);
        assertEquals(expected, turned, 0.01);
        assertEquals(stored, page.getMenuSelect());
    }

    @Test
    public void switchingUnitsRestartsLiveDataInTheOtherUnits() {
        // Relies on the bike starting in imperial units, which the next assertion checks.
        LiveDataPageViewController live = openLiveData();
        assertTrue(Bike.getInstance().isImperialBike());
        page(live).getLiveObjects().getSettingButtonWrapper().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.matric_button_id).performClick();
        // Choosing metric finishes the screen with a "Restart" result, and the unit setting has
        // already flipped before any restart.
        assertTrue(live.isFinishing());
        assertEquals("Restart", shadowOf(live).getResultIntent().getStringExtra("result"));
        assertFalse(Bike.getInstance().isImperialBike());

        // Hands the result back to MainActivity as the system would; MainActivity then starts live
        // data again, and that Intent is read next.
        shadowOf(main).receiveResult(live.getIntent(), Activity.RESULT_OK, shadowOf(live).getResultIntent());
        Intent again = shadowOf(main).getNextStartedActivity();
        LiveDataPageViewController metric = Robolectric.buildActivity(LiveDataPageViewController.class, again).setup().get();
        LiveObjects gauges = page(metric).getLiveObjects();
        // Passes once a corner labelled KPH shows 0, proving the new screen uses metric units.
        Phone.waitFor("the speed in KPH", () -> "0".equals(corner(gauges, "KPH")));
    }

    @Test
    public void theLockButtonLocksTheScreenAndTheNextTapUnlocksIt() {
        LiveDataPageViewController live = openLiveData();
        LiveObjects gauges = page(live).getLiveObjects();
        gauges.getSettingButtonWrapper().performClick();
        // The button is looked up once and reused after the dialog is reopened, so the later text
        // checks rely on the dialog keeping the same button view.
        android.widget.Button lock = (android.widget.Button) ShadowDialog.getLatestDialog().findViewById(R.id.lock_unlock_screen_id);
        assertEquals(live.getString(R.string.lock_screen), lock.getText().toString());
        lock.performClick();
        assertTrue(Util.getInstance().isLockScreen());

        gauges.getSettingButtonWrapper().performClick();
        assertEquals(live.getString(R.string.unlock_screen), lock.getText().toString());
        lock.performClick();
        assertFalse(Util.getInstance().isLockScreen());

        // Back from the background, the lock still works.
        Instrumentation phone = InstrumentationRegistry.getInstrumentation();
        // The five calls follow the order Android uses when an activity goes to the background and
        // comes back.
        phone.callActivityOnPause(live);
        phone.callActivityOnStop(live);
        phone.callActivityOnRestart(live);
        phone.callActivityOnStart(live);
        phone.callActivityOnResume(live);
        // After the round trip, a tap in the settings dialog must still lock the screen.
        gauges.getSettingButtonWrapper().performClick();
        lock.performClick();
        assertTrue(Util.getInstance().isLockScreen());
    }

    @Test
    public void eachPageKeepsItsOwnGaugeChoices() {
        LiveDataPageViewController live = openLiveData();
        LiveDataPageFragment page = page(live);
        // Page 0 gets gauge 7 in its center slot, and that choice is saved for page 0 only.
        page.setSelectedGauge(GaugeViews.CENTER_GAUGEVIEW, 7);
        new GaugeViews(page, live, 0).save_gauge_views();

        LiveDataPageFragment other = new LiveDataPageFragment();
        // The third constructor argument is the only difference between this read and the one
        // below, so stored choices are expected to be kept per value of it; page 1 keeps its
        // default center gauge.
        new GaugeViews(other, live, 1).read_stored_gauge_views();
        assertEquals(GaugeViews.CENTER_GAUGEVIEW, other.getSelectedGauge(GaugeViews.CENTER_GAUGEVIEW));
        LiveDataPageFragment same = new LiveDataPageFragment();
        new GaugeViews(same, live, 0).read_stored_gauge_views();
        // A fresh fragment read for page 0 gets back the saved 7.
        assertEquals(7, same.getSelectedGauge(GaugeViews.CENTER_GAUGEVIEW));
    }

    @Test
    public void theResetButtonStartsTheTripFromTheOdometersReading() {
        int odometer = 0;
        // Finds the entry of Constants.gauges whose wheel index is the odometer sensor; with no
        // such entry the loop runs past the array's end.
        while (Constants.gauges[odometer].getWheelIndex() != Constants.sensor.GAUGE_ODOMETER.getPosition()) {
            odometer++;
        }
        // The test expects 16093 to show as 10 miles and the later difference 32187 − 16093 =
        // 16094 to show as 10.0 trip miles, i.e. about 1609.3 raw units per mile.
        dongle.setLive(Constants.sensor.GAUGE_ODOMETER.getPosition(), 16093);
        LiveDataPageViewController live = openLiveData();
        LiveDataPageFragment page = page(live);
        page.setSelectedGauge(GaugeViews.CENTER_GAUGEVIEW, odometer);
        LiveObjects gauges = page.getLiveObjects();
        Phone.waitFor("the odometer in miles", () -> "10".contentEquals(gauges.getCenterGaugeValue().getText()));
        // The reset button is checked only while the odometer is the center gauge.
        assertEquals(android.view.View.VISIBLE, gauges.getResetButton().getVisibility());
        gauges.getResetButton().performClick();
        dongle.setLive(Constants.sensor.GAUGE_ODOMETER.getPosition(), 32187);
        // After the reset, the trip shown above the center value counts from the odometer reading
        // at the tap, with one decimal.
        Phone.waitFor("ten miles of trip since the reset", () -> "10.0".contentEquals(gauges.getCenterGaugeTopValue().getText()));
    }

    @Test
    public void losingTheDongleShowsTheReconnectDialog() {
        LiveDataPageViewController live = openLiveData();
        // Powering off the dongle ends the Bluetooth connection.
        dongle.powerOff();
        String reconnecting = live.getString(R.string.dialog_bluetooth_disconnect);
        // Matches any shown dialog with this text, not only the latest one.
        Phone.waitForDialogSaying(reconnecting);
    }
}
