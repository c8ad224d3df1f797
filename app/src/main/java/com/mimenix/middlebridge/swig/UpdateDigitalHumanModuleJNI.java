/*
 * Declares the JNI entry points for the digital-human update request and response native objects.
 * They cover allocation, deletion, access to the request's parameter pointer, the smart-pointer
 * upcast and a string constant. registerCleaner schedules a Runnable with sun.misc.Cleaner to run
 * once an object becomes phantom reachable. The static initializer loads the native library on
 * first use and ignores a load failure, which then surfaces as an UnsatisfiedLinkError on a native
 * call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateDigitalHumanModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kUpdateDigitalHuman_get();

    public static final native long new_UpdateDigitalHumanReqStruct();

    public static final native long new_UpdateDigitalHumanRespStruct();

    public static final native long UpdateDigitalHumanReqStruct_param_get(long cPtr, UpdateDigitalHumanReqStruct updateDigitalHumanReqStruct);

    /**
     * The parameter crosses as its raw address plus its Java wrapper, which stays referenced for
     * the duration of the call.
     */
    public static final native void UpdateDigitalHumanReqStruct_param_set(long cPtr, UpdateDigitalHumanReqStruct updateDigitalHumanReqStruct, long valueCPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native long UpdateDigitalHumanReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateDigitalHumanRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateDigitalHumanReqStruct(long cPtr);

    public static final native void delete_UpdateDigitalHumanRespStruct(long cPtr);

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 269753).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 269754).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public UpdateDigitalHumanModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269755).a) {
            return;
        }
    }
}
