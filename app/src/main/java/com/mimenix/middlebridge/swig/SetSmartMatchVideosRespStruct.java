/*
 * Wraps one native smart-match-videos response struct and handles only its creation, ownership and
 * release, with no field accessors. The raw address is kept in swigCPtr, and the upcast base
 * address goes to DraftRespStruct. An owning instance stores a CustomCleanupWrapper in cleanupWrap
 * and registers it with the Cleaner. The struct is then freed by whichever comes first, delete()
 * or collection, and the other path finds the wrapper's pointer already zeroed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetSmartMatchVideosRespStruct extends DraftRespStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient SetSmartMatchVideosRespStruct.CustomCleanupWrapper cleanupWrap;
    private transient boolean swigCMemOwnDerived;
    private transient long swigCPtr;

    public static void deleteInner(long swigCPtr) {
        ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, (Object) null, changeQuickRedirect, true, 258133).a) {
            SetSmartMatchVideosModuleJNI.delete_SetSmartMatchVideosRespStruct(swigCPtr);
        }
    }

    /**
     * Allocates a new native response and owns it.
     */
    public SetSmartMatchVideosRespStruct() {
        this(SetSmartMatchVideosModuleJNI.new_SetSmartMatchVideosRespStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258136).a) {
        }
    }

    /**
     * Patched calls return before any state changes. Otherwise the shared wrapper frees the struct
     * at most once, and swigCPtr is zeroed so that a repeat call skips straight to super.delete().
     */
    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosRespStruct.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258131).a) {
            return;
        }
        if (this.swigCPtr != 0L) {
            boolean cCond = this.swigCMemOwnDerived;
            if (cCond) {
                SetSmartMatchVideosRespStruct.CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
                if (cleanupWrap != null) {
                    cleanupWrap.run();
                }

                this.swigCMemOwnDerived = false;
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    /**
     * cMemoryOwn decides whether a cleanup wrapper is registered; with false, this object never
     * frees the native struct.
     */
    public SetSmartMatchVideosRespStruct(long cPtr, boolean cMemoryOwn) {
        super(SetSmartMatchVideosModuleJNI.SetSmartMatchVideosRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosRespStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258127).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                SetSmartMatchVideosRespStruct.CustomCleanupWrapper wrapper = new SetSmartMatchVideosRespStruct.CustomCleanupWrapper(cPtr, cMemoryOwn);
                SetSmartMatchVideosModuleJNI.registerCleaner(this, this.cleanupWrap = wrapper);
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    // Frees the native struct when it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        /**
         * Static nested class, so it holds no reference back to the response; such a reference
         * would keep the response reachable and stop the cleaner from running.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosRespStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 258125).a) {
                long cPtr = this.pointer;
                // A zero pointer means cleanup already ran. ownsMemory is cleared before freeing,
                // so a repeat run from delete() or the cleaner cannot free twice.
                if (cPtr != 0L) {
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        SetSmartMatchVideosRespStruct.deleteInner(cPtr);
                    }

                    this.pointer = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = SetSmartMatchVideosRespStruct.CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 258124).a) {
                this.ownsMemory = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }
}
