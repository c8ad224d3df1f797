/*
 * Java handle for a native current-frame-refresh request, built on ReqStruct. It holds the raw
 * native address while the superclass holds the upcast one. An owning handle registers a
 * CustomCleanupWrapper carrying copies of the address and the ownership flag, and running that
 * wrapper frees the request once via deleteInner. delete() runs the wrapper directly for early
 * release, and a cleaner run afterwards then finds address 0 and does nothing. swigSetCMemOwn
 * pushes ownership changes to the wrapper and to the superclass, and getObjPointer reports the raw
 * address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RefreshCurrentFrameReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Raw request address, which differs from the upcast address given to ReqStruct.
     */
    private transient long swigCPtr;
    /**
     * Ownership flag for the raw address. The wrapper keeps its own copy, which swigSetCMemOwn
     * updates.
     */
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrap;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241355).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241356).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // The flag is cleared before deleteInner, so no later run can free the same
                    // address again.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RefreshCurrentFrameReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    /**
     * For example, with own=false the wrapper's flag drops, so neither delete() nor the cleaner
     * will call deleteInner for this request.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = RefreshCurrentFrameReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 241357).a) {
            this.swigCMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    /**
     * Yields 0 for null and 0 after the wrapper has run. Otherwise it returns the wrapper's
     * address, or swigCPtr for borrowed handles.
     */
    public static long getCPtr(RefreshCurrentFrameReqStruct refreshCurrentFrameReqStruct) {
        if (refreshCurrentFrameReqStruct == null) {
            return 0;
        }
        return refreshCurrentFrameReqStruct.cleanupWrap != null ? refreshCurrentFrameReqStruct.cleanupWrap.swigCPtr : refreshCurrentFrameReqStruct.swigCPtr;
    }

    /**
     * Order matters: the wrapper runs first so the native request is freed before the address
     * fields are zeroed. super.delete() is then always called, even when cPtr was already 0.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = RefreshCurrentFrameReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241361).a) {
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
     * Releases the native request at cPtr through the JNI delete entry.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = RefreshCurrentFrameReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 241363).a) {
            RefreshCurrentFrameModuleJNI.delete_RefreshCurrentFrameReqStruct(cPtr);
        }
    }

    /**
     * With cMemoryOwn true, the wrapper receives p and is registered for cleanup. With false, the
     * handle only borrows p and cleanupWrap stays null.
     */
    public RefreshCurrentFrameReqStruct(long cPtr, boolean cMemoryOwn) {
        super(RefreshCurrentFrameModuleJNI.RefreshCurrentFrameReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = RefreshCurrentFrameReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241358).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                RefreshCurrentFrameModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * When the redirect's result has a true a, its h value is returned in place of the address.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = RefreshCurrentFrameReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 241365);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Creates a new native request and takes ownership of it.
     */
    public RefreshCurrentFrameReqStruct() {
        this(RefreshCurrentFrameModuleJNI.new_RefreshCurrentFrameReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RefreshCurrentFrameReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241366).a) {
        }
    }
}
