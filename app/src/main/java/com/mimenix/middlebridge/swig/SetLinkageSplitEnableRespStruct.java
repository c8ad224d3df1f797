/*
 * Holds one native response struct for the split-enable call and releases it exactly once, whether
 * delete() or the garbage collector gets there first. The two-argument constructor keeps the raw
 * pointer, gives RespStruct a converted one, and, when it owns the memory, registers a
 * CustomCleanupWrapper with SetLinkageSplitEnableModuleJNI.registerCleaner. Both release paths
 * meet in the wrapper's run(), which frees the struct through deleteNative.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetLinkageSplitEnableRespStruct extends RespStruct {
    private transient SetLinkageSplitEnableRespStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * Raw pointer kept alongside the base class's converted pointer; it is 0 after delete().
     */
    private transient long nativeHandle;
    private transient boolean ownsNative;
    public static ChangeQuickRedirect patchRedirect;

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255578).a) {
            // A zero handle means an earlier delete() already ran, so only super.delete() is
            // repeated.
            if (this.nativeHandle != 0) {
                if (this.ownsNative) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // When ownership was never taken the wrapper is null and nothing native is
                        // freed; the handle is still cleared below.
                        customCleanupWrapper.run();
                    }
                    this.ownsNative = false;
                }
                this.nativeHandle = 0L;
            }
            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 255580).a) {
            SetLinkageSplitEnableModuleJNI.delete_SetLinkageSplitEnableRespStruct(cPtr);
        }
    }

    public SetLinkageSplitEnableRespStruct() {
        // Allocates a new native struct, so this object always owns it and registers a cleaner for
        // it.
        this(SetLinkageSplitEnableModuleJNI.new_SetLinkageSplitEnableRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255582).a) {
        }
    }

    public SetLinkageSplitEnableRespStruct(long cPtr) {
        // Treats the supplied pointer as owned, so this object will free it on delete() or
        // collection.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 255579).a) {
        }
    }

    public SetLinkageSplitEnableRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast conversion must run before the base constructor, because RespStruct stores
        // the pointer as seen through its own type.
        super(SetLinkageSplitEnableModuleJNI.SetLinkageSplitEnableRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 255577).a) {
            this.nativeHandle = cPtr;
            this.ownsNative = cMemoryOwn;
            if (cMemoryOwn) {
                // The wrapper copies only the pointer and flag; referencing this object from it
                // would keep it reachable and the cleaner would never fire.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SetLinkageSplitEnableModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean ownsNative;
        public transient long nativePointer;
        public static ChangeQuickRedirect patchRedirect;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 255575).a) {
                // Reads the pointer once; a zero value means the struct was already freed by an
                // earlier run.
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    if (this.ownsNative) {
                        this.ownsNative = false;
                        SetLinkageSplitEnableRespStruct.deleteNative(pointer);
                    }
                    this.nativePointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 255574).a) {
                this.ownsNative = cMemoryOwn;
                this.nativePointer = cPtr;
            }
        }
    }
}
