/*
 * Wraps a native AudioAlignParam object for Java and either owns or borrows its memory, depending
 * on the flag given at construction. An owning instance gives its pointer to a
 * CustomCleanupWrapper that is registered with a Cleaner. The native object is then freed either
 * by an explicit delete() or once the wrapper becomes unreachable, and the wrapper's zeroed
 * pointer stops the other path from freeing it again. Each method does its work only when the
 * PatchProxy check does not report the call as already handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AudioAlignParam extends ActionParam {
    public static ChangeQuickRedirect quickRedirect;
    private transient long swigPointer;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Holds only the raw pointer and the ownership flag, never the outer object, so registering it
     * with a Cleaner does not keep the outer wrapper reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 196549).a) {
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    // The flag is cleared and the pointer zeroed around the free, so any later
                    // run, whether from delete() or from the Cleaner, finds nothing to free.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        AudioAlignParam.destroyNative(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 196548).a) {
                this.ownsMemory = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 196561).a) {
            if (this.swigPointer != 0) {
                // Ownership is dropped and the same wrapper is run here. When the Cleaner later
                // runs it, its pointer is already 0, so the native object is freed once. Without
                // ownership the native memory is left alone.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigPointer = 0;
            }
            // This is reached even when the pointer was already cleared, so a second delete()
            // still calls ActionParam.
            super.delete();
        }
    }

    public static void destroyNative(long ptr) {
        if (quickRedirect == null || !PatchProxy.a(ptr, null, quickRedirect, true, 196552).a) {
            AudioAlignParamModuleJNI.delete_AudioAlignParam(ptr);
        }
    }

    public AudioAlignParam() {
        this(AudioAlignParamModuleJNI.new_AudioAlignParam(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 196564).a) {
        }
    }

    public AudioAlignParam(long cPtr, boolean cMemoryOwn) {
        // ActionParam receives the pointer returned by the native upcast, while this class keeps
        // cPtr itself in swigPointer.
        super(AudioAlignParamModuleJNI.AudioAlignParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 196551).a) {
            this.swigPointer = cPtr;
            // Only owning instances get a cleaner, and a borrowed pointer is never freed from this
            // side.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AudioAlignParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
