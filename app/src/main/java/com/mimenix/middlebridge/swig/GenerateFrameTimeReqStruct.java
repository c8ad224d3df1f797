/*
 * Wraps one native frame-time request struct and controls when its memory is freed. The instance
 * keeps the raw address and an ownership flag. When it owns the struct, it creates a
 * CustomCleanupWrapper with copies of both and registers it with the cleaner. Explicit delete()
 * and collection both end in the wrapper's run(), which zeroes the copied address after freeing,
 * so the native struct is deleted at most once. getObjPointer and getCPointer report the address,
 * reading the wrapper's copy when one exists.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateFrameTimeReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Exists only for owning instances; null otherwise.
     */
    private transient GenerateFrameTimeReqStruct.CustomCleanupWrapper cleanupWrapper;
    /**
     * The address as created, distinct from the upcast address handed to ReqStruct.
     */
    private transient long nativePtr;
    private transient boolean ownsMemory;

    // Frees the native object at most once, either from delete() or from the Cleaner.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long nativePtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213487).a) {
                // A zero address means the struct was already freed or handed off, so a repeated
                // call from delete() and then the cleaner does nothing.
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        GenerateFrameTimeReqStruct.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213486).a) {
                this.ownsMemory = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }
    }

    /**
     * Allocates a new native request struct and owns it, so a cleaner is always registered.
     */
    public GenerateFrameTimeReqStruct() {
        this(GenerateFrameTimeModuleJNI.new_GenerateFrameTimeReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213495).a) {
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            // When the patch proxy handles the call, its result.h value replaces the stored
            // address.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 213494);
            if (result.a) {
                return result.h;
            }
        }
        return getCPointer(this);
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213491).a) {
            // Example: the first delete() on an owning instance frees the struct through the
            // wrapper; a second call finds nativePtr 0 and only reaches super.delete().
            if (this.nativePtr != 0) {
                if (this.ownsMemory) {
                    // Without a wrapper, this class frees nothing even when ownsMemory is true;
                    // only super.delete() runs.
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.ownsMemory = false;
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    public static long getCPointer(GenerateFrameTimeReqStruct generateFrameTimeReqStruct) {
        if (generateFrameTimeReqStruct == null) {
            return 0;
        }
        // Example: once delete() has run on an owning instance, the wrapper's address is 0, so
        // this returns 0. A null argument also returns 0.
        return generateFrameTimeReqStruct.cleanupWrapper != null ? generateFrameTimeReqStruct.cleanupWrapper.nativePtr : generateFrameTimeReqStruct.nativePtr;
    }

    /**
     * Static, so the static nested wrapper can free the struct without a reference to an outer
     * instance.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 213493).a) {
            GenerateFrameTimeModuleJNI.delete_GenerateFrameTimeReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 213488).a) {
            // The wrapper's flag is updated too, because run() reads that copy. Setting false
            // makes a later run() zero the address without freeing it. No wrapper is created here
            // if none exists.
            this.ownsMemory = cMemoryOwn;
            if (this.cleanupWrapper != null) {
                this.cleanupWrapper.ownsMemory = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    public GenerateFrameTimeReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast address first, as Java requires. The original address is
        // recorded afterwards for deletion.
        super(GenerateFrameTimeModuleJNI.GenerateFrameTimeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 213489).a) {
            this.nativePtr = cPtr;
            this.ownsMemory = cMemoryOwn;
            if (cMemoryOwn) {
                // The wrapper holds copies, not this object, so the cleaner can still fire once
                // this object is unreachable.
                GenerateFrameTimeReqStruct.CustomCleanupWrapper customCleanupWrapper = new GenerateFrameTimeReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GenerateFrameTimeModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
