/*
 * Owns or borrows one native update-sub-draft-segment-scale request through its address. The
 * constructor stores that address and hands the upcast address to ReqStruct. When the instance
 * owns the memory, the constructor also creates a CustomCleanupWrapper and registers it with a
 * Cleaner. Both explicit delete() and the Cleaner free the struct through that wrapper's run(),
 * which resets its flag and pointer so that the second call does nothing. swigSetCMemOwn keeps the
 * ownership flag in the struct and in the wrapper equal, and getCPtr reads the address from the
 * wrapper when one exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateSubDraftSegmentScaleReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Present only when the instance owned its struct at construction; otherwise null.
     */
    private transient UpdateSubDraftSegmentScaleReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Address of the derived native struct, zeroed by delete(); the base class holds the upcast
     * address separately.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * Static and holding only the address and flag, so the Cleaner's runnable keeps no reference
     * to the struct wrapper, and that wrapper can still be collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 272709).a) {
                return;
            }
            // The flag is cleared before the native delete and the address is zeroed after it. So
            // when delete() runs this and the Cleaner runs it again later, the struct is freed
            // once: the second run sees address 0 and does nothing.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateSubDraftSegmentScaleReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 272708).a) {
                return;
            }
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = UpdateSubDraftSegmentScaleReqStruct.changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 272720);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * A null argument yields 0. When a wrapper exists the address comes from it, so once the
     * wrapper has run this returns 0.
     */
    public static long getCPtr(UpdateSubDraftSegmentScaleReqStruct updateSubDraftSegmentScaleReqStruct) {
        long cPtr;
        if (updateSubDraftSegmentScaleReqStruct == null) {
            cPtr = 0;
        } else {
            UpdateSubDraftSegmentScaleReqStruct.CustomCleanupWrapper customCleanupWrapper = updateSubDraftSegmentScaleReqStruct.cleanupWrap;
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateSubDraftSegmentScaleReqStruct.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = UpdateSubDraftSegmentScaleReqStruct.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 272718).a) {
            return;
        }
        UpdateSubDraftSegmentScaleModuleJNI.delete_UpdateSubDraftSegmentScaleReqStruct(cPtr);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = UpdateSubDraftSegmentScaleReqStruct.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 272725).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                UpdateSubDraftSegmentScaleReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        ChangeQuickRedirect redirect = UpdateSubDraftSegmentScaleReqStruct.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(swigCMemOwn, this, redirect, false, 272723).a) {
            return;
        }
        // Both flags must change together, because delete() tests this one while run() tests the
        // wrapper's copy.
        this.swigCMemOwnDerived = swigCMemOwn;
        UpdateSubDraftSegmentScaleReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = swigCMemOwn;
        }
        super.swigSetCMemOwn(swigCMemOwn);
    }

    public UpdateSubDraftSegmentScaleReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(UpdateSubDraftSegmentScaleModuleJNI.new_UpdateSubDraftSegmentScaleReqStruct(), true);
        ChangeQuickRedirect redirect = UpdateSubDraftSegmentScaleReqStruct.changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 272729);
        }
    }

    public UpdateSubDraftSegmentScaleReqStruct(long swigCPtr, boolean swigCMemOwn) {
        // super receives the upcast address before any field here is set. If the redirect then
        // returns early, swigCPtr stays 0 and no cleaner is registered.
        super(UpdateSubDraftSegmentScaleModuleJNI.UpdateSubDraftSegmentScaleReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
        ChangeQuickRedirect redirect = UpdateSubDraftSegmentScaleReqStruct.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 272711).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
        this.swigCMemOwnDerived = swigCMemOwn;
        if (swigCMemOwn) {
            this.cleanupWrap = new UpdateSubDraftSegmentScaleReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwn);
            UpdateSubDraftSegmentScaleModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }
}
