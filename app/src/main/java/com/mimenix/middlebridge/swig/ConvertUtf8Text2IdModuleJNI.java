/*
 * Declares the native entry points for one request and one response struct: allocation, deletion,
 * upcast, field accessors and a constant string getter. The static initializer loads the native
 * library when the class is first initialized. registerCleaner ties a Java object to a Runnable
 * that runs after the object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ConvertUtf8Text2IdModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public ConvertUtf8Text2IdModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 204498).a) {
            return;
        }
    }

    public static final native long ConvertUtf8Text2IdReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Reads the request's String field from the struct at pointer j; the owning Java object is
     * passed along with the pointer.
     */
    public static final native String ConvertUtf8Text2IdReqStruct_utf8Texts_get(long j, ConvertUtf8Text2IdReqStruct convertUtf8Text2IdReqStruct);

    public static final native void ConvertUtf8Text2IdReqStruct_utf8Texts_set(long j, ConvertUtf8Text2IdReqStruct convertUtf8Text2IdReqStruct, String str);

    public static final native long ConvertUtf8Text2IdRespStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Returns a native pointer to the ids vector, not a Java object.
     */
    public static final native long ConvertUtf8Text2IdRespStruct_ids_get(long j, ConvertUtf8Text2IdRespStruct convertUtf8Text2IdRespStruct);

    /**
     * j2 is the vector's native pointer, passed together with its Java wrapper.
     */
    public static final native void ConvertUtf8Text2IdRespStruct_ids_set(long j, ConvertUtf8Text2IdRespStruct convertUtf8Text2IdRespStruct, long j2, VectorOfULongLong vectorOfULongLong);

    public static final native void delete_ConvertUtf8Text2IdReqStruct(long j);

    public static final native void delete_ConvertUtf8Text2IdRespStruct(long j);

    public static final native String kConvertUtf8Text2Id_get();

    public static final native long new_ConvertUtf8Text2IdReqStruct();

    public static final native long new_ConvertUtf8Text2IdRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 204496).a) {
            // sun.misc.Cleaner runs the Runnable once obj becomes phantom reachable. The Runnable
            // must not reference obj, or it will never fire.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 204497).a) {
            try {
                // A failed load is caught so that class initialization still completes; the native
                // methods then throw UnsatisfiedLinkError only when they are called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
