/*
 * Declares the native entry points for the lock-object-apply module. These cover a key getter,
 * upcasts, creation and deletion of its request and response structs, and get/set pairs for the
 * request's param and record fields. The class also supplies registerCleanup, which wrapper
 * classes call to have a cleanup action run after an object becomes unreachable. The static
 * initializer loads the middle-bridge library on first use of the class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LockObjectApplyModuleJNI {
    public static final native String kLockObjectApply_get();

    public static final native long LockObjectApplyRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_LockObjectApplyRespStruct();

    public static final native void delete_LockObjectApplyRespStruct(long cPtr);

    public static final native long LockObjectApplyReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The field accessors take the raw pointer together with the owning Java struct.
     */
    public static final native void LockObjectApplyReqStruct_param_set(long cPtr, LockObjectApplyReqStruct struct, long param);

    public static final native long LockObjectApplyReqStruct_param_get(long cPtr, LockObjectApplyReqStruct struct);

    public static final native void LockObjectApplyReqStruct_record_set(long cPtr, LockObjectApplyReqStruct struct, boolean record);

    public static final native boolean LockObjectApplyReqStruct_record_get(long cPtr, LockObjectApplyReqStruct struct);

    public static final native long new_LockObjectApplyReqStruct();

    public static final native void delete_LockObjectApplyReqStruct(long cPtr);
    public static ChangeQuickRedirect quickRedirect;

    public LockObjectApplyModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 228867).a) {
            return;
        }
    }

    public static void registerCleanup(Object target, Runnable cleanup) {
        if (quickRedirect == null || !PatchProxy.a(target, cleanup, null, quickRedirect, true, 228865).a) {
            // The Cleaner runs cleanup once target becomes phantom reachable. cleanup must not
            // refer to target, or target never becomes unreachable.
            Cleaner.create(target, cleanup);
        }
    }

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 228866).a) {
            try {
                // A failed load is ignored, and later native calls throw UnsatisfiedLinkError
                // instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError error) {
                // a failed load is ignored here
            }
        }

    }
}
