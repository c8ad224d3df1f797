/*
 * Wraps a native draft-ID response struct and ties its lifetime to the Java object. The object
 * either allocates a new struct or adopts a given pointer. When it owns the memory, it registers a
 * CustomCleanupWrapper with SplitScreenGetDraftIDModuleJNI.register, so the struct is freed after
 * collection even if delete() is never called. delete() runs the same wrapper early, and the
 * wrapper's own flag and pointer ensure deleteNative is called at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenGetDraftIDRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient SplitScreenGetDraftIDRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;

    /**
     * Always creates an owning wrapper around a newly allocated native struct.
     */
    public SplitScreenGetDraftIDRespStruct() {
        this(SplitScreenGetDraftIDModuleJNI.new_SplitScreenGetDraftIDRespStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 260480).a) {
        }
    }

    /**
     * Example: with an owned pointer, the first call runs the wrapper, which frees the struct and
     * zeroes its copy; swigCMemOwn and swigCPtr are then cleared here. When the Cleaner later
     * fires, the wrapper's pointer is 0, so nothing is freed twice.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 260475).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }

                    this.swigCMemOwn = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    public static void deleteNative(long whom) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(whom, null, redirect, true, 260477).a) {
            SplitScreenGetDraftIDModuleJNI.delete_SplitScreenGetDraftIDRespStruct(whom);
        }
    }

    public SplitScreenGetDraftIDRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the value that _SWIGSmartPtrUpcast returns for cPtr; this class
        // keeps cPtr itself for deleteNative.
        super(SplitScreenGetDraftIDModuleJNI.SplitScreenGetDraftIDRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260474).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Only owning instances get a cleanup task; with cMemoryOwn false, cleanupWrapper
            // stays null and the native memory is left to its owner.
            if (cMemoryOwn) {
                this.cleanupWrapper = new SplitScreenGetDraftIDRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                SplitScreenGetDraftIDModuleJNI.register(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    /**
     * Holds only copies of the pointer and flag, never the outer object, so registering it does
     * not keep that object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 260472).a) {
                // Zeroing swigCPtr after the first run turns every later run into a no-op.
                if (this.swigCPtr != 0L) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SplitScreenGetDraftIDRespStruct.deleteNative(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260471).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
