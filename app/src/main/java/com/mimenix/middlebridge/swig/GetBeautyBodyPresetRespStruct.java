/*
 * Wraps a native body-preset response object and manages its memory the same way as the request
 * wrapper. The constructor hands an upcast pointer to RespStruct, keeps the raw pointer, and, when
 * it owns the memory, registers a static CustomCleanupWrapper with the module's Cleaner. Both
 * delete() and the Cleaner end in the wrapper's run(), which releases the object only while it
 * still holds a non-zero pointer and ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetBeautyBodyPresetRespStruct extends RespStruct {
    public static ChangeQuickRedirect redirector;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    private transient GetBeautyBodyPresetRespStruct.CustomCleanupWrapper cleanupWrapper;

    public GetBeautyBodyPresetRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast pointer belongs to the RespStruct base, and this class keeps the original for
        // its own release step.
        super(GetBeautyBodyPresetModuleJNI.GetBeautyBodyPresetRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = redirector;
        // When the redirector's proxy check returns true, the fields stay at their defaults, so
        // delete() skips the native release.
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 214793).a) {
            return;
        }

        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            // Because the wrapper holds no reference back to this handle, the Cleaner can fire
            // once the handle is unreachable.
            this.cleanupWrapper = new GetBeautyBodyPresetRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetBeautyBodyPresetModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = redirector;
        if (redirect != null && PatchProxy.a(this, redirect, false, 214794).a) {
            return;
        }

        // A second call finds swigCPtr 0 and only reaches super.delete(); the wrapper's zeroed
        // cPtr also turns any later Cleaner run into a no-op.
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                if (this.cleanupWrapper != null) {
                    this.cleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect redirect = redirector;
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 214798).a) {
            return;
        }

        // Called only through the wrapper in the shown code, with the pointer it captured at
        // construction.
        GetBeautyBodyPresetModuleJNI.delete_GetBeautyBodyPresetRespStruct(cPtr);
    }

    public GetBeautyBodyPresetRespStruct() {
        // Takes ownership of the newly allocated native object, which triggers cleaner
        // registration in the two-argument constructor.
        this(GetBeautyBodyPresetModuleJNI.new_GetBeautyBodyPresetRespStruct(), true);
        ChangeQuickRedirect redirect = redirector;
        if (redirect != null && PatchProxy.a(this, redirect, false, 214800).a) {
            return;
        }
    }

    // Frees the native object once, whether run explicitly or by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirector;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect redirect = redirector;
            if (redirect != null && PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 214790).a) {
                return;
            }

            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = redirector;
            if (redirect != null && PatchProxy.a(this, redirect, false, 214791).a) {
                return;
            }

            if (this.cPtr != 0L) {
                if (this.ownsMemory) {
                    // Clearing ownership before the release keeps a repeated run from deleting the
                    // same pointer again.
                    this.ownsMemory = false;
                    GetBeautyBodyPresetRespStruct.releaseNative(this.cPtr);
                }

                this.cPtr = 0L;
            }

        }
    }
}
