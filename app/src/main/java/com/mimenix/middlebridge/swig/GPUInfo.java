/*
 * Wraps a native GPU-information object from AdapterParamModuleJNI. An owning instance builds a
 * CustomCleanupWrapper that copies only the pointer and flag, so the wrapper does not keep the
 * GPUInfo reachable, and registers it through AdapterParamModuleJNI.setupCleanup. Its run frees
 * the object with the static delete. The class has no instance delete, so that run is its only
 * release path, and an object built with cMemoryOwn false is never freed here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GPUInfo {

    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 212853).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212854).a) {
                // A zero pointer means the object was already freed. Clearing the flag first and
                // the pointer afterwards keeps a second run from deleting twice.
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        GPUInfo.delete(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public GPUInfo(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 212856).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, this.swigCMemOwn);
                AdapterParamModuleJNI.setupCleanup(this, customCleanupWrapper);
                this.cleanupWrap = customCleanupWrapper;
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public GPUInfo() {
        // The no-argument constructor allocates a fresh native object and always owns it.
        this(AdapterParamModuleJNI.new_GPUInfo(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 212871);
        }
    }

    public static void delete(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 212861).a) {
            AdapterParamModuleJNI.delete_GPUInfo(cPtr);
        }
    }
}
