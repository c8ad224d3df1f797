/*
 * Java handle for a native refresh-all-video-chroma-filter request, built on DraftReqStruct. The
 * constructor passes an upcast base address to the superclass and keeps the raw address for
 * itself. When it owns that address, it registers a CustomCleanupWrapper so the native request is
 * freed through deleteInner. delete() can free the request early by running the same wrapper,
 * after which the wrapper holds 0 and a later cleaner run does nothing. swigSetCMemOwn keeps three
 * ownership flags in step: this class's, the wrapper's and the superclass's. getObjPointer reports
 * this class's own address, read through getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RefreshAllVideoChromaFilterReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Raw request address, distinct from the upcast address handed to DraftReqStruct.
     */
    private transient long swigCPtr;
    /**
     * Ownership of the raw request address, kept separately from whatever ownership state the
     * superclass tracks.
     */
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241307).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241308).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Clearing the flag before deleteInner means that a later cleaner run, after
                    // an explicit delete, cannot free the same request twice.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RefreshAllVideoChromaFilterReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    /**
     * Turning ownership off also clears the wrapper's flag. For example, after own=false a later
     * wrapper run only zeroes its address and skips deleteInner, and the superclass is told too.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = RefreshAllVideoChromaFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 241309).a) {
            this.swigCMemOwnDerived = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    /**
     * A null argument gives 0. Once the wrapper has run, the result is 0 even though the handle's
     * swigCPtr may still hold the old value.
     */
    public static long getCPtr(RefreshAllVideoChromaFilterReqStruct refreshAllVideoChromaFilterReqStruct) {
        if (refreshAllVideoChromaFilterReqStruct == null) {
            return 0;
        }
        return refreshAllVideoChromaFilterReqStruct.cleanupWrap != null ? refreshAllVideoChromaFilterReqStruct.cleanupWrap.swigCPtr : refreshAllVideoChromaFilterReqStruct.swigCPtr;
    }

    /**
     * Synchronized so that concurrent deletes on one handle cannot both reach the wrapper. The
     * wrapper runs first, because it is what frees the native request. The flag and the address
     * are then zeroed, and super.delete() is called on every pass, including repeated calls where
     * cPtr is already 0.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = RefreshAllVideoChromaFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241311).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // A borrowed handle skips freeing. Its address is still zeroed below.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Frees the native request at cPtr. The wrapper's run calls it only while ownership is still
     * held.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = RefreshAllVideoChromaFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 241313).a) {
            RefreshAllVideoChromaFilterModuleJNI.delete_RefreshAllVideoChromaFilterReqStruct(cPtr);
        }
    }

    /**
     * For new RefreshAllVideoChromaFilterReqStruct(p, true), the superclass receives the upcast
     * form of p, swigCPtr becomes p, and a wrapper holding p is registered for cleanup. With
     * false, no wrapper is created and cleanupWrap stays null.
     */
    public RefreshAllVideoChromaFilterReqStruct(long cPtr, boolean cMemoryOwn) {
        super(RefreshAllVideoChromaFilterModuleJNI.RefreshAllVideoChromaFilterReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = RefreshAllVideoChromaFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 241310).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                RefreshAllVideoChromaFilterModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Takes ownership by default, so the caller must not free cPtr elsewhere.
     */
    public RefreshAllVideoChromaFilterReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = RefreshAllVideoChromaFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 241312).a) {
        }
    }

    /**
     * When the redirect's result has a true a, its h value is returned in place of the address.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = RefreshAllVideoChromaFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 241314);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Returns the raw request address via getCPtr, not the upcast address held by the
        // superclass.
        return getCPtr(this);
    }

    /**
     * Allocates a new native request and owns it, so cleanup is registered for it.
     */
    public RefreshAllVideoChromaFilterReqStruct() {
        this(RefreshAllVideoChromaFilterModuleJNI.new_RefreshAllVideoChromaFilterReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RefreshAllVideoChromaFilterReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 241315).a) {
        }
    }
}
