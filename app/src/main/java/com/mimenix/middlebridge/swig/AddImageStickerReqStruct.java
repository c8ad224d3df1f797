/*
 * Java handle for a native image-sticker request object. It keeps the raw pointer, forwards reads
 * and writes of the params field to native accessors, and frees the native object through one
 * shared runnable. When it owns the memory, the constructor registers a CustomCleanupWrapper and
 * delete() runs that same wrapper early. The wrapper zeroes its pointer after freeing, so
 * whichever path runs second finds zero and does nothing. Ownership is tracked here, in the
 * wrapper and in the base class, and swigSetCMemOwn keeps all three in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddImageStickerReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Pointer of the derived native type, kept apart from the upcast value handed to the base
     * constructor; delete() zeroes it.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Null when built without ownership, so nothing on the Java side frees the native object.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    public AddImageStickerReqStruct(long cPtr, boolean memoryOwn) {
        // The base class receives the value returned by the native upcast function for cPtr, not
        // cPtr itself.
        super(AddImageStickerModuleJNI.AddImageStickerReqStruct_SWIGSmartPtrUpcast(cPtr), memoryOwn);
        // When changeQuickRedirect is set and the PatchProxy result flag a is true, the body is
        // skipped and the fields keep their defaults of 0, false and null.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 185255).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = memoryOwn;
            if (memoryOwn) {
                // The wrapper is a static nested class holding only a pointer and a flag, so it
                // carries no reference back to this object.
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, memoryOwn);
                AddImageStickerModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public static long getCPtr(AddImageStickerReqStruct addImageStickerReqStruct) {
        if (addImageStickerReqStruct == null) {
            return 0;
        }
        // Prefers the wrapper's pointer because its run() zeroes it after freeing. Without a
        // wrapper it uses this field, which delete() zeroes. A null argument gives 0.
        return addImageStickerReqStruct.cleanupWrap != null ? addImageStickerReqStruct.cleanupWrap.swigCPtr : addImageStickerReqStruct.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 185259).a) {
            AddImageStickerModuleJNI.delete_AddImageStickerReqStruct(cPtr);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            long cPtr;
            // Example: a first run with pointer p and ownership true frees p and leaves pointer 0
            // and flag false. Any later run fails the nonzero test and returns.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185253).a) && (cPtr = this.swigCPtr) != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    AddImageStickerReqStruct.deleteInner(cPtr);
                }
                // Zeroed even when not owning, so getCPtr reports 0 after cleanup in both cases.
                this.swigCPtr = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean memoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, memoryOwn, this, changeQuickRedirect, false, 185252).a) {
                this.swigCMemOwn = memoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185257).a) {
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
            // Reached on every call the redirect does not intercept, including repeats where this
            // pointer is already zero.
            super.delete();
        }
    }

    public AddImageStickerReqStruct() {
        this(AddImageStickerModuleJNI.new_AddImageStickerReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185262).a) {
        }
    }

    public AddImageStickerReqStruct(long cPtr) {
        // Adopts cPtr as owned, so the caller must not free it separately.
        this(cPtr, true);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 185258).a) {
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 185261);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Gives the derived pointer via getCPtr, not the upcast value the base was given.
        return getCPtr(this);
    }

    public void setParams(AddImageStickerParam addImageStickerParam) {
        if (changeQuickRedirect == null || !PatchProxy.a(addImageStickerParam, this, changeQuickRedirect, false, 185256).a) {
            AddImageStickerModuleJNI.AddImageStickerReqStruct_params_set(this.swigCPtr, this, AddImageStickerParam.getCPtr(addImageStickerParam), addImageStickerParam);
        }
    }

    public AddImageStickerParam getParams() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 185260);
            if (proxy.a) {
                return (AddImageStickerParam) proxy.b;
            }
        }
        long AddImageStickerReqStruct_params_get = AddImageStickerModuleJNI.AddImageStickerReqStruct_params_get(this.swigCPtr, this);
        // A zero native pointer maps to null, not to an empty wrapper.
        if (AddImageStickerReqStruct_params_get == 0) {
            return null;
        }
        // Wrapped with the ownership flag false, so the returned object is not the owner of that
        // native memory.
        return new AddImageStickerParam(AddImageStickerReqStruct_params_get, false);
    }

    @Override
    public void swigSetCMemOwn(boolean memoryOwn) {
        if (changeQuickRedirect == null || !PatchProxy.a(memoryOwn, this, changeQuickRedirect, false, 185254).a) {
            this.swigCMemOwnDerived = memoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                // run() checks the wrapper's flag, so turning ownership off here stops both
                // delete() and later cleanup from freeing the native object.
                customCleanupWrapper.swigCMemOwn = memoryOwn;
            }
            super.swigSetCMemOwn(memoryOwn);
        }
    }
}
