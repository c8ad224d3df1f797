/*
 * Wraps a native face-recognition request struct held as a raw pointer, as a subclass of
 * ReqStruct. If the object owns its struct, the constructor attaches a CustomCleanupWrapper
 * registered with a Cleaner. The struct is freed by explicit delete() or after the object becomes
 * unreachable, whichever comes first. Both paths run the wrapper, which zeroes its pointer, so the
 * later path frees nothing. swigSetCMemOwn keeps the ownership flags of the object and the wrapper
 * aligned, and getObjPointer returns 0 once an owned struct has been freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EnableEffectFaceRecognitionReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Non-null only when the object owned its struct at construction.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Raw native address, which delete() resets to 0.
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
         * Reset to 0 by run(), so later runs from delete() or the Cleaner do nothing.
         */
        public transient long pointer;

        /**
         * Cleared before freeing, and replaced by swigSetCMemOwn whenever ownership moves.
         */
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210273).a) {
                long cPtr = this.pointer;
                // A pointer of 0 means already released. A pointer that is not owned is discarded
                // without freeing.
                if (cPtr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        EnableEffectFaceRecognitionReqStruct.deleteStruct(cPtr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210272).a) {
                this.owned = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    /**
     * Gives 0 for null. With a wrapper, its pointer is returned, so an owned struct at address P
     * reports P until freed and 0 after. Without a wrapper, swigCPtr is returned.
     */
    public static long getCPtr143(EnableEffectFaceRecognitionReqStruct enableEffectFaceRecognitionReqStruct) {
        if (enableEffectFaceRecognitionReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = enableEffectFaceRecognitionReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : enableEffectFaceRecognitionReqStruct.swigCPtr;
    }

    /**
     * Frees the native struct at cPtr through JNI. The pointer must not already be freed.
     */
    public static void deleteStruct(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 210277).a) {
            EnableEffectFaceRecognitionModuleJNI.delete_EnableEffectFaceRecognitionReqStruct(cPtr);
        }
    }

    /**
     * Allocates a native struct and takes ownership, so the two-argument constructor registers
     * cleanup.
     */
    public EnableEffectFaceRecognitionReqStruct() {
        this(EnableEffectFaceRecognitionModuleJNI.new_EnableEffectFaceRecognitionReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210288).a) {
        }
    }

    /**
     * synchronized, so two concurrent calls cannot both run the wrapper. A repeat call sees
     * swigCPtr at 0 and only calls super.delete(). Freeing goes through the wrapper instead of
     * deleteStruct so its pointer is zeroed and the pending Cleaner run finds nothing to free.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 210285).a) {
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
     * The wrapper flag is changed too, since the Cleaner reads only wrapper.owned. Passing false
     * prevents a pending cleanup from freeing the struct. Without a wrapper, just the flags are
     * updated.
     */
    @Override
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 210280).a) {
            this.swigCMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    /**
     * A handled redirect returns result.h. Otherwise the pointer comes from getCPtr143.
     */
    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 210279);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr143(this);
    }

    /**
     * The base class receives the upcast pointer, while this class keeps the original cPtr. The
     * wrapper is a static nested class holding no reference to this object, so the object can
     * still become unreachable and trigger the Cleaner.
     */
    public EnableEffectFaceRecognitionReqStruct(long cPtr, boolean cMemoryOwn) {
        super(EnableEffectFaceRecognitionModuleJNI.EnableEffectFaceRecognitionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210274).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                EnableEffectFaceRecognitionModuleJNI.registerCleanup(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
