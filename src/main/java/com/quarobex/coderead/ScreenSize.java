/*
 * Measures the full display size in pixels, including system bars where the platform allows, and
 * stores the density and the size in dp in AppState. On API 16 and later it uses getRealMetrics.
 * On older versions it calls the hidden getRawWidth and getRawHeight methods of Display through
 * reflection. For example, 1080×1920 pixels at density 3.0 is stored as 360×640.
 */
package com.quarobex.coderead;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.quarobex.coderead.structures.AppState;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ScreenSize {


    public void GatherScreenSizeDetails() {
        // Requires App.onCreate to have run, since the static context is null before that.
        Context context = App.getContext();
        WindowManager wm       = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display        = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // These stay 0 if a reflective call fails, and 0 is then what gets stored.
        int width              = 0;
        int height             = 0;

        try {
            if (Build.VERSION.SDK_INT >= 16) {
                display.getRealMetrics(metrics);
                width = metrics.widthPixels;
                height = metrics.heightPixels;
            }else {
                Method mGetRawH = Display.class.getMethod("getRawHeight");
                Method mGetRawW = Display.class.getMethod("getRawWidth");

                try {
                    width = (Integer) mGetRawW.invoke(display);
                    height = (Integer) mGetRawH.invoke(display);

                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }

            }

            // Taken from the app resources; dividing the pixel sizes by it converts them to dp.
            float density = context.getResources().getDisplayMetrics().density;

            AppState.getInstance().setScreenDensity(density);
            AppState.getInstance().setScreenHeight(height/density);
            AppState.getInstance().setScreenWidth(width/density);
        }catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }



}
