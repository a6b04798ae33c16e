// Replaces MPAndroidChart's ColorTemplate: ready-made colour palettes (own picks, mid-tone so white value text stays readable).
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public final class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(92, 107, 192), Color.rgb(38, 166, 154), Color.rgb(239, 83, 80),
            Color.rgb(171, 71, 188), Color.rgb(245, 124, 0)};
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(216, 27, 96), Color.rgb(0, 137, 123), Color.rgb(94, 53, 177),
            Color.rgb(230, 81, 0), Color.rgb(3, 155, 229)};
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(198, 40, 40), Color.rgb(46, 125, 50), Color.rgb(21, 101, 192),
            Color.rgb(106, 27, 154), Color.rgb(239, 108, 0)};
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(84, 110, 122), Color.rgb(121, 85, 72), Color.rgb(0, 121, 107),
            Color.rgb(57, 73, 171), Color.rgb(173, 20, 87)};
    public static final int[] PASTEL_COLORS = {
            Color.rgb(124, 179, 66), Color.rgb(66, 165, 245), Color.rgb(236, 64, 122),
            Color.rgb(126, 87, 194), Color.rgb(255, 112, 67)};

    private ColorTemplate() {
    }

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
