/*
 * Wraps a native canvas-scale parameter object, built on ActionParam, and ties the release of that
 * native memory to either an explicit delete() or a cleaner. The constructor hands an upcast
 * pointer to the parent. When it owns the object, it also registers a CustomCleanupWrapper through
 * UpdateDraftCanvasScaleParamModuleJNI, and that wrapper frees the object through deleteInner at
 * most once. getCPtr supplies the pointer other native calls pass for this param. Every method
 * offers the call to the patch hook in changeQuickRedirect first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateDraftCanvasScaleParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient UpdateDraftCanvasScaleParam.CustomCleanupWrapper cleanupWrap;
    /**
     * The raw pointer kept by this class; the parent holds the upcast one.
     */
    private transient long swigCPtr;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * As a static nested class it holds no link to the param, only its own pointer and
         * ownership flag.
         */
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269952).a) {
                long swigCPtr2 = this.swigCPtr;
                if (swigCPtr2 != 0) {
                    // The flag is cleared before the native delete, so a repeated run frees
                    // nothing.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateDraftCanvasScaleParam.deleteInner(swigCPtr2);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr2, boolean swigCMemOwn2) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr2, swigCMemOwn2, this, changeQuickRedirect, false, 269951).a) {
                this.swigCMemOwn = swigCMemOwn2;
                this.swigCPtr = swigCPtr2;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftCanvasScaleParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269962).a) {
            if (this.swigCPtr != 0) {
                // This flag is inherited, since this class declares none of its own. Clearing it
                // before the wrapper runs makes a repeated delete() skip this branch.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateDraftCanvasScaleParam.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                // Zeroing the pointer also covers a borrowed param, whose native memory is left
                // alone.
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Returns 0 for null. For an owned param with pointer P, it returns P until the wrapper runs
     * and 0 after. Without a wrapper it reads the param's own field, which delete() zeroes.
     */
    public static long getCPtr(UpdateDraftCanvasScaleParam updateDraftCanvasScaleParam) {
        if (updateDraftCanvasScaleParam == null) {
            return 0;
        }
        UpdateDraftCanvasScaleParam.CustomCleanupWrapper customCleanupWrapper = updateDraftCanvasScaleParam.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateDraftCanvasScaleParam.swigCPtr;
    }

    /**
     * Needs only the pointer, so the wrapper can free the native object without the param itself.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftCanvasScaleParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 269958).a) {
            UpdateDraftCanvasScaleParamModuleJNI.delete_UpdateDraftCanvasScaleParam(cPtr);
        }
    }

    public UpdateDraftCanvasScaleParam() {
        // Allocates a new native param and passes true, so this object owns and frees it.
        this(UpdateDraftCanvasScaleParamModuleJNI.new_UpdateDraftCanvasScaleParam(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftCanvasScaleParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269965).a) {
            // the delegated constructor has already run, so there is nothing left to skip
        }
    }

    public UpdateDraftCanvasScaleParam(long swigCPtr, boolean cMemoryOwn) {
        // The parent receives the upcast pointer and the same ownership flag.
        super(UpdateDraftCanvasScaleParamModuleJNI.UpdateDraftCanvasScaleParam_SWIGUpcast(swigCPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = UpdateDraftCanvasScaleParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 269953).a) {
            this.swigCPtr = swigCPtr;
            // A wrapper is built and registered only when owning; a borrowed param gets none.
            if (cMemoryOwn) {
                UpdateDraftCanvasScaleParamModuleJNI.registerCleaner(this,
                        this.cleanupWrap = new UpdateDraftCanvasScaleParam.CustomCleanupWrapper(swigCPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
