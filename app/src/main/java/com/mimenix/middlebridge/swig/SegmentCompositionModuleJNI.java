/*
 * Declares the native methods behind SegmentComposition and registers its cleanup runnables with a
 * cleaner. The static initializer loads the middle-bridge library and ignores a failure to find
 * it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentCompositionModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long SegmentComposition_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns 0 when there is no material. SegmentComposition wraps any non-zero value as a
     * MaterialDraft.
     */
    public static final native long SegmentComposition_getMaterial(long cPtr, SegmentComposition segmentComposition);

    public static final native int SegmentComposition_getMetaType(long cPtr, SegmentComposition segmentComposition);

    public static final native String SegmentComposition_getNodeName(long cPtr, SegmentComposition segmentComposition);

    public static final native void SegmentComposition_resetIsDirty(long cPtr, SegmentComposition segmentComposition);

    public static final native void SegmentComposition_restoreByDiff(long cPtr, SegmentComposition segmentComposition, long ptr1, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6);

    public static final native void delete_SegmentComposition(long cPtr);

    /**
     * The runnable runs after obj becomes phantom reachable, so it must hold no reference back to
     * obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 251712).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public SegmentCompositionModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 251714).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 251713).a) {
            try {
                // A swallowed UnsatisfiedLinkError defers the failure to the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
