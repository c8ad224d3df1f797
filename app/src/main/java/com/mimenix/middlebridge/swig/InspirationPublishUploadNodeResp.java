/*
 * Wraps a native upload node response behind a raw long pointer and, when the wrapper owns it,
 * frees it once the Java wrapper is collected. Ownership comes from the constructor flag; the
 * no-argument constructor allocates through InspirationPublishUploadNodeDataModuleJNI and passes
 * true. An owned instance registers a static cleanup runnable holding the pointer, and that
 * runnable calls destroy once. Each body begins with a quickRedirect check that skips the rest
 * when PatchProxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InspirationPublishUploadNodeResp extends ClipflowNodeResp {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean owned;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Kept static and free of any wrapper reference so that the registered action does not keep
     * the response wrapper reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (quickRedirect != null && PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 224805).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = nativePtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 224806).a) {

            } else if (this.nativePtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    InspirationPublishUploadNodeResp.destroy(this.nativePtr);
                }
                this.nativePtr = 0L;
            }
        }
    }

    public InspirationPublishUploadNodeResp(long nativePtr, boolean owned) {
        // super is called with the upcast pointer before the redirect check, so the parent exists
        // even if the rest of this body is skipped.
        super(InspirationPublishUploadNodeDataModuleJNI.InspirationPublishUploadNodeResp_SWIGSmartPtrUpcast(nativePtr), owned);
        if (quickRedirect != null && PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 224808).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.owned = owned;
        if (owned) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, owned);
            this.cleanupWrapper = customCleanupWrapper;
            InspirationPublishUploadNodeDataModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Static so the cleanup runnable can call it with only a pointer.
     */
    public static void destroy(long nativePtr) {
        if (quickRedirect != null && PatchProxy.a(nativePtr, null, quickRedirect, true, 224812).a) {
            return;
        }
        InspirationPublishUploadNodeDataModuleJNI.delete_InspirationPublishUploadNodeResp(nativePtr);
    }

    public InspirationPublishUploadNodeResp() {
        this(InspirationPublishUploadNodeDataModuleJNI.new_InspirationPublishUploadNodeResp(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 224817).a) {
        }
    }
}
