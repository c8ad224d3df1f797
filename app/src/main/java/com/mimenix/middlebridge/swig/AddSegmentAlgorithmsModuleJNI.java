/*
 * Declares the Java entry points into the native middle-bridge library for the
 * add-segment-algorithms request and response structs and for the native vector of
 * AttachmentAigcGenerateItem. Each native method takes a raw native address as a long, and most
 * also take the Java wrapper it came from, so AddSegmentAlgorithmsReqStruct and the vector class
 * hold a pointer and pass it here. Objects are created through the new_ methods and released
 * through the delete_ methods. registerCleaner ties a release Runnable to a wrapper's
 * reachability. The static initializer loads the library when the class is first initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddSegmentAlgorithmsModuleJNI {

    static {
        // The load runs once, at class initialization, and only when changeQuickRedirect is null
        // or the PatchProxy result's a field is false; most methods in these files start with the
        // same guard.
        if (AddSegmentAlgorithmsModuleJNI.changeQuickRedirect == null || !PatchProxy.a(null, AddSegmentAlgorithmsModuleJNI.changeQuickRedirect, true, 186143).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {}
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable at most once, after obj becomes phantom reachable. The
     * runnable must not hold a reference to obj, or obj never becomes unreachable and the cleanup
     * never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 186142).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The AddSegmentAlgorithmsReqStruct constructor passes this result to its superclass and keeps
     * the original pointer for its own member calls.
     */
    public static final native long AddSegmentAlgorithmsReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Returns the address of the algorithm member inside the struct at ptr; getAlgorithm turns an
     * address of 0 into null.
     */
    public static final native long AddSegmentAlgorithmsReqStruct_algorithm_get(long ptr, AddSegmentAlgorithmsReqStruct addSegmentAlgorithmsReqStruct);

    public static final native void AddSegmentAlgorithmsReqStruct_algorithm_set(long ptr, AddSegmentAlgorithmsReqStruct addSegmentAlgorithmsReqStruct, long algorithmPtr, AlgorithmWrap algorithmWrap);

    public static final native long AddSegmentAlgorithmsReqStruct_items_get(long ptr, AddSegmentAlgorithmsReqStruct addSegmentAlgorithmsReqStruct);

    public static final native void AddSegmentAlgorithmsReqStruct_items_set(long ptr, AddSegmentAlgorithmsReqStruct addSegmentAlgorithmsReqStruct, long itemsPtr, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem);

    public static final native String AddSegmentAlgorithmsReqStruct_segment_id_get(long ptr, AddSegmentAlgorithmsReqStruct addSegmentAlgorithmsReqStruct);

    public static final native void AddSegmentAlgorithmsReqStruct_segment_id_set(long ptr, AddSegmentAlgorithmsReqStruct addSegmentAlgorithmsReqStruct, String str);

    public static final native long AddSegmentAlgorithmsRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long VectorOfAttachmentAigcGenerateItem_capacity(long ptr, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem);

    public static final native void VectorOfAttachmentAigcGenerateItem_clear(long ptr, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem);

    public static final native void VectorOfAttachmentAigcGenerateItem_doAdd__SWIG_0(long ptr, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem, long itemPtr, AttachmentAigcGenerateItem attachmentAigcGenerateItem);

    public static final native void VectorOfAttachmentAigcGenerateItem_doAdd__SWIG_1(long ptr, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem, int index, long itemPtr, AttachmentAigcGenerateItem attachmentAigcGenerateItem);

    public static final native long VectorOfAttachmentAigcGenerateItem_doGet(long ptr, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem, int index);

    public static final native long VectorOfAttachmentAigcGenerateItem_doRemove(long ptr, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem, int index);

    public static final native void VectorOfAttachmentAigcGenerateItem_doRemoveRange(long ptr, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentAigcGenerateItem_doSet(long ptr, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem, int index, long itemPtr, AttachmentAigcGenerateItem attachmentAigcGenerateItem);

    public static final native int VectorOfAttachmentAigcGenerateItem_doSize(long ptr, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem);

    public static final native boolean VectorOfAttachmentAigcGenerateItem_isEmpty(long ptr, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem);

    public static final native void VectorOfAttachmentAigcGenerateItem_reserve(long ptr, VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem, long capacity);

    /**
     * AddSegmentAlgorithmsReqStruct reaches this only through deleteInner, which its cleanup
     * wrapper calls while that wrapper owns the memory.
     */
    public static final native void delete_AddSegmentAlgorithmsReqStruct(long ptr);

    public static final native void delete_AddSegmentAlgorithmsRespStruct(long ptr);

    public static final native void delete_VectorOfAttachmentAigcGenerateItem(long ptr);

    public static final native String kAddSegmentAlgorithms_get();

    /**
     * Each new_ method returns the address of a freshly allocated native object; the no-argument
     * AddSegmentAlgorithmsReqStruct constructor takes ownership of it by passing memOwn true.
     */
    public static final native long new_AddSegmentAlgorithmsReqStruct();

    public static final native long new_AddSegmentAlgorithmsRespStruct();

    public static final native long new_VectorOfAttachmentAigcGenerateItem();

    public AddSegmentAlgorithmsModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186144).a) {
        }
    }
}
