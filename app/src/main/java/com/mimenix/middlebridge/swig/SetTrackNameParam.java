/*
 * Wraps a native set-track-name parameter object, an ActionParam subtype, and manages the lifetime
 * of its native pointer. When constructed as owner, it registers a CustomCleanupWrapper holding
 * the pointer with a cleaner. delete() and the cleaner both go through the wrapper's run(), which
 * frees the native object through deleteInner at most once. Every method first lets
 * changeQuickRedirect handle the call and skips its body when PatchProxy reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetTrackNameParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Address of the native object as a SetTrackNameParam; ActionParam keeps the upcast address on
     * its own.
     */
    private transient long swigCPtr;

    /**
     * Holds only the pointer and flag and no reference to the outer object, so the owner can be
     * collected and the cleaner can fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // After a first run the pointer is 0, so a second call from delete() or from the
            // cleaner does nothing.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 258707).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    SetTrackNameParam.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258706).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public static long getCPtr(SetTrackNameParam setTrackNameParam) {
        if (setTrackNameParam == null) {
            return 0L;
        }
        // After an owned instance is released the wrapper pointer reads 0, so this returns 0;
        // unowned instances have no wrapper and fall back to the field.
        long cPtr = setTrackNameParam.cleanupWrap != null ? setTrackNameParam.cleanupWrap.swigCPtr : setTrackNameParam.swigCPtr;
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SetTrackNameParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 258713).a) {
            SetTrackNameParamModuleJNI.delete_SetTrackNameParam(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SetTrackNameParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258710).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // swigCMemOwn here is the inherited flag, separate from the wrapper's own flag that
            // decides whether run() frees anything.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
            }
            this.swigCPtr = 0L;
        }
        // ActionParam's delete still runs so it can clear its own pointer.
        super.delete();
    }

    public SetTrackNameParam(long cPtr, boolean cMemoryOwn) {
        // ActionParam gets the upcast address of cPtr, not cPtr itself.
        super(SetTrackNameParamModuleJNI.SetTrackNameParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = SetTrackNameParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258708).a) {
            this.swigCPtr = cPtr;
            // Only an owning instance registers a cleaner; a borrowed pointer, such as one from
            // SetTrackNameReqStruct.getParams, is never freed here.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SetTrackNameParamModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Allocates a new native object and takes ownership.
     */
    public SetTrackNameParam() {
        this(SetTrackNameParamModuleJNI.new_SetTrackNameParam(), true);
        ChangeQuickRedirect changeQuickRedirect = SetTrackNameParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258718).a) {
        }
    }
}
