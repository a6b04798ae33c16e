/*
 * Highlight shape for the showcase library that paints a rounded rectangle around a given view.
 * The bounds are fixed once, in the constructor, from the view's on-screen position and size, so a
 * later move or resize is not reflected. draw ignores its x, y and padding arguments and always
 * paints those stored bounds.
 */
package pl.evnovel.alkyrecovery.utils.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import pl.evnovel.alkyrecovery.R;

import uk.co.deanwild.materialshowcaseview.shape.Shape;
import uk.co.deanwild.materialshowcaseview.target.Target;

public class RoundedRectShape implements Shape {

    public final View target;
    public final RectF bounds;
    public float radius;
    /**
     * The initial 56 is always replaced in the constructor by the half_padding dimension.
     */
    public int padding = 56;

    public RoundedRectShape(View target) {
        this.target = target;
        int[] location = new int[2];
        // Needs a view that has been laid out, otherwise width and height are still 0 and only the
        // padding is left around the point.
        target.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        int w = target.getWidth();
        int h = target.getHeight();
        padding = target.getResources().getDimensionPixelSize(R.dimen.half_padding);
        bounds = new RectF(x, y, x + w, y + h);
        // A negative inset grows the rectangle. For example, a 300x80 view at (100,200) with 16 px
        // padding gives (84,184)-(416,296).
        bounds.inset(-padding, -padding);
        radius = target.getResources().getDimensionPixelSize(R.dimen.half_padding);
    }

    @Override
    public void draw(Canvas canvas, Paint paint, int x, int y, int padding) {
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }

    @Override
    public int getHeight() {
        return target.getMeasuredHeight();
    }

    @Override
    public int getWidth() {
        return target.getMeasuredWidth();
    }

    @Override
    public void updateTarget(Target target) {
    }
}
