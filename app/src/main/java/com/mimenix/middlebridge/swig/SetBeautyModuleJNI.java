/*
 * Declares the native entry points for the set-beauty request and response structs: constructors,
 * destructors, smart-pointer upcasts, the request's params accessor, and a getter for a kSetBeauty
 * string. The static initializer loads the middle-bridge library, and registerCleaner attaches
 * cleanup runnables for owning wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetBeautyModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetBeautyReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the address of the nested params object, or 0 when it is absent; the setter takes
     * that address plus its Java wrapper.
     */
    public static final native long SetBeautyReqStruct_params_get(long cPtr, SetBeautyReqStruct setBeautyReqStruct);

    public static final native void SetBeautyReqStruct_params_set(long cPtr, SetBeautyReqStruct setBeautyReqStruct, long paramPtr, ApplyEffectParam applyEffectParam);

    public static final native long SetBeautyRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetBeautyReqStruct(long cPtr);

    public static final native void delete_SetBeautyRespStruct(long cPtr);

    public static final native String kSetBeauty_get();

    public static final native long new_SetBeautyReqStruct();

    public static final native long new_SetBeautyRespStruct();

    public SetBeautyModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 253543);
        }
    }

    /**
     * Ties the runnable to obj's reachability through Cleaner.create, unless the patch hook
     * handles the call.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 253541).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // Load errors are ignored so the class still initializes; native calls then fail when
        // used.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253542).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
