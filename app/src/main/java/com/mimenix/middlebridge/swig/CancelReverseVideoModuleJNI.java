/*
 * Provides the native functions for the reverse-video cancel request and response, and loads the
 * shared library the first time the class is initialized. The struct classes call new_ and delete_
 * to create and free native objects and SWIGSmartPtrUpcast to get the pointer their base class
 * stores. The request's historyNodeID and segmentID strings are read and written through the
 * get/set pairs, and registerCleaner ties native release to garbage collection of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelReverseVideoModuleJNI
{
  public static ChangeQuickRedirect quickRedirect;

  static
  {
    // A load failure is caught and dropped, so the class still initializes and the first native
    // call is where the missing library shows up.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 199916).a)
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

  public CancelReverseVideoModuleJNI()
  {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 199917).a)
    {
      return;
    }
  }

  public static final native long CancelReverseVideoReqStruct_SWIGSmartPtrUpcast(long paramLong);

  /**
   * Each string accessor takes the native pointer along with the Java request wrapper that owns
   * it.
   */
  public static final native String CancelReverseVideoReqStruct_historyNodeID_get(long paramLong, CancelReverseVideoReqStruct paramCancelReverseVideoReqStruct);

  public static final native void CancelReverseVideoReqStruct_historyNodeID_set(long paramLong, CancelReverseVideoReqStruct paramCancelReverseVideoReqStruct, String paramString);

  public static final native String CancelReverseVideoReqStruct_segmentID_get(long paramLong, CancelReverseVideoReqStruct paramCancelReverseVideoReqStruct);

  public static final native void CancelReverseVideoReqStruct_segmentID_set(long paramLong, CancelReverseVideoReqStruct paramCancelReverseVideoReqStruct, String paramString);

  public static final native long CancelReverseVideoRespStruct_SWIGSmartPtrUpcast(long paramLong);

  public static void registerCleaner(Object paramObject, Runnable paramRunnable)
  {
    if (quickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, quickRedirect, true, 199915).a)
    {
      return;
    }
    // The Cleaner keeps only a phantom reference to paramObject and runs paramRunnable after that
    // object is collected.
    Cleaner.create(paramObject, paramRunnable);
  }

  public static final native void delete_CancelReverseVideoReqStruct(long paramLong);

  public static final native void delete_CancelReverseVideoRespStruct(long paramLong);

  /**
   * Returns a String constant from the native library, which nothing here interprets.
   */
  public static final native String kCancelReverseVideo_get();

  public static final native long new_CancelReverseVideoReqStruct();

  public static final native long new_CancelReverseVideoRespStruct();
}
