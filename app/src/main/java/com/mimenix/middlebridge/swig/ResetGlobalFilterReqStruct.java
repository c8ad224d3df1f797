/*
 * Wraps a native request object reached through a long pointer, so Java code can create or adopt
 * it, read and write its params field, and free it. The two-argument constructor keeps the raw
 * pointer for this class and gives the upcast pointer to DraftReqStruct. When the object owns its
 * memory, that constructor also builds a CustomCleanupWrapper, which delete() runs and which is
 * also handed to registerCleaner. The wrapper zeroes its pointer and ownership flag after freeing,
 * so once it has run, a later run does no further native delete. Most methods first offer the call
 * to the installed ChangeQuickRedirect and return early if it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetGlobalFilterReqStruct extends DraftReqStruct {

    /**
     * Patch hook read at the top of most methods; while it is null, each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Raw native pointer for this class, distinct from the upcast pointer given to the superclass;
     * delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Whether delete() should free the native object; swigSetCMemOwn keeps it in step with
     * cleanupWrap.ownsMemory.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Set only when the object was built owning its memory; when it is null, getCPtr falls back to
     * swigCPtr.
     */
    private transient ResetGlobalFilterReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * As a static nested class it holds only the pointer and the ownership flag, with no hidden
     * reference to the outer object, so keeping it as a cleanup action does not keep the outer
     * object reachable.
     */
    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;

        public transient long cPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247101).a) {
                return;
            }
            // Clearing ownsMemory before the native delete and zeroing cPtr afterwards makes a
            // second run a no-op, so delete() followed by the registered cleanup frees the native
            // object once; with ownsMemory false the pointer is only forgotten, not freed.
            if (this.cPtr != 0L) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    ResetGlobalFilterReqStruct.deleteInner(this.cPtr);
                }
                this.cPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 247100).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
        }
    }

    public ResetGlobalFilterReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast is computed from cPtr before any field here is set; the superclass keeps that
        // converted pointer while this class keeps the original.
        super(ResetGlobalFilterModuleJNI.ResetGlobalFilterReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalFilterReqStruct.changeQuickRedirect;
        // If the patch hook handles construction, the fields stay at their defaults: pointer 0,
        // not owning and no wrapper.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 247103).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Only owning instances get a wrapper and a cleanup registration, so a borrowed pointer is
        // never freed from this side.
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, this.swigCMemOwnDerived);
            ResetGlobalFilterModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 247109);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Resolves through getCPtr, so the wrapper's pointer takes priority whenever a wrapper
        // exists.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247106).a) {
            return;
        }
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    // Running the shared wrapper instead of deleting directly clears the wrapper's
                    // own state as well, so a later run of the same wrapper finds cPtr 0 and does
                    // nothing.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        // Base-class teardown runs on every call, including repeat calls where this class has
        // nothing left to free.
        super.delete();
    }

    public ResetGlobalFilterReqStruct() {
        // Allocates a fresh native object and takes ownership of it, so it is freed by delete() or
        // by the wrapper handed to registerCleaner.
        this(ResetGlobalFilterModuleJNI.new_ResetGlobalFilterReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247110).a) {
        }
    }

    public ResetGlobalFilterReqStruct(long cPtr) {
        // Assumes ownership of the given pointer; the two-argument form with false adopts a
        // pointer without freeing it.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 247107).a) {
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 247108).a) {
            return;
        }
        // Frees the native object with no ownership check; in this class it is called only from
        // CustomCleanupWrapper.run after that wrapper checks ownsMemory.
        ResetGlobalFilterModuleJNI.delete_ResetGlobalFilterReqStruct(cPtr);
    }

    public static long getCPtr(ResetGlobalFilterReqStruct resetGlobalFilterReqStruct) {
        long pointer;
        // A null reference yields pointer 0, and this helper runs no patch hook.
        if (resetGlobalFilterReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = resetGlobalFilterReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            pointer = customCleanupWrapper.cPtr;
        } else {
            pointer = resetGlobalFilterReqStruct.swigCPtr;
        }
        return pointer;
    }

    public SegmentIdParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 247104);
            if (dispatch.a) {
                return (SegmentIdParam) dispatch.b;
            }
        }
        // Reads through swigCPtr rather than the upcast pointer held by the superclass, and a
        // native result of 0 is returned as null.
        long ResetGlobalFilterReqStruct_params_get = ResetGlobalFilterModuleJNI.ResetGlobalFilterReqStruct_params_get(this.swigCPtr, this);
        if (ResetGlobalFilterReqStruct_params_get == 0) {
            return null;
        }
        // The ownership flag is false, so the returned wrapper is not made responsible for freeing
        // this pointer.
        return new SegmentIdParam(ResetGlobalFilterReqStruct_params_get, false);
    }

    public void setParams(SegmentIdParam segmentIdParam) {
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(segmentIdParam, this, changeQuickRedirect, false, 247105).a) {
            // Sends this request's raw pointer together with the param's pointer from getCPointer,
            // and each Java object travels with its pointer.
            ResetGlobalFilterModuleJNI.ResetGlobalFilterReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPointer(segmentIdParam), segmentIdParam);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 247102).a) {
            return;
        }
        // This class's flag, the shared wrapper's flag and the superclass flag change together, so
        // false stops both delete() and the wrapper from freeing the native object; an object
        // built without ownership has no wrapper, so true changes only the two flags.
        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsMemory = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }
}
