/*
 * Wraps a native AI background node and returns its node name from native code. The constructor
 * gives the upcast pointer to Node. When the object owns its native node, it registers a
 * CustomCleanupWrapper with a Cleaner, so the node is deleted through deleteInner after this
 * wrapper becomes unreachable. getCPtr prefers the cleanup wrapper's pointer, which is zeroed once
 * the free has run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AiBackground extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Only the constructor sets this flag.
     */
    private transient boolean swigCMemOwnDerived;
    private transient CustomCleanupWrapper cleanupWrap;
    private transient long swigCPtr;

    @Override
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = AiBackground.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 188217);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Uses the derived pointer, not the upcast pointer that Node holds.
        return AiBackgroundModuleJNI.AiBackground_getNodeName(this.swigCPtr, this);
    }

    public AiBackground(long cPtr, boolean cMemoryOwn) {
        // Node receives the pointer converted by AiBackground_SWIGSmartPtrUpcast, which may differ
        // from swigCPtr.
        super(AiBackgroundModuleJNI.AiBackground_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = AiBackground.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 188206).a) {
            this.swigCPtr = cPtr;
            this.swigCMemOwnDerived = cMemoryOwn;
            if (cMemoryOwn) {
                // Created only for owning instances. A non-owning instance leaves cleanupWrap null
                // and never frees the native node.
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrap = customCleanupWrapper;
                AiBackgroundModuleJNI.createCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrap = null;
        }
    }

    public static long getCPtr(AiBackground aiBackground) {
        if (aiBackground == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = aiBackground.cleanupWrap;
        // For an owning instance this returns the wrapper's copy, because that is the copy the
        // cleanup zeroes. A null argument gives 0.
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : aiBackground.swigCPtr;
    }

    public static void deleteInner(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = AiBackground.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 188213).a) {
            AiBackgroundModuleJNI.delete_AiBackground(cPtr);
        }
    }

    /**
     * Static and holds no reference to AiBackground, so the Cleaner can fire once the node wrapper
     * is unreachable.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean swigCMemOwn;
        public transient long swigCPtr;

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188205).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // The flag is cleared before the free, so running again cannot delete the same
                    // pointer twice.
                    if (this.swigCMemOwn) {
                        this.swigCMemOwn = false;
                        AiBackground.deleteInner(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = CustomCleanupWrapper.changeQuickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 188204).a) {
                this.swigCMemOwn = cMemoryOwn;
                this.swigCPtr = cPtr;
            }
        }
    }
}
