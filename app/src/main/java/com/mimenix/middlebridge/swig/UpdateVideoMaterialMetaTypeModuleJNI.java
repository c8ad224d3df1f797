/*
 * Declares the native functions behind the update-video-material-meta-type request and response
 * structs, and loads the library that supplies them. Wrapper classes pass a raw pointer into these
 * static methods to allocate, delete and upcast a struct, and to read or write its material_id and
 * meta_type strings. The static initializer must run before any of them is bound. registerCleaner
 * lets a wrapper tie native deletion to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateVideoMaterialMetaTypeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String kUpdateVideoMaterialMetaType_get();

    public final static native long new_UpdateVideoMaterialMetaTypeReqStruct();

    public final static native void delete_UpdateVideoMaterialMetaTypeReqStruct(long cPtr);

    public final static native long new_UpdateVideoMaterialMetaTypeRespStruct();

    public final static native void delete_UpdateVideoMaterialMetaTypeRespStruct(long cPtr);

    public final static native long UpdateVideoMaterialMetaTypeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Field accessors take the pointer plus the Java object that holds it. The object argument
     * stays reachable for the whole call, so its cleaner cannot free the struct while native code
     * reads it.
     */
    public final static native String UpdateVideoMaterialMetaTypeReqStruct_material_id_get(long cPtr, UpdateVideoMaterialMetaTypeReqStruct self);

    public final static native void UpdateVideoMaterialMetaTypeReqStruct_material_id_set(long cPtr, UpdateVideoMaterialMetaTypeReqStruct self, String value);

    public final static native String UpdateVideoMaterialMetaTypeReqStruct_meta_type_get(long cPtr, UpdateVideoMaterialMetaTypeReqStruct self);

    public final static native void UpdateVideoMaterialMetaTypeReqStruct_meta_type_set(long cPtr, UpdateVideoMaterialMetaTypeReqStruct self, String value);

    public final static native long UpdateVideoMaterialMetaTypeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274462).a) {
            try {
                // A load failure is caught and not rethrown, so class initialization still
                // completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 274461).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateVideoMaterialMetaTypeModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274463).a) {
        }
    }
}
