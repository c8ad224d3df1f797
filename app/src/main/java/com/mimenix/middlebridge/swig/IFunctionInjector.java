/*
 * Holds a native function-injector pointer through CloudDraftModuleJNI and frees it through a
 * registered cleanup when it owns it. No constructor here allocates a native object, so the
 * pointer always comes from whoever calls the (long, boolean) constructor. When cMemoryOwn is
 * true, the constructor puts copies of the pointer and flag in a CustomCleanupWrapper and
 * registers it via setupCleanup. The wrapper's run is the only caller of deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IFunctionInjector {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * A false cMemoryOwn leaves cleanupWrap null, so the native object is never freed from this
     * class.
     */
    public IFunctionInjector(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223009).a) {
                return;
            }
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwn);
            CloudDraftModuleJNI.setupCleanup(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223011).a) {
                return;
            }
        }
        CloudDraftModuleJNI.delete_IFunctionInjector(cPtr);
    }

    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 223007).a) {
                    return;
                }
            }
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }

        /**
         * Calls deleteInner at most once: the flag is cleared first and the pointer zeroed
         * afterwards, so repeated runs do nothing.
         */
        @Override
        public final void run() {
             if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223008).a) {
                 if (this.swigCPtr != 0) {
                     if (this.swigCMemOwn) {
                         this.swigCMemOwn = false;
                         IFunctionInjector.deleteInner(this.swigCPtr);
                     }
                     this.swigCPtr = 0L;
                 }
             }
        }
    }
}
