/*
 * Wraps a native VideoUpdateAnimationsParam as a Java ActionParam and tracks its native address in
 * swigCPtr. An owned native object is released through a CustomCleanupWrapper, which either
 * delete() runs eagerly or a Cleaner runs once this object is unreachable. getCPtr lets callers
 * pass the current native address to native calls. Every method body is skipped when
 * changeQuickRedirect is set and PatchProxy.a reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoUpdateAnimationsParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    private transient CustomCleanupWrapper cleanupWrapper;

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290231).a) {
            if (this.swigCPtr != 0) {
                // The ownership flag is cleared first, so this branch and the wrapper call happen
                // at most once per object through delete().
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                // The address is zeroed for borrowed objects too, so repeated delete() calls do
                // nothing but call super.delete().
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Static and holding no reference to the outer object, so the Cleaner's target can become
     * unreachable and trigger this runnable.
     */
    private static final class CustomCleanupWrapper implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290229).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // The flag is cleared before freeing, so a second run, eager or from the
                    // Cleaner, does not free the same address again.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        VideoUpdateAnimationsParam.delete(ptr);
                    }
                    // Zeroing here is what makes getCPtr return 0 after an owned object has been
                    // freed.
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290228).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Returns 0 for null. For owned objects it reads the wrapper's address, otherwise swigCPtr.
     * For example, an owned object at address A yields A before delete() and 0 afterwards, because
     * run() zeroes the wrapper's copy.
     */
    public static long getCPtr(VideoUpdateAnimationsParam videoUpdateAnimationsParam) {
        if (videoUpdateAnimationsParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = videoUpdateAnimationsParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : videoUpdateAnimationsParam.swigCPtr;
    }

    /**
     * Frees the native object at cPtr. Here it is reached only from the wrapper with an owned,
     * nonzero address.
     */
    public static void delete(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290235).a) {
            VideoUpdateAnimationsParamModuleJNI.delete_VideoUpdateAnimationsParam(cPtr);
        }
    }

    public VideoUpdateAnimationsParam() {
        // Creates a new native object and takes ownership of it, so a cleaner is registered.
        this(VideoUpdateAnimationsParamModuleJNI.new_VideoUpdateAnimationsParam(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290241).a) {
        }
    }

    public VideoUpdateAnimationsParam(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast address, and this class keeps the derived one.
        super(VideoUpdateAnimationsParamModuleJNI.VideoUpdateAnimationsParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290230).a) {
            this.swigCPtr = cPtr;
            // Borrowed addresses get no wrapper, so neither delete() nor the Cleaner frees them.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                VideoUpdateAnimationsParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
