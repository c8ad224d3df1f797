/*
 * Wraps a native sub-video render-index parameter as an ActionParam and frees its native memory
 * either through delete() or after garbage collection. An owning instance registers a
 * CustomCleanupWrapper with a Cleaner, and delete() runs the same wrapper. The wrapper zeroes its
 * pointer once it has run, so the second path finds nothing to free. swigCMemOwn is inherited, not
 * declared here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SubVideoRenderIndexParam extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Native address of this parameter; delete() resets it to 0.
     */
    private transient long swigCPtr;
    private transient SubVideoRenderIndexParam.CustomCleanupWrapper cleanupWrapper;

    public SubVideoRenderIndexParam(long cPtr, boolean cMemoryOwn) {
        // ActionParam gets the upcast base pointer, the ownership flag and a false third argument
        // before the redirect check.
        super(SubVideoRenderIndexParamModuleJNI.SubVideoRenderIndexParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 263034).a) {
            return;
        }
        this.swigCPtr = cPtr;
        // Only an owned pointer is handed to the Cleaner; a borrowed pointer leaves cleanupWrapper
        // null.
        if (cMemoryOwn) {
            SubVideoRenderIndexParamModuleJNI.registerCleaner(this, this.cleanupWrapper = new SubVideoRenderIndexParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static so the Cleaner's runnable holds only the pointer value and does not keep the
     * parameter object alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 263033).a) {
                return;
            }
            long ptr = this.pointer;
            // Clearing owned first and zeroing pointer last makes a repeated run a no-op. Example:
            // pointer 0x30 is freed on the first run, and a second run sees 0.
            if (ptr != 0) {
                if (this.owned) {
                    this.owned = false;
                    SubVideoRenderIndexParam.deleteNative(ptr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect == null || !PatchProxy.a(pointer, owned, this, patchRedirect, false, 263032).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    /**
     * Returns 0 for null. Otherwise it returns the wrapper's pointer, which is 0 after a free, or
     * swigCPtr when the pointer was borrowed.
     */
    public static long getCPointer(SubVideoRenderIndexParam subVideoRenderIndexParam) {
        if (subVideoRenderIndexParam == null) {
            return 0;
        }
        SubVideoRenderIndexParam.CustomCleanupWrapper customCleanupWrapper = subVideoRenderIndexParam.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : subVideoRenderIndexParam.swigCPtr;
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 263037).a) {
            SubVideoRenderIndexParamModuleJNI.delete_SubVideoRenderIndexParam(cPtr);
        }
    }

    /**
     * Allocates a new native parameter and owns it.
     */
    public SubVideoRenderIndexParam() {
        this(SubVideoRenderIndexParamModuleJNI.new_SubVideoRenderIndexParam(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 263046).a) {
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 263042).a) {
            // A zero swigCPtr skips the work, so a repeated call frees nothing. The free goes
            // through the wrapper so the Cleaner later finds a zeroed pointer, and ActionParam's
            // delete runs in every case.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }
}
