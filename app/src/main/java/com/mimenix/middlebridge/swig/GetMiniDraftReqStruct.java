/*
 * Wraps a natively allocated mini-draft request struct and decides who frees it. The no-argument
 * constructor allocates through the JNI module and takes ownership. The two-argument constructor
 * passes an upcast pointer to ReqStruct and, when owning, registers a CustomCleanupWrapper with a
 * Cleaner. An explicit delete and the Cleaner both call that wrapper's run, which frees the native
 * struct at most once and zeroes its pointer, so whichever comes second does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMiniDraftReqStruct extends ReqStruct {
    // Set by the hotfix runtime; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect redirect;
    private transient long cPtr;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;

    /**
     * Prefers the cleanup wrapper's pointer when one exists, so once run has freed the struct this
     * returns 0 rather than a stale address; a null argument also gives 0.
     */
    public static long getCPtr(GetMiniDraftReqStruct getMiniDraftReqStruct) {
        return getMiniDraftReqStruct == null ? 0 : getMiniDraftReqStruct.cleanupWrapper != null ? getMiniDraftReqStruct.cleanupWrapper.cPtr : getMiniDraftReqStruct.cPtr;
    }

    /**
     * Keeps the wrapper's owned flag in step with memOwn, so after ownership is handed away the
     * Cleaner no longer frees the struct.
     */
    @Override
    public void swigSetCMemOwn(boolean z) {
        if (!(redirect == null || !PatchProxy.a(z, this, redirect, false, 217763).a)) {
            return;
        }
        this.memOwn = z;
        if (this.cleanupWrapper != null) {
            this.cleanupWrapper.owned = z;
        }
        super.swigSetCMemOwn(z);
    }

    public static void deleteNative(long j) {
        if (!(redirect == null || !PatchProxy.a(j, null, redirect, true, 217769).a)) {
            return;
        }
        GetMiniDraftModuleJNI.delete_GetMiniDraftReqStruct(j);
    }

    @Override
    public long getObjPointer() {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 217770);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public GetMiniDraftReqStruct(long j, boolean z) {
        // The superclass gets the upcast base-type pointer, while cPtr keeps the pointer that is
        // later handed to deleteNative.
        super(GetMiniDraftModuleJNI.GetMiniDraftReqStruct_SWIGSmartPtrUpcast(j), z);
        if (!(redirect == null || !PatchProxy.a(j, z, this, redirect, false, 217764).a)) {
            return;
        }
        this.cPtr = j;
        this.memOwn = z;
        // Only an owning instance gets a cleanup wrapper; with a borrowed pointer, neither delete
        // nor a Cleaner frees the struct from this class.
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            GetMiniDraftModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Frees only while still owning, then clears memOwn and cPtr, so a second delete reaches only
     * super.delete.
     */
    @Override
    public synchronized void delete() {
        if (redirect == null || !PatchProxy.a(this, redirect, false, 217766).a) {
            if (this.cPtr != 0) {
                if (this.memOwn) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.cPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Static, so the Cleaner action holds no reference to the outer object; such a reference would
     * keep that object reachable and the action would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        public transient long cPtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long j, boolean z) {
            if (redirect == null || !PatchProxy.a(j, z, this, redirect, false, 217761).a) {
                this.owned = z;
                this.cPtr = j;
                return;
            }
        }

        @Override
        public final void run() {
            if (redirect != null && PatchProxy.a(this, redirect, false, 217762).a) {
                return;
            }
            // owned is cleared before deleteNative and cPtr zeroed after, so a later run, from
            // delete and then the Cleaner, frees nothing.
            if (this.cPtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    GetMiniDraftReqStruct.deleteNative(this.cPtr);
                }
                this.cPtr = 0;
            }
        }
    }

    public GetMiniDraftReqStruct() {
        this(GetMiniDraftModuleJNI.new_GetMiniDraftReqStruct(), true);
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 217771);
        }
    }
}
