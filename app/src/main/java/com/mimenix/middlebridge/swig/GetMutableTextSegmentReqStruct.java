/*
 * Owns or borrows a native request struct for the text segment call, keeping the raw pointer and
 * an ownership flag on the Java side. The default constructor allocates natively and owns the
 * result, while the pointer constructor adopts memory and registers a CustomCleanupWrapper only
 * when it owns it. Explicit delete() and the Cleaner both free through that wrapper's run(), which
 * zeroes its pointer so the free happens once. getObjPointer and extractPointer report the live
 * pointer, and swigSetCMemOwn moves the ownership flag into the wrapper so later cleanup follows
 * it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GetMutableTextSegmentReqStruct extends ReqStruct {
    /**
     * Stores cPtr before the upcast, whereas ReqStruct holds the upcast value; delete() zeroes it.
     */
    private transient long nativePointer;
    /**
     * Whether this object must free the native struct.
     */
    private transient boolean ownsMemory;
    /**
     * Exists only for owning instances and is the preferred pointer source in extractPointer.
     */
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Calls the native destructor directly; the ownership check is the caller's job, done in
     * run().
     */
    public static void deleteNative(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 217930).a) {
            GetMutableTextSegmentModuleJNI.delete_GetMutableTextSegmentReqStruct(cPtr);
        }
    }

    /**
     * Being static, it cannot see the outer instance, which lets the Cleaner fire once that
     * instance is otherwise unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        protected transient boolean ownsMemory;
        public transient long pointer;

        @Override
        public final void run() {
            long ptr;
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            // Does nothing once the pointer is 0, so an explicit delete() followed by the Cleaner
            // frees only once.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217924).a) && (ptr = this.pointer) != 0) {
                if (this.ownsMemory) {
                    // Cleared before the native free, so no path through this wrapper frees the
                    // same pointer twice.
                    this.ownsMemory = false;
                    GetMutableTextSegmentReqStruct.deleteNative(ptr);
                }
                // Cleared for borrowed pointers as well, so the wrapper never refers to memory
                // after its first run.
                this.pointer = 0;
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 217923).a) {
                this.ownsMemory = cMemoryOwn;
                this.pointer = cPtr;
            }
        }
    }

    @Override
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 217932);
            if (dispatch.a) {
                return dispatch.h;
            }
        }
        // Through extractPointer, an owned instance returns 0 after delete() because run() cleared
        // the wrapper's pointer.
        return extractPointer(this);
    }

    public GetMutableTextSegmentReqStruct() {
        // The this(...) call allocates and claims ownership before the hook runs, and the hook's
        // result is not used.
        this(GetMutableTextSegmentModuleJNI.new_GetMutableTextSegmentReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 217933);
        }
    }

    public GetMutableTextSegmentReqStruct(long cPtr, boolean cMemoryOwn) {
        // The upcast value goes to the base class, and cPtr is kept here for this class's own
        // free.
        super(GetMutableTextSegmentModuleJNI.GetMutableTextSegmentReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 217926).a) {
            this.nativePointer = cPtr;
            this.ownsMemory = cMemoryOwn;
            // Borrowed memory gets no wrapper and no cleaner, so Java never frees it.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                GetMutableTextSegmentModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217928).a) {
            if (this.nativePointer != 0) {
                if (this.ownsMemory) {
                    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                    if (customCleanupWrapper != null) {
                        customCleanupWrapper.run();
                    }
                    this.ownsMemory = false;
                }
                this.nativePointer = 0;
            }
            // Called on each pass, even after the native struct here is gone, so the base can
            // release its own pointer.
            super.delete();
        }
    }

    public static long extractPointer(GetMutableTextSegmentReqStruct getMutableTextSegmentReqStruct) {
        // A null wrapper yields 0, the null native pointer.
        if (getMutableTextSegmentReqStruct == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = getMutableTextSegmentReqStruct.cleanupWrapper;
        // The wrapper's pointer takes priority because run() zeroes it; non-owning instances fall
        // back to nativePointer.
        return customCleanupWrapper != null ? customCleanupWrapper.pointer : getMutableTextSegmentReqStruct.nativePointer;
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 217925).a) {
            this.ownsMemory = cMemoryOwn;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.ownsMemory = cMemoryOwn;
            }
            super.swigSetCMemOwn(cMemoryOwn);
        }
    }
}
