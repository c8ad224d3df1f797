/*
 * Declares native entry points for the color-match reset request and response structures. These
 * cover allocation, deletion, smart-pointer upcasts, the request's segmentID accessors and a
 * native getter for a string constant. A static initializer loads the native library unless a
 * patch redirect handles the call. createCleaner attaches a cleanup action to an owner object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetPictureAdjustColorMatchModuleJNI
{
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final native long ResetPictureAdjustColorMatchReqStruct_SWIGSmartPtrUpcast(long cptr);

  public static final native String ResetPictureAdjustColorMatchReqStruct_segmentID_get(long cptr, ResetPictureAdjustColorMatchReqStruct obj);

  public static final native void ResetPictureAdjustColorMatchReqStruct_segmentID_set(long cptr, ResetPictureAdjustColorMatchReqStruct obj, String value);

  public static final native long ResetPictureAdjustColorMatchRespStruct_SWIGSmartPtrUpcast(long cptr);

  public static final native void delete_ResetPictureAdjustColorMatchReqStruct(long cptr);

  public static final native void delete_ResetPictureAdjustColorMatchRespStruct(long cptr);

  public static final native String kResetPictureAdjustColorMatch_get();

  public static final native long new_ResetPictureAdjustColorMatchReqStruct();

  public static final native long new_ResetPictureAdjustColorMatchRespStruct();

  static
  {
    ChangeQuickRedirect redirect = ResetPictureAdjustColorMatchModuleJNI.changeQuickRedirect;
    // Runs during class initialization, before any native method or createCleaner here can be
    // called. An UnsatisfiedLinkError is caught, so the class still initializes and a failed load
    // shows up later as the same error from the first native call.
    if ((redirect == null) || (!PatchProxy.a(null, redirect, true, 247339).a))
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

  public ResetPictureAdjustColorMatchModuleJNI()
  {
    ChangeQuickRedirect redirect = ResetPictureAdjustColorMatchModuleJNI.changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(this, redirect, false, 247340).a))
      return;
  }

  // Runs the given cleanup once the owner object becomes unreachable.
  public static void createCleaner(Object owner, Runnable cleanup)
  {
    ChangeQuickRedirect redirect = ResetPictureAdjustColorMatchModuleJNI.changeQuickRedirect;
    if ((redirect != null) && (PatchProxy.a(owner, cleanup, null, redirect, true, 247338).a))
      return;
    Cleaner.create(owner, cleanup);
  }
}
