/*
 * Wraps a native response struct for material time-range alignment, owning and freeing its memory
 * but exposing no field accessors here. The constructor records the pointer and, when it owns the
 * struct, registers a cleanup wrapper with the module's cleaner. delete() runs that same wrapper,
 * which frees the struct at most once. Each method body is skipped when a hotfix redirect reports
 * the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AlignMaterialTimeRangeRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient AlignMaterialTimeRangeRespStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * delete() clears this after the wrapper runs, so a later delete does not run the wrapper
     * again.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    public AlignMaterialTimeRangeRespStruct(long cPtr, boolean ownsMemory) {
        // The superclass gets the upcast base pointer, while this class keeps the original one for
        // delete.
        super(AlignMaterialTimeRangeModuleJNI.AlignMaterialTimeRangeRespStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = AlignMaterialTimeRangeRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 189175).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = ownsMemory;
            // Without ownership no wrapper or cleaner is created, so neither delete() nor garbage
            // collection frees the struct from this class.
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
                this.cleanupWrap = customCleanupWrapper;
                AlignMaterialTimeRangeModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public AlignMaterialTimeRangeRespStruct() {
        // Allocates a new native response struct owned by this instance.
        this(AlignMaterialTimeRangeModuleJNI.new_AlignMaterialTimeRangeRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AlignMaterialTimeRangeRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189181).a) {
        }
    }

    /**
     * The struct is freed through the wrapper if owned, the pointer is then cleared, and the
     * superclass delete is called after that.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AlignMaterialTimeRangeRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189176).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    AlignMaterialTimeRangeRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Frees without checking ownership, so the caller must hold it, as the wrapper does.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AlignMaterialTimeRangeRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189178).a) {
            AlignMaterialTimeRangeModuleJNI.delete_AlignMaterialTimeRangeRespStruct(cPtr);
        }
    }

    // Deletes the native struct at most once, and only if it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsPointer;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189173).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    // Example: an owned pointer P is freed on the first run; the pointer then
                    // becomes 0, and later runs do nothing.
                    if (this.ownsPointer) {
                        this.ownsPointer = false;
                        AlignMaterialTimeRangeRespStruct.deleteInner(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 189172).a) {
                this.ownsPointer = ownsPointer;
                this.pointer = pointer;
            }
        }
    }
}
