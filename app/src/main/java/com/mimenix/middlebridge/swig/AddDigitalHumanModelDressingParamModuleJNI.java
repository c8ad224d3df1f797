/*
 * Declares the native entry points behind the dressing parameter and its vector of dressing infos.
 * They cover creating and deleting both objects, the vector's size, empty check, add (with and
 * without an extra int), remove, remove-range, get, set, clear, capacity and reserve operations,
 * and getters and setters for the parameter's infos, video_param and entrance fields. Each
 * instance call takes the raw native address together with its Java proxy, and pointer results
 * come back as longs for proxy classes to wrap. The static initializer must load the shared
 * library before any of these methods can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddDigitalHumanModelDressingParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns the address of a newly created native parameter as a long, which a Java proxy then
   * wraps.
   */
  public static
    final native long new_AddDigitalHumanModelDressingParam();
  public static
    final native boolean VectorOfDigitalHumanModelDressingInfo_isEmpty(long jarg1, VectorOfDigitalHumanModelDressingInfo jarg1_);
  public static
    final native int VectorOfDigitalHumanModelDressingInfo_doSize(long jarg1, VectorOfDigitalHumanModelDressingInfo jarg1_);
  public static
    final native void VectorOfDigitalHumanModelDressingInfo_doAdd__SWIG_0(long jarg1, VectorOfDigitalHumanModelDressingInfo jarg1_, long jarg2, DigitalHumanModelDressingInfo jarg2_);
  public static
    final native void VectorOfDigitalHumanModelDressingInfo_doAdd__SWIG_1(long jarg1, VectorOfDigitalHumanModelDressingInfo jarg1_, int jarg2, long jarg3, DigitalHumanModelDressingInfo jarg3_);
  public static
    final native long VectorOfDigitalHumanModelDressingInfo_doRemove(long jarg1, VectorOfDigitalHumanModelDressingInfo jarg1_, int jarg2);
  public static
    final native void VectorOfDigitalHumanModelDressingInfo_doRemoveRange(long jarg1, VectorOfDigitalHumanModelDressingInfo jarg1_, int jarg2, int jarg3);
  public static
    final native long VectorOfDigitalHumanModelDressingInfo_doGet(long jarg1, VectorOfDigitalHumanModelDressingInfo jarg1_, int jarg2);
  public static
    final native long VectorOfDigitalHumanModelDressingInfo_doSet(long jarg1, VectorOfDigitalHumanModelDressingInfo jarg1_, int jarg2, long jarg3, DigitalHumanModelDressingInfo jarg3_);
  public static
    final native long new_VectorOfDigitalHumanModelDressingInfo();
  public static
    final native void VectorOfDigitalHumanModelDressingInfo_clear(long jarg1, VectorOfDigitalHumanModelDressingInfo jarg1_);
  public static
    final native long VectorOfDigitalHumanModelDressingInfo_capacity(long jarg1, VectorOfDigitalHumanModelDressingInfo jarg1_);
  public static
    final native void VectorOfDigitalHumanModelDressingInfo_reserve(long jarg1, VectorOfDigitalHumanModelDressingInfo jarg1_, long jarg2);
  /**
   * Takes only the address with no proxy, so cleanup code that holds nothing but a long can free
   * the vector.
   */
  public static
    final native void delete_VectorOfDigitalHumanModelDressingInfo(long jarg1);
  public static
    final native void AddDigitalHumanModelDressingParam_infos_set(long jarg1, AddDigitalHumanModelDressingParam jarg1_, long jarg2, VectorOfDigitalHumanModelDressingInfo jarg2_);
  public static
    final native long AddDigitalHumanModelDressingParam_infos_get(long jarg1, AddDigitalHumanModelDressingParam jarg1_);
  public static
    final native void AddDigitalHumanModelDressingParam_video_param_set(long jarg1, AddDigitalHumanModelDressingParam jarg1_, long jarg2, VideoAddParam jarg2_);
  public static
    final native long AddDigitalHumanModelDressingParam_video_param_get(long jarg1, AddDigitalHumanModelDressingParam jarg1_);
  public static
    final native void AddDigitalHumanModelDressingParam_entrance_set(long jarg1, AddDigitalHumanModelDressingParam jarg1_, String jarg2);
  public static
    final native String AddDigitalHumanModelDressingParam_entrance_get(long jarg1, AddDigitalHumanModelDressingParam jarg1_);
  /**
   * Like the vector delete, this needs only the raw address, so a pointer-holding cleanup runnable
   * can call it.
   */
  public static
    final native void delete_AddDigitalHumanModelDressingParam(long jarg1);

  static {
    // Runs once at class initialization, before any native method here is first called. The
    // original body runs only when no redirect is installed or the proxy result's a flag is false.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 184753).a) {
      try {
        // A failed load is caught and ignored here, so the failure surfaces later as an
        // UnsatisfiedLinkError from the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError error) {
      }
    }
  }

  /**
   * Every member of this class is static, so an instance carries no state and the constructor does
   * nothing beyond the patch check.
   */
  public AddDigitalHumanModelDressingParamModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184754).a) {
    }
  }

  /**
   * Ties runnable to context through sun.misc.Cleaner, which runs the runnable once after context
   * becomes phantom reachable. The runnable must not reference context, or context can never
   * become unreachable.
   */
  public static void registerCleaner(Object context, Runnable runnable) {
    if (changeQuickRedirect == null || !PatchProxy.a(context, runnable, null, changeQuickRedirect, true, 184752).a) {
      Cleaner.create(context, runnable);
    }
  }
}
