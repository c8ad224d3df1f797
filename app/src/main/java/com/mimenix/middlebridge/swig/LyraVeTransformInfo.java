/*
 * Wraps a native transform info object created and deleted through StickerVeDataModuleJNI. The
 * no-arg constructor takes ownership of a freshly created native object. An owning instance passes
 * itself and a CustomCleanupWrapper to StickerVeDataModuleJNI.registerCleaner. The wrapper's run
 * deletes the object at most once. Each method first offers the call to a static redirect hook and
 * returns early when the hook reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LyraVeTransformInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Only owned native memory gets a wrapper here; otherwise null.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public LyraVeTransformInfo(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 229398).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // A borrowed pointer gets no wrapper and is never deleted by this class.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            StickerVeDataModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Static, so it keeps only its copies of the pointer and flag and no reference to the outer
     * object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 229396).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 229397).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                // Clearing ownership before delete and zeroing the pointer after makes further
                // runs do nothing.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    LyraVeTransformInfo.delete(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static void delete(long j) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(j, null, redirect, true, 229402).a) {
            return;
        }
        StickerVeDataModuleJNI.delete_LyraVeTransformInfo(j);
    }

    public LyraVeTransformInfo() {
        this(StickerVeDataModuleJNI.new_LyraVeTransformInfo(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 229418).a) {
        }
    }
}
