/*
 * Binds the quality-enhance cancel request and response to the shared native library. Each struct
 * class calls the new_, delete_ and SWIGSmartPtrUpcast functions here to manage its native object,
 * and calls the get/set pairs to move historyNodeID and segmentID strings across the boundary.
 * registerCleaner attaches a release runnable to a Java object, so the native memory is freed when
 * that object is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelQualityEnhanceModuleJNI
{
  public static ChangeQuickRedirect quickRedirect;

  static
  {
    // Runs once, when the class is initialized. A missing library is caught and ignored, so each
    // later native call is the point where linking fails.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 199864).a)
    {
      try
      {
        System.loadLibrary("middle-bridge");
      }
      catch (UnsatisfiedLinkError localUnsatisfiedLinkError)
      {
        // a missing native library is ignored here
      }
    }
  }

  public CancelQualityEnhanceModuleJNI()
  {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 199865).a)
    {
      return;
    }
  }

  public static final native long CancelQualityEnhanceReqStruct_SWIGSmartPtrUpcast(long paramLong);

  /**
   * Each getter and setter takes the raw native pointer plus the owning Java wrapper, and reads or
   * writes one string field.
   */
  public static final native String CancelQualityEnhanceReqStruct_historyNodeID_get(long paramLong, CancelQualityEnhanceReqStruct paramCancelQualityEnhanceReqStruct);

  public static final native void CancelQualityEnhanceReqStruct_historyNodeID_set(long paramLong, CancelQualityEnhanceReqStruct paramCancelQualityEnhanceReqStruct, String paramString);

  public static final native String CancelQualityEnhanceReqStruct_segmentID_get(long paramLong, CancelQualityEnhanceReqStruct paramCancelQualityEnhanceReqStruct);

  public static final native void CancelQualityEnhanceReqStruct_segmentID_set(long paramLong, CancelQualityEnhanceReqStruct paramCancelQualityEnhanceReqStruct, String paramString);

  public static final native long CancelQualityEnhanceRespStruct_SWIGSmartPtrUpcast(long paramLong);

  public static void registerCleaner(Object paramObject, Runnable paramRunnable)
  {
    if (quickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, quickRedirect, true, 199863).a)
    {
      return;
    }
    // The Cleaner holds paramObject only as a phantom reference, and runs paramRunnable on a
    // cleanup thread after paramObject is no longer reachable.
    Cleaner.create(paramObject, paramRunnable);
  }

  public static final native void delete_CancelQualityEnhanceReqStruct(long paramLong);

  public static final native void delete_CancelQualityEnhanceRespStruct(long paramLong);

  /**
   * Returns a String constant from the native library; nothing here interprets it.
   */
  public static final native String kCancelQualityEnhance_get();

  public static final native long new_CancelQualityEnhanceReqStruct();

  public static final native long new_CancelQualityEnhanceRespStruct();
}
