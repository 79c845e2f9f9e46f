package com.midazo.gamesstore.tool;

import android.util.DisplayMetrics;
import android.view.View;

import com.midazo.gamesstore.Data.Util;

/**
 * Small view and number helpers.
 */
public class ToolUtil {

    protected ToolUtil() {
    }

    /**
     * The device's own screen density, before any display-size change the user made in the system
     * settings; screens pin their resources to it so that their layout keeps its proportions.
     */
    public static int getDefaultDisplayDensity() {
        return DisplayMetrics.DENSITY_DEVICE_STABLE;
    }

    /** "12.50" gives "12.5", "3.00" gives "3" (see Util.subZeroAndDot). */
    public static String subZeroAndDot(String s) {
        return Util.subZeroAndDot(s);
    }

    /** The height the view wants when measured without limits. */
    public static int getViewHight(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }
}
