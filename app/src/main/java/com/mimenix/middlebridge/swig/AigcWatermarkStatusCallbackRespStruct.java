/*
 * Wraps a native status-callback response struct and decides who frees it. The constructor hands
 * an upcast pointer to RespStruct. When it owns the memory, it also registers a
 * CustomCleanupWrapper with a Cleaner. delete runs that same wrapper early, so the struct is freed
 * at most once, whether the object is deleted explicitly or collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AigcWatermarkStatusCallbackRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Address of the struct as created, distinct from the upcast pointer given to the base class;
     * delete sets it to 0.
     */
    private transient long nativePointer;
    private transient boolean ownsMemory;

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 188541).a) {
            return;
        }
        // Only an owned, not yet deleted pointer is freed. A second delete finds 0 here and only
        // calls super.delete again.
        if (this.nativePointer != 0) {
            if (this.ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.ownsMemory = false;
            }
            this.nativePointer = 0;
        }
        super.delete();
    }

    /**
     * Static nested, so it holds no reference to the outer object; such a reference would keep
     * that object reachable, and the cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 188537).a) {
                return;
            }
            // Zeroing pointer makes later runs no-ops. After delete runs this wrapper, the
            // cleaner's run on collection finds 0 and frees nothing.
            long currentPointer = this.pointer;
            if (currentPointer != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    AigcWatermarkStatusCallbackRespStruct.deleteCPointer(currentPointer);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (quickRedirect != null && PatchProxy.a(pointer, ownsMemory, this, quickRedirect, false, 188536).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.pointer = pointer;
        }
    }

    public static void deleteCPointer(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 188545).a) {
            return;
        }
        AigcWatermarkStatusCallbackModuleJNI.delete_AigcWatermarkStatusCallbackRespStruct(cPtr);
    }

    public AigcWatermarkStatusCallbackRespStruct(long cPtr, boolean cMemoryOwn) {
        // Java requires super first, so the upcast is computed from cPtr before any patch check.
        super(AigcWatermarkStatusCallbackModuleJNI.AigcWatermarkStatusCallbackRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 188539).a) {
            return;
        }
        this.nativePointer = cPtr;
        this.ownsMemory = cMemoryOwn;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            AigcWatermarkStatusCallbackModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public AigcWatermarkStatusCallbackRespStruct() {
        // Allocates a new native struct and owns it, so a cleaner is registered.
        this(AigcWatermarkStatusCallbackModuleJNI.new_AigcWatermarkStatusCallbackRespStruct(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 188548);
        }
    }
}
