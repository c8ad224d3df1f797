/*
 * Java handle for a native download-node convert response, layered on ClipflowNodeResp. When it
 * owns the native object, the constructor makes a CustomCleanupWrapper holding the same pointer
 * and registers it with DownloadNodeConvertDataModuleJNI.registerCleaner. The object is then freed
 * by address through deleteInner once the Java wrapper is no longer reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DownloadNodeConvertResp extends ClipflowNodeResp {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Stays null when the object does not own its native side, which leaves this class nothing to
     * free.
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
            // Clears owned before deleting and zeroes ptr after, so any second run finds ptr 0 and
            // does nothing. A pointer that is not owned is just dropped.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208005).a) {
                long ptr = this.ptr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        DownloadNodeConvertResp.deleteInner(ptr);
                    }
                    this.ptr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 208004).a) {
                this.owned = owned;
                this.ptr = ptr;
            }
        }
    }

    public static void deleteInner(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = DownloadNodeConvertResp.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 208010).a) {
            DownloadNodeConvertDataModuleJNI.delete_DownloadNodeConvertResp(ptr);
        }
    }

    public DownloadNodeConvertResp() {
        // A freshly allocated native response is owned by the new Java object.
        this(DownloadNodeConvertDataModuleJNI.new_DownloadNodeConvertResp(), true);
        ChangeQuickRedirect changeQuickRedirect = DownloadNodeConvertResp.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 208020);
        }
    }

    public DownloadNodeConvertResp(long cPtr, boolean cMemOwn) {
        // The upcast pointer goes to the superclass because Java requires super(...) first;
        // nativePtr keeps the original cPtr.
        super(DownloadNodeConvertDataModuleJNI.DownloadNodeConvertResp_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = DownloadNodeConvertResp.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 208006).a) {
            this.nativePtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
                DownloadNodeConvertDataModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
