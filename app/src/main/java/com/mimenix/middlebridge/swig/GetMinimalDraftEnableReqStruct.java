/*
 * Wraps a natively allocated minimal-draft-enable request struct, which carries no fields of its
 * own. The no-argument constructor allocates and owns the struct. The two-argument constructor
 * hands an upcast pointer to ReqStruct and, when owning, registers a CustomCleanupWrapper with a
 * Cleaner. delete and the Cleaner both end in that wrapper's run, which frees at most once, and
 * getObjPointer reports 0 after that.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMinimalDraftEnableReqStruct extends ReqStruct {
    // Set by the hotfix runtime; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect redirect;
    private transient long cPtr;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;

    /**
     * Reads the wrapper's pointer when present, so after run frees the struct this gives 0; a null
     * argument also gives 0.
     */
    public static long getCPtr(GetMinimalDraftEnableReqStruct getMinimalDraftEnableReqStruct) {
        return getMinimalDraftEnableReqStruct == null ? 0 : getMinimalDraftEnableReqStruct.cleanupWrapper != null ? getMinimalDraftEnableReqStruct.cleanupWrapper.cPtr : getMinimalDraftEnableReqStruct.cPtr;
    }

    /**
     * Updates the wrapper's owned flag as well, so once ownership is given away the Cleaner will
     * not free the struct.
     */
    @Override
    public void swigSetCMemOwn(boolean z) {
        if (!(redirect == null || !PatchProxy.a(z, this, redirect, false, 217792).a)) {
            return;
        }
        this.memOwn = z;
        if (this.cleanupWrapper != null) {
            this.cleanupWrapper.owned = z;
        }
        super.swigSetCMemOwn(z);
    }

    public static void deleteNative(long j) {
        if (!(redirect == null || !PatchProxy.a(j, null, redirect, true, 217796).a)) {
            return;
        }
        GetMinimalDraftEnableModuleJNI.delete_GetMinimalDraftEnableReqStruct(j);
    }

    /**
     * When a patch handles the call, returns the patch's value; otherwise returns getCPtr's
     * pointer, 0 once freed.
     */
    @Override
    public long getObjPointer() {
        if (redirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, redirect, false, 217797);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    public GetMinimalDraftEnableReqStruct(long j, boolean z) {
        // The superclass gets the upcast pointer, while cPtr keeps the original one used for
        // deletion.
        super(GetMinimalDraftEnableModuleJNI.GetMinimalDraftEnableReqStruct_SWIGSmartPtrUpcast(j), z);
        if (!(redirect == null || !PatchProxy.a(j, z, this, redirect, false, 217793).a)) {
            return;
        }
        this.cPtr = j;
        this.memOwn = z;
        // Only owning instances register a Cleaner; a borrowed pointer is never freed by this
        // class.
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            GetMinimalDraftEnableModuleJNI.registerCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * Runs the cleanup wrapper only while owning, then zeroes cPtr, so repeated calls reach only
     * super.delete.
     */
    @Override
    public synchronized void delete() {
        if (redirect == null || !PatchProxy.a(this, redirect, false, 217794).a) {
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
     * Static, so the Cleaner action keeps no reference that would stop the outer object from
     * becoming phantom reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirect;
        public transient long cPtr;
        protected transient boolean owned;

        public CustomCleanupWrapper(long j, boolean z) {
            if (redirect == null || !PatchProxy.a(j, z, this, redirect, false, 217790).a) {
                this.owned = z;
                this.cPtr = j;
                return;
            }
        }

        @Override
        public final void run() {
            if (redirect != null && PatchProxy.a(this, redirect, false, 217791).a) {
                return;
            }
            // Clearing owned before the native delete and zeroing cPtr after makes a second run
            // free nothing.
            if (this.cPtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    GetMinimalDraftEnableReqStruct.deleteNative(this.cPtr);
                }
                this.cPtr = 0;
            }
        }
    }

    public GetMinimalDraftEnableReqStruct() {
        this(GetMinimalDraftEnableModuleJNI.new_GetMinimalDraftEnableReqStruct(), true);
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 217798);
        }
    }
}
