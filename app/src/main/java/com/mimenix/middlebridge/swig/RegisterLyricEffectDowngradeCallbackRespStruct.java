/*
 * Wraps a native response struct for the lyric-effect-downgrade callback and decides who frees it.
 * An owning instance creates a CustomCleanupWrapper with the raw address and registers it with the
 * module's Cleaner. The struct is then freed by an explicit delete() or after the wrapper is
 * collected, and both paths go through the same run(). Because run() zeroes the address, the
 * second path does nothing. A non-owning instance never frees native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterLyricEffectDowngradeCallbackRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean memOwn;
    private transient RegisterLyricEffectDowngradeCallbackRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    /**
     * The class is static and holds only the address and the ownership flag, never the outer
     * wrapper. A runnable that reached its referent would keep that referent from ever becoming
     * collectable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241864).a) {
                long currentPointer = this.pointer;
                // Zero means the struct was already freed. owned is cleared before deleteNative
                // and pointer is zeroed after it, so a second call from the Cleaner or from
                // delete() finds pointer == 0 and skips. A non-owned address is only zeroed.
                if (currentPointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        RegisterLyricEffectDowngradeCallbackRespStruct.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 241863).a) {
                this.owned = ownsMemory;
                this.pointer = pointer;
            }
        }
    }

    public RegisterLyricEffectDowngradeCallbackRespStruct(long pointer, boolean ownsMemory) {
        // The base class gets the upcast address, while this class keeps the original address in
        // nativePtr for its own free.
        super(RegisterLyricEffectDowngradeCallbackModuleJNI.RegisterLyricEffectDowngradeCallbackRespStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 241867).a) {
            this.nativePtr = pointer;
            this.memOwn = ownsMemory;
            if (ownsMemory) {
                RegisterLyricEffectDowngradeCallbackRespStruct.CustomCleanupWrapper customCleanupWrapper = new RegisterLyricEffectDowngradeCallbackRespStruct.CustomCleanupWrapper(pointer, ownsMemory);
                this.cleanupWrapper = customCleanupWrapper;
                RegisterLyricEffectDowngradeCallbackModuleJNI.registerCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241868).a) {
            // Example: an owning wrapper at address p runs the cleanup (owned true, so delete_…
            // (p) runs, then pointer becomes 0) and then clears memOwn and nativePtr. When the
            // Cleaner fires later, run() sees 0 and returns. A non-owning wrapper only zeroes
            // nativePtr. super.delete() runs in every case.
            if (this.nativePtr != 0) {
                if (this.memOwn) {
                    RegisterLyricEffectDowngradeCallbackRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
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
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 241870).a) {
            RegisterLyricEffectDowngradeCallbackModuleJNI.delete_RegisterLyricEffectDowngradeCallbackRespStruct(pointer);
        }
    }

    public RegisterLyricEffectDowngradeCallbackRespStruct() {
        // Allocates a fresh native struct and takes ownership of it, so delete() or the Cleaner
        // frees it.
        this(RegisterLyricEffectDowngradeCallbackModuleJNI.new_RegisterLyricEffectDowngradeCallbackRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241872).a) {
        }
    }
}
