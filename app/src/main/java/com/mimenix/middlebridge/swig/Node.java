/*
 * Base wrapper for native nodes, reached through a raw address; getId and getNodeName forward that
 * address to NodeModuleJNI natives. An owned node registers a CustomCleanupWrapper through
 * NodeModuleJNI.registerCleaner, which hands it to sun.misc.Cleaner so the native node is deleted
 * after this object becomes unreachable. getCPtr prefers the wrapper's address, which run sets to
 * 0 after freeing, over swigCPtr, which only the constructor assigns. Subclasses in this package
 * pass either an upcast address or 0 to the two-argument constructor.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Node {
    public static ChangeQuickRedirect patchRedirect;
    private transient CustomCleanupWrapper cleanupWrapper;
    private transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * Returns 0 for null. For example, an owned node built on 0x10 yields 0x10 until its cleaner
     * runs and 0 afterwards, while a node that is not owned always yields swigCPtr.
     */
    public static long getCPtr(Node node) {
        if (node == null) {
            return 0;
        }
        // The wrapper's pointer is reset to 0 once the native object is released
        return node.cleanupWrapper != null ? node.cleanupWrapper.cPtr : node.swigCPtr;
    }

    public static void delete(long cPtr) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 236747).a) {
            NodeModuleJNI.delete_Node(cPtr);
        }
    }

    private static final class CustomCleanupWrapper implements Runnable {
        public static ChangeQuickRedirect patchRedirect;
        public transient long cPtr;
        protected transient boolean owned;

        @Override
        public final void run() {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 236744).a) {
                long ptr = this.cPtr;
                if (ptr != 0) {
                    if (this.owned) {
                        this.owned = false;
                        Node.delete(ptr);
                    }
                    this.cPtr = 0;
                }
            }
        }

        public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn) {
            ChangeQuickRedirect changeQuickRedirect = patchRedirect;
            if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236743).a) {
                this.owned = cMemoryOwn;
                this.cPtr = cPtr;
            }
        }
    }

    /**
     * cMemoryOwn decides whether this wrapper frees the node. With false, no cleanup runnable is
     * registered and the native node's lifetime is left to others.
     */
    public Node(long cPtr, boolean cMemoryOwn) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 236745).a) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
            if (cMemoryOwn) {
                this.cleanupWrapper = new CustomCleanupWrapper(cPtr, cMemoryOwn);
                NodeModuleJNI.registerCleaner(this, this.cleanupWrapper);
                return;
            }
            this.cleanupWrapper = null;
        }
    }

    public String getId() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            // When the PatchProxy result's a field is true, its b value is returned as the id and
            // the native call is skipped.
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 236749);
            if (result.a) {
                return (String) result.b;
            }
        }
        return NodeModuleJNI.Node_getId(this.swigCPtr, this);
    }

    public String getNodeName() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 236751);
            if (result.a) {
                return (String) result.b;
            }
        }
        // Subclasses override this method so the name comes from their own native getter, called
        // with their own address.
        return NodeModuleJNI.Node_getNodeName(this.swigCPtr, this);
    }
}
