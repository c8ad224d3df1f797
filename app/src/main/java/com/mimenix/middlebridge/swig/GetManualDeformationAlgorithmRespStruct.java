/*
 * Wraps one native response object for the manual deformation algorithm call and ties the lifetime
 * of its native memory to this Java object. The two-argument constructor keeps the raw pointer
 * and, when it owns that memory, passes a cleanup runnable to the JNI module's registerCleaner, so
 * the native struct is freed once the wrapper becomes unreachable. delete() can free it earlier by
 * running that same runnable itself. The runnable then clears its pointer, so a later cleaner run
 * does nothing. The no-argument constructor allocates a new native struct and takes ownership of
 * it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetManualDeformationAlgorithmRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient GetManualDeformationAlgorithmRespStruct.CustomCleanupWrapper cleanupWrapper;

    /**
     * Static nested, so it holds no hidden reference to the outer wrapper; a Cleaner action that
     * reached its own referent would keep it reachable and never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(j, z, this, redirect, false, 217546).a) {
                return;
            }
            this.ownsMemory = z;
            this.cPtr = j;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 217547).a) {
                return;
            }
            // ownsMemory is cleared before the native delete and cPtr afterwards, so the runnable
            // frees at most once: after delete() has run it, the cleaner's later call finds cPtr 0
            // and returns.
            long j = this.cPtr;
            if (j != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    GetManualDeformationAlgorithmRespStruct.deleteNative(j);
                }
                this.cPtr = 0L;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 217550).a) {
            return;
        }
        // Only an owning wrapper frees native memory; a non-owning one just forgets the pointer.
        // super.delete() runs in every case, including a repeat call where swigCPtr is already 0.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                GetManualDeformationAlgorithmRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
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
        if (redirect != null && PatchProxy.a(j, null, redirect, true, 217552).a) {
            return;
        }
        GetManualDeformationAlgorithmModuleJNI.delete_GetManualDeformationAlgorithmRespStruct(j);
    }

    public GetManualDeformationAlgorithmRespStruct(long j, boolean z) {
        // The base class gets the pointer as converted by the native upcast, while this class
        // keeps the original j for its own deletion.
        super(GetManualDeformationAlgorithmModuleJNI.GetManualDeformationAlgorithmRespStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // If the hook intercepts here, super has already run but swigCPtr stays 0 and no cleaner
        // is registered.
        if (redirect != null && PatchProxy.a(j, z, this, redirect, false, 217549).a) {
            return;
        }
        this.swigCPtr = j;
        this.swigCMemOwn = z;
        if (z) {
            this.cleanupWrapper = new GetManualDeformationAlgorithmRespStruct.CustomCleanupWrapper(j, z);
            GetManualDeformationAlgorithmModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public GetManualDeformationAlgorithmRespStruct() {
        // true means this wrapper owns the new struct, which delete() or the cleaner frees.
        this(GetManualDeformationAlgorithmModuleJNI.new_GetManualDeformationAlgorithmRespStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 217556).a) {
        }
    }
}
