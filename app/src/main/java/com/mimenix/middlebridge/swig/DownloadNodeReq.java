/*
 * Java handle for a native download-node request, layered on ClipflowNodeReq. The constructor
 * gives the superclass an upcast pointer and keeps the original in nativePtr. When the object owns
 * its native side, the constructor registers a CustomCleanupWrapper with
 * DownloadNodeDataModuleJNI.registerCleaner, and that wrapper's run() frees the request by address
 * through deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DownloadNodeReq extends ClipflowNodeReq {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Made only for owning instances; it carries its own pointer copy and owned flag.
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
            // Frees a non-zero pointer only while it is still owned. owned is cleared first and
            // ptr is zeroed after, so a repeated run finds ptr 0 and returns.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208026).a) {
                long ptr = this.ptr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        DownloadNodeReq.deleteInner(ptr);
                    }
                    this.ptr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 208025).a) {
                this.owned = owned;
                this.ptr = ptr;
            }
        }
    }

    public static void deleteInner(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = DownloadNodeReq.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 208031).a) {
            DownloadNodeDataModuleJNI.delete_DownloadNodeReq(ptr);
        }
    }

    public DownloadNodeReq() {
        // Allocates a new native request and takes ownership, so the cleanup path is set up.
        this(DownloadNodeDataModuleJNI.new_DownloadNodeReq(), true);
        ChangeQuickRedirect changeQuickRedirect = DownloadNodeReq.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 208041);
        }
    }

    public DownloadNodeReq(long cPtr, boolean cMemOwn) {
        // Java requires super(...) first, so the upcast is computed inline in its argument while
        // this class stores the raw cPtr.
        super(DownloadNodeDataModuleJNI.DownloadNodeReq_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = DownloadNodeReq.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 208027).a) {
            this.nativePtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
                DownloadNodeDataModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            // A wrapper that is not owning gets no cleanup, so this class never frees the native
            // request.
            this.cleanupWrap = null;
        }
    }
}
