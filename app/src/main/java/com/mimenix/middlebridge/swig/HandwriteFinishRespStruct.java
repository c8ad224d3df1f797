/*
 * Wraps a native handwrite-finish response struct with the same ownership scheme as the request
 * wrapper. It stores the raw pointer and an ownership flag, and for owned memory it registers a
 * CustomCleanupWrapper with a Cleaner, so the native struct is deleted when this object becomes
 * unreachable. delete() can free the struct earlier through that same wrapper. After its first run
 * the wrapper has a zero pointer, so the other path then does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HandwriteFinishRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * delete() frees native memory only while this is true.
     */
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanup;
    /**
     * The pointer before the upcast; RespStruct is given the converted value.
     */
    private transient long nativePtr;

    /**
     * Static nested, so the registered action holds no reference to the response struct that would
     * keep it reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 222333).a) {
                this.owned = ownsMemory;
                this.pointer = ptr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222334).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    // The flag is cleared before deleting, and the pointer is zeroed afterwards,
                    // so a second run is a no-op.
                    if (this.owned) {
                        this.owned = false;
                        HandwriteFinishRespStruct.deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = HandwriteFinishRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222346).a) {
            long ptr = this.nativePtr;
            if (ptr != 0) {
                // The free happens through the wrapper, so its pointer is zeroed and the Cleaner
                // cannot delete the struct a second time.
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                // Zeroed even without ownership, so repeat calls only reach the parent's delete.
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    public HandwriteFinishRespStruct(long cPtr, boolean ownsMemory) {
        // The upcast must run inside the super call, before any field of this class is set.
        super(HandwriteFinishModuleJNI.HandwriteFinishRespStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = HandwriteFinishRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 222336).a) {
            this.nativePtr = cPtr;
            this.cMemOwn = ownsMemory;
            // Without ownership no Cleaner is registered and this class never frees the pointer.
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
                this.cleanup = customCleanupWrapper;
                HandwriteFinishModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanup = null;
            }
        }
    }

    /**
     * Static entry point used by the cleanup action, which has no reference to the struct.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = HandwriteFinishRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 222340).a) {
            HandwriteFinishModuleJNI.delete_HandwriteFinishRespStruct(ptr);
        }
    }

    public HandwriteFinishRespStruct() {
        // Allocates a fresh native response struct and takes ownership of it; the redirect check
        // afterwards has an empty body.
        this(HandwriteFinishModuleJNI.new_HandwriteFinishRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = HandwriteFinishRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 222350).a) {
        }
    }
}
