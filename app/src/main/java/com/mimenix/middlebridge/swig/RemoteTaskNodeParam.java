/*
 * Wraps a native remote-task node parameter object, held as a raw pointer, on top of the
 * ClipflowNodeBaseParam wrapper. Both constructors end in the two-argument one. That constructor
 * passes the upcast pointer to the base class and, when the Java side owns the memory, registers a
 * CustomCleanupWrapper. The native object is then freed through deleteInner once this wrapper
 * becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoteTaskNodeParam extends ClipflowNodeBaseParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null when the object is not owned; otherwise the single cleanup action registered for it.
     */
    private transient RemoteTaskNodeParam.CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public RemoteTaskNodeParam(long cPtr, boolean cMemoryOwn) {
        // The base class gets the pointer converted by the native upcast, while this class keeps
        // the unconverted cPtr.
        super(RemoteTaskParamModuleJNI.RemoteTaskNodeParam_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if(RemoteTaskNodeParam.changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, RemoteTaskNodeParam.changeQuickRedirect, false, 242806).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if(cMemoryOwn) {
                // The wrapper is a static class holding its own copies of pointer and flag, so it
                // keeps no reference to this object that would stop the cleaner from ever running.
                this.cleanupWrap = new RemoteTaskNodeParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
                RemoteTaskParamModuleJNI.registerCleaner(this, this.cleanupWrap);
            }
            else {
                this.cleanupWrap = null;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if(RemoteTaskNodeParam.changeQuickRedirect == null || !PatchProxy.a(cPtr, null, RemoteTaskNodeParam.changeQuickRedirect, true, 242795).a) {
            RemoteTaskParamModuleJNI.delete_RemoteTaskNodeParam(cPtr);
        }
    }

    public RemoteTaskNodeParam() {
        // Allocates a new native object and takes ownership of it.
        this(RemoteTaskParamModuleJNI.new_RemoteTaskNodeParam(), true);
        if(RemoteTaskNodeParam.changeQuickRedirect == null || !PatchProxy.a(this, RemoteTaskNodeParam.changeQuickRedirect, false, 242824).a) {
        }
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if(CustomCleanupWrapper.changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, CustomCleanupWrapper.changeQuickRedirect, false, 242788).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if(CustomCleanupWrapper.changeQuickRedirect == null || !PatchProxy.a(this, CustomCleanupWrapper.changeQuickRedirect, false, 242789).a) {
                if(this.swigCPtr != 0L) {
                    if(this.swigCMemOwn) {
                        // The flag is cleared before the delete call, so a later run cannot free
                        // the same pointer again.
                        this.swigCMemOwn = false;
                        RemoteTaskNodeParam.deleteInner(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }
            }
        }
    }

}
