/*
 * Declares native accessors for a figure-zoom node and loads the "middle-bridge" library when the
 * class initialises. Intensity, radius, x and y are returned as doubles, and the name is returned
 * as a string. The class also provides an address upcast to Node, a restoreByDiff that takes six
 * longs, and delete_FigureZoom to free the native node.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FigureZoomModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public final static native double FigureZoom_getIntensity(long addr, FigureZoom obj);

    public final static native double FigureZoom_getRadius(long addr, FigureZoom obj);

    public final static native double FigureZoom_getX(long addr, FigureZoom obj);

    public final static native double FigureZoom_getY(long addr, FigureZoom obj);

    public final static native String FigureZoom_getNodeName(long addr, FigureZoom obj);

    public final static native long FigureZoom_SWIGSmartPtrUpcast(long addr);

    /**
     * The six long parameters follow the address-and-object pair; they are used in the order
     * declared, whatever their names.
     */
    public final static native void FigureZoom_restoreByDiff(long addr, FigureZoom obj, long rmin, long m_y, long m_tl_x, long m_br_x, long m_tl_y, long m_br_y);

    public final static native void delete_FigureZoom(long addr);

    static {
        // If the library cannot load, the error is swallowed, and each native method throws
        // UnsatisfiedLinkError when it is first called.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 212013).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public FigureZoomModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 212014).a) {
        }
    }
}
