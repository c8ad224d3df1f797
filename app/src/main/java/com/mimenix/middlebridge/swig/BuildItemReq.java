/*
 * Wraps a native build-item request on top of ClipflowNodeReq, which receives the upcast pointer
 * while this class keeps the derived one. An owning instance registers a CustomCleanupWrapper with
 * a cleaner, and within this class the wrapper is reached only through that cleaner. The native
 * request is therefore freed here once the Java object becomes unreachable. Every method runs its
 * body only if changeQuickRedirect is null or the PatchProxy check's flag is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BuildItemReq extends ClipflowNodeReq {
    private transient BuildItemReq.CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived-level pointer, stored alongside the wrapper's copy.
     */
    private transient long swigCPtr;

    private transient boolean swigCMemOwnDerived;

    /**
     * A borrowed instance (flag false) gets no wrapper, so this level never frees its pointer.
     */
    public BuildItemReq(long swigCPtr, boolean swigCMemOwnDerived) {
        super(BuildItemNodeDataModuleJNI.BuildItemReq_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this,
                changeQuickRedirect, false, 198957).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (swigCMemOwnDerived) {
                this.cleanupWrap = new BuildItemReq.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                // The wrapper is a static nested class holding only the pointer, so this object
                // can still become unreachable and trigger the cleaner.
                BuildItemNodeDataModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public BuildItemReq() {
        // Allocates a new native request and owns it.
        this(BuildItemNodeDataModuleJNI.new_BuildItemReq(), true);
        if (changeQuickRedirect != null &&
                PatchProxy.a(this, changeQuickRedirect, false,
                        198968).a);
    }

    /**
     * Static so the wrapper can free without a reference to the request.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null,
                changeQuickRedirect, true, 198960).a) {
            BuildItemNodeDataModuleJNI.delete_BuildItemReq(cPtr);
        }
    }

    // Frees the native object at most once, when run by the cleaner.
    private final static class CustomCleanupWrapper implements Runnable {
        protected transient boolean ownsMemory;
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this,
                    changeQuickRedirect, false, 198956).a) {
                if (this.swigCPtr != 0L) {
                    if (this.ownsMemory) {
                        // Ownership is dropped before deleteInner, so a second run cannot delete
                        // again.
                        this.ownsMemory = false;
                        BuildItemReq.deleteInner(this.swigCPtr);
                    }

                    // Zeroed even when not owned, so any later run does nothing.
                    this.swigCPtr = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr,
                    ownsMemory, this, changeQuickRedirect, false, 198955).a) {
                this.ownsMemory = ownsMemory;
                this.swigCPtr = swigCPtr;
            }
        }
    }
}
