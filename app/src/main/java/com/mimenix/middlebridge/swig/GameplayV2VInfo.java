/*
 * Java handle for a native GameplayV2VInfo object, either created by new_GameplayV2VInfo or
 * adopted from an existing pointer. Owning handles register a CustomCleanupWrapper with a Cleaner,
 * which deletes the native object after the handle becomes unreachable. Field access goes through
 * the static natives in GameplayV2VInfoModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GameplayV2VInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public GameplayV2VInfo() {
        this(GameplayV2VInfoModuleJNI.new_GameplayV2VInfo(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 213288);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean cMemOwn;
        public transient long cPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213268).a) {
                return;
            }
            long ptr = this.cPtr;
            if (ptr != 0) {
                // run() clears the ownership flag before deleting and zeroes cPtr after, so any
                // later run frees nothing.
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    GameplayV2VInfo.deleteInner(ptr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 213267).a) {
                return;
            }
            this.cMemOwn = cMemOwn;
            this.cPtr = cPtr;
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213275).a) {
            return;
        }
        GameplayV2VInfoModuleJNI.delete_GameplayV2VInfo(cPtr);
    }

    public GameplayV2VInfo(long cPtr, boolean cMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 213269).a) {
            return;
        }
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
        // Non-owning handles get no cleaner and never free the pointer. If the PatchProxy check
        // returns early, the fields stay 0, false and null.
        if (cMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            GameplayV2VInfoModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }
}
