/*
 * Wraps a native transform parameter that carries x and y values, adopting a pointer and
 * optionally its memory. Owned instances register a cleanup runnable, so the native object is
 * freed when the wrapper becomes unreachable, and delete() runs that runnable early. Ownership
 * itself is tracked by the swigCMemOwn flag inherited from ActionParam, which this class reads and
 * clears.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TransformParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long cPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    public TransformParam() {
        // Allocates a native parameter and adopts it with ownership. The patch check comes only
        // after that.
        this(TransformParamModuleJNI.new_TransformParam(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 267052).a) {
            return;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 267044).a) {
            return;
        }
        if (this.cPtr != 0) {
            // The inherited flag is cleared before the wrapper runs, so a repeated delete() skips
            // straight to the superclass.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper cleanupWrapper2 = this.cleanupWrapper;
                if (cleanupWrapper2 != null) {
                    cleanupWrapper2.run();
                }
            }
            // cPtr is zeroed even when the object is not owned, so later delete() calls skip this
            // whole block.
            this.cPtr = 0;
        }
        super.delete();
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 267049).a) {
            TransformParamModuleJNI.delete_TransformParam(cPtr);
        }
    }

    public TransformParam(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast pointer and the ownership flag. This class keeps only
        // the original pointer.
        super(TransformParamModuleJNI.TransformParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 267042).a) {
            this.cPtr = cPtr;
            if (cMemoryOwn) {
                // Only owned instances get a wrapper, so delete() on a non-owned one frees nothing
                // native.
                TransformParamModuleJNI.createCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long ptr;

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(ptr, ownsMemory, this, redirect, false, 267040).a) {
                this.ownsMemory = ownsMemory;
                this.ptr = ptr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 267041).a) {
                long currentPtr = this.ptr;
                if (currentPtr != 0) {
                    if (this.ownsMemory) {
                        // Ownership is dropped before deleteNative and ptr is zeroed afterwards. A
                        // second run, from delete() and later the cleaner, then does nothing.
                        this.ownsMemory = false;
                        deleteNative(currentPtr);
                    }
                    this.ptr = 0;
                }
            }
        }
    }
}
