/*
 * Wraps a native attachment-info action parameter whose name and file name are written through
 * AttachmentInfoParamModuleJNI. When constructed as owner, it registers a cleanup Runnable that
 * deletes the native object once the wrapper is unreachable. delete() runs that same Runnable
 * early, so the native delete has a single path and runs at most once. getCPtr reads the address
 * from the cleanup wrapper when there is one, so it reports 0 after cleanup. Each method consults
 * the static patch redirect first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AttachmentInfoParam extends ActionParam {
    private transient long swigCPtr;
    /**
     * Present only for owned objects, and shared by delete() and the registered cleaner, so both
     * paths work on the same pointer copy.
     */
    private transient AttachmentInfoParam.CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect patchRedirect;

    public AttachmentInfoParam() {
        this(AttachmentInfoParamModuleJNI.new_AttachmentInfoParam(), true);
        ChangeQuickRedirect redirect;
        if ((redirect = patchRedirect) != null && PatchProxy.a(this, redirect, false, 192582).a) {
        }

    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect;
        if ((redirect = patchRedirect) == null || !PatchProxy.a(this, redirect, false, 192574).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }

                }

                this.swigCPtr = 0L;
            }

            // Runs even when this class's pointer is already 0, so the superclass gets its own
            // delete call whenever the patch does not intercept.
            super.delete();
        }
    }

    public static long getCPtr(AttachmentInfoParam param) {
        // Examples: null gives 0. An owned object after delete() gives 0, because its wrapper's
        // copy was zeroed. A borrowed object has no wrapper, so it gives its own swigCPtr.
        return param == null ? 0L : (param.cleanupWrapper != null ? param.cleanupWrapper.swigCPtr : param.swigCPtr);
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect redirect;
        if ((redirect = patchRedirect) == null || !PatchProxy.a(cPtr, null, redirect, true, 192577).a) {
            AttachmentInfoParamModuleJNI.delete_AttachmentInfoParam(cPtr);
        }
    }

    public void setName(String name) {
        ChangeQuickRedirect redirect;
        if ((redirect = patchRedirect) == null || !PatchProxy.a(name, this, redirect, false, 192580).a) {
            // Uses this class's own address, not the upcast one handed to the superclass, because
            // the native setter expects the attachment-info type.
            AttachmentInfoParamModuleJNI.AttachmentInfoParam_name_set(this.swigCPtr, this, name);
        }
    }

    public void setFileName(String fileName) {
        ChangeQuickRedirect redirect;
        if ((redirect = patchRedirect) == null || !PatchProxy.a(fileName, this, redirect, false, 192573).a) {
            AttachmentInfoParamModuleJNI.AttachmentInfoParam_file_name_set(this.swigCPtr, this, fileName);
        }
    }

    public AttachmentInfoParam(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the native upcast address and the same ownership flag before
        // this class records the original address.
        super(AttachmentInfoParamModuleJNI.AttachmentInfoParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect redirect;
        if ((redirect = patchRedirect) == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 192572).a) {
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrapper = new AttachmentInfoParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
                // The Cleaner keeps the Runnable until it runs, so an owned native object is freed
                // even if delete() is never called.
                AttachmentInfoParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }

        }
    }

    /**
     * Static nested class, so it holds no reference to the outer object and cannot keep it
     * reachable from inside its own cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;
        public static ChangeQuickRedirect patchRedirect;

        @Override
        public final void run() {
            ChangeQuickRedirect redirect;
            if ((redirect = patchRedirect) == null || !PatchProxy.a(this, redirect, false, 192571).a) {
                // A zero pointer means the Runnable has already run, through delete() or the
                // cleaner, so the call does nothing.
                if (this.swigCPtr != 0L) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AttachmentInfoParam.deleteNative(this.swigCPtr);
                    }

                    // The pointer is zeroed even for non-owners, so getCPtr reports 0 from here
                    // on.
                    this.swigCPtr = 0L;
                }

            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect;
            if ((redirect = patchRedirect) == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 192570).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
