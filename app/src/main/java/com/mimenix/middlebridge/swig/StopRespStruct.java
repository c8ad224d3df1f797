/*
 * Java handle for a native stop response, with the same owner-driven cleanup as the request: an
 * owning instance registers a CustomCleanupWrapper with a Cleaner. Both delete() and collection
 * free through the wrapper, and the wrapper zeroes its pointer so the free happens once. It adds a
 * one-argument constructor that assumes ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StopRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanup;
    private transient boolean ownsNative;
    private transient long nativePointer;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            // The zero-pointer test makes the run idempotent across delete() and the Cleaner.
            if ((quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 262911).a) && this.pointer != 0) {
                if (this.owned) {
                    // Ownership is dropped before the native delete, so no second release follows.
                    this.owned = false;
                    StopRespStruct.releasePointer(this.pointer);
                }
                this.pointer = 0L;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (quickRedirect == null || !PatchProxy.a(pointer, owned, this, quickRedirect, false, 262910).a) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 262914).a) {
            // Only an owning instance frees the object. For a borrowed pointer the reference is
            // just cleared, then the base delete runs.
            if (this.nativePointer != 0) {
                if (this.ownsNative) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanup;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsNative = false;
                }
                this.nativePointer = 0L;
            }
            super.delete();
        }
    }

    public static void releasePointer(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 262916).a) {
            // Frees through the stop module's response delete entry point.
            StopModuleJNI.delete_StopRespStruct(cPtr);
        }
    }

    public StopRespStruct() {
        // Creates a new native response and owns it.
        this(StopModuleJNI.new_StopRespStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 262918).a) {
        }
    }

    public StopRespStruct(long cPtr) {
        // Passing only a pointer makes this wrapper the owner, so it will free that pointer.
        this(cPtr, true);
        if (quickRedirect == null || !PatchProxy.a(cPtr, this, quickRedirect, false, 262915).a) {
        }
    }

    public StopRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base receives the upcast pointer; this class keeps cPtr for release.
        super(StopModuleJNI.StopRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 262913).a) {
            this.nativePointer = cPtr;
            this.ownsNative = cMemoryOwn;
            // Without ownership no wrapper is created, so collection frees nothing.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanup = customCleanupWrapper;
                StopModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanup = null;
        }
    }
}
