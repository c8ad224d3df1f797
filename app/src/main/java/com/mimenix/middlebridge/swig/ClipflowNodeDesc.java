/*
 * Wraps a native node-description struct by address and frees it through ClipflowNodeDescModuleJNI
 * after an owning wrapper is collected. getCPtr returns the current address. It reads the cleanup
 * task's pointer when a task exists, so it reports 0 once the Cleaner has freed the struct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipflowNodeDesc {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;
    private transient long nativePtr;

    // Releases the owned native object once, when run by the Cleaner
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long ptr, boolean memOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(ptr, memOwn, this, changeQuickRedirect, false, 202392).a) {
                return;
            }
            this.owned = memOwn;
            this.nativePtr = ptr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202393).a) {
                return;
            }
            long ptr = this.nativePtr;
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    // Ownership is dropped before the native delete, so a repeated run cannot
                    // reach delete again for this pointer.
                    ClipflowNodeDesc.delete(ptr);
                }
                this.nativePtr = 0;
            }
        }
    }

    public ClipflowNodeDesc(long ptr, boolean memOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, memOwn, this, changeQuickRedirect, false, 202402).a) {
            this.memOwn = memOwn;
            this.nativePtr = ptr;
            if (memOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(ptr, memOwn);
                // Only owning instances get a task. The wrapper is the watched object, and the
                // task holds its own pointer copy, which getCPtr later reads.
                ClipflowNodeDescModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    // Native pointer of the object, preferring the cleanup wrapper's current value
    public static long getCPtr(ClipflowNodeDesc obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper wrapper = obj.cleanupWrapper;
        return wrapper != null ? wrapper.nativePtr : obj.nativePtr;
    }

    public static void delete(long ptr) {
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 202396).a) {
            ClipflowNodeDescModuleJNI.delete_ClipflowNodeDesc(ptr);
        }
    }

    public ClipflowNodeDesc() {
        this(ClipflowNodeDescModuleJNI.new_ClipflowNodeDesc(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 202417).a) {
        }
    }
}
