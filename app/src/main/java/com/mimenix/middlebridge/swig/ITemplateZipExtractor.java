/*
 * Wraps a native template zip extractor reached through TemplateModuleJNI, keeping its address and
 * an ownership flag. The no-argument constructor creates a native object, marks it owned and links
 * this Java object to it as its director. The two-argument constructor wraps an existing address
 * and, only when it is owned, sets up a CustomCleanupWrapper that can free it later. extract sends
 * its two strings to native code and wraps the result it gets back. Each method first offers the
 * call to the hotfix PatchProxy hook and returns early when the hook handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ITemplateZipExtractor {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Static, so it keeps its own copy of the address and ownership flag and holds no reference
     * back to the outer object.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 223238).a) {
                return;
            }
            this.swigCMemOwn = cMemOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223239).a) {
                return;
            }
            // Setting the address to 0 after the first run turns later runs into no-ops, so the
            // native object is freed at most once. An address that is not owned is only forgotten
            // here, never deleted.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    ITemplateZipExtractor.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223243).a) {
            return;
        }
        TemplateModuleJNI.delete_ITemplateZipExtractor(cPtr);
    }

    /**
     * When the hook handles the call (field a), its field b is returned as the result and native
     * code is skipped.
     */
    public DraftCrossResultString extract(String source, String destination) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(source, destination, this, changeQuickRedirect, false, 223241);
            if (dispatch.a) {
                DraftCrossResultString patchedResult = (DraftCrossResultString) dispatch.b;
                return patchedResult;
            }
        }
        // Passes swigCPtr and this object to native code, then wraps the returned native value in
        // a new DraftCrossResultString, with true as the second argument.
        DraftCrossResultString extractedResult = new DraftCrossResultString(TemplateModuleJNI.ITemplateZipExtractor_extract(this.swigCPtr, this, source, destination), true);
        return extractedResult;
    }

    public ITemplateZipExtractor() {
        this(TemplateModuleJNI.new_ITemplateZipExtractor(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223248).a) {
            return;
        }
        // This must run after the delegating constructor has stored swigCPtr, because the connect
        // call is given that address.
        TemplateModuleJNI.ITemplateZipExtractor_director_connect(this, this.swigCPtr, true, false);
    }

    public ITemplateZipExtractor(long cPtr, boolean cMemOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 223240).a) {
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
}
