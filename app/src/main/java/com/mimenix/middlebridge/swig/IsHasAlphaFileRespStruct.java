/*
 * Wraps a native response struct, handing RespStruct an upcast pointer and keeping the raw one for
 * release. Ownership decides whether a CustomCleanupWrapper is built and registered against the
 * object. delete() and the registered cleanup both go through the wrapper's run(), which clears
 * its flag and pointer so the struct is freed at most once. When a hotfix redirect is installed
 * and reports a call handled, most methods return without running their own body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsHasAlphaFileRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public IsHasAlphaFileRespStruct(long cPtr, boolean cMemoryOwn) {
        // RespStruct gets the converted pointer; this class keeps the original for releaseNative.
        super(IsHasAlphaFileModuleJNI.IsHasAlphaFileRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 225087).a) {
            return;
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            // Built only for owning instances and holding copies rather than this, so registration
            // leaves the object collectable.
            this.cleanupWrapper = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwn);
            IsHasAlphaFileModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 225089).a) {
            return;
        }
        // A second delete() finds 0 here and only calls super.delete().
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Frees the struct now; the wrapper's zeroed pointer turns the later
                    // registered cleanup into a no-op.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Static so the cleanup wrapper can call it without holding the instance.
     */
    public static void releaseNative(long ptr) {
        if (quickRedirect != null && PatchProxy.a(ptr, null, quickRedirect, true, 225091).a) {
            return;
        }
        IsHasAlphaFileModuleJNI.delete_IsHasAlphaFileRespStruct(ptr);
    }

    public IsHasAlphaFileRespStruct() {
        // Allocates a new native struct that this object owns.
        this(IsHasAlphaFileModuleJNI.new_IsHasAlphaFileRespStruct(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 225093);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 225084).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 225085).a) {
                return;
            }
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    // The flag is cleared before the release, so a later run() will not free the
                    // pointer again.
                    this.swigCMemOwn = false;
                    IsHasAlphaFileRespStruct.releaseNative(ptr);
                }
                // Reset whether or not the struct was owned.
                this.swigCPtr = 0;
            }
        }
    }
}
