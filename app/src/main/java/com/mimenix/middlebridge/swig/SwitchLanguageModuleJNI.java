/*
 * Declares the native entry points for the switch-language request and response structs in the
 * middle-bridge library, which the static initializer loads. Besides constructors, destructors and
 * upcast conversions, it exposes a getter and setter for the request's language as a plain int,
 * which SwitchLanguageReqStruct converts to and from LVVEMultiLanguage. createCleaner registers a
 * cleanup action via sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SwitchLanguageModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SwitchLanguageReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Takes the struct's raw pointer plus the Java object itself, so the object stays referenced
     * while the native call reads from its memory.
     */
    public static final native int SwitchLanguageReqStruct_language_get(long cPtr, SwitchLanguageReqStruct switchLanguageReqStruct);

    public static final native void SwitchLanguageReqStruct_language_set(long cPtr, SwitchLanguageReqStruct switchLanguageReqStruct, int language);

    public static final native long SwitchLanguageRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SwitchLanguageReqStruct(long cPtr);

    public static final native void delete_SwitchLanguageRespStruct(long cPtr);

    public static final native String kSwitchLanguage_get();

    public static final native long new_SwitchLanguageReqStruct();

    public static final native long new_SwitchLanguageRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 263485).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SwitchLanguageModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263486).a) {
        }
    }

    public static void createCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 263484).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
