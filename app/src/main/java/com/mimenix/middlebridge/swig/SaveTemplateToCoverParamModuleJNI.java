/*
 * Declares the native accessors for the save-template-to-cover param: three string fields, a
 * string-vector field, allocation, deletion and an upcast to the base type. Each accessor takes
 * both the raw pointer and the Java wrapper object. The static block loads the "middle-bridge"
 * library when the class is first used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SaveTemplateToCoverParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Strings cross the boundary as Java String values, so get and set copy text rather than
     * sharing a native buffer.
     */
    public static final native String SaveTemplateToCoverParam_template_id_get(long paramPtr, SaveTemplateToCoverParam param);

    public static final native void SaveTemplateToCoverParam_template_id_set(long paramPtr, SaveTemplateToCoverParam param, String value);

    public static final native String SaveTemplateToCoverParam_template_category_get(long paramPtr, SaveTemplateToCoverParam param);

    public static final native void SaveTemplateToCoverParam_template_category_set(long paramPtr, SaveTemplateToCoverParam param, String value);

    public static final native String SaveTemplateToCoverParam_template_category_id_get(long paramPtr, SaveTemplateToCoverParam param);

    public static final native void SaveTemplateToCoverParam_template_category_id_set(long paramPtr, SaveTemplateToCoverParam param, String value);

    /**
     * Returns the address of a native string vector rather than a Java list; a caller wraps it in
     * VectorOfString.
     */
    public static final native long SaveTemplateToCoverParam_template_material_ids_get(long paramPtr, SaveTemplateToCoverParam param);

    /**
     * Takes the vector both as a pointer and as its Java wrapper.
     */
    public static final native void SaveTemplateToCoverParam_template_material_ids_set(long paramPtr, SaveTemplateToCoverParam param, long vectorPtr, VectorOfString vector);

    public static final native void delete_SaveTemplateToCoverParam(long ptr);

    public static final native long new_SaveTemplateToCoverParam();

    /**
     * Converts a param pointer into its ActionParam base pointer, which the constructor passes to
     * the superclass.
     */
    public static final native long SaveTemplateToCoverParam_SWIGUpcast(long ptr);

    public SaveTemplateToCoverParamModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 250476).a) {
        }
    }

    // Runs the cleanup once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 250474).a) {
            // The cleanup runs on the Cleaner's thread once the owner becomes phantom-reachable.
            Cleaner.create(owner, cleanup);
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // A patch can take over loading. An UnsatisfiedLinkError is swallowed here and shows up
        // again on the first native call.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 250475).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError error) {
            }

        }
    }
}
