/*
 * Wraps a native split-screen info parameter struct that is passed as an ActionParam. The object
 * either allocates a new struct or adopts a pointer. When it owns the memory, it registers a
 * CustomCleanupWrapper with SplitScreenInfoParamModuleJNI.register. The ownership flag used in
 * delete() comes from the superclass, while the wrapper keeps its own copy. Explicit delete() and
 * later cleanup both free the struct through the wrapper, which ensures deleteNative is called at
 * most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenInfoParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient SplitScreenInfoParam.CustomCleanupWrapper cleanupWrapper;

    /**
     * Creates an owning wrapper around a newly allocated native struct.
     */
    public SplitScreenInfoParam() {
        this(SplitScreenInfoParamModuleJNI.new_SplitScreenInfoParam(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 260511).a) {
        }
    }

    /**
     * Repeated calls do nothing further, because swigCPtr is zeroed on the first call.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 260508).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    // Clearing the inherited flag before running the wrapper does not stop the
                    // release, because the wrapper checks its own swigCMemOwn, which was set at
                    // construction.
                    this.swigCMemOwn = false;
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    public static void deleteNative(long whom) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(whom, null, redirect, true, 260502).a) {
            SplitScreenInfoParamModuleJNI.delete_SplitScreenInfoParam(whom);
        }
    }

    public SplitScreenInfoParam(long cPtr, boolean cMemoryOwn) {
        // Passes the upcast pointer, the ownership flag and false to the ActionParam constructor;
        // this class keeps the unconverted cPtr.
        super(SplitScreenInfoParamModuleJNI.SplitScreenInfoParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260501).a) {
            this.swigCPtr = cPtr;
            // A cleanup task exists only for owning instances; otherwise cleanupWrapper stays null
            // and delete() frees nothing.
            if (cMemoryOwn) {
                this.cleanupWrapper = new SplitScreenInfoParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
                SplitScreenInfoParamModuleJNI.register(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    /**
     * Keeps copies of the pointer and flag rather than a reference to the outer object, so the
     * registered cleanup does not keep that object alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 260499).a) {
                if (this.swigCPtr != 0L) {
                    // The flag is cleared before the native delete and the pointer is zeroed
                    // afterwards, so a second run, from delete() or the Cleaner, does nothing.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SplitScreenInfoParam.deleteNative(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260498).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
