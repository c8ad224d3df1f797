/*
 * Declares the native entry points that create, delete and upcast the music-to-draft alignment
 * request and response structs and fetch a string constant. The class also loads the middle-bridge
 * library when it is initialized. registerCleaner lets a wrapper tie the native delete of an owned
 * struct to its own reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AlignMusicToDraftModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Turns a request struct pointer into one for its base draft request struct.
     */
    public static final native long AlignMusicToDraftReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long AlignMusicToDraftRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AlignMusicToDraftReqStruct(long cPtr);

    public static final native void delete_AlignMusicToDraftRespStruct(long cPtr);

    public static final native String kAlignMusicToDraft_get();

    public static final native long new_AlignMusicToDraftReqStruct();

    public static final native long new_AlignMusicToDraftRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = AlignMusicToDraftModuleJNI.changeQuickRedirect;
        // The load is skipped if a hotfix redirect reports the call handled; otherwise a load
        // error is caught and ignored here.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189209).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    // Runs the cleanup once the owner object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AlignMusicToDraftModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 189208).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * There is no instance state, so the constructor only consults the hotfix redirect.
     */
    public AlignMusicToDraftModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AlignMusicToDraftModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189210).a) {
        }
    }
}
