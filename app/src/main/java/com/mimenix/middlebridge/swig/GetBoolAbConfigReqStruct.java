/*
 * Wraps a native boolean-config request in a Java handle made of a raw pointer and an ownership
 * flag. Construction adopts a pointer or allocates one with new_GetBoolAbConfigReqStruct. An
 * owning handle creates a CustomCleanupWrapper and hands it to GetBoolAbConfigModuleJNI.register,
 * which ties it to this object through Cleaner.create. Cleanup then happens either through
 * explicit delete() or when the handle becomes unreachable. Both paths go through the wrapper's
 * run(), whose zeroing ensures deleteStruct is reached at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetBoolAbConfigReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Exists only for owning handles; getCPtr prefers its pointer over swigCPtr.
     */
    private transient GetBoolAbConfigReqStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public GetBoolAbConfigReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class is handed the upcast pointer, and the original cPtr is kept here for
        // deletion and getCPtr.
        super(GetBoolAbConfigModuleJNI.GetBoolAbConfigReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // With quickRedirect at its default null the body runs; a non-null redirect whose result
        // flag is set skips it, leaving the fields unset.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214881).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new GetBoolAbConfigReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                // The wrapper, not this, is what the Cleaner retains, so registering does not keep
                // the handle alive.
                GetBoolAbConfigModuleJNI.register(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Declared static so it has no implicit outer-instance reference, which Cleaner needs in order
     * for the struct ever to become phantom-reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214879).a) {
                long cPtr = this.swigCPtr;
                // The first run zeroes the pointer, so a delete() followed later by the Cleaner
                // firing produces only one native delete.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Ownership is dropped before the call, so even a failing deleteStruct is
                        // not retried on this pointer.
                        this.swigCMemOwn = false;
                        GetBoolAbConfigReqStruct.deleteStruct(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214878).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214883).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    // A handle that was non-owning at construction has no wrapper, so granting
                    // ownership later does not lead to a native delete here.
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
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 214887).a) {
            GetBoolAbConfigModuleJNI.delete_GetBoolAbConfigReqStruct(cPtr);
        }
    }

    /**
     * Null maps to 0. After cleanup an owning handle returns the wrapper's zeroed pointer, not its
     * own field.
     */
    public static long getCPtr(GetBoolAbConfigReqStruct getBoolAbConfigReqStruct) {
        long cPtr;
        if (getBoolAbConfigReqStruct == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = getBoolAbConfigReqStruct.cleanupWrapper;
            if (customCleanupWrapper != null) {
                cPtr = customCleanupWrapper.swigCPtr;
            } else {
                cPtr = getBoolAbConfigReqStruct.swigCPtr;
            }
        }
        return cPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 214880).a) {
            this.swigCMemOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 214888);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Always requests ownership of the newly allocated struct, so a wrapper is created and
     * registered through the chained constructor.
     */
    public GetBoolAbConfigReqStruct() {
        this(GetBoolAbConfigModuleJNI.new_GetBoolAbConfigReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 214889).a)) {
        }
    }
}
