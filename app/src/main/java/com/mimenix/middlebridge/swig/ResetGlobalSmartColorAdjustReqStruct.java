/*
 * Wraps a native request object held through a long pointer: it allocates or adopts the object,
 * exposes its params field as a SegmentIdWithValueParam, and frees it. When constructed as owner,
 * it creates a CustomCleanupWrapper and registers it through createCleaner, so one runnable serves
 * both an explicit delete() and cleanup after garbage collection. Because the wrapper clears its
 * pointer and flag once it has freed memory, only the first of those two paths calls the native
 * delete. The superclass gets the upcast pointer, while this class keeps the raw one for its own
 * native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetGlobalSmartColorAdjustReqStruct extends DraftReqStruct {

    /**
     * Patch hook; when it is set and reports a call as handled, the method skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Raw pointer used for params access and as the guard in delete(), which sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag checked by delete(); swigSetCMemOwn mirrors it into cleanupWrap.ownsMemory.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * The same runnable is held by the Cleaner; it is non-null exactly when the object was
     * constructed as owner and the patch hook did not take over construction.
     */
    private transient ResetGlobalSmartColorAdjustReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * Static, so it holds no hidden reference to the outer instance; a cleanup action that
     * referenced its target would keep the target reachable, and the Cleaner would never fire.
     */
    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;

        public transient long cPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247126).a) {
                return;
            }
            // Example: after delete() runs this, cPtr is 0, so when the Cleaner runs it later the
            // outer check fails and nothing is freed twice. ownsMemory is cleared before
            // deleteInner, so if the native delete throws, a later run only zeroes cPtr and does
            // not call it again.
            if (this.cPtr != 0L) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    ResetGlobalSmartColorAdjustReqStruct.deleteInner(this.cPtr);
                }
                this.cPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 247125).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
        }
    }

    public ResetGlobalSmartColorAdjustReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast pointer, and swigCPtr below keeps the original for
        // this class's native calls.
        super(ResetGlobalSmartColorAdjustModuleJNI.ResetGlobalSmartColorAdjustReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalSmartColorAdjustReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 247128).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
        // A non-owning instance registers no cleanup, so dropping it never frees the native
        // object.
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, this.swigCMemOwnDerived);
            // Only the wrapper is registered, not a runnable that refers to this object, which is
            // what lets this object be collected and the cleanup fire.
            ResetGlobalSmartColorAdjustModuleJNI.createCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalSmartColorAdjustReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 247134);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Returns the wrapper's pointer when there is a wrapper, otherwise swigCPtr.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalSmartColorAdjustReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247131).a) {
            return;
        }
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    // Runs the same wrapper the Cleaner holds, so its cPtr becomes 0 and the later
                    // Cleaner run does nothing.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        // Always reached, so the superclass's own teardown runs even when this class had nothing
        // to free.
        super.delete();
    }

    public ResetGlobalSmartColorAdjustReqStruct() {
        // Owning construction: the new native object gets a wrapper and a Cleaner registration.
        this(ResetGlobalSmartColorAdjustModuleJNI.new_ResetGlobalSmartColorAdjustReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalSmartColorAdjustReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247135).a) {
        }
    }

    public ResetGlobalSmartColorAdjustReqStruct(long cPtr) {
        // Takes ownership of an existing pointer, so it is freed by delete() or by the Cleaner.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalSmartColorAdjustReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 247132).a) {
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalSmartColorAdjustReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 247133).a) {
            return;
        }
        // Deletes the native object unconditionally; within this class only the wrapper calls it,
        // after its ownership check.
        ResetGlobalSmartColorAdjustModuleJNI.delete_ResetGlobalSmartColorAdjustReqStruct(cPtr);
    }

    public static long getCPtr(ResetGlobalSmartColorAdjustReqStruct resetGlobalSmartColorAdjustReqStruct) {
        long pointer;
        // A null reference maps to pointer 0.
        if (resetGlobalSmartColorAdjustReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = resetGlobalSmartColorAdjustReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            pointer = customCleanupWrapper.cPtr;
        } else {
            pointer = resetGlobalSmartColorAdjustReqStruct.swigCPtr;
        }
        return pointer;
    }

    public SegmentIdWithValueParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalSmartColorAdjustReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 247130);
            if (dispatch.a) {
                return (SegmentIdWithValueParam) dispatch.b;
            }
        }
        // Uses the raw swigCPtr, and a 0 result from the native side is reported as null rather
        // than as a wrapper around 0.
        long ResetGlobalSmartColorAdjustReqStruct_params_get = ResetGlobalSmartColorAdjustModuleJNI.ResetGlobalSmartColorAdjustReqStruct_params_get(this.swigCPtr, this);
        if (ResetGlobalSmartColorAdjustReqStruct_params_get == 0) {
            return null;
        }
        // Built with ownership flag false, so the result is not made responsible for freeing this
        // pointer.
        return new SegmentIdWithValueParam(ResetGlobalSmartColorAdjustReqStruct_params_get, false);
    }

    public void setParams(SegmentIdWithValueParam segmentIdWithValueParam) {
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalSmartColorAdjustReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(segmentIdWithValueParam, this, changeQuickRedirect, false, 247129).a) {
            // The param's pointer comes from its getCPointer, and both Java objects are passed
            // alongside their pointers.
            ResetGlobalSmartColorAdjustModuleJNI.ResetGlobalSmartColorAdjustReqStruct_params_set(this.swigCPtr, this, SegmentIdWithValueParam.getCPointer(segmentIdWithValueParam), segmentIdWithValueParam);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = ResetGlobalSmartColorAdjustReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 247127).a) {
            return;
        }
        // All three flags move together. Example: swigSetCMemOwn(false) on an owning instance sets
        // wrapper.ownsMemory to false, so neither delete() nor the Cleaner calls deleteInner.
        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsMemory = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }
}
