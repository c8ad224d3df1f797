/*
 * Wraps a native request struct that carries a VideoRealtimeDenoiseParam, handing DraftReqStruct a
 * smart-pointer upcast of the struct's address. Alongside the base class's ownership, it keeps its
 * own flag, swigCMemOwnDerived. An owning instance registers a CustomCleanupWrapper with a
 * Cleaner, so the native struct is freed by delete() or after the Java object becomes unreachable.
 * swigSetCMemOwn keeps the derived flag, the wrapper's flag and the base flag in step. getParams
 * and setParams move the params across by address, and getParams hands back a non-owning wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoRealtimeDenoiseReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    public transient volatile Object robustFieldMap;

    /**
     * It keeps only the address and the flag and has no outer reference, so the Cleaner
     * registration does not pin the struct in memory.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            // Clearing the flag before deleting and zeroing the address afterwards make this
            // idempotent: both delete() and the Cleaner may call it, but the native struct is
            // deleted at most once.
            if ((changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 289226).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VideoRealtimeDenoiseReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 289225).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    public VideoRealtimeDenoiseReqStruct() {
        this(VideoRealtimeDenoiseModuleJNI.new_VideoRealtimeDenoiseReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 289235).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 289234);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if ((changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 289229).a) && this.swigCPtr != 0) {
            // This tests the derived flag and clears it only after the wrapper has run. Whether
            // deletion actually happens is decided by the wrapper's own flag.
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        // The base-class delete() runs on every call, even when the address was already 0.
        super.delete();
    }

    public static long getCPtr(VideoRealtimeDenoiseReqStruct videoRealtimeDenoiseReqStruct) {
        if (videoRealtimeDenoiseReqStruct != null) {
            CustomCleanupWrapper customCleanupWrapper = videoRealtimeDenoiseReqStruct.cleanupWrap;
            return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : videoRealtimeDenoiseReqStruct.swigCPtr;
        }
        return 0;
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 289231).a) {
            VideoRealtimeDenoiseModuleJNI.delete_VideoRealtimeDenoiseReqStruct(j);
        }
    }

    public VideoRealtimeDenoiseParam getParams() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 289233);
            if (dispatch.a) {
                return (VideoRealtimeDenoiseParam) dispatch.b;
            }
        }
        // Example: if the native getter returns 0, the method returns null. Any other address
        // becomes a wrapper built with ownership false, so no Cleaner is registered and that
        // wrapper's delete() has no cleanup wrapper to run.
        long VideoRealtimeDenoiseReqStruct_params_get = VideoRealtimeDenoiseModuleJNI.VideoRealtimeDenoiseReqStruct_params_get(this.swigCPtr, this);
        if (VideoRealtimeDenoiseReqStruct_params_get == 0) {
            return null;
        }
        return new VideoRealtimeDenoiseParam(VideoRealtimeDenoiseReqStruct_params_get, false);
    }

    public void setParams(VideoRealtimeDenoiseParam videoRealtimeDenoiseParam) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(videoRealtimeDenoiseParam, this, changeQuickRedirect2, false, 289232).a) {
            // A null params argument is sent as address 0, since getCPtr returns 0 for null.
            VideoRealtimeDenoiseModuleJNI.VideoRealtimeDenoiseReqStruct_params_set(this.swigCPtr, this, VideoRealtimeDenoiseParam.getCPtr(videoRealtimeDenoiseParam), videoRealtimeDenoiseParam);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(z, this, changeQuickRedirect2, false, 289227).a) {
            // The Cleaner reads the wrapper's flag, so the change must reach it. After
            // swigSetCMemOwn(false) on an owning struct, a later Cleaner run only zeroes the
            // address and deletes nothing. On a struct built non-owning there is no wrapper, so
            // only the flags change.
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    public VideoRealtimeDenoiseReqStruct(long j) {
        // The single-argument form assumes ownership, so wrapping an address this way registers a
        // cleaner for it.
        this(j, true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(j, this, changeQuickRedirect2, false, 289230).a) {
        }
    }

    public VideoRealtimeDenoiseReqStruct(long j, boolean z) {
        // The smart-pointer upcast of j is computed for the base class before the body runs,
        // because super() must come first.
        super(VideoRealtimeDenoiseModuleJNI.VideoRealtimeDenoiseReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 289228).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            // Only owning instances get a wrapper. Non-owning ones leave cleanupWrap null, which
            // getCPtr treats as a signal to return swigCPtr directly.
            if (z) {
                this.cleanupWrap = new CustomCleanupWrapper(j, z);
                VideoRealtimeDenoiseModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
