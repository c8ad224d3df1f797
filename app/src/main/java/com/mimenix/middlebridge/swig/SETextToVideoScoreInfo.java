/*
 * Wraps a native score-info object and its nested native VideoInfo object as Java handles, each
 * holding a raw pointer and an ownership flag. An owning handle gets a CustomCleanupWrapper that
 * holds its own copy of that pointer and flag. The handle and the wrapper are passed together to
 * SmartEditDefineModuleJNI.registerCleaner. The wrapper's run calls the static delete, which calls
 * the matching native delete function. Apart from getCPtr, every method and constructor also calls
 * PatchProxy when changeQuickRedirect is set, and skips its regular body when the result's a flag
 * is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SETextToVideoScoreInfo {
    /**
     * When null, no PatchProxy call is made and every guarded body runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Native address given to the constructor; it stays 0 if a patch took over the constructor's
     * body.
     */
    private transient long swigCPtr;
    /**
     * True when this handle is responsible for freeing the native object; the deletion itself
     * reads the wrapper's copy of this flag, not this field.
     */
    protected transient boolean swigCMemOwn;

    /**
     * Returns 0 for null. For an owning handle the address is read from cleanupWrapper, so once
     * the wrapper has run and zeroed its copy, the result is 0 rather than the freed address. A
     * non-owning handle has no wrapper and returns its stored swigCPtr. Example: an owning handle
     * at 500 gives 500 before cleanup and 0 after.
     */
    public static long getCPtr(SETextToVideoScoreInfo info) {
        CustomCleanupWrapper customCleanupWrapper;
        if (info == null) {
            return 0;
        }
        if ((customCleanupWrapper = info.cleanupWrapper) == null) {
            return info.swigCPtr;
        }
        return customCleanupWrapper.swigCPtr;
    }

    /**
     * Frees the native score-info object at cPtr; each owned pointer must reach this once, which
     * the wrapper's run keeps by clearing its flag and pointer.
     */
    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SETextToVideoScoreInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 249448).a) {
            SmartEditDefineModuleJNI.delete_SETextToVideoScoreInfo(cPtr);
        }
    }

    /**
     * Non-null only for owning handles, and then it is the source of the address that getCPtr
     * returns.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Nested handle for the native VideoInfo type, with its own delete function and its own
     * cleanup wrapper.
     */
    public static class VideoInfo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        /**
         * Calls the VideoInfo native delete, which is a different function from the outer class's
         * delete; each wrapper calls only the one for its own type.
         */
        public static void delete(long cPtr) {
            ChangeQuickRedirect changeQuickRedirect = VideoInfo.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 249437).a) {
                SmartEditDefineModuleJNI.delete_SETextToVideoScoreInfo_VideoInfo(cPtr);
            }
        }

        private transient CustomCleanupWrapper cleanupWrapper;

        // Deletes the owned native object at most once.
        private static final class CustomCleanupWrapper implements Runnable {
            public static ChangeQuickRedirect changeQuickRedirect;
            protected transient boolean swigCMemOwn;
            public transient long swigCPtr;

            @Override
            public final void run() {
                ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
                if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249431).a) {
                    // Reading 0 here means either nothing was ever wrapped or an earlier run
                    // already finished.
                    long ptr = this.swigCPtr;
                    if (ptr != 0) {
                        if (this.swigCMemOwn) {
                            // The flag is cleared before the delete, so a repeated run cannot free
                            // the same pointer twice, even if delete throws before the pointer is
                            // zeroed.
                            this.swigCMemOwn = false;
                            VideoInfo.delete(ptr);
                        }
                        // The pointer is zeroed whether or not this wrapper owned it, so every
                        // later run does nothing.
                        this.swigCPtr = 0;
                    }
                }
            }

            public CustomCleanupWrapper(long cPtr, boolean memoryOwn) {
                ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
                if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 249430).a) {
                    this.swigCMemOwn = memoryOwn;
                    this.swigCPtr = cPtr;
                }
            }
        }

        /**
         * With memoryOwn false no wrapper is created, so this handle never frees the native
         * object. With true, the wrapper gets copies of cPtr and the flag rather than a reference
         * to this handle.
         */
        public VideoInfo(long cPtr, boolean memoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = VideoInfo.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 249432).a) {
                this.swigCPtr = cPtr;
                this.swigCMemOwn = memoryOwn;
                if (memoryOwn) {
                    CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, memoryOwn);
                    this.cleanupWrapper = customCleanupWrapper;
                    SmartEditDefineModuleJNI.registerCleaner(this, customCleanupWrapper);
                    return;
                }
                this.cleanupWrapper = null;
            }
        }

        /**
         * Allocates a fresh native VideoInfo and owns it by passing true to the two-argument
         * constructor.
         */
        public VideoInfo() {
            this(SmartEditDefineModuleJNI.new_SETextToVideoScoreInfo_VideoInfo(), true);
            ChangeQuickRedirect changeQuickRedirect = VideoInfo.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249441).a) {
            }
        }
    }

    /**
     * Same rule as VideoInfo: only an owning handle creates and registers a wrapper. A non-owning
     * handle leaves cleanupWrapper null, so getCPtr falls back to swigCPtr.
     */
    public SETextToVideoScoreInfo(long cPtr, boolean memoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = SETextToVideoScoreInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 249443).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = memoryOwn;
            if (memoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, memoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                SmartEditDefineModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Allocates a new native score-info object and takes ownership of it through the two-argument
     * constructor.
     */
    public SETextToVideoScoreInfo() {
        this(SmartEditDefineModuleJNI.new_SETextToVideoScoreInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = SETextToVideoScoreInfo.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249453).a) {
        }
    }

    // Deletes the owned native object at most once.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 249429).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        // Calls the outer delete, so this wrapper frees a score-info object and
                        // never a VideoInfo.
                        SETextToVideoScoreInfo.delete(ptr);
                    }
                    // After this step, getCPtr on the owning handle reports 0.
                    this.swigCPtr = 0;
                }
            }
        }

        /**
         * The wrapper keeps only these copies and no reference to the handle, so run does not need
         * the handle object.
         */
        public CustomCleanupWrapper(long cPtr, boolean memoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 249428).a) {
                this.swigCMemOwn = memoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
