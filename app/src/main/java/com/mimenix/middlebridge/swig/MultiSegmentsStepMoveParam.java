/*
 * Wraps a native step-move parameter object. The constructor keeps its pointer and, when it owns
 * the memory, registers a Cleaner that frees it once this object is unreachable. delete() can free
 * it sooner through the same Runnable, which zeroes its pointer on the first run, so the native
 * object is deleted at most once. Each method first defers to the hotfix hook and returns early
 * when the hook's result flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiSegmentsStepMoveParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    /**
     * Only owning instances get one. It copies the pointer and flag instead of referring to this
     * object, so the Cleaner can still fire.
     */
    private transient MultiSegmentsStepMoveParam.CustomCleanupWrapper cleanupWrap;

    public MultiSegmentsStepMoveParam(long cPtr, boolean cMemoryOwn) {
        super(MultiSegmentsStepMoveParamModuleJNI.MultiSegmentsStepMoveParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235979).a) {
            return;
        }
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            // The cleanup is a static nested class, so it keeps no reference that would stop this
            // object from becoming unreachable.
            MultiSegmentsStepMoveParamModuleJNI.createCleaner(this, this.cleanupWrap = new MultiSegmentsStepMoveParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235987).a) {
            return;
        }
        if (this.swigCPtr != 0L) {
            // Running the wrapper here zeroes its own pointer, so the Cleaner's later run finds 0
            // and skips deleteInner.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 235981).a) {
            return;
        }
        MultiSegmentsStepMoveParamModuleJNI.delete_MultiSegmentsStepMoveParam(cPtr);
    }

    public MultiSegmentsStepMoveParam() {
        // A new native object is always owned. The patch check runs only after allocation, because
        // this(...) must come first.
        this(MultiSegmentsStepMoveParamModuleJNI.new_MultiSegmentsStepMoveParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235991).a) {
            return;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235977).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235978).a) {
                return;
            }
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    MultiSegmentsStepMoveParam.deleteInner(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }
        }
    }
}
