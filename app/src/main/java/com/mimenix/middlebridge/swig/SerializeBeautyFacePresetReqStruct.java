/*
 * Wraps a native beauty-face preset serialize request for the ReqStruct base, with or without
 * ownership of its memory. The constructor upcasts the pointer for the base. For owning instances
 * it also registers a static CustomCleanupWrapper with a Cleaner, so native memory is freed either
 * by delete() or after collection, whichever comes first. getCPtr and getObjPointer prefer the
 * wrapper's pointer, which run() zeroes, so neither returns a freed address. swigSetCMemOwn pushes
 * ownership changes to the derived flag, the wrapper and the base.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SerializeBeautyFacePresetReqStruct extends ReqStruct {
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;

    public SerializeBeautyFacePresetReqStruct(long cPtr, boolean cMemoryOwn) {
        // If the patch hook returns early, the pointer stays 0 and no cleanup is registered.
        super(SerializeBeautyFacePresetModuleJNI.SerializeBeautyFacePresetReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 252835).a) {
            return;
        }
        this.swigCMemOwnDerived = cMemoryOwn;
        this.swigCPtr = cPtr;
        // A borrowed pointer gets no wrapper, so this instance never frees native memory it did
        // not allocate or take.
        if (cMemoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            SerializeBeautyFacePresetModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    public static long getCPtr(SerializeBeautyFacePresetReqStruct SerializeBeautyFacePresetReqStruct) {
        // Null gives 0. Once an owning instance has been deleted, the wrapper's pointer is 0, so
        // the result is 0 too.
        return SerializeBeautyFacePresetReqStruct == null ? 0 : (SerializeBeautyFacePresetReqStruct.cleanupWrap != null ? SerializeBeautyFacePresetReqStruct.cleanupWrap.swigCPtr : SerializeBeautyFacePresetReqStruct.swigCPtr);
    }

    // Frees the native object at most once, either on delete() or when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252833).a) {
                return;
            }
            // Both delete() and the Cleaner may call run(). After the first call the pointer is 0,
            // so the second does nothing.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // The flag is cleared before the native delete, so the same address is never
                    // freed twice.
                    this.swigCMemOwn = false;
                    SerializeBeautyFacePresetReqStruct.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }

        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 252832).a) {
                return;
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 252839).a) {
            return;
        }
        SerializeBeautyFacePresetModuleJNI.delete_SerializeBeautyFacePresetReqStruct(cPtr);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 252834).a) {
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
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 252840);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252837).a) {
            return;
        }
        // Owning instances free through the wrapper rather than deleteInner, so the wrapper's
        // state marks the memory as gone. super.delete() runs on every call, including repeats.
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

    public SerializeBeautyFacePresetReqStruct() {
        // Allocates a new native request and owns it.
        this(SerializeBeautyFacePresetModuleJNI.new_SerializeBeautyFacePresetReqStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 252841).a) {
            return;
        }
    }
}
