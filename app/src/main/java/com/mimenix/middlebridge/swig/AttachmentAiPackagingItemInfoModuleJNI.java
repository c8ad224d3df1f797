/*
 * Declares the static JNI entry points that a Java wrapper for a native
 * AttachmentAiPackagingItemInfo object calls, loads the native library that implements them when
 * the class initializes, and ties native cleanup to Java reachability. Each instance operation
 * takes the native address as a long, usually followed by the Java object that holds it. The
 * constructors and the upcast return new addresses, and delete_ frees one. Getter and setter pairs
 * cover the material, timing, segment and keyword fields. from_json and to_json move data between
 * the object and JSON, either as a String or through another native value.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAiPackagingItemInfoModuleJNI {
  /**
   * Static hook read at the start of the initializer, the constructor and registerCleaner; while
   * it is null each of them runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The _SWIG_0 to _SWIG_2 overloads drop parameters from the left, down to is_json_with_type
   * alone; each returns the address of a newly created native object.
   */
  public final static native long new_AttachmentAiPackagingItemInfo__SWIG_0(String json, boolean support_extended, boolean is_json_with_type);
  public final static native long new_AttachmentAiPackagingItemInfo__SWIG_1(String json, boolean is_json_with_type);
  public final static native long new_AttachmentAiPackagingItemInfo__SWIG_2(boolean is_json_with_type);
  /**
   * Fills the object at jarg2 from a native value at address jarg1 (_SWIG_0) or from a JSON String
   * (_SWIG_1).
   */
  public final static native void from_json__SWIG_0(long jarg1, long jarg2, AttachmentAiPackagingItemInfo jarg2_);
  public final static native void from_json__SWIG_1(String jarg1, long jarg2, AttachmentAiPackagingItemInfo jarg2_);
  /**
   * Creates a native object from no arguments and returns its address.
   */
  public final static native long new_AttachmentAiPackagingItemInfo__SWIG_3();
  /**
   * The second operand is typed Node, so the address and wrapper of any Node subclass can be
   * compared against this object.
   */
  public final static native boolean AttachmentAiPackagingItemInfo_isEqual(long jarg1, AttachmentAiPackagingItemInfo jarg1_, long jarg2, Node jarg2_);
  public final static native void AttachmentAiPackagingItemInfo_restoreByDiff(long jarg1, AttachmentAiPackagingItemInfo jarg1_, long jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7);
  /**
   * Writes the object into a native value at jarg1 (_SWIG_0), or returns the JSON as a Java String
   * (_SWIG_1).
   */
  public final static native void to_json__SWIG_0(long jarg1, long jarg2, AttachmentAiPackagingItemInfo jarg2_);
  public final static native String to_json__SWIG_1(long jarg1, AttachmentAiPackagingItemInfo jarg1_);
  /**
   * Turns this type's address into the address of its Node base, which a Node superclass
   * constructor needs; the two may differ, so a wrapper has to keep both.
   */
  public final static native long AttachmentAiPackagingItemInfo_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Frees the native object, so it must be called at most once per address and never on a borrowed
   * one.
   */
  public final static native void delete_AttachmentAiPackagingItemInfo(long jarg1);
  /**
   * Passing the Java wrapper with its address keeps the wrapper reachable until the call returns,
   * so its cleaner cannot free the object in the middle of the call.
   */
  public final static native String AttachmentAiPackagingItemInfo_getMaterialId(long jarg1, AttachmentAiPackagingItemInfo jarg1_);
  public final static native void AttachmentAiPackagingItemInfo_setMaterialId(long jarg1, AttachmentAiPackagingItemInfo jarg1_, String jarg2);
  public final static native int AttachmentAiPackagingItemInfo_getMaterialType(long jarg1, AttachmentAiPackagingItemInfo jarg1_);
  public final static native void AttachmentAiPackagingItemInfo_setMaterialType(long jarg1, AttachmentAiPackagingItemInfo jarg1_, int jarg2);
  public final static native String AttachmentAiPackagingItemInfo_getMaterialUrl(long jarg1, AttachmentAiPackagingItemInfo jarg1_);
  public final static native void AttachmentAiPackagingItemInfo_setMaterialUrl(long jarg1, AttachmentAiPackagingItemInfo jarg1_, String jarg2);
  public final static native String AttachmentAiPackagingItemInfo_getPackageMethod(long jarg1, AttachmentAiPackagingItemInfo jarg1_);
  public final static native void AttachmentAiPackagingItemInfo_setPackageMethod(long jarg1, AttachmentAiPackagingItemInfo jarg1_, String jarg2);
  /**
   * Start time and duration come back as plain Java long values, not as addresses like the long
   * results of the constructors.
   */
  public final static native long AttachmentAiPackagingItemInfo_getStartTime(long jarg1, AttachmentAiPackagingItemInfo jarg1_);
  public final static native void AttachmentAiPackagingItemInfo_setStartTime(long jarg1, AttachmentAiPackagingItemInfo jarg1_, long jarg2);
  public final static native long AttachmentAiPackagingItemInfo_getDuration(long jarg1, AttachmentAiPackagingItemInfo jarg1_);
  public final static native void AttachmentAiPackagingItemInfo_setDuration(long jarg1, AttachmentAiPackagingItemInfo jarg1_, long jarg2);
  public final static native String AttachmentAiPackagingItemInfo_getSegmentId(long jarg1, AttachmentAiPackagingItemInfo jarg1_);
  public final static native void AttachmentAiPackagingItemInfo_setSegmentId(long jarg1, AttachmentAiPackagingItemInfo jarg1_, String jarg2);
  public final static native String AttachmentAiPackagingItemInfo_getBrollMaterialType(long jarg1, AttachmentAiPackagingItemInfo jarg1_);
  public final static native void AttachmentAiPackagingItemInfo_setBrollMaterialType(long jarg1, AttachmentAiPackagingItemInfo jarg1_, String jarg2);
  public final static native String AttachmentAiPackagingItemInfo_getKeywordInfo(long jarg1, AttachmentAiPackagingItemInfo jarg1_);
  public final static native void AttachmentAiPackagingItemInfo_setKeywordInfo(long jarg1, AttachmentAiPackagingItemInfo jarg1_, String jarg2);
  public final static native String AttachmentAiPackagingItemInfo_getNodeName(long jarg1, AttachmentAiPackagingItemInfo jarg1_);
  public final static native void AttachmentAiPackagingItemInfo_setId(long jarg1, AttachmentAiPackagingItemInfo jarg1_, String jarg2);

  static {
    // a hotfix patch may take over loading the native library
    ChangeQuickRedirect redirect = AttachmentAiPackagingItemInfoModuleJNI.changeQuickRedirect;
    // The library loads when the hook is unset, or when it is set but the flag on the proxy result
    // is false. A load failure is caught, so class initialization still completes, and each native
    // method then throws UnsatisfiedLinkError only when it is called.
    if (redirect == null || !PatchProxy.a(null, redirect, true, 190619).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError ex) {
      }
    }
  }

  /**
   * The constructor does nothing, because every member of the class is static.
   */
  public AttachmentAiPackagingItemInfoModuleJNI() {
    ChangeQuickRedirect redirect = AttachmentAiPackagingItemInfoModuleJNI.changeQuickRedirect;
    if (redirect != null && PatchProxy.a(this, redirect, false, 190620).a) {
      return;
    }
  }

  /**
   * Has sun.misc.Cleaner run runnable once obj becomes phantom reachable. The runnable must not
   * reference obj; otherwise obj stays reachable and the cleanup never runs.
   */
  public static void registerCleaner(Object obj, Runnable runnable) {
    ChangeQuickRedirect redirect = AttachmentAiPackagingItemInfoModuleJNI.changeQuickRedirect;
    if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 190618).a) {
      return;
    }
    // Cleaner.create keeps the Cleaner it returns reachable on its own, so the return value can be
    // dropped.
    Cleaner.create(obj, runnable);
  }

}
