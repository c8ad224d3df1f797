/*
 * Wraps a native response struct for the manual batch task status update so Java code can hold it
 * and free it. The two-argument constructor gives RespStruct the upcast base-class pointer but
 * keeps the derived pointer itself. When the object owns the memory, it registers a
 * CustomCleanupWrapper with a Cleaner. The native struct is then freed once, either by an explicit
 * delete() or by the Cleaner after the object becomes unreachable, because the wrapper zeroes its
 * pointer after its first run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UpdateBatchTasksStatusManuallyRespStruct extends RespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Static nested, so it holds no reference to the outer struct. A Cleaner action that pointed
     * back at its own referent would keep that referent reachable, and the action would never
     * fire. It keeps its own copy of the pointer and the ownership flag instead.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long nativePtr;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268951).a) {
                long ptr = this.nativePtr;
                if (ptr != 0) {
                    if (this.swigCMemOwn) {
                        // Ownership is cleared before the native delete, so a second run of this
                        // wrapper, from delete() or from the Cleaner, skips the free for the same
                        // pointer.
                        this.swigCMemOwn = false;
                        UpdateBatchTasksStatusManuallyRespStruct.deleteInner(ptr);
                    }
                    this.nativePtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long nativePtr, boolean swigCMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(nativePtr, swigCMemOwn, this, changeQuickRedirect, false, 268950).a) {
                this.swigCMemOwn = swigCMemOwn;
                this.nativePtr = nativePtr;
            }
        }
    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 268956).a) {
            UpdateBatchTasksStatusManuallyModuleJNI.delete_UpdateBatchTasksStatusManuallyRespStruct(cPtr);
        }
    }

    /**
     * Frees through the same wrapper the Cleaner holds, so a later Cleaner run finds a zero
     * pointer and does nothing. A non-owning instance only drops its address here. The base-class
     * part is deleted afterwards in either case.
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268954).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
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

    public UpdateBatchTasksStatusManuallyRespStruct(long cPtr, boolean cMemoryOwn) {
        super(UpdateBatchTasksStatusManuallyModuleJNI.UpdateBatchTasksStatusManuallyRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 268953).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                UpdateBatchTasksStatusManuallyModuleJNI.registerCleaner(this, this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    public UpdateBatchTasksStatusManuallyRespStruct() {
        this(UpdateBatchTasksStatusManuallyModuleJNI.new_UpdateBatchTasksStatusManuallyRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268960).a) {
            // hotfix hook only; nothing follows to skip
        }
    }
}
