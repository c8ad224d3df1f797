/*
 * Wraps one native request for the manual status update and decides when its memory is freed. The
 * two-argument constructor records the address and ownership; when it owns the struct it creates a
 * CustomCleanupWrapper and registers it as the cleaner, so an explicit delete and a later cleaner
 * run share one free path. getCPointer and getObjPointer report the wrapper's address when one
 * exists, which reads 0 after a free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateTaskStatusManuallyReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    private transient long cPointer;
    /**
     * Only owning instances get one, and it then outranks cPointer as the address source.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean ownsCMemory;

    /**
     * Delegates to getCPointer unless an installed patch handles the call, in which case the
     * result's h field is returned.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null) {
            return getCPointer(this);
        }
        PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 273011);
        return dispatch.a ? dispatch.h : getCPointer(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273015).a) {
            // A zero address means an earlier delete already ran, so repeats skip to the base
            // class.
            if (this.cPointer != 0) {
                if (this.ownsCMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        // Shared with the cleaner, so once this frees the struct the cleaner's run
                        // sees a zero pointer and does nothing.
                        customCleanupWrapper.run();
                    }
                    this.ownsCMemory = false;
                }
                this.cPointer = 0;
            }
            super.delete();
        }
    }

    /**
     * Both flags must change together because the wrapper's flag is the one run checks; for
     * example, passing false before delete means the struct is never freed here. Passing true on a
     * non-owning instance creates no wrapper, so nothing frees it.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(own, this, changeQuickRedirect, false, 273013).a) {
            this.ownsCMemory = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsCMemory = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    public UpdateTaskStatusManuallyReqStruct() {
        this(UpdateTaskStatusManuallyModuleJNI.new_UpdateTaskStatusManuallyReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273018).a) {
        }
    }

    /**
     * Takes only an address, letting the wrapper free memory without a reference to the request.
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 273010).a) {
            UpdateTaskStatusManuallyModuleJNI.delete_UpdateTaskStatusManuallyReqStruct(cPtr);
        }
    }

    /**
     * Returns 0 for null, the wrapper's address for owning instances (0 once freed), else
     * cPointer.
     */
    public static long getCPointer(UpdateTaskStatusManuallyReqStruct updateTaskStatusManuallyReqStruct) {
        if (updateTaskStatusManuallyReqStruct == null) {
            return 0;
        }
        return updateTaskStatusManuallyReqStruct.cleanupWrapper != null ? updateTaskStatusManuallyReqStruct.cleanupWrapper.nativePointer : updateTaskStatusManuallyReqStruct.cPointer;
    }

    public UpdateTaskStatusManuallyReqStruct(long cPtr, boolean cMemoryOwn) {
        // Java requires the super call first, so the base class gets the upcast address before
        // this class stores the original cPtr.
        super(UpdateTaskStatusManuallyModuleJNI.UpdateTaskStatusManuallyReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273006).a) {
            this.cPointer = cPtr;
            this.ownsCMemory = cMemoryOwn;
            if (cMemoryOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                // The cleaner tracks this request and runs the wrapper, which must not refer back
                // to it.
                UpdateTaskStatusManuallyModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Static nested, so it keeps no hidden reference to the request and does not hold it
     * reachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long nativePointer;
        protected transient boolean ownsCMemory;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273005).a) {
                long cPtr = this.nativePointer;
                if (cPtr != 0) {
                    if (this.ownsCMemory) {
                        // Ownership drops before the native delete, so a later run frees nothing.
                        this.ownsCMemory = false;
                        UpdateTaskStatusManuallyReqStruct.deleteNative(cPtr);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 273004).a) {
                this.ownsCMemory = cMemoryOwn;
                this.nativePointer = cPtr;
            }
        }
    }
}
