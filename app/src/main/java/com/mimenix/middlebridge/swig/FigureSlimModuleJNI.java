/*
 * Declares native accessors for a figure-slim node and loads the "middle-bridge" library when the
 * class initialises. The getters return doubles for intensity, rotation, position and size. Like
 * the other accessors, restoreByDiff takes the node's address with its wrapper. SWIGSmartPtrUpcast
 * converts a derived address into the Node base address, and delete_FigureSlim frees a native
 * node.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class FigureSlimModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public final static native double FigureSlim_getIntensity(long addr, FigureSlim obj);

    public final static native double FigureSlim_getRotation(long addr, FigureSlim obj);

    public final static native double FigureSlim_getX(long addr, FigureSlim obj);

    public final static native double FigureSlim_getY(long addr, FigureSlim obj);

    public final static native double FigureSlim_getWidth(long addr, FigureSlim obj);

    public final static native double FigureSlim_getHeight(long addr, FigureSlim obj);

    public final static native String FigureSlim_getNodeName(long addr, FigureSlim obj);

    public final static native long FigureSlim_SWIGSmartPtrUpcast(long addr);

    /**
     * Takes six long arguments after the address-and-object pair; they are passed through to
     * native code unchanged.
     */
    public final static native void FigureSlim_restoreByDiff(long addr, FigureSlim obj, long m_tl_x, long m_tl_y, long m_tr_x, long m_tr_y, long m_br_x, long m_br_y);

    public final static native void delete_FigureSlim(long addr);

    static {
        // A failed load is ignored here, and the native methods then throw UnsatisfiedLinkError on
        // their first call.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 211980).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public FigureSlimModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 211981).a) {
        }
    }
}
