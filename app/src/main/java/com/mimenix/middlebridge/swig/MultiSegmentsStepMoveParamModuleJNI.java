/*
 * Declares the JNI entry points for the step-move parameter: allocation, deletion, the pointer
 * upcast to the base parameter type, and get/set pairs for two string-vector fields and a move-up
 * flag. The class initializer loads the middle-bridge native library, and createCleaner ties a
 * cleanup Runnable to an owner object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiSegmentsStepMoveParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MultiSegmentsStepMoveParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235994).a) {
            return;
        }
    }

    public static final native long MultiSegmentsStepMoveParam_SWIGUpcast(long cPtr);

    /**
     * Each accessor takes the raw pointer plus the Java wrapper. Passing the wrapper keeps it
     * reachable for the whole call, so its Cleaner cannot free the pointer mid-call.
     */
    public static final native long MultiSegmentsStepMoveParam_selected_whole_group_ids_get(long cPtr, MultiSegmentsStepMoveParam self);

    public static final native void MultiSegmentsStepMoveParam_selected_whole_group_ids_set(long cPtr, MultiSegmentsStepMoveParam self, long valuePtr, VectorOfString value);

    public static final native long MultiSegmentsStepMoveParam_seg_ids_get(long cPtr, MultiSegmentsStepMoveParam self);

    public static final native void MultiSegmentsStepMoveParam_seg_ids_set(long cPtr, MultiSegmentsStepMoveParam self, long valuePtr, VectorOfString value);

    public static final native boolean MultiSegmentsStepMoveParam_moveUp_get(long cPtr, MultiSegmentsStepMoveParam self);

    public static final native void MultiSegmentsStepMoveParam_moveUp_set(long cPtr, MultiSegmentsStepMoveParam self, boolean value);

    public static final native long new_MultiSegmentsStepMoveParam();

    public static final native void delete_MultiSegmentsStepMoveParam(long cPtr);

    public static void createCleaner(Object owner, Runnable cleanup) {
        if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 235992).a) {
            return;
        }
        Cleaner.create(owner, cleanup);
    }

    static {
        // The load runs when no hook is installed or the hook leaves the call unhandled, and a
        // failed load is swallowed here.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235993).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // load failures are ignored
            }
        }
    }
}
