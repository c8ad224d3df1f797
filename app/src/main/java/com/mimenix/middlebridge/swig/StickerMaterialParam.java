/*
 * Java wrapper for a native sticker material parameter that extends ActionParam. It uses the same
 * owned-pointer scheme as StickerKeyframePropertiesParam and also exposes its address through
 * getCPtr. The constructor gives ActionParam the upcast pointer, keeps the derived pointer
 * locally, and for owned objects passes a CustomCleanupWrapper to
 * StickerMaterialParamModuleJNI.setupCleanup. An explicit delete runs that wrapper when the
 * inherited swigCMemOwn flag is set, and deleteNative performs the free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StickerMaterialParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262567).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    // Clearing owned before deleteNative means a repeated run cannot free the same
                    // address twice.
                    if (this.owned) {
                        this.owned = false;
                        StickerMaterialParam.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean owner) {
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, owner, this, changeQuickRedirect, false, 262566).a) {
                this.owned = owner;
                this.nativePtr = nativePtr;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262637).a) {
            long ptr = this.nativePtr;
            if (ptr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePtr = 0;
            }
            super.delete();
        }
    }

    /**
     * After delete, both the wrapper's pointer and nativePtr are 0, so callers receive 0 instead
     * of a freed address. A non-owned object has no wrapper, so its field is read directly.
     */
    public static long getCPtr(StickerMaterialParam obj) {
        if (obj == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = obj.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : obj.nativePtr;
    }

    public static void deleteNative(long nativePtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 262607).a) {
            StickerMaterialParamModuleJNI.delete_StickerMaterialParam(nativePtr);
        }
    }

    public StickerMaterialParam() {
        this(StickerMaterialParamModuleJNI.new_StickerMaterialParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262604).a) {
        }
    }

    public StickerMaterialParam(long pointer, boolean memoryOwn) {
        super(StickerMaterialParamModuleJNI.StickerMaterialParam_SWIGUpcast(pointer), memoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, memoryOwn, this, changeQuickRedirect, false, 262619).a) {
            this.nativePtr = pointer;
            if (memoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, memoryOwn);
                StickerMaterialParamModuleJNI.setupCleanup(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
