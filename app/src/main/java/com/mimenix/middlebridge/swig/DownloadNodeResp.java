/*
 * Java handle for a native download-node response, layered on ClipflowNodeResp. The constructor
 * hands the superclass an upcast pointer and stores the original in nativePtr. When the object
 * owns its native side, the constructor registers a CustomCleanupWrapper through
 * DownloadNodeDataModuleJNI.registerCleaner, whose run() frees the response by address through
 * deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DownloadNodeResp extends ClipflowNodeResp {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null for non-owning instances; otherwise it holds the pointer copy and owned flag used by
     * cleanup.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long nativePtr;
    private transient boolean swigCMemOwn;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long ptr;

        @Override
        public final void run() {
            // The owned flag is dropped before deleteInner and the pointer is zeroed after, so
            // running twice frees at most once. A pointer that is not owned is forgotten without a
            // delete.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208043).a) {
                long ptr = this.ptr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        DownloadNodeResp.deleteInner(ptr);
                    }
                    this.ptr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 208042).a) {
                this.owned = owned;
                this.ptr = ptr;
            }
        }
    }

    public static void deleteInner(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = DownloadNodeResp.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 208048).a) {
            DownloadNodeDataModuleJNI.delete_DownloadNodeResp(ptr);
        }
    }

    public DownloadNodeResp() {
        // A fresh native response is owned by the Java object created here.
        this(DownloadNodeDataModuleJNI.new_DownloadNodeResp(), true);
        ChangeQuickRedirect changeQuickRedirect = DownloadNodeResp.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 208051);
        }
    }

    public DownloadNodeResp(long cPtr, boolean cMemOwn) {
        // The upcast runs inline because super(...) must come first; nativePtr keeps the
        // unconverted cPtr.
        super(DownloadNodeDataModuleJNI.DownloadNodeResp_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = DownloadNodeResp.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 208045).a) {
            this.nativePtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
                DownloadNodeDataModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            // Without ownership no cleanup is registered, so this class never deletes the native
            // response.
            this.cleanupWrap = null;
        }
    }
}
