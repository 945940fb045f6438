/*
 * Holds the main screen's live widgets so other code can fetch them by role and drop them later.
 * The widgets are a menu wheel with its center select and feedback overlays, a center gauge and a
 * second transition gauge built from the same parts, four buttons, and a corner area made of one
 * float slot plus four indexed corner slots. Every setter only stores its argument and every
 * getter only returns it, so a getter yields null until its setter runs and again after release.
 * release clears every view reference and the feedback index, while the static trip/odometer flag
 * is shared by all instances.
 */
package com.quarobex.coderead.mainscreen.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Plain holder with no logic besides release; it never inflates, attaches or changes a view, so
 * the views stay owned by whoever passes them in.
 */
public class LiveObjects
{


    /**
     * Root layout of the screen; nothing here ties it to the child views below, each of which is
     * set separately.
     */
    private RelativeLayout mainview;

    //menu items
    private RelativeLayout description_wrapper;
    private RelativeLayout menuitems;
    /**
     * Border image and its color layer are kept as two fields, so each can be fetched and changed
     * on its own.
     */
    private ImageView menuborder;
    private ImageView menuborder_color;
    private ImageView menuwheel;
    /**
     * Wrapper and inner image are stored as independent references; setting one never updates the
     * other, so callers must set both.
     */
    private RelativeLayout centerselect_wrapper;
    private ImageView centerselect;
    private TextView centerselect_description;

    //feedback
    private RelativeLayout centerfeedback_wrapper;
    private ImageView centerfeedback_color;
    private ImageView centerfeedback;

    //center
    //gauge stuff
    private View centergaugeview;
    /**
     * Container for the gauge image, needle, bezel and text fields that follow.
     */
    private RelativeLayout centergaugeitems;

    private ImageView centergauge;
    private RelativeLayout centergaugeneedle_wrapper;
    private ImageView centergaugeneedle;
    private RelativeLayout centergaugebezel_wrapper;
    private ImageView centergaugebezel;
    private TextView centergauge_txt;
    /**
     * Only the center gauge has a top text field; the transition group below has no counterpart
     * for it.
     */
    private TextView centergauge_top_txt;

    /**
     * Mirrors the center gauge fields one for one except the top text, giving a second gauge that
     * can be handled alongside the first.
     */
    private View centergauge_transitionview;
    private RelativeLayout centergauge_transitionitems;
    private ImageView centergauge_transition;
    private RelativeLayout centergauge_transitionneedle_wrapper;
    private ImageView centergauge_transitionneedle;
    private RelativeLayout centergauge_transitionbezel_wrapper;
    private ImageView centergauge_transitionbezel;
    private TextView centergauge_transition_txt;

    private RelativeLayout homebutton_wrapper;
    private ImageView homebutton;

    private RelativeLayout settingbutton_wrapper;
    private ImageView settingbutton;

    /**
     * Unlike the home, setting and expand buttons, the reset button has no wrapper field, so
     * release clears it on its own.
     */
    private ImageView resetbutton;

    private RelativeLayout expandbutton_wrapper;
    private ImageView expandbutton;

    //corner float
    private RelativeLayout corner;
    private ImageView cornerbackground;
    private LinearLayout floatcontent;
    /**
     * Index k in this and every other corner array refers to the same corner, so position k across
     * them all describes one corner slot.
     */
    private LinearLayout[] cornercontent;

    private RelativeLayout floatcontent_graphics;
    private RelativeLayout[] cornercontent_graphics;

    /**
     * The graphics-only icon is kept apart from the regular icon below, both for the float slot
     * and for each corner.
     */
    private ImageView cornerfloaticon_graphicsonly;
    private ImageView[] cornericon_graphicsonly;
    private ImageView cornerfloaticon;
    private ImageView[] cornericon;

    private TextView cornerfloatvalue;
    private TextView[] cornervalue;

    private TextView cornerfloatunit;
    private TextView[] cornerunit;

    //corner feedback
    private RelativeLayout cornerfloat_feedbackwrapper;
    private RelativeLayout[] cornerfeedback_wrapper;
    private ImageView[] cornerfeedback;
    private ImageView[] cornerfeedback_color;

    //corner background views
    private View cornerfloatview;
    /**
     * Its length is what getCornerViewSize reports, and release uses that as the loop bound for
     * all ten corner arrays.
     */
    private View[] cornerview;

    //feedback data
    private int active_feedback;

    //reset trip/odo mode
    private static boolean resetTripOdo;

    /**
     * Protected, so only classes in this package or subclasses can create one; every single-view
     * field starts null until its setter is called.
     */
    protected LiveObjects()
    {
        // All ten arrays get the same length of 4 with null elements, and release depends on that
        // because it indexes every array up to cornerview's length.
        cornercontent = new LinearLayout[4];
        cornercontent_graphics = new RelativeLayout[4];
        cornericon_graphicsonly = new ImageView[4];
        cornericon = new ImageView[4];
        cornervalue = new TextView[4];
        cornerunit = new TextView[4];
        cornerfeedback_wrapper = new RelativeLayout[4];
        cornerfeedback = new ImageView[4];
        cornerfeedback_color = new ImageView[4];
        cornerview = new View[4];

        // The int field would default to 0, so -1 is set explicitly to mark that no feedback index
        // has been stored yet.
        active_feedback = -1;   
    }

    /**
     * Accepts null, and release uses that to drop the reference.
     */
    public void setMainView(RelativeLayout val)
    {
        mainview = val;
    }
    
    public RelativeLayout getMainView()
    {
        return mainview;
    }

    public void setMenuCenterSelectDescriptionWrapper(RelativeLayout val)
    {
        description_wrapper = val;
    }

    public RelativeLayout getMenuCenterSelectDescriptionWrapper()
    {
        return description_wrapper;
    }
    
    public void setMenuItems(RelativeLayout val)
    {
        menuitems = val;
    }
    
    public RelativeLayout getMenuItems()
    {
        return menuitems;
    }
    
    public void setMenuBorder(ImageView val)
    {
        menuborder = val;
    }
    
    public ImageView getMenuBorder()
    {
        return menuborder;
    }
    
    public void setMenuBorderColor(ImageView val)
    {
        menuborder_color = val;
    }

    public ImageView getMenuBorderColor()
    {
        return menuborder_color;
    }
    
    public void setMenuWheel(ImageView val)
    {
        menuwheel = val;
    }
    
    public ImageView getMenuWheel()
    {
        return menuwheel;
    }

    public void setMenuCenterSelectWrapper(RelativeLayout val)
    {
        centerselect_wrapper = val;
    }

    public RelativeLayout getMenuCenterSelectWrapper()
    {
        return centerselect_wrapper;
    }
    
    public void setMenuCenterSelect(ImageView val)
    {
        centerselect = val;
    }
    
    public ImageView getMenuCenterSelect()
    {
        return centerselect;
    }

    public void setMenuCenterSelectDescription(TextView val)
    {
        centerselect_description = val;
    }

    public TextView getMenuCenterSelectDescription()
    {
        return centerselect_description;
    }

    public void setMenuCenterFeedbackWrapper(RelativeLayout val)
    {
        centerfeedback_wrapper = val;
    }

    public RelativeLayout getMenuCenterFeedbackWrapper()
    {
        return centerfeedback_wrapper;
    }

    public void setMenuCenterFeedback(ImageView val)
    {
        centerfeedback = val;
    }

    public ImageView getMenuCenterFeedback()
    {
        return centerfeedback;
    }

    public void setMenuCenterFeedbackColor(ImageView val)
    {
        centerfeedback_color = val;
    }

    public ImageView getMenuCenterFeedbackColor()
    {
        return centerfeedback_color;
    }
    
    public void setCenterGaugeView(View val)
    {
        centergaugeview = val;
    }

    public View getCenterGaugeView()
    {
        return centergaugeview;
    }
    
    public void setCenterGaugeItems(RelativeLayout val)
    {
        centergaugeitems = val;
    }
    
    public RelativeLayout getCenterGaugeItems()
    {
        return centergaugeitems;
    }
    
    public void setCenterGauge(ImageView val)
    {
        centergauge = val;
    }
    
    public ImageView getCenterGauge()
    {
        return centergauge;
    }
    
    public void setCenterGaugeNeedleWrapper(RelativeLayout val)
    {
        centergaugeneedle_wrapper = val;
    }
    
    public RelativeLayout getCenterGaugeNeedleWrapper()
    {
        return centergaugeneedle_wrapper;
    }

    public void setCenterGaugeNeedle(ImageView val)
    {
        centergaugeneedle = val;
    }

    public ImageView getCenterGaugeNeedle()
    {
        return centergaugeneedle;
    }

    public void setCenterGaugeBezelWrapper(RelativeLayout val)
    {
        centergaugebezel_wrapper = val;
    }
    
    public RelativeLayout getCenterGaugeBezelWrapper()
    {
        return centergaugebezel_wrapper;
    }

    public void setCenterGaugeBezel(ImageView val)
    {
        centergaugebezel = val;
    }

    public ImageView getCenterGaugeBezel()
    {
        return centergaugebezel;
    }

    public void setCenterGaugeValue(TextView val)
    {
        centergauge_txt = val;
    }

    public TextView getCenterGaugeValue()
    {
        return centergauge_txt;
    }

    public void setCenterGaugeTopValue(TextView val)
    {
        centergauge_top_txt = val;
    }

    public TextView getCenterGaugeTopValue()
    {
        return centergauge_top_txt;
    }

    public void setCenterGaugeTransitionView(View val)
    {
        centergauge_transitionview = val;
    }

    public View getCenterGaugeTransitionView()
    {
        return centergauge_transitionview;
    }

    public void setCenterGaugeTransitionItems(RelativeLayout val)
    {
        centergauge_transitionitems = val;
    }

    public RelativeLayout getCenterGaugeTransitionItems()
    {
        return centergauge_transitionitems;
    }

    public void setCenterGaugeTransition(ImageView val)
    {
        centergauge_transition = val;
    }

    public ImageView getCenterGaugeTransition()
    {
        return centergauge_transition;
    }

    public void setCenterGaugeTransitionNeedleWrapper(RelativeLayout val)
    {
        centergauge_transitionneedle_wrapper = val;
    }

    public RelativeLayout getCenterGaugeTransitionNeedleWrapper()
    {
        return centergauge_transitionneedle_wrapper;
    }

    public void setCenterGaugeTransitionNeedle(ImageView val)
    {
        centergauge_transitionneedle = val;
    }

    public ImageView getCenterGaugeTransitionNeedle()
    {
        return centergauge_transitionneedle;
    }

    public void setCenterGaugeTransitionBezelWrapper(RelativeLayout val)
    {
        centergauge_transitionbezel_wrapper = val;
    }

    public RelativeLayout getCenterGaugeTransitionBezelWrapper()
    {
        return centergauge_transitionbezel_wrapper;
    }

    public void setCenterGaugeTransitionBezel(ImageView val)
    {
        centergauge_transitionbezel = val;
    }

    public ImageView getCenterGaugeTransitionBezel()
    {
        return centergauge_transitionbezel;
    }

    public void setCenterGaugeTransitionValue(TextView val)
    {
        centergauge_transition_txt = val;
    }

    public TextView getCenterGaugeTransitionValue()
    {
        return centergauge_transition_txt;
    }

    public void setHomeButtonWrapper(RelativeLayout val)
    {
        homebutton_wrapper = val;
    }

    public RelativeLayout getHomeButtonWrapper()
    {
        return homebutton_wrapper;
    }

    public void setHomeButton(ImageView val)
    {
        homebutton = val;
    }

    public ImageView getHomeButton()
    {
        return homebutton;
    }

    public void setSettingButtonWrapper(RelativeLayout val)
    {
        settingbutton_wrapper = val;
    }

    public RelativeLayout getSettingButtonWrapper()
    {
        return settingbutton_wrapper;
    }

    public void setSettingButton(ImageView val)
    {
        settingbutton = val;
    }

    public ImageView getSettingButton()
    {
        return settingbutton;
    }

    public void setResetButton(ImageView val)
    {
        resetbutton = val;
    }

    public ImageView getResetButton()
    {
        return resetbutton;
    }

    public void setExpandButtonWrapper(RelativeLayout val)
    {
        expandbutton_wrapper = val;
    }

    public RelativeLayout getExpandButtonWrapper()
    {
        return expandbutton_wrapper;
    }

    public void setExpandButton(ImageView val)
    {
        expandbutton = val;
    }

    public ImageView getExpandButton()
    {
        return expandbutton;
    }

    public void setCornerFloatGauge(RelativeLayout val)
    {
        corner = val;
    }

    public RelativeLayout getCornerFloatGauge()
    {
        return corner;
    }

    public void setCornerBackground(ImageView val)
    {
        cornerbackground = val;
    }

    public ImageView getCornerBackground()
    {
        return cornerbackground;
    }

    public void setCornerFloatContent(LinearLayout val)
    {
        floatcontent = val;
    }

    public LinearLayout getCornerFloatContent()
    {
        return floatcontent;
    }

    /**
     * position must be 0 to 3; any other index throws ArrayIndexOutOfBoundsException, because the
     * array size is fixed by the constructor.
     */
    public void setCornerContent(int position, LinearLayout val)
    {
        cornercontent[position] = val;
    }

    /**
     * Returns null for a corner whose content was never set or was cleared by release.
     */
    public LinearLayout getCornerContent(int position)
    {
        return cornercontent[position];
    }

    public void setCornerContentGraphicsOnly(int position, RelativeLayout val)
    {
        cornercontent_graphics[position] = val;
    }

    public RelativeLayout getCornerContentGraphicsOnly(int position)
    {
        return cornercontent_graphics[position];
    }

    /**
     * Float counterpart of cornercontent_graphics, kept outside the arrays so the float slot needs
     * no index.
     */
    public void setCornerFloatContentGraphicsOnly(RelativeLayout val)
    {
        floatcontent_graphics = val;
    }

    public RelativeLayout getCornerFloatContentGraphicsOnly()
    {
        return floatcontent_graphics;
    }

    /**
     * Same 0 to 3 index range as the other corner setters; passing null clears the slot.
     */
    public void setCornerGraphicsOnlyIcon(int position, ImageView val)
    {
        cornericon_graphicsonly[position] = val;
    }
    public ImageView getCornerGraphicsOnlyIcon(int position)
    {
        return cornericon_graphicsonly[position];
    }
    public void setCornerFloatGraphicsOnlyIcon(ImageView val)
    {
        cornerfloaticon_graphicsonly = val;
    }
    public ImageView getCornerFloatGraphicsOnlyIcon()
    {
        return cornerfloaticon_graphicsonly;
    }

    public void setCornerFloatIcon(ImageView val)
    {
        cornerfloaticon = val;
    }

    public ImageView getCornerFloatIcon()
    {
        return cornerfloaticon;
    }

    public void setCornerIcon(int position, ImageView val)
    {
        cornericon[position] = val;
    }

    public ImageView getCornerIcon(int position)
    {
        return cornericon[position];
    }

    public void setCornerFloatValue(TextView val)
    {
        cornerfloatvalue = val;
    }

    public TextView getCornerFloatValue()
    {
        return cornerfloatvalue;
    }

    /**
     * Stores the text view for corner position; writing text into it is left to the caller.
     */
    public void setCornerValue(int position, TextView val)
    {
        cornervalue[position] = val;
    }

    public TextView getCornerValue(int position)
    {
        return cornervalue[position];
    }

    public void setCornerFloatUnit(TextView val)
    {
        cornerfloatunit = val;
    }

    public TextView getCornerFloatUnit()
    {
        return cornerfloatunit;
    }

    /**
     * Index range 0 to 3, the same as the value at that position, so a corner's value and unit are
     * read with one index.
     */
    public void setCornerUnit(int position, TextView val)
    {
        cornerunit[position] = val;
    }

    public TextView getCornerUnit(int position)
    {
        return cornerunit[position];
    }

    public void setCornerFeedbackWrapper(int position, RelativeLayout val)
    {
        cornerfeedback_wrapper[position] = val;
    }

    public RelativeLayout getCornerFeedbackWrapper(int position)
    {
        return cornerfeedback_wrapper[position];
    }

    public void setCornerFeedback(int position, ImageView val)
    {
        cornerfeedback[position] = val;
    }

    public ImageView getCornerFeedback(int position)
    {
        return cornerfeedback[position];
    }

    public void setCornerFeedbackColor(int position, ImageView val)
    {
        cornerfeedback_color[position] = val;
    }

    public ImageView getCornerFeedbackColor(int position)
    {
        return cornerfeedback_color[position];
    }

    public void setCornerFloatView(View val)
    {
        cornerfloatview = val;
    }

    public View getCornerFloatView()
    {
        return cornerfloatview;
    }

    public void setCornerFloatFeedbackWrapper(RelativeLayout val)
    {
        cornerfloat_feedbackwrapper = val;
    }

    public RelativeLayout getCornerFloatFeedbackWrapper()
    {
        return cornerfloat_feedbackwrapper;
    }

    /**
     * Index range 0 to 3; the array itself is never replaced, so its length stays 4.
     */
    public void setCornerView(int position, View val)
    {
        cornerview[position] = val;
    }

    public View getCornerView(int position)
    {
        return cornerview[position];
    }

    /**
     * Reports only cornerview's length, which is 4 from the constructor, and release also uses it
     * as the bound for the other corner arrays.
     */
    public int getCornerViewSize()
    {
        return cornerview.length;
    }

    public int getActiveFeedback()
    {
        return active_feedback;
    }

    /**
     * Takes any int with no range check, so a value outside the corner range is stored as given.
     */
    public void setActiveFeedback(int val)
    {
        active_feedback = val;        
    }

    /**
     * Static pair, so the flag can be read or set with no LiveObjects instance at all.
     */
    public static boolean getResetTripOdo()
    {
        return resetTripOdo;
    }

    public static void setResetTripOdo(boolean val)
    {
        resetTripOdo = val;
    }

    /**
     * Drops every view reference through the setters and resets the feedback index; the views
     * themselves are left unchanged and the arrays are kept, so slots can be filled again
     * afterwards.
     */
    public void release()
    {
        //make sure to add any new views here too
        setMenuWheel(null);
        setMainView(null);
        setMenuItems(null);
        setMenuBorder(null);
        setMenuBorderColor(null);
        setMenuCenterSelectWrapper(null);
        setMenuCenterSelect(null);
        setMenuCenterSelectDescription(null);
        setMenuCenterSelectDescriptionWrapper(null);
        setMenuCenterFeedbackWrapper(null);
        setMenuCenterFeedback(null);
        setMenuCenterFeedbackColor(null);
        setCenterGaugeView(null);
        setCenterGaugeItems(null);
        setCenterGauge(null);
        setCenterGaugeNeedleWrapper(null);
        setCenterGaugeNeedle(null);
        setCenterGaugeBezelWrapper(null);
        setCenterGaugeBezel(null);
        setCenterGaugeValue(null);
        setCenterGaugeTopValue(null);
        setCenterGaugeTransitionView(null);
        setCenterGaugeTransitionItems(null);
        setCenterGaugeTransition(null);
        setCenterGaugeTransitionNeedleWrapper(null);
        setCenterGaugeTransitionNeedle(null);
        setCenterGaugeTransitionBezelWrapper(null);
        setCenterGaugeTransitionBezel(null);
        setCenterGaugeTransitionValue(null);
        setHomeButtonWrapper(null);
        setHomeButton(null);
        setSettingButtonWrapper(null);
        setSettingButton(null);
        setResetButton(null);
        setExpandButtonWrapper(null);
        setExpandButton(null);
        setCornerFloatGauge(null);
        setCornerBackground(null);
        setCornerFloatView(null);
        setCornerFloatContent(null);
        setCornerFloatContentGraphicsOnly(null);
        setCornerFloatGraphicsOnlyIcon(null);
        setCornerFloatIcon(null);
        setCornerFloatValue(null);
        setCornerFloatUnit(null);
        setCornerFloatFeedbackWrapper(null);
        
        // One pass clears position i in all ten corner arrays; it relies on them all being length
        // 4, and a shorter array would throw here.
        for(int i=0; i < getCornerViewSize(); i++)
        {
            setCornerContentGraphicsOnly(i, null);
            setCornerView(i, null);
            setCornerContent(i, null);
            setCornerFeedbackWrapper(i, null);
            setCornerGraphicsOnlyIcon(i, null);
            setCornerFeedback(i, null);
            setCornerFeedbackColor(i, null);
            setCornerIcon(i, null);
            setCornerValue(i, null);
            setCornerUnit(i, null);
        }
        
        // Puts the index back to the constructor's -1, while the static trip/odometer flag keeps
        // its value.
        setActiveFeedback(-1);
    }
}
