/*
 * Declares the native functions for the keyframe-copy request and response structs. These cover
 * creation, deletion, upcast, the request's params accessors and a constant string getter. The
 * static initializer loads the shared native library on first use, and registerCleaner attaches a
 * Runnable to run after a Java object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CopyCommonKeyframesModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public CopyCommonKeyframesModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 204525).a) {
            return;
        }
    }

    public static final native long CopyCommonKeyframesReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Returns the native pointer of the request's params field rather than a Java object.
     */
    public static final native long CopyCommonKeyframesReqStruct_params_get(long j, CopyCommonKeyframesReqStruct copyCommonKeyframesReqStruct);

    /**
     * j2 is the native pointer of the param, passed together with its Java wrapper.
     */
    public static final native void CopyCommonKeyframesReqStruct_params_set(long j, CopyCommonKeyframesReqStruct copyCommonKeyframesReqStruct, long j2, CopyCommonKeyframesParam copyCommonKeyframesParam);

    public static final native long CopyCommonKeyframesRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_CopyCommonKeyframesReqStruct(long j);

    public static final native void delete_CopyCommonKeyframesRespStruct(long j);

    public static final native String kCopyCommonKeyframes_get();

    public static final native long new_CopyCommonKeyframesReqStruct();

    public static final native long new_CopyCommonKeyframesRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 204523).a) {
            // The Runnable must not reach obj; otherwise obj stays reachable and the action never
            // runs.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 204524).a) {
            try {
                // A load failure is caught so initialization completes; any native call then
                // throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
