/*
 * Wraps a native VideoMaterialDirtyParam so Java code can hold it and pass it to
 * VideoMaterialDirtyReqStruct.setParams. The constructor hands the upcast pointer to ActionParam
 * and keeps the derived pointer itself. When the wrapper owns the native object, the constructor
 * also creates a CustomCleanupWrapper and registers it with the Cleaner, so the object is freed
 * either by an explicit delete() or after the wrapper becomes unreachable. Both paths go through
 * the same run(), which zeroes the pointer so deleteInner is reached at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoMaterialDirtyParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient VideoMaterialDirtyParam.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    /**
     * This is a static nested class, so it holds no reference to the outer wrapper. A reference
     * would keep that wrapper reachable from the Cleaner and stop cleanup from ever firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 288846).a) {
                long j = this.swigCPtr;
                // A pointer of 0 means a run already happened, so a second call, from either
                // delete() or the Cleaner, does nothing.
                if (j != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        VideoMaterialDirtyParam.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 288845).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    /**
     * Acts only while the inherited swigCMemOwn flag is set. The flag is cleared before run() so
     * that ownership is dropped at once; super.delete() follows whether or not this wrapper owned
     * anything.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 288849).a) {
            long j = this.swigCPtr;
            if (j != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VideoMaterialDirtyParam.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Returns 0 for null. Otherwise it prefers the cleanup wrapper's pointer, which run() resets
     * to 0, so an owning wrapper that has been deleted reports 0 rather than a freed address.
     */
    public static long getCPtr(VideoMaterialDirtyParam videoMaterialDirtyParam) {
        CustomCleanupWrapper customCleanupWrapper = null;
        if (videoMaterialDirtyParam == null) {
            return 0;
        }
        if (videoMaterialDirtyParam.cleanupWrap != null) {
            customCleanupWrapper = videoMaterialDirtyParam.cleanupWrap;
        }
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : videoMaterialDirtyParam.swigCPtr;
    }

    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 288851).a) {
            VideoMaterialDirtyParamModuleJNI.delete_VideoMaterialDirtyParam(j);
        }
    }

    /**
     * z says whether this wrapper owns the pointer. getParams passes false for the params object
     * held by a request, while the no-argument constructor passes true for a fresh allocation.
     */
    public VideoMaterialDirtyParam(long j, boolean z) {
        super(VideoMaterialDirtyParamModuleJNI.VideoMaterialDirtyParam_SWIGUpcast(j), z, false);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 288847).a) {
            this.swigCPtr = j;
            if (z) {
                this.cleanupWrap = new VideoMaterialDirtyParam.CustomCleanupWrapper(j, z);
                VideoMaterialDirtyParamModuleJNI.register(this, this.cleanupWrap);
                return;
            }
            // Nothing is registered without ownership, so dropping this wrapper never frees the
            // native object.
            this.cleanupWrap = null;
        }
    }

    public VideoMaterialDirtyParam() {
        this(VideoMaterialDirtyParamModuleJNI.new_VideoMaterialDirtyParam(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 288855);
        }
    }
}
