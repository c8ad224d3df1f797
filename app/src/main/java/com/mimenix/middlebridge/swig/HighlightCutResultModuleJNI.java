/*
 * Declares the native entry points for a highlight-cut result. These include an upcast to its base
 * address and get and set pairs for the long fields bach_cost_time, start_pts and end_pts. They
 * also include new and delete. register schedules a Runnable through sun.misc.Cleaner to run after
 * the given object becomes phantom-reachable, and HighlightCutResult uses it for owned addresses.
 * The static block loads the library and ignores link errors.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class HighlightCutResultModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Called by the HighlightCutResult constructor before its own fields are set, to give the
     * ActionParam superclass its address.
     */
    public static final native long HighlightCutResult_SWIGUpcast(long cPtr);

    public static final native long HighlightCutResult_bach_cost_time_get(long cPtr, HighlightCutResult highlightCutResult);

    public static final native void HighlightCutResult_bach_cost_time_set(long cPtr, HighlightCutResult highlightCutResult, long value);

    public static final native long HighlightCutResult_end_pts_get(long cPtr, HighlightCutResult highlightCutResult);

    public static final native void HighlightCutResult_end_pts_set(long cPtr, HighlightCutResult highlightCutResult, long value);

    public static final native long HighlightCutResult_start_pts_get(long cPtr, HighlightCutResult highlightCutResult);

    public static final native void HighlightCutResult_start_pts_set(long cPtr, HighlightCutResult highlightCutResult, long value);

    public static final native void delete_HighlightCutResult(long cPtr);

    /**
     * The HighlightCutResult() constructor takes ownership of this address.
     */
    public static final native long new_HighlightCutResult();

    /**
     * The Cleaner instance is not kept; sun.misc.Cleaner holds each instance itself until it has
     * run.
     */
    public static void register(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 222884).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public HighlightCutResultModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222886).a) {
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 222885).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // the native library may be unavailable; failures are ignored here
            }
        }
    }
}
