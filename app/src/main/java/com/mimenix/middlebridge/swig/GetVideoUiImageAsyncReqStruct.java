/*
 * Wraps a natively allocated UI-image request struct whose width, height, time_in_us and flags
 * live in native memory behind the JNI module. Ownership is tracked twice, as ownsMemory here and
 * as owned on the CustomCleanupWrapper, and swigSetCMemOwn keeps the two equal. An owning instance
 * registers its wrapper with a Cleaner, so the native struct is freed by delete() or by
 * collection, whichever comes first. The wrapper's zeroed pointer then stops the second one from
 * freeing again. getObjPointer exposes the pointer through getCPtr.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetVideoUiImageAsyncReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativeHandle;
    private transient boolean ownsMemory;
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetVideoUiImageAsyncReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base constructor receives the upcast pointer, while this class keeps the original
        // cPtr for its own free.
        super(GetVideoUiImageAsyncModuleJNI.GetVideoUiImageAsyncReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 221325).a) {
            this.nativeHandle = cPtr;
            this.ownsMemory = cMemoryOwn;
            if (cMemoryOwn) {
                GetVideoUiImageAsyncModuleJNI.registerCleaner(this, this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * It is static and holds no reference to the struct, so it cannot keep the struct alive from
     * inside its own Cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 221323).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 221324).a) {
                long cPtr = this.pointer;
                if (cPtr != 0) {
                    // For example, with an owned struct at pointer p, delete() calls run(), which
                    // frees p and sets pointer to 0. The Cleaner's later run() then sees 0 and
                    // returns.
                    if (this.owned) {
                        this.owned = false;
                        GetVideoUiImageAsyncReqStruct.deleteNative(cPtr);
                    }
                    this.pointer = 0L;
                }
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 221341).a) {
            if (this.nativeHandle != 0) {
                // Without ownership the native struct is left alone, and only the handle is
                // cleared here.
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

    // Prefers the cleanup wrapper's pointer, which is cleared once the native object is freed.
    public static long getCPtr(GetVideoUiImageAsyncReqStruct struct) {
        if (struct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : struct.nativeHandle;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (patchRedirect == null || !PatchProxy.a(cMemoryOwn, this, patchRedirect, false, 221337).a) {
            this.ownsMemory = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            // The wrapper is null when the struct was built without ownership, in which case only
            // the flags change.
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 221333).a) {
            GetVideoUiImageAsyncModuleJNI.delete_GetVideoUiImageAsyncReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            // A handled patch supplies the pointer in result.h instead of getCPtr.
            PatchProxyResult result = PatchProxy.a(this, patchRedirect, false, 221334);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public GetVideoUiImageAsyncReqStruct() {
        // The new native struct is owned, so the wrapper is registered with a Cleaner before the
        // patch call, whose result is ignored.
        this(GetVideoUiImageAsyncModuleJNI.new_GetVideoUiImageAsyncReqStruct(), true);
        if (patchRedirect == null) {
            return;
        }
        PatchProxy.a(this, patchRedirect, false, 221344);
    }
}
