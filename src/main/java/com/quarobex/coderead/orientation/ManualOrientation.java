/*
 * Turns raw device-orientation readings into one of four screen positions and rotates a list of
 * views to match. The OrientationEventListener callback first shifts readings by 270 degrees on
 * devices whose natural orientation is landscape. It then passes them to manage_rotation_process,
 * which picks flag 1 to 4 (portrait, 270, 180, 90 degrees). The first reading is classified at
 * once by quadrant. Later readings must stay inside a band until an OrientationTimer thread sets
 * orientation_counter and posts message 0, which replays the last reading through handleMessage. A
 * change of flag starts an OrientationAnimate on every view.
 */
package com.quarobex.coderead.orientation;

import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.OrientationEventListener;

import com.quarobex.coderead.App;
import com.quarobex.coderead.structures.AppState;
import com.quarobex.coderead.structures.Constants;

import java.util.AbstractList;

public class ManualOrientation implements Handler.Callback {

    private String tag="orientation";
    private Handler mHandler;
    private int flag = 0;
    public int currentRotation = 0;
    private OrientationTimer timer;

    /**
     * Kept so the timer's message can re-run the decision with the newest reading after the hold
     * period ends.
     */
    private int last_orientation_value;
    private OrientationAnimate anim;

    /**
     * Set to TRIGGER_ROTATION by the timer thread only once a band has been held;
     * screen_orientation commits a new flag only when this has reached TRIGGER_ROTATION, then
     * zeroes it.
     */
    private int orientation_counter = 0;
    /**
     * Band the latest reading fell in; changing it restarts the hold timer.
     */
    private int temp_flag = 0;
    private int prev_flag;

    public AbstractList<Object> rotateviews;

    private boolean lockScreen = false;
    /**
     * Serves both as the timer's loop count and as the counter threshold that screen_orientation
     * checks.
     */
    private static int TRIGGER_ROTATION = 500;

    public ManualOrientation() {
	mHandler = new Handler(this);
	/** Initialize this only once **/
	orientlisten = new OrientationEventListener(App.getContext(),SensorManager.SENSOR_DELAY_UI) {
	    @Override
	    public void onOrientationChanged(int orient) {
		// Example on a landscape-natural device: a reading of 0 becomes 270 and a reading of 90
		// becomes 0, so the bands below always measure from portrait. An unknown reading (-1) is
		// passed through unchanged.
		if (orient != OrientationEventListener.ORIENTATION_UNKNOWN && AppState.getInstance().getNaturalOrientation() == Constants.orient.LANDSCAPE.getValue()){
		    orient += 270;
		    orient = orient%360;
		}


		// The first callback starts a timer even before any band is chosen; later timers are
		// started by screen_orientation when the band changes.
		if (timer == null) {
		    timer = new OrientationTimer(TRIGGER_ROTATION, mHandler);
		    timer.start();
		}

		manage_rotation_process(orient);
	    }
	};
    }

    public ManualOrientation(AbstractList<Object> rotateviews) {
	this.rotateviews = rotateviews;

	mHandler = new Handler(this);

	/**  Initialize this only once **/
	orientlisten = new OrientationEventListener(App.getContext(),SensorManager.SENSOR_DELAY_UI) {
	    @Override
	    public void onOrientationChanged(int orient) {
		if (orient != OrientationEventListener.ORIENTATION_UNKNOWN && AppState.getInstance().getNaturalOrientation() == Constants.orient.LANDSCAPE.getValue()){
		    orient += 270;
		    orient = orient%360;
		}

		if (timer == null) {
		    timer = new OrientationTimer(TRIGGER_ROTATION, mHandler);
		    timer.start();
		}
		
		manage_rotation_process(orient);
	    }
	};
    }

    public ManualOrientation(AbstractList<Object> rotateviews, boolean lockScreen) {
	this.rotateviews = rotateviews;
	this.lockScreen = lockScreen;

	mHandler = new Handler(this);

	/**  Initialize this only once **/
	orientlisten = new OrientationEventListener(App.getContext(),SensorManager.SENSOR_DELAY_UI) {
	    @Override
	    public void onOrientationChanged(int orient) {
		if (orient != OrientationEventListener.ORIENTATION_UNKNOWN && AppState.getInstance().getNaturalOrientation() == Constants.orient.LANDSCAPE.getValue()){
		    orient += 270;
		    orient = orient%360;
		}

		if (timer == null) {
		    timer = new OrientationTimer(TRIGGER_ROTATION, mHandler);
		    timer.start();
		}
		
		manage_rotation_process(orient);
	    }
	};
    }

    public void setLockScreen(boolean lockScreen) {
	this.lockScreen = lockScreen;
    }

    /**
     * Zeroing flag sends the next reading through init_screen_orientation, so it is classified
     * immediately rather than after the hold period.
     */
    public void reset() {
	flag = 0;
	prev_flag = 0;
    }

    /**
     * Swaps the views to rotate and, when the natural orientation value differs from
     * currentRotation, feeds that value through the normal decision path. For landscape the
     * shifted value is processed twice in a row.
     */
    public void setObjects(AbstractList<Object> rotateviews) {
	this.rotateviews = rotateviews;
	int currentOrientation = AppState.getInstance().getNaturalOrientation();
	if(currentOrientation!=currentRotation){
	    if(currentOrientation == Constants.orient.LANDSCAPE.getValue()){
		currentOrientation += 270;
		currentOrientation = currentOrientation%360;
		manage_rotation_process(currentOrientation);
	    }
	    manage_rotation_process(currentOrientation);
	}
    }

    /**
     * The first call goes to init_screen_orientation and changes flag from 0. That makes
     * rotate_screen create anim, which screen_orientation needs on every later call.
     */
    private void manage_rotation_process(int orient) {
	last_orientation_value = orient;
	Log.e("manual orientation",String.valueOf(last_orientation_value));
	prev_flag = flag;
	if(flag == 0){
	    flag = init_screen_orientation(last_orientation_value);				
	}
	else{
	    flag = screen_orientation(last_orientation_value);
	}

	/** Orientation changed: animate the views. 1:Portrait 2:270deg 3:180deg 4:90deg **/
	if(prev_flag != flag){
	    rotate_screen(500,100);
	}
    }

    /**
     * On the first rotation prev_flag is 0, so it is set to flag and begin equals end. The views
     * are then placed at the current angle without visible motion.
     */
    private void rotate_screen(int RotSpeed, int delay) {
	if(prev_flag == 0)
	    prev_flag = flag;

	int beginRotation =  (prev_flag-1)*90;
	int endRotation = (flag-1)*90;
	// The two wrap cases keep the turn at 90 degrees. From flag 4 (270) to 1 (0), the end becomes
	// 360 instead of spinning back 270. From 1 to 4, the rotation runs from 360 down to 270.
	if(endRotation == 0 && beginRotation==270)
	    endRotation = 360;
	else if(endRotation == 270 && beginRotation==0)
	    beginRotation = 360;

	currentRotation = (flag-1)*90;
	anim = new OrientationAnimate(beginRotation,endRotation, RotSpeed,delay);
	rotate_views(anim,currentRotation);
    }


    private int screen_orientation(int orient) {

	// Readings are ignored while an animation holds the listen lock, and the current flag is
	// returned.
	if(!anim.getListenLock()){
	    // Readings of 15 to 345, plus 0 and the unknown value -1, are checked against the three
	    // side bands; anything between them keeps the current flag. Readings of 1 to 14 and 346 to
	    // 359 count as portrait.
	    if((orient <=345 && orient>=15) || (orient <= 0)){
		if(orient>75 && orient<105){
		    if(temp_flag!=4){
			temp_flag = 4;
			orientation_counter = 0;

			/** Reset Timer **/
			if(timer!=null && timer.isRunning())
			    timer.kill_timer();

			timer = new OrientationTimer(TRIGGER_ROTATION, mHandler);
			timer.start();
		    }

		    // Example: a reading of 90 while temp_flag is 1 switches temp_flag to 4 and restarts
		    // the timer, but flag is kept. When the timer fires, the replayed reading finds the
		    // counter at 500 and returns 4.
		    if(orientation_counter>=TRIGGER_ROTATION){
			orientation_counter = 0;
			return 4;
		    }
		}
		else if(orient>165 && orient<195){
		    if(temp_flag!=3){
			temp_flag = 3;
			orientation_counter = 0;

			/** Reset Timer **/
			if(timer!=null && timer.isRunning())
			    timer.kill_timer();

			timer = new OrientationTimer(TRIGGER_ROTATION, mHandler);
			timer.start();
		    }

		    if(orientation_counter>=TRIGGER_ROTATION){
			orientation_counter = 0;
			return 3;
		    }
		}
		else if(orient > 255 && orient<285){
		    if(temp_flag!=2){
			temp_flag = 2;
			orientation_counter = 0;

			/** Reset Timer **/
			if(timer!=null && timer.isRunning())
			    timer.kill_timer();

			timer = new OrientationTimer(TRIGGER_ROTATION, mHandler);
			timer.start();
		    }

		    if(orientation_counter>=TRIGGER_ROTATION){
			orientation_counter = 0;
			return 2;
		    }
		}
	    }
	    else{
		if(temp_flag!=1){
		    temp_flag = 1;
		    orientation_counter = 0;

		    /** Reset Timer **/
		    if(timer!=null && timer.isRunning())
			timer.kill_timer();

		    timer = new OrientationTimer(TRIGGER_ROTATION,mHandler);
		    timer.start();
		}

		if(orientation_counter>=TRIGGER_ROTATION){
		    orientation_counter = 0;
		    return 1;
		}
	    }
	}

	return flag;
    }

    private int init_screen_orientation(int orient) {
	Log.e(tag,String.valueOf(orient));
	// Quadrants with no hold: 46–135 gives 4, 136–225 gives 3, 226–315 gives 2; everything else,
	// including -1, gives portrait.
	if((orient <=315 && orient>45)){
	    if(orient>45 && orient<=135)
		return 4;
	    else if(orient>135 && orient<=225)
		return 3;
	    else if(orient>225 && orient<=315)
		return 2;
	}else{
	    return 1; /** PORTRAIT **/
	}

	return flag;
    }

    public void setFlag(int flag) {
	this.flag = flag;
    }

    public int getCurrentRotation() {
	return currentRotation;
    }


    /**
     * Hold timer for one band; a new instance is created on each band change, and the old one is
     * stopped through kill_timer.
     */
    public class OrientationTimer extends Thread {
	private int watchdog;
	private boolean runThread = false;
	private int speed;
	private String time;
	private Handler mHandler_thread;

	public OrientationTimer(int watchdog,Handler mHandler_thread){
	    this.mHandler_thread = mHandler_thread;
	    this.watchdog = watchdog;
	    runThread = true;
	    speed = 1;
	    time = String.valueOf(System.currentTimeMillis());
	}

	@Override
	public void run() {
	    // Calls App.sleep(speed) once per count, up to watchdog times, stopping early once
	    // kill_timer clears runThread.
	    for (int i = 0; i < watchdog; i++) {
		if(!runThread)
		    break;

		App.sleep(speed);				
	    }

	    // Only a timer that was not killed marks the band as held and posts message 0 to the
	    // handler's thread for the replay.
	    if(runThread){
		orientation_counter = TRIGGER_ROTATION;
		mHandler_thread.sendEmptyMessage(0);
		runThread  = false;							
	    }
	}

	public void kill_timer(){
	    runThread = false;
	}

	public boolean isRunning(){
	    return runThread;
	}
    }

    public void enableOrientListener(boolean enable) {
	if(enable){
	    orientlisten.enable();
	}else{
	    orientlisten.disable();
	}
    }

    /**
     * Views are cast to View inside OrientationAnimate, so every entry in rotateviews must be a
     * View.
     */
    public void rotate_views(OrientationAnimate anim,int rotation_index) {
	currentRotation = rotation_index;

	for (int i = 0; i < rotateviews.size(); i++) {
	    anim.animate(rotateviews.get(i));
	}

	// With lockScreen set, the listener is switched off after a rotation, so no further readings
	// arrive until it is enabled again.
	if(lockScreen)
	    enableOrientListener(false);
	else
	    enableOrientListener(true);
    }

    @Override
    public boolean handleMessage(Message msg) {
	switch(msg.what){
	case 0:
	    // Runs on the thread that created mHandler, replaying the stored reading now that
	    // orientation_counter has reached the threshold.
	    manage_rotation_process(last_orientation_value);
	    break;
	}

	return false;
    }

    OrientationEventListener orientlisten;

    /**
     * Disabling the listener stops new callbacks from reaching the cleared view list and null
     * anim.
     */
    public void releaseObjects() {
	/** Destroy object references **/
	rotateviews = null;

	/** Disable orientation listener **/
	enableOrientListener(false);

	/** Stop the timer thread if one is running **/
	if(timer!=null){
	    /** Reset Timer **/
	    timer.kill_timer();
	    timer = null;
	}

	anim = null;
    }

}
