/*
 * Java handle for a native plugin effect object in the adapter-param module: the constructor
 * stores the pointer and, when it owns the memory, registers a cleaner-run CustomCleanupWrapper
 * that frees it once through deleteInner. The no-argument constructor allocates a fresh native
 * object and takes ownership.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PluginEffect {
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;

  protected transient boolean swigCMemOwn;

  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Each step is skipped when the redirect hook reports it handled the call; the cleanup object
   * keeps its own copy of pointer and flag.
   */
  public PluginEffect(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 239014).a);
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
   * Passes the pointer straight to the native delete with no zero check; run() does that check
   * before calling here.
   */
  public static void deleteInner(long cPtr) {
    if(changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 239018).a)
    {
      AdapterParamModuleJNI.delete_PluginEffect(cPtr);
    }
  }

  // Frees the native object once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr,boolean cMemoryOwn)
      {
        if(changeQuickRedirect != null && PatchProxy.a(cPtr,cMemoryOwn,this,changeQuickRedirect,false,239012).a);
        else
        {
          this.swigCMemOwn = cMemoryOwn;
          this.swigCPtr = cPtr;
        }
      }

      @Override
      public final void run()
      {
        if(changeQuickRedirect != null && PatchProxy.a(this,changeQuickRedirect,false,239013).a);
        else
        {
          if(this.swigCPtr!=0L)
          {
            if(this.swigCMemOwn)
            {
              this.swigCMemOwn = false;
              PluginEffect.deleteInner(this.swigCPtr);
            }
            this.swigCPtr = 0L;
          }
        }
      }
  }


    public PluginEffect() {
    this(AdapterParamModuleJNI.new_PluginEffect(), true);
    // This redirect check runs after allocation and its result is not used.
    if(changeQuickRedirect != null && PatchProxy.a(this,changeQuickRedirect,false,239032).a)
    {
    }
  }
}
