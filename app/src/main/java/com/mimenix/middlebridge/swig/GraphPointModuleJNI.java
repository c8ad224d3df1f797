/*
 * Native method declarations for graph point nodes in the middle-bridge library, loaded once in
 * the static initializer. Each accessor takes the raw address plus the GraphPoint wrapper.
 * getPoint returns a native address, getType returns an int, and restoreByDiff forwards its six
 * longs unchanged. registerCleaner attaches the free-on-collection task for GraphPoint.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GraphPointModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Produces the base-class address that GraphPoint passes to the Node constructor.
     */
    public static final native long GraphPoint_SWIGSmartPtrUpcast(long cPtr);

    public static final native String GraphPoint_getNodeName(long cPtr, GraphPoint self);

    public static final native long GraphPoint_getPoint(long cPtr, GraphPoint self);

    public static final native int GraphPoint_getType(long cPtr, GraphPoint self);

    public static final native void GraphPoint_resetIsDirty(long cPtr, GraphPoint self);

    public static final native void GraphPoint_restoreByDiff(long cPtr, GraphPoint self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    /**
     * Frees the native point; GraphPoint's cleanup task calls it at most once per owned address.
     */
    public static final native void delete_GraphPoint(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 221844).a) {
            try {
                // A failed load is ignored here, and native calls then throw UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GraphPointModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Lets an installed hotfix patch intercept construction.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 221845).a) {
        }
    }

    /**
     * The runnable runs when obj becomes phantom-reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 221843).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
