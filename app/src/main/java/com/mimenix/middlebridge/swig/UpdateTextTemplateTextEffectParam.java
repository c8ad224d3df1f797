/*
 * Wraps one native text-effect parameter object around a raw pointer and an ownership-aware
 * cleanup runnable. The no-argument constructor creates and owns a new native object. The
 * two-argument constructor adopts an existing pointer and registers a CustomCleanupWrapper only
 * when it is told the memory is owned. Explicit delete() and the cleaner both go through that
 * runnable, and whichever runs second sees a zeroed pointer and frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTextTemplateTextEffectParam extends ActionParam {
    public static ChangeQuickRedirect redirect;
    /**
     * Null for non-owning views. Otherwise its cPtr is what getCPtr reports, falling to 0 once the
     * object is released.
     */
    private transient UpdateTextTemplateTextEffectParam.CustomCleanupWrapper cleanupWrap;
    /**
     * The unconverted pointer given to the constructor, separate from the upcast pointer kept by
     * the base class.
     */
    private transient long swigCPtr;

    // Deletes the native object at most once, and only if it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 273806).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = redirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273807).a) {
                long cPtr = this.cPtr;
                // Example: after delete() has freed the object and zeroed cPtr, the cleaner's
                // later call stops at this check.
                if (cPtr != 0) {
                    // A non-owned pointer is cleared without being deleted.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        UpdateTextTemplateTextEffectParam.deleteInner(cPtr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    public UpdateTextTemplateTextEffectParam() {
        this(UpdateTextTemplateTextEffectParamModuleJNI.new_UpdateTextTemplateTextEffectParam(), true);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273829).a) {
        }
    }

    /**
     * Returns 0 for null. An owning instance reports its wrapper's pointer, which is 0 after
     * release, so a freed address is never handed out.
     */
    public static long getCPtr(UpdateTextTemplateTextEffectParam updateTextTemplateTextEffectParam) {
        if (updateTextTemplateTextEffectParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateTextTemplateTextEffectParam.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : updateTextTemplateTextEffectParam.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273813).a) {
            UpdateTextTemplateTextEffectParamModuleJNI.delete_UpdateTextTemplateTextEffectParam(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273824).a) {
            // Clearing swigCMemOwn before running the wrapper means that a second delete() skips
            // the free. swigCPtr is then zeroed for owned and non-owned instances alike, before
            // the base class runs its own delete.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public UpdateTextTemplateTextEffectParam(long cPtr, boolean cMemoryOwn) {
        // The base class is given the pointer converted by the native upcast, with the same
        // ownership flag.
        super(UpdateTextTemplateTextEffectParamModuleJNI.UpdateTextTemplateTextEffectParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273808).a) {
            this.swigCPtr = cPtr;
            // Only owned memory gets a cleaner, so wrapping a borrowed pointer never frees it.
            if (cMemoryOwn) {
                UpdateTextTemplateTextEffectParamModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
