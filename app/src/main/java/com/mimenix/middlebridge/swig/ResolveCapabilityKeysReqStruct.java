/*
 * Wraps a native ResolveCapabilityKeysReqStruct as a ReqStruct. The superclass receives the upcast
 * pointer, while this class keeps the original. An owning instance creates a CustomCleanupWrapper
 * registered with the Cleaner. Native memory is freed by delete() or after collection, and
 * whichever comes first disarms the other. swigSetCMemOwn and delete() update this level and then
 * pass through to the base class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResolveCapabilityKeysReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The original, non-upcast pointer; delete() zeroes it.
     */
    private transient long swigCPtr;
    /**
     * Present only for instances that owned their memory at construction.
     */
    private transient CustomCleanupWrapper cleanupWrap;
    /**
     * Ownership at this level, separate from the base class's flag.
     */
    private transient boolean swigCMemOwnDerived;

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 247741);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Delegates to getCPtr, so it returns 0 once the wrapper has run.
        return getCPtr(this);
    }

    /**
     * Static nested, so it holds no reference to the request and cannot keep it alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247735).a) {
                long cPtr = this.swigCPtr;
                // The first run frees the memory and zeroes swigCPtr, so a repeat from the Cleaner
                // or delete() does nothing.
                if (cPtr != 0) {
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        ResolveCapabilityKeysReqStruct.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemOwn) {
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 247734).a) {
                this.swigCMemOwn = cMemOwn;
                this.swigCPtr = cPtr;
            }
        }
    }

    /**
     * Returns 0 for null. The wrapper's pointer is preferred whenever a wrapper exists.
     */
    public static long getCPtr(ResolveCapabilityKeysReqStruct resolveCapabilityKeysReqStruct) {
        if (resolveCapabilityKeysReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = resolveCapabilityKeysReqStruct.cleanupWrap;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : resolveCapabilityKeysReqStruct.swigCPtr;
    }

    /**
     * Static so the wrapper can free memory without an outer reference.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 247740).a) {
            ResolveCapabilityKeysModuleJNI.delete_ResolveCapabilityKeysReqStruct(cPtr);
        }
    }

    @Override
    public void swigSetCMemOwn(boolean cMemOwn) {
        // Keeps the wrapper's flag in step. For example, passing false makes both delete() and a
        // later Cleaner run skip deleteInner.
        if (changeQuickRedirect == null || !PatchProxy.a(cMemOwn, this, changeQuickRedirect, false, 247743).a) {
            this.swigCMemOwnDerived = cMemOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.swigCMemOwn = cMemOwn;
            }
            super.swigSetCMemOwn(cMemOwn);
        }
    }

    public ResolveCapabilityKeysReqStruct(long cPtr, boolean cMemOwn) {
        // The super call must come first, so the upcast pointer is computed before this level
        // stores cPtr.
        super(ResolveCapabilityKeysModuleJNI.ResolveCapabilityKeysReqStruct_SWIGSmartPtrUpcast(cPtr), cMemOwn);
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemOwn, this, changeQuickRedirect, false, 247737).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemOwn;
            if (cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemOwn);
                this.cleanupWrap = customCleanupWrapper;
                ResolveCapabilityKeysModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public ResolveCapabilityKeysReqStruct() {
        // Allocates a new native request and takes ownership.
        this(ResolveCapabilityKeysModuleJNI.new_ResolveCapabilityKeysReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 247748);
            if (dispatch.a) {
            }
        }
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 247746).a) {
            // For an owning request, delete() runs the wrapper, which frees the memory and sets
            // the wrapper's pointer to 0. The Cleaner's later run then returns without freeing
            // again. super.delete() runs even when swigCPtr was already 0.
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
}
