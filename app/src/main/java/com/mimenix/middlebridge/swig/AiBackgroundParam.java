/*
 * Wraps a native AI background action parameter. Its ownership tracking works like the other
 * wrappers, but it reads the swigCMemOwn flag inherited from ActionParam instead of declaring its
 * own. When it owns the native object, a CustomCleanupWrapper is registered with a Cleaner.
 * delete() runs that wrapper at once, zeroes the pointer and then calls super.delete(). Field
 * access goes through AiBackgroundParamModuleJNI.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AiBackgroundParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    public AiBackgroundParam(long cPtr, boolean cMemoryOwn) {
        // ActionParam receives the pointer converted by AiBackgroundParam_SWIGUpcast.
        super(AiBackgroundParamModuleJNI.AiBackgroundParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = AiBackgroundParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 188228).a) {
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                // The wrapper gets its own copies of the pointer and flag, so the Cleaner runnable
                // never references this object.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                AiBackgroundParamModuleJNI.createCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public AiBackgroundParam() {
        // Allocates a fresh native parameter and takes ownership of it.
        this(AiBackgroundParamModuleJNI.new_AiBackgroundParam(), true);
        ChangeQuickRedirect changeQuickRedirect = AiBackgroundParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188243).a) {
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AiBackgroundParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188239).a) {
            if (this.swigCPtr != 0) {
                // Clearing the inherited flag first makes a second delete() skip this branch. The
                // wrapper keeps its own flag, so it still frees on this first call.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        // After this run the wrapper's pointer is 0, so the later Cleaner run does
                        // nothing.
                        customCleanupWrapper.run();
                    }
                }
                // Zeroed for non-owning instances too, so native calls made through this object
                // afterwards receive 0.
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Static and takes only the pointer, so the cleanup runnable needs no reference to the Java
     * object.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AiBackgroundParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 188230).a) {
            AiBackgroundParamModuleJNI.delete_AiBackgroundParam(cPtr);
        }
    }

    /**
     * Holds copies of the pointer and the ownership flag. It must not reference AiBackgroundParam,
     * or the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188227).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // The flag is cleared before deleteInner, so a repeated run cannot free the
                    // same pointer twice.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AiBackgroundParam.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 188226).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
