/*
 * Java handle for a native is-in-transaction response. Owned memory is freed either by an explicit
 * delete or by a cleaner registered in the constructor. Both paths go through the
 * CustomCleanupWrapper's run, which clears ownership and the pointer so that whichever path comes
 * second finds nothing to free. Each method first lets patchRedirect intercept it via
 * PatchProxy.a.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftIsInTransactionRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient long swigPointer;
    private transient boolean swigCMemOwn;

    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208991).a) {
            return;
        }
        if (this.swigPointer != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigPointer = 0L;
        }
        super.delete();
    }

    /**
     * Deletes the native response at j unconditionally; run guards it with checks for a nonzero,
     * owned pointer.
     */
    public static void deletePointer(long j) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 208993).a) {
            return;
        }
        DraftIsInTransactionModuleJNI.delete_DraftIsInTransactionRespStruct(j);
    }

    /**
     * Holds only the address and the ownership flag, not the outer object, so the cleaner's
     * reference to it does not keep the response reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean cMemOwn;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208987).a) {
                return;
            }
            // For example, a wrapper built with (p, true) frees p on its first run and sets
            // pointer to 0; a second run sees 0 and returns.
            long j = this.pointer;
            if (j != 0) {
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    DraftIsInTransactionRespStruct.deletePointer(j);
                }
                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 208986).a) {
                this.cMemOwn = z;
                this.pointer = j;
            }
        }
    }

    public DraftIsInTransactionRespStruct() {
        // Creates a new native response that this object owns.
        this(DraftIsInTransactionModuleJNI.new_DraftIsInTransactionRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208995).a) {
        }
    }

    public DraftIsInTransactionRespStruct(long j, boolean z) {
        // The base class gets the upcast address, while this class keeps j for its own delete
        // path.
        super(DraftIsInTransactionModuleJNI.DraftIsInTransactionRespStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 208989).a) {
            return;
        }
        this.swigPointer = j;
        this.swigCMemOwn = z;
        // Only owned memory gets a wrapper and a cleaner; otherwise cleanupWrapper stays null and
        // nothing here frees j.
        if (z) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
            this.cleanupWrapper = customCleanupWrapper;
            DraftIsInTransactionModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
}
