/*
 * Wraps a native audio-effect adjust-params action parameter, pairing the raw pointer with the
 * ActionParam base, which receives the upcast pointer. Owning instances register a static
 * CustomCleanupWrapper as their cleaner. delete() and the cleaner both free through that wrapper,
 * so the native object is released once, whichever runs first. getCPtr prefers the wrapper's
 * pointer, so it reports 0 once the memory has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioEffectAdjustParamsInfomation extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * The class is static, so the cleaner runnable never refers back to the wrapper object, and
     * that object can still become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196802).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // Clearing the flag first and zeroing the pointer afterwards makes a second
                    // run a no-op, whether it comes from delete() or from the cleaner.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AudioEffectAdjustParamsInfomation.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 196801).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AudioEffectAdjustParamsInfomation.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196817).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                // Uses the inherited swigCMemOwn flag, cleared before the wrapper runs. A borrowed
                // instance has no wrapper, so only its pointer is zeroed here.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            // Called on every delete(), including repeats where the pointer is already 0.
            super.delete();
        }
    }

    /**
     * Allocates a new native object and takes ownership of it, so the two-argument constructor
     * registers a cleaner.
     */
    public AudioEffectAdjustParamsInfomation() {
        this(AudioEffectAdjustParamsInfomationModuleJNI.new_AudioEffectAdjustParamsInfomation(), true);
        ChangeQuickRedirect changeQuickRedirect = AudioEffectAdjustParamsInfomation.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196821).a) {
        }
    }

    /**
     * Example: an owning instance built with pointer P returns P until delete() or the cleaner
     * runs the wrapper, then 0. A non-owning instance returns its own swigCPtr, and null gives 0.
     */
    public static long getCPtr(AudioEffectAdjustParamsInfomation audioEffectAdjustParamsInfomation) {
        if (audioEffectAdjustParamsInfomation == null) {
            return 0;
        }
        // The cleanup wrapper holds the pointer while it owns the native memory.
        CustomCleanupWrapper customCleanupWrapper = audioEffectAdjustParamsInfomation.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : audioEffectAdjustParamsInfomation.swigCPtr;
    }

    public AudioEffectAdjustParamsInfomation(long swigCPtr, boolean cMemoryOwn) {
        // The base class gets the converted pointer, while this class keeps the original for its
        // own native calls.
        super(AudioEffectAdjustParamsInfomationModuleJNI.AudioEffectAdjustParamsInfomation_SWIGUpcast(swigCPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = AudioEffectAdjustParamsInfomation.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, cMemoryOwn, this, changeQuickRedirect, false, 196803).a) {
            this.swigCPtr = swigCPtr;
            // Only an owning instance gets a wrapper and a registered cleaner. For a borrowed
            // pointer cleanupWrap is set to null, so dropping the object frees nothing.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                AudioEffectAdjustParamsInfomationModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Static, so the wrapper can free the native object from its stored pointer alone.
     */
    public static void deleteInner(long swigCPtr) {
        ChangeQuickRedirect changeQuickRedirect = AudioEffectAdjustParamsInfomation.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 196809).a) {
            AudioEffectAdjustParamsInfomationModuleJNI.delete_AudioEffectAdjustParamsInfomation(swigCPtr);
        }
    }
}
