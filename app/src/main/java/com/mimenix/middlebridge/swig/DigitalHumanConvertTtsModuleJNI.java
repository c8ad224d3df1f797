/*
 * Declares the native entry points for the ConvertTts request and response structs: allocation,
 * freeing, and smart-pointer upcasts. It also covers the request's speaker_id field and a string
 * constant read from native code. The static block must load middle-bridge before any of these
 * calls can work. registerCleaner is how DigitalHumanConvertTtsReqStruct arranges for owned native
 * memory to be freed once its Java wrapper is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DigitalHumanConvertTtsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * DigitalHumanConvertTtsReqStruct passes this result to its DraftReqStruct base while keeping
     * the original pointer in its own swigCPtr.
     */
    public static final native long DigitalHumanConvertTtsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String DigitalHumanConvertTtsReqStruct_speaker_id_get(long cPtr, DigitalHumanConvertTtsReqStruct digitalHumanConvertTtsReqStruct);

    public static final native void DigitalHumanConvertTtsReqStruct_speaker_id_set(long cPtr, DigitalHumanConvertTtsReqStruct digitalHumanConvertTtsReqStruct, String str);

    public static final native long DigitalHumanConvertTtsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_DigitalHumanConvertTtsReqStruct(long cPtr);

    public static final native void delete_DigitalHumanConvertTtsRespStruct(long cPtr);

    /**
     * Reads a string constant held in native code, which needs the library loaded like every other
     * entry here.
     */
    public static final native String kDigitalHumanConvertTts_get();

    public static final native long new_DigitalHumanConvertTtsReqStruct();

    public static final native long new_DigitalHumanConvertTtsRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanConvertTtsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 207414).a) {
            try {
                // A load failure is swallowed, so it surfaces as UnsatisfiedLinkError on the first
                // native call instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanConvertTtsModuleJNI.changeQuickRedirect;
        // When PatchProxy.a's result has its flag a true, no Cleaner is registered for obj.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 207413).a) {
            // Cleaner runs the Runnable once after obj becomes phantom-reachable. The Runnable
            // must not reference obj, or obj is never collected.
            Cleaner.create(obj, runnable);
        }
    }

    public DigitalHumanConvertTtsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = DigitalHumanConvertTtsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 207415).a) {
        }
    }
}
