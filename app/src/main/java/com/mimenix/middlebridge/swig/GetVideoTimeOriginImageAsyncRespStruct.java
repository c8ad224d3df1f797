/*
 * Wraps a natively allocated response struct from the JNI module and pairs the Java object with a
 * raw pointer that it may own. The constructor records the pointer. When the struct owns the
 * memory, the constructor builds a CustomCleanupWrapper that holds the same pointer and hands it
 * to the module's registerCleaner. delete() and that wrapper share the job of freeing, and
 * whichever runs first zeroes the wrapper's pointer so the other does nothing. Every method body
 * is skipped when patchRedirect is set and PatchProxy.a reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoTimeOriginImageAsyncRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativeHandle;
    private transient boolean ownsMemory;
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetVideoTimeOriginImageAsyncRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the upcast pointer before the patch check, so it is initialised
        // even when a patch skips the rest of this body.
        super(GetVideoTimeOriginImageAsyncModuleJNI.GetVideoTimeOriginImageAsyncRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 221277).a) {
            this.nativeHandle = cPtr;
            this.ownsMemory = cMemoryOwn;
            if (cMemoryOwn) {
                GetVideoTimeOriginImageAsyncModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * Being a static nested class, it holds no reference to the struct, only the pointer and the
     * owned flag.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 221274).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 221275).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // owned is cleared before the native free, so a second run() cannot free the
                    // same pointer twice. pointer is zeroed even when the memory is not owned.
                    if (this.owned) {
                        this.owned = false;
                        GetVideoTimeOriginImageAsyncRespStruct.deleteNative(cPtr);
                    }
                    this.pointer = 0L;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 221278).a) {
            // On a repeat delete(), nativeHandle is already 0, so only super.delete() runs.
            if (this.nativeHandle != 0) {
                if (this.ownsMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsMemory = false;
                }
                this.nativeHandle = 0L;
            }
            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 221281).a) {
            GetVideoTimeOriginImageAsyncModuleJNI.delete_GetVideoTimeOriginImageAsyncRespStruct(cPtr);
        }
    }

    public GetVideoTimeOriginImageAsyncRespStruct() {
        this(GetVideoTimeOriginImageAsyncModuleJNI.new_GetVideoTimeOriginImageAsyncRespStruct(), true);
        if (patchRedirect == null) {
            return;
        }
        PatchProxy.a(this, patchRedirect, false, 221283);
    }
}
