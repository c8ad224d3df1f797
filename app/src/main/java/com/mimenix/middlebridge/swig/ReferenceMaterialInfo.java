/*
 * Wraps one native reference-material record in a Java handle that stores the record's native
 * address and whether this handle owns it. When the handle owns the record, the constructor copies
 * the address and the ownership flag into a CustomCleanupWrapper and passes that wrapper to
 * UpdateGameplayReferenceMaterialModuleJNI.registerCleaner. Running the wrapper frees the record
 * through deleteInner. getCPtr reads the wrapper's copy of the address when there is one, so it
 * reports 0 once the wrapper has run. Every body runs only when changeQuickRedirect is null or the
 * guarded call's result has a false a.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

/*
 * 参考素材信息结构体
 */
public class ReferenceMaterialInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw native address. When a wrapper exists, getCPtr ignores this field and reads the
     * wrapper's copy, which is cleared after freeing.
     */
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    /**
     * Null for borrowed handles, because nothing is registered for cleanup when the handle does
     * not own the native record.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * With cMemoryOwn false the handle only borrows cPtr, and freeing the record is left to
     * whoever owns it. With true, cleanup is registered before the constructor returns.
     */
    public ReferenceMaterialInfo(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = ReferenceMaterialInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241291).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                UpdateGameplayReferenceMaterialModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * As a static nested class, it holds its own address and flag instead of a reference to the
     * outer handle.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241289).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241290).a) {
                long cPtr = this.swigCPtr;
                // The zero check makes repeated runs harmless. The first run frees the record and
                // zeroes the address, and any later run finds 0 and does nothing.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before deleteInner, so the record cannot be freed a
                        // second time through this wrapper.
                        this.swigCMemOwn = false;
                        ReferenceMaterialInfo.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    /**
     * A null handle yields 0. For an owned handle whose wrapper has already run, the result is 0
     * even though the outer swigCPtr still holds the old address.
     */
    public static long getCPtr(ReferenceMaterialInfo referenceMaterialInfo) {
        if (referenceMaterialInfo == null) {
            return 0;
        }
        return referenceMaterialInfo.cleanupWrap != null ? referenceMaterialInfo.cleanupWrap.swigCPtr : referenceMaterialInfo.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = ReferenceMaterialInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 241296).a) {
            UpdateGameplayReferenceMaterialModuleJNI.delete_ReferenceMaterialInfo(cPtr);
        }
    }

    public ReferenceMaterialInfo() {
        // Allocates a fresh native record and takes ownership of it, so cleanup is registered for
        // it.
        this(UpdateGameplayReferenceMaterialModuleJNI.new_ReferenceMaterialInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = ReferenceMaterialInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241301).a) {
            return;
        }
    }
}
