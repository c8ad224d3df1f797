/*
 * Wraps a native remote-task response object by raw pointer, with no base wrapper. Owned instances
 * register a cleanup action through RemoteTaskNodeDataModuleJNI, and that action frees the native
 * object through deleteInner once the wrapper is unreachable. Bodies run only when
 * changeQuickRedirect is null or PatchProxy.a reports it did not take the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoteTaskResponse {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null when the pointer is borrowed; otherwise the one registered cleanup action.
     */
    private transient RemoteTaskResponse.CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public RemoteTaskResponse(long cPtr, boolean cMemoryOwn) {
        if(RemoteTaskResponse.changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, RemoteTaskResponse.changeQuickRedirect, false, 242880).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if(cMemoryOwn) {
                // A static wrapper with copied fields keeps no path back to this object, which the
                // cleaner needs in order to fire.
                this.cleanupWrap = new RemoteTaskResponse.CustomCleanupWrapper(cPtr, cMemoryOwn);
                RemoteTaskNodeDataModuleJNI.registerCleaner(this, this.cleanupWrap);
            }
            else {
                this.cleanupWrap = null;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if(RemoteTaskResponse.changeQuickRedirect == null || !PatchProxy.a(cPtr, null, RemoteTaskResponse.changeQuickRedirect, true, 242886).a) {
            // Frees with no ownership check; only the cleanup wrapper decides whether to call
            // this.
            RemoteTaskNodeDataModuleJNI.delete_RemoteTaskResponse(cPtr);
        }
    }

    public RemoteTaskResponse() {
        // Allocates a new native response and owns it.
        this(RemoteTaskNodeDataModuleJNI.new_RemoteTaskResponse(), true);
        if(RemoteTaskResponse.changeQuickRedirect == null || !PatchProxy.a(this, RemoteTaskResponse.changeQuickRedirect, false, 242903).a) {
        }
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if(CustomCleanupWrapper.changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, CustomCleanupWrapper.changeQuickRedirect, false, 242878).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if(CustomCleanupWrapper.changeQuickRedirect == null || !PatchProxy.a(this, CustomCleanupWrapper.changeQuickRedirect, false, 242879).a) {
                if(this.swigCPtr != 0L) {
                    if(this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RemoteTaskResponse.deleteInner(this.swigCPtr);
                    }

                    // Resetting the pointer makes any further run do nothing.
                    this.swigCPtr = 0L;
                }
            }
        }
    }

}
