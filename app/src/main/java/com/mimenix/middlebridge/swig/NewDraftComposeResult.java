/*
 * Wraps a native NewDraftComposeResult by its raw address and ties the native object's lifetime to
 * this Java object. When the wrapper owns the memory, it passes a CustomCleanupWrapper holding the
 * same address to FetcherModuleJNI.setupCleanup. That runnable frees the native object through
 * delete, which forwards to FetcherModuleJNI.delete_NewDraftComposeResult. The no-argument
 * constructor allocates a fresh native object and passes ownership true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class NewDraftComposeResult {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Frees the native object at cPtr unless patchRedirect is set and the PatchProxy result's a
     * field is true; callers must not pass an address that was already freed.
     */
    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 236709).a) {
            FetcherModuleJNI.delete_NewDraftComposeResult(cPtr);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 236704).a) {
                // Reading cPtr once and zeroing it afterwards makes run repeatable. With cPtr 0x10
                // and owned true, the first call deletes 0x10 and leaves cPtr at 0; a second call
                // finds 0 and does nothing.
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        NewDraftComposeResult.delete(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236703).a) {
                this.owned = cMemoryOwn;
                this.cPtr = cPtr;
            }
        }
    }

    public NewDraftComposeResult(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236705).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            // Only owned objects get a cleanup runnable; for a borrowed address, cleanupWrapper
            // stays null and nothing here frees it.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                FetcherModuleJNI.setupCleanup(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public NewDraftComposeResult() {
        this(FetcherModuleJNI.new_NewDraftComposeResult(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        if (!PatchProxy.a(this, changeQuickRedirect, false, 236719).a) {
        }
    }
}
