/*
 * Wraps a native response object in the same way as the request wrapper. An owning instance
 * registers a CustomCleanupWrapper so the native object is freed once the Java object is
 * unreachable, and delete() frees it at once through that wrapper. In this class, memOwn and the
 * wrapper's ownsMemory are set only by the constructor and cleared only by delete() or the
 * wrapper's run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateDraftJsonFromTiktokRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;
    private transient long nativePointer;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205380).a) {
            // Only an owned instance with a wrapper triggers a free; a non-owned one just forgets
            // its address before the base delete runs.
            if (this.nativePointer != 0) {
                if (this.memOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.memOwn = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    /**
     * Static so the wrapper can free by address alone, without holding the response object.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 205382).a) {
            CreateDraftJsonFromTiktokModuleJNI.delete_CreateDraftJsonFromTiktokRespStruct(pointer);
        }
    }

    /**
     * Receives the upcast address for RespStruct. With own true, as from the no-arg constructor,
     * the wrapper and cleaner are set up; otherwise cleanupWrapper stays null.
     */
    public CreateDraftJsonFromTiktokRespStruct(long pointer, boolean own) {
        super(CreateDraftJsonFromTiktokModuleJNI.CreateDraftJsonFromTiktokRespStruct_SWIGSmartPtrUpcast(pointer), own);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, own, this, changeQuickRedirect, false, 205378).a) {
            this.nativePointer = pointer;
            this.memOwn = own;
            if (own) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, own);
                this.cleanupWrapper = customCleanupWrapper;
                CreateDraftJsonFromTiktokModuleJNI.registerCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * The patch hook here is called only after construction has finished, and its result is
     * ignored.
     */
    public CreateDraftJsonFromTiktokRespStruct() {
        this(CreateDraftJsonFromTiktokModuleJNI.new_CreateDraftJsonFromTiktokRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 205385);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 205376).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    // ownsMemory is cleared before deleteNative so a repeated run cannot free the
                    // same address twice; pointer 0 then marks the wrapper as spent.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        CreateDraftJsonFromTiktokRespStruct.deleteNative(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 205375).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }
}
