/*
 * Wraps a native request struct for updating source time ranges, built on DraftReqStruct. The
 * pointer is kept twice: the base class receives the upcast form, while this class keeps the
 * original for params access and for its own freeing. Three ownership flags are kept in step by
 * swigSetCMemOwn. delete frees the derived struct through the cleanup runnable and then lets the
 * base class run its own delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateVideoSourceTimeRangeReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    /**
     * Ownership flag for the derived pointer, kept apart from the base class's flag.
     */
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * The same static cleanup runnable as in the parameter wrapper, but it frees the request
     * struct. Being static, it cannot keep the wrapper alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274705).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Ownership may have been switched off after registration through
                    // swigSetCMemOwn, and in that case the pointer is only cleared.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateVideoSourceTimeRangeReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 274704).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSourceTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 274712);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public VectorOfUpdateVideoSourceTimeRangeParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSourceTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 274708);
            if (proxy.a) {
                return (VectorOfUpdateVideoSourceTimeRangeParam) proxy.b;
            }
        }
        // The vector is read through the struct's own pointer, and a result of 0 becomes null
        // rather than a wrapper around nothing.
        long paramsCPtr = UpdateVideoSourceTimeRangeModuleJNI.UpdateVideoSourceTimeRangeReqStruct_params_get(this.swigCPtr, this);
        if (paramsCPtr == 0) {
            return null;
        }
        // The wrapper is built with ownership false, so it does not schedule the vector for
        // freeing.
        return new VectorOfUpdateVideoSourceTimeRangeParam(paramsCPtr, false);
    }

    public void setParams(VectorOfUpdateVideoSourceTimeRangeParam vectorOfUpdateVideoSourceTimeRangeParam) {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSourceTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(vectorOfUpdateVideoSourceTimeRangeParam, this, changeQuickRedirect, false, 274714).a) {
            // Passes the vector both by pointer and as its Java object, so the vector wrapper
            // stays reachable until the native setter returns.
            UpdateVideoSourceTimeRangeModuleJNI.UpdateVideoSourceTimeRangeReqStruct_params_set(this.swigCPtr, this, VectorOfUpdateVideoSourceTimeRangeParam.getCPtr(vectorOfUpdateVideoSourceTimeRangeParam), vectorOfUpdateVideoSourceTimeRangeParam);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSourceTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 274706).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public UpdateVideoSourceTimeRangeReqStruct(long cPtr) {
        // Takes ownership of a pointer obtained elsewhere.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSourceTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 274710).a) {
            ;
        }
    }

    public UpdateVideoSourceTimeRangeReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast pointer, computed before this object's fields are set,
        // while swigCPtr keeps the unconverted pointer passed in.
        super(UpdateVideoSourceTimeRangeModuleJNI.UpdateVideoSourceTimeRangeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSourceTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274707).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only an owning wrapper registers a cleanup. A non-owning one leaves the runnable
            // null, so getCPtr falls back to swigCPtr.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(this.swigCPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                UpdateVideoSourceTimeRangeModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public static long getCPtr(UpdateVideoSourceTimeRangeReqStruct updateVideoSourceTimeRangeReqStruct) {
        long cPtr;
        if (updateVideoSourceTimeRangeReqStruct == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = updateVideoSourceTimeRangeReqStruct.cleanupWrap;
            // Null yields 0. An owning wrapper answers from its runnable, whose copy is the one
            // cleared when the struct is freed.
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateVideoSourceTimeRangeReqStruct.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSourceTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 274711).a) {
            UpdateVideoSourceTimeRangeModuleJNI.delete_UpdateVideoSourceTimeRangeReqStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSourceTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274709).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // The base class's delete runs on every call, even when this struct's pointer is
            // already 0.
            super.delete();
        }
    }

    public UpdateVideoSourceTimeRangeReqStruct() {
        // Allocates a new native request struct and owns it.
        this(UpdateVideoSourceTimeRangeModuleJNI.new_UpdateVideoSourceTimeRangeReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateVideoSourceTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274713).a) {
            ;
        }
    }
}
