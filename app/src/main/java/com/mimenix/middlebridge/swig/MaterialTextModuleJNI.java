/*
 * Declares the JNI entry points through which Java reads and manages a native text material. Each
 * getter takes the native handle plus the Java MaterialText object and returns one of three kinds
 * of value: a primitive, a String, or a long that stands for another native object. The static
 * initializer loads the middle-bridge library before any native method here is called.
 * registerCleaner ties a cleanup Runnable to a Java object so native memory can be released once
 * that object becomes unreachable. Each non-native member first checks patchRedirect and, when it
 * is set, the result of a PatchProxy call, which can skip the ordinary body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialTextModuleJNI {
  /**
   * Has no initializer, so it holds null until some code assigns it; while it is null, every check
   * below falls through to the ordinary code. Being public and static, one assignment affects all
   * callers of this class at once.
   */
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Converts a MaterialText handle into the long a Material base constructor receives, following
   * the pattern MaterialTextTemplate's constructor shows with its own upcast call.
   */
  public static final native long MaterialText_SWIGSmartPtrUpcast(long handle);
  
  /**
   * Int results cross JNI unconverted; where a Java enum is wanted, the caller maps the value, as
   * MaterialTextTemplate does with swigToEnum.
   */
  public static final native int MaterialText_getAddType(long handle, MaterialText self);
  
  public static final native int MaterialText_getAlignment(long handle, MaterialText self);
  
  public static final native double MaterialText_getBackgroundAlpha(long handle, MaterialText self);
  
  /**
   * String getters hand back a Java String built on the native side, so the caller gets a plain
   * value rather than a handle, and nothing has to be freed for it.
   */
  public static final native String MaterialText_getBackgroundColor(long handle, MaterialText self);
  
  public static final native String MaterialText_getBackgroundFill(long handle, MaterialText self);
  
  public static final native double MaterialText_getBackgroundHeight(long handle, MaterialText self);
  
  public static final native double MaterialText_getBackgroundHorizontalOffset(long handle, MaterialText self);
  
  public static final native double MaterialText_getBackgroundRoundRadius(long handle, MaterialText self);
  
  public static final native int MaterialText_getBackgroundStyle(long handle, MaterialText self);
  
  public static final native double MaterialText_getBackgroundVerticalOffset(long handle, MaterialText self);
  
  public static final native double MaterialText_getBackgroundWidth(long handle, MaterialText self);
  
  public static final native String MaterialText_getBaseContent(long handle, MaterialText self);
  
  public static final native double MaterialText_getBoldWidth(long handle, MaterialText self);
  
  public static final native double MaterialText_getBorderAlpha(long handle, MaterialText self);
  
  public static final native String MaterialText_getBorderColor(long handle, MaterialText self);
  
  public static final native double MaterialText_getBorderWidth(long handle, MaterialText self);
  
  /**
   * Long results such as this one stand for native objects, not numbers. A caller wraps them in a
   * Java class, as MaterialTextTemplate does for its vectors by passing false as the second
   * constructor argument, the same flag its own constructor reads to decide whether to register a
   * cleaner.
   */
  public static final native long MaterialText_getCaptionTemplateInfo(long handle, MaterialText self);
  
  public static final native int MaterialText_getCheckFlag(long handle, MaterialText self);
  
  public static final native long MaterialText_getComboInfo(long handle, MaterialText self);
  
  public static final native String MaterialText_getContent(long handle, MaterialText self);
  
  public static final native long MaterialText_getCurrentWords(long handle, MaterialText self);
  
  public static final native String MaterialText_getCutoffPostfix(long handle, MaterialText self);
  
  public static final native double MaterialText_getFixedHeight(long handle, MaterialText self);
  
  public static final native double MaterialText_getFixedWidth(long handle, MaterialText self);
  
  public static final native String MaterialText_getFontCategoryId(long handle, MaterialText self);
  
  public static final native String MaterialText_getFontCategoryName(long handle, MaterialText self);
  
  public static final native String MaterialText_getFontId(long handle, MaterialText self);
  
  public static final native String MaterialText_getFontName(long handle, MaterialText self);
  
  public static final native String MaterialText_getFontPath(long handle, MaterialText self);
  
  public static final native String MaterialText_getFontResourceId(long handle, MaterialText self);
  
  public static final native double MaterialText_getFontSize(long handle, MaterialText self);
  
  public static final native int MaterialText_getFontSourcePlatform(long handle, MaterialText self);
  
  public static final native String MaterialText_getFontTeamId(long handle, MaterialText self);
  
  public static final native String MaterialText_getFontThirdResourceId(long handle, MaterialText self);
  
  public static final native String MaterialText_getFontTitle(long handle, MaterialText self);
  
  public static final native String MaterialText_getFontUrl(long handle, MaterialText self);
  
  public static final native long MaterialText_getFonts(long handle, MaterialText self);
  
  public static final native boolean MaterialText_getForceApplyLineMaxWidth(long handle, MaterialText self);
  
  public static final native double MaterialText_getGlobalAlpha(long handle, MaterialText self);
  
  public static final native String MaterialText_getGroupId(long handle, MaterialText self);
  
  public static final native boolean MaterialText_getHasShadow(long handle, MaterialText self);
  
  public static final native double MaterialText_getInitialScale(long handle, MaterialText self);
  
  public static final native double MaterialText_getInnerPadding(long handle, MaterialText self);
  
  public static final native boolean MaterialText_getIsBlankText(long handle, MaterialText self);
  
  public static final native boolean MaterialText_getIsLyricEffect(long handle, MaterialText self);
  
  public static final native boolean MaterialText_getIsRichText(long handle, MaterialText self);
  
  public static final native boolean MaterialText_getIsWordsLinear(long handle, MaterialText self);
  
  public static final native int MaterialText_getItalicDegree(long handle, MaterialText self);
  
  public static final native String MaterialText_getKtvColor(long handle, MaterialText self);
  
  public static final native String MaterialText_getLanguage(long handle, MaterialText self);
  
  public static final native int MaterialText_getLayerWeight(long handle, MaterialText self);
  
  public static final native double MaterialText_getLetterSpacing(long handle, MaterialText self);
  
  public static final native int MaterialText_getLineFeed(long handle, MaterialText self);
  
  public static final native double MaterialText_getLineMaxWidth(long handle, MaterialText self);
  
  public static final native double MaterialText_getLineSpacing(long handle, MaterialText self);
  
  public static final native String MaterialText_getLyricGroupId(long handle, MaterialText self);
  
  public static final native long MaterialText_getLyricsTemplate(long handle, MaterialText self);
  
  public static final native int MaterialText_getMultiLanguageCurrent(long handle, MaterialText self);
  
  public static final native String MaterialText_getName(long handle, MaterialText self);
  
  public static final native String MaterialText_getNodeName(long handle, MaterialText self);
  
  public static final native boolean MaterialText_getOnelineCutoff(long handle, MaterialText self);
  
  public static final native int MaterialText_getOperationType(long handle, MaterialText self);
  
  public static final native long MaterialText_getOriginalSize(long handle, MaterialText self);
  
  public static final native String MaterialText_getPresetCategory(long handle, MaterialText self);
  
  public static final native String MaterialText_getPresetCategoryId(long handle, MaterialText self);
  
  public static final native boolean MaterialText_getPresetHasSetAlignment(long handle, MaterialText self);
  
  public static final native String MaterialText_getPresetId(long handle, MaterialText self);
  
  public static final native int MaterialText_getPresetIndex(long handle, MaterialText self);
  
  public static final native String MaterialText_getPresetName(long handle, MaterialText self);
  
  public static final native String MaterialText_getRecognizeTaskId(long handle, MaterialText self);
  
  public static final native String MaterialText_getRecognizeText(long handle, MaterialText self);
  
  public static final native int MaterialText_getRecognizeType(long handle, MaterialText self);
  
  public static final native long MaterialText_getRelevanceSegment(long handle, MaterialText self);
  
  public static final native long MaterialText_getRichTextCommand(long handle, MaterialText self);
  
  public static final native double MaterialText_getShadowAlpha(long handle, MaterialText self);
  
  public static final native double MaterialText_getShadowAngle(long handle, MaterialText self);
  
  public static final native String MaterialText_getShadowColor(long handle, MaterialText self);
  
  public static final native double MaterialText_getShadowDistance(long handle, MaterialText self);
  
  public static final native long MaterialText_getShadowPoint(long handle, MaterialText self);
  
  public static final native double MaterialText_getShadowSmoothing(long handle, MaterialText self);
  
  public static final native boolean MaterialText_getShapeClipX(long handle, MaterialText self);
  
  public static final native boolean MaterialText_getShapeClipY(long handle, MaterialText self);
  
  public static final native String MaterialText_getSourceFrom(long handle, MaterialText self);
  
  public static final native String MaterialText_getSsmlContent(long handle, MaterialText self);
  
  public static final native String MaterialText_getStyleName(long handle, MaterialText self);
  
  public static final native int MaterialText_getSubTemplateId(long handle, MaterialText self);
  
  public static final native int MaterialText_getSubType(long handle, MaterialText self);
  
  public static final native long MaterialText_getSubtitleKeywords(long handle, MaterialText self);
  
  public static final native long MaterialText_getSubtitleKeywordsConfig(long handle, MaterialText self);
  
  public static final native double MaterialText_getSubtitleTemplateOriginalFontsize(long handle, MaterialText self);
  
  public static final native String MaterialText_getText(long handle, MaterialText self);
  
  public static final native double MaterialText_getTextAlpha(long handle, MaterialText self);
  
  public static final native String MaterialText_getTextColor(long handle, MaterialText self);
  
  public static final native long MaterialText_getTextCurve(long handle, MaterialText self);
  
  public static final native String MaterialText_getTextPresetResourceId(long handle, MaterialText self);
  
  public static final native int MaterialText_getTextSize(long handle, MaterialText self);
  
  public static final native long MaterialText_getTextToAudioIds(long handle, MaterialText self);
  
  public static final native String MaterialText_getTranslateOriginalText(long handle, MaterialText self);
  
  public static final native String MaterialText_getTranslateText(long handle, MaterialText self);
  
  public static final native long MaterialText_getTranslateWords(long handle, MaterialText self);
  
  public static final native boolean MaterialText_getTtsAutoUpdate(long handle, MaterialText self);
  
  public static final native int MaterialText_getTypesetting(long handle, MaterialText self);
  
  public static final native boolean MaterialText_getUnderline(long handle, MaterialText self);
  
  public static final native double MaterialText_getUnderlineOffset(long handle, MaterialText self);
  
  public static final native double MaterialText_getUnderlineWidth(long handle, MaterialText self);
  
  public static final native boolean MaterialText_getUseEffectDefaultColor(long handle, MaterialText self);
  
  public static final native long MaterialText_getWords(long handle, MaterialText self);
  
  /**
   * Returns nothing, so its effect can be seen only through later native calls on the same handle.
   */
  public static final native void MaterialText_resetIsDirty(long handle, MaterialText self);
  
  /**
   * The six extra long arguments go to native code exactly as given; this Java layer does no
   * checking on them.
   */
  public static final native void MaterialText_restoreByDiff(long handle, MaterialText self, long firstArg, long secondArg, long thirdArg, long fourthArg, long fifthArg, long sixthArg);
  
  /**
   * Frees the native object behind handle, after which that handle must not be passed to any
   * method here again. MaterialTextTemplate guards its counterpart so the delete runs at most once
   * per owned handle.
   */
  public static final native void delete_MaterialText(long handle);
  
  static {
    // Reading the field into a local gives one consistent value for both the null test and the
    // PatchProxy call.
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // The library is loaded when patchRedirect is null or when the PatchProxy result's a field is
    // false; only a set field together with a true result skips loading.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 232764).a) {
      try {
        // Loading during class initialization puts the library in place before any native method
        // here is first called. If the library is absent, the class still initializes, and the
        // first native call afterwards throws UnsatisfiedLinkError instead.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // load failures are ignored
      }
    }
  }
  
  /**
   * Every member is static, so an instance carries no state; the constructor does nothing beyond
   * the patchRedirect check.
   */
  public MaterialTextModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 232765).a) {}
  }
  
  /**
   * Ties cleanup to target's lifetime: the Runnable runs once, after target becomes
   * phantom-reachable. The Runnable must not refer to target, or target never becomes unreachable
   * and cleanup never runs. MaterialTextTemplate meets this with a static nested class that holds
   * only a handle and a flag.
   */
  public static void registerCleaner(Object target, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // When the PatchProxy call returns true here, no cleaner is registered, so this method never
    // arranges cleanup for target.
    if (changeQuickRedirect != null && PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 232763).a)
      return; 
    // The returned Cleaner is dropped; the Cleaner mechanism keeps its own reference, so the
    // registration stays in effect.
    Cleaner.create(target, cleanup);
  }
}
