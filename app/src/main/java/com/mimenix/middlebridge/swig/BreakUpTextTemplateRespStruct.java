/*
 * Wraps a native break-up-text-template response whose base DraftRespStruct receives the upcast
 * pointer. An owning instance registers a CustomCleanupWrapper with a cleaner, and delete() frees
 * through that same wrapper, so the native response is released at most once by whichever of the
 * two runs first. Each method runs its body only if changeQuickRedirect is null or the PatchProxy
 * check's flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BreakUpTextTemplateRespStruct extends DraftRespStruct {
    /**
     * Derived-level pointer, reset to 0 by delete().
     */
    private transient long swigCPtr;
    private transient BreakUpTextTemplateRespStruct.CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;

    private transient boolean swigCMemOwnDerived;

    /**
     * With ownership false no wrapper is built, so this level never frees the pointer.
     */
    public BreakUpTextTemplateRespStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        super(BreakUpTextTemplateModuleJNI.BreakUpTextTemplateRespStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 198943).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (swigCMemOwnDerived) {
                this.cleanupWrap = new BreakUpTextTemplateRespStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                // The wrapper is static and keeps only the pointer, so this object can still be
                // collected.
                BreakUpTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public BreakUpTextTemplateRespStruct() {
        // Allocates a new native response and owns it.
        this(BreakUpTextTemplateModuleJNI.new_BreakUpTextTemplateRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198949).a);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198944).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            // Always runs so the base level is released as well.
            super.delete();
        }
    }

    /**
     * Static so the wrapper can free without a reference to the response.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 198947).a) {
            BreakUpTextTemplateModuleJNI.delete_BreakUpTextTemplateRespStruct(cPtr);
        }
    }

    // Frees the native object at most once, whether run by the cleaner or by delete().
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean ownsMemory;
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198941).a) {
                if (this.swigCPtr != 0L) {
                    if (this.ownsMemory) {
                        // Cleared before the delete, so a second run cannot free the pointer
                        // again.
                        this.ownsMemory = false;
                        BreakUpTextTemplateRespStruct.deleteInner(this.swigCPtr);
                    }

                    // Zeroed even when the memory was not owned.
                    this.swigCPtr = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, ownsMemory, this, changeQuickRedirect, false, 198940).a) {
                this.ownsMemory = ownsMemory;
                this.swigCPtr = swigCPtr;
            }
        }
    }
}
