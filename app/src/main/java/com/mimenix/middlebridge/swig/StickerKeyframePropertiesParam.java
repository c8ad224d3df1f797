/*
 * Java wrapper for a native keyframe property parameter that extends ActionParam. The constructor
 * gives ActionParam the upcast pointer and keeps the derived pointer in its own field. When it
 * owns the object, it registers a CustomCleanupWrapper with the Cleaner. Freeing can then come
 * from an explicit delete or from the Cleaner after collection; both paths go through the
 * wrapper's run, which frees at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StickerKeyframePropertiesParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePtr;

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262542).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        StickerKeyframePropertiesParam.deleteNative(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean owner) {
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, owner, this, changeQuickRedirect, false, 262541).a) {
                this.owned = owner;
                this.nativePtr = nativePtr;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ActionParam
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262556).a) {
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

    public static void deleteNative(long nativePtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, null, changeQuickRedirect, true, 262547).a) {
            StickerKeyframePropertiesParamModuleJNI.delete_StickerKeyframePropertiesParam(nativePtr);
        }
    }

    public StickerKeyframePropertiesParam() {
        this(StickerKeyframePropertiesParamModuleJNI.new_StickerKeyframePropertiesParam(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262559).a) {
        }
    }

    public StickerKeyframePropertiesParam(long pointer, boolean memoryOwn) {
        // ActionParam receives the pointer converted by StickerKeyframePropertiesParam_SWIGUpcast,
        // while this class stores the unconverted one. Each level therefore passes its own address
        // to native calls.
        super(StickerKeyframePropertiesParamModuleJNI.StickerKeyframePropertiesParam_SWIGUpcast(pointer), memoryOwn, false);
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, memoryOwn, this, changeQuickRedirect, false, 262544).a) {
            this.nativePtr = pointer;
            if (memoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, memoryOwn);
                StickerKeyframePropertiesParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }
}
