/*
 * Wraps a native draft-id-to-session-id request struct for Java. The no-argument constructor
 * allocates the struct, and the two-argument one adopts a pointer and passes the upcast pointer to
 * ReqStruct. When this object owns the struct, it registers a CustomCleanupWrapper with the
 * Cleaner. Whichever of delete() and that Cleaner runs first frees the struct, since the wrapper
 * zeroes its state after one run. This class exposes no field accessors, only pointer access and
 * ownership control.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateDraftIdToSessionIdReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Pointer to the derived native struct, zeroed by delete(); the base class keeps the upcast
     * pointer.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Present only when owning; getCPtr prefers its cPtr, which run() sets to 0.
     */
    private transient UpdateDraftIdToSessionIdReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * Static so it holds no reference to the outer object, which would keep the owner reachable
     * and stop the Cleaner from ever firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long cPtr;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 269995).a) {
                if (this.cPtr != 0) {
                    // The flag is cleared before the free and the pointer zeroed after it, so a
                    // repeat run by the Cleaner after delete() does not free the struct twice.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateDraftIdToSessionIdReqStruct.deleteInner(this.cPtr);
                    }

                    this.cPtr = 0;
                }

            }
        }

        public CustomCleanupWrapper(long cPtr, boolean swigCMemOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, swigCMemOwn, this, quickRedirect, false, 269994).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.cPtr = cPtr;
            }

        }
    }

    public UpdateDraftIdToSessionIdReqStruct() {
        this(UpdateDraftIdToSessionIdModuleJNI.new_UpdateDraftIdToSessionIdReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 270004).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 270003);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Returns 0 for null; e.g. an owned struct after delete() reports 0 through its wrapper
     * instead of the freed address.
     */
    public static long getCPtr(UpdateDraftIdToSessionIdReqStruct struct) {
        long cPtr;
        if (struct == null) {
            cPtr = 0L;
        } else {
            UpdateDraftIdToSessionIdReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
            cPtr = wrapper != null ? wrapper.cPtr : struct.swigCPtr;
        }

        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 270001).a) {
            UpdateDraftIdToSessionIdModuleJNI.delete_UpdateDraftIdToSessionIdReqStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        // Synchronized against concurrent frees. Frees the native struct only when owned, zeroes
        // the pointer in either case and then runs the base delete(); repeat calls skip straight
        // to the base.
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 269999).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    UpdateDraftIdToSessionIdReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
                    if (wrapper != null) {
                        wrapper.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        // Mirrors the flag into the wrapper so the Cleaner follows the new ownership, e.g. false
        // means a later run frees nothing; non-owning objects have no wrapper and only update
        // their flags.
        if (quickRedirect == null || !PatchProxy.a(cMemOwn, this, quickRedirect, false, 269996).a) {
            this.swigCMemOwnDerived = cMemOwn;
            UpdateDraftIdToSessionIdReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
                wrapper.swigCMemOwn = cMemOwn;
            }

            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public UpdateDraftIdToSessionIdReqStruct(long cPtr, boolean cMemOwn) {
        // The base constructor runs first and receives the natively upcast pointer; the original
        // pointer is stored only afterwards.
        super(UpdateDraftIdToSessionIdModuleJNI.UpdateDraftIdToSessionIdReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, quickRedirect, false, 269998).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            // Borrowed pointers get no cleaner, so Java never frees memory it does not own.
            if (cMemOwn) {
                this.cleanupWrap = new UpdateDraftIdToSessionIdReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
                UpdateDraftIdToSessionIdModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }
}
