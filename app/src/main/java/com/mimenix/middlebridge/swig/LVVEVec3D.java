/*
 * Ties a native struct, reached only through a raw pointer, to a Java object's lifetime. The
 * constructor records the pointer and, when told it owns the memory, registers a
 * CustomCleanupWrapper that calls delete_LVVEVec3D at most once. No field accessors are exposed,
 * and each method defers to the patch hook first when one is installed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class LVVEVec3D {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient CustomCleanupWrapper cleanupWrap;
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Passing false for cMemoryOwn makes this a view of memory owned elsewhere; nothing frees it
     * from this side.
     */
    public LVVEVec3D(long cPtr, boolean cMemoryOwn) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 227474);
            if (result.a) {
                return;
            }
        }
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
        if (cMemoryOwn) {
            CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
            this.cleanupWrap = customCleanupWrapper;
            DraftDefineModuleJNI.registerCleaner(this, customCleanupWrapper);
        } else {
            this.cleanupWrap = null;
        }
    }

    /**
     * Public, but within these files only CustomCleanupWrapper.run calls it, and only while it
     * still owns the pointer.
     */
    public static void deleteInner(long cPtr) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(cPtr, null, changeQuickRedirect, true, 227479);
            if (result.a) {
                return;
            }
        }
        DraftDefineModuleJNI.delete_LVVEVec3D(cPtr);
    }

    /**
     * The new native struct is owned, so a cleanup is registered for it.
     */
    public LVVEVec3D() {
        this(DraftDefineModuleJNI.new_LVVEVec3D(), true);
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 227486).a) {
        }
    }

    /**
     * Keeps its own copy of the pointer and ownership flag, independent of the outer object, so it
     * can still run after that object is gone.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            if (changeQuickRedirect != null) {
                PatchProxyResult result = PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 227472);
                if (result.a) {
                    return;
                }
            }
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        @Override
        public final void run() {
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 227473).a) {
                return;
            }
            // A zero pointer means cleanup already ran; ownership is dropped before deleting, so a
            // repeated run never frees twice.
            long cPtr = this.swigCPtr;
            if (cPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    LVVEVec3D.deleteInner(cPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }
}
