/*
 * Gives Java code a handle to a native VEGlobalConfig created and deleted through LVVEModuleJNI.
 * Ownership decides the lifecycle. Owned pointers get a CustomCleanupWrapper, registered with
 * LVVEModuleJNI.setupCleanup, whose run calls releaseNative once and zeros the pointer it copied.
 * Borrowed pointers get no wrapper, and this class never frees them. Each constructor and method
 * body first passes a changeQuickRedirect check that can skip it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VEGlobalConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Transient, as are the other instance fields, so none of them take part in Java
     * serialization.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public VEGlobalConfig(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = VEGlobalConfig.changeQuickRedirect;
        // If this check skips the body, the object keeps pointer 0 and no wrapper, just as a
        // non-owning wrapper of address 0 would.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275359).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            // The copies handed to the wrapper are taken here, so later writes to this object's
            // fields do not reach the wrapper.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                LVVEModuleJNI.setupCleanup(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VEGlobalConfig.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 275345).a) {
            LVVEModuleJNI.delete_VEGlobalConfig(cPtr);
        }
    }

    /**
     * A static nested class, so it holds no implicit reference to the enclosing VEGlobalConfig.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 275342).a) {
                return;
            }
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                // Ownership is tested separately from the pointer. A non-owned pointer is only
                // zeroed, never released.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VEGlobalConfig.releaseNative(ptr);
                }
                // Resetting to 0 makes any later run stop at the pointer check.
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 275341).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public VEGlobalConfig() {
        // The native allocation happens before the ownership constructor runs, and true is passed
        // so the result is released later.
        this(LVVEModuleJNI.new_VEGlobalConfig(), true);
        ChangeQuickRedirect changeQuickRedirect = VEGlobalConfig.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 275382).a) {
        }
    }
}
