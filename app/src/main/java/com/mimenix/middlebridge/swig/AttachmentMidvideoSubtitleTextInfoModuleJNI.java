/*
 * Declares the JNI entry points for a native subtitle-text-info object and loads the native
 * library they bind to. Each method takes a raw long pointer to the native object and, in most
 * cases, its Java wrapper as well. Each one gets or sets one property, compares two objects,
 * converts to or from JSON, or creates or deletes the object. Scalars and text cross as Java
 * primitives and Strings, while nested objects cross as further long pointers. The static
 * initializer runs before any native method here can be invoked, and registerCleaner ties a
 * release action to a wrapper becoming unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Apart from an empty constructor, every member is static, so callers use the class as a set of
 * native functions rather than creating instances of it.
 */
public class AttachmentMidvideoSubtitleTextInfoModuleJNI {
    /**
     * Static hotfix hook shared by every guarded method in this class. While it is null, the left
     * side of each guard is true, so the original body runs directly without calling PatchProxy at
     * all.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Converts a pointer to this native type into the pointer form used by its base node class.
     * The chapter-info wrapper in this document does the same with its own module's upcast: it
     * hands the result to the Node constructor and keeps the original pointer for its own calls.
     */
    public static final native long AttachmentMidvideoSubtitleTextInfo_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Getters take the native pointer together with the Java wrapper. A reference passed to a
     * native method stays reachable until the call returns, so a cleaner cannot free the object
     * while a getter is still reading it. Enumerated properties such as alignment come back as
     * plain int codes.
     */
    public static final native int AttachmentMidvideoSubtitleTextInfo_getAlignment(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    /**
     * Alpha, size, offset, radius, spacing and width values are doubles, and nothing on the Java
     * side checks their range, so any bounds are left to native code.
     */
    public static final native double AttachmentMidvideoSubtitleTextInfo_getBackgroundAlpha(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    /**
     * Colours are exchanged as Java Strings, the same way as text fields such as the content,
     * style name and font ids further down.
     */
    public static final native String AttachmentMidvideoSubtitleTextInfo_getBackgroundColor(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native double AttachmentMidvideoSubtitleTextInfo_getBackgroundHeight(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native double AttachmentMidvideoSubtitleTextInfo_getBackgroundHorizontalOffset(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native double AttachmentMidvideoSubtitleTextInfo_getBackgroundRoundRadius(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native int AttachmentMidvideoSubtitleTextInfo_getBackgroundStyle(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native double AttachmentMidvideoSubtitleTextInfo_getBackgroundVerticalOffset(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native double AttachmentMidvideoSubtitleTextInfo_getBackgroundWidth(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native double AttachmentMidvideoSubtitleTextInfo_getBoldWidth(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native String AttachmentMidvideoSubtitleTextInfo_getBorderColor(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native double AttachmentMidvideoSubtitleTextInfo_getBorderWidth(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native String AttachmentMidvideoSubtitleTextInfo_getContent(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native String AttachmentMidvideoSubtitleTextInfo_getFontCategoryId(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native String AttachmentMidvideoSubtitleTextInfo_getFontCategoryName(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native String AttachmentMidvideoSubtitleTextInfo_getFontId(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native String AttachmentMidvideoSubtitleTextInfo_getFontPath(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native String AttachmentMidvideoSubtitleTextInfo_getFontRequestId(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native String AttachmentMidvideoSubtitleTextInfo_getFontResourceId(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native double AttachmentMidvideoSubtitleTextInfo_getFontSize(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native int AttachmentMidvideoSubtitleTextInfo_getFontSourcePlatform(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native String AttachmentMidvideoSubtitleTextInfo_getFontTitle(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    /**
     * Returns a raw pointer to the native fonts vector, the same type setFonts accepts, rather
     * than a Java copy. A caller has to wrap it, and the ownership flag given to that wrapper
     * decides whether a cleaner later frees that memory, as the chapter-info wrapper shows.
     */
    public static final native long AttachmentMidvideoSubtitleTextInfo_getFonts(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native boolean AttachmentMidvideoSubtitleTextInfo_getHasShadow(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native int AttachmentMidvideoSubtitleTextInfo_getItalicDegree(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native int AttachmentMidvideoSubtitleTextInfo_getLayerWeight(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native double AttachmentMidvideoSubtitleTextInfo_getLetterSpacing(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native double AttachmentMidvideoSubtitleTextInfo_getLineSpacing(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native String AttachmentMidvideoSubtitleTextInfo_getNodeName(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native String AttachmentMidvideoSubtitleTextInfo_getOriginalContent(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native String AttachmentMidvideoSubtitleTextInfo_getPresetCategory(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native String AttachmentMidvideoSubtitleTextInfo_getPresetCategoryId(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native String AttachmentMidvideoSubtitleTextInfo_getPresetId(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native int AttachmentMidvideoSubtitleTextInfo_getPresetIndex(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native String AttachmentMidvideoSubtitleTextInfo_getPresetName(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native double AttachmentMidvideoSubtitleTextInfo_getShadowAlpha(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native double AttachmentMidvideoSubtitleTextInfo_getShadowAngle(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native String AttachmentMidvideoSubtitleTextInfo_getShadowColor(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    /**
     * Like getFonts, the shadow point here and the text curve further down come back as raw
     * pointers to nested native objects, not as values.
     */
    public static final native long AttachmentMidvideoSubtitleTextInfo_getShadowPoint(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native double AttachmentMidvideoSubtitleTextInfo_getShadowSmoothing(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native boolean AttachmentMidvideoSubtitleTextInfo_getShapeClipX(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native boolean AttachmentMidvideoSubtitleTextInfo_getShapeClipY(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native String AttachmentMidvideoSubtitleTextInfo_getStyleName(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native int AttachmentMidvideoSubtitleTextInfo_getSubType(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native double AttachmentMidvideoSubtitleTextInfo_getTextAlpha(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native String AttachmentMidvideoSubtitleTextInfo_getTextColor(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native long AttachmentMidvideoSubtitleTextInfo_getTextCurve(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native int AttachmentMidvideoSubtitleTextInfo_getTypesetting(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native boolean AttachmentMidvideoSubtitleTextInfo_getUnderline(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native double AttachmentMidvideoSubtitleTextInfo_getUnderlineOffset(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native double AttachmentMidvideoSubtitleTextInfo_getUnderlineWidth(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native boolean AttachmentMidvideoSubtitleTextInfo_getUseEffectDefaultColor(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    /**
     * Compares this object with another one given by its raw pointer and its wrapper. The wrapper
     * parameter is typed as the base Node, so the declaration accepts any node wrapper, not only
     * subtitle-text info.
     */
    public static final native boolean AttachmentMidvideoSubtitleTextInfo_isEqual(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, long otherPtr, Node node);

    /**
     * Resets dirty state that is kept only in native code. No Java member in this document reads
     * that state.
     */
    public static final native void AttachmentMidvideoSubtitleTextInfo_resetIsDirty(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    /**
     * Takes six raw pointers besides the object itself. Nothing on the Java side checks them or
     * keeps a wrapper reachable for them, so each one has to refer to a live native object for the
     * whole call.
     */
    public static final native void AttachmentMidvideoSubtitleTextInfo_restoreByDiff(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, long ptr2, long ptr3, long ptr4, long ptr5, long ptr6, long ptr7);

    /**
     * Setters take the same pointer and wrapper pair as the getters, plus the new value in the
     * Java type that the matching getter returns.
     */
    public static final native void AttachmentMidvideoSubtitleTextInfo_setAlignment(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, int value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setBackgroundAlpha(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, double value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setBackgroundColor(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, String value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setBackgroundHeight(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, double value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setBackgroundHorizontalOffset(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, double value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setBackgroundRoundRadius(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, double value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setBackgroundStyle(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, int value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setBackgroundVerticalOffset(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, double value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setBackgroundWidth(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, double value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setBoldWidth(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, double value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setBorderColor(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, String value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setBorderWidth(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, double value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setContent(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, String value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setFontCategoryId(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, String value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setFontCategoryName(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, String value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setFontId(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, String value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setFontPath(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, String value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setFontRequestId(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, String value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setFontResourceId(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, String value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setFontSize(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, double value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setFontSourcePlatform(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, int value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setFontTitle(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, String value);

    /**
     * Nested values are passed as a pointer together with their Java wrapper. Passing the wrapper
     * keeps it reachable until the call returns, so its cleaner cannot free the value while native
     * code is still reading it.
     */
    public static final native void AttachmentMidvideoSubtitleTextInfo_setFonts(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, long valuePtr, VectorOfAttachmentSubtitleFontInfo vectorOfAttachmentSubtitleFontInfo);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setHasShadow(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, boolean value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setId(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, String value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setItalicDegree(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, int value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setLayerWeight(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, int value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setLetterSpacing(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, double value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setLineSpacing(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, double value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setOriginalContent(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, String value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setPresetCategory(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, String value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setPresetCategoryId(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, String value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setPresetId(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, String value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setPresetIndex(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, int value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setPresetName(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, String value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setShadowAlpha(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, double value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setShadowAngle(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, double value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setShadowColor(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, String value);

    /**
     * The shadow point follows the same pointer-plus-wrapper convention as setFonts, and so does
     * setTextCurve below.
     */
    public static final native void AttachmentMidvideoSubtitleTextInfo_setShadowPoint(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, long valuePtr, AttachmentShadowPoint attachmentShadowPoint);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setShadowSmoothing(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, double value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setShapeClipX(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, boolean value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setShapeClipY(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, boolean value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setStyleName(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, String value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setSubType(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, int value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setTextAlpha(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, double value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setTextColor(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, String value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setTextCurve(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, long valuePtr, AttachmentTextCurve attachmentTextCurve);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setTypesetting(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, int value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setUnderline(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, boolean value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setUnderlineOffset(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, double value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setUnderlineWidth(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, double value);

    public static final native void AttachmentMidvideoSubtitleTextInfo_setUseEffectDefaultColor(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo, boolean value);

    /**
     * Takes only the pointer, so a cleanup action can call it after the Java wrapper is already
     * gone. In the chapter-info wrapper, an ownership flag and a zeroed pointer ensure the
     * matching delete is reached at most once for each pointer.
     */
    public static final native void delete_AttachmentMidvideoSubtitleTextInfo(long cPtr);

    /**
     * Fills an existing object from JSON. This overload reads from a native JSON value given by
     * jsonPtr, and the next one takes the JSON as a Java String.
     */
    public static final native void from_json__SWIG_6(long jsonPtr, long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native void from_json__SWIG_7(String json, long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    /**
     * Native constructors return the address of a newly created object as a long. The four
     * overloads differ only in how many of the id and flag arguments they pass: three, two, one,
     * and none for SWIG_3. Whoever receives the address chooses ownership through the flag it
     * gives the wrapper.
     */
    public static final native long new_AttachmentMidvideoSubtitleTextInfo__SWIG_0(String id, boolean flag1, boolean flag2);

    public static final native long new_AttachmentMidvideoSubtitleTextInfo__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentMidvideoSubtitleTextInfo__SWIG_2(boolean flag);

    public static final native long new_AttachmentMidvideoSubtitleTextInfo__SWIG_3();

    /**
     * Two output forms that match from_json: SWIG_6 writes into the native JSON value at jsonPtr,
     * and SWIG_7 returns the JSON as a Java String.
     */
    public static final native void to_json__SWIG_6(long jsonPtr, long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public static final native String to_json__SWIG_7(long cPtr, AttachmentMidvideoSubtitleTextInfo attachmentMidvideoSubtitleTextInfo);

    public AttachmentMidvideoSubtitleTextInfoModuleJNI() {
        // The body is empty whichever way the guard goes, so constructing this class does nothing
        // beyond evaluating the guard.
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 193738).a) {
        }
    }

    /**
     * Registers runnable to run once obj becomes phantom reachable. The runnable must not hold a
     * reference to obj, otherwise obj never becomes unreachable and the action never runs. Every
     * call creates a separate registration, so registering the same object twice runs both
     * actions.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 193736).a) {
            // The Cleaner handle that create returns is discarded, so nothing here can trigger the
            // action early; it runs only after obj is no longer reachable.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // Runs once, during class initialization. Calling any static native method here triggers
        // that initialization first, so the load is attempted before the first native call is
        // linked.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 193737).a) {
            // A failed load is swallowed, so class initialization still completes. The failure
            // then shows up later as an UnsatisfiedLinkError from the first native method that is
            // called.
            try {
                // System.loadLibrary maps the bare name to a platform file name, for example
                // libmiddle-bridge.so on Linux, and searches the library path for it.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
