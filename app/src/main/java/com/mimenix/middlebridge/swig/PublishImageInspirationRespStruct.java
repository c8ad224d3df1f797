/*
 * Wraps a native publish-image-inspiration response struct, keeping its raw pointer and whether
 * this object owns the native memory. An owning instance registers a CustomCleanupWrapper as its
 * cleaner, and delete runs that same wrapper explicitly. Because the wrapper zeroes its pointer
 * after freeing, delete and the cleaner together release the native struct at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PublishImageInspirationRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient PublishImageInspirationRespStruct.CustomCleanupWrapper cleanup;
    private transient boolean owns;
    private transient long pointer;

    public static void releaseNative(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 239895).a) {
            return;
        }
        PublishImageInspirationModuleJNI.delete_PublishImageInspirationRespStruct(cPtr);
    }

    public PublishImageInspirationRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass is built from the base-class form of the pointer with the same ownership
        // flag before the fields here are set.
        super(PublishImageInspirationModuleJNI.PublishImageInspirationRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 239889).a) {
            return;
        }
        this.pointer = cPtr;
        this.owns = cMemoryOwn;
        if (cMemoryOwn) {
            // Only owning responses get a wrapper; it is static nested, so it keeps no reference
            // to this response and does not stop it becoming phantom reachable.
            this.cleanup = new PublishImageInspirationRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            PublishImageInspirationModuleJNI.registerCleaner(this, this.cleanup);
            return;
        }
        this.cleanup = null;
    }

    public PublishImageInspirationRespStruct() {
        // The default constructor allocates a new native response and takes ownership, so its
        // memory is freed by delete or by the cleaner.
        this(PublishImageInspirationModuleJNI.new_PublishImageInspirationRespStruct(), true);
        if (quickRedirect == null) {
            return;
        }
        PatchProxy.a(this, quickRedirect, false, 239898);
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 239892).a) {
            if (this.pointer != 0) {
                if (this.owns) {
                    if (this.cleanup != null) {
                        // Running the shared wrapper leaves its pointer at 0, so when the cleaner
                        // later runs the same wrapper, it frees nothing.
                        this.cleanup.run();
                    }
                    // owns and pointer are cleared here as well as in the wrapper, so a repeat
                    // delete skips straight to the superclass call.
                    this.owns = false;
                }
                this.pointer = 0;
            }
            super.delete();
        }
    }

    // Frees the native object once, and only if this wrapper owns it.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owns;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 239886).a) {
                return;
            }
            this.owns = cMemoryOwn;
            this.pointer = cPtr;
        }

        @Override
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 239887).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    if (this.owns) {
                        // Ownership is dropped before releaseNative, so a second run cannot free
                        // the same pointer again.
                        this.owns = false;
                        PublishImageInspirationRespStruct.releaseNative(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }
}
