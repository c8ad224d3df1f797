/*
 * Wraps a native add-text-template response as a DraftRespStruct subtype and frees it either on
 * delete() or once the wrapper is collected. The constructor stores the raw pointer and passes an
 * upcast pointer to the base. For owned memory it also registers a CustomCleanupWrapper through
 * AddTextTemplateModuleJNI.registerCleaner, which calls Cleaner.create. Both release paths go
 * through the wrapper's run, which clears its flag before calling deleteInner, so
 * delete_AddTextTemplateRespStruct runs at most once per wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTextTemplateRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 186994);
            if (dispatch.a) {
                return;
            }
        }
        // Acts only on an owned, non-zero pointer. Running the wrapper zeros its pointer, so the
        // registered cleaner later finds nothing to free. A second delete() skips straight to
        // super.delete().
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

    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * This is a static nested class holding only a long and a boolean, so the cleaner action has
     * no path back to the response object and cannot keep it reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 186989);
                if (dispatch.a) {
                    return;
                }
            }
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 186988).a) {
                return;
            }
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }
    }

    private transient boolean swigCMemOwnDerived;

    /**
     * This is static so the wrapper can call it without an instance. It forwards the address with
     * no zero check and relies on run to test it first.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AddTextTemplateRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 186996);
            if (dispatch.a) {
                return;
            }
        }
        AddTextTemplateModuleJNI.delete_AddTextTemplateRespStruct(cPtr);
    }

    private transient long swigCPtr;

    public AddTextTemplateRespStruct() {
        this(AddTextTemplateModuleJNI.new_AddTextTemplateRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 186998).a) {
        }
    }

    /**
     * Java requires the super call first, so the upcast native runs even when the redirect hook
     * then skips the body. In that case swigCPtr stays 0 and no cleaner is registered.
     */
    public AddTextTemplateRespStruct(long cPtr, boolean cMemoryOwn) {
        super(AddTextTemplateModuleJNI.AddTextTemplateRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 186992).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                AddTextTemplateRespStruct.CustomCleanupWrapper customCleanupWrapper = new AddTextTemplateRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                AddTextTemplateModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
