/*
 * Java owner for a native SetBeautyFaceToAllParams object: it creates or adopts the native pointer
 * and passes the upcast address to ActionParam. For owned memory it registers a
 * CustomCleanupWrapper with the Cleaner, so the object is freed when the wrapper becomes
 * unreachable. delete() and the cleaner share the wrapper's pointer and flag, so the native free
 * happens at most once. Unlike the request structs, it keeps no ownership flag of its own:
 * delete() reads the inherited swigCMemOwn, and it does not override swigSetCMemOwn.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetBeautyFaceToAllParams extends ActionParam {
    private transient CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived native address; the superclass receives the upcast one.
     */
    private transient long swigCPtr;

    /**
     * Clears the inherited swigCMemOwn before running the cleaner, then zeroes the local pointer.
     * The cleaner's own flag decides whether deleteInner actually runs.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253527).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * Allocates a new native params object and owns it, so a cleaner is registered.
     */
    public SetBeautyFaceToAllParams() {
        this(SetBeautyFaceToAllParamsModuleJNI.new_SetBeautyFaceToAllParams(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 253533);
        }
    }

    /**
     * Null gives 0. While an owning cleaner exists its pointer is returned, which is 0 after the
     * object was freed.
     */
    public static long getCPtr(SetBeautyFaceToAllParams setBeautyFaceToAllParams) {
        long cPtr;
        if (setBeautyFaceToAllParams == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = setBeautyFaceToAllParams.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.swigCPtr;
        } else {
            cPtr = setBeautyFaceToAllParams.swigCPtr;
        }
        return cPtr;
    }

    /**
     * Static so the cleaner can free the object by address alone.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 253518).a) {
            return;
        }
        SetBeautyFaceToAllParamsModuleJNI.delete_SetBeautyFaceToAllParams(cPtr);
    }

    /**
     * Only owning instances register a cleaner; non-owning ones leave cleanupWrap null, so getCPtr
     * uses swigCPtr.
     */
    public SetBeautyFaceToAllParams(long cPtr, boolean cMemoryOwn) {
        super(SetBeautyFaceToAllParamsModuleJNI.SetBeautyFaceToAllParams_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 253514);
            if (dispatch.a) {
                return;
            }
        }
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            SetBeautyFaceToAllParamsModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Holds only the address and flag, never the outer object, so registering it with the Cleaner
     * does not keep the params alive. run() frees once and then zeroes the pointer.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 253512).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    SetBeautyFaceToAllParams.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 253511);
                if (dispatch.a) {
                    return;
                }
            }
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }
}
