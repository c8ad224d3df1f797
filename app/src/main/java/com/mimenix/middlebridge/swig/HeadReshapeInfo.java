/*
 * Wraps a native head-reshape record by its address and ties the freeing of that record to the
 * Java wrapper's lifetime. When the wrapper owns the memory, the constructor builds a
 * CustomCleanupWrapper holding a copy of the address. It registers that wrapper through
 * HeadReshapeInfoModuleJNI.register, so a Cleaner runs it once the wrapper is unreachable. getCPtr
 * supplies the address for native calls, reading the cleanup copy first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HeadReshapeInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owned addresses and null for borrowed ones.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Returns 0 for a null wrapper. For an owned wrapper it reads the cleanup copy, which run()
     * zeroes after freeing, so getCPtr then returns 0 even though this.swigCPtr still holds the
     * old address.
     */
    public static long getCPtr(HeadReshapeInfo headReshapeInfo) {
        if (headReshapeInfo == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = headReshapeInfo.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : headReshapeInfo.swigCPtr;
    }

    /**
     * The class is static, so the cleanup action holds no reference to the outer wrapper;
     * otherwise the wrapper could never become unreachable and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 222848).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222849).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Ownership is cleared before deleting, so a second run() cannot free the
                        // same record twice.
                        this.swigCMemOwn = false;
                        HeadReshapeInfo.deleteInner(cPtr);
                    }
                    // The address is zeroed whether or not it was owned, marking the wrapper as no
                    // longer usable.
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public HeadReshapeInfo(long cPtr, boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 222850).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
            CustomCleanupWrapper customCleanupWrapper = null;
            // Borrowed addresses get no cleanup action, so Java never frees memory it does not
            // own.
            if (cMemOwn) {
                customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
            }
            this.cleanupWrap = customCleanupWrapper;
            if (customCleanupWrapper != null) {
                HeadReshapeInfoModuleJNI.register(this, customCleanupWrapper);
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 222854).a) {
            HeadReshapeInfoModuleJNI.delete_HeadReshapeInfo(cPtr);
        }
    }

    public HeadReshapeInfo() {
        // Allocates a fresh native record and takes ownership of it, so it is freed when this
        // wrapper is collected.
        this(HeadReshapeInfoModuleJNI.new_HeadReshapeInfo(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222864).a) {
        }
    }
}
