/*
 * Wraps a native response struct as a RespStruct subclass, keeping its own address and ownership
 * flag beside those the base class receives. The base constructor gets the address converted by
 * SWIGSmartPtrUpcast, while this class keeps the original cPtr for release. An owning instance
 * registers a CustomCleanupWrapper with the Cleaner. delete() runs that same wrapper early, zeroes
 * the address and then calls super.delete(), so the base part is released as well.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VerifyBusinessAttachmentSecurityRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanup;
    private transient long nativePtr;
    private transient boolean owned;

    /**
     * Carries its own address and owned flag, so the Cleaner can free the struct without reaching
     * the wrapper object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 286994).a) && this.nativePtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    VerifyBusinessAttachmentSecurityRespStruct.deleteNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 286993).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * synchronized, so two threads cannot both see owned as true. An explicit delete and the
     * Cleaner both go through the same wrapper, whose guard blocks a second free. After delete()
     * the Cleaner's later run finds nativePtr at 0 and does nothing.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 286998).a) {
            if (this.nativePtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Allocates a new native response and takes ownership of it through the two-argument
     * constructor.
     */
    public VerifyBusinessAttachmentSecurityRespStruct() {
        this(VerifyBusinessAttachmentSecurityModuleJNI.new_VerifyBusinessAttachmentSecurityRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 287002).a) {
            return;
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 287000).a) {
            VerifyBusinessAttachmentSecurityModuleJNI.delete_VerifyBusinessAttachmentSecurityRespStruct(cPtr);
        }
    }

    /**
     * With cMemoryOwn false, no cleaner is registered; delete() then only zeroes the address and
     * defers to the base class.
     */
    public VerifyBusinessAttachmentSecurityRespStruct(long cPtr, boolean cMemoryOwn) {
        super(VerifyBusinessAttachmentSecurityModuleJNI.VerifyBusinessAttachmentSecurityRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 286997).a) {
            this.nativePtr = cPtr;
            this.owned = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                VerifyBusinessAttachmentSecurityModuleJNI.registerCleaner(this, this.cleanup);
                return;
            }
            this.cleanup = null;
        }
    }
}
