/*
 * Declares the native entry points for a shot-info attachment node and loads the library behind
 * them. AttachmentSmartTemplateShotInfo calls into this class for construction, upcasting, the
 * node name and release. Every accessor pairs a raw native address with its Java proxy: setters
 * write a single field and getters read it back. Strings cross the boundary as Java Strings, while
 * vectors cross as native addresses. Loading happens in the static initializer, and
 * registerCleaner links a proxy's collection to freeing its native object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentSmartTemplateShotInfoModuleJNI {
  /**
   * jarg1 is the node's native address, and passing the proxy as well keeps it reachable for the
   * call, so its cleaner cannot free the node while native code is using it.
   */
  public final static native void AttachmentSmartTemplateShotInfo_setId(long jarg1, AttachmentSmartTemplateShotInfo jarg1_, String jarg2);

  public final static native void AttachmentSmartTemplateShotInfo_setShotId(long jarg1, AttachmentSmartTemplateShotInfo jarg1_, String jarg2);

  public final static native void AttachmentSmartTemplateShotInfo_setMaterialId(long jarg1, AttachmentSmartTemplateShotInfo jarg1_, String jarg2);

  public final static native void AttachmentSmartTemplateShotInfo_setVid(long jarg1, AttachmentSmartTemplateShotInfo jarg1_, String jarg2);

  public final static native void AttachmentSmartTemplateShotInfo_setVideoCaption(long jarg1, AttachmentSmartTemplateShotInfo jarg1_, String jarg2);

  /**
   * Start and end are plain Java long values rather than addresses, unlike the long that
   * getHighlightScores returns.
   */
  public final static native void AttachmentSmartTemplateShotInfo_setStart(long jarg1, AttachmentSmartTemplateShotInfo jarg1_, long jarg2);

  public final static native void AttachmentSmartTemplateShotInfo_setEnd(long jarg1, AttachmentSmartTemplateShotInfo jarg1_, long jarg2);

  /**
   * The scores vector is given as its own native address plus its proxy.
   */
  public final static native void AttachmentSmartTemplateShotInfo_setHighlightScores(long jarg1, AttachmentSmartTemplateShotInfo jarg1_, long jarg2, VectorOfDouble jarg2_);

  public final static native void AttachmentSmartTemplateShotInfo_setHighlightStart(long jarg1, AttachmentSmartTemplateShotInfo jarg1_, long jarg2);

  public final static native void AttachmentSmartTemplateShotInfo_setHighlightEnd(long jarg1, AttachmentSmartTemplateShotInfo jarg1_, long jarg2);

  public final static native String AttachmentSmartTemplateShotInfo_getShotId(long jarg1, AttachmentSmartTemplateShotInfo jarg1_);

  public final static native String AttachmentSmartTemplateShotInfo_getMaterialId(long jarg1, AttachmentSmartTemplateShotInfo jarg1_);

  public final static native String AttachmentSmartTemplateShotInfo_getVid(long jarg1, AttachmentSmartTemplateShotInfo jarg1_);

  public final static native String AttachmentSmartTemplateShotInfo_getVideoCaption(long jarg1, AttachmentSmartTemplateShotInfo jarg1_);

  public final static native long AttachmentSmartTemplateShotInfo_getStart(long jarg1, AttachmentSmartTemplateShotInfo jarg1_);

  public final static native long AttachmentSmartTemplateShotInfo_getEnd(long jarg1, AttachmentSmartTemplateShotInfo jarg1_);

  /**
   * Returns a native address for the score vector, while the highlight start and end getters below
   * return plain values.
   */
  public final static native long AttachmentSmartTemplateShotInfo_getHighlightScores(long jarg1, AttachmentSmartTemplateShotInfo jarg1_);

  public final static native long AttachmentSmartTemplateShotInfo_getHighlightStart(long jarg1, AttachmentSmartTemplateShotInfo jarg1_);

  public final static native long AttachmentSmartTemplateShotInfo_getHighlightEnd(long jarg1, AttachmentSmartTemplateShotInfo jarg1_);

  public final static native String AttachmentSmartTemplateShotInfo_getNodeName(long jarg1, AttachmentSmartTemplateShotInfo jarg1_);

  public final static native long new_AttachmentSmartTemplateShotInfo__SWIG_0(String jarg1, boolean jarg2, boolean jarg3);

  public final static native long new_AttachmentSmartTemplateShotInfo__SWIG_1(String jarg1, boolean jarg2);

  public final static native long new_AttachmentSmartTemplateShotInfo__SWIG_2(boolean jarg1);

  /**
   * This is the argument-free overload used by AttachmentSmartTemplateShotInfo(), whose proxy
   * takes ownership of the address it returns.
   */
  public final static native long new_AttachmentSmartTemplateShotInfo__SWIG_3();

  /**
   * Called by AttachmentSmartTemplateShotInfo.destroy when the proxy's cleaner runs, and the
   * address must not be used afterwards.
   */
  public final static native void delete_AttachmentSmartTemplateShotInfo(long jarg1);

  /**
   * The proxy constructor calls this to derive the address it hands to Node's constructor.
   */
  public final static native long AttachmentSmartTemplateShotInfo_SWIGSmartPtrUpcast(long jarg1);

  /**
   * The node is compared against any Node, which is passed as an address plus its proxy.
   */
  public final static native boolean AttachmentSmartTemplateShotInfo_isEqual(long jarg1, AttachmentSmartTemplateShotInfo jarg1_, long jarg2, Node jarg2_);

  public final static native void AttachmentSmartTemplateShotInfo_restoreByDiff(long jarg1, AttachmentSmartTemplateShotInfo jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  public final static native void to_json__SWIG_0(long jarg1, long jarg2, AttachmentSmartTemplateShotInfo jarg2_);

  /**
   * Returns the serialized node as a String, while the overload above takes an extra native
   * address and returns nothing.
   */
  public final static native String to_json__SWIG_1(long jarg1, AttachmentSmartTemplateShotInfo jarg1_);

  public final static native void from_json__SWIG_0(long jarg1, long jarg2, AttachmentSmartTemplateShotInfo jarg2_);

  public final static native void from_json__SWIG_1(String jarg1, long jarg2, AttachmentSmartTemplateShotInfo jarg2_);

  public static ChangeQuickRedirect changeQuickRedirect;
  static {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect == null || !PatchProxy.a(null, redirect, true, 195464).a) {
          try {
              // A load failure is caught and ignored, so initialization succeeds and the failure
              // only surfaces as UnsatisfiedLinkError on the first native call.
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError ignored) {
          }
      }
  }

  public AttachmentSmartTemplateShotInfoModuleJNI() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      if (redirect != null) {
          PatchProxy.a(this, redirect, false, 195465);
      }
  }

  public static void registerCleaner(Object obj, Runnable runnable) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      // When a redirect handles this call, no cleaner is registered, and the native object stays
      // allocated after the proxy is collected.
      if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 195463).a) {
          Cleaner.create(obj, runnable);
      }
  }
}
