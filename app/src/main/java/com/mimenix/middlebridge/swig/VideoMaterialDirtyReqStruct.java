/*
 * Wraps a native VideoMaterialDirtyReqStruct, the request that carries a VideoMaterialDirtyParam
 * and the justMarkCurDraftSegmentDirty flag. The constructor hands the smart-pointer upcast to
 * DraftReqStruct and keeps its own pointer; when it owns the object, it also registers a
 * CustomCleanupWrapper with the Cleaner. Ownership is tracked in three places: swigCMemOwnDerived,
 * the cleanup wrapper's flag and the superclass. swigSetCMemOwn changes all three together.
 * Accessors forward swigCPtr and this to VideoMaterialDirtyModuleJNI, so after delete() has zeroed
 * the pointer they pass 0 to native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoMaterialDirtyReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient VideoMaterialDirtyReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Ownership flag for the derived pointer, kept apart from the superclass's own flag. delete()
     * runs the cleanup only while this flag is true.
     */
    private transient boolean swigCMemOwnDerived;
    public transient volatile Object robustFieldMap;

    /**
     * Holds only the pointer and a flag, never the outer wrapper, so the Cleaner can still fire
     * once the outer wrapper is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 288860).a) {
                long j = this.swigCPtr;
                // Zeroing the pointer after the first run turns any later run, from delete() or
                // the Cleaner, into a no-op.
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        VideoMaterialDirtyReqStruct.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 288859).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    /**
     * When the hook handles the call, the value in the dispatch result is returned instead of the
     * native one.
     */
    public boolean getJustMarkCurDraftSegmentDirty() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 288869);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return VideoMaterialDirtyModuleJNI.VideoMaterialDirtyReqStruct_justMarkCurDraftSegmentDirty_get(this.swigCPtr, this);
    }

    /**
     * Gives the same value as getCPtr(this), which is 0 once the object has been deleted.
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 288870);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Runs the cleanup wrapper before clearing swigCMemOwnDerived, then zeroes swigCPtr. A
     * non-owning wrapper only drops its pointer, and super.delete() follows in both cases.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 288864).a) {
            long j = this.swigCPtr;
            if (j != 0) {
                if (this.swigCMemOwnDerived) {
                    VideoMaterialDirtyReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * The returned wrapper is built without ownership, so dropping or deleting it never frees the
     * params held by this request. Null comes back when the native side returns 0.
     */
    public VideoMaterialDirtyParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 288863);
            if (dispatch.a) {
                return (VideoMaterialDirtyParam) dispatch.b;
            }
        }
        long VideoMaterialDirtyReqStruct_params_get = VideoMaterialDirtyModuleJNI.VideoMaterialDirtyReqStruct_params_get(this.swigCPtr, this);
        return VideoMaterialDirtyReqStruct_params_get == 0 ? null : new VideoMaterialDirtyParam(VideoMaterialDirtyReqStruct_params_get, false);
    }

    /**
     * Uses the same lookup as VideoMaterialDirtyParam.getCPtr: 0 for null, otherwise the cleanup
     * wrapper's pointer when one exists, and swigCPtr for non-owning wrappers.
     */
    public static long getCPtr(VideoMaterialDirtyReqStruct videoMaterialDirtyReqStruct) {
        CustomCleanupWrapper customCleanupWrapper = null;
        if (videoMaterialDirtyReqStruct == null) {
            return 0;
        }
        if (videoMaterialDirtyReqStruct.cleanupWrap != null) {
            customCleanupWrapper = videoMaterialDirtyReqStruct.cleanupWrap;
        }
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : videoMaterialDirtyReqStruct.swigCPtr;
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 288867).a) {
            VideoMaterialDirtyModuleJNI.delete_VideoMaterialDirtyReqStruct(j);
        }
    }

    public void setJustMarkCurDraftSegmentDirty(boolean z) {
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 288866).a) {
            VideoMaterialDirtyModuleJNI.VideoMaterialDirtyReqStruct_justMarkCurDraftSegmentDirty_set(this.swigCPtr, this, z);
        }
    }

    /**
     * Passes the parameter's pointer (0 for null) together with the object itself, so the Java
     * wrapper stays reachable for the length of the native call.
     */
    public void setParams(VideoMaterialDirtyParam videoMaterialDirtyParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(videoMaterialDirtyParam, this, changeQuickRedirect, false, 288868).a) {
            VideoMaterialDirtyModuleJNI.VideoMaterialDirtyReqStruct_params_set(this.swigCPtr, this, VideoMaterialDirtyParam.getCPtr(videoMaterialDirtyParam), videoMaterialDirtyParam);
        }
    }

    /**
     * Example: swigSetCMemOwn(false) on an owning request sets both swigCMemOwnDerived and the
     * cleanup wrapper's flag to false, so neither delete() nor the Cleaner frees the struct, and
     * the superclass gets the same value. Setting true on a wrapper built without ownership
     * registers no cleanup, because cleanupWrap stays null.
     */
    @Override
    public void swigSetCMemOwn(boolean z) {
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 288861).a) {
            this.swigCMemOwnDerived = z;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    /**
     * Treats the given pointer as owned, so the new wrapper will free it.
     */
    public VideoMaterialDirtyReqStruct(long j) {
        this(j, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(j, this, changeQuickRedirect, false, 288865);
        }
    }

    /**
     * The superclass receives the upcast pointer computed from j, while swigCPtr keeps j itself
     * for this class's own native calls.
     */
    public VideoMaterialDirtyReqStruct(long j, boolean z) {
        super(VideoMaterialDirtyModuleJNI.VideoMaterialDirtyReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 288862).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            if (z) {
                this.cleanupWrap = new VideoMaterialDirtyReqStruct.CustomCleanupWrapper(j, z);
                VideoMaterialDirtyModuleJNI.register(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Allocates a new native request and takes ownership of it, so it is freed by delete() or by
     * the Cleaner.
     */
    public VideoMaterialDirtyReqStruct() {
        this(VideoMaterialDirtyModuleJNI.new_VideoMaterialDirtyReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 288871);
        }
    }
}
