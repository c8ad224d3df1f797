/*
 * Holds a native response object for body-preset deserialization. The raw pointer stays in
 * swigPtr, RespStruct gets an upcast pointer, and an owning instance registers a
 * CustomCleanupWrapper with a Cleaner. delete() and the Cleaner both go through that wrapper. The
 * wrapper clears its flag and pointer after freeing, so the native delete runs once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DeserializeBeautyBodyPresetRespStruct extends RespStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long swigPtr;

    // Releases the native object at most once, when it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        /**
         * Cleared before the native delete, so repeated run() calls cannot free twice.
         */
        protected transient boolean swigCMemOwn;
        /**
         * The static nested class holds no reference to the outer object, which the Cleaner needs
         * in order to fire.
         */
        public transient long swigPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206943).a) {
                long ptr = this.swigPtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        DeserializeBeautyBodyPresetRespStruct.deleteNative(ptr);
                    }
                    this.swigPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206942).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigPtr = cPtr;
            }
        }
    }

    /**
     * Frees now if owned, otherwise only forgets the pointer. Either way super.delete() runs, even
     * on repeat calls once swigPtr is 0.
     */
    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206946).a) {
            long ptr = this.swigPtr;
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Going through the wrapper zeroes its state, so the later Cleaner run
                        // finds 0 and skips the free.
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
     * Performs no ownership check; run() calls it only after clearing its own flag.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 206950).a) {
            DeserializeBeautyBodyPresetModuleJNI.delete_DeserializeBeautyBodyPresetRespStruct(cPtr);
        }
    }

    public DeserializeBeautyBodyPresetRespStruct(long cPtr, boolean cMemoryOwn) {
        // RespStruct is built from the natively upcast address, while swigPtr keeps cPtr.
        super(DeserializeBeautyBodyPresetModuleJNI.DeserializeBeautyBodyPresetRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 206945).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigPtr = cPtr;
            // Only owning instances get a Cleaner; a borrowed pointer is never freed from Java.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                DeserializeBeautyBodyPresetModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Allocates a fresh native response and owns it.
     */
    public DeserializeBeautyBodyPresetRespStruct() {
        this(DeserializeBeautyBodyPresetModuleJNI.new_DeserializeBeautyBodyPresetRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206952).a) {
        }
    }
}
