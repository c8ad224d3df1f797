/*
 * Java handle for a native remove-bind-tasks-for-non-draft request, built on ReqStruct with a
 * pointer converted by SWIGSmartPtrUpcast. The no-argument constructor allocates and owns the
 * native object. The two-argument constructor adopts a pointer and, when told it owns it,
 * registers a CustomCleanupWrapper with a Cleaner. delete() and the Cleaner share that wrapper,
 * whose zeroed pointer and cleared flag make the second of them a no-op. getCPtr reads the
 * wrapper's pointer, so callers see 0 after release.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveBindTasksForNonDraftReqStruct extends ReqStruct {
    /**
     * Exists only for owning instances and holds the pointer that the Cleaner frees.
     */
    private transient RemoveBindTasksForNonDraftReqStruct.CustomCleanupWrapper cleanupWrap;
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;

    public RemoveBindTasksForNonDraftReqStruct(long cPtr, boolean cMemoryOwn) {
        super(RemoveBindTasksForNonDraftModuleJNI.RemoveBindTasksForNonDraftReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // When a redirect handles construction, swigCPtr stays 0 and no Cleaner is registered.
        if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 243338).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                RemoveBindTasksForNonDraftModuleJNI.registerCleaner(this, this.cleanupWrap = new RemoveBindTasksForNonDraftReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
            } else {
                this.cleanupWrap = null;
            }

        }
    }

    /**
     * Static nested class, so the Cleaner action keeps no reference to the struct.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, redirect, false, 243335).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            ChangeQuickRedirect redirect = changeQuickRedirect;
            if (redirect == null || !PatchProxy.a(this, redirect, false, 243336).a) {
                if (this.swigCPtr != 0L) {
                    // The flag drops before deletion and the pointer after it, so the native
                    // object is freed once even if both delete() and the Cleaner run this.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        RemoveBindTasksForNonDraftReqStruct.deleteInner(this.swigCPtr);
                    }

                    this.swigCPtr = 0L;
                }

            }
        }
    }

    /**
     * Returns 0 for null and, for an owning struct, 0 once its wrapper has run. An unowned struct
     * reports swigCPtr.
     */
    public static long getCPtr(RemoveBindTasksForNonDraftReqStruct struct) {
        long ptr;
        if (struct == null) {
            ptr = 0L;
        } else if (struct.cleanupWrap != null) {
            ptr = struct.cleanupWrap.swigCPtr;
        } else {
            ptr = struct.swigCPtr;
        }

        return ptr;
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 243340).a) {
            // Synchronized; it frees only a live, owned pointer through the wrapper, while
            // super.delete() runs on every call.
            if (this.swigCPtr != 0L) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }

                    this.swigCMemOwnDerived = false;
                }

                this.swigCPtr = 0L;
            }

            super.delete();
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cMemoryOwn, this, redirect, false, 243337).a) {
            // Updates the wrapper too, so turning ownership off also disarms the Cleaner.
            this.swigCMemOwnDerived = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemoryOwn;
            }

            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Frees the native object by pointer alone, which is what lets the static wrapper call it.
     */
    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(cPtr, (Object)null, redirect, true, 243342).a) {
            RemoveBindTasksForNonDraftModuleJNI.delete_RemoveBindTasksForNonDraftReqStruct(cPtr);
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxyResult result = PatchProxy.a(this, redirect, false, 243343);
            if (result.a) {
                // The patched long result comes from field h.
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public RemoveBindTasksForNonDraftReqStruct() {
        // Allocates the native request and takes ownership of it.
        this(RemoveBindTasksForNonDraftModuleJNI.new_RemoveBindTasksForNonDraftReqStruct(), true);
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 243344).a) {
        }
    }
}
