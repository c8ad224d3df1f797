/*
 * Holds a pointer to a native response struct with no accessible fields, and frees it either
 * through delete() or through a Cleaner registered at construction when the instance owns the
 * memory. The cleanup wrapper zeroes its pointer after the first free, so the two paths together
 * free the struct at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RotateSegmentRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived pointer. The superclass gets the upcast one.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Null unless this instance owns the native struct.
     */
    private transient RotateSegmentRespStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * Static, so the Cleaner's reference to it does not reach the outer object and the object can
     * still be collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249104).a) {
                return;
            }
            long cPtr = this.pointer;
            if (cPtr != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    RotateSegmentRespStruct.deleteInner(cPtr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 249103).a) {
                this.ownsMemory = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    public RotateSegmentRespStruct(long cPtr, boolean cMemoryOwn) {
        // Native code converts the pointer to the base type before this class stores the original.
        super(RotateSegmentModuleJNI.RotateSegmentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 249106).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only owning instances register with the Cleaner.
        if (cMemoryOwn) {
            this.cleanupWrap = new RotateSegmentRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            RotateSegmentModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftRespStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249107).a) {
            return;
        }
        // Repeat calls skip the free because swigCPtr is already 0, and they still call
        // super.delete().
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    // The wrapper frees the struct and zeroes its own pointer, so a later Cleaner
                    // run is a no-op.
                    this.cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Frees without checking ownership. Callers must have checked it already, as run() does.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 249109).a) {
            return;
        }
        RotateSegmentModuleJNI.delete_RotateSegmentRespStruct(cPtr);
    }

    public RotateSegmentRespStruct() {
        // Allocates a new native response struct owned by this instance.
        this(RotateSegmentModuleJNI.new_RotateSegmentRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249111).a) {
        }
    }

    public RotateSegmentRespStruct(long cPtr) {
        // Treats the given pointer as owned.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 249108).a) {
        }
    }
}
