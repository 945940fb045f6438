/*
 * Rotates views about their centres between two angles and flags when a rotation is running.
 * ManualOrientation builds one instance per orientation change, calls animate for each view, and
 * reads getListenLock to ignore sensor readings meanwhile.
 */
package com.quarobex.coderead.orientation;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

public class OrientationAnimate{

	private float start_position;
	private float end_position;
	private int speed;
	private int delay;
	private boolean listen_lock = false;

	public OrientationAnimate(float begin_pos, float end_pos,int speed, int delay){
		this.start_position = begin_pos;
		this.end_position = end_pos;
		this.speed = speed;
		this.delay = delay;
	}

	/**
	 * Fill after keeps the view at end_position once the animation ends; speed is the duration and
	 * delay the start offset, both in milliseconds.
	 */
	public void animate(Object o){
		RotateAnimation anim = new RotateAnimation(start_position,end_position,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);

		anim.setInterpolator(new AccelerateDecelerateInterpolator());

		anim.setDuration(speed);
		anim.setStartOffset(delay);
		anim.setFillEnabled(true);
		anim.setFillAfter(true);
		((View)o).startAnimation(anim);		
		anim.setAnimationListener(new Animation.AnimationListener() {			
			@Override
			public void onAnimationStart(Animation animation) {
				// One flag serves every view animated through this instance: each start sets it
				// and each end clears it.
				listen_lock = true;
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				listen_lock = false;
			}
		});
	}

	public boolean getListenLock() {
		return listen_lock;
	}

	public void setListenLock(boolean enable){
		this.listen_lock = enable;
	}
}
