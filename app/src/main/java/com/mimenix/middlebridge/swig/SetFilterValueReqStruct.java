/*
 * Wraps a native set-filter-value request struct whose params field is an UpdateValueParam. If the
 * struct owns its native memory, the constructor pairs it with a CustomCleanupWrapper that holds
 * only the pointer and registers it with a Cleaner through SetFilterValueModuleJNI.register.
 * delete() runs the same wrapper early, and both zero the pointer, so the native delete happens
 * once. swigSetCMemOwn copies ownership changes into the wrapper, and getParams hands out
 * non-owning UpdateValueParam views. Most methods defer to PatchProxy first when
 * changeQuickRedirect is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetFilterValueReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient SetFilterValueReqStruct.CustomCleanupWrapper cleanupWrap;

    // Frees the native object at most once, either from delete() or from the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        /**
         * Being static and pointer-only, the wrapper never refers back to the struct, so the
         * Cleaner can still fire. 0 marks the pointer as released.
         */
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = SetFilterValueReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254937).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // The flag is reset before deleteInner and the pointer is zeroed after it, so
                    // repeated runs from delete() and the Cleaner free the struct only once.
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        SetFilterValueReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = SetFilterValueReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 254936).a) {
                this.swigCMemOwnDerived = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SetFilterValueReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 254945);
            if (result.a) {
                // A proxy that handled the call supplies the pointer in result.h.
                return result.h;
            }
        }
        // Gives the pointer kept by this class, not the upcast value held by DraftReqStruct. It is
        // 0 after delete().
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SetFilterValueReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254941).a) {
            if (this.swigCPtr != 0) {
                // The wrapper frees the struct before the flag is cleared. Without a wrapper, for
                // a struct built without ownership, the fields are just reset.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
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

    public UpdateValueParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = SetFilterValueReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 254943);
            if (result.a) {
                return (UpdateValueParam) result.b;
            }
        }
        // A 0 pointer becomes null. Anything else is wrapped with ownership false, so the
        // UpdateValueParam gets no Cleaner and never deletes the native params.
        long SetFilterValueReqStruct_params_get = SetFilterValueModuleJNI.SetFilterValueReqStruct_params_get(this.swigCPtr, this);
        if (SetFilterValueReqStruct_params_get == 0) {
            return null;
        }
        return new UpdateValueParam(SetFilterValueReqStruct_params_get, false);
    }

    public static long getCPtr(SetFilterValueReqStruct setFilterValueReqStruct) {
        if (setFilterValueReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = setFilterValueReqStruct.cleanupWrap;
        // Prefers the wrapper's pointer when one exists, so an owned struct reads 0 once cleanup
        // has run. A null struct also reads 0.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : setFilterValueReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SetFilterValueReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 254944).a) {
            SetFilterValueModuleJNI.delete_SetFilterValueReqStruct(cPtr);
        }
    }

    public void setParams(UpdateValueParam updateValueParam) {
        ChangeQuickRedirect changeQuickRedirect = SetFilterValueReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(updateValueParam, this, changeQuickRedirect, false, 254940).a) {
            // Passing the Java objects alongside their pointers keeps both reachable during the
            // native write. A null updateValueParam becomes pointer 0.
            SetFilterValueModuleJNI.SetFilterValueReqStruct_params_set(this.swigCPtr, this, UpdateValueParam.getCPtr(updateValueParam), updateValueParam);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = SetFilterValueReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 254938).a) {
            // Keeps this flag and the wrapper's flag equal, so delete() and the Cleaner both
            // honour the new ownership. For example, with false the Cleaner just zeroes its
            // pointer and deletes nothing. With no wrapper from construction, only the flags
            // change.
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwnDerived = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public SetFilterValueReqStruct(long cPtr) {
        // Delegates with ownership true, so the pointer is freed by delete() or the Cleaner.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = SetFilterValueReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 254942).a) {
        }
    }

    public SetFilterValueReqStruct(long cPtr, boolean cMemoryOwn) {
        // DraftReqStruct receives the smart-pointer upcast of cPtr, while cPtr itself is kept here
        // for the params calls and for deletion.
        super(SetFilterValueModuleJNI.SetFilterValueReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = SetFilterValueReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 254939).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Registration happens only for an owner. A non-owning struct leaves cleanupWrap null
            // and is never freed from here.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SetFilterValueModuleJNI.register(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public SetFilterValueReqStruct() {
        // Creates a new native request struct and owns it.
        this(SetFilterValueModuleJNI.new_SetFilterValueReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SetFilterValueReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254946).a) {
        }
    }
}
