/*
 * Wraps one native recursive asynchronous bounding-box request struct for Java, recording its raw
 * pointer and whether Java owns it. When owning, the constructor builds a CustomCleanupWrapper and
 * registers it with the JNI class's Cleaner. delete() and the Cleaner then share that wrapper,
 * whose run frees the struct through deleteNative only while its owned flag is set. swigSetCMemOwn
 * changes ownership in the field, in the wrapper and in the superclass together. getCPointer and
 * getObjPointer prefer the wrapper's pointer, which drops to 0 once the struct is freed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStickerBoundingBoxPositionRecursiveAsynReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * The pointer exactly as passed in, kept apart from the upcast pointer in the superclass;
     * delete() sets it to 0.
     */
    private transient long cPointer;

    public GetStickerBoundingBoxPositionRecursiveAsynReqStruct(long cPtr, boolean cMemoryOwn) {
        super(GetStickerBoundingBoxPositionRecursiveAsynModuleJNI.GetStickerBoundingBoxPositionRecursiveAsynReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // An installed hotfix patch may take over this call.
        if (quickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 219752).a) {
            this.cPointer = cPtr;
            this.cMemOwn = cMemoryOwn;
            // A non-owning instance gets no wrapper and no Cleaner, so its native struct is never
            // freed through this object.
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GetStickerBoundingBoxPositionRecursiveAsynModuleJNI.registerCleaner(this, customCleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 219762).a) {
            if (this.cPointer != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Frees the struct now through the shared wrapper; the wrapper clears
                        // owned first, so the Cleaner's run later finds nothing to free.
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPointer = 0;
            }
            super.delete();
        }
    }

    public static long getCPointer(GetStickerBoundingBoxPositionRecursiveAsynReqStruct getStickerBoundingBoxPositionRecursiveAsynReqStruct) {
        if (getStickerBoundingBoxPositionRecursiveAsynReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = getStickerBoundingBoxPositionRecursiveAsynReqStruct.cleanupWrapper;
        // Example: an owned struct at pointer 8192 yields 8192, and after delete() the wrapper's
        // pointer is 0, so this yields 0; a null struct yields 0.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : getStickerBoundingBoxPositionRecursiveAsynReqStruct.cPointer;
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (quickRedirect == null || !PatchProxy.a(own, this, quickRedirect, false, 219760).a) {
            this.cMemOwn = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                // Setting own to false here makes a later run zero the wrapper's pointer without
                // calling deleteNative.
                customCleanupWrapper.owned = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    @Override
    public long getObjPointer() {
        // A patch result supplies the pointer from its h field; otherwise the pointer comes from
        // getCPointer.
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 219759);
            if (result.a) {
                return result.h;
            }
        }
        return getCPointer(this);
    }

    /**
     * Static and holding only a pointer and a flag, so it cannot keep the struct reachable and
     * block the Cleaner from running it.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long pointer;

        @Override // java.lang.Runnable
        public final void run() {
            if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 219751).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        // Cleared before deleteNative, so a second run, from delete() or the
                        // Cleaner, never reaches the native delete again.
                        this.owned = false;
                        deleteNative(ptr);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean own) {
            if (quickRedirect != null && PatchProxy.a(ptr, own, this, quickRedirect, false, 219750).a) {
                return;
            }
            this.owned = own;
            this.pointer = ptr;
        }
    }

    public static void deleteNative(long cPtr) {
        if (quickRedirect == null || !PatchProxy.a(cPtr, null, quickRedirect, true, 219758).a) {
            GetStickerBoundingBoxPositionRecursiveAsynModuleJNI.delete_GetStickerBoundingBoxPositionRecursiveAsynReqStruct(cPtr);
        }
    }

    public GetStickerBoundingBoxPositionRecursiveAsynReqStruct() {
        // new_ allocates a fresh native struct, and passing true makes this instance its owner, so
        // cleanup is registered.
        this(GetStickerBoundingBoxPositionRecursiveAsynModuleJNI.new_GetStickerBoundingBoxPositionRecursiveAsynReqStruct(), true);
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 219764);
        }
    }
}
