/*
 * Java handle for a native no-flag current-frame-refresh request, built on ReqStruct. The
 * superclass receives the upcast address, and this class keeps the raw one, plus an ownership flag
 * that the CustomCleanupWrapper copies when ownership is taken. Freeing happens through the
 * wrapper's run, which calls deleteInner at most once: either early from delete() or later through
 * the registered cleaner. swigSetCMemOwn changes ownership in this class, in the wrapper and in
 * the superclass together. getObjPointer exposes the raw address by way of getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RefreshCurrentFrameNoFlagReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw request address. getCPtr prefers the wrapper's copy when a wrapper exists.
     */
    private transient long swigCPtr;
    /**
     * Ownership of the raw address that this class tracks, separate from any state ReqStruct
     * keeps.
     */
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241335).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241336).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Only an owning wrapper frees the request. The address is zeroed either way,
                    // so a second run becomes a no-op.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RefreshCurrentFrameNoFlagReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    /**
     * Disowning clears the wrapper's flag too. Without that, the registered cleaner would still
     * free a request whose ownership had been handed elsewhere.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = RefreshCurrentFrameNoFlagReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 241337).a) {
            this.swigCMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    /**
     * Returns 0 for null. For an owned handle whose wrapper has already run, it also returns 0.
     */
    public static long getCPtr(RefreshCurrentFrameNoFlagReqStruct refreshCurrentFrameNoFlagReqStruct) {
        if (refreshCurrentFrameNoFlagReqStruct == null) {
            return 0;
        }
        return refreshCurrentFrameNoFlagReqStruct.cleanupWrap != null ? refreshCurrentFrameNoFlagReqStruct.cleanupWrap.swigCPtr : refreshCurrentFrameNoFlagReqStruct.swigCPtr;
    }

    /**
     * Synchronized against concurrent deletes. If owned, the wrapper frees the request and zeroes
     * its copy of the address. The flag and swigCPtr are then cleared, and super.delete() is
     * reached even when the address was already 0.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = RefreshCurrentFrameNoFlagReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241340).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Frees the native request at cPtr. The wrapper's run is the caller here, and it calls this
     * only while it still owns the request.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = RefreshCurrentFrameNoFlagReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 241342).a) {
            RefreshCurrentFrameNoFlagModuleJNI.delete_RefreshCurrentFrameNoFlagReqStruct(cPtr);
        }
    }

    /**
     * For new RefreshCurrentFrameNoFlagReqStruct(p, true), ReqStruct receives the upcast form of
     * p, while swigCPtr and the wrapper both hold p. A false flag leaves cleanupWrap null and
     * registers nothing.
     */
    public RefreshCurrentFrameNoFlagReqStruct(long cPtr, boolean cMemoryOwn) {
        super(RefreshCurrentFrameNoFlagModuleJNI.RefreshCurrentFrameNoFlagReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = RefreshCurrentFrameNoFlagReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241338).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                RefreshCurrentFrameNoFlagModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * A true a in the redirect's result replaces the address with its h value.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = RefreshCurrentFrameNoFlagReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 241343);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Allocates a new native request and owns it, so it is freed on delete() or by the cleaner.
     */
    public RefreshCurrentFrameNoFlagReqStruct() {
        this(RefreshCurrentFrameNoFlagModuleJNI.new_RefreshCurrentFrameNoFlagReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RefreshCurrentFrameNoFlagReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241344).a) {
        }
    }
}
