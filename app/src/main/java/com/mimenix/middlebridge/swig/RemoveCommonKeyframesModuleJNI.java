/*
 * Declares the native entry points for the remove-common-keyframes request and response structures
 * and the string from kRemoveCommonKeyframes_get, plus the cleaner registration their wrappers
 * share. The native library is loaded once, when the class is first initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveCommonKeyframesModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public RemoveCommonKeyframesModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243612).a) {
        }
    }

    public static final native long RemoveCommonKeyframesReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_RemoveCommonKeyframesReqStruct();

    public static final native void delete_RemoveCommonKeyframesReqStruct(long cPtr);

    public static final native void RemoveCommonKeyframesReqStruct_params_set(long cPtr, RemoveCommonKeyframesReqStruct obj, long paramsPtr, RemoveCommonKeyframesParam params);

    public static final native long RemoveCommonKeyframesReqStruct_params_get(long cPtr, RemoveCommonKeyframesReqStruct obj);

    public static final native long RemoveCommonKeyframesRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_RemoveCommonKeyframesRespStruct();

    public static final native void delete_RemoveCommonKeyframesRespStruct(long cPtr);

    public static final native String kRemoveCommonKeyframes_get();

    public static void registerCleaner(Object obj, Runnable runnable) {
        // Cleaner.create runs the runnable after obj becomes phantom-reachable, so the runnable
        // must not refer to obj. If PatchProxy handles the call, no cleaner is registered.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 243610).a) {
            Cleaner.create(obj, runnable);
        }

    }

    static {
        // A failed load is swallowed here. The error then surfaces as UnsatisfiedLinkError at the
        // first call to a native method of this class.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243611).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // load failure is ignored
            }
        }

    }
}
