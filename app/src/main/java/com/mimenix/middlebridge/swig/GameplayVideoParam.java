/*
 * Java handle for a native video param struct, derived from ActionParam. The constructor gives the
 * base class an upcast pointer and keeps the original in swigCPtr. Owning handles also create a
 * CustomCleanupWrapper and register it with a Cleaner. delete() and the Cleaner both go through
 * that wrapper's run(), which frees once and then zeroes itself, so the two paths can run in
 * either order.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GameplayVideoParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    public GameplayVideoParam() {
        this(GameplayVideoParamModuleJNI.new_GameplayVideoParam(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 213314);
        }
    }

    /**
     * Static, so the Cleaner action holds no reference to the handle; such a reference would keep
     * the handle reachable forever.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean cMemOwn;
        public transient long cPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213300).a) {
                return;
            }
            long ptr = this.cPtr;
            if (ptr != 0) {
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    GameplayVideoParam.deleteInner(ptr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 213299).a) {
                return;
            }
            this.cMemOwn = cMemOwn;
            this.cPtr = cPtr;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213311).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // The ownership flag is cleared before run(), so a repeated delete() sees it as false
            // and skips the free.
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

    /**
     * Returns the wrapper's cPtr when a wrapper exists, and that value is 0 after freeing; for
     * example, an owning handle reports 0 after delete(). Non-owning handles report swigCPtr, and
     * null gives 0.
     */
    public static long getCPtr(GameplayVideoParam gameplayVideoParam) {
        long cPtr = 0;
        if (gameplayVideoParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = gameplayVideoParam.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.cPtr;
        } else {
            cPtr = gameplayVideoParam.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213302).a) {
            return;
        }
        GameplayVideoParamModuleJNI.delete_GameplayVideoParam(cPtr);
    }

    public GameplayVideoParam(long cPtr, boolean cMemOwn) {
        // Java requires the super call first, so the upcast happens before the PatchProxy check.
        super(GameplayVideoParamModuleJNI.GameplayVideoParam_SWIGUpcast(cPtr), cMemOwn, false);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 213301).a) {
            return;
        }
        this.swigCPtr = cPtr;
        if (cMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            GameplayVideoParamModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }
}
