/*
 * Owns or borrows a native matting-restore response object through its raw pointer and frees it on
 * delete() or after the wrapper becomes unreachable, through a Cleaner that SWIG_addCleaner
 * registers in the constructor. The constructor hands RespStruct an upcast pointer, keeps the
 * original, and builds a CustomCleanupWrapper only when it owns the memory. delete() releases
 * through that cleaner's run(), which zeroes its pointer, so the later collection-time run() is a
 * no-op and the object is freed at most once along these paths.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CheckMattingNeedRestoreRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Original native address; zero once delete() has run.
     */
    private transient long swigCPtr;
    /**
     * Cleared after delete() frees the object, so ownership is given up only once.
     */
    private transient boolean swigCMemOwn;
    /**
     * Null for borrowed pointers; otherwise the same instance is shared between delete() and the
     * Cleaner.
     */
    private transient CheckMattingNeedRestoreRespStruct.CustomCleanupWrapper objCleaner;

    @Override
    public synchronized void delete() {
        // Bodies in this file run only when patchRedirect is null or the PatchProxy result's a
        // flag is false.
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 201085).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    if (this.objCleaner != null) {
                        // Releasing through run() leaves the cleaner's nativePtr at zero, so the
                        // Cleaner's own later call does nothing.
                        this.objCleaner.run();
                    }

                    this.swigCMemOwn = false;
                }

                this.swigCPtr = 0L;
            }

            // Reached even when nothing was left to free here.
            super.delete();
        }
    }

    public static void deleteNative(long pointer) {
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 201087).a) {
            CheckMattingNeedRestoreModuleJNI.delete_CheckMattingNeedRestoreRespStruct(pointer);
        }

    }

    public CheckMattingNeedRestoreRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast runs before this class sets its fields; the base receives the converted
        // pointer.
        super(CheckMattingNeedRestoreModuleJNI.CheckMattingNeedRestoreRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 201083).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Example: (p, false) yields no cleaner, so neither delete() nor garbage collection
            // frees p through this class.
            if (cMemoryOwn) {
                this.objCleaner = new CheckMattingNeedRestoreRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                CheckMattingNeedRestoreModuleJNI.SWIG_addCleaner(this, this.objCleaner);
            } else {
                this.objCleaner = null;
            }

        }
    }

    public CheckMattingNeedRestoreRespStruct() {
        // The new native response is owned from the start.
        this(CheckMattingNeedRestoreModuleJNI.new_CheckMattingNeedRestoreRespStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 201089).a) {
        }
    }

    /**
     * A static class with no reference to the outer wrapper, so registering it does not keep the
     * wrapper alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 201081).a) && this.nativePtr != 0L) {
                if (this.owned) {
                    // Set false before the free so a repeated run() skips deleteNative.
                    this.owned = false;
                    CheckMattingNeedRestoreRespStruct.deleteNative(this.nativePtr);
                }

                // Zeroed in both the owned and the borrowed case, so later runs stop at the
                // pointer check.
                this.nativePtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 201080).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }
}
