/*
 * Declares the native functions behind the add-audio-beat request, whose single params member is
 * read and written as an address. It also declares create, free and smart-pointer upcast for the
 * request and response structs, and a getter for a string constant. Loading "middle-bridge" in the
 * static block binds them, and registerCleaner attaches a proxy's cleanup task to its
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddAudioBeatModuleJNI {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The params member comes back as a native address. The setter takes an AddAudioBeatParam as
     * its address plus proxy.
     */
    public static final native long AddAudioBeatReqStruct_params_get(long jarg1, AddAudioBeatReqStruct jarg1_);

    public static final native void AddAudioBeatReqStruct_params_set(long jarg1, AddAudioBeatReqStruct jarg1_, long jarg2, AddAudioBeatParam jarg2_);

    public static final native long AddAudioBeatReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public static final native long new_AddAudioBeatReqStruct();

    public static final native void delete_AddAudioBeatReqStruct(long jarg1);

    public static final native String kAddAudioBeat_get();

    public static final native long AddAudioBeatRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public static final native long new_AddAudioBeatRespStruct();

    public static final native void delete_AddAudioBeatRespStruct(long jarg1);

    static {
        // A hotfix patch may take over loading of the native library
        if ((patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 184008).a)) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AddAudioBeatModuleJNI() {
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 184009);
        }
    }

    // Runs the given cleanup once the object becomes unreachable
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 184007).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
