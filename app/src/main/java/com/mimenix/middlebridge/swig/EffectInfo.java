/*
 * Wraps a native effect info object that is allocated and freed through AdapterParamModuleJNI. An
 * owning instance passes itself and a CustomCleanupWrapper to AdapterParamModuleJNI.setupCleanup,
 * and that runnable is what deletes the native memory. A borrowed instance keeps cleanupWrap null,
 * so this wrapper never frees its native object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EffectInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    protected transient boolean swigCMemOwnDerived;

    private transient CustomCleanupWrapper cleanupWrap;

    public EffectInfo() {
        // Allocates a new native object and passes ownership true, so cleanup is set up for it.
        this(AdapterParamModuleJNI.new_EffectInfo(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209892).a) {
            return;
        }
    }

    /**
     * Kept static so it holds no reference to the EffectInfo it cleans up for; it needs only the
     * saved pointer and flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 209853).a) {
                return;
            }
            // Clears the ownership flag before deleting and zeroes the pointer afterwards, so
            // running it twice frees the native object once.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    EffectInfo.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209852).a) {
                return;
            }
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    /**
     * Frees the native object with no guard of its own; the cleanup wrapper supplies the once-only
     * checks.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 209901).a) {
            return;
        }
        AdapterParamModuleJNI.delete_EffectInfo(cPtr);
    }

    public EffectInfo(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 209919).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Borrowed pointers skip cleanup registration entirely; only owned ones get a wrapper
        // holding their own copy of the pointer.
        if (!cMemoryOwn) {
            this.cleanupWrap = null;
        } else {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            AdapterParamModuleJNI.setupCleanup(this, customCleanupWrapper);
        }
    }
}
