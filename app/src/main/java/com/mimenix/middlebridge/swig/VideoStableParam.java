/*
 * Wraps a native stabilisation parameter object in a Java handle derived from ActionParam. The
 * two-argument constructor keeps the raw pointer and, for owned memory, registers a
 * CustomCleanupWrapper with a Cleaner so the native object is freed after the handle becomes
 * unreachable. Calling delete() frees it earlier through that same wrapper, and because the
 * wrapper zeroes its pointer after the first free, the later Cleaner run is harmless. getCPtr
 * returns the pointer currently held.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoStableParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static so it cannot capture the outer handle; a captured handle would stay reachable and its
     * Cleaner would never run. It keeps its own copy of the pointer and the ownership flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289934).a) {
                // Example: nativePtr 0x20 with owned true is freed on the first run and then reset
                // to 0; any further run finds 0 and stops. When owned is false, the pointer is
                // cleared without a free.
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        VideoStableParam.delete(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289933).a) {
                this.owned = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * Allocates a new native object that this handle owns, so the Cleaner is always registered on
     * this path.
     */
    public VideoStableParam() {
        this(VideoStableParamModuleJNI.new_VideoStableParam(), true);
        // Lets a hotfix patch take over the constructor.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 289951).a) {
            return;
        }
    }

    public static long getCPtr(VideoStableParam videoStableParam) {
        long ptr;
        if (videoStableParam == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = videoStableParam.cleanupWrapper;
            // Prefers the wrapper's pointer, which the free path resets to 0; a null handle gives
            // 0, and a handle with no wrapper gives nativePtr.
            ptr = customCleanupWrapper != null ? customCleanupWrapper.nativePtr : videoStableParam.nativePtr;
        }
        return ptr;
    }

    public static void delete(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 289937).a) {
            VideoStableParamModuleJNI.delete_VideoStableParam(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289949).a) {
            // Clearing swigCMemOwn before running the wrapper makes a second delete() skip the
            // free; a handle that does not own the memory just drops its pointer.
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
            // Runs even when this subclass had already released its pointer.
            super.delete();
        }
    }

    public VideoStableParam(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast pointer; this class stores the original one in nativePtr.
        super(VideoStableParamModuleJNI.VideoStableParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 289935).a) {
            this.nativePtr = cPtr;
            // Only an owned pointer gets a wrapper and Cleaner; a borrowed one leaves
            // cleanupWrapper null and is never freed by this handle.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                VideoStableParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
