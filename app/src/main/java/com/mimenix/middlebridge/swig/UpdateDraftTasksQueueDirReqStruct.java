/*
 * Wraps a native draft tasks-queue-dir request struct for Java, with pointer access and ownership
 * control but no field accessors. Construction either allocates a struct or adopts a pointer,
 * hands the upcast pointer to ReqStruct and, for owners, registers a CustomCleanupWrapper with the
 * Cleaner. The struct is then freed exactly once, by delete() or by the Cleaner, because the
 * wrapper resets its flag and pointer on its first run. Every method except getCPtr first checks
 * the redirect hook and skips its body when the hook's result flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateDraftTasksQueueDirReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Unconverted pointer to the derived native struct; delete() zeroes it, while the base class
     * holds the upcast one.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Only owning instances have this; once present, its cPtr is what getCPtr returns.
     */
    private transient UpdateDraftTasksQueueDirReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * Holds only the pointer and flag, never the outer struct, so the owner can become unreachable
     * and the Cleaner can run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long cPtr;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 270022).a) {
                if (this.cPtr != 0) {
                    // Resetting the flag first and zeroing cPtr afterwards makes any later run
                    // free nothing, e.g. a Cleaner run after delete().
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateDraftTasksQueueDirReqStruct.deleteInner(this.cPtr);
                    }

                    this.cPtr = 0;
                }

            }
        }

        public CustomCleanupWrapper(long cPtr, boolean swigCMemOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, swigCMemOwn, this, quickRedirect, false, 270021).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.cPtr = cPtr;
            }

        }
    }

    public UpdateDraftTasksQueueDirReqStruct() {
        this(UpdateDraftTasksQueueDirModuleJNI.new_UpdateDraftTasksQueueDirReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 270032).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 270031);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Null yields 0; with a wrapper its cPtr is read, so an owned struct already deleted reports 0
     * rather than a stale address.
     */
    public static long getCPtr(UpdateDraftTasksQueueDirReqStruct struct) {
        long cPtr;
        if (struct == null) {
            cPtr = 0L;
        } else {
            UpdateDraftTasksQueueDirReqStruct.CustomCleanupWrapper wrapper = struct.cleanupWrap;
            cPtr = wrapper != null ? wrapper.cPtr : struct.swigCPtr;
        }

        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 270028).a) {
            UpdateDraftTasksQueueDirModuleJNI.delete_UpdateDraftTasksQueueDirReqStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 270026).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    UpdateDraftTasksQueueDirReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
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
        // Copies the flag into the wrapper so a pending Cleaner run follows it, e.g. after false
        // the Cleaner just zeroes its pointer; without a wrapper only the flags change.
        if (quickRedirect == null || !PatchProxy.a(cMemOwn, this, quickRedirect, false, 270023).a) {
            this.swigCMemOwnDerived = cMemOwn;
            UpdateDraftTasksQueueDirReqStruct.CustomCleanupWrapper wrapper = this.cleanupWrap;
            if (wrapper != null) {
                wrapper.swigCMemOwn = cMemOwn;
            }

            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public UpdateDraftTasksQueueDirReqStruct(long cPtr, boolean cMemOwn) {
        // The native upcast gives the base constructor a pointer of its own type; this class
        // records the original pointer once the base is built.
        super(UpdateDraftTasksQueueDirModuleJNI.UpdateDraftTasksQueueDirReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, quickRedirect, false, 270024).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            // No cleaner for borrowed pointers, so Java frees only what it owns.
            if (cMemOwn) {
                this.cleanupWrap = new UpdateDraftTasksQueueDirReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
                UpdateDraftTasksQueueDirModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }
}
