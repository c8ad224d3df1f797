/*
 * Declares the native entry points for the preview request and response structs and loads the
 * middle-bridge library when the class initializes. The entry points cover upcasts, a boolean
 * result getter and setter, allocation, deletion and a String getter. createCleaner registers a
 * Runnable through sun.misc.Cleaner to run after an object becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class IsInPreviewModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long IsInPreviewReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long IsInPreviewRespStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Reads the boolean result field of the struct at ptr; the wrapper object travels with its
     * pointer.
     */
    public static final native boolean IsInPreviewRespStruct_result_get(long ptr, IsInPreviewRespStruct struct);

    public static final native void IsInPreviewRespStruct_result_set(long ptr, IsInPreviewRespStruct struct, boolean value);

    public static final native String kIsInPreview_get();

    public static final native void delete_IsInPreviewReqStruct(long ptr);

    public static final native void delete_IsInPreviewRespStruct(long ptr);

    public static final native long new_IsInPreviewReqStruct();

    public static final native long new_IsInPreviewRespStruct();

    static {
        // Unless a redirect handles static initialization, the library is loaded here. A failed
        // load is caught, so the class still initializes, and each native method then throws
        // UnsatisfiedLinkError when called.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 225122).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public IsInPreviewModuleJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 225123);
        }
    }

    /**
     * The Runnable must hold no reference to obj; otherwise obj stays reachable and the Runnable
     * never runs.
     */
    public static void createCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 225121).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
