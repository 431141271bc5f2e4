/*
 * Turns touches on an ImageView into a matrix transform, tracking a mode of NONE, DRAG or ZOOM.
 * Each gesture start copies the live matrix into savedMatrix. Each move rebuilds the matrix from
 * that copy plus one translation or one scale about the finger midpoint, so moves do not compound.
 * The matrix is applied to the view after every event.
 */
package com.example.azheng.kuangxiaobao.view;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Drag with one finger and pinch-zoom with two on the ImageView it is attached to.
 */
public class MulitPointTouchListener implements View.OnTouchListener {
    /**
     * matrix is the live transform; savedMatrix is its state when the current gesture began.
     */
    private final Matrix matrix = new Matrix();
    private final Matrix savedMatrix = new Matrix();
    private final PointF start = new PointF();
    private final PointF mid = new PointF();
    /**
     * The finger spacing when the second finger went down, the base for the zoom ratio.
     */
    private float oldDist = 1f;
    private int mode;
    private static final int NONE = 0, DRAG = 1, ZOOM = 2;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The cast means the listener only works on ImageViews.
        ImageView view = (ImageView) v;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The view's current matrix is taken over on the first touch so the image does not jump.
                if (view.getScaleType() != ImageView.ScaleType.MATRIX) {
                    matrix.set(view.getImageMatrix());
                    view.setScaleType(ImageView.ScaleType.MATRIX);
                }
                savedMatrix.set(matrix);
                start.set(event.getX(), event.getY());
                mode = DRAG;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                // Spacings of 10 px or less are ignored so the scale ratio is not taken from a
                // near-zero divisor. The mode then stays DRAG.
                if (oldDist > 10f) {
                    savedMatrix.set(matrix);
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    mode = ZOOM;
                }
                break;
            case MotionEvent.ACTION_UP:
            // Lifting any finger ends the gesture, and later moves do nothing until a fresh
            // ACTION_DOWN.
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.set(savedMatrix);
                    // The translation is measured from the first touch point, on top of the saved
                    // matrix.
                    matrix.postTranslate(event.getX() - start.x, event.getY() - start.y);
                } else if (mode == ZOOM) {
                    float newDist = spacing(event);
                    if (newDist > 10f) {
                        matrix.set(savedMatrix);
                        // Example: fingers 100 px apart at the start and 150 px now scale by 1.5
                        // around the saved midpoint.
                        float scale = newDist / oldDist;
                        matrix.postScale(scale, scale, mid.x, mid.y);
                    }
                }
                break;
        }
        view.setImageMatrix(matrix);
        return true;
    }

    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }
}
