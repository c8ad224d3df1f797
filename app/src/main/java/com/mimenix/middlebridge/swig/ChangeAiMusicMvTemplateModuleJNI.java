/*
 * Declares the native side of a request/response pair. The request struct carries a
 * ChangeAiMusicMvTemplateParams and the response struct carries a success flag, and each struct
 * has allocation, deletion and a smart-pointer upcast. kChangeAiMusicMvTemplate_get exposes a
 * native string constant. The static initializer loads the shared library, and registerCleaner
 * attaches cleanup actions to wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ChangeAiMusicMvTemplateModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long ChangeAiMusicMvTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw pointer to the params object rather than a Java wrapper.
     */
    public static final native long ChangeAiMusicMvTemplateReqStruct_params_get(long cPtr, ChangeAiMusicMvTemplateReqStruct changeAiMusicMvTemplateReqStruct);

    /**
     * Takes both the params pointer and its Java wrapper; ChangeAiMusicMvTemplateParams.getCPtr
     * supplies pointer 0 for a null params object.
     */
    public static final native void ChangeAiMusicMvTemplateReqStruct_params_set(long cPtr, ChangeAiMusicMvTemplateReqStruct changeAiMusicMvTemplateReqStruct, long paramsPtr, ChangeAiMusicMvTemplateParams changeAiMusicMvTemplateParams);

    public static final native long ChangeAiMusicMvTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean ChangeAiMusicMvTemplateRespStruct_success_get(long cPtr, ChangeAiMusicMvTemplateRespStruct changeAiMusicMvTemplateRespStruct);

    public static final native void ChangeAiMusicMvTemplateRespStruct_success_set(long cPtr, ChangeAiMusicMvTemplateRespStruct changeAiMusicMvTemplateRespStruct, boolean value);

    public static final native void delete_ChangeAiMusicMvTemplateReqStruct(long cPtr);

    public static final native void delete_ChangeAiMusicMvTemplateRespStruct(long cPtr);

    /**
     * Takes no pointer, since the value belongs to no struct instance.
     */
    public static final native String kChangeAiMusicMvTemplate_get();

    public static final native long new_ChangeAiMusicMvTemplateReqStruct();

    public static final native long new_ChangeAiMusicMvTemplateRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 200749).a) {
            return;
        }
        // The action runs once after obj becomes phantom-reachable and must not reference obj.
        Cleaner.create(obj, runnable);
    }

    public ChangeAiMusicMvTemplateModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 200751).a) {
            // hotfix hook only; nothing else to do
        }
    }

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 200750).a) {
            try {
                // A load failure is swallowed here, so it appears as UnsatisfiedLinkError only
                // when a native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
