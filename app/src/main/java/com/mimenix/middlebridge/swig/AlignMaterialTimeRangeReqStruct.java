/*
 * Wraps a native request struct for material time-range alignment and exposes its can_out_of_range
 * flag and segment id list through calls into the module's JNI class. Each instance holds a raw
 * pointer and an ownership flag. When it owns the struct, a cleanup wrapper holding the same
 * pointer is registered, so the struct is freed by an explicit delete() or after the instance
 * becomes unreachable, whichever comes first. delete(), swigSetCMemOwn and the cleanup wrapper
 * share the pointer and ownership state, and each method body is skipped when a hotfix redirect
 * reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AlignMaterialTimeRangeReqStruct extends DraftReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Only instances that owned the struct at construction have this wrapper; getCPtr reads its
     * pointer, which drops to 0 once the struct is freed.
     */
    private transient AlignMaterialTimeRangeReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * Ownership flag kept at this class level, alongside the one passed up to the superclass
     * through swigSetCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Raw pointer to the derived native struct, which delete() sets to 0; the superclass receives
     * the upcast pointer instead.
     */
    private transient long swigCPtr;

    public boolean getCan_out_of_range() {
        ChangeQuickRedirect changeQuickRedirect = AlignMaterialTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189167);
            if (result.a) {
                // A handled redirect supplies the boolean result in place of the native read.
                return result.e;
            }
        }
        return AlignMaterialTimeRangeModuleJNI.AlignMaterialTimeRangeReqStruct_can_out_of_range_get(this.swigCPtr, this);
    }

    public void setCan_out_of_range(boolean canOutOfRange) {
        ChangeQuickRedirect changeQuickRedirect = AlignMaterialTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(canOutOfRange, this, changeQuickRedirect, false, 189163).a) {
            AlignMaterialTimeRangeModuleJNI.AlignMaterialTimeRangeReqStruct_can_out_of_range_set(this.swigCPtr, this, canOutOfRange);
        }
    }

    public VectorOfString getSegment_ids() {
        ChangeQuickRedirect changeQuickRedirect = AlignMaterialTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189171);
            if (result.a) {
                return (VectorOfString) result.b;
            }
        }
        // The vector wrapper is built with ownership false, so dropping it never frees the
        // struct's own list. A native result of 0 becomes null rather than a wrapper around a null
        // pointer.
        long AlignMaterialTimeRangeReqStruct_segment_ids_get = AlignMaterialTimeRangeModuleJNI.AlignMaterialTimeRangeReqStruct_segment_ids_get(this.swigCPtr, this);
        return AlignMaterialTimeRangeReqStruct_segment_ids_get == 0 ? null : new VectorOfString(AlignMaterialTimeRangeReqStruct_segment_ids_get, false);
    }

    public void setSegment_ids(VectorOfString vectorOfString) {
        ChangeQuickRedirect changeQuickRedirect = AlignMaterialTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(vectorOfString, this, changeQuickRedirect, false, 189168).a) {
            // The native setter gets the vector's raw pointer together with the vector wrapper
            // itself.
            AlignMaterialTimeRangeModuleJNI.AlignMaterialTimeRangeReqStruct_segment_ids_set(this.swigCPtr, this, VectorOfString.getCPtr(vectorOfString), vectorOfString);
        }
    }

    // Prefers the pointer held by the cleanup wrapper when there is one.
    public static long getCPtr(AlignMaterialTimeRangeReqStruct alignMaterialTimeRangeReqStruct) {
        // Example: an owned instance at pointer P returns P until delete() runs its wrapper; after
        // that the wrapper holds 0, and so does the result. A null argument also gives 0.
        return alignMaterialTimeRangeReqStruct == null ? 0 : alignMaterialTimeRangeReqStruct.cleanupWrap != null ? alignMaterialTimeRangeReqStruct.cleanupWrap.pointer : alignMaterialTimeRangeReqStruct.swigCPtr;
    }

    /**
     * Frees the native struct without checking ownership; in this class only the cleanup wrapper
     * calls it, after clearing its own ownership flag.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AlignMaterialTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 189166).a) {
            AlignMaterialTimeRangeModuleJNI.delete_AlignMaterialTimeRangeReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = AlignMaterialTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 189169);
            if (result.a) {
                return result.h;
            }
        }
        // Returns the derived struct pointer, not the upcast one held by the superclass.
        return getCPtr(this);
    }

    /**
     * The method is synchronized, so concurrent delete calls cannot both run the wrapper. The
     * wrapper zeroes its own pointer, so a second delete or a later cleaner run frees nothing.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = AlignMaterialTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189164).a) {
            if (this.swigCPtr != 0) {
                // Only an owning instance frees the struct; a non-owning one just forgets its
                // pointer.
                if (this.swigCMemOwnDerived) {
                    AlignMaterialTimeRangeReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // The superclass delete runs whenever the hotfix check passes, even if this pointer
            // was already 0.
            super.delete();
        }
    }

    /**
     * The wrapper's flag is kept in step with this one. After false, neither delete() nor the
     * cleaner frees the struct. An instance built without ownership has no wrapper, so only the
     * flags change.
     */
    @Override
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = AlignMaterialTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 189161).a) {
            return;
        }
        this.swigCMemOwnDerived = ownsMemory;
        AlignMaterialTimeRangeReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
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
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189160).a) {
                long pointer = this.pointer;
                // ownsPointer is cleared before the native delete and the pointer is zeroed
                // afterwards, so a repeat run does nothing. A pointer that is not owned is zeroed
                // without being freed.
                if (pointer != 0) {
                    if (this.ownsPointer) {
                        this.ownsPointer = false;
                        AlignMaterialTimeRangeReqStruct.deleteInner(pointer);
                    }
                    this.pointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long pointer, boolean ownsPointer) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(pointer, ownsPointer, this, changeQuickRedirect, false, 189159).a) {
                this.ownsPointer = ownsPointer;
                this.pointer = pointer;
            }
        }
    }

    /**
     * The superclass receives the pointer returned by the native upcast, while this class keeps
     * cPtr itself for its own field accessors.
     */
    public AlignMaterialTimeRangeReqStruct(long cPtr, boolean ownsMemory) {
        super(AlignMaterialTimeRangeModuleJNI.AlignMaterialTimeRangeReqStruct_SWIGSmartPtrUpcast(cPtr), ownsMemory);
        ChangeQuickRedirect changeQuickRedirect = AlignMaterialTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, changeQuickRedirect, false, 189162).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = ownsMemory;
            // Only an owning instance gets a cleanup wrapper and a cleaner registration, which
            // ties the native delete to this object's reachability.
            if (ownsMemory) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, ownsMemory);
                this.cleanupWrap = customCleanupWrapper;
                AlignMaterialTimeRangeModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Creates a fresh native struct and takes ownership of it, so it gets a registered cleaner.
     */
    public AlignMaterialTimeRangeReqStruct() {
        this(AlignMaterialTimeRangeModuleJNI.new_AlignMaterialTimeRangeReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = AlignMaterialTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189170).a) {
        }
    }

    /**
     * A pointer passed alone is treated as owned, so this instance will free it.
     */
    public AlignMaterialTimeRangeReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = AlignMaterialTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, this, changeQuickRedirect, false, 189165).a) {
        }
    }
}
