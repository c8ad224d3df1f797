/*
 * Declares the native bindings for the VIP feature node and loads the "middle-bridge" library when
 * the class initializes. Every accessor passes the feature's raw address together with its Java
 * wrapper. String fields, int-coded fields and a reference list of materials cross the boundary as
 * String, int and long respectively. The create, delete and upcast functions, together with
 * registerCleaner, supply what the AttachmentVipFeature wrapper needs to construct itself and
 * release native memory. The Java-bodied members check the static changeQuickRedirect hook through
 * PatchProxy first and skip their body when it reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentVipFeatureModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    // Any UnsatisfiedLinkError from loading is discarded. The class still initializes, and native
    // calls fail individually later.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 196391).a) {
      try {
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public final static native String AttachmentVipFeature_getNodeName(long jarg1, AttachmentVipFeature jarg1_);
  public final static native void AttachmentVipFeature_setId(long jarg1, AttachmentVipFeature jarg1_, String jarg2);
  public final static native boolean AttachmentVipFeature_isEqual(long jarg1, AttachmentVipFeature jarg1_, long jarg2, Node jarg2_);
  /**
   * The reference list is a VectorOfAttachmentVipMaterial. The setter needs the vector's address
   * and its wrapper, and the getter returns only an address, which the caller must wrap.
   */
  public final static native void AttachmentVipFeature_setRefList(long jarg1, AttachmentVipFeature jarg1_, long jarg2, VectorOfAttachmentVipMaterial jarg2_);
  public final static native long AttachmentVipFeature_getRefList(long jarg1, AttachmentVipFeature jarg1_);
  public final static native void AttachmentVipFeature_setFeatureId(long jarg1, AttachmentVipFeature jarg1_, String jarg2);
  public final static native String AttachmentVipFeature_getFeatureId(long jarg1, AttachmentVipFeature jarg1_);
  public final static native void AttachmentVipFeature_setCombinationSegmentId(long jarg1, AttachmentVipFeature jarg1_, String jarg2);
  public final static native String AttachmentVipFeature_getCombinationSegmentId(long jarg1, AttachmentVipFeature jarg1_);
  public final static native void AttachmentVipFeature_setFeatureKey(long jarg1, AttachmentVipFeature jarg1_, String jarg2);
  public final static native String AttachmentVipFeature_getFeatureKey(long jarg1, AttachmentVipFeature jarg1_);
  /**
   * The type, VIP status and pay status cross as plain ints, with no range check on the Java side.
   */
  public final static native void AttachmentVipFeature_setType(long jarg1, AttachmentVipFeature jarg1_, int jarg2);
  public final static native int AttachmentVipFeature_getType(long jarg1, AttachmentVipFeature jarg1_);
  public final static native void AttachmentVipFeature_setIconUrl(long jarg1, AttachmentVipFeature jarg1_, String jarg2);
  public final static native String AttachmentVipFeature_getIconUrl(long jarg1, AttachmentVipFeature jarg1_);
  public final static native void AttachmentVipFeature_setVipStatus(long jarg1, AttachmentVipFeature jarg1_, int jarg2);
  public final static native int AttachmentVipFeature_getVipStatus(long jarg1, AttachmentVipFeature jarg1_);
  public final static native void AttachmentVipFeature_setFeatureName(long jarg1, AttachmentVipFeature jarg1_, String jarg2);
  public final static native String AttachmentVipFeature_getFeatureName(long jarg1, AttachmentVipFeature jarg1_);
  public final static native void AttachmentVipFeature_setFeaturePayStatus(long jarg1, AttachmentVipFeature jarg1_, int jarg2);
  public final static native int AttachmentVipFeature_getFeaturePayStatus(long jarg1, AttachmentVipFeature jarg1_);
  public final static native void AttachmentVipFeature_setFromTemplateId(long jarg1, AttachmentVipFeature jarg1_, String jarg2);
  public final static native String AttachmentVipFeature_getFromTemplateId(long jarg1, AttachmentVipFeature jarg1_);
  public final static native void AttachmentVipFeature_setSegmentId(long jarg1, AttachmentVipFeature jarg1_, String jarg2);
  public final static native String AttachmentVipFeature_getSegmentId(long jarg1, AttachmentVipFeature jarg1_);
  /**
   * This module's overloads of the shared to_json and from_json names carry the __SWIG_2 and
   * __SWIG_3 suffixes, distinct from those of the other node modules. One form works through a
   * native handle, the other through a Java String.
   */
  public final static native void to_json__SWIG_2(long jarg1, long jarg2, AttachmentVipFeature jarg2_);
  public final static native String to_json__SWIG_3(long jarg1, AttachmentVipFeature jarg1_);
  public final static native void from_json__SWIG_2(long jarg1, long jarg2, AttachmentVipFeature jarg2_);
  public final static native void from_json__SWIG_3(String jarg1, long jarg2, AttachmentVipFeature jarg2_);
  /**
   * Takes the feature plus six further native handles as raw longs. Each handle has to be a valid
   * native address when it is passed.
   */
  public final static native void AttachmentVipFeature_restoreByDiff(long jarg1, AttachmentVipFeature jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
  /**
   * The four constructor overloads pass a String with two booleans, a String with one boolean, a
   * single boolean, or nothing. AttachmentVipFeature() calls the last one.
   */
  public final static native long new_AttachmentVipFeature__SWIG_0(String jarg1, boolean jarg2, boolean jarg3);
  public final static native long new_AttachmentVipFeature__SWIG_1(String jarg1, boolean jarg2);
  public final static native long new_AttachmentVipFeature__SWIG_2(boolean jarg1);
  public final static native long new_AttachmentVipFeature__SWIG_3();
  /**
   * Reached through AttachmentVipFeature.deleteNative, which the wrapper's cleanup calls only
   * while it still owns the address.
   */
  public final static native void delete_AttachmentVipFeature(long jarg1);
  public final static native void AttachmentVipFeature_resetIsDirty(long jarg1, AttachmentVipFeature jarg1_);
  /**
   * The result is the address handed to Node's constructor, while the wrapper keeps the original
   * address in nativePtr.
   */
  public final static native long AttachmentVipFeature_SWIGSmartPtrUpcast(long jarg1);

  public AttachmentVipFeatureModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196392).a) {}
    }

  /**
   * The action runs when the object becomes phantom-reachable, and only if the action itself does
   * not keep the object alive.
   */
  public static void registerCleaner(java.lang.Object object, java.lang.Runnable action) {
        if (changeQuickRedirect != null && PatchProxy.a(object, action, null, changeQuickRedirect, true, 196390).a) {
          return;
        }
    Cleaner.create(object, action);
  }
}
