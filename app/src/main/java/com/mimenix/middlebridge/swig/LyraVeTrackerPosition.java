/*
 * Wraps a native tracker position object created and deleted through StickerVeDataModuleJNI. The
 * no-arg constructor obtains a new native object and passes it on with ownership. An owning
 * instance hands itself and a CustomCleanupWrapper to StickerVeDataModuleJNI.registerCleaner. The
 * wrapper's run deletes the object at most once. Each method starts by offering the call to a
 * static redirect hook and returns early if the hook reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LyraVeTrackerPosition {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Present only when this instance owns the native object; null for borrowed pointers.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public LyraVeTrackerPosition(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 229334).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // A borrowed pointer gets no wrapper, so freeing it stays with whoever owns it.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            StickerVeDataModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Static nested, holding just the pointer and ownership copies and no reference to the outer
     * position object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 229331).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 229332).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                // Dropping the flag first and zeroing the pointer afterwards turns any later run
                // into a no-op, so the native object is deleted once.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    LyraVeTrackerPosition.delete(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static void delete(long j) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(j, null, redirect, true, 229335).a) {
            return;
        }
        StickerVeDataModuleJNI.delete_LyraVeTrackerPosition(j);
    }

    public LyraVeTrackerPosition() {
        this(StickerVeDataModuleJNI.new_LyraVeTrackerPosition(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 229349).a) {
        }
    }
}
