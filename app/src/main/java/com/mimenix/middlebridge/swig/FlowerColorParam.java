/*
 * Java proxy for a native FlowerColorParam deriving from ActionParam. It holds its own native
 * pointer and, when it owns the struct, a cleanup wrapper registered through
 * FlowerColorParamModuleJNI.createCleaner. delete() frees the struct through that wrapper and then
 * defers to the base class. The wrapper frees the struct at most once, whether it is reached from
 * delete() or from the Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FlowerColorParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient FlowerColorParam.CustomCleanupWrapper cleanupWrap;

    public FlowerColorParam() {
        this(FlowerColorParamModuleJNI.new_FlowerColorParam(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 212540);
        }
    }

    public FlowerColorParam(long swigCPtr, boolean own) {
        // The base receives the pointer converted by FlowerColorParam_SWIGUpcast together with the
        // ownership flag.
        super(FlowerColorParamModuleJNI.FlowerColorParam_SWIGUpcast(swigCPtr), own, false);
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, own, this, changeQuickRedirect, false, 212526).a) {
            this.swigCPtr = swigCPtr;
            // delete() reads ownership from the inherited swigCMemOwn flag, not from a field of
            // this class.
            if (own) {
                this.cleanupWrap = new FlowerColorParam.CustomCleanupWrapper(swigCPtr, own);
                FlowerColorParamModuleJNI.createCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    /**
     * The inherited swigCMemOwn is cleared before the wrapper runs, so a repeat call skips the
     * free; with swigCPtr at 0, any repeat only reaches super.delete().
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212537).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    FlowerColorParam.CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        wrapper.run();
                    }
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 212529).a) {
            FlowerColorParamModuleJNI.delete_FlowerColorParam(cPtr);
        }
    }

    /**
     * Same one-shot pattern: run() frees only while owned and nonzero, then zeroes cPtr, so
     * delete() and the Cleaner together free the struct once.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 212524).a) {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212525).a) {
                if (this.cPtr != 0L) {
                    if (this.owned) {
                        this.owned = false;
                        FlowerColorParam.deleteInner(this.cPtr);
                    }

                    this.cPtr = 0L;
                }

            }
        }
    }
}
