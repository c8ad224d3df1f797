/*
 * Wraps a native response object for the manual deformation algorithm string call and manages when
 * its native memory is released. The two-argument constructor records the pointer and, if it owns
 * the memory, registers a cleanup runnable through the string module's registerCleaner. Either
 * delete() or garbage collection then frees the struct, whichever comes first. The runnable zeroes
 * its pointer after the first call, so the second path does nothing. The no-argument constructor
 * creates a fresh native struct owned by this wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetManualDeformationAlgorithmStringRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient GetManualDeformationAlgorithmStringRespStruct.CustomCleanupWrapper cleanupWrapper;

    /**
     * A static class on purpose: an inner class would capture the outer wrapper, and the cleaner
     * could then never see it become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(j, z, this, redirect, false, 217573).a) {
                return;
            }
            this.ownsMemory = z;
            this.cPtr = j;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 217574).a) {
                return;
            }
            // Example: owned pointer P; delete() runs this and frees P, leaving cPtr 0, so when
            // the cleaner later invokes it the zero check skips the native delete.
            long j = this.cPtr;
            if (j != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    GetManualDeformationAlgorithmStringRespStruct.deleteNative(j);
                }
                this.cPtr = 0L;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 217579).a) {
            return;
        }
        // A non-owning wrapper only zeroes its pointer here; calling delete() again is harmless
        // because swigCPtr is then 0 and only super.delete() runs.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                GetManualDeformationAlgorithmStringRespStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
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
        if (redirect != null && PatchProxy.a(j, null, redirect, true, 217581).a) {
            return;
        }
        GetManualDeformationAlgorithmStringModuleJNI.delete_GetManualDeformationAlgorithmStringRespStruct(j);
    }

    public GetManualDeformationAlgorithmStringRespStruct(long j, boolean z) {
        // super needs the pointer converted to the base type by the native upcast; this class
        // stores the unconverted j, which is what deleteNative expects.
        super(GetManualDeformationAlgorithmStringModuleJNI.GetManualDeformationAlgorithmStringRespStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // If the hook intercepts, construction ends with swigCPtr 0 and nothing registered.
        if (redirect != null && PatchProxy.a(j, z, this, redirect, false, 217576).a) {
            return;
        }
        this.swigCPtr = j;
        this.swigCMemOwn = z;
        if (z) {
            this.cleanupWrapper = new GetManualDeformationAlgorithmStringRespStruct.CustomCleanupWrapper(j, z);
            GetManualDeformationAlgorithmStringModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public GetManualDeformationAlgorithmStringRespStruct() {
        // Ownership is true, so the struct allocated here is freed by delete() or the cleaner.
        this(GetManualDeformationAlgorithmStringModuleJNI.new_GetManualDeformationAlgorithmStringRespStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 217583).a) {
        }
    }
}
