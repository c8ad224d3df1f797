/*
 * Wraps a native response struct in a RespStruct subclass and decides who frees it. An owning
 * instance creates a CustomCleanupWrapper for the address and registers it with a Cleaner. The
 * native struct is then deleted either by an explicit delete() or, if that never happens, after
 * the Java object is collected. Both paths run the same wrapper, whose run() zeroes its pointer,
 * so between them the native delete happens at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetAiMaterialClipflowEnableRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * cMemOwn and nativeHandle start as the constructor arguments; delete() reads them to decide
     * whether to free, then clears both.
     */
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;

    /**
     * Static and holding only the address, so the Runnable given to the Cleaner does not keep the
     * outer struct reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214004).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214005).a) {
                // Example: with pointer p and owned true, deleteNative(p) runs, owned becomes
                // false and pointer becomes 0. A later call, such as the Cleaner firing after
                // delete(), finds pointer 0 and does nothing.
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetAiMaterialClipflowEnableRespStruct.deleteNative(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    /**
     * In this class it is called only from CustomCleanupWrapper.run, after owned has been cleared.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = GetAiMaterialClipflowEnableRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 214011).a) {
            GetAiMaterialClipflowEnableModuleJNI.delete_GetAiMaterialClipflowEnableRespStruct(cPtr);
        }
    }

    public GetAiMaterialClipflowEnableRespStruct() {
        // Allocates a new native struct and takes ownership of it through the two-argument
        // constructor.
        this(GetAiMaterialClipflowEnableModuleJNI.new_GetAiMaterialClipflowEnableRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = GetAiMaterialClipflowEnableRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214013).a) {
        }
    }

    /**
     * Synchronized, so two delete() calls cannot both pass the nativeHandle check before it is
     * cleared. An unowned instance only drops its address and leaves the native struct alive.
     * super.delete() runs even when nativeHandle is already 0.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = GetAiMaterialClipflowEnableRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 214009).a) {
            if (this.nativeHandle != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.nativeHandle = 0;
            }
            super.delete();
        }
    }

    /**
     * When cMemoryOwn is false, the native memory belongs to someone else: no wrapper is created
     * and no Cleaner is registered.
     */
    public GetAiMaterialClipflowEnableRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast base address, while nativeHandle and the wrapper keep the
        // original cPtr that delete_ expects.
        super(GetAiMaterialClipflowEnableModuleJNI.GetAiMaterialClipflowEnableRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = GetAiMaterialClipflowEnableRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 214007).a) {
            this.nativeHandle = cPtr;
            this.cMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetAiMaterialClipflowEnableModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
