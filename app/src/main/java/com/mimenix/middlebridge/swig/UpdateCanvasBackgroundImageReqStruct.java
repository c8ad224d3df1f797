/*
 * Wraps a native request struct for a canvas background image change, held as a pointer in a long,
 * and exposes its CanvasBackgroundImageParam through native getters and setters. Construction
 * passes an upcast pointer to DraftReqStruct and keeps the raw one here. An owning instance
 * registers a CustomCleanupWrapper with the module's Cleaner helper. Explicit delete and that
 * cleaner go through the same run method, which frees the struct once and zeroes the pointer. When
 * changeQuickRedirect is set, PatchProxy sees each call first, and the body is skipped whenever
 * its result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;

public class UpdateCanvasBackgroundImageReqStruct extends DraftReqStruct {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
    /**
     * Unconverted pointer used by the params accessors; delete sets it to 0.
     */
    private transient long swigCPtr;

    /**
     * Ownership flag for the derived struct, checked by delete and mirrored into the wrapper by
     * swigSetCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Present only for owning instances; getCPtr prefers its nativePtr over swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public volatile transient Object robustFieldMap;

    public UpdateCanvasBackgroundImageReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class stores the upcast pointer, while this class keeps cPtr unchanged for its
        // own native calls.
        super(UpdateCanvasBackgroundImageModuleJNI.UpdateCanvasBackgroundImageReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundImageReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 269125).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // A non-owning instance gets no wrapper and no cleaner, so its pointer is never freed
            // from Java.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                UpdateCanvasBackgroundImageModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Gives 0 for null. An owning instance reports the wrapper's pointer, which reads 0 after the
     * Cleaner runs even if swigCPtr still holds the old value. Otherwise it reports swigCPtr.
     */
    public static long getCPtr(UpdateCanvasBackgroundImageReqStruct updateCanvasBackgroundImageReqStruct) {
        long cPtr;
        if (updateCanvasBackgroundImageReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateCanvasBackgroundImageReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.nativePtr;
        } else {
            cPtr = updateCanvasBackgroundImageReqStruct.swigCPtr;
        }
        return cPtr;
    }

    /**
     * Being static, it carries no hidden reference to the outer struct; a reference there would
     * keep the watched object alive, and the cleanup would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static com.bytedance.hotfix.base.ChangeQuickRedirect cleanupChangeQuickRedirect;
        protected transient boolean ownsNativeMemory;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = cleanupChangeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 269122).a) {
                this.ownsNativeMemory = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }

        @Override
        public final void run() {
            com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = cleanupChangeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269123).a) {
                long cPtr = this.nativePtr;
                // Second and later runs find nativePtr already 0 and do nothing, so delete and the
                // Cleaner never free the same struct twice. When ownership has been turned off,
                // the pointer is cleared without a delete.
                if (cPtr != 0) {
                    if (this.ownsNativeMemory) {
                        this.ownsNativeMemory = false;
                        UpdateCanvasBackgroundImageReqStruct.deleteInner(cPtr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    @Override
    public long getObjPointer() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundImageReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 269130);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundImageReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 269124).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsNativeMemory = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    @Override
    public synchronized void delete() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundImageReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269126).a) {
            return;
        }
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

    /**
     * Direct native delete; each owned pointer must reach it only once.
     */
    public static void deleteInner(long cPtr) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundImageReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 269129).a) {
            UpdateCanvasBackgroundImageModuleJNI.delete_UpdateCanvasBackgroundImageReqStruct(cPtr);
        }
    }

    public void setParams(CanvasBackgroundImageParam canvasBackgroundImageParam) {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundImageReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(canvasBackgroundImageParam, this, changeQuickRedirect, false, 269132).a) {
            UpdateCanvasBackgroundImageModuleJNI.UpdateCanvasBackgroundImageReqStruct_params_set(this.swigCPtr, this, CanvasBackgroundImageParam.getCPtr(canvasBackgroundImageParam), canvasBackgroundImageParam);
        }
    }

    public CanvasBackgroundImageParam getParams() {
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundImageReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 269128);
            if (dispatch.a) {
                return (CanvasBackgroundImageParam) dispatch.b;
            }
        }
        // A 0 result is returned as null instead of a wrapper around 0.
        long paramsPtr = UpdateCanvasBackgroundImageModuleJNI.UpdateCanvasBackgroundImageReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // Created with ownership false, so the wrapper is marked as not owning the pointer.
        return new CanvasBackgroundImageParam(paramsPtr, false);
    }

    /**
     * Allocates a new native struct and owns it, so a cleaner is registered.
     */
    public UpdateCanvasBackgroundImageReqStruct() {
        this(UpdateCanvasBackgroundImageModuleJNI.new_UpdateCanvasBackgroundImageReqStruct(), true);
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundImageReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269131).a) {
        }
    }

    /**
     * Takes over an existing pointer as owner, and this object then frees it.
     */
    public UpdateCanvasBackgroundImageReqStruct(long cPtr) {
        this(cPtr, true);
        com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundImageReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 269127).a) {
        }
    }
}
