/*
 * Java handle for a native request struct. It keeps its own pointer and ownership flag while
 * passing an upcast pointer to ReqStruct, and when it owns the object it registers a
 * CustomCleanupWrapper so delete() or a cleaner frees it once. swigSetCMemOwn keeps this class's
 * flag, the wrapper's flag and the superclass flag in step, so ownership handed to or taken from
 * native code is honoured by every later cleanup path. getObjPointer reports the derived pointer,
 * not the upcast one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HandwriteSetReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrap;

    private transient long nativePtr;
    private transient boolean ownsMemory;

    public HandwriteSetReqStruct(long cPtr, boolean ownsMemory) {
        // ReqStruct receives the smart-pointer upcast, while nativePtr keeps the derived pointer
        // that deleteNative and getObjPointer use.
        super(HandwriteSetModuleJNI.HandwriteSetReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 222556);
            if (patchProxyResult.a)
                return;
        }
        this.nativePtr = cPtr;
        this.ownsMemory = ownsMemory;
        if (ownsMemory) {
            // The wrapper copies the pointer and flag so the cleaner action holds no reference to
            // this request object.
            this.cleanupWrap = new CustomCleanupWrapper(cPtr, ownsMemory);
            HandwriteSetModuleJNI.registerCleaner(this, this.cleanupWrap);
        } else {
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 222560);
            if (patchProxyResult.a)
                return;
        }
        if (this.nativePtr != 0L) {
            // The wrapper runs first and the flag is cleared afterwards; the wrapper's own owned
            // flag, kept in step by swigSetCMemOwn, decides whether the native free actually
            // happens.
            if (this.ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null)
                    customCleanupWrapper.run();
                this.ownsMemory = false;
            }
            this.nativePtr = 0L;
        }
        // Called even when nativePtr was already zero, so the superclass's cleanup runs on every
        // delete().
        super.delete();
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;

        protected transient boolean owned;

        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 222553).a)
                return;
            this.owned = owned;
            this.pointer = pointer;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 222554).a)
                return;
            long l = this.pointer;
            if (l != 0L) {
                // owned is cleared before the native delete and the pointer is zeroed after it, so
                // the cleaner and delete() together free the object at most once.
                if (this.owned) {
                    this.owned = false;
                    HandwriteSetReqStruct.deleteNative(l);
                }
                this.pointer = 0L;
            }
        }
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 222562).a)
            return;
        HandwriteSetModuleJNI.delete_HandwriteSetReqStruct(cPtr);
    }

    /**
     * When a wrapper exists its pointer wins; it reads 0 after cleanup has run. Otherwise
     * nativePtr is returned, and null gives 0.
     */
    public static long getCPtr(HandwriteSetReqStruct struct) {
        long l;
        if (struct == null) {
            l = 0L;
        } else {
            CustomCleanupWrapper customCleanupWrapper = struct.cleanupWrap;
            if (customCleanupWrapper != null) {
                l = customCleanupWrapper.pointer;
            } else {
                l = struct.nativePtr;
            }
        }
        return l;
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 222563);
            if (patchProxyResult.a)
                return patchProxyResult.h;
        }
        return getCPtr(this);
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 222555).a)
            return;
        this.ownsMemory = ownsMemory;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
            customCleanupWrapper.owned = ownsMemory;
        super.swigSetCMemOwn(ownsMemory);
    }

    public HandwriteSetReqStruct() {
        // Allocates a new native request and passes true, so this handle owns it and registers a
        // cleaner.
        this(HandwriteSetModuleJNI.new_HandwriteSetReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null)
            PatchProxy.a(this, changeQuickRedirect, false, 222564);
    }
}
