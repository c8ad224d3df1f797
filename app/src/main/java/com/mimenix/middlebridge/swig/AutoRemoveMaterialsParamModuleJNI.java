/*
 * Declares the JNI entry points behind AutoRemoveMaterialsParam: its native constructor and
 * destructor, the upcast to its base type, and a getter/setter pair for each field. Each accessor
 * takes the raw object pointer together with its Java wrapper. Object-valued fields such as the
 * material id vectors, replace_material and retouch_cover travel as a raw value pointer plus its
 * wrapper, while strings and booleans pass directly. The static initializer loads the native
 * library, and registerCleaner ties a cleanup runnable to a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AutoRemoveMaterialsParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AutoRemoveMaterialsParam_SWIGUpcast(long ptr);

    /**
     * Object-valued getters return a raw native address, not a Java object; wrapping it is left to
     * the caller.
     */
    public static final native long AutoRemoveMaterialsParam_cover_material_ids_get(long ptr, AutoRemoveMaterialsParam autoRemoveMaterialsParam);

    /**
     * The Java wrapper is passed alongside its raw pointer, so the JVM keeps it reachable for the
     * duration of the native call.
     */
    public static final native void AutoRemoveMaterialsParam_cover_material_ids_set(long ptr, AutoRemoveMaterialsParam autoRemoveMaterialsParam, long valuePtr, VectorOfMaterialIdInfo vectorOfMaterialIdInfo);

    public static final native String AutoRemoveMaterialsParam_draft_path_get(long ptr, AutoRemoveMaterialsParam autoRemoveMaterialsParam);

    public static final native void AutoRemoveMaterialsParam_draft_path_set(long ptr, AutoRemoveMaterialsParam autoRemoveMaterialsParam, String value);

    public static final native boolean AutoRemoveMaterialsParam_is_remove_cover_get(long ptr, AutoRemoveMaterialsParam autoRemoveMaterialsParam);

    public static final native void AutoRemoveMaterialsParam_is_remove_cover_set(long ptr, AutoRemoveMaterialsParam autoRemoveMaterialsParam, boolean value);

    public static final native long AutoRemoveMaterialsParam_material_id_infos_get(long ptr, AutoRemoveMaterialsParam autoRemoveMaterialsParam);

    public static final native void AutoRemoveMaterialsParam_material_id_infos_set(long ptr, AutoRemoveMaterialsParam autoRemoveMaterialsParam, long valuePtr, VectorOfMaterialIdInfo vectorOfMaterialIdInfo);

    public static final native long AutoRemoveMaterialsParam_replace_material_get(long ptr, AutoRemoveMaterialsParam autoRemoveMaterialsParam);

    public static final native void AutoRemoveMaterialsParam_replace_material_set(long ptr, AutoRemoveMaterialsParam autoRemoveMaterialsParam, long valuePtr, VideoParam videoParam);

    public static final native long AutoRemoveMaterialsParam_retouch_cover_get(long ptr, AutoRemoveMaterialsParam autoRemoveMaterialsParam);

    public static final native void AutoRemoveMaterialsParam_retouch_cover_set(long ptr, AutoRemoveMaterialsParam autoRemoveMaterialsParam, long valuePtr, UpdateRetouchCoverParam updateRetouchCoverParam);

    public static final native String AutoRemoveMaterialsParam_retouch_cover_static_image_path_get(long ptr, AutoRemoveMaterialsParam autoRemoveMaterialsParam);

    public static final native void AutoRemoveMaterialsParam_retouch_cover_static_image_path_set(long ptr, AutoRemoveMaterialsParam autoRemoveMaterialsParam, String value);

    /**
     * Frees the native object at ptr; reached through AutoRemoveMaterialsParam.deleteInner, which
     * the cleanup wrapper calls at most once per owned pointer.
     */
    public static final native void delete_AutoRemoveMaterialsParam(long ptr);

    /**
     * Returns the address of a newly allocated native object; the no-argument
     * AutoRemoveMaterialsParam constructor wraps it as owned.
     */
    public static final native long new_AutoRemoveMaterialsParam();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 197743).a) {
            try {
                // An UnsatisfiedLinkError is swallowed here, so a missing library does not fail
                // class initialization; the error surfaces instead when the first native method is
                // invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AutoRemoveMaterialsParamModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197744).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 197742).a) {
            // Cleaner.create runs the runnable once obj becomes phantom reachable. The returned
            // Cleaner is not kept, and the runnable must not reference obj, or obj would never
            // become unreachable.
            Cleaner.create(obj, runnable);
        }
    }
}
