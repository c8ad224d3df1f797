/*
 * Wraps a native object reached through RecordProcessUtilsModuleJNI. create obtains the native
 * handle, and init takes a speech-tracking config. processAudioFrame passes a short buffer pointer
 * and an int, and a listener and an int range can be set. With no base class, it keeps its own
 * swigCMemOwn and swigCPtr. A CustomCleanupWrapper holding a copy of the pointer is registered
 * through setupCleanup when the instance owns the memory, or whenever the three-argument
 * constructor asks, and delete runs the same wrapper, so the native object is freed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PromptProcessUtils {
    /**
     * Every method except getCPtr and swigSetCMemOwn checks this hook first; a handled dispatch
     * skips the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    protected transient boolean swigCMemOwn;
    /**
     * Pointer passed straight to the native calls below; delete sets it to 0.
     */
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;
    public transient volatile Object robustFieldMap;

    // Releases the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean memOwn;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 239835).a) {
                this.memOwn = cMemOwn;
                this.nativePtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // A non-owning wrapper, which the three-argument constructor can create, only zeroes
            // its pointer here and frees nothing.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239836).a) && this.nativePtr != 0) {
                if (this.memOwn) {
                    this.memOwn = false;
                    PromptProcessUtils.deleteInner(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

    public PromptProcessUtils(long cPtr, boolean cMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = PromptProcessUtils.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 239837).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
            // Only owning instances get a wrapper from this constructor, so a non-owning one is
            // never freed by collection.
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                RecordProcessUtilsModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = PromptProcessUtils.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239839).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // The flag is cleared first, so a second delete or a later cleaner run cannot
                    // free the same pointer; a non-owning instance only has swigCPtr zeroed.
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

    // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
    public static long getCPtr(PromptProcessUtils promptProcessUtils) {
        if (promptProcessUtils == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = promptProcessUtils.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : promptProcessUtils.swigCPtr;
    }

    /**
     * Not routed through the patch hook; it mirrors the flag into the wrapper because run consults
     * only the wrapper's own memOwn.
     */
    public void swigSetCMemOwn(boolean cMemOwn) {
        this.swigCMemOwn = cMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.memOwn = cMemOwn;
        }
    }

    public PromptProcessUtils(long cPtr, boolean cMemOwn, boolean registerCleanup) {
        ChangeQuickRedirect changeQuickRedirect = PromptProcessUtils.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{new Long(cPtr), new Byte(cMemOwn ? (byte) 1 : 0), new Byte(registerCleanup ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 239840).a) {
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
            // Cleanup registration follows registerCleanup, not ownership: cMemOwn false with
            // registerCleanup true yields a wrapper that never frees but still makes getCPtr read
            // its pointer.
            if (registerCleanup) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                RecordProcessUtilsModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = PromptProcessUtils.changeQuickRedirect;
        // Frees without a zero check; run, its caller in this class, tests nativePtr for 0 first.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 239841).a) {
            RecordProcessUtilsModuleJNI.delete_PromptProcessUtils(cPtr);
        }
    }

    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = PromptProcessUtils.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 239842);
            if (dispatch.a) {
                return (SWIGTYPE_p_void) dispatch.b;
            }
        }
        // Built from getCPtr, so after an owned instance is deleted the wrapped address is 0.
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public void init(VESpeechTrackingConfigWrapper vESpeechTrackingConfigWrapper) {
        ChangeQuickRedirect changeQuickRedirect = PromptProcessUtils.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(vESpeechTrackingConfigWrapper, this, changeQuickRedirect, false, 239847).a) {
            // Like the other instance calls, this passes swigCPtr rather than getCPtr, plus this
            // object so it stays reachable during the native call; the config goes the same way,
            // as its pointer and its wrapper.
            RecordProcessUtilsModuleJNI.PromptProcessUtils_init(this.swigCPtr, this, VESpeechTrackingConfigWrapper.getCPtr(vESpeechTrackingConfigWrapper), vESpeechTrackingConfigWrapper);
        }
    }

    public void processAudioFrame(SWIGTYPE_p_short sWIGTYPE_p_short, int i) {
        ChangeQuickRedirect changeQuickRedirect = PromptProcessUtils.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(sWIGTYPE_p_short, i, this, changeQuickRedirect, false, 239838).a) {
            RecordProcessUtilsModuleJNI.PromptProcessUtils_processAudioFrame(this.swigCPtr, this, SWIGTYPE_p_short.getCPtr(sWIGTYPE_p_short), i);
        }
    }

    public void setSpeechTrackingResultListener(SpeechTrackingResultListener speechTrackingResultListener) {
        ChangeQuickRedirect changeQuickRedirect = PromptProcessUtils.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(speechTrackingResultListener, this, changeQuickRedirect, false, 239843).a) {
            // The listener is passed as its native pointer together with the Java object.
            RecordProcessUtilsModuleJNI.PromptProcessUtils_setSpeechTrackingResultListener(this.swigCPtr, this, SpeechTrackingResultListener.getCPtr(speechTrackingResultListener), speechTrackingResultListener);
        }
    }

    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = PromptProcessUtils.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 239845);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // A patched dispatch returns its h value; otherwise the result matches getCPtr.
        return getCPtr(this);
    }

    public int setSpeechTrackingRange(int start, int end) {
        ChangeQuickRedirect changeQuickRedirect = PromptProcessUtils.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(start, end, this, changeQuickRedirect, false, 239846);
            if (dispatch.a) {
                // A handled patch dispatch supplies the int result through g; otherwise the native
                // call's return value is passed back unchanged.
                return dispatch.g;
            }
        }
        return RecordProcessUtilsModuleJNI.PromptProcessUtils_setSpeechTrackingRange(this.swigCPtr, this, start, end);
    }

    public static PromptProcessUtils create() {
        ChangeQuickRedirect changeQuickRedirect = PromptProcessUtils.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(null, changeQuickRedirect, true, 239844);
            if (dispatch.a) {
                return (PromptProcessUtils) dispatch.b;
            }
        }
        // A 0 handle yields null, so callers must check the result; a nonzero handle is wrapped as
        // non-owning, so neither delete nor collection frees it here.
        long nativeHandle = RecordProcessUtilsModuleJNI.PromptProcessUtils_create();
        if (nativeHandle != 0) {
            return new PromptProcessUtils(nativeHandle, false);
        }
        return null;
    }
}
