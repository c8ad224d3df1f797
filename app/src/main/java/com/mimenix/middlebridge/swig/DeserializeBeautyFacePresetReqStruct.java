/*
 * Wraps a native request object for face-preset deserialization and tracks who frees it. The
 * constructor records the raw pointer, hands ReqStruct an upcast pointer and, for owned memory,
 * registers a CustomCleanupWrapper with a Cleaner. delete() frees eagerly through that wrapper,
 * and the Cleaner frees lazily once this object is unreachable, whichever happens first. Ownership
 * changes flow through swigSetCMemOwn to this object, the wrapper and the base class. Most methods
 * begin by checking the static quickRedirect hook and skip their body when PatchProxy.a yields a
 * result whose a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeserializeBeautyFacePresetReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * True while Java must free the native object.
     */
    private transient boolean swigCMemOwn;
    /**
     * Null for borrowed pointers; otherwise it is the Runnable registered with the Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigPtr;

    // Releases the native object at most once, when it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        /**
         * Zeroed by run() after freeing, which makes later runs no-ops.
         */
        public transient long swigPtr;

        /**
         * Once ownership is given up, run() frees nothing and only drops the pointer.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206959).a) {
                long ptr = this.swigPtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        DeserializeBeautyFacePresetReqStruct.deleteNative(ptr);
                    }
                    this.swigPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206958).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigPtr = cPtr;
            }
        }
    }

    /**
     * Returns the derived address from getCPtr; a hook result whose a flag is true supplies h
     * instead.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 206966);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Example: an owned object freed by delete() later becomes unreachable, and the Cleaner's
     * run() finds swigPtr 0 and does nothing.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206963).a) {
            long ptr = this.swigPtr;
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Calling deleteNative here instead would leave the wrapper's pointer set,
                        // and the Cleaner would free it a second time.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                // Also zeroed for borrowed pointers, which this object never frees.
                this.swigPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Null gives 0. The wrapper's pointer is read first because run() clears it on freeing.
     */
    public static long getCPtr(DeserializeBeautyFacePresetReqStruct deserializeBeautyFacePresetReqStruct) {
        if (deserializeBeautyFacePresetReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = deserializeBeautyFacePresetReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.swigPtr : deserializeBeautyFacePresetReqStruct.swigPtr;
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 206965).a) {
            DeserializeBeautyFacePresetModuleJNI.delete_DeserializeBeautyFacePresetReqStruct(cPtr);
        }
    }

    /**
     * All three ownership flags change together; if the wrapper kept true after ownership passed
     * elsewhere, the Cleaner would free memory it no longer owns.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 206960).a) {
            this.swigCMemOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public DeserializeBeautyFacePresetReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class sees the natively upcast address, while swigPtr keeps cPtr as given.
        super(DeserializeBeautyFacePresetModuleJNI.DeserializeBeautyFacePresetReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206961).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigPtr = cPtr;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                DeserializeBeautyFacePresetModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Creates and owns a new native request.
     */
    public DeserializeBeautyFacePresetReqStruct() {
        this(DeserializeBeautyFacePresetModuleJNI.new_DeserializeBeautyFacePresetReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206967).a) {
        }
    }
}
