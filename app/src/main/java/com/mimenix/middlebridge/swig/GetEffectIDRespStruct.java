/*
 * Wraps one native response struct for the effect-ID call; its id field is read and written
 * through accessors in GetEffectIDModuleJNI. Ownership follows the same pattern as the request
 * wrapper. An owning instance registers a CustomCleanupWrapper as its cleaner, and delete runs
 * that same wrapper. The native struct is therefore freed by whichever comes first, and at most
 * once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetEffectIDRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;

    /**
     * Static and free of any outer reference, so the instance it cleans up can still become
     * unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean owned;
        public transient long pointer;

        public CustomCleanupWrapper(long pointer, boolean owned) {
            if (patchRedirect == null || !PatchProxy.dispatch(pointer, owned, this, patchRedirect, false, 216467).isPatched) {
                this.owned = owned;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            if (patchRedirect == null || !PatchProxy.dispatch(this, patchRedirect, false, 216468).isPatched) {
                long currentPointer = this.pointer;
                if (currentPointer != 0) {
                    // Example: delete runs this with owned true, which frees the struct and zeroes
                    // the pointer; when the cleaner fires later, it sees pointer 0 and returns.
                    if (this.owned) {
                        this.owned = false;
                        GetEffectIDRespStruct.deleteNative(currentPointer);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    public GetEffectIDRespStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the upcast address; cPtr itself is what this class frees.
        super(GetEffectIDModuleJNI.GetEffectIDRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (patchRedirect == null || !PatchProxy.dispatch(cPtr, cMemoryOwn, this, patchRedirect, false, 216470).isPatched) {
            this.nativePointer = cPtr;
            this.cMemOwn = cMemoryOwn;
            // A non-owning instance gets no cleaner, so nothing here frees its struct.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(this.nativePointer, this.cMemOwn);
                GetEffectIDModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.dispatch(this, patchRedirect, false, 216471).isPatched) {
            if (this.nativePointer != 0) {
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Runs the shared free now; after this the struct is gone, and the cleaner
                        // has nothing left to do.
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.nativePointer = 0;
            }
            // Called on every delete, even after the address has been released.
            super.delete();
        }
    }

    public static void deleteNative(long cPtr) {
        if (patchRedirect == null || !PatchProxy.dispatch(cPtr, null, patchRedirect, true, 216473).isPatched) {
            GetEffectIDModuleJNI.delete_GetEffectIDRespStruct(cPtr);
        }
    }

    public GetEffectIDRespStruct() {
        // Allocates the native struct and owns it.
        this(GetEffectIDModuleJNI.new_GetEffectIDRespStruct(), true);
        // Lets a hotfix patch intercept the constructor; there is nothing else to do.
        if (patchRedirect != null && PatchProxy.dispatch(this, patchRedirect, false, 216477).isPatched) {
        }
    }
}
