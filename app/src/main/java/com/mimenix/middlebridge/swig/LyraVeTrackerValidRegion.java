/*
 * Wraps a native tracker valid-region object through StickerVeDataModuleJNI, pairing each owning
 * instance with a cleanup runnable. The no-arg constructor creates the native object and takes
 * ownership. An owning instance passes itself and a CustomCleanupWrapper to
 * StickerVeDataModuleJNI.registerCleaner. The wrapper's run reaches the static delete at most
 * once. Every method first lets a static redirect hook take over and returns early when the hook
 * reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LyraVeTrackerValidRegion {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for owned native memory.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public LyraVeTrackerValidRegion(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 229354).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Borrowed pointers skip the wrapper, so this class never deletes memory it was not given.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            StickerVeDataModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Being static, it cannot reach the outer region object and keeps only the pointer and
     * ownership copies.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 229352).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 229353).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                // The flag is set false before delete and the pointer is set to 0 after, so
                // repeated runs delete nothing further.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    LyraVeTrackerValidRegion.delete(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static void delete(long j) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(j, null, redirect, true, 229359).a) {
            return;
        }
        StickerVeDataModuleJNI.delete_LyraVeTrackerValidRegion(j);
    }

    public LyraVeTrackerValidRegion() {
        this(StickerVeDataModuleJNI.new_LyraVeTrackerValidRegion(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 229363).a) {
        }
    }
}
