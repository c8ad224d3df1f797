/*
 * Wraps a native request struct for Java and tracks whether Java owns its memory. Construction
 * passes the upcast address to ReqStruct and keeps the derived address here. For owning instances,
 * it also registers a CustomCleanupWrapper with the module's Cleaner. Native memory is freed once,
 * either by delete() or after garbage collection, and the wrapper's zeroed pointer makes the
 * second path a no-op. Each method defers to PatchProxy first when the static changeQuickRedirect
 * hook is set.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveClipflowNodeCacheReqStruct extends ReqStruct {
    /**
     * While null, every method here runs its own body. When set, a handled PatchProxy.a result
     * skips that body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Derived native address; 0 after delete() or when none was given.
     */
    private transient long swigCPtr;

    /**
     * Whether this instance must free swigCPtr; kept in step with the wrapper's flag.
     */
    private transient boolean swigCMemOwnDerived;

    /**
     * Non-null only for instances constructed as owners.
     */
    private transient RemoveClipflowNodeCacheReqStruct.CustomCleanupWrapper cleanupWrap;

    /**
     * With cMemoryOwn false, nothing is registered and this wrapper never frees cPtr.
     */
    public RemoveClipflowNodeCacheReqStruct(long cPtr, boolean cMemoryOwn) {
        super(RemoveClipflowNodeCacheModuleJNI.RemoveClipflowNodeCacheReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = RemoveClipflowNodeCacheReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243462).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                // Safe to register because the wrapper holds only the address and a flag, not this
                // object.
                RemoveClipflowNodeCacheModuleJNI.registerCleaner(this, this.cleanupWrap);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    @Override
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = RemoveClipflowNodeCacheReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243472).a) {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwnDerived) {
                    if (this.cleanupWrap != null) {
                        this.cleanupWrap.run();
                    }
                    this.swigCMemOwnDerived = false;
                }
                this.swigCPtr = 0;
            }
            // Always runs, even when this instance held no pointer.
            super.delete();
        }
    }

    /**
     * Returns 0 for null. It reads the wrapper's pointer when one exists, which becomes 0 once
     * freed.
     */
    public static long getCPtr(RemoveClipflowNodeCacheReqStruct removeClipflowNodeCacheReqStruct) {
        if (removeClipflowNodeCacheReqStruct == null) {
            return 0;
        }
        if (removeClipflowNodeCacheReqStruct.cleanupWrap != null) {
            return removeClipflowNodeCacheReqStruct.cleanupWrap.swigCPtr;
        }
        return removeClipflowNodeCacheReqStruct.swigCPtr;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = RemoveClipflowNodeCacheReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 243470).a) {
            this.swigCMemOwnDerived = cMemoryOwn;
            if (this.cleanupWrap != null) {
                this.cleanupWrap.swigCMemOwn = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }

    /**
     * Plain native destruction with no guards; the owned and nonzero checks live in run().
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 243467).a) {
            RemoveClipflowNodeCacheModuleJNI.delete_RemoveClipflowNodeCacheReqStruct(cPtr);
        }
    }

    // Frees the native object once, and only while it is still owned.
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 243460).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243461).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        // Ownership is dropped before the native call so no later run can free the
                        // address again.
                        this.swigCMemOwn = false;
                        RemoveClipflowNodeCacheReqStruct.deleteInner(cPtr);
                    }
                    // Cleared even when unowned, so every later run does nothing.
                    this.swigCPtr = 0;
                }
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = RemoveClipflowNodeCacheReqStruct.changeQuickRedirect;
        // Returns the hook's result.h when it handles the call; otherwise getCPtr.
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 243469);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    public RemoveClipflowNodeCacheReqStruct() {
        // Allocates a new native struct and owns it.
        this(RemoveClipflowNodeCacheModuleJNI.new_RemoveClipflowNodeCacheReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = RemoveClipflowNodeCacheReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 243475).a) {
        }
    }
}
