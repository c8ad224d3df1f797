/*
 * Wraps a native response struct held by raw pointer and frees it at most once. An owning wrapper
 * registers a static cleanup runnable with a Cleaner, and delete runs that same runnable directly;
 * each path clears the state the other checks. The default constructor allocates a new native
 * response and owns it. Each method is skipped when a non-null changeQuickRedirect returns a
 * result with its a flag set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsWordsLinearRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    /**
     * Holds only the pointer and the ownership flag, never the outer object, so the Cleaner can
     * still fire once the struct is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 225525).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225526).a) {
                if (this.swigCPtr != 0) {
                    // The flag is cleared before the native delete and the pointer is zeroed
                    // after, so a Cleaner run that follows delete frees nothing.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        IsWordsLinearRespStruct.deleteInner(this.swigCPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public IsWordsLinearRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the upcast pointer; this class keeps the raw cPtr for its own
        // lifetime checks.
        super(IsWordsLinearModuleJNI.IsWordsLinearRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 225528).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only an owning struct gets a cleanup; a borrowed pointer is never freed from this
            // class.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                IsWordsLinearModuleJNI.addRunAtExitRunnable(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225530).a) {
            // A zero pointer means this level was already released, so its body is skipped;
            // super.delete is still reached on every path past the redirect check.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 225532).a) {
            IsWordsLinearModuleJNI.delete_IsWordsLinearRespStruct(cPtr);
        }
    }

    public IsWordsLinearRespStruct() {
        // Allocates a new native response and takes ownership of it.
        this(IsWordsLinearModuleJNI.new_IsWordsLinearRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225535).a) {
        }
    }
}
