/*
 * Wraps a native action parameter that holds three string paths, which are read and written
 * through SaveWebCoverParamModuleJNI. It keeps the derived native pointer, while ActionParam
 * receives the upcast one. An owning instance registers a CustomCleanupWrapper with a Cleaner so
 * the native object is freed once this wrapper becomes unreachable. An explicit delete() frees it
 * earlier through the same wrapper, which zeroes its state so the Cleaner later does nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SaveWebCoverParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived native pointer; delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Non-null only when constructed as owner; the Cleaner acts on its copy of the pointer and
     * flag.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public SaveWebCoverParam() {
        // Allocates a new native object and takes ownership, so a cleaner is registered.
        this(SaveWebCoverParamModuleJNI.new_SaveWebCoverParam(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250560).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 250555).a) {
            if (this.swigCPtr != 0) {
                // The inherited swigCMemOwn flag is cleared before the wrapper runs, so a second
                // delete() frees nothing.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.swigCPtr = 0;
            }
            // Forwarded in every case so ActionParam can drop its own upcast pointer state.
            super.delete();
        }
    }

    public static long getCPtr(SaveWebCoverParam saveWebCoverParam) {
        if (saveWebCoverParam == null) {
            return 0;
        }
        // Prefers the wrapper's pointer, which run() zeroes; after an owning delete() this
        // therefore returns 0.
        return saveWebCoverParam.cleanupWrap != null ? saveWebCoverParam.cleanupWrap.swigCPtr : saveWebCoverParam.swigCPtr;
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 250550).a) {
            // Static so the cleanup wrapper can free the memory without a reference to the Java
            // object.
            SaveWebCoverParamModuleJNI.delete_SaveWebCoverParam(j);
        }
    }

    public SaveWebCoverParam(long j, boolean z) {
        // The superclass receives the upcast pointer; this class keeps the original for its own
        // native calls.
        super(SaveWebCoverParamModuleJNI.SaveWebCoverParam_SWIGUpcast(j), z, false);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 250549).a) {
            this.swigCPtr = j;
            // A non-owning instance (z false) gets no wrapper and no cleaner, so it never frees
            // the native object.
            if (z) {
                this.cleanupWrap = new CustomCleanupWrapper(j, z);
                SaveWebCoverParamModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Static, so it holds no reference to the outer object that would keep it reachable and block
     * the Cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 250547).a) {
                long j = this.swigCPtr;
                if (j != 0) {
                    // Ownership is cleared before deleteInner, so a repeated run() cannot free the
                    // same address twice.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        SaveWebCoverParam.deleteInner(j);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 250546).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }
}
