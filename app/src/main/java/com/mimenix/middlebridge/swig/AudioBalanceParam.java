/*
 * Wraps a native AudioBalanceParam object for Java, and either takes ownership of its memory or
 * only borrows it. Owning instances register a CustomCleanupWrapper with a Cleaner. That wrapper
 * and delete() share one pointer slot, so whichever runs first frees the native object and the
 * other finds 0. getCPtr reads that same slot, which lets callers see a freed object as pointer 0.
 * Each method does its work only when the PatchProxy check does not report the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioBalanceParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient long swigPointer;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Static and holding only the pointer and flag, so the Cleaner's reference to it does not keep
     * the AudioBalanceParam alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 196571).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // Clearing the flag and then zeroing the pointer makes repeated runs no-ops,
                    // which matters because both delete() and the Cleaner may run it.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        AudioBalanceParam.destroyNative(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 196570).a) {
                this.ownsMemory = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 196585).a) {
            if (this.swigPointer != 0) {
                // Only an owning instance frees memory here. It drops ownership first and then
                // runs the shared wrapper, whose zeroed pointer stops the Cleaner from freeing the
                // object a second time.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigPointer = 0;
            }
            // This is called on every delete(), including one on an already cleared object.
            super.delete();
        }
    }

    // The cleaner's pointer is preferred, since it is zeroed once the native object is freed.
    public static long getCPtr(AudioBalanceParam audioBalanceParam) {
        if (audioBalanceParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = audioBalanceParam.cleanupWrapper;
        // Example: an owning instance built on pointer p returns p until delete() or cleanup runs,
        // and returns 0 afterwards. A borrowing instance has no wrapper and returns swigPointer,
        // which delete() also sets to 0.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : audioBalanceParam.swigPointer;
    }

    public static void destroyNative(long ptr) {
        if (quickRedirect == null || !PatchProxy.a(ptr, null, quickRedirect, true, 196575).a) {
            AudioBalanceParamModuleJNI.delete_AudioBalanceParam(ptr);
        }
    }

    public AudioBalanceParam() {
        this(AudioBalanceParamModuleJNI.new_AudioBalanceParam(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 196587).a) {
        }
    }

    public AudioBalanceParam(long cPtr, boolean cMemoryOwn) {
        // ActionParam is given the upcast pointer, while cPtr itself is kept here for this class's
        // own native calls.
        super(AudioBalanceParamModuleJNI.AudioBalanceParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 196572).a) {
            this.swigPointer = cPtr;
            // Borrowed pointers get no wrapper and no cleaner, so this side never frees them.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AudioBalanceParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
