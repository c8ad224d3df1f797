/*
 * Wraps a native request object for the dressing update and exposes the parameter object nested in
 * it. Construction records the raw pointer and hands an upcast pointer to DraftReqStruct. When the
 * wrapper owns the memory, construction also registers a CustomCleanupWrapper with the cleaner.
 * delete() and the cleaner both free through that wrapper's run(), so the native delete happens
 * once. getParam returns a borrowed view of the nested parameter, and setParam passes another
 * parameter's address into native code. Most methods first let the changeQuickRedirect hook handle
 * the call, and skip their body when it does.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateDigitalHumanModelDressingReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * True while this wrapper must free swigCPtr; delete() reads it, and swigSetCMemOwn() updates
     * it along with the cleanup wrapper's flag.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Raw pointer to the derived native object, kept apart from the upcast pointer in
     * DraftReqStruct; getParam and setParam use it, and delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Non-null only when constructed as owner; getCPtr prefers its cPtr, which run() zeroes after
     * freeing.
     */
    private transient UpdateDigitalHumanModelDressingReqStruct.CustomCleanupWrapper cleanupWrap;

    @Override
    public long getObjPointer() {
        // A patch handler that claims the call supplies the pointer through its long result h.
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanModelDressingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 269739);
            if (result.a) {
                return result.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    /**
     * A null wrapper maps to 0. An owning wrapper reports the cleanup wrapper's pointer, which
     * becomes 0 once run() has freed it; a non-owning one reports swigCPtr.
     */
    public static long getCPtr(UpdateDigitalHumanModelDressingReqStruct updateDigitalHumanModelDressingReqStruct) {
        long cPtr;
        if (updateDigitalHumanModelDressingReqStruct == null) {
            cPtr = 0;
        } else {
            if (updateDigitalHumanModelDressingReqStruct.cleanupWrap != null) {
                cPtr = updateDigitalHumanModelDressingReqStruct.cleanupWrap.cPtr;
            } else {
                cPtr = updateDigitalHumanModelDressingReqStruct.swigCPtr;
            }
        }
        return cPtr;
    }

    /**
     * Frees the native request through JNI; called from CustomCleanupWrapper.run() with a nonzero
     * pointer, once per pointer.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanModelDressingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 269738).a) {
            UpdateDigitalHumanModelDressingModuleJNI.delete_UpdateDigitalHumanModelDressingReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanModelDressingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269736).a) {
            // A second delete() finds swigCPtr at 0 and goes straight to the base delete(). An
            // owning instance frees through run(), which also leaves the registered cleaner with
            // nothing to do; a borrowed pointer is only forgotten.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    UpdateDigitalHumanModelDressingReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    @Override // com.mimenix.middlebridge.swig.DraftReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanModelDressingReqStruct.changeQuickRedirect;
        // Ownership goes to this flag, to the cleanup wrapper's flag checked by run(), and to the
        // base class. After passing false, neither delete() nor the cleaner frees the native
        // object.
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 269733).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            UpdateDigitalHumanModelDressingReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public UpdateDigitalHumanModelDressingReqStruct(long cPtr) {
        // Takes ownership of an existing pointer; the patch check runs after the delegated
        // constructor has already finished.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanModelDressingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 269737).a) {
            return;
        }
    }

    public UpdateDigitalHumanModelDressingReqStruct() {
        // Allocates a fresh native request through JNI and owns it.
        this(UpdateDigitalHumanModelDressingModuleJNI.new_UpdateDigitalHumanModelDressingReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanModelDressingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269740).a) {
            return;
        }
    }

    public UpdateDigitalHumanModelDressingReqStruct(long cPtr, boolean cMemoryOwn) {
        // super() must come first, so the base class is built from the upcast pointer before the
        // raw pointer is stored here.
        super(UpdateDigitalHumanModelDressingModuleJNI.UpdateDigitalHumanModelDressingReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanModelDressingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 269734).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                // The static nested wrapper holds no reference to this object, so this object can
                // still become unreachable and let the cleaner run.
                UpdateDigitalHumanModelDressingReqStruct.CustomCleanupWrapper customCleanupWrapper = new UpdateDigitalHumanModelDressingReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                UpdateDigitalHumanModelDressingModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public UpdateDigitalHumanModelDressingParam getParam() {
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanModelDressingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 269735);
            if (result.a) {
                UpdateDigitalHumanModelDressingParam updateDigitalHumanModelDressingParam = (UpdateDigitalHumanModelDressingParam) result.b;
                return updateDigitalHumanModelDressingParam;
            }
        }
        // A zero address means there is no nested parameter, and the method returns null.
        long paramCPtr = UpdateDigitalHumanModelDressingModuleJNI.UpdateDigitalHumanModelDressingReqStruct_param_get(this.swigCPtr, this);
        if (paramCPtr == 0) {
            return null;
        }
        // Borrowed view: with cMemoryOwn false no cleaner is registered, so dropping it never
        // frees the nested object. It is valid only while this request's native object is alive.
        UpdateDigitalHumanModelDressingParam param = new UpdateDigitalHumanModelDressingParam(paramCPtr, false);
        return param;
    }

    public void setParam(UpdateDigitalHumanModelDressingParam updateDigitalHumanModelDressingParam) {
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanModelDressingReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(updateDigitalHumanModelDressingParam, this, changeQuickRedirect, false, 269741).a) {
            // A null argument reaches native code as address 0 via getCPtr. The Java argument
            // keeps its own cleaner registration and ownership; nothing here changes them.
            UpdateDigitalHumanModelDressingModuleJNI.UpdateDigitalHumanModelDressingReqStruct_param_set(this.swigCPtr, this, UpdateDigitalHumanModelDressingParam.getCPtr(updateDigitalHumanModelDressingParam), updateDigitalHumanModelDressingParam);
        }
    }

    // Frees the native object at most once, whether run by the cleaner or by delete().
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 269731).a) {
                // Records the pointer and ownership that run() will act on; the outer class reads
                // cPtr through getCPtr.
                this.swigCMemOwn = cMemoryOwn;
                this.cPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269732).a) {
                long cPtr = this.cPtr;
                // Ownership is cleared before the free, so a repeated run() from delete() and the
                // cleaner frees once; a non-owning wrapper only zeroes the pointer.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateDigitalHumanModelDressingReqStruct.deleteInner(cPtr);
                    }
                    this.cPtr = 0;
                }
            }
        }
    }
}
