/*
 * Native method declarations for graph nodes in the middle-bridge library, loaded in the static
 * initializer. Each call takes the native address plus the Graph wrapper. getGraphPoints returns a
 * native address rather than a Java object, and restoreByDiff passes its six longs straight
 * through to native code.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class GraphModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Converts a Graph smart-pointer address into the base-class form that a Node constructor
     * takes.
     */
    public static final native long Graph_SWIGSmartPtrUpcast(long cPtr);

    public static final native long Graph_getGraphPoints(long cPtr, Graph self);

    public static final native String Graph_getNodeName(long cPtr, Graph self);

    public static final native String Graph_getResourceId(long cPtr, Graph self);

    public static final native String Graph_getResourceName(long cPtr, Graph self);

    public static final native int Graph_getSourcePlatform(long cPtr, Graph self);

    public static final native void Graph_resetIsDirty(long cPtr, Graph self);

    public static final native void Graph_restoreByDiff(long cPtr, Graph self, long diffArg1, long diffArg2, long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    /**
     * Frees the native Graph at the given address. No constructor is declared beside it in this
     * class.
     */
    public static final native void delete_Graph(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 221808).a) {
            try {
                // A missing library is swallowed here, and each native method then throws
                // UnsatisfiedLinkError when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GraphModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Lets an installed hotfix patch intercept construction.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 221809).a) {
        }
    }
}
