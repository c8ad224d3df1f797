/*
 * Holds one native response for the manual status update. Owned responses register a
 * CustomCleanupWrapper as their cleaner, so the struct is freed either by delete or after the
 * response becomes unreachable, and both routes call the same run, which zeroes the wrapper's
 * pointer after freeing. No address accessor or ownership setter is declared here, so only delete
 * reads cPointer and ownsCMemory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTaskStatusManuallyRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient long cPointer;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsCMemory;

    /**
     * Synchronized against concurrent delete calls; the zero address check makes repeats do
     * nothing beyond the base class's delete.
     */
    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273023).a) {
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

    /**
     * Allocates a native response and takes ownership, which registers a cleaner.
     */
    public UpdateTaskStatusManuallyRespStruct() {
        this(UpdateTaskStatusManuallyModuleJNI.new_UpdateTaskStatusManuallyRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273029).a) {
        }
    }

    /**
     * Address-only and static, so the wrapper can call it with no reference to the response.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273025).a) {
            UpdateTaskStatusManuallyModuleJNI.delete_UpdateTaskStatusManuallyRespStruct(cPtr);
        }
    }

    /**
     * The base class gets the upcast address, while this class keeps the original cPtr for
     * freeing.
     */
    public UpdateTaskStatusManuallyRespStruct(long cPtr, boolean cMemoryOwn) {
        super(UpdateTaskStatusManuallyModuleJNI.UpdateTaskStatusManuallyRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273022).a) {
            this.cPointer = cPtr;
            this.ownsCMemory = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                // The response is the tracked object and the wrapper the action, so the response
                // can still become unreachable.
                UpdateTaskStatusManuallyModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            // Without ownership no wrapper exists, so nothing here frees the native struct.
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
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273020).a) {
                long cPtr = this.nativePointer;
                if (cPtr != 0) {
                    // Only the first run that sees ownership set frees the struct, since it clears
                    // the flag before deleting.
                    if (this.ownsCMemory) {
                        this.ownsCMemory = false;
                        UpdateTaskStatusManuallyRespStruct.deleteNative(cPtr);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273019).a) {
                this.ownsCMemory = cMemoryOwn;
                this.nativePointer = cPtr;
            }
        }
    }
}
