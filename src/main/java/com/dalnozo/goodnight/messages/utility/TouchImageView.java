/*
 * Displays a picture scaled to fit and centred, lets a pinch zoom it between the fitted size and
 * MAX_ZOOM times that, and lets one finger drag it while zoomed. Every change goes into one Matrix
 * applied through setImageMatrix. fitImage resets that matrix whenever a new drawable arrives or
 * the view changes size. The scale listener and the move handling in onTouchEvent then post scales
 * and translations onto it, and zoom records the scale relative to the fitted size.
 */
package com.dalnozo.goodnight.messages.utility;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Shows its picture fitted to the view; a pinch zooms it up to MAX_ZOOM times the fitted size and
 * a one-finger drag moves a zoomed picture.
 */
public class TouchImageView extends ImageView {

    static final float MAX_ZOOM = 4f;

    private final Matrix matrix = new Matrix();
    /**
     * Position of the pointer that drives dragging, as of the previous event, in view coordinates.
     */
    private final PointF last = new PointF();
    private ScaleGestureDetector scaleDetector;
    /**
     * Scale relative to the fitted picture: 1 right after fitImage, and held between 1 and
     * MAX_ZOOM by the clamp in onScale.
     */
    private float zoom = 1f;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // With the MATRIX scale type, the view draws with the matrix given to setImageMatrix
        // instead of fitting the picture itself.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps each step so the running zoom stays within 1..MAX_ZOOM. At zoom 3, a
                // gesture factor of 2 is cut to 4/3, giving zoom 4. At zoom 1, a factor of 0.5 is
                // raised to 1.
                float factor = Math.max(1f / zoom, Math.min(detector.getScaleFactor(), MAX_ZOOM / zoom));
                zoom *= factor;
                // Scaling about the focus point keeps the spot between the fingers fixed on
                // screen.
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /** Fits the whole picture in the view, centred, and drops any zoom. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        // Nothing to fit before layout (width 0), without a picture, or when the drawable has no
        // intrinsic size. A later onSizeChanged or setImageDrawable tries again.
        if (drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        RectF picture = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // CENTER scales uniformly so the whole picture fits, then centres it. For example, a 40x20
        // picture in a 400x400 view is scaled by 10 and shifted 100 down.
        matrix.setRectToRect(picture, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        zoom = 1f;
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event reaches the scale detector first, so pinches are tracked even though the
        // switch below also sees them.
        scaleDetector.onTouchEvent(event);
        int index = event.getActionIndex();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Only one-finger moves on a zoomed picture translate it. During a pinch, only the
                // scale listener changes the matrix.
                if (event.getPointerCount() == 1 && zoom > 1f) {
                    matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
                    setImageMatrix(matrix);
                }
                // A move takes pointer 0 as the reference, so last follows the first finger.
                index = 0;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays down carries the drag on.
                index = index == 0 ? 1 : 0;
                break;
        }
        // last is refreshed on every event, downs and pinch moves included, so the next drag step
        // is measured from here and the picture does not jump.
        last.set(event.getX(index), event.getY(index));
        return true;
    }
}
