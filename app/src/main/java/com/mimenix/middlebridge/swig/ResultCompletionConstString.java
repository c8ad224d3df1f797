/*
 * Wraps a native completion result holding a constant string, stored as a raw pointer without any
 * base class. An owning instance registers a CustomCleanupWrapper through
 * TemplateModuleJNI.setupCleanup, and that wrapper frees the memory via deleteInner and
 * TemplateModuleJNI when it runs. getCPtr gives other code the pointer to pass into native calls.
 * There is no delete() here, so for an owning instance the registered wrapper is what releases the
 * native object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResultCompletionConstString {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    /**
     * Static and given its own pointer and flag, so the cleanup action keeps no reference to the
     * result object it cleans up after.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 248227).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 248228).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Ownership is cleared before the free, so a repeated run finds nothing to
                    // delete.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        ResultCompletionConstString.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    /**
     * Null gives 0. An owning result reads the wrapper's pointer, which becomes 0 once the wrapper
     * has run. A non-owning result built with pointer P returns P.
     */
    public static long getCPtr(ResultCompletionConstString result) {
        long cPtr;
        if (result == null) {
            cPtr = 0L;
        } else {
            CustomCleanupWrapper wrapper = result.cleanupWrap;
            cPtr = wrapper != null ? wrapper.swigCPtr : result.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = ResultCompletionConstString.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 248232).a) {
            TemplateModuleJNI.delete_ResultCompletionConstString(cPtr);
        }
    }

    public ResultCompletionConstString(long cPtr, boolean memOwn) {
        ChangeQuickRedirect changeQuickRedirect = ResultCompletionConstString.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 248229).a) {
            this.swigCMemOwn = memOwn;
            this.swigCPtr = cPtr;
            // Registers cleanup only when owning. The early return skips the null assignment,
            // while non-owning instances keep cleanupWrap null so getCPtr falls back to swigCPtr.
            if (memOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, memOwn);
                TemplateModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
