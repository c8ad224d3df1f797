/*
 * Exposes the native functions behind the quick-edit cancel request and response, and loads the
 * shared library on class initialization. The response struct uses the retCode accessors to read
 * or write an int in native memory. Both structs use new_, delete_ and SWIGSmartPtrUpcast for
 * their lifetime and use registerCleaner for garbage-collected release.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelQuickEditModuleJNI
{
  public static ChangeQuickRedirect quickRedirect;

  static
  {
    // Skipped if the redirect handles initialization. An UnsatisfiedLinkError is swallowed here
    // and comes back later at the first native call.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 199891).a)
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

  public CancelQuickEditModuleJNI()
  {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 199892).a)
    {
      return;
    }
  }

  public static final native long CancelQuickEditReqStruct_SWIGSmartPtrUpcast(long paramLong);

  public static final native long CancelQuickEditRespStruct_SWIGSmartPtrUpcast(long paramLong);

  /**
   * Takes the raw pointer and the Java response wrapper, and returns the native retCode as an int.
   */
  public static final native int CancelQuickEditRespStruct_retCode_get(long paramLong, CancelQuickEditRespStruct paramCancelQuickEditRespStruct);

  public static final native void CancelQuickEditRespStruct_retCode_set(long paramLong, CancelQuickEditRespStruct paramCancelQuickEditRespStruct, int paramInt);

  public static void registerCleaner(Object paramObject, Runnable paramRunnable)
  {
    if (quickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, quickRedirect, true, 199890).a)
    {
      return;
    }
    // Registers paramRunnable to run once paramObject is phantom reachable. The runnable must not
    // reference paramObject.
    Cleaner.create(paramObject, paramRunnable);
  }

  public static final native void delete_CancelQuickEditReqStruct(long paramLong);

  public static final native void delete_CancelQuickEditRespStruct(long paramLong);

  public static final native String kCancelQuickEdit_get();

  public static final native long new_CancelQuickEditReqStruct();

  public static final native long new_CancelQuickEditRespStruct();
}
