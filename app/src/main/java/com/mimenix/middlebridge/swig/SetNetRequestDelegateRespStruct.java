/*
 * Represents one native net-request-delegate response struct by its pointer and an ownership flag.
 * Owned instances register a CustomCleanupWrapper with a Cleaner, and an explicit delete() reuses
 * that wrapper. Because the wrapper zeroes its pointer after freeing, whichever of the two runs
 * second does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetNetRequestDelegateRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient SetNetRequestDelegateRespStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * Raw address of the native struct; zero once delete() has run.
     */
    private transient long nativePointer;
    private transient boolean ownsMemory;

    /**
     * Frees the native struct directly through the module's delete call, with no ownership check.
     */
    public static void deleteStruct(long nativePointer) {
        if (patchRedirect != null && PatchProxy.a(nativePointer, null, patchRedirect, true, 256267).a) {
            return;
        }
        SetNetRequestDelegateModuleJNI.delete_SetNetRequestDelegateRespStruct(nativePointer);
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256274).a) {
            return;
        }
        if (this.nativePointer != 0) {
            if (this.ownsMemory) {
                // Running the shared wrapper, rather than deleting directly, marks the struct as
                // freed for the Cleaner too.
                SetNetRequestDelegateRespStruct.CustomCleanupWrapper wrapper = this.cleanupWrapper;
                if (wrapper != null) {
                    wrapper.run();
                }
                this.ownsMemory = false;
            }
            this.nativePointer = 0L;
        }
        // Runs in every case, including repeat calls.
        super.delete();
    }

    public SetNetRequestDelegateRespStruct(long nativePointer, boolean ownsMemory) {
        // The base class receives the upcast pointer, while this class stores the unconverted one.
        super(SetNetRequestDelegateModuleJNI.SetNetRequestDelegateRespStruct_SWIGSmartPtrUpcast(nativePointer), ownsMemory);
        if (patchRedirect != null && PatchProxy.a(nativePointer, ownsMemory, this, patchRedirect, false, 256263).a) {
            return;
        }
        this.nativePointer = nativePointer;
        this.ownsMemory = ownsMemory;
        if (ownsMemory) {
            // The wrapper is both stored here for delete() and handed to the Cleaner, so both
            // paths share one set of flags.
            SetNetRequestDelegateModuleJNI.registerCleaner(this, this.cleanupWrapper = new SetNetRequestDelegateRespStruct.CustomCleanupWrapper(nativePointer, ownsMemory));
        } else {
            this.cleanupWrapper = null;
        }
    }

    public SetNetRequestDelegateRespStruct() {
        // Allocates a new native struct and takes ownership of it.
        this(SetNetRequestDelegateModuleJNI.new_SetNetRequestDelegateRespStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256275).a) {
        }
    }

    /**
     * Static, so the Cleaner action holds no reference back to the struct and the struct can still
     * become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256262).a) {
                return;
            }
            long pointer = this.nativePointer;
            if (pointer != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    SetNetRequestDelegateRespStruct.deleteStruct(pointer);
                }
                this.nativePointer = 0L;
            }
        }

        public CustomCleanupWrapper(long nativePointer, boolean ownsMemory) {
            if (patchRedirect != null && PatchProxy.a(nativePointer, ownsMemory, this, patchRedirect, false, 256261).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.nativePointer = nativePointer;
        }
    }
}
