/*
 * Wraps a native draft-dismiss request struct so Java can read and write its fence_history_id
 * string and is_force flag through static native methods in DraftDismissRecordStructModuleJNI. An
 * owning instance gives a CustomCleanupWrapper to a Cleaner, and delete() runs that same wrapper
 * early. The wrapper's own flags make the native free happen at most once, whichever path runs
 * first. swigSetCMemOwn keeps the wrapper's ownsPointer in step with the owner flag. Most methods
 * first check the static changeQuickRedirect and can return a patched result instead of running
 * their body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DraftDismissRecordReqStruct extends DraftReqStruct {
    /**
     * When null, every guarded method runs its own body. When set, a method skips its body if the
     * dispatch result's a field is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;
    /**
     * Non-null only when constructed as owner. It is shared between delete() and the registered
     * Cleaner, so both go through one free-once path.
     */
    private transient DraftDismissRecordReqStruct.CustomCleanupWrapper cleanupWrap;
    /**
     * True while this Java object must free the native struct; delete() clears it after freeing.
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * Raw native address of this struct, not the upcast address given to the superclass. It is 0
     * once delete() has run.
     */
    private transient long swigCPtr;

    public String getFence_history_id() {
        ChangeQuickRedirect changeQuickRedirect = DraftDismissRecordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // If the dispatch result's a field is true, its b field is returned as the string and
            // the native getter is skipped.
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 208698);
            if (dispatch.a) {
                return (String) dispatch.b;
            }
        }
        // Passes swigCPtr directly rather than getCPtr, so after delete() the native call receives
        // 0.
        return DraftDismissRecordStructModuleJNI.DraftDismissRecordReqStruct_fence_history_id_get(this.swigCPtr, this);
    }

    public boolean getIs_force() {
        ChangeQuickRedirect changeQuickRedirect = DraftDismissRecordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 208690);
            if (dispatch.a) {
                return dispatch.e;
            }
        }
        return DraftDismissRecordStructModuleJNI.DraftDismissRecordReqStruct_is_force_get(this.swigCPtr, this);
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = DraftDismissRecordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 208695);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Goes through getCPtr, so for an owned object the value follows the cleanup wrapper and
        // becomes 0 once that wrapper has freed the native struct.
        return getCPtr(this);
    }

    /**
     * Frees the native struct now instead of waiting for the Cleaner. It is synchronized so two
     * threads cannot both pass the swigCPtr check and free twice.
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = DraftDismissRecordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208692).a) {
            // A second call finds 0 here and only forwards to super.delete().
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    DraftDismissRecordReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                    if (customCleanupWrapper != null) {
                        // Runs the same wrapper the Cleaner holds, which clears its ownsPointer
                        // and nativePtr, so a later Cleaner run does nothing.
                        customCleanupWrapper.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0L;
            }
            // Reached on every unpatched call, so the superclass delete runs even when this level
            // had nothing to free.
            super.delete();
        }
    }

    /**
     * Null gives 0 and there is no patch check here. Example: an owned object built with pointer
     * 100 returns 100 via its wrapper, and returns 0 after delete() because the wrapper's
     * nativePtr was zeroed. A non-owning object has no wrapper and returns swigCPtr.
     */
    public static long getCPtr(DraftDismissRecordReqStruct draftDismissRecordReqStruct) {
        if (draftDismissRecordReqStruct == null) {
            return 0L;
        }
        DraftDismissRecordReqStruct.CustomCleanupWrapper customCleanupWrapper = draftDismissRecordReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.nativePtr : draftDismissRecordReqStruct.swigCPtr;
    }

    /**
     * Static and takes only the address, so the cleanup wrapper can call it without referencing a
     * Java wrapper. The wrapper's flags ensure it runs at most once per owned pointer.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = DraftDismissRecordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 208694).a) {
            DraftDismissRecordStructModuleJNI.delete_DraftDismissRecordReqStruct(cPtr);
        }
    }

    public void setFence_history_id(String fenceHistoryId) {
        ChangeQuickRedirect changeQuickRedirect = DraftDismissRecordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(fenceHistoryId, this, changeQuickRedirect, false, 208697).a) {
            DraftDismissRecordStructModuleJNI.DraftDismissRecordReqStruct_fence_history_id_set(this.swigCPtr, this, fenceHistoryId);
        }
    }

    public void setIs_force(boolean isForce) {
        ChangeQuickRedirect changeQuickRedirect = DraftDismissRecordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(isForce, this, changeQuickRedirect, false, 208691).a) {
            // Writes through swigCPtr, so after delete() the native setter receives 0.
            DraftDismissRecordStructModuleJNI.DraftDismissRecordReqStruct_is_force_set(this.swigCPtr, this, isForce);
        }
    }

    /**
     * Copies the new flag into the wrapper so both the Cleaner and delete() honour it. Passing
     * false means a later cleanup zeroes nativePtr without freeing. Without a wrapper only the
     * flags change. The superclass receives the same flag.
     */
    @Override
    public void swigSetCMemOwn(boolean swigCMemOwnDerived) {
        ChangeQuickRedirect changeQuickRedirect = DraftDismissRecordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCMemOwnDerived, this, changeQuickRedirect, false, 208688).a) {
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            DraftDismissRecordReqStruct.CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsPointer = swigCMemOwnDerived;
            }
            super.swigSetCMemOwn(swigCMemOwnDerived);
        }
    }

    /**
     * Allocates a new native struct and takes ownership of it. The patch call comes after
     * this(...), so it cannot skip the allocation, and its result is ignored.
     */
    public DraftDismissRecordReqStruct() {
        this(DraftDismissRecordStructModuleJNI.new_DraftDismissRecordReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = DraftDismissRecordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        PatchProxy.a(this, changeQuickRedirect, false, 208696);
    }

    /**
     * Takes ownership of a caller-supplied pointer, so the caller must not free that pointer
     * elsewhere.
     */
    public DraftDismissRecordReqStruct(long cPtr) {
        this(cPtr, true);
        ChangeQuickRedirect changeQuickRedirect = DraftDismissRecordReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null) {
            return;
        }
        PatchProxy.a(cPtr, this, changeQuickRedirect, false, 208693);
    }

    public DraftDismissRecordReqStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // The superclass gets the address converted by SWIGSmartPtrUpcast, while this class keeps
        // the raw address for its own native calls.
        super(DraftDismissRecordStructModuleJNI.DraftDismissRecordReqStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        ChangeQuickRedirect changeQuickRedirect = DraftDismissRecordReqStruct.changeQuickRedirect;
        // If the patch intercepts, none of this class's fields are set.
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 208689).a) {
            this.swigCPtr = swigCPtr;
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            if (!swigCMemOwnDerived) {
                this.cleanupWrap = null;
                return;
            }
            // Only owners get a wrapper and a Cleaner, so a non-owning instance never frees native
            // memory.
            DraftDismissRecordReqStruct.CustomCleanupWrapper customCleanupWrapper = new DraftDismissRecordReqStruct.CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            this.cleanupWrap = customCleanupWrapper;
            DraftDismissRecordStructModuleJNI.registerCleaner(this, customCleanupWrapper);
        }
    }

    // Frees the native object at most once, and only while it is owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Zeroed after the first run so later runs are no-ops.
         */
        public transient long nativePtr;
        /**
         * Cleared before deleteInner so no later run can free the same pointer again.
         */
        protected transient boolean ownsPointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 208687).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.ownsPointer) {
                        this.ownsPointer = false;
                        DraftDismissRecordReqStruct.deleteInner(ptr);
                    }
                    // Zeroed even when not owned, so after any run getCPtr reports 0.
                    this.nativePtr = 0;
                }
            }
        }

        /**
         * Holds only the address and flag, never the outer object. A reference to the outer object
         * would keep it reachable, and the Cleaner would never fire.
         */
        public CustomCleanupWrapper(long nativePtr, boolean ownsPointer) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, ownsPointer, this, changeQuickRedirect, false, 208686).a) {
                this.ownsPointer = ownsPointer;
                this.nativePtr = nativePtr;
            }
        }
    }
}
