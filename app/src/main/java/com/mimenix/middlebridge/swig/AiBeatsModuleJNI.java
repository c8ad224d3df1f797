/*
 * Declares the native functions for an AI beats node: URL and path getters for beats and melody,
 * melody percents, beat speed infos, node name, dirty-flag reset, diff restore, upcast and delete.
 * Each accessor takes the raw pointer together with an AiBeats wrapper. The static block loads
 * middle-bridge on class initialization so these natives can resolve. If the library is missing,
 * the first native call fails with UnsatisfiedLinkError.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class AiBeatsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String AiBeats_getBeatsUrl(long jarg0, AiBeats jarg0_);

    public final static native void delete_AiBeats(long jarg0);

    public final static native long AiBeats_SWIGSmartPtrUpcast(long jarg0);

    public final static native String AiBeats_getBeatsPath(long jarg0, AiBeats jarg0_);

    /**
     * Returns a raw long, not a Java object.
     */
    public final static native long AiBeats_getMelodyPercents(long jarg0, AiBeats jarg0_);

    public final static native String AiBeats_getMelodyUrl(long jarg0, AiBeats jarg0_);

    /**
     * Six long arguments follow the node, and they go to native code unchanged.
     */
    public final static native void AiBeats_restoreByDiff(long jarg0, AiBeats jarg0_, long jarg1, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6);

    public final static native String AiBeats_getMelodyPath(long jarg0, AiBeats jarg0_);

    /**
     * Like the melody percents getter, this returns a raw long, not a Java object.
     */
    public final static native long AiBeats_getBeatSpeedInfos(long jarg0, AiBeats jarg0_);

    public final static native void AiBeats_resetIsDirty(long jarg0, AiBeats jarg0_);

    public final static native String AiBeats_getNodeName(long jarg0, AiBeats jarg0_);

    static {
        // Load the native bridge unless a hotfix patch takes over; a missing library is ignored.
        ChangeQuickRedirect changeQuickRedirect = AiBeatsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 188266).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AiBeatsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AiBeatsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188267).a) {
        }
    }
}
