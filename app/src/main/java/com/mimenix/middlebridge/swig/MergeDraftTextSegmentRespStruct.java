/*
 * Wraps a native text-segment merge response so Java code can allocate, adopt and free it. An
 * owned object gets a CustomCleanupWrapper that is both registered through
 * MergeDraftTextSegmentModuleJNI.registerCleaner and run by delete(). The wrapper zeroes its
 * pointer after the first run, so the native object is freed at most once by this class. When a
 * patch claims a call through PatchProxy, that method's own body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MergeDraftTextSegmentRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owned objects; it is the same wrapper the cleaner holds.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Cleared by delete() once the owned object has been freed, so repeat calls free nothing.
     */
    private transient boolean swigCMemOwnDerived;

    public MergeDraftTextSegmentRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast pointer, while this class keeps cPtr for its own free.
        super(MergeDraftTextSegmentModuleJNI.MergeDraftTextSegmentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233654).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Unowned pointers get no wrapper and are never freed here.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                MergeDraftTextSegmentModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftRespStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233655).a) {
            return;
        }
        // Example: a second delete() sees swigCPtr at 0 and goes straight to super.delete().
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /* Frees the native object at most once, and only while it is still owned. */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 233651).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 233652).a) {
                long pointer = this.cPtr;
                if (pointer != 0) {
                    // Ownership is dropped before the free, and cPtr is zeroed after it, so later
                    // runs from the cleaner or from delete() do nothing.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        MergeDraftTextSegmentRespStruct.deleteInner(pointer);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 233658).a) {
            MergeDraftTextSegmentModuleJNI.delete_MergeDraftTextSegmentRespStruct(cPtr);
        }
    }

    /**
     * Allocates a new native response and owns it.
     */
    public MergeDraftTextSegmentRespStruct() {
        this(MergeDraftTextSegmentModuleJNI.new_MergeDraftTextSegmentRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233660).a) {
        }
    }
}
