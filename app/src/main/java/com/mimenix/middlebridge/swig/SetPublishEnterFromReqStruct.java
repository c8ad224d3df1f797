/*
 * Wraps a native publish-enter-from request for Java, keeping its address and whether Java owns
 * it. For an owned object, a CustomCleanupWrapper holding the same address and flag is registered
 * with the cleaner. Both an explicit delete() and garbage collection free the object through that
 * wrapper's run(). swigSetCMemOwn keeps the ownership flags of this object, its wrapper and the
 * base class in step. Each method first offers the call to the patch redirect and skips its own
 * body if the redirect reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetPublishEnterFromReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient SetPublishEnterFromReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * Wraps an existing native address, and takes responsibility for freeing it when swigCMemOwn
     * is true. The base class receives the address as converted by the native upcast call,
     * together with the same flag.
     */
    public SetPublishEnterFromReqStruct(long swigCPtr, boolean swigCMemOwn) {
        super(SetPublishEnterFromModuleJNI.SetPublishEnterFromReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwn);
        if ((changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 257587).a)) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
            // Only owned objects get a cleaner. A borrowed address is not freed from Java, so
            // cleanupWrap stays null.
            if (swigCMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
                SetPublishEnterFromModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Returns 0 for null. Otherwise it returns the wrapper's address when a wrapper exists,
     * because run() zeroes that address after freeing; without a wrapper it returns the plain
     * field.
     */
    public static long getCPtr(SetPublishEnterFromReqStruct setPublishEnterFromReqStruct) {
        long cPtr;
        if (setPublishEnterFromReqStruct == null) {
            cPtr = 0;
        } else {
            cPtr = setPublishEnterFromReqStruct.cleanupWrap != null ? setPublishEnterFromReqStruct.cleanupWrap.swigCPtr : setPublishEnterFromReqStruct.swigCPtr;
        }
        return cPtr;
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 257592);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Frees the native request at cPtr. The wrapper calls this only after checking that the
     * address is nonzero and still owned.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 257591).a) {
            SetPublishEnterFromModuleJNI.delete_SetPublishEnterFromReqStruct(cPtr);
        }
    }

    /**
     * The flag is copied into the wrapper as well. After ownership is given up with false, a
     * cleaner run then only zeroes the address instead of freeing it.
     */
    @Override
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 257586).a) {
            this.swigCMemOwn = swigCMemOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = swigCMemOwn;
            }
            super.swigSetCMemOwn(swigCMemOwn);
        }
    }

    /**
     * Example: after new SetPublishEnterFromReqStruct(), swigCPtr is some address p and ownership
     * is true. delete() runs the wrapper, which frees p and zeroes its copy, and then this object
     * drops ownership and zeroes swigCPtr. A second call finds swigCPtr at 0 and goes straight to
     * the base delete.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257589).a) {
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
     * Creates a fresh native request and takes ownership of it, so it is freed by delete() or by
     * the cleaner.
     */
    public SetPublishEnterFromReqStruct() {
        this(SetPublishEnterFromModuleJNI.new_SetPublishEnterFromReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257593).a) {
        }
    }

    // Frees the native object at most once, whether run by delete() or by the cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257585).a) {
                return;
            }
            long swigCPtr = this.swigCPtr;
            if (swigCPtr != 0L) {
                if (swigCMemOwn) {
                    // Ownership is cleared before the native delete, so no later run frees the
                    // address again. The address is zeroed afterwards whether or not this wrapper
                    // owned it.
                    swigCMemOwn = false;
                    SetPublishEnterFromReqStruct.deleteInner(swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        /**
         * The wrapper copies the address and flag instead of holding the struct. As a static
         * nested class it has no reference to the struct, which the cleaner needs in order to ever
         * fire.
         */
        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 257584).a) {
                return;
            }
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }
    }
}
