/*
 * Declares the native entry points for the AddScriptVideoWords request and response structs,
 * implemented in the middle-bridge library that the static initializer loads. Each struct has a
 * constructor, an upcast to its base struct, a destructor and a get/set pair per field, all
 * addressed by raw pointer with the wrapper object passed alongside. registerCleaner attaches a
 * wrapper's cleanup runnable so native memory is released after the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddScriptVideoWordsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public AddScriptVideoWordsModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 186111);
        }
    }

    public final static native String kAddScriptVideoWords_get();

    public final static native long new_AddScriptVideoWordsReqStruct();

    /**
     * Returns the pointer converted for the base struct; wrapper constructors hand this value to
     * their superclass.
     */
    public final static native long AddScriptVideoWordsReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_AddScriptVideoWordsReqStruct(long jarg1);

    public final static native String AddScriptVideoWordsReqStruct_part_id_get(long jarg1,
            AddScriptVideoWordsReqStruct jarg1_);

    public final static native void AddScriptVideoWordsReqStruct_part_id_set(long jarg1,
            AddScriptVideoWordsReqStruct jarg1_, java.lang.String jarg2);

    public final static native String AddScriptVideoWordsReqStruct_word_id_get(long jarg1,
            AddScriptVideoWordsReqStruct jarg1_);

    public final static native void AddScriptVideoWordsReqStruct_word_id_set(long jarg1,
            AddScriptVideoWordsReqStruct jarg1_, java.lang.String jarg2);

    /**
     * Returns a raw pointer to the native string vector, which the Java getter wraps with the
     * ownership flag false.
     */
    public final static native long AddScriptVideoWordsReqStruct_texts_get(long jarg1,
            AddScriptVideoWordsReqStruct jarg1_);

    public final static native void AddScriptVideoWordsReqStruct_texts_set(long jarg1,
            AddScriptVideoWordsReqStruct jarg1_, long jarg2, VectorOfString jarg2_);

    public final static native boolean AddScriptVideoWordsReqStruct_call_attachment_change_get(long jarg1,
            AddScriptVideoWordsReqStruct jarg1_);

    public final static native void AddScriptVideoWordsReqStruct_call_attachment_change_set(long jarg1,
            AddScriptVideoWordsReqStruct jarg1_, boolean jarg2);

    public final static native long new_AddScriptVideoWordsRespStruct();

    public final static native long AddScriptVideoWordsRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_AddScriptVideoWordsRespStruct(long jarg1);

    public final static native long AddScriptVideoWordsRespStruct_add_ids_get(long jarg1,
            AddScriptVideoWordsRespStruct jarg1_);

    public final static native void AddScriptVideoWordsRespStruct_add_ids_set(long jarg1,
            AddScriptVideoWordsRespStruct jarg1_, long jarg2, VectorOfString jarg2_);

    static {
        // The load runs unless the redirect hook handles the initializer; a link failure is
        // caught, so the class still finishes initializing.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 186110).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(Object heldObj, Runnable cleanerRun) {
        if (changeQuickRedirect != null && PatchProxy.a(heldObj, cleanerRun, null, changeQuickRedirect, true, 186109).a)
            return;
        // Cleaner.create ties the runnable to heldObj's reachability; the returned Cleaner is not
        // kept here, so the runnable fires once heldObj becomes phantom-reachable.
        Cleaner.create(heldObj, cleanerRun);
    }

}
