/*
 * Java handle for a native net-request callback request struct, built on ReqStruct. The
 * constructor gives the base the upcast pointer and keeps the unconverted one. For an owned struct
 * it registers a CustomCleanupWrapper through OnNetRequestCallbackModuleJNI.registerCleaner, so
 * the struct is freed by delete() or at collection, whichever comes first. Ownership flags live in
 * this object, the wrapper and the base, and swigSetCMemOwn updates all three.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OnNetRequestCallbackReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only for owning handles; getCPtr reads the pointer from here, so after the struct is
     * freed it returns 0.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    public OnNetRequestCallbackReqStruct(long cPtr, boolean cMemoryOwn) {
        super(OnNetRequestCallbackModuleJNI.OnNetRequestCallbackReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // When the redirect intercepts, swigCPtr and swigCMemOwn keep their defaults and no
        // cleaner is registered.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237545).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            OnNetRequestCallbackModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Holds the pointer without any link to the outer handle so the cleaner can fire. run() clears
     * the flag first and zeroes the pointer after deleteInner, so delete() followed by the cleaner
     * frees the struct once.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237543).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237544).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        OnNetRequestCallbackReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    /**
     * Returns 0 for null. When a wrapper exists its pointer is used, which is already 0 after the
     * cleanup has run.
     */
    public static long getCPtr(OnNetRequestCallbackReqStruct obj) {
        long cPtr;
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.swigCPtr;
        } else {
            cPtr = obj.swigCPtr;
        }
        return cPtr;
    }

    /**
     * Freeing through run() also zeroes the wrapper's pointer, so the registered cleaner later
     * does nothing. super.delete() runs even when swigCPtr is already 0.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237555).a) {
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
     * The wrapper's copy is the flag run() checks; with own false the struct is never freed from
     * Java.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 237554).a) {
            this.swigCMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    /**
     * Static, taking only the raw pointer, so the wrapper can call it without a handle.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237551).a) {
            OnNetRequestCallbackModuleJNI.delete_OnNetRequestCallbackReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, patchRedirect, false, 237552);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public OnNetRequestCallbackReqStruct() {
        // The new struct is owned (true), so construction registers the cleanup wrapper.
        this(OnNetRequestCallbackModuleJNI.new_OnNetRequestCallbackReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237561).a) {
        }
    }
}
