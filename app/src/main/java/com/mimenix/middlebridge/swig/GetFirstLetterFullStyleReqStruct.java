/*
 * Wraps a native request struct with a rich_text field, layered on ReqStruct. The constructor
 * gives the superclass an upcast address and keeps the original address itself, so both layers
 * track the same native object. An owning instance registers a CustomCleanupWrapper with
 * registerCleaner, and that wrapper alone frees the object through deleteInner. swigSetCMemOwn and
 * delete() update this layer first and then forward to ReqStruct, so ownership changes and release
 * reach both levels.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetFirstLetterFullStyleReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public GetFirstLetterFullStyleReqStruct(long cPtr, boolean cMemoryOwn) {
        // The super call must come first, so the upcast runs before the patch check; the
        // superclass receives the converted address while this class keeps cPtr.
        super(GetFirstLetterFullStyleModuleJNI.GetFirstLetterFullStyleReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 216557);
            if (proxy.a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Owning instances register their wrapper with the cleaner, so the native object can be
        // freed after the struct becomes unreachable even if delete() is never called.
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetFirstLetterFullStyleModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    public GetFirstLetterFullStyleReqStruct() {
        this(GetFirstLetterFullStyleModuleJNI.new_GetFirstLetterFullStyleReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 216563);
            if (proxy.a) {
                return;
            }
        }
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        // Sets this layer's flag and the wrapper's to the same value, then lets ReqStruct record
        // it too, keeping all three in step.
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwn, this, changeQuickRedirect, false, 216555).a) {
            this.swigCMemOwn = swigCMemOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = swigCMemOwn;
            }
            super.swigSetCMemOwn(swigCMemOwn);
        }
    }

    // Frees the native object once, whether run by the cleaner or by delete().
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        /**
         * Holds only copies of the address and flag; being static, it has no outer reference, so
         * registering it does not stop the cleaner from firing.
         */
        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxy = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 216553);
                if (proxy.a) {
                    return;
                }
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216554).a) {
                // A zero address marks completion, so repeated runs from the cleaner and from
                // delete() are harmless; the flag is cleared before deleteInner.
                if (this.swigCPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        GetFirstLetterFullStyleReqStruct.deleteInner(this.swigCPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        // The wrapper runs before the outer flag is cleared, and it frees because it checks its
        // own flag; super.delete() runs even when this layer had nothing left to release.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 216559).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Reads the wrapper's address when one exists, so the result is 0 after the cleaner or
     * delete() has run; a null argument yields 0.
     */
    public static long getCPtr(GetFirstLetterFullStyleReqStruct obj) {
        long cPtr = 0;
        if (obj == null) {
            return 0;
        }
        if (obj.cleanupWrap != null) {
            cPtr = obj.cleanupWrap.swigCPtr;
        } else {
            cPtr = obj.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 216561).a) {
            GetFirstLetterFullStyleModuleJNI.delete_GetFirstLetterFullStyleReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 216562);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Reports this layer's own address, not the upcast one passed to ReqStruct.
        return getCPtr(this);
    }
}
