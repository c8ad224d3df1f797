/*
 * Declares the JNI entry points behind the language-mode request and response proxies, and behind
 * the vector of LVVEMultiLanguage values they carry. Each instance method takes the raw native
 * pointer followed by its Java proxy, which keeps the proxy reachable while native code runs. Enum
 * values cross as ints, in the same form the request setters pass from swigValue(). The static
 * block loads the native library that these methods bind to, and registerCleaner ties a cleanup
 * Runnable to a proxy's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetLanguageModeAndLanguagesModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 255509).a) {
            // A failed load is swallowed here, so the class still initializes, and the first call
            // to one of the native methods below then throws UnsatisfiedLinkError instead.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public SetLanguageModeAndLanguagesModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255510).a) {
        }
    }

    // Runs the given cleanup once the object becomes unreachable.
    public static void registerCleaner(Object o, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(o, runnable, null, changeQuickRedirect, true, 255508).a) {
            return;
        }
        // The Runnable must not reference o, or o would stay reachable and the cleanup would never
        // run. The wrappers passed in by the request proxies are static nested classes that hold
        // only a pointer and a flag.
        Cleaner.create(o, runnable);
    }

    public static final native void VectorOfLVVEMultiLanguage_clear(long j, VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage);

    public static final native void VectorOfLVVEMultiLanguage_doAdd__SWIG_0(long j, VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage, int i);

    public static final native void VectorOfLVVEMultiLanguage_doAdd__SWIG_1(long j, VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage, int i, int i2);

    public static final native int VectorOfLVVEMultiLanguage_doGet(long j, VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage, int i);

    public static final native int VectorOfLVVEMultiLanguage_doRemove(long j, VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage, int i);

    public static final native void VectorOfLVVEMultiLanguage_doRemoveRange(long j, VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage, int i, int i2);

    public static final native int VectorOfLVVEMultiLanguage_doSet(long j, VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage, int i, int i2);

    public static final native int VectorOfLVVEMultiLanguage_doSize(long j, VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage);

    public static final native boolean VectorOfLVVEMultiLanguage_isEmpty(long j, VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage);

    public static final native long VectorOfLVVEMultiLanguage_capacity(long j, VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage);

    public static final native void VectorOfLVVEMultiLanguage_reserve(long j, VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage, long j2);

    /**
     * The request proxy hands the pointer from its new_ call to its constructor with ownership
     * true. The matching delete_ call is then reached only through that proxy's cleanup wrapper.
     */
    public static final native long new_VectorOfLVVEMultiLanguage();

    public static final native void delete_VectorOfLVVEMultiLanguage(long j);

    /**
     * Converts a request pointer into the pointer its base-class proxy expects; the request
     * constructor passes the result to super while keeping the original.
     */
    public static final native long SetLanguageModeAndLanguagesReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Returns the address of the request's languages vector, or 0; the proxy wraps this address
     * without taking ownership.
     */
    public static final native long SetLanguageModeAndLanguagesReqStruct_languages_get(long j, SetLanguageModeAndLanguagesReqStruct setLanguageModeAndLanguagesReqStruct);

    public static final native void SetLanguageModeAndLanguagesReqStruct_languages_set(long j, SetLanguageModeAndLanguagesReqStruct setLanguageModeAndLanguagesReqStruct, long j2, VectorOfLVVEMultiLanguage vectorOfLVVEMultiLanguage);

    public static final native int SetLanguageModeAndLanguagesReqStruct_main_get(long j, SetLanguageModeAndLanguagesReqStruct setLanguageModeAndLanguagesReqStruct);

    public static final native void SetLanguageModeAndLanguagesReqStruct_main_set(long j, SetLanguageModeAndLanguagesReqStruct setLanguageModeAndLanguagesReqStruct, int i);

    public static final native int SetLanguageModeAndLanguagesReqStruct_mode_get(long j, SetLanguageModeAndLanguagesReqStruct setLanguageModeAndLanguagesReqStruct);

    public static final native void SetLanguageModeAndLanguagesReqStruct_mode_set(long j, SetLanguageModeAndLanguagesReqStruct setLanguageModeAndLanguagesReqStruct, int i);

    public static final native long new_SetLanguageModeAndLanguagesReqStruct();

    public static final native void delete_SetLanguageModeAndLanguagesReqStruct(long j);

    public static final native long SetLanguageModeAndLanguagesRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native long new_SetLanguageModeAndLanguagesRespStruct();

    public static final native void delete_SetLanguageModeAndLanguagesRespStruct(long j);

    public static final native String kSetLanguageModeAndLanguages_get();
}
