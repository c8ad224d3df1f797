/*
 * Wraps a native template zip fetcher from TemplateModuleJNI and tracks which side frees it.
 * Ownership is held in two flags, one on this object and one on its CustomCleanupWrapper.
 * swigSetCMemOwn keeps the two flags equal, and delete frees the native object through the wrapper
 * only while this side owns it. The ownership methods change both flags and then tell native code,
 * while fetch and cancel pass the stored address to native code. Every method except getCPtr and
 * swigSetCMemOwn first offers the call to the hotfix PatchProxy hook and returns early when the
 * hook handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import java.io.IOException;

public class ITemplateZipFetcher {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * A static nested class with its own copy of the address and flag, so it can free the native
     * object without reaching this instance.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 223250).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223251).a) {
                return;
            }
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    ITemplateZipFetcher.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    /**
     * Uses the wrapper's copy of the address when a wrapper exists, because the wrapper sets its
     * copy to 0 when it frees the native object, even if it runs outside delete. A null fetcher
     * gives 0.
     */
    public static long getCPtr(ITemplateZipFetcher fetcher) {
        if (fetcher == null) {
            return 0;
        } else if (fetcher.cleanupWrap != null) {
            return fetcher.cleanupWrap.swigCPtr;
        } else {
            return fetcher.swigCPtr;
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223254).a) {
            return;
        }
        TemplateModuleJNI.delete_ITemplateZipFetcher(cPtr);
    }

    public ITemplateZipFetcher() {
        this(TemplateModuleJNI.new_ITemplateZipFetcher(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223260).a) {
            return;
        }
        TemplateModuleJNI.ITemplateZipFetcher_director_connect(this, this.swigCPtr, true, false);
    }

    public ITemplateZipFetcher(long cPtr, boolean cMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 223252).a) {
            return;
        }
        this.swigCMemOwn = cMemOwn;
        this.swigCPtr = cPtr;
        if (cMemOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemOwn);
            TemplateModuleJNI.setupCleanup(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Example on an owned instance: the first call clears the flag, runs the wrapper, which frees
     * the object and sets its copy to 0, and then sets this address to 0. A second call sees 0 and
     * does nothing. When this side does not own the object, only the address is cleared and the
     * native object stays alive.
     */
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223253).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
            }
            this.swigCPtr = 0;
        }
    }

    /**
     * Also copies the flag into the wrapper, so a later run of the wrapper follows the new
     * ownership. If the object was built without ownership there is no wrapper, and only this flag
     * changes.
     */
    public void swigSetCMemOwn(boolean cMemOwn) {
        this.swigCMemOwn = cMemOwn;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemOwn;
        }
    }

    public void customDirectorDisconnect() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223257).a) {
            return;
        }
        // Clearing ownership first means the delete that follows only clears the address and
        // leaves the native object alive.
        swigSetCMemOwn(false);
        delete();
    }

    public void customReleaseOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223261).a) {
            return;
        }
        swigSetCMemOwn(false);
        // Both flags are cleared before the native side is told, so this Java object will no
        // longer free it.
        TemplateModuleJNI.ITemplateZipFetcher_change_ownership(this, this.swigCPtr, false);
    }

    public void customTakeOwnership() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223256).a) {
            return;
        }
        swigSetCMemOwn(true);
        TemplateModuleJNI.ITemplateZipFetcher_change_ownership(this, this.swigCPtr, true);
    }

    public SWIGTYPE_p_void getVoidPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 223255);
            if (dispatch.a) {
                SWIGTYPE_p_void patchedPointer = (SWIGTYPE_p_void) dispatch.b;
                return patchedPointer;
            }
        }
        // The address comes from getCPtr, so it reads 0 once the wrapper has freed the native
        // object.
        SWIGTYPE_p_void voidPointer = new SWIGTYPE_p_void(getCPtr(this), false);
        return voidPointer;
    }

    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 223258);
            if (dispatch.a) {
                // When the hook handles the call, a patched long result comes back in field h
                // rather than field b.
                long patchedPtr = dispatch.h;
                return patchedPtr;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public DraftCrossResultString fetch(String source) throws IOException {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(source, this, changeQuickRedirect, false, 223262);
            if (dispatch.a) {
                DraftCrossResultString patchedResult = (DraftCrossResultString) dispatch.b;
                return patchedResult;
            }
        }
        // Unlike getObjPointer, this reads this.swigCPtr directly and passes both the address and
        // this object to native code. The native result is wrapped with true as the second
        // argument.
        DraftCrossResultString fetchedResult = new DraftCrossResultString(TemplateModuleJNI.ITemplateZipFetcher_fetch(this.swigCPtr, this, source), true);
        return fetchedResult;
    }

    public void cancel() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223259).a) {
            return;
        }
        // Passes this.swigCPtr as stored, so after delete the call receives 0.
        TemplateModuleJNI.ITemplateZipFetcher_cancel(this.swigCPtr, this);
    }
}
