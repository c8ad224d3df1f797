/*
 * Wraps a native resume-player response struct. The upcast base address goes to RespStruct, and
 * this class keeps its own swigPointer. When the instance owns the struct, a CustomCleanupWrapper
 * with the same address is registered as a Cleaner. An explicit delete() runs that wrapper early
 * and clears the fields, and the wrapper's zeroed address stops the later cleaner run from freeing
 * again.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResumePlayerRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigMemOwn;
    private transient long swigPointer;

    // Frees the native object at most once, whether run by the cleaner or by delete().
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 248271).a) {
                long pointer = this.nativePointer;
                // ownsMemory is cleared before the release and nativePointer after it, so every
                // run after the first does nothing.
                if (pointer != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        ResumePlayerRespStruct.releaseNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean memOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, memOwn, this, changeQuickRedirect, false, 248270).a) {
                this.ownsMemory = memOwn;
                this.nativePointer = pointer;
            }
        }
    }

    public static void releaseNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 248276).a) {
            ResumePlayerModuleJNI.delete_ResumePlayerRespStruct(pointer);
        }
    }

    public ResumePlayerRespStruct(long pointer) {
        // Takes ownership: the struct at pointer will be freed by delete() or by the cleaner.
        this(pointer, true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(pointer, this, changeQuickRedirect, false, 248275);
        }
    }

    public ResumePlayerRespStruct(long pointer, boolean memOwn) {
        // The upcast is computed natively before the patch check, since the super call must come
        // first.
        super(ResumePlayerModuleJNI.ResumePlayerRespStruct_SWIGSmartPtrUpcast(pointer), memOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, memOwn, this, changeQuickRedirect, false, 248273).a) {
            this.swigPointer = pointer;
            this.swigMemOwn = memOwn;
            // Only owning instances get a wrapper and a cleaner; for non-owning ones, nothing in
            // this class frees the struct.
            if (memOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, memOwn);
                this.cleanupWrapper = customCleanupWrapper;
                ResumePlayerModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public ResumePlayerRespStruct() {
        // Allocates a new native struct and wraps it as owning.
        this(ResumePlayerModuleJNI.new_ResumePlayerRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 248278);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 248274).a) {
            long pointer = this.swigPointer;
            if (pointer != 0) {
                // A non-owning instance skips the release. In both cases swigPointer is zeroed, so
                // a repeated delete() does nothing here before it reaches the base delete.
                if (this.swigMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigMemOwn = false;
                }
                this.swigPointer = 0;
            }
            super.delete();
        }
    }
}
