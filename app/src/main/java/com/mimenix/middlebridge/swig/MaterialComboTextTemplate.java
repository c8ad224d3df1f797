/*
 * Wraps a native combo text-template node and, when it owns that node, frees it once the Java
 * object becomes unreachable. The constructor records the address and the ownership flag. For an
 * owned node it also creates a CustomCleanupWrapper holding its own copy of both, and registers
 * that wrapper with the module's cleaner. getCPtr reads the address back, preferring the wrapper's
 * copy, which cleanup resets to zero. release deletes the native node and is called from the
 * wrapper's run.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MaterialComboTextTemplate extends Node {
    public static ChangeQuickRedirect changeQuickRedirect;
    private transient long nativePtr;
    private transient boolean memOwn;
    private transient CustomCleanupWrapper cleanupWrapper;

    /**
     * z says whether this object owns the native node; j reaches Node in upcast form, so the base
     * class holds its own view of the same node.
     */
    public MaterialComboTextTemplate(long j, boolean z) {
        super(MaterialComboTextTemplateModuleJNI.MaterialComboTextTemplate_SWIGSmartPtrUpcast(j), z);
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 231399).a) {
            this.nativePtr = j;
            this.memOwn = z;
            // Only owned nodes get a cleaner; a borrowed node (z false) is never deleted from
            // Java.
            if (z) {
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(j, z);
                this.cleanupWrapper = customCleanupWrapper;
                MaterialComboTextTemplateModuleJNI.registerCleaner(this, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    /**
     * Returns 0 for null. When a cleanup wrapper exists, its copy is returned, so once cleanup has
     * run the result is 0 rather than the freed address: an owned node at 0x1000 yields 0x1000
     * until run() executes, then 0.
     */
    public static long getCPtr(MaterialComboTextTemplate materialComboTextTemplate) {
        if (materialComboTextTemplate == null) {
            return 0;
        }
        return materialComboTextTemplate.cleanupWrapper != null ? materialComboTextTemplate.cleanupWrapper.nativePtr : materialComboTextTemplate.nativePtr;
    }

    /**
     * j is not checked for zero or ownership here; CustomCleanupWrapper.run makes both checks
     * before calling.
     */
    public static void release(long j) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(j, null, changeQuickRedirect2, true, 231404).a) {
            MaterialComboTextTemplateModuleJNI.delete_MaterialComboTextTemplate(j);
        }
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect2, false, 231409);
            if (proxy.a) {
                return (String) proxy.b;
            }
        }
        return MaterialComboTextTemplateModuleJNI.MaterialComboTextTemplate_getNodeName(this.nativePtr, this);
    }

    /**
     * A static nested class, so it holds no reference to the outer object; the cleaner keeps this
     * runnable alive, and a reference back would keep the outer object reachable and stop cleanup
     * from ever running.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        protected transient boolean memOwn;
        public transient long nativePtr;

        public CustomCleanupWrapper(long j, boolean z) {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 == null || !PatchProxy.a(j, z, this, changeQuickRedirect2, false, 231397).a) {
                this.memOwn = z;
                this.nativePtr = j;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            // The body runs only while a non-zero address remains and the hook does not take over.
            if ((changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 231398).a) && this.nativePtr != 0) {
                if (this.memOwn) {
                    this.memOwn = false;
                    MaterialComboTextTemplate.release(this.nativePtr);
                }
                this.nativePtr = 0;
            }
        }
    }
}
