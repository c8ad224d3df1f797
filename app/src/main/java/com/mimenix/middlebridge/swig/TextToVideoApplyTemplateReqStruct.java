/*
 * Wraps the native request for applying a text-to-video template, as a DraftReqStruct subclass.
 * Its params member is read and written through the JNI module: getParams builds a non-owning view
 * and setParams passes the parameter wrapper's pointer. Ownership is tracked in swigCMemOwnDerived
 * and mirrored into a CustomCleanupWrapper, which the cleaner or delete() runs to free the native
 * request; swigSetCMemOwn keeps both flags and the superclass in step. getObjPointer and getCPtr
 * report the derived pointer, which becomes 0 once cleanup has run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextToVideoApplyTemplateReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Ownership flag for this class, separate from the superclass's; delete() reads it and
     * swigSetCMemOwn writes it.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    /**
     * Static so it keeps no reference to the request wrapper, which would block the cleaner from
     * firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 266471).a) {
                this.ownsMemory = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266472).a) {
                long cPtr = this.swigCPtr;
                // The pointer is zeroed after the first run, so any later call from delete() or
                // the cleaner skips deleteInner. When ownsMemory is false only the pointer is
                // cleared.
                if (cPtr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        TextToVideoApplyTemplateReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    /**
     * Reports this class's own pointer through getCPtr, so the value is 0 after cleanup. A patched
     * result comes from the dispatch result's long field.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = TextToVideoApplyTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 266480);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Runs the cleanup before clearing swigCMemOwnDerived, then zeroes swigCPtr and calls
     * super.delete(). If the cleaner fires later, the cleanup's pointer is already 0 and
     * deleteInner is not called twice. A non-owning request only clears its pointer.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = TextToVideoApplyTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 266477).a) {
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
     * Returns null when the native params pointer is 0; otherwise a new non-owning wrapper on each
     * call, so dropping or deleting it never frees the native params. Two calls give distinct
     * objects over the same address.
     */
    public TextToVideoApplyTemplateParams getParams() {
        ChangeQuickRedirect changeQuickRedirect = TextToVideoApplyTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 266476);
            if (dispatch.a) {
                return (TextToVideoApplyTemplateParams) dispatch.b;
            }
        }
        long paramsPtr = TextToVideoApplyTemplateModuleJNI.TextToVideoApplyTemplateReqStruct_params_get(this.swigCPtr, this);
        return paramsPtr == 0 ? null : new TextToVideoApplyTemplateParams(paramsPtr, false);
    }

    /**
     * Returns 0 for null. For an owning request the cleanup object's pointer is used, which is 0
     * after cleanup even though this.swigCPtr may still hold the old value.
     */
    public static long getCPtr(TextToVideoApplyTemplateReqStruct textToVideoApplyTemplateReqStruct) {
        if (textToVideoApplyTemplateReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = textToVideoApplyTemplateReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.swigCPtr;
        }
        return textToVideoApplyTemplateReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = TextToVideoApplyTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 266479).a) {
            TextToVideoApplyTemplateModuleJNI.delete_TextToVideoApplyTemplateReqStruct(cPtr);
        }
    }

    /**
     * Sends getCPtr of the argument, which is 0 for null, together with the wrapper itself so it
     * stays reachable during the native call. Example: an owning params object after delete() has
     * getCPtr 0, so 0 is sent. The argument's ownership flag on the Java side is not changed here.
     */
    public void setParams(TextToVideoApplyTemplateParams textToVideoApplyTemplateParams) {
        ChangeQuickRedirect changeQuickRedirect = TextToVideoApplyTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(textToVideoApplyTemplateParams, this, changeQuickRedirect, false, 266475).a) {
            TextToVideoApplyTemplateModuleJNI.TextToVideoApplyTemplateReqStruct_params_set(this.swigCPtr, this, TextToVideoApplyTemplateParams.getCPtr(textToVideoApplyTemplateParams), textToVideoApplyTemplateParams);
        }
    }

    /**
     * Changes who frees the native request. Writing the flag into the cleanup object matters
     * because run checks ownsMemory, not swigCMemOwnDerived: after swigSetCMemOwn(false) both the
     * cleaner and delete() only zero the pointer and leave the request to its new owner. The
     * superclass gets the same flag.
     */
    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = TextToVideoApplyTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 266473).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * The single-argument form always takes ownership of cPtr.
     */
    public TextToVideoApplyTemplateReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = TextToVideoApplyTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 266478).a) {
            // hotfix hook only
        }
    }

    /**
     * The superclass gets the pointer converted by SWIGSmartPtrUpcast, while this class keeps the
     * original for its own native calls. Only an owning request creates a cleanup object and
     * registers it with the cleaner; a non-owning one leaves cleanupWrap null.
     */
    public TextToVideoApplyTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
        super(TextToVideoApplyTemplateModuleJNI.TextToVideoApplyTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = TextToVideoApplyTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 266474).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                TextToVideoApplyTemplateModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Allocates a new native request and owns it, so delete() or the cleaner frees it through
     * deleteInner.
     */
    public TextToVideoApplyTemplateReqStruct() {
        this(TextToVideoApplyTemplateModuleJNI.new_TextToVideoApplyTemplateReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = TextToVideoApplyTemplateReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266481).a) {
            // hotfix hook only
        }
    }
}
