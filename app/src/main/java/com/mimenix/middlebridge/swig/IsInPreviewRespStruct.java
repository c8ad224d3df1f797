/*
 * Wraps a native preview response struct behind a raw pointer, handing RespStruct the upcast form.
 * For an owning instance, the constructor builds a CustomCleanupWrapper and registers it through
 * IsInPreviewModuleJNI.createCleaner. The native struct is then released either by an explicit
 * delete() or after the object becomes unreachable. Either way the wrapper's run() frees the
 * struct at most once by clearing its ownership and pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsInPreviewRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public IsInPreviewRespStruct(long cPtr, boolean cMemoryOwn) {
        // RespStruct receives the converted pointer, while this class keeps the unconverted one.
        super(IsInPreviewModuleJNI.IsInPreviewRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 225136).a) {
            return;
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwn);
            // Registers the wrapper so the struct is freed after this object becomes unreachable
            // if delete() never ran.
            IsInPreviewModuleJNI.createCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 225138).a) {
            return;
        }
        // A zero pointer means the struct is already released, so only super.delete() runs.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Freeing here zeroes the wrapper's copy, which makes the later cleaner run do
                    // nothing.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Static so the cleanup path needs no reference to the instance.
     */
    public static void releaseNative(long ptr) {
        if (quickRedirect != null && PatchProxy.a(ptr, null, quickRedirect, true, 225140).a) {
            return;
        }
        IsInPreviewModuleJNI.delete_IsInPreviewRespStruct(ptr);
    }

    public IsInPreviewRespStruct() {
        // Allocates a fresh struct that this object owns and must free.
        this(IsInPreviewModuleJNI.new_IsInPreviewRespStruct(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 225142);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 225133).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 225134).a) {
                return;
            }
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    // Clearing ownership first means a later run() will not release the same
                    // pointer.
                    this.swigCMemOwn = false;
                    IsInPreviewRespStruct.releaseNative(ptr);
                }
                // Zeroed in both branches, marking the wrapper as spent.
                this.swigCPtr = 0;
            }
        }
    }
}
