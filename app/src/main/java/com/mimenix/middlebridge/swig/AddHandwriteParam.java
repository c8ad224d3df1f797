/*
 * Wraps a native handwriting parameter object that can be attached to a request. The constructors
 * either allocate a new owned native object or adopt a given pointer with an ownership flag.
 * Owning instances register a CustomCleanupWrapper with the cleaner, and delete() can free the
 * memory earlier through that wrapper. Ownership is read from the inherited swigCMemOwn flag.
 * getCPtr supplies the pointer that request setters pass to native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddHandwriteParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null only for owning instances; its pointer drops to 0 once the native object is freed.
     */
    private transient AddHandwriteParam.CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    public AddHandwriteParam(long cptr, boolean owner) {
        // The base class gets the pointer converted by the native upcast, while swigCPtr keeps the
        // original one.
        super(AddHandwriteParamModuleJNI.AddHandwriteParam_SWIGUpcast(cptr), owner, false);
        // Hotfix hook: a loaded patch may take over this method.
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(cptr, owner, this, changeQuickRedirect, false, 185153);
            if (proxyResult.a) {
                return;
            }
        }

        this.swigCPtr = cptr;
        if (owner) {
            this.cleanupWrap = new AddHandwriteParam.CustomCleanupWrapper(cptr, owner);
            AddHandwriteParamModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Reads the wrapper's pointer first, so an owning instance reports 0 once it has been freed. A
     * non-owning instance, such as the one AddHandwriteReqStruct.getParams returns, reports
     * swigCPtr.
     */
    public static long getCPtr(AddHandwriteParam obj) {
        return obj == null ? 0L : (obj.cleanupWrap != null ? obj.cleanupWrap.pointer : obj.swigCPtr);
    }

    /**
     * Synchronized so the pointer is released by only one caller. The inherited ownership flag is
     * cleared before the wrapper frees the memory. Zeroing swigCPtr makes a repeated call go
     * straight to super.delete().
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 185165);
            if (proxyResult.a) {
                return;
            }
        }

        if (this.swigCPtr != 0L) {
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

    public AddHandwriteParam() {
        // Allocates a new native object and takes ownership of it.
        this(AddHandwriteParamModuleJNI.new_AddHandwriteParam(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 185169);
            if (proxyResult.a) {
                return;
            }
        }

    }

    // Frees the native object once, when run by the cleaner or by delete().
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long cptr, boolean owner) {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxyResult = PatchProxy.a(cptr, owner, this, changeQuickRedirect, false, 185151);
                if (proxyResult.a) {
                    return;
                }
            }

            this.owned = owner;
            this.pointer = cptr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null) {
                PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 185152);
                if (proxyResult.a) {
                    return;
                }
            }

            if (this.pointer != 0L) {
                if (this.owned) {
                    // Cleared first, so a cleaner run after delete() does not free the same
                    // pointer again.
                    this.owned = false;
                    AddHandwriteParam.deleteInner(this.pointer);
                }

                // Zeroed even when the object is not owned, which makes getCPtr report 0 from then
                // on.
                this.pointer = 0L;
            }

        }
    }
    /**
     * Static, so the wrapper can free memory without holding the outer object.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 185157);
            if (proxyResult.a) {
                return;
            }
        }

        AddHandwriteParamModuleJNI.delete_AddHandwriteParam(cPtr);
    }
}
