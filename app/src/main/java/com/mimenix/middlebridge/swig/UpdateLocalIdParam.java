/*
 * Wraps a native local-id action parameter, using the same pattern as the line-feed parameter. An
 * upcast pointer goes to ActionParam, and the raw pointer stays in swigCPtr. An owning instance
 * registers a CustomCleanupWrapper through UpdateLocalIdParamModuleJNI.createCleaner, and delete()
 * runs that same wrapper, so the native free happens at most once. Each method yields to the patch
 * when changeQuickRedirect is set and the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateLocalIdParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient UpdateLocalIdParam.CustomCleanupWrapper cleanupWrap;

    public UpdateLocalIdParam(long cPtr, boolean cMemoryOwn) {
        super(UpdateLocalIdParamModuleJNI.UpdateLocalIdParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 270750).a)) {
            this.swigCPtr = cPtr;
            // Only owning instances get a wrapper; because it is static nested, the Cleaner's
            // reference to it never pins this object.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                UpdateLocalIdParamModuleJNI.createCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwn;

        public transient long cPtr;

        @Override
        public final void run() {
            // The ownership flag is reset before deleteInner and cPtr is reset after it, so later
            // runs from either delete() or the Cleaner are no-ops.
            if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270749).a)) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateLocalIdParam.deleteInner(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 270748).a)) {
                this.swigCMemOwn = cMemoryOwn;
                this.cPtr = cPtr;
            }
        }
    }

    public UpdateLocalIdParam() {
        this(UpdateLocalIdParamModuleJNI.new_UpdateLocalIdParam(), true);
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 270760).a)) {
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 270753).a) {
            if (this.swigCPtr != 0) {
                // This is the inherited flag; the wrapper keeps a separate copy and checks that
                // copy before freeing.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            // Called on every unpatched call so the base class handles its own state, even on
            // repeated deletes.
            super.delete();
        }
    }

    /**
     * For example, once an owning instance's wrapper has run, the result is 0 even before swigCPtr
     * is reset. A non-owning instance returns swigCPtr, and null returns 0.
     */
    public static long getCPtr(UpdateLocalIdParam updateLocalIdParam) {
        if (updateLocalIdParam == null) {
            return 0;
        }
        if (updateLocalIdParam.cleanupWrap != null) {
            return updateLocalIdParam.cleanupWrap.cPtr;
        }
        return updateLocalIdParam.swigCPtr;
    }

    public static void deleteInner(long ptr) {
        if (!(changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 270755).a)) {
            // Frees the pointer unconditionally; the repeat protection lives in
            // CustomCleanupWrapper.run, which calls it here.
            UpdateLocalIdParamModuleJNI.delete_UpdateLocalIdParam(ptr);
        }
    }
}
