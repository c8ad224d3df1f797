/*
 * Declares the native entry points for subtitle fragment nodes and loads the "middle-bridge"
 * library when the class initializes. Unlike the other modules, it has no new_ function, so
 * fragment objects reach Java only as addresses returned from native code. The getters return
 * times as long and key, node name and cache info as Strings, and restoreByDiff applies six long
 * arguments to the node.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SubtitleFragmentInfoModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Converts a fragment address to the Node base address that the Node constructor expects.
     */
    public static final native long SubtitleFragmentInfo_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SubtitleFragmentInfo_getEndTime(long cPtr, SubtitleFragmentInfo subtitleFragmentInfo);

    public static final native String SubtitleFragmentInfo_getKey(long cPtr, SubtitleFragmentInfo subtitleFragmentInfo);

    public static final native String SubtitleFragmentInfo_getNodeName(long cPtr, SubtitleFragmentInfo subtitleFragmentInfo);

    public static final native long SubtitleFragmentInfo_getStartTime(long cPtr, SubtitleFragmentInfo subtitleFragmentInfo);

    public static final native String SubtitleFragmentInfo_getSubtitleCacheInfo(long cPtr, SubtitleFragmentInfo subtitleFragmentInfo);

    /**
     * The six long arguments are passed through unchanged, and the node is changed in place.
     */
    public static final native void SubtitleFragmentInfo_restoreByDiff(long cPtr, SubtitleFragmentInfo subtitleFragmentInfo, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    public static final native void delete_SubtitleFragmentInfo(long cPtr);

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 263196).a) {
            // If loading fails the error is dropped, so the first native call raises
            // UnsatisfiedLinkError instead.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SubtitleFragmentInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 263197);
        }
    }

    /**
     * Cleaner.create runs the runnable after obj is only phantom reachable; the runnable must not
     * reference obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 263195).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
