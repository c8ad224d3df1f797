/*
 * Holds a native editable-videos response in a Java handle derived from RespStruct, which owns or
 * borrows the memory. An owned handle creates a CustomCleanupWrapper and registers it through
 * GetEditableVideosModuleJNI, so the Cleaner frees the object after the handle is unreachable. An
 * explicit delete() runs the same wrapper first, and the wrapper zeroes its pointer and clears its
 * flag so that the free happens at most once. Each method skips its body when patchRedirect is set
 * and the PatchProxy result's flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetEditableVideosRespStruct extends RespStruct {
    // When set by the hotfix framework, calls may be redirected to a patch.
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Present only for owned handles, as the single Runnable shared by delete() and the Cleaner.
     */
    private transient GetEditableVideosRespStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * Stores cPtr before the upcast; delete() sets it to 0.
     */
    private transient long nativePointer;
    private transient boolean owned;

    public GetEditableVideosRespStruct(long cPtr, boolean cMemoryOwn) {
        super(GetEditableVideosModuleJNI.GetEditableVideosRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Byte(cMemoryOwn ? (byte) 1 : 0)}, this, patchRedirect, false, 216149).a) {
            this.nativePointer = cPtr;
            this.owned = cMemoryOwn;
            if (cMemoryOwn) {
                // Borrowed pointers skip this branch, so the handle leaves freeing to whoever owns
                // them.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetEditableVideosModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    // Frees the native object at most once; registered with a Cleaner when the memory is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            // A redirected construction leaves pointer at 0, which makes run() a no-op.
            if (!(patchRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Byte(cMemoryOwn ? (byte) 1 : 0)}, this, patchRedirect, false, 216146).a)) {
                return;
            }
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 216147).a) {
                long currentPointer = this.pointer;
                if (currentPointer != 0) {
                    // With an owned pointer of 42, the first run clears owned, frees 42 and sets
                    // pointer to 0, so any later run stops at the zero check.
                    if (this.owned) {
                        this.owned = false;
                        GetEditableVideosRespStruct.deleteNative(currentPointer);
                    }
                    // Zeroed even for unowned memory, so the wrapper cannot act on this pointer
                    // again.
                    this.pointer = 0;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 216151).a) {
            // Only a live pointer is released; a repeated delete() just reaches super.delete().
            if (this.nativePointer != 0) {
                if (this.owned) {
                    GetEditableVideosRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Runs early here, so the registered Cleaner later finds the pointer
                        // already zero.
                        customCleanupWrapper.run();
                    }
                    this.owned = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, patchRedirect, true, 216153).a) {
            // Within this class, only the wrapper's run() calls this.
            GetEditableVideosModuleJNI.delete_GetEditableVideosRespStruct(cPtr);
        }
    }

    public GetEditableVideosRespStruct() {
        // Allocates a native response and passes true, so the handle owns it and registers a
        // cleaner.
        this(GetEditableVideosModuleJNI.new_GetEditableVideosRespStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 216156).a) {
        }
    }
}
