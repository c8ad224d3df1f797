/*
 * Declares the native entry points for a vector of KeyframeText held in the "middle-bridge"
 * library, plus a helper that registers cleanup actions. The static initializer loads that library
 * when the class is initialized. Each element or query method takes the native vector's address as
 * a long, followed by the Java wrapper object. Methods that take an element also receive that
 * element's address and its wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfKeyframeTextModuleJNI {
  public static ChangeQuickRedirect redirect;

  static {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    // The library load is skipped only when redirect is non-null and the PatchProxy result's a
    // field is true. A load failure is caught and ignored here, so the first call to any native
    // method below would then throw UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 281613).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public VectorOfKeyframeTextModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 281614).a);
  }
  
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = redirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 281612).a)
      return; 
    // sun.misc.Cleaner runs the Runnable once, after paramObject becomes phantom-reachable. The
    // Runnable therefore must not reference paramObject, or paramObject would never be collected.
    Cleaner.create(paramObject, paramRunnable);
  }
  
  public static final native long VectorOfKeyframeText_capacity(long paramLong, VectorOfKeyframeText paramVectorOfKeyframeText);
  
  public static final native void VectorOfKeyframeText_clear(long paramLong, VectorOfKeyframeText paramVectorOfKeyframeText);
  
  public static final native void VectorOfKeyframeText_doAdd__SWIG_0(long paramLong1, VectorOfKeyframeText paramVectorOfKeyframeText, long paramLong2, KeyframeText paramKeyframeText);
  
  /**
   * Unlike the SWIG_0 variant, this one takes an int index ahead of the element's address and
   * wrapper.
   */
  public static final native void VectorOfKeyframeText_doAdd__SWIG_1(long paramLong1, VectorOfKeyframeText paramVectorOfKeyframeText, int paramInt, long paramLong2, KeyframeText paramKeyframeText);
  
  public static final native long VectorOfKeyframeText_doGet(long paramLong, VectorOfKeyframeText paramVectorOfKeyframeText, int paramInt);
  
  public static final native long VectorOfKeyframeText_doRemove(long paramLong, VectorOfKeyframeText paramVectorOfKeyframeText, int paramInt);
  
  public static final native void VectorOfKeyframeText_doRemoveRange(long paramLong, VectorOfKeyframeText paramVectorOfKeyframeText, int paramInt1, int paramInt2);
  
  public static final native long VectorOfKeyframeText_doSet(long paramLong1, VectorOfKeyframeText paramVectorOfKeyframeText, int paramInt, long paramLong2, KeyframeText paramKeyframeText);
  
  public static final native int VectorOfKeyframeText_doSize(long paramLong, VectorOfKeyframeText paramVectorOfKeyframeText);
  
  public static final native boolean VectorOfKeyframeText_isEmpty(long paramLong, VectorOfKeyframeText paramVectorOfKeyframeText);
  
  public static final native void VectorOfKeyframeText_reserve(long paramLong1, VectorOfKeyframeText paramVectorOfKeyframeText, long paramLong2);
  
  public static final native void delete_VectorOfKeyframeText(long paramLong);
  
  public static final native long new_VectorOfKeyframeText();
}
