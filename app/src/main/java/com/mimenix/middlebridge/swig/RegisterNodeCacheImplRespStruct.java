/*
 * Wraps the native response struct for the node-cache callback and manages its release. An owning
 * instance registers a CustomCleanupWrapper with the module's Cleaner, so the struct is freed
 * either by delete() or after this object is collected. Both paths share the wrapper's run(),
 * which zeroes the address after the first free so the other path does nothing. A non-owning
 * instance only forgets the address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterNodeCacheImplRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean memOwn;
    private transient RegisterNodeCacheImplRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    /**
     * The class is static and keeps only an address and a flag, because a Cleaner runnable that
     * referenced this wrapper would prevent it from ever being collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241891).a) {
                long currentPointer = this.pointer;
                // owned is cleared before deleteNative runs and pointer is zeroed afterwards. A
                // repeated call from delete() or the Cleaner therefore finds pointer 0 and frees
                // nothing twice.
                if (currentPointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        RegisterNodeCacheImplRespStruct.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 241890).a) {
                this.owned = ownsMemory;
                this.pointer = pointer;
            }
        }
    }

    public RegisterNodeCacheImplRespStruct(long pointer, boolean ownsMemory) {
        // The base class wraps the upcast address, while nativePtr and the cleanup wrapper keep
        // the address as passed, which is the one handed to
        // delete_RegisterNodeCacheImplRespStruct.
        super(RegisterNodeCacheImplModuleJNI.RegisterNodeCacheImplRespStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 241904).a) {
            this.nativePtr = pointer;
            this.memOwn = ownsMemory;
            if (ownsMemory) {
                RegisterNodeCacheImplRespStruct.CustomCleanupWrapper customCleanupWrapper = new RegisterNodeCacheImplRespStruct.CustomCleanupWrapper(pointer, ownsMemory);
                this.cleanupWrapper = customCleanupWrapper;
                RegisterNodeCacheImplModuleJNI.registerCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241912).a) {
            // Example: for an owning instance at p, the cleanup frees p and sets its pointer to 0,
            // then memOwn and nativePtr are cleared. A second delete() skips straight to
            // super.delete().
            if (this.nativePtr != 0) {
                if (this.memOwn) {
                    RegisterNodeCacheImplRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 241897).a) {
            RegisterNodeCacheImplModuleJNI.delete_RegisterNodeCacheImplRespStruct(pointer);
        }
    }

    public RegisterNodeCacheImplRespStruct() {
        // Allocates a new native response struct and owns it, so delete() or the Cleaner frees it.
        this(RegisterNodeCacheImplModuleJNI.new_RegisterNodeCacheImplRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241913).a) {
        }
    }
}
