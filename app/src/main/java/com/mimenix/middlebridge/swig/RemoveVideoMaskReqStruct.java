/*
 * Wraps a native remove-video-mask request so its params field can be read and written through
 * RemoveVideoMaskModuleJNI using swigCPtr. An owning instance creates a CustomCleanupWrapper and
 * registers it with the module's Cleaner. The native struct is then freed either by an explicit
 * delete(), which runs the wrapper directly, or after the object becomes phantom reachable. The
 * wrapper clears its flag before the native delete, so a later run frees nothing. All methods
 * except getCPtr defer to PatchProxy first when changeQuickRedirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveVideoMaskReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    /**
     * The wrapper class is static and keeps only a pointer and a flag, so the Cleaner's hold on it
     * does not keep this object reachable.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;

    public RemoveVideoMaskReqStruct(long cPtr, boolean cMemOwn) {
        super(RemoveVideoMaskModuleJNI.RemoveVideoMaskReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 245210).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                // Once this object is only phantom reachable, the Cleaner runs the wrapper; after
                // an earlier delete() that run finds cPtr zero and does nothing.
                RemoveVideoMaskModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 245211).a) {
            // A zero swigCPtr marks an earlier delete(), so repeat calls only reach
            // super.delete().
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        // Frees the struct now instead of waiting for the Cleaner; the wrapper's
                        // cleared flag and zeroed cPtr make any later run a no-op.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public RemoveVideoMaskReqStruct() {
        this(RemoveVideoMaskModuleJNI.new_RemoveVideoMaskReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 245217).a) {
        }
    }

    /**
     * Null gives 0. An owning object reports the wrapper's cPtr, which is zeroed once the struct
     * is freed; a non-owning one reports swigCPtr.
     */
    public static long getCPtr(RemoveVideoMaskReqStruct removeVideoMaskReqStruct) {
        long cPtr;
        if (removeVideoMaskReqStruct == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = removeVideoMaskReqStruct.cleanupWrap;
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.cPtr : removeVideoMaskReqStruct.swigCPtr;
        }
        return cPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // Passing false means neither delete() nor the Cleaner frees the struct, since the
        // wrapper's flag is cleared too.
        if (redirect == null || !PatchProxy.a(cMemOwn, this, redirect, false, 245209).a) {
            this.swigCMemOwnDerived = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.cMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 245214).a) {
            RemoveVideoMaskModuleJNI.delete_RemoveVideoMaskReqStruct(cPtr);
        }
    }

    public RemoveVideoMaskReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, this, redirect, false, 245212).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 245216);
            if (result.a) {
                return result.h;
            }
        }
        // Returns the original, non-upcast pointer through getCPtr unless the proxy supplies
        // result.h.
        return getCPtr(this);
    }

    public void setParams(VideoRemoveMaskParam videoRemoveMaskParam) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(videoRemoveMaskParam, this, redirect, false, 245213).a) {
            // Writes through swigCPtr, which is zero once delete() has run; each Java object is
            // passed with its pointer.
            RemoveVideoMaskModuleJNI.RemoveVideoMaskReqStruct_params_set(this.swigCPtr, this, VideoRemoveMaskParam.getCPtr(videoRemoveMaskParam), videoRemoveMaskParam);
        }
    }

    public VideoRemoveMaskParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 245215);
            if (result.a) {
                return (VideoRemoveMaskParam) result.b;
            }
        }
        long paramsPtr = RemoveVideoMaskModuleJNI.RemoveVideoMaskReqStruct_params_get(this.swigCPtr, this);
        // A zero pointer yields null rather than a wrapper around zero; otherwise the wrapper is
        // made with cMemOwn false, so it does not own the params memory.
        if (paramsPtr == 0) {
            return null;
        }
        return new VideoRemoveMaskParam(paramsPtr, false);
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean cMemOwn;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemOwn, this, redirect, false, 245207).a) {
                this.cMemOwn = cMemOwn;
                this.cPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 245208).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    // Clearing the flag before deleteInner means a second run, from delete() or
                    // the Cleaner, skips the free.
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        RemoveVideoMaskReqStruct.deleteInner(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }
}
