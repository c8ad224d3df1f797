/*
 * Declares the native entry points for the editable-materials request and response structs and for
 * a native vector of AttachmentEditableMaterial. It also provides registerCleaner, which the
 * struct classes use to attach their cleanup Runnable. The static initializer loads the
 * middle-bridge library, and Java runs it before any static method here can execute. Structs and
 * vectors cross the boundary as raw long pointers: new_ calls create them, the matching delete_
 * calls release them, and the SWIGSmartPtrUpcast calls convert a struct pointer for its base
 * class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetAttachmentEditableMaterialsModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        // If loading throws UnsatisfiedLinkError the class still initialises, and the error shows
        // up again only when a native method is first invoked.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 214580).a) {
            try {
                System.loadLibrary("middle-bridge");
            }
            catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                // empty catch block
            }
        }
    }

    public GetAttachmentEditableMaterialsModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 214581).a) {
        }
    }

    /**
     * sun.misc.Cleaner runs the Runnable once the object becomes phantom-reachable, and at most
     * once. The Runnable must not refer to the object, or the object never becomes unreachable.
     */
    public static void registerCleaner(Object object, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(object, runnable, null, patchRedirect, true, 214579).a) {
            Cleaner.create(object, runnable);
        }
    }

    public static final native String kGetAttachmentEditableMaterials_get();

    public static final native long GetAttachmentEditableMaterialsReqStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native void delete_GetAttachmentEditableMaterialsReqStruct(long pointer);

    /**
     * Field accessors take the raw pointer together with its Java wrapper. As a JNI argument the
     * wrapper stays reachable for the length of the call, so its cleaner cannot free the struct
     * midway.
     */
    public static final native String GetAttachmentEditableMaterialsReqStruct_url_get(long pointer, GetAttachmentEditableMaterialsReqStruct self);

    public static final native void GetAttachmentEditableMaterialsReqStruct_url_set(long pointer, GetAttachmentEditableMaterialsReqStruct self, String value);

    public static final native long new_GetAttachmentEditableMaterialsReqStruct();

    public static final native long GetAttachmentEditableMaterialsRespStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native void delete_GetAttachmentEditableMaterialsRespStruct(long pointer);

    public static final native long GetAttachmentEditableMaterialsRespStruct_materials_get(long pointer, GetAttachmentEditableMaterialsRespStruct self);

    /**
     * A vector is passed the same way as a struct: its pointer plus its Java object.
     */
    public static final native void GetAttachmentEditableMaterialsRespStruct_materials_set(long pointer, GetAttachmentEditableMaterialsRespStruct self, long vectorPointer, VectorOfAttachmentEditableMaterial vector);

    public static final native long new_GetAttachmentEditableMaterialsRespStruct();

    public static final native long new_VectorOfAttachmentEditableMaterial();

    public static final native void VectorOfAttachmentEditableMaterial_clear(long pointer, VectorOfAttachmentEditableMaterial self);

    public static final native void VectorOfAttachmentEditableMaterial_doAdd__SWIG_0(long pointer, VectorOfAttachmentEditableMaterial self, long elementPointer, AttachmentEditableMaterial element);

    /**
     * This overload differs from the one above only by the int index argument.
     */
    public static final native void VectorOfAttachmentEditableMaterial_doAdd__SWIG_1(long pointer, VectorOfAttachmentEditableMaterial self, int index, long elementPointer, AttachmentEditableMaterial element);

    public static final native long VectorOfAttachmentEditableMaterial_doGet(long pointer, VectorOfAttachmentEditableMaterial self, int index);

    public static final native long VectorOfAttachmentEditableMaterial_doRemove(long pointer, VectorOfAttachmentEditableMaterial self, int index);

    public static final native void VectorOfAttachmentEditableMaterial_doRemoveRange(long pointer, VectorOfAttachmentEditableMaterial self, int fromIndex, int toIndex);

    public static final native long VectorOfAttachmentEditableMaterial_doSet(long pointer, VectorOfAttachmentEditableMaterial self, int index, long elementPointer, AttachmentEditableMaterial element);

    public static final native int VectorOfAttachmentEditableMaterial_doSize(long pointer, VectorOfAttachmentEditableMaterial self);

    public static final native boolean VectorOfAttachmentEditableMaterial_isEmpty(long pointer, VectorOfAttachmentEditableMaterial self);

    /**
     * Counts for reserve and capacity are long, while indices and doSize use int.
     */
    public static final native void VectorOfAttachmentEditableMaterial_reserve(long pointer, VectorOfAttachmentEditableMaterial self, long count);

    public static final native long VectorOfAttachmentEditableMaterial_capacity(long pointer, VectorOfAttachmentEditableMaterial self);

    public static final native void delete_VectorOfAttachmentEditableMaterial(long pointer);
}
