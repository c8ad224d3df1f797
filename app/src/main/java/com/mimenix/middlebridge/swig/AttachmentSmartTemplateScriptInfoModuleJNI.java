/*
 * Declares the JNI bindings for the script-info node and loads the middle-bridge library when the
 * class initializes. The node's child parts are passed across as native addresses: a prompt info,
 * a template info and four vector collections. Setters take each part both as an address and as
 * its Java wrapper. The other entry points cover construction, dirty-state reset, diff restore,
 * comparison, JSON conversion and deletion. registerCleaner attaches the deletion action to a Java
 * object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentSmartTemplateScriptInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Returns the Node base-class address for an object address, and the wrapper constructor hands
     * it to Node.
     */
    public static final native long AttachmentSmartTemplateScriptInfo_SWIGSmartPtrUpcast(long ptr);

    /**
     * The getters for group infos, prompt, short texts, template info, video infos and video
     * understandings return raw native addresses, not Java objects, so the caller must build
     * wrappers around them.
     */
    public static final native long AttachmentSmartTemplateScriptInfo_getGroupInfos(long ptr, AttachmentSmartTemplateScriptInfo self);

    public static final native String AttachmentSmartTemplateScriptInfo_getNodeName(long ptr, AttachmentSmartTemplateScriptInfo self);

    /**
     * Phase crosses the boundary as a plain int.
     */
    public static final native int AttachmentSmartTemplateScriptInfo_getPhase(long ptr, AttachmentSmartTemplateScriptInfo self);

    public static final native long AttachmentSmartTemplateScriptInfo_getPromptInp(long ptr, AttachmentSmartTemplateScriptInfo self);

    public static final native long AttachmentSmartTemplateScriptInfo_getShortTexts(long ptr, AttachmentSmartTemplateScriptInfo self);

    public static final native long AttachmentSmartTemplateScriptInfo_getTemplateInfo(long ptr, AttachmentSmartTemplateScriptInfo self);

    public static final native long AttachmentSmartTemplateScriptInfo_getVideoInfos(long ptr, AttachmentSmartTemplateScriptInfo self);

    public static final native long AttachmentSmartTemplateScriptInfo_getVideoUnderstandings(long ptr, AttachmentSmartTemplateScriptInfo self);

    public static final native boolean AttachmentSmartTemplateScriptInfo_isEqual(long ptr, AttachmentSmartTemplateScriptInfo self, long otherPtr, Node other);

    /**
     * Resets the native node's dirty state; it takes only the node's address and its wrapper.
     */
    public static final native void AttachmentSmartTemplateScriptInfo_resetIsDirty(long ptr, AttachmentSmartTemplateScriptInfo self);

    /**
     * Takes the node plus six native addresses used by the native diff restore.
     */
    public static final native void AttachmentSmartTemplateScriptInfo_restoreByDiff(long ptr, AttachmentSmartTemplateScriptInfo self, long diff1, long diff2, long diff3, long diff4, long diff5, long diff6);

    /**
     * Each setter passes the value's native address together with its Java wrapper, which keeps
     * that wrapper, and any cleanup it owns, from running while the native side reads the address.
     */
    public static final native void AttachmentSmartTemplateScriptInfo_setGroupInfos(long ptr, AttachmentSmartTemplateScriptInfo self, long groupInfosPtr, VectorOfAttachmentSmartTemplateGroupInfo groupInfos);

    public static final native void AttachmentSmartTemplateScriptInfo_setId(long ptr, AttachmentSmartTemplateScriptInfo self, String id);

    public static final native void AttachmentSmartTemplateScriptInfo_setPhase(long ptr, AttachmentSmartTemplateScriptInfo self, int phase);

    public static final native void AttachmentSmartTemplateScriptInfo_setPromptInp(long ptr, AttachmentSmartTemplateScriptInfo self, long promptInpPtr, AttachmentSmartTemplatePromptInfo promptInp);

    public static final native void AttachmentSmartTemplateScriptInfo_setShortTexts(long ptr, AttachmentSmartTemplateScriptInfo self, long shortTextsPtr, VectorOfAttachmentSmartTemplateShortText shortTexts);

    public static final native void AttachmentSmartTemplateScriptInfo_setTemplateInfo(long ptr, AttachmentSmartTemplateScriptInfo self, long templateInfoPtr, AttachmentSmartTemplateTemplateInfo templateInfo);

    public static final native void AttachmentSmartTemplateScriptInfo_setVideoInfos(long ptr, AttachmentSmartTemplateScriptInfo self, long videoInfosPtr, VectorOfAttachmentSmartTemplateVideoInfo videoInfos);

    public static final native void AttachmentSmartTemplateScriptInfo_setVideoUnderstandings(long ptr, AttachmentSmartTemplateScriptInfo self, long videoUnderstandingsPtr, VectorOfAttachmentSmartTemplateShotInfo videoUnderstandings);

    public static final native void delete_AttachmentSmartTemplateScriptInfo(long ptr);

    /**
     * The JSON overloads here are numbered 14 and 15: 14 works on a native JSON value at jsonPtr,
     * and 15 on Java text, with to_json__SWIG_15 returning the String.
     */
    public static final native void from_json__SWIG_14(long jsonPtr, long ptr, AttachmentSmartTemplateScriptInfo self);

    public static final native void from_json__SWIG_15(String json, long ptr, AttachmentSmartTemplateScriptInfo self);

    /**
     * The constructors return native addresses, and the wrapper decides ownership; the default
     * wrapper constructor uses SWIG_3.
     */
    public static final native long new_AttachmentSmartTemplateScriptInfo__SWIG_0(String id, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentSmartTemplateScriptInfo__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentSmartTemplateScriptInfo__SWIG_2(boolean flag);

    public static final native long new_AttachmentSmartTemplateScriptInfo__SWIG_3();

    public static final native void to_json__SWIG_14(long jsonPtr, long ptr, AttachmentSmartTemplateScriptInfo self);

    public static final native String to_json__SWIG_15(long ptr, AttachmentSmartTemplateScriptInfo self);

    static {
        // The library load is skipped only when the patch handles it. An UnsatisfiedLinkError here
        // is ignored, so failures show up later, when a native method is first called.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 195389).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AttachmentSmartTemplateScriptInfoModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 195390).a) {
        }
    }

    /**
     * The Cleaner runs the action once, after obj is phantom-reachable, so the action must not
     * reference obj or it would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 195388).a) {
            return;
        } else {
            Cleaner.create(obj, runnable);
        }
    }
}
