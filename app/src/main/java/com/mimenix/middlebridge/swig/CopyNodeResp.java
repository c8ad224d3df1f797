/*
 * Wraps a native node-copy response whose fields are reached through CopyNodeDataModuleJNI. The
 * base ClipflowNodeResp receives the upcast pointer, while this class stores the original address.
 * An owned pointer gets a CustomCleanupWrapper registered through registerCleanup, and
 * sun.misc.Cleaner runs it once this proxy becomes unreachable, which frees the native response
 * through deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CopyNodeResp extends ClipflowNodeResp {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * A separate object holding only the pointer and flag, so registering it as the Cleaner action
     * leaves this proxy collectable.
     */
    private transient CopyNodeResp.CustomCleanupWrapper cleanupWrap;

    public CopyNodeResp(long cPtr, boolean cMemOwn) {
        super(CopyNodeDataModuleJNI.CopyNodeResp_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // If the hook takes over construction, the pointer is not stored and no cleanup is
        // registered.
        if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 204681).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            // Only an owning proxy registers cleanup; a borrowed response is left for its owner to
            // free.
            if (cMemOwn) {
                CopyNodeDataModuleJNI.registerCleanup(this, this.cleanupWrap = new CopyNodeResp.CustomCleanupWrapper(cPtr, cMemOwn));
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public CopyNodeResp() {
        // The native response is created first and then adopted as owned.
        this(CopyNodeDataModuleJNI.new_CopyNodeResp(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 204690).a) {
        }

    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 204686).a) {
            // Releases the native response directly; the wrapper makes sure this happens only
            // once.
            CopyNodeDataModuleJNI.delete_CopyNodeResp(cPtr);
        }

    }

    // Frees the native object once, only while it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 204678).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 204679).a) {
                // A zero pointer shows the wrapper already ran, so running it again does nothing.
                if (this.swigCPtr != 0L) {
                    if (this.swigCMemOwn) {
                        // Ownership is dropped before the delete call, so a repeated run cannot
                        // free the same object twice.
                        this.swigCMemOwn = false;
                        CopyNodeResp.deleteInner(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }
    }
}
