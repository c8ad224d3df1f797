/*
 * Wraps a native request struct for setting a default hint text template and decides when its
 * native memory is freed. A new instance either allocates a fresh struct, which it owns, or adopts
 * a given pointer. The upcast pointer goes to ReqStruct, and the original stays in nativeHandle.
 * For owned pointers a CustomCleanupWrapper holding the same pointer is registered with a Cleaner,
 * and both delete() and the Cleaner free through its run(). run() zeroes the pointer, so later
 * calls do not free it again. swigSetCMemOwn keeps the ownership flags of the struct and the
 * wrapper in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetDefaultHintTextTemplateReqStruct extends ReqStruct {
    public static ChangeQuickRedirect sPatchRedirect;
    /**
     * Null when this object does not own its native memory; otherwise the same object the Cleaner
     * holds, and getCPointer reads its pointer first.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * The pointer as passed to the constructor, before upcasting; delete() sets it to 0.
     */
    private transient long nativeHandle;
    private transient boolean ownsCMemory;

    // Frees the native struct once, when it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect sPatchRedirect;
        protected transient boolean owned;
        /**
         * Only the raw pointer is kept here, never the outer struct, so the Cleaner registered on
         * that struct can still fire once the struct is unreachable.
         */
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 254330).a) {
                    return;
                }
            }
            long currentPointer = this.pointer;
            if (currentPointer != 0) {
                // If ownership was handed away through swigSetCMemOwn(false), the pointer is only
                // forgotten, not freed.
                if (this.owned) {
                    // Cleared before the native delete so a repeated run, such as delete()
                    // followed later by the Cleaner, cannot free the same pointer twice.
                    this.owned = false;
                    SetDefaultHintTextTemplateReqStruct.deleteNative(currentPointer);
                }
                // Once zeroed, getCPointer returns 0 for this struct from then on.
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 254329).a) {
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
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 254337);
            if (result.a) {
                // The patch's long result stands in for the native pointer.
                return result.h;
            }
        }
        return getCPointer(this);
    }

    /**
     * Synchronized so two threads calling delete() cannot both see a non-zero handle; because the
     * free goes through the wrapper, a later Cleaner run finds pointer 0 and does nothing.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 254339).a) {
                return;
            }
        }
        if (this.nativeHandle != 0) {
            if (this.ownsCMemory) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Runs the same code the Cleaner would, freeing the struct and zeroing the
                    // wrapper's pointer.
                    customCleanupWrapper.run();
                }
                this.ownsCMemory = false;
            }
            this.nativeHandle = 0;
        }
        // Reached on every call that no patch takes over, even when nativeHandle was already 0.
        super.delete();
    }

    public SetDefaultHintTextTemplateReqStruct() {
        // Allocates a new native struct and passes true, so this object owns it and registers a
        // Cleaner for it.
        this(SetDefaultHintTextTemplateModuleJNI.new_SetDefaultHintTextTemplateReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        PatchProxy.a(this, changeQuickRedirect, false, 254341);
    }

    /**
     * Examples: null gives 0; an owned struct after delete() gives 0 because run() zeroed the
     * wrapper's pointer; a non-owned struct has no wrapper and returns nativeHandle, which
     * delete() also sets to 0.
     */
    public static long getCPointer(SetDefaultHintTextTemplateReqStruct setDefaultHintTextTemplateReqStruct) {
        if (setDefaultHintTextTemplateReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = setDefaultHintTextTemplateReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : setDefaultHintTextTemplateReqStruct.nativeHandle;
    }

    /**
     * Static and keyed by pointer alone, so the wrapper can free memory without reaching the outer
     * object.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 254335).a) {
                return;
            }
        }
        SetDefaultHintTextTemplateModuleJNI.delete_SetDefaultHintTextTemplateReqStruct(cPtr);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 254338).a) {
                return;
            }
        }
        // Both flags are updated so an explicit delete() and a later Cleaner run agree on whether
        // to free; with no wrapper, only this object's flag changes.
        this.ownsCMemory = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.owned = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public SetDefaultHintTextTemplateReqStruct(long cPtr, boolean cMemoryOwn) {
        // ReqStruct gets the natively upcast pointer, while this class keeps cPtr for its own
        // frees.
        super(SetDefaultHintTextTemplateModuleJNI.SetDefaultHintTextTemplateReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 254331).a) {
            this.nativeHandle = cPtr;
            this.ownsCMemory = cMemoryOwn;
            if (cMemoryOwn) {
                // The wrapper gets cPtr rather than the upcast value, matching what the new_ call
                // returns and what the matching delete call takes.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SetDefaultHintTextTemplateModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            // Non-owning instances register no Cleaner and leave the native memory to its owner.
            this.cleanupWrapper = null;
        }
    }
}
