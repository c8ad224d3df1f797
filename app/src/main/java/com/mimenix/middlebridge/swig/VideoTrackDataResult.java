/*
 * Wraps a native track-data result in a Java handle outside the ActionParam hierarchy, with
 * creation and deletion routed through VideoTrackingDataResultModuleJNI. The two-argument
 * constructor records the pointer and ownership and, for owned memory, registers a
 * CustomCleanupWrapper with a Cleaner. This class has no instance delete(), so that Cleaner run is
 * its only path to freeing the native object, and that happens only after the handle becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoTrackDataResult {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;
    protected transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static so it holds no reference to the handle; otherwise the handle would stay reachable and
     * the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289980).a) {
                // Example: an owned pointer 0x40 is freed once and then zeroed; a second run finds
                // 0 and stops, and a pointer that is not owned is zeroed without a free.
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VideoTrackDataResult.delete(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289979).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * Allocates a new native object owned by this handle, so this path always registers cleanup.
     */
    public VideoTrackDataResult() {
        this(VideoTrackingDataResultModuleJNI.new_VideoTrackDataResult(), true);
        // Lets a hotfix patch take over the constructor.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 289995).a) {
            return;
        }
    }

    public static void delete(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 289984).a) {
            VideoTrackingDataResultModuleJNI.delete_VideoTrackDataResult(cPtr);
        }
    }

    /**
     * The owned field mirrors cMemoryOwn; the wrapper keeps its own copy, which is what the free
     * path checks.
     */
    public VideoTrackDataResult(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289981).a) {
            this.nativePtr = cPtr;
            this.owned = cMemoryOwn;
            // A borrowed pointer gets no wrapper, so this handle never frees it.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                VideoTrackingDataResultModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
