/*
 * Wraps a native callback object that receives video recognition results, holding its native
 * pointer and an ownership flag. When the handle owns the pointer, a CustomCleanupWrapper with the
 * same pointer is built and passed to TemplateModuleJNI.setupCleanup. delete() and that wrapper
 * both free the native object through deleteInner, and the wrapper's cleared flag keeps this to at
 * most once. The ownership methods keep the Java flags and the native side in step. The
 * no-argument constructor creates the native object and connects it back to this Java instance.
 * Every method and constructor except getCPtr and swigSetCMemOwn first offers the call to
 * PatchProxy, and skips its own body when the proxy reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class OnVideoIntelligentRecognizedCallBack {
    /**
     * Patch hook: while it is null, every patch check is skipped and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient boolean swigCMemOwn;
    /**
     * Address of the native object; 0 means no object is held, as after delete().
     */
    private transient long swigCPtr;
    /**
     * Set only when the handle was built as owner and null otherwise, so a cleanup action exists
     * only for owned pointers.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public OnVideoIntelligentRecognizedCallBack(long cPtr, boolean ownMemory) {
        // When a patch is installed and reports the call handled, none of the fields below are
        // set.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownMemory, this, changeQuickRedirect, false, 237677).a) {
            return;
        }
        this.swigCMemOwn = ownMemory;
        this.swigCPtr = cPtr;
        if (ownMemory) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, ownMemory);
            // The wrapper is what runs at cleanup, not this handle, so it carries its own copy of
            // the pointer and flag.
            TemplateModuleJNI.setupCleanup(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Being a static nested class, it keeps no reference to the outer handle, only the pointer and
     * flag it needs to free the native object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 237675).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237676).a) {
                return;
            }
            if (this.cPtr != 0) {
                if (this.ownsMemory) {
                    // The flag is cleared before the native delete, so a second run from delete()
                    // or from cleanup finds nothing to free. cPtr is zeroed even when the wrapper
                    // does not own it.
                    this.ownsMemory = false;
                    OnVideoIntelligentRecognizedCallBack.deleteInner(this.cPtr);
                }
                this.cPtr = 0;
            }
        }
    }

    /**
     * Synchronized so two threads cannot both see a nonzero pointer and free it twice. The native
     * object is freed only when this handle owns it, through the wrapper; a non-owning handle just
     * forgets its pointer.
     */
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237680).a) {
            return;
        }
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
    }

    /**
     * Returns 0 for null and prefers the wrapper's pointer when there is one. An owned handle
     * after delete() gives 0, because run() zeroed the wrapper's copy.
     */
    public static long getCPtr(OnVideoIntelligentRecognizedCallBack obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : obj.swigCPtr;
    }

    /**
     * Keeps the wrapper flag in step with the handle flag, so a later delete() or cleanup frees
     * the native object only while ownership is set.
     */
    public void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsMemory = own;
        }
    }

    /**
     * Static so the wrapper can free the object from the pointer alone, without the handle.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 237681).a) {
            TemplateModuleJNI.delete_OnVideoIntelligentRecognizedCallBack(cPtr);
        }
    }

    public void customDirectorDisconnect() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237685).a) {
            return;
        }
        // Ownership is dropped first, so the delete() that follows only clears the pointer and
        // leaves the native object alive.
        swigSetCMemOwn(false);
        delete();
    }

    public void customReleaseOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237688).a) {
            swigSetCMemOwn(false);
            // The Java flags change before the native side is told, and swigCPtr is passed as is,
            // which is 0 after delete().
            TemplateModuleJNI.OnVideoIntelligentRecognizedCallBack_change_ownership(this, this.swigCPtr, false);
        }
    }

    public void customTakeOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 237683).a) {
            swigSetCMemOwn(true);
            TemplateModuleJNI.OnVideoIntelligentRecognizedCallBack_change_ownership(this, this.swigCPtr, true);
        }
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 237682);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        // Goes through getCPtr, so a deleted owned handle yields a wrapper around 0; false is
        // passed as the wrapper's second argument.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 237686);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public OnVideoIntelligentRecognizedCallBack() {
        // Java requires this(...) to come first, so the native object is created and owned and its
        // cleanup set up before the patch check below can skip the connect.
        this(TemplateModuleJNI.new_OnVideoIntelligentRecognizedCallBack(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237687).a) {
            return;
        }
        // Links the native object back to this Java instance through its pointer.
        TemplateModuleJNI.OnVideoIntelligentRecognizedCallBack_director_connect(this, this.swigCPtr, true, false);
    }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fint_std__string_const_R_std__shared_ptrT_lvve__VEObjectRecognitionResult_t_const_RF_t functor) {
        if (changeQuickRedirect == null || !PatchProxy.a(functor, null, changeQuickRedirect, true, 237678).a) {
            // Static, so it needs no handle, only the functor's pointer.
            TemplateModuleJNI.OnVideoIntelligentRecognizedCallBack_destroyFunctor(SWIGTYPE_p_std__functionT_void_fint_std__string_const_R_std__shared_ptrT_lvve__VEObjectRecognitionResult_t_const_RF_t.getCPtr(functor));
        }
    }

    public SWIGTYPE_p_std__functionT_void_fint_std__string_const_R_std__shared_ptrT_lvve__VEObjectRecognitionResult_t_const_RF_t createFunctor() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 237679);
            if (result.a) {
                return (SWIGTYPE_p_std__functionT_void_fint_std__string_const_R_std__shared_ptrT_lvve__VEObjectRecognitionResult_t_const_RF_t) result.b;
            }
        }
        // Built from swigCPtr and this handle, with true as the wrapper's second argument.
        return new SWIGTYPE_p_std__functionT_void_fint_std__string_const_R_std__shared_ptrT_lvve__VEObjectRecognitionResult_t_const_RF_t(TemplateModuleJNI.OnVideoIntelligentRecognizedCallBack_createFunctor(this.swigCPtr, this), true);
    }

    public void onResult(int taskId, String response, VEObjectRecognitionResult result) {
        if (changeQuickRedirect == null || !PatchProxy.a(taskId, response, result, this, changeQuickRedirect, false, 237684).a) {
            // The result crosses both as its native pointer and as the Java object.
            TemplateModuleJNI.OnVideoIntelligentRecognizedCallBack_onResult(this.swigCPtr, this, taskId, response, VEObjectRecognitionResult.getCPtr(result), result);
        }
    }
}
