/*
 * Java wrapper for a native response struct holding an overlay path. If this instance owns the
 * native struct, it registers a CustomCleanupWrapper with a Cleaner to free the struct after
 * collection. An explicit delete() runs the same wrapper first. Since run() sets the pointer to 0
 * on its first pass, the two cleanup routes cannot both delete the struct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAlgorithmOverlayPathRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both fields come from the constructor; delete() consults cMemOwn before freeing and sets
     * nativeHandle to 0 afterwards.
     */
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;

    /**
     * A static class with no link to the outer struct, which lets the Cleaner fire once that
     * struct is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214062).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214063).a) {
                // Example: address r, owned: r is deleted, owned set false, pointer set 0. A
                // second invocation sees 0 and returns without touching native memory.
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetAlgorithmOverlayPathRespStruct.deleteNative(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    /**
     * Invoked only by CustomCleanupWrapper.run in this class.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = GetAlgorithmOverlayPathRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 214070).a) {
            GetAlgorithmOverlayPathModuleJNI.delete_GetAlgorithmOverlayPathRespStruct(cPtr);
        }
    }

    public GetAlgorithmOverlayPathRespStruct() {
        // Allocates the native struct and claims it with ownership true, which also registers the
        // Cleaner.
        this(GetAlgorithmOverlayPathModuleJNI.new_GetAlgorithmOverlayPathRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = GetAlgorithmOverlayPathRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214072).a) {
        }
    }

    /**
     * Synchronized to keep explicit deletes from interleaving. Freeing happens only for an owned
     * instance, through its wrapper. nativeHandle is then cleared, and super.delete() runs even
     * for an already deleted object.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = GetAlgorithmOverlayPathRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214067).a) {
            if (this.nativeHandle != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.nativeHandle = 0;
            }
            super.delete();
        }
    }

    /**
     * Without ownership, the native struct outlives this object: no wrapper and no Cleaner are set
     * up.
     */
    public GetAlgorithmOverlayPathRespStruct(long cPtr, boolean cMemoryOwn) {
        // RespStruct gets the upcast base address, and this class keeps the original cPtr for the
        // native delete.
        super(GetAlgorithmOverlayPathModuleJNI.GetAlgorithmOverlayPathRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = GetAlgorithmOverlayPathRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214065).a) {
            this.nativeHandle = cPtr;
            this.cMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetAlgorithmOverlayPathModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
