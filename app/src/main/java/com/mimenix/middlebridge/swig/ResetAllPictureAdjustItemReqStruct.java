/*
 * Wraps a native request struct holding a segment id string and a segment type. The derived
 * pointer stays here, and the upcast pointer goes to DraftReqStruct. Owning instances create a
 * CustomCleanupWrapper and register it through ResetAllPictureAdjustItemModuleJNI.registerCleaner,
 * which uses Cleaner.create. The struct is then freed either by delete() or after this object
 * becomes unreachable, and the wrapper's flag prevents a second free. Field accessors pass
 * swigCPtr and this to the JNI module, and the segment type is converted between LVVEMetaType and
 * its int value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetAllPictureAdjustItemReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Null for non-owning instances; otherwise the action registered with the Cleaner for this
     * object.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * True while this object must free swigCPtr; kept equal to cleanupWrap.ownsMemory by
     * swigSetCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Derived native pointer used by every accessor; zero after delete().
     */
    private transient long swigCPtr;

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 246780);
            if (dispatch.a) {
                // A claimed call returns the redirect's long result instead of the native pointer.
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Static and holding only the pointer and flag, because a Cleaner action that referenced the
     * struct would keep it reachable, and the cleanup would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246772).a) {
                return;
            }
            long pointer = this.pointer;
            if (pointer != 0) {
                if (this.ownsMemory) {
                    // Cleared before freeing, so the explicit delete() path and the Cleaner path
                    // together free the struct at most once.
                    this.ownsMemory = false;
                    ResetAllPictureAdjustItemReqStruct.deleteInner(pointer);
                }
                // Zeroed whether or not memory was owned, so getCPtr returns zero afterwards.
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (changeQuickRedirect == null
                    || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 246771).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 246776).a) {
            if (this.swigCPtr != 0) {
                // The wrapper is run only when owning, and the pointer is zeroed in both cases
                // before the superclass releases its own pointer.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static long getCPtr(ResetAllPictureAdjustItemReqStruct resetAllPictureAdjustItemReqStruct) {
        if (resetAllPictureAdjustItemReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = resetAllPictureAdjustItemReqStruct.cleanupWrap;
        // An owning instance reports the wrapper's pointer, which becomes 0 once cleanup runs; a
        // non-owning instance has no wrapper and reports swigCPtr.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : resetAllPictureAdjustItemReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 246778).a) {
            ResetAllPictureAdjustItemModuleJNI.delete_ResetAllPictureAdjustItemReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 246773).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                // Updates the registered action too, so releasing ownership keeps the Cleaner from
                // freeing memory now owned elsewhere.
                customCleanupWrapper.ownsMemory = swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    public ResetAllPictureAdjustItemReqStruct(long cPtr) {
        // Wrapping an existing pointer here always takes ownership.
        this(cPtr, true);
        // Hotfix hook only; nothing follows it here.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 246777).a) {
        }
    }

    public ResetAllPictureAdjustItemReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The superclass receives the upcast pointer before this object's own fields are assigned.
        super(ResetAllPictureAdjustItemModuleJNI.ResetAllPictureAdjustItemReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        // When the redirect claims construction, fields stay at defaults and no cleaner is
        // registered.
        if (changeQuickRedirect == null
                || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 246774).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
                this.cleanupWrap = customCleanupWrapper;
                // Only owning instances register a cleanup action; for non-owning ones, freeing is
                // left to whoever owns the native struct.
                ResetAllPictureAdjustItemModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public ResetAllPictureAdjustItemReqStruct() {
        // Allocates a new native request struct and owns it.
        this(ResetAllPictureAdjustItemModuleJNI.new_ResetAllPictureAdjustItemReqStruct(), true);
        // Hotfix hook only; nothing follows it here.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246781).a) {
        }
    }

    public String getSegment_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 246779);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // Reads the id through JNI on each call; nothing is cached on the Java side.
        return ResetAllPictureAdjustItemModuleJNI.ResetAllPictureAdjustItemReqStruct_segment_id_get(this.swigCPtr, this);
    }

    public void setSegment_id(String segmentId) {
        if (changeQuickRedirect == null || !PatchProxy.a(segmentId, this, changeQuickRedirect, false, 246783).a) {
            ResetAllPictureAdjustItemModuleJNI.ResetAllPictureAdjustItemReqStruct_segment_id_set(this.swigCPtr, this, segmentId);
        }
    }

    public LVVEMetaType getSegment_type() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 246775);
            if (dispatch.a) {
                return (LVVEMetaType) dispatch.b;
            }
        }
        // The stored int is mapped back with swigToEnum, so a value written by setSegment_type(t)
        // reads back as t.
        return LVVEMetaType.swigToEnum(ResetAllPictureAdjustItemModuleJNI.ResetAllPictureAdjustItemReqStruct_segment_type_get(this.swigCPtr, this));
    }

    public void setSegment_type(LVVEMetaType type) {
        if (changeQuickRedirect == null || !PatchProxy.a(type, this, changeQuickRedirect, false, 246782).a) {
            // A null type throws NullPointerException at swigValue() before the native setter is
            // reached.
            ResetAllPictureAdjustItemModuleJNI.ResetAllPictureAdjustItemReqStruct_segment_type_set(this.swigCPtr, this, type.swigValue());
        }
    }
}
