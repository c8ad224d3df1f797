/*
 * Wraps a native clip-decoder-info-callback response struct as a RespStruct and manages its
 * lifetime. The constructor records the raw pointer and passes the upcast pointer to the base
 * class. When it owns the memory, it registers a CustomCleanupWrapper through
 * RegisterClipDecoderInfoCallbackModuleJNI.registerCleaner. The native struct is freed by
 * whichever comes first, an explicit delete() or the Cleaner after collection, and both go through
 * destroy. Zeroed pointers make the later path a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterClipDecoderInfoCallbackRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Tells delete() whether to free; cleared after freeing.
     */
    private transient boolean cMemOwn;
    /**
     * Present only for owned structs; holds its own pointer copy so the Cleaner never touches this
     * object.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long cPointer;

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241584).a) {
            // If the pointer is already zero, only super.delete() runs.
            if (this.cPointer != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Frees the struct and zeroes the wrapper's pointer, so the Cleaner's
                        // later invocation returns at once.
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPointer = 0L;
            }
            super.delete();
        }
    }

    /**
     * A static class with no outer reference, so the watched object can still become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean cMemOwn;
        public transient long cPointer;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 241578).a) {
                this.cMemOwn = memOwn;
                this.cPointer = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241579).a) {
                long pointer = this.cPointer;
                if (pointer != 0) {
                    if (this.cMemOwn) {
                        // The flag is cleared before destroy, so repeated runs free at most once.
                        this.cMemOwn = false;
                        RegisterClipDecoderInfoCallbackRespStruct.destroy(pointer);
                    }
                    this.cPointer = 0L;
                }
            }
        }
    }

    public RegisterClipDecoderInfoCallbackRespStruct(long cPtr, boolean memOwn) {
        // The upcast pointer goes to the base class, while cPtr is stored here unchanged.
        super(RegisterClipDecoderInfoCallbackModuleJNI.RegisterClipDecoderInfoCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), memOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 241581).a) {
            this.cPointer = cPtr;
            this.cMemOwn = memOwn;
            // With memOwn false, no wrapper exists and the struct is left to its owner.
            if (memOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, memOwn);
                this.cleanupWrapper = customCleanupWrapper;
                RegisterClipDecoderInfoCallbackModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void destroy(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 241586).a) {
            // Frees the pointer without any ownership check.
            RegisterClipDecoderInfoCallbackModuleJNI.delete_RegisterClipDecoderInfoCallbackRespStruct(cPtr);
        }
    }

    public RegisterClipDecoderInfoCallbackRespStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(RegisterClipDecoderInfoCallbackModuleJNI.new_RegisterClipDecoderInfoCallbackRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241589).a) {
        }
    }
}
