/*
 * Wraps a native float pair by raw address and frees it through ContainerTemplatesModuleJNI when
 * the Java object is collected. An owning constructor registers a CustomCleanupWrapper whose run
 * deletes the native pair once and zeroes its address. getCPtr reads that wrapper's address for
 * owned pairs and the stored field for borrowed ones. As a result, native calls given a released
 * owned pair receive 0 rather than a freed address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PairFloat {
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean owned;
    /**
     * Assigned in the constructor and never cleared.
     */
    private transient long swigCPtr;
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Example: a borrowed pair at address 1024 always yields 1024, while an owned pair at 1024
     * yields 0 once its cleaner has run.
     */
    public static long getCPtr(PairFloat obj) {
        if (obj == null) {
            return 0L;
        }
        // The wrapper's pointer is zeroed once the native object is freed
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : obj.swigCPtr;
    }

    /**
     * Reached from the cleaner only while the wrapper still owns the address.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 238007).a) {
            ContainerTemplatesModuleJNI.delete_PairFloat(cPtr);
        }
    }

    public PairFloat(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238001).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.owned = cMemoryOwn;
        // Skipping registration for borrowed pairs keeps this wrapper from freeing memory it does
        // not own.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            ContainerTemplatesModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Holds a copy of the address so the release needs no link back to the PairFloat.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238000).a) {
                long cPtr = this.swigCPtr;
                // Repeated runs see a zero address and return without freeing again.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Ownership is dropped before the delete, so the pair cannot be freed
                        // twice.
                        this.swigCMemOwn = false;
                        PairFloat.deleteNative(cPtr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237999).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
