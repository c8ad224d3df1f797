/*
 * Declares the JNI entry points for a native draft-material object and loads the library that
 * implements them. Instance entry points take the raw pointer, which picks the native object, and
 * then the Java object, which stays reachable through the call. The static initializer runs before
 * any native method here can run, because calling one initializes the class. Each non-native body
 * first lets an installed hotfix hook take over.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentTemplateMarketScriptDraftMaterialModuleJNI {
    /**
     * Hotfix hook checked by the non-native members below; while it is null their original bodies
     * always run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native void AttachmentTemplateMarketScriptDraftMaterial_setId(long cPtr, AttachmentTemplateMarketScriptDraftMaterial attachmentTemplateMarketScriptDraftMaterial, String id);

    /**
     * Turns a pointer to this type into the pointer used where a Node is expected; the wrapper
     * classes in this package hand that result to their Node superclass.
     */
    public static final native long AttachmentTemplateMarketScriptDraftMaterial_SWIGSmartPtrUpcast(long cPtr);

    public static final native long AttachmentTemplateMarketScriptDraftMaterial_getDurationLess(long cPtr, AttachmentTemplateMarketScriptDraftMaterial attachmentTemplateMarketScriptDraftMaterial);

    public static final native long AttachmentTemplateMarketScriptDraftMaterial_getDurationMore(long cPtr, AttachmentTemplateMarketScriptDraftMaterial attachmentTemplateMarketScriptDraftMaterial);

    public static final native String AttachmentTemplateMarketScriptDraftMaterial_getNodeName(long cPtr, AttachmentTemplateMarketScriptDraftMaterial attachmentTemplateMarketScriptDraftMaterial);

    public static final native String AttachmentTemplateMarketScriptDraftMaterial_getRatio(long cPtr, AttachmentTemplateMarketScriptDraftMaterial attachmentTemplateMarketScriptDraftMaterial);

    public static final native boolean AttachmentTemplateMarketScriptDraftMaterial_isEqual(long cPtr, AttachmentTemplateMarketScriptDraftMaterial attachmentTemplateMarketScriptDraftMaterial, long nodePtr, Node node);

    /**
     * The six trailing longs are passed through to native code unchecked.
     */
    public static final native void AttachmentTemplateMarketScriptDraftMaterial_restoreByDiff(long cPtr, AttachmentTemplateMarketScriptDraftMaterial attachmentTemplateMarketScriptDraftMaterial, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);

    public static final native void AttachmentTemplateMarketScriptDraftMaterial_setDurationLess(long cPtr, AttachmentTemplateMarketScriptDraftMaterial attachmentTemplateMarketScriptDraftMaterial, long durationLess);

    public static final native void AttachmentTemplateMarketScriptDraftMaterial_setDurationMore(long cPtr, AttachmentTemplateMarketScriptDraftMaterial attachmentTemplateMarketScriptDraftMaterial, long durationMore);

    public static final native void AttachmentTemplateMarketScriptDraftMaterial_setRatio(long cPtr, AttachmentTemplateMarketScriptDraftMaterial attachmentTemplateMarketScriptDraftMaterial, String ratio);

    /**
     * Frees the native object at cPtr; the pointer must not be used again afterwards.
     */
    public static final native void delete_AttachmentTemplateMarketScriptDraftMaterial(long cPtr);

    /**
     * from_json takes the object at cPtr plus either a native JSON value given by pointer (SWIG_0)
     * or JSON text (SWIG_1); to_json below has the same two forms, writing into a JSON value or
     * returning text.
     */
    public static final native void from_json__SWIG_0(long jsonPtr, long cPtr, AttachmentTemplateMarketScriptDraftMaterial attachmentTemplateMarketScriptDraftMaterial);

    public static final native void from_json__SWIG_1(String json, long cPtr, AttachmentTemplateMarketScriptDraftMaterial attachmentTemplateMarketScriptDraftMaterial);

    /**
     * Constructor overloads shrink from an id and two flags down to no arguments; each returns the
     * native object as a long pointer.
     */
    public static final native long new_AttachmentTemplateMarketScriptDraftMaterial__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentTemplateMarketScriptDraftMaterial__SWIG_1(String id, boolean firstFlag);

    public static final native long new_AttachmentTemplateMarketScriptDraftMaterial__SWIG_2(boolean firstFlag);

    public static final native long new_AttachmentTemplateMarketScriptDraftMaterial__SWIG_3();

    public static final native void to_json__SWIG_0(long jsonPtr, long cPtr, AttachmentTemplateMarketScriptDraftMaterial attachmentTemplateMarketScriptDraftMaterial);

    public static final native String to_json__SWIG_1(long cPtr, AttachmentTemplateMarketScriptDraftMaterial attachmentTemplateMarketScriptDraftMaterial);

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 195806).a) {
            try {
                // A load failure is caught and dropped so class initialization completes; a native
                // call made without the library then throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AttachmentTemplateMarketScriptDraftMaterialModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 195807).a) {
            return;
        }
    }

    /**
     * Runs runnable once after obj becomes phantom reachable; runnable must not refer to obj, or
     * obj stays reachable and the action never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 195805).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
