/*
 * Declares the native entry points for the SvMagic request and response structs, implemented in
 * the middle-bridge library that the static initializer loads. Each struct has a constructor
 * returning a new pointer, a destructor taking one, and an upcast conversion. createCleaner
 * attaches a cleanup action to a Java object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SvMagicModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SvMagicReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SvMagicRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SvMagicReqStruct(long cPtr);

    public static final native void delete_SvMagicRespStruct(long cPtr);

    public static final native String kSvMagic_get();

    public static final native long new_SvMagicReqStruct();

    public static final native long new_SvMagicRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 263462).a) {
            try {
                // A missing library is caught and ignored here, and the native methods then throw
                // UnsatisfiedLinkError only when first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SvMagicModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263463).a) {
        }
    }

    public static void createCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 263461).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
