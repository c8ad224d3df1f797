/*
 * Declares the native functions behind a split-screen ratio request: get and set for its ratio,
 * view width and view height, plus allocate, upcast and free for the request struct and its
 * response struct. A static initializer loads the middle-bridge library so these natives can bind.
 * registerCleaner ties a cleanup Runnable to an object's reachability. Each field accessor takes
 * the struct pointer first and its Java wrapper second.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitScreenReplaceUpdateRatioModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The ratio crosses as an int; the request wrapper converts it with LVVECanvasRatio.swigToEnum
     * and swigValue.
     */
    public static final native void SplitScreenReplaceUpdateRatioReqStruct_ratio_set(long cPtr, SplitScreenReplaceUpdateRatioReqStruct splitScreenReplaceUpdateRatioReqStruct, int i);

    public static final native int SplitScreenReplaceUpdateRatioReqStruct_ratio_get(long cPtr, SplitScreenReplaceUpdateRatioReqStruct splitScreenReplaceUpdateRatioReqStruct);

    public static final native void SplitScreenReplaceUpdateRatioReqStruct_viewWidth_set(long cPtr, SplitScreenReplaceUpdateRatioReqStruct splitScreenReplaceUpdateRatioReqStruct, int i);

    public static final native int SplitScreenReplaceUpdateRatioReqStruct_viewWidth_get(long cPtr, SplitScreenReplaceUpdateRatioReqStruct splitScreenReplaceUpdateRatioReqStruct);

    public static final native void SplitScreenReplaceUpdateRatioReqStruct_viewHeight_set(long cPtr, SplitScreenReplaceUpdateRatioReqStruct splitScreenReplaceUpdateRatioReqStruct, int i);

    public static final native int SplitScreenReplaceUpdateRatioReqStruct_viewHeight_get(long cPtr, SplitScreenReplaceUpdateRatioReqStruct splitScreenReplaceUpdateRatioReqStruct);

    public static final native void delete_SplitScreenReplaceUpdateRatioReqStruct(long cPtr);

    public static final native String kSplitScreenReplaceUpdateRatio_get();

    public static final native long new_SplitScreenReplaceUpdateRatioReqStruct();

    public static final native long new_SplitScreenReplaceUpdateRatioRespStruct();

    /**
     * Turns a request pointer into the value given to the DraftReqStruct constructor, which can
     * differ from the pointer the subclass keeps.
     */
    public static final native long SplitScreenReplaceUpdateRatioReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SplitScreenReplaceUpdateRatioRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SplitScreenReplaceUpdateRatioRespStruct(long cPtr);

    public SplitScreenReplaceUpdateRatioModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260762).a) {
        }
    }

    static {
        // A load failure is caught, so the class still initializes; a later native call then
        // throws UnsatisfiedLinkError instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 260761).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        // Cleaner.create runs the Runnable once obj is phantom reachable, so the Runnable must not
        // reference obj.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 260760).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
