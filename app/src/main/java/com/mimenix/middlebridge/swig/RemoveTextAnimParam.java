/*
 * Wraps a native parameter object for removing text animations, as an ActionParam subtype. An
 * owning instance gets a CustomCleanupWrapper registered through
 * RemoveTextAnimParamModuleJNI.register, which frees the native object via deleteInner after this
 * object becomes unreachable; delete frees it sooner through the same wrapper. Unlike the request
 * wrappers, delete reads ownership from the inherited swigCMemOwn flag, while the wrapper keeps
 * its own copy set once at construction.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveTextAnimParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Raw derived pointer; the parent is given the upcast one.
     */
    private transient long swigCPtr;

    public RemoveTextAnimParam(long swigCPtr, boolean cMemoryOwn) {
        // Ownership is passed to the parent; this class keeps no ownership flag of its own.
        super(RemoveTextAnimParamModuleJNI.RemoveTextAnimParam_SWIGUpcast(swigCPtr), cMemoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 244803).a) {
            this.swigCPtr = swigCPtr;
            // Owned pointers get a wrapper registered with the Cleaner; borrowed ones, such as
            // those built by RemoveTextAnimReqStruct.getParams, get none and are never freed here.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                RemoveTextAnimParamModuleJNI.register(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Static nested, so it holds only the pointer and flag, not the param object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwnDerived) {
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 244801).a) {
                this.swigCMemOwnDerived = swigCMemOwnDerived;
                this.swigCPtr = swigCPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244802).a) {
                long cPtr = this.swigCPtr;
                // Frees only a nonzero pointer still marked owned; the flag is cleared before the
                // free and the pointer zeroed after, so repeated runs do nothing.
                if (cPtr != 0) {
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        RemoveTextAnimParam.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244814).a) {
            if (this.swigCPtr != 0) {
                // Clears the inherited flag before running the wrapper; the wrapper then frees
                // only if its own flag, fixed at construction, is still set.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Used by setParams on a request to pass this param's pointer. Null gives 0, and an owned
     * param already deleted gives 0 because the wrapper's pointer was zeroed.
     */
    public static long getCPtr(RemoveTextAnimParam removeTextAnimParam) {
        long cPtr;
        if (removeTextAnimParam == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = removeTextAnimParam.cleanupWrap;
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : removeTextAnimParam.swigCPtr;
        }
        return cPtr;
    }

    /**
     * Static so the wrapper can free by pointer without the param object.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 244808).a) {
            RemoveTextAnimParamModuleJNI.delete_RemoveTextAnimParam(cPtr);
        }
    }

    /**
     * Allocates a new native param owned by this object, so a cleanup wrapper is registered.
     */
    public RemoveTextAnimParam() {
        this(RemoveTextAnimParamModuleJNI.new_RemoveTextAnimParam(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 244817);
        }
    }
}
