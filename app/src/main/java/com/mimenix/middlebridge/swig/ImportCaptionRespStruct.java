/*
 * Wraps a native caption-import response under the same ownership scheme as the request. An owning
 * instance registers a cleanup runnable with a Cleaner, and delete() runs that runnable early. The
 * runnable's zeroed address makes the second run a no-op. Instances come either from the no-arg
 * constructor, which allocates natively, or from an existing address with an ownership flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ImportCaptionRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient long cPointer;
    private transient boolean ownsCMemory;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static nested, so the Cleaner's runnable does not pin the response in memory.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsPointer;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 223553).a) {
                return;
            }
            this.ownsPointer = ownsPointer;
            this.pointer = pointer;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223554).a) {
                return;
            }
            long pointer = this.pointer;
            // ownsPointer is cleared before the native delete, so if delete() and the Cleaner both
            // run, only the first frees, and a non-owned address is just dropped.
            if (pointer != 0 && this.ownsPointer) {
                this.ownsPointer = false;
                ImportCaptionRespStruct.deleteNative(pointer);
                this.pointer = 0L;
            } else {
                this.pointer = 0L;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223557).a) {
            // A cPointer of 0 means an earlier delete, so only super.delete() runs. Owned memory
            // is freed through the wrapper rather than by a direct deleteNative, which keeps the
            // wrapper's state in step and disarms the Cleaner.
            if (this.cPointer != 0) {
                if (this.ownsCMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsCMemory = false;
                }
                this.cPointer = 0L;
            }
            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223560).a) {
            ImportCaptionModuleJNI.delete_ImportCaptionRespStruct(cPtr);
        }
    }

    public ImportCaptionRespStruct(long cPtr, boolean cMemoryOwn) {
        // Passes the address converted for RespStruct to the superclass and keeps the original for
        // deleteNative.
        super(ImportCaptionModuleJNI.ImportCaptionRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223556).a) {
            this.cPointer = cPtr;
            this.ownsCMemory = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                ImportCaptionModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public ImportCaptionRespStruct() {
        // Passing true makes this instance the owner of the newly allocated response.
        this(ImportCaptionModuleJNI.new_ImportCaptionRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223562).a) {
        }
    }
}
