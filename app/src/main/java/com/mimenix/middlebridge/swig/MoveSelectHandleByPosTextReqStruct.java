/*
 * Wraps one native request struct for moving a selection handle by text position, holding its
 * pointer and deciding who frees it. The two-argument constructor upcasts the pointer for the
 * ReqStruct base and stores it. Only when Java owns the memory does it create a
 * CustomCleanupWrapper and register it with the module's cleaner. The native struct is then
 * deleted at most once, by an explicit delete() or by the cleaner after the object becomes
 * unreachable, because the wrapper zeroes its pointer after the first run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MoveSelectHandleByPosTextReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw native pointer, zeroed by delete(); getCPtr reads it only when no cleanup wrapper
     * exists.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * A null reference maps to a zero pointer, so native calls receive 0 for an absent struct.
     */
    public static long getCPtr(MoveSelectHandleByPosTextReqStruct moveSelectHandleByPosTextReqStruct) {
        if (moveSelectHandleByPosTextReqStruct == null) {
            return 0;
        }
        // Prefer the pointer tracked by the cleanup wrapper when one is registered
        CustomCleanupWrapper customCleanupWrapper = moveSelectHandleByPosTextReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : moveSelectHandleByPosTextReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        // When a hot-patch redirect is installed and reports the call handled, the method returns
        // before either ownership flag changes.
        if (changeQuickRedirect != null && PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 235321).a) {
            return;
        }
        this.swigCMemOwnDerived = ownsMemory;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            // Keeping the wrapper's flag in step matters: after a release to false, the registered
            // cleaner must not delete memory now owned elsewhere.
            customCleanupWrapper.ownsMemory = ownsMemory;
        }
        super.swigSetCMemOwn(ownsMemory);
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 235328).a) {
            return;
        }
        MoveSelectHandleByPosTextModuleJNI.delete_MoveSelectHandleByPosTextReqStruct(cPtr);
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 235329);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public MoveSelectHandleByPosTextReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast runs before the redirect check, so the base class is built from the converted
        // pointer even when the rest of the constructor is skipped.
        super(MoveSelectHandleByPosTextModuleJNI.MoveSelectHandleByPosTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        CustomCleanupWrapper customCleanupWrapper;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235322).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only owned memory gets a cleaner; a borrowed pointer (cMemoryOwn false) is not freed by
        // this class.
        if (cMemoryOwn) {
            customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            MoveSelectHandleByPosTextModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            customCleanupWrapper = null;
        }
        this.cleanupWrap = customCleanupWrapper;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235325).a) {
            return;
        }
        // The pointer guard makes a second delete() skip the native free, while super.delete()
        // still runs on every call.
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
     * A static nested class holds no reference to the struct; such a reference would keep the
     * struct reachable and stop the cleaner from ever firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 235319).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235320).a) {
                return;
            }
            long ptr = this.cPtr;
            // Clearing ownsMemory before deleteInner and zeroing cPtr afterwards makes a second
            // run, such as delete() followed later by the cleaner, do nothing.
            if (ptr != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    MoveSelectHandleByPosTextReqStruct.deleteInner(ptr);
                }
                this.cPtr = 0;
            }
        }
    }

    public MoveSelectHandleByPosTextReqStruct() {
        // Allocates a fresh native struct and takes ownership, so either delete() or the cleaner
        // frees it.
        this(MoveSelectHandleByPosTextModuleJNI.new_MoveSelectHandleByPosTextReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235330).a) {
        }
    }
}
