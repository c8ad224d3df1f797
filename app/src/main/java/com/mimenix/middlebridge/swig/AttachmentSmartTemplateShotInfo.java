/*
 * Wraps a native shot-info node in a Java proxy and ties the node's release to garbage collection.
 * The constructor stores the native address and passes an upcast copy to Node. When the proxy owns
 * the memory, it registers a CustomCleanupWrapper with a Cleaner, so destroy runs once the proxy
 * is unreachable. getCPtr and getNodeName read that address back for native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentSmartTemplateShotInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    /**
     * The class is static so it holds no reference to the proxy, because such a reference would
     * keep the proxy reachable and the cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            // A zero address means the node was already released or never set, so nothing is
            // freed.
            if ((redirect == null || !PatchProxy.a(this, redirect, false, 195430).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Ownership is cleared before the delete so that a second run cannot free the
                    // same address twice.
                    this.swigCMemOwn = false;
                    AttachmentSmartTemplateShotInfo.destroy(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 195429).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public AttachmentSmartTemplateShotInfo(long cPtr, boolean cMemoryOwn) {
        super(AttachmentSmartTemplateShotInfoModuleJNI.AttachmentSmartTemplateShotInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // If PatchProxy takes over, none of these fields are set, and the proxy keeps address 0
        // with no cleaner.
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 195445).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Only owned memory gets a cleaner, so a proxy built with cMemoryOwn false never frees
            // the address it was given.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentSmartTemplateShotInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static long getCPtr(AttachmentSmartTemplateShotInfo attachmentSmartTemplateShotInfo) {
        if (attachmentSmartTemplateShotInfo == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = attachmentSmartTemplateShotInfo.cleanupWrapper;
        // The wrapper's copy is preferred because run() zeroes it after freeing, so a released
        // node yields 0 rather than a stale address.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : attachmentSmartTemplateShotInfo.swigCPtr;
    }

    public static void destroy(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 195434).a) {
            AttachmentSmartTemplateShotInfoModuleJNI.delete_AttachmentSmartTemplateShotInfo(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 195436);
            if (result.a) {
                return (String) result.b;
            }
        }
        // This reads the field rather than the wrapper copy, so it always passes the address given
        // at construction.
        return AttachmentSmartTemplateShotInfoModuleJNI.AttachmentSmartTemplateShotInfo_getNodeName(this.swigCPtr, this);
    }

    public AttachmentSmartTemplateShotInfo() {
        // The no-argument native constructor yields a new object that this proxy owns, so the
        // cleaner is registered, and the PatchProxy call below runs only after construction with
        // its result ignored.
        this(AttachmentSmartTemplateShotInfoModuleJNI.new_AttachmentSmartTemplateShotInfo__SWIG_3(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 195461);
        }
    }
}
