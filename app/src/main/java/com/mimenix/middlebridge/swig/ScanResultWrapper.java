/*
 * Holds a native scan-result object by pointer and frees it through QuickEditResultParamModuleJNI
 * when this instance owns it. The constructor records the pointer and the ownership flag. For
 * owned memory, it hands a static CustomCleanupWrapper to
 * QuickEditResultParamModuleJNI.registerCleanup, and that wrapper's run method frees the object
 * once and zeroes its pointer. getCPointer lets other bindings pass the native address on.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ScanResultWrapper {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;
    protected transient boolean owning;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owning;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250811).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owning) {
                        this.owning = false;
                        ScanResultWrapper.deleteNativeResultWrapper(ptr);
                    }
                    this.pointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 250810).a) {
                this.owning = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    /**
     * Creates a new native result object and takes ownership of it.
     */
    public ScanResultWrapper() {
        this(QuickEditResultParamModuleJNI.new_ScanResultWrapper(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250823).a) {
        }
    }

    /**
     * Returns 0 for null. An owning instance reports its wrapper's pointer, which is 0 once the
     * wrapper has run; a non-owning instance reports its stored nativePointer.
     */
    public static long getCPointer(ScanResultWrapper scanResultWrapper) {
        if (scanResultWrapper == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = scanResultWrapper.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : scanResultWrapper.nativePointer;
    }

    public static void deleteNativeResultWrapper(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 250816).a) {
            QuickEditResultParamModuleJNI.delete_ScanResultWrapper(cPtr);
        }
    }

    /**
     * There is no superclass pointer to convert, so the redirect check runs first; when the body
     * is skipped, the fields stay at 0 and false.
     */
    public ScanResultWrapper(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 250812).a) {
            this.nativePointer = cPtr;
            this.owning = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                QuickEditResultParamModuleJNI.registerCleanup(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
