/*
 * Declares the JNI entry points for the native object behind AttachmentTemplateMarketScriptInfo
 * and loads the library that implements them. Each instance entry point takes the raw pointer and
 * then the Java wrapper; setters for the four nested parts add a second pointer-plus-wrapper pair
 * for the value. The static initializer has loaded the library before any of these can run, and
 * registerCleaner is where the wrapper class hands over the action that frees owned objects.
 * Non-native bodies first let an installed hotfix hook take over.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentTemplateMarketScriptInfoModuleJNI {
    /**
     * Hotfix hook for the non-native members; null means their bodies always run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Takes no value and returns nothing; its effect is entirely native.
     */
    public static final native void AttachmentTemplateMarketScriptInfo_resetIsDirty(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo);

    /**
     * Called by the AttachmentTemplateMarketScriptInfo constructor to get the pointer it passes to
     * Node.
     */
    public static final native long AttachmentTemplateMarketScriptInfo_SWIGSmartPtrUpcast(long cPtr);

    public static final native String AttachmentTemplateMarketScriptInfo_getCapflowId(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo);

    /**
     * Returns a raw long; setDraftMetaData below takes the same part as an
     * AttachmentTemplateMarketScriptDraftMaterial pointer and wrapper.
     */
    public static final native long AttachmentTemplateMarketScriptInfo_getDraftMetaData(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo);

    public static final native String AttachmentTemplateMarketScriptInfo_getEditTemplateId(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo);

    public static final native String AttachmentTemplateMarketScriptInfo_getExtraReportData(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo);

    public static final native String AttachmentTemplateMarketScriptInfo_getImportTemplateUrl(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo);

    /**
     * Returns a raw long for the material list; its setter takes a
     * VectorOfAttachmentTemplateMarketScriptMaterialInfo pointer and wrapper.
     */
    public static final native long AttachmentTemplateMarketScriptInfo_getMaterialInfos(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo);

    /**
     * Backs AttachmentTemplateMarketScriptInfo.getNodeName when no hook answers.
     */
    public static final native String AttachmentTemplateMarketScriptInfo_getNodeName(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo);

    public static final native String AttachmentTemplateMarketScriptInfo_getOriginalTemplateId(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo);

    /**
     * Product and subtitle parts also come back as raw longs, matching setters that take
     * AttachmentTemplateMarketScriptProductInfo and AttachmentTemplateMarketScriptSubtitleInfo.
     */
    public static final native long AttachmentTemplateMarketScriptInfo_getProductInfo(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo);

    public static final native String AttachmentTemplateMarketScriptInfo_getRequestId(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo);

    public static final native long AttachmentTemplateMarketScriptInfo_getSubtitleInfo(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo);

    public static final native String AttachmentTemplateMarketScriptInfo_getTemplateIdSymbol(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo);

    /**
     * Equality with another node, given as pointer plus wrapper, is decided in native code.
     */
    public static final native boolean AttachmentTemplateMarketScriptInfo_isEqual(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo, long nodePtr, Node node);

    /**
     * The six trailing longs go to native code unchecked.
     */
    public static final native void AttachmentTemplateMarketScriptInfo_restoreByDiff(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo, long diffPtr1, long diffPtr2, long diffPtr3, long diffPtr4, long diffPtr5, long diffPtr6);

    /**
     * String setters pass the Java string straight to native code; nothing on this side checks for
     * null or empty values.
     */
    public static final native void AttachmentTemplateMarketScriptInfo_setCapflowId(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo, String capflowId);

    /**
     * Nested-part setters take the target pointer and wrapper, then the value's pointer and
     * wrapper, so both Java objects stay reachable for the call.
     */
    public static final native void AttachmentTemplateMarketScriptInfo_setDraftMetaData(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo, long draftMetaDataPtr, AttachmentTemplateMarketScriptDraftMaterial attachmentTemplateMarketScriptDraftMaterial);

    public static final native void AttachmentTemplateMarketScriptInfo_setEditTemplateId(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo, String editTemplateId);

    public static final native void AttachmentTemplateMarketScriptInfo_setExtraReportData(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo, String extraReportData);

    public static final native void AttachmentTemplateMarketScriptInfo_setId(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo, String id);

    public static final native void AttachmentTemplateMarketScriptInfo_setImportTemplateUrl(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo, String importTemplateUrl);

    public static final native void AttachmentTemplateMarketScriptInfo_setMaterialInfos(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo, long materialInfosPtr, VectorOfAttachmentTemplateMarketScriptMaterialInfo vectorOfAttachmentTemplateMarketScriptMaterialInfo);

    public static final native void AttachmentTemplateMarketScriptInfo_setOriginalTemplateId(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo, String originalTemplateId);

    public static final native void AttachmentTemplateMarketScriptInfo_setProductInfo(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo, long productInfoPtr, AttachmentTemplateMarketScriptProductInfo attachmentTemplateMarketScriptProductInfo);

    public static final native void AttachmentTemplateMarketScriptInfo_setRequestId(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo, String requestId);

    public static final native void AttachmentTemplateMarketScriptInfo_setSubtitleInfo(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo, long subtitleInfoPtr, AttachmentTemplateMarketScriptSubtitleInfo attachmentTemplateMarketScriptSubtitleInfo);

    public static final native void AttachmentTemplateMarketScriptInfo_setTemplateIdSymbol(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo, String templateIdSymbol);

    /**
     * Called by AttachmentTemplateMarketScriptInfo.deleteCPtr, which its cleanup action runs at
     * most once per owned pointer.
     */
    public static final native void delete_AttachmentTemplateMarketScriptInfo(long cPtr);

    /**
     * Takes a native JSON value given by pointer; SWIG_19 takes JSON text instead.
     */
    public static final native void from_json__SWIG_18(long jsonPtr, long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo);

    public static final native void from_json__SWIG_19(String json, long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo);

    /**
     * Constructor overloads go from an id and two flags down to none; the wrapper's no-argument
     * constructor uses SWIG_3 and takes ownership of its result.
     */
    public static final native long new_AttachmentTemplateMarketScriptInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentTemplateMarketScriptInfo__SWIG_1(String id, boolean firstFlag);

    public static final native long new_AttachmentTemplateMarketScriptInfo__SWIG_2(boolean firstFlag);

    public static final native long new_AttachmentTemplateMarketScriptInfo__SWIG_3();

    /**
     * Works with a native JSON value given by pointer; SWIG_19 instead returns JSON text.
     */
    public static final native void to_json__SWIG_18(long jsonPtr, long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo);

    public static final native String to_json__SWIG_19(long cPtr, AttachmentTemplateMarketScriptInfo attachmentTemplateMarketScriptInfo);

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // Library loading is skipped only when a hook claims static initialization.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 195853).a) {
            try {
                // Failures are caught and dropped so initialization finishes; later native calls
                // then throw UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Has no state; the body only lets a hook intercept.
     */
    public AttachmentTemplateMarketScriptInfoModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 195854).a) {
            return;
        }
    }

    /**
     * AttachmentTemplateMarketScriptInfo passes itself and its cleanup action here; the action
     * runs once after the wrapper becomes phantom reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 195852).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
