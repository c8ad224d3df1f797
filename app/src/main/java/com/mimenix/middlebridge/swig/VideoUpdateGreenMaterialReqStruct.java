/*
 * Wraps a native green-material update request so Java code can create it, pass its raw pointer to
 * native calls and set or read its params. Construction stores the raw pointer and, only when the
 * wrapper owns the native object, registers a Cleaner whose action frees it. delete() and
 * swigSetCMemOwn keep this class's ownership flag and the cleanup action's flag in step before
 * handing over to DraftReqStruct. Most methods run their body only when changeQuickRedirect is
 * null or the PatchProxy call's result has a false a field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoUpdateGreenMaterialReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Raw pointer used for this class's own native calls; delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * True while this wrapper owns the native struct; delete() uses it to decide whether to run
     * the cleanup action.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Returns getCPtr(this), so callers through the base type see the pointer the cleanup action
     * tracks, or the result's h field when the redirect handles the call.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 290274);
            if (result.a) {
                return result.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public VideoUpdateGreenMaterialReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The base class gets the pointer produced by the upcast native call, while this class
        // keeps the original pointer for its own native calls.
        super(VideoUpdateGreenMaterialModuleJNI.VideoUpdateGreenMaterialReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 290270).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            // The cleanup action is a static nested class that holds only the pointer and flag and
            // never refers to this wrapper, because a Cleaner whose action reached its referent
            // would keep it reachable and never run.
            if (swigCMemOwnDerived) {
                VideoUpdateGreenMaterialModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
            } else {
                // Non-owning wrappers get no cleanup action, so getCPtr falls back to swigCPtr for
                // them.
                cleanupWrap = null;
            }
        }
    }

    /**
     * A null argument yields pointer 0.
     */
    public static long getCPtr(VideoUpdateGreenMaterialReqStruct videoUpdateGreenMaterialReqStruct) {
        if (videoUpdateGreenMaterialReqStruct == null) {
            return 0;
        }
        // The cleanup wrapper, when present, tracks the native pointer.
        CustomCleanupWrapper wrapper = videoUpdateGreenMaterialReqStruct.cleanupWrap;
        // The cleanup action's pointer is preferred because run() zeroes it after freeing, so an
        // owned wrapper reports 0 once its native struct is gone.
        return wrapper != null ? wrapper.swigCPtr : videoUpdateGreenMaterialReqStruct.swigCPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 290271).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        // With owned pointer P, run() frees P and zeroes its own copy; when the
                        // Cleaner later fires, run() sees 0 and does nothing, so P is freed once.
                        this.cleanupWrap.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Runs after this class's pointer and flag are cleared, so the base class cleans up
            // its own state last.
            super.delete();
        }
    }

    public VideoUpdateGreenMaterialReqStruct() {
        // Allocates a fresh native struct and takes ownership, which registers a Cleaner for it.
        this(VideoUpdateGreenMaterialModuleJNI.new_VideoUpdateGreenMaterialReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 290275);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 290269).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    /**
     * Static so the cleanup action can free the native struct by pointer alone, without a wrapper
     * instance.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 290273).a) {
            VideoUpdateGreenMaterialModuleJNI.delete_VideoUpdateGreenMaterialReqStruct(cPtr);
        }
    }

    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Holds the pointer and ownership flag by value; getCPtr and swigSetCMemOwn read and write
     * them directly.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 290267).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 290268).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // The flag is cleared before deleteInner so a second run cannot free the same
                    // pointer again.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        VideoUpdateGreenMaterialReqStruct.deleteInner(ptr);
                    }
                    // The pointer is zeroed even when not owned, so getCPtr reports 0 after any
                    // run.
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public VideoUpdateGreenMaterialReqStruct(long cPtr) {
        // Takes ownership of the given pointer, so the native struct is freed when this wrapper is
        // deleted or collected.
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(cPtr, this, redirect, false, 290272);
        }
    }

    public void setParams(VideoUpdateGreenMaterialParam videoUpdateGreenMaterialParam) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(videoUpdateGreenMaterialParam, this, redirect, false, 290276).a) {
            // A null argument reaches native code as pointer 0 through getCPtr; the Java object is
            // passed along with its pointer.
            VideoUpdateGreenMaterialModuleJNI.VideoUpdateGreenMaterialReqStruct_params_set(this.swigCPtr, this, VideoUpdateGreenMaterialParam.getCPtr(videoUpdateGreenMaterialParam), videoUpdateGreenMaterialParam);
        }
    }

    public VideoUpdateGreenMaterialParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 290277);
            if (result.a) {
                return (VideoUpdateGreenMaterialParam) result.b;
            }
        }
        // Reads through swigCPtr directly; a 0 result becomes null.
        long paramsPtr = VideoUpdateGreenMaterialModuleJNI.VideoUpdateGreenMaterialReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // The params wrapper is built with ownership false, so it is given no Cleaner of its own.
        return new VideoUpdateGreenMaterialParam(paramsPtr, false);
    }
}
