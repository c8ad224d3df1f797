/*
 * Wraps a native crop-time-interval response struct with the same ownership scheme as the request
 * wrapper: an upcast address goes to RespStruct, an owning instance registers a
 * CustomCleanupWrapper with the cleaner, and delete() runs that wrapper directly. Frees go through
 * deleteStruct, and only while the ownership flag is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CropTimeIntervalRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;
    private transient long swigPointer;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean memOwn;
        public transient long pointer;

        /**
         * A run after the first finds pointer 0 and does nothing, so delete() followed by the
         * cleaner frees the struct once.
         */
        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 205748).a) {
                long pointer = this.pointer;
                if (pointer != 0) {
                    if (this.memOwn) {
                        this.memOwn = false;
                        CropTimeIntervalRespStruct.deleteStruct(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean memOwn) {
            if (patchRedirect == null || !PatchProxy.a(pointer, memOwn, this, patchRedirect, false, 205747).a) {
                this.memOwn = memOwn;
                this.pointer = pointer;
            }
        }
    }

    public static void deleteStruct(long cPtr) {
        if (patchRedirect == null || !PatchProxy.a(cPtr, null, patchRedirect, true, 205752).a) {
            CropTimeIntervalModuleJNI.delete_CropTimeIntervalRespStruct(cPtr);
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205761).a) {
            return;
        }
        // A non-owning instance skips the free but still zeroes its address before the superclass
        // delete.
        if (this.swigPointer != 0) {
            if (this.memOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.memOwn = false;
            }
            this.swigPointer = 0;
        }
        super.delete();
    }

    public CropTimeIntervalRespStruct(long cPtr, boolean cMemoryOwn) {
        super(CropTimeIntervalModuleJNI.CropTimeIntervalRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, patchRedirect, false, 205749).a) {
            return;
        }
        this.swigPointer = cPtr;
        this.memOwn = cMemoryOwn;
        // Only owning instances get a cleanup wrapper; with cMemoryOwn false this class frees the
        // struct neither on delete() nor on collection.
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrapper = customCleanupWrapper;
            CropTimeIntervalModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public CropTimeIntervalRespStruct() {
        // Allocates a fresh native response struct and takes ownership of it.
        this(CropTimeIntervalModuleJNI.new_CropTimeIntervalRespStruct(), true);
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 205762).a) {
            return;
        }
    }
}
