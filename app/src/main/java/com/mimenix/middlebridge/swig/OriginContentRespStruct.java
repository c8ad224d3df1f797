/*
 * Wraps a native origin-content response struct as a RespStruct. The derived pointer stays here
 * and the upcast pointer goes to the base. An owning instance registers a CustomCleanupWrapper
 * through OriginContentModuleJNI.registerCleaner, and delete() runs the same wrapper early so the
 * native memory is freed once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OriginContentRespStruct extends RespStruct {
    /**
     * Static hook. A set hook whose PatchProxy.a result has flag a true makes the method return
     * early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Built only for owning instances and otherwise null.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * Keeps no reference to the response struct, so the struct can become unreachable and the
     * registered cleanup can fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwnDerived;

        public CustomCleanupWrapper(long swigCPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 237807).a) {
                return;
            }
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = swigCPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237808).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            // Example: after delete() runs this wrapper, it holds pointer 0 and flag false, so a
            // later run from the cleaner does nothing.
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    OriginContentRespStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = OriginContentRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237814).a) {
            return;
        }
        OriginContentModuleJNI.delete_OriginContentRespStruct(cPtr);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = OriginContentRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237812).a) {
            return;
        }
        // Frees only under ownership and always zeroes the pointer when it was nonzero.
        // super.delete() runs even when the pointer was already 0.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * The base receives the upcast pointer, while cleanup and field access use the derived cPtr.
     */
    public OriginContentRespStruct(long cPtr, boolean cMemoryOwn) {
        super(OriginContentModuleJNI.OriginContentRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = OriginContentRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237810).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            OriginContentModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Adopts a new native response struct with ownership, which registers cleanup for it.
     */
    public OriginContentRespStruct() {
        this(OriginContentModuleJNI.new_OriginContentRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = OriginContentRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237816).a) {
        }
    }
}
