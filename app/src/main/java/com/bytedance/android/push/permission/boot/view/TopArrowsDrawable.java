/*
 * A GradientDrawable that adds a filled arrow pointing up, centred on the top edge, above a
 * rounded rectangle, and paints both as one path with arrowPaint. onBoundsChange builds the path.
 * The arrow takes the top offset pixels of the bounds and the rectangle fills the rest. The tip
 * length, width and corner radius setters only store values, so they must be set before bounds are
 * assigned or the shape keeps its old geometry. setColor recolours the arrow paint only and does
 * not pass the colour to GradientDrawable.
 */
package com.bytedance.android.push.permission.boot.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;

public class TopArrowsDrawable extends GradientDrawable {
    private Paint arrowPaint;
    private Path arrowPath;
    /**
     * Kept here and not passed to GradientDrawable; it only rounds the rectangle in the path.
     */
    private float cornerRadius;

    /**
     * Null until setPadding runs; after that getPadding reports it instead of the gradient's own
     * padding.
     */
    private Rect paddingRect;
    //上箭头的偏移量
    private float offset;
    /**
     * Distance back from the apex along each slanted side where the rounded tip curve begins.
     */
    private float tipLength;
    /**
     * Width of the arrow's base; zero or negative falls back to twice the offset.
     */
    private float arrowWidth;


    public float getOffset() {
        return offset;
    }


    public float getArrowWidth() {
        // For example, offset 10 with no width set gives a base 20 wide.
        if (arrowWidth <= 0) {
            return 2 * getOffset();
        }
        return arrowWidth;
    }


    public void setArrowWidth(float arrowWidth) {
        this.arrowWidth = arrowWidth;
    }

    @Override
    public void setCornerRadius(float radius) {
        // The new radius is used only when onBoundsChange next rebuilds the path.
        cornerRadius = radius;
    }

    public void setTipLength(float tipLength) {
        this.tipLength = tipLength;
        // Redraws, but the path keeps the old tip until the next bounds change rebuilds it.
        invalidateSelf();
    }


    public void setOffset(float offset) {
        this.offset = offset;
        invalidateSelf();
    }


    @Override
    public void draw(Canvas canvas) {
        // The background is drawn first so the arrow and rectangle path paint over it.
        super.draw(canvas);
        canvas.drawPath(arrowPath, arrowPaint);
    }


    @Override
    public boolean getPadding(Rect padding) {
        if (paddingRect != null) {
            padding.set(paddingRect);
            return true;
        }
        else {
            return super.getPadding(padding);
        }
    }


    public void setAllPadding(int padding) {
        setPadding(padding, padding, padding, padding);
    }

    @Override
    public void setColor(int color) {
        // arrowPaint is assigned only in this class's constructor, so an earlier call finds it
        // null and only invalidates.
        if (arrowPaint != null) {
            arrowPaint.setColor(color);
        }

        invalidateSelf();
    }


    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        if (paddingRect == null) {
            paddingRect = new Rect();
        }

        // Pushes content below the arrow; the compound assignment truncates, so padding 8 with
        // offset 10.5 gives top 18.
        top += offset;
        paddingRect.set(left, top, right, bottom);
        invalidateSelf();
    }

    public TopArrowsDrawable(float offset) {
        this.offset = offset;
        arrowPaint = new Paint();
        arrowPaint.setStyle(Paint.Style.FILL);
        arrowPaint.setStrokeWidth(1.0f);
        arrowPaint.setAntiAlias(true);
        arrowPaint.setColor(Color.RED);
        arrowPath = new Path();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        int w = bounds.width();
        int h = bounds.height();
        float arrowLen = getArrowWidth();
        // For example, left 0, width 100 and arrow width 20 give startX 40. The base then spans
        // 40 to 60 and the apex sits at 50.
        float startX = bounds.left + (bounds.width() - arrowLen) / 2;
        // The base sits offset below the top edge, and the apex (startY - offset) touches
        // bounds.top.
        float startY = bounds.top + offset;
        float offsetX = bounds.left;
        float offsetY = bounds.top + offset;

        arrowPath.reset();
        addArrow(arrowPath, tipLength,
            startX,
            startY,
            startX + arrowLen,
            startY,
            startX + arrowLen / 2,
            startY - offset
        );
        // Right works out to bounds.right and bottom to bounds.bottom; e.g. top 0, height 100,
        // offset 10 spans y 10 to 100, directly under the arrow base.
        RectF rectF = new RectF(offsetX, offsetY, w + offsetX, h - offset + offsetY);
        arrowPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW);
    }


    /**
     * The x and y parts of a vector of length radius at the given angle, for a y axis that grows
     * downward as on Canvas.
     */
    private double projectX(double degrees, double radius) {
        return radius * Math.cos(Math.toRadians(degrees));
    }

    private double projectY(double degrees, double radius) {
        return radius * Math.sin(Math.toRadians(degrees));
    }

    /**
     * Direction from the first point to the second, in degrees, built from atan of |dy/dx| and the
     * signs: dx>0, dy>=0 gives 0–90; dx>0, dy<0 gives 360 minus the angle; dx<0, dy>=0 gives 180
     * minus it; dx<0, dy<0 gives 180 plus it. With dx 0 it is 90 when dy>0, otherwise -90, and
     * that includes identical points.
     */
    private double angleBetween(float fromX, float fromY, float toX, float toY) {
        double angle;
        float dx = toX - fromX;
        float dy = toY - fromY;

        if (Float.compare(dx, 0) != 0) {
            angle = Math.atan(Math.abs(dy / dx));
            if (Float.compare(dx, 0) == 1) {
                if ((Float.compare(dy, 0) != 1) && (Float.compare(dy, 0) != 0)) {
                    angle = 2 * Math.PI - angle;
                }
            } else if ((Float.compare(dy, 0) == 1) || (Float.compare(dy, 0) == 0)) {
                angle = Math.PI - angle;
            } else {
                angle += Math.PI;
            }
        } else {
            angle = Math.PI / 2;

            if (Float.compare(dy, 0) != 1) {
                angle *= -1;
            }
        }

        return Math.toDegrees(angle);
    }

    /**
     * The point distance along the line from (fromX,fromY) toward (toX,toY).
     */
    private float[] pointAlong(float distance, float fromX, float fromY, float toX, float toY) {
        double degrees = angleBetween(fromX, fromY, toX, toY);
        return new float[] {
            (float) (fromX + projectX(degrees, distance)),
            (float) (fromY + projectY(degrees, distance))
        };
    }

    /**
     * The point distance short of (toX,toY), stepping back toward (fromX,fromY).
     */
    private float[] pointBackAlong(float distance, float fromX, float fromY, float toX, float toY) {
        double degrees = angleBetween(fromX, fromY, toX, toY);
        return new float[] {
            (float) (toX - projectX(degrees, distance)),
            (float) (toY - projectY(degrees, distance))
        };
    }

    /**
     * Traces the base from left to right, runs up the right side to tipLength before the apex, and
     * curves through the apex as a control point to tipLength down the left side; close returns to
     * the start. Example: base 40–60 at y 10, apex (50,0), tip 3 give the curve from (52.12,2.12)
     * to (47.88,2.12).
     */
    private void addArrow(
        Path path,
        float tipLength,
        float startX,
        float startY,
        float offsetX,
        float offsetY,
        float pointOffsetX,
        float pointOffsetY
    ) {
        path.moveTo(startX, startY);
        path.lineTo(offsetX, offsetY);

        float[] tipPoint = pointBackAlong(tipLength, offsetX, offsetY, pointOffsetX, pointOffsetY);
        path.lineTo(tipPoint[0], tipPoint[1]);
        float[] midPoint = pointAlong(tipLength, pointOffsetX, pointOffsetY, startX, startY);
        path.cubicTo(
            tipPoint[0], tipPoint[1], pointOffsetX, pointOffsetY, midPoint[0], midPoint[1]
        );
        path.close();
    }
}
