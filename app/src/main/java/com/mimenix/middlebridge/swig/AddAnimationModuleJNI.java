/*
 * Declares the native functions behind the add-animation request: get and set for its sticker id
 * string and its animations member, create, free and smart-pointer upcast for the request and
 * response structs, and a getter for a string constant. Each struct is handled as a raw long
 * address held by its Java proxy. The static block loads "middle-bridge" so these natives can
 * bind, and registerCleaner ties a proxy's cleanup task to its reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddAnimationModuleJNI {
    public static ChangeQuickRedirect patchRedirect;
    public static final native String AddAnimationReqStruct_sticker_id_get(long jarg1, AddAnimationReqStruct jarg1_);

    public static final native void AddAnimationReqStruct_sticker_id_set(long jarg1, AddAnimationReqStruct jarg1_, String jarg2);

    /**
     * Struct-valued members come back as a bare address. The setter takes the new value as an
     * address plus its proxy.
     */
    public static final native long AddAnimationReqStruct_animations_get(long jarg1, AddAnimationReqStruct jarg1_);

    public static final native void AddAnimationReqStruct_animations_set(long jarg1, AddAnimationReqStruct jarg1_, long jarg2, MaterialAnimations jarg2_);

    public static final native long AddAnimationReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public static final native long new_AddAnimationReqStruct();

    public static final native void delete_AddAnimationReqStruct(long jarg1);

    public static final native String kAddAnimation_get();

    public static final native long AddAnimationRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public static final native long new_AddAnimationRespStruct();

    public static final native void delete_AddAnimationRespStruct(long jarg1);

    static {
        // A hotfix patch may take over loading of the native library
        if ((patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 183954).a)) {
            // A failed load is caught, so class initialisation still completes. Any native
            // declared above then throws UnsatisfiedLinkError when called.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AddAnimationModuleJNI() {
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 183955);
        }
    }

    // Runs the given cleanup once the object becomes unreachable
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 183953).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
