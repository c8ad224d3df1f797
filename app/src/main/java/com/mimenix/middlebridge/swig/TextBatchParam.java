/*
 * Holds a native TextBatchParam behind an ActionParam wrapper, with a single integer type field
 * reachable through TextBatchParamModuleJNI. An owned instance registers a CustomCleanupWrapper
 * with the Cleaner, and delete() runs that same wrapper. Whichever path runs first calls
 * deleteNative, and the other then sees a zero address and does nothing. Borrowed instances never
 * free their native object. Each patchable method defers to PatchProxy when a ChangeQuickRedirect
 * is installed and reports that it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TextBatchParam extends ActionParam {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient TextBatchParam.CustomCleanupWrapper cleanupWrapper;
    private transient long nativePointer;

    // Releases the native object once, if it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * This class is static and keeps only the address and the owned flag, so it does not keep
         * the outer TextBatchParam reachable; otherwise its Cleaner would never fire.
         */
        public transient long nativePointer;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = TextBatchParam.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265007).a) {
                long pointer = this.nativePointer;
                // Clearing owned before freeing and zeroing the address afterwards makes a
                // repeated run a no-op. If delete() already ran it, a later Cleaner call finds the
                // address at 0.
                if (pointer != 0) {
                    if (this.owned) {
                        this.owned = false;
                        TextBatchParam.deleteNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = TextBatchParam.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 265006).a) {
                return;
            }
            this.owned = cMemoryOwn;
            this.nativePointer = cPtr;
        }
    }

    /**
     * A null argument yields 0. With a cleanup wrapper, the wrapper's address is returned, which
     * reads 0 once the native object has been freed.
     */
    public static long getCPtr(TextBatchParam textBatchParam) {
        long pointer = 0;
        if (textBatchParam != null) {
            TextBatchParam.CustomCleanupWrapper customCleanupWrapper = textBatchParam.cleanupWrapper;
            pointer = customCleanupWrapper != null ? customCleanupWrapper.nativePointer : textBatchParam.nativePointer;
        }
        return pointer;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = TextBatchParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 265009).a) {
            long pointer = this.nativePointer;
            if (pointer != 0) {
                // Frees only when this instance owns the memory, and clears swigCMemOwn so that
                // super.delete() sees the object as no longer owned. The address is zeroed either
                // way, so a second delete() skips straight to super.delete().
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    TextBatchParam.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                }
                this.nativePointer = 0;
            }
            super.delete();
        }
    }

    /**
     * Passes cPtr straight to the native destructor; the owned flags in the callers are what
     * prevent a double free.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = TextBatchParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 265013).a) {
            TextBatchParamModuleJNI.delete_TextBatchParam(cPtr);
        }
    }

    public TextBatchParam() {
        // Creates a new native object and owns it, which routes construction through the owning
        // branch below.
        this(TextBatchParamModuleJNI.new_TextBatchParam(), true);
        ChangeQuickRedirect changeQuickRedirect = TextBatchParam.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 265016).a) {
        }
    }

    public TextBatchParam(long cPtr, boolean cMemoryOwn) {
        // ActionParam receives the upcast base-class address, while the derived address is kept
        // here for deletion and lookup.
        super(TextBatchParamModuleJNI.TextBatchParam_SWIGUpcast(cPtr), cMemoryOwn, false);
        ChangeQuickRedirect changeQuickRedirect = TextBatchParam.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 265008).a) {
            this.nativePointer = cPtr;
            // Only owned instances get a cleanup wrapper and a Cleaner registration; for borrowed
            // ones the wrapper stays null and getCPtr falls back to nativePointer.
            if (cMemoryOwn) {
                this.cleanupWrapper = new TextBatchParam.CustomCleanupWrapper(cPtr, cMemoryOwn);
                TextBatchParamModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }
}
