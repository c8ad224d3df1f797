/*
 * Declares the JNI entry points for the native object behind
 * AttachmentTemplateMarketScriptMaterialInfo and loads the library that implements them. Instance
 * entry points take the raw pointer and then the Java wrapper; the two meta-data setters add the
 * value's pointer and wrapper. Calling any native method first initializes the class, so the
 * static initializer has loaded the library by then, and registerCleaner is where the wrapper
 * hands over its cleanup action. Non-native bodies first let an installed hotfix hook take over.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentTemplateMarketScriptMaterialInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Takes no value and returns nothing; the effect is native only.
     */
    public static final native void AttachmentTemplateMarketScriptMaterialInfo_resetIsDirty(long cPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo);

    /**
     * Supplies the pointer the wrapper constructor passes to Node.
     */
    public static final native long AttachmentTemplateMarketScriptMaterialInfo_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Duration travels as a plain long with no Java-side unit or range check; setDuration below
     * takes the same.
     */
    public static final native long AttachmentTemplateMarketScriptMaterialInfo_getDuration(long cPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo);

    public static final native String AttachmentTemplateMarketScriptMaterialInfo_getFormat(long cPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo);

    /**
     * Image and video meta data come back as raw longs; the setters below take them as
     * AttachmentTemplateMarketScriptMaterialMetaInfo pointer plus wrapper.
     */
    public static final native long AttachmentTemplateMarketScriptMaterialInfo_getImageMetaData(long cPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo);

    /**
     * Backs the wrapper's getNodeName when no hook answers.
     */
    public static final native String AttachmentTemplateMarketScriptMaterialInfo_getNodeName(long cPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo);

    public static final native String AttachmentTemplateMarketScriptMaterialInfo_getSource(long cPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo);

    public static final native String AttachmentTemplateMarketScriptMaterialInfo_getType(long cPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo);

    public static final native long AttachmentTemplateMarketScriptMaterialInfo_getVideoMetaData(long cPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo);

    /**
     * Equality against another node is decided in native code.
     */
    public static final native boolean AttachmentTemplateMarketScriptMaterialInfo_isEqual(long cPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo, long nodePtr, Node node);

    /**
     * The six trailing longs reach native code unchecked.
     */
    public static final native void AttachmentTemplateMarketScriptMaterialInfo_restoreByDiff(long cPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);

    public static final native void AttachmentTemplateMarketScriptMaterialInfo_setDuration(long cPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo, long duration);

    /**
     * String setters hand the value to native code with no null or empty check here.
     */
    public static final native void AttachmentTemplateMarketScriptMaterialInfo_setFormat(long cPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo, String format);

    public static final native void AttachmentTemplateMarketScriptMaterialInfo_setId(long cPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo, String id);

    /**
     * Both the target and the value travel as pointer plus wrapper, so both Java objects stay
     * reachable for the call.
     */
    public static final native void AttachmentTemplateMarketScriptMaterialInfo_setImageMetaData(long cPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo, long imageMetaDataPtr, AttachmentTemplateMarketScriptMaterialMetaInfo attachmentTemplateMarketScriptMaterialMetaInfo);

    public static final native void AttachmentTemplateMarketScriptMaterialInfo_setSource(long cPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo, String source);

    public static final native void AttachmentTemplateMarketScriptMaterialInfo_setType(long cPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo, String type);

    public static final native void AttachmentTemplateMarketScriptMaterialInfo_setVideoMetaData(long cPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo, long videoMetaDataPtr, AttachmentTemplateMarketScriptMaterialMetaInfo attachmentTemplateMarketScriptMaterialMetaInfo);

    /**
     * Reached through the wrapper's deleteCPtr, which its cleanup action calls at most once per
     * owned pointer.
     */
    public static final native void delete_AttachmentTemplateMarketScriptMaterialInfo(long cPtr);

    /**
     * SWIG_2 takes a native JSON value given by pointer, SWIG_3 takes JSON text; to_json has the
     * same pair, writing into a JSON value or returning text.
     */
    public static final native void from_json__SWIG_2(long jsonPtr, long cPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo);

    public static final native void from_json__SWIG_3(String json, long cPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo);

    /**
     * Overloads shrink from an id and two flags to none; the wrapper's no-argument constructor
     * adopts SWIG_3's result with ownership.
     */
    public static final native long new_AttachmentTemplateMarketScriptMaterialInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentTemplateMarketScriptMaterialInfo__SWIG_1(String id, boolean firstFlag);

    public static final native long new_AttachmentTemplateMarketScriptMaterialInfo__SWIG_2(boolean firstFlag);

    public static final native long new_AttachmentTemplateMarketScriptMaterialInfo__SWIG_3();

    public static final native void to_json__SWIG_2(long jsonPtr, long cPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo);

    public static final native String to_json__SWIG_3(long cPtr, AttachmentTemplateMarketScriptMaterialInfo attachmentTemplateMarketScriptMaterialInfo);

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // Only a hook claiming static initialization skips the load.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 195890).a) {
            try {
                // A failed load is dropped, so later native calls throw UnsatisfiedLinkError
                // rather than class initialization failing.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * No state; the body only lets a hook intercept.
     */
    public AttachmentTemplateMarketScriptMaterialInfoModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 195891).a) {
            return;
        }
    }

    /**
     * Runs runnable once after obj becomes phantom reachable; obj is the wrapper and runnable its
     * cleanup action.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 195889).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
