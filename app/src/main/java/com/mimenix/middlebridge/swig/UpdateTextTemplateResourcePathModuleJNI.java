/*
 * Declares the JNI entry points for a text-template resource-path request and its response. For
 * the request there are native getters and setters for its path, segment ID and param fields. Both
 * structs get create, delete and smart-pointer upcast calls, and a getter returns a name constant.
 * A static block loads the native library when the class is initialized, and registerCleaner ties
 * a cleanup task to an object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextTemplateResourcePathModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273603).a) {
            try {
                // Runs on first class initialization, before any native method declared here can
                // be bound.
                System.loadLibrary("middle-bridge");
            } catch (java.lang.UnsatisfiedLinkError e) {}
        }
    }

    /**
     * Each accessor takes the raw struct pointer first, with the Java object passed alongside it.
     */
    public static final native String UpdateTextTemplateResourcePathReqStruct_path_get(long cPtr, UpdateTextTemplateResourcePathReqStruct unused);

    public static final native void UpdateTextTemplateResourcePathReqStruct_path_set(long cPtr, UpdateTextTemplateResourcePathReqStruct unused, String fp);

    public static final native long UpdateTextTemplateResourcePathReqStruct_param_get(long cPtr, UpdateTextTemplateResourcePathReqStruct unused);

    public static final native void UpdateTextTemplateResourcePathReqStruct_param_set(long cPtr, UpdateTextTemplateResourcePathReqStruct unused, long p, TextTemplateParam param);

    public static final native String UpdateTextTemplateResourcePathReqStruct_segmentID_get(long cPtr, UpdateTextTemplateResourcePathReqStruct unused);

    public static final native void UpdateTextTemplateResourcePathReqStruct_segmentID_set(long cPtr, UpdateTextTemplateResourcePathReqStruct unused, String str);

    public static final native long new_UpdateTextTemplateResourcePathReqStruct();

    public static final native void delete_UpdateTextTemplateResourcePathReqStruct(long cPtr);

    public static final native long UpdateTextTemplateResourcePathReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_UpdateTextTemplateResourcePathRespStruct();

    public static final native void delete_UpdateTextTemplateResourcePathRespStruct(long cPtr);

    public static final native long UpdateTextTemplateResourcePathRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String kUpdateTextTemplateResourcePath_get();

    public UpdateTextTemplateResourcePathModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 273604);
        }
    }

    public static void registerCleaner(Object target, Runnable cleanup) {
        if (changeQuickRedirect == null || !PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 273602).a) {
            // Cleaner.create runs cleanup once target becomes phantom-reachable; a cleanup that
            // referenced target would keep it alive and never run.
            Cleaner.create(target, cleanup);
        }

    }
}
