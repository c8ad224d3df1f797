/*
 * Wraps a native remote-task request object by raw pointer, with no base wrapper, so no upcast is
 * needed. When created as owner, it registers a static cleanup action through
 * RemoteTaskNodeConvertDataModuleJNI. That action calls deleteInner after the wrapper becomes
 * unreachable. Bodies run only when changeQuickRedirect is null or PatchProxy.a reports it did not
 * take the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoteTaskRequest {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null for borrowed pointers; otherwise the action that frees the native object.
     */
    private transient RemoteTaskRequest.CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public RemoteTaskRequest(long cPtr, boolean cMemoryOwn) {
        if(RemoteTaskRequest.changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, RemoteTaskRequest.changeQuickRedirect, false, 242858).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if(cMemoryOwn) {
                // The wrapper copies pointer and flag instead of referencing this object, so the
                // cleaner can still run once this object is unreachable.
                this.cleanupWrap = new RemoteTaskRequest.CustomCleanupWrapper(cPtr, cMemoryOwn);
                RemoteTaskNodeConvertDataModuleJNI.registerCleaner(this, this.cleanupWrap);
            }
            else {
                this.cleanupWrap = null;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if(RemoteTaskRequest.changeQuickRedirect == null || !PatchProxy.a(cPtr, null, RemoteTaskRequest.changeQuickRedirect, true, 242862).a) {
            // No ownership check here; the caller must own cPtr.
            RemoteTaskNodeConvertDataModuleJNI.delete_RemoteTaskRequest(cPtr);
        }
    }

    public RemoteTaskRequest() {
        // Allocates a new native request and owns it.
        this(RemoteTaskNodeConvertDataModuleJNI.new_RemoteTaskRequest(), true);
        if(RemoteTaskRequest.changeQuickRedirect == null || !PatchProxy.a(this, RemoteTaskRequest.changeQuickRedirect, false, 242877).a) {
        }
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if(CustomCleanupWrapper.changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, CustomCleanupWrapper.changeQuickRedirect, false, 242856).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if(CustomCleanupWrapper.changeQuickRedirect == null || !PatchProxy.a(this, CustomCleanupWrapper.changeQuickRedirect, false, 242857).a) {
                if(this.swigCPtr != 0L) {
                    if(this.swigCMemOwn) {
                        // Cleared before freeing, so a repeat run skips the delete.
                        this.swigCMemOwn = false;
                        RemoteTaskRequest.deleteInner(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }
            }
        }
    }

}
