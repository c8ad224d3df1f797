/*
 * Declares the native entry points for the music time-range alignment request and response
 * structs: creation, deletion, upcast to the base draft structs and a string constant, with no
 * field accessors. A static block loads the middle-bridge library. registerCleaner attaches a
 * native delete to an owner object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AlignMusicTimeRangeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Gives the base-struct pointer that the request wrapper passes to its superclass constructor.
     */
    public static final native long AlignMusicTimeRangeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long AlignMusicTimeRangeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AlignMusicTimeRangeReqStruct(long cPtr);

    public static final native void delete_AlignMusicTimeRangeRespStruct(long cPtr);

    /**
     * Returns a string constant from the native side.
     */
    public static final native String kAlignMusicTimeRange_get();

    public static final native long new_AlignMusicTimeRangeReqStruct();

    public static final native long new_AlignMusicTimeRangeRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = AlignMusicTimeRangeModuleJNI.changeQuickRedirect;
        // A load failure is caught and ignored, so a missing library shows up only when a native
        // method is called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189186).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    // Runs the cleanup once the owner object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AlignMusicTimeRangeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 189185).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * The constructor only consults the hotfix redirect; all members are static.
     */
    public AlignMusicTimeRangeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AlignMusicTimeRangeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189187).a) {
        }
    }
}
