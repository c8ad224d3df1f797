/*
 * Wraps a native request object in a Java handle. The constructor keeps the raw pointer, passes
 * its upcast form to ReqStruct and, when the handle owns the memory, registers a
 * CustomCleanupWrapper so the object is freed once the handle is unreachable. delete() frees it
 * early through that same wrapper, so the explicit path and the automatic path share one release
 * in run(). getObjPointer() reads the live pointer through getCPtr68, and swigSetCMemOwn keeps the
 * handle's ownership flag and the wrapper's flag in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelReverseVideoReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean cMemOwn;
    /**
     * Null for non-owning handles; for owning ones it holds the copy of the pointer that both the
     * cleaner and delete() act on.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long cPtr;

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 199928);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Goes through the static lookup, so for an owning handle the value comes from the wrapper
        // and reads 0 once the native object is released.
        return getCPtr68(this);
    }

    /**
     * Static nested class, so it keeps no reference to the outer struct; a capturing inner class
     * would keep the struct reachable from its own cleanup action.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 199919).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    // Release the native object only once, and only if it is owned
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        CancelReverseVideoReqStruct.releaseNative(ptr);
                    }
                    // The pointer is zeroed even when nothing was freed, so any later run() does
                    // nothing and getCPtr68 reports 0.
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, patchRedirect, false, 199918).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 199923).a) {
            long ptr = this.cPtr;
            if (ptr != 0) {
                // A handle that does not own the object only zeroes its pointer; whether the
                // native delete runs is decided by the wrapper's ownsMemory.
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPtr = 0;
            }
            super.delete();
        }
    }

    public static long getCPtr68(CancelReverseVideoReqStruct cancelReverseVideoReqStruct) {
        long ptr = 0;
        if (cancelReverseVideoReqStruct == null) {
            return 0;
        }
        // Example: after new CancelReverseVideoReqStruct() yields native pointer p, this returns
        // p; after delete(), run() has zeroed the wrapper's copy, so it returns 0.
        CustomCleanupWrapper customCleanupWrapper = cancelReverseVideoReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            ptr = customCleanupWrapper.cPtr;
        } else {
            ptr = cancelReverseVideoReqStruct.cPtr;
        }
        return ptr;
    }

    public CancelReverseVideoReqStruct(long cPtr, boolean cMemOwn) {
        // The upcast call runs before the patch check and gives the base class its own view of the
        // pointer, while cPtr stays the pointer for this type.
        super(CancelReverseVideoModuleJNI.CancelReverseVideoReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, patchRedirect, false, 199921).a) {
            this.cPtr = cPtr;
            this.cMemOwn = cMemOwn;
            if (cMemOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                CancelReverseVideoModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 199926).a) {
            return;
        }
        CancelReverseVideoModuleJNI.delete_CancelReverseVideoReqStruct(cPtr);
    }

    public CancelReverseVideoReqStruct() {
        // Allocates a new native object and always takes ownership of it, so it gets a registered
        // cleanup wrapper.
        this(CancelReverseVideoModuleJNI.new_CancelReverseVideoReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 199929).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (patchRedirect == null || !PatchProxy.a(cMemOwn, this, patchRedirect, false, 199920).a) {
            this.cMemOwn = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                // The wrapper's flag must follow, because run() checks ownsMemory and not cMemOwn;
                // with false, neither delete() nor the cleaner frees the native object.
                customCleanupWrapper.ownsMemory = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }
}
