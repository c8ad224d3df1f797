/*
 * Declares the JNI entry points for a native vector of AttachmentDefaultStyleSegment items. Each
 * native takes the raw vector address first and covers one operation: creation, deletion, size and
 * capacity queries, or an indexed edit. The static initializer loads the native library before any
 * of them is called. registerCleaner lets a wrapper class attach a Runnable that runs after the
 * wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentDefaultStyleSegmentModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        // If patchRedirect is set and PatchProxy.a reports the call handled through its a flag,
        // the library load is skipped. Otherwise the library is loaded once, when this class is
        // initialized.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 277333).a) {
            try {
                // A failed load is swallowed, so class initialization still succeeds. The failure
                // only shows up when one of the natives below is first called without being
                // linked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * Each native gets both the raw pointer and the Java wrapper that holds it. Passing the
     * wrapper as an argument keeps it reachable for the whole call, so its cleaner cannot free the
     * vector mid-call.
     */
    public static final native long VectorOfAttachmentDefaultStyleSegment_capacity(long vectorPtr, VectorOfAttachmentDefaultStyleSegment vector);

    public static final native void VectorOfAttachmentDefaultStyleSegment_clear(long vectorPtr, VectorOfAttachmentDefaultStyleSegment vector);

    public static final native void VectorOfAttachmentDefaultStyleSegment_doAdd__SWIG_0(long vectorPtr, VectorOfAttachmentDefaultStyleSegment vector, long itemPtr, AttachmentDefaultStyleSegment item);

    public static final native void VectorOfAttachmentDefaultStyleSegment_doAdd__SWIG_1(long vectorPtr, VectorOfAttachmentDefaultStyleSegment vector, int index, long itemPtr, AttachmentDefaultStyleSegment item);

    public static final native long VectorOfAttachmentDefaultStyleSegment_doGet(long vectorPtr, VectorOfAttachmentDefaultStyleSegment vector, int index);

    public static final native long VectorOfAttachmentDefaultStyleSegment_doRemove(long vectorPtr, VectorOfAttachmentDefaultStyleSegment vector, int index);

    public static final native void VectorOfAttachmentDefaultStyleSegment_doRemoveRange(long vectorPtr, VectorOfAttachmentDefaultStyleSegment vector, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentDefaultStyleSegment_doSet(long vectorPtr, VectorOfAttachmentDefaultStyleSegment vector, int index, long itemPtr, AttachmentDefaultStyleSegment item);

    public static final native int VectorOfAttachmentDefaultStyleSegment_doSize(long vectorPtr, VectorOfAttachmentDefaultStyleSegment vector);

    public static final native boolean VectorOfAttachmentDefaultStyleSegment_isEmpty(long vectorPtr, VectorOfAttachmentDefaultStyleSegment vector);

    public static final native void VectorOfAttachmentDefaultStyleSegment_reserve(long vectorPtr, VectorOfAttachmentDefaultStyleSegment vector, long capacity);

    public static final native void delete_VectorOfAttachmentDefaultStyleSegment(long vectorPtr);

    public static final native long new_VectorOfAttachmentDefaultStyleSegment();

    /**
     * Cleaner.create runs the Runnable once obj becomes phantom-reachable. The Runnable must not
     * reference obj, or obj never becomes unreachable and the cleanup never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 277332).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public VectorOfAttachmentDefaultStyleSegmentModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 277334);
        }
    }
}
