/*
 * Wraps a native update-mutable-config parameter object for Java. The constructor either adopts a
 * pointer it is given or gets a new one from new_UpdateMutableConfigParam. When the wrapper owns
 * the pointer, it registers a CustomCleanupWrapper so the native object is freed once the wrapper
 * becomes unreachable. delete() frees it earlier through that same runnable, which clears its
 * ownership flag before freeing, so the native delete runs at most once. Every method first offers
 * the call to the patch hook in changeQuickRedirect and skips its own body when the hook reports
 * that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateMutableConfigParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Nested static so it holds no reference to the outer wrapper; the Cleaner can only run this
     * once the wrapper itself is unreachable, which a captured reference would prevent.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        public transient long cPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if ((changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect2, false, 271209).a)) {
                this.swigCMemOwn = cMemOwn;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            // A cPtr of 0 marks the runnable as already spent, so a second call, whether from
            // delete() or from the Cleaner, does nothing.
            if ((changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 271210).a) && this.cPtr != 0) {
                if (this.swigCMemOwn) {
                    // The flag is cleared before the native delete so that no later path can free
                    // the same pointer a second time.
                    this.swigCMemOwn = false;
                    UpdateMutableConfigParam.deleteInner(this.cPtr);
                }
                this.cPtr = 0;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableConfigParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 271212).a) {
            UpdateMutableConfigParamModuleJNI.delete_UpdateMutableConfigParam(cPtr);
        }
    }

    public UpdateMutableConfigParam(long cPtr, boolean cMemOwn) {
        // The superclass gets the upcast base-class pointer and the ownership flag, while swigCPtr
        // keeps the derived pointer that deleteInner needs.
        super(UpdateMutableConfigParamModuleJNI.UpdateMutableConfigParam_SWIGUpcast(cPtr), cMemOwn, false);
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableConfigParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 271211).a) {
            this.swigCPtr = cPtr;
            // Only an owned pointer gets a cleaner; with cMemOwn false, cleanupWrap stays null and
            // this wrapper never frees the native object.
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
                UpdateMutableConfigParamModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public static long getCPtr(UpdateMutableConfigParam updateMutableConfigParam) {
        if (updateMutableConfigParam == null) {
            return 0;
        }
        // An owned wrapper reports the cleaner's cPtr, which becomes 0 once cleanup has run; a
        // borrowed wrapper reports swigCPtr, which delete() zeroes. A null argument gives 0.
        return updateMutableConfigParam.cleanupWrap != null ? updateMutableConfigParam.cleanupWrap.cPtr : updateMutableConfigParam.swigCPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableConfigParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 271219).a) {
            if (this.swigCPtr != 0) {
                // Ownership here is read from the swigCMemOwn field inherited from the superclass
                // and cleared first, so a repeated delete() skips this branch; the cleaner's run()
                // then checks its own flag before freeing.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            // The base class's delete() is reached even when this wrapper's pointer was already 0.
            super.delete();
        }
    }

    public UpdateMutableConfigParam() {
        // Gets a fresh native object and takes ownership of it, so a cleaner is registered for it.
        this(UpdateMutableConfigParamModuleJNI.new_UpdateMutableConfigParam(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateMutableConfigParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271221).a) {
        }
    }
}
