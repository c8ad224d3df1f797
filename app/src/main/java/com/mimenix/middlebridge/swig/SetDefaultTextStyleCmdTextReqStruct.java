/*
 * Wraps a native request struct for setting a default text style on a command text and controls
 * when that memory is freed. The no-argument constructor allocates and owns a new struct, while
 * the two-argument one adopts a pointer. Either way ReqStruct receives the upcast pointer and
 * nativeHandle keeps the original. Owned pointers are also stored in a CustomCleanupWrapper
 * registered with a Cleaner. delete() and the Cleaner both free through its run(), which zeroes
 * the pointer so repeat calls free nothing. swigSetCMemOwn updates ownership on the struct and the
 * wrapper together.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetDefaultTextStyleCmdTextReqStruct extends ReqStruct {
    public static ChangeQuickRedirect sPatchRedirect;
    /**
     * Null for non-owning instances; otherwise shared with the Cleaner, and getCPointer prefers
     * its pointer over nativeHandle.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Original pointer from the constructor, before the upcast; reset to 0 by delete().
     */
    private transient long nativeHandle;
    private transient boolean ownsCMemory;

    // Frees the native struct once, when it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect sPatchRedirect;
        protected transient boolean owned;
        /**
         * Holds just the raw pointer and no reference to the outer struct, so the Cleaner
         * registered on that struct is still able to fire.
         */
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 254359).a) {
                    return;
                }
            }
            long currentPointer = this.pointer;
            if (currentPointer != 0) {
                // When ownership was given up through swigSetCMemOwn(false), the pointer is
                // dropped without being freed.
                if (this.owned) {
                    // Cleared before the native delete, so calling run again, for instance the
                    // Cleaner after an explicit delete(), cannot free twice.
                    this.owned = false;
                    SetDefaultTextStyleCmdTextReqStruct.deleteNative(currentPointer);
                }
                // After this, getCPointer reports 0 for the struct.
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 254358).a) {
                    return;
                }
            }
            this.owned = cMemoryOwn;
            this.pointer = cPtr;
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 254367);
            if (result.a) {
                // The patch's long result replaces the native pointer.
                return result.h;
            }
        }
        return getCPointer(this);
    }

    /**
     * Synchronized so concurrent delete() calls cannot both act on a non-zero handle; since
     * freeing goes through the wrapper, a later Cleaner run is a no-op.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 254362).a) {
                return;
            }
        }
        if (this.nativeHandle != 0) {
            if (this.ownsCMemory) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Performs exactly what the Cleaner would: frees once and zeroes the wrapper's
                    // pointer.
                    customCleanupWrapper.run();
                }
                this.ownsCMemory = false;
            }
            this.nativeHandle = 0;
        }
        // Called on every unpatched delete(), including when nativeHandle was already 0.
        super.delete();
    }

    public SetDefaultTextStyleCmdTextReqStruct() {
        // Allocates a fresh native struct and passes true, so this instance owns it and registers
        // a Cleaner.
        this(SetDefaultTextStyleCmdTextModuleJNI.new_SetDefaultTextStyleCmdTextReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        PatchProxy.a(this, changeQuickRedirect, false, 254368);
    }

    /**
     * Examples: null yields 0; an owned struct after delete() yields 0 because run() zeroed the
     * wrapper's pointer; a non-owned struct returns nativeHandle, which delete() also zeroes.
     */
    public static long getCPointer(SetDefaultTextStyleCmdTextReqStruct setDefaultTextStyleCmdTextReqStruct) {
        if (setDefaultTextStyleCmdTextReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = setDefaultTextStyleCmdTextReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : setDefaultTextStyleCmdTextReqStruct.nativeHandle;
    }

    /**
     * Takes only a pointer, so the static wrapper can call it without a reference to the struct.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 254365).a) {
                return;
            }
        }
        SetDefaultTextStyleCmdTextModuleJNI.delete_SetDefaultTextStyleCmdTextReqStruct(cPtr);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 254360).a) {
                return;
            }
        }
        // Keeping both flags equal makes delete() and a later Cleaner run agree on whether to
        // free; without a wrapper only this field changes.
        this.ownsCMemory = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.owned = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public SetDefaultTextStyleCmdTextReqStruct(long cPtr, boolean cMemoryOwn) {
        // ReqStruct is handed the natively upcast pointer, while this class keeps cPtr for its own
        // frees.
        super(SetDefaultTextStyleCmdTextModuleJNI.SetDefaultTextStyleCmdTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 254361).a) {
            this.nativeHandle = cPtr;
            this.ownsCMemory = cMemoryOwn;
            if (cMemoryOwn) {
                // The wrapper stores cPtr, not the upcast value, since that is the pointer the
                // matching delete call takes.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SetDefaultTextStyleCmdTextModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            // Non-owning instances register nothing, leaving the native memory to its owner.
            this.cleanupWrapper = null;
        }
    }
}
