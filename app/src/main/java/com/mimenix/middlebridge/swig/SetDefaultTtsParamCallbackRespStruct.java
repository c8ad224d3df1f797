/*
 * Wraps a native response object held as a long pointer and controls when it is freed. The
 * no-argument constructor allocates the object and owns it; the two-argument constructor adopts a
 * pointer with the given ownership. Owned instances register a static nested Runnable with a
 * Cleaner, and delete() calls that Runnable directly, so the native object is released once,
 * either explicitly or after the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetDefaultTtsParamCallbackRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient SetDefaultTtsParamCallbackRespStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * The pointer as passed in, before upcasting; delete() zeroes it.
     */
    private transient long nativePointer;
    /**
     * Whether this wrapper should free the native object; delete() clears it after freeing.
     */
    private transient boolean owned;

    // Frees the native object once, and only while this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * Checked by run() before freeing and cleared first, so at most one free happens per
         * Runnable.
         */
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // Also skips all work when PatchProxy reports the call handled; a zero pointer marks
            // an already finished run.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254443).a) && this.pointer != 0) {
                if (this.owned) {
                    this.owned = false;
                    SetDefaultTtsParamCallbackRespStruct.deletePointer(this.pointer);
                }
                // Zeroed even when not owned, so any later run() returns at once.
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 254442).a) {
                this.owned = own;
                this.pointer = ptr;
            }
        }
    }

    public SetDefaultTtsParamCallbackRespStruct(long ptr, boolean memoryOwn) {
        // The superclass is built from the upcast pointer, while the original ptr stays in this
        // class for deletion.
        super(SetDefaultTtsParamCallbackModuleJNI.SetDefaultTtsParamCallbackRespStruct_SWIGSmartPtrUpcast(ptr), memoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, memoryOwn, this, changeQuickRedirect, false, 254445).a) {
            this.nativePointer = ptr;
            this.owned = memoryOwn;
            if (memoryOwn) {
                // Created only for owned objects; unowned wrappers never free the native object.
                SetDefaultTtsParamCallbackRespStruct.CustomCleanupWrapper customCleanupWrapper = new SetDefaultTtsParamCallbackRespStruct.CustomCleanupWrapper(ptr, memoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                SetDefaultTtsParamCallbackModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public SetDefaultTtsParamCallbackRespStruct() {
        // Passes true because the freshly created native object belongs to this wrapper.
        this(SetDefaultTtsParamCallbackModuleJNI.new_SetDefaultTtsParamCallbackRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254454).a) {
            return;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254448).a) {
            if (this.nativePointer != 0) {
                if (this.owned) {
                    SetDefaultTtsParamCallbackRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Shares the Cleaner's Runnable, so freeing here leaves nothing for the
                        // Cleaner to do later.
                        customCleanupWrapper.run();
                    }
                    this.owned = false;
                }
                this.nativePointer = 0;
            }
            // Called on every pass, including repeats where nativePointer is already 0.
            super.delete();
        }
    }

    public static void deletePointer(long nativePointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, null, changeQuickRedirect, true, 254452).a) {
            // Frees the object by pointer only; ownership checks happen in run() before this is
            // called.
            SetDefaultTtsParamCallbackModuleJNI.delete_SetDefaultTtsParamCallbackRespStruct(nativePointer);
        }
    }
}
