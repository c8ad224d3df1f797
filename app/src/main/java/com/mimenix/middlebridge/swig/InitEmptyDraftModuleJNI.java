/*
 * Declares the native entry points for the empty-draft initialisation module: creation and
 * deletion of the request and response structs, the request's field getters and setters, a pointer
 * upcast for each struct, and operations on a native vector of language values. All native objects
 * travel as long pointers, usually with the Java wrapper passed alongside. The static block loads
 * the middle-bridge library when the class initialises, and registerCleaner attaches a cleanup
 * action to an object. InitEmptyDraftReqStruct calls these methods with its own pointer and uses
 * registerCleaner for owned instances.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitEmptyDraftModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static  {
        // The library is loaded unless changeQuickRedirect is set and proxy.a is true; a load
        // failure is caught and dropped, so the class still initialises, and any native method
        // would then throw UnsatisfiedLinkError when first called.
        if(changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 223859).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch(UnsatisfiedLinkError unused) {}
        }
    }
    public InitEmptyDraftModuleJNI() {
        if(changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 223860); // void <init> ()
            if(proxy.a) {
                return;
            }
        }
    }
    public static final native String kInitEmptyDraft_get();
    public static final native long InitEmptyDraftReqStruct_SWIGSmartPtrUpcast(long jarg1);
    /**
     * Each field accessor takes both the struct pointer and its Java wrapper; enum-typed fields
     * cross as int values.
     */
    public static final native void InitEmptyDraftReqStruct_mode_set(long jarg1, InitEmptyDraftReqStruct jarg1_, int jarg2);
    public static final native int InitEmptyDraftReqStruct_mode_get(long jarg1, InitEmptyDraftReqStruct jarg1_);
    public static final native void InitEmptyDraftReqStruct_main_set(long jarg1, InitEmptyDraftReqStruct jarg1_, int jarg2);
    public static final native int InitEmptyDraftReqStruct_main_get(long jarg1, InitEmptyDraftReqStruct jarg1_);
    /**
     * Object-valued fields pass the argument's pointer together with the argument wrapper itself.
     */
    public static final native void InitEmptyDraftReqStruct_languages_set(long jarg1, InitEmptyDraftReqStruct jarg1_, long jarg2, VectorOfLVVEMultiLanguage jarg2_);
    public static final native long InitEmptyDraftReqStruct_languages_get(long jarg1, InitEmptyDraftReqStruct jarg1_);
    public static final native void InitEmptyDraftReqStruct_draft_set(long jarg1, InitEmptyDraftReqStruct jarg1_, long jarg2, Draft jarg2_);
    public static final native long InitEmptyDraftReqStruct_draft_get(long jarg1, InitEmptyDraftReqStruct jarg1_);
    public static final native long new_InitEmptyDraftReqStruct();
    public static final native void delete_InitEmptyDraftReqStruct(long jarg1);
    public static final native long InitEmptyDraftRespStruct_SWIGSmartPtrUpcast(long jarg1);
    public static final native long new_InitEmptyDraftRespStruct();
    public static final native void delete_InitEmptyDraftRespStruct(long jarg1);
    public static final native long new_VectorOfLVVEMultiLanguage();
    public static final native void delete_VectorOfLVVEMultiLanguage(long jarg1);
    /**
     * The vector methods follow the same pattern, with the vector pointer first and its wrapper
     * second; sizes and indexes are passed as int.
     */
    public static final native long VectorOfLVVEMultiLanguage_capacity(long jarg1, VectorOfLVVEMultiLanguage jarg1_);
    public static final native void VectorOfLVVEMultiLanguage_reserve(long jarg1, VectorOfLVVEMultiLanguage jarg1_, long jarg2);
    public static final native boolean VectorOfLVVEMultiLanguage_isEmpty(long jarg1, VectorOfLVVEMultiLanguage jarg1_);
    public static final native void VectorOfLVVEMultiLanguage_clear(long jarg1, VectorOfLVVEMultiLanguage jarg1_);
    public static final native void VectorOfLVVEMultiLanguage_doAdd__SWIG_0(long jarg1, VectorOfLVVEMultiLanguage jarg1_, int jarg2);
    public static final native void VectorOfLVVEMultiLanguage_doAdd__SWIG_1(long jarg1, VectorOfLVVEMultiLanguage jarg1_, int jarg2, int jarg3);
    public static final native int VectorOfLVVEMultiLanguage_doRemove(long jarg1, VectorOfLVVEMultiLanguage jarg1_, int jarg2);
    public static final native int VectorOfLVVEMultiLanguage_doGet(long jarg1, VectorOfLVVEMultiLanguage jarg1_, int jarg2);
    public static final native int VectorOfLVVEMultiLanguage_doSet(long jarg1, VectorOfLVVEMultiLanguage jarg1_, int jarg2, int jarg3);
    public static final native void VectorOfLVVEMultiLanguage_doRemoveRange(long jarg1, VectorOfLVVEMultiLanguage jarg1_, int jarg2, int jarg3);
    public static final native int VectorOfLVVEMultiLanguage_doSize(long jarg1, VectorOfLVVEMultiLanguage jarg1_);
    public static void registerCleaner(Object obj, Runnable runnable) {
        if(changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 223858); // void registerCleaner (java.lang.Object, java.lang.Runnable)
            if(proxy.a) {
                return;
            }
        }
        // sun.misc.Cleaner runs the runnable once, after obj becomes phantom reachable, so the
        // runnable must not hold a reference to obj or it will never run.
        Cleaner.create(obj, runnable);
    }

}
