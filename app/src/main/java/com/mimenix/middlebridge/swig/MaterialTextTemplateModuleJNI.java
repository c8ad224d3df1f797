/*
 * Declares the JNI entry points MaterialTextTemplate uses for native text-template objects. Each
 * getter takes the raw handle and the Java wrapper and returns a String, a primitive, or a long
 * naming another native object. The static initializer loads middle-bridge. registerCleaner
 * attaches a Runnable to a Java object so that delete_MaterialTextTemplate can run once that
 * object is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialTextTemplateModuleJNI {
  /**
   * Null unless assigned; while it is null, every check below takes the ordinary path.
   */
  public static ChangeQuickRedirect patchRedirect;

  /**
   * MaterialTextTemplate's constructor passes this result to super, while keeping the original
   * handle for the calls below.
   */
  public static final native long MaterialTextTemplate_SWIGSmartPtrUpcast(long handle);
  
  /**
   * Int results are returned unconverted; MaterialTextTemplate maps getSourcePlatform and
   * getTextTemplateResourceType to enum constants with swigToEnum.
   */
  public static final native int MaterialTextTemplate_getAiEmojiChangedSeq(long handle, MaterialTextTemplate self);
  
  /**
   * Long results stand for native objects; MaterialTextTemplate wraps the ones it reads in vector
   * classes, passing false as the second argument.
   */
  public static final native long MaterialTextTemplate_getAiEmojiConfig(long handle, MaterialTextTemplate self);
  
  public static final native long MaterialTextTemplate_getAigcConfig(long handle, MaterialTextTemplate self);
  
  public static final native int MaterialTextTemplate_getAigcType(long handle, MaterialTextTemplate self);
  
  public static final native String MaterialTextTemplate_getCategoryId(long handle, MaterialTextTemplate self);
  
  public static final native String MaterialTextTemplate_getCategoryName(long handle, MaterialTextTemplate self);
  
  public static final native int MaterialTextTemplate_getCheckFlag(long handle, MaterialTextTemplate self);
  
  public static final native long MaterialTextTemplate_getCurrentWordInfo(long handle, MaterialTextTemplate self);
  
  public static final native String MaterialTextTemplate_getEffectId(long handle, MaterialTextTemplate self);
  
  public static final native String MaterialTextTemplate_getFormulaId(long handle, MaterialTextTemplate self);
  
  public static final native boolean MaterialTextTemplate_getIs3d(long handle, MaterialTextTemplate self);
  
  public static final native boolean MaterialTextTemplate_getIsAiEmoji(long handle, MaterialTextTemplate self);
  
  public static final native boolean MaterialTextTemplate_getIsDynamicBuild(long handle, MaterialTextTemplate self);
  
  public static final native boolean MaterialTextTemplate_getIsLyricEffect(long handle, MaterialTextTemplate self);
  
  public static final native boolean MaterialTextTemplate_getIsPreRendered(long handle, MaterialTextTemplate self);
  
  public static final native boolean MaterialTextTemplate_getIsUnevenAnimation(long handle, MaterialTextTemplate self);
  
  public static final native String MaterialTextTemplate_getLyricGroupId(long handle, MaterialTextTemplate self);
  
  public static final native long MaterialTextTemplate_getMaterialTextRanges(long handle, MaterialTextTemplate self);
  
  /**
   * This is the one entry point whose Java wrapper calls it without any patchRedirect check.
   */
  public static final native String MaterialTextTemplate_getMergeContent(long handle, MaterialTextTemplate self);
  
  public static final native String MaterialTextTemplate_getName(long handle, MaterialTextTemplate self);
  
  public static final native String MaterialTextTemplate_getNodeName(long handle, MaterialTextTemplate self);
  
  public static final native long MaterialTextTemplate_getNonTextInfoResources(long handle, MaterialTextTemplate self);
  
  public static final native long MaterialTextTemplate_getOriginWordInfo(long handle, MaterialTextTemplate self);
  
  public static final native String MaterialTextTemplate_getPath(long handle, MaterialTextTemplate self);
  
  public static final native String MaterialTextTemplate_getPlatform(long handle, MaterialTextTemplate self);
  
  public static final native String MaterialTextTemplate_getRequestId(long handle, MaterialTextTemplate self);
  
  public static final native String MaterialTextTemplate_getResourceId(long handle, MaterialTextTemplate self);
  
  public static final native long MaterialTextTemplate_getResources(long handle, MaterialTextTemplate self);
  
  public static final native int MaterialTextTemplate_getSourcePlatform(long handle, MaterialTextTemplate self);
  
  public static final native long MaterialTextTemplate_getTextInfoResources(long handle, MaterialTextTemplate self);
  
  public static final native long MaterialTextTemplate_getTextTemplateCommand(long handle, MaterialTextTemplate self);
  
  public static final native String MaterialTextTemplate_getTextTemplatePresetResourceId(long handle, MaterialTextTemplate self);
  
  public static final native int MaterialTextTemplate_getTextTemplateResourceType(long handle, MaterialTextTemplate self);
  
  public static final native long MaterialTextTemplate_getTextToAudioIds(long handle, MaterialTextTemplate self);
  
  public static final native String MaterialTextTemplate_getThirdResourceId(long handle, MaterialTextTemplate self);
  
  public static final native String MaterialTextTemplate_getVersion(long handle, MaterialTextTemplate self);
  
  public static final native void MaterialTextTemplate_resetIsDirty(long handle, MaterialTextTemplate self);
  
  /**
   * The six extra long arguments are passed through with no checking on the Java side.
   */
  public static final native void MaterialTextTemplate_restoreByDiff(long handle, MaterialTextTemplate self, long firstArg, long secondArg, long thirdArg, long fourthArg, long fifthArg, long sixthArg);
  
  /**
   * Reached from MaterialTextTemplate.deleteHandle, which CustomCleanupWrapper.run calls at most
   * once per owned handle.
   */
  public static final native void delete_MaterialTextTemplate(long handle);
  
  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // Loads the library when patchRedirect is null or the PatchProxy result's a field is false;
    // otherwise loading is skipped.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 232813).a) {
      try {
        // If loading fails, the class still initializes, and the first native call afterwards
        // throws UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // load failures are ignored
      }
    }
  }
  
  /**
   * All members are static, so an instance has no state to set up.
   */
  public MaterialTextTemplateModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 232814).a) {}
  }
  
  /**
   * Cleanup runs once, after target becomes phantom-reachable. The Runnable must not reference
   * target, or target never becomes unreachable and cleanup never runs.
   */
  public static void registerCleaner(Object target, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 232812).a)
      return; 
    // The Cleaner keeps itself referenced, so dropping the return value does not cancel the
    // registration.
    Cleaner.create(target, cleanup);
  }
}
