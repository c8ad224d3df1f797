/*
 * Wraps a native common-mask material as a Material and reads its name and node name from native
 * code. When built with ownership, it registers a CustomCleanupWrapper with the module cleaner so
 * the native mask is deleted once this object is unreachable. Without ownership, Java never
 * deletes the mask. getCPtr returns the live address, or 0 once cleanup has run, and release
 * performs the deletion that the wrapper triggers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialCommonMask extends Material {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;
    private transient boolean memOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * The address is upcast before it reaches Material, so the base class and this class each hold
     * the address form they expect.
     */
    public MaterialCommonMask(long j, boolean z) {
        super(MaterialCommonMaskModuleJNI.MaterialCommonMask_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 231429).a) {
            this.nativePtr = j;
            this.memOwn = z;
            // The wrapper gets its own copy of the address and the flag, so cleanup needs nothing
            // from this object.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrapper = customCleanupWrapper;
                MaterialCommonMaskModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Null gives 0; otherwise the wrapper's copy is used when present, and run() zeroes that copy
     * after deleting, so a cleaned-up mask reports 0.
     */
    public static long getCPtr(MaterialCommonMask materialCommonMask) {
        if (materialCommonMask == null) {
            return 0;
        }
        return materialCommonMask.cleanupWrapper != null ? materialCommonMask.cleanupWrapper.nativePtr : materialCommonMask.nativePtr;
    }

    /**
     * Makes no zero or ownership check; CustomCleanupWrapper.run makes both before calling.
     */
    public static void release(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 231420).a) {
            MaterialCommonMaskModuleJNI.delete_MaterialCommonMask(j);
        }
    }

    /**
     * Reads the name through the address held here, which is the mask address and not the upcast
     * one passed to Material.
     */
    public String getName() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 231427);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return MaterialCommonMaskModuleJNI.MaterialCommonMask_getName(this.nativePtr, this);
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 231423);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return MaterialCommonMaskModuleJNI.MaterialCommonMask_getNodeName(this.nativePtr, this);
    }

    /**
     * Static, so it keeps no reference to the mask; otherwise the cleaner holding it would keep
     * the mask reachable for good.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean memOwn;
        public transient long nativePtr;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 231416).a) {
                this.memOwn = z;
                this.nativePtr = j;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if ((changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 231417).a) && this.nativePtr != 0) {
                if (this.memOwn) {
                    this.memOwn = false;
                    MaterialCommonMask.release(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }
}
