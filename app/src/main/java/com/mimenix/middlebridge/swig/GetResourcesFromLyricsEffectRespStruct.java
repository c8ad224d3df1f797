/*
 * Owns a native lyrics-effect response object and frees it exactly through one path. The
 * constructor passes the upcast pointer to RespStruct, keeps the derived pointer itself, and, for
 * owned memory, registers a CustomCleanupWrapper with the module's Cleaner. delete() and the
 * Cleaner both free through that wrapper's run(), whose cleared flag and zeroed handle limit the
 * native delete to one call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetResourcesFromLyricsEffectRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean ownsNative;
    private transient long nativeHandle;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Holds only the pointer and flag, not the response wrapper, so the Cleaner can still fire
     * once the wrapper is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable
    {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsNative;
        public transient long nativeHandle;

        public CustomCleanupWrapper(long nativeHandle, boolean ownsNative) {
            if (patchRedirect == null || !PatchProxy.a(nativeHandle, ownsNative, this, patchRedirect, false, 218834).a) {
                this.ownsNative = ownsNative;
                this.nativeHandle = nativeHandle;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218835).a) {
                long nativeHandle = this.nativeHandle;
                if (nativeHandle != 0) {
                    if (this.ownsNative) {
                        // The flag drops before deleting and the handle is zeroed afterwards, so a
                        // second run() from the other freeing path is a no-op.
                        this.ownsNative = false;
                        GetResourcesFromLyricsEffectRespStruct.deleteNative(nativeHandle);
                    }
                    this.nativeHandle = 0;
                }
            }
        }
    }

    public GetResourcesFromLyricsEffectRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the base-class pointer from the upcast, while nativeHandle keeps
        // cPtr for the derived delete below.
        super(GetResourcesFromLyricsEffectModuleJNI.GetResourcesFromLyricsEffectRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 218838).a) {
            this.nativeHandle = cPtr;
            this.ownsNative = cMemoryOwn;
            // With cMemoryOwn false, no cleanup object exists and the native response is never
            // deleted from this class.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetResourcesFromLyricsEffectModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        // Synchronized against concurrent calls. The native object is freed only when owned and a
        // cleanup object exists; the handle is cleared either way before super.delete().
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218839).a) {
            if (this.nativeHandle != 0) {
                if (this.ownsNative) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsNative = false;
                }
                this.nativeHandle = 0;
            }
            super.delete();
        }
    }

    public static void deleteNative(long nativeHandle_) {
        if (patchRedirect == null || !PatchProxy.a(nativeHandle_, null, patchRedirect, true, 218842).a) {
            GetResourcesFromLyricsEffectModuleJNI.delete_GetResourcesFromLyricsEffectRespStruct(nativeHandle_);
        }
    }

    /**
     * Creates a new native response that this wrapper owns and frees on delete() or collection.
     */
    public GetResourcesFromLyricsEffectRespStruct() {
        this(GetResourcesFromLyricsEffectModuleJNI.new_GetResourcesFromLyricsEffectRespStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 218845).a) {
        }
    }
}
