/*
 * Declares the native entry points behind an AttachmentCommercialMusicInfo: constructors, delete,
 * JSON conversion, comparison, diff restore, its category id list and its id. Each instance call
 * pairs the raw address with the proxy holding it, which keeps that proxy reachable during the
 * call. registerCleaner binds freeing to collection of a proxy, and the static block loads the
 * library that these methods link against.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentCommercialMusicInfoModuleJNI
{
  // Hotfix redirect; when set, a patch may take over the method bodies below.
  public static ChangeQuickRedirect patchRedirect;

  public static final native long new_AttachmentCommercialMusicInfo__SWIG_0(String jarg1, boolean jarg2, boolean jarg3);

  public static final native long new_AttachmentCommercialMusicInfo__SWIG_1(String jarg1, boolean jarg2);

  public static final native long new_AttachmentCommercialMusicInfo__SWIG_2(boolean jarg1);

  public static final native long new_AttachmentCommercialMusicInfo__SWIG_3();

  public static final native void delete_AttachmentCommercialMusicInfo(long jarg1);

  public static final native void from_json__SWIG_0(long jarg1, long jarg2, AttachmentCommercialMusicInfo jarg2_);

  /**
   * The from_json overloads differ in their source, text here and an address in from_json__SWIG_0;
   * the target is always an address plus its proxy.
   */
  public static final native void from_json__SWIG_1(String jarg1, long jarg2, AttachmentCommercialMusicInfo jarg2_);

  public static final native String to_json__SWIG_1(long jarg1, AttachmentCommercialMusicInfo jarg1_);

  public static final native void to_json__SWIG_0(long jarg1, long jarg2, AttachmentCommercialMusicInfo jarg2_);

  public static final native boolean AttachmentCommercialMusicInfo_isEqual(long jarg1, AttachmentCommercialMusicInfo jarg1_, long jarg2, Node jarg2_);

  public static final native void AttachmentCommercialMusicInfo_restoreByDiff(long jarg1, AttachmentCommercialMusicInfo jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  /**
   * Returns a bare address; the setter instead takes a VectorOfString proxy with its address,
   * keeping that list reachable while native code reads it.
   */
  public static final native long AttachmentCommercialMusicInfo_getCommercialMusicCategoryIds(long jarg1, AttachmentCommercialMusicInfo jarg1_);

  public static final native void AttachmentCommercialMusicInfo_setCommercialMusicCategoryIds(long jarg1, AttachmentCommercialMusicInfo jarg1_, long jarg2, VectorOfString jarg2_);

  public static final native void AttachmentCommercialMusicInfo_setId(long jarg1, AttachmentCommercialMusicInfo jarg1_, String jarg2);

  public static final native String AttachmentCommercialMusicInfo_getNodeName(long jarg1, AttachmentCommercialMusicInfo jarg1_);

  public static final native long AttachmentCommercialMusicInfo_SWIGSmartPtrUpcast(long jarg1);

  // Runs the action once the object becomes unreachable.
  public static void registerCleaner(Object object, Runnable action)
  {
    if ((patchRedirect != null) && (PatchProxy.a(object, action, null, patchRedirect, true, 191951).a))
      return;
    // The action is held strongly by the Cleaner, so it must not reference object, or object could
    // never become unreachable.
    Cleaner.create(object, action);
  }

  static
  {
    if ((patchRedirect == null) || (!PatchProxy.a(null, patchRedirect, true, 191952).a))
    {
      try
      {
        // Each module class shown loads this same library, and a repeat load from the same class
        // loader is allowed; a failure is dropped here and shows up later as UnsatisfiedLinkError.
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError e)
      {
      }
    }
  }

  public AttachmentCommercialMusicInfoModuleJNI()
  {
    // The if has an empty body, so the patch answer changes nothing; an instance carries no state
    // because all members are static.
    if ((patchRedirect != null) && (PatchProxy.a(this, patchRedirect, false, 191953).a));
  }
}
