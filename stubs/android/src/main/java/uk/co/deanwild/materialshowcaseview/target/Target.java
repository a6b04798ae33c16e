// Replaces MaterialShowcaseView's Target (uk.co.deanwild.materialshowcaseview.target): what a showcase points at.
package uk.co.deanwild.materialshowcaseview.target;

import android.graphics.Point;
import android.graphics.Rect;

public interface Target {
    /** The target's centre on screen. */
    Point getPoint();

    /** The target's bounds on screen. */
    Rect getBounds();
}
