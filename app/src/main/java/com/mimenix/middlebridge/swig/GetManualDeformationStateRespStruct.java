/*
 * Wraps a native response object for the manual deformation state call and decides when its native
 * memory is freed. When constructed as owner, it registers a cleanup runnable with the state
 * module's registerCleaner. The native struct is then deleted by either an explicit delete() or by
 * collection of this wrapper. Whichever runs first frees the struct and zeroes the runnable's
 * pointer, so the other path becomes a no-op. The no-argument constructor allocates a new native
 * struct and owns it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetManualDeformationStateRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient GetManualDeformationStateRespStruct.CustomCleanupWrapper cleanupWrapper;

    /**
     * Being static, the runnable holds no link to the outer wrapper, which lets that wrapper
     * become unreachable and the cleaner fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(j, z, this, redirect, false, 217600).a) {
                return;
            }
            this.ownsMemory = z;
            this.cPtr = j;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 217601).a) {
                return;
            }
            // Example: owned pointer P; the first call deletes P and sets cPtr to 0, and a second
            // call finds 0 and returns without freeing again.
            long j = this.cPtr;
            if (j != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    GetManualDeformationStateRespStruct.deleteNative(j);
                }
                this.cPtr = 0L;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 217604).a) {
            return;
        }
        // Without ownership nothing is freed, only the pointer is cleared; a repeated delete()
        // skips straight to super.delete() because swigCPtr is already 0.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                GetManualDeformationStateRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public static void deleteNative(long j) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(j, null, redirect, true, 217607).a) {
            return;
        }
        GetManualDeformationStateModuleJNI.delete_GetManualDeformationStateRespStruct(j);
    }

    public GetManualDeformationStateRespStruct(long j, boolean z) {
        // The upcast pointer goes to super, and the original j is kept here for deleteNative.
        super(GetManualDeformationStateModuleJNI.GetManualDeformationStateRespStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // If the hook intercepts, swigCPtr stays 0 and no cleanup is registered.
        if (redirect != null && PatchProxy.a(j, z, this, redirect, false, 217603).a) {
            return;
        }
        this.swigCPtr = j;
        this.swigCMemOwn = z;
        if (z) {
            this.cleanupWrapper = new GetManualDeformationStateRespStruct.CustomCleanupWrapper(j, z);
            GetManualDeformationStateModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public GetManualDeformationStateRespStruct() {
        // Passing true hands ownership of the new struct to this wrapper.
        this(GetManualDeformationStateModuleJNI.new_GetManualDeformationStateRespStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 217610).a) {
        }
    }
}
