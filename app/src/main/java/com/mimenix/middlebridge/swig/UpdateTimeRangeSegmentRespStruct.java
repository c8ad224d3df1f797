/*
 * Wraps a native response struct for the update-time-range-segment action, with construction and
 * release but no fields of its own. It uses the same ownership scheme as the request. An owned
 * pointer gets a CustomCleanupWrapper registered with the Cleaner, and delete() runs that same
 * wrapper early, so the native struct is freed at most once. There is no getCPtr or swigSetCMemOwn
 * override here, so swigCMemOwnDerived changes only in the constructor and delete().
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTimeRangeSegmentRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient UpdateTimeRangeSegmentRespStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    public UpdateTimeRangeSegmentRespStruct(long cPtr, boolean cMemoryOwn) {
        // The DraftRespStruct base is handed the upcast pointer and the same ownership flag.
        super(UpdateTimeRangeSegmentModuleJNI.UpdateTimeRangeSegmentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274232).a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            // Keeping the registered wrapper in cleanupWrap lets delete() free through the same
            // Runnable, which the Cleaner later finds already at 0.
            UpdateTimeRangeSegmentModuleJNI.createCleaner(this, cleanupWrap = new UpdateTimeRangeSegmentRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            cleanupWrap = null;
        }
    }

    /**
     * Needs only the address, so the static wrapper can free the struct without touching the Java
     * object.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 274235).a) {
                return;
            }
        }
        UpdateTimeRangeSegmentModuleJNI.delete_UpdateTimeRangeSegmentRespStruct(cPtr);
    }

    public UpdateTimeRangeSegmentRespStruct() {
        // Allocates a native response struct and takes ownership of it.
        this(UpdateTimeRangeSegmentModuleJNI.new_UpdateTimeRangeSegmentRespStruct(), true);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 274237).a) {
                return;
            }
        }
    }

    /**
     * Runs the wrapper, then clears the flag and sets the pointer to 0; the base delete always
     * follows. A second call skips straight to super.delete().
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 274233).a) {
                return;
            }
        }
        if (swigCPtr != 0) {
            if (swigCMemOwnDerived) {
                if (cleanupWrap != null) {
                    cleanupWrap.run();
                }
                swigCMemOwnDerived = false;
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Takes ownership of the given pointer, as if cMemoryOwn were true.
     */
    public UpdateTimeRangeSegmentRespStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, this, changeQuickRedirect, false, 274234).a) {
                return;
            }
        }
    }

    // Frees the native object at most once; also run by the Cleaner when the Java side owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 274229).a) {
                    return;
                }
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 274230).a) {
                    return;
                }
            }
            // The flag is cleared before deleteInner and the pointer set to 0 after. So whichever
            // of delete() and the Cleaner runs second finds nothing to free.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    UpdateTimeRangeSegmentRespStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }
}
