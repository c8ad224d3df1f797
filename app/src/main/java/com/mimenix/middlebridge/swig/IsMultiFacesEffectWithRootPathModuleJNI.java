/*
 * Declares the native entry points for a request that holds a material path and a root path, and
 * for a response that holds a boolean result. It loads the native library, and it registers
 * cleanup actions for owning wrappers. Struct classes allocate with new_, read and write fields by
 * passing their raw address plus the Java object, and free with delete_. A failed library load is
 * swallowed, so each native method here throws UnsatisfiedLinkError only when called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class IsMultiFacesEffectWithRootPathModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request address into the address its base-class wrapper stores.
     */
    public static final native long IsMultiFacesEffectWithRootPathReqStruct_SWIGSmartPtrUpcast(long draftReqStruct);

    /**
     * Reads the material path string from the native request at address j.
     */
    public static final native String IsMultiFacesEffectWithRootPathReqStruct_material_path_get(long j, IsMultiFacesEffectWithRootPathReqStruct isMultiFacesEffectWithRootPathReqStruct);

    public static final native void IsMultiFacesEffectWithRootPathReqStruct_material_path_set(long j, IsMultiFacesEffectWithRootPathReqStruct isMultiFacesEffectWithRootPathReqStruct, String str);

    public static final native String IsMultiFacesEffectWithRootPathReqStruct_root_path_get(long j, IsMultiFacesEffectWithRootPathReqStruct isMultiFacesEffectWithRootPathReqStruct);

    public static final native void IsMultiFacesEffectWithRootPathReqStruct_root_path_set(long j, IsMultiFacesEffectWithRootPathReqStruct isMultiFacesEffectWithRootPathReqStruct, String str);

    public static final native long IsMultiFacesEffectWithRootPathRespStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Reads the boolean result held by the native response.
     */
    public static final native boolean IsMultiFacesEffectWithRootPathRespStruct_result_get(long j, IsMultiFacesEffectWithRootPathRespStruct isMultiFacesEffectWithRootPathRespStruct);

    public static final native void IsMultiFacesEffectWithRootPathRespStruct_result_set(long j, IsMultiFacesEffectWithRootPathRespStruct isMultiFacesEffectWithRootPathRespStruct, boolean z);

    /**
     * Frees a request object. A wrapper's cleanup must call this at most once per address.
     */
    public static final native void delete_IsMultiFacesEffectWithRootPathReqStruct(long j);

    public static final native void delete_IsMultiFacesEffectWithRootPathRespStruct(long j);

    public static final native String kIsMultiFacesEffectWithRootPath_get();

    /**
     * Returns the address of a newly allocated request, which its wrapper then owns.
     */
    public static final native long new_IsMultiFacesEffectWithRootPathReqStruct();

    public static final native long new_IsMultiFacesEffectWithRootPathRespStruct();

    // Runs the cleanup once the object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        // Cleaner.create runs the runnable once obj becomes phantom-reachable. A runnable that
        // refers to obj would keep obj reachable, and then nothing would be freed.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 225226).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public IsMultiFacesEffectWithRootPathModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 225228).a) {
        }
    }

    static {
        // Runs once at class load, before any native method here is used. A redirect that handles
        // it skips loading the library.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 225227).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
