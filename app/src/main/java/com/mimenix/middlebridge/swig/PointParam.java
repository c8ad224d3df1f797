/*
 * Java handle for a native point parameter layered on ActionParam: the constructor hands the base
 * class an upcast pointer while keeping the derived pointer itself, and registers its own cleanup
 * object when owning. delete() frees the derived native object first and then lets the base class
 * release its part.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PointParam extends ActionParam {

  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;

  private transient PointParam.CustomCleanupWrapper cleanupWrap;

  public PointParam(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted to its own type along with the same ownership
    // flag.
    super(PointParamModuleJNI.PointParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 239050).a);
    else
    {
      this.swigCPtr = cPtr;
      // This class declares no ownership flag of its own; delete() reads the inherited
      // swigCMemOwn.
      if(cMemoryOwn)
        PointParamModuleJNI.setupCleanup(this,this.cleanupWrap = new PointParam.CustomCleanupWrapper(cPtr,cMemoryOwn));
      else
        this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if(changeQuickRedirect != null && PatchProxy.a(this,changeQuickRedirect,false,239052).a);
    else
    {
      if(this.swigCPtr!=0L)
      {
        if(this.swigCMemOwn)
        {
          this.swigCMemOwn = false;
          if(this.cleanupWrap!=null)
            this.cleanupWrap.run();
        }
        this.swigCPtr = 0L;
      }
      super.delete();
    }
  }

  /**
   * Same lookup as the other wrappers: null gives 0, and the cleanup copy wins when present.
   */
  public static long getCPtr(PointParam obj) {
    long cPtr;
    if(obj == null)
      cPtr = 0L;
    else if(obj.cleanupWrap!=null)
      cPtr = obj.cleanupWrap.swigCPtr;
    else
      cPtr = obj.swigCPtr;
    return cPtr;
  }

  /**
   * Frees through the PointParam delete entry using the derived pointer.
   */
  public static void deleteInner(long cPtr) {
    if(changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 239057).a)
    {
      PointParamModuleJNI.delete_PointParam(cPtr);
    }
  }

  // Frees the native object once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr,boolean cMemoryOwn)
      {
        if(changeQuickRedirect != null && PatchProxy.a(cPtr,cMemoryOwn,this,changeQuickRedirect,false,239048).a);
        else
        {
          this.swigCMemOwn = cMemoryOwn;
          this.swigCPtr = cPtr;
        }
      }

      @Override
      public final void run()
      {
        if(changeQuickRedirect != null && PatchProxy.a(this,changeQuickRedirect,false,239049).a);
        else
        {
          if(this.swigCPtr!=0L)
          {
            if(this.swigCMemOwn)
            {
              this.swigCMemOwn = false;
              PointParam.deleteInner(this.swigCPtr);
            }
            this.swigCPtr = 0L;
          }
        }
      }
  }


    public PointParam() {
    this(PointParamModuleJNI.new_PointParam(), true);
    if(changeQuickRedirect != null && PatchProxy.a(this,changeQuickRedirect,false,239060).a)
    {
    }
  }
}
