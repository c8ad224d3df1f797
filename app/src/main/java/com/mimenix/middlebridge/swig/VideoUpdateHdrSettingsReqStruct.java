/*
 * Wraps a native HDR-settings update request so Java code can allocate it, pass it to native calls
 * by pointer and attach or read its params. Owned instances register a Cleaner whose action frees
 * the native struct; delete() runs that action early and zeroes the pointer, then defers to
 * DraftReqStruct. swigSetCMemOwn keeps the ownership flag here, in the cleanup action and in the
 * base class in step. Most bodies run only when changeQuickRedirect is null or the PatchProxy
 * call's result has a false a field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoUpdateHdrSettingsReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Pointer used for this class's native calls; zeroed by delete().
     */
    private transient long swigCPtr;
    /**
     * Ownership of the native struct as seen by this class; it decides whether delete() runs the
     * cleanup action.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Gives base-type callers the pointer from getCPtr, or the result's h field when the redirect
     * handles the call.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 290321);
            if (result.a) {
                return result.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public VideoUpdateHdrSettingsReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The base class stores the pointer returned by the upcast call; this class keeps the
        // original.
        super(VideoUpdateHdrSettingsModuleJNI.VideoUpdateHdrSettingsReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, redirect, false, 290316).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (swigCMemOwnDerived) {
                // Registered only for owned pointers; the static nested action holds no link back
                // to this wrapper, so the Cleaner can still fire.
                VideoUpdateHdrSettingsModuleJNI.registerCleaner(this, cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived));
            } else {
                cleanupWrap = null;
            }
        }
    }

    /**
     * Returns 0 for null.
     */
    public static long getCPtr(VideoUpdateHdrSettingsReqStruct videoUpdateHdrSettingsReqStruct) {
        if (videoUpdateHdrSettingsReqStruct == null) {
            return 0;
        }
        // The cleanup wrapper, when present, tracks the native pointer.
        CustomCleanupWrapper wrapper = videoUpdateHdrSettingsReqStruct.cleanupWrap;
        // For an owned wrapper this reads the action's copy, which becomes 0 once the native
        // struct has been freed.
        return wrapper != null ? wrapper.swigCPtr : videoUpdateHdrSettingsReqStruct.swigCPtr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 290318).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        // run() frees the pointer and zeroes its copy; a later Cleaner run then
                        // finds 0 and skips, so the struct is freed once.
                        this.cleanupWrap.run();
                    }
                    // Cleared so a second delete() does not run the action again.
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public VideoUpdateHdrSettingsReqStruct() {
        // Allocates a new native request and takes ownership.
        this(VideoUpdateHdrSettingsModuleJNI.new_VideoUpdateHdrSettingsReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 290322);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(swigCMemOwnDerived, this, redirect, false, 290314).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    /**
     * Static so the cleanup action frees by pointer without needing a wrapper.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, null, redirect, true, 290320).a) {
            VideoUpdateHdrSettingsModuleJNI.delete_VideoUpdateHdrSettingsReqStruct(cPtr);
        }
    }

    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Holds the pointer and ownership flag by value, shared with getCPtr and swigSetCMemOwn
     * through direct field access.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, redirect, false, 290312).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 290313).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // The flag is cleared before freeing so a repeat call cannot free twice.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        VideoUpdateHdrSettingsReqStruct.deleteInner(ptr);
                    }
                    // Zeroed whether or not the struct was freed here.
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public VideoUpdateHdrSettingsReqStruct(long cPtr) {
        // Owns the given pointer from now on.
        this(cPtr, true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(cPtr, this, redirect, false, 290319);
        }
    }

    public void setParams(VideoUpdateHdrSettingsParam videoUpdateHdrSettingsParam) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(videoUpdateHdrSettingsParam, this, redirect, false, 290315).a) {
            // A null param is sent as pointer 0 via getCPtr.
            VideoUpdateHdrSettingsModuleJNI.VideoUpdateHdrSettingsReqStruct_params_set(this.swigCPtr, this, VideoUpdateHdrSettingsParam.getCPtr(videoUpdateHdrSettingsParam), videoUpdateHdrSettingsParam);
        }
    }

    public VideoUpdateHdrSettingsParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 290317);
            if (result.a) {
                return (VideoUpdateHdrSettingsParam) result.b;
            }
        }
        // A 0 pointer from native code is returned as null.
        long paramsPtr = VideoUpdateHdrSettingsModuleJNI.VideoUpdateHdrSettingsReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        // The wrapper is created with ownership false, so it registers no Cleaner and its delete()
        // never frees the params.
        return new VideoUpdateHdrSettingsParam(paramsPtr, false);
    }
}
