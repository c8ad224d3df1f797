/*
 * Wraps a native restore-matting response object with the same ownership scheme as the request
 * wrapper. An owning instance registers a static CustomCleanupWrapper with the Cleaner, and either
 * delete() or the Cleaner frees the native object. The wrapper clears its own flag, so whichever
 * comes second does nothing. This class has no ownership setter, so only its constructor and
 * delete() change swigCMemOwnDerived or the wrapper's flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RestoreMattingFromDraftRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owning instances; null otherwise.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Raw address of the native response, kept apart from the upcast address held by RespStruct;
     * zeroed by delete().
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    /**
     * Holds only the address and flag, never the outer object, so the outer object can become
     * unreachable and trigger this runnable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248128).a) {
                return;
            }
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    // Flag cleared first so a repeat run, from the Cleaner after delete() or the
                    // reverse, skips the native delete.
                    this.swigCMemOwn = false;
                    RestoreMattingFromDraftRespStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 248127).a) {
                return;
            }
            this.swigCMemOwn = z;
            this.swigCPtr = j;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = RestoreMattingFromDraftRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248131).a) {
            return;
        }
        // An owning object frees through the wrapper so the Cleaner later finds nothing to do. A
        // non-owning object just drops the address before the superclass cleans up its own state.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect = RestoreMattingFromDraftRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 248133).a) {
            return;
        }
        RestoreMattingFromDraftModuleJNI.delete_RestoreMattingFromDraftRespStruct(j);
    }

    public RestoreMattingFromDraftRespStruct() {
        // Allocates a new native response and takes ownership of it.
        this(RestoreMattingFromDraftModuleJNI.new_RestoreMattingFromDraftRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RestoreMattingFromDraftRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248136).a) {
            return;
        }
    }

    public RestoreMattingFromDraftRespStruct(long j, boolean z) {
        // The superclass is built on the upcast address, while this class keeps the original j.
        super(RestoreMattingFromDraftModuleJNI.RestoreMattingFromDraftRespStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = RestoreMattingFromDraftRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 248130).a) {
            return;
        }
        this.swigCPtr = j;
        this.swigCMemOwnDerived = z;
        // Registers cleanup only when owning; with z false the native memory is never freed by
        // this class.
        if (z) {
            this.cleanupWrap = new CustomCleanupWrapper(j, z);
            RestoreMattingFromDraftModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }
}
