/*
 * Static JNI entry points for FlowerColorParam: allocation and deletion, getters and setters for
 * its solid, gradient and texture members and its render_type string, and the upcast to the base
 * pointer. The middle-bridge native library is loaded when the class initializes, which happens
 * before any of these native methods is first called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class FlowerColorParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public FlowerColorParamModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 212546);
        }
    }

    public static final native long new_FlowerColorParam();

    public static final native void delete_FlowerColorParam(long cPtr);

    /**
     * Struct members come back as raw native addresses. The matching setters take both the value's
     * address and its proxy, and the proxy keeps the value reachable during the call.
     */
    public static final native long FlowerColorParam_solid_get(long cPtr, FlowerColorParam param);

    public static final native void FlowerColorParam_solid_set(long cPtr, FlowerColorParam param, long valueCPtr, SolidParam value);

    public static final native long FlowerColorParam_gradient_get(long cPtr, FlowerColorParam param);

    public static final native void FlowerColorParam_gradient_set(long cPtr, FlowerColorParam param, long valueCPtr, GradientParam value);

    public static final native long FlowerColorParam_texture_get(long cPtr, FlowerColorParam param);

    public static final native void FlowerColorParam_texture_set(long cPtr, FlowerColorParam param, long valueCPtr, TextureParam value);

    public static final native String FlowerColorParam_render_type_get(long cPtr, FlowerColorParam param);

    public static final native void FlowerColorParam_render_type_set(long cPtr, FlowerColorParam param, String value);

    public static final native long FlowerColorParam_SWIGUpcast(long cPtr);

    /**
     * sun.misc.Cleaner runs cleanup once after owner becomes phantom reachable; if cleanup
     * referred to owner, it would never fire.
     */
    public static void createCleaner(Object owner, Runnable cleanup) {
        if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 212544).a) {
            Cleaner.create(owner, cleanup);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 212545).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load of the native library is ignored
            }

        }
    }
}
