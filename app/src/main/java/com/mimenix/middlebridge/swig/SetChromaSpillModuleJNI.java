/*
 * Declares the native entry points for the chroma-spill request and response structs: create,
 * delete, upcast to a base pointer, get and set params, and read a string constant. Loading the
 * "middle-bridge" library happens in the static block when the class first initialises.
 * SWIGNoFinalizerCleaner gives the request wrappers a cleanup path without a finalizer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetChromaSpillModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SetChromaSpillModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253880).a) {
            return;
        }
    }

    /**
     * Turns a derived pointer into the pointer form used by the base-class wrapper.
     */
    public static final native long SetChromaSpillReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetChromaSpillReqStruct_params_get(long cPtr, SetChromaSpillReqStruct setChromaSpillReqStruct);

    public static final native void SetChromaSpillReqStruct_params_set(long cPtr, SetChromaSpillReqStruct setChromaSpillReqStruct, long paramsPtr, ChromaSpillParam chromaSpillParam);

    public static final native long SetChromaSpillRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetChromaSpillReqStruct(long cPtr);

    public static final native void delete_SetChromaSpillRespStruct(long cPtr);

    public static final native String kSetChromaSpill_get();

    public static final native long new_SetChromaSpillReqStruct();

    public static final native long new_SetChromaSpillRespStruct();

    public static void SWIGNoFinalizerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 253878).a) {
            return;
        }
        // sun.misc.Cleaner invokes the runnable after obj becomes phantom reachable, which
        // requires that the runnable hold no reference to obj.
        Cleaner.create(obj, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 253879).a) {
            try {
                // Load failures are ignored: the class still initialises, and calls to its native
                // methods then throw UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
