/*
 * Java wrapper for a native GetAsyncTasks response object, using the same ownership scheme as the
 * request wrapper. An owned address is freed once, either by delete() or by the Cleaner, through
 * CustomCleanupWrapper.run(), which zeroes its copy of the address afterwards. This class keeps
 * the original address for its own cleanup, while the base class receives the upcast form.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAsyncTasksRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient GetAsyncTasksRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Holds only the address and flag, so the Cleaner registration does not keep the outer
     * response object alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 214514).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214515).a) {
                long cPtr = this.swigCPtr;
                // A zero address means already freed; this makes the second of delete() and the
                // Cleaner a no-op.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Clearing ownership before deleting means a repeated run cannot free the
                        // address twice.
                        this.swigCMemOwn = false;
                        GetAsyncTasksRespStruct.deleteCPtr(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public GetAsyncTasksRespStruct(long cPtr, boolean cMemOwn) {
        // The base class gets the upcast address; the original cPtr stays here for deletion.
        super(GetAsyncTasksModuleJNI.GetAsyncTasksRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 214518).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            // Only an owned address gets a helper and cleaner. A borrowed one leaves
            // cleanupWrapper null and is never freed by this class.
            if (cMemOwn) {
                this.cleanupWrapper = new GetAsyncTasksRespStruct.CustomCleanupWrapper(cPtr, cMemOwn);
                GetAsyncTasksModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        GetAsyncTasksRespStruct.CustomCleanupWrapper customCleanupWrapper;
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214519).a) {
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
     * Frees the address unconditionally. Ownership and zero checks are made by the helper's run()
     * before it calls this.
     */
    public static void deleteCPtr(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 214521).a) {
            GetAsyncTasksModuleJNI.delete_GetAsyncTasksRespStruct(cPtr);
        }
    }

    /**
     * Creates a new native response and takes ownership of it, so a cleaner is registered for it.
     */
    public GetAsyncTasksRespStruct() {
        this(GetAsyncTasksModuleJNI.new_GetAsyncTasksRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214524).a) {
        }
    }
}
