/*
 * Java handle for a native SeekWithSpeed response object. Its constructors either adopt an
 * existing pointer or allocate a new one. The raw pointer is kept here and the upcast pointer goes
 * to RespStruct. When the handle owns the memory, a CustomCleanupWrapper is registered as a
 * cleaner, and explicit delete() runs the same wrapper, so the native object is freed once, by
 * whichever path comes first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SeekWithSpeedRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsMemory;
    private transient long nativePointer;

    public SeekWithSpeedRespStruct(long cPointer, boolean cMemoryOwn) {
        super(
                SeekWithSpeedModuleJNI.SeekWithSpeedRespStruct_SWIGSmartPtrUpcast(
                        cPointer), cMemoryOwn);
        // If the hook handles this call, nativePointer stays 0 and no cleaner exists, so delete()
        // goes straight to super.delete().
        if (quickRedirect != null && PatchProxy.a(cPointer, cMemoryOwn, this, quickRedirect, false, 251494).a) {
            return;
        }
        this.nativePointer = cPointer;
        this.ownsMemory = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPointer, cMemoryOwn);
            SeekWithSpeedModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    /**
     * The one-argument form always takes ownership, so the native response is freed when this
     * handle is deleted or collected.
     */
    public SeekWithSpeedRespStruct(long cPointer) {
        this(cPointer, true);
        if (quickRedirect != null && PatchProxy.a(cPointer, this, quickRedirect, false, 251496).a) {
        }
    }

    public static void deleteNative(long cPointer) {
        if (quickRedirect != null && PatchProxy.a(cPointer, null, quickRedirect, true, 251497).a) {
            return;
        }
        SeekWithSpeedModuleJNI.delete_SeekWithSpeedRespStruct(cPointer);
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 251495).a) {
            return;
        }
        // A repeated delete() finds nativePointer 0 and only calls super.delete(); an unowned
        // handle just forgets its pointer.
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

    public SeekWithSpeedRespStruct() {
        // Allocates a fresh native response and takes ownership of it.
        this(SeekWithSpeedModuleJNI.new_SeekWithSpeedRespStruct(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 251499).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 251492).a) {
                return;
            }
            long ptr = this.pointer;
            if (ptr != 0) {
                // owned is cleared before deleteNative so a second run(), from the cleaner after
                // delete() or the other way round, does not free again.
                if (this.owned) {
                    this.owned = false;
                    SeekWithSpeedRespStruct.deleteNative(ptr);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 251491).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
        }
    }
}
