/*
 * Holds a pointer to a native interpolation configuration object and ties its lifetime to this
 * Java object. The no-argument constructor allocates through AdapterParamModuleJNI and takes
 * ownership. The two-argument constructor adopts a pointer and, only when it owns it, registers a
 * CustomCleanupWrapper through AdapterParamModuleJNI.setupCleanup. The wrapper calls deleteInner
 * for an owned nonzero pointer and then zeroes it, so a repeat run frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InterpolationConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Recorded at construction. The wrapper keeps its own copy, and that copy decides whether the
     * memory is freed.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    public InterpolationConfig(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = InterpolationConfig.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224933).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                // The wrapper receives copies of cPtr and cMemoryOwn rather than this object, so
                // registering it does not keep this object reachable.
                AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Static nested class, so it carries no hidden reference to the InterpolationConfig it cleans
     * up after.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 224931).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 224932).a) {
                long cPtr = this.swigCPtr;
                // A pointer of 0 means already freed or never set. Ownership false means another
                // holder frees the object, so only the pointer is cleared.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        InterpolationConfig.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = InterpolationConfig.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 224936).a) {
            AdapterParamModuleJNI.delete_InterpolationConfig(cPtr);
        }
    }

    public InterpolationConfig() {
        // The address from new_InterpolationConfig is adopted with ownership true, so cleanup is
        // registered.
        this(AdapterParamModuleJNI.new_InterpolationConfig(), true);
        ChangeQuickRedirect changeQuickRedirect = InterpolationConfig.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224946).a) {
            return;
        }
    }
}
