/*
 * Declares the static native entry points for a native SubVideoRenderIndexParam: getters and
 * setters for its render_index, seg_id and time_stamp fields, plus create, delete and an upcast of
 * its address. Each field accessor takes the raw native address together with the Java wrapper
 * object. The static initializer loads "middle-bridge", and registerCleaner ties a cleanup
 * Runnable to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SubVideoRenderIndexParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Takes a raw address and returns the address to use when the same native object is viewed as
     * its parent type.
     */
    public final static native long SubVideoRenderIndexParam_SWIGUpcast(long cPtr);

    public final static native int SubVideoRenderIndexParam_render_index_get(long cPtr, SubVideoRenderIndexParam subVideoRenderIndexParam);

    public final static native void SubVideoRenderIndexParam_render_index_set(long cPtr, SubVideoRenderIndexParam subVideoRenderIndexParam, int value);

    public final static native String SubVideoRenderIndexParam_seg_id_get(long cPtr, SubVideoRenderIndexParam subVideoRenderIndexParam);

    public final static native void SubVideoRenderIndexParam_seg_id_set(long cPtr, SubVideoRenderIndexParam subVideoRenderIndexParam, String value);

    public final static native long SubVideoRenderIndexParam_time_stamp_get(long cPtr, SubVideoRenderIndexParam subVideoRenderIndexParam);

    public final static native void SubVideoRenderIndexParam_time_stamp_set(long cPtr, SubVideoRenderIndexParam subVideoRenderIndexParam, long value);

    public final static native void delete_SubVideoRenderIndexParam(long cPtr);

    public final static native long new_SubVideoRenderIndexParam();

    /**
     * With sun.misc.Cleaner, the runnable runs at most once, after obj becomes phantom reachable.
     * The runnable must not reference obj, or obj never becomes unreachable. When
     * changeQuickRedirect is set and the returned result's flag is true, no cleaner is registered.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 263047);
            if (patchProxyResult.a) {
                return;
            }
        }
        Cleaner.create(obj, runnable);
    }

    public SubVideoRenderIndexParamModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 263049);
            if (patchProxyResult.a) {
                return;
            }
        }
    }

    static {
        // The load is skipped only when a redirect is installed and its result flag is true. A
        // missing library is swallowed here, so the failure appears later as UnsatisfiedLinkError
        // on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 263048).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
