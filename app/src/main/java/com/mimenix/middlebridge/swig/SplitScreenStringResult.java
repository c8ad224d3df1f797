/*
 * Holds a pointer to a native split-screen string result and, when it owns that memory, arranges
 * for it to be freed. The two-argument constructor stores the pointer and flag. For owners, it
 * creates a CustomCleanupWrapper and hands it to SplitScreenStringResultModuleJNI.setupCleanup.
 * The wrapper calls deleteInner at most once, because it clears its flag first and then zeroes its
 * pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenStringResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null for non-owning instances.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * A static nested class, so it holds no reference to the result object it cleans up.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260839).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Clearing ownsMemory before deleting means a repeated run never frees the
                    // same pointer again.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        SplitScreenStringResult.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 260838).a) {
                this.ownsMemory = ownsMemory;
                this.swigCPtr = cPtr;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 260844).a) {
            SplitScreenStringResultModuleJNI.delete_SplitScreenStringResult(cPtr);
        }
    }

    public SplitScreenStringResult(long cPtr, boolean ownsMemory) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 260840).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = ownsMemory;
            // Only an owning instance gets a wrapper; the early return keeps cleanupWrap set,
            // while a borrowed pointer ends with cleanupWrap null.
            if (ownsMemory) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, ownsMemory);
                SplitScreenStringResultModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public SplitScreenStringResult() {
        // Allocates a new native string result and marks it as owned.
        this(SplitScreenStringResultModuleJNI.new_SplitScreenStringResult(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260852).a) {
        }
    }
}
