/*
 * Declares the native bridge for the call that returns many texts: request and response lifecycles
 * and upcasts, the response's material_text field, and a full set of VectorOfMaterialText
 * operations for building and reading a native list of MaterialText. The static initializer loads
 * middle-bridge, which must succeed before any native method here can be called. Wrapper classes
 * pair the new_ and delete_ functions through a cleanup Runnable passed to registerCleaner. Every
 * non-native member checks patchRedirect first and skips its body when PatchProxy.a says the call
 * was handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetMutableTextsModuleJNI {
    /**
     * The request upcast is the only request function besides new_ and delete_, because the
     * request struct has no field accessors here.
     */
    public static final native long GetMutableTextsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetMutableTextsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The response field is a vector, returned as a raw pointer; the setter takes the vector's
     * pointer and its VectorOfMaterialText wrapper.
     */
    public static final native long GetMutableTextsRespStruct_material_text_get(long cPtr, GetMutableTextsRespStruct getMutableTextsRespStruct);

    public static final native void GetMutableTextsRespStruct_material_text_set(long cPtr, GetMutableTextsRespStruct getMutableTextsRespStruct, long valuePtr, VectorOfMaterialText vectorOfMaterialText);

    /**
     * capacity and reserve work in long, while size and every index cross as int.
     */
    public static final native long VectorOfMaterialText_capacity(long cPtr, VectorOfMaterialText vectorOfMaterialText);

    public static final native void VectorOfMaterialText_clear(long cPtr, VectorOfMaterialText vectorOfMaterialText);

    /**
     * Two overloads: the first takes only a value, and the second takes an int index before the
     * value.
     */
    public static final native void VectorOfMaterialText_doAdd__SWIG_0(long cPtr, VectorOfMaterialText vectorOfMaterialText, long valuePtr, MaterialText materialText);

    public static final native void VectorOfMaterialText_doAdd__SWIG_1(long cPtr, VectorOfMaterialText vectorOfMaterialText, int index, long valuePtr, MaterialText materialText);

    /**
     * Returns the element as a raw pointer, not a MaterialText object.
     */
    public static final native long VectorOfMaterialText_doGet(long cPtr, VectorOfMaterialText vectorOfMaterialText, int index);

    /**
     * Takes one index and returns a long pointer; doRemoveRange takes a from index and a to index.
     */
    public static final native long VectorOfMaterialText_doRemove(long cPtr, VectorOfMaterialText vectorOfMaterialText, int index);

    public static final native void VectorOfMaterialText_doRemoveRange(long cPtr, VectorOfMaterialText vectorOfMaterialText, int fromIndex, int toIndex);

    /**
     * Takes an index plus the new value's pointer and wrapper, and returns a long.
     */
    public static final native long VectorOfMaterialText_doSet(long cPtr, VectorOfMaterialText vectorOfMaterialText, int index, long valuePtr, MaterialText materialText);

    /**
     * Returns int, so the Java side sees the vector's size capped at int range.
     */
    public static final native int VectorOfMaterialText_doSize(long cPtr, VectorOfMaterialText vectorOfMaterialText);

    public static final native boolean VectorOfMaterialText_isEmpty(long cPtr, VectorOfMaterialText vectorOfMaterialText);

    public static final native void VectorOfMaterialText_reserve(long cPtr, VectorOfMaterialText vectorOfMaterialText, long capacity);

    /**
     * Returns a string constant held on the native side.
     */
    public static final native String kGetMutableTexts_get();

    public static final native long new_GetMutableTextsReqStruct();

    public static final native long new_GetMutableTextsRespStruct();

    /**
     * Allocates a standalone vector; delete_VectorOfMaterialText is its matching free.
     */
    public static final native long new_VectorOfMaterialText();

    public static final native void delete_GetMutableTextsReqStruct(long cPtr);

    public static final native void delete_GetMutableTextsRespStruct(long cPtr);

    public static final native void delete_VectorOfMaterialText(long cPtr);
    /**
     * A non-null redirect whose PatchProxy.a result has a true takes over each guarded member.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * sun.misc.Cleaner runs runnable once obj is phantom-reachable, so runnable must not reference
     * obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 217947).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public GetMutableTextsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217949).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 217948).a) {
            try {
                // Swallowing the error lets the class initialize, but any native call here would
                // then throw UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
