/*
 * Holds a native request object for body-preset deserialization and frees it at most once. The
 * constructor stores the raw pointer, passes an upcast one to ReqStruct and, when owning,
 * registers a CustomCleanupWrapper with a Cleaner. delete() frees the object earlier through that
 * same wrapper, and both paths zero the pointer. swigSetCMemOwn keeps the ownership flag equal in
 * this object, the wrapper and the base class. Most methods first consult the static quickRedirect
 * hook and skip their body when PatchProxy.a returns a result whose a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeserializeBeautyBodyPresetReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Address of this derived native object, not the upcast one held by ReqStruct; it is 0 after
     * delete().
     */
    private transient long swigPtr;

    // Releases the native object at most once, when it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean swigCMemOwn;
        /**
         * Only the pointer and flag live here; a reference back to the owning object would keep it
         * reachable, and the Cleaner would never run.
         */
        public transient long swigPtr;

        /**
         * Runs from delete() or from the Cleaner; the first call frees and zeroes swigPtr, so a
         * later call finds 0 and does nothing.
         */
        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206932).a) {
                long ptr = this.swigPtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        DeserializeBeautyBodyPresetReqStruct.deleteNative(ptr);
                    }
                    this.swigPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206931).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigPtr = cPtr;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 206939);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Synchronized so two delete() calls cannot both see a nonzero pointer. Example: for an owned
     * object called twice, the first call frees and zeroes, and the second only calls
     * super.delete().
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206936).a) {
            long ptr = this.swigPtr;
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Freeing through the wrapper zeroes its pointer too, so the Cleaner finds
                        // nothing left to free afterwards.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * Returns 0 for null and prefers the wrapper's pointer, which run() zeroes once the object is
     * freed.
     */
    public static long getCPtr(DeserializeBeautyBodyPresetReqStruct deserializeBeautyBodyPresetReqStruct) {
        if (deserializeBeautyBodyPresetReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = deserializeBeautyBodyPresetReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.swigPtr : deserializeBeautyBodyPresetReqStruct.swigPtr;
    }

    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 206938).a) {
            DeserializeBeautyBodyPresetModuleJNI.delete_DeserializeBeautyBodyPresetReqStruct(cPtr);
        }
    }

    /**
     * Example: after swigSetCMemOwn(false), the Cleaner's run() sees the cleared flag and only
     * zeroes the pointer, leaving the native object alive.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 206933).a) {
            this.swigCMemOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public DeserializeBeautyBodyPresetReqStruct(long cPtr, boolean cMemoryOwn) {
        // ReqStruct gets the natively upcast address, while this class keeps the original cPtr.
        super(DeserializeBeautyBodyPresetModuleJNI.DeserializeBeautyBodyPresetReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206934).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigPtr = cPtr;
            // A borrowed pointer gets no wrapper or Cleaner and is never freed from Java.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                DeserializeBeautyBodyPresetModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public DeserializeBeautyBodyPresetReqStruct() {
        this(DeserializeBeautyBodyPresetModuleJNI.new_DeserializeBeautyBodyPresetReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206940).a) {
        }
    }
}
