/*
 * Java handle for a native delete-adjoin-cut-point request, holding the struct's address and
 * whether this handle must free it. An owning handle builds a CustomCleanupWrapper that holds only
 * the address and an ownership flag, and registers it with a Cleaner. The native struct is then
 * freed by an explicit delete() or after the handle is collected, whichever comes first. delete(),
 * the Cleaner and swigSetCMemOwn all act on that one wrapper. Its run() zeroes the address after
 * the first free, so the second path finds 0 and does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeleteAdjoinCutPointReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only when this handle owns the native memory, otherwise null.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 206502);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public DeleteAdjoinCutPointReqStruct() {
        this(DeleteAdjoinCutPointModuleJNI.new_DeleteAdjoinCutPointReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206503).a) {
        }
    }

    /**
     * Reads the wrapper's address first because run() zeroes it on free, so a freed handle reports
     * 0 rather than a stale address; without a wrapper the field is used, and a null handle gives
     * 0.
     */
    public static long getCPtr(DeleteAdjoinCutPointReqStruct deleteAdjoinCutPointReqStruct) {
        if (deleteAdjoinCutPointReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = deleteAdjoinCutPointReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : deleteAdjoinCutPointReqStruct.swigCPtr;
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 206501).a) {
            DeleteAdjoinCutPointModuleJNI.delete_DeleteAdjoinCutPointReqStruct(j);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206498).a) {
            // Example: an owning handle at address A calls delete(). run() frees A and zeroes the
            // wrapper, and these fields are cleared. When the Cleaner later fires, run() sees 0
            // and skips, so A is freed exactly once.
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
            // Runs even when this struct's address is already 0, so repeated delete() calls still
            // reach the base class's delete().
            super.delete();
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean z) {
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 206496).a) {
            this.swigCMemOwn = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    /**
     * Static nested and holding no reference to the handle, so using it as the Cleaner action does
     * not keep the handle alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206495).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    // The flag is cleared before the native free, and the address is zeroed after
                    // it, so a second run() cannot free the same address again.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        DeleteAdjoinCutPointReqStruct.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 206494).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    public DeleteAdjoinCutPointReqStruct(long j, boolean z) {
        // The base class receives the address converted by the upcast native, while this class
        // keeps the original j for freeing.
        super(DeleteAdjoinCutPointModuleJNI.DeleteAdjoinCutPointReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 206497).a) {
            this.swigCPtr = j;
            this.swigCMemOwn = z;
            // Only an owning handle gets a Cleaner; with z false, nothing in this class frees the
            // struct.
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
