/*
 * Owns or borrows a native request struct and makes sure an owned one is freed at most once, by
 * delete() or by a cleaner once the handle is unreachable. Construction stores the raw pointer
 * and, for an owning handle, registers a CustomCleanupWrapper holding the same pointer and
 * ownership flag. delete() and the cleaner both go through the wrapper's run(), which frees only
 * while the struct is owned and the pointer is non-zero, and then zeroes its copy;
 * swigSetCMemOwn() keeps the wrapper's flag in step with the handle. getCPtr() and getObjPointer()
 * read the pointer back as 0 after release. Apart from getCPtr, each method skips its own body
 * when changeQuickRedirect is set and the PatchProxy.a result's a flag is true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetPriorityOptionReqStruct extends ReqStruct {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long swigCPtr;
    /**
     * Whether this handle must free the native struct; it is copied into the wrapper's owned flag,
     * which is what actually gates the free.
     */
    private transient boolean swigCMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    // Prefers the pointer held by the cleanup wrapper, which is zeroed once the native object is freed
    public static long getCPtr(SetPriorityOptionReqStruct setPriorityOptionReqStruct) {
        if (setPriorityOptionReqStruct == null) {
            return 0L;
        }
        CustomCleanupWrapper customCleanupWrapper = setPriorityOptionReqStruct.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : setPriorityOptionReqStruct.swigCPtr;
    }

    public static void deletePointer(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = SetPriorityOptionReqStruct.changeQuickRedirect;
        // Reaches the native delete only when the hook does not take the call; callers pass a
        // pointer that has not been freed yet, which run() ensures by zeroing its copy afterwards.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 257516).a) {
            SetPriorityOptionModuleJNI.delete_SetPriorityOptionReqStruct(cPtr);
        }
    }

    public SetPriorityOptionReqStruct(long cPtr, boolean cMemoryOwn) {
        super(SetPriorityOptionModuleJNI.SetPriorityOptionReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = SetPriorityOptionReqStruct.changeQuickRedirect;
        // If the hook handles construction, the fields stay at 0, false and null.
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 257512).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwn = cMemoryOwn;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                // Only owning handles get a cleaner; the runnable is a static nested class, so it
                // holds no reference back to this handle, which would keep the handle reachable
                // forever.
                SetPriorityOptionModuleJNI.registerCleaner(this, this.cleanupWrapper);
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
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, owned, this, changeQuickRedirect, false, 257509).a) {
                this.owned = owned;
                this.swigCPtr = cPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            long pointer;
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            // Example: delete() calls run() with pointer p and owned true, which frees p and
            // zeroes the copy; the cleaner's later run() sees 0 and stops.
            if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257510).a) && (pointer = this.swigCPtr) != 0) {
                // A non-owning wrapper only forgets the pointer and leaves the native struct
                // alone.
                if (this.owned) {
                    this.owned = false;
                    SetPriorityOptionReqStruct.deletePointer(pointer);
                }
                this.swigCPtr = 0L;
            }
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public void swigSetCMemOwn(boolean ownsMemory) {
        ChangeQuickRedirect changeQuickRedirect = SetPriorityOptionReqStruct.changeQuickRedirect;
        // Example: after swigSetCMemOwn(false) on an owning handle, the cleaner's run() just
        // zeroes the pointer instead of freeing it.
        if (changeQuickRedirect == null || !PatchProxy.a(ownsMemory, this, changeQuickRedirect, false, 257511).a) {
            this.swigCMemOwn = ownsMemory;
            CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
            if (customCleanupWrapper != null) {
                customCleanupWrapper.owned = ownsMemory;
            }
            super.swigSetCMemOwn(ownsMemory);
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public synchronized void delete() {
        ChangeQuickRedirect changeQuickRedirect = SetPriorityOptionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257514).a) {
            // The free happens only for a live, owned pointer; clearing swigCMemOwn afterwards
            // keeps a repeat delete() from trying again.
            if (this.swigCPtr != 0 && this.swigCMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.swigCMemOwn = false;
            }
            if (this.swigCPtr != 0) {
                this.swigCPtr = 0L;
            }
            // The superclass's delete() runs on every path through this body, after this class's
            // own cleanup.
            super.delete();
        }
    }

    @Override // com.mimenix.middlebridge.swig.ReqStruct
    public long getObjPointer() {
        ChangeQuickRedirect changeQuickRedirect = SetPriorityOptionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 257517);
            if (proxy.a) {
                return proxy.h;
            }
        }
        // Returns the raw pointer rather than the upcast one held by the superclass, or 0 once the
        // struct is released.
        return getCPtr(this);
    }

    public SetPriorityOptionReqStruct() {
        this(SetPriorityOptionModuleJNI.new_SetPriorityOptionReqStruct(), true);
        ChangeQuickRedirect changeQuickRedirect = SetPriorityOptionReqStruct.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257518).a) {
        }
    }
}
