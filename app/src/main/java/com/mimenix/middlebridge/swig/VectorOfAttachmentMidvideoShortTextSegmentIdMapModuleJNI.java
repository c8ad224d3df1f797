/*
 * Declares the JNI entry points behind the native vector list, loads the middle-bridge library
 * that implements them, and provides a helper that attaches a cleanup action to a Java object.
 * Each vector call takes the native handle followed by the owning Java list, and calls that carry
 * an item also take the item's pointer and the item object. The library must load before any of
 * these native methods can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentMidvideoShortTextSegmentIdMapModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfAttachmentMidvideoShortTextSegmentIdMap_capacity(long cPtr, VectorOfAttachmentMidvideoShortTextSegmentIdMap vectorOfAttachmentMidvideoShortTextSegmentIdMap);

    public static final native void VectorOfAttachmentMidvideoShortTextSegmentIdMap_clear(long cPtr, VectorOfAttachmentMidvideoShortTextSegmentIdMap vectorOfAttachmentMidvideoShortTextSegmentIdMap);

    /**
     * SWIG_0 appends at the end, while SWIG_1 takes an index and inserts there. The suffix
     * separates the two native doAdd overloads.
     */
    public static final native void VectorOfAttachmentMidvideoShortTextSegmentIdMap_doAdd__SWIG_0(long cPtr, VectorOfAttachmentMidvideoShortTextSegmentIdMap vectorOfAttachmentMidvideoShortTextSegmentIdMap, long itemPtr, AttachmentMidvideoShortTextSegmentIdMap attachmentMidvideoShortTextSegmentIdMap);

    public static final native void VectorOfAttachmentMidvideoShortTextSegmentIdMap_doAdd__SWIG_1(long cPtr, VectorOfAttachmentMidvideoShortTextSegmentIdMap vectorOfAttachmentMidvideoShortTextSegmentIdMap, int index, long itemPtr, AttachmentMidvideoShortTextSegmentIdMap attachmentMidvideoShortTextSegmentIdMap);

    public static final native long VectorOfAttachmentMidvideoShortTextSegmentIdMap_doGet(long cPtr, VectorOfAttachmentMidvideoShortTextSegmentIdMap vectorOfAttachmentMidvideoShortTextSegmentIdMap, int index);

    public static final native long VectorOfAttachmentMidvideoShortTextSegmentIdMap_doRemove(long cPtr, VectorOfAttachmentMidvideoShortTextSegmentIdMap vectorOfAttachmentMidvideoShortTextSegmentIdMap, int index);

    public static final native void VectorOfAttachmentMidvideoShortTextSegmentIdMap_doRemoveRange(long cPtr, VectorOfAttachmentMidvideoShortTextSegmentIdMap vectorOfAttachmentMidvideoShortTextSegmentIdMap, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentMidvideoShortTextSegmentIdMap_doSet(long cPtr, VectorOfAttachmentMidvideoShortTextSegmentIdMap vectorOfAttachmentMidvideoShortTextSegmentIdMap, int index, long itemPtr, AttachmentMidvideoShortTextSegmentIdMap attachmentMidvideoShortTextSegmentIdMap);

    public static final native int VectorOfAttachmentMidvideoShortTextSegmentIdMap_doSize(long cPtr, VectorOfAttachmentMidvideoShortTextSegmentIdMap vectorOfAttachmentMidvideoShortTextSegmentIdMap);

    public static final native boolean VectorOfAttachmentMidvideoShortTextSegmentIdMap_isEmpty(long cPtr, VectorOfAttachmentMidvideoShortTextSegmentIdMap vectorOfAttachmentMidvideoShortTextSegmentIdMap);

    public static final native void VectorOfAttachmentMidvideoShortTextSegmentIdMap_reserve(long cPtr, VectorOfAttachmentMidvideoShortTextSegmentIdMap vectorOfAttachmentMidvideoShortTextSegmentIdMap, long capacity);

    /**
     * Frees a vector created by new_. The list reaches it only through deleteNative, called from
     * its cleanup action.
     */
    public static final native void delete_VectorOfAttachmentMidvideoShortTextSegmentIdMap(long cPtr);

    /**
     * Returns the address of a newly created native vector. The no-arg list constructor takes
     * ownership of it.
     */
    public static final native long new_VectorOfAttachmentMidvideoShortTextSegmentIdMap();

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 277840).a) {
            return;
        }
        // sun.misc.Cleaner runs the runnable once obj becomes phantom-reachable. The returned
        // Cleaner need not be stored, because the Cleaner class keeps created cleaners reachable
        // until they run.
        Cleaner.create(obj, runnable);
    }

    static {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 277841).a) {
            try {
                // UnsatisfiedLinkError is caught and ignored, so the class still loads without the
                // library. The first native call then fails with its own UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * All members are static. The constructor only performs the patch check.
     */
    public VectorOfAttachmentMidvideoShortTextSegmentIdMapModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 277842).a) {
        }
    }
}
