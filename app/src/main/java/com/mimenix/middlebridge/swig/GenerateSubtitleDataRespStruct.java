/*
 * Wraps a native subtitle-data response struct with the same ownership scheme as the request
 * wrapper. An owning instance registers a static cleanup wrapper with the cleaner, and delete()
 * runs that wrapper early. The wrapper frees the struct only while it is owned and its pointer is
 * nonzero, then zeroes the pointer, so calling delete() and then letting the cleaner run frees the
 * struct once. Each method first offers the call to the patch redirect and skips its own body when
 * the patch handles it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GenerateSubtitleDataRespStruct extends RespStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Raw pointer as passed in; cleared by delete().
     */
    private transient long pointer;
    private transient boolean cMemOwn;
    /**
     * Set only when the instance owns the struct.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213676).a) {
            // Only an instance that still holds a pointer and owns it triggers the native free.
            // Otherwise only the local pointer is cleared before the base class is released.
            if (this.pointer != 0) {
                if (this.cMemOwn) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.pointer = 0;
            }
            super.delete();
        }
    }

    @SuppressWarnings("LeakingThisInConstructor")
    public GenerateSubtitleDataRespStruct(long pointer, boolean takeOwnership) {
        // The base constructor gets the upcast pointer; this class keeps the original for its own
        // cleanup.
        super(GenerateSubtitleDataModuleJNI.GenerateSubtitleDataRespStruct_SWIGSmartPtrUpcast(pointer), takeOwnership);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, takeOwnership, this, changeQuickRedirect, false, 213674).a) {
            this.pointer = pointer;
            this.cMemOwn = takeOwnership;
            if (takeOwnership) {
                // Registered through the module's cleaner helper. The wrapper holds no reference
                // to this instance, so the instance can still become unreachable.
                this.cleanupWrapper = new CustomCleanupWrapper(pointer, takeOwnership);
                GenerateSubtitleDataModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public GenerateSubtitleDataRespStruct() {
        // Allocates a new native response and takes ownership of it.
        this(GenerateSubtitleDataModuleJNI.new_GenerateSubtitleDataRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213680).a) {
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long pointer;
        protected transient boolean owned;

        public CustomCleanupWrapper(long pointer, boolean take) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, take, this, changeQuickRedirect, false, 213671).a) {
                this.owned = take;
                this.pointer = pointer;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 213672).a) && this.pointer != 0) {
                // Ownership is dropped before the free, so a second run skips it and only
                // re-zeroes the pointer.
                if (this.owned) {
                    this.owned = false;
                    GenerateSubtitleDataRespStruct.deleteNative(this.pointer);
                }
                this.pointer = 0;
            }
        }
    }

    /**
     * Frees the native response with no checks; the wrapper guards against zero and unowned
     * pointers before calling it.
     */
    public static void deleteNative(long pointer) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(pointer, null, changeQuickRedirect, true, 213678).a) {
            GenerateSubtitleDataModuleJNI.delete_GenerateSubtitleDataRespStruct(pointer);
        }
    }
}
