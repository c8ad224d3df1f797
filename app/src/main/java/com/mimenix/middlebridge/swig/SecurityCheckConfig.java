/*
 * Java handle for a native security-check configuration that is created and freed through
 * AdapterParamModuleJNI. It stores the native pointer and an ownership flag. For owning handles, a
 * CustomCleanupWrapper holding copies of both is passed to AdapterParamModuleJNI.setupCleanup. Its
 * run() is the only path in this class that reaches deleteInner, and the class has no accessors or
 * delete() of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SecurityCheckConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only when the handle owns its pointer; otherwise null.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Static with its own copies of pointer and flag, so it can free the struct without referring
     * to the outer object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 251325).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    // Ownership is cleared before the native delete and the pointer zeroed after,
                    // so a repeated run deletes nothing.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SecurityCheckConfig.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 251324).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    /**
     * Frees the native struct; in this class it is reached only from the wrapper's run().
     */
    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 251331).a) {
            AdapterParamModuleJNI.delete_SecurityCheckConfig(j);
        }
    }

    public SecurityCheckConfig(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 251326).a) {
            this.swigCPtr = j;
            this.swigCMemOwn = z;
            // A non-owning handle gets no cleanup action, so nothing here ever frees its pointer.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                AdapterParamModuleJNI.setupCleanup(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public SecurityCheckConfig() {
        // Allocates a new native config and takes ownership, which registers the cleanup action.
        this(AdapterParamModuleJNI.new_SecurityCheckConfig(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 251335);
        }
    }
}
