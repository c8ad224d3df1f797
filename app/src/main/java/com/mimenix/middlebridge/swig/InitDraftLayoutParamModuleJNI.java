/*
 * Declares the native entry points for the layout parameter struct: its upcast, constructor,
 * destructor and the draft id and is-init field accessors. The accessors take the raw pointer
 * together with the Java wrapper. The static block loads the native library, and register ties a
 * cleanup runnable to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitDraftLayoutParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Maps a derived pointer to the base-struct pointer that the superclass stores.
     */
    public static final native long InitDraftLayoutParam_SWIGUpcast(long cPtr);

    public static final native String InitDraftLayoutParam_draft_id_get(long cPtr, InitDraftLayoutParam initDraftLayoutParam);

    public static final native void InitDraftLayoutParam_draft_id_set(long cPtr, InitDraftLayoutParam initDraftLayoutParam, String value);

    public static final native boolean InitDraftLayoutParam_is_init_get(long cPtr, InitDraftLayoutParam initDraftLayoutParam);

    public static final native void InitDraftLayoutParam_is_init_set(long cPtr, InitDraftLayoutParam initDraftLayoutParam, boolean value);

    public static final native void delete_InitDraftLayoutParam(long cPtr);

    /**
     * Returns a newly allocated object that the calling constructor takes ownership of.
     */
    public static final native long new_InitDraftLayoutParam();

    /**
     * Cleaner.create runs runnable after obj becomes phantom reachable; the runnable must not
     * reference obj.
     */
    public static void register(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 223824).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // A load failure is caught so class initialization completes; the native methods are then
        // unbound.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 223825).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public InitDraftLayoutParamModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223826).a) {
        }
    }
}
