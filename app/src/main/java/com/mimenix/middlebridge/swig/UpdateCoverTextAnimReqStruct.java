/*
 * Wraps a native UpdateCoverTextAnim request behind DraftReqStruct, keeping its raw pointer and
 * reading or writing its UpdateTextAnimParam through UpdateCoverTextAnimModuleJNI. An owned
 * instance hands a CustomCleanupWrapper to a Cleaner, so the native struct is released by delete()
 * or after the object becomes unreachable. swigSetCMemOwn keeps this class's, the wrapper's and
 * the base class's ownership flags in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateCoverTextAnimReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient UpdateCoverTextAnimReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    /**
     * Static and free of any reference to the outer struct, so registering it with a Cleaner does
     * not keep that struct alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269507).a) {
                long cPtr = this.swigCPtr;
                // The pointer is zeroed after the first pass, so a later call from delete() or the
                // Cleaner frees nothing twice.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateCoverTextAnimReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 269506).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Returns 0 for a null struct; when a wrapper exists its pointer wins, which becomes 0 once it
     * has run.
     */
    public static long getCPtr(UpdateCoverTextAnimReqStruct struct) {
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
        PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 269515);
        if (result.a) {
            return result.h;
        }
        return getCPtr(this);
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 269514).a) {
            UpdateCoverTextAnimModuleJNI.delete_UpdateCoverTextAnimReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269511).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // Borrowed structs skip freeing and only zero their pointer; DraftReqStruct.delete
                // then runs in both cases.
                if (this.swigCMemOwnDerived) {
                    UpdateCoverTextAnimReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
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
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 269508).a) {
            // The derived, wrapper and base flags change together so no path frees memory the
            // others think is borrowed.
            this.swigCMemOwnDerived = cMemOwn;
            UpdateCoverTextAnimReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public UpdateTextAnimParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 269510);
            if (result.a) {
                return (UpdateTextAnimParam) result.b;
            }
        }
        long paramsCPtr = UpdateCoverTextAnimModuleJNI.UpdateCoverTextAnimReqStruct_params_get(this.swigCPtr, this);
        if (paramsCPtr == 0) {
            return null;
        }
        // Wrapped with cMemOwn false, so the params struct is never freed through this Java
        // object; null when native code returns 0.
        return new UpdateTextAnimParam(paramsCPtr, false);
    }

    public void setParams(UpdateTextAnimParam updateTextAnimParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(updateTextAnimParam, this, changeQuickRedirect, false, 269513).a) {
            // Handing over the Java object as well keeps it reachable during the native call, so
            // its Cleaner cannot release it meanwhile.
            UpdateCoverTextAnimModuleJNI.UpdateCoverTextAnimReqStruct_params_set(this.swigCPtr, this, UpdateTextAnimParam.getCPtr(updateTextAnimParam), updateTextAnimParam);
        }
    }

    public UpdateCoverTextAnimReqStruct(long cPtr) {
        // Without an explicit flag the pointer is treated as owned.
        this(cPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 269512).a) {
        }
    }

    public UpdateCoverTextAnimReqStruct(long cPtr, boolean cMemOwn) {
        // DraftReqStruct is built on the upcast pointer; swigCPtr keeps the request pointer for
        // this class's own native calls.
        super(UpdateCoverTextAnimModuleJNI.UpdateCoverTextAnimReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 269509).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            // Only owned memory gets a Cleaner; a borrowed pointer leaves cleanupWrap null and
            // getCPtr uses swigCPtr.
            if (cMemOwn) {
                UpdateCoverTextAnimModuleJNI.registerCleanup(this, this.cleanupWrap = new UpdateCoverTextAnimReqStruct.CustomCleanupWrapper(cPtr, cMemOwn));
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public UpdateCoverTextAnimReqStruct() {
        // Allocates a new native request that this object owns.
        this(UpdateCoverTextAnimModuleJNI.new_UpdateCoverTextAnimReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269516).a) {
        }
    }
}
