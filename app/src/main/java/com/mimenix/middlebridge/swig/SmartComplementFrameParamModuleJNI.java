/*
 * Declares the native calls for the frame-complement parameter: create, delete, upcast to the base
 * pointer, and an int fps getter and setter. A segment_id pair completes the set: its getter
 * returns a raw pointer, and its setter takes a VectorOfString with its pointer. The static block
 * loads middle-bridge, and registerCleaner attaches a freeing Runnable through Cleaner.create.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SmartComplementFrameParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SmartComplementFrameParam_SWIGUpcast(long j);

    public static final native int SmartComplementFrameParam_fps_get(long j, SmartComplementFrameParam smartComplementFrameParam);

    public static final native void SmartComplementFrameParam_fps_set(long j, SmartComplementFrameParam smartComplementFrameParam, int i);

    /**
     * Returns a raw native pointer, not a Java wrapper.
     */
    public static final native long SmartComplementFrameParam_segment_id_get(long j, SmartComplementFrameParam smartComplementFrameParam);

    public static final native void SmartComplementFrameParam_segment_id_set(long j, SmartComplementFrameParam smartComplementFrameParam, long j2, VectorOfString vectorOfString);

    public static final native void delete_SmartComplementFrameParam(long j);

    public static final native long new_SmartComplementFrameParam();

    /**
     * Skips registration when changeQuickRedirect is set and the dispatch result's flag is true;
     * otherwise the runnable fires once obj is phantom reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 259925).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 259926).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SmartComplementFrameParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 259927).a) {
        }
    }
}
