/*
 * Wraps a native ApplyAdmakerTemplateParam, created through ApplyAdmakerTemplateParamModuleJNI, as
 * an ActionParam subclass. An owning instance registers a CustomCleanupWrapper as a cleaner, and
 * delete() runs the same wrapper eagerly. The wrapper zeroes its pointer and ownership flag, so
 * the native struct is deleted at most once. getCPtr reads the wrapper's pointer whenever a
 * wrapper exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ApplyAdmakerTemplateParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer to this class's own native object; the base class is given the SWIGUpcast pointer
     * instead.
     */
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Holds only the pointer and the flag, not the outer object, so the cleaner can fire once its
     * owner is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long cPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189529).a) {
                return;
            }
            long ptr = this.cPtr;
            // Zeroing the flag and the pointer turns any second run, from delete() or from the
            // cleaner, into a no-op.
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    ApplyAdmakerTemplateParam.deleteInner(ptr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, swigCMemOwn, this, changeQuickRedirect, false, 189528).a) {
                return;
            }
            this.swigCMemOwn = swigCMemOwn;
            this.cPtr = cPtr;
        }
    }

    /**
     * Returns 0 for null. After an owned object's wrapper has run, the wrapper's cPtr is 0, so
     * this also returns 0.
     */
    public static long getCPtr(ApplyAdmakerTemplateParam obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.cPtr;
        }
        return obj.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189535).a) {
            return;
        }
        ApplyAdmakerTemplateParamModuleJNI.delete_ApplyAdmakerTemplateParam(cPtr);
    }

    public ApplyAdmakerTemplateParam() {
        this(ApplyAdmakerTemplateParamModuleJNI.new_ApplyAdmakerTemplateParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189542).a) {
            return;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189539).a) {
            return;
        }
        // Clears the inherited swigCMemOwn flag before running the wrapper, and the wrapper clears
        // its own copy. The cleaner that fires later therefore does not delete the struct a second
        // time.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                Runnable runnable = this.cleanupWrap;
                if (runnable != null) {
                    runnable.run();
                }
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Passes the upcast pointer to ActionParam and keeps the original pointer; only an owning
     * instance gets a cleaner, and a non-owning one has a null cleanupWrap.
     */
    public ApplyAdmakerTemplateParam(long cPtr, boolean cMemoryOwn) {
        super(ApplyAdmakerTemplateParamModuleJNI.ApplyAdmakerTemplateParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 189531).a) {
            return;
        }
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            ApplyAdmakerTemplateParamModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }
}
