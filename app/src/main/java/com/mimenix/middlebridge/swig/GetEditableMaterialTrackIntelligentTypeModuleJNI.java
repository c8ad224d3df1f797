/*
 * Native entry points for the editable-material-track-intelligent-type request and response
 * structs, plus a string field on each. The request's material_id and the response's type are read
 * and written as Java Strings through get and set pairs that take the struct pointer and its
 * wrapper. Structs are created with new_ calls, converted for their base type with the upcast
 * calls, and freed with the delete_ calls. The static block loads the middle-bridge library when
 * the class initializes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetEditableMaterialTrackIntelligentTypeModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public final static native String kGetEditableMaterialTrackIntelligentType_get();

    public final static native long new_GetEditableMaterialTrackIntelligentTypeReqStruct();

    public final static native void delete_GetEditableMaterialTrackIntelligentTypeReqStruct(long ptr);

    public final static native long new_GetEditableMaterialTrackIntelligentTypeRespStruct();

    public final static native void delete_GetEditableMaterialTrackIntelligentTypeRespStruct(long ptr);

    public final static native long GetEditableMaterialTrackIntelligentTypeReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * The request's material_id crosses as a Java String, so no separate native string object has
     * to be managed.
     */
    public final static native String GetEditableMaterialTrackIntelligentTypeReqStruct_material_id_get(long reqPtr,
            GetEditableMaterialTrackIntelligentTypeReqStruct getEditableMaterialTrackIntelligentTypeReqStruct);

    public final static native void GetEditableMaterialTrackIntelligentTypeReqStruct_material_id_set(long reqPtr,
            GetEditableMaterialTrackIntelligentTypeReqStruct getEditableMaterialTrackIntelligentTypeReqStruct, String materialId);

    public final static native long GetEditableMaterialTrackIntelligentTypeRespStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * The type field is read and written as a String in the same way as material_id.
     */
    public final static native String GetEditableMaterialTrackIntelligentTypeRespStruct_type_get(long respPtr,
            GetEditableMaterialTrackIntelligentTypeRespStruct getEditableMaterialTrackIntelligentTypeRespStruct);

    public final static native void GetEditableMaterialTrackIntelligentTypeRespStruct_type_set(long respPtr,
            GetEditableMaterialTrackIntelligentTypeRespStruct getEditableMaterialTrackIntelligentTypeRespStruct, String type);

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null) {
            if (PatchProxy.a(obj, runnable, null, quickRedirect, true, 216107).a) {
                return;
            }
        }
        // The runnable runs after obj becomes phantom reachable; it must not reference obj, or
        // that never happens.
        Cleaner.create(obj, runnable);
    }

    static {
        // A load failure is ignored here and surfaces as UnsatisfiedLinkError at the first native
        // call.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 216108).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * The constructor does nothing beyond the redirect check; every member shown is static.
     */
    public GetEditableMaterialTrackIntelligentTypeModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 216109).a) {
        }
    }
}
