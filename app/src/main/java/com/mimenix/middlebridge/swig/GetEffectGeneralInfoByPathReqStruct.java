/*
 * Wraps one native request struct for the by-path lookup and tracks its address and whether Java
 * owns it. When it owns the memory, the constructor pairs the address with a CustomCleanupWrapper
 * registered as the object's cleaner. The struct is then freed either by an explicit delete or,
 * failing that, when the wrapper is collected. delete and the cleaner share that wrapper, whose
 * run zeroes its pointer, so the native free happens at most once, whichever comes first. getCPtr
 * and getObjPointer expose the current address, which reads 0 after release.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetEffectGeneralInfoByPathReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;

    /**
     * A static nested class holds no reference to the outer struct; such a reference would keep
     * the struct reachable from its own cleaner, and it would never be collected.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect == null || !PatchProxy.dispatch(pointer, owned, this, patchRedirect, false, 216417).isPatched) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.dispatch(this, patchRedirect, false, 216418).isPatched) {
                long currentPointer = this.pointer;
                if (currentPointer != 0) {
                    // Ownership is cleared before the free, so a second run skips deleteNative;
                    // when the struct is not owned, only the pointer is zeroed and the struct
                    // itself is left alone.
                    if (this.owned) {
                        this.owned = false;
                        GetEffectGeneralInfoByPathReqStruct.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public GetEffectGeneralInfoByPathReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the base-struct view of cPtr, while this class keeps cPtr unchanged
        // for its own accessors and for the free.
        super(GetEffectGeneralInfoByPathModuleJNI.GetEffectGeneralInfoByPathReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.dispatch(cPtr, cMemoryOwn, this, patchRedirect, false, 216420).isPatched) {
            this.nativePointer = cPtr;
            this.cMemOwn = cMemoryOwn;
            // Only an owning instance gets a cleaner; with cMemoryOwn false, nothing here ever
            // frees the address.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(this.nativePointer, this.cMemOwn);
                GetEffectGeneralInfoByPathModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public static long getCPtr(GetEffectGeneralInfoByPathReqStruct getEffectGeneralInfoByPathReqStruct) {
        long pointer;
        if (getEffectGeneralInfoByPathReqStruct == null) {
            pointer = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = getEffectGeneralInfoByPathReqStruct.cleanupWrapper;
            // The wrapper's pointer is preferred because run() zeroes it, so after release this
            // returns 0; a null argument also yields 0.
            pointer = customCleanupWrapper != null ? customCleanupWrapper.pointer : getEffectGeneralInfoByPathReqStruct.nativePointer;
        }
        return pointer;
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.dispatch(this, patchRedirect, false, 216422).isPatched) {
            if (this.nativePointer != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Running the shared wrapper frees the struct now and leaves its pointer
                        // at 0, so the still-registered cleaner does nothing when it fires later.
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.nativePointer = 0;
            }
            // Reached on every call, including repeated calls after the address is already 0.
            super.delete();
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (patchRedirect != null && PatchProxy.dispatch(cMemoryOwn, this, patchRedirect, false, 216419).isPatched) {
            return;
        }
        this.cMemOwn = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            // Keeps the cleaner in step: after false is passed, neither delete nor collection
            // frees the struct.
            customCleanupWrapper.owned = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.dispatch(cPtr, null, patchRedirect, true, 216425).isPatched) {
            GetEffectGeneralInfoByPathModuleJNI.delete_GetEffectGeneralInfoByPathReqStruct(cPtr);
        }
    }

    public GetEffectGeneralInfoByPathReqStruct() {
        // Allocates a fresh native struct and takes ownership, so a cleaner is registered for it.
        this(GetEffectGeneralInfoByPathModuleJNI.new_GetEffectGeneralInfoByPathReqStruct(), true);
        // Lets a hotfix patch intercept the constructor; there is nothing else to do.
        if (patchRedirect != null && PatchProxy.dispatch(this, patchRedirect, false, 216427).isPatched) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (patchRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.dispatch(this, patchRedirect, false, 216426);
            if (dispatch.isPatched) {
                // A patched call returns the patch's address instead of reading this object's
                // state.
                return dispatch.longResult;
            }
        }
        return getCPtr(this);
    }
}
