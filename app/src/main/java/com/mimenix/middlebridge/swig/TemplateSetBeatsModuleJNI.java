/*
 * Declares the native entry points that the beats request and response wrappers call, and loads
 * the native library when the class is initialised. Any first call into this class therefore
 * triggers the load before a native method runs. registerCleaner attaches a runnable that the JVM
 * runs once the given object becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateSetBeatsModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request-struct pointer to its parent type's pointer, for use by the wrapper's
     * super constructor.
     */
    public static final native long TemplateSetBeatsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long TemplateSetBeatsReqStruct_params_get(long cPtr, TemplateSetBeatsReqStruct templateSetBeatsReqStruct);

    public static final native void TemplateSetBeatsReqStruct_params_set(long cPtr, TemplateSetBeatsReqStruct templateSetBeatsReqStruct, long paramCPtr, AddAudioBeatParam addAudioBeatParam);

    public static final native long TemplateSetBeatsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_TemplateSetBeatsReqStruct(long cPtr);

    public static final native void delete_TemplateSetBeatsRespStruct(long cPtr);

    public static final native String kTemplateSetBeats_get();

    public static final native long new_TemplateSetBeatsReqStruct();

    public static final native long new_TemplateSetBeatsRespStruct();

    /**
     * Cleaner.create keeps the runnable strongly reachable. The runnable must therefore not
     * reference obj, or obj never becomes unreachable and the runnable never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 264601).a) {
            return;
        } else {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // A missing library is caught and ignored here. The failure then surfaces later, as an
        // UnsatisfiedLinkError on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 264602).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public TemplateSetBeatsModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 264603).a) {
            return;
        }
    }
}
