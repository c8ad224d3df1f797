/*
 * Declares the native entry points for the display-state request and response structs, and loads
 * the middle-bridge library when the class is first initialised. Wrapper classes hold a raw native
 * address as a long. They pass it, together with the Java wrapper itself, to these getters and
 * setters. The new_ calls hand back a fresh address and the delete_ calls free one.
 * registerCleaner ties a release Runnable to a wrapper object so the native memory is freed after
 * the wrapper becomes unreachable. Each Java-bodied method first checks an optional static
 * redirect and skips its own body when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetDisplayStateModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request address into the value handed to the base struct's constructor; the
     * wrapper keeps the unconverted address for its own field accessors.
     */
    public static final native long SetDisplayStateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Field accessors take the raw address plus the Java wrapper; degree and force_flush are ints,
     * while the scale and translation pairs below are floats.
     */
    public static final native int SetDisplayStateReqStruct_degree_get(long cPtr, SetDisplayStateReqStruct setDisplayStateReqStruct);

    public static final native void SetDisplayStateReqStruct_degree_set(long cPtr, SetDisplayStateReqStruct setDisplayStateReqStruct, int value);

    public static final native int SetDisplayStateReqStruct_force_flush_get(long cPtr, SetDisplayStateReqStruct setDisplayStateReqStruct);

    public static final native void SetDisplayStateReqStruct_force_flush_set(long cPtr, SetDisplayStateReqStruct setDisplayStateReqStruct, int value);

    public static final native float SetDisplayStateReqStruct_scale_x_get(long cPtr, SetDisplayStateReqStruct setDisplayStateReqStruct);

    public static final native void SetDisplayStateReqStruct_scale_x_set(long cPtr, SetDisplayStateReqStruct setDisplayStateReqStruct, float value);

    public static final native float SetDisplayStateReqStruct_scale_y_get(long cPtr, SetDisplayStateReqStruct setDisplayStateReqStruct);

    public static final native void SetDisplayStateReqStruct_scale_y_set(long cPtr, SetDisplayStateReqStruct setDisplayStateReqStruct, float value);

    public static final native float SetDisplayStateReqStruct_trans_x_get(long cPtr, SetDisplayStateReqStruct setDisplayStateReqStruct);

    public static final native void SetDisplayStateReqStruct_trans_x_set(long cPtr, SetDisplayStateReqStruct setDisplayStateReqStruct, float value);

    public static final native float SetDisplayStateReqStruct_trans_y_get(long cPtr, SetDisplayStateReqStruct setDisplayStateReqStruct);

    public static final native void SetDisplayStateReqStruct_trans_y_set(long cPtr, SetDisplayStateReqStruct setDisplayStateReqStruct, float value);

    public static final native long SetDisplayStateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Frees a request made by new_SetDisplayStateReqStruct; the wrapper reaches it only through
     * deleteInner, called from its cleanup Runnable while it still owns the address.
     */
    public static final native void delete_SetDisplayStateReqStruct(long cPtr);

    public static final native void delete_SetDisplayStateRespStruct(long cPtr);

    /**
     * Reads a string constant from the native library.
     */
    public static final native String kSetDisplayState_get();

    /**
     * Allocates a native request and returns its address; the no-argument wrapper constructor
     * takes ownership of it.
     */
    public static final native long new_SetDisplayStateReqStruct();

    public static final native long new_SetDisplayStateRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = SetDisplayStateModuleJNI.changeQuickRedirect;
        // The load runs unless a redirect claims the static initialiser; an UnsatisfiedLinkError
        // is caught and dropped, so class initialisation still completes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254510).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetDisplayStateModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SetDisplayStateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254511).a) {
        }
    }

    /**
     * Hands runnable to sun.misc.Cleaner, which runs it once obj is only phantom reachable; the
     * runnable must not reference obj, or obj would never become unreachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SetDisplayStateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 254509).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
