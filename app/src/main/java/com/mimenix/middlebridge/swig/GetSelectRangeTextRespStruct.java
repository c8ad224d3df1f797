/*
 * Wraps a native response for the select-range-text call and frees its native memory exactly once.
 * When the object owns the pointer, the constructor registers a CustomCleanupWrapper with the
 * module's Cleaner, and delete() runs the same wrapper. Whichever runs first zeroes the shared
 * pointer and ownership flag, so the other does nothing. For a borrowed pointer no wrapper exists,
 * and the native object is left to its owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSelectRangeTextRespStruct extends RespStruct {
    // Set by the hotfix framework; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Unconverted native pointer; the base class gets the upcast value.
     */
    private transient long swigCPtr;
    /**
     * True while this object must free the native response; delete() resets it.
     */
    private transient boolean swigCMemOwn;
    /**
     * Only owned objects have one, and it doubles as the Cleaner's action.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetSelectRangeTextRespStruct(long cPtr, boolean cMemoryOwn) {
        // The pointer passes through the native upcast before it reaches the base class.
        super(GetSelectRangeTextModuleJNI.GetSelectRangeTextRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219373).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Borrowed pointers are not registered, so garbage collection of this wrapper never frees
        // memory it does not own.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            GetSelectRangeTextModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219376).a) {
            return;
        }
        // Zero means already deleted, so repeated delete() calls skip native work.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Running the shared wrapper also disarms the registered cleanup, because it
                    // zeroes the wrapper's pointer.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Static, so the cleanup action cannot keep the response object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219370).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // Ownership is cleared before the native delete, so a second run cannot free the
                // pointer again.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    GetSelectRangeTextRespStruct.releaseNative(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219369).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219378).a) {
            return;
        }
        GetSelectRangeTextModuleJNI.delete_GetSelectRangeTextRespStruct(cPtr);
    }

    public GetSelectRangeTextRespStruct() {
        // Creates a new native response owned by this wrapper, so a cleanup action is registered.
        this(GetSelectRangeTextModuleJNI.new_GetSelectRangeTextRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219380).a) {
            return;
        }
    }
}
