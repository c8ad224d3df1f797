/*
 * A Java listener that native code can call back. Subclasses override onVoiceActivityDetection,
 * and the director connection made in the no-argument constructor lets native callbacks reach that
 * override. Each instance holds a native address and an ownership flag. When it owns the native
 * listener, it also holds a CustomCleanupWrapper registered through
 * RecordProcessUtilsModuleJNI.setupCleanup, so the native object is deleted either by delete() or
 * after the listener is garbage-collected. swigSetCMemOwn keeps the listener's flag and the
 * wrapper's flag equal, and the custom ownership methods also tell the native side who owns the
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class VoiceActivityDetectionListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * True when this Java object is responsible for freeing the native listener; swigSetCMemOwn
     * mirrors it into cleanupWrap.
     */
    private transient boolean swigCMemOwn;
    /**
     * Native address of the listener, zeroed by delete().
     */
    private transient long swigCPtr;
    /**
     * Set only when the constructor was given ownership; null for borrowed pointers.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static and holding only copies of the address and flag, so the Cleaner's action keeps no
     * reference to the listener and cannot keep it reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290605).a) {
                long ptr = this.swigCPtr;
                // The flag is cleared before deleteInner and the address is zeroed afterwards. A
                // second run, from delete() followed by the Cleaner or the other way round,
                // therefore frees nothing.
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        VoiceActivityDetectionListener.deleteInner(ptr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 290604).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    /**
     * Clears ownership on both copies before calling delete(). delete() then only zeroes swigCPtr,
     * and the Cleaner later finds no ownership, so no Java path here frees the native object.
     */
    public void customDirectorDisconnect() {
        ChangeQuickRedirect changeQuickRedirect = VoiceActivityDetectionListener.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290612).a) {
            swigSetCMemOwn(false);
            delete();
        }
    }

    /**
     * Hands ownership to the native side. Java stops freeing the object, and change_ownership is
     * told false.
     */
    public void customReleaseOwnership() {
        ChangeQuickRedirect changeQuickRedirect = VoiceActivityDetectionListener.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290615).a) {
            swigSetCMemOwn(false);
            RecordProcessUtilsModuleJNI.VoiceActivityDetectionListener_change_ownership(this, this.swigCPtr, false);
        }
    }

    /**
     * Reverse of customReleaseOwnership: Java becomes responsible, and the native side is told
     * true. If the object was built without ownership, cleanupWrap is null, so only the flag
     * changes and no wrapper or Cleaner exists to free it.
     */
    public void customTakeOwnership() {
        ChangeQuickRedirect changeQuickRedirect = VoiceActivityDetectionListener.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290611).a) {
            swigSetCMemOwn(true);
            RecordProcessUtilsModuleJNI.VoiceActivityDetectionListener_change_ownership(this, this.swigCPtr, true);
        }
    }

    /**
     * Reads the address through getCPtr, so once delete() has run it returns 0.
     */
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = VoiceActivityDetectionListener.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 290613);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Wraps the same address with ownership false, so the returned SWIGTYPE_p_void never frees it.
     */
    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect changeQuickRedirect = VoiceActivityDetectionListener.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 290610);
            if (result.a) {
                return (SWIGTYPE_p_void) result.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    /**
     * synchronized, so two threads calling delete at once cannot both run the wrapper.
     */
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = VoiceActivityDetectionListener.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290608).a) {
            long ptr = this.swigCPtr;
            if (ptr != 0) {
                // Only an owning instance runs the wrapper, and the wrapper is what calls
                // deleteInner. For a borrowed pointer the address is simply forgotten.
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

    public static long getCPtr(VoiceActivityDetectionListener voiceActivityDetectionListener) {
        CustomCleanupWrapper customCleanupWrapper;
        if (voiceActivityDetectionListener == null) {
            return 0;
        }
        // Null maps to 0. When a wrapper exists its copy is returned, because that is the copy the
        // cleanup path zeroes. An unowned listener has no wrapper and returns swigCPtr.
        return ((customCleanupWrapper = voiceActivityDetectionListener.cleanupWrap) == null) ? voiceActivityDetectionListener.swigCPtr : customCleanupWrapper.swigCPtr;
    }

    /**
     * The wrapper's flag is the one that decides whether deleteInner runs, so both flags must be
     * changed together.
     */
    public void swigSetCMemOwn(boolean swigCMemOwn) {
        this.swigCMemOwn = swigCMemOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = swigCMemOwn;
        }
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = VoiceActivityDetectionListener.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 290609).a) {
            RecordProcessUtilsModuleJNI.delete_VoiceActivityDetectionListener(cPtr);
        }
    }

    public void onVoiceActivityDetection(float f) {
        ChangeQuickRedirect changeQuickRedirect = VoiceActivityDetectionListener.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(f, this, changeQuickRedirect, false, 290607).a) {
            // An exact VoiceActivityDetectionListener calls the ordinary native entry. A subclass
            // uses the Explicit entry, which in SWIG's director scheme runs the base native
            // implementation directly, so a Java override that calls super does not loop back into
            // itself.
            if (getClass() == VoiceActivityDetectionListener.class) {
                RecordProcessUtilsModuleJNI.VoiceActivityDetectionListener_onVoiceActivityDetection(this.swigCPtr, this, f);
            } else {
                RecordProcessUtilsModuleJNI.VoiceActivityDetectionListener_onVoiceActivityDetectionSwigExplicitVoiceActivityDetectionListener(this.swigCPtr, this, f);
            }
        }
    }

    /**
     * Creates an owned native listener, then connects the director so that native callbacks reach
     * this Java object, including any subclass override.
     */
    public VoiceActivityDetectionListener() {
        this(RecordProcessUtilsModuleJNI.new_VoiceActivityDetectionListener(), true);
        ChangeQuickRedirect changeQuickRedirect = VoiceActivityDetectionListener.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290614).a) {
            RecordProcessUtilsModuleJNI.VoiceActivityDetectionListener_director_connect(this, this.swigCPtr, true, false);
        }
    }

    public VoiceActivityDetectionListener(long swigCPtr, boolean swigCMemOwn) {
        ChangeQuickRedirect changeQuickRedirect = VoiceActivityDetectionListener.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 290606).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
            // Only an owned pointer gets a wrapper registered for cleanup. With swigCMemOwn false,
            // the caller stays responsible for the native object.
            if (swigCMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
                RecordProcessUtilsModuleJNI.setupCleanup(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }
}
