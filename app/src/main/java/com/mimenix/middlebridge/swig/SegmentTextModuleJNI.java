/*
 * Declares the native entry points behind SegmentText and loads the middle-bridge library that
 * implements them when the class initializes. Each per-object method takes the raw pointer first
 * and the SegmentText wrapper second. Methods that return long hand back native pointers, which
 * callers treat as absent when the value is 0. registerCleaner attaches a Runnable to an object
 * through sun.misc.Cleaner, so the Runnable runs once the object becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentTextModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Converts a SegmentText pointer into the value the Segment base constructor receives.
     */
    public static final native long SegmentText_SWIGSmartPtrUpcast(long ptr);

    public static final native long SegmentText_getAnimations(long ptr, SegmentText segmentText);

    public static final native long SegmentText_getBloom(long ptr, SegmentText segmentText);

    public static final native long SegmentText_getCaptionInfo(long ptr, SegmentText segmentText);

    public static final native long SegmentText_getClip(long ptr, SegmentText segmentText);

    public static final native long SegmentText_getEffect(long ptr, SegmentText segmentText);

    public static final native long SegmentText_getEffects(long ptr, SegmentText segmentText);

    public static final native long SegmentText_getFlowers(long ptr, SegmentText segmentText);

    /**
     * String results come back as Java strings, with no pointer to wrap.
     */
    public static final native String SegmentText_getGroupId(long ptr, SegmentText segmentText);

    public static final native long SegmentText_getKeyframes(long ptr, SegmentText segmentText);

    public static final native long SegmentText_getLyricKeyframes(long ptr, SegmentText segmentText);

    public static final native long SegmentText_getMaterial(long ptr, SegmentText segmentText);

    public static final native long SegmentText_getMaterialDraft(long ptr, SegmentText segmentText);

    public static final native int SegmentText_getMetaType(long ptr, SegmentText segmentText);

    public static final native long SegmentText_getMultiLanguageMaterialRefs(long ptr, SegmentText segmentText);

    public static final native String SegmentText_getNodeName(long ptr, SegmentText segmentText);

    public static final native String SegmentText_getRawSegmentId(long ptr, SegmentText segmentText);

    public static final native int SegmentText_getRenderIndex(long ptr, SegmentText segmentText);

    public static final native long SegmentText_getResponsiveLayout(long ptr, SegmentText segmentText);

    public static final native long SegmentText_getShape(long ptr, SegmentText segmentText);

    public static final native long SegmentText_getUniformScale(long ptr, SegmentText segmentText);

    public static final native long SegmentText_getVideoTracking(long ptr, SegmentText segmentText);

    public static final native void SegmentText_resetIsDirty(long ptr, SegmentText segmentText);

    public static final native void SegmentText_restoreByDiff(long ptr, SegmentText segmentText, long argPtr1, long argPtr2, long argPtr3, long argPtr4, long argPtr5, long argPtr6);

    /**
     * Frees the native object. SegmentText.delete calls it from the cleanup action, so it should
     * run at most once per pointer.
     */
    public static final native void delete_SegmentText(long ptr);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Loading is skipped only when the hook reports the initializer as handled.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 252240).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SegmentTextModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252241).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 252239).a) {
            return;
        }
        // The Runnable must not reference obj; otherwise obj never becomes phantom reachable and
        // the action never runs. The returned Cleaner is not kept, so this code never triggers the
        // action directly.
        Cleaner.create(obj, runnable);
    }
}
