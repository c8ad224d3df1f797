/*
 * Declares the native entry points for a native vector of AttachmentMidvideoSegmentList values,
 * used by VectorOfAttachmentMidvideoSegmentList, and loads middle-bridge when the class
 * initializes. The wrapper keeps the vector's pointer and passes it, along with itself, to each
 * call. Get, remove and set return an element pointer that the wrapper turns into an object, or
 * into null for 0. new_ allocates a vector and delete_ frees one; registerCleaner arranges for
 * delete_ to run after an owning wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfAttachmentMidvideoSegmentListModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long VectorOfAttachmentMidvideoSegmentList_capacity(long cPtr, VectorOfAttachmentMidvideoSegmentList vectorOfAttachmentMidvideoSegmentList);

    public static final native void VectorOfAttachmentMidvideoSegmentList_clear(long cPtr, VectorOfAttachmentMidvideoSegmentList vectorOfAttachmentMidvideoSegmentList);

    /**
     * __SWIG_0 appends and is called by nativeAdd; __SWIG_1 inserts at index i and is called by
     * nativeInsert. Both take the element's pointer and its wrapper.
     */
    public static final native void VectorOfAttachmentMidvideoSegmentList_doAdd__SWIG_0(long cPtr, VectorOfAttachmentMidvideoSegmentList vectorOfAttachmentMidvideoSegmentList, long elementPtr, AttachmentMidvideoSegmentList attachmentMidvideoSegmentList);

    public static final native void VectorOfAttachmentMidvideoSegmentList_doAdd__SWIG_1(long cPtr, VectorOfAttachmentMidvideoSegmentList vectorOfAttachmentMidvideoSegmentList, int i, long elementPtr, AttachmentMidvideoSegmentList attachmentMidvideoSegmentList);

    /**
     * Returns the element's pointer. The wrapper maps 0 to null, so a 0 here reaches callers of
     * get as null.
     */
    public static final native long VectorOfAttachmentMidvideoSegmentList_doGet(long cPtr, VectorOfAttachmentMidvideoSegmentList vectorOfAttachmentMidvideoSegmentList, int i);

    public static final native long VectorOfAttachmentMidvideoSegmentList_doRemove(long cPtr, VectorOfAttachmentMidvideoSegmentList vectorOfAttachmentMidvideoSegmentList, int i);

    public static final native void VectorOfAttachmentMidvideoSegmentList_doRemoveRange(long cPtr, VectorOfAttachmentMidvideoSegmentList vectorOfAttachmentMidvideoSegmentList, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentMidvideoSegmentList_doSet(long cPtr, VectorOfAttachmentMidvideoSegmentList vectorOfAttachmentMidvideoSegmentList, int i, long elementPtr, AttachmentMidvideoSegmentList attachmentMidvideoSegmentList);

    public static final native int VectorOfAttachmentMidvideoSegmentList_doSize(long cPtr, VectorOfAttachmentMidvideoSegmentList vectorOfAttachmentMidvideoSegmentList);

    public static final native boolean VectorOfAttachmentMidvideoSegmentList_isEmpty(long cPtr, VectorOfAttachmentMidvideoSegmentList vectorOfAttachmentMidvideoSegmentList);

    public static final native void VectorOfAttachmentMidvideoSegmentList_reserve(long cPtr, VectorOfAttachmentMidvideoSegmentList vectorOfAttachmentMidvideoSegmentList, long capacity);

    /**
     * Reached only through destroyNative, which the cleaner calls at most once per owned pointer.
     */
    public static final native void delete_VectorOfAttachmentMidvideoSegmentList(long cPtr);

    public static final native long new_VectorOfAttachmentMidvideoSegmentList();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The load is skipped when the patch result's a flag is true. A failed load is swallowed
        // and shows up later as an UnsatisfiedLinkError from the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 277809).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public VectorOfAttachmentMidvideoSegmentListModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 277810).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The Runnable passed in by the list is its CustomCleanupWrapper, which holds only the
        // pointer and the ownership flag, not the list. This lets the list become unreachable so
        // the cleanup can run.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 277808).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
