/*
 * Java handle for the native request that moves a segment from a sub track to the main video
 * track, built on DraftReqStruct. Either constructor ends in the two-argument one, which upcasts
 * the pointer for the base and, for owned memory, registers a CustomCleanupWrapper with the
 * module's cleaner. delete() and the cleaner share that wrapper, so the native struct is freed
 * once whichever path runs first. setParams and getParams pass this object's raw pointer to the
 * JNI accessors for the params field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MoveSubToMainVideoReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Used by setParams and getParams directly, so both act on pointer 0 once delete() has run.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    public static long getCPtr(MoveSubToMainVideoReqStruct moveSubToMainVideoReqStruct) {
        if (moveSubToMainVideoReqStruct == null) {
            return 0;
        }
        // Prefer the pointer tracked by the cleanup wrapper when one is registered
        CustomCleanupWrapper customCleanupWrapper = moveSubToMainVideoReqStruct.cleanupWrap;
        // Returns the wrapper's pointer when ownership was taken at construction, otherwise the
        // stored raw pointer.
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : moveSubToMainVideoReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        if (changeQuickRedirect != null && PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 235375).a) {
            return;
        }
        this.swigCMemOwnDerived = ownsMemory;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            // Keeps the wrapper's ownership flag in step, so releasing ownership with false stops
            // the cleaner from deleting memory held elsewhere.
            customCleanupWrapper.ownsMemory = ownsMemory;
        }
        super.swigSetCMemOwn(ownsMemory);
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 235380).a) {
            return;
        }
        MoveSubToMainVideoModuleJNI.delete_MoveSubToMainVideoReqStruct(cPtr);
    }

    /**
     * The single-argument form always takes ownership, so the given pointer is freed by this
     * handle.
     */
    public MoveSubToMainVideoReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 235379).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 235382);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public MoveSubToMainVideoReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast pointer goes to DraftReqStruct; this class keeps the original pointer for its
        // own accessors.
        super(MoveSubToMainVideoModuleJNI.MoveSubToMainVideoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        CustomCleanupWrapper customCleanupWrapper;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235376).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only owning handles get a cleaner; a handle made with false never deletes the native
        // struct through this class.
        if (cMemoryOwn) {
            customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            MoveSubToMainVideoModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            customCleanupWrapper = null;
        }
        this.cleanupWrap = customCleanupWrapper;
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235378).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    // run() also zeroes the wrapper's pointer, which turns the cleaner's later
                    // invocation into a no-op.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Static, so the cleanup action holds no reference to the struct and cannot keep it reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 235373).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235374).a) {
                return;
            }
            long ptr = this.cPtr;
            if (ptr != 0) {
                // Ownership is cleared before the native delete and the pointer afterwards, so a
                // second run frees nothing.
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    MoveSubToMainVideoReqStruct.deleteInner(ptr);
                }
                this.cPtr = 0;
            }
        }
    }

    public MoveSubToMainVideoReqStruct() {
        // Allocates a new native request and owns it.
        this(MoveSubToMainVideoModuleJNI.new_MoveSubToMainVideoReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235383).a) {
        }
    }

    public void setParams(SegmentMoveParam segmentMoveParam) {
        if (changeQuickRedirect != null && PatchProxy.a(segmentMoveParam, this, changeQuickRedirect, false, 235377).a) {
            return;
        }
        // Passes the params' pointer along with its wrapper, which keeps that wrapper reachable
        // until the native setter returns.
        MoveSubToMainVideoModuleJNI.MoveSubToMainVideoReqStruct_params_set(this.swigCPtr, this, SegmentMoveParam.getCPtr(segmentMoveParam), segmentMoveParam);
    }

    public SegmentMoveParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 235381);
            if (proxy.a) {
                return (SegmentMoveParam) proxy.b;
            }
        }
        // The native getter yields a pointer into the params held by this request, or 0 when there
        // are none.
        long paramsPtr = MoveSubToMainVideoModuleJNI.MoveSubToMainVideoReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // Wrapped with ownership false, so the returned object does not free the params when it is
        // dropped or deleted.
        return new SegmentMoveParam(paramsPtr, false);
    }
}
