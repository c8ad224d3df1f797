/*
 * Wraps a native response for the select-handle-rect-text call and makes sure its native memory is
 * released once. An owned pointer gets a CustomCleanupWrapper that is both registered with the
 * module's Cleaner and called by delete(). The wrapper zeroes its pointer and clears its ownership
 * flag on first use, so an explicit delete and a later cleanup never both free. A borrowed pointer
 * gets no wrapper and is never freed from here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSelectHandleRectTextRespStruct extends RespStruct {
    // Set by the hotfix framework; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Original native pointer; the base class is built from its upcast form.
     */
    private transient long swigCPtr;
    /**
     * True while this object is responsible for the native memory; delete() clears it.
     */
    private transient boolean swigCMemOwn;
    /**
     * Null for borrowed pointers; otherwise the same instance that the Cleaner will run.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetSelectHandleRectTextRespStruct(long cPtr, boolean cMemoryOwn) {
        // The native upcast converts the pointer before the base class stores it, while the field
        // below keeps the unconverted value.
        super(GetSelectHandleRectTextModuleJNI.GetSelectHandleRectTextRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219322).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Registering only owned pointers keeps collection of a borrowed wrapper from freeing
        // memory that another object still uses.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            GetSelectHandleRectTextModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219325).a) {
            return;
        }
        // A zeroed pointer means the native side is already gone, so repeated delete() calls do no
        // native work.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Shares the wrapper with the Cleaner, so freeing here also disarms the
                    // pending cleanup.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Static, so the Cleaner's action holds no hidden reference to the response object and cannot
     * keep it alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219320).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // Clearing the flag before releasing means a second run, for example from the
                // Cleaner after delete(), sees false and skips the native delete.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    GetSelectHandleRectTextRespStruct.releaseNative(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219319).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219327).a) {
            return;
        }
        GetSelectHandleRectTextModuleJNI.delete_GetSelectHandleRectTextRespStruct(cPtr);
    }

    public GetSelectHandleRectTextRespStruct() {
        // Allocates a new native response and owns it, so it gets a cleanup action.
        this(GetSelectHandleRectTextModuleJNI.new_GetSelectHandleRectTextRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219329).a) {
            return;
        }
    }
}
