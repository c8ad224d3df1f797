/*
 * Wraps one native request struct for the effect-ID call and manages whether Java frees it. An
 * owning instance shares one CustomCleanupWrapper between delete and a registered cleaner. The
 * wrapper's run frees the struct through deleteNative and zeroes its pointer, so the free happens
 * once, whichever path runs first. swigSetCMemOwn changes the ownership flag on both the object
 * and the wrapper. getCPtr and getObjPointer report the address, which becomes 0 once the wrapper
 * has released it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetEffectIDReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;

    /**
     * Kept static and holding only the address, so the cleaner keeps no reference to the struct it
     * is waiting on.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect == null || !PatchProxy.dispatch(pointer, owned, this, patchRedirect, false, 216454).isPatched) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.dispatch(this, patchRedirect, false, 216455).isPatched) {
                // Reads the pointer once; a 0 means the struct was already released, and nothing
                // is done.
                long currentPointer = this.pointer;
                if (currentPointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        GetEffectIDReqStruct.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public GetEffectIDReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class receives the upcast address; this subclass keeps cPtr for deleteNative.
        super(GetEffectIDModuleJNI.GetEffectIDReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.dispatch(cPtr, cMemoryOwn, this, patchRedirect, false, 216457).isPatched) {
            this.nativePointer = cPtr;
            this.cMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                // Example: new GetEffectIDReqStruct() allocates the struct, owns it and registers
                // the cleaner, so dropping the object without delete still frees the struct on
                // collection.
                this.cleanupWrapper = new CustomCleanupWrapper(this.nativePointer, this.cMemOwn);
                GetEffectIDModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public static long getCPtr(GetEffectIDReqStruct getEffectIDReqStruct) {
        long pointer;
        if (getEffectIDReqStruct == null) {
            pointer = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = getEffectIDReqStruct.cleanupWrapper;
            // For an owned instance the wrapper's pointer is authoritative and turns 0 after
            // release; for a non-owning instance, nativePointer is returned.
            pointer = customCleanupWrapper != null ? customCleanupWrapper.pointer : getEffectIDReqStruct.nativePointer;
        }
        return pointer;
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.dispatch(this, patchRedirect, false, 216458).isPatched) {
            // A second delete finds nativePointer at 0 and goes straight to super.delete().
            if (this.nativePointer != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (patchRedirect != null && PatchProxy.dispatch(cMemoryOwn, this, patchRedirect, false, 216456).isPatched) {
            return;
        }
        this.cMemOwn = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            // Handing ownership away with false also disarms the cleaner, so the struct survives
            // this wrapper's collection.
            customCleanupWrapper.owned = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.dispatch(cPtr, null, patchRedirect, true, 216461).isPatched) {
            GetEffectIDModuleJNI.delete_GetEffectIDReqStruct(cPtr);
        }
    }

    public GetEffectIDReqStruct() {
        this(GetEffectIDModuleJNI.new_GetEffectIDReqStruct(), true);
        // Lets a hotfix patch intercept the constructor; there is nothing else to do.
        if (patchRedirect != null && PatchProxy.dispatch(this, patchRedirect, false, 216464).isPatched) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.dispatch(this, patchRedirect, false, 216463);
            if (dispatch.isPatched) {
                return dispatch.longResult;
            }
        }
        // Same value as getCPtr, so it reads 0 after delete.
        return getCPtr(this);
    }
}
