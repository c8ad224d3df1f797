/*
 * Wraps a native effect-styles response struct and frees it through GetEffectStylesModuleJNI when
 * the wrapper owns it. An owned instance is paired with a CustomCleanupWrapper that is registered
 * with a Cleaner. delete() and the Cleaner both go through that wrapper's run(), which frees the
 * struct once and then zeroes its pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetEffectStylesRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;

    /**
     * The class is kept static so that the Cleaner's action does not hold the response object
     * alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePointer;

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (patchRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 216496).a) {
                this.ownsMemory = ownsMemory;
                this.nativePointer = pointer;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 216497).a) {
                long pointer = this.nativePointer;
                // A zero pointer means the struct was already freed or never set. ownsMemory is
                // cleared before deleteStruct, so a second run cannot free the struct again.
                if (pointer != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        GetEffectStylesRespStruct.deleteStruct(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }
    }

    public static void deleteStruct(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 216504).a) {
            GetEffectStylesModuleJNI.delete_GetEffectStylesRespStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 216502).a) {
            // For an owned struct this frees it through the wrapper. For a borrowed struct it only
            // clears nativePointer before super.delete() runs.
            if (this.nativePointer != 0) {
                if (this.cMemOwn) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    public GetEffectStylesRespStruct(long cPtr, boolean cMemoryOwn) {
        // The RespStruct base gets the upcast address, while nativePointer keeps cPtr exactly as
        // passed.
        super(GetEffectStylesModuleJNI.GetEffectStylesRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 216499).a) {
            this.nativePointer = cPtr;
            this.cMemOwn = cMemoryOwn;
            // Example: (p, true) registers a wrapper for p. (p, false) stores p with no wrapper,
            // so nothing in this class ever frees it.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetEffectStylesModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public GetEffectStylesRespStruct() {
        // Takes ownership of the freshly allocated native response, so the response is released
        // when it is deleted or collected.
        this(GetEffectStylesModuleJNI.new_GetEffectStylesRespStruct(), true);
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 216506);
        }
    }
}
