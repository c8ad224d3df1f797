/*
 * Wraps a native brush-mask response struct with the same ownership handling as the request
 * wrapper. It keeps the raw pointer and an ownership flag; for owned memory a CustomCleanupWrapper
 * is registered with a Cleaner to delete the struct once this object is unreachable. delete() can
 * free it earlier through that same wrapper, whose zeroed pointer then turns the later Cleaner run
 * into a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HandwriteGetBrushMaskRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Controls whether delete() frees the native struct.
     */
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanup;
    /**
     * The pre-upcast pointer; RespStruct holds the converted one.
     */
    private transient long nativePtr;

    /**
     * Kept static so the action registered with the Cleaner holds no reference to this response
     * and cannot keep it alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long ptr, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, ownsMemory, this, changeQuickRedirect, false, 222368).a) {
                this.owned = ownsMemory;
                this.pointer = ptr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222369).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    // The flag is cleared first and the pointer is zeroed afterwards, so only the
                    // first run of an owned wrapper deletes anything.
                    if (this.owned) {
                        this.owned = false;
                        HandwriteGetBrushMaskRespStruct.deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = HandwriteGetBrushMaskRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222380).a) {
            long ptr = this.nativePtr;
            if (ptr != 0) {
                // Routed through the wrapper, so it records the release and the Cleaner finds a
                // zero pointer later.
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                // Cleared whether or not the struct was owned, so a repeat call only invokes the
                // parent's delete.
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    public HandwriteGetBrushMaskRespStruct(long cPtr, boolean ownsMemory) {
        // The upcast takes place in the super call, before any field of this class is assigned.
        super(HandwriteGetBrushMaskModuleJNI.HandwriteGetBrushMaskRespStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = HandwriteGetBrushMaskRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 222370).a) {
            this.nativePtr = cPtr;
            this.cMemOwn = ownsMemory;
            // A non-owned pointer gets no Cleaner and is never freed by this class.
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
                this.cleanup = customCleanupWrapper;
                HandwriteGetBrushMaskModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanup = null;
            }
        }
    }

    /**
     * Static entry point that lets the cleanup action free the struct without a reference to it.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = HandwriteGetBrushMaskRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 222373).a) {
            HandwriteGetBrushMaskModuleJNI.delete_HandwriteGetBrushMaskRespStruct(ptr);
        }
    }

    public HandwriteGetBrushMaskRespStruct() {
        // Allocates a new native response and adopts it as owned; the redirect check that follows
        // has an empty body.
        this(HandwriteGetBrushMaskModuleJNI.new_HandwriteGetBrushMaskRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = HandwriteGetBrushMaskRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 222382).a) {
        }
    }
}
