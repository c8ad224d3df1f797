/*
 * Wraps the native object managed through AttachmentPippitDigitalHumanModuleJNI in a Node-derived
 * proxy. Construction stores the raw handle and passes an upcast handle to the base. Owning
 * proxies attach a CustomCleanupWrapper through registerCleaner, and its run calls deleteNative
 * once the proxy is no longer reachable. The default constructor makes a new native object and
 * takes ownership of it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentPippitDigitalHuman extends Node {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Raw handle used by getNodeName; it keeps its value after the cleaner has released the native
     * object.
     */
    private transient long nativePtr;
    private transient boolean ownsMemory;
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 194086);
            if (result.a) {
                return (String) result.b;
            }
        }
        return AttachmentPippitDigitalHumanModuleJNI.AttachmentPippitDigitalHuman_getNodeName(this.nativePtr, this);
    }

    
    /**
     * Being static, it keeps no hidden reference to the proxy; such a reference would stop the
     * Cleaner from ever running.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 194079).a) {
                long j = this.pointer;
                // Example: a first run with pointer 5 and owned true deletes once and sets pointer
                // to 0, and a second run sees 0 and returns.
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        AttachmentPippitDigitalHuman.deleteNative(j);
                    }
                    this.pointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long obj, boolean ownMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(obj, ownMemory, this, changeQuickRedirect, false, 194078).a) {
                this.owned = ownMemory;
                this.pointer = obj;
            }
        }
    }

    
    /**
     * When the guard intercepts, the native delete is skipped and the object stays allocated.
     */
    public static void deleteNative(long obj) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, null, changeQuickRedirect, true, 194083).a) {
            return;
        }
        AttachmentPippitDigitalHumanModuleJNI.delete_AttachmentPippitDigitalHuman(obj);
    }

    public AttachmentPippitDigitalHuman(long pointer, boolean ownMemory) {
        super(AttachmentPippitDigitalHumanModuleJNI.AttachmentPippitDigitalHuman_SWIGSmartPtrUpcast(pointer), ownMemory);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownMemory, this, changeQuickRedirect, false, 194096).a) {
            this.nativePtr = pointer;
            this.ownsMemory = ownMemory;
            // Only owning proxies get a cleaner, and a borrowed handle is left to its owner.
            if (ownMemory) {
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, ownMemory);
                AttachmentPippitDigitalHumanModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public AttachmentPippitDigitalHuman() {
        // Native creation happens inside the this() argument, so the handle exists before any
        // field is set, and true marks it as owned.
        this(AttachmentPippitDigitalHumanModuleJNI.new_AttachmentPippitDigitalHuman__SWIG_3(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 194107).a) {
        }
    }
}
