/*
 * Wraps a native crop-video request that derives from a draft request, exposes its params member
 * and manages the lifetime of the native object. Owning instances are paired with a
 * CustomCleanupWrapper registered through CropVideoModuleJNI.setupCleanup. The native object is
 * then freed by whichever comes first: delete(), or the Cleaner once this object is unreachable.
 * The DraftReqStruct base receives its own upcast pointer and is released after this class in
 * delete(). Every method first checks changeQuickRedirect and returns the PatchProxy result when
 * it reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CropVideoReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CropVideoReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;
    /**
     * Tells whether this instance owns the native object. swigSetCMemOwn keeps it in step with the
     * wrapper's flag.
     */
    private transient boolean swigCMemOwnDerived;

    public CropVideoReqStruct() {
        // Allocates a new native request and takes ownership of it.
        this(CropVideoModuleJNI.new_CropVideoReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = CropVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205816).a) {
        }
    }

    /**
     * Returns 0 for null, and otherwise prefers the wrapper's pointer. After the Cleaner or
     * delete() has run the wrapper, its copy is 0, so the result is 0 rather than a freed address.
     */
    public static long getCPtr(CropVideoReqStruct obj) {
        long result;
        if (obj == null) {
            result = 0L;
        } else {
            result = obj.cleanupWrap != null ? obj.cleanupWrap.swigCPtr : obj.swigCPtr;
        }

        return result;
    }

    /**
     * Static and taking only a raw pointer, so the wrapper can call it without referencing this
     * object.
     */
    public static void deleteInner(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = CropVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 205812).a) {
            return;
        }

        CropVideoModuleJNI.delete_CropVideoReqStruct(ptr);
    }

    public CropVideoReqStruct(long cPtr, boolean cMemoryOwnDerived) {
        // The base class is given the upcast pointer with the same ownership flag. Base and
        // derived pointers are then tracked and cleared separately.
        super(CropVideoModuleJNI.CropVideoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwnDerived);
        ChangeQuickRedirect changeQuickRedirect = CropVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null
                && PatchProxy.a(cPtr, cMemoryOwnDerived, this, changeQuickRedirect, false, 205809).a) {
            return;
        }

        this.swigCPtr = cPtr;
        this.swigCMemOwnDerived = cMemoryOwnDerived;
        // Only owning instances register a wrapper with the Cleaner. The wrapper holds just the
        // pointer and flag, never this object, so this object can still become unreachable.
        if (cMemoryOwnDerived) {
            this.cleanupWrap = new CropVideoReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwnDerived);
            CropVideoModuleJNI.setupCleanup(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }

    }

    /**
     * Adopts cPtr with ownership, so this instance will free it. The pointer passed in must not
     * also be freed elsewhere.
     */
    public CropVideoReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = CropVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 205811).a) {
        }

    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = CropVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 205815);
            if (result.a) {
                return result.h;
            }
        }

        return getCPtr(this);
    }

    /**
     * Synchronized so that concurrent calls cannot both run the wrapper. A second call sees
     * swigCPtr at 0 and goes straight to super.delete(), which always runs last so that the base
     * releases its pointer after this one.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = CropVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205810).a) {
            return;
        }

        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }

                this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = CropVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 205808).a) {
            return;
        }

        // The wrapper's flag must change too, because the Cleaner consults only the wrapper. For
        // example, setting false keeps the native request alive after this object is collected.
        this.swigCMemOwnDerived = own;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = own;
        }

        super.swigSetCMemOwn(own);
    }

    public VideoCropParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = CropVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 205814);
            if (result.a) {
                return (VideoCropParam) result.b;
            }
        }

        // A 0 pointer from native gives null. Otherwise the params object is wrapped without
        // ownership, so neither this call nor that wrapper ever frees it.
        long paramsPtr = CropVideoModuleJNI.CropVideoReqStruct_params_get(this.swigCPtr, this);
        return paramsPtr == 0L ? null : new VideoCropParam(paramsPtr, false);
    }

    public void setParams(VideoCropParam value) {
        ChangeQuickRedirect changeQuickRedirect = CropVideoReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(value, this, changeQuickRedirect, false, 205813).a) {
            return;
        }

        // Passes both the raw pointer obtained from VideoCropParam.getCPtr and the object itself
        // to the native setter.
        CropVideoModuleJNI.CropVideoReqStruct_params_set(this.swigCPtr, this, VideoCropParam.getCPtr(value), value);
    }

    // Frees the native object at most once, either from delete() or from the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CropVideoReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205807).a) {
                return;
            }

            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    // The flag is cleared before deleteInner, so a later run, whether from
                    // delete() or the Cleaner, does not free the object again.
                    this.swigCMemOwn = false;
                    CropVideoReqStruct.deleteInner(this.swigCPtr);
                }

                this.swigCPtr = 0L;
            }

        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CropVideoReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205806).a) {
                return;
            }

            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
