/*
 * Shows and stores the gauge chosen for each slot of one live-data page. read_stored_gauge_views
 * loads the selections from a per-page SharedPreferences file into the LiveDataPageFragment,
 * init_gauge_view then applies each slot through update_gauge_view, and save_gauge_views writes
 * the fragment's state back. Slot numbers below CENTER_GAUGEVIEW are corners, and 4, 5 and 6 are
 * the center, float and scale views. Only the three-argument constructor sets the fragment that
 * every other method dereferences, and releaseObjects clears it again.
 */
package com.quarobex.coderead.mainscreen.live;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;

import com.quarobex.coderead.R;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.MapLayout.Bike;

public class GaugeViews {

	private static final String DISPLAY_WIDEBAND_AFR_LAMDA = "display_wideband_afr_lamda";
	public static final int CENTER_GAUGEVIEW = 4;
	public static final int FLOAT_GAUGEVIEW = 5;
	public static final int SCALE_GAUGEVIEW = 6;
	private LiveDataPageFragment liveData;
	private Context context;
	private int currentPage;
	private String sharedPreferencesFile;

	public GaugeViews(Context c, int page) {
		context = c;
		currentPage = page;
		// There is one file per page, so each page keeps its own layout; page 2 uses LIVE_DATA2.
		sharedPreferencesFile = "LIVE_DATA"+currentPage;	
	}

	public GaugeViews(LiveDataPageFragment ld, Context c, int page) {
		liveData = ld;
		context = c;
		currentPage = page;
		sharedPreferencesFile = "LIVE_DATA"+currentPage;	
	}

	/**
	 * Sets the fragment's clicked slot and menu selection before each update, and leaves them at
	 * the center slot and its gauge when done.
	 */
	public void init_gauge_view() {
		read_stored_gauge_views();
		for (int i = 0; i < liveData.getLiveObjects().getCornerViewSize(); i++) {
			liveData.setClicked(i);
			liveData.setMenuSelect(liveData.getSelectedGauge(i));
			update_gauge_view(liveData.getClicked(), liveData.getMenuSelect());
		}
		liveData.setClicked(CENTER_GAUGEVIEW);
		liveData.setMenuSelect(liveData.getSelectedGauge(CENTER_GAUGEVIEW));
		update_gauge_view(liveData.getClicked(), liveData.getMenuSelect());
	}

	/**
	 * Every call first refreshes the menu preview icon and description, then changes only the
	 * views of the given slot. A slot above SCALE_GAUGEVIEW changes nothing else.
	 */
	public void update_gauge_view(final int clicked, final int MenuSelect) {
		liveData.getLiveObjects().getMenuCenterSelect().setImageResource(
				Constants.getGauge(MenuSelect).getSensorIcon());
		liveData.getLiveObjects()
				.getMenuCenterSelectDescription()
				.setText(
						Constants.getGauge(MenuSelect).getGaugeDescription());
		if (clicked < CENTER_GAUGEVIEW) {
			// A gauge whose icon is wheel_icon_eco is shown graphics-only: the content view is
			// hidden with alpha 0, the graphics-only view is shown, and no unit is set.
			if (Constants.getGauge(MenuSelect).getSensorIcon() == R.drawable.wheel_icon_eco) {
				liveData.getLiveObjects().getCornerContent(clicked).setAlpha(0f);
				liveData.getLiveObjects().getCornerContentGraphicsOnly(clicked).setAlpha(1f);
				liveData.getLiveObjects().getCornerGraphicsOnlyIcon(clicked).setImageResource(Constants.getGauge(MenuSelect).getSensorIcon());
			} else {
				liveData.getLiveObjects().getCornerContent(clicked).setAlpha(1f);
				liveData.getLiveObjects().getCornerContentGraphicsOnly(clicked).setAlpha(0f);
				liveData.getLiveObjects().getCornerIcon(clicked).setImageResource(Constants.getGauge(MenuSelect).getSensorIcon());
				liveData.getLiveObjects().getCornerUnit(clicked).setText(
						Constants.getGauge(MenuSelect).getGaugeUnit());
			}
		} else if (clicked == FLOAT_GAUGEVIEW) {
			if (Constants.getGauge(MenuSelect).getSensorIcon() == R.drawable.wheel_icon_eco) {
				liveData.getLiveObjects().getCornerFloatContent().setAlpha(0f);
				liveData.getLiveObjects().getCornerFloatContentGraphicsOnly().setAlpha(1f);
				liveData.getLiveObjects().getCornerFloatGraphicsOnlyIcon().setImageResource(Constants.getGauge(MenuSelect).getSensorIcon());
			} else {
				liveData.getLiveObjects().getCornerFloatContent().setAlpha(1f);
				liveData.getLiveObjects().getCornerFloatContentGraphicsOnly().setAlpha(0f);
				liveData.getLiveObjects().getCornerFloatIcon().setImageResource(Constants.getGauge(MenuSelect).getSensorIcon());
				liveData.getLiveObjects().getCornerFloatUnit().setText(
						Constants.getGauge(MenuSelect).getGaugeUnit());
			}
		} else if (clicked == CENTER_GAUGEVIEW) {
			boolean rotate = Bike.getInstance().isJ1850();
			
			// The dial, needle and bezel come from the two-argument lookup keyed on the negated
			// wideband display flag, while the blank-value test below uses the one-argument
			// lookup.
			liveData.getLiveObjects().getCenterGauge().setImageResource(Constants.getGauge(MenuSelect, !liveData.getDisplayWidebandAFR()).getGaugeImage());
			liveData.getLiveObjects().getCenterGaugeNeedle().setImageResource(Constants.getGauge(MenuSelect, !liveData.getDisplayWidebandAFR()).getGaugeArrow());
			liveData.getLiveObjects().getCenterGaugeBezel().setImageResource(Constants.getGauge(MenuSelect, !liveData.getDisplayWidebandAFR()).getGaugeBezel());
			if (Constants.getGauge(MenuSelect).getGaugeImage() == R.drawable.wheel_icon_eco) {
				liveData.getLiveObjects().getCenterGaugeValue().setText("");
			} else {
				liveData.getLiveObjects().getCenterGauge().setColorFilter(
						context.getResources().getColor(R.color.white),
						PorterDuff.Mode.MULTIPLY);
			}
		} else if (clicked == SCALE_GAUGEVIEW) {
			if (Constants.getGauge(MenuSelect).getGaugeImage() == R.drawable.wheel_icon_eco) {
				liveData.getLiveObjects().getCenterGaugeTransitionValue().setText("");
			}
			liveData.getLiveObjects().getCenterGaugeTransition().setImageResource(Constants.getGauge(MenuSelect).getGaugeImage());
			liveData.getLiveObjects().getCenterGaugeTransitionNeedle().setImageResource(Constants.getGauge(MenuSelect).getGaugeArrow());
			liveData.getLiveObjects().getCenterGaugeTransitionBezel().setImageResource(Constants.getGauge(MenuSelect).getGaugeBezel());
		}
	}
	
	/**
	 * Its second argument plays the role that update_gauge_view fills with the negated wideband
	 * display flag.
	 */
	public void updateCenterGaugeViewsForWidebandLadmdaSelection(final boolean checked, final int MenuSelect) {
		liveData.getLiveObjects().getCenterGauge().setImageResource(Constants.getGauge(MenuSelect, checked).getGaugeImage());
		liveData.getLiveObjects().getCenterGaugeNeedle().setImageResource(Constants.getGauge(MenuSelect, checked).getGaugeArrow());
		liveData.getLiveObjects().getCenterGaugeBezel().setImageResource(Constants.getGauge(MenuSelect, checked).getGaugeBezel());
	}

	/**
	 * The value stored under pref_tags[i] belongs to slot i.
	 */
	private static String[] pref_tags = { "center", "corner11", "corner12", "corner21", "corner22"};

	public void read_stored_gauge_views() {
		try {		
			SharedPreferences prefs = context.getSharedPreferences(sharedPreferencesFile, Context.MODE_PRIVATE);
			boolean save_defaults = false;
			int temp = 0;
			for (int i = 0; i < 5; i++) {
				// A missing key reads as -1, which defaults slot i to gauge i (for example slot 3
				// to gauge 3) and marks the defaults for saving.
				temp = prefs.getInt(pref_tags[i], -1);
				if (temp < 0) {
					temp = i;
					save_defaults = true;
				}
				// On J1850 bikes, a stored index past the end of gauges_J1850 is clamped to its
				// last entry, so with ten entries a stored 12 becomes 9.
				if (Bike.getInstance().isJ1850()
						&& temp >= Constants.gauges_J1850.length) {
					temp = Constants.gauges_J1850.length - 1;
				}
				liveData.setSelectedGauge(i, temp);
			}
			// The stored flag is the negation of displayWidebandAFR, so an absent key means
			// display true and is saved as false.
			if (!prefs.contains(DISPLAY_WIDEBAND_AFR_LAMDA)) {
				save_defaults = true;
				liveData.setDisplayWidebandAFR(!false);
			} else {
				liveData.setDisplayWidebandAFR(!prefs
						.getBoolean(DISPLAY_WIDEBAND_AFR_LAMDA, false));
			}

			// Any missing key rewrites the whole file. An exception anywhere above is printed and
			// skips this save.
			if (save_defaults) 
				save_gauge_views();		
		} catch (Exception e) {e.printStackTrace();}
	}

	public void save_gauge_views() {
		SharedPreferences prefs = context.getSharedPreferences(sharedPreferencesFile, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor =prefs.edit();
		for (int i = 0; i < 5; i++) {
			editor.putInt(pref_tags[i], liveData.getSelectedGauge(i));
		}
		editor.putBoolean(DISPLAY_WIDEBAND_AFR_LAMDA,
				!liveData.getDisplayWidebandAFR());
		editor.apply();
	}
	
	/**
	 * Every method except the constructors needs the fragment, so none of them should be called
	 * after this.
	 */
	public void releaseObjects() {
		liveData = null;
	}
}
