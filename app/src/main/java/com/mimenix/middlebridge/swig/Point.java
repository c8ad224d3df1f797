/*
 * Java handle for a native point in the adapter-param module. It holds the raw pointer and, when
 * owning, a CustomCleanupWrapper registered with the module's cleaner that frees the point once
 * through deleteInner. getCPtr reads the cleanup copy first, so callers see 0 after the native
 * point is freed. The no-argument constructor allocates a new native point and owns it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class Point {
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;

  protected transient boolean swigCMemOwn;

  private transient CustomCleanupWrapper cleanupWrap;

  public Point(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 239035).a);
    else
    {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if(cMemoryOwn)
        AdapterParamModuleJNI.setupCleanup(this,this.cleanupWrap = new CustomCleanupWrapper(cPtr,cMemoryOwn));
      else
        this.cleanupWrap = null;
    }
  }

  /**
   * Example: null gives 0; an owned point whose cleanup has run gives 0; an unowned point gives
   * its stored pointer unchanged.
   */
  public static long getCPtr(Point obj) {
    long cPtr;
    if(obj == null)
      cPtr = 0L;
    else if(obj.cleanupWrap!=null)
      cPtr = obj.cleanupWrap.swigCPtr;
    else
      cPtr = obj.swigCPtr;
    return cPtr;
  }

  public static void deleteInner(long cPtr) {
    if(changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 239040).a)
    {
      AdapterParamModuleJNI.delete_Point(cPtr);
    }
  }

  // Frees the native object once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr,boolean cMemoryOwn)
      {
        if(changeQuickRedirect != null && PatchProxy.a(cPtr,cMemoryOwn,this,changeQuickRedirect,false,239033).a);
        else
        {
          this.swigCMemOwn = cMemoryOwn;
          this.swigCPtr = cPtr;
        }
      }

      @Override
      public final void run()
      {
        if(changeQuickRedirect != null && PatchProxy.a(this,changeQuickRedirect,false,239034).a);
        else
        {
          // The pointer is zeroed whether or not the object was freed, so later runs and getCPtr
          // see 0.
          if(this.swigCPtr!=0L)
          {
            if(this.swigCMemOwn)
            {
              this.swigCMemOwn = false;
              Point.deleteInner(this.swigCPtr);
            }
            this.swigCPtr = 0L;
          }
        }
      }
  }


    public Point() {
    // Allocates through the module's native constructor and passes ownership true, so a cleanup
    // object is registered.
    this(AdapterParamModuleJNI.new_Point__SWIG_2(), true);
    if(changeQuickRedirect != null && PatchProxy.a(this,changeQuickRedirect,false,239046).a)
    {
    }
  }
}
