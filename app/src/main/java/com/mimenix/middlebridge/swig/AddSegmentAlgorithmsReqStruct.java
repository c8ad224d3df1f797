/*
 * Wraps one native add-segment-algorithms request struct and exposes its algorithm, items and
 * segment_id members through the native methods of AddSegmentAlgorithmsModuleJNI. The raw native
 * pointer stays in swigCPtr, while DraftReqStruct receives the upcast pointer. When the wrapper
 * owns the memory, a static CustomCleanupWrapper holds the pointer and the ownership flag and is
 * registered with a Cleaner. The struct is then freed by an explicit delete() or after the wrapper
 * becomes unreachable, and at most once across both paths.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddSegmentAlgorithmsReqStruct extends DraftReqStruct {
    public transient volatile Object robustFieldMap;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw native address used for every member access; delete() sets it to 0.
     */
    private transient long swigCPtr;

    @Override
    public void swigSetCMemOwn(boolean memOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(memOwn, this, changeQuickRedirect, false, 186154).a) {
            this.swigCMemOwnDerived = memOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = this.swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(memOwn);
        }
    }

    /**
     * Static nested class, so it holds no reference to the outer wrapper; such a reference would
     * keep that wrapper reachable and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186146).a) {
                // The flag is cleared before freeing and the pointer after. A second run, for
                // example delete() followed by the Cleaner, finds swigCMemOwn false and swigCPtr 0
                // and does nothing.
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AddSegmentAlgorithmsReqStruct.deleteInner(ptr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean memOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, memOwn, this, changeQuickRedirect, false, 186145).a) {
                this.swigCMemOwn = memOwn;
                this.swigCPtr = ptr;
            }
        }
    }

    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * True while this wrapper is responsible for freeing the native struct; it is set by the
     * constructor and swigSetCMemOwn, and cleared by delete().
     */
    private transient boolean swigCMemOwnDerived;

    @Override
    public long getObjPointer() {
        // With no redirect installed the PatchProxy call is skipped, and the pointer comes
        // straight from getCPtr.
        if (changeQuickRedirect == null) {
            return getCPtr(this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 186151);
        return dispatch.a ? dispatch.h : getCPtr(this);
    }

    public String getSegment_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 186158);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return AddSegmentAlgorithmsModuleJNI.AddSegmentAlgorithmsReqStruct_segment_id_get(this.swigCPtr, this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186157).a) {
            if (this.swigCPtr != 0) {
                // Frees through the cleanup wrapper rather than calling deleteInner directly. The
                // Cleaner registered for this object later runs the same wrapper, sees a zeroed
                // pointer and skips the free.
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    public AlgorithmWrap getAlgorithm() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 186148);
            if (dispatch.a) {
                return (AlgorithmWrap) dispatch.b;
            }
        }
        long algorithmPtr = AddSegmentAlgorithmsModuleJNI.AddSegmentAlgorithmsReqStruct_algorithm_get(this.swigCPtr, this);
        // The returned wrapper is created with memOwn false, which leaves ownership with this
        // struct; an address of 0 gives null.
        return algorithmPtr == 0 ? null : new AlgorithmWrap(algorithmPtr, false);
    }

    public static long getCPtr(AddSegmentAlgorithmsReqStruct addSegmentAlgorithmsReqStruct) {
        // Prefers the cleanup wrapper's pointer, which run() zeroes, so this returns 0 once an
        // owned struct has been freed. A null argument also gives 0, and a non-owning wrapper
        // returns its own swigCPtr.
        return addSegmentAlgorithmsReqStruct == null ? 0L : addSegmentAlgorithmsReqStruct.cleanupWrap != null ? addSegmentAlgorithmsReqStruct.cleanupWrap.swigCPtr : addSegmentAlgorithmsReqStruct.swigCPtr;
    }

    public static void deleteInner(long ptr) {
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 186150).a) {
            AddSegmentAlgorithmsModuleJNI.delete_AddSegmentAlgorithmsReqStruct(ptr);
        }
    }

    public AddSegmentAlgorithmsReqStruct() {
        // Allocates a new native struct and takes ownership of it, which registers a Cleaner.
        this(AddSegmentAlgorithmsModuleJNI.new_AddSegmentAlgorithmsReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186159).a) {
        }
    }

    public void setAlgorithm(AlgorithmWrap algorithmWrap) {
        if (changeQuickRedirect == null || !PatchProxy.a(algorithmWrap, this, changeQuickRedirect, false, 186152).a) {
            AddSegmentAlgorithmsModuleJNI.AddSegmentAlgorithmsReqStruct_algorithm_set(this.swigCPtr, this, AlgorithmWrap.getCPtr(algorithmWrap), algorithmWrap);
        }
    }

    public AddSegmentAlgorithmsReqStruct(long ptr, boolean memOwn) {
        // Java requires the super call to come first, so the base class gets the upcast pointer
        // before this class stores the raw one.
        super(AddSegmentAlgorithmsModuleJNI.AddSegmentAlgorithmsReqStruct_SWIGSmartPtrUpcast(ptr), memOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, memOwn, this, changeQuickRedirect, false, 186147).a) {
            this.swigCPtr = ptr;
            this.swigCMemOwnDerived = memOwn;
            // Only an owning wrapper gets a cleanup wrapper and a Cleaner. With memOwn false,
            // cleanupWrap stays null and getCPtr falls back to swigCPtr.
            if (this.swigCMemOwnDerived) {
                this.cleanupWrap = new CustomCleanupWrapper(ptr, this.swigCMemOwnDerived);
                AddSegmentAlgorithmsModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public AddSegmentAlgorithmsReqStruct(long ptr) {
        this(ptr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, this, changeQuickRedirect, false, 186149).a) {
        }
    }

    public VectorOfAttachmentAigcGenerateItem getItems() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 186156);
            if (dispatch.a) {
                return (VectorOfAttachmentAigcGenerateItem) dispatch.b;
            }
        }
        long itemsPtr = AddSegmentAlgorithmsModuleJNI.AddSegmentAlgorithmsReqStruct_items_get(this.swigCPtr, this);
        // As in getAlgorithm, the vector is wrapped with memOwn false, and an address of 0 gives
        // null.
        return itemsPtr == 0 ? null : new VectorOfAttachmentAigcGenerateItem(itemsPtr, false);
    }

    public void setItems(VectorOfAttachmentAigcGenerateItem vectorOfAttachmentAigcGenerateItem) {
        if (changeQuickRedirect == null || !PatchProxy.a(vectorOfAttachmentAigcGenerateItem, this, changeQuickRedirect, false, 186155).a) {
            AddSegmentAlgorithmsModuleJNI.AddSegmentAlgorithmsReqStruct_items_set(this.swigCPtr, this, VectorOfAttachmentAigcGenerateItem.getPointer(vectorOfAttachmentAigcGenerateItem), vectorOfAttachmentAigcGenerateItem);
        }
    }

    public void setSegment_id(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 186153).a) {
            AddSegmentAlgorithmsModuleJNI.AddSegmentAlgorithmsReqStruct_segment_id_set(this.swigCPtr, this, str);
        }
    }
}
