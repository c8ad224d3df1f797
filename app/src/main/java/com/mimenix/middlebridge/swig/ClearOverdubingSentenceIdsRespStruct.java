/*
 * Wraps a native response struct for the overdubbing-sentence-ids clear call and frees it no more
 * than once. The two-argument constructor gives RespStruct the upcast pointer, keeps the original,
 * and for owned memory registers a CustomCleanupWrapper with the module's Cleaner. delete() runs
 * the same wrapper early, and because the wrapper clears its flag first, a later Cleaner run does
 * nothing.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ClearOverdubingSentenceIdsRespStruct extends RespStruct {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Native pointer for this class's view of the struct; delete() zeroes it.
     */
    private transient long swigCPtr;
    /**
     * Fixed at construction, since this class never changes it afterwards except to clear it in
     * delete().
     */
    private transient boolean swigCMemOwnDerived;
    /**
     * The Cleaner's Runnable, present only when the struct is owned.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Frees without checking ownership; only the wrapper calls it, and only after confirming
     * ownership.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 201698).a) {
            return;
        }
        ClearOverdubingSentenceIdsModuleJNI.delete_ClearOverdubingSentenceIdsRespStruct(cPtr);
    }

    /**
     * Allocates a new native response and owns it.
     */
    public ClearOverdubingSentenceIdsRespStruct() {
        this(ClearOverdubingSentenceIdsModuleJNI.new_ClearOverdubingSentenceIdsRespStruct(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201701).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.RespStruct
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 201696).a) {
            return;
        }
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwnDerived) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwnDerived = false;
            }
            this.swigCPtr = 0L;
        }
        super.delete();
    }

    public ClearOverdubingSentenceIdsRespStruct(long swigCPtr, boolean swigCMemOwnDerived) {
        // RespStruct is built from the upcast pointer before the redirect check. An early return
        // leaves the fields at 0, false and null and registers nothing.
        super(ClearOverdubingSentenceIdsModuleJNI.ClearOverdubingSentenceIdsRespStruct_SWIGSmartPtrUpcast(swigCPtr), swigCMemOwnDerived);
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 201695);
            if (proxy.a) {
                return;
            }
        }
        this.swigCPtr = swigCPtr;
        this.swigCMemOwnDerived = swigCMemOwnDerived;
        // Without ownership no wrapper exists, so neither delete() nor the Cleaner frees this
        // pointer.
        if (swigCMemOwnDerived) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(swigCPtr, swigCMemOwnDerived);
            this.cleanupWrap = customCleanupWrapper;
            ClearOverdubingSentenceIdsModuleJNI.registerCleaner(this, customCleanupWrapper);
            return;
        }
        this.cleanupWrap = null;
    }

    /**
     * Static nested class, so the registered Runnable holds no reference that would keep the
     * response object alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;

        protected transient boolean swigCMemOwnDerived;

        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 201693).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Clearing the flag before the free means only the first of delete() and the
                    // Cleaner actually frees.
                    if (this.swigCMemOwnDerived) {
                        this.swigCMemOwnDerived = false;
                        ClearOverdubingSentenceIdsRespStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0L;
                }
            }
        }

        public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwnDerived) {
            if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwnDerived, this, changeQuickRedirect, false, 201692).a) {
                return;
            }
            this.swigCMemOwnDerived = swigCMemOwnDerived;
            this.swigCPtr = swigCPtr;
        }
    }
}
