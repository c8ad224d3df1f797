/*
 * Wraps one native GetCurrDecodeImage response struct by address and frees it at most once per
 * wrapper. Owning instances register a CustomCleanupWrapper with a Cleaner; delete() runs that
 * same wrapper, so whichever of delete() and garbage collection comes first does the free and the
 * other finds a zero pointer. Borrowed instances get no wrapper and never free the struct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetCurrDecodeImageRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Null for borrowed structs, so neither delete() nor the Cleaner frees their memory.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsMemory;
    private transient long pointer;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean shouldFree;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 215328).a) {
                this.shouldFree = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            // A zero pointer means the free already happened, so running again after delete() does
            // nothing.
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 215329).a) && this.pointer != 0) {
                if (this.shouldFree) {
                    // Clearing the flag first keeps this wrapper from issuing a second free for
                    // the same address.
                    this.shouldFree = false;
                    GetCurrDecodeImageRespStruct.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }

    public GetCurrDecodeImageRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the upcast address; the original is kept for deleteNative.
        super(GetCurrDecodeImageModuleJNI.GetCurrDecodeImageRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 215331).a) {
            this.pointer = cPtr;
            this.ownsMemory = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetCurrDecodeImageModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 215332).a) {
            return;
        }
        if (this.pointer != 0) {
            if (this.ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Frees now through the wrapper shared with the Cleaner, leaving it a zero
                    // pointer.
                    customCleanupWrapper.run();
                }
                this.ownsMemory = false;
            }
            this.pointer = 0;
        }
        super.delete();
    }

    public static void deleteNative(long cPtr) {
        // Frees the given address; the wrapper's flag and pointer keep this to one call per owned
        // struct.
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 215335).a) {
            GetCurrDecodeImageModuleJNI.delete_GetCurrDecodeImageRespStruct(cPtr);
        }
    }

    public GetCurrDecodeImageRespStruct() {
        // Allocates a new response struct, owned by this instance, whose result field is read and
        // set through the module's native accessors.
        this(GetCurrDecodeImageModuleJNI.new_GetCurrDecodeImageRespStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 215337).a) {
        }
    }
}
