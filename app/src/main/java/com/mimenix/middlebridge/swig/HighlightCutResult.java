/*
 * Wraps a native highlight-cut result that also acts as an ActionParam. The superclass receives
 * the address converted by HighlightCutResult_SWIGUpcast, while this class keeps the original
 * address for its own native calls. Owned addresses get a CustomCleanupWrapper registered with a
 * Cleaner. delete() frees the record through that same wrapper and then calls the superclass
 * delete, so the record is freed at most once, either explicitly or after collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HighlightCutResult extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null unless the wrapper owns the native record.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 222869).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222870).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // This guard is what keeps a delete() followed by a Cleaner run from freeing
                    // the record a second time.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        HighlightCutResult.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 222873).a) {
            HighlightCutResultModuleJNI.delete_HighlightCutResult(cPtr);
        }
    }

    public HighlightCutResult(long cPtr, boolean cMemOwn) {
        // The base part is addressed through the upcast address, while cPtr stays as the address
        // this class passes to its own native accessors.
        super(HighlightCutResultModuleJNI.HighlightCutResult_SWIGUpcast(cPtr), cMemOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 222871).a) {
            this.swigCPtr = cPtr;
            CustomCleanupWrapper customCleanupWrapper = null;
            // Only owned addresses are registered, so a borrowed result is never freed from Java.
            if (cMemOwn) {
                customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
            }
            this.cleanupWrap = customCleanupWrapper;
            if (customCleanupWrapper != null) {
                HighlightCutResultModuleJNI.register(this, customCleanupWrapper);
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222879).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // The inherited flag is cleared before the cleanup runs. run() then checks its
                    // own flag, which it also clears.
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                // Zeroing the address makes later delete() calls skip straight to super.delete().
                this.swigCPtr = 0;
            }
            // The superclass delete is called on every call, even when this level had nothing left
            // to free.
            super.delete();
        }
    }

    public HighlightCutResult() {
        this(HighlightCutResultModuleJNI.new_HighlightCutResult(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222882).a) {
        }
    }
}
