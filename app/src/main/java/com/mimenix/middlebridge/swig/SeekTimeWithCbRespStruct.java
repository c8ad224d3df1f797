/*
 * Java handle for a native SeekTimeWithCb response object, using the same ownership scheme as the
 * request wrapper. The raw pointer is kept here and the upcast pointer goes to RespStruct. An
 * owned pointer gets a CustomCleanupWrapper registered as its cleaner. Explicit delete() and the
 * cleaner both free through the wrapper's run(), which zeroes its pointer so the native delete
 * happens at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SeekTimeWithCbRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsMemory;
    private transient long nativePointer;

    public SeekTimeWithCbRespStruct(long cPointer, boolean cMemoryOwn) {
        super(
                SeekTimeWithCbModuleJNI.SeekTimeWithCbRespStruct_SWIGSmartPtrUpcast(
                        cPointer), cMemoryOwn);
        // If the hook takes this path, nativePointer stays 0 and no cleaner is registered, so
        // delete() only reaches super.delete().
        if (quickRedirect != null && PatchProxy.a(cPointer, cMemoryOwn, this, quickRedirect, false, 251461).a) {
            return;
        }
        this.nativePointer = cPointer;
        this.ownsMemory = cMemoryOwn;
        // Unowned pointers get no wrapper, so this class never frees them, neither in delete() nor
        // through a cleaner.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPointer, cMemoryOwn);
            SeekTimeWithCbModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public static void deleteNative(long cPointer) {
        if (quickRedirect != null && PatchProxy.a(cPointer, null, quickRedirect, true, 251465).a) {
            return;
        }
        SeekTimeWithCbModuleJNI.delete_SeekTimeWithCbRespStruct(cPointer);
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 251462).a) {
            return;
        }
        // A second call finds nativePointer 0 and skips the free; ownsMemory is cleared so no
        // later path tries the free again.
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
     * Allocates a fresh native response and takes ownership of it, so a cleaner is registered
     * through the two-argument constructor.
     */
    public SeekTimeWithCbRespStruct() {
        this(SeekTimeWithCbModuleJNI.new_SeekTimeWithCbRespStruct(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 251467).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 251459).a) {
                return;
            }
            long ptr = this.pointer;
            if (ptr != 0) {
                // Clearing owned before deleteNative and zeroing pointer afterwards make any
                // second run() a no-op, whether it comes from delete() or from the cleaner.
                if (this.owned) {
                    this.owned = false;
                    SeekTimeWithCbRespStruct.deleteNative(ptr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 251458).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
        }
    }
}
