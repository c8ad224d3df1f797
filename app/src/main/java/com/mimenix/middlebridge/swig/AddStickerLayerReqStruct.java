/*
 * Wraps a native sticker-layer request struct whose payload is an AddStickerParam, tracking the
 * raw pointer and whether Java owns it. Owning instances register a CustomCleanupWrapper with the
 * module's cleaner. An explicit delete() runs the same wrapper first, and the zeroed pointer and
 * cleared flag it leaves behind turn the cleaner's later run into a no-op. Pointer reads go
 * through getCPtr, which prefers the wrapper's copy, and the params accessors pass the pointer
 * plus this object to the native getter and setter.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddStickerLayerReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Ownership flag for the derived pointer; delete() checks it, and swigSetCMemOwn mirrors it
     * into the wrapper.
     */
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;
    private transient CustomCleanupWrapper cleanupWrap;

    // Frees the native struct at most once, on delete() or when the owner is collected.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean cMemOwn;
        public transient long cPtr;

        @Override
        public final void run() {
            // If a redirect is installed and reports the call handled, nothing is freed here and
            // the fields stay as they were.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186310).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    // Both delete() and the cleaner can reach this point, and clearing cMemOwn
                    // before the free means only the first caller frees. For example, delete()
                    // frees and resets the fields, and the cleaner's later call finds cPtr 0.
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        AddStickerLayerReqStruct.deleteInner(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 186309).a) {
                this.cMemOwn = cMemOwn;
                this.cPtr = cPtr;
            }
        }
    }

    public static long getCPtr(AddStickerLayerReqStruct addStickerLayerReqStruct) {
        long ptr;
        if (addStickerLayerReqStruct == null) {
            ptr = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = addStickerLayerReqStruct.cleanupWrap;
            // After delete() on an owning instance the wrapper's cPtr is 0, so this returns 0
            // rather than the freed address.
            ptr = customCleanupWrapper != null ? customCleanupWrapper.cPtr : addStickerLayerReqStruct.swigCPtr;
        }
        return ptr;
    }

    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 186311).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            // Changes who frees the struct: with false, neither delete() nor the cleaner frees it.
            if (customCleanupWrapper != null) {
                customCleanupWrapper.cMemOwn = swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 186314).a) {
            if (this.swigCPtr != 0) {
                // Nothing is freed for a non-owning instance; its pointer is only zeroed below.
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Runs whether or not this class owned the struct.
            super.delete();
        }
    }

    public static void deleteInner(long ptr) {
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 186316).a) {
            // Performs the native free with no checks of its own; only pass a pointer that is
            // owned and not yet freed.
            AddStickerLayerModuleJNI.delete_AddStickerLayerReqStruct(ptr);
        }
    }

    public AddStickerLayerReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        super(AddStickerLayerModuleJNI.AddStickerLayerReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 186312).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (swigCMemOwnDerived) {
                // Non-owning instances get no wrapper and no cleaner, so Java never frees their
                // pointer.
                this.cleanupWrap = new CustomCleanupWrapper(this.swigCPtr, this.swigCMemOwnDerived);
                AddStickerLayerModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect == null) {
            return getCPtr(this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 186318);
        if (dispatch.a) {
            return dispatch.h;
        }
        return getCPtr(this);
    }

    public AddStickerLayerReqStruct() {
        // Allocates a new native struct and takes ownership of it, so a cleaner is registered.
        this(AddStickerLayerModuleJNI.new_AddStickerLayerReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 186319);
        }
    }

    public AddStickerLayerReqStruct(long cPtr) {
        this(cPtr, true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(cPtr, this, changeQuickRedirect, false, 186315);
        }
    }

    public AddStickerParam getParams() {
        if (changeQuickRedirect == null) {
            // The param is wrapped as non-owning, so it never frees the native params itself; 0
            // from native becomes null.
            long paramsPtr = AddStickerLayerModuleJNI.AddStickerLayerReqStruct_params_get(this.swigCPtr, this);
            return paramsPtr == 0 ? null : new AddStickerParam(paramsPtr, false);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 186313);
        if (dispatch.a) {
            return (AddStickerParam) dispatch.b;
        }
        long paramsPtr = AddStickerLayerModuleJNI.AddStickerLayerReqStruct_params_get(this.swigCPtr, this);
        if (paramsPtr == 0) {
            return null;
        }
        return new AddStickerParam(paramsPtr, false);
    }

    public void setParams(AddStickerParam addStickerParam) {
        if (changeQuickRedirect != null && PatchProxy.a(addStickerParam, this, changeQuickRedirect, false, 186317).a) {
            return;
        }
        // Reads this.swigCPtr directly rather than through getCPtr; a null param is passed as
        // pointer 0.
        AddStickerLayerModuleJNI.AddStickerLayerReqStruct_params_set(this.swigCPtr, this, AddStickerParam.getCPtr(addStickerParam), addStickerParam);
    }
}
