/*
 * Holds the JNI entry points for the native remove-video-beat parameter object and the Cleaner
 * registration that RemoveVideoBeatParam uses.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveVideoBeatParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // Loads middle-bridge during class initialization and ignores UnsatisfiedLinkError, so a
        // missing library shows up only when a native method below is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 245153).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public RemoveVideoBeatParamModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect,
                false, 245154).a) {
            ;
        }
    }

    /**
     * The cleanup runs once o becomes phantom reachable. Because delete may already have run the
     * same wrapper, the wrapper itself has to guard against a second free.
     */
    public static void register(Object o, Runnable cleanup) {
        if (changeQuickRedirect == null || !PatchProxy.a(o, cleanup, null, changeQuickRedirect, true, 245152).a) {
            Cleaner.create(o, cleanup);
        }
    }

    public static final native long RemoveVideoBeatParam_SWIGUpcast(long cPtr);

    public static final native long new_RemoveVideoBeatParam();

    public static final native void delete_RemoveVideoBeatParam(long cPtr);

    public static final native void RemoveVideoBeatParam_param_set(long cPtr, RemoveVideoBeatParam self, long paramPtr, RemoveAudioBeatParam param);

    public static final native long RemoveVideoBeatParam_param_get(long cPtr, RemoveVideoBeatParam self);
}
