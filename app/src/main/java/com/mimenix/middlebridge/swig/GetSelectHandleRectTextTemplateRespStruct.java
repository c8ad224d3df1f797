/*
 * Wraps a native response for the select-handle-rect-text-template call and ties its native memory
 * to this Java object. An owned pointer gets a CustomCleanupWrapper registered with the module's
 * Cleaner, and delete() runs that same wrapper. The wrapper zeroes its pointer and ownership flag
 * on the first release, so the native delete happens at most once, whether an explicit delete() or
 * garbage collection comes first. Borrowed pointers are never freed here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSelectHandleRectTextTemplateRespStruct extends RespStruct {
    // Set by the hotfix framework; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Pointer as received; the base class stores its upcast form.
     */
    private transient long swigCPtr;
    /**
     * Whether this object owns the native response; delete() clears it.
     */
    private transient boolean swigCMemOwn;
    /**
     * Present only for owned pointers; the same instance is the Cleaner's action.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetSelectHandleRectTextTemplateRespStruct(long cPtr, boolean cMemoryOwn) {
        // The base class is constructed from the upcast pointer, not from cPtr itself.
        super(GetSelectHandleRectTextTemplateModuleJNI.GetSelectHandleRectTextTemplateRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219347).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // No cleanup action for borrowed pointers, so collecting this wrapper never frees another
        // owner's memory.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            GetSelectHandleRectTextTemplateModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219350).a) {
            return;
        }
        // After a first delete() the pointer is 0, so a second call skips native work and only
        // repeats super.delete().
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Running the shared wrapper also zeroes the pointer the Cleaner holds, so no
                    // double free follows.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * Static, so the cleanup action keeps no reference to the response object and does not block
     * its collection.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219345).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    // The flag drops before the native call, so any later run, whether from
                    // delete() or the Cleaner, sees false and frees nothing.
                    this.swigCMemOwn = false;
                    GetSelectHandleRectTextTemplateRespStruct.releaseNative(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219344).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219352).a) {
            return;
        }
        GetSelectHandleRectTextTemplateModuleJNI.delete_GetSelectHandleRectTextTemplateRespStruct(cPtr);
    }

    public GetSelectHandleRectTextTemplateRespStruct() {
        // Allocates a new native response and takes ownership, which registers a cleanup action.
        this(GetSelectHandleRectTextTemplateModuleJNI.new_GetSelectHandleRectTextTemplateRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219354).a) {
            return;
        }
    }
}
