/*
 * Wraps a native sticker bounding box request struct and controls when its memory is freed. A new
 * instance either allocates and owns a native struct, or adopts a pointer with a given ownership.
 * Owned instances register a cleanup runnable, which delete() also calls directly. The ownership
 * flag lives both here and in the runnable, and swigSetCMemOwn updates both, so the cleaner and
 * delete() agree on whether to free. getCPointer and getObjPointer yield the pointer that native
 * calls take for this request.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetStickerBoundingBoxPosReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient long nativePointer;
    private transient boolean memOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    public GetStickerBoundingBoxPosReqStruct(long pointer, boolean ownsMemory) {
        // The base constructor stores the upcast pointer, while this class keeps the original. The
        // upcast and the base constructor run even when a patch then takes over.
        super(GetStickerBoundingBoxPosModuleJNI.GetStickerBoundingBoxPosReqStruct_SWIGSmartPtrUpcast(pointer), ownsMemory);
        // A loaded hotfix patch may take over the call and skip the original body.
        if (!(patchRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 219691).a)) {
            return;
        }
        this.nativePointer = pointer;
        this.memOwn = ownsMemory;
        if (ownsMemory) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(pointer, ownsMemory);
            this.cleanupWrapper = customCleanupWrapper;
            GetStickerBoundingBoxPosModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * The class is static nested, holding only copied state, because a cleanup action that
     * referenced the request would keep it reachable forever.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean memOwn;
        public transient long nativePointer;

        @Override
        public final void run() {
            if ((patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 219688).a) && this.nativePointer != 0) {
                if (this.memOwn) {
                    this.memOwn = false;
                    GetStickerBoundingBoxPosReqStruct.deleteNative(this.nativePointer);
                }
                this.nativePointer = 0;
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsMemory) {
            if (patchRedirect == null || !PatchProxy.a(pointer, ownsMemory, this, patchRedirect, false, 219687).a) {
                this.memOwn = ownsMemory;
                this.nativePointer = pointer;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect != null) {
            if (PatchProxy.a(this, patchRedirect, false, 219692).a) {
                return;
            }
        }
        // A pointer already zeroed by an earlier delete() skips the release, and the call only
        // reaches the base class delete.
        if (this.nativePointer != 0) {
            if (this.memOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.memOwn = false;
            }
            this.nativePointer = 0;
        }
        super.delete();
    }

    /**
     * A null argument gives 0. With a runnable present, its pointer is returned. For example, an
     * owned request at P returns P, then 0 once delete() has run the runnable. Without a runnable,
     * the request's own field is used.
     */
    public static long getCPointer(GetStickerBoundingBoxPosReqStruct getStickerBoundingBoxPosReqStruct) {
        if (getStickerBoundingBoxPosReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = getStickerBoundingBoxPosReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePointer : getStickerBoundingBoxPosReqStruct.nativePointer;
    }

    @Override
    public long getObjPointer() {
        if (patchRedirect != null) {
            // A patch may answer with its own pointer value. Otherwise the lookup is the same as
            // in getCPointer.
            PatchProxyResult dispatch = PatchProxy.a(this, patchRedirect, false, 219697);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPointer(this);
    }

    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        if (patchRedirect == null || !PatchProxy.a(ownsMemory, this, patchRedirect, false, 219689).a) {
            this.memOwn = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                // Mirrors the flag into the runnable. For example, after passing false, a cleaner
                // run zeroes its pointer without calling the native delete, so whoever now owns
                // the struct must free it.
                customCleanupWrapper.memOwn = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    public static void deleteNative(long pointer) {
        if (patchRedirect == null || !PatchProxy.a(pointer, null, patchRedirect, true, 219695).a) {
            GetStickerBoundingBoxPosModuleJNI.delete_GetStickerBoundingBoxPosReqStruct(pointer);
        }
    }

    public GetStickerBoundingBoxPosReqStruct() {
        this(GetStickerBoundingBoxPosModuleJNI.new_GetStickerBoundingBoxPosReqStruct(), true);
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 219698).a) {
        }
    }
}
