/*
 * Holds a raw pointer to a native Bezier point record created through AdapterParamModuleJNI. When
 * it owns that memory, it pairs the pointer with a CustomCleanupWrapper handed to
 * AdapterParamModuleJNI.setupCleanup, whose run() calls deleteNative. It has no base class, no
 * delete() and no accessors, so the wrapper is the only release path here. Calls are first offered
 * to the PatchProxy hook, which can skip the body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class BezierPointInfo {
    private transient long nativePointer;
    protected transient boolean cMemOwn;
    private transient CustomCleanupWrapper cleanupWrapper;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Keeps a copy of the pointer rather than a reference to the outer object. run() clears the
     * flag before deleting and zeroes the pointer afterwards, so repeated runs never free the same
     * memory twice.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean cMemOwn;
        public transient long nativePointer;

        @Override
        public final void run() {
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 198665).a) {
                long pointer = this.nativePointer;
                if (pointer != 0) {
                    if (this.cMemOwn) {
                        this.cMemOwn = false;
                        BezierPointInfo.deleteNative(pointer);
                    }
                    this.nativePointer = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 198664).a) {
                return;
            }
            this.cMemOwn = cMemoryOwn;
            this.nativePointer = cPtr;
        }
    }

    public static void deleteNative(long cPtr) {
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 198667).a) {
            return;
        }
        AdapterParamModuleJNI.delete_BezierPointInfo(cPtr);
    }

    public BezierPointInfo(long cPtr, boolean cMemoryOwn) {
        // A handled hook call returns before any field is set, leaving the pointer at 0 with no
        // cleanup registered.
        if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 198666).a) {
            return;
        }
        this.nativePointer = cPtr;
        this.cMemOwn = cMemoryOwn;
        if (cMemoryOwn) {
            this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            AdapterParamModuleJNI.setupCleanup(this, this.cleanupWrapper);
        } else {
            this.cleanupWrapper = null;
        }
    }

    public BezierPointInfo() {
        // The native allocation happens before the hook is consulted, and this instance always
        // owns the result.
        this(AdapterParamModuleJNI.new_BezierPointInfo(), true);
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 198678);
        }
    }
}
