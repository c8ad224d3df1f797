/*
 * Declares the native bindings for a template variant of the cursor-move request and response:
 * allocation, base-pointer upcast, the request's int direction getter and setter, deletion, and a
 * string constant fetched from native code. Every method depends on the static initializer having
 * loaded middle-bridge first. registerCleaner lets the request wrapper attach its native free
 * routine to a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MoveCursorTextTemplateModuleJNI {
    public final static native String kMoveCursorTextTemplate_get();

    public final static native long new_MoveCursorTextTemplateReqStruct();

    public final static native long MoveCursorTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Takes the raw pointer and its wrapper together, so the wrapper stays reachable, and so not
     * cleaned, while native code reads the field.
     */
    public final static native int MoveCursorTextTemplateReqStruct_direction_get(long cPtr,
            MoveCursorTextTemplateReqStruct self);

    public final static native void MoveCursorTextTemplateReqStruct_direction_set(long cPtr,
            MoveCursorTextTemplateReqStruct self, int value);

    public final static native void delete_MoveCursorTextTemplateReqStruct(long cPtr);

    public final static native long new_MoveCursorTextTemplateRespStruct();

    public final static native long MoveCursorTextTemplateRespStruct_SWIGSmartPtrUpcast(
            long cPtr);

    public final static native void delete_MoveCursorTextTemplateRespStruct(long cPtr);
    public static ChangeQuickRedirect quickRedirect;

    public MoveCursorTextTemplateModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235083).a) {
            return;
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The library is loaded only if quickRedirect is null or PatchProxy.a reports a false a
        // flag. A failed load is swallowed, so the error surfaces at the first native call
        // instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235082).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null
                || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 235081).a) {
            // The runnable is invoked once after obj becomes phantom-reachable, and it must not
            // hold obj itself.
            Cleaner.create(obj, runnable);
        }
    }
}
