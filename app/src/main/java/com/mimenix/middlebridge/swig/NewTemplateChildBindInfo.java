/*
 * Wraps a native NewTemplateChildBindInfo through its raw address and frees it automatically when
 * this wrapper owns it. An owning constructor builds a CustomCleanupWrapper with a copy of the
 * address and passes it to AdapterParamModuleJNI.setupCleanup. When that runnable runs, it calls
 * delete, which reaches AdapterParamModuleJNI.delete_NewTemplateChildBindInfo. The no-argument
 * constructor allocates through AdapterParamModuleJNI and always requests ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class NewTemplateChildBindInfo {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 236728).a) {
            AdapterParamModuleJNI.delete_NewTemplateChildBindInfo(cPtr);
        }
    }

    /**
     * Keeps its own copy of the address and the ownership flag. Being a static nested class, it
     * holds no hidden reference to the outer object it is waiting on, which the cleanup mechanism
     * needs so that object can become unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 236721).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.owned) {
                        // owned is cleared before delete, so a repeated run cannot free the same
                        // native object a second time.
                        this.owned = false;
                        NewTemplateChildBindInfo.delete(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236720).a) {
                this.owned = cMemoryOwn;
                this.cPtr = cPtr;
            }
        }
    }

    public NewTemplateChildBindInfo(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236723).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public NewTemplateChildBindInfo() {
        // Allocates the native object first and then wraps it as owned, so a cleanup runnable is
        // registered for the new address.
        this(AdapterParamModuleJNI.new_NewTemplateChildBindInfo(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        if (!PatchProxy.a(this, changeQuickRedirect, false, 236741).a) {
        }
    }
}
