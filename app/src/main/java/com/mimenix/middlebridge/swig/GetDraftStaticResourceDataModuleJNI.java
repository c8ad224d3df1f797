/*
 * Native entry points for the static-resource-data request and response structs, backed by the
 * middle-bridge library that the static block loads. A struct is made with a new_ call, converted
 * for its base type with the upcast call, and freed with the matching delete_ call. The total time
 * is read and written through the get and set pair. registerCleaner ties a release action to an
 * object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetDraftStaticResourceDataModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public final static native String kGetDraftStaticResourceData_get();

    public final static native long new_GetDraftStaticResourceDataReqStruct();

    public final static native void delete_GetDraftStaticResourceDataReqStruct(long ptr);

    public final static native long new_GetDraftStaticResourceDataRespStruct();

    public final static native void delete_GetDraftStaticResourceDataRespStruct(long ptr);

    public final static native long GetDraftStaticResourceDataReqStruct_SWIGSmartPtrUpcast(long ptr);

    public final static native long GetDraftStaticResourceDataRespStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Takes the raw struct pointer together with the Java wrapper that holds it; the setter adds
     * the new value as a long.
     */
    public final static native long GetDraftStaticResourceDataRespStruct_static_resource_total_time_get(long respPtr,
            GetDraftStaticResourceDataRespStruct getDraftStaticResourceDataRespStruct);

    public final static native void GetDraftStaticResourceDataRespStruct_static_resource_total_time_set(long respPtr,
            GetDraftStaticResourceDataRespStruct getDraftStaticResourceDataRespStruct, long totalTime);

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null) {
            if (PatchProxy.a(obj, runnable, null, quickRedirect, true, 216032).a) {
                return;
            }
        }
        // Cleaner runs the runnable once obj becomes phantom reachable, so the runnable must not
        // reference obj, or obj could never be collected.
        Cleaner.create(obj, runnable);
    }

    static {
        // A failed load is ignored here and instead shows up as UnsatisfiedLinkError at the first
        // native call.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 216033).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public GetDraftStaticResourceDataModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 216034).a) {
        }
    }
}
