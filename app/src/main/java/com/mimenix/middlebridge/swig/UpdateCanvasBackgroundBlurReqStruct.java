/*
 * Wraps a native canvas background blur request, a DraftReqStruct subclass whose params field, a
 * CanvasBackgroundBlurParam, is read and written through UpdateCanvasBackgroundBlurModuleJNI. An
 * owning instance registers a static CustomCleanupWrapper with a Cleaner. Either delete() or
 * collection then frees the native struct, after which getCPtr reports 0. The ownership flag here
 * is named swigCMemOwnDerived. Most methods check the changeQuickRedirect hook first and skip
 * their body when it is set and its dispatch flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateCanvasBackgroundBlurReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Address of this class's native request, separate from the upcast address given to the
     * superclass; every params call passes it, and delete() zeroes it.
     */
    private transient long swigCPtr;
    /**
     * Whether this object frees the native request; delete() clears it, and swigSetCMemOwn copies
     * it into cleanupWrap.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Present only for owning instances; when null, getCPtr returns swigCPtr directly.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static, so it keeps no reference to the request; the Cleaner can only fire once the request
     * itself is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        /**
         * The flag is cleared before deleteInner and the pointer zeroed after, so the second of
         * delete() and the Cleaner sees cPtr 0 and frees nothing; without ownership it only zeroes
         * the pointer.
         */
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269073).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        UpdateCanvasBackgroundBlurReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 269072).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    /**
     * Returns the hook's value when dispatched, otherwise getCPtr(this).
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundBlurReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 269080);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Null gives 0. An owning request at address P gives P until its wrapper runs and 0
     * afterwards, and a borrowed one gives swigCPtr.
     */
    public static long getCPtr(UpdateCanvasBackgroundBlurReqStruct updateCanvasBackgroundBlurReqStruct) {
        if (updateCanvasBackgroundBlurReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateCanvasBackgroundBlurReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : updateCanvasBackgroundBlurReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundBlurReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 269078).a) {
            UpdateCanvasBackgroundBlurModuleJNI.delete_UpdateCanvasBackgroundBlurReqStruct(cPtr);
        }
    }

    /**
     * Synchronized so that concurrent calls cannot both free. For an owning request the wrapper
     * frees and zeroes its copy, leaving the Cleaner a no-op. swigCPtr is zeroed in any case, and
     * the superclass delete always follows.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundBlurReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269076).a) {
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

    /**
     * Pushes the flag into this object, the wrapper and the superclass. Passing false therefore
     * stops both delete() and the Cleaner from freeing the request.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundBlurReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 269074).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Always takes ownership of cPtr, so the Cleaner will free it; pass only a pointer that
     * nothing else frees.
     */
    public UpdateCanvasBackgroundBlurReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundBlurReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 269077);
        }
    }

    /**
     * Allocates a new native request and owns it; the hook call afterwards ignores its result.
     */
    public UpdateCanvasBackgroundBlurReqStruct() {
        this(UpdateCanvasBackgroundBlurModuleJNI.new_UpdateCanvasBackgroundBlurReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundBlurReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 269081);
        }
    }

    /**
     * A 0 field address yields null. Otherwise each call builds a new wrapper over the same field
     * with ownership false, so the returned object does not take charge of that memory.
     */
    public CanvasBackgroundBlurParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundBlurReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 269079);
            if (dispatch.a) {
                return (CanvasBackgroundBlurParam) dispatch.b;
            }
        }
        long paramsCPtr = UpdateCanvasBackgroundBlurModuleJNI.UpdateCanvasBackgroundBlurReqStruct_params_get(this.swigCPtr, this);
        if (paramsCPtr == 0) {
            return null;
        }
        return new CanvasBackgroundBlurParam(paramsCPtr, false);
    }

    /**
     * Sends the parameter's raw address from CanvasBackgroundBlurParam.getCPtr along with the
     * wrapper itself, so the native setter gets both.
     */
    public void setParams(CanvasBackgroundBlurParam canvasBackgroundBlurParam) {
        ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundBlurReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(canvasBackgroundBlurParam, this, changeQuickRedirect, false, 269082).a) {
            UpdateCanvasBackgroundBlurModuleJNI.UpdateCanvasBackgroundBlurReqStruct_params_set(this.swigCPtr, this, CanvasBackgroundBlurParam.getCPtr(canvasBackgroundBlurParam), canvasBackgroundBlurParam);
        }
    }

    /**
     * The superclass receives the upcast pointer while this class keeps cPtr. Only an owning
     * request creates a cleanup wrapper and registers it, and borrowed pointers are never freed
     * from Java.
     */
    public UpdateCanvasBackgroundBlurReqStruct(long cPtr, boolean cMemoryOwn) {
        super(UpdateCanvasBackgroundBlurModuleJNI.UpdateCanvasBackgroundBlurReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = UpdateCanvasBackgroundBlurReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 269075).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                UpdateCanvasBackgroundBlurModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
