/*
 * Wraps a native restore-matting request object and ties its lifetime to the Java object. The
 * constructor stores the native address and hands the upcast address to ReqStruct. When it owns
 * the memory, it also registers a CustomCleanupWrapper holding its own copy of the address and
 * ownership flag. The object is then freed by an explicit delete() or after garbage collection,
 * whichever comes first. swigSetCMemOwn keeps the flags of this class, the wrapper and the
 * superclass in step, and getCPtr reads the address from the wrapper when one exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RestoreMattingFromDraftReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only when this object owns the native memory at construction.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Address as returned by native code, distinct from the upcast address given to the
     * superclass; delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Whether this object owns the native memory; cleared by delete() once it has freed.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Cleanup state kept apart from the outer object so the Cleaner can run it after the outer
     * object has been collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248101).a) {
                return;
            }
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    // Clearing the flag before deleting means a second run, from delete() followed
                    // by the Cleaner or the other way round, skips deleteInner.
                    this.swigCMemOwn = false;
                    RestoreMattingFromDraftReqStruct.deleteInner(this.swigCPtr);
                }
                // Zeroing here also makes getCPtr return 0 afterwards, because it reads this
                // wrapper's address first.
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 248100).a) {
                return;
            }
            this.swigCMemOwn = z;
            this.swigCPtr = j;
        }
    }

    /**
     * Returns 0 for null. Otherwise it prefers the cleanup wrapper's address over the field, so an
     * owning object reports 0 once its memory is freed.
     */
    public static long getCPtr(RestoreMattingFromDraftReqStruct restoreMattingFromDraftReqStruct) {
        if (restoreMattingFromDraftReqStruct == null) {
            return 0L;
        }
        return restoreMattingFromDraftReqStruct.cleanupWrap != null ? restoreMattingFromDraftReqStruct.cleanupWrap.swigCPtr : restoreMattingFromDraftReqStruct.swigCPtr;
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = RestoreMattingFromDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 248119);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = RestoreMattingFromDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248123).a) {
            return;
        }
        // An owning object frees through the wrapper instead of calling deleteInner directly, so
        // the Cleaner's later run finds the flag cleared and does nothing. A non-owning object
        // only forgets the address and leaves the native memory alone.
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
        // Runs after this class's cleanup so the superclass can release the upcast address it
        // holds.
        super.delete();
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect = RestoreMattingFromDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 248104).a) {
            return;
        }
        RestoreMattingFromDraftModuleJNI.delete_RestoreMattingFromDraftReqStruct(j);
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = RestoreMattingFromDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(z, this, changeQuickRedirect, false, 248106).a) {
            return;
        }
        // Ownership must change in three places, this field, the wrapper and the superclass, or
        // delete() and the Cleaner would disagree on whether to free. An object built with
        // ownership false has no wrapper, so granting ownership later sets the flags but registers
        // no Cleaner.
        this.swigCMemOwnDerived = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = z;
        }
        super.swigSetCMemOwn(z);
    }

    public RestoreMattingFromDraftReqStruct() {
        // Allocates a fresh native request and takes ownership of it.
        this(RestoreMattingFromDraftModuleJNI.new_RestoreMattingFromDraftReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RestoreMattingFromDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 248124).a) {
            return;
        }
    }

    public RestoreMattingFromDraftReqStruct(long j, boolean z) {
        // super receives the upcast address before the patch check runs, while this class keeps
        // the raw address j.
        super(RestoreMattingFromDraftModuleJNI.RestoreMattingFromDraftReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = RestoreMattingFromDraftReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 248112).a) {
            return;
        }
        this.swigCPtr = j;
        this.swigCMemOwnDerived = z;
        // Only owned objects get a Cleaner. For z false, cleanupWrap stays null and nothing in
        // this class ever frees the native memory.
        if (z) {
            this.cleanupWrap = new CustomCleanupWrapper(j, z);
            RestoreMattingFromDraftModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }
}
