/*
 * Java side of a native RGB styles response struct. If it owns the memory, a static runnable
 * registered with a Cleaner frees the struct on collection, and delete() calls the same runnable
 * directly. Because the runnable zeroes its pointer, only the first of those paths frees anything.
 * Any body may be skipped when a non-null patchRedirect's dispatch result flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetColorRgbStylesRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Exists only when this wrapper owns the native memory.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativeHandle;
    private transient boolean ownsNativeMemory;

    /**
     * Static, so it does not hold the response wrapper and cannot keep it from being collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215144).a) {
                this.ownsMemory = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 215145).a) {
                return;
            }
            // After one run the pointer is 0, which turns any second call from delete() or the
            // Cleaner into a no-op.
            long currentPointer = this.pointer;
            if (currentPointer != 0) {
                if (this.ownsMemory) {
                    // Ownership is cleared before freeing to prevent a double delete of the same
                    // address.
                    this.ownsMemory = false;
                    GetColorRgbStylesRespStruct.deleteNative(currentPointer);
                }
                this.pointer = 0;
            }
        }
    }

    /**
     * Frees unconditionally; single-use is guaranteed only by going through run().
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 215152).a) {
            GetColorRgbStylesModuleJNI.delete_GetColorRgbStylesRespStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215150).a) {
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

    public GetColorRgbStylesRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast pointer; nativeHandle keeps the raw address.
        super(GetColorRgbStylesModuleJNI.GetColorRgbStylesRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 215147).a) {
            this.nativeHandle = cPtr;
            this.ownsNativeMemory = cMemoryOwn;
            // Borrowed memory (false) skips Cleaner registration entirely.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetColorRgbStylesModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Owns a newly allocated native response struct.
     */
    public GetColorRgbStylesRespStruct() {
        this(GetColorRgbStylesModuleJNI.new_GetColorRgbStylesRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 215154).a) {
        }
    }
}
