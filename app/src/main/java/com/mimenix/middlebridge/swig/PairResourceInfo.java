/*
 * Wraps a native resource-info pair by raw address and frees it through QueryUtilsModuleJNI. An
 * owning construction registers a CustomCleanupWrapper as a cleaner, which deletes the native pair
 * once the Java wrapper is collected and then zeroes its address. getCPtr reads that wrapper's
 * address when present, so a released owned pair reports 0. The no-argument constructor allocates
 * through the first native constructor overload and always takes ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PairResourceInfo {
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean owned;
    /**
     * Never cleared after release, which is why getCPtr reads the wrapper's copy when it exists.
     */
    private transient long swigCPtr;
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Example: an owned pair created at 3072 yields 3072 until collected and 0 afterwards; a
     * borrowed pair yields its field value, and null yields 0.
     */
    public static long getCPtr(PairResourceInfo obj) {
        if (obj == null) {
            return 0L;
        }
        // The wrapper's pointer is zeroed once the native object is freed
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : obj.swigCPtr;
    }

    /**
     * Called by the cleaner with its copy of the address, not with the Java object.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 238029).a) {
            QueryUtilsModuleJNI.delete_PairResourceInfo(cPtr);
        }
    }

    public PairResourceInfo(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238026).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.owned = cMemoryOwn;
        // Borrowed addresses get no cleaner, so their native memory is left to its owner.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            QueryUtilsModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public PairResourceInfo() {
        // Allocates with the first native overload and passes ownership as true, so this object
        // always gets a cleaner.
        this(QueryUtilsModuleJNI.new_PairResourceInfo__SWIG_0(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238038).a) {
            return;
        }
    }

    /**
     * Keeps only the address and flag, so registering it does not keep the PairResourceInfo alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238025).a) {
                long cPtr = this.swigCPtr;
                // Returns at once on a zero address, making extra runs harmless.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Ownership is cleared ahead of the delete so the same address is never
                        // freed twice.
                        this.swigCMemOwn = false;
                        PairResourceInfo.deleteNative(cPtr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 238024).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
