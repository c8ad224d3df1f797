/*
 * Rotation helpers for hit-testing and moving points around a centre. One helper checks whether a
 * point lies inside a rectangle rotated by some degrees about its own centre. The others turn a
 * point about a given centre.
 */
package com.ss.android.ugc.aweme.shortvideo.edit.infosticer;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;

public class RectUtil {
    /**
     * Rotates the point by the opposite angle about the centre, then tests the unrotated box.
     * Example: rect (0,0,200,100) has centre (100,50). With 90 degrees, the point (100,110) maps
     * to (160,50), so it is inside even though it lies below the axis-aligned box.
     */
    public static boolean isContainRotateRect(RectF rectF, float x, float y, float rotation) {
        if (Math.abs(rotation) <= 0) {
            return rectF.contains(x, y);
        } else {
            float centerX = rectF.centerX();
            float centerY = rectF.centerY();

            rotation = -rotation;

            float sinD = (float) Math.sin(Math.toRadians(rotation));
            float cosD = (float) Math.cos(Math.toRadians(rotation));

            x -= centerX;
            y -= centerY;

            float rotateX = x * cosD - y * sinD;
            float rotateY = x * sinD + y * cosD;

            x = rotateX + centerX;
            y = rotateY + centerY;

            return rectF.contains(x, y);
        }
    }

    public static void rotatePoint(Point pt, float centerX, float centerY, float rotation) {
        float sinD = (float) Math.sin(Math.toRadians(rotation));
        float cosD = (float) Math.cos(Math.toRadians(rotation));

        float rotatePointX = (float) (centerX + (pt.x - centerX) * cosD - (pt.y - centerY) * sinD);
        float rotatePointY = (float) (centerY  + (pt.y - centerY) * cosD + (pt.x - centerX) * sinD);


        // Results are cast to int, which truncates toward zero: 2.9 becomes 2 and -2.9 becomes -2.
        pt.set((int) rotatePointX, (int) rotatePointY);
    }

    public static PointF rotatePoint(PointF pt, float centerX, float centerY, float rotation) {
        if (Math.abs(rotation) <= 0) {
            // With zero rotation the caller gets back the same object it passed in.
            return pt;
        }
        // rotation is used directly as radians here
        double rotatePointX = (pt.x - centerX) * Math.cos(rotation) - (pt.y - centerY) * Math.sin(rotation) + centerX;
        double rotatePointY = (pt.x - centerX) * Math.sin(rotation) + (pt.y - centerY) * Math.cos(rotation) + centerY;

        pt.set((float)rotatePointX, (float)rotatePointY);
        // pt is changed in place, and a separate PointF holding the same coordinates is returned.
        return new PointF((float) rotatePointX, (float)rotatePointY);
    }
}
