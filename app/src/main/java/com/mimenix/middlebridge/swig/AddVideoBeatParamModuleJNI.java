/*
 * Declares the native entry points for AddVideoBeatParam: allocation, deletion, the upcast to the
 * ActionParam pointer, and a getter and setter whose value is an AddAudioBeatParam. The
 * middle-bridge library is loaded in the static initializer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddVideoBeatParamModuleJNI {
    public static com.bytedance.hotfix.base.ChangeQuickRedirect changeQuickRedirect;

    public static final native long AddVideoBeatParam_SWIGUpcast(long j);

    public static final native long AddVideoBeatParam_param_get(long j, AddVideoBeatParam addVideoBeatParam);

    public static final native void AddVideoBeatParam_param_set(long j, AddVideoBeatParam addVideoBeatParam, long j2, AddAudioBeatParam addAudioBeatParam);

    public static final native void delete_AddVideoBeatParam(long j);

    public static final native long new_AddVideoBeatParam();

    public AddVideoBeatParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            if (PatchProxy.a(this, changeQuickRedirect2, false, 187296).a) {
                return;
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 187294).a) {
                return;
            }
        }
        // The Runnable given to sun.misc.Cleaner runs once obj is phantom-reachable, so it must
        // not reference obj itself.
        Cleaner.create(obj, runnable);
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 187295).a) {
            try {
                // An UnsatisfiedLinkError is swallowed here and reappears only when a native
                // method is called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
