/*
 * Declares the native entry points for a short-text attachment node and loads the library that
 * implements them. Each accessor takes the raw native address plus the Java proxy for it: setters
 * write one field and getters read one back. The new_ calls return a fresh native address and
 * delete_ frees one. The static initializer must finish loading the library before any native
 * method here can run. registerCleaner lets a proxy tie freeing its native object to the garbage
 * collection of the Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentSmartTemplateShortTextModuleJNI {
  /**
   * The long is the node's native address, and the proxy is passed alongside it so the proxy stays
   * reachable while native code uses that address.
   */
  public final static native void AttachmentSmartTemplateShortText_setId(long jarg1, AttachmentSmartTemplateShortText jarg1_, String jarg2);

  public final static native void AttachmentSmartTemplateShortText_setSegmentId(long jarg1, AttachmentSmartTemplateShortText jarg1_, String jarg2);

  public final static native void AttachmentSmartTemplateShortText_setTextRewrite(long jarg1, AttachmentSmartTemplateShortText jarg1_, String jarg2);

  public final static native void AttachmentSmartTemplateShortText_setTextTemplate(long jarg1, AttachmentSmartTemplateShortText jarg1_, String jarg2);

  public final static native void AttachmentSmartTemplateShortText_setLabel(long jarg1, AttachmentSmartTemplateShortText jarg1_, String jarg2);

  public final static native void AttachmentSmartTemplateShortText_setStart(long jarg1, AttachmentSmartTemplateShortText jarg1_, long jarg2);

  public final static native void AttachmentSmartTemplateShortText_setEnd(long jarg1, AttachmentSmartTemplateShortText jarg1_, long jarg2);

  /**
   * The vector crosses as its own native address plus its proxy, in the same pairing used for the
   * node itself.
   */
  public final static native void AttachmentSmartTemplateShortText_setShotIds(long jarg1, AttachmentSmartTemplateShortText jarg1_, long jarg2, VectorOfString jarg2_);

  public final static native String AttachmentSmartTemplateShortText_getSegmentId(long jarg1, AttachmentSmartTemplateShortText jarg1_);

  public final static native String AttachmentSmartTemplateShortText_getTextRewrite(long jarg1, AttachmentSmartTemplateShortText jarg1_);

  public final static native String AttachmentSmartTemplateShortText_getTextTemplate(long jarg1, AttachmentSmartTemplateShortText jarg1_);

  public final static native String AttachmentSmartTemplateShortText_getLabel(long jarg1, AttachmentSmartTemplateShortText jarg1_);

  public final static native long AttachmentSmartTemplateShortText_getStart(long jarg1, AttachmentSmartTemplateShortText jarg1_);

  public final static native long AttachmentSmartTemplateShortText_getEnd(long jarg1, AttachmentSmartTemplateShortText jarg1_);

  /**
   * Returns the shot-id vector as a raw native address rather than as a Java object.
   */
  public final static native long AttachmentSmartTemplateShortText_getShotIds(long jarg1, AttachmentSmartTemplateShortText jarg1_);

  public final static native String AttachmentSmartTemplateShortText_getNodeName(long jarg1, AttachmentSmartTemplateShortText jarg1_);

  /**
   * The four constructor overloads differ only in their argument lists, and each returns the
   * address of a newly created native object, which is later released through
   * delete_AttachmentSmartTemplateShortText.
   */
  public final static native long new_AttachmentSmartTemplateShortText__SWIG_0(String jarg1, boolean jarg2, boolean jarg3);

  public final static native long new_AttachmentSmartTemplateShortText__SWIG_1(String jarg1, boolean jarg2);

  public final static native long new_AttachmentSmartTemplateShortText__SWIG_2(boolean jarg1);

  public final static native long new_AttachmentSmartTemplateShortText__SWIG_3();

  public final static native void delete_AttachmentSmartTemplateShortText(long jarg1);

  /**
   * Converts this type's address into one the Node base class can hold, as the ShotInfo and
   * TemplateInfo proxies do with their own upcast calls before super().
   */
  public final static native long AttachmentSmartTemplateShortText_SWIGSmartPtrUpcast(long jarg1);

  public final static native boolean AttachmentSmartTemplateShortText_isEqual(long jarg1, AttachmentSmartTemplateShortText jarg1_, long jarg2, Node jarg2_);

  public final static native void AttachmentSmartTemplateShortText_restoreByDiff(long jarg1, AttachmentSmartTemplateShortText jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  public final static native void to_json__SWIG_0(long jarg1, long jarg2, AttachmentSmartTemplateShortText jarg2_);

  /**
   * Unlike the overload above, which takes an extra native address and returns nothing, this one
   * returns the serialized node as a Java String.
   */
  public final static native String to_json__SWIG_1(long jarg1, AttachmentSmartTemplateShortText jarg1_);

  public final static native void from_json__SWIG_0(long jarg1, long jarg2, AttachmentSmartTemplateShortText jarg2_);

  /**
   * Fills the node from a Java String instead of from a native address.
   */
  public final static native void from_json__SWIG_1(String jarg1, long jarg2, AttachmentSmartTemplateShortText jarg2_);

  /**
   * When a redirect is installed, each guarded method asks PatchProxy first and skips its own body
   * if the result's a flag is true.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // If the library fails to load, the error is swallowed so the class still initializes, and
      // the first native call throws UnsatisfiedLinkError instead.
      if (redirect == null || !PatchProxy.a(null, redirect, true, 195427).a) {
          try {
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError ignored) {
          }
      }
  }

  public AttachmentSmartTemplateShortTextModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
          PatchProxy.a(this, redirect, false, 195428);
      }
  }

  /**
   * Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable must not
   * hold a reference to obj or obj never becomes collectable.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 195426).a) {
          Cleaner.create(obj, runnable);
      }
  }
}
