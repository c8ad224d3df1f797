/*
 * Wraps a native request struct for setting a default text style on text and governs when its
 * memory is released. A fresh struct is allocated and owned by the no-argument constructor, or an
 * existing pointer is adopted. ReqStruct receives the upcast pointer, while nativeHandle keeps the
 * original. Owned pointers also go into a CustomCleanupWrapper registered with a Cleaner. Both
 * delete() and the Cleaner free through its run(), which zeroes the pointer so repeat calls free
 * nothing. swigSetCMemOwn changes ownership on the struct and the wrapper in step.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetDefaultTextStyleTextReqStruct extends ReqStruct {
    public static ChangeQuickRedirect sPatchRedirect;
    /**
     * Null when not owning; otherwise shared with the Cleaner, and read by getCPointer in
     * preference to nativeHandle.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    /**
     * Pointer as given to the constructor, not upcast; delete() resets it to 0.
     */
    private transient long nativeHandle;
    private transient boolean ownsCMemory;

    // Frees the native struct once, when it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect sPatchRedirect;
        protected transient boolean owned;
        /**
         * Holds only the raw pointer, never the outer struct, so that struct can become
         * unreachable and trigger the Cleaner.
         */
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(this, changeQuickRedirect, false, 254384).a) {
                    return;
                }
            }
            long currentPointer = this.pointer;
            if (currentPointer != 0) {
                // After swigSetCMemOwn(false) the pointer is just forgotten, not freed.
                if (this.owned) {
                    // Cleared ahead of the native delete so a second run, such as the Cleaner
                    // after delete(), cannot free the memory again.
                    this.owned = false;
                    SetDefaultTextStyleTextReqStruct.deleteNative(currentPointer);
                }
                // getCPointer returns 0 for this struct from here on.
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
            if (changeQuickRedirect != null) {
                if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 254383).a) {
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
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 254391);
            if (result.a) {
                // The patch's long result takes the place of the native pointer.
                return result.h;
            }
        }
        return getCPointer(this);
    }

    /**
     * Synchronized so concurrent callers cannot both free a non-zero handle; freeing through the
     * wrapper makes any later Cleaner run a no-op.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 254388).a) {
                return;
            }
        }
        if (this.nativeHandle != 0) {
            if (this.ownsCMemory) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    // Same path the Cleaner takes: one native free, then the wrapper's pointer
                    // becomes 0.
                    customCleanupWrapper.run();
                }
                this.ownsCMemory = false;
            }
            this.nativeHandle = 0;
        }
        // Runs on every unpatched delete(), even if nativeHandle was already 0.
        super.delete();
    }

    public SetDefaultTextStyleTextReqStruct() {
        // Creates a new native struct and passes true, making this instance its owner with a
        // Cleaner attached.
        this(SetDefaultTextStyleTextModuleJNI.new_SetDefaultTextStyleTextReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        PatchProxy.a(this, changeQuickRedirect, false, 254392);
    }

    /**
     * Examples: null gives 0; an owned struct after delete() gives 0 from the zeroed wrapper's
     * pointer; a non-owned struct gives nativeHandle, which delete() also sets to 0.
     */
    public static long getCPointer(SetDefaultTextStyleTextReqStruct setDefaultTextStyleTextReqStruct) {
        if (setDefaultTextStyleTextReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = setDefaultTextStyleTextReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : setDefaultTextStyleTextReqStruct.nativeHandle;
    }

    /**
     * Needs only the pointer, which lets the static wrapper free memory without reaching the outer
     * struct.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cPtr, null, changeQuickRedirect, true, 254390).a) {
                return;
            }
        }
        SetDefaultTextStyleTextModuleJNI.delete_SetDefaultTextStyleTextReqStruct(cPtr);
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 254385).a) {
                return;
            }
        }
        // Both flags change together so delete() and a later Cleaner run agree on whether to free;
        // with no wrapper only this field is set.
        this.ownsCMemory = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.owned = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public SetDefaultTextStyleTextReqStruct(long cPtr, boolean cMemoryOwn) {
        // ReqStruct gets the natively upcast pointer; this class keeps cPtr for its own frees.
        super(SetDefaultTextStyleTextModuleJNI.SetDefaultTextStyleTextReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = sPatchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 254386).a) {
            this.nativeHandle = cPtr;
            this.ownsCMemory = cMemoryOwn;
            if (cMemoryOwn) {
                // The wrapper keeps cPtr rather than the upcast value, matching the pointer the
                // matching delete call takes.
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                SetDefaultTextStyleTextModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            // A non-owning instance registers no Cleaner and leaves freeing to the owner.
            this.cleanupWrapper = null;
        }
    }
}
