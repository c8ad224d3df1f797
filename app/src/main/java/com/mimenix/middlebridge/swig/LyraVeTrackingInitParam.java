/*
 * Wraps a native tracking init parameter object reached through StickerVeDataModuleJNI. The no-arg
 * constructor builds a new native object and claims it. An owning instance gives itself and a
 * CustomCleanupWrapper to StickerVeDataModuleJNI.registerCleaner. The wrapper's run then frees the
 * object through the static delete at most once. Each method first lets a static redirect hook
 * handle the call and returns early if it does.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LyraVeTrackingInitParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null unless this instance owns the native object.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public LyraVeTrackingInitParam(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 229367).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // With cMemoryOwn false no wrapper exists, so the borrowed pointer is left for its owner
        // to free.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            StickerVeDataModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Static nested class with no outer reference; it keeps its own copies of the pointer and
     * flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 229365).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 229366).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                // Resetting the flag before delete and the pointer after ensures a second run
                // finds 0 and skips deleting.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    LyraVeTrackingInitParam.delete(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static void delete(long j) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(j, null, redirect, true, 229371).a) {
            return;
        }
        StickerVeDataModuleJNI.delete_LyraVeTrackingInitParam(j);
    }

    public LyraVeTrackingInitParam() {
        this(StickerVeDataModuleJNI.new_LyraVeTrackingInitParam(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 229386).a) {
        }
    }
}
