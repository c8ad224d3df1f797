/*
 * Wraps one native locked-update request struct whose single field is a params struct, which is
 * set and read through native accessors. The constructors hand an upcast pointer to
 * DraftReqStruct. An owning instance registers a CustomCleanupWrapper with the cleaner, and
 * delete() and the cleaner share that wrapper so deleteInner runs at most once. getParams returns
 * a fresh wrapper with own set to false around whatever pointer the native side reports.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateVideoObjectLockedReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Present only on owning instances; getCPtr reads its pointer in preference to swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * Static, so the cleaner task carries only the pointer and flag and never keeps the outer
     * struct alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274579).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    // Clearing owned first makes a repeat call a no-op for the free. Zeroing
                    // nativePtr makes getCPtr report 0 afterwards.
                    if (this.owned) {
                        this.owned = false;
                        UpdateVideoObjectLockedReqStruct.deleteInner(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, owned, this, changeQuickRedirect, false, 274578).a) {
                this.owned = owned;
                this.nativePtr = nativePtr;
            }
        }
    }

    /**
     * Example: an owned struct created at p reports p until delete() or the cleaner runs, and 0
     * after that, because the wrapper's nativePtr has been zeroed. A null argument gives 0.
     */
    public static long getCPtr(UpdateVideoObjectLockedReqStruct updateVideoObjectLockedReqStruct) {
        if (updateVideoObjectLockedReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateVideoObjectLockedReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : updateVideoObjectLockedReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 274585).a) {
            UpdateVideoObjectLockedModuleJNI.delete_UpdateVideoObjectLockedReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 274587);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean own) {
        // Keeps this object's flag, the wrapper's flag and the base's flag equal. Without a
        // wrapper, only the flags change and no cleaner is added.
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 274580).a) {
            this.swigCMemOwnDerived = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274583).a) {
            if (this.swigCPtr != 0) {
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

    /**
     * The param object is passed alongside its pointer, which keeps it reachable during the native
     * call.
     */
    public void setParams(UpdateObjectLockedParam updateObjectLockedParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(updateObjectLockedParam, this, changeQuickRedirect, false, 274586).a) {
            UpdateVideoObjectLockedModuleJNI.UpdateVideoObjectLockedReqStruct_params_set(this.swigCPtr, this, UpdateObjectLockedParam.getCPtr(updateObjectLockedParam), updateObjectLockedParam);
        }
    }

    public UpdateObjectLockedParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 274582);
            if (dispatch.a) {
                return (UpdateObjectLockedParam) dispatch.b;
            }
        }
        // A new wrapper is built on each call rather than cached. A 0 from the native side comes
        // back as null.
        long paramsPtr = UpdateVideoObjectLockedModuleJNI.UpdateVideoObjectLockedReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        return new UpdateObjectLockedParam(paramsPtr, false);
    }

    public UpdateVideoObjectLockedReqStruct() {
        // Allocates a new native request and owns it.
        this(UpdateVideoObjectLockedModuleJNI.new_UpdateVideoObjectLockedReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274588).a) {
        }
    }

    public UpdateVideoObjectLockedReqStruct(long cPtr, boolean own) {
        // The base stores the upcast pointer, while swigCPtr keeps the original for the params
        // accessors.
        super(UpdateVideoObjectLockedModuleJNI.UpdateVideoObjectLockedReqStruct_SWIGSmartPtrUpcast(cPtr), own);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 274581).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = own;
            // Only owning instances register a cleaner; non-owning ones leave cleanupWrap null.
            if (own) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, own);
                UpdateVideoObjectLockedModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * The single-argument form always takes ownership of cPtr.
     */
    public UpdateVideoObjectLockedReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 274584).a) {
        }
    }
}
