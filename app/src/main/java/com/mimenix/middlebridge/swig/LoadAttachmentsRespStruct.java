/*
 * Wraps a native load-attachments response with the same ownership scheme as the request wrapper.
 * Owned memory gets a cleanup wrapper registered with the module's cleaner, and delete() frees
 * through that wrapper before calling super.delete(). Unlike the request, it has no pointer
 * accessors or ownership setter, and its one-argument constructor always takes ownership. Each
 * method yields to the quickRedirect hook when the hook reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LoadAttachmentsRespStruct extends RespStruct {
    private transient long nativeHandle;
    private transient boolean memOwned;
    private transient LoadAttachmentsRespStruct.CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect quickRedirect;

    public LoadAttachmentsRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the upcast pointer, and this class keeps cPtr for deleting the
        // response type itself.
        super(LoadAttachmentsModuleJNI.LoadAttachmentsRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 228818).a) {
            this.nativeHandle = cPtr;
            this.memOwned = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new LoadAttachmentsRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                LoadAttachmentsModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 228819).a) {
            // Calling delete twice is harmless: the handle is zero after the first call, so only
            // super.delete() runs again.
            if (this.nativeHandle != 0L) {
                if (this.memOwned) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    // memOwned is cleared even when there is no wrapper, so ownership is dropped
                    // once delete has run.
                    this.memOwned = false;
                }

                this.nativeHandle = 0L;
            }

            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 228821).a) {
            LoadAttachmentsModuleJNI.delete_LoadAttachmentsRespStruct(cPtr);
        }
    }

    public LoadAttachmentsRespStruct(long cPtr) {
        // Passing true makes this object responsible for freeing the native response.
        this(cPtr, true);
        if (quickRedirect != null && PatchProxy.a(cPtr, this, quickRedirect, false, 228820).a) {
            return;
        }
    }

    public LoadAttachmentsRespStruct() {
        this(LoadAttachmentsModuleJNI.new_LoadAttachmentsRespStruct(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 228823).a) {
            return;
        }
    }

    /**
     * Static nested, so the cleaner's action holds no reference back to the response.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean owned;
        public transient long pointer;
        public static ChangeQuickRedirect quickRedirect;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 228814).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 228815).a) {
                if (this.pointer != 0L) {
                    if (this.owned) {
                        // owned drops to false before deleting, so a cleaner run after delete()
                        // does nothing.
                        this.owned = false;
                        LoadAttachmentsRespStruct.deleteNative(this.pointer);
                    }

                    this.pointer = 0L;
                }

            }
        }
    }
}
