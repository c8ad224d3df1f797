/*
 * Wraps a native object track target response struct held as a long pointer. An owning instance
 * registers a CustomCleanupWrapper through the module's registerCleaner, so sun.misc.Cleaner frees
 * the native object once the struct is unreachable. An explicit delete runs that same wrapper
 * sooner. The wrapper zeroes its address after calling deleteNative, so whichever path runs second
 * frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AddEditableMaterialObjectTrackTargetRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Ownership flag checked by delete; cleared once the object is freed.
     */
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Pointer as passed in, not the upcast one; delete resets it to 0 so repeat calls skip the
     * free.
     */
    private transient long nativePointer;

    public AddEditableMaterialObjectTrackTargetRespStruct() {
        // The new native object is owned here, so a cleaner is registered for it.
        this(AddEditableMaterialObjectTrackTargetModuleJNI.new_AddEditableMaterialObjectTrackTargetRespStruct(), true);
        if (!(patchRedirect == null || PatchProxy.a(this, patchRedirect, false, 185019).a)) {
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185014).a) {
            // Owned: freed through the wrapper, leaving its address at 0 for the later Cleaner
            // run. Not owned: the pointer is only dropped. super.delete() runs on every unpatched
            // call.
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

    /**
     * Static so the cleanup wrapper can call it with just the address.
     */
    public static void deleteNative(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ptr, null, changeQuickRedirect, true, 185016).a) {
            AddEditableMaterialObjectTrackTargetModuleJNI.delete_AddEditableMaterialObjectTrackTargetRespStruct(ptr);
        }
    }

    public AddEditableMaterialObjectTrackTargetRespStruct(long ptr, boolean own) {
        // When PatchProxy intercepts, no pointer is stored and no cleaner is attached.
        super(AddEditableMaterialObjectTrackTargetModuleJNI.AddEditableMaterialObjectTrackTargetRespStruct_SWIGSmartPtrUpcast(ptr), own);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 185013).a) {
            return;
        }
        this.nativePointer = ptr;
        this.cMemOwn = own;
        if (own) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(ptr, own);
            this.cleanupWrapper = customCleanupWrapper;
            // The static wrapper keeps no reference to this struct, which lets the Cleaner fire.
            AddEditableMaterialObjectTrackTargetModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        /**
         * Set false before freeing so a second run does not free again.
         */
        protected transient boolean owned;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185011).a) {
                long ptr = this.pointer;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        AddEditableMaterialObjectTrackTargetRespStruct.deleteNative(ptr);
                    }
                    // Always zeroed after a nonzero start, leaving the wrapper inert.
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long ptr, boolean own) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(ptr, own, this, changeQuickRedirect, false, 185010).a) {
                this.owned = own;
                this.pointer = ptr;
            }
        }
    }
}
