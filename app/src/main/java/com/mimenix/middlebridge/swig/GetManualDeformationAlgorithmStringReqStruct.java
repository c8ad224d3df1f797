/*
 * Wraps a native request object for the manual deformation algorithm string call and reports its
 * pointer to callers through getObjPointer. The two-argument constructor stores the pointer and,
 * when it owns the memory, registers a cleanup runnable that frees the native struct once this
 * object is collected. delete() can run that runnable early. swigSetCMemOwn can give ownership
 * away and updates the runnable's flag as well, so the cleaner then leaves the struct alone.
 * getCPtr reads the pointer from the runnable whenever one exists, so the reported value drops to
 * 0 as soon as cleanup has run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetManualDeformationAlgorithmStringReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * Keeps its own copy of the pointer and ownership flag so cleanup can proceed without the
     * outer object, which is already unreachable when the cleaner fires.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(j, z, this, redirect, false, 217562).a) {
                return;
            }
            this.ownsMemory = z;
            this.cPtr = j;
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect != null && PatchProxy.a(this, redirect, false, 217563).a) {
                return;
            }
            // Example: owned pointer P; the first run deletes P and sets cPtr to 0, and any second
            // run, from delete() or the cleaner, sees 0 and does nothing.
            long j = this.cPtr;
            if (j != 0) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    GetManualDeformationAlgorithmStringReqStruct.deleteNative(j);
                }
                this.cPtr = 0L;
            }
        }
    }

    /**
     * Null yields 0. With a wrapper present, its cPtr wins: an owned struct at P reports P until
     * cleanup runs, then 0. Objects built without ownership have no wrapper and report swigCPtr,
     * which delete() zeroes.
     */
    public static long getCPtr(GetManualDeformationAlgorithmStringReqStruct getManualDeformationAlgorithmStringReqStruct) {
        if (getManualDeformationAlgorithmStringReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = getManualDeformationAlgorithmStringReqStruct.cleanupWrapper;
        long j = customCleanupWrapper != null ? customCleanupWrapper.cPtr : getManualDeformationAlgorithmStringReqStruct.swigCPtr;
        return j;
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 217566).a) {
            return;
        }
        // Ownership is read from swigCMemOwn, so after swigSetCMemOwn(false) this only drops the
        // pointer and leaves the struct to its new owner.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(z, this, redirect, false, 217564).a) {
            return;
        }
        // Both flags have to change together; clearing only swigCMemOwn would leave the registered
        // cleaner still freeing the struct at collection.
        this.swigCMemOwn = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsMemory = z;
        }
        super.swigSetCMemOwn(z);
    }

    public static void deleteNative(long j) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(j, null, redirect, true, 217568).a) {
            return;
        }
        GetManualDeformationAlgorithmStringModuleJNI.delete_GetManualDeformationAlgorithmStringReqStruct(j);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            // When the hook intercepts, the pointer comes from its result instead of getCPtr.
            PatchProxyResult proxy = PatchProxy.a(this, redirect, false, 217570);
            if (proxy.a) {
                return proxy.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public GetManualDeformationAlgorithmStringReqStruct(long j, boolean z) {
        super(GetManualDeformationAlgorithmStringModuleJNI.GetManualDeformationAlgorithmStringReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // An early return here leaves the fields at their defaults, 0 and no cleanup wrapper,
        // after super has already been built with the upcast pointer.
        if (redirect != null && PatchProxy.a(j, z, this, redirect, false, 217565).a) {
            return;
        }
        this.swigCPtr = j;
        this.swigCMemOwn = z;
        if (z) {
            this.cleanupWrapper = new CustomCleanupWrapper(j, z);
            GetManualDeformationAlgorithmStringModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public GetManualDeformationAlgorithmStringReqStruct() {
        // Allocates a new native request struct and takes ownership of it.
        this(GetManualDeformationAlgorithmStringModuleJNI.new_GetManualDeformationAlgorithmStringReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 217571).a) {
        }
    }
}
