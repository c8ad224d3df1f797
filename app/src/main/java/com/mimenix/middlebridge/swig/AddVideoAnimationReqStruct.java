/*
 * Java handle for a native request object that carries a VideoUpdateAnimationsParam. The handle
 * keeps the original native pointer in swigCPtr and hands the upcast pointer to DraftReqStruct.
 * When the handle owns the memory, a CustomCleanupWrapper registered with a Cleaner frees it
 * through deleteInner once the handle is unreachable, and delete() runs the same wrapper early.
 * swigSetCMemOwn keeps the handle's flag, the wrapper's flag and the base class's flag in step.
 * getParams and setParams pass swigCPtr straight to the native accessors together with this
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddVideoAnimationReqStruct extends DraftReqStruct {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Allocates a new native request and takes ownership of it.
     */
    public AddVideoAnimationReqStruct() {
        this(AddVideoAnimationModuleJNI.new_AddVideoAnimationReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AddVideoAnimationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 187266);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AddVideoAnimationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 187265);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Goes through getCPtr, so it returns 0 once the cleanup wrapper has run, even though
        // delete() has not yet cleared swigCPtr at that moment.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AddVideoAnimationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 187262).a) {
                return;
            }
        }
        // A zero pointer means the handle was already released, so a repeat call skips straight to
        // super.delete(). The owned flag is cleared after run() so the wrapper is not asked to
        // free twice.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public VideoUpdateAnimationsParam getParams() {
        ChangeQuickRedirect changeQuickRedirect = AddVideoAnimationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 187261);
            if (dispatch.a) {
                return (VideoUpdateAnimationsParam) dispatch.b;
            }
        }
        // A 0 result maps to null. Otherwise the parameter is wrapped with false as its ownership
        // flag, so this wrapper is built without taking ownership of that memory.
        long AddVideoAnimationReqStruct_params_get = AddVideoAnimationModuleJNI.AddVideoAnimationReqStruct_params_get(this.swigCPtr, this);
        return AddVideoAnimationReqStruct_params_get == 0 ? null : new VideoUpdateAnimationsParam(AddVideoAnimationReqStruct_params_get, false);
    }

    /**
     * Prefers the wrapper's pointer, which run() zeroes after freeing, and falls back to swigCPtr
     * for handles built without ownership, which have no wrapper. Example: an owned handle at
     * pointer P returns P until cleanup runs and 0 after it; a null handle returns 0.
     */
    public static long getCPtr(AddVideoAnimationReqStruct addVideoAnimationReqStruct) {
        if (addVideoAnimationReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = addVideoAnimationReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : addVideoAnimationReqStruct.swigCPtr;
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect = AddVideoAnimationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(j, null, changeQuickRedirect, true, 187264).a) {
                return;
            }
        }
        AddVideoAnimationModuleJNI.delete_AddVideoAnimationReqStruct(j);
    }

    public void setParams(VideoUpdateAnimationsParam videoUpdateAnimationsParam) {
        ChangeQuickRedirect changeQuickRedirect = AddVideoAnimationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(videoUpdateAnimationsParam, this, changeQuickRedirect, false, 187267).a) {
                return;
            }
        }
        // A null argument sends pointer 0 through getCPtr. The Java objects are passed as well,
        // which keeps them reachable for the duration of the native call.
        AddVideoAnimationModuleJNI.AddVideoAnimationReqStruct_params_set(this.swigCPtr, this, VideoUpdateAnimationsParam.getCPtr(videoUpdateAnimationsParam), videoUpdateAnimationsParam);
    }

    @Override
    public void swigSetCMemOwn(boolean z) {
        ChangeQuickRedirect changeQuickRedirect = AddVideoAnimationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(z, this, changeQuickRedirect, false, 187259).a) {
                return;
            }
        }
        // The wrapper's memOwn must follow because the Cleaner still holds the wrapper: after
        // swigSetCMemOwn(false), a later run() only zeroes the pointer instead of calling
        // deleteInner. A handle built without ownership has no wrapper, so setting true on it
        // gives no Cleaner-driven free.
        this.swigCMemOwnDerived = z;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.memOwn = z;
        }
        super.swigSetCMemOwn(z);
    }

    public AddVideoAnimationReqStruct(long j) {
        // Wraps an existing native pointer and takes ownership of it.
        this(j, true);
        ChangeQuickRedirect changeQuickRedirect = AddVideoAnimationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(j, this, changeQuickRedirect, false, 187263);
        }
    }

    public AddVideoAnimationReqStruct(long j, boolean z) {
        super(AddVideoAnimationModuleJNI.AddVideoAnimationReqStruct_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect = AddVideoAnimationReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (PatchProxy.a(j, z, this, changeQuickRedirect2, false, 187260).a) {
                return;
            }
        }
        this.swigCPtr = j;
        this.swigCMemOwnDerived = z;
        if (z) {
            AddVideoAnimationModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(j, z));
            return;
        }
        this.cleanupWrap = null;
    }

    // Releases the owned native object at most once.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Mirrors the handle's ownership flag; swigSetCMemOwn updates it after construction.
         */
        protected transient boolean memOwn;
        /**
         * Public so that getCPtr can read the live pointer, which becomes 0 after release.
         */
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null) {
                if (PatchProxy.a(this, changeQuickRedirect2, false, 187258).a) {
                    return;
                }
            }
            // The wrapper reads pointer and clears memOwn before deleteInner, then zeroes pointer,
            // so a second run() from either delete() or the Cleaner does nothing.
            long j = this.pointer;
            if (j != 0) {
                if (this.memOwn) {
                    this.memOwn = false;
                    AddVideoAnimationReqStruct.deleteInner(j);
                }
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null) {
                if (PatchProxy.a(j, z, this, changeQuickRedirect2, false, 187257).a) {
                    return;
                }
            }
            this.memOwn = z;
            this.pointer = j;
        }
    }
}
