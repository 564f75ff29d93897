/*
 * Turns colour text into an int; text parseColor can't read makes it throw
 * IllegalArgumentException.
 */
package com.by.yuquan.base;

import android.graphics.Color;

public class ColorUtil {
    /** "#RRGGBB" or "#AARRGGBB" to a colour int. */
    public static int formtColor(String color) {
        return Color.parseColor(color);
    }
}
