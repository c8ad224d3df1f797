/*
 * Holds the address of a native request struct whose params member is a VideoSpeedParam, and
 * tracks whether Java must free it. Owning instances get a CustomCleanupWrapper, registered as a
 * Cleaner through UpdateVideoCurveSpeedModuleJNI.registerCleaner. Explicit delete() and garbage
 * collection both go through that wrapper, so the struct is freed at most once. getParams hands
 * out a non-owning view; setParams passes another wrapper's pointer to native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateVideoCurveSpeedReqStruct extends DraftReqStruct {
    public transient volatile Object robustFieldMap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Present only for owning instances and shared with the Cleaner; its cPtr turning zero is the
     * sign the struct has been freed.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public UpdateVideoCurveSpeedReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The base class receives the upcast address and is built before the patch check, so a
        // patched constructor still initialises it while these fields remain zero and null.
        super(UpdateVideoCurveSpeedModuleJNI.UpdateVideoCurveSpeedReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        // If a hotfix patch is installed and reports the call handled, the method returns without
        // running its own body; each method repeats this check.
        if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 274443).a) {
            return;
        }
        this.swigCPtr = swigCPtr;
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        if (swigCMemOwnDerived) {
            // The native object is released once this wrapper becomes unreachable.
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            this.cleanupWrap = customCleanupWrapper;
            UpdateVideoCurveSpeedModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Static with only a pointer and a flag, so the Cleaner holding it does not also keep the
     * outer object alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long cPtr;
        protected transient boolean memOwn;

        public CustomCleanupWrapper(long cPtr, boolean memOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, memOwn, this, changeQuickRedirect, false, 274439).a) {
                return;
            }
            this.memOwn = memOwn;
            this.cPtr = cPtr;
        }

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274440).a) {
                return;
            }
            long cPtr = this.cPtr;
            if (cPtr != 0) {
                // The flag is dropped before deleteInner and the pointer zeroed after, so a second
                // run after delete() or the Cleaner frees nothing.
                if (this.memOwn) {
                    this.memOwn = false;
                    UpdateVideoCurveSpeedReqStruct.deleteInner(cPtr);
                }
                this.cPtr = 0;
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 274448);
            if (result.a) {
                return result.h;
            }
        }
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public UpdateVideoCurveSpeedReqStruct() {
        this(UpdateVideoCurveSpeedModuleJNI.new_UpdateVideoCurveSpeedReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274449).a) {
            return;
        }
    }

    // Prefers the cleanup wrapper's pointer, which is zeroed once the native object is freed.
    public static long getCPtr(UpdateVideoCurveSpeedReqStruct updateVideoCurveSpeedReqStruct) {
        long cPtr;
        if (updateVideoCurveSpeedReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = updateVideoCurveSpeedReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            // Example: owning instance at address P gives P, then 0 after delete(); null gives 0,
            // which setParams-style callers pass as a null pointer.
            cPtr = customCleanupWrapper.cPtr;
        } else {
            cPtr = updateVideoCurveSpeedReqStruct.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 274447).a) {
            return;
        }
        UpdateVideoCurveSpeedModuleJNI.delete_UpdateVideoCurveSpeedReqStruct(cPtr);
    }

    public UpdateVideoCurveSpeedReqStruct(long cPtr) {
        // This form always takes ownership, so the given pointer gets a Cleaner and must not be
        // freed elsewhere.
        this(cPtr, true);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, this, changeQuickRedirect, false, 274446).a) {
            return;
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274445).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    // The Cleaner holds this same wrapper, so freeing here leaves its later run
                    // with cPtr zero and nothing to do.
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public VideoSpeedParam getParams() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 274444);
            if (result.a) {
                return (VideoSpeedParam) result.b;
            }
        }
        // Uses swigCPtr directly; the VideoSpeedParam is built with false, so it never frees the
        // member and is valid only while this struct lives, and a zero result becomes null.
        long paramsPtr = UpdateVideoCurveSpeedModuleJNI.UpdateVideoCurveSpeedReqStruct_params_get(this.swigCPtr, this);
        return paramsPtr == 0 ? null : new VideoSpeedParam(paramsPtr, false);
    }

    public void setParams(VideoSpeedParam videoSpeedParam) {
        if (changeQuickRedirect != null && PatchProxy.a(videoSpeedParam, this, changeQuickRedirect, false, 274442).a) {
            return;
        }
        // A null videoSpeedParam is sent as pointer 0 by way of VideoSpeedParam.getCPtr.
        UpdateVideoCurveSpeedModuleJNI.UpdateVideoCurveSpeedReqStruct_params_set(this.swigCPtr, this, VideoSpeedParam.getCPtr(videoSpeedParam), videoSpeedParam);
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        if (changeQuickRedirect != null && PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 274441).a) {
            return;
        }
        // The Cleaner reads the wrapper's memOwn, not this field, so ownership must be copied
        // there for a false value to stop collection from freeing the struct.
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.memOwn = swigCMemOwnDerived;
        }
        super.swigSetCMemOwn(swigCMemOwnDerived);
    }
}
