/*
 * Declares the native entry points in the "middle-bridge" library that create, delete and upcast
 * the set-matting-cache-path request and response structs, read and write the request's cache path
 * string, and return a string from native code. The library is loaded by the static initializer,
 * which Java runs before any static native method of this class executes. registerCleaner is the
 * hook the struct wrappers use so that native deletion follows garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetMattingCachePathModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The action runs once the referent is phantom reachable, so it must not reference the
     * referent. The body is skipped only when the hook field is set and the proxy result's a flag
     * is true.
     */
    public static void registerCleaner(Object referent, Runnable action) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(referent, action, null, redirect, true, 256070).a) {
            Cleaner.create(referent, action);
        }
    }

    public static final native void delete_SetMattingCachePathReqStruct(long cPtr);

    public static final native void delete_SetMattingCachePathRespStruct(long cPtr);

    public static final native long SetMattingCachePathReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String SetMattingCachePathReqStruct_cache_path_get(long cPtr, SetMattingCachePathReqStruct struct);

    /**
     * The cache path is passed as a Java String, unlike the pointer-typed members of other
     * requests. The Java wrapper travels with the raw pointer, which keeps it reachable for the
     * length of the call.
     */
    public static final native void SetMattingCachePathReqStruct_cache_path_set(long cPtr, SetMattingCachePathReqStruct struct, String cachePath);

    public static final native long SetMattingCachePathRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String kSetMattingCachePath_get();

    public static final native long new_SetMattingCachePathReqStruct();

    public static final native long new_SetMattingCachePathRespStruct();

    public SetMattingCachePathModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 256072);
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 256071).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // load failures are ignored
            }
        }
    }
}
