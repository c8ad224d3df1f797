/*
 * Allocates or adopts one native response for the manual proportion update and, when it owns that
 * memory, registers a CustomCleanupWrapper so the struct is freed by delete or, if delete is never
 * called, by the cleaner after the response becomes unreachable. Unlike the request wrapper it
 * exposes no address accessor or ownership setter, so cPointer and ownsCMemory are read only by
 * delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTaskProgressProportionManuallyRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient long cPointer;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsCMemory;

    /**
     * Synchronized so concurrent delete calls cannot both pass the address check; the wrapper's
     * run also zeroes its own pointer, so the cleaner's later run frees nothing.
     */
    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 272992).a) {
            if (this.cPointer != 0) {
                if (this.ownsCMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsCMemory = false;
                }
                this.cPointer = 0;
            }
            super.delete();
        }
    }

    public UpdateTaskProgressProportionManuallyRespStruct() {
        // Allocates a native response and owns it, so a cleaner is registered for it.
        this(UpdateTaskProgressProportionManuallyModuleJNI.new_UpdateTaskProgressProportionManuallyRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272998).a) {
        }
    }

    /**
     * Static so the wrapper frees by address alone, without referencing the response.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 272994).a) {
            UpdateTaskProgressProportionManuallyModuleJNI.delete_UpdateTaskProgressProportionManuallyRespStruct(cPtr);
        }
    }

    public UpdateTaskProgressProportionManuallyRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the upcast address; the original cPtr is what this class stores
        // and frees.
        super(UpdateTaskProgressProportionManuallyModuleJNI.UpdateTaskProgressProportionManuallyRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 272991).a) {
            this.cPointer = cPtr;
            this.ownsCMemory = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                // The wrapper, not this response, is the cleanup action, so the response can still
                // become unreachable.
                UpdateTaskProgressProportionManuallyModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            // Non-owning instances keep no wrapper, so neither delete nor a cleaner frees their
            // memory.
            this.cleanupWrapper = null;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePointer;
        protected transient boolean ownsCMemory;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 272989).a) {
                long cPtr = this.nativePointer;
                if (cPtr != 0) {
                    // Clearing the flag first means only the first run that sees it set frees the
                    // struct.
                    if (this.ownsCMemory) {
                        this.ownsCMemory = false;
                        UpdateTaskProgressProportionManuallyRespStruct.deleteNative(cPtr);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 272988).a) {
                this.ownsCMemory = cMemoryOwn;
                this.nativePointer = cPtr;
            }
        }
    }
}
