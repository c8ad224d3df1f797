/*
 * Native entry points for graph parameter objects in the middle-bridge library. They cover
 * creation, deletion, upcast to the base parameter type, and get/set pairs for the graph point
 * list, resource id, resource name and source platform. The library is loaded in the static
 * initializer. registerCleaner is the hook GraphParam uses to free owned native objects on
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GraphParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long GraphParam_SWIGUpcast(long cPtr);

    /**
     * Returns the native address of the point vector, not a Java collection.
     */
    public static final native long GraphParam_graph_point_params_get(long cPtr, GraphParam self);

    /**
     * Takes the new vector both as a native address and as its Java wrapper.
     */
    public static final native void GraphParam_graph_point_params_set(long cPtr, GraphParam self, long valueCPtr, VectorOfGraphPointParam value);

    public static final native String GraphParam_resource_id_get(long cPtr, GraphParam self);

    public static final native void GraphParam_resource_id_set(long cPtr, GraphParam self, String value);

    public static final native String GraphParam_resource_name_get(long cPtr, GraphParam self);

    public static final native void GraphParam_resource_name_set(long cPtr, GraphParam self, String value);

    public static final native int GraphParam_source_platform_get(long cPtr, GraphParam self);

    public static final native void GraphParam_source_platform_set(long cPtr, GraphParam self, int value);

    public static final native void delete_GraphParam(long cPtr);

    /**
     * Allocates a native GraphParam and returns its address. GraphParam() takes ownership of it,
     * so delete_GraphParam eventually frees it.
     */
    public static final native long new_GraphParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 221828).a) {
            try {
                // Load errors are caught and dropped here.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GraphParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Lets an installed hotfix patch intercept construction.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 221829).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 221827).a) {
            // The runnable fires once obj is phantom-reachable.
            Cleaner.create(obj, runnable);
        }
    }
}
