/*
 * Wraps a native upload node request, reached through a raw long pointer, as a kind of node
 * request wrapper. The no-argument constructor allocates the native request and adopts it as
 * owned. Owned instances register a static CustomCleanupWrapper with
 * InspirationPublishUploadNodeDataModuleJNI.registerCleaner; its run calls destroy, which deletes
 * the native request. Each body first checks quickRedirect and skips the rest when PatchProxy
 * reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InspirationPublishUploadNodeReq extends ClipflowNodeReq {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean owned;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        public CustomCleanupWrapper(long nativePtr, boolean owned) {
            if (quickRedirect != null && PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 224788).a) {
                return;
            }
            this.owned = owned;
            this.nativePtr = nativePtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 224789).a) {

            } else if (this.nativePtr != 0) {
                if (this.owned) {
                    // Clearing owned before the delete keeps a repeated run from freeing the same
                    // pointer twice.
                    this.owned = false;
                    InspirationPublishUploadNodeReq.destroy(this.nativePtr);
                }
                this.nativePtr = 0L;
            }
        }
    }

    public InspirationPublishUploadNodeReq(long nativePtr, boolean owned) {
        super(InspirationPublishUploadNodeDataModuleJNI.InspirationPublishUploadNodeReq_SWIGSmartPtrUpcast(nativePtr), owned);
        if (quickRedirect != null && PatchProxy.a(nativePtr, owned, this, quickRedirect, false, 224790).a) {
            return;
        }
        this.nativePtr = nativePtr;
        this.owned = owned;
        // When owned is false no cleaner is registered and cleanupWrapper is null, so this object
        // never frees the native request.
        if (owned) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(nativePtr, owned);
            this.cleanupWrapper = customCleanupWrapper;
            InspirationPublishUploadNodeDataModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    public static void destroy(long nativePtr) {
        if (quickRedirect != null && PatchProxy.a(nativePtr, null, quickRedirect, true, 224792).a) {
            return;
        }
        InspirationPublishUploadNodeDataModuleJNI.delete_InspirationPublishUploadNodeReq(nativePtr);
    }

    public InspirationPublishUploadNodeReq() {
        this(InspirationPublishUploadNodeDataModuleJNI.new_InspirationPublishUploadNodeReq(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 224802).a) {
        }
    }
}
