/*
 * Wraps a native video-enhance parameter object as an ActionParam and ties the native object's
 * lifetime to the Java wrapper. The no-argument constructor asks the native side for a new object
 * and takes ownership of it. The two-argument constructor adopts an existing address and hands its
 * upcast base address to ActionParam; when it owns the object, it registers a CustomCleanupWrapper
 * with a Cleaner. Every method except getCPtr first lets a set patchRedirect take the call through
 * PatchProxy.a, and returns early when the result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoEnhanceParam extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Address of the native object as this derived type, kept apart from the upcast base pointer
     * that ActionParam receives; delete() resets it to 0.
     */
    private transient long nativePtr;
    /**
     * Set only for owning wrappers. It keeps the address and owned flag outside this object, so
     * the Cleaner's runnable never refers back to the wrapper it watches.
     */
    private transient VideoEnhanceParam.CustomCleanupWrapper cleanupWrapper;

    public VideoEnhanceParam() {
        // new_VideoEnhanceParam allocates the native object, and true makes this wrapper
        // responsible for freeing it.
        this(VideoEnhanceParamModuleJNI.new_VideoEnhanceParam(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 288398).a) {
                return;
            }
        }
    }

    public VideoEnhanceParam(long cPtr, boolean cMemoryOwn) {
        // ActionParam must get the address converted to its own native base type, which can differ
        // from the derived address; the third argument is passed as false.
        super(VideoEnhanceParamModuleJNI.VideoEnhanceParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            // If the redirect takes over here, nativePtr and cleanupWrapper keep their defaults of
            // 0 and null, so getCPtr then returns 0 for this object.
            if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 288385).a) {
                return;
            }
        }
        this.nativePtr = cPtr;
        // Only an owning wrapper registers cleanup; a borrowed address (cMemoryOwn false) is not
        // freed by this wrapper.
        if (cMemoryOwn) {
            this.cleanupWrapper = new VideoEnhanceParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
            VideoEnhanceParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Returns 0 for null. Otherwise it returns the cleanup wrapper's address when owning, else
     * nativePtr. Example: an owning object at address A returns A before delete() and 0 after,
     * because run() zeroes the wrapper's copy.
     */
    public static long getCPtr(VideoEnhanceParam videoEnhanceParam) {
        if (videoEnhanceParam == null) {
            return 0L;
        }
        VideoEnhanceParam.CustomCleanupWrapper customCleanupWrapper = videoEnhanceParam.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return videoEnhanceParam.cleanupWrapper.address;
        }
        return videoEnhanceParam.nativePtr;
    }

    /**
     * Frees the native object at cPtr without looking at ownership, so the caller must pass an
     * address that nothing else will free.
     */
    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 288388).a) {
                return;
            }
        }
        VideoEnhanceParamModuleJNI.delete_VideoEnhanceParam(cPtr);
    }

    /**
     * Synchronized, so two threads cannot both see swigCMemOwn as true. Clearing that flag before
     * run() makes a second delete() skip freeing, and run() zeroes its address so the later
     * Cleaner call does nothing. nativePtr is cleared even for non-owning wrappers, and
     * super.delete() runs last so the base class handles its own state.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 288393).a) {
                return;
            }
        }
        if (this.nativePtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                if (this.cleanupWrapper != null) {
                    this.cleanupWrapper.run();
                }
            }
            this.nativePtr = 0L;
        }
        super.delete();
    }

    /**
     * Static, so it holds no reference to the enclosing wrapper; such a reference would keep the
     * wrapper reachable and the Cleaner would never fire.
     */
    private final static class CustomCleanupWrapper
    implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long address;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 288384).a) {
                    return;
                }
            }
            // Zero means already freed or never set. owned is cleared before the native delete, so
            // a repeated run() cannot free twice.
            if (this.address != 0L) {
                if (this.owned) {
                    this.owned = false;
                    VideoEnhanceParam.delete(this.address);
                }
                this.address = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 288383).a) {
                    return;
                }
            }
            this.address = cPtr;
            this.owned = cMemoryOwn;
        }
    }
}
