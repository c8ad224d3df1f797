/*
 * Wraps a native node-copy request whose fields are reached through CopyNodeDataModuleJNI. The
 * base ClipflowNodeReq is built with the upcast pointer, and this class keeps the original
 * address. For an owned pointer, a CustomCleanupWrapper is handed to registerCleanup, so
 * sun.misc.Cleaner calls deleteInner once this proxy becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CopyNodeReq extends ClipflowNodeReq {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Holds the pointer apart from this object, so the Cleaner action does not keep the proxy
     * reachable.
     */
    private transient CopyNodeReq.CustomCleanupWrapper cleanupWrap;

    public CopyNodeReq(long cPtr, boolean cMemOwn) {
        super(CopyNodeDataModuleJNI.CopyNodeReq_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // When the hook handles construction, no pointer is stored and nothing is registered, so
        // this proxy never frees the native object.
        if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 204668).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            // A non-owning proxy gets no cleanup and leaves the native object to whoever owns it.
            if (cMemOwn) {
                CopyNodeDataModuleJNI.registerCleanup(this, this.cleanupWrap = new CopyNodeReq.CustomCleanupWrapper(cPtr, cMemOwn));
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public CopyNodeReq() {
        // Allocates natively, then adopts the pointer with ownership.
        this(CopyNodeDataModuleJNI.new_CopyNodeReq(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 204677).a) {
        }

    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 204673).a) {
            // Frees immediately; it is called from the wrapper, whose flag lets it run at most
            // once per pointer.
            CopyNodeDataModuleJNI.delete_CopyNodeReq(cPtr);
        }

    }

    // Frees the native object once, only while it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 204665).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 204666).a) {
                // Zero marks a wrapper that has already run.
                if (this.swigCPtr != 0L) {
                    if (this.swigCMemOwn) {
                        // Cleared before freeing, so a second run skips the delete.
                        this.swigCMemOwn = false;
                        CopyNodeReq.deleteInner(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }
    }
}
