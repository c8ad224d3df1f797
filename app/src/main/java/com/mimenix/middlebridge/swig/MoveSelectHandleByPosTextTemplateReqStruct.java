/*
 * Java handle for the template-variant request struct, which manages the native pointer's lifetime
 * on top of ReqStruct. Construction upcasts the pointer for the base and records ownership. For
 * owned memory it also registers a CustomCleanupWrapper through
 * MoveSelectHandleByPosTextTemplateModuleJNI, so the struct is freed either by delete() or by the
 * cleaner, whichever comes first. The wrapper zeroes its pointer and ownership flag when it runs,
 * which turns any later run into a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MoveSelectHandleByPosTextTemplateReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Zeroed by delete(); while a cleanup wrapper exists, getCPtr returns the wrapper's pointer
     * instead of this field.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    public static long getCPtr(MoveSelectHandleByPosTextTemplateReqStruct moveSelectHandleByPosTextTemplateReqStruct) {
        if (moveSelectHandleByPosTextTemplateReqStruct == null) {
            return 0;
        }
        // Prefer the pointer tracked by the cleanup wrapper when one is registered
        CustomCleanupWrapper customCleanupWrapper = moveSelectHandleByPosTextTemplateReqStruct.cleanupWrap;
        // For owned objects the wrapper's pointer is returned, which run() resets to 0 once the
        // native struct is deleted.
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : moveSelectHandleByPosTextTemplateReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        // A redirect that reports the call handled leaves both the object's and the wrapper's
        // flags unchanged.
        if (changeQuickRedirect != null && PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 235348).a) {
            return;
        }
        this.swigCMemOwnDerived = ownsMemory;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            // Propagating the flag lets the cleaner skip deletion after ownership has been handed
            // to native code.
            customCleanupWrapper.ownsMemory = ownsMemory;
        }
        super.swigSetCMemOwn(ownsMemory);
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 235355).a) {
            return;
        }
        // Deletes the native struct directly; callers go through the wrapper's run() so that this
        // happens only once.
        MoveSelectHandleByPosTextTemplateModuleJNI.delete_MoveSelectHandleByPosTextTemplateReqStruct(cPtr);
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 235356);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public MoveSelectHandleByPosTextTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base receives the upcast pointer, while this class keeps the original pointer for
        // its own JNI calls.
        super(MoveSelectHandleByPosTextTemplateModuleJNI.MoveSelectHandleByPosTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        CustomCleanupWrapper customCleanupWrapper;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235349).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // A non-owning handle registers no cleaner, so dropping it leaves the native struct
        // untouched.
        if (cMemoryOwn) {
            customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            MoveSelectHandleByPosTextTemplateModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            customCleanupWrapper = null;
        }
        this.cleanupWrap = customCleanupWrapper;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235352).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    // Running the wrapper here, rather than deleting directly, also zeroes the
                    // wrapper's pointer, so the later cleaner run finds nothing to free.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * It is static and holds only the pointer and flag, so registering it as a cleaner does not
     * keep the outer struct alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 235346).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235347).a) {
                return;
            }
            long ptr = this.cPtr;
            if (ptr != 0) {
                // The flag is cleared before deleteInner; if the redirect path or the native call
                // runs again, the pointer is not freed a second time.
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    MoveSelectHandleByPosTextTemplateReqStruct.deleteInner(ptr);
                }
                this.cPtr = 0;
            }
        }
    }

    public MoveSelectHandleByPosTextTemplateReqStruct() {
        // The no-argument form allocates a new native struct that this handle owns.
        this(MoveSelectHandleByPosTextTemplateModuleJNI.new_MoveSelectHandleByPosTextTemplateReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235357).a) {
        }
    }
}
