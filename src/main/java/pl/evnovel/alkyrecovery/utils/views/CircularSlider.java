/*
 * A circular slider: a ring drawn in a solid colour or a sweep gradient, with a thumb placed on it
 * at the current angle and dragged by touch. initAttributes reads the start angle, angle, thumb
 * and border settings from XML. onSizeChanged computes the centre and radius, onDraw places the
 * thumb on the ring, and onTouchEvent turns touch points into a new angle and reports a position
 * fraction from 0 to 1 to the listener. Angles are radians counted counter-clockwise from the
 * positive x axis, with y pointing up.
 */
package pl.evnovel.alkyrecovery.utils.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Arrays;

import pl.evnovel.alkyrecovery.R;

public class CircularSlider extends View {

    public int thumbColor;
    public int thumbSize;
    public Drawable thumbImage;

    public int borderColor;
    public int borderThickness;
    public int[] borderGradientColors;

    public int padding;
    public int radius;
    public int centerX;
    public int centerY;

    public Paint paint;

    /**
     * startAngle is where position 0 sits; positions grow clockwise from it, as setPosition and
     * updateAngleFromPoint both compute.
     */
    public double startAngle;
    public double angle;

    public int knobX;
    public int knobY;

    public boolean dragging = false;

    public SweepGradient borderGradient;
    public OnSliderMovedListener sliderMovedListener;

    public CircularSlider(Context context) {
        this(context, null);
    }

    public CircularSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        angle = startAngle;
        initAttributes(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public CircularSlider(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        paint = new Paint();
        angle = startAngle;
        initAttributes(context, attrs, defStyleAttr);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularSlider, defStyleAttr, 0);

        // Both angles default to π/2, the top of the ring.
        float _startAngle = a.getFloat(R.styleable.CircularSlider_start_angle, (float)(Math.PI / 2));
        float _angle = a.getFloat(R.styleable.CircularSlider_angle, (float)(Math.PI / 2));

        int _thumbSize = a.getDimensionPixelSize(R.styleable.CircularSlider_thumb_size, 50);
        int _thumbColor = a.getColor(R.styleable.CircularSlider_thumb_color, Color.GRAY);

        int _borderThickness = a.getDimensionPixelSize(R.styleable.CircularSlider_border_thickness, 20);
        int _borderColor = a.getColor(R.styleable.CircularSlider_border_color, Color.RED);
        String _borderGradientColors = a.getString(R.styleable.CircularSlider_border_gradient_colors);

        Drawable _thumbImage = a.getDrawable(R.styleable.CircularSlider_thumb_image);

        setStartAngle(_startAngle);
        setAngle(_angle);

        setBorderThickness(_borderThickness);
        setBorderColor(_borderColor);

        // The gradient comes as one string of colours separated by ";", e.g. "#FF0000;#0000FF",
        // each parsed by Color.parseColor. This overload only fills the array; the SweepGradient
        // itself is built in onSizeChanged, once the centre is known.
        if( _borderGradientColors != null ) {
            setBorderGradientColors(_borderGradientColors.split(";"));
        }

        setThumbSize(_thumbSize);
        setThumbImage(_thumbImage);
        setThumbColor(_thumbColor);

        // The separate paddings are averaged into one uniform inset. API 17 and later also count
        // start and end, hence the division by 6; all paddings at 12 px give 12.
        int _padding;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            _padding = (getPaddingLeft() + getPaddingRight() + getPaddingBottom() + getPaddingTop() + getPaddingEnd() + getPaddingStart()) / 6;
        else
            _padding = (getPaddingLeft() + getPaddingRight() + getPaddingBottom() + getPaddingTop()) / 4;
        setPadding(_padding);

        a.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Style, colour and stroke are set again on every draw because the thumb branch below
        // switches the shared paint to a filled, unshaded style.
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderThickness);
        paint.setAntiAlias(true);

        // Once a gradient exists it is used for the ring instead of borderColor.
        if(borderGradient != null) paint.setShader(borderGradient);

        canvas.drawCircle(centerX, centerY, radius, paint);

        // Screen y grows downward, so the sine is subtracted. With centre (100,100), radius 80 and
        // angle π/2, the knob lands at (100,20), the top of the ring.
        knobX = (int) (centerX + radius * Math.cos(angle));
        knobY = (int) (centerY - radius * Math.sin(angle));

        // An image thumb is drawn in a thumbSize square centred on the knob. Without an image, a
        // filled circle of radius thumbSize is drawn after clearing the gradient shader so the
        // thumb gets its own colour.
        if( thumbImage != null ) {
            thumbImage.setBounds(
                    knobX - thumbSize/2,
                    knobY - thumbSize/2,
                    knobX + thumbSize/2,
                    knobY + thumbSize/2
            );
            thumbImage.draw(canvas);
        }
        else {
            paint.setShader(null);
            paint.setColor(thumbColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(knobX, knobY, thumbSize, paint);
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldw, int oldh) {
        // The ring fits the square of the shorter side, centred in the view. For 300×200: size
        // 200, right 250, so centerX is 125+25=150, and centerY is 100+0=100. With a border of 20
        // and no padding the radius is 100-10=90, which keeps the stroke inside the view.
        int size = (width > height) ? height : width;
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        int right = left + size;
        int bottom = top + size;

        centerX = right / 2 + (width - right) / 2;
        centerY = bottom / 2 + (height - bottom) / 2;
        radius = size / 2 - borderThickness / 2 - padding;

        // The gradient is rebuilt because it is tied to the centre, which has just changed.
        if(borderGradientColors != null) {
            borderGradient = new SweepGradient(centerX, centerY, borderGradientColors, null);
        }

        super.onSizeChanged(width, height, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int eventAction = event.getAction();

        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                int touchX = (int) event.getX();
                int touchY = (int) event.getY();
                // A press starts a drag only inside a square reaching thumbSize each way from the
                // knob, with the edges excluded.
                boolean isInX = touchX < (knobX + thumbSize) && touchX > (knobX - thumbSize);
                boolean isInY = touchY < (knobY + thumbSize) && touchY > (knobY - thumbSize);
                if(isInX && isInY) {
                    dragging = true;

                    // Keeps a scrolling parent from taking over the move events while the thumb is
                    // dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);

                    updateAngleFromPoint(touchX, touchY);
                }
                break;

            case MotionEvent.ACTION_UP:
                updateAngleFromPoint((int)event.getX(), (int)event.getY());
                onMoveFinished();
                // Hands touch interception back to the parent and ends the drag.
                getParent().requestDisallowInterceptTouchEvent(false);
                dragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    updateAngleFromPoint((int) event.getX(), (int) event.getY());
                }
                break;
        }

        // The view is redrawn after every event, and returning true keeps the following events of
        // the gesture coming here.
        invalidate();

        return true;
    }

    /**
     * acos of dx over the distance gives 0 to π, negated when the point is below the centre, so
     * angle spans -π to π. With start π/2, a touch at the right (angle 0) gives -0.25, reported as
     * 0.25. A touch at 3π/4 gives 0.125, reported as 0.875.
     */
    public final void updateAngleFromPoint(int x, int y) {
        int dx = x - centerX;
        int dy = centerY - y;
        angle = Math.acos(dx / Math.sqrt(Math.pow(dx, 2) + Math.pow(dy, 2)));

        if(dy < 0) angle = -angle;

        double position = (angle - startAngle) / (2 * Math.PI);
        if (position < 0) {
            position = -position;
        } else {
            position = 1 - position;
        }

        if(sliderMovedListener != null && position <= 1) {
            sliderMovedListener.onSliderMoved(position);
        }
    }

    public void onMoveFinished() {
        if (sliderMovedListener != null) {
            sliderMovedListener.onSliderMovedFinished();
        }
    }

    /**
     * Inverse of the touch mapping: with start π/2, position 0.25 gives angle 0, the right side of
     * the ring. Values outside 0 to 1 are ignored.
     */
    public void setPosition(double pos) {
        if(pos >= 0 && pos <= 1) {
            this.angle = startAngle - pos * 2 * Math.PI;
        }
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public void setStartAngle(double startAngle) {
        this.startAngle = startAngle;
    }

    public void setOnSliderMovedListener(OnSliderMovedListener onSliderMovedListener) {
        this.sliderMovedListener = onSliderMovedListener;
    }

    public void setThumbColor(int thumbColor) {
        this.thumbColor = thumbColor;
    }

    public void setThumbSize(int thumbSize) {
        this.thumbSize = thumbSize;
    }

    public void setThumbImage(Drawable drawable) {
        this.thumbImage = drawable;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderGradientColors(int[] borderGradientColors) {
        if(borderGradientColors == null) {
            this.borderGradientColors = null;
            this.borderGradient = null;
            return;
        }

        // The array is copied and the gradient is built at the current centre; onSizeChanged
        // rebuilds it whenever the size changes.
        this.borderGradientColors = Arrays.copyOf(borderGradientColors, borderGradientColors.length);
        this.borderGradient = new SweepGradient(centerX, centerY, this.borderGradientColors, null);
    }

    public void setBorderGradientColors(String[] borderGradientColors) {
        this.borderGradientColors = new int[borderGradientColors.length];
        for(int i=0; i<borderGradientColors.length; i++) {
            this.borderGradientColors[i] = Color.parseColor(borderGradientColors[i]);
        }
    }

    public void setBorderThickness(int borderThickness) {
        this.borderThickness = borderThickness;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    /**
     * onSliderMoved gets a position from 0 to 1 while touching, and onSliderMovedFinished fires
     * when the finger lifts.
     */
    public static interface OnSliderMovedListener {
        public void onSliderMoved(double pos);
        public void onSliderMovedFinished();
    }
}
