/*
 * Wraps a native UpdateCoverSegmentTimeRange request, held as a raw pointer, behind DraftReqStruct
 * and gets or sets its UpdateTimeRangeParam through the JNI module. Ownership lives in three
 * flags: swigCMemOwnDerived, the CustomCleanupWrapper's swigCMemOwn and the base class's flag, and
 * swigSetCMemOwn keeps them equal. An owned instance frees its native struct through either
 * delete() or a Cleaner, whichever runs first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateCoverSegmentTimeRangeReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient UpdateCoverSegmentTimeRangeReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    /**
     * Holds only the pointer and flag, not the outer struct, because a Cleaner action that
     * referenced the struct would keep it reachable and so never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269482).a) {
                long cPtr = this.swigCPtr;
                // Clearing the flag and the pointer makes a second run a no-op, so delete()
                // followed by the Cleaner frees the struct once.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateCoverSegmentTimeRangeReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 269481).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Prefers the wrapper's pointer, so an owned struct reports 0 once its wrapper has run; a null
     * struct also gives 0.
     */
    public static long getCPtr(UpdateCoverSegmentTimeRangeReqStruct struct) {
        long cPtr;
        if (struct == null) {
            cPtr = 0;
        } else {
            cPtr = struct.cleanupWrap != null ? struct.cleanupWrap.swigCPtr : struct.swigCPtr;
        }
        return cPtr;
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect == null) {
            return getCPtr(this);
        }
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 269489);
        if (result.a) {
            return result.h;
        }
        return getCPtr(this);
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 269488).a) {
            UpdateCoverSegmentTimeRangeModuleJNI.delete_UpdateCoverSegmentTimeRangeReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269486).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // Only an owned struct frees native memory; a borrowed one just drops its pointer
                // before the base class's delete runs.
                if (this.swigCMemOwnDerived) {
                    UpdateCoverSegmentTimeRangeReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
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

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 269483).a) {
            // Setting all three flags together keeps delete(), the Cleaner and the base class in
            // agreement on who frees the struct.
            this.swigCMemOwnDerived = cMemOwn;
            UpdateCoverSegmentTimeRangeReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public UpdateTimeRangeParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 269491);
            if (result.a) {
                return (UpdateTimeRangeParam) result.b;
            }
        }
        long paramsCPtr = UpdateCoverSegmentTimeRangeModuleJNI.UpdateCoverSegmentTimeRangeReqStruct_params_get(this.swigCPtr, this);
        if (paramsCPtr == 0) {
            return null;
        }
        // Built with cMemOwn false, so this wrapper never frees the params memory; a 0 pointer
        // yields null.
        return new UpdateTimeRangeParam(paramsCPtr, false);
    }

    public void setParams(UpdateTimeRangeParam updateTimeRangeParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(updateTimeRangeParam, this, changeQuickRedirect, false, 269485).a) {
            // Passing the Java param with its pointer keeps it reachable for the whole native
            // call, so its Cleaner cannot free it mid-call.
            UpdateCoverSegmentTimeRangeModuleJNI.UpdateCoverSegmentTimeRangeReqStruct_params_set(this.swigCPtr, this, UpdateTimeRangeParam.getCPtr(updateTimeRangeParam), updateTimeRangeParam);
        }
    }

    public UpdateCoverSegmentTimeRangeReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 269487).a) {
        }
    }

    public UpdateCoverSegmentTimeRangeReqStruct(long cPtr, boolean cMemOwn) {
        // The base class gets the upcast pointer while swigCPtr keeps the request pointer used by
        // this class's JNI calls.
        super(UpdateCoverSegmentTimeRangeModuleJNI.UpdateCoverSegmentTimeRangeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 269484).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            // A Cleaner is registered only for owned memory; otherwise cleanupWrap stays null and
            // getCPtr reads swigCPtr.
            if (cMemOwn) {
                UpdateCoverSegmentTimeRangeModuleJNI.registerCleanup(this, this.cleanupWrap = new UpdateCoverSegmentTimeRangeReqStruct.CustomCleanupWrapper(cPtr, cMemOwn));
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public UpdateCoverSegmentTimeRangeReqStruct() {
        // Allocates a fresh native request and owns it.
        this(UpdateCoverSegmentTimeRangeModuleJNI.new_UpdateCoverSegmentTimeRangeReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269490).a) {
        }
    }
}
