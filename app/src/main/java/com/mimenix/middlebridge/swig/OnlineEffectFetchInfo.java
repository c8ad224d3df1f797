/*
 * Holds a native fetch-info object, either created and owned through the no-argument constructor
 * or wrapped around an existing pointer. When it owns the pointer, a CustomCleanupWrapper with the
 * same pointer goes to GetOnlineResourcesFromDraftModuleJNI.registerCleaner, and the wrapper's
 * run() frees the native object through deleteInner at most once. The class has no delete() of its
 * own, so in this code that wrapper is the only path that frees the memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OnlineEffectFetchInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    /**
     * Null when the handle does not own its pointer, so no cleanup action is registered.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public OnlineEffectFetchInfo(long cPtr, boolean ownMemory) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownMemory, this, changeQuickRedirect, false, 237708).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = ownMemory;
        if (ownMemory) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, ownMemory);
            GetOnlineResourcesFromDraftModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 237706).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237707).a) {
                return;
            }
            if (this.cPtr != 0) {
                if (this.ownsMemory) {
                    // The flag is cleared before freeing, so a repeated run does nothing.
                    this.ownsMemory = false;
                    OnlineEffectFetchInfo.deleteInner(this.cPtr);
                }
                this.cPtr = 0;
            }
        }
    }

    /**
     * Null gives 0. An owned handle reports the wrapper's pointer, which is 0 once the wrapper has
     * run.
     */
    public static long getCPtr(OnlineEffectFetchInfo obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : obj.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237713).a) {
            GetOnlineResourcesFromDraftModuleJNI.delete_OnlineEffectFetchInfo(cPtr);
        }
    }

    public OnlineEffectFetchInfo() {
        // Creates the native object and takes ownership, so the cleanup is registered before the
        // patch check below runs.
        this(GetOnlineResourcesFromDraftModuleJNI.new_OnlineEffectFetchInfo(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237726).a) {
        }
    }
}
