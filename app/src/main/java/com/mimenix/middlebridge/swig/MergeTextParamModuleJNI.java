/*
 * Declares the native accessors for the fields of a MergeTextParam object and the calls that
 * create, upcast and destroy it, bound from the middle-bridge library. Each accessor takes the raw
 * handle together with the Java wrapper. The string, boolean and int fields are copied across the
 * boundary as plain Java values. registerCleaner is what MergeTextParam uses to tie its release
 * routine to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MergeTextParamModuleJNI {
  /**
   * String fields cross as Java strings; a getter returns the value currently held by the native
   * object for that handle.
   */
  public final static native String MergeTextParam_seg_from_id_get(long jarg1, MergeTextParam jarg1_);
  public final static native void MergeTextParam_seg_from_id_set(long jarg1, MergeTextParam jarg1_, String jarg2);
  public final static native String MergeTextParam_seg_to_id_get(long jarg1, MergeTextParam jarg1_);
  public final static native void MergeTextParam_seg_to_id_set(long jarg1, MergeTextParam jarg1_, String jarg2);
  /**
   * Boolean flags map directly to the Java boolean type with no conversion in this class.
   */
  public final static native boolean MergeTextParam_insert_track_get(long jarg1, MergeTextParam jarg1_);
  public final static native void MergeTextParam_insert_track_set(long jarg1, MergeTextParam jarg1_, boolean jarg2);
  /**
   * trackIndex crosses as a Java int; this class applies no range checks to it.
   */
  public final static native int MergeTextParam_trackIndex_get(long jarg1, MergeTextParam jarg1_);
  public final static native void MergeTextParam_trackIndex_set(long jarg1, MergeTextParam jarg1_, int jarg2);
  public final static native String MergeTextParam_content_get(long jarg1, MergeTextParam jarg1_);
  public final static native void MergeTextParam_content_set(long jarg1, MergeTextParam jarg1_, String jarg2);
  public final static native boolean MergeTextParam_up_merge_get(long jarg1, MergeTextParam jarg1_);
  public final static native void MergeTextParam_up_merge_set(long jarg1, MergeTextParam jarg1_, boolean jarg2);
  /**
   * Returns a new handle that MergeTextParam's no-argument constructor wraps with ownership set to
   * true.
   */
  public final static native long new_MergeTextParam();
  /**
   * MergeTextParam's constructor uses this result as the handle it passes to ActionParam, its
   * superclass.
   */
  public final static native long MergeTextParam_SWIGUpcast(long jarg1);
  public final static native void delete_MergeTextParam(long jarg1);
  public static ChangeQuickRedirect changeQuickRedirect;

  static
  {
      ChangeQuickRedirect changeQuickRedirect = MergeTextParamModuleJNI.changeQuickRedirect;
      // A load failure is swallowed, so class initialisation still succeeds.
      if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 233854).a) {
          try {
              System.loadLibrary("middle-bridge");
          } catch (UnsatisfiedLinkError unused) {
          }
      }
  }

  public MergeTextParamModuleJNI()
  {
      ChangeQuickRedirect changeQuickRedirect = MergeTextParamModuleJNI.changeQuickRedirect;
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233855).a) {
          return;
      }
  }

  /**
   * Shared by owning MergeTextParam instances to attach their cleanup wrapper to their own
   * collection.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable)
  {
    ChangeQuickRedirect changeQuickRedirect = MergeTextParamModuleJNI.changeQuickRedirect;
    if ((changeQuickRedirect == null) || (!PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 233853).a)) {
      Cleaner.create(paramObject, paramRunnable);
    }
  }
}
