/*
 * Declares native entry points for FrameFpsHolder, FrameTimeFactory and FrameTime in the
 * middle-bridge library, each reached by a raw address passed as a long. The static initializer
 * only loads the library; unlike FrameReaderModuleJNI, it has no module-init step. Objects
 * returned as addresses have matching delete_ methods.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public
class FrameTimeModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // When the redirect handles the initializer, the library is not loaded here, and these
        // natives can only bind if another class in the same loader has loaded middle-bridge.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 212745).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A failed load is ignored here
            }
        }
    }

    public FrameTimeModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 212746);
        }
    }

    public static final native void delete_FrameFpsHolder(long jarg1);

    /**
     * The holder is built from a double, and gen then maps a long through it to a new long.
     */
    public static final native long new_FrameFpsHolder(double jarg1);

    public static final native long FrameFpsHolder_gen(long jarg1, FrameFpsHolder jarg1_, long jarg2);

    public static final native long new_FrameTimeFactory();

    /**
     * None of the factory calls receives a FrameTimeFactory proxy. Each takes a long and a double
     * and returns an address or long value, so no factory instance is involved.
     */
    public static final native long FrameTimeFactory_createAlignTimeByFps(long jarg1, double jarg2);

    public static final native long FrameTimeFactory_createAlignTimeByInterval(long jarg1, double jarg2);

    public static final native long FrameTimeFactory_createByFps(long jarg1, double jarg2);

    public static final native long FrameTimeFactory_createByInterval(long jarg1, double jarg2);

    /**
     * Compares two long values under the given double and returns the result as an int.
     */
    public static final native int FrameTimeFactory_compareAlignTimeByFps(long jarg1, long jarg2, double jarg3);

    public static final native long FrameTimeFactory_getRoundAlignTime(long jarg1, double jarg2);

    public static final native long FrameTimeFactory_getTailAlignTime(long jarg1, double jarg2);

    public static final native void delete_FrameTimeFactory(long jarg1);

    /**
     * auto_alignment is a static member: its getter and setter take no address, so a single value
     * applies across all factory calls.
     */
    public static final native void FrameTimeFactory_auto_alignment_set(int jarg1);

    public static final native int FrameTimeFactory_auto_alignment_get();

    public static final native long FrameTime_head(long jarg1, FrameTime jarg1_);

    public static final native long FrameTime_head_align(long jarg1, FrameTime jarg1_);

    public static final native long FrameTime_tail(long jarg1, FrameTime jarg1_);

    public static final native long FrameTime_round(long jarg1, FrameTime jarg1_);

    /**
     * previous and next each come in two forms: one with no extra argument and one taking an int,
     * both returning a new address.
     */
    public static final native long FrameTime_previous__SWIG_0(long jarg1, FrameTime jarg1_);

    public static final native long FrameTime_previous__SWIG_1(long jarg1, FrameTime jarg1_, int jarg2);

    public static final native long FrameTime_next__SWIG_0(long jarg1, FrameTime jarg1_);

    public static final native long FrameTime_next__SWIG_1(long jarg1, FrameTime jarg1_, int jarg2);

    public static final native void delete_FrameTime(long jarg1);
}
