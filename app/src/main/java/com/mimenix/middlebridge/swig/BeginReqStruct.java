/*
 * Wraps a native request object held as a raw pointer and ties its lifetime to this Java object.
 * The constructor passes an upcast pointer to ReqStruct and keeps the original. When it owns the
 * memory, it creates a CustomCleanupWrapper and registers it through
 * BeginModuleJNI.registerCleaner; delete() frees the memory earlier through the same wrapper, and
 * swigSetCMemOwn keeps the two ownership flags in step. Most methods first offer the call to the
 * PatchProxy hook and skip their own body when the hook reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BeginReqStruct extends ReqStruct {
    private transient long nativePointer;
    private transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A static nested class, so it holds only copies of the pointer and the ownership flag and
     * never a reference to the outer object. run() clears cMemOwn before deleting and zeroes the
     * pointer afterwards, so a second run, such as the cleaner after an explicit delete(), finds 0
     * and frees nothing.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean cMemOwn;
        public transient long nativePointer;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198641).a) {
                long nativePointer = this.nativePointer;
                if (nativePointer != 0) {
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        BeginReqStruct.deleteNative(nativePointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 198640).a) {
                return;
            }
            this.cMemOwn = cMemoryOwn;
            this.nativePointer = cPtr;
        }
    }

    @Override
    public long getObjPointer() {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 198647);
            if (proxyResult.a) {
                return proxyResult.h;
            }
        }
        // Delegates to getCPtr, so an owning instance reports 0 once its native object has been
        // freed.
        long cPtr = getCPtr(this);
        return cPtr;
    }

    public BeginReqStruct(long cPtr, boolean cMemoryOwn) {
        // The base class gets the pointer converted by the native smart-pointer upcast, while this
        // class keeps the unconverted cPtr.
        super(BeginModuleJNI.BeginReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        // The hook check comes after super, so a handled call leaves nativePointer at 0, cMemOwn
        // false and no wrapper.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 198642).a) {
            return;
        }
        this.nativePointer = cPtr;
        this.cMemOwn = cMemoryOwn;
        // Only owning instances get a wrapper; a borrowed pointer is not freed by this class.
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            BeginModuleJNI.registerCleaner(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    // Prefers the pointer held by the cleanup wrapper, which is zeroed once the native object is freed.
    public static long getCPtr(BeginReqStruct beginReqStruct) {
        // A null object maps to pointer 0.
        if (beginReqStruct == null) {
            return 0;
        }
        if (beginReqStruct.cleanupWrapper != null) {
            long wrapperPointer = beginReqStruct.cleanupWrapper.nativePointer;
            return wrapperPointer;
        }
        long pointer = beginReqStruct.nativePointer;
        return pointer;
    }

    public static void deleteNative(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 198645).a) {
            return;
        }
        BeginModuleJNI.delete_BeginReqStruct(cPtr);
    }

    @Override
    public synchronized void delete() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 198652).a) {
            return;
        }
        // Guarded by nativePointer, so a repeated call skips straight to super.delete(). The
        // wrapper's run() re-checks its own flag before deleting.
        if (this.nativePointer != 0) {
            if (this.cMemOwn) {
                CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
                if (customCleanupWrapper != null) {
                    customCleanupWrapper.run();
                }
                this.cMemOwn = false;
            }
            this.nativePointer = 0;
        }
        super.delete();
    }

    @Override
    public void swigSetCMemOwn(boolean cMemoryOwn) {
        if (changeQuickRedirect != null && PatchProxy.a(cMemoryOwn, this, changeQuickRedirect, false, 198649).a) {
            return;
        }
        this.cMemOwn = cMemoryOwn;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrapper;
        if (customCleanupWrapper != null) {
            customCleanupWrapper.cMemOwn = cMemoryOwn;
        }
        super.swigSetCMemOwn(cMemoryOwn);
    }

    public BeginReqStruct() {
        // Allocates a fresh native object and takes ownership of it; the hook is only notified
        // afterwards and cannot skip the allocation.
        this(BeginModuleJNI.new_BeginReqStruct(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 198654);
        }
    }
}
