/*
 * Gives Java code a handle on a native request that cancels a running smart relight job.
 * Construction stores the pointer, gives its upcast form to ReqStruct and, for owning handles,
 * registers a CustomCleanupWrapper with the module's cleaner. delete() and the cleaner both
 * release memory through that wrapper, which frees the object at most once and then zeroes its
 * pointer. getCPtr69 prefers the wrapper's pointer, so it tracks that release, and swigSetCMemOwn
 * carries ownership changes into the wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelRunSmartRelightAlgorithmReqStruct extends ReqStruct {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * True while this handle must free the native object; delete() clears it after releasing.
     */
    private transient boolean cMemOwn;
    /**
     * Present only when the handle owns the object at construction; its cPtr is the copy that the
     * release zeroes.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient long cPtr;

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 199955);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Delegates to getCPtr69 so the answer is 0 after an owning handle has been released.
        return getCPtr69(this);
    }

    /**
     * Kept static so the cleanup action holds no reference to the struct it guards; otherwise the
     * struct could never become unreachable and the cleaner would not fire.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long cPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 199946).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    // Release the native object only once, and only if it is owned
                    if (this.ownsMemory) {
                        this.ownsMemory = false;
                        CancelRunSmartRelightAlgorithmReqStruct.releaseNative(ptr);
                    }
                    // Zeroing happens whether or not memory was freed, so a second call, from the
                    // cleaner after delete(), returns early.
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean ownsMemory) {
            if (patchRedirect == null || !PatchProxy.a(cPtr, ownsMemory, this, patchRedirect, false, 199945).a) {
                this.ownsMemory = ownsMemory;
                this.cPtr = cPtr;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 199950).a) {
            long ptr = this.cPtr;
            if (ptr != 0) {
                // Skipped for non-owning handles, which only drop their pointer; the native object
                // belongs elsewhere.
                if (this.cMemOwn) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.cMemOwn = false;
                }
                this.cPtr = 0;
            }
            // Runs after this class's fields are reset, and also when cPtr was already 0.
            super.delete();
        }
    }

    public static long getCPtr69(CancelRunSmartRelightAlgorithmReqStruct cancelRunSmartRelightAlgorithmReqStruct) {
        long ptr = 0;
        if (cancelRunSmartRelightAlgorithmReqStruct == null) {
            return 0;
        }
        // Example: an owning handle built on pointer p returns p; after delete() or the cleaner,
        // run() has set the wrapper's cPtr to 0, so the result is 0. A non-owning handle has no
        // wrapper, so its own cPtr is read.
        CustomCleanupWrapper customCleanupWrapper = cancelRunSmartRelightAlgorithmReqStruct.cleanupWrapper;
        if (customCleanupWrapper != null) {
            ptr = customCleanupWrapper.cPtr;
        } else {
            ptr = cancelRunSmartRelightAlgorithmReqStruct.cPtr;
        }
        return ptr;
    }

    public CancelRunSmartRelightAlgorithmReqStruct(long cPtr, boolean cMemOwn) {
        // The upcast native call runs before the patch check and supplies the pointer the base
        // class stores.
        super(CancelRunSmartRelightAlgorithmModuleJNI.CancelRunSmartRelightAlgorithmReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (patchRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, patchRedirect, false, 199948).a) {
            this.cPtr = cPtr;
            this.cMemOwn = cMemOwn;
            if (cMemOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                // The wrapper, not this object, is registered as the action, so the cleanup does
                // not keep this handle alive.
                CancelRunSmartRelightAlgorithmModuleJNI.registerCleaner(this, this.cleanupWrapper);
            } else {
                this.cleanupWrapper = null;
            }
        }
    }

    public static void releaseNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 199953).a) {
            return;
        }
        CancelRunSmartRelightAlgorithmModuleJNI.delete_CancelRunSmartRelightAlgorithmReqStruct(cPtr);
    }

    public CancelRunSmartRelightAlgorithmReqStruct() {
        // Always owns the newly allocated native object, so the cleanup is registered.
        this(CancelRunSmartRelightAlgorithmModuleJNI.new_CancelRunSmartRelightAlgorithmReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 199956).a) {
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean cMemOwn) {
        if (patchRedirect == null || !PatchProxy.a(cMemOwn, this, patchRedirect, false, 199947).a) {
            this.cMemOwn = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                // run() decides on ownsMemory, so this keeps the cleaner in line with cMemOwn;
                // setting false means the handle never frees the native object.
                customCleanupWrapper.ownsMemory = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }
}
