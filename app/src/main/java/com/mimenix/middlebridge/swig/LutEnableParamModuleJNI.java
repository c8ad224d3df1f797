/*
 * Declares the native entry points for LutEnableParam: creation, deletion, pointer upcast, and
 * accessors for an enable flag and a segment id string. Each accessor takes the raw pointer
 * together with its Java owner. The class also loads the native library once at class
 * initialization and registers cleanup actions for owning wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LutEnableParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long LutEnableParam_SWIGUpcast(long cPtr);

    public static final native boolean LutEnableParam_is_enable_get(long cPtr, LutEnableParam lutEnableParam);

    public static final native void LutEnableParam_is_enable_set(long cPtr, LutEnableParam lutEnableParam, boolean value);

    public static final native String LutEnableParam_segment_id_get(long cPtr, LutEnableParam lutEnableParam);

    public static final native void LutEnableParam_segment_id_set(long cPtr, LutEnableParam lutEnableParam, String str);

    public static final native void delete_LutEnableParam(long cPtr);

    public static final native long new_LutEnableParam();

    public static void setupCleanup(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, (Object) null, changeQuickRedirect, true, 229119).a) {
            // sun.misc.Cleaner runs the runnable once, after obj becomes phantom reachable, so the
            // runnable must not refer to obj.
            Cleaner.create(obj, runnable);
        }
    }

    public LutEnableParamModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 229121).a) {
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], (Object) null, changeQuickRedirect, true, 229120).a) {
            try {
                // A load error is dropped here, so class initialization still completes even when
                // the library cannot be loaded.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
