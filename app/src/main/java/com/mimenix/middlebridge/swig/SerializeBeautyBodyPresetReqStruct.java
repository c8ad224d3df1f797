/*
 * Wraps a native beauty-body preset serialize request for the ReqStruct base, either owning its
 * memory or borrowing it. The constructor upcasts the pointer for the base. For owning instances
 * it also registers a static CustomCleanupWrapper with a Cleaner, and both delete() and the
 * Cleaner run that wrapper, so the native delete happens once. getCPtr and getObjPointer read the
 * wrapper's pointer when a wrapper exists, so both report 0 once the object is freed.
 * swigSetCMemOwn updates the ownership flag in all three places that hold it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SerializeBeautyBodyPresetReqStruct extends ReqStruct {
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;

    public SerializeBeautyBodyPresetReqStruct(long cPtr, boolean cMemoryOwn) {
        // If the patch hook takes over here, swigCPtr stays 0 and no cleaner is registered.
        super(SerializeBeautyBodyPresetModuleJNI.SerializeBeautyBodyPresetReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 252808).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
        // Borrowed pointers get no cleanup action, so nothing here frees memory the instance does
        // not own.
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            SerializeBeautyBodyPresetModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    public static long getCPtr(SerializeBeautyBodyPresetReqStruct SerializeBeautyBodyPresetReqStruct) {
        // Example: for an owning instance after delete(), run() has zeroed the wrapper's pointer,
        // so the result is 0. A null argument also gives 0.
        return SerializeBeautyBodyPresetReqStruct == null ? 0 : (SerializeBeautyBodyPresetReqStruct.cleanupWrap != null ? SerializeBeautyBodyPresetReqStruct.cleanupWrap.swigCPtr : SerializeBeautyBodyPresetReqStruct.swigCPtr);
    }

    // Frees the native object at most once, either on delete() or when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252806).a) {
                return;
            }
            // The pointer is zeroed even for a non-owning wrapper, so a later Cleaner call returns
            // at once.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Clearing the flag before the native call keeps a repeated run from deleting
                    // twice.
                    this.swigCMemOwn = false;
                    SerializeBeautyBodyPresetReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 252805).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 252813).a) {
            return;
        }
        SerializeBeautyBodyPresetModuleJNI.delete_SerializeBeautyBodyPresetReqStruct(cPtr);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 252807).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        if (this.cleanupWrap != null) {
            this.cleanupWrap.swigCMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 252814);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252809).a) {
            return;
        }
        // Only an owning instance frees native memory. It does so through the wrapper, so the
        // Cleaner later finds the pointer already cleared, and super.delete() runs even on
        // repeated calls.
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                if (this.cleanupWrap != null) {
                    this.cleanupWrap.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0;
        }
        super.delete();
    }

    public SerializeBeautyBodyPresetReqStruct() {
        // Default construction allocates a native request and owns it.
        this(SerializeBeautyBodyPresetModuleJNI.new_SerializeBeautyBodyPresetReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252815).a) {
            return;
        }
    }
}
