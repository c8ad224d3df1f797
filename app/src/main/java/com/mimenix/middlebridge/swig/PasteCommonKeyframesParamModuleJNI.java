/*
 * Declares the native calls behind a PasteCommonKeyframesParam held in native memory: creating and
 * deleting it, upcasting its pointer, and getting or setting current_time, dst_seg_id and
 * src_seg_id. Each field accessor takes the raw pointer together with the Java wrapper, which
 * keeps the wrapper reachable for the length of the call. The static block loads the middle-bridge
 * library when the class initializes, and registerCleaner ties a release action to an object's
 * lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PasteCommonKeyframesParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long PasteCommonKeyframesParam_SWIGUpcast(long cPtr);

    public static final native long PasteCommonKeyframesParam_current_time_get(long cPtr, PasteCommonKeyframesParam pasteCommonKeyframesParam);

    public static final native void PasteCommonKeyframesParam_current_time_set(long cPtr, PasteCommonKeyframesParam pasteCommonKeyframesParam, long value);

    public static final native String PasteCommonKeyframesParam_dst_seg_id_get(long cPtr, PasteCommonKeyframesParam pasteCommonKeyframesParam);

    public static final native void PasteCommonKeyframesParam_dst_seg_id_set(long cPtr, PasteCommonKeyframesParam pasteCommonKeyframesParam, String value);

    public static final native String PasteCommonKeyframesParam_src_seg_id_get(long cPtr, PasteCommonKeyframesParam pasteCommonKeyframesParam);

    public static final native void PasteCommonKeyframesParam_src_seg_id_set(long cPtr, PasteCommonKeyframesParam pasteCommonKeyframesParam, String value);

    public static final native void delete_PasteCommonKeyframesParam(long cPtr);

    public static final native long new_PasteCommonKeyframesParam();

    public PasteCommonKeyframesParamModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238140).a) {
        }
    }

    public static void registerCleaner(Object owner, Runnable runnable) {
        if (!(changeQuickRedirect == null || !PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 238138).a)) {
            return;
        }
        // The cleaner runs the action once, after the owner becomes phantom reachable, so the
        // action must not refer to the owner or the owner would stay reachable.
        Cleaner.create(owner, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 238139).a) {
            try {
                // A load failure is caught, so the error instead appears as an
                // UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
