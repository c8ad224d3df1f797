/*
 * Wraps a native request struct whose fields are reached through
 * UpdateScriptStandaloneFromDraftInComboModuleJNI; this class itself exposes only its address,
 * release and ownership control. An owning instance registers a CustomCleanupWrapper as a cleaner,
 * and delete() runs that same wrapper. The native struct is therefore freed once, by whichever
 * path comes first. getCPtr reads the address from the wrapper when one exists, so after a free it
 * reports 0. Each method first consults changeQuickRedirect and may return early with a patched
 * result.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateScriptStandaloneFromDraftInComboReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient com.mimenix.middlebridge.swig.UpdateScriptStandaloneFromDraftInComboReqStruct.CustomCleanupWrapper cleanupWrap;

    public UpdateScriptStandaloneFromDraftInComboReqStruct(long cPtr, boolean cMemoryOwn) {
        // super() must come first, so the base part is built from the upcast address before this
        // class records the original.
        super(UpdateScriptStandaloneFromDraftInComboModuleJNI.UpdateScriptStandaloneFromDraftInComboReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271818).a) {
            return;
        } else {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only an owning instance gets a wrapper; a borrowed address is left for its owner to
            // free.
            if (cMemoryOwn) {
                this.cleanupWrap = new com.mimenix.middlebridge.swig.UpdateScriptStandaloneFromDraftInComboReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                // Registering the static nested wrapper instead of this keeps the cleanup action
                // from holding the Java object alive.
                UpdateScriptStandaloneFromDraftInComboModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public UpdateScriptStandaloneFromDraftInComboReqStruct() {
        // Allocates a new native struct and takes ownership of it.
        this(UpdateScriptStandaloneFromDraftInComboModuleJNI.new_UpdateScriptStandaloneFromDraftInComboReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 271831).a) {
        }
    }

    // Frees the native object once, and only if it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 271816).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.cPtr = cPtr;
            }

        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 271817).a) {
                // Zero means already freed or never set; clearing the flag first and the address
                // after makes a second run a no-op.
                if (this.cPtr != 0L) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateScriptStandaloneFromDraftInComboReqStruct.deleteInner(this.cPtr);
                    }

                    this.cPtr = 0L;
                }

            }
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 271825);
            if (result.a) {
                return result.h;
            }
        }

        // Goes through getCPtr so the result reflects the wrapper's address, which is 0 once
        // freed.
        return getCPtr(this);
    }

    /**
     * Null gives 0. Example: an owned struct at address A yields A until delete() or the cleaner
     * runs, then 0; a borrowed one yields swigCPtr, which delete() zeroes.
     */
    public static long getCPtr(UpdateScriptStandaloneFromDraftInComboReqStruct obj) {
        long ptr = 0L;
        if (obj != null) {
            if (obj.cleanupWrap != null) {
                ptr = obj.cleanupWrap.cPtr;
            } else {
                ptr = obj.swigCPtr;
            }
        }

        return ptr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 271823).a) {
            UpdateScriptStandaloneFromDraftInComboModuleJNI.delete_UpdateScriptStandaloneFromDraftInComboReqStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 271830).a) {
            // Frees only if the address is non-zero and still owned; clearing swigCMemOwnDerived
            // keeps a second delete() from running the wrapper again.
            if (this.swigCPtr != 0L && this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }

                this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 271828).a) {
            // Propagates to the wrapper so that releasing ownership also stops the cleaner from
            // freeing the struct; without a wrapper only the flags change.
            this.swigCMemOwnDerived = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemoryOwn;
            }

            super.swigSetCMemOwn(cMemoryOwn);
        }
    }
}
