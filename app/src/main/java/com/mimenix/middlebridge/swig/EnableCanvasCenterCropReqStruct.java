/*
 * Wraps a native center-crop request struct held as a raw pointer, as a subclass of ReqStruct.
 * When the object owns its struct, the constructor pairs the pointer with a CustomCleanupWrapper
 * registered with a Cleaner, so the struct is freed by an explicit delete() or after the object
 * becomes unreachable, whichever comes first. Both paths go through the wrapper's run(), which
 * zeroes its pointer, so the later path finds nothing to free. swigSetCMemOwn keeps the object's
 * and the wrapper's ownership flags in step, and getObjPointer reports 0 once an owned struct is
 * gone.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EnableCanvasCenterCropReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Present only when the object owned its struct at construction, otherwise null.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Raw native address. delete() resets it to 0.
     */
    private transient long swigCPtr;
    /**
     * True while this object is responsible for freeing the struct.
     */
    private transient boolean swigCMemOwn;

    // Frees the native struct at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * Reset to 0 by run(), so any later run, from delete() or the Cleaner, does nothing.
         */
        public transient long pointer;

        /**
         * Cleared before freeing, and overwritten by swigSetCMemOwn when ownership moves.
         */
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210223).a) {
                long cPtr = this.pointer;
                // A pointer of 0 means already released. A pointer that is no longer owned is
                // forgotten without being freed.
                if (cPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        EnableCanvasCenterCropReqStruct.deleteStruct(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210222).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    /**
     * Returns 0 for null. A wrapper's pointer takes priority, so an owned struct at address P
     * reads P until it is freed by either path and 0 afterwards. Without a wrapper, swigCPtr is
     * returned.
     */
    public static long getCPtr141(EnableCanvasCenterCropReqStruct enableCanvasCenterCropReqStruct) {
        if (enableCanvasCenterCropReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = enableCanvasCenterCropReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : enableCanvasCenterCropReqStruct.swigCPtr;
    }

    /**
     * Frees the native struct at cPtr through JNI. Callers must pass a pointer that has not been
     * freed yet.
     */
    public static void deleteStruct(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 210229).a) {
            EnableCanvasCenterCropModuleJNI.delete_EnableCanvasCenterCropReqStruct(cPtr);
        }
    }

    /**
     * Allocates a new native struct and takes ownership of it, so the two-argument constructor
     * registers cleanup.
     */
    public EnableCanvasCenterCropReqStruct() {
        this(EnableCanvasCenterCropModuleJNI.new_EnableCanvasCenterCropReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210231).a) {
        }
    }

    /**
     * synchronized, so two concurrent calls cannot both reach the wrapper. A repeat call finds
     * swigCPtr at 0 and goes straight to super.delete(). Freeing runs through the wrapper rather
     * than deleteStruct so that the wrapper's pointer is zeroed and the pending Cleaner later does
     * nothing.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210227).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // Reached on every call the redirect does not handle, repeats included.
            super.delete();
        }
    }

    /**
     * The wrapper flag must change too, because the Cleaner consults only wrapper.owned. Passing
     * false stops a pending cleanup from freeing the struct. Without a wrapper, only the flags
     * change.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 210224).a) {
            this.swigCMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    /**
     * A handled redirect supplies the pointer from result.h. Otherwise getCPtr141 computes it.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 210230);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr141(this);
    }

    /**
     * The base class receives the pointer from the native upcast, while this class keeps cPtr
     * itself. The static nested wrapper holds no reference back to this object, so the object can
     * become unreachable and let the Cleaner fire.
     */
    public EnableCanvasCenterCropReqStruct(long cPtr, boolean cMemoryOwn) {
        super(EnableCanvasCenterCropModuleJNI.EnableCanvasCenterCropReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210225).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                EnableCanvasCenterCropModuleJNI.registerCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
