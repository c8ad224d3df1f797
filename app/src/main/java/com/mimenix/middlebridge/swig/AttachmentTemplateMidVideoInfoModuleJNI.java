/*
 * Declares the static native methods through which Java reaches one native node type in the
 * middle-bridge library, each keyed by a raw pointer held as a long. The new_ factories return
 * such a pointer, the accessor, comparison, diff and JSON methods act on it, and delete_ releases
 * it. Methods acting on an existing object also take the Java wrapper beside the pointer. The
 * static initializer loads the library on first use of the class, before any native method here is
 * linked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentTemplateMidVideoInfoModuleJNI {
    /**
     * Patch hook read by the initializer, constructor and registerCleaner; while it is null, each
     * of them runs its normal body.
     */
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Turns a pointer of this type into the pointer form used for Node; in the shown wrappers, the
     * counterpart of this method supplies the value the Node superclass constructor receives.
     */
    public static final native long AttachmentTemplateMidVideoInfo_SWIGSmartPtrUpcast(long ptr);

    /**
     * Getters for object-valued fields return another native pointer, not a Java object, so the
     * caller has to wrap the long before using it. The wrapper argument is a JNI local reference,
     * so it stays reachable until the call returns.
     */
    public static final native long AttachmentTemplateMidVideoInfo_getChapters(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo);

    public static final native long AttachmentTemplateMidVideoInfo_getMaterialIds(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo);

    public static final native long AttachmentTemplateMidVideoInfo_getMidvideoFeedInfo(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo);

    public static final native long AttachmentTemplateMidVideoInfo_getMidvideoInfo(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo);

    public static final native String AttachmentTemplateMidVideoInfo_getNodeName(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo);

    public static final native long AttachmentTemplateMidVideoInfo_getPrompt(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo);

    public static final native long AttachmentTemplateMidVideoInfo_getPromptInp(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo);

    public static final native long AttachmentTemplateMidVideoInfo_getScriptInfo(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo);

    public static final native long AttachmentTemplateMidVideoInfo_getShortTextIds(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo);

    public static final native long AttachmentTemplateMidVideoInfo_getSubtitleInfo(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo);

    public static final native boolean AttachmentTemplateMidVideoInfo_getSubtitleVisible(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo);

    public static final native long AttachmentTemplateMidVideoInfo_getVersion(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo);

    public static final native long AttachmentTemplateMidVideoInfo_getVoiceOverToneInfo(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo);

    /**
     * Compares with another node given by its pointer and Node wrapper, so the other side can be
     * of any Node subtype.
     */
    public static final native boolean AttachmentTemplateMidVideoInfo_isEqual(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo, long otherPtr, Node node);

    public static final native void AttachmentTemplateMidVideoInfo_resetIsDirty(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo);

    /**
     * The six long diff arguments pass to native code as they are; no Java-side check applies to
     * them.
     */
    public static final native void AttachmentTemplateMidVideoInfo_restoreByDiff(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo, long diff1, long diff2, long diff3, long diff4, long diff5, long diff6);

    /**
     * Object-valued setters take the new value as a pointer plus its wrapper, so the value must
     * already exist as a native object.
     */
    public static final native void AttachmentTemplateMidVideoInfo_setChapters(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo, long valuePtr, VectorOfAttachmentMidVideoChapterInfo vectorOfAttachmentMidVideoChapterInfo);

    public static final native void AttachmentTemplateMidVideoInfo_setId(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo, String id);

    public static final native void AttachmentTemplateMidVideoInfo_setMaterialIds(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo, long valuePtr, VectorOfAttachmentMidvideoMaterialIdMap vectorOfAttachmentMidvideoMaterialIdMap);

    public static final native void AttachmentTemplateMidVideoInfo_setMidvideoFeedInfo(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo, long valuePtr, AttachmentMidVideoFeedTempateInfo attachmentMidVideoFeedTempateInfo);

    public static final native void AttachmentTemplateMidVideoInfo_setMidvideoInfo(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo, long valuePtr, AttachmentMidvideoInfo attachmentMidvideoInfo);

    public static final native void AttachmentTemplateMidVideoInfo_setPrompt(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo, long valuePtr, AttachmentMidVideoPrompt attachmentMidVideoPrompt);

    public static final native void AttachmentTemplateMidVideoInfo_setPromptInp(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo, long valuePtr, AttachmentMidVideoPromptInp attachmentMidVideoPromptInp);

    public static final native void AttachmentTemplateMidVideoInfo_setScriptInfo(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo, long valuePtr, AttachmentSmartTemplateScriptInfo attachmentSmartTemplateScriptInfo);

    public static final native void AttachmentTemplateMidVideoInfo_setShortTextIds(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo, long valuePtr, VectorOfAttachmentMidvideoShortTextSegmentIdMap vectorOfAttachmentMidvideoShortTextSegmentIdMap);

    public static final native void AttachmentTemplateMidVideoInfo_setSubtitleInfo(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo, long valuePtr, AttachmentMidvideoSubtitleInfo attachmentMidvideoSubtitleInfo);

    public static final native void AttachmentTemplateMidVideoInfo_setSubtitleVisible(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo, boolean subtitleVisible);

    public static final native void AttachmentTemplateMidVideoInfo_setVersion(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo, long version);

    public static final native void AttachmentTemplateMidVideoInfo_setVoiceOverToneInfo(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo, long valuePtr, AttachmentMidvideoToneInfo attachmentMidvideoToneInfo);

    /**
     * Frees the object at ptr and takes no wrapper, so a cleanup action can call it after the
     * wrapper itself is unreachable.
     */
    public static final native void delete_AttachmentTemplateMidVideoInfo(long ptr);

    /**
     * Fills the object at ptr from JSON given as a native pointer; the next overload takes the
     * JSON as a String.
     */
    public static final native void from_json__SWIG_78(long jsonPtr, long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo);

    public static final native void from_json__SWIG_79(String json, long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo);

    /**
     * Factory overloads take three, two, one or no arguments; each returns the new native object's
     * pointer as a long.
     */
    public static final native long new_AttachmentTemplateMidVideoInfo__SWIG_0(String id, boolean option, boolean option2);

    public static final native long new_AttachmentTemplateMidVideoInfo__SWIG_1(String id, boolean option);

    public static final native long new_AttachmentTemplateMidVideoInfo__SWIG_2(boolean option);

    public static final native long new_AttachmentTemplateMidVideoInfo__SWIG_3();

    /**
     * Mirrors from_json: this overload writes into a JSON value given by pointer, and the next
     * returns the text as a String.
     */
    public static final native void to_json__SWIG_78(long jsonPtr, long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo);

    public static final native String to_json__SWIG_79(long ptr, AttachmentTemplateMidVideoInfo attachmentTemplateMidVideoInfo);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // A non-null quickRedirect can make this guard skip loading the library.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 196139).a) {
            try {
                // An UnsatisfiedLinkError is caught and dropped, so class initialization still
                // succeeds; a native method then throws that error only when it is called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public AttachmentTemplateMidVideoInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196140).a) {
        }
    }

    /**
     * Uses sun.misc.Cleaner, so runnable runs once obj becomes phantom reachable; if runnable
     * referred to obj, obj could never become unreachable and the cleanup would not run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 196138).a) {
            // The returned Cleaner need not be kept, since the Cleaner class holds it until it
            // runs.
            Cleaner.create(obj, runnable);
        }
    }
}
