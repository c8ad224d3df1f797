/*
 * Declares the native entry points for the line-feed parameter: upcast, line_feed and seg_id
 * get/set, create and delete. The middle-bridge library is loaded when this class is initialized.
 * Each getter and setter takes the raw pointer together with the Java object that owns it.
 * createCleaner ties a cleanup Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateLineFeedParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateLineFeedParam_SWIGUpcast(long ptr);

    public static final native int UpdateLineFeedParam_line_feed_get(long ptr, UpdateLineFeedParam updateLineFeedParam);

    public static final native void UpdateLineFeedParam_line_feed_set(long ptr, UpdateLineFeedParam updateLineFeedParam, int lineFeed);

    public static final native String UpdateLineFeedParam_seg_id_get(long ptr, UpdateLineFeedParam updateLineFeedParam);

    public static final native void UpdateLineFeedParam_seg_id_set(long ptr, UpdateLineFeedParam updateLineFeedParam, String value);

    public static final native void delete_UpdateLineFeedParam(long ptr);

    public static final native long new_UpdateLineFeedParam();

    public static void createCleaner(Object obj, Runnable runnable) {
        if (!(changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 270745).a)) {
            // sun.misc.Cleaner runs the runnable at most once, after obj becomes phantom
            // reachable; the returned Cleaner is not kept.
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateLineFeedParamModuleJNI() {
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270747).a)) {
        }
    }

    static {
        // A load failure is swallowed, so class setup still completes, but any native method here
        // then throws UnsatisfiedLinkError when called.
        if (!(changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 270746).a)) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // Native library unavailable; ignored.
            }
        }
    }
}
