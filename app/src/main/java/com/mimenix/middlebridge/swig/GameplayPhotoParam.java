/*
 * Wraps a native GameplayPhotoParam. The ActionParam base receives the upcast pointer, and this
 * class keeps the derived pointer for getCPtr. Owning instances get a CustomCleanupWrapper
 * registered through GameplayPhotoParamModuleJNI.registerCleaner. The native object is then freed
 * once, by whichever of delete() or the Cleaner runs the wrapper first. delete() decides by the
 * inherited swigCMemOwn flag, not by a flag declared in this class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GameplayPhotoParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for instances that owned their native object at construction.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    // Frees the native object at most once, either from delete() or from the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213225).a) {
                // Ownership is dropped before the native delete and the pointer is zeroed after
                // it, so a Cleaner run following delete() finds 0 and frees nothing.
                long j = this.swigCPtr;
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        GameplayPhotoParam.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 213224).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    public GameplayPhotoParam() {
        // Allocates a new native param and takes ownership of it.
        this(GameplayPhotoParamModuleJNI.new_GameplayPhotoParam(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 213235).a) {
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 213229).a) {
            // Synchronized so concurrent calls free at most once. The inherited flag is cleared
            // before the wrapper runs, and a non-owning instance only forgets its pointer. The
            // base delete() runs on every call that a patch does not handle.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Returns 0 for null. Otherwise it returns the wrapper's pointer when a wrapper exists, which
     * run() zeroes after freeing, and falls back to swigCPtr for a non-owning instance.
     */
    public static long getCPtr(GameplayPhotoParam gameplayPhotoParam) {
        if (gameplayPhotoParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = gameplayPhotoParam.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.swigCPtr;
        }
        return gameplayPhotoParam.swigCPtr;
    }

    /**
     * Static and pointer-only, so the wrapper can free the object without holding it, which would
     * keep it reachable.
     */
    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 213232).a) {
            GameplayPhotoParamModuleJNI.delete_GameplayPhotoParam(j);
        }
    }

    public GameplayPhotoParam(long j, boolean z) {
        // The base receives the upcast pointer and the same ownership flag z, while this class
        // keeps the original j.
        super(GameplayPhotoParamModuleJNI.GameplayPhotoParam_SWIGUpcast(j), z, false);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 213227).a) {
            this.swigCPtr = j;
            if (z) {
                this.cleanupWrap = new CustomCleanupWrapper(j, z);
                GameplayPhotoParamModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
