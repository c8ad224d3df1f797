/*
 * Wraps a native AudioChangeVoiceAdjustParams object for Java, either owning its memory or
 * borrowing it. Owning instances register a CustomCleanupWrapper with a Cleaner, and delete() runs
 * that same wrapper, so the pointer stored in the wrapper decides whether the native object is
 * still live. getCPtr reports that pointer, which reads 0 after either path has freed the object.
 * Each method does its work only when the PatchProxy check does not report the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioChangeVoiceAdjustParams extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient long swigPointer;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Keeps only the pointer and flag rather than a reference to the outer object, so the Cleaner
     * can still fire once the outer object is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 196622).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // Ownership is cleared and the pointer zeroed, so a second run, from delete()
                    // or from the Cleaner, frees nothing.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        AudioChangeVoiceAdjustParams.destroyNative(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 196621).a) {
                this.ownsMemory = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 196647).a) {
            if (this.swigPointer != 0) {
                // An owning instance gives up ownership and runs the shared wrapper. The Cleaner
                // later finds the wrapper's pointer at 0 and skips the free, so the native object
                // is freed exactly once.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigPointer = 0;
            }
            // This runs even when swigPointer was already 0, so repeated delete() calls still
            // reach ActionParam.
            super.delete();
        }
    }

    // The cleaner's pointer is preferred, since it is zeroed once the native object is freed.
    public static long getCPtr(AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams) {
        if (audioChangeVoiceAdjustParams == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = audioChangeVoiceAdjustParams.cleanupWrapper;
        // Example: an owning instance on pointer p reports p, then 0 once delete() or the Cleaner
        // has freed the object. A borrowing instance reports swigPointer, which delete() also sets
        // to 0.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : audioChangeVoiceAdjustParams.swigPointer;
    }

    public static void destroyNative(long ptr) {
        if (quickRedirect == null || !PatchProxy.a(ptr, null, quickRedirect, true, 196626).a) {
            AudioChangeVoiceAdjustParamsModuleJNI.delete_AudioChangeVoiceAdjustParams(ptr);
        }
    }

    public AudioChangeVoiceAdjustParams() {
        // The pointer from the native constructor is wrapped with ownership set, so this
        // instance's delete() or Cleaner frees it.
        this(AudioChangeVoiceAdjustParamsModuleJNI.new_AudioChangeVoiceAdjustParams(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 196650).a) {
        }
    }

    public AudioChangeVoiceAdjustParams(long cPtr, boolean cMemoryOwn) {
        // ActionParam receives the upcast pointer, while this class keeps the original cPtr in
        // swigPointer.
        super(AudioChangeVoiceAdjustParamsModuleJNI.AudioChangeVoiceAdjustParams_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 196636).a) {
            this.swigPointer = cPtr;
            // Only owned memory gets a cleaner, and a borrowed pointer is never freed from Java.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AudioChangeVoiceAdjustParamsModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
