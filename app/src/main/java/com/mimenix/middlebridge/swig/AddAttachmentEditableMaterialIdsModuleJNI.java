/*
 * Declares the native functions behind the request carrying a url string and a list of material id
 * strings. It also declares create, free and smart-pointer upcast for its request and response
 * structs, and a getter for a string constant. Java proxies hold each struct as a raw long address
 * and pass it to every call. The static block loads "middle-bridge" so they bind, and
 * registerCleaner hooks a proxy's cleanup task to its reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddAttachmentEditableMaterialIdsModuleJNI {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The proxy travels beside its address. As an argument of a native call it stays reachable
     * until the call returns, so its cleaner cannot free the struct midway.
     */
    public static final native String AddAttachmentEditableMaterialIdsReqStruct_url_get(long jarg1, AddAttachmentEditableMaterialIdsReqStruct jarg1_);

    public static final native void AddAttachmentEditableMaterialIdsReqStruct_url_set(long jarg1, AddAttachmentEditableMaterialIdsReqStruct jarg1_, String jarg2);

    /**
     * The id list comes back as the address of a native vector of strings. The setter takes it as
     * address plus VectorOfString proxy.
     */
    public static final native long AddAttachmentEditableMaterialIdsReqStruct_material_ids_get(long jarg1, AddAttachmentEditableMaterialIdsReqStruct jarg1_);

    public static final native void AddAttachmentEditableMaterialIdsReqStruct_material_ids_set(long jarg1, AddAttachmentEditableMaterialIdsReqStruct jarg1_, long jarg2, VectorOfString jarg2_);

    public static final native long AddAttachmentEditableMaterialIdsReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public static final native long new_AddAttachmentEditableMaterialIdsReqStruct();

    public static final native void delete_AddAttachmentEditableMaterialIdsReqStruct(long jarg1);

    public static final native String kAddAttachmentEditableMaterialIds_get();

    public static final native long AddAttachmentEditableMaterialIdsRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public static final native long new_AddAttachmentEditableMaterialIdsRespStruct();

    public static final native void delete_AddAttachmentEditableMaterialIdsRespStruct(long jarg1);

    static {
        // A hotfix patch may take over loading of the native library
        if ((patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 183981).a)) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AddAttachmentEditableMaterialIdsModuleJNI() {
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 183982);
        }
    }

    // Runs the given cleanup once the object becomes unreachable
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 183980).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
