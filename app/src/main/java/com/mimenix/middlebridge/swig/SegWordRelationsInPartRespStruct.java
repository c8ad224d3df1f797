/*
 * Wraps a native response object and ties its release to the Java wrapper. Construction with
 * ownership registers a CustomCleanupWrapper with a Cleaner. delete() runs the same wrapper early,
 * then clears local state before calling the parent's delete. Every method first offers the call
 * to the patch proxy via quickRedirect and runs its own body only when no patch takes it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SegWordRelationsInPartRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient SegWordRelationsInPartRespStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * Holds the original, non-upcast pointer. It is 0 after delete(), which makes a repeated
     * delete() skip the native free.
     */
    private transient long nativePointer;
    private transient boolean memOwn;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251522).a) {
            if (this.nativePointer != 0) {
                if (this.memOwn) {
                    SegWordRelationsInPartRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Frees the object now and zeroes the wrapper's pointer, so the Cleaner's
                        // later run finds 0 and does nothing.
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.nativePointer = 0L;
            }
            super.delete();
        }
    }

    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 251524).a) {
            SegWordRelationsInPartModuleJNI.delete_SegWordRelationsInPartRespStruct(pointer);
        }
    }

    public SegWordRelationsInPartRespStruct() {
        // Allocates a new native object owned by this wrapper.
        this(SegWordRelationsInPartModuleJNI.new_SegWordRelationsInPartRespStruct(),
            true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            // The patch result is ignored here, because construction is already complete.
            PatchProxy.a(this, changeQuickRedirect, false, 251526);
        }
    }

    public SegWordRelationsInPartRespStruct(long pointer, boolean memOwn) {
        // The parent holds the upcast pointer, and this class holds the original one.
        super(SegWordRelationsInPartModuleJNI.SegWordRelationsInPartRespStruct_SWIGSmartPtrUpcast(pointer),
            memOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, memOwn, this, changeQuickRedirect, false, 251521).a) {
            this.nativePointer = pointer;
            this.memOwn = memOwn;
            if (memOwn) {
                SegWordRelationsInPartRespStruct.CustomCleanupWrapper customCleanupWrapper = new SegWordRelationsInPartRespStruct.CustomCleanupWrapper(pointer, memOwn);
                this.cleanupWrapper = customCleanupWrapper;
                SegWordRelationsInPartModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            } else {
                // Borrowed pointer: no cleaner is registered, and delete() never frees the native
                // object.
                this.cleanupWrapper = null;
            }
        }
    }

    // Frees the native object once, if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 251519).a) && this.pointer != 0) {
                if (this.ownsMemory) {
                    // Cleared first, so a second run() cannot call deleteNative on the same
                    // pointer.
                    this.ownsMemory = false;
                    SegWordRelationsInPartRespStruct.deleteNative(this.pointer);
                }
                // Zeroed even when the wrapper does not own the memory, which ends any further
                // work in run().
                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 251518).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }
}
