/*
 * Wraps a native crypto injector that is allocated and freed through CloudDraftModuleJNI. The
 * class exposes no operations, no pointer getter and no delete(). Within it, the only path that
 * frees an owned native object is the run() of the wrapper registered through
 * CloudDraftModuleJNI.setupCleanup. It has no base class, so there is a single pointer and a
 * single ownership flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CryptoInjector {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CryptoInjector.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public CryptoInjector() {
        // Allocates a new native injector and owns it, which registers a cleanup wrapper.
        this(CloudDraftModuleJNI.new_CryptoInjector(), true);
        ChangeQuickRedirect changeQuickRedirect = CryptoInjector.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205836).a) {
        }
    }

    /**
     * Static and taking only a raw pointer, so it can be called from the wrapper without reaching
     * this object.
     */
    public static void deleteInner(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = CryptoInjector.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 205832).a) {
            return;
        }

        CloudDraftModuleJNI.delete_CryptoInjector(ptr);
    }

    /**
     * With no superclass, the fields are set here directly. For example, passing false leaves
     * cleanupWrap null and the native object is never freed from this class.
     */
    public CryptoInjector(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = CryptoInjector.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205828).a) {
            return;
        }

        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Registers the wrapper, not this object, as the cleanup action, so the registration does
        // not keep this object reachable.
        if (cMemoryOwn) {
            this.cleanupWrap = new CryptoInjector.CustomCleanupWrapper(cPtr, cMemoryOwn);
            CloudDraftModuleJNI.setupCleanup(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }

    }

    // Frees the native object at most once when run by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205827).a) {
                return;
            }

            if (this.swigCPtr != 0L) {
                // The flag is cleared before freeing, so running the wrapper again does not free
                // the same pointer twice.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CryptoInjector.deleteInner(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }

        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205826).a) {
                return;
            }

            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
