/*
 * Holds a native RemoveEmptyTrackParam by raw pointer, as an ActionParam subclass whose superclass
 * keeps an upcast pointer of its own. Owning wrappers register a static cleanup runnable with a
 * cleaner. That runnable holds only the pointer and frees the native object through deleteInner.
 * An explicit delete() runs the same runnable early, and the runnable zeroes its pointer and flag,
 * so a later cleaner run finds nothing to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveEmptyTrackParam extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  /**
   * Set only when the wrapper owns the native object. getCPtr then reads the pointer from here,
   * and the pointer becomes 0 after freeing.
   */
  private transient RemoveEmptyTrackParam.CustomCleanupWrapper cleanupWrap;

  public RemoveEmptyTrackParam(long cPtr, boolean cMemoryOwn) {
    // The native upcast adjusts cPtr to the ActionParam base type before the superclass stores it.
    super(RemoveEmptyTrackParamModuleJNI.RemoveEmptyTrackParam_SWIGUpcast(cPtr), cMemoryOwn, false);
    
    // A supported patch redirect ends the constructor early, leaving swigCPtr at 0 and registering
    // no cleaner.
    if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{cPtr,Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 243883).isSupported)
      return;this.swigCPtr = cPtr;
    if (cMemoryOwn)
    {
      // The native object is freed once this wrapper becomes unreachable.
      RemoveEmptyTrackParamModuleJNI.registerCleaner(this, cleanupWrap=new RemoveEmptyTrackParam.CustomCleanupWrapper(cPtr, cMemoryOwn));
    }else {
      cleanupWrap=null;
    }
  }

  public static long getCPtr(RemoveEmptyTrackParam obj)
  {
    // Null gives 0. With a runnable present its pointer is used, so a deleted owning wrapper
    // reports 0. Without one, swigCPtr is used.
    long ret=0L;
    if(obj!=null)
    {
      if(obj.cleanupWrap!=null)
      {
        ret=obj.cleanupWrap.swigCPtr;
      }else {
        ret=obj.swigCPtr;
      }
    }
    return ret;
  }

  @Override
  public synchronized void delete()
  {
    if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 243885).isSupported)
      return;if(swigCPtr!=0L)
    {
      if(swigCMemOwn)
      {
        // Clearing the flag first and then running the runnable, which zeroes its own fields,
        // makes a second delete() or the cleaner's own run free nothing.
        swigCMemOwn=false;
        if(cleanupWrap!=null)
        {
          cleanupWrap.run();
        }
      }

      // Reached for non-owning wrappers as well, which only drop the pointer.
      swigCPtr=0L;
    }
    super.delete();
  }

  /**
   * Static so it holds no reference to the wrapper; otherwise the wrapper would stay reachable and
   * the cleaner would never fire.
   */
  private final static class CustomCleanupWrapper implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn)
    {
      if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{cPtr,Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 243881).isSupported)
        return;swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run()
    {
      if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 243882).isSupported)
        return;if(swigCPtr != 0L)
      {
        if(swigCMemOwn)
        {
          swigCMemOwn = false;
          RemoveEmptyTrackParam.deleteInner(swigCPtr);
        }

        swigCPtr = 0L;
      }

    }
  }

  public static void deleteInner(long ptr)
  {
    if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{ptr}, null, changeQuickRedirect, true, 243887).isSupported)
      return;;
    RemoveEmptyTrackParamModuleJNI.delete_RemoveEmptyTrackParam(ptr);
  }
  public RemoveEmptyTrackParam() {
    // Creates a new native object and takes ownership, so it is freed by delete() or by the
    // cleaner.
    this(RemoveEmptyTrackParamModuleJNI.new_RemoveEmptyTrackParam(), true);
    
    if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 243892).isSupported)
      return;  }

}
