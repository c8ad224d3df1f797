/*
 * Wraps a native remote-task node response object over the ClipflowNodeResp wrapper, keeping the
 * raw pointer and whether Java owns it. Owned instances register a cleanup action with the
 * cleaner, which calls deleteInner after the wrapper becomes unreachable. Each method body is
 * skipped when changeQuickRedirect is set and PatchProxy.a reports it took the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoteTaskNodeResp extends ClipflowNodeResp {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient RemoteTaskNodeResp.CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public RemoteTaskNodeResp(long cPtr, boolean cMemoryOwn) {
        // The base class is built from the upcast pointer; this class keeps the original cPtr for
        // its own deletion path.
        super(RemoteTaskNodeDataModuleJNI.RemoteTaskNodeResp_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if(RemoteTaskNodeResp.changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, RemoteTaskNodeResp.changeQuickRedirect, false, 242837).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if(cMemoryOwn) {
                this.cleanupWrap = new RemoteTaskNodeResp.CustomCleanupWrapper(cPtr, cMemoryOwn);
                // Registration happens only for owned objects; a wrapper over borrowed memory
                // never frees it.
                RemoteTaskNodeDataModuleJNI.registerCleaner(this, this.cleanupWrap);
            }
            else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Deletes unconditionally; ownership and repeat calls are checked by the cleanup wrapper, not
     * here.
     */
    public static void deleteInner(long cPtr) {
        if(RemoteTaskNodeResp.changeQuickRedirect == null || !PatchProxy.a(cPtr, null, RemoteTaskNodeResp.changeQuickRedirect, true, 242840).a) {
            RemoteTaskNodeDataModuleJNI.delete_RemoteTaskNodeResp(cPtr);
        }
    }

    public RemoteTaskNodeResp() {
        // The no-argument form allocates natively and always owns the result.
        this(RemoteTaskNodeDataModuleJNI.new_RemoteTaskNodeResp(), true);
        if(RemoteTaskNodeResp.changeQuickRedirect == null || !PatchProxy.a(this, RemoteTaskNodeResp.changeQuickRedirect, false, 242843).a) {
        }
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if(CustomCleanupWrapper.changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, CustomCleanupWrapper.changeQuickRedirect, false, 242834).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if(CustomCleanupWrapper.changeQuickRedirect == null || !PatchProxy.a(this, CustomCleanupWrapper.changeQuickRedirect, false, 242835).a) {
                if(this.swigCPtr != 0L) {
                    if(this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RemoteTaskNodeResp.deleteInner(this.swigCPtr);
                    }

                    // Zeroing the pointer makes every later run a no-op, owned or not.
                    this.swigCPtr = 0L;
                }
            }
        }
    }

}
