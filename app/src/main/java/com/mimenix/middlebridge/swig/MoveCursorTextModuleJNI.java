/*
 * Declares the native entry points for a cursor-move request and its response: allocation, upcast
 * to the base pointer, the request's int direction field, deletion, and a string constant read
 * from native code. The static initializer must load middle-bridge before any of these methods is
 * called. registerCleaner ties a runnable that frees native memory to the reachability of a Java
 * wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MoveCursorTextModuleJNI {
    public final static native String kMoveCursorText_get();

    public final static native long new_MoveCursorTextReqStruct();

    public final static native long MoveCursorTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The wrapper object is passed next to its pointer so it stays reachable for the call, and its
     * Cleaner cannot free the struct while native code is using it.
     */
    public final static native int MoveCursorTextReqStruct_direction_get(long cPtr, MoveCursorTextReqStruct self);

    public final static native void MoveCursorTextReqStruct_direction_set(long cPtr,
            MoveCursorTextReqStruct self, int value);

    public final static native void delete_MoveCursorTextReqStruct(long cPtr);

    public final static native long new_MoveCursorTextRespStruct();

    public final static native long MoveCursorTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_MoveCursorTextRespStruct(long cPtr);
    public static ChangeQuickRedirect quickRedirect;

    public MoveCursorTextModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235058).a) {
            return;
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The load runs only when quickRedirect is null or the a flag of the PatchProxy.a result
        // is false. An UnsatisfiedLinkError is caught here, so a missing library shows up at the
        // first native call instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235057).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null
                || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 235056).a) {
            // Cleaner.create runs the runnable once, after obj becomes phantom-reachable. The
            // runnable must not reference obj, or obj is never collected.
            Cleaner.create(obj, runnable);
        }
    }
}
