/*
 * Declares the JNI entry points for the native AiEmojiParam: construction, deletion, the upcast to
 * the base type, and a getter and setter for each of position, size, visible, sticker, animations
 * and word_id_range. The static initializer loads the middle-bridge library when the class is
 * initialized. A load failure is swallowed, so the problem shows up only as an
 * UnsatisfiedLinkError when a native method is first called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AiEmojiParamModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

  static {
    // The load runs unless patchRedirect is set and the PatchProxy result is flagged.
    if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 188306).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unused) {
      }
    }
  }

  // Runs the cleanup once the referent becomes unreachable.
  public static void registerCleaner(Object referent, Runnable cleanup){
    if (patchRedirect != null && PatchProxy.a(referent, cleanup, null, patchRedirect, true, 188305).a) {
      return;
    }
    // Cleaner holds the referent only through a phantom reference, so the Runnable must not
    // capture the referent, or the referent stays reachable and the cleanup does not run.
    Cleaner.create(referent, cleanup);
  }

  public static final native long new_AiEmojiParam();

  public static final native void delete_AiEmojiParam(long jarg1);

  public static final native int AiEmojiParam_position_get(long jarg1, AiEmojiParam jarg1_);

  public static final native void AiEmojiParam_position_set(long jarg1, AiEmojiParam jarg1_, int jarg2);

  public static final native int AiEmojiParam_size_get(long jarg1, AiEmojiParam jarg1_);

  public static final native void AiEmojiParam_size_set(long jarg1, AiEmojiParam jarg1_, int jarg2);

  public static final native boolean AiEmojiParam_visible_get(long jarg1, AiEmojiParam jarg1_);

  public static final native void AiEmojiParam_visible_set(long jarg1, AiEmojiParam jarg1_, boolean jarg2);

  /**
   * Struct-valued fields travel as raw native addresses in a long, and their setters take both the
   * address and its Java wrapper.
   */
  public static final native long AiEmojiParam_sticker_get(long jarg1, AiEmojiParam jarg1_);

  public static final native void AiEmojiParam_sticker_set(long jarg1, AiEmojiParam jarg1_, long jarg2, StickerMaterialParam jarg2_);

  public static final native long AiEmojiParam_animations_get(long jarg1, AiEmojiParam jarg1_);

  public static final native void AiEmojiParam_animations_set(long jarg1, AiEmojiParam jarg1_, long jarg2, VectorOfAnimMaterialParam jarg2_);

  public static final native long AiEmojiParam_word_id_range_get(long jarg1, AiEmojiParam jarg1_);

  public static final native void AiEmojiParam_word_id_range_set(long jarg1, AiEmojiParam jarg1_, long jarg2, VectorOfInt jarg2_);

  public static final native long AiEmojiParam_SWIGUpcast(long jarg1);

  public AiEmojiParamModuleJNI() {
    if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 188307).a) {
      return;
    }
  }
}
