/*
 * Wraps a native loudness-update parameter object as an ActionParam and controls when its native
 * memory is freed. The constructor passes the native upcast pointer to ActionParam and keeps the
 * raw pointer. For owned memory it also registers a static Runnable through
 * UpdateAudioLoudnessParamModuleJNI.registerCleaner, which uses sun.misc.Cleaner. delete() runs
 * that Runnable early, and the Cleaner's later run then finds a zero pointer and does nothing.
 * getCPtr reads the pointer from the Runnable when one exists, so a freed object reports 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateAudioLoudnessParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;

    private transient CustomCleanupWrapper cleanupWrap;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 268874).a) {
            // The inherited flag is cleared before the Runnable runs and swigCPtr is zeroed after,
            // so a repeated delete() reaches only super.delete().
            if (this.swigCPtr != 0) {
                // ownership flag inherited from ActionParam
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    /**
     * Static, so it holds no reference to the proxy it cleans up; otherwise the Cleaner registered
     * on that proxy could never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268863).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Example: owned pointer p starts as {p,true}. The first run frees p and
                    // leaves {0,false}, so the Cleaner's run after an explicit delete() does
                    // nothing.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateAudioLoudnessParam.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 268862).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    public static long getCPtr(UpdateAudioLoudnessParam updateAudioLoudnessParam) {
        if (updateAudioLoudnessParam == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = updateAudioLoudnessParam.cleanupWrap;
        // A null param maps to 0. For owned instances the value follows the Runnable, so it
        // becomes 0 once either delete() or the Cleaner has freed the memory.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateAudioLoudnessParam.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 268868).a) {
            UpdateAudioLoudnessParamModuleJNI.delete_UpdateAudioLoudnessParam(cPtr);
        }
    }

    public UpdateAudioLoudnessParam(long cPtr, boolean cMemOwn) {
        // ActionParam receives the upcast pointer, while cPtr stays here for getCPtr and delete().
        super(UpdateAudioLoudnessParamModuleJNI.UpdateAudioLoudnessParam_SWIGUpcast(cPtr), cMemOwn, false);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect2, false, 268865).a) {
            this.swigCPtr = cPtr;
            // Borrowed pointers get no Cleaner and cleanupWrap stays null, so this class never
            // frees them.
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                UpdateAudioLoudnessParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public UpdateAudioLoudnessParam() {
        // Allocates a new native param and takes ownership of it.
        this(UpdateAudioLoudnessParamModuleJNI.new_UpdateAudioLoudnessParam(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 268878);
        }
    }
}
