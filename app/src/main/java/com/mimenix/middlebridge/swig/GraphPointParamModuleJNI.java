/*
 * Native entry points for graph point parameters in the middle-bridge library: allocation,
 * deletion, upcast to the base parameter type, and get/set of the point parameter and type. The
 * library is loaded in the static initializer, and registerCleaner hooks owned GraphPointParam
 * instances to the Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GraphPointParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long GraphPointParam_SWIGUpcast(long cPtr);

    /**
     * Returns a native address for the point parameter rather than a PointParam object.
     */
    public static final native long GraphPointParam_point_param_get(long cPtr, GraphPointParam self);

    /**
     * The new point parameter arrives both as its native address and as its Java wrapper.
     */
    public static final native void GraphPointParam_point_param_set(long cPtr, GraphPointParam self, long valueCPtr, PointParam value);

    public static final native int GraphPointParam_type_get(long cPtr, GraphPointParam self);

    public static final native void GraphPointParam_type_set(long cPtr, GraphPointParam self, int value);

    public static final native void delete_GraphPointParam(long cPtr);

    /**
     * The returned address is owned by the caller; GraphPointParam() passes it on with ownership
     * set to true.
     */
    public static final native long new_GraphPointParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 221861).a) {
            try {
                // A missing library is swallowed here.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GraphPointParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Lets an installed hotfix patch intercept construction.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 221862).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 221860).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
