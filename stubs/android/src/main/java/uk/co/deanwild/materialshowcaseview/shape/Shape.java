// Replaces MaterialShowcaseView's Shape (uk.co.deanwild.materialshowcaseview.shape): the cut-out drawn around a showcased target.
package uk.co.deanwild.materialshowcaseview.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import uk.co.deanwild.materialshowcaseview.target.Target;

public interface Shape {
    void draw(Canvas canvas, Paint paint, int x, int y, int padding);

    void updateTarget(Target target);

    int getWidth();

    int getHeight();
}
