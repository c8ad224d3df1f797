/*
 * Declares native entry points for a deflicker parameter object. They comprise an upcast used by
 * VideoDeflickerParam's constructor, integer level and mode accessors, and a segment id string
 * accessor. Create and delete back VideoDeflickerParam's default constructor and its cleanup. The
 * static block loads the shared library before these are bound.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoDeflickerParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long VideoDeflickerParam_SWIGUpcast(long cPtr);

    /**
     * Level and mode pass through as plain ints; nothing on the Java side checks their range
     * before the setter forwards them.
     */
    public static final native int VideoDeflickerParam_level_get(long cPtr, VideoDeflickerParam videoDeflickerParam);

    public static final native void VideoDeflickerParam_level_set(long cPtr, VideoDeflickerParam videoDeflickerParam, int value);

    public static final native int VideoDeflickerParam_mode_get(long cPtr, VideoDeflickerParam videoDeflickerParam);

    public static final native void VideoDeflickerParam_mode_set(long cPtr, VideoDeflickerParam videoDeflickerParam, int value);

    public static final native String VideoDeflickerParam_segment_id_get(long cPtr, VideoDeflickerParam videoDeflickerParam);

    public static final native void VideoDeflickerParam_segment_id_set(long cPtr, VideoDeflickerParam videoDeflickerParam, String str);

    public static final native void delete_VideoDeflickerParam(long cPtr);

    public static final native long new_VideoDeflickerParam();

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 288291).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VideoDeflickerParamModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 288292).a) {
        }
    }

    /**
     * VideoDeflickerParam calls this only for owned objects, passing its static cleanup runnable,
     * so the native delete runs once the wrapper is phantom reachable unless delete already freed
     * it.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 288290).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
