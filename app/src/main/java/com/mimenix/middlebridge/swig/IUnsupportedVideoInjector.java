/*
 * Wraps a native unsupported-video injector from CloudDraftModuleJNI and controls who frees it.
 * Construction either creates an owned native object and connects this Java object as its
 * director, or wraps a given address, adding a CustomCleanupWrapper only when that address is
 * owned. This object and the wrapper each keep an address and an ownership flag. swigSetCMemOwn
 * syncs the flags, and delete frees the object through the wrapper once. isFileSupported forwards
 * a path and a flag to native code and returns its boolean. Every method except getCPtr and
 * swigSetCMemOwn first lets the hotfix PatchProxy hook take the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IUnsupportedVideoInjector {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Static and self-contained, so it can free the native object using only the address and flag
     * it was given.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 223275).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223276).a) {
                return;
            }
            // Example: an owned address is deleted and cleared on the first run. On a second run
            // the address is 0, so nothing happens. An unowned address is cleared without being
            // deleted.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    IUnsupportedVideoInjector.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * The wrapper's copy is used first because it becomes 0 once the wrapper frees the object,
     * even when the wrapper runs without delete. A null injector maps to 0.
     */
    public static long getCPtr(IUnsupportedVideoInjector injector) {
        if (injector == null) {
            return 0;
        } else if (injector.cleanupWrap != null) {
            return injector.cleanupWrap.swigCPtr;
        } else {
            return injector.swigCPtr;
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223279).a) {
            return;
        }
        CloudDraftModuleJNI.delete_IUnsupportedVideoInjector(cPtr);
    }

    public IUnsupportedVideoInjector() {
        this(CloudDraftModuleJNI.new_IUnsupportedVideoInjector(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223284).a) {
            return;
        }
        CloudDraftModuleJNI.IUnsupportedVideoInjector_director_connect(this, this.swigCPtr, true, false);
    }

    /**
     * Ownership decides the cleanup: an owned address gets a wrapper registered through
     * setupCleanup, while an unowned one gets none and is never freed from this side.
     */
    public IUnsupportedVideoInjector(long cPtr, boolean cMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 223277).a) {
            return;
        }
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
        if (cMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            CloudDraftModuleJNI.setupCleanup(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Synchronized and idempotent: once the address is 0, later calls return without doing
     * anything. The native object is freed through the wrapper only if the flag was set.
     */
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223278).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
            }
            this.swigCPtr = 0;
        }
    }

    /**
     * Unlike most methods here it skips the hook. It updates the wrapper too, so the wrapper's
     * later run matches the new ownership.
     */
    public void swigSetCMemOwn(boolean cMemOwn) {
        this.swigCMemOwn = cMemOwn;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemOwn;
        }
    }

    public void customDirectorDisconnect() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223282).a) {
            return;
        }
        // Giving up ownership first makes delete only forget the address, so the native object
        // stays alive for native code.
        swigSetCMemOwn(false);
        delete();
    }

    public void customReleaseOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223285).a) {
            return;
        }
        swigSetCMemOwn(false);
        // The flags are cleared first, then the native side is told through the current swigCPtr
        // that the Java side no longer owns the object.
        CloudDraftModuleJNI.IUnsupportedVideoInjector_change_ownership(this, this.swigCPtr, false);
    }

    public void customTakeOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223281).a) {
            return;
        }
        swigSetCMemOwn(true);
        // Sets both flags to true before telling native code, so a later delete or wrapper run
        // frees the object.
        CloudDraftModuleJNI.IUnsupportedVideoInjector_change_ownership(this, this.swigCPtr, true);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 223280);
            if (dispatch.a) {
                SWIGTYPE_p_void patchedPointer = (SWIGTYPE_p_void) dispatch.b;
                return patchedPointer;
            }
        }
        // Built from getCPtr, so it carries 0 once the object is freed or when this side holds no
        // address.
        SWIGTYPE_p_void voidPointer = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer;
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 223283);
            if (dispatch.a) {
                long patchedPtr = dispatch.h;
                return patchedPtr;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public boolean isFileSupported(String path, boolean flag) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(path, flag, this, changeQuickRedirect, false, 223286);
            if (dispatch.a) {
                // A handled hook result for this boolean method comes from field e instead of
                // field b.
                boolean patchedResult = dispatch.e;
                return patchedResult;
            }
        }
        // Passes this.swigCPtr as stored, together with this object, and returns the native
        // boolean unchanged.
        boolean supported = CloudDraftModuleJNI.IUnsupportedVideoInjector_isFileSupported(this.swigCPtr, this, path, flag);
        return supported;
    }
}
