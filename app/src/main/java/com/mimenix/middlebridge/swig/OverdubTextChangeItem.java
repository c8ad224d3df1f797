/*
 * Wraps a native overdub text-change item by its raw address and ties its release to the Java
 * wrapper's reachability through GenerateTranscriptInfoModuleJNI. An owning construction creates a
 * CustomCleanupWrapper with a copy of the address and registers it as a cleaner. When the Java
 * object is collected, that wrapper calls deleteNative once and zeroes its copy. getCPtr returns
 * the wrapper's copy for owned objects and the stored field otherwise, so after release an owned
 * item reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OverdubTextChangeItem {
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean owned;
    /**
     * Keeps the address from construction onward; only the cleanup wrapper's copy is reset.
     */
    private transient long swigCPtr;
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Returns 0 for null. Otherwise, for an owned item created at address 8192, it returns 8192
     * before collection and 0 once run has executed.
     */
    public static long getCPtr(OverdubTextChangeItem obj) {
        if (obj == null) {
            return 0L;
        }
        // The wrapper's pointer is zeroed once the native object is freed
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : obj.swigCPtr;
    }

    /**
     * The only place the native delete is issued for this type; run reaches it only while it still
     * owns the address.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237973).a) {
            GenerateTranscriptInfoModuleJNI.delete_OverdubTextChangeItem(cPtr);
        }
    }

    /**
     * With cMemoryOwn false the caller keeps responsibility for the native memory, and nothing
     * here will ever free it.
     */
    public OverdubTextChangeItem(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237969).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.owned = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            GenerateTranscriptInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public OverdubTextChangeItem() {
        // Allocates natively and claims ownership, so the new object gets a registered cleaner.
        this(GenerateTranscriptInfoModuleJNI.new_OverdubTextChangeItem(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237977).a) {
            return;
        }
    }

    /**
     * Holds only the address and ownership flag, not the outer item, so the item can still become
     * unreachable and trigger this cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237968).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Flag check and reset guard against a double delete if run is entered again.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        OverdubTextChangeItem.deleteNative(cPtr);
                    }
                    // Zeroing the address makes later getCPtr calls on an owned item return 0.
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237967).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
