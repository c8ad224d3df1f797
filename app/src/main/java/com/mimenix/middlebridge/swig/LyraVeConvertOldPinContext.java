/*
 * Wraps a native context object for converting old pin data, reached through
 * StickerVeDataModuleJNI. The no-arg constructor creates the native object and claims ownership of
 * it. An owning instance passes itself and a CustomCleanupWrapper to
 * StickerVeDataModuleJNI.registerCleaner. The wrapper's run is then the only shown route to the
 * static delete. Every method first lets a static redirect hook handle the call and returns early
 * when it does.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LyraVeConvertOldPinContext {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owned native memory; stays null when the pointer is borrowed.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public LyraVeConvertOldPinContext(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 229318).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Without ownership no wrapper is made, so this instance never frees a borrowed pointer.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            StickerVeDataModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Static, so it carries no hidden reference to the owning context, only the copied pointer and
     * flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 229316).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 229317).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                // The flag is reset before delete and the pointer is set to 0 after, so calling
                // run again skips the delete and cannot free twice.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    LyraVeConvertOldPinContext.delete(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static void delete(long j) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(j, null, redirect, true, 229320).a) {
            return;
        }
        StickerVeDataModuleJNI.delete_LyraVeConvertOldPinContext(j);
    }

    public LyraVeConvertOldPinContext() {
        this(StickerVeDataModuleJNI.new_LyraVeConvertOldPinContext(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 229329).a) {
        }
    }
}
