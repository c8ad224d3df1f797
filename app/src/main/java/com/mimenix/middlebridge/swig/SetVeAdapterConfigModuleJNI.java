/*
 * Declares the native entry points for SetVeAdapterConfig. These cover a string constant, then
 * create, smart-pointer upcast and delete for both the request and response structs, plus a
 * get/set pair for the request's config. The static initializer loads the shared library, and
 * registerCleaner attaches release actions to wrapper objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetVeAdapterConfigModuleJNI {

    public static ChangeQuickRedirect quickRedirect;

    static {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 258843).a) {
            try {
                // A load failure is dropped here, so an unlinked native method throws
                // UnsatisfiedLinkError when it is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // Load failures are ignored.
            }
        }
    }

    public final static native String kSetVeAdapterConfig_get();

    public final static native long new_SetVeAdapterConfigReqStruct();

    public final static native long SetVeAdapterConfigReqStruct_SWIGSmartPtrUpcast(long pointer);

    public final static native void delete_SetVeAdapterConfigReqStruct(long pointer);

    public final static native void SetVeAdapterConfigReqStruct_config_set(long pointer, SetVeAdapterConfigReqStruct self, long configPointer, VEAdapterConfig config);

    /**
     * Returns a raw native address rather than a wrapper, and the caller builds any
     * VEAdapterConfig object itself.
     */
    public final native static long SetVeAdapterConfigReqStruct_config_get(long pointer, SetVeAdapterConfigReqStruct self);

    /**
     * The response struct has only lifecycle entry points in this module and no field accessors.
     */
    public final static native long new_SetVeAdapterConfigRespStruct();

    public final static native long SetVeAdapterConfigRespStruct_SWIGSmartPtrUpcast(long pointer);

    public final static native void delete_SetVeAdapterConfigRespStruct(long pointer);

    public SetVeAdapterConfigModuleJNI() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 258844);
        }
    }

    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 258842).a) {
            return;
        }
        Cleaner.create(owner, cleanup);
    }
}
