/*
 * Builds a live-data page with a center dial, four corner mini dials and a rotary ring of gauge
 * icons that opens when a dial is tapped. determine_screen_position sorts each ring touch by area
 * and action. Dragging on the open ring turns a shared Matrix, and lifting the finger snaps the
 * ring to a slot whose index is stored in selected_gauge for the position being edited.
 * update_gauge_values reads raw sensor values from Bike, converts them per gauge, and writes text,
 * needle angle, tint and reset button state into the views held by LiveObjects. onCreateView wires
 * views in a fixed order, and the ring bitmap is drawn only after the first layout gives the wheel
 * view a size; releaseObjects tears down the layout listener, GaugeViews and the orientation
 * helper.
 */
package com.quarobex.coderead.mainscreen.live;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarobex.coderead.R;
import com.quarobex.coderead.ScreenSize;
import com.quarobex.coderead.graphic.ModifyBitmap;
import com.quarobex.coderead.graphic.TextSetup;
import com.quarobex.coderead.lib.Util;
import com.quarobex.coderead.orientation.ManualOrientation;
import com.quarobex.coderead.structures.ActionBarTitle;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;
import com.quarobex.coderead.structures.MapLayout.Bike;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Locale;

public class LiveDataPageFragment extends Fragment implements Handler.Callback {

    /**
     * Number of icon slots on the rotary ring, chosen in onCreate from the bike type (17, 24 or
     * 21) by the same rules create_wheel_images uses for its icon count; slot indexes, the top
     * counter and divangle all depend on it.
     */
    private int divcount;
    private Context context = null;

    /**
     * Position whose gauge the ring is editing, read back through getClicked: 0 to 3 for the
     * corner dials, 4 for the center, -1 while the ring is closed. It indexes selected_gauge
     * directly, so it must be 0 to 4 whenever a ring release or rotateWheel_selected runs.
     */
    private int active_gauge = -1;
    /**
     * Ring slot last passed to setMenuSelect; getMenuSelect hands it to
     * GaugeViews.update_gauge_view together with getClicked.
     */
    private int selected = 0;
    /**
     * Orientation helper built by initRotationViews over the views in rotateviews; releaseObjects
     * nulls it and onStart rebuilds it when it is null. The lock button in the unit dialog calls
     * it, so that button needs the helper to exist.
     */
    private ManualOrientation orient = null;
    private boolean restart = false;
    /**
     * Side of the square area the ring occupies, in pixels. The layout listener and getAngle both
     * set width and height to the smaller of wheelWidth and wheelHeight, so after the first layout
     * they are equal; setMiniDialSize, the click gate and determine_screen_position read whatever
     * value they hold at that moment.
     */
    private double width, height;
    /**
     * Pixels taken off the screen's long side for the page indicator in getScreenHeight,
     * create_wheel_images and getMinScreenSize.
     */
    private int viewPagerIndicatorHeight = 40;

    private View view;
    /**
     * Ring bitmap composed by create_wheel_images; showRotaryWheel puts this same bitmap back on
     * the wheel view each time the ring opens.
     */
    private Bitmap imageScaled, imageOriginal;
    /**
     * Measured size of the wheel view, zero until the first global layout; the layout listener
     * stores the larger side in wheelHeight and the smaller in wheelWidth. Every rotation pivots
     * on their halves, and getAngle measures touches from the same point.
     */
    private int wheelWidth, wheelHeight;
    /**
     * Single image matrix for the wheel view that accumulates the centring translation from
     * create_wheel_images and every rotation from rotateWheel and rotateWheel_selected; only
     * onCreate resets it.
     */
    private Matrix matrix;
    private Handler mHandler = null;
    private LiveObjects liveObjects;
    private SensorThread livethread = null;
    private LayoutInflater inflater;
    private ViewGroup container;
    /**
     * Precondition: the host activity implements ListenFromActivity. onAttach catches a failed
     * cast silently and leaves this null, while showMainDial, showRotaryWheel, restartActivity and
     * the odometer path call it directly.
     */
    ListenFromActivity listener;


    /**
     * Pixel box used to size corner value text and the gauge description, set in
     * initViewSensorPage from the leftover length of the long screen side divided by 2.1.
     */
    private int smallSize;

    /**
     * Decides whether the next accepted tap on the ring centre opens the ring for the center gauge
     * or closes it; a corner click sets it false so that a later centre tap closes the ring.
     */
    private boolean firstclick = true;

    private float screen_width = 0;
    private float screen_height = 0;
    /**
     * Touch bounds in pixels, filled by setMiniDialSize. The plain Wheel bounds are a box spanning
     * a tenth of each screen dimension either side of the screen centre; the _center bounds are
     * the ring's square, width by height, centred on the screen. The ring's click gate and
     * determine_screen_position compare touches against them.
     */
    private double WheelMaxWidth, WheelMinWidth, WheelMaxHeight, WheelMinHeight, ScreenHeight, ScreenWidth,
            WheelMaxWidth_center, WheelMinWidth_center, WheelMaxHeight_center, WheelMinHeight_center;

    private int finalWidth = 0;

    /**
     * Angle of one ring slot in degrees, 360 divided by divcount; with 21 slots it is about 17.14.
     */
    private float divangle;
    /**
     * Absolute horizontal and vertical distance of the last ring touch from the ring centre,
     * written by getAngle and zeroed by end_click_trigger; the ring's click listener accepts a tap
     * only when both are under a tenth of the ring side.
     */
    private double tempx = 0, tempy = 0;

    /**
     * When true, a release turns the ring so the remainder of its rotation is exactly half a slot,
     * and total_rotation is reset to divangle / 2.
     */
    private boolean snapFlag = true;

    /**
     * Slot counter kept in 0 to divcount - 1; a release moves it back by the whole slots turned
     * and maps it to the selected slot, with 0 meaning the last slot.
     */
    private int top;
    /**
     * Ring slot currently under the selector; rotateWheel_selected uses it as the starting slot
     * when turning the ring to another position's gauge.
     */
    private int selected_wheel;
    /**
     * total_rotation is the ring's accumulated rotation in degrees, cut back after each release to
     * the part not yet counted in top. motionangle is the last drag angle and longclickangle the
     * angle at the press or previous release; end_click_trigger compares the two.
     */
    private double total_rotation, motionangle = 0, longclickangle = 0;
    private boolean centerflag = false;

    private int currentPage;
    /**
     * viewDidAppear runs only when both are true, so whichever of onStart and setUserVisibleHint
     * comes second triggers it.
     */
    private Boolean isStarted = false, isVisible = false;

    /**
     * Scratch fields for update_gauge_values; i is its loop counter and pos the raw sensor
     * reading, so the method keeps its working state on the fragment instead of in locals.
     */
    private double guageValue, vMin, vMax, gMin, gMax, guageNeedlePos, round;
    private int i, pos;
    private String tripOdometerValueStr, format, guageValueStr;
    /**
     * Trip start as returned by the host and the distance since it; update_gauge_values recomputes
     * both on each pass that includes the odometer gauge.
     */
    private double tripOdometerStartValue = 0, tripOdometer = 0;
    // gauges 0-3 are the outer wheels, gauge 4 is the center.
    // set defaults
    private int[] selected_gauge = {8, 1, 2, 9, 7};
    /**
     * Last touch position on the wheel, taken from event.getX and event.getY, which are relative
     * to the wheel view.
     */
    private double wheelx_pos = 0, wheely_pos = 0;
    /**
     * Unit and lock dialog; setSelectUnitDialog builds a new one on each call and setUnit shows
     * it. Most of its buttons hide it rather than dismiss, so it can be shown again.
     */
    private Dialog selectUnitDialog;
    private Button lockUnlockScreen;
    /**
     * Set when a drop onto the center starts its scale animation and cleared when that animation
     * starts or ends, so a second qualifying release cannot start another swap in between.
     */
    private boolean disableFlag2 = false;

    /**
     * motionactive and activegauge hold an ongoing corner-dial drag in outgauge_to_centergauge;
     * while motionactive is set only events for the same position are handled, and
     * determine_screen_position returns NONE for ring touches while the ring is closed.
     */
    private boolean motionactive = false;

    private int activegauge = -1;
    /**
     * True shows wideband readings as air-fuel ratio, false as lambda; viewDidAppear loads it from
     * Bike, and ResetTripDataOrSwitchLamda flips it and writes it back.
     */
    private boolean displayWidebandAFR;

    private GaugeViews gaugeview;
    /**
     * Wideband values last computed by update_gauge_values, and the mini dial side cached in
     * onCreateView for centring the floating dial under a finger.
     */
    private double widebandAfrFront, widebandLamdaFront, widebandAfrRear, widebandLamdaRear, miniDialHeight;



    /**
     * Callbacks the hosting activity supplies: screen and page data, paging control, restarting,
     * and storage of the trip odometer start.
     */
    public interface ListenFromActivity {
        int getScreenWidth();

        int getScreenHeight();

        int getCurrentPage();

        void setPaging(boolean pagingEnabled);

        void restartActivity();

        int getViewPagerIndicatorHeight();

        /**
         * Returns the stored trip start; update_gauge_values treats a value at or below zero as
         * not yet set.
         */
        double getTripOdometerStartValue();

        void resetTripOdometerStartValue();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (ListenFromActivity) activity;
        } catch (ClassCastException e) {}
    }

    /**
     * Sets up state that needs no views: the page index from the arguments, the ring slot count
     * and angles, the matrix, GaugeViews and the LiveObjects holder that onCreateView fills. The
     * slot count must be known here because divangle and the starting total_rotation come from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bike.getInstance().resetInjector();

        Bundle args = getArguments();
        if (args != null) {
            currentPage = args.getInt("currentPage");
        }

        selected_wheel = 0;
        setMenuSelect(selected_wheel);

        // number of gauges on the rotary ring depends on the bike type
        if (Bike.getInstance().isJ1850()) {
            divcount = 17;
        }else if (Bike.getInstance().connectedToWideband()){
            divcount = 24;
        } else {
            divcount = 21;
        }

        this.context = getContext();

        snapFlag = true;
        top = 0;
        // With 21 slots divangle is 360 / 21 ≈ 17.14 and total_rotation starts at about -8.57,
        // half a slot back, so the first release counts slot boundaries from mid-slot.
        divangle = 360.0f / divcount;
        total_rotation = (divangle / 2.0f) * -1.0f;
        // An existing matrix is kept but cleared, so no earlier rotation or translation carries
        // into the new wheel image.
        if (matrix == null)
            matrix = new Matrix();
        else
            matrix.reset();

        // viewDidAppear creates GaugeViews again with the same arguments if releaseObjects has
        // cleared it.
        gaugeview = new GaugeViews(this,context,currentPage);
        liveObjects = new LiveObjects();
    }

    /**
     * Inflates the page and wires it in a fixed order. Views are mapped first; the main dial must
     * exist before addMiniDials sets fonts on it; both must exist before initRotationViews
     * collects them and initViewSensorPage sizes their text. Button and dial sizes and the touch
     * bounds are set last, while the ring bitmap waits for the layout listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.view = inflater.inflate(R.layout.live_data_page_fragment, container, false);
        this.inflater = inflater;
        this.container = container;


        viewPagerIndicatorLayout = (RelativeLayout)view.findViewById(R.id.viewPagerIndicator);

        initData();

        new ScreenSize().GatherScreenSizeDetails();

        mapViewsToObjects();

        addMainDial();

        addMiniDials();

        initRotationViews();
        initViewSensorPage();
        setListeners();

        setSelectUnitDialog();

        setHomeButtonSize();
        setSettingButtonSize();
        setMiniDialSize();

        // Cached once here; the touch handlers read it on every move event.
        miniDialHeight = getMiniDialHeight();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Sets the title, rebuilds the orientation helper when onStop released it, and prepares the
     * page if it is already visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        ActionBarTitle.getInstance().setTitleLayout();
        isStarted = true;
        if (orient == null) {
            initRotationViews();
        }
        if (isVisible && isStarted) {
            viewDidAppear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Releases listeners and helpers whenever the page stops; onStart and viewDidAppear recreate
     * the orientation helper and GaugeViews.
     */
    @Override
    public void onStop() {
        super.onStop();
        releaseObjects();
    }

    /**
     * releaseObjects nulls each field it releases, so running it again after onStop skips those
     * steps.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseObjects();
    }

    /**
     * The pager can report visibility before onStart; the isStarted check then leaves
     * viewDidAppear to onStart.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isStarted && isVisible) {
            viewDidAppear();
        }
    }

    /**
     * Prepares the page each time it becomes visible: reloads the AFR or lambda choice, recreates
     * GaugeViews if releaseObjects cleared it, initialises the gauge views and reapplies the
     * current ring slot.
     */
    public void viewDidAppear() {
        displayWidebandAFR = Bike.getInstance().getDisplayWidebandAfrFlag();
        if (gaugeview == null)
            gaugeview = new GaugeViews(this,context,currentPage);
        gaugeview.init_gauge_view();
        setMenuSelect(selected_wheel);
    }

    private RelativeLayout viewPagerIndicatorLayout;
    public void initData() {
    }

    /**
     * Returning true marks each message as consumed by this callback.
     */
    @Override
    public boolean handleMessage(Message msg) {
        Constants.name.getById(msg.what).ordinal();
        return true;
    }

    // link the xml defined views with class objects
    public void mapViewsToObjects() {
        liveObjects.setMenuWheel((ImageView) view.findViewById(R.id.wheel));
        liveObjects.setMainView((RelativeLayout) view.findViewById(R.id.live_view));
        liveObjects.setMenuItems((RelativeLayout) view.findViewById(R.id.menulist_items));
        liveObjects.setMenuBorder((ImageView) view.findViewById(R.id.wheel_border));
        liveObjects.setMenuBorderColor((ImageView)view.findViewById(R.id.wheel_border_color));
        liveObjects.setMenuCenterSelectWrapper((RelativeLayout) view.findViewById(R.id.selected_wheel_wrapper));
        liveObjects.setMenuCenterSelect((ImageView) view.findViewById(R.id.selected_wheel));
        liveObjects.setMenuCenterSelectDescriptionWrapper((RelativeLayout) view.findViewById(R.id.gauge_description_wrapper));
        liveObjects.setMenuCenterSelectDescription((TextView) view.findViewById(R.id.gauge_description));
        liveObjects.setMenuCenterFeedbackWrapper((RelativeLayout) view.findViewById(R.id.wheel_centerfeed_wrapper));
        liveObjects.setMenuCenterFeedback((ImageView) view.findViewById(R.id.center_feedback));
        // Feedback and its colour target are looked up by the same id, so the colour filter set
        // below tints that single image.
        liveObjects.setMenuCenterFeedbackColor((ImageView) view.findViewById(R.id.center_feedback));
        liveObjects.setHomeButtonWrapper((RelativeLayout) view.findViewById(R.id.homebutton_wrapper));
        liveObjects.setHomeButton((ImageView) view.findViewById(R.id.homebutton));
        // The home button ends live data through EndLiveData.
        liveObjects.getHomeButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EndLiveData(view);
            }
        });
        liveObjects.setSettingButtonWrapper((RelativeLayout) view.findViewById(R.id.settingbutton_wrapper2));
        liveObjects.setSettingButton((ImageView) view.findViewById(R.id.settingbutton2));
        // The listener sits on the wrapper, not on the icon, so the whole wrapper area opens the
        // unit dialog.
        liveObjects.getSettingButtonWrapper().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUnit(v);
            }
        });
        liveObjects.setCornerFloatGauge((RelativeLayout) view.findViewById(R.id.content_corner));
        liveObjects.setCornerBackground((ImageView) view.findViewById(R.id.back_corner));

        // A floating copy of a mini dial, added on top of the main view; the touch handlers move
        // it under the finger while a dial is dragged and show or hide it by alpha.
        liveObjects.setCornerFloatView(View.inflate(getActivity(), R.layout.livedata_corner, null));
        liveObjects.getMainView().addView(liveObjects.getCornerFloatView());
        liveObjects.setCornerFloatContent((LinearLayout)liveObjects.getCornerFloatView().findViewById(R.id.linear_corner));
        liveObjects.setCornerFloatContentGraphicsOnly((RelativeLayout)liveObjects.getCornerFloatView().findViewById(R.id.only_graphics_view));
        liveObjects.setCornerFloatIcon((ImageView)liveObjects.getCornerFloatView().findViewById(R.id.selected_wheel_corner));
        liveObjects.setCornerFloatValue((TextView) liveObjects.getCornerFloatView().findViewById(R.id.gauge_value_corner));
        liveObjects.setCornerFloatUnit((TextView) liveObjects.getCornerFloatView().findViewById(R.id.gauge_unit_corner));
        liveObjects.setCornerFloatFeedbackWrapper((RelativeLayout) liveObjects.getCornerFloatView().findViewById(R.id.corner_feedback_wrapper));
        liveObjects.setCornerFloatGraphicsOnlyIcon((ImageView)liveObjects.getCornerFloatView().findViewById(R.id.selected_wheel_corner_graphics_only));
        liveObjects.getCornerFloatFeedbackWrapper().setVisibility(View.INVISIBLE);

        // MULTIPLY tints the ring border and the centre feedback image with the app colour.
        liveObjects.getMenuBorderColor().setColorFilter(getResources().getColor(R.color.fp3_color), PorterDuff.Mode.MULTIPLY);
        liveObjects.getMenuCenterFeedbackColor().setColorFilter(getResources().getColor(R.color.fp3_color), PorterDuff.Mode.MULTIPLY);

        // Both the floating content and its root start GONE; later code in this class changes only
        // their alpha.
        liveObjects.getCornerFloatContent().setVisibility(View.GONE);
        liveObjects.getCornerFloatView().setVisibility(View.GONE);
    }

    // init views to add four corner minidials
    public void addMiniDials() {

        // Each pass inflates one corner dial from the same layout as the floating dial, adds it to
        // the main view and stores its parts by index; setMiniDialSize later pins indexes 0 to 3
        // to the top-left, top-right, bottom-left and bottom-right corners.
        for (int i=0; i < liveObjects.getCornerViewSize(); i++) {

            liveObjects.setCornerView(i, View.inflate(getActivity(), R.layout.livedata_corner, null));
            liveObjects.getMainView().addView(liveObjects.getCornerView(i));

            liveObjects.setCornerContent(i,(LinearLayout) liveObjects.getCornerView(i).findViewById(R.id.linear_corner));
            liveObjects.setCornerContentGraphicsOnly(i,(RelativeLayout)liveObjects.getCornerView(i).findViewById(R.id.only_graphics_view));

            liveObjects.setCornerFeedbackWrapper(i, (RelativeLayout) liveObjects.getCornerView(i).findViewById(R.id.corner_feedback_wrapper));
            liveObjects.setCornerFeedback(i, (ImageView) liveObjects.getCornerView(i).findViewById(R.id.feedback_corner));
            liveObjects.setCornerFeedbackColor(i, (ImageView) liveObjects.getCornerView(i).findViewById(R.id.feedback_corner_color));

            liveObjects.setCornerIcon(i, (ImageView)liveObjects.getCornerView(i).findViewById(R.id.selected_wheel_corner));
            liveObjects.setCornerValue(i, (TextView) liveObjects.getCornerView(i).findViewById(R.id.gauge_value_corner));
            liveObjects.setCornerUnit(i, (TextView) liveObjects.getCornerView(i).findViewById(R.id.gauge_unit_corner));
            liveObjects.setCornerGraphicsOnlyIcon(i,(ImageView)liveObjects.getCornerView(i).findViewById(R.id.selected_wheel_corner_graphics_only));
            

            // set the mini dial selection colors
            liveObjects.getCornerFeedbackColor(i).setColorFilter(getResources().getColor(R.color.fp3_color), PorterDuff.Mode.MULTIPLY);


            // set up fonts
            liveObjects.getCenterGaugeTransitionValue().setTypeface(Typeface.createFromAsset(getActivity().getAssets(),getString(R.string.livedata_num_font)));
            // The center gauge views styled inside this loop are created by addMainDial, which
            // must run before this method.
            liveObjects.getCornerValue(i).setTypeface(Typeface.createFromAsset(getActivity().getAssets(),getString(R.string.livedata_num_font)));
            liveObjects.getCenterGaugeValue().setTypeface(Typeface.createFromAsset(getActivity().getAssets(),getString(R.string.livedata_num_font)));
            liveObjects.getCenterGaugeTopValue().setTypeface(Typeface.createFromAsset(getActivity().getAssets(),getString(R.string.livedata_num_font)));
            liveObjects.getCornerUnit(i).setTypeface(Typeface.createFromAsset(getActivity().getAssets(),getString(R.string.livedata_text_font)));
        }
    }


    /**
     * Tints the home button, releases listeners and helpers, then asks the host to close the page;
     * the host must be a LiveDataPageViewController or the cast throws ClassCastException.
     */
    public void EndLiveData(View v) {

        liveObjects.getHomeButton().setColorFilter(getResources().getColor(R.color.fp3_color), PorterDuff.Mode.MULTIPLY);
        releaseObjects();
        ((LiveDataPageViewController) getActivity()).exitPageViewActivity();

    }

    /**
     * Handler for the single reset button over the center gauge; the action depends only on the
     * gauge in center position 4.
     */
    public void ResetTripDataOrSwitchLamda(View v) {
        if (Util.getInstance().isOdometer(getWheelPosition())) {
            // For the odometer the host clears its stored start, and the next update_gauge_values
            // pass takes the current reading as the start.
            listener.resetTripOdometerStartValue();
        }
        else if (Util.getInstance().isWidebandAfr(getWheelPosition())){
            // Flips between AFR and lambda display, stores the choice in Bike, rebuilds the center
            // views for the new mode, refreshes all five values at once so the text matches, and
            // saves the gauge views.
            if (displayWidebandAFR)
                displayWidebandAFR = false;
            else
                displayWidebandAFR = true;

            Bike.getInstance().setDisplayWidebandAfrFlag(displayWidebandAFR);
            gaugeview.updateCenterGaugeViewsForWidebandLadmdaSelection(!displayWidebandAFR,getSelectedGauge(4));
            update_gauge_values();
            gaugeview.save_gauge_views();
        }
        else
        {
            // In update_gauge_values the only other center gauge that shows this button is average
            // MPG; for it this only raises a static flag on LiveObjects.
            LiveObjects.setResetTripOdo(true);
        }
    }

    /**
     * Maps the center gauge's ring slot through Constants to its sensor position.
     */
    public int getWheelPosition() {
        return Constants.getGauge(getSelectedGauge(4)).getWheelIndex();
    }

    // UI of cur selected wheel
    public void setMenuSelect(int value) {
        this.selected = value;
        System.out.println("setMenuSelect()-selected: " + selected);
    }

    public int getMenuSelect() {
        System.out.println("getMenuSelect()-selected: " + selected);
        return this.selected;
    }

    // Index of the gauge being edited with the rotary ring (0-3 corners, 4 center, -1 none)
    public void setClicked(int value) {

        this.active_gauge = value;

    }

    // Index of the gauge being edited with the rotary ring (0-3 corners, 4 center, -1 none)
    public int getClicked() {
        return this.active_gauge;
    }


    /**
     * Ring slot shown at a position, 0 to 3 for corners and 4 for the center. Indexes outside 0 to
     * 4, including -1 from getClicked on a closed ring, throw ArrayIndexOutOfBoundsException.
     */
    public int getSelectedGauge(int position) {
        return selected_gauge[position];
    }


    /**
     * The stored slot takes effect in the views on the next update_gauge_values pass or
     * update_gauge_view call.
     */
    public void setSelectedGauge(int position, int value) {
        //change which gauge is selected
        selected_gauge[position] = value;
    }

    /**
     * Builds the unit and lock dialog. A unit button acts only when the choice changes: it
     * dismisses the dialog, switches Bike's unit flag and restarts the page; pressing the current
     * unit just hides it. The lock button toggles between a free and a locked orientation and
     * stores the choice in shared preferences.
     */
    public void setSelectUnitDialog() {
        selectUnitDialog = new Dialog(getActivity());
        selectUnitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        selectUnitDialog.setCancelable(true);
        selectUnitDialog.setContentView(R.layout.dialog_select_unit);


        final Button selectUnitButton1 = (Button)selectUnitDialog.findViewById(R.id.matric_button_id);
        selectUnitButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Bike.getInstance().isImperialBike()) {
                    selectUnitDialog.dismiss();
                    Bike.getInstance().setIsImperialBike(false);
                    restartActivity();
                }else {
                    // hide rather than dismiss keeps the dialog so setUnit can show it again.
                    selectUnitDialog.hide();
                }
            }
        });

        final Button selectUnitButton2 = (Button)selectUnitDialog.findViewById(R.id.imperial_button_id);
        selectUnitButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Bike.getInstance().isImperialBike()) {
                    selectUnitDialog.dismiss();
                    Bike.getInstance().setIsImperialBike(true);
                    restartActivity();
                }else {
                    selectUnitDialog.hide();
                }
            }
        });

        lockUnlockScreen = (Button)selectUnitDialog.findViewById(R.id.lock_unlock_screen_id);
        lockUnlockScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.getInstance().isLockScreen()) {
                    selectUnitDialog.dismiss();
                    // Unlocking re-enables the orientation listener and locking disables it; both
                    // write the new state under the same preference key.
                    orient.enableOrientListener(true);
                    orient.setLockScreen(false);
                    Util.getInstance().writeSharedToPreferences("lockUnlockScreenKey", false);
                }
                else {
                    selectUnitDialog.dismiss();
                    orient.enableOrientListener(false);
                    orient.setLockScreen(true);
                    Util.getInstance().writeSharedToPreferences("lockUnlockScreenKey", true);
                }
            }
        });

        Button cancelButton =(Button)selectUnitDialog.findViewById(R.id.cancel_button_id);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectUnitDialog.hide();
            }
        });
    }

    // opens dialog to select units
    public void setUnit(final View v) {
        // Nothing is shown while the activity is finishing; otherwise the lock button label is
        // refreshed to match the current state before showing.
        if (!getActivity().isFinishing()) {
            if (Util.getInstance().isLockScreen()) {
                lockUnlockScreen.setText(R.string.unlock_screen);
            }
            else {
                lockUnlockScreen.setText(R.string.lock_screen);
            }
            selectUnitDialog.show();
        }
    }

    /**
     * Releases listeners and helpers before the host restarts the page with the new unit setting.
     */
    private void restartActivity() {
        releaseObjects();
        listener.restartActivity();

    }

    // init values for the gauges.  Done only once on load.
    public void initViewSensorPage() {


        // Angle of the screen diagonal: with a 1080 by 1920 area atan(1080 / 1920) is about 29.4
        // degrees, so the top-left, top-right, bottom-left and bottom-right feedback rings get
        // -29.4, 29.4, 209.4 and 150.6.
        double angle = Math.atan(getScreenWidth() / getScreenHeight()) * 180 / Math.PI;
        liveObjects.getCornerFeedbackWrapper(0).setRotation(-(float) angle);
        liveObjects.getCornerFeedbackWrapper(1).setRotation((float) angle);
        liveObjects.getCornerFeedbackWrapper(2).setRotation(180 + (float) angle);
        liveObjects.getCornerFeedbackWrapper(3).setRotation(180 - (float) angle);


        // width is the short side and smallSize the leftover long side over 2.1; for 1080 by 1880
        // that is (1880 - 1080) / 2.1, truncated to 380.
        int height = (int)getScreenHeight();
        int width = 0;
        if (getScreenWidth() > getScreenHeight()) {
            width = (int)getScreenHeight();
            smallSize = (int)((getScreenWidth() - width ) / 2.1);
        }else {
            width = (int)getScreenWidth();
            smallSize = (int)((getScreenHeight() - width ) / 2.1);
        }

        // Top margin for the gauge description, two sevenths of the height: 1880 * 2 / 7 is 537 in
        // integer arithmetic.
        int tempHeight = height * 2 / 7;
        RelativeLayout.LayoutParams paramsText = new RelativeLayout.LayoutParams(-1, -1);
        paramsText.setMargins(0,tempHeight,0,0);

        // Text sizes come from TextSetup.adjustSize fitted to a square 60% of the short side; the
        // transition value is sized from the main value's paint, so both read the same during a
        // swap.
        liveObjects.getCenterGaugeValue().setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) new TextSetup().adjustSize(liveObjects.getCenterGaugeValue().getPaint(), 7, (int) (width * 0.6), (int) (width * 0.6)).getTextSize());
        liveObjects.getCenterGaugeTransitionValue().setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) new TextSetup().adjustSize(liveObjects.getCenterGaugeValue().getPaint(), 7, (int) (width * 0.6), (int) (width * 0.6)).getTextSize());
        liveObjects.getCenterGaugeTopValue().setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) new TextSetup().adjustSize(liveObjects.getCenterGaugeTopValue().getPaint(), 7, (int) (width * 0.6), (int) (width * 0.6)).getTextSize());
        liveObjects.getMenuCenterSelectDescriptionWrapper().setLayoutParams(paramsText);
        liveObjects.getMenuCenterSelectDescription().setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)new TextSetup().adjustSize(liveObjects.getMenuCenterSelectDescription().getPaint(),7, smallSize*2/4, smallSize*2/4).getTextSize());

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The value and its transition copy share
        // this one params object, both starting half the height down.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1,-2);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.setMargins(0,(height/2),0,0);
        liveObjects.getCenterGaugeValue().setLayoutParams(params);
        liveObjects.getCenterGaugeTransitionValue().setLayoutParams(params);

        // Corner values are fitted to the smallSize box and every corner highlight starts
        // transparent.
        for (int i = 0; i < liveObjects.getCornerViewSize(); i++) {

            liveObjects.getCornerValue(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) new TextSetup().adjustSize(liveObjects.getCornerValue(i).getPaint(), 5, smallSize, smallSize).getTextSize());
            liveObjects.getCornerFeedbackWrapper(i).setAlpha(0);
        }

        // A fresh params object, so placing the top value a quarter of the height down leaves the
        // main value where it is.
        params = new RelativeLayout.LayoutParams(-1,-2);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.setMargins(0,(height/2)/2,0,0);
        liveObjects.getCenterGaugeTopValue().setLayoutParams(params);

        showMainDial();

    }

    public void setListeners() {
        setMiniDialListeners();
        setOnTouchListener();
        setOnClickListener();
        setGlobalLayoutListener();
    }


    public void setMiniDialListeners() {

        for (int i = 0; i < liveObjects.getCornerViewSize(); i++) {
            // A corner click opens the ring for that corner. The position is stored before
            // start_click_trigger because rotateWheel_selected reads it; the corner's highlight is
            // then shown and recorded as the active feedback.
            liveObjects.getCornerContent(i).setOnClickListener(new cornerOnClickListener(i) {

                @Override
                public void onClick(View view) {
                    firstclick = false;
                    setClicked(index);
                    start_click_trigger();
                    liveObjects.getCornerFeedbackWrapper(index).setAlpha(1);
                    liveObjects.setActiveFeedback(index);
                }
            });
        }

    }

    /**
     * Carries a corner index into the anonymous subclasses in setMiniDialListeners, which override
     * onClick.
     */
    private class cornerOnClickListener implements View.OnClickListener {

        int index;

        public cornerOnClickListener(int i) {
            index = i;
        }

        @Override
        public void onClick(View v) {
        }
    }


    /**
     * Touch counterpart that keeps a corner index; returning false leaves each event to the view's
     * other handlers.
     */
    private class cornerOnTouchListener implements View.OnTouchListener {

        int index;

        public cornerOnTouchListener(int i) {
            index = i;
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            return false;
        }
    }


    public void setOnClickListener() {
        liveObjects.getMenuWheel().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A click counts only when the last touch was in the box around the screen centre
                // and, per getAngle, within a tenth of the ring side from the ring centre; on a
                // 1080 ring that is 108 pixels each way. tempx and tempy stay zero while the ring
                // is closed, because getAngle only runs on ring touches and end_click_trigger
                // clears them.
                if (getWheelXLocation() > WheelMinWidth && getWheelXLocation() < WheelMaxWidth && getWheelYLocation() > WheelMinHeight && getWheelYLocation() < WheelMaxHeight) {

                    if (Math.abs(tempx) < width / 10 && Math.abs(tempy) < height / 10) {
                        // With the wheel visible and firstclick false this tap closes the ring;
                        // otherwise it opens the ring for the center gauge at position 4.
                        if (liveObjects.getMenuWheel().getAlpha() != 0 && !firstclick) {
                            firstclick = true;
                            end_click_trigger();
                        } else {
                            firstclick = false;
                            setClicked(4);
                            start_click_trigger();
                            liveObjects.getMenuCenterFeedbackWrapper().setAlpha(1);
                            liveObjects.setActiveFeedback(4);
                        }
                    }

                }

            }
        });
    }

    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
    /**
     * Registers a layout callback that runs the one-time ring setup once the wheel view has a
     * measured size; later layouts find the sizes non-zero and skip it. It stays attached until
     * releaseObjects removes it.
     */
    public void setGlobalLayoutListener() {
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {


                // Example: a wheel view 1080 wide and 1400 tall gives wheelHeight 1400, wheelWidth
                // 1080, and width and height both 1080.
                if (wheelHeight == 0 || wheelWidth == 0) {
                    wheelHeight = Math.max(liveObjects.getMenuWheel().getHeight(), liveObjects.getMenuWheel().getWidth());
                    wheelWidth = Math.min(liveObjects.getMenuWheel().getHeight(), liveObjects.getMenuWheel().getWidth());

                    width = wheelWidth;
                    height = wheelHeight;

                    // Because wheelHeight holds the larger side, only the second branch can apply,
                    // trimming height to the smaller side.
                    if (wheelWidth > wheelHeight)
                        width = wheelHeight;
                    else if (wheelHeight > wheelWidth)
                        height = wheelWidth;

                    // width and height must be set first, since create_wheel_images sizes the ring
                    // bitmap from them; GaugeViews is then initialised and the slot reapplied.
                    create_wheel_images();
                    gaugeview.init_gauge_view();
                    setMenuSelect(selected_wheel);
                }
            }

        };
        liveObjects.getMenuWheel().getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

    }

    //get a horizontal x on the screen for dragging minidials
    private void setWheelXLocation(double wheelx_pos){
        this.wheelx_pos = wheelx_pos;
    }
    private double getWheelXLocation(){
        return wheelx_pos;
    }

    //get a vertical y on the screen for dragging minidials
    private void setWheelYLocation(double wheely_pos){
        this.wheely_pos = wheely_pos;
    }
    private double getWheelYLocation(){
        return wheely_pos;
    }

    /**
     * Touch categories returned by determine_screen_position: the area of the touch combined with
     * its action, MENUITEMS for any touch while the ring is open, and NONE for touches it doesn't
     * classify.
     */
    public enum centerloc {
        GAUGE_INNER_WHEEL_DOWN,
        GAUGE_INNER_WHEEL_MOVE,
        GAUGE_INNER_WHEEL_UP,
        GAUGE_OUTTER_WHEEL_DOWN,
        GAUGE_OUTTER_WHEEL_MOVE,
        GAUGE_OUTTER_WHEEL_UP,
        GAUGE_OUTSIDE_WHEEL_DOWN,
        GAUGE_OUTSIDE_WHEEL_MOVE,
        GAUGE_OUTSIDE_WHEEL_UP,
        MENUITEMS_DOWN,
        MENUITEMS_MOVE,
        MENUITEMS_UP,
        NONE
    }

    // listener for the rotary ring
    public void setOnTouchListener() {
        liveObjects.getMenuWheel().setOnTouchListener(new View.OnTouchListener() {

            // Angle of the previous drag event, kept in the listener between events so each move
            // turns the ring by the change since the last one.
            double startAngle = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // sets x and y values of the location on the screen for the user's finger
                setWheelXLocation((double)event.getX());
                setWheelYLocation((double)event.getY());

                // The floating dial's own params; the cases adjust its margins and they are
                // applied after the switch only while the ring is closed.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) liveObjects.getCornerFloatView().getLayoutParams();
                centerloc state = determine_screen_position(event);


                switch (state) {
                    case GAUGE_INNER_WHEEL_DOWN:
                        centerflag = true;
                        break;
                    case GAUGE_INNER_WHEEL_MOVE:

                        // Centres the floating dial on the finger: with miniDialHeight 400 and a
                        // touch at (500, 700) the margins become 300 and 500.
                        params.leftMargin = (int)(getWheelXLocation() - miniDialHeight/2);
                        params.topMargin = (int) (getWheelYLocation() - miniDialHeight/2);
                        break;

                    case GAUGE_INNER_WHEEL_UP:
                        // Lifting in the centre area hides both the transition gauge and the
                        // floating dial.
                        liveObjects.getCenterGaugeTransitionView().setAlpha(0);
                        liveObjects.getCornerFloatView().setAlpha(0);
                        break;
                    case GAUGE_OUTTER_WHEEL_MOVE:

                        params.leftMargin = (int)(getWheelXLocation() - miniDialHeight/2);
                        params.topMargin = (int) (getWheelYLocation() - miniDialHeight/2);

                        break;
                    case GAUGE_OUTTER_WHEEL_UP:
                        liveObjects.getCornerFloatView().setAlpha(0);
                        break;
                    case GAUGE_OUTSIDE_WHEEL_MOVE:
                        params.leftMargin = (int) (getWheelXLocation() - miniDialHeight/2);
                        params.topMargin = (int) (getWheelYLocation() - miniDialHeight/2);
                        break;
                    case GAUGE_OUTSIDE_WHEEL_UP:

                        break;
                    case MENUITEMS_DOWN:
                        // Records the press angle from raw screen coordinates; getAngle also
                        // refreshes tempx and tempy, which the click listener checks when the same
                        // tap ends.
                        double x, y;
                        x = event.getRawX();
                        y = event.getRawY();
                        startAngle = getAngle(x, y);
                        longclickangle = startAngle;
                        break;
                    case MENUITEMS_MOVE:

                        // The alpha test makes this run once per drag: the first move hides the
                        // centre selection and the active position's highlight until the release
                        // restores them.
                        if (liveObjects.getMenuCenterSelectWrapper().getAlpha() != 0) {
                            liveObjects.getMenuCenterSelectWrapper().setAlpha(0);
                            if(liveObjects.getActiveFeedback() == 4){
                                liveObjects.getMenuCenterFeedbackWrapper().setAlpha(0);
                            }else{
                                liveObjects.getCornerFeedbackWrapper(liveObjects.getActiveFeedback()).setAlpha(0);
                            }

                        }

                        double newAngle = getAngle(event.getRawX(), event.getRawY());

                        // getAngle grows counterclockwise, while a positive postRotate turns the
                        // image clockwise on screen, so startAngle - newAngle makes the ring
                        // follow the finger: moving from 90 to 80 degrees turns it 10 degrees
                        // clockwise.
                        rotateWheel((float) (startAngle - newAngle));

                        startAngle = newAngle;
                        motionangle = newAngle;
                        break;
                    case MENUITEMS_UP:
                        // On release total_rotation is first brought into 0 to 360.
                        longclickangle = motionangle;
                        total_rotation = total_rotation % 360;
                        if (total_rotation < 0)
                            total_rotation = total_rotation + 360;

                        // The whole slots turned move top back modulo divcount and only the
                        // remainder is kept. With 21 slots (divangle ≈ 17.14), top 1 and
                        // total_rotation 48.57 after a 40 degree drag, increment is 2, top becomes
                        // (1 + 21 - 2) % 21 = 20 and the remainder is 14.29.
                        int increment = (int) (total_rotation / divangle);
                        top = (top + divcount - increment) % divcount;
                        total_rotation = total_rotation % divangle;

                        // Continuing the example, snapval is 8.57 - 14.29 = -5.71, turning the
                        // ring back so the remainder is exactly half a slot again.
                        if (snapFlag) {
                            double snapval = (divangle / 2) - total_rotation;
                            rotateWheel((float) (snapval));
                            total_rotation = divangle / 2;
                        }

                        // The slot is top - 1, with top 0 wrapping to the last slot, so top 20
                        // selects slot 19. It is stored for the position being edited, which needs
                        // getClicked to be 0 to 4.
                        if (top == 0) {
                            selected_wheel = divcount - 1;
                            setMenuSelect(selected_wheel);
                            setSelectedGauge(getClicked(), selected_wheel);
                        } else {
                            selected_wheel = top - 1;
                            setMenuSelect(selected_wheel);
                            setSelectedGauge(getClicked(), selected_wheel);
                        }
                        // GaugeViews is told which position changed and its new slot.
                        gaugeview.update_gauge_view(getClicked(), getMenuSelect());

                        liveObjects.getMenuCenterSelectWrapper().setAlpha(1f);
                        if(liveObjects.getActiveFeedback() == 4){
                            liveObjects.getMenuCenterFeedbackWrapper().setAlpha(1f);
                        }else{
                            liveObjects.getCornerFeedbackWrapper(liveObjects.getActiveFeedback()).setAlpha(1);
                        }

                        break;
                }

                // The floating dial only moves while the ring is closed. getLayoutParams returns
                // the view's own params object, so the right and bottom margins written after
                // setLayoutParams stay on that object for later layouts.
                if(!isMenuActive()) {
                    liveObjects.getCornerFloatView().setLayoutParams(params);
                    params.rightMargin = 250;
                    params.bottomMargin = 250;
                    liveObjects.getCornerFloatView().invalidate();
                }

                // Returning false leaves the event unconsumed, so the wheel's click listener still
                // receives the tap.
                return false;
            }

        });

    }


    /**
     * With the ring closed and no corner drag, a touch in the centre box or outside the ring
     * square is INNER when inside the _center square and OUTSIDE otherwise; the rest of the ring
     * square is OUTTER. For a 1080 by 1800 screen and a 1080 ring, (540, 900) is INNER, (100, 400)
     * OUTTER and (540, 1600) OUTSIDE. Other actions, and touches during a corner drag, give NONE.
     */
    private centerloc determine_screen_position(MotionEvent event) {

        // determine where the finger is at the current time based on x and y coordinates

        if (!isMenuActive() && !motionactive) {

            if ((getWheelXLocation() > WheelMinWidth && getWheelXLocation() < WheelMaxWidth && getWheelYLocation() > WheelMinHeight && getWheelYLocation() < WheelMaxHeight) || !(getWheelXLocation() > ScreenWidth / 2.0 - width / 2.0) || !(getWheelXLocation() < ScreenWidth / 2.0 + width / 2.0) || !(getWheelYLocation() > ScreenHeight / 2.0 - height / 2.0) || !(getWheelYLocation() < ScreenHeight / 2.0 + height / 2.0)) {
                if (getWheelXLocation() > WheelMinWidth_center && getWheelXLocation() < WheelMaxWidth_center && getWheelYLocation() > WheelMinHeight_center && getWheelYLocation() < WheelMaxHeight_center) {
                    switch (event.getAction())
                    {
                        case MotionEvent.ACTION_DOWN: {return centerloc.GAUGE_INNER_WHEEL_DOWN;}
                        case MotionEvent.ACTION_UP: {return centerloc.GAUGE_INNER_WHEEL_UP;}
                        case MotionEvent.ACTION_MOVE:{return centerloc.GAUGE_INNER_WHEEL_MOVE;}
                    }
                }   else {
                    switch (event.getAction())
                    {
                        case MotionEvent.ACTION_DOWN: {return centerloc.GAUGE_OUTSIDE_WHEEL_DOWN;}
                        case MotionEvent.ACTION_UP: {return centerloc.GAUGE_OUTSIDE_WHEEL_UP;}
                        case MotionEvent.ACTION_MOVE:{return centerloc.GAUGE_OUTSIDE_WHEEL_MOVE;}
                    }
                }
            }   else {
                    switch (event.getAction())
                    {
                        case MotionEvent.ACTION_DOWN: {return centerloc.GAUGE_OUTTER_WHEEL_DOWN;}
                        case MotionEvent.ACTION_UP: {return centerloc.GAUGE_OUTTER_WHEEL_UP;}
                        case MotionEvent.ACTION_MOVE:{return centerloc.GAUGE_OUTTER_WHEEL_MOVE;}
                    }
            }
        } else if (isMenuActive()){
            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN: {return centerloc.MENUITEMS_DOWN;}
                case MotionEvent.ACTION_UP: {return centerloc.MENUITEMS_UP;}
                case MotionEvent.ACTION_MOVE:{return centerloc.MENUITEMS_MOVE;}
            }
        }

        return centerloc.NONE;
    }

    // Closes the rotary ring and restores the main dial
    private boolean end_click_trigger() {
        // For the first corner gauge, ignore the release when the ring moved more than 10 degrees
        if(getClicked() == 0) {
            // Example: a press at 95 degrees and a last drag angle of 80 differ by 15, so the
            // method returns early and the ring stays open.
            if (longclickangle > motionangle) {
                if (longclickangle - motionangle > 10)
                    return false;
            } else if (longclickangle < motionangle) {
                if (motionangle - longclickangle > 10)
                    return false;
            }
        }

        // Clearing tempx and tempy lets the next tap on the closed ring pass the click gate.
        tempx = tempy = 0;
        setClicked(-1);
        hideRotaryWheel();

        for(int i = 0; i < liveObjects.getCornerViewSize(); i++){

            liveObjects.getCornerFeedbackWrapper(i).setAlpha(0);
        }

        // Restores the center dial and paging, then saves through GaugeViews.save_gauge_views; the
        // method returns false on every path.
        showMainDial2();

        gaugeview.save_gauge_views();
        return false;
    }

    // Opens the rotary ring for the clicked gauge
    private boolean start_click_trigger() {

        //reset the selected view
        for(int i = 0; i < liveObjects.getCornerViewSize(); i++){
            liveObjects.getCornerFeedbackWrapper(i).setAlpha(0);
        }

        //hide the center view
        liveObjects.getMenuCenterFeedbackWrapper().setAlpha(0);
        liveObjects.getCornerFloatView().setAlpha(0);

        // Moving from one position to another while the ring is already open keeps it visible and
        // only turns it.
        if(isMenuActive()==false){
            showRotaryWheel();
        }


        // Must follow setClicked, since it reads the position to decide which slot to turn to.
        rotateWheel_selected();

        return false;
    }

    /**
     * Angle in degrees of a touch around the ring centre, counterclockwise from the right with
     * screen y flipped, in 0 to 360. On a 1080 by 1400 wheel, (540, 200) gives dx 0 and dy 500, so
     * 90; (40, 700) gives 180. Touches beyond half the ring side on either axis, or within a tenth
     * of it on both, return 0. It also records tempx and tempy and resets width and height.
     */
    private double getAngle(double touchX, double touchY) {
        // calc the angle we've been rotating, return it in degrees
        double dx = touchX - (wheelWidth / 2.0d);
        double dy = wheelHeight - touchY - (wheelHeight / 2.0d);

        int pass = getQuadrant(dx, dy);
        tempx = Math.abs(dx);
        tempy = Math.abs(dy);

        width = wheelWidth;
        height = wheelHeight;

        if (wheelWidth > wheelHeight)
            width = wheelHeight;
        else if (wheelHeight > wheelWidth)
            height = wheelWidth;


        double x = 0;
        double y = 0;
        if (tempy > height / 2.0d || tempx > width / 2.0d || (tempy < height / 10 && tempx < width / 10)) {
            pass = 0;
        }

        switch (pass) {
            case 0:
                return x; // outside
            case 1:
                // asin of dy over the distance only spans -90 to 90; the other cases mirror or
                // shift it, so with asin -45 quadrant 3 yields 225 and quadrant 4 yields 315.
                x = Math.asin(dy / Math.hypot(dx, dy)) * 180 / Math.PI;  // Quadrant 1
                return x;

            case 2:
                y = 180 - (Math.asin(dy / Math.hypot(dx, dy)) * 180 / Math.PI); //Quadrant 2
                return y;

            case 3:
                y = (Math.asin(dy / Math.hypot(dx, dy)) * 180 / Math.PI) * -1 + 180; // Quadrant 3
                return y;

            case 4:
                y = 360 + (Math.asin(dy / Math.hypot(dx, dy)) * 180 / Math.PI); // Quadrant 4
                return y;
        }
        return 0;
    }

    // UI element of rotating the wheel
    private void rotateWheel(float angle) {
        // Pivots on the wheel view centre and post-multiplies onto the existing matrix, so it
        // composes with the centring translation and earlier turns; total_rotation keeps the
        // running sum that the release step reads.
        matrix.postRotate(angle, wheelWidth / 2, wheelHeight / 2);
        liveObjects.getMenuWheel().setImageMatrix(matrix);
        total_rotation += angle;
    }

    // Rotates the ring to the gauge currently assigned to the clicked position
    private void rotateWheel_selected() {

        // Example: ring at slot 3 and target slot 8 with divangle 17.14 gives (3 - 8) * 17.14 =
        // -85.7, a counterclockwise turn of five slots. The target becomes the selection and
        // GaugeViews is updated; getClicked must be 0 to 4 here.
        int selected_gauge = getSelectedGauge(getClicked());
        float angle = (this.selected_wheel - selected_gauge) * divangle;
        matrix.postRotate(angle, wheelWidth / 2, wheelHeight / 2);
        liveObjects.getMenuWheel().setImageMatrix(matrix);

        total_rotation +=angle;
        selected_wheel = selected_gauge;
        setMenuSelect(selected_wheel);
        gaugeview.update_gauge_view(getClicked(), getMenuSelect());

    }

    /**
     * Drag handler for a corner dial: down starts the drag and fills the floating dial through
     * update_gauge_view with 5 as the position, move follows the raw finger position, up ends the
     * drag. An up inside the ring square plays a grow animation on the transition gauge and, when
     * it ends, swaps the corner's and the center's gauges. Nothing runs while the ring is open.
     */
    private void outgauge_to_centergauge(int position, MotionEvent event) {


        if (!isMenuActive() && (!motionactive || activegauge == position)) {


            double x = event.getRawX();
            double y = event.getRawY();

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) liveObjects.getCornerFloatView().getLayoutParams();

            // Down marks this position as the one being dragged, so events for other positions are
            // ignored until the up.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                motionactive = true;
                activegauge = position;
                params.leftMargin = (int)(x - miniDialHeight/2);
                params.topMargin = (int)(y - miniDialHeight/2);


                gaugeview.update_gauge_view(5, getSelectedGauge(position));
                liveObjects.getCornerFeedbackWrapper(position).setAlpha(1);
                liveObjects.getCornerFloatView().setAlpha(0.9f);

            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                params.leftMargin = (int)(x - miniDialHeight/2);
                params.topMargin = (int)(y - miniDialHeight/2);

            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                motionactive = false;
                liveObjects.getCornerFloatView().setAlpha(0);

                if (!isMenuActive()) {
                    for (int i = 0; i < liveObjects.getCornerViewSize(); i++) {

                        liveObjects.getCornerFeedbackWrapper(i).setAlpha(0);
                    }
                }
            }

            params.rightMargin = 250;
            params.bottomMargin = 250;
            liveObjects.getCornerFloatView().setLayoutParams(params);
            liveObjects.getCornerFloatView().invalidate();

            // The drop counts only on an up event inside the _center square in raw coordinates,
            // and not while disableFlag2 marks a swap being set up.
            if (event.getRawX() > WheelMinWidth_center && event.getRawX() < WheelMaxWidth_center && event.getRawY() > WheelMinHeight_center && event.getRawY() < WheelMaxHeight_center && event.getAction() == MotionEvent.ACTION_UP && !disableFlag2) {

                // The transition gauge takes the center gauge's layout params so it appears over
                // it.
                liveObjects.getCenterGaugeTransitionItems().setLayoutParams(liveObjects.getCenterGaugeItems().getLayoutParams());

                disableFlag2 = true;
                AnimationSet trans = new AnimationSet(true);


                // Pivot type 1 is RELATIVE_TO_SELF with pivots 0.5, so the transition gauge grows
                // from its own centre from nothing to full size over one second, and fillAfter
                // holds the end state.
                Animation scale = new ScaleAnimation(0, 1, 0, 1, 1, 0.5f, 1, 0.5f);
                scale.setDuration(1000);

                scale.setFillEnabled(true);
                scale.setFillAfter(true);

                trans.addAnimation(scale);

                liveObjects.getCenterGaugeTransitionItems().setAlpha(1);

                liveObjects.getCenterGaugeTransitionItems().startAnimation(trans);

                scale.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation p1) {
                        disableFlag2 = false;

                        if (isMenuActive()==true) {
                            liveObjects.getMenuCenterFeedbackWrapper().setAlpha(1);
                        }
                        // At the start the transition gauge is filled with the dropped gauge,
                        // using 6 as the position.
                        gaugeview.update_gauge_view(6, getSelectedGauge(position));
                    }

                    @Override
                    public void onAnimationEnd(Animation p1) {
                        disableFlag2 = false;

                        if (isMenuActive()==true) {

                            for(int i = 0; i < liveObjects.getCornerViewSize(); i++){
                                liveObjects.getCornerFeedbackWrapper(i).setAlpha(0);
                            }
                            liveObjects.getMenuCenterFeedbackWrapper().setAlpha(1);
                        }

                        // Swap example: with the defaults {8, 1, 2, 9, 7} and position 2 dropped,
                        // temp is 7, run is 2 and the array becomes {8, 1, 7, 9, 2}.
                        int temp = getSelectedGauge(4);
                        int run = getSelectedGauge(position);
                        setSelectedGauge(4, run);
                        setSelectedGauge(position, temp);


                        // Each changed position is refreshed through setClicked and setMenuSelect;
                        // afterwards getClicked still returns the dropped position.
                        setClicked(4);
                        setMenuSelect(run);
                        gaugeview.update_gauge_view(getClicked(), getMenuSelect());

                        setClicked(position);
                        setMenuSelect(temp);
                        gaugeview.update_gauge_view(getClicked(), getMenuSelect());

                        AnimationSet trans = new AnimationSet(true);
                        // The transition gauge then fades out after 100 ms over 800 ms and ends
                        // transparent; the swap is saved right away, without waiting for the fade.
                        AlphaAnimation fade = new AlphaAnimation(1, 0);
                        fade.setStartOffset(100);
                        fade.setDuration(800);

                        trans.addAnimation(fade);

                        liveObjects.getCenterGaugeTransitionItems().startAnimation(trans);
                        fade.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation p1) {

                            }

                            @Override
                            public void onAnimationEnd(Animation p1) {
                                liveObjects.getCenterGaugeTransitionItems().setAlpha(0);
                            }

                            @Override
                            public void onAnimationRepeat(Animation p1) {
                            }
                        });
                        gaugeview.save_gauge_views();
                    }

                    @Override
                    public void onAnimationRepeat(Animation p1) {
                    }
                });
            }
        }
    }

    /**
     * The ring counts as open whenever its item layer has any alpha; showRotaryWheel sets it to 1,
     * and hideRotaryWheel and showMainDial set it to 0.
     */
    public boolean isMenuActive(){

        return !(liveObjects.getMenuItems().getAlpha()==0);
    }

    /**
     * Points on an axis go to the quadrant on the non-negative side: (0, -5) is 4, (-5, 0) is 2
     * and (0, 0) is 1.
     */
    private int getQuadrant(double dx, double dy) {
        if (dx >= 0)
            return dy >= 0 ? 1 : 4;
        else
            return dy >= 0 ? 2 : 3;
    }

    /**
     * Refreshes positions 0 to 4 in order: scales each raw reading to a value, computes derived
     * gauges from several readings, turns the value into a 0 to 180 needle angle and a formatted
     * string, and writes text, tint and reset button state. The center comes last, so it decides
     * needle visibility and the single reset button.
     */
    public void update_gauge_values() {

        for (i = 0; i < 5; i++) {
            // Each position's ring slot is mapped through Constants to a sensor position, whose
            // raw reading comes from Bike.
            int wheelIndex = Constants.getGauge(getSelectedGauge(i)).getWheelIndex();
            pos = Bike.getInstance().getSensor(wheelIndex);
            // Limits are read with the inverted AFR flag as the second argument, so they follow
            // the AFR or lambda choice.
            vMin = Constants.getGauge(getSelectedGauge(i), !displayWidebandAFR).getSensorMin();
            vMax = Constants.getGauge(getSelectedGauge(i), !displayWidebandAFR).getSensorMax();
            gMin = Constants.getGauge(getSelectedGauge(i), !displayWidebandAFR).getGaugeMin();
            gMax = Constants.getGauge(getSelectedGauge(i), !displayWidebandAFR).getGaugeMax();

            // Start with interpolation between min and max sensor value
            guageValue = (double) pos * ((vMax - vMin) / 255.0d) + vMin;


            //if gauge is RPM overwrite gauge value with packet value
            if (wheelIndex == Constants.sensor.GAUGE_RPM.getPosition()) {
                // RPM is shown as the raw reading, unscaled.
                guageValue = pos;
            }

            // These gauges are computed from several readings, so the shared inputs are prepared
            // once here for any of them.
            if(wheelIndex == Constants.sensor.GAUGE_MPG.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_HP.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_D_AFR.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_TORQUE.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_INJECTORDUTYCYCLE_FRONT.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_INJECTORDUTYCYCLE_REAR.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_TARGET_AFR.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_O2_VOLTAGE_FRONT.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_O2_VOLTAGE_REAR.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_ODOMETER.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_R_AFR.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_F_AFR.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_HEATER_STATUS.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_AVGMPG.getPosition() ){

                double sensorRPM = Bike.getInstance().getSensor(Constants.sensor.GAUGE_RPM.getPosition());
                double sensorMPS = Bike.getInstance().getSensor(Constants.sensor.GAUGE_MPH.getPosition()) * 158.45 / 255; // speed scaled from the 0-255 sensor range
                // Channels 28 and 30 are read raw here and again in the pulse width formatting
                // further down.
                double sensorINJF = Bike.getInstance().getSensor(28);
                double sensorINJR = Bike.getInstance().getSensor(30);

                double injFSec;
                double injRSec;

                if (Bike.getInstance().isJ1850()) {
                    // The J1850 factor turns a reading of 100 into 12.8; in the other case a
                    // reading of 32768 becomes about 131.07.
                    injFSec = sensorINJF * 0.128; // range is 0 - 32.64ms
                    injRSec = sensorINJR * 0.128; // range is 0 - 32.64ms
                }else {
                    injFSec = sensorINJF * 262.14 / 65535; // range is 0 - 262ms
                    injRSec = sensorINJR * 262.14 / 65535; // range is 0 - 262ms
                }

                double injectorSize = Bike.getInstance().getInjectorSize();
                // afr runs from 0.616 for a reading of 0 to 1.063 for 255; afr2 is the J1850
                // reading over ten, or afr times 14.7 otherwise, for example 0.616 * 14.7 ≈ 9.06.
                double afr = Bike.getInstance().getSensor(Constants.sensor.GAUGE_D_AFR.getPosition()) * 0.44699999999999995 / 255 + 0.616;
                double afr2;
                if(Bike.getInstance().isJ1850()){
                    afr2 = (Bike.getInstance().getSensor(Constants.sensor.GAUGE_D_AFR.getPosition())/10.0);
                }else{
                    afr2 = afr * 14.7;
                }


                if(wheelIndex == Constants.sensor.GAUGE_F_AFR.getPosition()){

                    // A wideband reading of 1000 gives 14.7 in AFR mode and 1.0 in lambda mode,
                    // since the lambda value works out to the reading over 1000.
                    widebandAfrFront = (Bike.getInstance().getSensor(Constants.sensor.GAUGE_F_AFR.getPosition()) * 14.7) / 1000;
                    widebandLamdaFront = widebandAfrFront / 14.7;
                    if (displayWidebandAFR)
                        guageValue = widebandAfrFront;
                    else
                        guageValue = widebandLamdaFront;
                }
                if(wheelIndex == Constants.sensor.GAUGE_R_AFR.getPosition()){

                    widebandAfrRear = (Bike.getInstance().getSensor(Constants.sensor.GAUGE_R_AFR.getPosition()) * 14.7) / 1000;
                    widebandLamdaRear = widebandAfrRear / 14.7;

                    if (displayWidebandAFR)
                        guageValue = widebandAfrRear;
                    else
                        guageValue = widebandLamdaRear;
                }

                if(wheelIndex==Constants.sensor.GAUGE_HEATER_STATUS.getPosition()){
                    // Heater status is the reading minus 223, so 224 becomes 1; it is turned into
                    // text by Util.getHeaterStatus after formatting, which needs the formatted
                    // string to parse as an integer.
                    guageValue = Bike.getInstance().getSensor(Constants.sensor.GAUGE_HEATER_STATUS.getPosition()) - 223;
                }

                if(wheelIndex==Constants.sensor.GAUGE_D_AFR.getPosition()){
                    guageValue = afr;
                }

                if(wheelIndex == Constants.sensor.GAUGE_MPG.getPosition()) {

                    if(AppState.getInstance().inDemoMode()){
                        guageValue = Bike.getInstance().getSensor(wheelIndex);
                    }else {

                        // Live economy from speed, RPM, injector size and both pulse widths. With
                        // RPM 0 the division yields Infinity, clamped to 99.9 below, or NaN when
                        // the numerator is also 0, which becomes vMin. Demo mode skips the
                        // formula, the metric conversion and the clamp.
                        guageValue = 2 * (sensorMPS) * 60 * 6.08 * 1000 / (sensorRPM * injectorSize * 1.1744 * 7.94 * (injFSec + injRSec));

                        if(!Bike.getInstance().useImperialUnits()) {
                            guageValue = guageValue * 0.425143707; // this converts from MPG to KM/L
                        }

                        if (guageValue > 99.9){
                            guageValue = 99.9;
                        }else if (guageValue < vMin || Double.isNaN(guageValue)){
                            guageValue = vMin;
                        }
                    }
                }

                if(wheelIndex == Constants.sensor.GAUGE_HP.getPosition()) {
                    // HP = (cc [7.94] * InjSize * ( (RPM/2) * 120) * afr) / 3600 * InjULoad
                    if(Bike.getInstance().isJ1850()){
                        // J1850 bikes scale the same expression by a further 0.75.
                        guageValue = (7.94 * injectorSize * (sensorRPM / 2) * 120.0d * afr) / 3600.0d * ((injFSec + injRSec) / 1000) * 0.75;
                    }else{
                        guageValue = (7.94 * injectorSize * (sensorRPM / 2) * 120.0d * afr) / 3600.0d * ((injFSec + injRSec) / 1000);
                    }

                    if(!Bike.getInstance().useImperialUnits()) {
                        guageValue = guageValue * 0.746; // this converts to KW
                    }
                }

                if(wheelIndex == Constants.sensor.GAUGE_TORQUE.getPosition()) {
                    if(AppState.getInstance().inDemoMode()){
                        guageValue = Bike.getInstance().getSensor(wheelIndex);
                    }else {
                        guageValue = ((injFSec + injRSec) / 1000) * ((7.94 * injectorSize * 2626.0 * 120.0d * afr) / 3600.0d);

                        if(!Bike.getInstance().useImperialUnits()) {
                            guageValue = guageValue * 1.3558; // convert to NM
                        }
                    }
                }

                if(wheelIndex == Constants.sensor.GAUGE_AVGMPG.getPosition()) {
                    if(AppState.getInstance().inDemoMode()){
                        guageValue = Bike.getInstance().getSensor(wheelIndex);
                    }else {
                        int startOdo = Bike.getInstance().getSensor(Constants.sensor.GAUGE_START_ODO.getPosition());
                        double RPM_avg = Bike.getInstance().getSensor(Constants.sensor.GAUGE_F_PWMRPM.getPosition()) + Bike.getInstance().getSensor(Constants.sensor.GAUGE_R_PWMRPM.getPosition());
                        // Average economy from the odometer change since the start reading,
                        // divided by a fuel term built from both PWM RPM readings, then from
                        // meters to miles. Unlike live MPG, the metric conversion and the clamp
                        // below also apply in demo mode; a zero fuel term gives Infinity or NaN,
                        // clamped as for live MPG.
                        double injUwait = RPM_avg * 0.00010666666666666667 * injectorSize * 1.1744/2835.0;
                        double odoDeltaKMhr = (Bike.getInstance().getSensor(Constants.sensor.GAUGE_ODOMETER.getPosition()) - startOdo) / injUwait;
                        guageValue = odoDeltaKMhr / 1609.34;
                    }

                    if(!Bike.getInstance().useImperialUnits()) {
                        guageValue = guageValue * 0.425143707; // this converts from MPG to KM/L
                    }

                    if (guageValue > 99.9){
                        guageValue = 99.9;
                    }else if (guageValue < vMin || Double.isNaN(guageValue)){
                        guageValue = vMin;
                    }

                }
                // Odometer
                if(wheelIndex==Constants.sensor.GAUGE_ODOMETER.getPosition()){

                    // In demo mode each pass adds 50 to the stored odometer reading, so the demo
                    // odometer keeps climbing while values refresh.
                    if(AppState.getInstance().inDemoMode()) {
                        Bike.getInstance().setSensor(Constants.sensor.GAUGE_ODOMETER.getPosition(),
                                Bike.getInstance().getSensor(Constants.sensor.GAUGE_ODOMETER.getPosition()) + 50);
                    }

                    // A host value at or below zero means no trip start; the current reading is
                    // used locally but not handed back, so the trip reads 0 until the host stores
                    // a start. Example: reading 25000 and start 20000 give 25.0 km and trip 5.0 km
                    // metric, or about 15.53 mi and 3.11 mi imperial.
                    tripOdometerStartValue = listener.getTripOdometerStartValue();
                    guageValue = Bike.getInstance().getSensor(Constants.sensor.GAUGE_ODOMETER.getPosition());

                    // tripOdometerStartValue is set to current guage value when not yet set
                    if (tripOdometerStartValue <= 0)
                        tripOdometerStartValue = guageValue;

                    // tripOdometer is recalculated and updated from current guage value
                    tripOdometer = guageValue - tripOdometerStartValue;
                    if (tripOdometer < 0)
                        tripOdometer = 0;

                    if (Bike.getInstance().useImperialUnits()) {
                        guageValue = guageValue / 1609.344; // convert guageValue from meters (m) to miles (mi)
                        tripOdometer = tripOdometer / 1609.344; // convert tripOdometer from meters (m) to miles (mi)
                    } else {
                        guageValue = guageValue / 1000; // convert guageValue from meters (m) to kilometres (km)
                        tripOdometer = tripOdometer / 1000; // convert tripOdometer from meters (m) to kilometres (km)
                    }
                }

                if(wheelIndex == Constants.sensor.GAUGE_INJECTORDUTYCYCLE_FRONT.getPosition()){
                    if(AppState.getInstance().inDemoMode()){
                        guageValue = Bike.getInstance().getSensor(wheelIndex);
                    }else {
                        // Duty from pulse width and RPM: 10 at 3000 RPM gives 10 * 3000 / 1200 =
                        // 25.
                        guageValue = injFSec * sensorRPM / 1200;
                    }
                }

                if(wheelIndex == Constants.sensor.GAUGE_INJECTORDUTYCYCLE_REAR.getPosition()){
                    if(AppState.getInstance().inDemoMode()){
                        guageValue = Bike.getInstance().getSensor(wheelIndex);
                    }else {
                        guageValue = injRSec * sensorRPM / 1200;
                    }
                }

                if(wheelIndex == Constants.sensor.GAUGE_TARGET_AFR.getPosition()){
                    guageValue = afr2;
                }

                if(wheelIndex == Constants.sensor.GAUGE_O2_VOLTAGE_FRONT.getPosition()){
                    guageValue = (Bike.getInstance().getSensor(Constants.sensor.GAUGE_O2_VOLTAGE_FRONT.getPosition()) * 5.0) / 255.0;
                    // Voltage is reading * 5 / 255, so 51 gives 1.0; demo mode then replaces it
                    // with the raw reading.
                    if(AppState.getInstance().inDemoMode()){
                        guageValue = Bike.getInstance().getSensor(wheelIndex);
                    }
                }

                if(wheelIndex == Constants.sensor.GAUGE_O2_VOLTAGE_REAR.getPosition()){
                    guageValue = (Bike.getInstance().getSensor(Constants.sensor.GAUGE_O2_VOLTAGE_REAR.getPosition()) * 5.0) / 255.0;
                    if(AppState.getInstance().inDemoMode()){
                        guageValue = Bike.getInstance().getSensor(wheelIndex);
                    }
                }



            }

            // Now check the wheel range and adjust the guageValue as needed
            guageNeedlePos = ((guageValue - gMin)/(gMax-gMin)) * 180.0d;
            // bound the min and max
            if (guageValue > gMax)
                guageNeedlePos = 180.0d;
            // Needle angle is the value's share of gMin to gMax times 180, clamped to 0 and 180 by
            // these two checks; 2000 on a 0 to 8000 gauge points at 45.
            if (guageValue < gMin)
                guageNeedlePos = 0.0d;

            // Three ways to format: injector pulse widths are recomputed from channels 28 and 30,
            // the listed gauges keep their fractional value, and every other gauge is rounded to
            // the nearest multiple of its rounding step and passed as an int. Each gauge's format
            // must match the type it receives, or String.format throws.
            format = Constants.getGauge(getSelectedGauge(i)).getGaugeFormat();
            round = Constants.getGauge(getSelectedGauge(i)).getGaugeRounding();
            guageValueStr = "";

            if (wheelIndex == Constants.sensor.GAUGE_FINJPW.getPosition()) {
                guageValueStr = String.format(Locale.US, format, (Bike.getInstance().isJ1850() ? Bike.getInstance().getSensor(28) * 0.128 : Bike.getInstance().getSensor(28) * 262.14 / 65535));
            } else if (wheelIndex == Constants.sensor.GAUGE_RINJPW.getPosition()) {
                guageValueStr = String.format(Locale.US, format, (Bike.getInstance().isJ1850() ? Bike.getInstance().getSensor(30) * 0.128 : Bike.getInstance().getSensor(30) * 262.14 / 65535));
            } else if ( wheelIndex == Constants.sensor.GAUGE_D_AFR.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_R_AFR.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_F_AFR.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_BATT.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_HP.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_TORQUE.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_MPG.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_TARGET_AFR.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_INJECTORDUTYCYCLE_FRONT.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_INJECTORDUTYCYCLE_REAR.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_O2_VOLTAGE_FRONT.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_O2_VOLTAGE_REAR.getPosition() ||
                    wheelIndex == Constants.sensor.GAUGE_AVGMPG.getPosition()) {
                guageValueStr = String.format(Locale.US, format, (double)(guageValue));
            } else {
                // Rounding example: step 50 and value 1234 give floor(1259 / 50) * 50 = 1250.
                guageValueStr = String.format(Locale.US, format, (int)(Math.floor((guageValue + round/2.0d)/round)*round));
            }

            // Corner passes may set the needle visible, but only the center pass hides it; since
            // the center comes last, its gauge decides the final state, hiding the needle for gear
            // 0 and the odometer.
            if (Constants.getGauge(getSelectedGauge(i)).getWheelIndex() == Constants.sensor.GAUGE_GEAR.getPosition() && guageValue == 0 ||
                    Constants.getGauge(getSelectedGauge(i)).getWheelIndex() == Constants.sensor.GAUGE_ODOMETER.getPosition() ) {
                if (i == 4) {
                    liveObjects.getCenterGaugeNeedle().setVisibility(View.GONE);
                }
            } else {
                liveObjects.getCenterGaugeNeedle().setVisibility(View.VISIBLE);
            }

            switch (i) {
                case 0:
                case 1:
                case 2:
                case 3:
                    // Odometer and heater status pass 10 instead of 5 as adjustSize's count
                    // argument.
                    if (wheelIndex == Constants.sensor.GAUGE_ODOMETER.getPosition() || wheelIndex == Constants.sensor.GAUGE_HEATER_STATUS.getPosition())
                        liveObjects.getCornerValue(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) new TextSetup().adjustSize(liveObjects.getCornerValue(i).getPaint(), 10, smallSize, smallSize).getTextSize());
                    else
                        liveObjects.getCornerValue(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) new TextSetup().adjustSize(liveObjects.getCornerValue(i).getPaint(), 5, smallSize, smallSize).getTextSize());

                    // Wideband corners label their unit AFR or lambda to match displayWidebandAFR.
                    if (Util.getInstance().isWidebandAfr(wheelIndex)) {
                        if (displayWidebandAFR)
                            liveObjects.getCornerUnit(i).setText(R.string.afr);
                        else
                            liveObjects.getCornerUnit(i).setText(R.string.lambda);
                    }

                    if (wheelIndex == Constants.sensor.GAUGE_GEAR.getPosition() && guageValue == 0) {
                        liveObjects.getCornerValue(i).setText("");
                    }else if(wheelIndex==Constants.sensor.GAUGE_ECO.getPosition()){

                        liveObjects.getCenterGaugeValue().setText("");
                        // ECO is shown only as a tint: a formatted value of "1" colours the corner
                        // icon as on, anything else as off.
                        if (guageValueStr.equals("1")) {
                            liveObjects.getCornerGraphicsOnlyIcon(i).setColorFilter(context.getResources().getColor(R.color.eco_color_on), PorterDuff.Mode.MULTIPLY);
                        } else {
                            liveObjects.getCornerGraphicsOnlyIcon(i).setColorFilter(context.getResources().getColor(R.color.eco_color_off), PorterDuff.Mode.MULTIPLY);
                        }

                    }else if (wheelIndex == Constants.sensor.GAUGE_HEATER_STATUS.getPosition()) {
                        guageValueStr = Util.getInstance().getHeaterStatus(Integer.parseInt(guageValueStr));
                        liveObjects.getCornerValue(i).setText(guageValueStr);
                    } else {
                        liveObjects.getCornerValue(i).setText(guageValueStr);
                    }

                    // The reset button is one shared view, so these corner settings are
                    // overwritten by the center pass that follows. isAdded is checked because
                    // getResources fails on a fragment that is no longer attached.
                    if (Util.getInstance().isWidebandAfr(wheelIndex)){
                        liveObjects.getResetButton().setVisibility(View.VISIBLE);
                        liveObjects.getResetButton().setClickable(true);
                        liveObjects.getResetButton().bringToFront();
                        if (isAdded())
                            liveObjects.getResetButton().setImageDrawable(getResources().getDrawable(R.drawable.gauge_button_afr_lamda));
                    }
                    else if (wheelIndex == Constants.sensor.GAUGE_AVGMPG.getPosition() || wheelIndex == Constants.sensor.GAUGE_ODOMETER.getPosition()) {
                        liveObjects.getResetButton().setVisibility(View.VISIBLE);
                        liveObjects.getResetButton().setClickable(true);
                        liveObjects.getResetButton().bringToFront();
                        if (isAdded())
                            liveObjects.getResetButton().setImageDrawable(getResources().getDrawable(R.drawable.gauge_resetbutton_cropped));
                    } else {
                        liveObjects.getResetButton().setVisibility(View.GONE);
                        liveObjects.getResetButton().setClickable(false);
                    }
                    break;
                case 4:
                    // The needle angle is truncated to whole degrees.
                    liveObjects.getCenterGaugeNeedle().setRotation((int)guageNeedlePos);
                    if (wheelIndex == Constants.sensor.GAUGE_GEAR.getPosition() && guageValue == 0) {
                        liveObjects.getCenterGaugeValue().setText("");
                        liveObjects.getCenterGaugeTopValue().setText("");
                        liveObjects.getCenterGauge().setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
                    }else if(wheelIndex==Constants.sensor.GAUGE_ECO.getPosition()){

                        liveObjects.getCenterGaugeValue().setText("");
                        liveObjects.getCenterGaugeTopValue().setText("");

                        if (guageValueStr.equals("1")) {
                            liveObjects.getCenterGauge().setColorFilter(context.getResources().getColor(R.color.eco_color_on), PorterDuff.Mode.MULTIPLY);
                        } else {
                            liveObjects.getCenterGauge().setColorFilter(context.getResources().getColor(R.color.eco_color_off), PorterDuff.Mode.MULTIPLY);
                        }

                    } else if (wheelIndex == Constants.sensor.GAUGE_HEATER_STATUS.getPosition()) {

                        guageValueStr = Util.getInstance().getHeaterStatus(Integer.parseInt(guageValueStr));
                        liveObjects.getCenterGaugeValue().setText(guageValueStr);
                        liveObjects.getCenterGaugeTopValue().setText("");
                }
                else {
                        liveObjects.getCenterGaugeValue().setText(guageValueStr);
                        liveObjects.getCenterGauge().setColorFilter(context.getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);

                        // An odometer in the center also shows the trip distance on top with one
                        // decimal, so 3.107 becomes "3.1".
                        if (wheelIndex == Constants.sensor.GAUGE_ODOMETER.getPosition()) {
                            tripOdometerValueStr = String.format(Locale.US, "%.1f", tripOdometer);
                            liveObjects.getCenterGaugeTopValue().setText(tripOdometerValueStr);
                        } else {
                            liveObjects.getCenterGaugeTopValue().setText("");
                        }
                    }

                    // The final reset button state comes from the center gauge: the AFR/lambda
                    // icon for wideband, the reset icon for average MPG and odometer, hidden and
                    // unclickable otherwise, matching the branches in ResetTripDataOrSwitchLamda.
                    if (Util.getInstance().isWidebandAfr(wheelIndex)){
                        liveObjects.getResetButton().setVisibility(View.VISIBLE);
                        liveObjects.getResetButton().setClickable(true);
                        liveObjects.getResetButton().bringToFront();
                        if (isAdded())
                            liveObjects.getResetButton().setImageDrawable(getResources().getDrawable(R.drawable.gauge_button_afr_lamda));
                    }
                    else if (wheelIndex == Constants.sensor.GAUGE_AVGMPG.getPosition() || wheelIndex == Constants.sensor.GAUGE_ODOMETER.getPosition()) {
                        liveObjects.getResetButton().setVisibility(View.VISIBLE);
                        liveObjects.getResetButton().setClickable(true);
                        liveObjects.getResetButton().bringToFront();
                        if (isAdded())
                            liveObjects.getResetButton().setImageDrawable(getResources().getDrawable(R.drawable.gauge_resetbutton_cropped));
                    } else {
                        liveObjects.getResetButton().setVisibility(View.GONE);
                        liveObjects.getResetButton().setClickable(false);
                    }
                    break;
            }
        }
    }

    /**
     * Draws the ring: picks the icon table for the bike type, unit and wideband setting, reorders
     * it, scales and rotates each icon, places them on a circle in a square bitmap of side width
     * by height, and centres that bitmap in the wheel view through the shared matrix. It needs
     * layout to have set width and height, since Bitmap.createBitmap throws on a zero size.
     */
    public void create_wheel_images() {

        int gaugeList[] = new int[100];
        int gaugePlacement;
        int gaugeCount;
        // Same rules as divcount in onCreate, so the number of icons matches the slot count.
        if (Bike.getInstance().isJ1850()) {
            gaugeCount = 17;
        }else if (Bike.getInstance().connectedToWideband()) {
                gaugeCount = 24;
        }else {
                gaugeCount = 21;
        }

        if(Bike.getInstance().isJ1850()){
            if(Bike.getInstance().isImperialBike()) {
                for (int i = 0; i < gaugeCount; i++) {
                    if (i == 0){
                        gaugePlacement = i;
                    }else {
                        // Entry 0 stays in slot 0 and the rest are reversed: with 21 gauges, entry
                        // 1 goes to slot 20 and entry 20 to slot 1.
                        gaugePlacement = gaugeCount - i;
                    }
                    gaugeList[gaugePlacement] = Constants.gauges_J1850[i].getSensorIcon();
                }
            }else {
                for (int i = 0; i < gaugeCount; i++) {
                    if (i == 0){
                        gaugePlacement = i;
                    }else {
                        gaugePlacement = gaugeCount - i;
                    }
                    gaugeList[gaugePlacement] = Constants.gauges_metric_J1850[i].getSensorIcon();
                }
            }
        }else {
            if (Bike.getInstance().isImperialBike()) {
                for (int i = 0; i < gaugeCount; i++) {
                    if (i == 0){
                        gaugePlacement = i;
                    }else {
                        gaugePlacement = gaugeCount - i;
                    }
                    if (Bike.getInstance().connectedToWideband())
                        gaugeList[gaugePlacement] = Constants.gauges_wideband[i].getSensorIcon();
                    else
                        gaugeList[gaugePlacement] = Constants.gauges[i].getSensorIcon();
                }
            } else {
                for (int i = 0; i < gaugeCount; i++) {
                    if (i == 0){
                        gaugePlacement = i;
                    }else {
                        gaugePlacement = gaugeCount - i;
                    }
                    if (Bike.getInstance().connectedToWideband())
                        gaugeList[gaugePlacement] = Constants.gauges_metric_wideband[i].getSensorIcon();
                    else
                        gaugeList[gaugePlacement] = Constants.gauges_metric[i].getSensorIcon();
                }
            }
        }

      double iconHeight;
      // Icon height is the gap between the long and short side scaled by density, less the
      // indicator height, over 8 from API 26 on and over 6 before: a gap of 280 at density 3 gives
      // (840 - 40) / 8 = 100, or about 133.
      if (Build.VERSION.SDK_INT >= 26) {
          iconHeight = (Math.abs((Util.getInstance().getScreenHeight() - Util.getInstance().getScreenWidth()) * AppState.getInstance().getScreenDensity()) - viewPagerIndicatorHeight) / 8;
      }else {
          iconHeight = (Math.abs((Util.getInstance().getScreenHeight() - Util.getInstance().getScreenWidth()) * AppState.getInstance().getScreenDensity()) - viewPagerIndicatorHeight) / 6;
      }

        imageScaled = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_4444);

        Canvas comboImage = new Canvas(imageScaled);
        Bitmap[] gaugecircle = new Bitmap[this.divcount];
        ModifyBitmap modify = new ModifyBitmap();


        for (int i = 0; i < gaugecircle.length; i++) {
            // Each icon is decoded, resized to iconHeight with its width scaled by the same ratio,
            // and rotated by 360 - i * divangle.
            gaugecircle[i] = BitmapFactory.decodeResource(this.context.getResources(), gaugeList[i]);
            gaugecircle[i] = modify.getResizedBitmap(gaugecircle[i], (int) iconHeight, (int) ((iconHeight / gaugecircle[i].getHeight()) * gaugecircle[i].getWidth()));
            gaugecircle[i] = modify.getRotatedBitmap(gaugecircle[i], 360 - (i * divangle));


        }

        for (int k = 0; k < gaugecircle.length; k++) {

            // Slot k sits on a circle of radius 0.7 times half the bitmap height, at angle -k *
            // divangle from the top. For a 1080 bitmap the radius is 378: slot 0 lands 378 above
            // the centre and slot 1 about 111 left and 361 up, so slots run counterclockwise.
            float left = (imageScaled.getWidth() / 2) - (gaugecircle[k].getWidth() / 2);
            float top = (imageScaled.getHeight() / 2) - (gaugecircle[k].getHeight() / 2);

            double height2 = ((int) (imageScaled.getHeight() / 2 * .7));

            int x = (int) ((height2) * Math.sin((-k) * (divangle) * Math.PI / 180.0f));
            int y = (int) ((height2) * Math.cos((-k) * (divangle) * Math.PI / 180.0f));

            comboImage.drawBitmap(gaugecircle[k], left + x, top - y, null);
        }

        // Centring offsets: a 1080 bitmap in a 1080 by 1400 view moves by 0 and 160. postTranslate
        // adds to whatever the matrix already holds.
        float left2 = (wheelWidth / 2) - (imageScaled.getWidth() / 2);
        float top2 = (wheelHeight / 2) - (imageScaled.getHeight() / 2);

        matrix.postTranslate(left2, top2);

        liveObjects.getMenuWheel().setImageBitmap(imageScaled);
        liveObjects.getMenuWheel().setImageMatrix(matrix);
    }

    /**
     * Returns twice a length L derived from the screen sides: arc is half the diagonal of h and
     * radius minus h / 2, and L is arc / (√2 + 1), cut to (h - 65) / 4 when 4L + 65 would exceed
     * h. With h 1920 and radius 1040, arc is about 131.8, L about 54.6 and the result 109.
     */
    public int getMinScreenSize() {

        double rawScreenWidth = Util.getInstance().getScreenHeight();
        double radius = Util.getInstance().getScreenWidth() - viewPagerIndicatorHeight;

        double h = rawScreenWidth;
        double width = (Util.getInstance().getScreenWidth() - Util.getInstance().getScreenHeight()) * .5;
        Math.sqrt(width * width + width * width);
        double arc = Math.sqrt(h * 0.25 * h + 0.25 * radius * radius) - 0.5 * h;
        double L = arc / (Math.sqrt(2) + 1);
        if (h - (4 * L + 65) < 0) {
            double base = h - 65; // Not enough Screen length to fit paddings
            L = base / 4;
        }

        int value = (int) (2 * L);

        return value;
    }

    /**
     * Usable long side in pixels: the larger AppState dimension times density, less the indicator
     * height. For models matched by the name check the indicator height is taken off before
     * scaling, so it is multiplied by density too: 640 at density 3 gives 1880 normally and 1800
     * for those models.
     */
    public float getScreenHeight() {
        float height = (float) Math.max(AppState.getInstance().getScreenWidth(), AppState.getInstance().getScreenHeight());
        if (Util.getInstance().getModel().contains("NEXUS") && Build.VERSION.SDK_INT >= 7) {
            height = (height - viewPagerIndicatorHeight) * AppState.getInstance().getScreenDensity();
        }else {
            height = height * AppState.getInstance().getScreenDensity() - viewPagerIndicatorHeight;
        }
        return height;
    }

    /**
     * The smaller AppState dimension times density: 360 at density 3 gives 1080.
     */
    public float getScreenWidth() {
        float width = (float) Math.min(AppState.getInstance().getScreenWidth(), AppState.getInstance().getScreenHeight());
        width = width * AppState.getInstance().getScreenDensity();
        return width;
    }

    /**
     * Half the gap between long and short side, capped at the short side over 2.5: 1880 by 1080
     * gives 400 (the cap is 432), while 2400 by 1080 gives 660, capped to 432.
     */
    public int getMiniDialHeight() {

        int miniDialHeight;

        miniDialHeight = (int)((getScreenHeight() - getScreenWidth()) / 2);

        if (miniDialHeight >= (int)(getScreenWidth() / 2.5)) {
            miniDialHeight = (int)(getScreenWidth() / 2.5);
        }

        return miniDialHeight;
    }

    /**
     * The home button wrapper is a square half the mini dial side, 200 for a 400 dial.
     */
    public void setHomeButtonSize() {
        liveObjects.getHomeButtonWrapper().getLayoutParams().height = getMiniDialHeight() / 2;
        liveObjects.getHomeButtonWrapper().getLayoutParams().width = getMiniDialHeight() / 2;
    }

    /**
     * The setting wrapper matches the home button and its icon is the dial side over 3.5, 114 for
     * a 400 dial.
     */
    public void setSettingButtonSize() {
        liveObjects.getSettingButtonWrapper().getLayoutParams().height = getMiniDialHeight() / 2;
        liveObjects.getSettingButtonWrapper().getLayoutParams().width = getMiniDialHeight() / 2;
        liveObjects.getSettingButton().getLayoutParams().height = (int)(getMiniDialHeight() / 3.5);
        liveObjects.getSettingButton().getLayoutParams().width = (int)(getMiniDialHeight() / 3.5);
    }

    /**
     * Sizes each corner dial as a square of getMiniDialHeight and pins it to its corner by index,
     * sizes the floating dial the same way, then computes the touch bounds.
     */
    public void setMiniDialSize() {
        for (int i = 0; i < liveObjects.getCornerViewSize(); i++) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) liveObjects.getCornerView(i).getLayoutParams();
            params.height = getMiniDialHeight();
            params.width = getMiniDialHeight();

            switch (i) {
                case 0:
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    break;
                case 1:
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    break;
                case 2:
                    params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    break;
                case 3:
                    params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    break;
            }
        }

        liveObjects.getCornerFloatView().getLayoutParams().height = getMiniDialHeight();
        liveObjects.getCornerFloatView().getLayoutParams().width = getMiniDialHeight();


        ScreenHeight = getScreenHeight();
        ScreenWidth = getScreenWidth();

        // The centre box spans a tenth of each dimension either side of the centre: for 1880 by
        // 1080 it is y 752 to 1128 and x 432 to 648.
        WheelMinHeight = ScreenHeight / 2 - ScreenHeight / 10;
        WheelMaxHeight = ScreenHeight / 2 + ScreenHeight / 10;
        WheelMinWidth = ScreenWidth / 2 - ScreenWidth / 10;
        WheelMaxWidth = ScreenWidth / 2 + ScreenWidth / 10;

        // The _center bounds are the ring square centred on the screen, from (ScreenHeight -
        // height) / 2 to (ScreenHeight + height) / 2 and likewise across; they use width and
        // height as they are when this runs.
        WheelMinHeight_center = ScreenHeight - height - (ScreenHeight - height) / 2;
        WheelMaxHeight_center = ScreenHeight - (ScreenHeight - height) / 2;
        WheelMinWidth_center = ScreenWidth - width - (ScreenWidth - width) / 2;
        WheelMaxWidth_center = ScreenWidth - (ScreenWidth - width) / 2;
    }

    /**
     * Inflates the center gauge and a second copy from the same layout as the transition gauge for
     * swaps, adds both to the main view and stores their parts; the copy starts GONE. The reset
     * button comes from the fragment's own layout and starts hidden and unclickable until
     * update_gauge_values shows it.
     */
    public void addMainDial() {
        liveObjects.setCenterGaugeView(View.inflate(getActivity(), R.layout.livedata_centergauge, null));
        liveObjects.getMainView().addView(liveObjects.getCenterGaugeView());
        liveObjects.setCenterGaugeItems((RelativeLayout)liveObjects.getCenterGaugeView().findViewById(R.id.centergauge_items));
        liveObjects.setCenterGauge((ImageView)liveObjects.getCenterGaugeView().findViewById(R.id.gauge_center));
        liveObjects.setCenterGaugeNeedleWrapper((RelativeLayout)liveObjects.getCenterGaugeView().findViewById(R.id.centergauge_arrow_wrapper));
        liveObjects.setCenterGaugeNeedle((ImageView)liveObjects.getCenterGaugeView().findViewById(R.id.centergauge_arrow));
        liveObjects.setCenterGaugeBezelWrapper((RelativeLayout)liveObjects.getCenterGaugeView().findViewById(R.id.centergauge_bezel_wrapper));
        liveObjects.setCenterGaugeBezel((ImageView)liveObjects.getCenterGaugeView().findViewById(R.id.centergauge_bezel));
        liveObjects.setCenterGaugeValue((TextView)liveObjects.getCenterGaugeView().findViewById(R.id.centergauge_value));
        liveObjects.setCenterGaugeTopValue((TextView)liveObjects.getCenterGaugeView().findViewById(R.id.centergauge_top_value));
        liveObjects.getCenterGaugeValue().setHorizontallyScrolling(false);
        liveObjects.getCenterGaugeTopValue().setHorizontallyScrolling(false);

        //set reset button in center gauge
        liveObjects.setResetButton((ImageView) view.findViewById(R.id.resetButton));
        // The reset button routes to ResetTripDataOrSwitchLamda.
        liveObjects.getResetButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResetTripDataOrSwitchLamda(v);
            }
        });
        // Dont use Reset button on animation tho.
        liveObjects.setCenterGaugeTransitionView(View.inflate(getActivity(), R.layout.livedata_centergauge, null));
        liveObjects.getMainView().addView(liveObjects.getCenterGaugeTransitionView());
        liveObjects.setCenterGaugeTransitionItems((RelativeLayout)liveObjects.getCenterGaugeTransitionView().findViewById(R.id.centergauge_items));
        liveObjects.setCenterGaugeTransition((ImageView) liveObjects.getCenterGaugeTransitionView().findViewById(R.id.gauge_center));
        liveObjects.setCenterGaugeTransitionNeedleWrapper((RelativeLayout) liveObjects.getCenterGaugeTransitionView().findViewById(R.id.centergauge_arrow_wrapper));
        liveObjects.setCenterGaugeTransitionNeedle((ImageView) liveObjects.getCenterGaugeTransitionView().findViewById(R.id.centergauge_arrow));
        liveObjects.setCenterGaugeTransitionBezelWrapper((RelativeLayout) liveObjects.getCenterGaugeTransitionView().findViewById(R.id.centergauge_bezel_wrapper));
        liveObjects.setCenterGaugeTransitionBezel((ImageView) liveObjects.getCenterGaugeTransitionView().findViewById(R.id.centergauge_bezel));
        liveObjects.setCenterGaugeTransitionValue((TextView) liveObjects.getCenterGaugeTransitionView().findViewById(R.id.centergauge_value));



        liveObjects.getCenterGaugeTransitionItems().setVisibility(View.GONE);

        // Hide reset button
        liveObjects.getResetButton().setVisibility(View.GONE);
        liveObjects.getResetButton().setClickable(false);


    }

    public void hideMainDial() {

    }

    /**
     * Collects every view the orientation helper turns: home and setting buttons, the four corner
     * contents in both styles, center items, ring items, the floating dial, the transition gauge
     * and the reset button. addMainDial and addMiniDials must have run. The dialog is rebuilt, and
     * the helper starts with the stored lock state and its listener on.
     */
    public void initRotationViews() {

        if (rotateviews == null) {

            rotateviews = new ArrayList<>();

        } else
            rotateviews.clear();

        setSelectUnitDialog();

        rotateviews.add(liveObjects.getHomeButton());
        rotateviews.add(liveObjects.getSettingButton());
        rotateviews.add(liveObjects.getCornerContent(0));
        rotateviews.add(liveObjects.getCornerContent(1));
        rotateviews.add(liveObjects.getCornerContent(2));
        rotateviews.add(liveObjects.getCornerContent(3));
        rotateviews.add(liveObjects.getCornerContentGraphicsOnly(0));
        rotateviews.add(liveObjects.getCornerContentGraphicsOnly(1));
        rotateviews.add(liveObjects.getCornerContentGraphicsOnly(2));
        rotateviews.add(liveObjects.getCornerContentGraphicsOnly(3));
        rotateviews.add(liveObjects.getCenterGaugeItems());
        rotateviews.add(liveObjects.getMenuItems());
        rotateviews.add(liveObjects.getCornerFloatContent());
        rotateviews.add(liveObjects.getCornerFloatContentGraphicsOnly());
        rotateviews.add(liveObjects.getCenterGaugeTransitionItems());
        rotateviews.add(liveObjects.getResetButton());


        orient = new ManualOrientation(rotateviews, Util.getInstance().isLockScreen());
        orient.enableOrientListener(true);

    }

    /**
     * Initial state: paging on, center gauge visible, and floating dial, ring and transition gauge
     * transparent.
     */
    public void showMainDial() {

        listener.setPaging(true);
        liveObjects.getCenterGaugeItems().setAlpha(1);

        liveObjects.getCornerFloatView().setAlpha(0);
        liveObjects.getMenuItems().setAlpha(0);
        liveObjects.getCenterGaugeTransitionView().setAlpha(0);


    }

    /**
     * State after closing the ring: paging back on, the centre highlight hidden, and the center
     * gauge's items, needle and bezel visible again.
     */
    public void showMainDial2() {
        listener.setPaging(true);
        liveObjects.getMenuCenterFeedbackWrapper().setAlpha(0);
        liveObjects.getCenterGaugeItems().setAlpha(1);
        liveObjects.getCenterGaugeNeedleWrapper().setAlpha(1);
        liveObjects.getCenterGaugeBezelWrapper().setAlpha(1);
    }

    /**
     * Opens the ring: paging is turned off while the ring takes drags, the ring items show the
     * composed bitmap with the current matrix, and the center gauge parts and transition gauge are
     * hidden.
     */
    public void showRotaryWheel() {
        listener.setPaging(false);
        liveObjects.getMenuItems().setAlpha(1);
        liveObjects.getMenuWheel().setImageBitmap(imageScaled);
        liveObjects.getMenuWheel().setImageMatrix(matrix);
        liveObjects.getCenterGaugeItems().setAlpha(0);
        liveObjects.getCenterGaugeNeedleWrapper().setAlpha(0);
        liveObjects.getCenterGaugeBezelWrapper().setAlpha(0);
        liveObjects.getCenterGaugeTransitionItems().setAlpha(0);

    }


    /**
     * Only the ring item layer is hidden; isMenuActive then reports the ring as closed.
     */
    public void hideRotaryWheel() {
        liveObjects.getMenuItems().setAlpha(0);
    }

    /**
     * Removes the layout listener from the wheel, releases GaugeViews and the orientation helper,
     * and drops the rotated view list. Each field is nulled after release, so a later call skips
     * it; onStart and viewDidAppear recreate the helper and GaugeViews.
     */
    public void releaseObjects() {
        if(onGlobalLayoutListener != null) {
            liveObjects.getMenuWheel().getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
            onGlobalLayoutListener = null;
        }

        if(gaugeview != null) {
            gaugeview.releaseObjects();
            gaugeview = null;
        }

        if(orient != null) {
            orient.releaseObjects();
            orient = null;
        }

        if (rotateviews != null) {
            for (int i = 0; i< rotateviews.size(); i++)
                rotateviews.remove(i);

            rotateviews = null;
        }

    }

    public LiveObjects getLiveObjects(){
        return this.liveObjects;
    }

    /**
     * Views handed to ManualOrientation by initRotationViews; null after releaseObjects until
     * rebuilt.
     */
    public AbstractList<Object> rotateviews;

    /**
     * Sets the display mode only on this fragment; unlike ResetTripDataOrSwitchLamda it neither
     * writes Bike nor refreshes the views.
     */
    public void setDisplayWidebandAFR(boolean displayWidebandAFR) {
        this.displayWidebandAFR = displayWidebandAFR;
    }

    public boolean getDisplayWidebandAFR() {
        return this.displayWidebandAFR;
    }

}
