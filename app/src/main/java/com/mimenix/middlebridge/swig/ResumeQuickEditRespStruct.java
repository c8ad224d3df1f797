/*
 * Wraps a native quick-edit response struct. The constructor passes the upcast base address to
 * RespStruct and keeps its own swigPointer. If the instance owns the struct, it registers a
 * CustomCleanupWrapper as a Cleaner. delete() runs that wrapper at once and zeros swigPointer. The
 * wrapper zeros its own address after freeing, so whichever of delete() and the cleaner comes
 * second frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResumeQuickEditRespStruct extends RespStruct {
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
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 248294).a) {
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    // ownsMemory is cleared before the native delete and nativePointer after it,
                    // which makes repeat runs no-ops.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        ResumeQuickEditRespStruct.releaseNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean memOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, memOwn, this, changeQuickRedirect, false, 248293).a) {
                this.ownsMemory = memOwn;
                this.nativePointer = pointer;
            }
        }
    }

    public static void releaseNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 248301).a) {
            ResumeQuickEditModuleJNI.delete_ResumeQuickEditRespStruct(pointer);
        }
    }

    public ResumeQuickEditRespStruct(long pointer, boolean memOwn) {
        // The base-struct address comes from a native upcast, evaluated before the patch check
        // because super must be called first.
        super(ResumeQuickEditModuleJNI.ResumeQuickEditRespStruct_SWIGSmartPtrUpcast(pointer), memOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, memOwn, this, changeQuickRedirect, false, 248296).a) {
            this.swigPointer = pointer;
            this.swigMemOwn = memOwn;
            // The wrapper is a static nested class holding only the address, so the cleaner's
            // reference to it does not keep this object alive.
            if (memOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, memOwn);
                this.cleanupWrapper = customCleanupWrapper;
                ResumeQuickEditModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public ResumeQuickEditRespStruct() {
        // Allocates a fresh native struct and always wraps it as owning.
        this(ResumeQuickEditModuleJNI.new_ResumeQuickEditRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 248303);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 248298).a) {
            long pointer = this.swigPointer;
            if (pointer != 0) {
                // Only an owning, not yet deleted instance runs the wrapper. swigMemOwn and
                // swigPointer are then cleared, so a second delete() reaches only the base delete,
                // and the cleaner later finds nativePointer 0.
                if (this.swigMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigMemOwn = false;
                }
                this.swigPointer = 0;
            }
            // The base delete is called on every call, repeats included.
            super.delete();
        }
    }
}
