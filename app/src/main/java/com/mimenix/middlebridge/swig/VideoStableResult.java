/*
 * Wraps a native stabilisation result in a Java handle derived from ActionParam. The two-argument
 * constructor keeps the raw pointer and, when Java owns the memory, registers a
 * CustomCleanupWrapper with a Cleaner that frees the native object once the handle is unreachable.
 * delete() frees it earlier through the same wrapper, which zeroes its pointer after the first
 * free, so a later Cleaner run does nothing. getCPtr hands back the pointer currently held.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoStableResult extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * A static nested class keeps no link to the outer handle, which would otherwise stay
     * reachable and never be cleaned. It stores its own copy of the pointer and the ownership
     * flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289956).a) {
                // Example: an owned nativePtr of 0x30 is freed on the first run and then set to 0;
                // later runs see 0 and do nothing. A pointer that is not owned is cleared but not
                // freed.
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VideoStableResult.delete(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289955).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * Allocates a new native result that this handle owns, so the wrapper and Cleaner are always
     * set up on this path.
     */
    public VideoStableResult() {
        this(VideoStableResultModuleJNI.new_VideoStableResult(), true);
        // Lets a hotfix patch take over the constructor.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 289973).a) {
            return;
        }
    }

    public static long getCPtr(VideoStableResult videoStableResult) {
        long ptr;
        if (videoStableResult == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = videoStableResult.cleanupWrapper;
            // The wrapper's pointer takes precedence because the free path zeroes it; null gives 0
            // and a borrowed handle gives nativePtr.
            ptr = customCleanupWrapper != null ? customCleanupWrapper.nativePtr : videoStableResult.nativePtr;
        }
        return ptr;
    }

    public static void delete(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 289961).a) {
            VideoStableResultModuleJNI.delete_VideoStableResult(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289970).a) {
            // swigCMemOwn is cleared before the wrapper runs, so a repeated delete() does not free
            // twice; without ownership only the stored pointer is dropped.
            if (this.nativePtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePtr = 0;
            }
            // Called even when this subclass had already released its pointer.
            super.delete();
        }
    }

    public VideoStableResult(long cPtr, boolean cMemoryOwn) {
        // The superclass is given the upcast base pointer; this class keeps the original in
        // nativePtr.
        super(VideoStableResultModuleJNI.VideoStableResult_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289957).a) {
            this.nativePtr = cPtr;
            // Only owned pointers get cleanup; for borrowed ones cleanupWrapper is null and this
            // handle never frees them.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                VideoStableResultModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
