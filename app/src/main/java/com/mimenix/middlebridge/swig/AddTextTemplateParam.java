/*
 * Wraps a native add-text-template parameter object as an ActionParam subtype. It frees that
 * object's native memory either on an explicit delete() or once the wrapper is collected. An
 * owning instance creates a CustomCleanupWrapper with its own pointer and flag and registers it
 * through AddTextTemplateParamModuleJNI.registerCleaner, which uses Cleaner.create. Both release
 * paths go through the wrapper's run, which clears its flag before calling deleteInner, so each
 * wrapper frees at most once. Other wrappers, such as AddTextTemplateReqStruct.setParams, call
 * getCPtr to get the raw pointer they pass to native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddTextTemplateParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect2, false, 186969);
            if (dispatch.a) {
                return;
            }
        }
        // The ownership flag tested and cleared here is inherited, not declared in this class. It
        // is separate from the wrapper's own flag, so clearing it first does not stop the
        // wrapper's run from freeing the memory.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    private transient CustomCleanupWrapper cleanupWrap;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null) {
                PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 186947);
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
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 186946).a) {
                return;
            }
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AddTextTemplateParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 186951);
            if (dispatch.a) {
                return;
            }
        }
        AddTextTemplateParamModuleJNI.delete_AddTextTemplateParam(cPtr);
    }

    private transient long swigCPtr;

    /**
     * Prefers the wrapper's pointer when a wrapper exists, because run zeros that pointer after
     * freeing. For example, an owning param after delete() has a wrapper whose swigCPtr is 0, so
     * this returns 0. A non-owning param has no wrapper and returns its stored pointer, and null
     * gives 0.
     */
    public static long getCPtr(AddTextTemplateParam addTextTemplateParam) {
        if (addTextTemplateParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = addTextTemplateParam.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : addTextTemplateParam.swigCPtr;
    }

    public AddTextTemplateParam() {
        this(AddTextTemplateParamModuleJNI.new_AddTextTemplateParam(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 186973).a) {
        }
    }

    /**
     * AddTextTemplateParam_SWIGUpcast converts cPtr for the ActionParam base, which also receives
     * cMemoryOwn and a false argument. This class stores the unconverted pointer. After
     * registering the cleaner the constructor returns early, so cleanupWrap is set to null only
     * for non-owning instances.
     */
    public AddTextTemplateParam(long cPtr, boolean cMemoryOwn) {
        super(AddTextTemplateParamModuleJNI.AddTextTemplateParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect2, false, 186959).a) {
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                AddTextTemplateParam.CustomCleanupWrapper customCleanupWrapper = new AddTextTemplateParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                AddTextTemplateParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
