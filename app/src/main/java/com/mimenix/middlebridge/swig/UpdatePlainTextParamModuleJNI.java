/*
 * Native entry points for the plain text parameter struct: creation, deletion, an upcast, and
 * getters and setters for content, font size and segment id, plus the Cleaner helper. The
 * middle-bridge library is loaded when the class is first initialised.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdatePlainTextParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final native long UpdatePlainTextParam_SWIGUpcast(long cPtr);

    /**
     * Each accessor takes the raw pointer first and then the Java handle it belongs to.
     */
    public static final native String UpdatePlainTextParam_content_get(long cPtr, UpdatePlainTextParam updatePlainTextParam);

    public static final native void UpdatePlainTextParam_content_set(long cPtr, UpdatePlainTextParam updatePlainTextParam, String str);

    public static final native double UpdatePlainTextParam_font_size_get(long cPtr, UpdatePlainTextParam updatePlainTextParam);

    /**
     * The font size crosses the boundary as a double.
     */
    public static final native void UpdatePlainTextParam_font_size_set(long cPtr, UpdatePlainTextParam updatePlainTextParam, double d);

    public static final native String UpdatePlainTextParam_seg_id_get(long cPtr, UpdatePlainTextParam updatePlainTextParam);

    public static final native void UpdatePlainTextParam_seg_id_set(long cPtr, UpdatePlainTextParam updatePlainTextParam, String str);

    public static final native void delete_UpdatePlainTextParam(long cPtr);

    public static final native long new_UpdatePlainTextParam();

    public static void registerCleaner(Object obj, Runnable runnable) {
        // Registers runnable to run once obj is phantom reachable; UpdatePlainTextParam passes a
        // wrapper that holds no reference to obj.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 271542).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public UpdatePlainTextParamModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 271544);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 271543).a) {
            try {
                // An UnsatisfiedLinkError is ignored here, so a missing library surfaces only when
                // a native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
