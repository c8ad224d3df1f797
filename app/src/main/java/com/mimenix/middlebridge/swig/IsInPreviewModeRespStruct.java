/*
 * Wraps a native preview-mode response struct, passing RespStruct an upcast pointer and keeping
 * the raw one. For an owning instance, the constructor builds a CustomCleanupWrapper and registers
 * it through IsInPreviewModeJNI.createCleaner. The struct is then freed either by delete() or
 * after the object becomes unreachable. Both paths call the wrapper's run(), which releases the
 * pointer once and zeroes it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsInPreviewModeRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public IsInPreviewModeRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass keeps the converted pointer; this class stores the original for deletion.
        super(IsInPreviewModeJNI.IsInPreviewModeRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 225111).a) {
            return;
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwn);
            // The cleaner runs the wrapper after this object becomes unreachable, freeing the
            // struct if delete() was never called.
            IsInPreviewModeJNI.createCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 225112).a) {
            return;
        }
        // Once zeroed, further delete() calls only reach super.delete().
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Releasing through the wrapper zeroes its copy too, so the registered cleaner
                    // finds nothing left to free.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Static so the wrapper can call it without keeping this object alive.
     */
    public static void releaseNative(long ptr) {
        if (quickRedirect != null && PatchProxy.a(ptr, null, quickRedirect, true, 225115).a) {
            return;
        }
        IsInPreviewModeJNI.delete_IsInPreviewModeRespStruct(ptr);
    }

    public IsInPreviewModeRespStruct() {
        // Creates and owns a new native struct, so a cleaner is registered.
        this(IsInPreviewModeJNI.new_IsInPreviewModeRespStruct(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 225117);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 225108).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 225109).a) {
                return;
            }
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    // Ownership is dropped before the release, so a later run() cannot free the
                    // pointer a second time.
                    this.swigCMemOwn = false;
                    IsInPreviewModeRespStruct.releaseNative(ptr);
                }
                // Cleared even when unowned, so the pointer is never reused.
                this.swigCPtr = 0;
            }
        }
    }
}
