/*
 * Keeps a native request object's pointer together with an ownership flag, and releases an owned
 * object exactly once through a shared wrapper, called either by delete() or by a Cleaner
 * registered at construction. The base DraftReqStruct gets the upcast pointer, while the derived
 * pointer stays here for getCPtr, getObjPointer, setParams and getParams. The static
 * changeQuickRedirect hook is asked first in every method, and a handled result replaces the body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveScenesReqStruct extends DraftReqStruct {
    public transient volatile Object robustFieldMap;
    /**
     * Derived pointer used for params access; the base keeps the upcast form. It is 0 once
     * deleted.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Set only for owning instances, and it doubles as the Cleaner action.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;

    // Frees the native object at most once, either from delete() or from the registered Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Cleared to 0 on the first run, which makes getCPtr return 0 and later runs no-ops.
         */
        public transient long cPointer;
        /**
         * Follows swigSetCMemOwn. When it is false, run forgets the pointer without freeing the
         * object.
         */
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long cPointer, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPointer, ownsMemory, this, changeQuickRedirect, false, 244378).a) {
                this.ownsMemory = ownsMemory;
                this.cPointer = cPointer;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244379).a) {
                long pointer = this.cPointer;
                if (pointer != 0) {
                    // Dropping ownership before the native delete stops a second run from freeing
                    // the same object again.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        // This static call leaves the wrapper without any reference to the outer
                        // instance, which the Cleaner needs in order to detect that instance
                        // becoming unreachable.
                        RemoveScenesReqStruct.deleteInner(pointer);
                    }
                    this.cPointer = 0;
                }
            }
        }
    }

    /**
     * Null yields 0. An owning instance yields the wrapper's pointer, which is 0 after freeing;
     * otherwise swigCPtr is returned.
     */
    public static long getCPtr(RemoveScenesReqStruct removeScenesReqStruct) {
        if (removeScenesReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = removeScenesReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.cPointer : removeScenesReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 244380).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244382).a) {
            if (this.swigCPtr != 0) {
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

    public RemoveScenesReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The base class receives the upcast pointer before this class stores the derived one.
        super(RemoveScenesModuleJNI.RemoveScenesReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 244381).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            // Non-owning instances skip the wrapper and the Cleaner, so Java never frees a
            // borrowed pointer.
            if (swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                this.cleanupWrap = customCleanupWrapper;
                RemoveScenesModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public static void deleteInner(long swigCPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 244385).a) {
            RemoveScenesModuleJNI.delete_RemoveScenesReqStruct(swigCPtr);
        }
    }

    /**
     * Assumes ownership of the given pointer.
     */
    public RemoveScenesReqStruct(long swigCPtr) {
        this(swigCPtr, true);
        // The body is empty, so the hook's result changes nothing.
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 244383).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 244387);
            if (result.a) {
                // When the hook handles the call, its value is returned instead of getCPtr.
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public RemoveScenesReqStruct() {
        // Allocates a new native struct and owns it.
        this(RemoveScenesModuleJNI.new_RemoveScenesReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 244388).a) {
        }
    }

    public void setParams(AdcubeRemoveScenesParam adcubeRemoveScenesParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(adcubeRemoveScenesParam, this, changeQuickRedirect, false, 244386).a) {
            // Passes both Java objects alongside the raw pointers, which keeps them reachable
            // during the call. It uses swigCPtr directly, so the value is 0 after delete().
            RemoveScenesModuleJNI.RemoveScenesReqStruct_params_set(this.swigCPtr, this, AdcubeRemoveScenesParam.getCPtr(adcubeRemoveScenesParam), adcubeRemoveScenesParam);
        }
    }

    public AdcubeRemoveScenesParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 244384);
            if (result.a) {
                return (AdcubeRemoveScenesParam) result.b;
            }
        }
        long pointer = RemoveScenesModuleJNI.RemoveScenesReqStruct_params_get(this.swigCPtr, this);
        // Returns null for a 0 pointer. Otherwise each call creates a new non-owning wrapper that
        // never frees the params.
        return pointer == 0 ? null : new AdcubeRemoveScenesParam(pointer, false);
    }
}
