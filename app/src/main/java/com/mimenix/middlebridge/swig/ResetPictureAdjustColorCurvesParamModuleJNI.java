/*
 * Declares the native entry points for the color-curves parameter: allocation, deletion, the
 * base-pointer upcast and field accessors that take both the raw pointer and the Java object. A
 * static initializer loads the native library unless a patch redirect handles the call.
 * createCleaner lets the wrapper class attach its deletion action to an owner object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetPictureAdjustColorCurvesParamModuleJNI
{
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long ResetPictureAdjustColorCurvesParam_SWIGUpcast(long cptr);

  public static final native int ResetPictureAdjustColorCurvesParam_color_curves_type_get(long cptr, ResetPictureAdjustColorCurvesParam obj);

  public static final native void ResetPictureAdjustColorCurvesParam_color_curves_type_set(long cptr, ResetPictureAdjustColorCurvesParam obj, int value);

  public static final native String ResetPictureAdjustColorCurvesParam_segment_id_get(long cptr, ResetPictureAdjustColorCurvesParam obj);

  public static final native void ResetPictureAdjustColorCurvesParam_segment_id_set(long cptr, ResetPictureAdjustColorCurvesParam obj, String value);

  public static final native void delete_ResetPictureAdjustColorCurvesParam(long cptr);

  public static final native long new_ResetPictureAdjustColorCurvesParam();

  static
  {
    ChangeQuickRedirect redirect = ResetPictureAdjustColorCurvesParamModuleJNI.changeQuickRedirect;
    // Runs during class initialization, which completes before any native method or createCleaner
    // here can run. A load failure is caught, so the class still initializes and the failure
    // surfaces later as an UnsatisfiedLinkError from the first native call.
    if ((redirect == null) || (!PatchProxy.a(null, redirect, true, 247314).a))
    {
      try
      {
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError ignored)
      {
      }
    }
  }

  public ResetPictureAdjustColorCurvesParamModuleJNI()
  {
    ChangeQuickRedirect redirect = ResetPictureAdjustColorCurvesParamModuleJNI.changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 247315).a))
      return;
  }

  // Runs the given cleanup once the owner object becomes unreachable.
  public static void createCleaner(Object owner, Runnable cleanup)
  {
    ChangeQuickRedirect redirect = ResetPictureAdjustColorCurvesParamModuleJNI.changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(owner, cleanup, null, redirect, true, 247313).a))
      return;
    Cleaner.create(owner, cleanup);
  }
}
