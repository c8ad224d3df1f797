/*
 * Wraps a native linkage response struct, giving RespStruct the upcast pointer and keeping the raw
 * one. An owning instance builds a CustomCleanupWrapper and registers it through
 * IsLinkageEnableJNI.createCleaner. The wrapper's run() is reached both from delete() and from
 * that registered cleanup. It frees the struct only while it is still owned, then zeroes the
 * pointer, so the release happens at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsLinkageEnableRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public IsLinkageEnableRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass stores the converted pointer; this class keeps the original for deletion.
        super(IsLinkageEnableJNI.IsLinkageEnableRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 225160).a) {
            return;
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwn);
            // The registered wrapper frees the struct after this object becomes unreachable if
            // delete() was skipped.
            IsLinkageEnableJNI.createCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 225162).a) {
            return;
        }
        // Later delete() calls see 0 and only reach super.delete().
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Releasing now zeroes the wrapper's pointer, so the cleaner's later run is a
                    // no-op.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Static so the wrapper can free the struct without holding the instance.
     */
    public static void releaseNative(long ptr) {
        if (quickRedirect != null && PatchProxy.a(ptr, null, quickRedirect, true, 225164).a) {
            return;
        }
        IsLinkageEnableJNI.delete_IsLinkageEnableRespStruct(ptr);
    }

    public IsLinkageEnableRespStruct() {
        // Allocates a native struct owned by this object, which triggers cleaner registration.
        this(IsLinkageEnableJNI.new_IsLinkageEnableRespStruct(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 225166);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 225157).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 225158).a) {
                return;
            }
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    // Ownership is cleared ahead of the release, so a later run() cannot free it
                    // twice.
                    this.swigCMemOwn = false;
                    IsLinkageEnableRespStruct.releaseNative(ptr);
                }
                // Cleared whether or not it was owned.
                this.swigCPtr = 0;
            }
        }
    }
}
