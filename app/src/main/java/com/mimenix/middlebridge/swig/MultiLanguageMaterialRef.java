/*
 * Wraps a native multi-language material reference node and frees it once the wrapper is
 * unreachable, if it owns the node. Ownership is fixed at construction: an owning instance
 * registers a static CustomCleanupWrapper with the Cleaner, and that wrapper calls deleteInner at
 * most once. getCPtr exposes the address to other wrappers and native calls.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MultiLanguageMaterialRef extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Original address, kept apart from the upcast one held by Node.
     */
    private transient long swigCPtr;
    private transient boolean swigCMemOwnDerived;
    /**
     * Null unless the instance owns its native node.
     */
    private transient CustomCleanupWrapper cleanupWrap;

    /**
     * Carries only the pointer and flag, so the Cleaner can run it after the outer object is gone.
     */
    private static final class CustomCleanupWrapper
            implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwnDerived;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long ptr, boolean memoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(ptr, memoryOwn, this, changeQuickRedirect, false, 235581).a) return;
            this.swigCMemOwnDerived = memoryOwn;
            this.swigCPtr = ptr;
        }

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235582).a) return;
            // Frees only owned, non-zero pointers, and zeroes the pointer so a repeated run does
            // nothing.
            if (0 != this.swigCPtr) {
                if (this.swigCMemOwnDerived) {
                    this.swigCMemOwnDerived = false;
                    MultiLanguageMaterialRef.deleteInner(this.swigCPtr);
                }
                this.swigCPtr = 0L;
            }
        }
    }

    public MultiLanguageMaterialRef(long ptr, boolean memoryOwn) {
        // Node receives the upcast address, and the original ptr is stored below for this class's
        // own calls.
        super(MultiLanguageMaterialRefModuleJNI.MultiLanguageMaterialRef_SWIGSmartPtrUpcast(ptr), memoryOwn);
        ChangeQuickRedirect changeQuickRedirect = MultiLanguageMaterialRef.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, memoryOwn, this, changeQuickRedirect, false, 235583).a) {
            return;
        }
        this.swigCPtr = ptr;
        this.swigCMemOwnDerived = memoryOwn;
        // Non-owning references, such as those built with memoryOwn false, register no Cleaner.
        if (memoryOwn) {
            this.cleanupWrap = new CustomCleanupWrapper(ptr, memoryOwn);
            MultiLanguageMaterialRefModuleJNI.registerCleaner(this, this.cleanupWrap);
            return;
        }
        this.cleanupWrap = null;
    }

    public static long getCPtr(MultiLanguageMaterialRef obj) {
        long ptr;
        if (null == obj) {
            ptr = 0L;
        } else {
            CustomCleanupWrapper w = obj.cleanupWrap;
            // Null input returns 0, and an owning instance reports the wrapper's pointer.
            ptr = null != w ? w.swigCPtr : obj.swigCPtr;
        }
        return ptr;
    }

    public static void deleteInner(long ptr) {
        ChangeQuickRedirect changeQuickRedirect = MultiLanguageMaterialRef.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 235587).a) return;
        // Native free of the node, reached only through the wrapper's run.
        MultiLanguageMaterialRefModuleJNI.delete_MultiLanguageMaterialRef(ptr);
    }
}
