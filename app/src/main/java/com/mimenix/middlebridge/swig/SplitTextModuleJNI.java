/*
 * Loads the native library when the class initializes and declares the JNI entry points for the
 * split-text request and response structs, along with a cleaner-registration helper used by their
 * wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitTextModuleJNI {

    static {
        ChangeQuickRedirect changeQuickRedirect = SplitTextModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 261126).a) {
            // A missing library is swallowed here, so the class still loads and the failure only
            // surfaces as an UnsatisfiedLinkError on the first native call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SplitTextModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 261127).a) {
            return;
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 261125).a) {
            return;
        }
        // sun.misc.Cleaner runs the runnable once obj becomes phantom reachable, so the runnable
        // must not hold a reference to obj.
        Cleaner.create(obj, runnable);
    }

    public final static native String SplitTextRespStruct_split_new_seg_id_get(long jarg1, SplitTextRespStruct jarg1_);

    public final static native long SplitTextReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native long SplitTextRespStruct_SWIGSmartPtrUpcast(long jarg1);

    /**
     * Returns a raw address, or 0, which the caller wraps; each accessor takes the struct's
     * address followed by its Java wrapper.
     */
    public final static native long SplitTextReqStruct_params_get(long jarg1, SplitTextReqStruct jarg1_);

    public final static native void SplitTextReqStruct_params_set(long jarg1, SplitTextReqStruct jarg1_, long jarg2, SplitTextParam jarg2_);

    public final static native void SplitTextRespStruct_split_new_seg_id_set(long jarg1, SplitTextRespStruct jarg1_, String jarg2);

    public final static native void delete_SplitTextReqStruct(long jarg1);

    public final static native void delete_SplitTextRespStruct(long jarg1);

    public final static native long new_SplitTextReqStruct();

    public final static native long new_SplitTextRespStruct();

    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String kSplitText_get();
}
