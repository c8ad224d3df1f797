/*
 * Holds the native entry points for the add-part request and response structs: constructors,
 * destructors, upcasts, and a getter and setter for each field. Loading the shared library in the
 * static initializer binds these declarations, so it must happen before any of them is called.
 * registerCleaner ties a wrapper's cleanup action to that wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddPartModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public AddPartModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AddPartModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185858).a);
    }

    /**
     * Takes a derived request pointer and returns the value the request passes to its base class.
     */
    public static final native long AddPartReqStruct_SWIGSmartPtrUpcast(long paramLong);

    /**
     * Each field accessor takes the raw struct pointer together with its Java wrapper. Scalar and
     * string fields travel by value.
     */
    public static final native int AddPartReqStruct_speaker_type_get(long paramLong, AddPartReqStruct paramAddPartReqStruct);

    public static final native void AddPartReqStruct_speaker_type_set(long paramLong, AddPartReqStruct paramAddPartReqStruct, int paramInt);

    public static final native String AddPartReqStruct_oral_json_get(long paramLong, AddPartReqStruct paramAddPartReqStruct);

    public static final native void AddPartReqStruct_oral_json_set(long paramLong, AddPartReqStruct paramAddPartReqStruct, String paramString);

    /**
     * Struct-valued fields are returned as a raw pointer rather than a Java object; callers wrap
     * that pointer themselves.
     */
    public static final native long AddPartReqStruct_audio_word_info_get(long paramLong, AddPartReqStruct paramAddPartReqStruct);

    /**
     * The setter receives both the AudioWordInfo pointer and its Java object.
     */
    public static final native void AddPartReqStruct_audio_word_info_set(long paramLong1, AddPartReqStruct paramAddPartReqStruct, long paramLong2, AudioWordInfo paramAudioWordInfo);

    public static final native long AddPartRespStruct_SWIGSmartPtrUpcast(long paramLong);

    public static final native long AddPartRespStruct_part_get(long paramLong, AddPartRespStruct paramAddPartRespStruct);

    public static final native void AddPartRespStruct_part_set(long paramLong1, AddPartRespStruct paramAddPartRespStruct, long paramLong2, AttachmentScriptVideoPart paramAttachmentScriptVideoPart);

    /**
     * Native getter for the string constant named kAddPart.
     */
    public static final native String kAddPart_get();

    public static final native long new_AddPartReqStruct();

    public static final native void delete_AddPartReqStruct(long paramLong);

    public static final native long new_AddPartRespStruct();

    public static final native void delete_AddPartRespStruct(long paramLong);

    /**
     * Uses sun.misc.Cleaner.create, which runs the Runnable once the object is only phantom
     * reachable. The Runnable must not refer to the object, or that never happens.
     */
    public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
        ChangeQuickRedirect changeQuickRedirect = AddPartModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 185856).a)
            return;
        Cleaner.create(paramObject, paramRunnable);
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = AddPartModuleJNI.changeQuickRedirect;
        // The library is loaded unless the result of PatchProxy.a has its a flag set. Until the
        // load succeeds, calls to the native methods above throw UnsatisfiedLinkError.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 185857).a)
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                // a failed load is ignored here
            }
    }
}
