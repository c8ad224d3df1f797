package com.bytedance.dux.interpolator;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * Cubic bezier easing from (0,0) to (1,1); subclasses set the two control points.
 */
public class EaseCubicInterpolator implements Interpolator {
    protected final PointF mControlPoint1 = new PointF();
    protected final PointF mControlPoint2 = new PointF();

    @Override
    public float getInterpolation(float input) {
        if (input <= 0f) return 0f;
        if (input >= 1f) return 1f;
        // find t where x(t) == input by bisection, then return y(t)
        float lo = 0f, hi = 1f, t = input;
        for (int i = 0; i < 32; i++) {
            t = (lo + hi) / 2f;
            if (bezier(t, mControlPoint1.x, mControlPoint2.x) < input) lo = t; else hi = t;
        }
        return bezier(t, mControlPoint1.y, mControlPoint2.y);
    }

    private static float bezier(float t, float p1, float p2) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }
}
