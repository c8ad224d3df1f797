/*
 * Wraps a native image-save response and ties its release to this Java object. An owning instance
 * hands a CustomCleanupWrapper to a Cleaner at construction. Calling delete() runs that wrapper at
 * once and zeroes the pointer, so the garbage-collection pass later becomes a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SaveImageRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient SaveImageRespStruct.CustomCleanupWrapper cleanup;
    private transient boolean owned;
    private transient long ptr;

    /**
     * Kept static so the Cleaner's reference does not make the response reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long ptr;

        @Override
        public final void run() {
            if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 250407).a) {
                return;
            }
            if (this.ptr != 0) {
                // Turning owned off before deleting means any later run skips the free.
                if (this.owned) {
                    this.owned = false;
                    SaveImageRespStruct.deleteNative(this.ptr);
                }
                this.ptr = 0;
            }
        }

        public CustomCleanupWrapper(long ptr, boolean owned) {
            if (patchRedirect != null && PatchProxy.a(ptr, owned, this, patchRedirect, false, 250406).a) {
                return;
            }
            this.owned = owned;
            this.ptr = ptr;
        }
    }

    public SaveImageRespStruct() {
        this(SaveImageModuleJNI.new_SaveImageRespStruct(), true);
        // The patch result is not used here.
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 250418).a) {
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 250411).a) {
            return;
        }
        // If the pointer is already zero, nothing is freed and only the base delete runs.
        if (this.ptr != 0) {
            if (this.owned) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.owned = false;
            }
            this.ptr = 0;
        }
        super.delete();
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect != null && PatchProxy.a(cPtr, null, patchRedirect, true, 250414).a) {
            return;
        }
        SaveImageModuleJNI.delete_SaveImageRespStruct(cPtr);
    }

    public SaveImageRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base receives the upcast pointer, and this.ptr retains cPtr for deleteNative.
        super(SaveImageModuleJNI.SaveImageRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 250409).a) {
            return;
        }
        this.ptr = cPtr;
        this.owned = cMemoryOwn;
        // Only owned responses register a cleaner; with cMemoryOwn false, cleanup is null and the
        // native response is never freed here.
        if (cMemoryOwn) {
            this.cleanup = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            SaveImageModuleJNI.registerCleaner(this, this.cleanup);
        } else {
            this.cleanup = null;
        }
    }
}
