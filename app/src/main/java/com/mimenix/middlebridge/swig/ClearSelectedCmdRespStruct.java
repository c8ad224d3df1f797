/*
 * Wraps a native clear-selected response struct. Its ownership handling matches the request
 * struct: the base DraftRespStruct receives an upcast pointer, and an owning instance registers a
 * CustomCleanupWrapper with a Cleaner. delete() runs that same wrapper, so the explicit path and
 * the collection path free the native struct at most once between them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClearSelectedCmdRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * Holds only the pointer and flag, never the outer response, so the Cleaner's referent can
     * still be collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long nativePtr;
        protected transient boolean ownsMemory;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201720).a) {
                return;
            }
            long ptr = this.nativePtr;
            if (ptr != 0) {
                if (this.ownsMemory) {
                    // Dropping ownership before calling deleteInner keeps a repeated run() from
                    // freeing the same pointer twice.
                    this.ownsMemory = false;
                    ClearSelectedCmdRespStruct.deleteInner(ptr);
                }
                // Reset whether or not this wrapper owned the memory, which turns any later run()
                // into a no-op.
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            if (changeQuickRedirect != null && PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 201719).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.nativePtr = ptr;
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftRespStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201724).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // Only an owning instance runs the wrapper here; a non-owning one just forgets its
            // pointer.
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        // The base releases its upcast pointer afterwards.
        super.delete();
    }

    public static void deleteInner(long ptr) {
        if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 201726).a) {
            return;
        }
        ClearSelectedCmdModuleJNI.delete_ClearSelectedCmdRespStruct(ptr);
    }

    public ClearSelectedCmdRespStruct() {
        // Allocates a new native response and owns it.
        this(ClearSelectedCmdModuleJNI.new_ClearSelectedCmdRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201729).a) {
            return;
        }
    }

    public ClearSelectedCmdRespStruct(long ptr, boolean ownsMemory) {
        // The upcast pointer goes to the base before the patch guard runs, so the base is set up
        // even when the remaining body is skipped.
        super(ClearSelectedCmdModuleJNI.ClearSelectedCmdRespStruct_SWIGSmartPtrUpcast(ptr), ownsMemory);
        if (changeQuickRedirect != null && PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 201722).a) {
            return;
        }
        this.swigCPtr = ptr;
        this.swigCMemOwnDerived = ownsMemory;
        // Only owners register a Cleaner, so a borrowed pointer is never freed from this class.
        if (ownsMemory) {
            this.cleanupWrap = new CustomCleanupWrapper(ptr, ownsMemory);
            ClearSelectedCmdModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }
}
