/*
 * Wraps a native parameter pair by raw address and releases it through
 * ContainerTemplatesModuleJNI. Ownership chosen at construction decides whether a
 * CustomCleanupWrapper is registered as a cleaner. That cleaner deletes the native pair once after
 * the Java object becomes unreachable, then zeroes its own address. getCPtr prefers that address,
 * so an owned, released pair reports 0, while a borrowed pair reports its original address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PairParam {
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean owned;
    /**
     * Remains the original address even after release.
     */
    private transient long swigCPtr;
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Example: an owned pair made at address 2048 gives 2048 while alive and 0 after cleanup;
     * passing null gives 0.
     */
    public static long getCPtr(PairParam obj) {
        if (obj == null) {
            return 0L;
        }
        // The wrapper's pointer is zeroed once the native object is freed
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : obj.swigCPtr;
    }

    /**
     * Static entry used by the cleaner so no reference to the PairParam is needed at release time.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 238020).a) {
            ContainerTemplatesModuleJNI.delete_PairParam(cPtr);
        }
    }

    public PairParam(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238014).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.owned = cMemoryOwn;
        // Only owned pairs register a cleaner, so a borrowed address is never freed here.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            ContainerTemplatesModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static nested type with no outer reference, which keeps it from holding the PairParam
     * reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238013).a) {
                long cPtr = this.swigCPtr;
                // A zero address means the release already happened, so run returns without
                // action.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Ownership is reset before deleting to rule out a second free.
                        this.swigCMemOwn = false;
                        PairParam.deleteNative(cPtr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238012).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
