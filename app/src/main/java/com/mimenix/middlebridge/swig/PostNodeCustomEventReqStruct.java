/*
 * Java handle for a native post-node custom event request built on ReqStruct: it passes a
 * smart-pointer upcast of its pointer to the base and keeps the derived pointer, ownership flag
 * and a cleaner-registered CustomCleanupWrapper of its own. delete() and swigSetCMemOwn act on
 * this layer and then forward to the base, so both layers stay in step; getObjPointer reports the
 * derived pointer instead of the base one.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PostNodeCustomEventReqStruct extends ReqStruct {

  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;

  private transient boolean swigCMemOwn;

  private transient PostNodeCustomEventReqStruct.CustomCleanupWrapper cleanupWrap;

  public PostNodeCustomEventReqStruct(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast pointer with the same ownership flag.
    super(PostNodeCustomEventModuleJNI.PostNodeCustomEventReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 239072).a);
    else
    {
      this.swigCPtr = cPtr;
      this.swigCMemOwn = cMemoryOwn;
      if(cMemoryOwn)
        PostNodeCustomEventModuleJNI.setupCleanup(this,this.cleanupWrap = new PostNodeCustomEventReqStruct.CustomCleanupWrapper(cPtr,cMemoryOwn));
      else
        this.cleanupWrap = null;
    }
  }

  @Override
  public synchronized void delete() {
    if(changeQuickRedirect != null && PatchProxy.a(this,changeQuickRedirect,false,239073).a);
    else
    {
      // Unlike PointParam, the cleanup runs before the outer flag clears; the order is harmless
      // because run() checks only its own flag.
      if(this.swigCPtr!=0L)
      {
        if(this.swigCMemOwn)
        {
          if(this.cleanupWrap!=null)
            this.cleanupWrap.run();
          this.swigCMemOwn = false;
        }
        this.swigCPtr = 0L;
      }
      // Reached on every call, even after this layer's pointer is already zero.
      super.delete();
    }
  }

  public static long getCPtr(PostNodeCustomEventReqStruct obj) {
    long cPtr;
    if(obj == null)
      cPtr = 0L;
    else if(obj.cleanupWrap!=null)
      cPtr = obj.cleanupWrap.swigCPtr;
    else
      cPtr = obj.swigCPtr;
    return cPtr;
  }

  @Override
  public void swigSetCMemOwn(boolean cMemOwn) {
    if(changeQuickRedirect != null && PatchProxy.a(cMemOwn,this,changeQuickRedirect,false,239071).a);
    else
    {
      this.swigCMemOwn = cMemOwn;
      if(this.cleanupWrap!=null)
        this.cleanupWrap.swigCMemOwn = cMemOwn;
      super.swigSetCMemOwn(cMemOwn);
    }
  }

  public static void deleteInner(long cPtr) {
    if(changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 239076).a)
    {
      PostNodeCustomEventModuleJNI.delete_PostNodeCustomEventReqStruct(cPtr);
    }
  }

  // Frees the native object once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr,boolean cMemoryOwn)
      {
        if(changeQuickRedirect != null && PatchProxy.a(cPtr,cMemoryOwn,this,changeQuickRedirect,false,239069).a);
        else
        {
          this.swigCMemOwn = cMemoryOwn;
          this.swigCPtr = cPtr;
        }
      }

      @Override
      public final void run()
      {
        if(changeQuickRedirect != null && PatchProxy.a(this,changeQuickRedirect,false,239070).a);
        else
        {
          // A zero pointer means already run; ownership false means the native side keeps the
          // object, but the pointer is still zeroed.
          if(this.swigCPtr!=0L)
          {
            if(this.swigCMemOwn)
            {
              this.swigCMemOwn = false;
              PostNodeCustomEventReqStruct.deleteInner(this.swigCPtr);
            }
            this.swigCPtr = 0L;
          }
        }
      }
  }

      @Override
      public long getObjPointer() {
    if(changeQuickRedirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this,changeQuickRedirect,false,239080);
      if(result.a)
        return result.h;
    }
    // Overrides the base so callers get this struct's own pointer, 0 after cleanup.
    return getCPtr(this);
  }


    public PostNodeCustomEventReqStruct() {
    // Allocates a new native request and owns it, so a cleaner is registered.
    this(PostNodeCustomEventModuleJNI.new_PostNodeCustomEventReqStruct(), true);
    if(changeQuickRedirect != null && PatchProxy.a(this,changeQuickRedirect,false,239081).a)
    {
    }
  }
}
