/*
 * Declares the native entry points for a lyric template resource: creation, deletion, get/set
 * pairs for its resources list, resource item parameter, local-limit flag and style JSON path, and
 * the upcast used by the wrapper's constructor. The static block loads middle-bridge before any of
 * these can be linked. registerCleaner lets LyricTemplateResource have its native object freed
 * once the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LyricTemplateResourceModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public final static native long new_LyricTemplateResource();

    public final static native void delete_LyricTemplateResource(long cPtr);

    /**
     * Object arguments arrive both as a raw address and as the wrapper they came from, so the
     * native side receives the pointer and its Java owner together.
     */
    public final static native void LyricTemplateResource_resources_set(long cPtr, LyricTemplateResource lyricTemplateResource, long resourcesPtr, VectorOfResourceItemParam vectorOfResourceItemParam);

    /**
     * The list and item getters return native addresses, not Java wrappers, so each needs wrapping
     * before use.
     */
    public final static native long LyricTemplateResource_resources_get(long cPtr, LyricTemplateResource lyricTemplateResource);

    public final static native void LyricTemplateResource_resource_item_param_set(long cPtr, LyricTemplateResource lyricTemplateResource, long paramPtr, ResourceItemParam resourceItemParam);

    public final static native long LyricTemplateResource_resource_item_param_get(long cPtr, LyricTemplateResource lyricTemplateResource);

    /**
     * A plain boolean field, read and written directly with no pointer handling on the Java side.
     */
    public final static native boolean LyricTemplateResource_disable_local_limit_free_get(long cPtr, LyricTemplateResource lyricTemplateResource);

    public final static native void LyricTemplateResource_disable_local_limit_free_set(long cPtr, LyricTemplateResource lyricTemplateResource, boolean value);

    /**
     * Strings cross the JNI boundary as Java String values, so no address is involved.
     */
    public final static native String LyricTemplateResource_lyric_style_json_path_get(long cPtr, LyricTemplateResource lyricTemplateResource);

    public final static native void LyricTemplateResource_lyric_style_json_path_set(long cPtr, LyricTemplateResource lyricTemplateResource, String value);

    public final static native long LyricTemplateResource_SWIGUpcast(long cPtr);

    static {
        // A repeat load of the shared library is a no-op. A failed load only shows up as an
        // UnsatisfiedLinkError on the first native call.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 229543).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // A failed library load is ignored here
            }
        }
    }

    public LyricTemplateResourceModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 229544).a) {
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable once, after obj becomes phantom reachable. The runnable
     * must not reference obj, or the cleanup never fires.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 229542).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
