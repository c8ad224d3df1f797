/*
 * Wraps a native face-preset request object and frees it through one shared path. The constructor
 * upcasts the pointer for the ReqStruct base, stores the raw pointer, and, for an owned object,
 * registers a CustomCleanupWrapper with GetBeautyFacePresetModuleJNI's Cleaner. Either an explicit
 * delete() or the Cleaner invokes the wrapper's run(), and because run() zeroes its pointer, only
 * the first of them deletes the native object. swigSetCMemOwn copies any ownership change into the
 * wrapper, so the Cleaner path honours it too.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetBeautyFacePresetReqStruct extends ReqStruct {
    public static ChangeQuickRedirect redirector;
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    /**
     * Null for non-owning handles; for owning ones its cPtr is the live pointer until release sets
     * it to 0.
     */
    private transient GetBeautyFacePresetReqStruct.CustomCleanupWrapper cleanupWrapper;

    public GetBeautyFacePresetReqStruct(long cPtr, boolean cMemoryOwn) {
        // Two pointers are kept: the upcast one for the base class and the original one used by
        // this class's own release.
        super(GetBeautyFacePresetModuleJNI.GetBeautyFacePresetReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = redirector;
        // A true proxy result returns before the fields are set, leaving swigCPtr at 0 and no
        // cleaner, so delete() only reaches super.delete().
        if (redirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 214809).a) {
            return;
        }

        this.swigCPtr = cPtr;
        this.swigCMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            // Being a static nested class, the wrapper holds no hidden reference to this handle,
            // which lets the Cleaner fire once the handle is unreachable.
            this.cleanupWrapper = new GetBeautyFacePresetReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
            GetBeautyFacePresetModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    // Prefers the pointer held by the cleanup wrapper when one is registered.
    public static long getCPtr(GetBeautyFacePresetReqStruct struct) {
        // Example: an owning handle returns 0 here after delete() because the wrapper's cPtr was
        // zeroed; a non-owning handle returns swigCPtr.
        return struct == null ? 0L : (struct.cleanupWrapper != null ? struct.cleanupWrapper.cPtr : struct.swigCPtr);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = redirector;
        if (redirect != null && PatchProxy.a(cMemoryOwn, this, redirect, false, 214808).a) {
            return;
        }

        this.swigCMemOwn = cMemoryOwn;
        if (this.cleanupWrapper != null) {
            // With ownership set to false, a later run() zeroes the pointer without calling
            // releaseNative.
            this.cleanupWrapper.ownsMemory = cMemoryOwn;
        }

        super.swigSetCMemOwn(cMemoryOwn);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = redirector;
        if (redirect != null && PatchProxy.a(this, redirect, false, 214811).a) {
            return;
        }

        // Calling delete() twice is harmless: the first call runs the wrapper and clears the
        // fields, and the second sees swigCPtr 0 and skips to super.delete(). The Cleaner later
        // finds cPtr 0 and does nothing.
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                if (this.cleanupWrapper != null) {
                    this.cleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect redirect = redirector;
        if (redirect != null && PatchProxy.a(cPtr, null, redirect, true, 214813).a) {
            return;
        }

        // Static so the wrapper can release the object from its stored pointer alone.
        GetBeautyFacePresetModuleJNI.delete_GetBeautyFacePresetReqStruct(cPtr);
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = redirector;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 214815);
            if (result.a) {
                return result.h;
            }
        }

        // Matches getCPtr, so callers see 0 after the memory has been released.
        return getCPtr(this);
    }

    public GetBeautyFacePresetReqStruct() {
        // Allocates a new native object and claims ownership, so the two-argument constructor
        // registers a cleaner unless a redirector intercepts.
        this(GetBeautyFacePresetModuleJNI.new_GetBeautyFacePresetReqStruct(), true);
        ChangeQuickRedirect redirect = redirector;
        if (redirect != null && PatchProxy.a(this, redirect, false, 214816).a) {
            return;
        }
    }

    // Frees the native object once, whether run explicitly or by the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect redirector;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            ChangeQuickRedirect redirect = redirector;
            if (redirect != null && PatchProxy.a(cPtr, ownsMemory, this, redirect, false, 214806).a) {
                return;
            }

            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = redirector;
            if (redirect != null && PatchProxy.a(this, redirect, false, 214807).a) {
                return;
            }

            if (this.cPtr != 0L) {
                if (this.ownsMemory) {
                    // Ownership is cleared first, so running again cannot release the same pointer
                    // twice.
                    this.ownsMemory = false;
                    GetBeautyFacePresetReqStruct.releaseNative(this.cPtr);
                }

                this.cPtr = 0L;
            }

        }
    }
}
