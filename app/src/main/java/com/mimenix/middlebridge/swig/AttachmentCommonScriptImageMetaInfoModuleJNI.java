/*
 * Declares the native entry points behind an AttachmentCommonScriptImageMetaInfo: constructors,
 * delete, JSON conversion, comparison, diff restore, and accessors for id, width, height, shoot
 * time, longitude and latitude. Every instance call passes the raw address followed by its proxy,
 * so the proxy, and the cleaner tied to it, cannot be collected while native code runs. The static
 * block loads the library before any native method is linked; registerCleaner attaches a free
 * action to a proxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentCommonScriptImageMetaInfoModuleJNI
{
  // Hotfix redirect; when set, a patch may take over the method bodies below.
  public static ChangeQuickRedirect patchRedirect;

  /**
   * Each overload returns the address of a new native object; only
   * delete_AttachmentCommonScriptImageMetaInfo, called once with that address, frees it.
   */
  public static final native long new_AttachmentCommonScriptImageMetaInfo__SWIG_0(String jarg1, boolean jarg2, boolean jarg3);

  public static final native long new_AttachmentCommonScriptImageMetaInfo__SWIG_1(String jarg1, boolean jarg2);

  public static final native long new_AttachmentCommonScriptImageMetaInfo__SWIG_2(boolean jarg1);

  public static final native long new_AttachmentCommonScriptImageMetaInfo__SWIG_3();

  public static final native void delete_AttachmentCommonScriptImageMetaInfo(long jarg1);

  public static final native void from_json__SWIG_0(long jarg1, long jarg2, AttachmentCommonScriptImageMetaInfo jarg2_);

  /**
   * The from_json overloads differ in their source, text here and an address in from_json__SWIG_0,
   * while the target is an address plus proxy.
   */
  public static final native void from_json__SWIG_1(String jarg1, long jarg2, AttachmentCommonScriptImageMetaInfo jarg2_);

  public static final native String to_json__SWIG_1(long jarg1, AttachmentCommonScriptImageMetaInfo jarg1_);

  public static final native void to_json__SWIG_0(long jarg1, long jarg2, AttachmentCommonScriptImageMetaInfo jarg2_);

  /**
   * The other side is typed as Node, so any Node subclass proxy can be compared.
   */
  public static final native boolean AttachmentCommonScriptImageMetaInfo_isEqual(long jarg1, AttachmentCommonScriptImageMetaInfo jarg1_, long jarg2, Node jarg2_);

  public static final native void AttachmentCommonScriptImageMetaInfo_restoreByDiff(long jarg1, AttachmentCommonScriptImageMetaInfo jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  public static final native void AttachmentCommonScriptImageMetaInfo_setId(long jarg1, AttachmentCommonScriptImageMetaInfo jarg1_, String jarg2);

  /**
   * Width and height travel as Java long values, and longitude and latitude as double.
   */
  public static final native long AttachmentCommonScriptImageMetaInfo_getWidth(long jarg1, AttachmentCommonScriptImageMetaInfo jarg1_);

  public static final native void AttachmentCommonScriptImageMetaInfo_setWidth(long jarg1, AttachmentCommonScriptImageMetaInfo jarg1_, long jarg2);

  public static final native long AttachmentCommonScriptImageMetaInfo_getHeight(long jarg1, AttachmentCommonScriptImageMetaInfo jarg1_);

  public static final native void AttachmentCommonScriptImageMetaInfo_setHeight(long jarg1, AttachmentCommonScriptImageMetaInfo jarg1_, long jarg2);

  public static final native String AttachmentCommonScriptImageMetaInfo_getShootTime(long jarg1, AttachmentCommonScriptImageMetaInfo jarg1_);

  public static final native void AttachmentCommonScriptImageMetaInfo_setShootTime(long jarg1, AttachmentCommonScriptImageMetaInfo jarg1_, String jarg2);

  public static final native double AttachmentCommonScriptImageMetaInfo_getLongitude(long jarg1, AttachmentCommonScriptImageMetaInfo jarg1_);

  public static final native void AttachmentCommonScriptImageMetaInfo_setLongitude(long jarg1, AttachmentCommonScriptImageMetaInfo jarg1_, double jarg2);

  public static final native double AttachmentCommonScriptImageMetaInfo_getLatitude(long jarg1, AttachmentCommonScriptImageMetaInfo jarg1_);

  public static final native void AttachmentCommonScriptImageMetaInfo_setLatitude(long jarg1, AttachmentCommonScriptImageMetaInfo jarg1_, double jarg2);

  public static final native String AttachmentCommonScriptImageMetaInfo_getNodeName(long jarg1, AttachmentCommonScriptImageMetaInfo jarg1_);

  /**
   * Gives the address in the form the Node base constructor takes, for the subclass proxy to pass
   * to super.
   */
  public static final native long AttachmentCommonScriptImageMetaInfo_SWIGSmartPtrUpcast(long jarg1);

  // Runs the action once the object becomes unreachable.
  public static void registerCleaner(Object object, Runnable action)
  {
    if ((patchRedirect != null) && (PatchProxy.a(object, action, null, patchRedirect, true, 191980).a))
      return;
    // Cleaner holds action strongly, so action must not reference object, or object would never
    // become unreachable and the action would never run.
    Cleaner.create(object, action);
  }

  static
  {
    if ((patchRedirect == null) || (!PatchProxy.a(null, patchRedirect, true, 191981).a))
    {
      try
      {
        // A failure to load is caught and dropped; the class still initialises and an unlinked
        // native method throws UnsatisfiedLinkError when first called.
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError e)
      {
      }
    }
  }

  public AttachmentCommonScriptImageMetaInfoModuleJNI()
  {
    if ((patchRedirect != null) && (PatchProxy.a(this, patchRedirect, false, 191982).a));
  }
}
