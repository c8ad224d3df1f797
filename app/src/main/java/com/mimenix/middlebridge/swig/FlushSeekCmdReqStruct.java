/*
 * Java proxy for the native flush-seek request struct over ReqStruct; it adds no data fields of
 * its own. It keeps a derived pointer beside the base's upcast handle, an ownership flag and, when
 * it owns the struct, a cleanup wrapper registered through FlushSeekCmdModuleJNI.createCleaner.
 * getObjPointer, delete() and swigSetCMemOwn all work through that wrapper, so the struct is freed
 * at most once and ownership changes reach it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FlushSeekCmdReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient FlushSeekCmdReqStruct.CustomCleanupWrapper cleanupWrap;

    public FlushSeekCmdReqStruct() {
        // Allocates a new native request and owns it.
        this(FlushSeekCmdModuleJNI.new_FlushSeekCmdReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 212560);
        }
    }

    public FlushSeekCmdReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The upcast pointer goes to ReqStruct, while swigCPtr below keeps the derived address.
        super(FlushSeekCmdModuleJNI.FlushSeekCmdReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 212555).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (swigCMemOwnDerived) {
                this.cleanupWrap = new FlushSeekCmdReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                FlushSeekCmdModuleJNI.createCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    /**
     * Returns 0 for null; otherwise the wrapper's cPtr when there is a wrapper, else swigCPtr. An
     * owned proxy built at address B reports B, and reports 0 once delete() has run its wrapper.
     */
    public static long getCPtr(FlushSeekCmdReqStruct struct) {
        long ptr;
        if (struct == null) {
            ptr = 0L;
        } else {
            FlushSeekCmdReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
            ptr = wrapper != null ? wrapper.cPtr : struct.swigCPtr;
        }

        return ptr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 212558).a) {
            FlushSeekCmdModuleJNI.delete_FlushSeekCmdReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 212559);
            if (result.a) {
                return result.h;
            }
        }

        return getCPtr(this);
    }

    /**
     * Frees the derived struct through the wrapper, drops ownership, zeroes swigCPtr, then lets
     * ReqStruct release its own handle; the lock keeps concurrent delete() calls from racing on
     * these fields.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212556).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    FlushSeekCmdReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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

    /**
     * Passes an ownership change to the flag, the wrapper and ReqStruct together; with own=false,
     * a later Cleaner run only forgets the pointer instead of freeing it.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 212554).a) {
            this.swigCMemOwnDerived = own;
            FlushSeekCmdReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
                wrapper.owned = own;
            }

            super.swigSetCMemOwn(own);
        }
    }

    /**
     * Static, so the Cleaner's reference to this task does not keep the proxy alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 212552).a) {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 212553).a) {
                if (this.cPtr != 0L) {
                    if (this.owned) {
                        // Cleared before deleteInner, so no later run frees the same pointer
                        // again.
                        this.owned = false;
                        FlushSeekCmdReqStruct.deleteInner(this.cPtr);
                    }

                    this.cPtr = 0L;
                }

            }
        }
    }
}
