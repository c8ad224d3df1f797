/*
 * Wraps a native init-player-and-restore-draft request struct passed as a ReqStruct. The object
 * either allocates a new struct or adopts a pointer. When it owns the memory, a
 * CustomCleanupWrapper registered through SplitScreenInitPlayerAndRestoreDraftModuleJNI.register
 * frees the struct after collection. delete() runs the same wrapper early. getCPtr and
 * getObjPointer report the pointer that is still live. swigSetCMemOwn keeps the wrapper's
 * ownership flag in step with this object's flag and the superclass's.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SplitScreenInitPlayerAndRestoreDraftReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient SplitScreenInitPlayerAndRestoreDraftReqStruct.CustomCleanupWrapper cleanupWrapper;

    private transient boolean swigCMemOwn;

    /**
     * Returns 0 for null. An owning instance reports the wrapper's pointer, which drops to 0 once
     * the wrapper has run; a non-owning one reports swigCPtr. Example: after delete() on an owned
     * struct, wrapper.swigCPtr is 0, so this returns 0 rather than a freed address.
     */
    public static long getCPtr(SplitScreenInitPlayerAndRestoreDraftReqStruct struct) {
        return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.swigCPtr : struct.swigCPtr);
    }

    /**
     * If the patch check returns a result with its a flag set, its h value is returned; otherwise
     * the result comes from getCPtr.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 260530);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Always wraps a newly allocated native struct as its owner.
     */
    public SplitScreenInitPlayerAndRestoreDraftReqStruct() {
        this(SplitScreenInitPlayerAndRestoreDraftModuleJNI.new_SplitScreenInitPlayerAndRestoreDraftReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 260531).a) {
        }
    }

    /**
     * The wrapper frees the struct only if its own flag is still set, so a struct handed off
     * through swigSetCMemOwn(false) is not freed here. Zeroing swigCPtr makes later calls skip to
     * super.delete().
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 260526).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }

                    this.swigCMemOwn = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    public static void deleteNative(long whom) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(whom, null, redirect, true, 260528).a) {
            SplitScreenInitPlayerAndRestoreDraftModuleJNI.delete_SplitScreenInitPlayerAndRestoreDraftReqStruct(whom);
        }
    }

    /**
     * Updates all three ownership flags. Passing false before handing the pointer to another owner
     * stops both delete() and the Cleaner from freeing it. With no wrapper, which is the case when
     * the object was constructed as non-owning, only this flag and the superclass's change.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 260523).a) {
            this.swigCMemOwn = cMemoryOwn;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.swigCMemOwn = cMemoryOwn;
            }

            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public SplitScreenInitPlayerAndRestoreDraftReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast pointer; this class keeps cPtr for deletion and for
        // getCPtr.
        super(SplitScreenInitPlayerAndRestoreDraftModuleJNI.SplitScreenInitPlayerAndRestoreDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260524).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // The registered wrapper frees the struct once this object becomes unreachable, even
            // if delete() is never called.
            if (cMemoryOwn) {
                this.cleanupWrapper = new SplitScreenInitPlayerAndRestoreDraftReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                SplitScreenInitPlayerAndRestoreDraftModuleJNI.register(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    /**
     * Holds copies of the pointer and flag, so the cleanup task does not keep the outer object
     * reachable; swigSetCMemOwn writes its flag directly.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 260522).a) {
                if (this.swigCPtr != 0L) {
                    // Clearing the flag before deleting and zeroing the pointer after guarantees
                    // deleteNative is called at most once.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SplitScreenInitPlayerAndRestoreDraftReqStruct.deleteNative(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 260521).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
