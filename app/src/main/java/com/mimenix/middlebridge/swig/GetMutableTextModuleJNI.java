/*
 * Declares the native functions that allocate, free, upcast and read or write the fields of the
 * structs behind GetMutableTextReqStruct and GetMutableTextRespStruct, and loads the middle-bridge
 * library in the static initializer before any of them can run. The wrapper classes call new_ and
 * delete_ to manage lifetimes, route their pointer through the upcast functions to their base
 * classes, and pass a cleanup Runnable to registerCleaner. Each non-native member first checks the
 * static patchRedirect and skips its own body when PatchProxy.a reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetMutableTextModuleJNI {
    /**
     * Returns the pointer that a wrapper hands to its base-class constructor, while the wrapper
     * keeps the original cPtr for itself.
     */
    public static final native long GetMutableTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Field accessors take both the raw pointer and the wrapper object that owns it, and the
     * string crosses as a Java String.
     */
    public static final native String GetMutableTextReqStruct_material_id_get(long cPtr, GetMutableTextReqStruct getMutableTextReqStruct);

    public static final native void GetMutableTextReqStruct_material_id_set(long cPtr, GetMutableTextReqStruct getMutableTextReqStruct, String materialId);

    public static final native long GetMutableTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw pointer to the nested value rather than a Java object; the setter takes the
     * value's pointer and its wrapper together.
     */
    public static final native long GetMutableTextRespStruct_material_text_get(long cPtr, GetMutableTextRespStruct getMutableTextRespStruct);

    public static final native void GetMutableTextRespStruct_material_text_set(long cPtr, GetMutableTextRespStruct getMutableTextRespStruct, long valuePtr, MaterialText materialText);

    public static final native String kGetMutableText_get();

    public static final native long new_GetMutableTextReqStruct();

    public static final native long new_GetMutableTextRespStruct();

    public static final native void delete_GetMutableTextReqStruct(long cPtr);

    public static final native void delete_GetMutableTextRespStruct(long cPtr);
    /**
     * When this is non-null and PatchProxy.a returns a result whose a is true, the guarded body is
     * skipped.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Hands runnable to sun.misc.Cleaner, which runs it once after obj becomes phantom-reachable,
     * so runnable must hold no reference to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 217893).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public GetMutableTextModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217895).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 217894).a) {
            try {
                // An UnsatisfiedLinkError is swallowed, so the class still initializes and the
                // failure shows up only when a native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
