/*
 * Declares native accessors for a figure-stretch node and loads the "middle-bridge" library at
 * class initialisation. Intensity, upper and bottom are read as doubles, and getNodeName returns
 * the node's name string. The class also provides an upcast to the Node base address, a
 * restoreByDiff that takes six longs, and delete_FigureStretch to free the native node.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FigureStretchModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public final static native double FigureStretch_getIntensity(long addr, FigureStretch obj);

    public final static native double FigureStretch_getUpper(long addr, FigureStretch obj);

    public final static native double FigureStretch_getBottom(long addr, FigureStretch obj);

    public final static native String FigureStretch_getNodeName(long addr, FigureStretch obj);

    /**
     * Maps a derived-node address to the address used by the Node base class.
     */
    public final static native long FigureStretch_SWIGSmartPtrUpcast(long addr);

    public final static native void FigureStretch_restoreByDiff(long addr, FigureStretch obj, long m_tl_x, long m_tl_y, long m_tr_x, long m_tr_y, long m_br_x, long m_br_y);

    public final static native void delete_FigureStretch(long addr);

    static {
        // A load error is dropped, so failure appears later as UnsatisfiedLinkError from a native
        // call.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 211996).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public FigureStretchModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 211997).a) {
        }
    }
}
