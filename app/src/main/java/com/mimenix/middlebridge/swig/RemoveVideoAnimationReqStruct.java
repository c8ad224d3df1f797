/*
 * Wraps a native request struct for removing video animations, keeping its raw pointer for JNI
 * calls while DraftReqStruct gets an upcast form of it. An owning instance creates a
 * CustomCleanupWrapper with the same pointer and passes it to
 * RemoveVideoAnimationModuleJNI.registerCleaner. delete runs that wrapper, whose run frees the
 * struct through deleteInner and zeroes its own pointer and flag, so the free happens at most
 * once. getCPtr reads the wrapper's pointer first, so it yields zero after the wrapper has run.
 * Except in getCPtr, each body is skipped when changeQuickRedirect is set and the PatchProxy call
 * reports true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveVideoAnimationReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient RemoveVideoAnimationReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Pointer to the derived native struct, used by the params getter and setter; it can differ
     * from the upcast value given to the base constructor, and delete sets it to zero.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    public RemoveVideoAnimationReqStruct(long cPtr, boolean cMemoryOwn) {
        super(RemoveVideoAnimationModuleJNI.RemoveVideoAnimationReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 245118).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            // Only an owning instance gets a cleanup wrapper. For example, new
            // RemoveVideoAnimationReqStruct(p, false) leaves cleanupWrap null, so getCPtr returns
            // swigCPtr and delete only zeroes fields without freeing p.
            if (cMemoryOwn) {
                this.cleanupWrap = new RemoveVideoAnimationReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                RemoveVideoAnimationModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    /**
     * Synchronized so two concurrent calls cannot both reach the wrapper. The wrapper runs before
     * the flag is cleared and the pointer zeroed, and the base part is deleted last. A second call
     * finds swigCPtr at zero and goes straight to super.delete.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245119).a) {
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    /**
     * A null object gives 0. An owning object reports the wrapper's pointer, which is 0 once the
     * wrapper has run, so an owned object after delete yields 0; a non-owning one reports
     * swigCPtr.
     */
    public static long getCPtr(RemoveVideoAnimationReqStruct obj) {
        long res;
        if (obj == null) {
            res = 0L;
        } else if (obj.cleanupWrap != null) {
            res = obj.cleanupWrap.cPtr;
        } else {
            res = obj.swigCPtr;
        }

        return res;
    }

    /**
     * Keeps the derived flag, the wrapper's flag and the base flag in step. After false, a later
     * delete or wrapper run still zeroes the pointer but no longer frees the native struct.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 245117).a) {
            this.swigCMemOwnDerived = own;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.ownsMemory = own;
            }

            super.swigSetCMemOwn(own);
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 245122).a) {
            RemoveVideoAnimationModuleJNI.delete_RemoveVideoAnimationReqStruct(cPtr);
        }
    }

    public RemoveVideoAnimationReqStruct(long param) {
        this(param, true);
        if (changeQuickRedirect == null || !PatchProxy.a(param, this, changeQuickRedirect, false, 245120).a) {
            ;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245123);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public RemoveVideoAnimationReqStruct() {
        this(RemoveVideoAnimationModuleJNI.new_RemoveVideoAnimationReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245124).a) {
            ;
        }
    }

    /**
     * The setter gets both the raw pointer of value, 0 when value is null, and value itself; it
     * targets swigCPtr directly, so after delete it receives 0.
     */
    public void setParams(VideoRemoveAnimationsParam value) {
        if (changeQuickRedirect == null
                || !PatchProxy.a(value, this, changeQuickRedirect, false, 245121).a) {
            RemoveVideoAnimationModuleJNI.RemoveVideoAnimationReqStruct_params_set(this.swigCPtr, this,
                    VideoRemoveAnimationsParam.getCPtr(value), value);
        }

    }

    public VideoRemoveAnimationsParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 245125);
            if (result.a) {
                return (VideoRemoveAnimationsParam) result.b;
            }
        }
        long cPtr = RemoveVideoAnimationModuleJNI.RemoveVideoAnimationReqStruct_params_get(this.swigCPtr, this);
        // The returned wrapper does not own its memory, so deleting it frees nothing. A zero
        // pointer gives null, and each call builds a new object.
        return cPtr == 0L ? null : new VideoRemoveAnimationsParam(cPtr, false);
    }

    /**
     * Static, so it holds no reference to the outer object; a cleanup action that referenced the
     * object it cleans would keep that object reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 245115).a) {
                return;
            }
            this.ownsMemory = ownsMemory;
            this.cPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245116).a) {
                return;
            }
            // The first run with ownsMemory true clears the flag before calling deleteInner, and
            // every run with a nonzero pointer zeroes it. After swigSetCMemOwn(false), a run only
            // zeroes the pointer.
            if (this.cPtr != 0L) {
                if (this.ownsMemory) {
                    this.ownsMemory = false;
                    deleteInner(this.cPtr);
                }

                this.cPtr = 0L;
            }
        }
    }
}
