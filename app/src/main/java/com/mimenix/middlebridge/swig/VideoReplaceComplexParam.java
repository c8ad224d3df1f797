/*
 * Java handle for one native video-replace parameter object, built on ActionParam. It keeps the
 * raw native address and, when it owns that memory, passes the freeing job to a separate Runnable.
 * A new instance either allocates a fresh native object through VideoReplaceComplexParamModuleJNI
 * or wraps an existing address, and the parent always gets the upcast address. The native object
 * is freed once, by whichever comes first: an explicit delete() or the Cleaner registered for this
 * instance. Both paths go through CustomCleanupWrapper.run and then deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoReplaceComplexParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Address of the native object. delete() sets it to 0, and getCPtr falls back to it only when
     * no wrapper exists.
     */
    private transient long swigCPtr;
    /**
     * Set only when this instance owns the native memory. Otherwise it is null, and getCPtr then
     * reads swigCPtr instead.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    // Frees the native object at most once, either from delete() or through the registered Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        /**
         * The nested class is static and holds only the address and the ownership flag, not the
         * outer object. That way the Cleaner registered on the outer object can still fire once
         * the object becomes unreachable.
         */
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 289276);
                if (result.a) {
                    return;
                }
            }
            // After the first run, swigCPtr is 0, so any later call from delete() or the Cleaner
            // skips the native free entirely.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VideoReplaceComplexParam.deleteInner(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289275).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public VideoReplaceComplexParam(long cPtr, boolean cMemoryOwn) {
        super(VideoReplaceComplexParamModuleJNI.VideoReplaceComplexParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289289).a) {
            this.swigCPtr = cPtr;
            // Only owning handles get a wrapper and a Cleaner. For a borrowed address (cMemoryOwn
            // false), cleanupWrap stays null and this class never frees the native object.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                VideoReplaceComplexParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public VideoReplaceComplexParam() {
        // Allocates a new native object and takes ownership of it, so it will be freed by delete()
        // or by the Cleaner.
        this(VideoReplaceComplexParamModuleJNI.new_VideoReplaceComplexParam(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 289304);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 289298);
            if (result.a) {
                return;
            }
        }
        // The inherited ownership flag is cleared here, but the wrapper checks its own flag.
        // super.delete() runs on every call, even when swigCPtr is already 0.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public static long getCPtr(VideoReplaceComplexParam videoReplaceComplexParam) {
        long cPtr;
        if (videoReplaceComplexParam == null) {
            cPtr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = videoReplaceComplexParam.cleanupWrap;
            // Example: an owning handle after delete() has a wrapper address of 0, so this returns
            // 0. A borrowed handle returns its own swigCPtr, and null returns 0.
            cPtr = customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : videoReplaceComplexParam.swigCPtr;
        }
        return cPtr;
    }

    /**
     * Frees the native object at cPtr without any ownership check. In this class it is reached
     * only from the wrapper, after the wrapper's flag was confirmed true.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 289282).a) {
            VideoReplaceComplexParamModuleJNI.delete_VideoReplaceComplexParam(cPtr);
        }
    }
}
