/*
 * Declares the native entry points for a ResetVideoSizeParams struct: get and set its seg_id
 * string and its size member, create and delete it, and an upcast that takes and returns a raw
 * pointer. The class initializer loads the middle-bridge library. Every accessor takes the raw
 * pointer (cPtr) together with the Java wrapper object. registerCleaner attaches a release
 * Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetVideoSizeParamsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String ResetVideoSizeParams_seg_id_get(long cPtr, ResetVideoSizeParams resetVideoSizeParams);

    public final static native void ResetVideoSizeParams_seg_id_set(long cPtr, ResetVideoSizeParams resetVideoSizeParams, String value);

    /**
     * The size getter returns a raw pointer rather than an object; the setter takes both the
     * value's pointer and its SizeParam wrapper.
     */
    public final static native long ResetVideoSizeParams_size_get(long cPtr, ResetVideoSizeParams resetVideoSizeParams);

    public final static native void ResetVideoSizeParams_size_set(long cPtr, ResetVideoSizeParams resetVideoSizeParams, long valueCPtr, SizeParam sizeParam);

    public final static native void delete_ResetVideoSizeParams(long cPtr);

    public final static native long new_ResetVideoSizeParams();

    public final static native long ResetVideoSizeParams_SWIGUpcast(long cPtr);

    /**
     * Cleaner.create runs the Runnable once, after obj becomes phantom-reachable. The Runnable
     * must not hold a strong reference to obj, or obj never becomes unreachable and the release
     * never runs. When changeQuickRedirect is set and the PatchProxyResult's a flag is true, no
     * cleaner is registered.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 247686);
            if (dispatch.a) {
                return;
            }
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // The hook is copied to a local before the check. An UnsatisfiedLinkError is caught, so
        // class initialization still completes; later native calls would then throw that error
        // when invoked.
        ChangeQuickRedirect changeQuickRedirect = ResetVideoSizeParamsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247687).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * All members are static, so an instance does nothing beyond the hook check.
     */
    public ResetVideoSizeParamsModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxyResult dispatch = PatchProxy.a(this, changeQuickRedirect, false, 247688);
            if (dispatch.a) {
                return;
            }
        }
    }
}
