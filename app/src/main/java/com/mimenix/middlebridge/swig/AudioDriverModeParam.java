/*
 * Wraps a native driver-mode action parameter. The raw pointer is kept here, and the base
 * ActionParam receives the upcast pointer. An owning instance registers a static
 * CustomCleanupWrapper as its cleaner. delete() and the cleaner both release memory through that
 * wrapper's run, which frees the native object at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioDriverModeParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * The class is static, so the cleaner runnable holds no reference to the parameter object.
     * Otherwise the object could never become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196764).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // Ownership is cleared before the native delete, and the pointer is zeroed
                    // after it. So whichever release path runs second does nothing.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AudioDriverModeParam.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 196763).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AudioDriverModeParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196772).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                // Reads the inherited swigCMemOwn flag and clears it before the wrapper runs, so a
                // repeated delete() skips the wrapper. super.delete() is still reached on every
                // call.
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
    }

    public AudioDriverModeParam() {
        this(AudioDriverModeParamModuleJNI.new_AudioDriverModeParam(), true);
        ChangeQuickRedirect changeQuickRedirect = AudioDriverModeParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196774).a) {
        }
    }

    public AudioDriverModeParam(long swigCPtr, boolean cMemoryOwn) {
        // The base class gets the converted pointer, while this class keeps the original for its
        // own native calls.
        super(AudioDriverModeParamModuleJNI.AudioDriverModeParam_SWIGUpcast(swigCPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = AudioDriverModeParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 196765).a) {
            this.swigCPtr = swigCPtr;
            // Only owning instances get a wrapper. For a borrowed pointer cleanupWrap stays null,
            // and neither delete() nor unreachability frees native memory from here.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                AudioDriverModeParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Static, so the wrapper can free the object by pointer alone.
     */
    public static void deleteInner(long swigCPtr) {
        ChangeQuickRedirect changeQuickRedirect = AudioDriverModeParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 196767).a) {
            AudioDriverModeParamModuleJNI.delete_AudioDriverModeParam(swigCPtr);
        }
    }
}
