/*
 * Wraps a native ProjectAddParam, passing the upcast pointer to ActionParam and keeping the
 * original pointer for its own release. When an owning instance is built, a CustomCleanupWrapper
 * holding a copy of the pointer is registered through registerCleaner. delete, guided by the
 * inherited swigCMemOwn flag, runs that same wrapper, so the native free happens at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ProjectAddParam extends ActionParam {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Original, non-upcast pointer; reset to 0 by delete.
     */
    private transient long nativePtr;
    private transient CustomCleanupWrapper cleanupWrap;

    // Releases the native param at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean memOwn;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 239806).a) {
                this.memOwn = cMemOwn;
                this.nativePtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239807).a) && this.nativePtr != 0) {
                if (this.memOwn) {
                    // Cleared before freeing so the cleaner and delete cannot both free the
                    // pointer.
                    this.memOwn = false;
                    ProjectAddParam.deleteParam(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239816).a) {
            long cPtr = this.nativePtr;
            if (cPtr != 0) {
                // Ownership comes from the inherited swigCMemOwn, not a field of this class, and
                // is cleared before the wrapper runs so a second delete skips the free.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePtr = 0;
            }
            // Runs even when nothing was freed here, so repeated calls still reach the base
            // delete.
            super.delete();
        }
    }

    public ProjectAddParam(long cPtr, boolean cMemOwn) {
        super(ProjectAddParamModuleJNI.ProjectAddParam_SWIGUpcast(cPtr), cMemOwn, false);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 239808).a) {
            this.nativePtr = cPtr;
            // Without ownership no wrapper is made, so collecting this object never frees the
            // native param.
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                ProjectAddParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public static void deleteParam(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 239810).a) {
            ProjectAddParamModuleJNI.delete_ProjectAddParam(cPtr);
        }
    }

    public ProjectAddParam() {
        // The newly allocated param is owned, so a cleaner is registered for it.
        this(ProjectAddParamModuleJNI.new_ProjectAddParam(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 239820).a) {
        }
    }
}
