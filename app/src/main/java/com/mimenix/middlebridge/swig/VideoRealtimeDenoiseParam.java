/*
 * Wraps a native parameter object behind a Java handle. The handle keeps the object's raw address
 * in swigCPtr and passes the ActionParam-upcast address of the same object to the base class. When
 * the handle owns the object, it also creates a CustomCleanupWrapper holding that address and
 * registers it with a Cleaner. The native object is then deleted by whichever comes first, an
 * explicit delete() or the handle becoming unreachable, and the other path finds a zero address.
 * Every method first checks changeQuickRedirect and skips its own body when a non-null redirect's
 * dispatch reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoRealtimeDenoiseParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    /**
     * Being static and nested, it holds only the address and the flag, with no reference to the
     * outer handle, so registering it does not keep that handle reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            // Zeroing the address after the first run makes later runs do nothing, so calls from
            // delete() and from the Cleaner delete the native object at most once.
            if ((changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 289198).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VideoRealtimeDenoiseParam.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 289197).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    public VideoRealtimeDenoiseParam() {
        this(VideoRealtimeDenoiseParamModuleJNI.new_VideoRealtimeDenoiseParam(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 289220).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // swigCMemOwn here is the flag inherited from ActionParam, while the wrapper keeps its own
        // copy, so clearing this one first does not stop the wrapper from deleting. A non-owning
        // handle has no wrapper and only gets its address zeroed.
        if ((changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 289214).a) && this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0;
        }
        // The base-class delete() is reached on every call, including repeat calls after the
        // address is already 0.
        super.delete();
    }

    public static long getCPtr(VideoRealtimeDenoiseParam videoRealtimeDenoiseParam) {
        if (videoRealtimeDenoiseParam != null) {
            CustomCleanupWrapper customCleanupWrapper = videoRealtimeDenoiseParam.cleanupWrap;
            // The wrapper's address wins when a wrapper exists, so once an owning handle is
            // deleted this returns 0 rather than a freed address. A null argument also gives 0.
            return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : videoRealtimeDenoiseParam.swigCPtr;
        }
        return 0;
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 289207).a) {
            VideoRealtimeDenoiseParamModuleJNI.delete_VideoRealtimeDenoiseParam(j);
        }
    }

    public VideoRealtimeDenoiseParam(long j, boolean z) {
        // The upcast is computed from j before the body runs, because super() must come first.
        super(VideoRealtimeDenoiseParamModuleJNI.VideoRealtimeDenoiseParam_SWIGUpcast(j), z, false);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 289200).a) {
            this.swigCPtr = j;
            // Example: the no-argument constructor passes true, so a wrapper is built and
            // registered. A handle built with false registers nothing and leaves the native object
            // to whoever owns it.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrap = customCleanupWrapper;
                VideoRealtimeDenoiseParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
