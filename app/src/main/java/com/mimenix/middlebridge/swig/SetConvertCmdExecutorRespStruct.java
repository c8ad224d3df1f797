/*
 * Wraps the native convert command executor response struct and ties its lifetime to Java
 * ownership. When created as owner, it registers a CustomCleanupWrapper holding a copy of the
 * handle with a Cleaner. The native struct is therefore freed by delete() or after the wrapper
 * becomes unreachable, and never twice. The superclass receives the upcast pointer, while this
 * class keeps the original handle for deletion.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetConvertCmdExecutorRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient SetConvertCmdExecutorRespStruct.CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;
    private transient long nativeHandle;

    /**
     * Holds just the pointer and an ownership flag, with no reference to the outer struct, so
     * registering it with a Cleaner does not keep that struct reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254128).a) {
                long ptr = this.pointer;
                // The pointer is cleared after the first call, so later calls from delete() or the
                // Cleaner do nothing; when owned is false the pointer is forgotten without
                // deleting the struct.
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        SetConvertCmdExecutorRespStruct.deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, own, this, changeQuickRedirect, false, 254127).a) {
                this.owned = own;
                this.pointer = pointer;
            }
        }
    }

    /**
     * Deletes through the cleanup wrapper only when memOwn is set, then zeroes the handle; a
     * repeated call skips straight to super.delete().
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254144).a) {
            long handle = this.nativeHandle;
            if (handle != 0) {
                if (this.memOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.nativeHandle = 0;
            }
            super.delete();
        }
    }

    public static void deleteNative(long nativeHandle) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativeHandle, null, changeQuickRedirect, true, 254135).a) {
            SetConvertCmdExecutorModuleJNI.delete_SetConvertCmdExecutorRespStruct(nativeHandle);
        }
    }

    public SetConvertCmdExecutorRespStruct(long nativeHandle, boolean own) {
        // The superclass is built from the native upcast of nativeHandle before this class stores
        // the handle itself.
        super(SetConvertCmdExecutorModuleJNI.SetConvertCmdExecutorRespStruct_SWIGSmartPtrUpcast(nativeHandle), own);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativeHandle, own, this, changeQuickRedirect, false, 254129).a) {
            this.nativeHandle = nativeHandle;
            this.memOwn = own;
            if (own) {
                this.cleanupWrapper = new CustomCleanupWrapper(this.nativeHandle, this.memOwn);
                SetConvertCmdExecutorModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            // A non-owning wrapper registers no Cleaner, so freeing the native struct is left to
            // its owner.
            this.cleanupWrapper = null;
        }
    }

    public SetConvertCmdExecutorRespStruct() {
        // Allocates a new native response struct and owns it.
        this(SetConvertCmdExecutorModuleJNI.new_SetConvertCmdExecutorRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 254149);
        }
    }
}
