/*
 * Wraps a native set-material-item-info request struct so that it is freed either by delete() or,
 * once unreachable, by a Cleaner. The pointer and ownership flag are copied into a static nested
 * CustomCleanupWrapper that is registered as the Cleaner action. delete(), run() and
 * swigSetCMemOwn keep both copies in step, and run() zeroes its pointer after freeing, so the
 * struct is freed at most once whichever path fires first. The base ReqStruct gets the upcast
 * pointer and the same ownership flag, and delete() and ownership changes are forwarded to it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetMaterialItemInfoReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient SetMaterialItemInfoReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * The class is static so that it holds no reference to the outer struct; a Cleaner action that
     * reached its referent would keep it alive forever. It therefore carries its own copy of the
     * pointer and ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 256048).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 256049).a) {
                long cPtr = this.swigCPtr;
                // A zero pointer means the struct was already freed or never set, so a second run,
                // from delete() or the Cleaner, does nothing.
                if (cPtr != 0L) {
                    if (this.swigCMemOwn) {
                        // Ownership is cleared before the native delete, and the pointer is zeroed
                        // after it, so repeated runs cannot free the same struct twice.
                        this.swigCMemOwn = false;
                        SetMaterialItemInfoReqStruct.deleteInner(cPtr);
                    }

                    this.swigCPtr = 0L;
                }
            }
        }
    }

    public SetMaterialItemInfoReqStruct(long cPtr, boolean cMemOwn) {
        // The base class gets the pointer converted to its own type by the native upcast, because
        // a base pointer need not equal the derived one.
        super(SetMaterialItemInfoModuleJNI.SetMaterialItemInfoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 256051).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemOwn;
            // Only owned structs get a cleaner. A borrowed pointer (cMemOwn false) is never freed
            // here, and getCPtr then reads swigCPtr directly.
            if (cMemOwn) {
                this.cleanupWrap = new SetMaterialItemInfoReqStruct.CustomCleanupWrapper(cPtr, cMemOwn);
                SetMaterialItemInfoModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    public SetMaterialItemInfoReqStruct() {
        // Allocates a fresh native struct and takes ownership of it, so it is released by delete()
        // or by the Cleaner.
        this(SetMaterialItemInfoModuleJNI.new_SetMaterialItemInfoReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 256058);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 256057);
            if (result.a) {
                return result.h;
            }
        }

        return getCPtr(this);
    }

    /**
     * Prefers the wrapper's copy when a wrapper exists, because run() zeroes that copy. After
     * delete() an owned struct reports 0, and a null struct also gives 0.
     */
    public static long getCPtr(SetMaterialItemInfoReqStruct struct) {
        long cPtr;
        if (struct == null) {
            cPtr = 0L;
        } else if (struct.cleanupWrap != null) {
            cPtr = struct.cleanupWrap.swigCPtr;
        } else {
            cPtr = struct.swigCPtr;
        }

        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 256055).a) {
            SetMaterialItemInfoModuleJNI.delete_SetMaterialItemInfoReqStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 256053).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }

                    this.swigCMemOwn = false;
                }

                this.swigCPtr = 0L;
            }

            // The base cleanup runs on every call, even when this level was already cleared.
            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cMemOwn, this, redirect, false, 256050).a) {
            this.swigCMemOwn = cMemOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemOwn;
            }

            super.swigSetCMemOwn(cMemOwn);
        }
    }
}
