/*
 * Wraps a native transform that is either created fresh through new_SegmentTransform or adopted
 * from an existing pointer. The no-argument constructor delegates with ownership true, so a newly
 * created transform gets a cleanup action that frees it once the wrapper is collected. The pointer
 * constructor registers that action only when told it owns the pointer. The action clears its
 * owned flag, deletes through delete, and zeroes its pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegmentTransform {
    public static ChangeQuickRedirect quickRedirect;
    private transient SegmentTransform.CustomCleanupWrapper cleanupWrapper;
    protected transient boolean owned;
    private transient long nativePtr;

    public SegmentTransform() {
        // The native object is allocated before any hook check, because this(...) must come first.
        this(SegmentTransformModuleJNI.new_SegmentTransform(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252291).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252264).a) {
                return;
            }
            long ptr = this.nativePtr;
            if (ptr != 0) {
                // Clearing owned before deleting keeps a repeated run from freeing the pointer
                // twice.
                if (this.owned) {
                    this.owned = false;
                    SegmentTransform.delete(ptr);
                }
                this.nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 252263).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = ptr;
        }
    }

    public static void delete(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 252266).a) {
            return;
        }
        SegmentTransformModuleJNI.delete_SegmentTransform(ptr);
    }

    public SegmentTransform(long nativePtr, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // When the hook handles the call, the fields keep their defaults and no action is
        // registered.
        if (changeQuickRedirect != null && PatchProxy.a(nativePtr, owned, this, changeQuickRedirect, false, 252274).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.owned = owned;
        if (owned) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, owned);
            this.cleanupWrapper = customCleanupWrapper;
            // The wrapper stores only the pointer and the flag, so registering it does not keep
            // this reachable.
            SegmentTransformModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }
}
