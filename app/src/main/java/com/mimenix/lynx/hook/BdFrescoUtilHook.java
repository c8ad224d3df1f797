package com.mimenix.lynx.hook;

import com.facebook.fresco.animation.drawable.AnimatedDrawable2;

import java.lang.reflect.Field;

/**
 * The animated drawable's frame-scheduler field, opened by reflection so a frame-dropping scheduler
 * can be put in its place; null where the field is not found.
 */
public class BdFrescoUtilHook {
    public static Field sFrameSchedulerField;

    static {
        try {
            Field field = AnimatedDrawable2.class.getDeclaredField("mFrameScheduler");
            field.setAccessible(true);
            sFrameSchedulerField = field;
        } catch (Exception e) {
            sFrameSchedulerField = null;
        }
    }
}
