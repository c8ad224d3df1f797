/*
 * Wraps a native draft-initialisation response and ties the lifetime of its native memory to the
 * Java object. Construction records the address and whether the object owns it. An owning instance
 * gets a CustomCleanupWrapper registered with the module's cleaner, and both an explicit delete
 * and the cleaner free memory through that wrapper's run, which zeroes its pointer so that a later
 * run frees nothing. Each method defers to patchRedirect through PatchProxy.a before running its
 * own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftInitRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient long swigPointer;
    private transient boolean swigCMemOwn;

    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208964).a) {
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
     * Frees the response struct at j with no checks of its own; run calls it only for a nonzero
     * pointer that is owned.
     */
    public static void deletePointer(long j) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 208966).a) {
            return;
        }
        DraftInitStructModuleJNI.delete_DraftInitRespStruct(j);
    }

    /**
     * Declared static nested so that it holds no reference to the response object; the cleaner's
     * hold on this runnable therefore does not keep that object alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean cMemOwn;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208959).a) {
                return;
            }
            long j = this.pointer;
            if (j != 0) {
                // cMemOwn is cleared before the native delete and the pointer is zeroed
                // afterwards, so any later call returns without freeing.
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    DraftInitRespStruct.deletePointer(j);
                }
                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 208958).a) {
                this.cMemOwn = z;
                this.pointer = j;
            }
        }
    }

    public DraftInitRespStruct(long j) {
        // Wraps an existing native address and takes ownership of it, so that address is freed by
        // delete or by the cleaner.
        this(j, true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, this, changeQuickRedirect, false, 208965).a) {
        }
    }

    public DraftInitRespStruct() {
        this(DraftInitStructModuleJNI.new_DraftInitRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 208968).a) {
        }
    }

    public DraftInitRespStruct(long j, boolean z) {
        // The base class gets the address returned by the upcast call, while this class keeps the
        // original j.
        super(DraftInitStructModuleJNI.DraftInitRespStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 208961).a) {
            return;
        }
        this.swigPointer = j;
        this.swigCMemOwn = z;
        // Non-owning instances leave cleanupWrapper null, so nothing in this class ever frees
        // their address.
        if (z) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
            this.cleanupWrapper = customCleanupWrapper;
            DraftInitStructModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }
}
