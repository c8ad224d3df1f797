/*
 * Declares the native entry points that create, read, write and delete the adjust-enable request
 * and response objects, plus the upcast helpers whose results the wrapper classes pass to their
 * base classes. The static initializer loads the native library before any of these methods can be
 * called. registerCleaner ties each owning wrapper's cleanup runnable to its Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ColorMatchAdjustEnableModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  public final static native long new_ColorMatchAdjustEnableReqStruct();
  public final static native long ColorMatchAdjustEnableReqStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void ColorMatchAdjustEnableReqStruct_segmentID_set(long jarg1, ColorMatchAdjustEnableReqStruct jarg1_, String jarg2);
  public final static native String ColorMatchAdjustEnableReqStruct_segmentID_get(long jarg1, ColorMatchAdjustEnableReqStruct jarg1_);
  public final static native void ColorMatchAdjustEnableReqStruct_enable_set(long jarg1, ColorMatchAdjustEnableReqStruct jarg1_, boolean jarg2);
  public final static native boolean ColorMatchAdjustEnableReqStruct_enable_get(long jarg1, ColorMatchAdjustEnableReqStruct jarg1_);
  public final static native void delete_ColorMatchAdjustEnableReqStruct(long jarg1);
  public final static native long new_ColorMatchAdjustEnableRespStruct();
  public final static native long ColorMatchAdjustEnableRespStruct_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_ColorMatchAdjustEnableRespStruct(long jarg1);

  public static final native String kColorMatchAdjustEnable_get();

  static {
    // The library is loaded unless the patch redirect handles the class initializer; a failed load
    // is swallowed here, so the error appears only at the first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 203137).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError localUnsatisfiedLinkError) {}
    }
  }

  public ColorMatchAdjustEnableModuleJNI() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203138);
      if (proxy.a) {
        return;
      }
    }
    
  }

  // Runs r once javaObj becomes unreachable, freeing the native object.
  public static void registerCleaner(Object javaObj, Runnable r) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(javaObj, r, null, changeQuickRedirect, true, 203136);
      if (proxy.a) {
        return;
      }
    }
    
    // The cleaner keeps r strongly reachable until it runs; r must not reference javaObj, or
    // javaObj never becomes phantom reachable and r never runs.
    Cleaner.create(javaObj, r);
  }

}
