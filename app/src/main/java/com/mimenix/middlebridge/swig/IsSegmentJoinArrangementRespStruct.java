/*
 * Wraps a natively allocated response object and decides when its native memory is released. The
 * constructor stores the pointer and, for owned memory, registers a static CustomCleanupWrapper
 * with a Cleaner, which destroys the native object after this Java object becomes unreachable.
 * delete() calls the same wrapper early, and the wrapper zeroes its pointer so the Cleaner's later
 * run frees nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsSegmentJoinArrangementRespStruct extends RespStruct {
    // Hotfix hook: when set and it handles a call, the method returns early.
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The unconverted native pointer; the base class holds the upcast form. Zeroed by delete().
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    /**
     * Null for borrowed memory; otherwise shared by delete() and the Cleaner.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public IsSegmentJoinArrangementRespStruct(long cPtr, boolean cMemoryOwn) {
        // The pointer goes through native upcasting before the base class stores it.
        super(IsSegmentJoinArrangementModuleJNI.IsSegmentJoinArrangementRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 225298).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Only owned memory is handed to the Cleaner; borrowed memory is left to its owner.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                IsSegmentJoinArrangementModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Holds no reference to the outer struct, so registering it does not keep the struct alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 225294).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            // Zero means already freed, so repeated runs do nothing.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225295).a) && this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    // Dropping ownership before destroy ensures a second run cannot reach destroy
                    // for the same pointer.
                    this.swigCMemOwn = false;
                    IsSegmentJoinArrangementRespStruct.destroy(this.swigCPtr);
                }
                this.swigCPtr = 0;
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225300).a) {
            if (this.swigCPtr != 0) {
                // Example: built owning pointer P, delete() destroys P through the wrapper and
                // zeroes both pointers, so a later delete() only reaches the base class.
                if (this.swigCMemOwn) {
                    if (this.cleanupWrapper != null) {
                        this.cleanupWrapper.run();
                    }
                    this.swigCMemOwn = false;
                }
                this.swigCPtr = 0;
            }
            // Runs even when nothing was freed here.
            super.delete();
        }
    }

    public static void destroy(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 225302).a) {
            // Frees without checking ownership, relying on the wrapper's guards.
            IsSegmentJoinArrangementModuleJNI.delete_IsSegmentJoinArrangementRespStruct(cPtr);
        }
    }

    public IsSegmentJoinArrangementRespStruct() {
        // Creates a native response that this object owns and will free.
        this(IsSegmentJoinArrangementModuleJNI.new_IsSegmentJoinArrangementRespStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225304).a) {
        }
    }
}
