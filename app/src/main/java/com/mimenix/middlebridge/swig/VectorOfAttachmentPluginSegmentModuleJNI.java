/*
 * Declares the JNI entry points for a native vector of AttachmentPluginSegment: creating and
 * deleting it, querying size, capacity and emptiness, reserving space, clearing, and indexed add,
 * get, set and remove. The static initializer loads the middle-bridge library when the class is
 * initialized. registerCleaner ties a native release action to the lifetime of a Java wrapper
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentPluginSegmentModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Every vector method takes the native vector address first and the Java wrapper object
     * second; capacity returns its count as a long, while doSize returns an int.
     */
    public static final native long VectorOfAttachmentPluginSegment_capacity(long selfPtr, VectorOfAttachmentPluginSegment self);

    public static final native void VectorOfAttachmentPluginSegment_clear(long selfPtr, VectorOfAttachmentPluginSegment self);

    public static final native void VectorOfAttachmentPluginSegment_doAdd__SWIG_0(long selfPtr, VectorOfAttachmentPluginSegment self, long itemPtr, AttachmentPluginSegment item);

    public static final native void VectorOfAttachmentPluginSegment_doAdd__SWIG_1(long selfPtr, VectorOfAttachmentPluginSegment self, int index, long itemPtr, AttachmentPluginSegment item);

    public static final native long VectorOfAttachmentPluginSegment_doGet(long selfPtr, VectorOfAttachmentPluginSegment self, int index);

    public static final native long VectorOfAttachmentPluginSegment_doRemove(long selfPtr, VectorOfAttachmentPluginSegment self, int index);

    public static final native void VectorOfAttachmentPluginSegment_doRemoveRange(long selfPtr, VectorOfAttachmentPluginSegment self, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentPluginSegment_doSet(long selfPtr, VectorOfAttachmentPluginSegment self, int index, long itemPtr, AttachmentPluginSegment item);

    public static final native int VectorOfAttachmentPluginSegment_doSize(long selfPtr, VectorOfAttachmentPluginSegment self);

    public static final native boolean VectorOfAttachmentPluginSegment_isEmpty(long selfPtr, VectorOfAttachmentPluginSegment self);

    public static final native void VectorOfAttachmentPluginSegment_reserve(long selfPtr, VectorOfAttachmentPluginSegment self, long count);

    public static final native void delete_VectorOfAttachmentPluginSegment(long ptr);

    public static final native long new_VectorOfAttachmentPluginSegment();

    static {
        // The library is loaded unless quickRedirect is set and the dispatch result's flag is
        // true. A failed load is caught and ignored, so class initialization still completes, and
        // a later call to any of the native methods above is what would fail.
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 278164).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfAttachmentPluginSegmentModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 278165).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable at most once, after obj becomes phantom reachable. If the
     * runnable held a reference to obj, obj would never become phantom reachable and the runnable
     * would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 278163).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
