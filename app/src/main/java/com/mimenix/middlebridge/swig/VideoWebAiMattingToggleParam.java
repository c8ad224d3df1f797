/*
 * Wraps a native toggle-parameter object for the matting action, held as a raw pointer, and frees
 * it either through an explicit delete() or through a Cleaner registered at construction. The
 * no-arg constructor asks the native module for a new object and owns it, while the two-arg form
 * adopts an existing pointer. Ownership is mirrored in a static nested runnable, the only caller
 * of deleteInner, so the native object is freed at most once whichever path runs first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VideoWebAiMattingToggleParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    public VideoWebAiMattingToggleParam() {
        this(VideoWebAiMattingToggleParamModuleJNI.new_VideoWebAiMattingToggleParam(), true);
        ChangeQuickRedirect changeQuickRedirect = VideoWebAiMattingToggleParam.changeQuickRedirect;
        // When PatchProxy reports the call as handled (its a flag), the method returns without
        // running its own body; every method here begins with the same check.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290415).a) {
            return;
        }
    }

    public VideoWebAiMattingToggleParam(long cPtr, boolean cMemoryOwn) {
        // The parent receives the address converted to its own base type by the native upcast, not
        // cPtr itself.
        super(VideoWebAiMattingToggleParamModuleJNI.VideoWebAiMattingToggleParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = VideoWebAiMattingToggleParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290403).a) {
            return;
        }
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            // Only owned pointers get a cleanup runnable, so a borrowed pointer (cMemoryOwn false)
            // is never freed from Java.
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            VideoWebAiMattingToggleParamModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = VideoWebAiMattingToggleParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290411).a) {
            return;
        }
        // The flag is cleared before the runnable runs, and the runnable zeroes its own copy, so a
        // second delete() or a later Cleaner run finds nothing to free.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
            }
            this.swigCPtr = 0L;
        }
        // The parent's delete() runs even when this pointer was already zero.
        super.delete();
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VideoWebAiMattingToggleParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290406).a) {
            return;
        }
        VideoWebAiMattingToggleParamModuleJNI.delete_VideoWebAiMattingToggleParam(cPtr);
    }

    /**
     * Static nested, so it keeps no reference back to the wrapper; a Cleaner action that held its
     * target would keep that target reachable forever.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 290401).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290402).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    VideoWebAiMattingToggleParam.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
