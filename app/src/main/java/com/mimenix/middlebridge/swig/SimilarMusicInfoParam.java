/*
 * Wraps a native SimilarMusicInfoParam object, an ActionParam subtype, and manages how long it
 * lives. The constructor keeps the derived native address. When the wrapper owns that address, it
 * registers a cleanup runnable with the garbage-collection cleaner, and delete() runs the same
 * runnable early. The runnable clears its own ownership flag on the first release, so whichever of
 * delete() or the cleaner comes first frees the native object and the other does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SimilarMusicInfoParam extends ActionParam {

    public static ChangeQuickRedirect quickRedirect;
    /**
     * Native address of the derived object; the base class receives the upcast address instead.
     */
    private transient long nativePtr;
    private transient SimilarMusicInfoParam.CustomCleanupWrapper cleanupWrapper;

    /**
     * When z is true the Java side owns the native object and must free it; when false it only
     * borrows it, and this class never deletes it.
     */
    public SimilarMusicInfoParam(long j, boolean z) {
        super(SimilarMusicInfoParamModuleJNI.SimilarMusicInfoParam_SWIGUpcast(j), z, false);
        if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 259637).a) {
            this.nativePtr = j;
            if (z) {
                this.cleanupWrapper = new SimilarMusicInfoParam.CustomCleanupWrapper(j, z);
                SimilarMusicInfoParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void deleteNative(long j) {
        if (quickRedirect == null || !PatchProxy.a(j, null, quickRedirect, true, 259644).a) {
            SimilarMusicInfoParamModuleJNI.delete_SimilarMusicInfoParam(j);
        }
    }

    public SimilarMusicInfoParam() {
        this(SimilarMusicInfoParamModuleJNI.new_SimilarMusicInfoParam(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259647).a) {
        }
    }

    // Releases the native object once, if it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {

            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 259636).a) {
                long j = this.nativePtr;
                if (j != 0) {
                    if (this.owned) {
                        this.owned = false;
                        SimilarMusicInfoParam.deleteNative(j);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            if (quickRedirect == null || !PatchProxy.a(j, z, this, quickRedirect, false, 259635).a) {
                this.owned = z;
                this.nativePtr = j;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 259641).a) {
            if (this.nativePtr != 0) {
                // swigCMemOwn is the ownership flag inherited from ActionParam; clearing it first
                // makes a repeated delete() skip the release.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                }
                // Zeroed even for a borrowed object, so later checks in this method see no
                // address.
                this.nativePtr = 0;
            }
            super.delete();
        }
    }
}
