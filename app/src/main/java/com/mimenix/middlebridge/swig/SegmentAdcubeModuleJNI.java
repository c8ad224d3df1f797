/*
 * Declares the native entry points for the adcube segment type and loads the library that
 * implements them. The static initialiser performs the load once each time the class is loaded.
 * registerCleaner lets wrappers attach a release action to their own lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentAdcubeModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public SegmentAdcubeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 251569);
        }
    }

    public static void registerCleaner(Object object, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 251567).a) {
            // The Cleaner runs the runnable once, after the object becomes phantom reachable. The
            // runnable must not refer back to the object, or the object never becomes unreachable.
            Cleaner.create(object, runnable);
        }
    }

    public static final native long SegmentAdcube_SWIGSmartPtrUpcast(long l);

    public static final native long SegmentAdcube_getMaterial(long l, SegmentAdcube segmentAdcube);

    public static final native int SegmentAdcube_getMetaType(long l, SegmentAdcube segmentAdcube);

    public static final native String SegmentAdcube_getNodeName(long l, SegmentAdcube segmentAdcube);

    public static final native void SegmentAdcube_resetIsDirty(long l, SegmentAdcube segmentAdcube);

    public static final native void SegmentAdcube_restoreByDiff(long l, SegmentAdcube segmentAdcube, long ptr1, long ptr2, long ptr3,
        long ptr4, long ptr5, long ptr6);

    public static final native void delete_SegmentAdcube(long l);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 251568).a) {
            try {
                // A load failure is swallowed here, so it shows up only as an UnsatisfiedLinkError
                // at the first native method call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }
}
