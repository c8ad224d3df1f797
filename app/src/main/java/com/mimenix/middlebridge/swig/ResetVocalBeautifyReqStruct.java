/*
 * Wraps a native ResetVocalBeautifyReqStruct as a DraftReqStruct. The base class receives the
 * upcast pointer, while this level keeps the original pointer for its own calls. An owning
 * instance creates a CustomCleanupWrapper and registers it with the Cleaner. Native memory is then
 * freed either by an explicit delete() or after the object is collected. Because the wrapper
 * zeroes its pointer and ownership flag, whichever path runs second does nothing. delete() and
 * swigSetCMemOwn update this level first and then pass through to the base class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetVocalBeautifyReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * The original, non-upcast native pointer, used by getParams and setParams; delete() sets it
     * to 0.
     */
    private transient long swigCPtr;
    /**
     * Non-null only when the instance owned its memory at construction; holds the copy of the
     * pointer that the Cleaner frees.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Ownership at this subclass level, tracked separately from the base class's own flag.
     */
    private transient boolean swigCMemOwnDerived;

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 247703);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Goes through getCPtr, so it reports the wrapper's pointer when one exists; that pointer
        // becomes 0 once the wrapper has run.
        return getCPtr(this);
    }

    /**
     * The class is static nested, so it holds no reference to the outer struct. An inner class
     * would keep the outer object reachable, and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247695).a) {
                long cPtr = this.swigCPtr;
                // run can be reached both from delete() and from the Cleaner thread. The first
                // call frees the memory and zeroes swigCPtr, so a second call finds 0 and returns.
                // Ownership is cleared before deleteInner, and a non-owned pointer is never freed.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        ResetVocalBeautifyReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 247694).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247699).a) {
            // For an owning instance, delete() runs the wrapper, which frees the native object and
            // zeroes the wrapper's pointer. It then clears the flag and swigCPtr. A later Cleaner
            // run sees 0 and does nothing. synchronized serializes concurrent delete() calls on
            // the same object.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Runs even when swigCPtr is already 0, so the base level always gets its own chance
            // to release.
            super.delete();
        }
    }

    /**
     * Takes ownership of the given pointer, as if true had been passed.
     */
    public ResetVocalBeautifyReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(cPtr, this, changeQuickRedirect, false, 247700);
            if (dispatch.a) {
            }
        }
    }

    /**
     * Returns 0 for null. Otherwise the wrapper's pointer wins over swigCPtr whenever a wrapper
     * exists.
     */
    public static long getCPtr(ResetVocalBeautifyReqStruct resetVocalBeautifyReqStruct) {
        if (resetVocalBeautifyReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = resetVocalBeautifyReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : resetVocalBeautifyReqStruct.swigCPtr;
    }

    /**
     * Static so that CustomCleanupWrapper can free memory without any reference to the outer
     * object.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 247701).a) {
            ResetVocalBeautifyModuleJNI.delete_ResetVocalBeautifyReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        // Updating the wrapper too keeps the Cleaner in step. After false, neither delete() nor
        // collection frees the native memory at this level. With a non-owning construction there
        // is no wrapper, so true changes only the flags and registers no cleaner.
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 247696).a) {
            this.swigCMemOwnDerived = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public ResetVocalBeautifyReqStruct() {
        // Allocates a fresh native struct and owns it.
        this(ResetVocalBeautifyModuleJNI.new_ResetVocalBeautifyReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 247704);
            if (dispatch.a) {
            }
        }
    }

    public ResetVocalBeautifyReqStruct(long cPtr, boolean cMemOwn) {
        // Java requires the super call first, so the upcast is computed here, before this level
        // stores cPtr.
        super(ResetVocalBeautifyModuleJNI.ResetVocalBeautifyReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 247697).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                ResetVocalBeautifyModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            // Non-owning: no cleaner is registered, and this wrapper never frees the memory.
            this.cleanupWrap = null;
        }
    }

    public VocalBeautifyParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 247702);
            if (dispatch.a) {
                return (VocalBeautifyParam) dispatch.b;
            }
        }
        // Uses swigCPtr directly rather than getCPtr. A 0 result gives null. The returned wrapper
        // is constructed with false, so collecting or deleting it frees nothing.
        long cPtr = ResetVocalBeautifyModuleJNI.ResetVocalBeautifyReqStruct_params_get(this.swigCPtr, this);
        if (cPtr == 0) {
            return null;
        }
        return new VocalBeautifyParam(cPtr, false);
    }

    public void setParams(VocalBeautifyParam vocalBeautifyParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(vocalBeautifyParam, this, changeQuickRedirect, false, 247698).a) {
            // VocalBeautifyParam.getCPtr supplies the raw pointer, and the parameter object is
            // passed alongside it.
            ResetVocalBeautifyModuleJNI.ResetVocalBeautifyReqStruct_params_set(this.swigCPtr, this, VocalBeautifyParam.getCPtr(vocalBeautifyParam), vocalBeautifyParam);
        }
    }
}
