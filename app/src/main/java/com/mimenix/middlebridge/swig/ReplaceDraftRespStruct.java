/*
 * Wraps a native replace-draft response struct and follows the same owned-pointer lifecycle as the
 * request wrapper. The constructor gives the upcast pointer to the base class and, for owned
 * memory, registers a static runnable with a Cleaner. delete runs that runnable early, and the
 * runnable's zeroed pointer keeps the later Cleaner pass from freeing the struct again.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ReplaceDraftRespStruct extends DraftRespStruct {
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;

    public ReplaceDraftRespStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast pointer reaches the base constructor before the patch check, so the base is
        // set up even when a patch skips the rest.
        super(ReplaceDraftModuleJNI.ReplaceDraftRespStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 245768).a)) {
            swigCPtr = cPtr;
            swigCMemOwnDerived = cMemoryOwn;

            if (swigCMemOwnDerived) {
                cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
                ReplaceDraftModuleJNI.registerCleaner(this, cleanupWrap);
            } else {
                cleanupWrap = null;
            }
        }
    }

    /**
     * Holds only the pointer and the ownership flag, never the wrapper, so the wrapper can become
     * unreachable and trigger the cleaner.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean owned;

        public transient long cPtr;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 245765).a) {
                return;
            }
            this.owned = owned;
            this.cPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245766).a) {
                return;
            }
            // Ownership is cleared before deleteInner, so a repeat call (from delete and then the
            // Cleaner) frees the struct once.
            if (cPtr != 0) {
                if (owned) {
                    owned = false;
                    ReplaceDraftRespStruct.deleteInner(cPtr);
                }
                this.cPtr = 0;
            }
        }

    }

    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 245773).a) {
            return;
        }
        ReplaceDraftModuleJNI.delete_ReplaceDraftRespStruct(cPtr);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245770).a) {
            return;
        }
        // A borrowed wrapper only zeroes swigCPtr. An owned one frees through the shared runnable,
        // which leaves the Cleaner nothing to do.
        if (swigCPtr != 0) {
            if (swigCMemOwnDerived) {
                if (cleanupWrap != null) {
                    cleanupWrap.run();
                }
                swigCMemOwnDerived = false;
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public ReplaceDraftRespStruct() {
        // A freshly allocated native struct is always owned by the new wrapper.
        this(ReplaceDraftModuleJNI.new_ReplaceDraftRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245776).a) {
            return;
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
