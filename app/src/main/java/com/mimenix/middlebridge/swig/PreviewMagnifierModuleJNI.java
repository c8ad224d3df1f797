/*
 * Declares the native functions for the magnifier preview request and response structs and loads
 * their implementing library during class initialisation. Wrappers create, upcast and delete
 * native structs through these functions. The getters and setters exchange native addresses for
 * the magnifier and time-range members, and registerCleaner hooks a wrapper's release Runnable to
 * the reachability of its owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PreviewMagnifierModuleJNI {
    /**
     * Optional hook; when PatchProxy.a reports a call handled, the library load or the Cleaner
     * registration is skipped.
     */
    public static ChangeQuickRedirect quickRedirect;

    public static final native long PreviewMagnifierReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Member getters return native addresses; the setters take both the address and the Java
     * wrapper of the new value.
     */
    public static final native long PreviewMagnifierReqStruct_magnifier_get(long cPtr, PreviewMagnifierReqStruct previewMagnifierReqStruct);

    public static final native void PreviewMagnifierReqStruct_magnifier_set(long cPtr, PreviewMagnifierReqStruct previewMagnifierReqStruct, long magnifierPtr, Video.Magnifier magnifier);

    public static final native long PreviewMagnifierReqStruct_time_range_get(long cPtr, PreviewMagnifierReqStruct previewMagnifierReqStruct);

    /**
     * Stores the time range given by timeRangePtr and its AdapterTimeRange wrapper into the
     * request at cPtr.
     */
    public static final native void PreviewMagnifierReqStruct_time_range_set(long cPtr, PreviewMagnifierReqStruct previewMagnifierReqStruct, long timeRangePtr, AdapterTimeRange adapterTimeRange);

    public static final native long PreviewMagnifierRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_PreviewMagnifierReqStruct(long cPtr);

    public static final native void delete_PreviewMagnifierRespStruct(long cPtr);

    /**
     * Returns a native string constant whose value is not spelled out in Java.
     */
    public static final native String kPreviewMagnifier_get();

    public static final native long new_PreviewMagnifierReqStruct();

    public static final native long new_PreviewMagnifierRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 239592).a) {
            try {
                // An UnsatisfiedLinkError here is swallowed, so initialisation still succeeds and
                // each native call fails only when it is made.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public PreviewMagnifierModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 239593);
        }
    }

    /**
     * Delegates to sun.misc.Cleaner, which runs the runnable once after obj becomes phantom
     * reachable; the runnable therefore must not keep obj reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 239591).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
