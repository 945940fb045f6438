/*
 * An EditText that shows a delete icon as its right compound drawable and clears its text when
 * that icon is tapped. Each constructor loads two icon sizes and then calls doCustomEditText. That
 * method sizes the icon returned by getDeleteIcon and attaches touch, focus and text listeners.
 * All three listeners toggle the icon through showDeleteIcon and hideDeleteIcon, which change only
 * drawable slot 2 and keep the other three.
 */
package com.quarobex.coderead.lib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.quarobex.coderead.R;

public class CustomEditText extends EditText {

    private Drawable deleteIcon_24x24;
    private Drawable deleteIcon_16x16;

    public CustomEditText(Context context) {
        super(context);
        // Both sizes are loaded before doCustomEditText runs, because getDeleteIcon may return
        // either one.
        deleteIcon_24x24 = getResources().getDrawable(R.drawable.icon_delete_24x24);
        deleteIcon_16x16 = getResources().getDrawable(R.drawable.icon_delete_16x16);
        doCustomEditText();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        deleteIcon_24x24 = getResources().getDrawable(R.drawable.icon_delete_24x24);
        deleteIcon_16x16 = getResources().getDrawable(R.drawable.icon_delete_16x16);
        doCustomEditText();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        deleteIcon_24x24 = getResources().getDrawable(R.drawable.icon_delete_24x24);
        deleteIcon_16x16 = getResources().getDrawable(R.drawable.icon_delete_16x16);
        doCustomEditText();
    }

    protected void doCustomEditText() {
        int intrinsicHeight = getDeleteIcon().getIntrinsicHeight();
        int intrinsicWidth = getDeleteIcon().getIntrinsicWidth();
        // setCompoundDrawables draws a drawable with its own bounds, so the icon is given its
        // intrinsic size first; without bounds it would not appear.
        getDeleteIcon().setBounds(0, 0, intrinsicWidth, intrinsicHeight);

        showOrHideDeleteIcon();

        // Setting delete button on editText
        this.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final CustomEditText et = CustomEditText.this;
                // Slot 2 is the right drawable. While it is hidden, touches fall through
                // untouched.
                if (et.getCompoundDrawables()[2] == null) {
                    return false;
                }
                // The field is cleared only when the finger lifts, not on press or move.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // This is the hit test for the icon area. For example, with width 400, right
                // padding 16 and icon width 48, any lift with x greater than 336 clears the text.
                if (event.getX() > et.getWidth() - et.getPaddingRight() - getDeleteIcon().getIntrinsicWidth()) {
                    et.setText("");
                    showOrHideDeleteIcon();
                }
                // Always returning false lets EditText still handle the event itself, for cursor
                // placement and focus.
                return false;
            }
        });

        this.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Leaving the field hides the icon even when text remains, until the next text
                // change shows it again.
                if (hasFocus && !getText().toString().equals("")) {
                    showDeleteIcon();
                } else {
                    hideDeleteIcon();
                }
            }
        });

        this.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Each edit checks the icon again, so typing the first character shows it and
                // deleting the last one hides it.
                showOrHideDeleteIcon();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    protected void showOrHideDeleteIcon() {
        if (this.getText().toString().equals("")) {
            hideDeleteIcon();
        } else {
            showDeleteIcon();
        }
    }

    public void showDeleteIcon() {
        // The left, top and bottom drawables are read back and passed through unchanged.
        this.setCompoundDrawables(this.getCompoundDrawables()[0], this
                .getCompoundDrawables()[1], getDeleteIcon(), this
                .getCompoundDrawables()[3]);
    }

    public void hideDeleteIcon() {
        this.setCompoundDrawables(this.getCompoundDrawables()[0], this
                .getCompoundDrawables()[1], null, this.getCompoundDrawables()[3]);
    }

    /**
     * The array passed to setFilters replaces any filters already set, leaving only this length
     * limit.
     */
    protected void setEditTextMaxLength(int length) {
        this.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    /**
     * Picks the delete icon size for tablets or phones
     * @return Drawable{@link Drawable}
     */
    private Drawable getDeleteIcon() {
        // The check runs on every call, so the bounds step and the listeners use whichever icon it
        // returns at that moment.
        if(Util.getInstance().isTablet()) {
            return deleteIcon_24x24;
        } else {
            return deleteIcon_16x16;
        }
    }
}
