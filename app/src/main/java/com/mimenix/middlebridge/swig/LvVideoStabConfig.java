/*
 * Wraps a native video stabilization config behind a raw pointer, creating it through
 * LVVEModuleJNI and releasing it through a cleanup runnable when this side owns it. An owning
 * instance passes itself and a CustomCleanupWrapper to LVVEModuleJNI.setupCleanup. The wrapper's
 * run deletes the memory at most once. getCPtr is how other code reads the native address. Each
 * method first lets a static redirect hook take the call and returns early if the hook reports it
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LvVideoStabConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public LvVideoStabConfig(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 229283).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Only owned memory gets a wrapper; a borrowed pointer is stored and never freed here.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            LVVEModuleJNI.setupCleanup(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Holds copies of the pointer and ownership flag, with no link to the outer instance, since
     * the class is static.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 229281).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 229282).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                // Clearing the flag before delete and zeroing the pointer afterwards makes a
                // repeated run a no-op.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    LvVideoStabConfig.delete(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * Returns 0 for a null argument, so callers can pass a missing config straight to native code
     * as a null address.
     */
    public static long getCPtr(LvVideoStabConfig obj) {
        long j;
        if (obj == null) {
            return 0;
        }
        // An owning instance reports the wrapper's copy, which run sets to 0 after deleting. After
        // cleanup this therefore returns 0 instead of the freed address. A borrowed instance has
        // no wrapper and returns its field unchanged.
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
        if (customCleanupWrapper != null) {
            j = customCleanupWrapper.swigCPtr;
        } else {
            j = obj.swigCPtr;
        }
        return j;
    }

    public static void delete(long j) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(j, null, redirect, true, 229289).a) {
            return;
        }
        LVVEModuleJNI.delete_LvVideoStabConfig(j);
    }

    public LvVideoStabConfig() {
        this(LVVEModuleJNI.new_LvVideoStabConfig(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 229295).a) {
        }
    }
}
