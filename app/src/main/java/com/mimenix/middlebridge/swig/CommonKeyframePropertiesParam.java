/*
 * Wraps a native keyframe-properties action parameter and controls when its native memory is
 * freed. The constructor passes the upcast pointer to ActionParam, keeps the original pointer and,
 * when owning, registers a CustomCleanupWrapper with the Cleaner. delete() and the Cleaner both
 * reach the native delete through that wrapper, which zeroes its pointer after the first run, so
 * the object is freed no more than once. delete() reads ownership from swigCMemOwn inherited from
 * ActionParam.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CommonKeyframePropertiesParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Pointer for this class's native object; ActionParam holds the upcast form.
     */
    private transient long swigCPtr;
    /**
     * Present only for owning instances; it carries the pointer and flag the Cleaner acts on.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    // Frees the owned native object once, from delete() or when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cptr, boolean own) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cptr, own, this, redirect, false, 203392).a) {
                return;
            }
            this.swigCMemOwn = own;
            this.swigCPtr = cptr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 203393).a) {
                return;
            }
            long cptr = this.swigCPtr;
            if (cptr != 0) {
                if (this.swigCMemOwn) {
                    // Cleared before the native delete, so a run from delete() followed by one
                    // from the Cleaner frees once.
                    this.swigCMemOwn = false;
                    CommonKeyframePropertiesParam.deleteInner(cptr);
                }
                this.swigCPtr = 0L;
            }
        }
    }

    public CommonKeyframePropertiesParam(long cptr, boolean own) {
        // ActionParam receives the upcast pointer while this class keeps cptr.
        super(CommonKeyframePropertiesParamModuleJNI.CommonKeyframePropertiesParam_SWIGUpcast(cptr), own, false);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cptr, own, this, redirect, false, 203402).a) {
            return;
        }
        this.swigCPtr = cptr;
        if (own) {
            // The static wrapper holds no reference to this, so the owner can become unreachable
            // and the Cleaner can fire.
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cptr, own);
            this.cleanupWrap = customCleanupWrapper;
            CommonKeyframePropertiesParamModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Frees the native object directly; wrapper state is handled in CustomCleanupWrapper.run.
     */
    public static void deleteInner(long cptr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cptr, null, redirect, true, 203395).a) {
            return;
        }
        CommonKeyframePropertiesParamModuleJNI.delete_CommonKeyframePropertiesParam(cptr);
    }

    public CommonKeyframePropertiesParam() {
        // Allocates a new native parameter and takes ownership of it.
        this(CommonKeyframePropertiesParamModuleJNI.new_CommonKeyframePropertiesParam(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 203417).a) {
            return;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 203414).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // The inherited flag is cleared before the wrapper runs; the wrapper checks its own
            // flag, set at construction, before calling deleteInner.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            // Zeroed whether or not anything was freed, so a second delete() skips straight to
            // super.delete().
            this.swigCPtr = 0L;
        }
        super.delete();
    }
}
