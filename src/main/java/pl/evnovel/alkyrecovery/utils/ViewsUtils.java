package pl.evnovel.alkyrecovery.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class ViewsUtils {

    /**
     * Converts dp to pixels with the display density, e.g. 4 dp at density 2.0 gives 8 px. A null
     * context falls back to the system metrics.
     */
    public static float dpToPx(@Nullable Context context, float dp) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

    /**
     * Tints all four compound drawables (start, top, end, bottom) of the text view with the color.
     */
    public static void setTextViewDrawableColor(TextView textView, @ColorRes int color) {
        int resolved = ContextCompat.getColor(textView.getContext(), color);
        for (Drawable drawable : textView.getCompoundDrawablesRelative()) {
            if (drawable != null) {
                // mutate() keeps the tint off other views that share the same drawable.
                drawable.mutate().setColorFilter(new PorterDuffColorFilter(resolved, PorterDuff.Mode.SRC_IN));
            }
        }
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.mutate().setColorFilter(new PorterDuffColorFilter(resolved, PorterDuff.Mode.SRC_IN));
            }
        }
    }
}
