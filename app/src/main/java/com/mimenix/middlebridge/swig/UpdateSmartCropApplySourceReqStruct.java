/*
 * Wraps a native smart-crop apply-source request so Java code can read and write its apply source
 * and segment id. The wrapper keeps its own pointer and ownership flag, while DraftReqStruct is
 * given the upcast pointer. When the wrapper owns the native struct, a CustomCleanupWrapper with
 * its own copy of pointer and flag is registered with a Cleaner. The struct is then freed either
 * by an explicit delete() or after the wrapper is collected, and shared state in the cleanup
 * wrapper keeps that to one free. After delete(), the accessors pass a zero pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSmartCropApplySourceReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Native address as this type; zeroed by delete().
     */
    private transient long swigCPtr;
    /**
     * True while this wrapper is responsible for freeing the native request.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Set only when constructed as owner, and it is the runnable the Cleaner calls.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Holds its own pointer and flag so the Cleaner can free memory without a reference back to
     * the wrapper, which would keep the wrapper reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 272448).a) {
                // Idempotent: the flag is cleared before freeing and the pointer is zeroed, so a
                // second run from delete() or the Cleaner does nothing.
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateSmartCropApplySourceReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 272447).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Uses getCPtr, so the cleanup wrapper's pointer wins when one exists.
     */
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 272458);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * The flag is updated in three places (here, the cleanup wrapper and the superclass) so that
     * no copy frees memory whose ownership has moved.
     */
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 272449).a) {
            this.swigCMemOwnDerived = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    /**
     * Synchronized so two delete() calls cannot both pass the pointer check.
     */
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 272453).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        // Frees now; the zeroed pointer in the wrapper makes the later Cleaner run
                        // a no-op.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                // Zeroed even when not owning, so this wrapper stops using a borrowed pointer.
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public UpdateSmartCropApplySourceReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 272454).a) {
        }
    }

    public UpdateSmartCropApplySourceReqStruct(long cPtr, boolean cMemOwn) {
        // The superclass gets the upcast pointer, not cPtr itself.
        super(UpdateSmartCropApplySourceModuleJNI.UpdateSmartCropApplySourceReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 272450).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            // No Cleaner is set up for a borrowed pointer, so this class never frees it.
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
                this.cleanupWrap = customCleanupWrapper;
                UpdateSmartCropApplySourceModuleJNI.createCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Returns 0 for null. Prefers the cleanup wrapper's pointer, which run() zeroes; for example,
     * an owning wrapper after delete() yields 0.
     */
    public static long getCPtr(UpdateSmartCropApplySourceReqStruct updateSmartCropApplySourceReqStruct) {
        if (updateSmartCropApplySourceReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateSmartCropApplySourceReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateSmartCropApplySourceReqStruct.swigCPtr;
    }

    /**
     * Frees without checks; callers must first confirm a non-zero, owned pointer, as run() does.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 272456).a) {
            UpdateSmartCropApplySourceModuleJNI.delete_UpdateSmartCropApplySourceReqStruct(cPtr);
        }
    }

    public UpdateSmartCropApplySourceReqStruct() {
        // The new native request is owned here and freed by delete() or the Cleaner.
        this(UpdateSmartCropApplySourceModuleJNI.new_UpdateSmartCropApplySourceReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272459).a) {
        }
    }

    public void setApply_source(LVVEApplySource applySource) {
        if (changeQuickRedirect == null || !PatchProxy.a(applySource, this, changeQuickRedirect, false, 272451).a) {
            // With no patch active, a null applySource throws NullPointerException before the
            // native call.
            UpdateSmartCropApplySourceModuleJNI.UpdateSmartCropApplySourceReqStruct_apply_source_set(this.swigCPtr, this, applySource.swigValue());
        }
    }

    public LVVEApplySource getApply_source() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 272452);
            if (dispatch.a) {
                return (LVVEApplySource) dispatch.b;
            }
        }
        return LVVEApplySource.swigToEnum(UpdateSmartCropApplySourceModuleJNI.UpdateSmartCropApplySourceReqStruct_apply_source_get(this.swigCPtr, this));
    }

    public void setSeg_id(String segId) {
        if (changeQuickRedirect == null || !PatchProxy.a(segId, this, changeQuickRedirect, false, 272455).a) {
            UpdateSmartCropApplySourceModuleJNI.UpdateSmartCropApplySourceReqStruct_seg_id_set(this.swigCPtr, this, segId);
        }
    }

    public String getSeg_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 272457);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return UpdateSmartCropApplySourceModuleJNI.UpdateSmartCropApplySourceReqStruct_seg_id_get(this.swigCPtr, this);
    }
}
