/*
 * Declares the native entry points for the caption-style unbundling object and loads the shared
 * library that implements them when the class initializes. Each instance native takes the raw
 * pointer plus the Java wrapper. registerCleaner attaches a cleanup action to a wrapper through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CaptionStyleUnbundlingInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long CaptionStyleUnbundlingInfo_SWIGSmartPtrUpcast(long cPtr);

    public static final native String CaptionStyleUnbundlingInfo_getAssociatedSegment(long cPtr, CaptionStyleUnbundlingInfo captionStyleUnbundlingInfo);

    public static final native String CaptionStyleUnbundlingInfo_getNodeName(long cPtr, CaptionStyleUnbundlingInfo captionStyleUnbundlingInfo);

    public static final native long CaptionStyleUnbundlingInfo_getStyles(long cPtr, CaptionStyleUnbundlingInfo captionStyleUnbundlingInfo);

    public static final native void CaptionStyleUnbundlingInfo_restoreByDiff(long cPtr, CaptionStyleUnbundlingInfo captionStyleUnbundlingInfo, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

    public static final native void delete_CaptionStyleUnbundlingInfo(long cPtr);

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 200691).a) {
            return;
        }
        // Cleaner.create runs the action once obj becomes phantom-reachable; the action must not
        // reference obj, or that point is never reached.
        Cleaner.create(obj, runnable);
    }

    public CaptionStyleUnbundlingInfoModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 200693).a) {
            // hotfix hook only; nothing else to do
        }
    }

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 200692).a) {
            try {
                // If the library cannot be loaded, nothing is raised here; the failure appears as
                // UnsatisfiedLinkError when a native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
