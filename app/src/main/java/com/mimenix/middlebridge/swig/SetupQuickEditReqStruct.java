/*
 * Java wrapper for a native quick-edit setup request. The wrapper keeps the native address and an
 * ownership flag. When it owns the memory, it creates a CustomCleanupWrapper that frees the native
 * struct either on an explicit delete() or, through a registered cleaner, after the wrapper is
 * garbage-collected. The cleanup wrapper zeroes its handle after running, so whichever of the two
 * paths runs first does the free and the other becomes a no-op.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetupQuickEditReqStruct extends ReqStruct {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Present only for owning instances and shared with the cleaner, so its handle and owned flag
     * are the authoritative state for freeing.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean memOwn;
    private transient long nativeHandle;

    /**
     * A null wrapper yields 0. An owning instance reports the cleanup wrapper's handle, which
     * drops to 0 once freed, so a deleted struct reports 0 rather than a stale address.
     */
    public static long getCPtr(SetupQuickEditReqStruct setupQuickEditReqStruct) {
        return setupQuickEditReqStruct == null ? 0 : setupQuickEditReqStruct.cleanupWrapper != null ? setupQuickEditReqStruct.cleanupWrapper.handle : setupQuickEditReqStruct.nativeHandle;
    }

    public SetupQuickEditReqStruct(long cPtr, boolean cMemoryOwn) {
        // super() must come first, so the base class receives the upcast address, while this class
        // keeps the raw address in its own field.
        super(SetupQuickEditModuleJNI.SetupQuickEditReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        if (quickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, quickRedirect, false, 259436).a) {
            return;
        }
        this.nativeHandle = cPtr;
        this.memOwn = cMemoryOwn;
        if (cMemoryOwn) {
            // Ownership is handed to a separate cleanup object and registered for collection-time
            // cleanup, so a struct that is never deleted explicitly is still freed.
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            SetupQuickEditModuleJNI.createCleaner(this, this.cleanupWrapper);
            return;
        }
        this.cleanupWrapper = null;
    }

    /**
     * The class is static so it holds no hidden reference to the outer struct; otherwise the
     * cleaner's referent would stay reachable and the cleanup would never run.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        public transient long handle;
        protected transient boolean owned;

        public CustomCleanupWrapper(long handle, boolean owned) {
            if (quickRedirect != null && PatchProxy.a(handle, owned, this, quickRedirect, false, 259433).a) {
                return;
            }
            this.owned = owned;
            this.handle = handle;
        }

        @Override
        public final void run() {
            if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259434).a) {
                return;
            }
            // Run is idempotent. For example, delete() frees handle 5 and sets it to 0, so the
            // cleaner's later run sees 0 and does nothing. A non-owned handle is just cleared
            // without being freed.
            if (this.handle != 0) {
                if (this.owned) {
                    this.owned = false;
                    SetupQuickEditReqStruct.deleteStruct(this.handle);
                }
                this.handle = 0;
            }
        }
    }

    public static void deleteStruct(long cPtr) {
        if (quickRedirect != null && PatchProxy.a(cPtr, null, quickRedirect, true, 259439).a) {
            return;
        }
        SetupQuickEditModuleJNI.delete_SetupQuickEditReqStruct(cPtr);
    }

    @Override
    public synchronized void delete() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259437).a) {
            return;
        }
        if (this.nativeHandle != 0) {
            if (this.memOwn) {
                if (this.cleanupWrapper != null) {
                    this.cleanupWrapper.run();
                }
                this.memOwn = false;
            }
            this.nativeHandle = 0;
        }
        super.delete();
    }

    @Override
    public long getObjPointer() {
        if (quickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, quickRedirect, false, 259441);
            if (result.a) {
                return result.h;
            }
        }
        return getCPtr(this);
    }

    @Override
    public void swigSetCMemOwn(boolean own) {
        if (quickRedirect != null && PatchProxy.a(own, this, quickRedirect, false, 259435).a) {
            return;
        }
        this.memOwn = own;
        if (this.cleanupWrapper != null) {
            this.cleanupWrapper.owned = own;
        }
        super.swigSetCMemOwn(own);
    }

    public SetupQuickEditReqStruct() {
        // Allocates a new native request and marks it owned, so it is freed on delete() or after
        // collection.
        this(SetupQuickEditModuleJNI.new_SetupQuickEditReqStruct(), true);
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259442).a) {
            return;
        }
    }
}
