/*
 * Java handle for a native move-main-to-main-video request, whose params field holds a
 * SegmentMoveParam. Construction stores the raw pointer and, for an owning handle, registers a
 * CustomCleanupWrapper with MoveMainToMainVideoModuleJNI.registerCleaner. delete() frees the
 * native struct early through that wrapper. Because run() clears the wrapper's pointer and flag, a
 * cleaner that fires later does nothing. setParams and getParams pass swigCPtr to the module's
 * natives, so they expect a handle that has not been deleted. Each method checks the
 * changeQuickRedirect hook first and returns early when the PatchProxy result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MoveMainToMainVideoReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only for owning handles. It holds its own copy of pointer and flag, so the cleanup
     * needs no reference to this object.
     */
    private transient MoveMainToMainVideoReqStruct.CustomCleanupWrapper cleanupWrap;

    public MoveMainToMainVideoReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base receives the upcast pointer; swigCPtr keeps the raw value used by the params
        // natives.
        super(MoveMainToMainVideoModuleJNI.MoveMainToMainVideoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = MoveMainToMainVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235245).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Borrowed pointers get no cleaner and are never freed from Java.
        if (cMemoryOwn) {
            MoveMainToMainVideoModuleJNI.registerCleaner(this,
                    cleanupWrap = new MoveMainToMainVideoReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            cleanupWrap = null;
        }
    }

    public static long getCPtr(MoveMainToMainVideoReqStruct struct) {
        long cPtr;
        if (struct == null) {
            cPtr = 0L;
        } else {
            MoveMainToMainVideoReqStruct.CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
            // For example, an owning handle whose wrapper has already run returns 0 here, while a
            // borrowed handle, with no wrapper, returns swigCPtr directly.
            cPtr = cleanupWrap != null ? cleanupWrap.swigCPtr : struct.swigCPtr;
        }
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = MoveMainToMainVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235247).a) {
            return;
        }
        // A second delete() finds 0 and only calls the base class.
        if (swigCPtr != 0L) {
            if (swigCMemOwnDerived) {
                MoveMainToMainVideoReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
                if (cleanupWrap != null) {
                    // The wrapper clears its own flag before freeing, so the cleaner's later call
                    // to run() cannot free the pointer again.
                    cleanupWrap.run();
                }
                swigCMemOwnDerived = false;
            }
            swigCPtr = 0L;
        }
        // Runs last, so the base class releases its upcast handle after the native struct is gone.
        super.delete();
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = MoveMainToMainVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 235244).a) {
            return;
        }
        // Both copies of the flag must change together: the cleaner reads only the wrapper's copy,
        // while delete() reads this one.
        this.swigCMemOwnDerived = cMemoryOwn;
        MoveMainToMainVideoReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
        if (cleanupWrap != null) {
            cleanupWrap.swigCMemOwnDerived = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = MoveMainToMainVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 235251);
            if (result.a) {
                return result.h;
            }
        }
        // Goes through getCPtr, so for an owning handle the value follows the wrapper's pointer.
        return getCPtr(this);
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = MoveMainToMainVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 235249).a) {
            return;
        }
        MoveMainToMainVideoModuleJNI.delete_MoveMainToMainVideoReqStruct(cPtr);
    }

    public MoveMainToMainVideoReqStruct(long cPtr) {
        // Takes ownership of an existing native struct, so this object will free it.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = MoveMainToMainVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 235248).a) {
            return;
        }
    }

    public MoveMainToMainVideoReqStruct() {
        // Allocates a fresh native struct that this object owns.
        this(MoveMainToMainVideoModuleJNI.new_MoveMainToMainVideoReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = MoveMainToMainVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235252).a) {
            return;
        }
    }

    public void setParams(SegmentMoveParam param) {
        ChangeQuickRedirect changeQuickRedirect = MoveMainToMainVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(param, this, changeQuickRedirect, false, 235246).a) {
            return;
        }
        // Hands this struct's raw pointer, the param's pointer and both Java objects to the native
        // setter.
        MoveMainToMainVideoModuleJNI.MoveMainToMainVideoReqStruct_params_set(swigCPtr, this, SegmentMoveParam.getCPtr(param), param);
    }

    public SegmentMoveParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = MoveMainToMainVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 235250);
            if (result.a) {
                return (SegmentMoveParam) result.b;
            }
        }
        long paramCPtr = MoveMainToMainVideoModuleJNI.MoveMainToMainVideoReqStruct_params_get(swigCPtr, this);
        // A zero native pointer maps to null. Otherwise the field is wrapped with the owning flag
        // false, so the returned handle is not asked to free memory that belongs to this struct.
        return paramCPtr == 0L ? null : new SegmentMoveParam(paramCPtr, false);
    }

    /**
     * Static, so it keeps no hidden reference to the outer instance, which must become unreachable
     * for the cleaner to run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwnDerived;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = MoveMainToMainVideoReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235242).a) {
                return;
            }
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = MoveMainToMainVideoReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235243).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            // Both delete() and the cleaner may call run(); only the first finds a non-zero
            // pointer and does any work.
            if (cPtr != 0L) {
                if (swigCMemOwnDerived) {
                    swigCMemOwnDerived = false;
                    MoveMainToMainVideoReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
