/*
 * Declares the native entry points for the default-text-hint request and response structs. They
 * create and delete both structs, upcast their pointers, read and write the response's
 * text_default_hint string, and return the kGetDefaultTextHint string. The request side exposes no
 * field accessors here. The static initializer loads middle-bridge before any native is linked,
 * and registerCleanup hands a wrapper and its release Runnable to a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetDefaultTextHintModuleJNI {
    public static ChangeQuickRedirect hotfixRedirect;

    public static final native String GetDefaultTextHintRespStruct_text_default_hint_get(long cPtr, GetDefaultTextHintRespStruct self);

    public static final native void GetDefaultTextHintRespStruct_text_default_hint_set(long cPtr, GetDefaultTextHintRespStruct self, String value);

    public static final native long GetDefaultTextHintReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetDefaultTextHintRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_GetDefaultTextHintReqStruct(long cPtr);

    public static final native void delete_GetDefaultTextHintRespStruct(long cPtr);

    public static final native String kGetDefaultTextHint_get();

    public static final native long new_GetDefaultTextHintReqStruct();

    public static final native long new_GetDefaultTextHintRespStruct();

    public static void registerCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        // When hotfixRedirect is set and the dispatched result's flag is true, the cleanup is not
        // registered.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, changeQuickRedirect, true, 215593).a) {
            // Runs the cleanup once obj is no longer reachable
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], null, changeQuickRedirect, true, 215594).a) {
            try {
                // Errors from loading are swallowed, so class initialization succeeds. The natives
                // then throw UnsatisfiedLinkError on first use.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public GetDefaultTextHintModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 215595);
        }
    }
}
