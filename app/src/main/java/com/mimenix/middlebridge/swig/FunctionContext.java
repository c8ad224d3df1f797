/*
 * Wraps a native function-context object created through CloudDraftModuleJNI and ties its release
 * to garbage collection. When the instance owns the memory, the constructor builds a
 * CustomCleanupWrapper holding just the pointer and ownership flag and passes it to
 * CloudDraftModuleJNI.setupCleanup. The wrapper's run frees the native object through the static
 * delete. No instance method frees the object, so that run is the only release path in the class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FunctionContext {

    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 212835).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212836).a) {
                // The flag is cleared before freeing and the pointer zeroed afterwards, so a
                // repeated run skips the native delete.
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        FunctionContext.delete(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public FunctionContext(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 212837).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            // Unowned contexts get no wrapper, so nothing in this class ever frees them.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, this.swigCMemOwn);
                CloudDraftModuleJNI.setupCleanup(this, customCleanupWrapper);
                this.cleanupWrap = customCleanupWrapper;
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public FunctionContext() {
        this(CloudDraftModuleJNI.new_FunctionContext(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 212850);
        }
    }

    public static void delete(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 212841).a) {
            CloudDraftModuleJNI.delete_FunctionContext(cPtr);
        }
    }
}
