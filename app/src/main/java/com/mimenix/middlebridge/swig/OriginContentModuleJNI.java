/*
 * Declares the native entry points for the origin-content request and response structs and loads
 * the middle-bridge library when the class initializes. Each field accessor takes a raw pointer
 * together with its Java wrapper object. The new_ functions return pointers that the struct
 * constructors take over with ownership, and the delete_ functions are what the structs' cleanup
 * wrappers call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class OriginContentModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public OriginContentModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = OriginContentModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 237795).a) {
        }
    }

    public static final native String OriginContentReqStruct_rich_text_get(long j, OriginContentReqStruct originContentReqStruct);

    public static final native void OriginContentReqStruct_rich_text_set(long j, OriginContentReqStruct originContentReqStruct, String str);

    /**
     * Turns a derived pointer into the base type's pointer, which the struct constructor then
     * passes to its base class.
     */
    public static final native long OriginContentReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native String OriginContentRespStruct_content_get(long j, OriginContentRespStruct originContentRespStruct);

    public static final native void OriginContentRespStruct_content_set(long j, OriginContentRespStruct originContentRespStruct, String str);

    public static final native long OriginContentRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_OriginContentReqStruct(long j);

    public static final native void delete_OriginContentRespStruct(long j);

    public static final native String kOriginContent_get();

    public static final native long new_OriginContentReqStruct();

    public static final native long new_OriginContentRespStruct();

    // Runs the given cleanup once the object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = OriginContentModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 237793).a) {
            return;
        }
        // The runnable must not refer back to obj, or obj never becomes unreachable and the
        // cleanup never runs.
        Cleaner.create(obj, runnable);
    }

    static {
        // The load is skipped when the hook reports it handled it. A load error is caught and
        // dropped, so a missing library shows up only when a native method is first called. Other
        // module classes load the same library name, and a repeat load in the same class loader
        // has no effect.
        ChangeQuickRedirect changeQuickRedirect = OriginContentModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 237794).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
