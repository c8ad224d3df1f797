/*
 * Declares the native functions behind the VIP draft node, and loads the shared "middle-bridge"
 * library in a guarded static block. Calls pass the draft's raw address alongside its Java
 * wrapper. Child collections and the handwrite child come back as bare longs, while setters accept
 * both the child's address and its wrapper. Lifetime runs through three steps: one of the new_
 * overloads creates an object, delete_AttachmentVipDraft destroys it, and registerCleaner ties
 * that destruction to the wrapper's reachability. The Java-bodied members consult the static
 * changeQuickRedirect hook first and skip their body when PatchProxy reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentVipDraftModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    // A failed load is swallowed here. Class setup still succeeds, and each native method then
    // throws UnsatisfiedLinkError when it is called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 196344).a) {
      try {
          System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError e) {
      }
    }
  }

  public final static native String AttachmentVipDraft_getNodeName(long jarg1, AttachmentVipDraft jarg1_);
  public final static native void AttachmentVipDraft_setId(long jarg1, AttachmentVipDraft jarg1_, String jarg2);
  public final static native boolean AttachmentVipDraft_isEqual(long jarg1, AttachmentVipDraft jarg1_, long jarg2, Node jarg2_);
  /**
   * Setters for object-valued fields take the child's address and its wrapper. The matching
   * getters return only a long address, so the caller has to build and own any wrapper around it.
   */
  public final static native void AttachmentVipDraft_setVipMaterials(long jarg1, AttachmentVipDraft jarg1_, long jarg2, VectorOfAttachmentVipMaterial jarg2_);
  public final static native long AttachmentVipDraft_getVipMaterials(long jarg1, AttachmentVipDraft jarg1_);
  public final static native void AttachmentVipDraft_setVipFeatures(long jarg1, AttachmentVipDraft jarg1_, long jarg2, VectorOfAttachmentVipFeature jarg2_);
  public final static native long AttachmentVipDraft_getVipFeatures(long jarg1, AttachmentVipDraft jarg1_);
  public final static native void AttachmentVipDraft_setVipHandwrite(long jarg1, AttachmentVipDraft jarg1_, long jarg2, AttachmentVipHandwrite jarg2_);
  public final static native long AttachmentVipDraft_getVipHandwrite(long jarg1, AttachmentVipDraft jarg1_);
  /**
   * The read protocol version crosses as a plain Java int, and no range is checked on this side.
   */
  public final static native void AttachmentVipDraft_setReadProtocolVersion(long jarg1, AttachmentVipDraft jarg1_, int jarg2);
  public final static native int AttachmentVipDraft_getReadProtocolVersion(long jarg1, AttachmentVipDraft jarg1_);
  /**
   * This module uses the __SWIG_6 and __SWIG_7 pair of the shared to_json and from_json names. The
   * suffix keeps these overloads distinct from the pairs declared by the other node modules. One
   * variant writes through a native handle, and the other produces or consumes a Java String.
   */
  public final static native void to_json__SWIG_6(long jarg1, long jarg2, AttachmentVipDraft jarg2_);
  public final static native String to_json__SWIG_7(long jarg1, AttachmentVipDraft jarg1_);
  public final static native void from_json__SWIG_6(long jarg1, long jarg2, AttachmentVipDraft jarg2_);
  public final static native void from_json__SWIG_7(String jarg1, long jarg2, AttachmentVipDraft jarg2_);
  /**
   * Takes the draft plus six more native handles, all as raw longs. Each one must be a live
   * address when it is passed.
   */
  public final static native void AttachmentVipDraft_restoreByDiff(long jarg1, AttachmentVipDraft jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
  /**
   * The template-derived lists use the same vector types as the material and feature setters
   * above, so values from either can be passed to the other.
   */
  public final static native long AttachmentVipDraft_getFeaturesFromTemplate(long jarg1, AttachmentVipDraft jarg1_);
  public final static native void AttachmentVipDraft_setFeaturesFromTemplate(long jarg1, AttachmentVipDraft jarg1_, long jarg2, VectorOfAttachmentVipFeature jarg2_);
  public final static native long AttachmentVipDraft_getMaterialsFromTemplate(long jarg1, AttachmentVipDraft jarg1_);
  public final static native void AttachmentVipDraft_setMaterialsFromTemplate(long jarg1, AttachmentVipDraft jarg1_, long jarg2, VectorOfAttachmentVipMaterial jarg2_);
  /**
   * AttachmentVipDraft() uses the argument-free __SWIG_3 overload and treats the result as owned.
   */
  public final static native long new_AttachmentVipDraft__SWIG_0(String jarg1, boolean jarg2, boolean jarg3);
  public final static native long new_AttachmentVipDraft__SWIG_1(String jarg1, boolean jarg2);
  public final static native long new_AttachmentVipDraft__SWIG_2(boolean jarg1);
  public final static native long new_AttachmentVipDraft__SWIG_3();
  /**
   * AttachmentVipDraft.deleteNative forwards here. The wrapper's cleanup action calls it only
   * while it still owns the address.
   */
  public final static native void delete_AttachmentVipDraft(long jarg1);
  public final static native void AttachmentVipDraft_resetIsDirty(long jarg1, AttachmentVipDraft jarg1_);
  public final static native long AttachmentVipDraft_SWIGSmartPtrUpcast(long jarg1);

  public AttachmentVipDraftModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196345).a) {}
    }

  /**
   * The Runnable passed in must not reference the object, or the Cleaner can never run it.
   */
  public static void registerCleaner(java.lang.Object object, java.lang.Runnable action) {
        if (changeQuickRedirect != null && PatchProxy.a(object, action, null, changeQuickRedirect, true, 196343).a) {
          return;
        }
    Cleaner.create(object, action);
  }
}
