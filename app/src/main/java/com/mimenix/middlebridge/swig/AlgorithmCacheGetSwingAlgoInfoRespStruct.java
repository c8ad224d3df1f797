/*
 * Wraps a native swing-algo-info response struct, so Java either owns and frees it or only borrows
 * its address. An owning instance registers a CustomCleanupWrapper through the module's
 * registerCleaner, and delete() runs that same wrapper. Whichever runs first frees the struct, and
 * the other finds a zero pointer. The RespStruct base gets the smart-pointer upcast address, while
 * this class keeps the original.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AlgorithmCacheGetSwingAlgoInfoRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigMemOwn;
    private transient long swigPointer;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188707).a) {
                long currentPointer = this.pointer;
                if (currentPointer != 0) {
                    // Ownership is dropped before deleteNative, so a second run from delete() or
                    // the Cleaner never deletes the same struct again.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        AlgorithmCacheGetSwingAlgoInfoRespStruct.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, changeQuickRedirect, false, 188706).a) {
                this.ownsMemory = ownsMemory;
                this.pointer = pointer;
            }
        }
    }

    public AlgorithmCacheGetSwingAlgoInfoRespStruct() {
        // Allocates an empty native response and owns it, so once it is unreachable it is freed
        // even without an explicit delete().
        this(AlgorithmCacheGetSwingAlgoInfoModuleJNI.new_AlgorithmCacheGetSwingAlgoInfoRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188716).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188712).a) {
            if (this.swigPointer != 0) {
                if (this.swigMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigMemOwn = false;
                }
                this.swigPointer = 0;
            }
            super.delete();
        }
    }

    /**
     * Static and taking a bare address, so the cleanup wrapper can call it without holding a
     * reference to the response object.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 188714).a) {
            AlgorithmCacheGetSwingAlgoInfoModuleJNI.delete_AlgorithmCacheGetSwingAlgoInfoRespStruct(pointer);
        }
    }

    /**
     * The upcast runs inside the super call because nothing may precede it. When cMemOwn is false,
     * no wrapper or Cleaner is created, so this class never frees the struct.
     */
    public AlgorithmCacheGetSwingAlgoInfoRespStruct(long cPtr, boolean cMemOwn) {
        super(AlgorithmCacheGetSwingAlgoInfoModuleJNI.AlgorithmCacheGetSwingAlgoInfoRespStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 188710).a) {
            this.swigPointer = cPtr;
            this.swigMemOwn = cMemOwn;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrapper = customCleanupWrapper;
                AlgorithmCacheGetSwingAlgoInfoModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
