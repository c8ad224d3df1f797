/*
 * Wraps a native VideoAudioFadeInParam object for Java on top of ActionParam, keeping its own copy
 * of the native address. An owning instance hands that address to a CustomCleanupWrapper
 * registered as a cleaner. The native object is then freed exactly once, by delete() or after
 * collection, whichever comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoAudioFadeInParam extends ActionParam {
    public static ChangeQuickRedirect patchRedirect = null;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Address of the native object as this subclass sees it, before the upcast applied for the
     * base class.
     */
    private transient long swigCPtr785;

    @Override
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 288099).a) {
            return;
        }
        if (this.swigCPtr785 != 0) {
            if (this.swigCMemOwn) {
                // Ownership is cleared before running the wrapper, so a repeated delete cannot
                // free the object again.
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr785 = 0;
        }
        super.delete();
    }

    public static long getCPtr(VideoAudioFadeInParam videoAudioFadeInParam) {
        if (videoAudioFadeInParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = videoAudioFadeInParam.cleanupWrapper;
        // An owned instance reports the wrapper's address, which becomes 0 once the native object
        // is freed. A non-owned instance reports its stored address, and null gives 0.
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : videoAudioFadeInParam.swigCPtr785;
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 288102).a) {
            return;
        }
        VideoAudioFadeInParamModuleJNI.delete_VideoAudioFadeInParam(cPtr);
    }

    public VideoAudioFadeInParam() {
        this(VideoAudioFadeInParamModuleJNI.new_VideoAudioFadeInParam(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 288106).a) {
        }
    }

    /**
     * With cMemOwn false the instance only borrows the address and never frees it.
     */
    public VideoAudioFadeInParam(long cPtr, boolean cMemOwn) {
        // The base class receives the upcast address of the same native object.
        super(VideoAudioFadeInParamModuleJNI.VideoAudioFadeInParam_SWIGUpcast(cPtr), cMemOwn, false);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, patchRedirect, false, 288096).a) {
            return;
        }
        this.swigCPtr785 = cPtr;
        if (cMemOwn) {
            // The wrapper is a static nested class that holds only the address, so the cleaner's
            // action keeps no reference to this object and collection can still trigger it.
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
            this.cleanupWrapper = customCleanupWrapper;
            VideoAudioFadeInParamModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    private final static class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long cPtr;

        /**
         * Shared by delete() and the cleaner. The first run with an owned, nonzero address frees
         * it and zeroes cPtr, so any later run does nothing.
         */
        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 288095).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VideoAudioFadeInParam.deleteNative(ptr);
                    }
                    this.cPtr = 0;
                    return;
                }
                return;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, owned, this, patchRedirect, false, 288094).a) {
                this.owned = owned;
                this.cPtr = cPtr;
            }
        }
    }
}
