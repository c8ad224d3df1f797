/*
 * Wraps a native completion result holding a string-to-string map, kept as a raw pointer with no
 * base class. When created as owner, it registers a CustomCleanupWrapper with
 * TemplateModuleJNI.setupCleanup. Running that wrapper frees the native object through
 * deleteInner. getCPtr supplies the pointer for native calls and prefers the wrapper's copy when
 * one exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResultCompletionMapOfStringString {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient ResultCompletionMapOfStringString.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    /**
     * A static nested class, so the registered cleanup holds no reference to the map result and
     * cannot keep it reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 248235).a) {
                this.swigCMemOwn = memOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 248236).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0L) {
                    // The flag is reset before deleteInner, so running the wrapper again leaves
                    // the freed pointer alone.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        ResultCompletionMapOfStringString.deleteInner(cPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }
    }

    /**
     * Null yields 0. With a wrapper, the wrapper's pointer is returned, which is 0 after it has
     * run. Without one, the stored swigCPtr is returned unchanged.
     */
    public static long getCPtr(ResultCompletionMapOfStringString result) {
        long cPtr;
        if (result == null) {
            cPtr = 0L;
        } else {
            ResultCompletionMapOfStringString.CustomCleanupWrapper wrapper = result.cleanupWrap;
            cPtr = wrapper != null ? wrapper.swigCPtr : result.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 248239).a) {
            TemplateModuleJNI.delete_ResultCompletionMapOfStringString(cPtr);
        }
    }

    public ResultCompletionMapOfStringString(long cPtr, boolean memOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, memOwn, this, redirect, false, 248237).a) {
            this.swigCMemOwn = memOwn;
            this.swigCPtr = cPtr;
            // Only owning instances register cleanup. Non-owning ones keep cleanupWrap null, and
            // this class never frees their memory.
            if (memOwn) {
                TemplateModuleJNI.setupCleanup(this, this.cleanupWrap = new ResultCompletionMapOfStringString.CustomCleanupWrapper(cPtr, memOwn));
            } else {
                this.cleanupWrap = null;
            }

        }
    }
}
