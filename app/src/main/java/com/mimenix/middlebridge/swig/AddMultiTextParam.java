/*
 * Java wrapper around a native AddMultiTextParam, which is set as the params of an
 * AddMultiTextReqStruct. A wrapper either owns its native object, when built with cMemoryOwn true
 * as the no-argument constructor does, or borrows it, as getParams results do. Owning wrappers
 * register a CustomCleanupWrapper with a Cleaner so the native object is freed once the wrapper is
 * unreachable. An explicit delete() runs the same wrapper first, and because the wrapper zeroes
 * its address, the later Cleaner run frees nothing a second time.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddMultiTextParam extends ActionParam {
    /**
     * Address of the native AddMultiTextParam itself; the ActionParam base holds the upcast
     * address instead.
     */
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Static nested, so it holds no reference to the outer wrapper. Such a reference would keep
     * that wrapper reachable and stop the Cleaner from ever firing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        protected transient boolean memOwn;
        public transient long cPtr;
        public static ChangeQuickRedirect changeQuickRedirect;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 185559).a) {
                this.memOwn = cMemoryOwn;
                this.cPtr = cPtr;
            }
        }

        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // Zeroing cPtr makes later runs no-ops, so delete() followed by the Cleaner frees the
            // native object once.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185560).a) && this.cPtr != 0) {
                if (this.memOwn) {
                    // Ownership is cleared before the native delete, so a re-entrant run cannot
                    // free the same address again.
                    this.memOwn = false;
                    AddMultiTextParam.deleteInner(this.cPtr);
                }
                this.cPtr = 0;
            }
        }
    }

    public AddMultiTextParam(long cPtr, boolean cMemoryOwn) {
        super(AddMultiTextParamModuleJNI.AddMultiTextParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = AddMultiTextParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 185580).a) {
            this.swigCPtr = cPtr;
            // Borrowed addresses get no cleanup wrapper and are never freed from Java.
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                AddMultiTextParamModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    // Prefers the cleanup wrapper's pointer, which is reset once the native object is freed.
    public static long getCPtr(AddMultiTextParam obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.cPtr : obj.swigCPtr;
    }

    /**
     * Static so the cleanup wrapper can free native memory without touching the outer object.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AddMultiTextParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 185566).a) {
            AddMultiTextParamModuleJNI.delete_AddMultiTextParam(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddMultiTextParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185596).a) {
            // Clears ownership and runs the cleanup wrapper, then zeroes the address before
            // handing off to ActionParam.delete() for the base part.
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
    }

    public AddMultiTextParam() {
        // Allocates a fresh native object and takes ownership, so a Cleaner is registered for it.
        this(AddMultiTextParamModuleJNI.new_AddMultiTextParam(), true);
        ChangeQuickRedirect changeQuickRedirect = AddMultiTextParam.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 185602);
        }
    }
}
