/*
 * Declares the native entry points for the select-handle-by-position-text request and response
 * structs. Static initialisation loads the middle-bridge library, and registerCleaner serves
 * wrappers that own native memory. The request exposes a RichTextPos pos field and a float index
 * field, each with accessors taking the raw pointer and its Java object. Both structs have an
 * upcast call that converts the derived pointer for the Draft base classes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MoveSelectHandleByPosTextModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MoveSelectHandleByPosTextModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235318).a) {
            return;
        }
    }

    public static final native long new_MoveSelectHandleByPosTextReqStruct();

    public static final native void delete_MoveSelectHandleByPosTextReqStruct(long cPtr);

    /**
     * Takes both the raw pointer of pos and the Java object; the getter returns only an address.
     */
    public static final native void MoveSelectHandleByPosTextReqStruct_pos_set(long cPtr, MoveSelectHandleByPosTextReqStruct self, long posPtr, RichTextPos pos);

    public static final native long MoveSelectHandleByPosTextReqStruct_pos_get(long cPtr, MoveSelectHandleByPosTextReqStruct self);

    /**
     * The index field is passed and returned as a float.
     */
    public static final native void MoveSelectHandleByPosTextReqStruct_index_set(long cPtr, MoveSelectHandleByPosTextReqStruct self, float value);

    public static final native float MoveSelectHandleByPosTextReqStruct_index_get(long cPtr, MoveSelectHandleByPosTextReqStruct self);

    public static final native long MoveSelectHandleByPosTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_MoveSelectHandleByPosTextRespStruct();

    public static final native void delete_MoveSelectHandleByPosTextRespStruct(long cPtr);

    public static final native long MoveSelectHandleByPosTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String kMoveSelectHandleByPosText_get();

    /**
     * Through sun.misc.Cleaner, the runnable runs once the object becomes phantom reachable. The
     * returned Cleaner is not kept.
     */
    public static void registerCleaner(Object object, Runnable runnable) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 235316);
            if (result.a) {
                return;
            }
        }

        Cleaner.create(object, runnable);
    }

    static {
        // UnsatisfiedLinkError is swallowed, so a missing library surfaces at the first native
        // call. Loading is skipped when the proxy result's flag is set.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235317).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }
}
