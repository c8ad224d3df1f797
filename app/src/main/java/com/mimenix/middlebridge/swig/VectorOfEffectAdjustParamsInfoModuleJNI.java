/*
 * Declares the JNI entry points for the native EffectAdjustParamsInfo vector and loads the
 * middle-bridge library that implements them during class initialisation. Vector operations take
 * the raw native pointer first and the Java wrapper second; those that take an element also
 * receive its pointer and the element object. registerCleaner links a Runnable to an object's
 * reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfEffectAdjustParamsInfoModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectAdjustParamsInfoModuleJNI.changeQuickRedirect;
    // Unless the hook intercepts, the load happens once, before any native method here can run; an
    // UnsatisfiedLinkError is caught and dropped, so a missing library shows up only when a native
    // method is first called and throws UnsatisfiedLinkError itself.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 280637).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }

  public VectorOfEffectAdjustParamsInfoModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectAdjustParamsInfoModuleJNI.changeQuickRedirect;
    // hotfix hook; the constructor has nothing to skip
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 280638).a) {}
  }

  /**
   * Passing the wrapper object alongside its pointer keeps that object reachable for the whole
   * native call, so its cleaner cannot delete the pointer mid-call.
   */
  public static final native long VectorOfEffectAdjustParamsInfo_capacity(long paramLong, VectorOfEffectAdjustParamsInfo paramVectorOfEffectAdjustParamsInfo);

  public static final native void VectorOfEffectAdjustParamsInfo_clear(long paramLong, VectorOfEffectAdjustParamsInfo paramVectorOfEffectAdjustParamsInfo);

  public static final native void VectorOfEffectAdjustParamsInfo_doAdd__SWIG_0(long paramLong1, VectorOfEffectAdjustParamsInfo paramVectorOfEffectAdjustParamsInfo, long paramLong2, EffectAdjustParamsInfo paramEffectAdjustParamsInfo);

  public static final native void VectorOfEffectAdjustParamsInfo_doAdd__SWIG_1(long paramLong1, VectorOfEffectAdjustParamsInfo paramVectorOfEffectAdjustParamsInfo, int paramInt, long paramLong2, EffectAdjustParamsInfo paramEffectAdjustParamsInfo);

  public static final native long VectorOfEffectAdjustParamsInfo_doGet(long paramLong, VectorOfEffectAdjustParamsInfo paramVectorOfEffectAdjustParamsInfo, int paramInt);

  public static final native long VectorOfEffectAdjustParamsInfo_doRemove(long paramLong, VectorOfEffectAdjustParamsInfo paramVectorOfEffectAdjustParamsInfo, int paramInt);

  public static final native void VectorOfEffectAdjustParamsInfo_doRemoveRange(long paramLong, VectorOfEffectAdjustParamsInfo paramVectorOfEffectAdjustParamsInfo, int paramInt1, int paramInt2);

  public static final native long VectorOfEffectAdjustParamsInfo_doSet(long paramLong1, VectorOfEffectAdjustParamsInfo paramVectorOfEffectAdjustParamsInfo, int paramInt, long paramLong2, EffectAdjustParamsInfo paramEffectAdjustParamsInfo);

  public static final native int VectorOfEffectAdjustParamsInfo_doSize(long paramLong, VectorOfEffectAdjustParamsInfo paramVectorOfEffectAdjustParamsInfo);

  public static final native boolean VectorOfEffectAdjustParamsInfo_isEmpty(long paramLong, VectorOfEffectAdjustParamsInfo paramVectorOfEffectAdjustParamsInfo);

  public static final native void VectorOfEffectAdjustParamsInfo_reserve(long paramLong1, VectorOfEffectAdjustParamsInfo paramVectorOfEffectAdjustParamsInfo, long paramLong2);

  /**
   * Frees a native vector; reached from VectorOfEffectAdjustParamsInfo.releaseNative.
   */
  public static final native void delete_VectorOfEffectAdjustParamsInfo(long paramLong);

  /**
   * Returns the address of a new native vector, which the no-arg list constructor adopts as owned.
   */
  public static final native long new_VectorOfEffectAdjustParamsInfo();

  /**
   * Cleaner.create runs the Runnable once, after paramObject becomes phantom reachable; the
   * Runnable must hold no reference to paramObject, or that never happens.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = VectorOfEffectAdjustParamsInfoModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 280636).a) {
      return;
    } 
    Cleaner.create(paramObject, paramRunnable);
  }
}
