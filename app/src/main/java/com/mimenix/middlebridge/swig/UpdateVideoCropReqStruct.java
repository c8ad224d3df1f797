/*
 * Wraps the address of a native crop request struct and manages whether Java frees it. For owned
 * structs the constructor registers a CustomCleanupWrapper with a Cleaner through
 * UpdateVideoCropModuleJNI.register. delete() runs that same wrapper early, and its zeroed pointer
 * keeps the later Cleaner pass from freeing twice. getCPtr and getObjPointer report 0 once the
 * struct is gone.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateVideoCropReqStruct extends ReqStruct {
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only when this instance owns the struct; the Cleaner holds the same object, so both
     * delete() and garbage collection see one cPtr.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public UpdateVideoCropReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The base class is handed the upcast address while this class keeps the raw one, and the
        // base is set up before any patch check can return early.
        super(UpdateVideoCropModuleJNI.UpdateVideoCropReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        // A hotfix patch that reports the call as handled ends the method here, leaving swigCPtr
        // at 0 and cleanupWrap null.
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 274415).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        if (swigCMemOwnDerived) {
            // The native object is released once this wrapper becomes unreachable.
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            this.cleanupWrap = customCleanupWrapper;
            UpdateVideoCropModuleJNI.register(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Kept static so it holds no reference to the outer object; otherwise that object would stay
     * reachable and its Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean memOwn;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 274412).a) {
                return;
            }
            this.memOwn = memOwn;
            this.cPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274413).a) {
                return;
            }
            long cPtr = this.cPtr;
            if (cPtr != 0) {
                if (this.memOwn) {
                    // memOwn is cleared before freeing and cPtr zeroed after, so whichever of
                    // delete() or the Cleaner runs second does nothing.
                    this.memOwn = false;
                    UpdateVideoCropReqStruct.deleteInner(cPtr);
                }
                this.cPtr = 0;
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 274421);
            if (result.a) {
                return result.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public UpdateVideoCropReqStruct() {
        this(UpdateVideoCropModuleJNI.new_UpdateVideoCropReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274422).a) {
            return;
        }
    }

    // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
    public static long getCPtr(UpdateVideoCropReqStruct updateVideoCropReqStruct) {
        long cPtr;
        // Example: an owning instance at address P returns P, and after delete() runs the wrapper
        // it returns 0; null returns 0.
        if (updateVideoCropReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateVideoCropReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.cPtr;
        } else {
            cPtr = updateVideoCropReqStruct.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 274420).a) {
            return;
        }
        UpdateVideoCropModuleJNI.delete_UpdateVideoCropReqStruct(cPtr);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274418).a) {
            return;
        }
        // Skipped once swigCPtr is zero, so repeated calls free nothing more but still reach
        // super.delete().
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

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 274414).a) {
            return;
        }
        // The wrapper's memOwn is what the Cleaner obeys, so clearing ownership here means
        // collection will no longer free the struct.
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.memOwn = swigCMemOwnDerived;
        }
        super.swigSetCMemOwn(swigCMemOwnDerived);
    }
}
