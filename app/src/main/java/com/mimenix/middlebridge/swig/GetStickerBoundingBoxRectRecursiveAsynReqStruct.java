/*
 * Wraps a native request struct so Java code can hold it, pass its pointer and release it. When
 * the constructor owns the memory, it creates a CustomCleanupWrapper and registers it through the
 * module's Cleaner hook. The native struct is then freed either by an explicit delete() or after
 * the wrapper is collected. delete() and the cleaner share one wrapper whose run() zeroes its own
 * state, so whichever runs second does nothing. Ownership changes must go through swigSetCMemOwn
 * to keep this flag, the wrapper's flag and the superclass in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStickerBoundingBoxRectRecursiveAsynReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Original, not upcast, address of the native request struct; delete() sets it to zero.
     */
    private transient long nativePtr;
    private transient boolean memOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * A static nested class holds no reference to the enclosing struct. An inner class would keep
     * the struct reachable, and the Cleaner would never fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean memOwn;
        public transient long nativePtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 219841).a) {
                this.memOwn = cMemoryOwn;
                this.nativePtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 219842).a) {
                return;
            }
            long ptr = this.nativePtr;
            if (ptr != 0) {
                // memOwn is cleared before freeing, so a repeated run (delete() followed later by
                // the Cleaner) skips deleteNative. nativePtr is zeroed even when the memory is not
                // owned.
                if (this.memOwn) {
                    this.memOwn = false;
                    deleteNative(ptr);
                }
                this.nativePtr = 0;
            }
        }
    }

    public GetStickerBoundingBoxRectRecursiveAsynReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast base pointer, while this class keeps cPtr for deletion
        // and for getCPtr.
        super(GetStickerBoundingBoxRectRecursiveAsynModuleJNI.GetStickerBoundingBoxRectRecursiveAsynReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 219843).a) {
            this.nativePtr = cPtr;
            this.memOwn = cMemoryOwn;
            // Only owned memory gets a cleaner; a borrowed pointer (cMemoryOwn false) is never
            // freed from Java.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetStickerBoundingBoxRectRecursiveAsynModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 219853).a) {
            return;
        }
        if (this.nativePtr != 0) {
            if (this.memOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.memOwn = false;
            }
            this.nativePtr = 0;
        }
        // The superclass is told to delete as well, even when this struct's pointer was already
        // zero.
        super.delete();
    }

    /**
     * Example of how the result is resolved: a null wrapper gives 0. An owned struct returns the
     * wrapper's pointer, which run() has set to 0 after deletion. A borrowed struct has no wrapper
     * and returns its own nativePtr, which delete() also zeroes.
     */
    public static long getCPtr(GetStickerBoundingBoxRectRecursiveAsynReqStruct getStickerBoundingBoxRectRecursiveAsynReqStruct) {
        if (getStickerBoundingBoxRectRecursiveAsynReqStruct == null) {
            return 0;
        }
        if (getStickerBoundingBoxRectRecursiveAsynReqStruct.cleanupWrapper != null) {
            return getStickerBoundingBoxRectRecursiveAsynReqStruct.cleanupWrapper.nativePtr;
        }
        return getStickerBoundingBoxRectRecursiveAsynReqStruct.nativePtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (quickRedirect == null || !PatchProxy.a(cMemoryOwn, this, quickRedirect, false, 219851).a) {
            this.memOwn = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.memOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Frees the native struct with no ownership or zero check, so the caller must own cPtr and
     * call this only once.
     */
    public static void deleteNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 219849).a) {
            GetStickerBoundingBoxRectRecursiveAsynModuleJNI.delete_GetStickerBoundingBoxRectRecursiveAsynReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, quickRedirect, false, 219850);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public GetStickerBoundingBoxRectRecursiveAsynReqStruct() {
        // Allocates a fresh native struct and takes ownership of it, so delete() or the Cleaner
        // frees it.
        this(GetStickerBoundingBoxRectRecursiveAsynModuleJNI.new_GetStickerBoundingBoxRectRecursiveAsynReqStruct(), true);
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 219855).a) {
            return;
        }
    }
}
