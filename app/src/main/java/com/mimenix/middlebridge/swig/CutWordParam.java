/*
 * Wraps a native word-cut parameter object on top of ActionParam, which is built from the upcast
 * pointer. When Java owns the object, the two-argument constructor registers a cleanup wrapper
 * with CutWordParamModuleJNI's Cleaner. delete() can run the same wrapper earlier. The wrapper
 * zeroes its pointer after its first run, so the native object is freed once. delete() reads
 * ownership from swigCMemOwn, which this class does not declare and so inherits.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CutWordParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Derived pointer, separate from the upcast pointer ActionParam receives.
     */
    private transient long swigCPtr;

    // Releases the native object once, when it is owned by the Java side.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        /**
         * Copy of the pointer, so the Cleaner's referent stays collectable; run() zeroes it after
         * freeing.
         */
        public transient long swigCPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206231).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        CutWordParam.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206230).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Returns 0 for null, the wrapper's copy for an owned object (0 once deleted), otherwise the
     * stored pointer.
     */
    public static long getCPtr(CutWordParam cutWordParam) {
        if (cutWordParam == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = cutWordParam.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : cutWordParam.swigCPtr;
    }

    /**
     * The ownership flag is cleared before the wrapper runs, and the wrapper still frees because
     * it keeps its own flag. Example: for an owned object at 7000, the flag becomes false, the
     * wrapper deletes 7000 and zeroes its copy, and swigCPtr becomes 0. Only then does
     * super.delete() run.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206238).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Static, so the wrapper can free by address alone.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 206233).a) {
            CutWordParamModuleJNI.delete_CutWordParam(cPtr);
        }
    }

    public CutWordParam(long cPtr, boolean cMemoryOwn) {
        // ActionParam gets the upcast pointer and the same ownership flag before this class stores
        // its own pointer.
        super(CutWordParamModuleJNI.CutWordParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206232).a) {
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                // The struct is the referent, so the wrapper fires only after it is unreachable,
                // unless delete() already zeroed the pointer.
                CutWordParamModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            // Unowned: delete() only clears the pointer and nothing is freed from Java.
            this.cleanupWrap = null;
        }
    }

    public CutWordParam() {
        // Allocates a fresh native parameter object and owns it.
        this(CutWordParamModuleJNI.new_CutWordParam(), true);
        ChangeQuickRedirect changeQuickRedirect = CutWordParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206244).a) {
        }
    }
}
