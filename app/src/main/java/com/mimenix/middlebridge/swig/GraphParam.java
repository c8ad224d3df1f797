/*
 * Java wrapper over a native graph parameter object. It frees the native memory either explicitly
 * through delete() or, for owned instances, when the wrapper is garbage collected. Both paths go
 * through one CustomCleanupWrapper, whose run() clears its flag and address before returning. The
 * native delete therefore runs at most once, whichever path gets there first. Non-owning wrappers
 * get no cleanup task.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GraphParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Set only when this wrapper owns the native object; the same instance is the task registered
     * with the Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigCPtr;

    /**
     * Synchronized so two threads cannot both pass the ownership check. Running the wrapper
     * directly zeroes its address, which makes the later Cleaner run a no-op.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 221823).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Ownership is dropped before the free, so a repeated delete() skips this
                    // branch.
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                // Cleared whether or not the object was owned, so a second delete() finds 0 and
                // goes straight to the base delete.
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Static, so it holds no reference to the GraphParam; otherwise the Cleaner could never see
     * the wrapper become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long swigCPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, owned, this, changeQuickRedirect, false, 221810).a) {
                this.owned = owned;
                this.swigCPtr = swigCPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 221811).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Example: built with (addr, true), the first run frees addr and sets owned to
                    // false and swigCPtr to 0. A second run finds 0 and does nothing.
                    if (this.owned) {
                        this.owned = false;
                        GraphParam.delete(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public GraphParam(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast base-class address with the same ownership flag, while
        // this class keeps the original address.
        super(GraphParamModuleJNI.GraphParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 221812).a) {
            this.swigCPtr = cPtr;
            // Only owned objects get a cleanup task, and the Cleaner frees their native object if
            // delete() was never called.
            if (cMemoryOwn) {
                Object obj = this;
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GraphParamModuleJNI.registerCleaner(obj, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 221817).a) {
            GraphParamModuleJNI.delete_GraphParam(cPtr);
        }
    }

    public GraphParam() {
        // Allocates a fresh native object and takes ownership of it, so it is freed on delete() or
        // on collection.
        this(GraphParamModuleJNI.new_GraphParam(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Lets an installed hotfix patch intercept construction.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 221826).a) {
        }
    }
}
