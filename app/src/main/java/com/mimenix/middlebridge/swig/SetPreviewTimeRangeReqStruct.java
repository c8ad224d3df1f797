/*
 * Wraps a native request struct in a Java handle that frees it at most once, either through an
 * explicit delete() or through a cleaner after the handle becomes unreachable. The constructor
 * records the raw pointer and, only when it owns the memory, builds a CustomCleanupWrapper with
 * the same pointer and registers it against this object. delete(), swigSetCMemOwn() and the
 * cleaner all act through that wrapper, whose owned flag and zeroed pointer stop a second native
 * delete. getCPtr() and getObjPointer() read the pointer back and give 0 once it is released. All
 * methods except getCPtr skip their own body when the static changeQuickRedirect is set and the
 * PatchProxy.a result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetPreviewTimeRangeReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Original native pointer, kept apart from the upcast value handed to the superclass; reset to
     * 0 by delete().
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;
    /**
     * Non-null only for an owning handle; when it is null, getCPtr falls back to swigCPtr.
     */
    private transient CustomCleanupWrapper cleanupWrapper;

    // Prefers the pointer held by the cleanup wrapper, which is zeroed once the native object is freed
    public static long getCPtr(SetPreviewTimeRangeReqStruct setPreviewTimeRangeReqStruct) {
        if (setPreviewTimeRangeReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = setPreviewTimeRangeReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : setPreviewTimeRangeReqStruct.swigCPtr;
    }

    public static void deletePointer(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SetPreviewTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 257490).a) {
            SetPreviewTimeRangeModuleJNI.delete_SetPreviewTimeRangeReqStruct(cPtr);
        }
    }

    public SetPreviewTimeRangeReqStruct(long cPtr, boolean cMemoryOwn) {
        // The superclass gets the pointer as converted by the native upcast, while this class
        // stores cPtr unchanged for its own lookups.
        super(SetPreviewTimeRangeModuleJNI.SetPreviewTimeRangeReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = SetPreviewTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 257485).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            // Example: (p, true) frees p when this handle is collected or deleted, while (p,
            // false) never frees p.
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                // The wrapper is a static nested class holding only the pointer and the flag, so
                // the registered runnable does not keep this handle reachable, which would stop
                // the cleaner from ever running.
                SetPreviewTimeRangeModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean owned;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 257482).a) {
                this.owned = owned;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            long pointer;
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // A zero pointer means the struct is already released, so a call from delete()
            // followed by one from the cleaner frees it only once.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257483).a) && (pointer = this.swigCPtr) != 0) {
                if (this.owned) {
                    this.owned = false;
                    SetPreviewTimeRangeReqStruct.deletePointer(pointer);
                }
                // getCPtr reads this copy first, so zeroing it makes the handle report 0 from now
                // on.
                this.swigCPtr = 0L;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = SetPreviewTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 257484).a) {
            this.swigCMemOwn = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            // A handle built without ownership has no wrapper, so only the flags change here.
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    /**
     * Synchronized so that two threads deleting the same handle cannot both see an owned, non-zero
     * pointer and free it twice.
     */
    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SetPreviewTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257487).a) {
            if (this.swigCPtr != 0 && this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            // The pointer is cleared even when it was not owned, so a non-owning handle also reads
            // 0 afterwards.
            if (this.swigCPtr != 0) {
                this.swigCPtr = 0L;
            }
            super.delete();
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SetPreviewTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            // When the hook handles the call, its h field replaces the pointer.
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 257492);
            if (proxy.a) {
                return proxy.h;
            }
        }
        return getCPtr(this);
    }

    public SetPreviewTimeRangeReqStruct() {
        // Allocates a fresh native struct and takes ownership of it.
        this(SetPreviewTimeRangeModuleJNI.new_SetPreviewTimeRangeReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SetPreviewTimeRangeReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257493).a) {
        }
    }
}
