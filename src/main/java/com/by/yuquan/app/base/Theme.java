package com.by.yuquan.app.base;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.by.yuquan.base.ScreenTools;

/** The app's theme colour on buttons. */
public class Theme {
    public static final int THEME_COLOR = 0xFFD92121;

    /** Gives the view a theme-coloured background with corners of the given radius in dp. */
    public static void setThemeColor(View view, int radiusDp) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(THEME_COLOR);
        background.setCornerRadius(ScreenTools.instance(view.getContext()).dip2px(radiusDp));
        view.setBackground(background);
    }
}
