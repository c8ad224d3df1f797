/*
 * Wraps a native response object whose pointer also feeds the RespStruct base class, and ties the
 * native object's lifetime to this Java object. An owning instance builds a CustomCleanupWrapper
 * that holds only the pointer and flag, and hands it to the module's registerCleanup. delete()
 * runs that same wrapper early, and the wrapper resets its own state, so a second run frees
 * nothing. Each method body runs only when patchRedirect is null or the patch proxy's result flag
 * is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MigrationDraftUpgradeRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public MigrationDraftUpgradeRespStruct(long swigCPtr, boolean swigCMemOwn) {
        // The base class gets the value the upcast call returns for swigCPtr, while this class
        // keeps the original pointer in its own field. Java requires the super call first, so
        // these fields are still unset while the base constructor runs.
        super(MigrationDraftUpgradeModuleJNI.MigrationDraftUpgradeRespStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
        if (patchRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, patchRedirect, false, 234168).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwn = swigCMemOwn;
            if (swigCMemOwn) {
                // The wrapper is a static nested class with no reference back to this object, so
                // registering it does not keep this object reachable.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
                this.cleanupWrapper = customCleanupWrapper;
                MigrationDraftUpgradeModuleJNI.registerCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 234174).a) {
            // Zeroing the pointer and dropping ownership make repeated delete() calls harmless.
            // Because the wrapper has already zeroed its own copy, any later run of it frees
            // nothing.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0L;
            }
            // The base class is released last, after this class has let go of its pointer.
            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 234158).a) {
            MigrationDraftUpgradeModuleJNI.delete_MigrationDraftUpgradeRespStruct(cPtr);
        }
    }

    public MigrationDraftUpgradeRespStruct() {
        this(MigrationDraftUpgradeModuleJNI.new_MigrationDraftUpgradeRespStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 234179).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 234152).a) {
                this.ownsMemory = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 234153).a) {
                long ptr = this.swigCPtr;
                // Ownership is cleared before the native delete and the pointer is zeroed after
                // it, so running twice frees the native object at most once. A non-owning wrapper
                // only resets its pointer.
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        MigrationDraftUpgradeRespStruct.deleteNative(ptr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }
    }
}
