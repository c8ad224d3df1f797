/*
 * Holds a native TailLeaderText object by pointer, created and freed through
 * AdapterParamModuleJNI. When constructed with ownership, a CustomCleanupWrapper is registered
 * through setupCleanup. It carries its own copy of the pointer and flag and calls deleteInner once
 * this instance becomes unreachable. Without ownership, no cleaner is registered.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TailLeaderText {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Recorded at construction; the wrapper keeps its own copy, and only that copy is consulted
     * when freeing.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public TailLeaderText(long cPtr, boolean cMemOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 263635).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            // Only owned objects are registered. Given cMemOwn false, cleanupWrap stays null and
            // this class never frees the pointer.
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                AdapterParamModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public TailLeaderText() {
        // Creates the native object through AdapterParamModuleJNI and takes ownership, so the
        // cleaner is registered; the redirect check afterwards ends the constructor either way.
        this(AdapterParamModuleJNI.new_TailLeaderText(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 263646).a) {
            return;
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 263636).a) {
            AdapterParamModuleJNI.delete_TailLeaderText(cPtr);
        }
    }

    /**
     * Static nested class with no reference to the outer instance, so registering it with the
     * cleaner does not keep that instance reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 263633).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before freeing and ptr is then set to 0, so any
                        // further run() returns without calling deleteInner again.
                        this.swigCMemOwn = false;
                        TailLeaderText.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect redirect = CustomCleanupWrapper.changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 263632).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
