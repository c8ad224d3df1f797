/*
 * Holds the native result of dividing a draft, exposes the divided Draft through getResultDraft,
 * and deletes the native object through a registered cleanup action when the wrapper owns it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdDraftDivideResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanup;
    private transient long nativePtr;
    private transient boolean owned;

    /**
     * This cleanup action works the same way as the one in AdDraftDefaultStyleResult, using its
     * own delete binding.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long ptr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect2, false, 183548).a) {
                this.owned = owned;
                this.nativePtr = ptr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 183549).a) {
                // The run is skipped for handle 0, and release is called only while the owned flag
                // is set, so each handle is deleted at most once.
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        AdDraftDivideResult.release(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }
    }

    public AdDraftDivideResult() {
        // The no-argument form creates an empty native result and takes ownership of it.
        this(AdDraftManagerModuleJNI.new_AdDraftDivideResult(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 183559).a) {
        }
    }

    public Draft getResultDraft() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 183553);
            if (dispatch.a) {
                return (Draft) dispatch.b;
            }
        }
        // Reads the draft field from this wrapper's native handle.
        long draftPtr = AdDraftManagerModuleJNI.AdDraftDivideResult_result_draft_get(this.nativePtr, this);
        if (draftPtr == 0) {
            // A zero handle yields null in place of a Draft wrapper.
            return null;
        }
        // The Draft is created with owned set to true, so it registers its own cleanup for
        // draftPtr.
        return new Draft(draftPtr, true);
    }

    public static void release(long ptr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(ptr, null, changeQuickRedirect2, true, 183555).a) {
            AdDraftManagerModuleJNI.delete_AdDraftDivideResult(ptr);
        }
    }

    /**
     * AdDraftConsumer.divideDraft calls this constructor with owned set to true for every non-zero
     * handle it gets back.
     */
    public AdDraftDivideResult(long ptr, boolean owned) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect2, false, 183551).a) {
            this.owned = owned;
            this.nativePtr = ptr;
            // Only owning wrappers get a cleanup action; a borrowed handle is left for its owner
            // to free.
            if (owned) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, owned);
                this.cleanup = customCleanupWrapper;
                AdDraftManagerModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }
}
