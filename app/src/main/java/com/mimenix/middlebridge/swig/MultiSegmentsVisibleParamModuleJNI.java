/*
 * Declares the JNI entry points for the visibility parameter: creation, deletion, upcast to the
 * base parameter pointer, and accessors for a string-vector of segment ids and a visible flag. The
 * static initializer loads the middle-bridge library, and createCleaner attaches a cleanup
 * Runnable to an owner object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiSegmentsVisibleParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MultiSegmentsVisibleParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236010).a) {
            return;
        }
    }

    public static final native long MultiSegmentsVisibleParam_SWIGUpcast(long cPtr);

    /**
     * Returns a native pointer, not a Java object. The wrapper is passed as well, so it stays
     * reachable during the call.
     */
    public static final native long MultiSegmentsVisibleParam_seg_ids_get(long cPtr, MultiSegmentsVisibleParam self);

    public static final native void MultiSegmentsVisibleParam_seg_ids_set(long cPtr, MultiSegmentsVisibleParam self, long valuePtr, VectorOfString value);

    public static final native boolean MultiSegmentsVisibleParam_visible_get(long cPtr, MultiSegmentsVisibleParam self);

    public static final native void MultiSegmentsVisibleParam_visible_set(long cPtr, MultiSegmentsVisibleParam self, boolean value);

    public static final native long new_MultiSegmentsVisibleParam();

    public static final native void delete_MultiSegmentsVisibleParam(long cPtr);

    public static void createCleaner(Object owner, Runnable cleanup) {
        if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 236008).a) {
            return;
        }
        Cleaner.create(owner, cleanup);
    }

    static {
        // The negated check loads the library unless a hook handles the call, and a load error is
        // dropped.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236009).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // load failures are ignored
            }
        }
    }
}
