/*
 * Java side of a native callback that delivers speech tracking results, connected through SWIG
 * directors by the no-argument constructor. It uses the same ownership scheme as
 * SpeechTrackingListener. swigSetCMemOwn keeps swigCMemOwn here and in CustomCleanupWrapper equal,
 * and owning instances register the wrapper through RecordProcessUtilsModuleJNI.setupCleanup.
 * delete() or that cleanup frees the native object only while ownership is held. Native addresses
 * are read through getCPtr, which prefers the wrapper's copy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SpeechTrackingResultListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public void onTrackingResult(VESpeechTrackingResultWrapper vESpeechTrackingResultWrapper) {
        // Calls the same native entry point whether the runtime class is this one or a subclass.
        // The result wrapper goes as address plus object, and null gives address 0.
        if (changeQuickRedirect == null || !PatchProxy.a(vESpeechTrackingResultWrapper, this, changeQuickRedirect, false, 260253).a) {
            RecordProcessUtilsModuleJNI.SpeechTrackingResultListener_onTrackingResult(this.swigCPtr, this, VESpeechTrackingResultWrapper.getCPtr(vESpeechTrackingResultWrapper), vESpeechTrackingResultWrapper);
        }
    }

    /**
     * Returns 0 for null. An owning instance reports its wrapper's address, a borrowed one its own
     * swigCPtr.
     */
    public static long getCPtr(SpeechTrackingResultListener speechTrackingResultListener) {
        if (speechTrackingResultListener == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = speechTrackingResultListener.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : speechTrackingResultListener.swigCPtr;
    }

    /**
     * Owning instances get a wrapper registered for cleanup. A borrowed address keeps a null
     * wrapper, and delete() then only zeroes swigCPtr.
     */
    public SpeechTrackingResultListener(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 260248).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                RecordProcessUtilsModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Keeps the local flag and the wrapper's copy equal, so either release path makes the same
     * decision.
     */
    public void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = own;
        }
    }

    /**
     * Frees without any check. In this class it is reached only from the wrapper's run, once
     * ownership is confirmed.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 260250).a) {
            RecordProcessUtilsModuleJNI.delete_SpeechTrackingResultListener(cPtr);
        }
    }

    public SpeechTrackingResultListener() {
        // The native listener is created with Java as owner, then connected back to this object
        // using the address stored by this(...).
        this(RecordProcessUtilsModuleJNI.new_SpeechTrackingResultListener(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260256).a) {
            RecordProcessUtilsModuleJNI.SpeechTrackingResultListener_director_connect(this, this.swigCPtr, true, false);
        }
    }

    /**
     * Makes Java the owner, so delete() or the cleanup will free the native listener.
     */
    public void customTakeOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260252).a) {
            swigSetCMemOwn(true);
            RecordProcessUtilsModuleJNI.SpeechTrackingResultListener_change_ownership(this, this.swigCPtr, true);
        }
    }

    /**
     * Leaves freeing to native code, so delete() and the cleanup then just zero their addresses.
     */
    public void customReleaseOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260257).a) {
            swigSetCMemOwn(false);
            RecordProcessUtilsModuleJNI.SpeechTrackingResultListener_change_ownership(this, this.swigCPtr, false);
        }
    }

    /**
     * Both flags go false first, so delete() skips freeing and only drops swigCPtr, leaving the
     * native listener alive.
     */
    public void customDirectorDisconnect() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260254).a) {
            swigSetCMemOwn(false);
            delete();
        }
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 260251);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 260255);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Repeat calls are harmless: the first sets swigCPtr to 0 and later calls find nothing to do.
     * The wrapper runs only while ownership is held.
     */
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260249).a) {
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
     * Static nested and holds no listener reference, so the listener can still be collected while
     * the cleanup holds this wrapper.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260247).a) {
                long cPtr = this.swigCPtr;
                // Zero means already released. Clearing the flag before deleteInner and zeroing
                // the address afterwards make a second run, from delete() or the cleanup, do
                // nothing.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SpeechTrackingResultListener.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 260246).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
