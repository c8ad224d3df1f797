/*
 * Native entry points for WebCover, backed by the "middle-bridge" library loaded in the static
 * block. Instance calls take the WebCover's own native address followed by its Java wrapper.
 * WebCover_SWIGSmartPtrUpcast converts that address into the one Node expects, and delete_WebCover
 * frees it. registerCleaner schedules a release Runnable through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class WebCoverModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = WebCoverModuleJNI.changeQuickRedirect;
        // A failed load is ignored. The first native call then throws UnsatisfiedLinkError, unless
        // another class has already loaded the library.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 290717).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public WebCoverModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = WebCoverModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290718).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = WebCoverModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 290716).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long WebCover_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a native address rather than a Java object; the caller wraps it.
     */
    public static final native long WebCover_getMaterials(long cPtr, WebCover webCover);

    public static final native String WebCover_getNodeName(long cPtr, WebCover webCover);

    public static final native String WebCover_getOriginImagePath(long cPtr, WebCover webCover);

    public static final native String WebCover_getWebCoverJsonPath(long cPtr, WebCover webCover);

    public static final native void WebCover_resetIsDirty(long cPtr, WebCover webCover);

    /**
     * The six extra arguments are raw native addresses, passed through unchanged.
     */
    public static final native void WebCover_restoreByDiff(long cPtr, WebCover webCover, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    public static final native void delete_WebCover(long cPtr);
}
