/*
 * Wraps one native GetCurrDecodeImageBufferWithColor response struct by address and frees it at
 * most once per wrapper, either on delete() or through a Cleaner once the instance becomes
 * unreachable. Ownership is fixed at construction: only owning instances get a
 * CustomCleanupWrapper, which holds the address and free flag the Cleaner acts on. delete() runs
 * that same wrapper, so whichever path comes first does the free and the other finds a zero
 * pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetCurrDecodeImageBufferWithColorRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Null for borrowed structs, so neither delete() nor garbage collection frees their memory.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsMemory;
    private transient long pointer;

    /**
     * Static nested so the Cleaner holding it does not also keep the response struct reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean shouldFree;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 215289).a) {
                this.shouldFree = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            // A zero pointer means the free already happened or was skipped, so the Cleaner
            // running after delete() does nothing.
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 215290).a) && this.pointer != 0) {
                if (this.shouldFree) {
                    // The flag is cleared before the native call, so this wrapper never issues a
                    // second free for the address.
                    this.shouldFree = false;
                    GetCurrDecodeImageBufferWithColorRespStruct.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }

    public GetCurrDecodeImageBufferWithColorRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the upcast address; this class keeps the original one for
        // deleteNative.
        super(GetCurrDecodeImageBufferWithColorModuleJNI.GetCurrDecodeImageBufferWithColorRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 215291).a) {
            this.pointer = cPtr;
            this.ownsMemory = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetCurrDecodeImageBufferWithColorModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 215300).a) {
            return;
        }
        if (this.pointer != 0) {
            if (this.ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.ownsMemory = false;
            }
            this.pointer = 0;
        }
        super.delete();
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 215294).a) {
            // Each call frees the given address, so callers go through the wrapper, which reaches
            // this at most once per struct.
            GetCurrDecodeImageBufferWithColorModuleJNI.delete_GetCurrDecodeImageBufferWithColorRespStruct(cPtr);
        }
    }

    public GetCurrDecodeImageBufferWithColorRespStruct() {
        // Allocates a new response struct that this instance owns and frees; its fields are read
        // and set through the module's native accessors.
        this(GetCurrDecodeImageBufferWithColorModuleJNI.new_GetCurrDecodeImageBufferWithColorRespStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 215304).a) {
        }
    }
}
