/*
 * Java handle for a native AddVideoBeatParam object that extends ActionParam. The constructor
 * keeps the raw pointer in swigCPtr and passes the SWIGUpcast pointer, the ownership flag and
 * false to ActionParam. When the handle owns the memory, the constructor registers a
 * CustomCleanupWrapper with a Cleaner so deleteInner frees the native object once the handle is
 * unreachable. delete() runs that wrapper early and then defers to ActionParam.delete(). Unlike
 * the request classes, ownership is tracked only by the inherited swigCMemOwn field.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddVideoBeatParam extends ActionParam {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    public AddVideoBeatParam() {
        // Allocates a new native parameter object and takes ownership of it.
        this(AddVideoBeatParamModuleJNI.new_AddVideoBeatParam(), true);
        ChangeQuickRedirect changeQuickRedirect = AddVideoBeatParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 187293);
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddVideoBeatParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 187287).a) {
                return;
            }
        }
        if (this.swigCPtr != 0) {
            // swigCMemOwn comes from ActionParam, not from this class. It is cleared before run(),
            // so a repeat delete() skips the wrapper even if run() throws.
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    /**
     * Returns the wrapper's pointer when one exists, so an owned handle reads 0 after its cleanup
     * has run. Borrowed handles fall back to swigCPtr, and null yields 0.
     */
    public static long getCPtr(AddVideoBeatParam addVideoBeatParam) {
        if (addVideoBeatParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = addVideoBeatParam.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : addVideoBeatParam.swigCPtr;
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect = AddVideoBeatParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(j, null, changeQuickRedirect, true, 187289).a) {
                return;
            }
        }
        AddVideoBeatParamModuleJNI.delete_AddVideoBeatParam(j);
    }

    public AddVideoBeatParam(long j, boolean z) {
        super(AddVideoBeatParamModuleJNI.AddVideoBeatParam_SWIGUpcast(j), z, false);
        ChangeQuickRedirect changeQuickRedirect = AddVideoBeatParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (PatchProxy.a(j, z, this, changeQuickRedirect2, false, 187284).a) {
                return;
            }
        }
        this.swigCPtr = j;
        // A borrowed pointer gets no wrapper, so neither delete() nor a Cleaner ever calls
        // deleteInner for it.
        if (z) {
            AddVideoBeatParamModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(j, z));
            return;
        }
        this.cleanupWrap = null;
    }

    // Releases the owned native object at most once.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean memOwn;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null) {
                if (PatchProxy.a(this, changeQuickRedirect2, false, 187283).a) {
                    return;
                }
            }
            // The wrapper reads the pointer, clears memOwn, calls deleteInner and zeroes pointer,
            // so only the first of the delete() and Cleaner runs frees anything.
            long j = this.pointer;
            if (j != 0) {
                if (this.memOwn) {
                    this.memOwn = false;
                    AddVideoBeatParam.deleteInner(j);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null) {
                if (PatchProxy.a(j, z, this, changeQuickRedirect2, false, 187282).a) {
                    return;
                }
            }
            this.memOwn = z;
            this.pointer = j;
        }
    }
}
