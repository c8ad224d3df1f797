/*
 * Wraps a native template-info node in a Java proxy whose lifetime decides when the native object
 * is freed. Construction upcasts the address for Node and records it. For owned memory, it also
 * registers a CustomCleanupWrapper that calls destroy once the proxy is collected. getNodeName
 * then queries the native side through the stored address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentSmartTemplateTemplateInfo extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    /**
     * The class is kept static and holds only a copy of the address and the ownership flag, so the
     * cleaner's action never references the proxy it cleans up after.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            // Everything is skipped when the address is already 0, which run() itself sets after
            // the first pass.
            if ((redirect == null || !PatchProxy.a(this, redirect, false, 195467).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Clearing ownership first stops a repeated run from deleting the same object
                    // again.
                    this.swigCMemOwn = false;
                    AttachmentSmartTemplateTemplateInfo.destroy(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 195466).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public AttachmentSmartTemplateTemplateInfo(long cPtr, boolean cMemoryOwn) {
        super(AttachmentSmartTemplateTemplateInfoModuleJNI.AttachmentSmartTemplateTemplateInfo_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 195480).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // A non-owning proxy, built with cMemoryOwn false, gets no cleaner and leaves
            // cleanupWrapper null.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentSmartTemplateTemplateInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void destroy(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 195470).a) {
            AttachmentSmartTemplateTemplateInfoModuleJNI.delete_AttachmentSmartTemplateTemplateInfo(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 195471);
            // When a redirect handles the call, the name comes from result.b instead of from the
            // native lookup.
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentSmartTemplateTemplateInfoModuleJNI.AttachmentSmartTemplateTemplateInfo_getNodeName(this.swigCPtr, this);
    }

    public AttachmentSmartTemplateTemplateInfo() {
        // The new native object is owned, so the cleaner is registered before the redirect notice
        // below runs.
        this(AttachmentSmartTemplateTemplateInfoModuleJNI.new_AttachmentSmartTemplateTemplateInfo__SWIG_3(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 195493);
        }
    }
}
