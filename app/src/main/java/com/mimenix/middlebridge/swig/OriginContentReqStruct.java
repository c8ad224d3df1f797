/*
 * Wraps a native origin-content request struct as a ReqStruct. The constructor gives the base the
 * upcast pointer and keeps the derived pointer here. When the constructor takes ownership, it
 * registers a CustomCleanupWrapper through OriginContentModuleJNI.registerCleaner. Whichever comes
 * first, delete() or that cleanup, frees the memory, and the wrapper's own state stops a second
 * free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OriginContentReqStruct extends ReqStruct {
    /**
     * Static hook. When it is set and PatchProxy.a reports flag a as true, the method returns
     * before doing its own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null whenever the struct was built without ownership.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Ownership of the derived native object. It is separate from the base's flag, and
     * swigSetCMemOwn updates both.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Copies the pointer and the flag rather than holding the struct, so the struct can still
     * become unreachable and trigger this cleanup.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwnDerived;

        public CustomCleanupWrapper(long swigCPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 237796).a) {
                return;
            }
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = swigCPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237797).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            // Because the flag is cleared before deleteInner and the pointer is zeroed after it,
            // running twice frees only once.
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    OriginContentReqStruct.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = OriginContentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237804).a) {
            return;
        }
        OriginContentModuleJNI.delete_OriginContentReqStruct(cPtr);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = OriginContentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237802).a) {
            return;
        }
        // Skips the free when this struct does not own the memory, but still zeroes the pointer
        // before the base releases its own view.
        if (this.swigCPtr != 0) {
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

    /**
     * Null gives 0. When a wrapper exists, its pointer is returned, and that pointer reads 0 once
     * the wrapper has freed the object.
     */
    public static long getCPtr(OriginContentReqStruct obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : obj.swigCPtr;
    }

    /**
     * Pushes the new flag into the wrapper so that a later cleanup does not free memory this
     * struct has given up. The base is told last.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = OriginContentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 237798).a) {
            return;
        }
        this.swigCMemOwnDerived = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwnDerived = own;
        }
        super.swigSetCMemOwn(own);
    }

    /**
     * Returns proxy.h when the hook handles the call, and otherwise returns getCPtr(this).
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = OriginContentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 237805);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * With ownership true the wrapper is created and registered. With false, cleanupWrap stays
     * null and this class never frees cPtr.
     */
    public OriginContentReqStruct(long cPtr, boolean cMemoryOwn) {
        super(OriginContentModuleJNI.OriginContentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = OriginContentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 237800).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            OriginContentModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Takes a fresh native struct from new_OriginContentReqStruct with ownership, so its memory is
     * freed by delete() or by the registered cleanup.
     */
    public OriginContentReqStruct() {
        this(OriginContentModuleJNI.new_OriginContentReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = OriginContentReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237806).a) {
        }
    }
}
