/*
 * Owns or borrows a native Gl3-check response object through its raw pointer and releases it
 * either on an explicit delete() or when the wrapper becomes phantom-reachable, through the
 * sun.misc.Cleaner that SWIG_addCleaner registers. The constructor passes an upcast pointer to
 * RespStruct and keeps the raw one. Owned pointers also get a CustomCleanupWrapper. Both release
 * paths end in that wrapper's run(), which clears its owned flag and pointer, so whichever path
 * comes second finds nothing left to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CheckIsSupportGl3RespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Original, non-upcast native address; set to zero once delete() has run.
     */
    private transient long swigCPtr;
    /**
     * Tells delete() whether it must free the native object or only forget the pointer.
     */
    private transient boolean swigCMemOwn;
    /**
     * Present only for owned pointers; the same instance is both called by delete() and registered
     * with the Cleaner.
     */
    private transient CheckIsSupportGl3RespStruct.CustomCleanupWrapper objCleaner;

    @Override
    public synchronized void delete() {
        // Bodies in this file run only when patchRedirect is null or the PatchProxy result's a
        // flag is false.
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 201038).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    if (this.objCleaner != null) {
                        // Freeing through the cleaner leaves its nativePtr at zero, so when the
                        // Cleaner fires after garbage collection, run() does nothing.
                        this.objCleaner.run();
                    }

                    this.swigCMemOwn = false;
                }

                this.swigCPtr = 0L;
            }

            // Called on every guarded delete(), including one on an already-deleted or borrowed
            // wrapper.
            super.delete();
        }
    }

    public static void deleteNative(long pointer) {
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 201040).a) {
            CheckIsSupportGl3ModuleJNI.delete_CheckIsSupportGl3RespStruct(pointer);
        }

    }

    public CheckIsSupportGl3RespStruct(long cPtr, boolean cMemoryOwn) {
        super(CheckIsSupportGl3ModuleJNI.CheckIsSupportGl3RespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 201036).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Example: a wrapper built with (p, true) frees p on delete() or at collection, while
            // one built with (p, false) never frees p.
            if (cMemoryOwn) {
                this.objCleaner = new CheckIsSupportGl3RespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                // Registration uses this as the owner, so the cleanup is tied to this wrapper's
                // reachability.
                CheckIsSupportGl3ModuleJNI.SWIG_addCleaner(this, this.objCleaner);
            } else {
                this.objCleaner = null;
            }

        }
    }

    public CheckIsSupportGl3RespStruct() {
        // The fresh native object is claimed as owned, so it gets a cleaner and is freed by one of
        // the two paths.
        this(CheckIsSupportGl3ModuleJNI.new_CheckIsSupportGl3RespStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 201042).a) {
        }
    }

    /**
     * A static class with no outer reference; a Runnable reaching the owner would keep it
     * reachable and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 201034).a) && this.nativePtr != 0L) {
                // Only an owning cleaner frees; setting owned false first makes a repeated run()
                // skip deleteNative.
                if (this.owned) {
                    this.owned = false;
                    CheckIsSupportGl3RespStruct.deleteNative(this.nativePtr);
                }

                // Zeroing here makes both release paths idempotent.
                this.nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 201033).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }
}
