/*
 * Wraps a native request struct whose params field holds a SetFilterToAllParams, which is read and
 * written through getParams and setParams. Ownership of the native struct is tracked in
 * swigCMemOwnDerived and mirrored in a CustomCleanupWrapper. A Cleaner runs that wrapper once the
 * Java object is unreachable, and delete() runs it sooner; both clear the pointer, so the struct
 * is deleted once. swigSetCMemOwn keeps the two flags in step when ownership moves. The base
 * DraftReqStruct is given a separately upcast pointer, while getObjPointer reports this class's
 * own pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetFilterToAllReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient SetFilterToAllReqStruct.CustomCleanupWrapper cleanupWrap;

    // Frees the native object at most once, either from delete() or from the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        /**
         * Holds only the pointer, so registering this wrapper with a Cleaner does not keep the
         * outer struct alive. A value of 0 means there is nothing left to free.
         */
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = SetFilterToAllReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254912).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // The flag is cleared before the native delete and the pointer is zeroed
                    // afterwards, so a second call from delete() or the Cleaner does nothing.
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        SetFilterToAllReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = SetFilterToAllReqStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 254911).a) {
                this.swigCMemOwnDerived = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SetFilterToAllReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 254920);
            if (result.a) {
                // When the proxy handled the call, its result.h is returned in place of the real
                // pointer.
                return result.h;
            }
        }
        // Returns the pointer this class keeps, not the upcast one passed to DraftReqStruct. It is
        // 0 after delete().
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SetFilterToAllReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254916).a) {
            if (this.swigCPtr != 0) {
                // The wrapper runs before the flag is cleared, so the native struct is deleted
                // once. An object built without ownership has no wrapper, and only its fields are
                // reset.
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

    public SetFilterToAllParams getParams() {
        ChangeQuickRedirect changeQuickRedirect = SetFilterToAllReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 254915);
            if (result.a) {
                return (SetFilterToAllParams) result.b;
            }
        }
        // A 0 from the native getter means there are no params and yields null. Otherwise the
        // pointer is wrapped without ownership, so the returned object registers no Cleaner and
        // never deletes the native params.
        long SetFilterToAllReqStruct_params_get = SetFilterToAllModuleJNI.SetFilterToAllReqStruct_params_get(this.swigCPtr, this);
        if (SetFilterToAllReqStruct_params_get == 0) {
            return null;
        }
        return new SetFilterToAllParams(SetFilterToAllReqStruct_params_get, false);
    }

    public static long getCPtr(SetFilterToAllReqStruct setFilterToAllReqStruct) {
        if (setFilterToAllReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = setFilterToAllReqStruct.cleanupWrap;
        // For an owning struct the wrapper's pointer is the one reported, so after cleanup this
        // returns 0. A null argument also gives 0.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : setFilterToAllReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SetFilterToAllReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 254918).a) {
            SetFilterToAllModuleJNI.delete_SetFilterToAllReqStruct(cPtr);
        }
    }

    public void setParams(SetFilterToAllParams setFilterToAllParams) {
        ChangeQuickRedirect changeQuickRedirect = SetFilterToAllReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(setFilterToAllParams, this, changeQuickRedirect, false, 254919).a) {
            // Both the raw pointers and the Java objects are passed, which keeps them reachable
            // during the call. A null setFilterToAllParams is sent as pointer 0.
            SetFilterToAllModuleJNI.SetFilterToAllReqStruct_params_set(this.swigCPtr, this, SetFilterToAllParams.getCPtr(setFilterToAllParams), setFilterToAllParams);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = SetFilterToAllReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 254913).a) {
            // The flag is updated both here and in the wrapper, so a later delete() or Cleaner run
            // follows the new ownership. For example, after swigSetCMemOwn(false) the Cleaner only
            // zeroes its pointer and deletes nothing. Only a wrapper made at construction can be
            // updated; without one, just the flags change.
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwnDerived = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public SetFilterToAllReqStruct(long cPtr) {
        // Assumes ownership of the given pointer, which means a Cleaner is registered for it.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = SetFilterToAllReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 254917).a) {
        }
    }

    public SetFilterToAllReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the smart-pointer upcast of cPtr, while this class stores cPtr
        // itself for its own native calls.
        super(SetFilterToAllModuleJNI.SetFilterToAllReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = SetFilterToAllReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 254914).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only an owning struct gets a wrapper registered through registerCleaner. A
            // non-owning one has cleanupWrap left null, so getCPtr falls back to swigCPtr.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SetFilterToAllModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public SetFilterToAllReqStruct() {
        // Allocates a new native request struct and owns it from the start.
        this(SetFilterToAllModuleJNI.new_SetFilterToAllReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SetFilterToAllReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 254921).a) {
        }
    }
}
