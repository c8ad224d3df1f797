/*
 * Wraps a native face-result object, the native struct of an error, a face-info vector and an
 * over-limit flag, and ties its lifetime to the Java wrapper. Its creation and deletion functions
 * come from VideoFaceInfoModuleJNI, not from a module class of its own. Owning wrappers register a
 * CustomCleanupWrapper with a Cleaner; getCPtr returns that wrapper's address, which becomes 0
 * after freeing, or the stored address for borrowed objects. Every method except getCPtr first
 * defers to a set patchRedirect through PatchProxy.a.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoFaceResult {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePtr;
    protected transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;

    public VideoFaceResult() {
        // new_VideoFaceResult allocates the native result, and true makes this wrapper its owner.
        this(VideoFaceInfoModuleJNI.new_VideoFaceResult(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 288447).a) {
                return;
            }
        }
    }

    /**
     * The address is stored as given; this class has no native base to upcast to.
     */
    public VideoFaceResult(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 288437).a) {
                return;
            }
        }
        this.nativePtr = cPtr;
        this.owned = cMemoryOwn;
        // Only owned results get cleanup registered, and registration uses the face-info module's
        // registerCleaner.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            VideoFaceInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Null gives 0. For an owning result at address R it gives R until cleanup runs, then 0; a
     * borrowed result always gives nativePtr.
     */
    public static long getCPtr(VideoFaceResult videoFaceResult) {
        if (videoFaceResult == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = videoFaceResult.cleanupWrapper;
        if (customCleanupWrapper != null) {
            return videoFaceResult.cleanupWrapper.address;
        }
        return videoFaceResult.nativePtr;
    }

    /**
     * Frees the native result at cPtr with no ownership check; callers must own that address.
     */
    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 288439).a) {
                return;
            }
        }
        VideoFaceInfoModuleJNI.delete_VideoFaceResult(cPtr);
    }

    /**
     * Static, so the registered runnable holds only the address and cannot keep the wrapper from
     * being collected.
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
                if (PatchProxy.a(this, changeQuickRedirect, false, 288436).a) {
                    return;
                }
            }
            // owned is cleared before the free and address is zeroed after, so only the first call
            // frees.
            if (this.address != 0L) {
                if (this.owned) {
                    this.owned = false;
                    VideoFaceResult.delete(this.address);
                }
                this.address = 0L;
            }
        }

        /**
         * If redirected, address stays 0 and run() frees nothing.
         */
        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 288435).a) {
                    return;
                }
            }
            this.address = cPtr;
            this.owned = cMemoryOwn;
        }
    }
}
