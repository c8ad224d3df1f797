/*
 * Declares the native entry points for a request and response struct pair, including accessors
 * that move the request's entranceType as a Java String, plus upcast, allocation, deletion and a
 * string constant getter. A static initializer loads the middle-bridge library when the class is
 * first initialized, and registerCleaner hands a cleanup runnable to sun.misc.Cleaner for a given
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetProfileEntranceTypeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetProfileEntranceTypeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Both accessors pass the Java wrapper along with its pointer, which keeps the wrapper
     * reachable during the native call so its cleaner cannot release the struct under it.
     */
    public static final native String SetProfileEntranceTypeReqStruct_entranceType_get(long cPtr, SetProfileEntranceTypeReqStruct setProfileEntranceTypeReqStruct);

    public static final native void SetProfileEntranceTypeReqStruct_entranceType_set(long cPtr, SetProfileEntranceTypeReqStruct setProfileEntranceTypeReqStruct, String entranceType);

    public static final native long SetProfileEntranceTypeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetProfileEntranceTypeReqStruct(long cPtr);

    public static final native void delete_SetProfileEntranceTypeRespStruct(long cPtr);

    public static final native String kSetProfileEntranceType_get();

    public static final native long new_SetProfileEntranceTypeReqStruct();

    public static final native long new_SetProfileEntranceTypeRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = SetProfileEntranceTypeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257532).a) {
            try {
                // An UnsatisfiedLinkError from loading is swallowed, so the class still
                // initializes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetProfileEntranceTypeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SetProfileEntranceTypeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257533).a) {
        }
    }

    // Runs the given cleanup once obj becomes unreachable
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SetProfileEntranceTypeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 257531).a) {
            // The created cleaner is kept reachable by sun.misc.Cleaner itself; the runnable must
            // not refer to obj, or obj never becomes collectable.
            Cleaner.create(obj, runnable);
        }
    }
}
