/*
 * Wraps a native node in a Node-derived proxy whose functions live in
 * AttachmentPippitBgmModuleJNI. The two-argument constructor stores the handle. For owning proxies
 * it also registers a CustomCleanupWrapper, whose run frees the object through deleteNative once
 * the proxy is unreachable. The no-argument constructor creates a new native object and owns it,
 * and getNodeName asks the native side using the stored handle.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentPippitBgm extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient long nativePtr;
    private transient boolean ownsMemory;
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 194052);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentPippitBgmModuleJNI.AttachmentPippitBgm_getNodeName(this.nativePtr, this);
    }

    
    /**
     * It has no link back to the proxy, which lets the proxy become unreachable so that the
     * Cleaner can fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 194048).a) {
                long j = this.pointer;
                if (j != 0) {
                    // Only an owning wrapper deletes, and it clears owned first; pointer is zeroed
                    // in both cases, so a repeated run does nothing.
                    if (this.owned) {
                        this.owned = false;
                        AttachmentPippitBgm.deleteNative(j);
                    }
                    this.pointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long obj, boolean ownMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(obj, ownMemory, this, changeQuickRedirect, false, 194047).a) {
                this.owned = ownMemory;
                this.pointer = obj;
            }
        }
    }

    
    public static void deleteNative(long obj) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, null, changeQuickRedirect, true, 194051).a) {
            return;
        }
        AttachmentPippitBgmModuleJNI.delete_AttachmentPippitBgm(obj);
    }

    public AttachmentPippitBgm(long pointer, boolean ownMemory) {
        super(AttachmentPippitBgmModuleJNI.AttachmentPippitBgm_SWIGSmartPtrUpcast(pointer), ownMemory);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // If the guard intercepts, nativePtr stays 0 and no cleaner is registered, even though the
        // Node base has already received the upcast handle.
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownMemory, this, changeQuickRedirect, false, 194061).a) {
            this.nativePtr = pointer;
            this.ownsMemory = ownMemory;
            if (ownMemory) {
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, ownMemory);
                AttachmentPippitBgmModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public AttachmentPippitBgm() {
        // The new native object is created before delegation, and true hands its ownership to this
        // proxy.
        this(AttachmentPippitBgmModuleJNI.new_AttachmentPippitBgm__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 194073).a) {
        }
    }
}
