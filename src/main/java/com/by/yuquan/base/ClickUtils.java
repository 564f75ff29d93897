/*
 * Process-wide tap throttle kept in one static timestamp.
 */
package com.by.yuquan.base;

import android.os.SystemClock;

public class ClickUtils {
    private static final long MIN_DELAY_TIME = 500;
    /**
     * Starting at -MIN_DELAY_TIME lets a first tap pass even at elapsedRealtime 0: 0 - (-500) =
     * 500.
     */
    private static long lastClickTime = -MIN_DELAY_TIME;

    /** True when the click may go ahead; false for a repeat within MIN_DELAY_TIME of the last one. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean allowed = now - lastClickTime >= MIN_DELAY_TIME;
        // A refused tap leaves the time alone, so the window counts from the last allowed tap:
        // allowed at 1000, refused at 1300, allowed at 1500.
        if (allowed) {
            lastClickTime = now;
        }
        return allowed;
    }
}
