/*
 * Wraps a native audio event detection response struct and frees it once, either explicitly or
 * after the Java object is collected. An owning instance creates a cleanup runnable and registers
 * it through DetectAudioEventModuleJNI. delete() runs that runnable early, and the runnable's
 * cleared flag and zeroed pointer make a later cleaner run do nothing. Most methods check
 * patchRedirect first and skip their body when the proxy result marks the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DetectAudioEventRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsMemory;
    private transient long pointer;

    /**
     * Static nested, so the registered runnable keeps no reference to the response object and
     * cannot stop it from being collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean owned;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 207104).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207105).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    // Dropping owned before deleting and zeroing pointer afterwards mean the
                    // delete() path and the cleaner path together free the struct at most once.
                    if (this.owned) {
                        this.owned = false;
                        DetectAudioEventRespStruct.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 207112).a) {
            DetectAudioEventModuleJNI.delete_DetectAudioEventRespStruct(pointer);
        }
    }

    public DetectAudioEventRespStruct(long pointer, boolean ownsMemory) {
        // The base class is given the upcast value, while the original pointer stays in this class
        // for its own delete.
        super(DetectAudioEventModuleJNI.DetectAudioEventRespStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 207107).a) {
            this.pointer = pointer;
            this.ownsMemory = ownsMemory;
            // Only owning instances get a runnable and cleaner registration; with ownsMemory
            // false, the wrapper field stays null and nothing here frees the struct.
            if (ownsMemory) {
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
                DetectAudioEventModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        CustomCleanupWrapper customCleanupWrapper;
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 207123).a) {
            // Pointer 0 means the struct was already deleted, so only the first call frees native
            // memory; super.delete() runs on every call.
            if (this.pointer != 0) {
                if (this.ownsMemory && (customCleanupWrapper = this.cleanupWrapper) != null) {
                    customCleanupWrapper.run();
                }
                this.ownsMemory = false;
                this.pointer = 0;
            }
            super.delete();
        }
    }

    public DetectAudioEventRespStruct() {
        // Allocates a fresh native response and takes ownership, so the constructor registers a
        // cleaner for it.
        this(DetectAudioEventModuleJNI.new_DetectAudioEventRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 207126);
        }
    }
}
