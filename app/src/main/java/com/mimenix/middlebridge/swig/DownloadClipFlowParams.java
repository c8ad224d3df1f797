/*
 * Java handle for a native download-parameter object, layered on ClipflowNodeBaseParam. The
 * constructor passes the superclass an upcast pointer and keeps the raw one in nativePtr2. When
 * the object owns its native side, the constructor registers a CustomCleanupWrapper through
 * ClipflowDownloadParamModuleJNI.registerCleaner, and that wrapper's run() frees the object by
 * address through deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DownloadClipFlowParams extends ClipflowNodeBaseParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null for non-owning instances; otherwise it carries its own copy of the pointer and an owned
     * flag.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long nativePtr2;
    private transient boolean swigCMemOwn;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long ptr;

        @Override
        public final void run() {
            // owned is cleared before deleteInner and ptr is zeroed after, so a second run sees
            // ptr 0 and frees nothing. A pointer that is not owned is dropped without a delete.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207961).a) {
                long ptr = this.ptr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        DownloadClipFlowParams.deleteInner(ptr);
                    }
                    this.ptr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, owned, this, changeQuickRedirect, false, 207960).a) {
                this.owned = owned;
                this.ptr = ptr;
            }
        }
    }

    public static void deleteInner(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = DownloadClipFlowParams.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 207965).a) {
            ClipflowDownloadParamModuleJNI.delete_DownloadClipFlowParams(ptr);
        }
    }

    public DownloadClipFlowParams() {
        // Allocates a new native object and takes ownership of it, so the constructor below sets
        // up the cleanup path.
        this(ClipflowDownloadParamModuleJNI.new_DownloadClipFlowParams(), true);
        ChangeQuickRedirect changeQuickRedirect = DownloadClipFlowParams.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 207974);
        }
    }

    public DownloadClipFlowParams(long cPtr, boolean cMemOwn) {
        // Java needs super(...) first, so the upcast is done inline in its argument. This class
        // keeps the unconverted cPtr for its own cleanup.
        super(ClipflowDownloadParamModuleJNI.DownloadClipFlowParams_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = DownloadClipFlowParams.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 207962).a) {
            this.nativePtr2 = cPtr;
            this.swigCMemOwn = cMemOwn;
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
                ClipflowDownloadParamModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
