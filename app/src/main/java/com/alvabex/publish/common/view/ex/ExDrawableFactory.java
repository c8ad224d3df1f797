/*
 * Static entry point that turns a TypedArray of shape attributes into a GradientDrawable by
 * passing it to GradientDrawableCreator.
 */
package com.alvabex.publish.common.view.ex;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;

import org.xmlpull.v1.XmlPullParserException;

public class ExDrawableFactory {

    public static GradientDrawable create(TypedArray typedArray) throws XmlPullParserException {
        // build returns the GradientDrawable it creates with new, so the cast to GradientDrawable
        // holds.
        return (GradientDrawable) new GradientDrawableCreator(typedArray).build();
    }

}
