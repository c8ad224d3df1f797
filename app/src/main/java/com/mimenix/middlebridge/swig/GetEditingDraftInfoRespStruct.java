/*
 * Wraps a native editing-draft-info response in a RespStruct subclass that owns or borrows its
 * memory. For owned memory, construction registers a CustomCleanupWrapper through
 * GetEditingDraftInfoModuleJNI, so the Cleaner frees the object once the handle is unreachable.
 * delete() can run that wrapper sooner, and the wrapper's zero pointer and cleared flag mean only
 * the first run frees anything. Each method first checks patchRedirect and skips its body when the
 * PatchProxy result's flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetEditingDraftInfoRespStruct extends RespStruct {
    // When set by the hotfix framework, calls may be redirected to a patch.
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Exists only when the handle owned its memory at construction; delete() and the Cleaner run
     * this same object.
     */
    private transient GetEditingDraftInfoRespStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * The unconverted pointer; the superclass receives the upcast one. delete() clears it.
     */
    private transient long nativePointer;
    private transient boolean owned;

    public GetEditingDraftInfoRespStruct(long cPtr, boolean cMemoryOwn) {
        super(GetEditingDraftInfoModuleJNI.GetEditingDraftInfoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Byte(cMemoryOwn ? (byte) 1 : 0)}, this, patchRedirect, false, 216175).a) {
            this.nativePointer = cPtr;
            this.owned = cMemoryOwn;
            if (cMemoryOwn) {
                // An unowned pointer gets no wrapper, so this handle never frees it.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetEditingDraftInfoModuleJNI.registerCleaner(this, this.cleanupWrapper);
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
            // When the redirect intercepts, the fields stay 0 and false and run() frees nothing.
            if (!(patchRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Byte(cMemoryOwn ? (byte) 1 : 0)}, this, patchRedirect, false, 216171).a)) {
                return;
            }
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 216172).a) {
                long currentPointer = this.pointer;
                if (currentPointer != 0) {
                    // Clearing owned before the free means that a throwing deleteNative is not
                    // retried on the same pointer.
                    if (this.owned) {
                        this.owned = false;
                        GetEditingDraftInfoRespStruct.deleteNative(currentPointer);
                    }
                    // After this, getting the pointer from the wrapper yields 0.
                    this.pointer = 0;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 216176).a) {
            // A handle already deleted has a zero pointer and only reaches super.delete().
            if (this.nativePointer != 0) {
                if (this.owned) {
                    GetEditingDraftInfoRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // The wrapper frees the object and zeroes itself, so the Cleaner's later
                        // run has nothing to do.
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
        if (patchRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr)}, null, patchRedirect, true, 216178).a) {
            // Called from the wrapper's run() in this class.
            GetEditingDraftInfoModuleJNI.delete_GetEditingDraftInfoRespStruct(cPtr);
        }
    }

    public GetEditingDraftInfoRespStruct() {
        // Allocates a new native response that this handle owns, so cleanup is registered.
        this(GetEditingDraftInfoModuleJNI.new_GetEditingDraftInfoRespStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(new Object[0], this, patchRedirect, false, 216181).a) {
        }
    }
}
