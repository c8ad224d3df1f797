/*
 * Java wrapper for a native web-cover node, layered on Node. The constructor gives Node the
 * address produced by WebCover_SWIGSmartPtrUpcast and keeps the original address for calls made at
 * this level, such as getNodeName. When it owns the node, a CustomCleanupWrapper registered with
 * WebCoverModuleJNI.registerCleaner frees it through deleteInner once the WebCover becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class WebCover extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Address of the WebCover itself; Node holds the converted one.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Keeps its own copies of the address and ownership flag, so the cleanup action holds no
     * reference to the WebCover.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290703).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // The flag is cleared first, so each wrapper performs the native delete at
                    // most once.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        WebCover.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 290702).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    /**
     * If the redirect handles the call, its result's b is cast to String and returned. Otherwise
     * the name comes from the native node, using this level's own address.
     */
    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = WebCover.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 290715);
            if (result.a) {
                return (String) result.b;
            }
        }
        return WebCoverModuleJNI.WebCover_getNodeName(this.swigCPtr, this);
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = WebCover.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290710).a) {
            WebCoverModuleJNI.delete_WebCover(cPtr);
        }
    }

    public WebCover(long swigCPtr, boolean swigCMemOwn) {
        // Java requires the super call first, so Node is built from the converted address before
        // the fields below are assigned.
        super(WebCoverModuleJNI.WebCover_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
        ChangeQuickRedirect changeQuickRedirect = WebCover.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 290705).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwn = swigCMemOwn;
            // Only an owned node gets a wrapper registered for cleanup.
            if (swigCMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
                WebCoverModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            // Borrowed nodes get no wrapper, so nothing in this class frees them.
            this.cleanupWrap = null;
        }
    }
}
