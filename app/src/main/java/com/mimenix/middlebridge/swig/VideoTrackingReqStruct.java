/*
 * Java handle for a native video-tracking request that extends DraftReqStruct, keeping its own
 * native address beside the upcast base address the superclass holds. When it owns the native
 * object, construction builds a CustomCleanupWrapper and hands it to
 * VideoTrackingModuleJNI.registerCleaner. Freeing can then come from an explicit delete() or from
 * that wrapper, and both paths go through the wrapper's run(), which clears its flag and pointer
 * so a repeated call finds nothing left to free. getParams and setParams read and write the params
 * field through native accessors using this.swigCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoTrackingReqStruct extends DraftReqStruct {
    /**
     * When non-null, each method calls PatchProxy.a with its arguments, this (or null when
     * static), a static flag and a numeric id; a true a on the result makes the method return
     * early, using the result's h or b as its value where it has one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Native address of the derived object, set by the constructor and reset to 0 by delete();
     * getCPtr prefers the wrapper's copy whenever a wrapper exists.
     */
    private transient long swigCPtr;
    /**
     * True while this instance is responsible for freeing the native object; delete() and
     * swigSetCMemOwn change it.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only when constructed with ownership; a static nested class holding just the
     * pointer and flag, with no reference back to this instance.
     */
    private transient VideoTrackingReqStruct.CustomCleanupWrapper cleanupWrap;

    public VideoTrackingReqStruct() {
        this(VideoTrackingModuleJNI.new_VideoTrackingReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = VideoTrackingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 290112).a) {
            }
        }
    }

    public VideoTrackingReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The superclass receives the address converted by the native upcast, while the derived
        // address is kept in this.swigCPtr for this class's own native calls.
        super(VideoTrackingModuleJNI.VideoTrackingReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect changeQuickRedirect = VideoTrackingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 290105).a) {
                return;
            }
        }
        this.swigCPtr = swigCPtr;
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        // Only an owning instance gets a cleanup wrapper; a non-owning one leaves cleanupWrap
        // null, and getCPtr then falls back to the field.
        if (swigCMemOwnDerived) {
            this.cleanupWrap = new VideoTrackingReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            VideoTrackingModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Returns 0 for null. After an owned object has been deleted or cleaned, the wrapper's pointer
     * is already 0, so this yields 0 rather than a freed address.
     */
    public static long getCPtr(VideoTrackingReqStruct videoTrackingReqStruct) {
        if (videoTrackingReqStruct == null) {
            return 0;
        }
        if (videoTrackingReqStruct.cleanupWrap != null) {
            return videoTrackingReqStruct.cleanupWrap.swigCPtr;
        }
        return videoTrackingReqStruct.swigCPtr;
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = VideoTrackingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 290111);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Static so the cleanup wrapper can free the native object from its pointer alone, without an
     * instance.
     */
    public static void deleteInner(long swigCPtr) {
        ChangeQuickRedirect changeQuickRedirect = VideoTrackingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 290110).a) {
                return;
            }
        }
        VideoTrackingModuleJNI.delete_VideoTrackingReqStruct(swigCPtr);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = VideoTrackingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 290107).a) {
                return;
            }
        }
        // Example: on an owned object, the first call runs the wrapper (native delete, wrapper
        // pointer set to 0), clears ownership and zeroes the field. A second call skips this block
        // and only reaches super.delete(); cleanupWrap is kept, but a later run finds its pointer
        // 0 and does nothing.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        // Reached on every call, including repeated ones, so the base class's delete always runs.
        super.delete();
    }

    public VideoTrackingParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = VideoTrackingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 290106);
            if (proxy.a) {
                return (VideoTrackingParam) proxy.b;
            }
        }
        // A 0 address comes back as null; otherwise the address is wrapped with false as its
        // ownership flag, the kind of flag that in this class decides whether a cleaner is
        // registered.
        long VideoTrackingReqStruct_params_get = VideoTrackingModuleJNI.VideoTrackingReqStruct_params_get(this.swigCPtr, this);
        return VideoTrackingReqStruct_params_get == 0 ? null : new VideoTrackingParam(VideoTrackingReqStruct_params_get, false);
    }

    public void setParams(VideoTrackingParam videoTrackingParam) {
        ChangeQuickRedirect changeQuickRedirect = VideoTrackingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(videoTrackingParam, this, changeQuickRedirect, false, 290109).a) {
                return;
            }
        }
        // The Java object is passed along with its address, which keeps it reachable for the
        // length of the native call.
        VideoTrackingModuleJNI.VideoTrackingReqStruct_params_set(this.swigCPtr, this, VideoTrackingParam.getCPtr(videoTrackingParam), videoTrackingParam);
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        ChangeQuickRedirect changeQuickRedirect = VideoTrackingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 290104).a) {
                return;
            }
        }
        // The wrapper's flag is updated as well, so a later run() frees or skips according to the
        // new ownership.
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = swigCMemOwnDerived;
        }
        super.swigSetCMemOwn(swigCMemOwnDerived);
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 290102).a) {
                    return;
                }
            }
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 290103).a) {
                    return;
                }
            }
            // Ownership is cleared before deleteInner, and the pointer is zeroed even when not
            // owned, so a repeated run finds nothing left to free.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VideoTrackingReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public VideoTrackingReqStruct(long swigCPtr) {
        // The single-argument form assumes ownership, so a cleanup wrapper is created and
        // registered for the address.
        this(swigCPtr, true);
        ChangeQuickRedirect changeQuickRedirect = VideoTrackingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 290108);
        }
    }
}
