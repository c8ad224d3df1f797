/*
 * Declares the JNI entry points behind the lyric-effect-downgrade callback wrappers. These cover
 * native create and delete calls for the request and response structs, a get/set pair for the
 * response's effect_downgraded flag, a native string constant, and upcast calls whose results the
 * wrapper constructors pass to their base classes. On the Java side the class only loads the
 * native library and registers cleanups.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterLyricEffectDowngradeCallbackModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Each accessor takes the struct's raw address together with its Java wrapper, so the wrapper
     * stays reachable during the native call and its Cleaner cannot free the struct mid-call.
     */
    public final static native boolean RegisterLyricEffectDowngradeCallbackRespStruct_effect_downgraded_get(long jarg1, RegisterLyricEffectDowngradeCallbackRespStruct jarg1_);

    public final static native void RegisterLyricEffectDowngradeCallbackRespStruct_effect_downgraded_set(long jarg1, RegisterLyricEffectDowngradeCallbackRespStruct jarg1_, boolean jarg2);

    public final static native long new_RegisterLyricEffectDowngradeCallbackReqStruct();

    public final static native void delete_RegisterLyricEffectDowngradeCallbackReqStruct(long jarg1);

    public final static native long new_RegisterLyricEffectDowngradeCallbackRespStruct();

    public final static native void delete_RegisterLyricEffectDowngradeCallbackRespStruct(long jarg1);

    public final static native String kRegisterLyricEffectDowngradeCallback_get();

    public final static native long RegisterLyricEffectDowngradeCallbackReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native long RegisterLyricEffectDowngradeCallbackRespStruct_SWIGSmartPtrUpcast(long jarg1);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The load is skipped when quickRedirect is set and PatchProxy reports the call handled.
        // An UnsatisfiedLinkError is swallowed, so class setup succeeds and the failure only shows
        // when a native method is first invoked.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241852).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public RegisterLyricEffectDowngradeCallbackModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241853).a) {
        }
    }

    public static void registerCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 241851).a) {
            // Cleaner.create runs the runnable once obj becomes phantom-reachable, so the runnable
            // must not hold a reference to obj.
            Cleaner.create(obj, runnable);
        }
    }
}
