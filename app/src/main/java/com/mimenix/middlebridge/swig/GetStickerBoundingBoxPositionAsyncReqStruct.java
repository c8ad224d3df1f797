/*
 * Wraps one native asynchronous bounding-box request struct for Java, tracking its pointer and
 * whether Java owns it. An owning instance, such as one from the no-arg constructor, registers a
 * CustomCleanupWrapper with the JNI class's Cleaner. delete() runs the same wrapper early, so the
 * native delete_ function is reached only through deleteNative. swigSetCMemOwn keeps the owner
 * flag here, in the wrapper and in the superclass in step. getCPointer reads the wrapper's pointer
 * first, so a struct that has been freed reads as 0.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStickerBoundingBoxPositionAsyncReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * The pointer exactly as given, distinct from the upcast pointer the superclass holds;
     * delete() zeroes it.
     */
    private transient long cPointer;

    public GetStickerBoundingBoxPositionAsyncReqStruct(long cPtr, boolean cMemoryOwn) {
        super(GetStickerBoundingBoxPositionAsyncModuleJNI.GetStickerBoundingBoxPositionAsyncReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // An installed hotfix patch may take over this call.
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 219720).a) {
            this.cPointer = cPtr;
            this.cMemOwn = cMemoryOwn;
            // Only an owning instance gets a wrapper, so a borrowed pointer is never freed through
            // this object.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetStickerBoundingBoxPositionAsyncModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 219721).a) {
            if (this.cPointer != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Runs the same task the Cleaner holds; it clears its owned flag before
                        // freeing, so a later run by the Cleaner does not free again.
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPointer = 0;
            }
            super.delete();
        }
    }

    public static long getCPointer(GetStickerBoundingBoxPositionAsyncReqStruct getStickerBoundingBoxPositionAsyncReqStruct) {
        if (getStickerBoundingBoxPositionAsyncReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = getStickerBoundingBoxPositionAsyncReqStruct.cleanupWrapper;
        // Example: an owning struct at pointer 4096 returns 4096 until delete() runs the wrapper,
        // then 0; a struct without a wrapper returns cPointer.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : getStickerBoundingBoxPositionAsyncReqStruct.cPointer;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (quickRedirect == null || !PatchProxy.a(own, this, quickRedirect, false, 219718).a) {
            this.cMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                // With own false, a later wrapper run still zeroes its pointer but skips
                // deleteNative, so the native struct stays alive.
                customCleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 219726);
            if (result.a) {
                return result.h;
            }
        }
        return getCPointer(this);
    }

    /**
     * Holds only the pointer and the flag, never the struct itself, because a Cleaner action that
     * referenced the struct would keep it reachable and never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 219717).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        // Cleared before the native delete, so a second run of this wrapper skips
                        // deleteNative.
                        this.owned = false;
                        deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean own) {
            if (quickRedirect != null && PatchProxy.a(ptr, own, this, quickRedirect, false, 219716).a) {
                return;
            }
            this.owned = own;
            this.pointer = ptr;
        }
    }

    public static void deleteNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 219724).a) {
            GetStickerBoundingBoxPositionAsyncModuleJNI.delete_GetStickerBoundingBoxPositionAsyncReqStruct(cPtr);
        }
    }

    public GetStickerBoundingBoxPositionAsyncReqStruct() {
        this(GetStickerBoundingBoxPositionAsyncModuleJNI.new_GetStickerBoundingBoxPositionAsyncReqStruct(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 219727);
        }
    }
}
