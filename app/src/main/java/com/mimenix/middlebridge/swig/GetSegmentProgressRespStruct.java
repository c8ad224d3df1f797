/*
 * Wraps a native response object for the segment-progress call and frees its native memory through
 * either an explicit delete() or a cleanup action registered when the object owns that memory. The
 * constructor keeps the raw pointer and hands the base class an upcast one. delete() and the
 * cleanup action share one wrapper, and the first release zeroes its pointer and ownership flag.
 * The memory is therefore freed at most once, whichever path runs first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetSegmentProgressRespStruct extends RespStruct {
    // Set by the hotfix framework; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Raw pointer; the base class holds the upcast form.
     */
    private transient long swigCPtr;
    /**
     * Whether this object must free the native response; delete() clears it.
     */
    private transient boolean swigCMemOwn;
    /**
     * Set only when the object owns its native memory; null for borrowed pointers.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetSegmentProgressRespStruct(long cPtr, boolean cMemoryOwn) {
        super(GetSegmentProgressModuleJNI.GetSegmentProgressRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219297).a) {
            return;
        }
        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        // Only owned memory gets a cleanup action; a borrowed pointer is left for its owner to
        // free.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            GetSegmentProgressModuleJNI.registerCleanup(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219299).a) {
            return;
        }
        // Zero here means delete() already ran, so a repeated call only reaches super.delete().
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Running the wrapper zeroes its pointer, so the cleanup that still holds the
                    // wrapper releases nothing later.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    /**
     * A static nested class, so the cleanup action does not keep the response object reachable and
     * can still run after it is collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219295).a) {
                return;
            }
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                // Ownership is dropped before the native delete, so a second run cannot free the
                // same pointer twice.
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    GetSegmentProgressRespStruct.releaseNative(cPtr);
                }
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 219294).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 219302).a) {
            return;
        }
        GetSegmentProgressModuleJNI.delete_GetSegmentProgressRespStruct(cPtr);
    }

    public GetSegmentProgressRespStruct() {
        // Creates a fresh native response and takes ownership of it.
        this(GetSegmentProgressModuleJNI.new_GetSegmentProgressRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 219304).a) {
            return;
        }
    }
}
