/*
 * Wraps a native drop-redo-commit response struct and manages its ownership through
 * DraftDropredoCommitDatapackModuleJNI. An owning instance gives a CustomCleanupWrapper to a
 * Cleaner, and delete() runs that same wrapper early. The wrapper's ownsPointer and nativePtr
 * flags make the native free happen at most once, whichever path runs first. Most methods first
 * check the static changeQuickRedirect, which can replace their body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftDropRedoCommitRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for owning instances; both delete() and the Cleaner run this one wrapper.
     */
    private transient DraftDropRedoCommitRespStruct.CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    /**
     * Raw native address, distinct from the upcast address passed to the superclass; 0 after
     * delete().
     */
    private transient long swigCPtr;

    /**
     * Allocates a new native struct and takes ownership. The patch call runs after this(...), so
     * the allocation always happens.
     */
    public DraftDropRedoCommitRespStruct() {
        this(DraftDropredoCommitDatapackModuleJNI.new_DraftDropRedoCommitRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = DraftDropRedoCommitRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        PatchProxy.a(this, changeQuickRedirect, false, 208734);
    }

    /**
     * Static and address-only, so the cleanup wrapper can free the struct without referencing the
     * Java object.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = DraftDropRedoCommitRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 208726).a) {
            DraftDropredoCommitDatapackModuleJNI.delete_DraftDropRedoCommitRespStruct(cPtr);
        }
    }

    public DraftDropRedoCommitRespStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The superclass receives the SWIGSmartPtrUpcast address, while this class keeps the raw
        // one.
        super(DraftDropredoCommitDatapackModuleJNI.DraftDropRedoCommitRespStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect changeQuickRedirect = DraftDropRedoCommitRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 208723).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            // A non-owning instance keeps no wrapper and registers no Cleaner, so it never frees
            // native memory.
            if (!swigCMemOwnDerived) {
                this.cleanupWrap = null;
                return;
            }
            DraftDropRedoCommitRespStruct.CustomCleanupWrapper customCleanupWrapper = new DraftDropRedoCommitRespStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            this.cleanupWrap = customCleanupWrapper;
            DraftDropredoCommitDatapackModuleJNI.registerCleaner(this, customCleanupWrapper);
        }
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsPointer;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208722).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.ownsPointer) {
                        // Cleared before freeing so a later run from the Cleaner cannot free the
                        // same pointer again.
                        this.ownsPointer = false;
                        DraftDropRedoCommitRespStruct.deleteInner(ptr);
                    }
                    // Zeroed even when not owned, so every later run stops at the ptr check.
                    this.nativePtr = 0;
                }
            }
        }

        /**
         * Holds only the address and flag, never the outer object, so the outer object can become
         * unreachable and let the Cleaner fire.
         */
        public CustomCleanupWrapper(long nativePtr, boolean ownsPointer) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsPointer, this, changeQuickRedirect, false, 208721).a) {
                this.ownsPointer = ownsPointer;
                this.nativePtr = nativePtr;
            }
        }
    }

    /**
     * Frees the struct early. It is synchronized so concurrent calls cannot both pass the swigCPtr
     * check.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = DraftDropRedoCommitRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208732).a) {
            // A repeated call finds 0 and only forwards to super.delete().
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    DraftDropRedoCommitRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        // Running the Cleaner's own wrapper makes that later Cleaner run a no-op.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0L;
            }
            // Runs on every unpatched call, even when nothing was freed at this level.
            super.delete();
        }
    }
}
