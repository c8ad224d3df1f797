/*
 * Wraps a native stabilisation config in a Java handle derived from ActionParam. The two-argument
 * constructor stores the raw pointer and, when Java owns the memory, registers a
 * CustomCleanupWrapper with a Cleaner so the native object is freed once the handle becomes
 * unreachable. An explicit delete() frees it sooner through the same wrapper, which zeroes its own
 * pointer after the first free, so a later Cleaner run does nothing. getCPtr reads the current
 * pointer back out.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoStableConfig extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static nested class, so it holds no reference to the outer handle; such a reference would
     * keep the handle reachable and the Cleaner would never fire. It keeps its own copy of the
     * pointer and the ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 289916).a) {
                return;
            }
            // Example: with nativePtr 0x10 and owned true, the first run frees 0x10 and leaves
            // owned false and nativePtr 0; a second run sees 0 and returns. A pointer that is not
            // owned is only zeroed and never freed.
            long ptr = this.nativePtr;
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    VideoStableConfig.delete(ptr);
                }
                this.nativePtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289915).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * Creates a new native object and takes ownership of it, so this path always sets up the
     * wrapper and Cleaner.
     */
    public VideoStableConfig() {
        this(VideoStableConfigModuleJNI.new_VideoStableConfig(), true);
        // Lets a hotfix patch take over the constructor.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 289928).a) {
            return;
        }
    }

    public static long getCPtr(VideoStableConfig videoStableConfig) {
        long ptr;
        if (videoStableConfig == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = videoStableConfig.cleanupWrapper;
            // The wrapper's copy wins when one exists, because delete() and the Cleaner zero that
            // copy; a null handle yields 0, and a borrowed handle falls back to nativePtr.
            ptr = customCleanupWrapper != null ? customCleanupWrapper.nativePtr : videoStableConfig.nativePtr;
        }
        return ptr;
    }

    public static void delete(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 289920).a) {
            VideoStableConfigModuleJNI.delete_VideoStableConfig(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289926).a) {
            // Ownership is cleared before the wrapper runs, so a repeated delete() skips the free;
            // if the handle does not own the memory, the native object is only forgotten here.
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
            // Reached whether or not this subclass still held a pointer.
            super.delete();
        }
    }

    public VideoStableConfig(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast base pointer, while this class keeps the original
        // pointer in nativePtr.
        super(VideoStableConfigModuleJNI.VideoStableConfig_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289917).a) {
            this.nativePtr = cPtr;
            if (cMemoryOwn) {
                // Only owned pointers get a wrapper and Cleaner; for a borrowed pointer
                // cleanupWrapper stays null, and freeing that object is left to whoever owns it.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                VideoStableConfigModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
