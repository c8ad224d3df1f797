/*
 * Holds a Java handle to a native template-parameter object, stored both as an ActionParam base
 * address from TextTemplateParam_SWIGUpcast and as its own address in swigCPtr696. When the handle
 * owns the object, the constructor builds a CustomCleanupWrapper and passes it to setupCleanup;
 * delete() and that wrapper's run() share the job of freeing it, with run() calling releaseCPtr at
 * most once. The no-arg constructor allocates through new_TextTemplateParam and always takes
 * ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextTemplateParam extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    private transient long swigCPtr696;
    private transient CustomCleanupWrapper swigCleanup;

    public TextTemplateParam() {
        this(TextTemplateParamModuleJNI.new_TextTemplateParam(), true);
        if (!(patchRedirect == null || PatchProxy.dispatch(this, patchRedirect, false, 266315).isSupported)) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.dispatch(this, patchRedirect, false, 266308).isSupported) {
            // A zero address means release already happened or nothing was wrapped; in either case
            // only super.delete() still runs.
            if (this.swigCPtr696 != 0) {
                // Ownership is cleared before the wrapper runs, so a second delete() call cannot
                // start another release.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.swigCleanup;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr696 = 0;
            }
            super.delete();
        }
    }

    public static long getCPtr(TextTemplateParam obj) {
        long ptr;
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.swigCleanup;
        if (customCleanupWrapper != null) {
            ptr = customCleanupWrapper.cPtr;
        } else {
            ptr = obj.swigCPtr696;
        }
        return ptr;
    }

    /**
     * Static so the wrapper, which holds no reference to the handle, can free by address alone.
     */
    public static void releaseCPtr(long cptr) {
        if (patchRedirect == null || !PatchProxy.dispatch(cptr, null, patchRedirect, true, 266288).isSupported) {
            TextTemplateParamModuleJNI.delete_TextTemplateParam(cptr);
        }
    }

    public TextTemplateParam(long cPtr, boolean ownsMemory) {
        // The base receives the upcast address while swigCPtr696 keeps the original one, which
        // getCPtr returns when there is no wrapper.
        super(TextTemplateParamModuleJNI.TextTemplateParam_SWIGUpcast(cPtr), ownsMemory, false);
        if (patchRedirect == null || !PatchProxy.dispatch(cPtr, ownsMemory, this, patchRedirect, false, 266297).isSupported) {
            this.swigCPtr696 = cPtr;
            // Only an owning handle gets a wrapper; a borrowed address leaves swigCleanup null, so
            // delete() merely zeroes the field.
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
                this.swigCleanup = customCleanupWrapper;
                TextTemplateParamModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.swigCleanup = null;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsCPtr;
        public transient long cPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (patchRedirect == null || !PatchProxy.dispatch(this, patchRedirect, false, 266282).isSupported) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    // Clearing ownsCPtr before releaseCPtr and zeroing cPtr afterwards make a
                    // second run, such as cleanup after an explicit delete(), free nothing.
                    if (this.ownsCPtr) {
                        this.ownsCPtr = false;
                        TextTemplateParam.releaseCPtr(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr2, boolean ownsCPtr2) {
            if (patchRedirect == null || !PatchProxy.dispatch(cPtr2, ownsCPtr2, this, patchRedirect, false, 266281).isSupported) {
                this.ownsCPtr = ownsCPtr2;
                this.cPtr = cPtr2;
            }
        }
    }
}
