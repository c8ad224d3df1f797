/*
 * Wraps a native AdjustVolumeParam, an ActionParam subtype that holds a volume and a list of
 * segment ids. The constructor stores the derived pointer, passes the upcast one to ActionParam
 * and, for owning wrappers, registers a CustomCleanupWrapper with a Cleaner. delete() and the
 * Cleaner both go through run(), which frees at most once. setVolume writes and getSegIds reads
 * through AdjustVolumeParamModuleJNI using the derived pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AdjustVolumeParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only when this wrapper owns the native object; getCPtr prefers the pointer it
     * holds.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    // Frees the native object once, if it is owned
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188100).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Cleared first, so whichever of delete() or the Cleaner reaches run() second
                    // skips the free.
                    this.swigCMemOwn = false;
                    AdjustVolumeParam.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (!(changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 188099).a)) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }

    public static void deleteInner(long j) {
        if (!(changeQuickRedirect != null && PatchProxy.a(j, null, changeQuickRedirect, true, 188106).a)) {
            AdjustVolumeParamModuleJNI.delete_AdjustVolumeParam(j);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188114).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            // This is the ownership flag inherited from ActionParam, not the cleanup wrapper's.
            // Once swigCPtr is zeroed below, a repeat delete() skips this whole block.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0;
        }
        // Runs on every call, owned or not.
        super.delete();
    }

    public static long getCPtr(AdjustVolumeParam adjustVolumeParam) {
        if (adjustVolumeParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = adjustVolumeParam.cleanupWrap;
        // null gives 0. A non-owning wrapper has no cleanup wrapper and reports its own swigCPtr.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : adjustVolumeParam.swigCPtr;
    }

    public AdjustVolumeParam() {
        // The no-argument form allocates a new native param and owns it, so a cleaner is
        // registered for it.
        this(AdjustVolumeParamModuleJNI.new_AdjustVolumeParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 188117).a) {
        }
    }

    public AdjustVolumeParam(long j, boolean z) {
        // ActionParam is built first, from the upcast address and the same ownership flag, before
        // this class sets its own fields.
        super(AdjustVolumeParamModuleJNI.AdjustVolumeParam_SWIGUpcast(j), z, false);
        if (!(changeQuickRedirect != null && PatchProxy.a(j, z, this, changeQuickRedirect, false, 188101).a)) {
            this.swigCPtr = j;
            if (z) {
                AdjustVolumeParamModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(j, z));
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public void setVolume(double d) {
        if (!(changeQuickRedirect != null && PatchProxy.a(d, this, changeQuickRedirect, false, 188104).a)) {
            // The volume crosses as a double; nothing on the Java side range-checks it.
            AdjustVolumeParamModuleJNI.AdjustVolumeParam_volume_set(this.swigCPtr, this, d);
        }
    }

    public VectorOfString getSegIds() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 188103);
            if (dispatch.a) {
                return (VectorOfString) dispatch.b;
            }
        }
        long AdjustVolumeParam_seg_ids_get = AdjustVolumeParamModuleJNI.AdjustVolumeParam_seg_ids_get(this.swigCPtr, this);
        // 0 from native code becomes null. Otherwise each call wraps the address in a new
        // VectorOfString, with false as its second argument, the same flag getParams uses for its
        // non-owning view.
        return AdjustVolumeParam_seg_ids_get == 0 ? null : new VectorOfString(AdjustVolumeParam_seg_ids_get, false);
    }
}
