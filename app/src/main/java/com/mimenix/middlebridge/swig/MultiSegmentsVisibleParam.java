/*
 * Wraps a native visibility parameter for a set of segments. An owning instance registers a
 * Cleaner that frees the native memory after this object is unreachable, and delete() can free it
 * earlier through that same Runnable. getCPtr gives the raw pointer that bridge calls pass to
 * native code. Each method first offers the call to the hotfix hook and returns early when the
 * hook reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiSegmentsVisibleParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    /**
     * Present only for owning instances. It holds copies of the pointer and flag, never this
     * object, so the Cleaner can still fire.
     */
    private transient MultiSegmentsVisibleParam.CustomCleanupWrapper cleanupWrap;

    public MultiSegmentsVisibleParam(long cPtr, boolean cMemoryOwn) {
        super(MultiSegmentsVisibleParamModuleJNI.MultiSegmentsVisibleParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235999).a) {
            return;
        }
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            MultiSegmentsVisibleParamModuleJNI.createCleaner(this, this.cleanupWrap = new MultiSegmentsVisibleParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236001).a) {
            return;
        }
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                // Running the wrapper here zeroes its pointer, so the Cleaner's later run finds 0
                // and skips a second delete.
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    /**
     * Null gives 0. An owning instance reports the wrapper's pointer, which becomes 0 once the
     * wrapper has run; a non-owning one reports its own field, which delete() sets to 0. Example:
     * an owned param after delete() yields 0, not its old address.
     */
    public static long getCPtr(MultiSegmentsVisibleParam param) {
        long cPtr;
        if (param == null) {
            cPtr = 0L;
        } else if (param.cleanupWrap != null) {
            cPtr = param.cleanupWrap.swigCPtr;
        } else {
            cPtr = param.swigCPtr;
        }

        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 236003).a) {
            return;
        }
        MultiSegmentsVisibleParamModuleJNI.delete_MultiSegmentsVisibleParam(cPtr);
    }

    public MultiSegmentsVisibleParam() {
        this(MultiSegmentsVisibleParamModuleJNI.new_MultiSegmentsVisibleParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236007).a) {
            return;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235995).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235996).a) {
                return;
            }
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    MultiSegmentsVisibleParam.deleteInner(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }
        }
    }
}
