/*
 * Holds a native request object's pointer and an ownership flag, and frees that object at most
 * once, either on an explicit delete() or through a Cleaner registered at construction when the
 * instance owns it. The constructor gives DraftReqStruct the upcast pointer and keeps the derived
 * pointer here. getCPtr and getObjPointer read that pointer, and setParams and getParams pass it
 * to the native accessors. Every method first consults the static changeQuickRedirect hook, and
 * skips its own body when the hook reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveReshapeReqStruct extends DraftReqStruct {
    public transient volatile Object robustFieldMap;
    /**
     * Derived-type pointer used by the params accessors, while the base class receives the upcast
     * form. It is set to 0 by delete().
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Non-null only when the instance was built owning its native object. It is also the Cleaner's
     * action.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;

    // Frees the native object at most once, either from delete() or from the registered Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Set to 0 after the first run, so getCPtr reports 0 for a freed owning instance and any
         * later run does nothing.
         */
        public transient long cPointer;
        /**
         * Kept in step with the outer object by swigSetCMemOwn. When it is false, run only clears
         * the pointer and leaves the native object alone.
         */
        protected transient boolean ownsMemory;

        public CustomCleanupWrapper(long cPointer, boolean ownsMemory) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPointer, ownsMemory, this, changeQuickRedirect, false, 244319).a) {
                this.ownsMemory = ownsMemory;
                this.cPointer = cPointer;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244320).a) {
                long pointer = this.cPointer;
                if (pointer != 0) {
                    // The flag is cleared before the native delete, so a run from delete()
                    // followed by a run from the Cleaner cannot free the same object twice.
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        // deleteInner is static, so this static nested class holds no reference to
                        // the outer object, and the Cleaner can still see that object become
                        // unreachable.
                        RemoveReshapeReqStruct.deleteInner(pointer);
                    }
                    this.cPointer = 0;
                }
            }
        }
    }

    /**
     * Returns 0 for null. An owning instance reports the wrapper's pointer, which turns 0 once
     * freed; a non-owning one reports swigCPtr.
     */
    public static long getCPtr(RemoveReshapeReqStruct removeReshapeReqStruct) {
        if (removeReshapeReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = removeReshapeReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.cPointer : removeReshapeReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 244321).a) {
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
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244325).a) {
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

    public RemoveReshapeReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The base class receives the pointer converted to its own type, and this class keeps the
        // original.
        super(RemoveReshapeModuleJNI.RemoveReshapeReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 244322).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            // Only owning instances get a wrapper and a Cleaner, so a borrowed pointer is never
            // freed from Java.
            if (swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                this.cleanupWrap = customCleanupWrapper;
                RemoveReshapeModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public static void deleteInner(long swigCPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 244327).a) {
            RemoveReshapeModuleJNI.delete_RemoveReshapeReqStruct(swigCPtr);
        }
    }

    /**
     * Takes ownership by default, so the given native object will be freed by delete() or by the
     * Cleaner.
     */
    public RemoveReshapeReqStruct(long swigCPtr) {
        this(swigCPtr, true);
        // The hook's result is ignored because the body is empty.
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, this, changeQuickRedirect, false, 244326).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 244328);
            if (result.a) {
                // When the hook handles the call, its value replaces the getCPtr lookup.
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public RemoveReshapeReqStruct() {
        // Allocates a fresh native struct and owns it.
        this(RemoveReshapeModuleJNI.new_RemoveReshapeReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 244329).a) {
        }
    }

    public void setParams(SegmentIdParam segmentIdParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(segmentIdParam, this, changeQuickRedirect, false, 244324).a) {
            // Passes this along with the raw pointers, which keeps the wrapper reachable during
            // the native call. It uses swigCPtr directly, so a call after delete() passes 0.
            RemoveReshapeModuleJNI.RemoveReshapeReqStruct_params_set(this.swigCPtr, this, SegmentIdParam.getCPtr(segmentIdParam), segmentIdParam);
        }
    }

    public SegmentIdParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 244323);
            if (result.a) {
                return (SegmentIdParam) result.b;
            }
        }
        long pointer = RemoveReshapeModuleJNI.RemoveReshapeReqStruct_params_get(this.swigCPtr, this);
        // A 0 pointer becomes null. Otherwise each call returns a new non-owning wrapper that
        // never frees the params.
        return pointer == 0 ? null : new SegmentIdParam(pointer, false);
    }
}
