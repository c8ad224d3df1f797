/*
 * Declares the native entry points behind the subtitle template resource wrapper: a constructor
 * and destructor pair, an upcast, and get/set pairs for three fields, all keyed by a raw native
 * address. The static initializer loads the shared native library before any of these can run.
 * registerCleaner lets a wrapper tie freeing of its native object to garbage collection of the
 * Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SubtitleTemplateResourceModuleJNI {
    /**
     * Read by every guard in this class; while it is null each guard takes the plain path, so the
     * library load and cleaner registration go ahead.
     */
    public static ChangeQuickRedirect redirect;

    /**
     * Returns the base-class address for the object at cPtr.
     */
    public static final native long SubtitleTemplateResource_SWIGUpcast(long cPtr);

    /**
     * A field getter that returns long gives the native address of that member; the wrapper
     * argument is a JNI local reference for the call, so the owner stays reachable and its cleaner
     * cannot free it mid-call.
     */
    public static final native long SubtitleTemplateResource_resource_item_param_get(long cPtr, SubtitleTemplateResource subtitleTemplateResource);

    /**
     * The new value arrives as an address plus its wrapper, which keeps that wrapper reachable
     * while native code reads it.
     */
    public static final native void SubtitleTemplateResource_resource_item_param_set(long cPtr, SubtitleTemplateResource subtitleTemplateResource, long valuePtr, ResourceItemParam resourceItemParam);

    public static final native long SubtitleTemplateResource_resources_get(long cPtr, SubtitleTemplateResource subtitleTemplateResource);

    public static final native void SubtitleTemplateResource_resources_set(long cPtr, SubtitleTemplateResource subtitleTemplateResource, long valuePtr, VectorOfResourceItemParam vectorOfResourceItemParam);

    public static final native String SubtitleTemplateResource_style_json_get(long cPtr, SubtitleTemplateResource subtitleTemplateResource);

    public static final native void SubtitleTemplateResource_style_json_set(long cPtr, SubtitleTemplateResource subtitleTemplateResource, String value);

    /**
     * Frees the object at cPtr; each address from new_SubtitleTemplateResource must reach this at
     * most once.
     */
    public static final native void delete_SubtitleTemplateResource(long cPtr);

    public static final native long new_SubtitleTemplateResource();

    static {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // The library is loaded unless the redirect is set and the proxy result's flag is true; a
        // link failure is caught, so class initialization completes and the error surfaces as
        // UnsatisfiedLinkError at the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 263363).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SubtitleTemplateResourceModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263364).a) {
        }
    }

    // Runs the given cleanup once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 263362).a) {
            // Cleaner holds the runnable strongly, so a runnable that referred back to owner would
            // keep it reachable and never run.
            Cleaner.create(owner, runnable);
        }
    }
}
