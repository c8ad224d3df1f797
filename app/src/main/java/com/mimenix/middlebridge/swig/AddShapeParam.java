/*
 * Wraps a native add-shape parameter object whose fields are read and written through
 * AddShapeParamModuleJNI. The constructor passes the upcast pointer to ActionParam and keeps the
 * raw pointer. An owning instance also creates a static CustomCleanupWrapper and registers it with
 * a Cleaner. Both delete() and the Cleaner free through that wrapper's run(), which clears the
 * flag first and then zeroes the pointer, so the native object is freed at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddShapeParam extends ActionParam {
    private transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static, so the Cleaner's Runnable holds no reference back to the AddShapeParam it cleans up.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186175).a) {
                // Clearing the flag before deleteInner and the pointer after it makes a second run
                // a no-op.
                long ptr = this.swigCPtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AddShapeParam.deleteInner(ptr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean memOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, memOwn, this, changeQuickRedirect, false, 186174).a) {
                this.swigCMemOwn = memOwn;
                this.swigCPtr = ptr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186188).a) {
            if (this.swigCPtr != 0) {
                // The ownership flag is cleared before run(), and run() checks its own flag.
                // Whichever of delete() and the Cleaner comes second therefore skips the free.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                }
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    /**
     * Returns 0 for null, and also after the cleanup wrapper has run, because run() zeroes the
     * wrapper's copy of the pointer.
     */
    public static long getCPtr(AddShapeParam addShapeParam) {
        return addShapeParam == null ? 0L : addShapeParam.cleanupWrap != null ? addShapeParam.cleanupWrap.swigCPtr : addShapeParam.swigCPtr;
    }

    public static void deleteInner(long ptr) {
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 186181).a) {
            AddShapeParamModuleJNI.delete_AddShapeParam(ptr);
        }
    }

    public AddShapeParam(long ptr, boolean memOwn) {
        super(AddShapeParamModuleJNI.AddShapeParam_SWIGUpcast(ptr), memOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, memOwn, this, changeQuickRedirect, false, 186176).a) {
            this.swigCPtr = ptr;
            if (memOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(ptr, memOwn);
                AddShapeParamModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public AddShapeParam() {
        // Allocates a new native object and takes ownership of it.
        this(AddShapeParamModuleJNI.new_AddShapeParam(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186193).a) {
        }
    }
}
