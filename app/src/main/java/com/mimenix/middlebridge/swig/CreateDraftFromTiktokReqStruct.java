/*
 * Wraps a natively allocated request struct for draft creation, whose main field is a JSON string
 * set through the module, and manages that struct's lifetime. Default construction allocates a
 * struct natively and takes ownership of it, while the two-argument constructor adopts a given
 * pointer and hands an upcast copy to the base class. An owning instance registers, with a
 * Cleaner, a private Runnable that holds only the handle. The struct is therefore freed by
 * delete() or after garbage collection, whichever happens first, and the zeroed handle keeps the
 * other path from freeing it again. Every method first tries PatchProxy and returns early when the
 * proxy has handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CreateDraftFromTiktokReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The constructor's raw pointer, kept apart from the upcast value in the base class; delete()
     * zeroes it.
     */
    private transient long nativeHandle;
    private transient boolean ownsHandle;
    /**
     * Present only on owning instances; it serves as the Cleaner action and as the handle source
     * getCPtr checks first.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    public CreateDraftFromTiktokReqStruct() {
        this(CreateDraftFromTiktokModuleJNI.new_CreateDraftFromTiktokReqStruct(), true);
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205342).a)) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            // If the proxy handles the call, its long field h is returned instead of the actual
            // pointer.
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 205341);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        return getCPtr(this);
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205338).a)) {
            // The wrapper is run before ownership is dropped; because it zeroes its handle, a
            // later Cleaner invocation or a second delete() frees nothing.
            if (this.nativeHandle != 0) {
                if (this.ownsHandle) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsHandle = false;
                }
                this.nativeHandle = 0;
            }
            // Always reached once the proxy declines, even for an instance without a handle.
            super.delete();
        }
    }

    // Prefers the handle held by the cleanup wrapper, if there is one.
    public static long getCPtr(CreateDraftFromTiktokReqStruct createDraftFromTiktokReqStruct) {
        long pointer;
        if (createDraftFromTiktokReqStruct == null) {
            pointer = 0;
        } else {
            CustomCleanupWrapper customCleanupWrapper = createDraftFromTiktokReqStruct.cleanupWrapper;
            pointer = customCleanupWrapper != null ? customCleanupWrapper.handle : createDraftFromTiktokReqStruct.nativeHandle;
        }
        return pointer;
    }

    /**
     * Performs the native free directly with no zero or ownership test; inside this class only the
     * wrapper's run() calls it, after making both tests.
     */
    public static void deleteStruct(long cPtr) {
        if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 205340).a)) {
            CreateDraftFromTiktokModuleJNI.delete_CreateDraftFromTiktokReqStruct(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean own) {
        if (!(changeQuickRedirect != null && PatchProxy.a(own, this, changeQuickRedirect, false, 205335).a)) {
            // The wrapper's own flag decides whether run() frees, so it is updated too; an
            // instance created without ownership has no wrapper, so passing true here adds no
            // Cleaner.
            this.ownsHandle = own;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsHandle = own;
            }
            super.swigSetCMemOwn(own);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean ownsHandle;
        public transient long handle;

        @Override // java.lang.Runnable
        public final void run() {
            if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205334).a)) {
                long pointer = this.handle;
                if (pointer != 0) {
                    if (this.ownsHandle) {
                        // Ownership is dropped before freeing, so running again cannot free the
                        // same pointer twice.
                        this.ownsHandle = false;
                        CreateDraftFromTiktokReqStruct.deleteStruct(pointer);
                    }
                    // Cleared even for a non-owned handle, so getCPtr returns 0 through this
                    // wrapper afterwards.
                    this.handle = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205333).a)) {
                this.ownsHandle = cMemoryOwn;
                this.handle = cPtr;
            }
        }
    }

    public CreateDraftFromTiktokReqStruct(long cPtr, boolean cMemoryOwn) {
        super(CreateDraftFromTiktokModuleJNI.CreateDraftFromTiktokReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (!(changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 205336).a)) {
            this.nativeHandle = cPtr;
            this.ownsHandle = cMemoryOwn;
            // Example: passing (p, false) creates no wrapper and registers nothing, so getCPtr
            // gives nativeHandle and the caller must free p; passing (p, true) creates a wrapper
            // for p that is registered against this instance.
            this.cleanupWrapper = !cMemoryOwn ? null : new CustomCleanupWrapper(cPtr, cMemoryOwn);
            if (this.ownsHandle) {
                CreateDraftFromTiktokModuleJNI.registerCleaner(this, this.cleanupWrapper);
            }
        }
    }
}
