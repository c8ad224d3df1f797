/*
 * Wraps a native purchase-info node with the same lifetime scheme as the other node wrappers. It
 * takes either a factory result or a given handle, gives an upcast handle to the Node base, keeps
 * the raw handle for native calls, and registers a Cleaner action for owned handles. The
 * quickRedirect hook is checked at the start of each method and can replace its body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentPurchaseInfo extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;
    private transient boolean owned;

    public AttachmentPurchaseInfo() {
        // Passing true hands the new native object to this wrapper, whose cleaner later deletes
        // it; the trailing hook check has an empty body.
        this(AttachmentPurchaseInfoModuleJNI.new_AttachmentPurchaseInfo__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 194416).a)) {
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 194389).a)) {
            // The only call in this class that frees native memory; run reaches it solely with a
            // nonzero, owned handle.
            AttachmentPurchaseInfoModuleJNI.delete_AttachmentPurchaseInfo(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 194392);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // Reads the name using the raw handle, not the upcast one given to Node.
        return AttachmentPurchaseInfoModuleJNI.AttachmentPurchaseInfo_getNodeName(this.nativeHandle, this);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativeHandle;
        protected transient boolean owned;

        public CustomCleanupWrapper(long cPtr, boolean memoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 194384).a)) {
                this.owned = memoryOwn;
                this.nativeHandle = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 194385).a)) {
                // Reading the handle into a local and testing it for zero lets run be called more
                // than once: after one full run the handle is 0, and later calls do nothing.
                long handle = this.nativeHandle;
                if (handle != 0) {
                    if (this.owned) {
                        this.owned = false;
                        AttachmentPurchaseInfo.deleteNative(handle);
                    }
                    this.nativeHandle = 0;
                }
            }
        }
    }

    /**
     * Adopts cPtr as given; with memoryOwn false the Java side never deletes it, so deletion is
     * left to whoever owns it.
     */
    public AttachmentPurchaseInfo(long cPtr, boolean memoryOwn) {
        super(AttachmentPurchaseInfoModuleJNI.AttachmentPurchaseInfo_SWIGSmartPtrUpcast(cPtr), memoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 194403).a) {
            this.nativeHandle = cPtr;
            this.owned = memoryOwn;
            if (memoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, memoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AttachmentPurchaseInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
