/*
 * Java wrapper for a native graph point node, a Node subclass. Owned instances register a
 * CustomCleanupWrapper with the Cleaner, so the native object is freed once the wrapper becomes
 * unreachable. Unowned instances just hold the address. getCPtr reads the address from the cleanup
 * task when there is one, so the result drops to 0 once that task has freed the object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GraphPoint extends Node {
    public static ChangeQuickRedirect quickRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean owned;
    private transient long swigCPtr;

    /**
     * Returns 0 for null. Example: an owned point built on address 42 yields 42 until its cleanup
     * task runs, then 0, even though swigCPtr still holds 42. An unowned point always yields its
     * own swigCPtr.
     */
    public static long getCPtr(GraphPoint graphPoint) {
        if (graphPoint == null) {
            return 0;
        }
        CustomCleanupWrapper customCleanupWrapper = graphPoint.cleanupWrapper;
        return customCleanupWrapper != null ? customCleanupWrapper.swigCPtr : graphPoint.swigCPtr;
    }

    /**
     * Static, so it keeps no reference to the GraphPoint and cannot keep it alive.
     */
    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect quickRedirect;
        protected transient boolean owned;
        public transient long swigCPtr;

        public CustomCleanupWrapper(long swigCPtr, boolean owned) {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(swigCPtr, owned, this, changeQuickRedirect, false, 221830).a) {
                this.owned = owned;
                this.swigCPtr = swigCPtr;
            }
        }

        @Override // java.lang.Runnable
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = quickRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 221831).a) {
                long cPtr = this.swigCPtr;
                if (cPtr != 0) {
                    // Clearing owned before the delete means a second run frees nothing.
                    if (this.owned) {
                        this.owned = false;
                        GraphPoint.delete(cPtr);
                    }
                    this.swigCPtr = 0;
                }
            }
        }
    }

    public GraphPoint(long cPtr, boolean cMemoryOwn) {
        // Node gets the upcast smart-pointer address and the same ownership flag.
        super(GraphPointModuleJNI.GraphPoint_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 221833).a) {
            this.swigCPtr = cPtr;
            this.owned = cMemoryOwn;
            // Only owned points get a cleanup task; for unowned ones the native side keeps
            // responsibility for the memory.
            if (cMemoryOwn) {
                Object obj = this;
                CustomCleanupWrapper customCleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                this.cleanupWrapper = customCleanupWrapper;
                GraphPointModuleJNI.registerCleaner(obj, customCleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 221837).a) {
            GraphPointModuleJNI.delete_GraphPoint(cPtr);
        }
    }

    @Override // com.mimenix.middlebridge.swig.Node
    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxyResult = PatchProxy.a(this, changeQuickRedirect, false, 221842);
            if (proxyResult.a) {
                return (String) proxyResult.b;
            }
        }
        // Passes this class's own address, not the upcast one handed to Node.
        return GraphPointModuleJNI.GraphPoint_getNodeName(this.swigCPtr, this);
    }
}
