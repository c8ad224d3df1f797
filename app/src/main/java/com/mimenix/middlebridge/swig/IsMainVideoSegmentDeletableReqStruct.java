/*
 * Wraps a native request object whose native address this class either owns or borrows. The
 * constructor keeps the raw address and hands the base class the upcast address. When it owns the
 * memory, it registers a CustomCleanupWrapper with a Cleaner, so the object is freed once this
 * wrapper becomes unreachable. delete() runs the same wrapper earlier, and the wrapper zeroes its
 * pointer and ownership flag, so the native delete happens once whichever path runs first.
 * swigSetCMemOwn keeps the two flags equal.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class IsMainVideoSegmentDeletableReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * The base class gets the upcast address, and this class keeps j. Only when z is true is a
     * wrapper created and registered. A false z leaves cleanupWrap null, so a borrowed address is
     * never freed here.
     */
    public IsMainVideoSegmentDeletableReqStruct(long j, boolean z) {
        super(IsMainVideoSegmentDeletableModuleJNI.IsMainVideoSegmentDeletableReqStruct_SWIGSmartPtrUpcast(j), z);
        if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 225203).a) {
            this.swigCPtr = j;
            this.swigCMemOwnDerived = z;
            if (z) {
                this.cleanupWrap = new CustomCleanupWrapper(j, z);
                IsMainVideoSegmentDeletableModuleJNI.registerCleaner(this, this.cleanupWrap);
            } else {
                this.cleanupWrap = null;
            }
        }
    }

    /**
     * Synchronized. After the owned branch runs the wrapper, swigCPtr is set to 0, so a repeated
     * delete() only calls super.delete().
     */
    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225205).a) {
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

    /**
     * Returns 0 for null. For an owning instance it reads the wrapper's pointer, which becomes 0
     * once run() has freed the object.
     */
    public static long getCPtr(IsMainVideoSegmentDeletableReqStruct isMainVideoSegmentDeletableReqStruct) {
        if (isMainVideoSegmentDeletableReqStruct == null) {
            return 0;
        }
        return isMainVideoSegmentDeletableReqStruct.cleanupWrap != null ? isMainVideoSegmentDeletableReqStruct.cleanupWrap.pointer : isMainVideoSegmentDeletableReqStruct.swigCPtr;
    }

    /**
     * Also updates the wrapper's copy, because the Cleaner checks that copy. After a call with
     * false, run() zeroes the pointer without deleting. An instance built with false has no
     * wrapper, so a later true adds none.
     */
    @Override
    public void swigSetCMemOwn(boolean z) {
        if (changeQuickRedirect == null || !PatchProxy.a(z, this, changeQuickRedirect, false, 225202).a) {
            this.swigCMemOwnDerived = z;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = z;
            }
            super.swigSetCMemOwn(z);
        }
    }

    /**
     * Static, so the Cleaner's runnable can free the object without referring to the wrapper it
     * belongs to.
     */
    public static void deleteInner(long j) {
        if (changeQuickRedirect == null || !PatchProxy.a(j, null, changeQuickRedirect, true, 225207).a) {
            IsMainVideoSegmentDeletableModuleJNI.delete_IsMainVideoSegmentDeletableReqStruct(j);
        }
    }

    // Frees the native object once, on delete() or when the owner becomes unreachable.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Cleared before deleteInner runs, so a second run() cannot free the same address.
         */
        protected transient boolean ownsMemory;
        /**
         * Zeroed at the end of run(), after which getCPtr returns 0.
         */
        public transient long pointer;

        public CustomCleanupWrapper(long j, boolean z) {
            if (changeQuickRedirect == null || !PatchProxy.a(j, z, this, changeQuickRedirect, false, 225200).a) {
                this.ownsMemory = z;
                this.pointer = j;
            }
        }

        @Override
        public final void run() {
            // Both delete() and the Cleaner may call this, and the zeroed pointer makes whichever
            // comes second return without deleting.
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225201).a) {
                long j = this.pointer;
                if (j != 0) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        IsMainVideoSegmentDeletableReqStruct.deleteInner(j);
                    }
                    this.pointer = 0;
                }
            }
        }
    }

    /**
     * Returns the hook's long result when a redirect handles the call, and otherwise
     * getCPtr(this).
     */
    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 225210);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    /**
     * Allocates a new native request and owns it.
     */
    public IsMainVideoSegmentDeletableReqStruct() {
        this(IsMainVideoSegmentDeletableModuleJNI.new_IsMainVideoSegmentDeletableReqStruct(), true);
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225211).a) {
        }
    }
}
