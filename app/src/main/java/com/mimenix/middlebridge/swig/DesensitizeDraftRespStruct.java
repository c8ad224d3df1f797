/*
 * Wraps a native desensitize-draft response struct by address for RespStruct users, with no
 * accessors of its own in this class. An owning constructor registers a CustomCleanupWrapper as a
 * Cleaner. delete() invokes that wrapper directly and then resets the address, so the native
 * struct is freed once whichever path comes first. All methods are guarded by patchRedirect.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DesensitizeDraftRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Address as passed in; it is zero after delete(), while the base class keeps the upcast
     * address.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Null for instances constructed without ownership.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Safe to call repeatedly, since a zero swigCPtr skips straight to the base delete.
     */
    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206923).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    /**
     * Frees by address alone so the static wrapper can use it.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 206917).a) {
            DesensitizeDraftModuleJNI.delete_DesensitizeDraftRespStruct(cPtr);
        }
    }

    public DesensitizeDraftRespStruct() {
        // Allocates a new response struct and takes ownership.
        this(DesensitizeDraftModuleJNI.new_DesensitizeDraftRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206925).a) {
        }
    }

    public DesensitizeDraftRespStruct(long cPtr, boolean cMemoryOwn) {
        super(DesensitizeDraftModuleJNI.DesensitizeDraftRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206913).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Ownership determines whether a Cleaner is registered at all.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                DesensitizeDraftModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Holds no reference to the outer object, which must become unreachable for the Cleaner to
     * run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206912).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Cleared first, so a later second run does not free the same address
                        // again.
                        this.swigCMemOwn = false;
                        DesensitizeDraftRespStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206911).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
