/*
 * Declares the native entry points for the velocity-edit cancel request and response, and loads
 * the shared native library when the class is initialized. The struct classes call these statics
 * to create, upcast, read, write and delete native objects. They use registerCleaner to tie a
 * native release to garbage collection of their Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelPreviewVelocityEditModuleJNI
{
  public static ChangeQuickRedirect quickRedirect;

  static
  {
    // The library load is skipped when the redirect takes over initialization. A load failure is
    // swallowed, so class setup still succeeds and the UnsatisfiedLinkError appears only when a
    // native method is first called.
    if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 199839).a)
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

  public CancelPreviewVelocityEditModuleJNI()
  {
    if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 199840).a)
    {
      return;
    }
  }

  public static final native long CancelPreviewVelocityEditReqStruct_SWIGSmartPtrUpcast(long paramLong);

  /**
   * Field accessors take the raw pointer together with the Java wrapper that holds it; the segment
   * id passes as a String in both directions.
   */
  public static final native String CancelPreviewVelocityEditReqStruct_segment_id_get(long paramLong, CancelPreviewVelocityEditReqStruct paramCancelPreviewVelocityEditReqStruct);

  public static final native void CancelPreviewVelocityEditReqStruct_segment_id_set(long paramLong, CancelPreviewVelocityEditReqStruct paramCancelPreviewVelocityEditReqStruct, String paramString);

  public static final native long CancelPreviewVelocityEditRespStruct_SWIGSmartPtrUpcast(long paramLong);

  public static void registerCleaner(Object paramObject, Runnable paramRunnable)
  {
    if (quickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, quickRedirect, true, 199838).a)
    {
      return;
    }
    // The Cleaner runs paramRunnable once paramObject becomes phantom reachable. For that to
    // happen, the runnable must not keep a reference to paramObject.
    Cleaner.create(paramObject, paramRunnable);
  }

  public static final native void delete_CancelPreviewVelocityEditReqStruct(long paramLong);

  public static final native void delete_CancelPreviewVelocityEditRespStruct(long paramLong);

  /**
   * Returns a String constant supplied by the native library.
   */
  public static final native String kCancelPreviewVelocityEdit_get();

  public static final native long new_CancelPreviewVelocityEditReqStruct();

  public static final native long new_CancelPreviewVelocityEditRespStruct();
}
