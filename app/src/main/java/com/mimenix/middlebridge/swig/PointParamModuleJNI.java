/*
 * Native entry points for PointParam: the static block loads the shared bridge library,
 * setupCleanup ties a Runnable to an object through sun.misc.Cleaner, and the natives read and
 * write the x and y doubles, allocate, free and upcast by raw pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PointParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;

  static {
    if (changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 239062).a);
    else
    {
      
      // A failed load is caught and dropped, so class initialization still completes.
      try {
        System.loadLibrary("middle-bridge");
      }catch(UnsatisfiedLinkError e)
      {
      }
    }
  }

  
  public PointParamModuleJNI() {
    if(changeQuickRedirect != null && PatchProxy.a(this,changeQuickRedirect,false,239063).a);
    else
    {
    }
  }

      public static void setupCleanup(Object obj,Runnable cleanup) {
    if(changeQuickRedirect == null || !PatchProxy.a(obj,cleanup,null,changeQuickRedirect,true,239061).a)
    {
      // The Cleaner runs cleanup once after obj becomes phantom reachable, so cleanup must not
      // refer back to obj.
      Cleaner.create(obj,cleanup);
    }
  }

  public final static native double PointParam_x_get(long jarg1, PointParam jarg1_);
  public final static native void PointParam_x_set(long jarg1, PointParam jarg1_, double jarg2);
  public final static native double PointParam_y_get(long jarg1, PointParam jarg1_);
  public final static native void PointParam_y_set(long jarg1, PointParam jarg1_, double jarg2);
  public final static native long new_PointParam();
  public final static native void delete_PointParam(long jarg1);
  public final static native long PointParam_SWIGUpcast(long jarg1);
}
