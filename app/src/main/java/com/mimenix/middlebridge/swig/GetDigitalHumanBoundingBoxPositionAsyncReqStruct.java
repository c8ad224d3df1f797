/*
 * Wraps one native asynchronous bounding-box request struct and manages who frees it. The
 * no-argument constructor allocates a new struct and owns it, while the two-argument constructor
 * adopts an existing pointer with the given ownership flag. An owning instance registers a static
 * CustomCleanupWrapper with a Cleaner, so the struct is freed after the wrapper is collected.
 * delete() frees the struct early by running that same runnable, which zeroes its pointer so the
 * Cleaner's later run does nothing. getCPtr and getObjPointer read the pointer through the
 * runnable first, so they report 0 once the memory is released.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetDigitalHumanBoundingBoxPositionAsyncReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * This is a static nested class so it holds only the pointer and flag, never the outer
     * wrapper; a reference to the outer object would keep it reachable and the Cleaner would never
     * fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 215650).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215651).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    // ownsMemory is cleared before the delete and cPtr is zeroed after it, so a
                    // second run (an explicit delete() followed by the Cleaner) is a no-op and
                    // this runnable frees the struct at most once.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        GetDigitalHumanBoundingBoxPositionAsyncReqStruct.deleteNative(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        // Copies the new ownership onto the cleanup runnable, so a struct handed over to native
        // code is not freed by the Cleaner. When the object was built without ownership there is
        // no runnable, and only the field and the base class see the change.
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 215652).a) {
            this.swigCMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215654).a) {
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

    /**
     * The base class receives the upcast pointer, while this class keeps the original cPtr for its
     * own deletion and lookups.
     */
    public GetDigitalHumanBoundingBoxPositionAsyncReqStruct(long cPtr, boolean cMemoryOwn) {
        super(GetDigitalHumanBoundingBoxPositionAsyncModuleJNI.GetDigitalHumanBoundingBoxPositionAsyncReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215653).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetDigitalHumanBoundingBoxPositionAsyncModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Returns 0 for null and otherwise prefers the runnable's pointer. An owned struct at address
     * p yields p until delete() or the Cleaner runs, then 0; a non-owning instance has no runnable
     * and yields swigCPtr.
     */
    public static long getCPtr(GetDigitalHumanBoundingBoxPositionAsyncReqStruct getDigitalHumanBoundingBoxPositionAsyncReqStruct) {
        if (getDigitalHumanBoundingBoxPositionAsyncReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = getDigitalHumanBoundingBoxPositionAsyncReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : getDigitalHumanBoundingBoxPositionAsyncReqStruct.swigCPtr;
    }

    public static void deleteNative(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 215656).a) {
            GetDigitalHumanBoundingBoxPositionAsyncModuleJNI.delete_GetDigitalHumanBoundingBoxPositionAsyncReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 215658);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public GetDigitalHumanBoundingBoxPositionAsyncReqStruct() {
        this(GetDigitalHumanBoundingBoxPositionAsyncModuleJNI.new_GetDigitalHumanBoundingBoxPositionAsyncReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215659).a) {
        }
    }
}
