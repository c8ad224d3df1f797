/*
 * Native bridge for DigitalHumanVoiceInfo. It loads middle-bridge once at class initialization and
 * declares an upcast, one getter per voice field, a restoreByDiff entry, a delete and a node-name
 * lookup. Every call is addressed by the node's raw pointer, and most also receive the Java
 * wrapper, which stays referenced for the length of the call. Text fields come back as String,
 * flags as boolean, and scale or speed values as double.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class DigitalHumanVoiceInfoModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  static {
    // The load is skipped when a patch redirect handles the initializer. A failed load is caught,
    // so missing natives surface only when a method here is first called.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 207875).a) {
      try {
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {}
    }
  }
  public DigitalHumanVoiceInfoModuleJNI() {
    if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 207876).a) {
        ;
    }
  }
  public static void registerCleaner(java.lang.Object referent, java.lang.Runnable cleaningThunk) {
    // Delegates to sun.misc.Cleaner, which runs cleaningThunk after referent becomes phantom
    // reachable.
    if (patchRedirect == null || !PatchProxy.a(referent, cleaningThunk, null, patchRedirect, true, 207874).a) {
        sun.misc.Cleaner.create(referent, cleaningThunk);
    }
  }
  /**
   * Gives the DigitalHumanVoiceInfo constructor the pointer it passes on to Node.
   */
  public final static native long DigitalHumanVoiceInfo_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Getters from here on share one shape: the node pointer and its wrapper go in, and one field
   * comes out.
   */
  public final static native String DigitalHumanVoiceInfo_getTtsTaskId(long jarg1, DigitalHumanVoiceInfo jarg1_);
  public final static native String DigitalHumanVoiceInfo_getTtsGenerateScene(long jarg1, DigitalHumanVoiceInfo jarg1_);
  public final static native String DigitalHumanVoiceInfo_getToneType(long jarg1, DigitalHumanVoiceInfo jarg1_);
  public final static native String DigitalHumanVoiceInfo_getToneEffectId(long jarg1, DigitalHumanVoiceInfo jarg1_);
  /**
   * Boolean flags cross JNI as Java boolean, with no conversion on this side.
   */
  public final static native boolean DigitalHumanVoiceInfo_getIsUgc(long jarg1, DigitalHumanVoiceInfo jarg1_);
  public final static native String DigitalHumanVoiceInfo_getToneSecondCategoryId(long jarg1, DigitalHumanVoiceInfo jarg1_);
  public final static native String DigitalHumanVoiceInfo_getToneSecondCategoryName(long jarg1, DigitalHumanVoiceInfo jarg1_);
  public final static native String DigitalHumanVoiceInfo_getToneCategoryId(long jarg1, DigitalHumanVoiceInfo jarg1_);
  public final static native String DigitalHumanVoiceInfo_getToneCategoryName(long jarg1, DigitalHumanVoiceInfo jarg1_);
  public final static native String DigitalHumanVoiceInfo_getToneEffectName(long jarg1, DigitalHumanVoiceInfo jarg1_);
  /**
   * Numeric settings such as this scale and the speed below come back as double.
   */
  public final static native double DigitalHumanVoiceInfo_getToneEmotionScale(long jarg1, DigitalHumanVoiceInfo jarg1_);
  public final static native String DigitalHumanVoiceInfo_getToneEmotionSelection(long jarg1, DigitalHumanVoiceInfo jarg1_);
  public final static native String DigitalHumanVoiceInfo_getToneEmotionRole(long jarg1, DigitalHumanVoiceInfo jarg1_);
  public final static native String DigitalHumanVoiceInfo_getToneEmotionStyle(long jarg1, DigitalHumanVoiceInfo jarg1_);
  public final static native String DigitalHumanVoiceInfo_getToneEmotionNameKey(long jarg1, DigitalHumanVoiceInfo jarg1_);
  public final static native String DigitalHumanVoiceInfo_getTonePlatform(long jarg1, DigitalHumanVoiceInfo jarg1_);
  public final static native String DigitalHumanVoiceInfo_getClonedModelType(long jarg1, DigitalHumanVoiceInfo jarg1_);
  public final static native boolean DigitalHumanVoiceInfo_getIsAiCloneTone(long jarg1, DigitalHumanVoiceInfo jarg1_);
  public final static native boolean DigitalHumanVoiceInfo_getIsAiCloneTonePost(long jarg1, DigitalHumanVoiceInfo jarg1_);
  public final static native String DigitalHumanVoiceInfo_getMoyinEmotion(long jarg1, DigitalHumanVoiceInfo jarg1_);
  public final static native double DigitalHumanVoiceInfo_getSpeed(long jarg1, DigitalHumanVoiceInfo jarg1_);
  public final static native String DigitalHumanVoiceInfo_getSpeakerId(long jarg1, DigitalHumanVoiceInfo jarg1_);
  /**
   * Takes the node pointer and its wrapper plus six further native values.
   */
  public final static native void DigitalHumanVoiceInfo_restoreByDiff(long jarg1, DigitalHumanVoiceInfo jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
  /**
   * Called only through DigitalHumanVoiceInfo.delete, which the cleaner invokes for owned
   * pointers. The pointer is invalid afterwards.
   */
  public final static native void delete_DigitalHumanVoiceInfo(long jarg1);
  public final static native String DigitalHumanVoiceInfo_getNodeName(long jarg1, DigitalHumanVoiceInfo jarg1_);
  public final static native String DigitalHumanVoiceInfo_getResourceId(long jarg1, DigitalHumanVoiceInfo jarg1_);
}
