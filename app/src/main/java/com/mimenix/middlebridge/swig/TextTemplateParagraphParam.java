/*
 * Wraps one native paragraph-parameter object for Java, on top of ActionParam. The two-argument
 * constructor stores the native address and, when it owns the object, hands a CustomCleanupWrapper
 * to registerCleaner; the no-arg constructor first allocates a fresh native object with
 * new_TextTemplateParagraphParam. Release goes through the wrapper's run(), reached either from
 * delete() or from the Cleaner once the handle is unreachable, and run() frees the address at most
 * once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextTemplateParagraphParam extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    private transient long swigCPtr695;
    private transient CustomCleanupWrapper swigCleanup;

    public TextTemplateParagraphParam() {
        this(TextTemplateParagraphParamModuleJNI.new_TextTemplateParagraphParam(), true);
        if (!(patchRedirect == null || PatchProxy.dispatch(this, patchRedirect, false, 266160).isSupported)) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.dispatch(this, patchRedirect, false, 266197).isSupported) {
            if (this.swigCPtr695 != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.swigCleanup;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr695 = 0;
            }
            super.delete();
        }
    }

    /**
     * A null handle yields 0; otherwise the wrapper's cPtr is preferred because run() zeroes it,
     * so an owned handle that was already released reports 0.
     */
    public static long getCPtr(TextTemplateParagraphParam obj) {
        long ptr;
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.swigCleanup;
        if (customCleanupWrapper != null) {
            ptr = customCleanupWrapper.cPtr;
        } else {
            ptr = obj.swigCPtr695;
        }
        return ptr;
    }

    public static void releaseCPtr(long cptr) {
        if (patchRedirect == null || !PatchProxy.dispatch(cptr, null, patchRedirect, true, 266239).isSupported) {
            TextTemplateParagraphParamModuleJNI.delete_TextTemplateParagraphParam(cptr);
        }
    }

    /**
     * With ownsMemory false, swigCleanup stays null, so delete() only zeroes the address and never
     * frees a native object this handle did not create.
     */
    public TextTemplateParagraphParam(long cPtr, boolean ownsMemory) {
        super(TextTemplateParagraphParamModuleJNI.TextTemplateParagraphParam_SWIGUpcast(cPtr), ownsMemory, false);
        if (patchRedirect == null || !PatchProxy.dispatch(cPtr, ownsMemory, this, patchRedirect, false, 266188).isSupported) {
            this.swigCPtr695 = cPtr;
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
                this.swigCleanup = customCleanupWrapper;
                TextTemplateParagraphParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.swigCleanup = null;
        }
    }

    /**
     * Static and holding only the address and flag, so the Cleaner's reference to it does not keep
     * the handle itself reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsCPtr;
        public transient long cPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (patchRedirect == null || !PatchProxy.dispatch(this, patchRedirect, false, 266133).isSupported) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    // Clearing ownsCPtr first and zeroing cPtr afterwards means a second run, for
                    // example the Cleaner after an explicit delete(), passes neither check and
                    // releases nothing.
                    if (this.ownsCPtr) {
                        this.ownsCPtr = false;
                        TextTemplateParagraphParam.releaseCPtr(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr2, boolean ownsCPtr2) {
            if (patchRedirect == null || !PatchProxy.dispatch(cPtr2, ownsCPtr2, this, patchRedirect, false, 266132).isSupported) {
                this.ownsCPtr = ownsCPtr2;
                this.cPtr = cPtr2;
            }
        }
    }
}
