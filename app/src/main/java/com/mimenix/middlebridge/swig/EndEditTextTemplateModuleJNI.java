/*
 * Declares the native entry points for the end-edit-text-template request and response objects:
 * allocation, deletion, base-type upcasts, get and set for seg_id and text_name, and a getter for
 * a constant name string. The static block loads the "middle-bridge" library when the class is
 * initialised, and these natives work only if that load succeeded. registerCleaner ties a cleanup
 * task to an object's lifetime; EndEditTextTemplateReqStruct uses it to free native memory it
 * owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class EndEditTextTemplateModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Returns the address of the same native object viewed as its base type; the request wrapper
     * passes this to ReqStruct.
     */
    public static final native long EndEditTextTemplateReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Accessors take the raw address together with the Java wrapper it came from.
     */
    public static final native String EndEditTextTemplateReqStruct_seg_id_get(long ptr, EndEditTextTemplateReqStruct self);

    public static final native void EndEditTextTemplateReqStruct_seg_id_set(long ptr, EndEditTextTemplateReqStruct self, String value);

    public static final native String EndEditTextTemplateReqStruct_text_name_get(long ptr, EndEditTextTemplateReqStruct self);

    public static final native void EndEditTextTemplateReqStruct_text_name_set(long ptr, EndEditTextTemplateReqStruct self, String value);

    public static final native long EndEditTextTemplateRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_EndEditTextTemplateReqStruct(long ptr);

    public static final native void delete_EndEditTextTemplateRespStruct(long ptr);

    public static final native String kEndEditTextTemplate_get();

    public static final native long new_EndEditTextTemplateReqStruct();

    public static final native long new_EndEditTextTemplateRespStruct();

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 210671).a) {
            try {
                // A failed load is swallowed and class initialisation still completes; the first
                // native call then throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                // A missing native library is ignored here.
            }
        }
    }

    public EndEditTextTemplateModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 210672).a)
            return;
    }

    public static void registerCleaner(Object object, Runnable cleanupTask) {
        if (patchRedirect != null && PatchProxy.a(object, cleanupTask, null, patchRedirect, true, 210670).a)
            return;
        // The task runs once, after object becomes phantom reachable. It must not refer back to
        // object, or object would never be collected.
        Cleaner.create(object, cleanupTask);
    }
}
