/*
 * Java wrapper for a native response struct whose memory may or may not belong to Java. When it
 * does, the constructor registers a static cleanup runnable with a Cleaner, and delete() calls the
 * same runnable. Either path therefore frees the struct at most once. Each body can be skipped
 * when a non-null patchRedirect's dispatch result flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetColorCorrectAlgResultRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null only for owned memory; it carries its own copy of the pointer and ownership flag.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;
    private transient boolean ownsNativeMemory;

    /**
     * Holds no reference to the response wrapper, which lets the Cleaner trigger once the wrapper
     * is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215113).a) {
                this.ownsMemory = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 215114).a) {
                return;
            }
            // A zero pointer means the struct was already freed or never owned here, so nothing
            // happens.
            long currentPointer = this.pointer;
            if (currentPointer != 0) {
                if (this.ownsMemory) {
                    // Clearing ownership before the free keeps a later call from deleting the same
                    // address again.
                    this.ownsMemory = false;
                    GetColorCorrectAlgResultRespStruct.deleteNative(currentPointer);
                }
                this.pointer = 0;
            }
        }
    }

    /**
     * Passes the pointer straight to the native delete; callers must make sure it is freed only
     * once, which run() does.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 215121).a) {
            GetColorCorrectAlgResultModuleJNI.delete_GetColorCorrectAlgResultRespStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215118).a) {
            if (this.nativeHandle != 0) {
                if (this.ownsNativeMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsNativeMemory = false;
                }
                this.nativeHandle = 0;
            }
            super.delete();
        }
    }

    public GetColorCorrectAlgResultRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast pointer goes to super, and nativeHandle keeps the raw derived-struct address.
        super(GetColorCorrectAlgResultModuleJNI.GetColorCorrectAlgResultRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215116).a) {
            this.nativeHandle = cPtr;
            this.ownsNativeMemory = cMemoryOwn;
            // A borrowed pointer (cMemoryOwn false) gets no runnable and no Cleaner, so its owner
            // must free it.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetColorCorrectAlgResultModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Creates a new native response struct and owns it.
     */
    public GetColorCorrectAlgResultRespStruct() {
        this(GetColorCorrectAlgResultModuleJNI.new_GetColorCorrectAlgResultRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 215123).a) {
        }
    }
}
