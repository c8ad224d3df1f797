/*
 * Wraps a native result record holding an error code and message, a sub error code and message,
 * and a state. Each of these is read or written straight through FetcherModuleJNI with the
 * object's pointer, and nothing is cached on the Java side. With no no-argument constructor,
 * instances only wrap pointers obtained elsewhere. Ownership decides whether a cleanup wrapper is
 * created and passed to setupCleanup. swigSetCMemOwn keeps the two ownership flags equal, and
 * delete or the wrapper's run frees the native object at most once. Each method except getCPtr and
 * swigSetCMemOwn first offers the call to changeQuickRedirect, and a getter returns the dispatch
 * value when the dispatch reports it handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftCrossResultBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * If the patch dispatch handles the call, the fields stay at their defaults and swigCPtr stays
     * 0. With cMemOwn false there is no wrapper, so getCPtr returns swigCPtr directly.
     */
    public DraftCrossResultBase(long cPtr, boolean cMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 208358).a) {
            return;
        }
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
        if (this.swigCMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            FetcherModuleJNI.setupCleanup(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Being static, it holds no reference to the outer result. run clears the flag before
     * deleteInner and zeroes the pointer afterwards, so any second call does nothing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208357).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        DraftCrossResultBase.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 208356).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }
    }

    /**
     * Synchronized, so ownership is checked and cleared by one thread at a time. swigCPtr is
     * zeroed in every case, but only an owned instance with a wrapper actually frees the native
     * object.
     */
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208368).a) {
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
    }

    /**
     * Null gives 0. The wrapper's pointer takes precedence, so after swigSetCMemOwn(false)
     * followed by delete, this still returns the old address while swigCPtr is 0.
     */
    public static long getCPtr(DraftCrossResultBase draftCrossResultBase) {
        if (draftCrossResultBase == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = draftCrossResultBase.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : draftCrossResultBase.swigCPtr;
    }

    /**
     * Setting true on an instance built without a wrapper changes only this flag. delete then
     * still frees nothing, because there is no wrapper to run.
     */
    public void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = own;
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 208361).a) {
            FetcherModuleJNI.delete_DraftCrossResultBase(cPtr);
        }
    }

    public void setErr_code(int errCode) {
        if (changeQuickRedirect == null || !PatchProxy.a(errCode, this, changeQuickRedirect, false, 208359).a) {
            FetcherModuleJNI.DraftCrossResultBase_err_code_set(this.swigCPtr, this, errCode);
        }
    }

    /**
     * Patched int results come from dispatch.g, object results from dispatch.b and long results
     * from dispatch.h.
     */
    public int getErr_code() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 208370);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        // Reads from the native record on every call using swigCPtr. After delete that pointer is
        // 0, and 0 is what gets passed.
        return FetcherModuleJNI.DraftCrossResultBase_err_code_get(this.swigCPtr, this);
    }

    public void setErr_msg(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 208360).a) {
            FetcherModuleJNI.DraftCrossResultBase_err_msg_set(this.swigCPtr, this, str);
        }
    }

    public String getErr_msg() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 208363);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return FetcherModuleJNI.DraftCrossResultBase_err_msg_get(this.swigCPtr, this);
    }

    public void setSub_err_code(int subErrCode) {
        if (changeQuickRedirect == null || !PatchProxy.a(subErrCode, this, changeQuickRedirect, false, 208367).a) {
            FetcherModuleJNI.DraftCrossResultBase_sub_err_code_set(this.swigCPtr, this, subErrCode);
        }
    }

    public int getSub_err_code() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 208366);
            if (dispatch.a) {
                return dispatch.g;
            }
        }
        return FetcherModuleJNI.DraftCrossResultBase_sub_err_code_get(this.swigCPtr, this);
    }

    public void setSub_err_msg(String str) {
        if (changeQuickRedirect == null || !PatchProxy.a(str, this, changeQuickRedirect, false, 208372).a) {
            FetcherModuleJNI.DraftCrossResultBase_sub_err_msg_set(this.swigCPtr, this, str);
        }
    }

    public String getSub_err_msg() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 208365);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        return FetcherModuleJNI.DraftCrossResultBase_sub_err_msg_get(this.swigCPtr, this);
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 208364);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Goes through getCPtr, so the value can differ from swigCPtr after ownership was dropped
        // and delete ran.
        return getCPtr(this);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 208362);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        // The false flag makes the returned void pointer non-owning.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public void setState(DraftCrossResultState draftCrossResultState) {
        if (changeQuickRedirect == null || !PatchProxy.a(draftCrossResultState, this, changeQuickRedirect, false, 208371).a) {
            // swigValue is called on the argument, so a null state throws NullPointerException
            // before any native call.
            FetcherModuleJNI.DraftCrossResultBase_state_set(this.swigCPtr, this, draftCrossResultState.swigValue());
        }
    }

    public DraftCrossResultState getState() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 208369);
            if (dispatch.a) {
                return (DraftCrossResultState) dispatch.b;
            }
        }
        // The native int is mapped back to the Java enum through swigToEnum.
        return DraftCrossResultState.swigToEnum(FetcherModuleJNI.DraftCrossResultBase_state_get(this.swigCPtr, this));
    }
}
