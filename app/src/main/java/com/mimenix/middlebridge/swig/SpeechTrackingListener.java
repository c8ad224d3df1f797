/*
 * Java object that native code calls back with speech tracking events through SWIG directors. The
 * no-argument constructor creates the native listener, takes ownership of it and connects it back
 * to this instance, so native calls reach Java overrides of onTrackingInfo and onTrackingStop.
 * Ownership is recorded in two places, swigCMemOwn on this object and a copy in
 * CustomCleanupWrapper, and swigSetCMemOwn keeps the two equal. delete() or the registered cleanup
 * frees the native listener only while that flag is set. customTakeOwnership and
 * customReleaseOwnership switch the flag and tell native code, and customDirectorDisconnect drops
 * the Java handle without freeing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SpeechTrackingListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public void onTrackingInfo(VectorOfTrackingSentenceWrapper vectorOfTrackingSentenceWrapper) {
        if (changeQuickRedirect == null || !PatchProxy.a(vectorOfTrackingSentenceWrapper, this, changeQuickRedirect, false, 260238).a) {
            // An exact SpeechTrackingListener calls the normal native entry point, while a
            // subclass uses the SwigExplicit entry point. In SWIG director bindings that entry
            // runs the base C++ implementation directly instead of dispatching back to Java, so a
            // subclass override that calls super does not loop back into itself.
            if (getClass() == SpeechTrackingListener.class) {
                RecordProcessUtilsModuleJNI.SpeechTrackingListener_onTrackingInfo(this.swigCPtr, this, VectorOfTrackingSentenceWrapper.getCPtr(vectorOfTrackingSentenceWrapper), vectorOfTrackingSentenceWrapper);
            } else {
                RecordProcessUtilsModuleJNI.SpeechTrackingListener_onTrackingInfoSwigExplicitSpeechTrackingListener(this.swigCPtr, this, VectorOfTrackingSentenceWrapper.getCPtr(vectorOfTrackingSentenceWrapper), vectorOfTrackingSentenceWrapper);
            }
        }
    }

    /**
     * Uses the same dispatch as onTrackingInfo. Each word wrapper is passed as address plus
     * object, and getCPtr turns a null wrapper into address 0.
     */
    public void onTrackingStop(String text, VETrackingWordWrapper vETrackingWordWrapper, VETrackingWordWrapper vETrackingWordWrapper2) {
        if (changeQuickRedirect == null || !PatchProxy.a(text, vETrackingWordWrapper, vETrackingWordWrapper2, this, changeQuickRedirect, false, 260236).a) {
            if (getClass() == SpeechTrackingListener.class) {
                RecordProcessUtilsModuleJNI.SpeechTrackingListener_onTrackingStop(this.swigCPtr, this, text, VETrackingWordWrapper.getCPtr(vETrackingWordWrapper), vETrackingWordWrapper, VETrackingWordWrapper.getCPtr(vETrackingWordWrapper2), vETrackingWordWrapper2);
            } else {
                RecordProcessUtilsModuleJNI.SpeechTrackingListener_onTrackingStopSwigExplicitSpeechTrackingListener(this.swigCPtr, this, text, VETrackingWordWrapper.getCPtr(vETrackingWordWrapper), vETrackingWordWrapper, VETrackingWordWrapper.getCPtr(vETrackingWordWrapper2), vETrackingWordWrapper2);
            }
        }
    }

    /**
     * Returns 0 for null. Otherwise the wrapper's address is preferred, and only non-owning
     * instances, which have no wrapper, report swigCPtr.
     */
    public static long getCPtr(SpeechTrackingListener speechTrackingListener) {
        if (speechTrackingListener == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = speechTrackingListener.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : speechTrackingListener.swigCPtr;
    }

    /**
     * Stores the address and ownership. An owning instance gets a CustomCleanupWrapper that is
     * handed to RecordProcessUtilsModuleJNI.setupCleanup, while a borrowed one keeps a null
     * wrapper.
     */
    public SpeechTrackingListener(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 260235).a) {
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
     * Updates both flags, so whichever of delete() or the cleanup runs sees the same decision.
     * With no wrapper, only the local flag changes.
     */
    public void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = own;
        }
    }

    /**
     * Frees the native listener unconditionally. In this class it is reached only from the
     * wrapper's run, after the ownership check.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 260239).a) {
            RecordProcessUtilsModuleJNI.delete_SpeechTrackingListener(cPtr);
        }
    }

    public SpeechTrackingListener() {
        // Creates the native listener with Java as owner, then connects it to this object. The
        // connect call needs swigCPtr, so it must come after this(...) has stored it.
        this(RecordProcessUtilsModuleJNI.new_SpeechTrackingListener(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260244).a) {
            RecordProcessUtilsModuleJNI.SpeechTrackingListener_director_connect(this, this.swigCPtr, true, false);
        }
    }

    /**
     * Makes Java the owner, so afterwards delete() or the cleanup will free the native listener.
     */
    public void customTakeOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260241).a) {
            swigSetCMemOwn(true);
            RecordProcessUtilsModuleJNI.SpeechTrackingListener_change_ownership(this, this.swigCPtr, true);
        }
    }

    /**
     * Hands ownership to native code, so delete() and the cleanup then only zero their addresses
     * without freeing.
     */
    public void customReleaseOwnership() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260245).a) {
            swigSetCMemOwn(false);
            RecordProcessUtilsModuleJNI.SpeechTrackingListener_change_ownership(this, this.swigCPtr, false);
        }
    }

    /**
     * Trace: both flags become false, so delete() skips the wrapper and only sets swigCPtr to 0.
     * The native listener stays alive, and this object no longer holds its address in swigCPtr.
     */
    public void customDirectorDisconnect() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260242).a) {
            swigSetCMemOwn(false);
            delete();
        }
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 260240);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    /**
     * Returns getCPtr(this), which is the wrapper's address when one exists, unless the redirect
     * hook returns its h value.
     */
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 260243);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Synchronized so concurrent calls cannot both run the wrapper. Ownership is cleared before
     * the wrapper runs and the address is zeroed afterwards, so later calls see 0 and do nothing.
     */
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260237).a) {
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
     * Holds only the address and the flag, never the listener, so the listener can become
     * unreachable and let its cleanup run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 260234).a) {
                long cPtr = this.swigCPtr;
                // Example: created with (p, true), the first run frees p and stores 0. A second
                // run from the other release path sees 0 and skips, so p is freed at most once.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SpeechTrackingListener.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 260233).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
