/*
 * Wraps a native publish-type request for Java, recording its address and whether Java owns it.
 * Owned objects get a CustomCleanupWrapper with the same address and flag, registered with the
 * cleaner. Explicit delete() and garbage collection both free the object through that wrapper's
 * run(), which frees at most once. swigSetCMemOwn keeps the flags in this object, the wrapper and
 * the base class in step. Every method first lets the patch redirect claim the call and skips its
 * body if the redirect reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetPublishTypeReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient SetPublishTypeReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * Wraps an existing native address, becoming its owner when swigCMemOwn is true. The base
     * class gets the address as converted by the native upcast, with the same flag.
     */
    public SetPublishTypeReqStruct(long swigCPtr, boolean swigCMemOwn) {
        super(SetPublishTypeModuleJNI.SetPublishTypeReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
        if ((changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 257612).a)) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
            // A borrowed address never gets a cleaner, so Java never frees it and cleanupWrap
            // stays null.
            if (swigCMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
                SetPublishTypeModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * A null argument yields 0. If a wrapper exists its address is returned, since run() zeroes it
     * once the object is freed; otherwise the stored field is returned.
     */
    public static long getCPtr(SetPublishTypeReqStruct setPublishTypeReqStruct) {
        long cPtr;
        if (setPublishTypeReqStruct == null) {
            cPtr = 0;
        } else {
            cPtr = setPublishTypeReqStruct.cleanupWrap != null ? setPublishTypeReqStruct.cleanupWrap.swigCPtr : setPublishTypeReqStruct.swigCPtr;
        }
        return cPtr;
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 257618);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Frees the native request at cPtr. It is reached from the wrapper only after the address has
     * been checked as nonzero and still owned.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 257617).a) {
            SetPublishTypeModuleJNI.delete_SetPublishTypeReqStruct(cPtr);
        }
    }

    /**
     * Updating the wrapper's flag matters because the cleaner consults it. With false, a later run
     * just zeroes the address and leaves the native object alone.
     */
    @Override
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 257611).a) {
            this.swigCMemOwn = swigCMemOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = swigCMemOwn;
            }
            super.swigSetCMemOwn(swigCMemOwn);
        }
    }

    /**
     * Example: a default-constructed struct holds address p with ownership true. delete() runs the
     * wrapper, freeing p, then clears ownership and sets swigCPtr to 0. Calling it again skips
     * straight to the base delete because swigCPtr is already 0.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257615).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * Allocates a new native request and owns it, so it is freed by delete() or by the cleaner.
     */
    public SetPublishTypeReqStruct() {
        this(SetPublishTypeModuleJNI.new_SetPublishTypeReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257619).a) {
        }
    }

    // Frees the native object at most once, whether run by delete() or by the cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257610).a) {
                return;
            }
            long swigCPtr = this.swigCPtr;
            if (swigCPtr != 0L) {
                if (swigCMemOwn) {
                    // Ownership is dropped before deleting, so a repeated run from delete() or the
                    // cleaner frees nothing more. The address is cleared either way.
                    swigCMemOwn = false;
                    SetPublishTypeReqStruct.deleteInner(swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        /**
         * Only the address and flag are stored. Because the class is static nested, it holds no
         * reference to the struct, so the struct can become unreachable and trigger the cleaner.
         */
        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 257609).a) {
                return;
            }
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }
    }
}
