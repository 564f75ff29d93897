/*
 * Static helper that paints a view's background with R.color.theme and rounded corners.
 */
package com.by.yuquan.app.base;

import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.by.yuquan.app.R;
import com.by.yuquan.base.ScreenTools;

/** The app's theme colour on buttons. */
public class Theme {
    /** Gives the view a theme-coloured background with corners of the given radius in dp. */
    public static void setThemeColor(View view, int radiusDp) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(ContextCompat.getColor(view.getContext(), R.color.theme));
        // GradientDrawable takes the radius in pixels, so the dp value goes through
        // ScreenTools.dip2px first. A new drawable on each call keeps views from sharing one.
        background.setCornerRadius(ScreenTools.instance(view.getContext()).dip2px(radiusDp));
        view.setBackground(background);
    }
}
