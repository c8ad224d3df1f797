/*
 * Declares the native entry points behind SetValueToAllUndoParam: create, upcast, delete, and
 * get/set pairs for a string id and a vector of values. The shared library that implements them is
 * loaded when the class is first initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetValueToAllUndoParamModuleJNI {

    public static ChangeQuickRedirect quickRedirect;

    static {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 258838).a) {
            // A failed load is swallowed here, so a missing library shows up later as an
            // UnsatisfiedLinkError on the first native call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // Load failures are ignored.
            }
        }
    }

    public final static native long new_SetValueToAllUndoParam();

    public final static native long SetValueToAllUndoParam_SWIGUpcast(long pointer);

    public final static native void delete_SetValueToAllUndoParam(long pointer);

    public final static native void SetValueToAllUndoParam_segment_id_set(long pointer, SetValueToAllUndoParam self, String value);

    public final native static String SetValueToAllUndoParam_segment_id_get(long pointer, SetValueToAllUndoParam self);

    /**
     * Each object argument travels both as a raw address and as its Java wrapper, which keeps the
     * wrapper reachable while native code uses the address.
     */
    public final native static void SetValueToAllUndoParam_value_list_set(long pointer, SetValueToAllUndoParam self, long valuePointer, VectorOfUpdateValueParam value);

    public final native static long SetValueToAllUndoParam_value_list_get(long pointer, SetValueToAllUndoParam self);

    public SetValueToAllUndoParamModuleJNI() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 258839);
        }
    }

    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 258837).a) {
            return;
        }
        // The Cleaner runs cleanup once, after owner becomes phantom reachable. Because of this,
        // cleanup must not refer to owner.
        Cleaner.create(owner, cleanup);
    }
}
