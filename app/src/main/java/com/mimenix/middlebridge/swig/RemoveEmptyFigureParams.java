/*
 * Holds a native RemoveEmptyFigureParams object by its raw pointer, as an ActionParam subclass
 * whose base class keeps its own upcast pointer. When the wrapper owns the native memory, a static
 * cleanup runnable is registered with a cleaner, and it holds only the pointer. The native object
 * can then be freed by an explicit delete() or by the cleaner, and both paths go through
 * deleteInner. The runnable zeroes its fields on its first run, so the later path finds nothing
 * left to free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveEmptyFigureParams extends ActionParam {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  /**
   * Non-null only for an owning wrapper; the runnable's pointer then counts as the live one, and
   * the runnable sets it to 0 once the native object is freed.
   */
  private transient RemoveEmptyFigureParams.CustomCleanupWrapper cleanupWrap;

  public RemoveEmptyFigureParams(long cPtr, boolean cMemoryOwn) {
    // The superclass is given the pointer converted by the native upcast rather than cPtr itself,
    // and it tracks that pointer separately from swigCPtr.
    super(RemoveEmptyFigureParamsModuleJNI.RemoveEmptyFigureParams_SWIGUpcast(cPtr), cMemoryOwn, false);
    
    // If a patch redirect is installed and reports support, the constructor stops here and
    // swigCPtr keeps its default of 0.
    if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{cPtr,Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 243842).isSupported)
      return;this.swigCPtr = cPtr;
    if (cMemoryOwn)
    {
      // The native object is freed once this wrapper becomes unreachable.
      RemoveEmptyFigureParamsModuleJNI.registerCleaner(this, cleanupWrap=new RemoveEmptyFigureParams.CustomCleanupWrapper(cPtr, cMemoryOwn));
    }else {
      cleanupWrap=null;
    }
  }

  public static long getCPtr(RemoveEmptyFigureParams obj)
  {
    // Gives 0 for null. An owning wrapper reads the runnable's pointer, so after delete() or a
    // cleaner run it also gives 0. A non-owning wrapper reports swigCPtr.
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
    if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 243844).isSupported)
      return;if(swigCPtr!=0L)
    {
      if(swigCMemOwn)
      {
        // Ownership is cleared before the runnable frees the object, and the runnable zeroes its
        // own state, so a repeated delete() or a later cleaner run frees nothing a second time.
        swigCMemOwn=false;
        if(cleanupWrap!=null)
        {
          cleanupWrap.run();
        }
      }

      // A non-owning wrapper also reaches this line: it forgets the pointer without freeing any
      // native memory.
      swigCPtr=0L;
    }
    super.delete();
  }

  /**
   * Static, so it keeps no reference to the outer wrapper; a cleaner action that reached the
   * wrapper would keep it reachable and would never run.
   */
  private final static class CustomCleanupWrapper implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn)
    {
      if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{cPtr,Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 243840).isSupported)
        return;swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run()
    {
      if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 243841).isSupported)
        return;if(swigCPtr != 0L)
      {
        if(swigCMemOwn)
        {
          swigCMemOwn = false;
          RemoveEmptyFigureParams.deleteInner(swigCPtr);
        }

        swigCPtr = 0L;
      }

    }
  }

  public static void deleteInner(long ptr)
  {
    if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{ptr}, null, changeQuickRedirect, true, 243847).isSupported)
      return;;
    RemoveEmptyFigureParamsModuleJNI.delete_RemoveEmptyFigureParams(ptr);
  }
  public RemoveEmptyFigureParams() {
    // Allocates a fresh native object and takes ownership of it.
    this(RemoveEmptyFigureParamsModuleJNI.new_RemoveEmptyFigureParams(), true);
    
    if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 243852).isSupported)
      return;  }

}
