/*
 * Java wrapper for a native GetAsyncTasks request object, holding its address and whether Java
 * owns it. When it owns the object, a CustomCleanupWrapper carrying a copy of the address and flag
 * is registered with a Cleaner. The native object is then freed by an explicit delete() or after
 * this Java object is garbage collected, whichever comes first. Both paths go through the helper's
 * run(), which zeroes its address after freeing, so the later path finds nothing to delete.
 * getCPtr and getObjPointer read the address from the helper when one exists, so they return 0
 * once it has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAsyncTasksReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient GetAsyncTasksReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Holds only the address and ownership flag, not the outer object, so registering it with the
     * Cleaner does not keep the outer object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 214501).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214502).a) {
                long cPtr = this.swigCPtr;
                // A zero address means the native object is already freed, so a second run, such
                // as the Cleaner firing after delete(), does nothing.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // The flag is cleared before the native delete, so nothing that later
                        // reads it can free the same address again.
                        this.swigCMemOwn = false;
                        GetAsyncTasksReqStruct.deleteCPtr(cPtr);
                    }
                    // The address is zeroed even when the helper did not own it, so getCPtr
                    // reports 0 after any run.
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public GetAsyncTasksReqStruct(long cPtr, boolean cMemOwn) {
        // super receives the upcast address, while this class keeps the original cPtr for getCPtr
        // and its own cleanup.
        super(GetAsyncTasksModuleJNI.GetAsyncTasksReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 214504).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            // Only owned objects get a helper and a cleaner. For a borrowed address (cMemOwn
            // false) cleanupWrapper stays null, and nothing in this class frees that address.
            if (cMemOwn) {
                this.cleanupWrapper = new GetAsyncTasksReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
                GetAsyncTasksModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        GetAsyncTasksReqStruct.CustomCleanupWrapper customCleanupWrapper;
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214505).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn && (customCleanupWrapper = this.cleanupWrapper) != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * A null argument gives 0. When a helper exists, its address wins, because the helper is what
     * gets zeroed on free; for example, after delete() on an owned object this returns 0, not the
     * stale field.
     */
    public static long getCPtr(GetAsyncTasksReqStruct getAsyncTasksReqStruct) {
        if (getAsyncTasksReqStruct == null) {
            return 0;
        }
        GetAsyncTasksReqStruct.CustomCleanupWrapper customCleanupWrapper = getAsyncTasksReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : getAsyncTasksReqStruct.swigCPtr;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 214503).a) {
            this.swigCMemOwn = cMemOwn;
            GetAsyncTasksReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public GetAsyncTasksReqStruct() {
        this(GetAsyncTasksModuleJNI.new_GetAsyncTasksReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214511).a) {
        }
    }

    /**
     * Frees the given address directly, with no ownership or zero check; the helper's run() is the
     * caller that applies those checks.
     */
    public static void deleteCPtr(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 214507).a) {
            GetAsyncTasksModuleJNI.delete_GetAsyncTasksReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 214510);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }
}
