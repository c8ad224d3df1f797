/*
 * Wraps a native request struct for Java and manages who frees it. The constructor hands the
 * upcast address to ReqStruct, keeps the derived one, and for owners registers a
 * CustomCleanupWrapper with the module's Cleaner. delete() and the Cleaner both end in the
 * wrapper's run(), which frees at most once because it zeroes its pointer. When the static
 * changeQuickRedirect hook is set, each method offers the call to PatchProxy before running its
 * body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveClipflowTaskCacheReqStruct extends ReqStruct {
    /**
     * Null means every method runs normally; when set, PatchProxy may take over a call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived native address; 0 once deleted.
     */
    private transient long swigCPtr;

    /**
     * Ownership flag for swigCPtr, mirrored into the wrapper by swigSetCMemOwn.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Exists only when the instance was built as owner.
     */
    private transient RemoveClipflowTaskCacheReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * Borrowed instances (cMemoryOwn false) get no wrapper and never free cPtr.
     */
    public RemoveClipflowTaskCacheReqStruct(long cPtr, boolean cMemoryOwn) {
        super(RemoveClipflowTaskCacheModuleJNI.RemoveClipflowTaskCacheReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = RemoveClipflowTaskCacheReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243493).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                // The wrapper holds no reference to this object, so the Cleaner can still fire.
                RemoveClipflowTaskCacheModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = RemoveClipflowTaskCacheReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243501).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Called whether or not a native pointer was held.
            super.delete();
        }
    }

    /**
     * Null yields 0. With a wrapper, its pointer is used, which is 0 after freeing.
     */
    public static long getCPtr(RemoveClipflowTaskCacheReqStruct removeClipflowTaskCacheReqStruct) {
        if (removeClipflowTaskCacheReqStruct == null) {
            return 0;
        }
        if (removeClipflowTaskCacheReqStruct.cleanupWrap != null) {
            return removeClipflowTaskCacheReqStruct.cleanupWrap.swigCPtr;
        }
        return removeClipflowTaskCacheReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = RemoveClipflowTaskCacheReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 243498).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Destroys unconditionally; run() supplies the owned and nonzero checks.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 243496).a) {
            RemoveClipflowTaskCacheModuleJNI.delete_RemoveClipflowTaskCacheReqStruct(cPtr);
        }
    }

    // Frees the native object once, and only while it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243491).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243492).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Dropped first so a repeated run cannot free twice.
                        this.swigCMemOwn = false;
                        RemoveClipflowTaskCacheReqStruct.deleteInner(cPtr);
                    }
                    // Zeroed even when not owned, making later runs no-ops.
                    this.swigCPtr = 0;
                }
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = RemoveClipflowTaskCacheReqStruct.changeQuickRedirect;
        // The hook's result.h wins when it handles the call.
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 243497);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public RemoveClipflowTaskCacheReqStruct() {
        // Allocates a new native struct and takes ownership.
        this(RemoveClipflowTaskCacheModuleJNI.new_RemoveClipflowTaskCacheReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RemoveClipflowTaskCacheReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243504).a) {
        }
    }
}
