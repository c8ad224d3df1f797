/*
 * Wraps a native unsupported-video handler created through CloudDraftModuleJNI and manages its
 * lifetime. The no-argument constructor creates an owned native object, registers a
 * CustomCleanupWrapper through setupCleanup and connects this object as its director. delete,
 * swigSetCMemOwn and the ownership methods keep this object's flag and the wrapper's flag in step,
 * so the native object is freed once, and only while the Java side owns it. handle passes two
 * strings to native code and returns its string as is. Every method except getCPtr and
 * swigSetCMemOwn first checks the hotfix PatchProxy hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IUnsupportedVideoHandler {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Holds its own copy of the address and flag and no link to the outer instance, so running it
     * needs only its own state.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 223263).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223264).a) {
                return;
            }
            // The address is cleared whether or not it was owned, so running again never deletes
            // twice.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    IUnsupportedVideoHandler.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * Reads the wrapper's address first, because the wrapper clears only its own copy when it
     * frees the native object. A null handler gives 0.
     */
    public static long getCPtr(IUnsupportedVideoHandler handler) {
        if (handler == null) {
            return 0;
        } else if (handler.cleanupWrap != null) {
            return handler.cleanupWrap.swigCPtr;
        } else {
            return handler.swigCPtr;
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223268).a) {
            return;
        }
        CloudDraftModuleJNI.delete_IUnsupportedVideoHandler(cPtr);
    }

    /**
     * The delegating call creates the native object and the wrapper before the hook check. The
     * director is connected only after swigCPtr has been set.
     */
    public IUnsupportedVideoHandler() {
        this(CloudDraftModuleJNI.new_IUnsupportedVideoHandler(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223273).a) {
            return;
        }
        CloudDraftModuleJNI.IUnsupportedVideoHandler_director_connect(this, this.swigCPtr, true, false);
    }

    public IUnsupportedVideoHandler(long cPtr, boolean cMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 223265).a) {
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
     * Synchronized so two callers cannot both see a nonzero owned address and free it twice.
     * Freeing happens only through the wrapper, and only when the flag was still set.
     */
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223267).a) {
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
     * Not routed through the hook. It keeps the wrapper's flag equal to this one so the two cannot
     * disagree about who frees the object.
     */
    public void swigSetCMemOwn(boolean cMemOwn) {
        this.swigCMemOwn = cMemOwn;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemOwn;
        }
    }

    public void customDirectorDisconnect() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223271).a) {
            return;
        }
        // With ownership cleared first, the delete that follows only drops the address and never
        // frees the native object.
        swigSetCMemOwn(false);
        delete();
    }

    public void customReleaseOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223274).a) {
            return;
        }
        swigSetCMemOwn(false);
        // The local flags are updated before native code is told about the change, passing the
        // address as it is stored now.
        CloudDraftModuleJNI.IUnsupportedVideoHandler_change_ownership(this, this.swigCPtr, false);
    }

    public void customTakeOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223270).a) {
            return;
        }
        swigSetCMemOwn(true);
        // Sets both flags to true, so a later delete or wrapper run will free the native object.
        CloudDraftModuleJNI.IUnsupportedVideoHandler_change_ownership(this, this.swigCPtr, true);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 223269);
            if (dispatch.a) {
                SWIGTYPE_p_void patchedPointer = (SWIGTYPE_p_void) dispatch.b;
                return patchedPointer;
            }
        }
        // getCPtr supplies the address, so this wraps 0 after a null or already-freed state.
        SWIGTYPE_p_void voidPointer = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer;
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 223272);
            if (dispatch.a) {
                // A handled hook result for this long-returning method is read from field h.
                long patchedPtr = dispatch.h;
                return patchedPtr;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public String handle(String source, String extra) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(source, extra, this, changeQuickRedirect, false, 223266);
            if (dispatch.a) {
                String patchedResult = (String) dispatch.b;
                return patchedResult;
            }
        }
        // Uses this.swigCPtr as stored and returns the native string without wrapping it, unlike
        // the result objects returned elsewhere.
        String handled = CloudDraftModuleJNI.IUnsupportedVideoHandler_handle(this.swigCPtr, this, source, extra);
        return handled;
    }
}
