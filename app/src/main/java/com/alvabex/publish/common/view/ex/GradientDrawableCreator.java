/*
 * Reads shape attributes from a TypedArray into a new GradientDrawable in two passes. The loop in
 * build visits only the indices that carry a value and applies single-value settings (shape, solid
 * color, uniform radius, gradient radius and type, use-level) at once, while the parts that need
 * several values together are collected in locals. After the loop each of those parts is applied
 * only when its required indices have values: per-corner radii, size, stroke, gradient center,
 * colors, orientation and padding. Padding is written into the drawable's private mPadding field
 * by reflection.
 */
package com.alvabex.publish.common.view.ex;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import java.lang.reflect.Field;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Builds a GradientDrawable from shape, corner, gradient, padding, size,
 * solid color and stroke attributes held in a TypedArray.
 */
public class GradientDrawableCreator {

    /**
     * Read by the index loop and again by the hasValue checks after it, so it must not be recycled
     * until build returns.
     */
    private TypedArray typedArray;

    /**
     * Package-private, so only code in this package can construct it, as ExDrawableFactory.create
     * does.
     */
    GradientDrawableCreator(TypedArray typedArray) {
        this.typedArray = typedArray;
    }

    /**
     * Returns true as soon as any value is nonzero; an all-zero or empty array gives false. For
     * example {0,0,0,0,4,4,0,0} stops at index 4 and returns true. build uses this so an untouched
     * array does not replace the uniform radius.
     */
    private boolean hasCornerRadius(float[] radii) {
        boolean hasNotZeroCorner = false;
        int length = radii.length;
        for(int i = 0; i < length; i++) {
            if(radii[i] != 0) {
                hasNotZeroCorner = true;
                break;
            }
        }
        return hasNotZeroCorner;
    }

    public Drawable build() throws XmlPullParserException {
        GradientDrawable gradientDrawable = new GradientDrawable();

        // corner radii and padding.
        float[] radii = new float[8];
        Rect padding = new Rect();

        // the other variables.
        float width = 0;
        float height = 0;
        // The -1 and zero defaults only stand until the loop reads a value; each local is used
        // only behind a hasValue check after the loop, so a default is never applied on its own.
        float strokeWidth = -1;
        int strokeColor = 0;
        float dashWidth = 0;
        float dashGap = 0;
        float centerX = 0;
        float centerY = 0;
        int startColor = 0;
        int endColor = 0;
        int centerColor = 0;
        // Keeps the gradient type read at index 12; it stays 0 when that index is absent, which
        // still lets the angle block run.
        int tempColorType = 0;
        int angle = 0;

        // getIndexCount and getIndex walk only the attributes that were set, so unset ones keep
        // the defaults above.
        for(int index = 0; index < typedArray.getIndexCount(); index++) {

            int attr = typedArray.getIndex(index);

            if(attr == 21) { // shape
                gradientDrawable.setShape(typedArray.getInt(attr, 0));
            } else if(attr == 24) { // solid color
                gradientDrawable.setColor(typedArray.getColor(attr, Color.TRANSPARENT));
            } else if(attr == 2) { // radius
                gradientDrawable.setCornerRadius(typedArray.getDimension(attr, 0));
            } else if(attr == 0) { // bottom left radius
                radii[6] = typedArray.getDimension(attr, 0);
                radii[7] = typedArray.getDimension(attr, 0);
            } else if(attr == 1) { // bottom right radius
                radii[4] = typedArray.getDimension(attr, 0);
                radii[5] = typedArray.getDimension(attr, 0);
            } else if(attr == 3) { // top left radius
                radii[0] = typedArray.getDimension(attr, 0);
                radii[1] = typedArray.getDimension(attr, 0);
            } else if(attr == 4) { // top right radius
                radii[2] = typedArray.getDimension(attr, 0);
                radii[3] = typedArray.getDimension(attr, 0);
            } else if(attr == 5){ // angle
                angle = typedArray.getInteger(attr, 0);
            } else if(attr == 7) { // center x
                // Read as plain floats rather than dimensions, with -1 as the fallback.
                centerX = typedArray.getFloat(attr, -1);
            } else if(attr == 8) { // center y
                centerY = typedArray.getFloat(attr, -1);
            } else if(attr == 6) { // center color
                centerColor = typedArray.getColor(attr, 0);
            } else if(attr == 9) { // end color
                endColor = typedArray.getColor(attr, 0);
            } else if(attr == 11) { // start color
                startColor = typedArray.getColor(attr, 0);
            } else if(attr == 10) { // gradient radius
                gradientDrawable.setGradientRadius(typedArray.getDimension(attr, 0));
            } else if(attr == 12) { // gradient type
                // The assignment inside the call both applies the type and remembers it for the
                // angle check after the loop.
                gradientDrawable.setGradientType(tempColorType = typedArray.getInt(attr, 0));
            } else if(attr == 13) { // use level
                gradientDrawable.setUseLevel(typedArray.getBoolean(attr, false));
            } else if(attr == 15) { // padding left
                // The int cast truncates the dimension to whole pixels, for example 7.6 becomes 7.
                padding.left = (int)typedArray.getDimension(attr, 0);
            } else if(attr == 17) { // padding top
                padding.top = (int)typedArray.getDimension(attr, 0);
            } else if(attr == 16) { // padding right
                padding.right = (int)typedArray.getDimension(attr, 0);
            } else if(attr == 14) { // padding bottom
                padding.bottom = (int)typedArray.getDimension(attr, 0);
            } else if(attr == 23) { // width
                width = typedArray.getDimension(attr, 0);
            } else if(attr == 22) { // height
                height = typedArray.getDimension(attr, 0);
            } else if(attr == 28) { // stroke width
                strokeWidth = typedArray.getDimension(attr, 0);
            } else if(attr == 25) { // stroke color
                strokeColor = typedArray.getColor(attr, 0);
            } else if(attr == 27) { // dash width
                dashWidth = typedArray.getDimension(attr, 0);
            } else if(attr == 26) { // dash gap
                dashGap = typedArray.getDimension(attr, 0);
            }

        }


        // Applied after the loop so that nonzero per-corner values take precedence over a uniform
        // radius from index 2, whatever order the attributes arrive in.
        if(hasCornerRadius(radii)) {
            gradientDrawable.setCornerRadii(radii);
        }

        // Size needs both indices; a width alone is ignored. Both floats are truncated to int.
        if(typedArray.hasValue(23) && typedArray.hasValue(22)) {
            gradientDrawable.setSize((int)width, (int)height);
        }

        // Stroke needs width and color; dash width and gap stay 0 when unset, which gives a solid
        // line. The width is truncated, for example 1.5 becomes 1.
        if(typedArray.hasValue(28) && typedArray.hasValue(25)) {
            gradientDrawable.setStroke((int)strokeWidth, strokeColor, dashWidth, dashGap);
        }

        // The center is set only when both coordinates are present; one alone is ignored.
        if(typedArray.hasValue(7) && typedArray.hasValue(8)) {
            gradientDrawable.setGradientCenter(centerX, centerY);
        }

        if(typedArray.hasValue(11) && typedArray.hasValue(9)) {
            // Start and end are required; a center color adds a middle stop, for example start
            // red, center white and end blue gives {red, white, blue}, otherwise {start, end}. A
            // center color on its own has no effect.
            gradientDrawable.setColors(typedArray.hasValue(6) ? new int[]{startColor, centerColor, endColor} : new int[]{startColor, endColor});
        }

        // Orientation is applied only when the type from index 12 is 0 or unset and an angle is
        // present.
        if(tempColorType == 0 && typedArray.hasValue(5)) {
            // The angle is reduced modulo 360 before the check, so 405 becomes 45 and maps to
            // BL_TR, while 30 fails the check and throws.
            angle %= 360;
            if(angle % 45 != 0) {
                // The throw ends the whole build, so no drawable is returned; the message is
                // prefixed with the array's position description.
                throw new XmlPullParserException(typedArray.getPositionDescription() + "<gradient> tag requires 'angle' attribute to be a multiple of 45");
            } else {
                // Steps of 45 map onto the eight orientations, for example 0 is LEFT_RIGHT, 90 is
                // BOTTOM_TOP and 270 is TOP_BOTTOM.
                GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                if(angle == 0) {
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                } else if(angle == 45) {
                    orientation = GradientDrawable.Orientation.BL_TR;
                } else if(angle == 90) {
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                } else if(angle == 135) {
                    orientation = GradientDrawable.Orientation.BR_TL;
                } else if(angle == 180) {
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                } else if(angle == 225) {
                    orientation = GradientDrawable.Orientation.TR_BL;
                } else if(angle == 270) {
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                } else if(angle == 315) {
                    orientation = GradientDrawable.Orientation.TL_BR;
                }
                gradientDrawable.setOrientation(orientation);
            }
        }

        // Padding is written only when all four sides have values; if any side is missing, all
        // padding is dropped, including the sides that were read.
        if(typedArray.hasValue(15)
                && typedArray.hasValue(17)
                && typedArray.hasValue(16)
                && typedArray.hasValue(14)) {

            try {
                // mPadding is private, so it has to be looked up as a declared field
                Field paddingField = gradientDrawable.getClass().getDeclaredField("mPadding");
                paddingField.setAccessible(true);
                paddingField.set(gradientDrawable, padding);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }

        return gradientDrawable;

    }

}
