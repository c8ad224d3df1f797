/*
 * Java side of a native report callback, which carries a name string and a string map into native
 * code through report. The no-argument constructor allocates the native object, owns it and calls
 * ReportCallback_director_connect. The custom ownership methods change the local flags through
 * swigSetCMemOwn, and all except disconnect also tell native code through
 * ReportCallback_change_ownership. Memory is freed by a CustomCleanupWrapper registered with
 * LVVEModuleJNI.setupCleanup, which delete can run early. Each method except swigSetCMemOwn and
 * getCPtr first consults the changeQuickRedirect patch hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReportCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Ownership at this level. delete clears it before running the wrapper, and the wrapper keeps
     * its own copy.
     */
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static nested, so it keeps no reference to the callback object. It holds the pointer copy
     * that getCPtr prefers.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect robustChangeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (robustChangeQuickRedirect == null || !PatchProxy.a(this, robustChangeQuickRedirect, false, 246566).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // The flag is cleared before the free, so a run after delete does nothing but
                    // set the pointer to 0.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        ReportCallback.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn) {
            ChangeQuickRedirect robustChangeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (robustChangeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, robustChangeQuickRedirect, false, 246565).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.swigCPtr = swigCPtr;
            }
        }
    }

    /**
     * Frees the native callback through LVVEModuleJNI. It is static so the wrapper can call it.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect robustChangeQuickRedirect = ReportCallback.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(cPtr, null, robustChangeQuickRedirect, true, 246570).a) {
            LVVEModuleJNI.delete_ReportCallback(cPtr);
        }
    }

    /**
     * Owning construction creates the wrapper and registers it together with this object.
     * Non-owning construction leaves cleanupWrap null.
     */
    public ReportCallback(long swigCPtr, boolean swigCMemOwn) {
        ChangeQuickRedirect robustChangeQuickRedirect = ReportCallback.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwn, this, robustChangeQuickRedirect, false, 246567).a) {
            this.swigCMemOwn = swigCMemOwn;
            this.swigCPtr = swigCPtr;
            if (swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                LVVEModuleJNI.setupCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Forwards str and the map's native pointer, taken from MapOfStringString.getCPtr, to the
     * native report together with both Java objects.
     */
    public void report(String str, MapOfStringString mapOfStringString) {
        ChangeQuickRedirect robustChangeQuickRedirect = ReportCallback.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(str, mapOfStringString, this, robustChangeQuickRedirect, false, 246568).a) {
            LVVEModuleJNI.ReportCallback_report(this.swigCPtr, this, str, MapOfStringString.getCPtr(mapOfStringString), mapOfStringString);
        }
    }

    /**
     * Drops ownership first, so the following delete only sets swigCPtr to 0 and does not run the
     * wrapper. This call does not free the native object.
     */
    public void customDirectorDisconnect() {
        ChangeQuickRedirect robustChangeQuickRedirect = ReportCallback.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(this, robustChangeQuickRedirect, false, 246573).a) {
            swigSetCMemOwn(false);
            delete();
        }
    }

    /**
     * Clears the ownership flag here and in the wrapper, then tells native code ownership is false
     * using the current pointer.
     */
    public void customReleaseOwnership() {
        ChangeQuickRedirect robustChangeQuickRedirect = ReportCallback.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(this, robustChangeQuickRedirect, false, 246576).a) {
            swigSetCMemOwn(false);
            LVVEModuleJNI.ReportCallback_change_ownership(this, this.swigCPtr, false);
        }
    }

    /**
     * Mirror of customReleaseOwnership: sets both flags to true before telling native code. If the
     * object was built without ownership, cleanupWrap is null and only swigCMemOwn changes, so no
     * wrapper exists to free the object.
     */
    public void customTakeOwnership() {
        ChangeQuickRedirect robustChangeQuickRedirect = ReportCallback.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(this, robustChangeQuickRedirect, false, 246572).a) {
            swigSetCMemOwn(true);
            LVVEModuleJNI.ReportCallback_change_ownership(this, this.swigCPtr, true);
        }
    }

    /**
     * Keeps the wrapper's flag equal to swigCMemOwn, so the cleaner frees only memory this object
     * still owns. It runs without the patch hook.
     */
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.swigCMemOwn = cMemoryOwn;
        }
    }

    /**
     * A patch can supply the pointer through patch.h. Otherwise the result is getCPtr(this).
     */
    public long getObjPointer() {
        ChangeQuickRedirect robustChangeQuickRedirect = ReportCallback.changeQuickRedirect;
        if (robustChangeQuickRedirect != null) {
            PatchProxyResult patch = PatchProxy.a(this, robustChangeQuickRedirect, false, 246574);
            if (patch.a) {
                return patch.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Null yields 0. An owned callback reports the wrapper's copy, which reads 0 once run() has
     * freed the native object.
     */
    public static long getCPtr(ReportCallback reportCallback) {
        if (reportCallback == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = reportCallback.cleanupWrap;
        if (customCleanupWrapper != null) {
            return customCleanupWrapper.swigCPtr;
        }
        return reportCallback.swigCPtr;
    }

    /**
     * Wraps the same address as getCPtr in a SWIGTYPE_p_void built with ownership flag false.
     */
    public SWIGTYPE_p_void getVoidPointer() {
        ChangeQuickRedirect robustChangeQuickRedirect = ReportCallback.changeQuickRedirect;
        if (robustChangeQuickRedirect != null) {
            PatchProxyResult patch = PatchProxy.a(this, robustChangeQuickRedirect, false, 246571);
            if (patch.a) {
                return (SWIGTYPE_p_void) patch.b;
            }
        }
        return new SWIGTYPE_p_void(getCPtr(this), false);
    }

    /**
     * When owned, clears the flag and runs the wrapper, which frees the native object. A nonzero
     * swigCPtr is set to 0 either way, so repeated calls do nothing.
     */
    public synchronized void delete() {
        ChangeQuickRedirect robustChangeQuickRedirect = ReportCallback.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(this, robustChangeQuickRedirect, false, 246569).a) {
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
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
     * director_connect runs after this(...) has stored swigCPtr, so it receives the address of the
     * newly allocated native object.
     */
    public ReportCallback() {
        this(LVVEModuleJNI.new_ReportCallback(), true);
        ChangeQuickRedirect robustChangeQuickRedirect = ReportCallback.changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(this, robustChangeQuickRedirect, false, 246575).a) {
            LVVEModuleJNI.ReportCallback_director_connect(this, this.swigCPtr, true, false);
        }
    }
}
