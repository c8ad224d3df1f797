/*
 * Wraps a native tracker in a Java handle derived from Node. The constructor passes an upcast of
 * the pointer, together with the ownership flag, to Node and keeps the original pointer for
 * itself. An owned pointer gets a Cleaner that deletes the native tracker once the handle is
 * unreachable. getNodeName asks native code for the name through the stored pointer unless a
 * redirect answers first, and getCPtr reports the pointer currently held, or 0 for null.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoTracker extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;
    private transient boolean owned;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static so it does not capture the handle, which would otherwise never become unreachable; it
     * keeps its own pointer and ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 289999).a) {
                return;
            }
            // Example: an owned pointer 0x50 is deleted on the first run and then set to 0; a
            // repeat run sees 0 and returns, and a pointer that is not owned is only cleared.
            long ptr = this.nativePtr;
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    VideoTracker.delete(ptr);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289998).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }

    public static long getCPtr(VideoTracker videoTracker) {
        long ptr;
        if (videoTracker == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = videoTracker.cleanupWrapper;
            // The wrapper's copy is preferred because the cleanup path zeroes it; without a
            // wrapper the stored nativePtr is returned.
            ptr = customCleanupWrapper != null ? customCleanupWrapper.nativePtr : videoTracker.nativePtr;
        }
        return ptr;
    }

    public static void delete(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290006).a) {
            VideoTrackerModuleJNI.delete_VideoTracker(cPtr);
        }
    }

    @Override
    public String getNodeName() {
        // With a redirect installed and its flag set, the hook's value is returned as the name and
        // native code is not called.
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 290009);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Passing this along with the pointer keeps the handle reachable during the call, so its
        // Cleaner cannot delete the tracker while the name is read.
        return VideoTrackerModuleJNI.VideoTracker_getNodeName(this.nativePtr, this);
    }

    public VideoTracker(long cPtr, boolean cMemoryOwn) {
        // Node receives the upcast pointer and the ownership flag; this class stores the original
        // pointer separately.
        super(VideoTrackerModuleJNI.VideoTracker_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290001).a) {
            this.nativePtr = cPtr;
            this.owned = cMemoryOwn;
            // Only an owned pointer gets a wrapper and Cleaner; a borrowed one is never deleted by
            // this handle.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                VideoTrackerModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
