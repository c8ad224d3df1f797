/*
 * Java handle for a native move-fragment request struct, reached through MoveFragmentModuleJNI.
 * The constructor records the raw pointer and the ownership flag. When this object owns the
 * memory, the constructor also registers a CustomCleanupWrapper with registerCleaner, so the
 * native struct is freed once this object is unreachable. delete() frees it early through the same
 * wrapper. run() zeroes the wrapper's pointer and flag, so whichever of the two runs second finds
 * nothing to free. Each method first checks the static changeQuickRedirect hook and returns early
 * when the PatchProxy result's a flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MoveFragmentReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only when this object owns the native memory. It keeps its own copy of the pointer and
     * flag, so the cleanup never needs a reference back to this object.
     */
    private transient MoveFragmentReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    public MoveFragmentReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the pointer after the native upcast, while this class keeps the
        // unconverted cPtr for its own calls.
        super(MoveFragmentModuleJNI.MoveFragmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = MoveFragmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235204).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        // Only an owning handle gets a cleaner; a borrowed pointer (cMemoryOwn false) is never
        // deleted from Java.
        if (cMemoryOwn) {
            MoveFragmentModuleJNI.registerCleaner(this,
                    cleanupWrap = new MoveFragmentReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            cleanupWrap = null;
        }
    }

    public static long getCPtr(MoveFragmentReqStruct struct) {
        long cPtr;
        if (struct == null) {
            cPtr = 0L;
        } else {
            MoveFragmentReqStruct.CustomCleanupWrapper cleanupWrap = struct.cleanupWrap;
            // When a wrapper exists, its pointer is read first, so for an owning handle the result
            // drops to 0 once run() has freed the native struct. A null struct gives 0.
            cPtr = cleanupWrap != null ? cleanupWrap.swigCPtr : struct.swigCPtr;
        }
        return cPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = MoveFragmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235214).a) {
            return;
        }
        // Zero means already deleted or never set, so a second delete() skips straight to the base
        // class.
        if (swigCPtr != 0L) {
            if (swigCMemOwnDerived) {
                MoveFragmentReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
                if (cleanupWrap != null) {
                    // run() frees the native struct only if the wrapper still marks it owned, and
                    // it clears that mark, so the cleaner's later call does nothing.
                    cleanupWrap.run();
                }
                swigCMemOwnDerived = false;
            }
            swigCPtr = 0L;
        }
        // Runs after this class's pointer is cleared, so the base class releases its own upcast
        // handle last.
        super.delete();
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = MoveFragmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 235211).a) {
            return;
        }
        // Keeps both flags in step: with false, neither delete() nor the cleaner will free the
        // native struct.
        this.swigCMemOwnDerived = cMemoryOwn;
        MoveFragmentReqStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
        if (cleanupWrap != null) {
            cleanupWrap.swigCMemOwnDerived = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = MoveFragmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 235208);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Frees the native struct directly; the wrapper's run() calls it.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = MoveFragmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 235206).a) {
            return;
        }
        MoveFragmentModuleJNI.delete_MoveFragmentReqStruct(cPtr);
    }

    public MoveFragmentReqStruct() {
        // Allocates a new native struct and takes ownership of it, so a cleaner is registered.
        this(MoveFragmentModuleJNI.new_MoveFragmentReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = MoveFragmentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235219).a) {
            return;
        }
    }

    /**
     * Static nested class, so it holds no reference to the outer object; otherwise the registered
     * owner would stay reachable and the cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwnDerived;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = MoveFragmentReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 235201).a) {
                return;
            }
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = MoveFragmentReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235202).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0L) {
                if (swigCMemOwnDerived) {
                    // Clearing the flag before the native delete means a repeated run() cannot
                    // free the same pointer twice.
                    swigCMemOwnDerived = false;
                    MoveFragmentReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
