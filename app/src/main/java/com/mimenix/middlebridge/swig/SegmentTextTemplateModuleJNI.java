/*
 * Declares the native functions behind SegmentTextTemplate and loads middle-bridge when the class
 * initializes. registerCleaner ties a cleanup Runnable to an object's reachability through
 * sun.misc.Cleaner. Native methods take the raw pointer followed by its wrapper. Long results are
 * native pointers, with 0 meaning none.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentTextTemplateModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Turns the template pointer into the value the Segment base constructor receives.
     */
    public static final native long SegmentTextTemplate_SWIGSmartPtrUpcast(long ptr);

    public static final native long SegmentTextTemplate_getClip(long ptr, SegmentTextTemplate segmentTextTemplate);

    public static final native String SegmentTextTemplate_getGroupId(long ptr, SegmentTextTemplate segmentTextTemplate);

    public static final native long SegmentTextTemplate_getMaterial(long ptr, SegmentTextTemplate segmentTextTemplate);

    public static final native int SegmentTextTemplate_getMetaType(long ptr, SegmentTextTemplate segmentTextTemplate);

    public static final native String SegmentTextTemplate_getNodeName(long ptr, SegmentTextTemplate segmentTextTemplate);

    public static final native int SegmentTextTemplate_getRenderIndex(long ptr, SegmentTextTemplate segmentTextTemplate);

    public static final native long SegmentTextTemplate_getUniformScale(long ptr, SegmentTextTemplate segmentTextTemplate);

    public static final native long SegmentTextTemplate_getVideoTracking(long ptr, SegmentTextTemplate segmentTextTemplate);

    public static final native void SegmentTextTemplate_resetIsDirty(long ptr, SegmentTextTemplate segmentTextTemplate);

    public static final native void SegmentTextTemplate_restoreByDiff(long ptr, SegmentTextTemplate segmentTextTemplate, long argPtr1, long argPtr2, long argPtr3, long argPtr4, long argPtr5, long argPtr6);

    /**
     * Reached from the cleanup action through SegmentTextTemplate.delete. Callers must not free
     * the same pointer twice.
     */
    public static final native void delete_SegmentTextTemplate(long ptr);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 252261).a) {
            try {
                // An UnsatisfiedLinkError is ignored, so the class still initializes and the first
                // native call throws instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SegmentTextTemplateModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252262).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 252260).a) {
            return;
        }
        // The action runs once obj becomes phantom reachable, so it must not hold a reference to
        // obj.
        Cleaner.create(obj, runnable);
    }
}
