/*
 * Java handle for a native delete-adjoin-cut-point response, holding the struct's address and an
 * ownership flag. When it owns the struct, it registers a CustomCleanupWrapper with a Cleaner. An
 * explicit delete() and the Cleaner both reach the wrapper's run(), which frees the struct through
 * deleteInner at most once and then zeroes the wrapper's address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeleteAdjoinCutPointRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public DeleteAdjoinCutPointRespStruct() {
        // Allocates a new native response and takes ownership of it, so delete() or the Cleaner
        // will free it.
        this(DeleteAdjoinCutPointModuleJNI.new_DeleteAdjoinCutPointRespStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206517).a) {
        }
    }

    /**
     * Frees by raw address with no ownership or zero check; the wrapper's run() performs both
     * checks before calling this.
     */
    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 206514).a) {
            DeleteAdjoinCutPointModuleJNI.delete_DeleteAdjoinCutPointRespStruct(j);
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206512).a) {
            // A zero address means the struct was already released, so a second delete() goes
            // straight to super.delete().
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206508).a) {
                long j = this.swigCPtr;
                // Zero here means the struct was already freed, for example by an earlier
                // delete(), so a later Cleaner run is a no-op.
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        DeleteAdjoinCutPointRespStruct.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 206507).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    public DeleteAdjoinCutPointRespStruct(long j, boolean z) {
        // The upcast address goes to the base class; this class keeps j itself and frees it
        // through delete_DeleteAdjoinCutPointRespStruct.
        super(DeleteAdjoinCutPointModuleJNI.DeleteAdjoinCutPointRespStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 206510).a) {
            this.swigCPtr = j;
            this.swigCMemOwn = z;
            // A non-owning handle registers no Cleaner and leaves cleanupWrap null.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                DeleteAdjoinCutPointModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
