/*
 * Wraps a native music time-range alignment request struct that has no field accessors here, and
 * manages only its pointer and lifetime. Owned instances get a cleanup wrapper that holds a second
 * copy of the pointer. delete(), swigSetCMemOwn and the registered cleaner all act through that
 * wrapper, so the struct is freed at most once, whichever path runs first. Every method first
 * gives an installed hotfix redirect the chance to handle the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AlignMusicTimeRangeReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Null for instances built without ownership; getCPtr then falls back to swigCPtr.
     */
    private transient AlignMusicTimeRangeReqStruct.CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    /**
     * Pointer used for this class's own native calls; the superclass holds the upcast pointer.
     */
    private transient long swigCPtr;

    // Prefers the pointer held by the cleanup wrapper when there is one.
    public static long getCPtr(AlignMusicTimeRangeReqStruct alignMusicTimeRangeReqStruct) {
        // A null argument gives 0. For an owned instance the result follows the wrapper, so it
        // reads 0 once the struct has been freed.
        return alignMusicTimeRangeReqStruct == null ? 0 : alignMusicTimeRangeReqStruct.cleanupWrap != null ? alignMusicTimeRangeReqStruct.cleanupWrap.pointer : alignMusicTimeRangeReqStruct.swigCPtr;
    }

    /**
     * Calls the native delete unconditionally; the wrapper checks ownership before it gets here.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AlignMusicTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189194).a) {
            AlignMusicTimeRangeModuleJNI.delete_AlignMusicTimeRangeReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AlignMusicTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189195);
            if (result.a) {
                return result.h;
            }
        }
        // Gives the derived pointer, not the upcast one passed to the superclass.
        return getCPtr(this);
    }

    /**
     * Example: for an owned instance at P, delete runs the wrapper, which frees P and zeroes its
     * pointer. Ownership and swigCPtr then drop to false and 0, so a second delete or the later
     * cleaner frees nothing.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AlignMusicTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189192).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    AlignMusicTimeRangeReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            super.delete();
        }
    }

    /**
     * The wrapper's own flag is updated as well. After false, neither delete() nor the cleaner
     * frees the struct.
     */
    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = AlignMusicTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 189190).a) {
            return;
        }
        this.swigCMemOwnDerived = ownsMemory;
        AlignMusicTimeRangeReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.ownsPointer = ownsMemory;
        }
        super.swigSetCMemOwn(ownsMemory);
    }

    // Deletes the native struct at most once, and only if it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsPointer;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189189).a) {
                long pointer = this.pointer;
                // A zero pointer means the struct was already handled. ownsPointer is cleared
                // before the native delete, so a repeat run cannot free the struct again.
                if (pointer != 0) {
                    if (this.ownsPointer) {
                        this.ownsPointer = false;
                        AlignMusicTimeRangeReqStruct.deleteInner(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 189188).a) {
                this.ownsPointer = ownsPointer;
                this.pointer = pointer;
            }
        }
    }

    public AlignMusicTimeRangeReqStruct(long cPtr, boolean ownsMemory) {
        // The superclass constructor runs before the hotfix check, so it receives the upcast
        // pointer even when the rest of this body is skipped.
        super(AlignMusicTimeRangeModuleJNI.AlignMusicTimeRangeReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = AlignMusicTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 189191).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = ownsMemory;
            // Owned instances get a wrapper registered with the cleaner against this object.
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
                this.cleanupWrap = customCleanupWrapper;
                AlignMusicTimeRangeModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Allocates a native struct and owns it.
     */
    public AlignMusicTimeRangeReqStruct() {
        this(AlignMusicTimeRangeModuleJNI.new_AlignMusicTimeRangeReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AlignMusicTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189196).a) {
        }
    }

    /**
     * Treats the given pointer as owned, so this instance will free it.
     */
    public AlignMusicTimeRangeReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = AlignMusicTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 189193).a) {
        }
    }
}
