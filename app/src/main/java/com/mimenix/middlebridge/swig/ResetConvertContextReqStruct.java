/*
 * Wraps a native reset-convert-context request struct in a Java object holding its address, on top
 * of ReqStruct. When the object owns the memory, the two-argument constructor creates a
 * CustomCleanupWrapper and registers it as a Cleaner. delete() runs that same wrapper, and it
 * clears its flag before freeing, so a second run does nothing. getCPtr and getObjPointer report
 * the wrapper's pointer when one exists, otherwise the stored address. Most members first try
 * PatchProxy and return early when its result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetConvertContextReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Exists only for owning instances; getCPtr prefers its pointer, which run() resets to 0.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Address of the derived native struct; delete() zeroes it.
     */
    private transient long swigCPtr;
    /**
     * Whether this instance must free the derived struct; kept in step with the wrapper by
     * swigSetCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;

    public ResetConvertContextReqStruct() {
        // Allocates a new native struct and owns it, so a Cleaner is registered.
        this(ResetConvertContextModuleJNI.new_ResetConvertContextReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 246833);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 246832);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    /**
     * Holds only a long and a boolean, so as the Cleaner action it cannot keep the wrapped struct
     * reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long pointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 246824).a) {
                    return;
                }
            }
            if (this.pointer != 0) {
                if (this.owned) {
                    // Clearing the flag first means a repeated run, from delete() and then the
                    // Cleaner, frees nothing.
                    this.owned = false;
                    ResetConvertContextReqStruct.deleteInner(this.pointer);
                }
                // Reset even for unowned pointers, so getCPtr returns 0 afterwards.
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 246823).a) {
                    return;
                }
            }
            this.owned = owned;
            this.pointer = pointer;
        }
    }

    public static long getCPtr(ResetConvertContextReqStruct resetConvertContextReqStruct) {
        if (resetConvertContextReqStruct == null) {
            return 0;
        }
        long cPtr;
        // Example: an owning struct reports the wrapper's pointer (0 after cleanup), while an
        // unowned one has no wrapper and reports swigCPtr.
        CustomCleanupWrapper customCleanupWrapper = resetConvertContextReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.pointer;
        } else {
            cPtr = resetConvertContextReqStruct.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long pointer) {
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 246830).a) {
            ResetConvertContextModuleJNI.delete_ResetConvertContextReqStruct(pointer);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 246827).a) {
            if (this.swigCPtr != 0) {
                // Unowned instances skip freeing and only drop the address.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Runs on every call, after this class's state is reset.
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean memoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(memoryOwn, this, changeQuickRedirect, false, 246825).a) {
            this.swigCMemOwnDerived = memoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            // Without a wrapper, only this class's and the base class's flags change; no Cleaner
            // is added.
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = memoryOwn;
            }
            super.swigSetCMemOwn(memoryOwn);
        }
    }

    public ResetConvertContextReqStruct(long cPtr, boolean memoryOwn) {
        // The base class receives the upcast address, while swigCPtr keeps the original cPtr.
        super(ResetConvertContextModuleJNI.ResetConvertContextReqStruct_SWIGSmartPtrUpcast(cPtr), memoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 246826).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = memoryOwn;
        // Owning instances get a Cleaner so that memory is freed even when delete() is never
        // called.
        if (memoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, memoryOwn);
            ResetConvertContextModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }
}
