/*
 * Declares the native entry points for ResetVocalBeautifyReqStruct: read and write its params,
 * create and delete it, and a smart-pointer upcast. It also declares create, delete and upcast
 * entries for ResetVocalBeautifyRespStruct, and a getter for a String constant. Loading
 * middle-bridge happens once, in the class initializer. Wrapper constructors such as
 * ResetVocalBeautifyReqStruct pass their CustomCleanupWrapper to registerCleaner, which ties
 * freeing of native memory to the wrapper's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetVocalBeautifyModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String kResetVocalBeautify_get();

    /**
     * Returns a raw pointer to the params member; ResetVocalBeautifyReqStruct.getParams wraps it
     * without taking ownership and maps 0 to null.
     */
    public final static native long ResetVocalBeautifyReqStruct_params_get(long cPtr, ResetVocalBeautifyReqStruct obj);

    /**
     * The value is passed both as its raw pointer and as its wrapper object.
     */
    public final static native void ResetVocalBeautifyReqStruct_params_set(long cPtr, ResetVocalBeautifyReqStruct obj,
                                                                           long valueCPtr, VocalBeautifyParam value);

    public final static native void delete_ResetVocalBeautifyReqStruct(long cPtr);

    public final static native void delete_ResetVocalBeautifyRespStruct(long cPtr);

    public final static native long new_ResetVocalBeautifyReqStruct();

    /**
     * ResetVocalBeautifyReqStruct passes this result to its superclass constructor. The base class
     * therefore holds the converted pointer, while the subclass keeps the original for its own
     * native calls.
     */
    public final static native long ResetVocalBeautifyReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long ResetVocalBeautifyRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long new_ResetVocalBeautifyRespStruct();

    /**
     * Same registration as the other module classes: the Runnable runs once after o is only
     * phantom-reachable, unless the hook reports the call handled.
     */
    public static void registerCleaner(Object o, Runnable runnable) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(o, runnable, null, changeQuickRedirect, true, 247691);
            if (dispatch.a) {
                return;
            }
        }
        Cleaner.create(o, runnable);
    }

    static {
        // A missing library is swallowed here, so the failure only surfaces when a native method
        // is first called.
        ChangeQuickRedirect changeQuickRedirect = ResetVocalBeautifyModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247692).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ResetVocalBeautifyModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 247693);
            if (dispatch.a) {
                return;
            }
        }
    }
}
