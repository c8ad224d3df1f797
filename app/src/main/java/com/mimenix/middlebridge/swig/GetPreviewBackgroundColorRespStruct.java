/*
 * Wraps a native preview background colour response in a RespStruct subclass and manages who frees
 * it. An owning wrapper creates a static CustomCleanupWrapper and registers it with a Cleaner.
 * That same Runnable is run by delete() or by the Cleaner, whichever comes first, and its zeroed
 * pointer keeps the other from freeing again. Each method body runs only when patchRedirect is
 * null or the returned flag a is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetPreviewBackgroundColorRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Null for borrowed pointers, which this wrapper never frees.
     */
    private transient GetPreviewBackgroundColorRespStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * Raw address before upcasting; 0 after delete() or if the constructor body was skipped.
     */
    private transient long nativeHandle;
    /**
     * Mirrors the ownsMemory argument; delete() clears it once the free step has run.
     */
    private transient boolean ownsNativeMemory;

    public GetPreviewBackgroundColorRespStruct(long pointer, boolean ownsMemory) {
        // The base class receives the upcast address, while the original pointer is kept below for
        // the native delete.
        super(GetPreviewBackgroundColorModuleJNI.GetPreviewBackgroundColorRespStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
        if (patchRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 218459).a) {
            this.nativeHandle = pointer;
            this.ownsNativeMemory = ownsMemory;
            // Example: the no-argument constructor passes true, so a Cleaner is registered; a
            // wrapper built with (p, false) gets no cleanup and leaves p to its owner.
            if (ownsMemory) {
                GetPreviewBackgroundColorRespStruct.CustomCleanupWrapper customCleanupWrapper = new GetPreviewBackgroundColorRespStruct.CustomCleanupWrapper(pointer, ownsMemory);
                this.cleanupWrapper = customCleanupWrapper;
                // The referent is this object, and the Runnable holds no reference to it, so
                // garbage collection can still trigger the free.
                GetPreviewBackgroundColorModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218461).a) {
            // A zero handle means there is nothing left to free, so only the base class delete
            // runs.
            if (this.nativeHandle != 0) {
                if (this.ownsNativeMemory) {
                    GetPreviewBackgroundColorRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Calling the wrapper rather than deleteNativeStruct directly zeroes the
                        // wrapper's pointer, so the still-registered Cleaner later does nothing.
                        customCleanupWrapper.run();
                    }
                    this.ownsNativeMemory = false;
                }
                this.nativeHandle = 0L;
            }
            // Runs on every call that passes the guard, including repeated ones.
            super.delete();
        }
    }

    public static void deleteNativeStruct(long pointer) {
        // Frees whatever pointer it is given, with no check; run() is the caller that makes sure
        // this happens only once.
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 218463).a) {
            GetPreviewBackgroundColorModuleJNI.delete_GetPreviewBackgroundColorRespStruct(pointer);
        }
    }

    // Frees the native struct at most once, whether run by delete() or by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (patchRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 218456).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            long pointer;
            // Worked case: the first run with p and ownsMemory true frees p, then stores 0; a
            // second run reads 0 and returns at once.
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218457).a) && (pointer = this.pointer) != 0) {
                if (this.ownsMemory) {
                    // Cleared before the native call, so even if that call throws, a later run
                    // will not free p again.
                    this.ownsMemory = false;
                    GetPreviewBackgroundColorRespStruct.deleteNativeStruct(pointer);
                }
                this.pointer = 0L;
            }
        }
    }

    public GetPreviewBackgroundColorRespStruct() {
        // Allocates a new native struct that this wrapper owns and will free.
        this(GetPreviewBackgroundColorModuleJNI.new_GetPreviewBackgroundColorRespStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218466).a) {
        }
    }
}
