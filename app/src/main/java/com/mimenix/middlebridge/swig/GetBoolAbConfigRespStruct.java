/*
 * Handles a native boolean-config response through a raw pointer and an ownership flag, mirroring
 * the request wrapper. It allocates through new_GetBoolAbConfigRespStruct or adopts a supplied
 * pointer. When the handle owns the memory, a CustomCleanupWrapper is registered with Cleaner via
 * GetBoolAbConfigModuleJNI.register. delete() runs the same wrapper, and the wrapper's zeroed
 * pointer keeps the two paths from deleting twice.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetBoolAbConfigRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Null unless the handle owns its native memory.
     */
    private transient GetBoolAbConfigRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public GetBoolAbConfigRespStruct(long cPtr, boolean cMemoryOwn) {
        // Stores the upcast pointer in the base class and the raw cPtr here.
        super(GetBoolAbConfigModuleJNI.GetBoolAbConfigRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214894).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Only owned memory is scheduled for deletion; a borrowed pointer is left to whoever
            // owns it.
            if (cMemoryOwn) {
                this.cleanupWrapper = new GetBoolAbConfigRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetBoolAbConfigModuleJNI.register(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * As a static class it holds just a pointer and a flag, so the Cleaner can fire once the
     * response handle is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214892).a) {
                long cPtr = this.swigCPtr;
                // A zero pointer marks cleanup as already done, so later runs return at once.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Clearing the flag before the native delete rules out a second delete of
                        // the same pointer.
                        this.swigCMemOwn = false;
                        GetBoolAbConfigRespStruct.deleteStruct(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214891).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214896).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public static void deleteStruct(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 214899).a) {
            GetBoolAbConfigModuleJNI.delete_GetBoolAbConfigRespStruct(cPtr);
        }
    }

    /**
     * Creates a native response and takes ownership, which makes the chained constructor register
     * a cleanup wrapper.
     */
    public GetBoolAbConfigRespStruct() {
        this(GetBoolAbConfigModuleJNI.new_GetBoolAbConfigRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214902).a)) {
        }
    }
}
