/*
 * Converts dip to pixels with the display density read when instance is called.
 */
package com.by.yuquan.base;

import android.content.Context;

public class ScreenTools {
    private final float density;

    private ScreenTools(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static ScreenTools instance(Context context) {
        return new ScreenTools(context);
    }

    public int dip2px(float dip) {
        // Adding 0.5 rounds: 3 dip at density 1.5 is 4.5, plus 0.5 gives 5 rather than 4.
        return (int) (dip * density + 0.5f);
    }
}
