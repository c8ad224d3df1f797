/*
 * Wraps the native image-sticker replace request, whose sticker material params and segment id
 * string are read and written through ReplaceImageStickerModuleJNI. Each instance keeps the
 * derived struct pointer itself and passes an upcast pointer to DraftReqStruct, which holds its
 * own ownership state. An owning instance registers a CustomCleanupWrapper with a Cleaner.
 * Whichever of delete() or collection comes first frees the derived struct through deleteInner,
 * and the other then has nothing left to do. Most methods let PatchProxy run first and use its
 * result in place of their own work when it reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceImageStickerReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Derived struct pointer used by every field accessor; delete() sets it to 0.
     */
    private transient long swigCPtr;
    /**
     * Whether this object, not its base class, is responsible for freeing the derived struct.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Present only for owning instances; it shares the pointer and flag with the Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static nested, so the Cleaner's action holds no link back to the struct wrapper and cannot
     * keep it alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean cMemOwn;
        public transient long cPtr;

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245834).a) {
                return;
            }
            // Clearing the flag before deleteInner and zeroing cPtr after it let run() be called
            // twice with one free: for example, by delete() and then by the Cleaner.
            long ptr = this.cPtr;
            if (ptr != 0) {
                if (this.cMemOwn) {
                    this.cMemOwn = false;
                    ReplaceImageStickerReqStruct.deleteInner(ptr);
                }
                this.cPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 245833).a) {
                this.cMemOwn = cMemOwn;
                this.cPtr = cPtr;
            }
        }
    }

    public ReplaceImageStickerReqStruct() {
        // Creates a new native struct and owns it.
        this(ReplaceImageStickerModuleJNI.new_ReplaceImageStickerReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 245844).a) {
            return;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245843);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Reports the derived pointer; the upcast pointer stays in the base class.
        return getCPtr(this);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245837).a) {
            // Releases through the wrapper so the Cleaner sees cPtr 0 afterwards; swigCPtr is
            // cleared whether or not it was owned, then super.delete() handles the base pointer.
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    public ImageStickerMaterialParam getParams() {
        long paramsPtr;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245841);
            if (proxy.a) {
                ImageStickerMaterialParam imageStickerMaterialParam = (ImageStickerMaterialParam) proxy.b;
                return imageStickerMaterialParam;
            }
        }
        paramsPtr = ReplaceImageStickerModuleJNI.ReplaceImageStickerReqStruct_params_get(this.swigCPtr, this);
        // Maps a zero pointer to null instead of a wrapper around address 0.
        if (paramsPtr == 0) {
            return null;
        }
        // Non-owning wrapper: dropping it or deleting it leaves the native params untouched.
        ImageStickerMaterialParam imageStickerMaterialParam2 = new ImageStickerMaterialParam(paramsPtr, false);
        return imageStickerMaterialParam2;
    }

    /**
     * Null gives 0, and an owning instance that has been deleted also gives 0, because the
     * wrapper's cPtr was zeroed; no patch check runs here.
     */
    public static long getCPtr(ReplaceImageStickerReqStruct replaceImageStickerReqStruct) {
        long cPtr;
        if (replaceImageStickerReqStruct == null) {
            cPtr = 0;
            return cPtr;
        }
        CustomCleanupWrapper customCleanupWrapper = replaceImageStickerReqStruct.cleanupWrap;
        if (customCleanupWrapper != null) {
            cPtr = customCleanupWrapper.cPtr;
        } else {
            cPtr = replaceImageStickerReqStruct.swigCPtr;
        }
        return cPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, null, changeQuickRedirect2, true, 245840).a) {
            ReplaceImageStickerModuleJNI.delete_ReplaceImageStickerReqStruct(cPtr);
        }
    }

    public void setParams(ImageStickerMaterialParam imageStickerMaterialParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(imageStickerMaterialParam, this, changeQuickRedirect, false, 245845).a) {
            ReplaceImageStickerModuleJNI.ReplaceImageStickerReqStruct_params_set(this.swigCPtr, this, ImageStickerMaterialParam.getCPtr(imageStickerMaterialParam), imageStickerMaterialParam);
        }
    }

    public String getSeg_id() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 245842);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        // Read from the native struct on each call; no Java copy is kept.
        return ReplaceImageStickerModuleJNI.ReplaceImageStickerReqStruct_seg_id_get(this.swigCPtr, this);
    }

    public void setSeg_id(String segId) {
        if (changeQuickRedirect == null || !PatchProxy.a(segId, this, changeQuickRedirect, false, 245839).a) {
            ReplaceImageStickerModuleJNI.ReplaceImageStickerReqStruct_seg_id_set(this.swigCPtr, this, segId);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 245835).a) {
            // Setting the wrapper's flag too means the Cleaner follows later ownership changes;
            // for example, passing false hands the struct to native code and collection frees
            // nothing.
            this.swigCMemOwnDerived = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.cMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public ReplaceImageStickerReqStruct(long cPtr) {
        // Shorthand that assumes ownership of cPtr.
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(cPtr, this, changeQuickRedirect2, false, 245838).a) {
            return;
        }
    }

    public ReplaceImageStickerReqStruct(long cPtr, boolean cMemOwn) {
        // The base class receives the native upcast of cPtr, while swigCPtr below keeps the
        // derived pointer.
        super(ReplaceImageStickerModuleJNI.ReplaceImageStickerReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 245836).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            // A Cleaner is registered only when this object owns the memory.
            if (cMemOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
                ReplaceImageStickerModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }
}
