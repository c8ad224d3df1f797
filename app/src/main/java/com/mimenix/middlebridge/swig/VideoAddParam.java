/*
 * Wraps a native VideoAddParam struct as an ActionParam, with getters and setters that pass this
 * object's address to VideoAddParamModuleJNI. Getters for vector members return non-owning
 * wrappers, so dropping them frees nothing. Setters pass the argument's address to the native
 * side. Ownership comes from the constructor: an owning instance registers a CustomCleanupWrapper
 * with the Cleaner. delete() runs that wrapper early, zeroes the address and then releases the
 * base part.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoAddParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanup;
    private transient long nativePtr;

    /**
     * Holds its own address and owned flag, so freeing works without a reference back to the
     * parameter object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            // The nonzero check, plus zeroing afterwards, makes a second run do nothing. Clearing
            // owned before deleteNative stops a double free.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 287852).a) && this.nativePtr != 0) {
                if (this.owned) {
                    this.owned = false;
                    VideoAddParam.deleteNative(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 287851).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * Ownership is read from swigCMemOwn, inherited from ActionParam, since this class keeps no
     * owned field of its own. The flag is cleared before the wrapper runs, and the wrapper's own
     * guard means a later Cleaner run does nothing.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 287865).a) {
            if (this.nativePtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    /**
     * 0 maps to null. Any other address becomes a non-owning VectorOfVideoParam, so discarding it
     * never frees the member.
     */
    public VectorOfVideoParam getVideos() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 287866);
            if (result.a) {
                return (VectorOfVideoParam) result.b;
            }
        }
        long VideoAddParam_videos_get = VideoAddParamModuleJNI.VideoAddParam_videos_get(this.nativePtr, this);
        if (VideoAddParam_videos_get == 0) {
            return null;
        }
        return new VectorOfVideoParam(VideoAddParam_videos_get, false);
    }

    /**
     * As with getVideos, a nonzero address becomes a non-owning vector view and 0 becomes null.
     */
    public VectorOfLVVETrackType getInTrackTypes() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 287864);
            if (result.a) {
                return (VectorOfLVVETrackType) result.b;
            }
        }
        long VideoAddParam_in_track_types_get = VideoAddParamModuleJNI.VideoAddParam_in_track_types_get(this.nativePtr, this);
        if (VideoAddParam_in_track_types_get == 0) {
            return null;
        }
        return new VectorOfLVVETrackType(VideoAddParam_in_track_types_get, false);
    }

    /**
     * Returns 0 for null. An owning instance reports the wrapper's address, which becomes 0 after
     * delete() or the Cleaner has run. A non-owning one reports nativePtr, which delete() also
     * zeroes.
     */
    public static long getCPtr(VideoAddParam videoAddParam) {
        if (videoAddParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = videoAddParam.cleanup;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : videoAddParam.nativePtr;
    }

    public VideoAddParam() {
        this(VideoAddParamModuleJNI.new_VideoAddParam(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 287871).a) {
            return;
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 287857).a) {
            VideoAddParamModuleJNI.delete_VideoAddParam(cPtr);
        }
    }

    /**
     * Writes the int straight to the native field; no range check is made here.
     */
    public void setTrackIndex(int i) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(i, this, changeQuickRedirect, false, 287855).a) {
            VideoAddParamModuleJNI.VideoAddParam_track_index_set(this.nativePtr, this, i);
        }
    }

    /**
     * Sends the argument's address from VectorOfVideoParam.getCPtr, which is 0 for null, along
     * with the object itself.
     */
    public void setVideos(VectorOfVideoParam vectorOfVideoParam) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(vectorOfVideoParam, this, changeQuickRedirect, false, 287860).a) {
            VideoAddParamModuleJNI.VideoAddParam_videos_set(this.nativePtr, this, VectorOfVideoParam.getCPtr(vectorOfVideoParam), vectorOfVideoParam);
        }
    }

    public void setNeedInsertTargetTrack(boolean needInsert) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(needInsert, this, changeQuickRedirect, false, 287854).a) {
            VideoAddParamModuleJNI.VideoAddParam_need_insert_target_track_set(this.nativePtr, this, needInsert);
        }
    }

    /**
     * The base class gets the upcast address and a third argument of false, while this class keeps
     * the original cPtr. A cleanup is registered only when cMemoryOwn is true.
     */
    public VideoAddParam(long cPtr, boolean cMemoryOwn) {
        super(VideoAddParamModuleJNI.VideoAddParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 287853).a) {
            this.nativePtr = cPtr;
            if (cMemoryOwn) {
                this.cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                VideoAddParamModuleJNI.registerCleaner(this, this.cleanup);
                return;
            }
            this.cleanup = null;
        }
    }
}
