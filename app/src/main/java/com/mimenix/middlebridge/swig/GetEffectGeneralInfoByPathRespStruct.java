/*
 * Wraps one native response struct for the by-path lookup, using the same ownership scheme as the
 * request wrapper. An owning instance registers a CustomCleanupWrapper as its cleaner. delete and
 * that cleaner share the wrapper, so the native free through deleteNative happens at most once.
 * The field accessors declared in GetEffectGeneralInfoByPathModuleJNI take an instance of this
 * class along with its address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetEffectGeneralInfoByPathRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;

    /**
     * Holds only the address and the ownership flag, never the outer object, so registering it as
     * the cleaner does not keep the struct alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect == null || !PatchProxy.dispatch(pointer, owned, this, patchRedirect, false, 216428).isPatched) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.dispatch(this, patchRedirect, false, 216429).isPatched) {
                long currentPointer = this.pointer;
                if (currentPointer != 0) {
                    // Clearing owned and zeroing the pointer make every later run, whether from
                    // delete or from the cleaner, skip the free.
                    if (this.owned) {
                        this.owned = false;
                        GetEffectGeneralInfoByPathRespStruct.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public GetEffectGeneralInfoByPathRespStruct(long cPtr, boolean cMemoryOwn) {
        // Passes the base-struct view to RespStruct and keeps the original cPtr here.
        super(GetEffectGeneralInfoByPathModuleJNI.GetEffectGeneralInfoByPathRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.dispatch(cPtr, cMemoryOwn, this, patchRedirect, false, 216431).isPatched) {
            this.nativePointer = cPtr;
            this.cMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(this.nativePointer, this.cMemOwn);
                GetEffectGeneralInfoByPathModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.dispatch(this, patchRedirect, false, 216445).isPatched) {
            if (this.nativePointer != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Frees the struct now through the shared wrapper; the zeroed pointer
                        // stops the cleaner from freeing it again.
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.nativePointer = 0;
            }
            // The superclass is told to delete on every call, even when this object has already
            // released its address.
            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.dispatch(cPtr, null, patchRedirect, true, 216437).isPatched) {
            GetEffectGeneralInfoByPathModuleJNI.delete_GetEffectGeneralInfoByPathRespStruct(cPtr);
        }
    }

    public GetEffectGeneralInfoByPathRespStruct() {
        // Creates a native struct that this object owns.
        this(GetEffectGeneralInfoByPathModuleJNI.new_GetEffectGeneralInfoByPathRespStruct(), true);
        // Lets a hotfix patch intercept the constructor; there is nothing else to do.
        if (patchRedirect != null && PatchProxy.dispatch(this, patchRedirect, false, 216448).isPatched) {
        }
    }
}
