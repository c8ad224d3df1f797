/*
 * Gives Java a handle to a native clip-flow node event, allocated and freed through
 * ClipflowEventInfoModuleJNI. The no-argument constructor allocates the native object and takes
 * ownership. The two-argument constructor wraps an existing address and, only when it owns that
 * address, registers a CustomCleanupWrapper with a Cleaner. Within this class, owned memory is
 * freed only when that cleaner runs deleteInner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClipFlowNodeEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public ClipFlowNodeEvent() {
        // Passes true, so the freshly allocated native object is owned and gets a cleaner.
        this(ClipflowEventInfoModuleJNI.new_ClipFlowNodeEvent(), true);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 201941).a) {
        }
    }

    public static void deleteInner(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 201919).a) {
            ClipflowEventInfoModuleJNI.delete_ClipFlowNodeEvent(j);
        }
    }

    /**
     * With (p, false), nothing is registered and p is left for its native owner to free.
     */
    public ClipFlowNodeEvent(long j, boolean z) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 201927).a) {
            this.swigCMemOwn = z;
            this.swigCPtr = j;
            if (z) {
                this.cleanupWrap = new CustomCleanupWrapper(j, z);
                ClipflowEventInfoModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    /**
     * Holds its own copy of the address and flag, and no reference to the event, so the Cleaner
     * can fire after the event becomes unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 201917).a) {
                if (this.swigCPtr != 0) {
                    // The flag is cleared before deletion and the pointer is zeroed after it, so a
                    // repeated run() never deletes twice.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        ClipFlowNodeEvent.deleteInner(this.swigCPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 201916).a) {
                this.swigCMemOwn = z;
                this.swigCPtr = j;
            }
        }
    }
}
