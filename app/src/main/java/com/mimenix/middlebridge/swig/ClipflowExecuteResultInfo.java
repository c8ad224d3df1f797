/*
 * Wraps a native execute-result struct by its address and frees it after the wrapper is collected,
 * but only when the wrapper owns it. The no-arg constructor allocates a new struct and takes
 * ownership. The two-arg constructor adopts an existing address and registers a cleanup task only
 * if memOwn is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipflowExecuteResultInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owning instances and null otherwise, so a borrowed wrapper never frees its
     * struct.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;
    private transient long nativePtr;

    // Releases the owned native object once, when run by the Cleaner
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long ptr, boolean memOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(ptr, memOwn, this, changeQuickRedirect, false, 202329).a) {
                return;
            }
            this.owned = memOwn;
            this.nativePtr = ptr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202330).a) {
                return;
            }
            long ptr = this.nativePtr;
            if (ptr != 0) {
                // owned is cleared before delete and nativePtr is zeroed afterwards, so a second
                // run finds ptr 0 and does nothing; with owned false the pointer is only zeroed.
                if (this.owned) {
                    this.owned = false;
                    ClipflowExecuteResultInfo.delete(ptr);
                }
                this.nativePtr = 0;
            }
        }
    }

    public ClipflowExecuteResultInfo(long ptr, boolean memOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, memOwn, this, changeQuickRedirect, false, 202331).a) {
            this.memOwn = memOwn;
            this.nativePtr = ptr;
            if (memOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(ptr, memOwn);
                // Cleanup is registered through ClipFlowNodeInfoModuleJNI, the same module whose
                // delete_ClipflowExecuteResultInfo frees this type.
                ClipFlowNodeInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void delete(long ptr) {
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 202336).a) {
            ClipFlowNodeInfoModuleJNI.delete_ClipflowExecuteResultInfo(ptr);
        }
    }

    public ClipflowExecuteResultInfo() {
        this(ClipFlowNodeInfoModuleJNI.new_ClipflowExecuteResultInfo(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202345).a) {
        }
    }
}
