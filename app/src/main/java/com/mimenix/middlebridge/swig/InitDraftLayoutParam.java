/*
 * Wraps a native layout action parameter as a subclass of ActionParam, tying the native object's
 * lifetime to this Java object. Owning instances register a CustomCleanupWrapper with a Cleaner.
 * Both delete() and the Cleaner release memory through that wrapper, whose zeroed pointer makes
 * repeat releases do nothing. Unlike sibling wrappers, this class uses the inherited swigCMemOwn
 * instead of its own flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class InitDraftLayoutParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    public InitDraftLayoutParam(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast pointer and the ownership flag; swigCPtr keeps the
        // derived pointer for freeing.
        super(InitDraftLayoutParamModuleJNI.InitDraftLayoutParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223813).a) {
            this.swigCPtr = cPtr;
            // Only owning instances get a wrapper; views keep cleanupWrap null and are never freed
            // from here.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                InitDraftLayoutParamModuleJNI.register(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * The inherited flag is cleared before the wrapper runs, so super.delete() afterwards sees
     * swigCMemOwn as false. The wrapper keeps its own flag, so it still frees the struct and
     * zeroes its pointer copy.
     */
    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223815).a) {
            if (this.swigCPtr != 0) {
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
    }

    /**
     * Static so the cleanup action frees by pointer alone and holds no reference that would keep
     * this object reachable.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 223818).a) {
            InitDraftLayoutParamModuleJNI.delete_InitDraftLayoutParam(cPtr);
        }
    }

    /**
     * Holds a pointer copy and its own ownership flag; it is the single place that calls the
     * native delete.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 223811).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223812).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // The flag is cleared first so a second run, from the Cleaner after delete(),
                    // cannot free the pointer again.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        InitDraftLayoutParam.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }
    }

    /**
     * Allocates a new native parameter object owned by this instance.
     */
    public InitDraftLayoutParam() {
        this(InitDraftLayoutParamModuleJNI.new_InitDraftLayoutParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 223822).a) {
        }
    }
}
