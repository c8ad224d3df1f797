/*
 * Wraps a native motion-driven parameter block used as an action parameter, creating it through
 * JNI and tying its lifetime to the Java object. An owning instance registers a static
 * CustomCleanupWrapper with a cleaner. delete() runs that same wrapper, and the wrapper's owned
 * flag and zeroed pointer make the native delete happen once, whichever path runs first. Ownership
 * is read from the inherited swigCMemOwn flag rather than from a field of this class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ExpressionMotionDrivenParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null for borrowed parameters, which get no cleaner.
     */
    private transient ExpressionMotionDrivenParam.CustomCleanupWrapper cleanupWrapper;
    /**
     * Pointer to the parameter block itself; the base class holds the upcast pointer instead.
     */
    private transient long nativePointer;

    public static void deleteNative(long nativePointer) {
        ChangeQuickRedirect changeQuickRedirect = ExpressionMotionDrivenParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, null, changeQuickRedirect, true, 211818).a) {
            ExpressionMotionDrivenParamModuleJNI.delete_ExpressionMotionDrivenParam(nativePointer);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = ExpressionMotionDrivenParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211837).a) {
            if (this.nativePointer != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // The cleaner shares this wrapper; after this run its pointer is 0, so the
                        // cleaner later does nothing.
                        customCleanupWrapper.run();
                    }
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    public ExpressionMotionDrivenParam() {
        // Allocates a new native parameter block and takes ownership of it.
        this(ExpressionMotionDrivenParamModuleJNI.new_ExpressionMotionDrivenParam(), true);
        ChangeQuickRedirect changeQuickRedirect = ExpressionMotionDrivenParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 211842).a) {
            return;
        }
    }

    public ExpressionMotionDrivenParam(long cPtr, boolean own) {
        // The base class receives the upcast pointer and the ownership flag; this class keeps cPtr
        // for its own calls.
        super(ExpressionMotionDrivenParamModuleJNI.ExpressionMotionDrivenParam_SWIGUpcast(cPtr), own, false);
        ChangeQuickRedirect changeQuickRedirect = ExpressionMotionDrivenParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, own, this, changeQuickRedirect, false, 211828).a) {
            this.nativePointer = cPtr;
            // Only owned memory gets a cleaner.
            if (own) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, own);
                this.cleanupWrapper = customCleanupWrapper;
                ExpressionMotionDrivenParamModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    /**
     * Static, so the cleaner action holds only the pointer and never keeps the parameter object
     * alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211815).a) {
                // Example: with pointer p and owned true, the first run frees p and zeroes the
                // pointer; later runs see 0 and return.
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        ExpressionMotionDrivenParam.deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(nativePointer, owned, this, changeQuickRedirect, false, 211814).a) {
                this.owned = owned;
                this.pointer = nativePointer;
            }
        }
    }
}
