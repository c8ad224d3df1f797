/*
 * Declares the native entry points for AttachmentVipMaterial and loads middle-bridge on first use
 * of the class. Most of the class is paired getters and setters for string, int, boolean and
 * vector fields. Each takes the object's address followed by its Java wrapper. The
 * AttachmentVipMaterial wrapper uses the no-argument constructor, the upcast, the delete call and
 * registerCleaner to create, expose as a Node and free its native object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentVipMaterialModuleJNI {
  /**
   * Overloads are numbered __SWIG_0 to __SWIG_3, from (String, boolean, boolean) down to no
   * arguments. AttachmentVipMaterial() uses __SWIG_3 and owns the address it gets back.
   */
  public static final native long new_AttachmentVipMaterial__SWIG_0(String jarg1, boolean jarg2, boolean jarg3);

  public static final native long new_AttachmentVipMaterial__SWIG_1(String jarg1, boolean jarg2);

  public static final native long new_AttachmentVipMaterial__SWIG_2(boolean jarg1);

  public static final native long new_AttachmentVipMaterial__SWIG_3();

  public static final native void AttachmentVipMaterial_setId(long jarg1, AttachmentVipMaterial jarg1_, String jarg2);

  public static final native void AttachmentVipMaterial_setEffectId(long jarg1, AttachmentVipMaterial jarg1_, String jarg2);

  /**
   * Frees the native object at the given address; AttachmentVipMaterial.deleteNative forwards
   * here, and the cleanup action calls that only while it still owns the object.
   */
  public static final native void delete_AttachmentVipMaterial(long jarg1);

  public static final native void AttachmentVipMaterial_restoreByDiff(long jarg1, AttachmentVipMaterial jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);

  public static final native String AttachmentVipMaterial_getNodeName(long jarg1, AttachmentVipMaterial jarg1_);

  /**
   * The second argument is typed as Node, so any node wrapper can be passed for comparison, with
   * its address given first.
   */
  public static final native boolean AttachmentVipMaterial_isEqual(long jarg1, AttachmentVipMaterial jarg1_, long jarg2, Node jarg2_);

  public static final native String AttachmentVipMaterial_getFromTemplateId(long jarg1, AttachmentVipMaterial jarg1_);

  public static final native void AttachmentVipMaterial_setExportExempted(long jarg1, AttachmentVipMaterial jarg1_, boolean jarg2);

  /**
   * getRefIds returns a raw native address, while setRefIds takes a vector address together with
   * its VectorOfString wrapper.
   */
  public static final native long AttachmentVipMaterial_getRefIds(long jarg1, AttachmentVipMaterial jarg1_);

  public static final native void AttachmentVipMaterial_setRefIds(long jarg1, AttachmentVipMaterial jarg1_, long jarg2, VectorOfString jarg2_);

  public static final native boolean AttachmentVipMaterial_getExportExempted(long jarg1, AttachmentVipMaterial jarg1_);

  public static final native void AttachmentVipMaterial_setFromTemplateId(long jarg1, AttachmentVipMaterial jarg1_, String jarg2);

  /**
   * Vip status, type and source platform cross the boundary as plain ints; nothing on the Java
   * side limits their range.
   */
  public static final native void AttachmentVipMaterial_setVipStatus(long jarg1, AttachmentVipMaterial jarg1_, int jarg2);

  public static final native void AttachmentVipMaterial_setSegmentId(long jarg1, AttachmentVipMaterial jarg1_, String jarg2);

  public static final native void AttachmentVipMaterial_setRequestId(long jarg1, AttachmentVipMaterial jarg1_, String jarg2);

  public static final native void AttachmentVipMaterial_setCombinationSegmentId(long jarg1, AttachmentVipMaterial jarg1_, String jarg2);

  public static final native void AttachmentVipMaterial_setPanel(long jarg1, AttachmentVipMaterial jarg1_, String jarg2);

  public static final native void AttachmentVipMaterial_setType(long jarg1, AttachmentVipMaterial jarg1_, int jarg2);

  public static final native void AttachmentVipMaterial_setCategoryName(long jarg1, AttachmentVipMaterial jarg1_, String jarg2);

  public static final native void AttachmentVipMaterial_setCategoryId(long jarg1, AttachmentVipMaterial jarg1_, String jarg2);

  public static final native String AttachmentVipMaterial_getIconUrl(long jarg1, AttachmentVipMaterial jarg1_);

  public static final native void AttachmentVipMaterial_setName(long jarg1, AttachmentVipMaterial jarg1_, String jarg2);

  public static final native String AttachmentVipMaterial_getEffectId(long jarg1, AttachmentVipMaterial jarg1_);

  public static final native int AttachmentVipMaterial_getVipStatus(long jarg1, AttachmentVipMaterial jarg1_);

  public static final native int AttachmentVipMaterial_getType(long jarg1, AttachmentVipMaterial jarg1_);

  public static final native String AttachmentVipMaterial_getCategoryId(long jarg1, AttachmentVipMaterial jarg1_);

  public static final native String AttachmentVipMaterial_getRequestId(long jarg1, AttachmentVipMaterial jarg1_);

  public static final native String AttachmentVipMaterial_getSegmentId(long jarg1, AttachmentVipMaterial jarg1_);

  public static final native String AttachmentVipMaterial_getCombinationSegmentId(long jarg1, AttachmentVipMaterial jarg1_);

  public static final native String AttachmentVipMaterial_getName(long jarg1, AttachmentVipMaterial jarg1_);

  /**
   * to_json and from_json come in pairs. The String overloads return text or read text into the
   * object, and the all-address overloads work on a native value given by its address.
   */
  public static final native void to_json__SWIG_0(long jarg1, long jarg2, AttachmentVipMaterial jarg2_);

  public static final native String to_json__SWIG_1(long jarg1, AttachmentVipMaterial jarg1_);

  public static final native void from_json__SWIG_0(long jarg1, long jarg2, AttachmentVipMaterial jarg2_);

  public static final native void from_json__SWIG_1(String jarg1, long jarg2, AttachmentVipMaterial jarg2_);

  public static final native String AttachmentVipMaterial_getCustomType(long jarg1, AttachmentVipMaterial jarg1_);

  public static final native void AttachmentVipMaterial_setCustomType(long jarg1, AttachmentVipMaterial jarg1_, String jarg2);

  public static final native void AttachmentVipMaterial_setResourceId(long jarg1, AttachmentVipMaterial jarg1_, String jarg2);

  public static final native String AttachmentVipMaterial_getResourceId(long jarg1, AttachmentVipMaterial jarg1_);

  public static final native void AttachmentVipMaterial_setSourcePlatform(long jarg1, AttachmentVipMaterial jarg1_, int jarg2);

  public static final native int AttachmentVipMaterial_getSourcePlatform(long jarg1, AttachmentVipMaterial jarg1_);

  public static final native String AttachmentVipMaterial_getPanel(long jarg1, AttachmentVipMaterial jarg1_);

  public static final native String AttachmentVipMaterial_getCategoryName(long jarg1, AttachmentVipMaterial jarg1_);

  public static final native void AttachmentVipMaterial_setIconUrl(long jarg1, AttachmentVipMaterial jarg1_, String jarg2);

  /**
   * Turns an AttachmentVipMaterial address into the Node-level address that the
   * AttachmentVipMaterial constructor passes to its superclass.
   */
  public static final native long AttachmentVipMaterial_SWIGSmartPtrUpcast(long jarg1);

  /**
   * The AttachmentVipMaterial constructor calls this only for owned objects; the action then runs
   * once, after the wrapper becomes phantom reachable.
   */
  public static void registerCleaner(Object cObj, Runnable clean) {
    if (quickRedirect != null && PatchProxy.a(cObj, clean, null,
      quickRedirect, true, 196477).a) {
      return;
    }
    Cleaner.create(cObj, clean);
  }

  public static ChangeQuickRedirect quickRedirect;

  static {
    // quickRedirect is still unassigned during class initialisation, so the library load is
    // attempted here; a missing library is caught and ignored.
    if (quickRedirect == null
      || !PatchProxy.a(null, quickRedirect, true,
      196478).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public AttachmentVipMaterialModuleJNI() {
    if (quickRedirect != null && PatchProxy.a(this,
      quickRedirect, false, 196479).a) {
    }
  }
}
