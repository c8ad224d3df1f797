/*
 * Wraps a native request object by pointer, with a ReqStruct base that receives the upcast
 * pointer. It can allocate a new native object or adopt an existing pointer. It frees that object
 * either through delete() or, for owning instances, through a Cleaner registered with a
 * CustomCleanupWrapper. The wrapper and delete() share one ownership flag and one pointer, and the
 * wrapper zeroes both after use, so once it has run, a later run does no further native delete.
 * Unlike the other two request structs here, it exposes no params accessors and no single-pointer
 * constructor.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetIntelligentInfoReqStruct extends ReqStruct {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw pointer kept for this class; delete() clears it.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Null for non-owning instances, and getCPtr then reads swigCPtr.
     */
    private transient ResetIntelligentInfoReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * Holds only a pointer and a flag, not the outer object, so the Cleaner's reference to it does
     * not keep the outer object alive.
     */
    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;

        public transient long cPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247151).a) {
                return;
            }
            // A pointer of 0 means cleanup already ran; ownership is dropped before the native
            // delete, so no later run frees it again.
            if (this.cPtr != 0L) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    ResetIntelligentInfoReqStruct.deleteInner(this.cPtr);
                }
                this.cPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 247150).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
        }
    }

    public ResetIntelligentInfoReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass stores the upcast pointer, while this class stores the pointer as given.
        super(ResetIntelligentInfoModuleJNI.ResetIntelligentInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = ResetIntelligentInfoReqStruct.changeQuickRedirect;
        // A handled patch call leaves swigCPtr 0 and cleanupWrap null, so delete() then frees
        // nothing here.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 247154).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, this.swigCMemOwnDerived);
            // Registers only the wrapper, which is what lets the Cleaner fire once this object is
            // unreachable.
            ResetIntelligentInfoModuleJNI.createCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = ResetIntelligentInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 247158);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = ResetIntelligentInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247155).a) {
            return;
        }
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    // Runs the shared wrapper, so the pending Cleaner finds cPtr 0 afterwards.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public ResetIntelligentInfoReqStruct() {
        // Allocates a native object and owns it; the two-argument constructor is the only other
        // way in.
        this(ResetIntelligentInfoModuleJNI.new_ResetIntelligentInfoReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = ResetIntelligentInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247159).a) {
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = ResetIntelligentInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 247157).a) {
            return;
        }
        // No ownership check here; the wrapper performs it before calling.
        ResetIntelligentInfoModuleJNI.delete_ResetIntelligentInfoReqStruct(cPtr);
    }

    public static long getCPtr(ResetIntelligentInfoReqStruct resetIntelligentInfoReqStruct) {
        long pointer;
        if (resetIntelligentInfoReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = resetIntelligentInfoReqStruct.cleanupWrap;
        // The wrapper's pointer has priority, and after the wrapper has run that pointer reads 0.
        if (customCleanupWrapper != null) {
            pointer = customCleanupWrapper.cPtr;
        } else {
            pointer = resetIntelligentInfoReqStruct.swigCPtr;
        }
        return pointer;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = ResetIntelligentInfoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 247152).a) {
            return;
        }
        // Keeps delete(), the Cleaner and the superclass agreeing on ownership; with no wrapper,
        // only this class's flag and the superclass flag change.
        this.swigCMemOwnDerived = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsMemory = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }
}
