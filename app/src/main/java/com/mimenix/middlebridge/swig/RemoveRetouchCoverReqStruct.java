/*
 * Wraps a native request object by keeping its pointer and a flag saying whether Java owns it. An
 * owned object is freed at most once, either by delete() or by a Cleaner that the constructor
 * registers. The base DraftReqStruct receives the upcast pointer, while this class keeps the
 * derived one for getCPtr, getObjPointer and the params accessors. Each method checks the static
 * changeQuickRedirect hook first, and skips its body when the hook says the call is handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveRetouchCoverReqStruct extends DraftReqStruct {
    public transient volatile Object robustFieldMap;
    /**
     * Derived-type pointer passed to the params accessors; the base holds the upcast value. It
     * becomes 0 after delete().
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Present only for owning instances, and it is the action registered with the Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;

    // Frees the native object at most once, either from delete() or from the registered Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Zeroed by the first run, so getCPtr then reports 0 and repeated runs are harmless.
         */
        public transient long cPointer;
        /**
         * Mirrors the outer ownership through swigSetCMemOwn. When it is false, run drops the
         * pointer without freeing.
         */
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long cPointer, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPointer, ownsMemory, this, changeQuickRedirect, false, 244353).a) {
                this.ownsMemory = ownsMemory;
                this.cPointer = cPointer;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244354).a) {
                long pointer = this.cPointer;
                if (pointer != 0) {
                    // The flag is cleared before freeing, so delete() and a later Cleaner run
                    // never free the native object twice.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        // Calls a static method, so the wrapper keeps no link to the outer
                        // instance, and that instance can still become unreachable for the
                        // Cleaner.
                        RemoveRetouchCoverReqStruct.deleteInner(pointer);
                    }
                    this.cPointer = 0;
                }
            }
        }
    }

    /**
     * Null gives 0. With a wrapper, its possibly zeroed pointer is used; without one, swigCPtr is
     * used.
     */
    public static long getCPtr(RemoveRetouchCoverReqStruct removeRetouchCoverReqStruct) {
        if (removeRetouchCoverReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = removeRetouchCoverReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.cPointer : removeRetouchCoverReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 244355).a) {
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
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244358).a) {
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

    public RemoveRetouchCoverReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The base constructor runs first with the upcast pointer, and this class stores the
        // original afterwards.
        super(RemoveRetouchCoverModuleJNI.RemoveRetouchCoverReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 244356).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            // A borrowed pointer gets no wrapper and no Cleaner, so Java never frees it.
            if (swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                this.cleanupWrap = customCleanupWrapper;
                RemoveRetouchCoverModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public static void deleteInner(long swigCPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 244361).a) {
            RemoveRetouchCoverModuleJNI.delete_RemoveRetouchCoverReqStruct(swigCPtr);
        }
    }

    /**
     * Defaults to owning the passed native object.
     */
    public RemoveRetouchCoverReqStruct(long swigCPtr) {
        this(swigCPtr, true);
        // The hook's result has no effect because the body is empty.
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 244359).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 244362);
            if (result.a) {
                // A handled hook supplies the pointer instead of getCPtr.
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public RemoveRetouchCoverReqStruct() {
        // Creates a new native struct that this instance owns.
        this(RemoveRetouchCoverModuleJNI.new_RemoveRetouchCoverReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 244363).a) {
        }
    }

    public void setParams(RemoveCoverParam removeCoverParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(removeCoverParam, this, changeQuickRedirect, false, 244360).a) {
            // Hands over this and the param object along with their pointers, which keeps both
            // Java objects reachable during the native call. It reads swigCPtr directly, which is
            // 0 after delete().
            RemoveRetouchCoverModuleJNI.RemoveRetouchCoverReqStruct_params_set(this.swigCPtr, this, RemoveCoverParam.getCPtr(removeCoverParam), removeCoverParam);
        }
    }

    public RemoveCoverParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 244357);
            if (result.a) {
                return (RemoveCoverParam) result.b;
            }
        }
        long pointer = RemoveRetouchCoverModuleJNI.RemoveRetouchCoverReqStruct_params_get(this.swigCPtr, this);
        // Maps a 0 result to null. Otherwise it builds a new non-owning wrapper on every call, and
        // that wrapper never frees the params.
        return pointer == 0 ? null : new RemoveCoverParam(pointer, false);
    }
}
