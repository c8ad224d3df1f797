/*
 * Wraps a native request struct for removing an empty figure, held through a smart pointer, as a
 * DraftReqStruct subclass, and exposes its params field as RemoveEmptyFigureParams. Ownership is
 * kept in swigCMemOwnDerived and copied into a static cleanup runnable that is registered with a
 * cleaner. swigSetCMemOwn keeps the flag and the runnable's copy in step, so giving up ownership
 * also stops the cleaner from freeing. Both delete() and the cleaner end in deleteInner, and the
 * runnable zeroes its own state, so only the first of them frees.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RemoveEmptyFigureReqStruct extends DraftReqStruct {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  /**
   * This subclass's own ownership flag, kept apart from the superclass's flag and updated only by
   * the constructor, swigSetCMemOwn and delete().
   */
  private transient boolean swigCMemOwnDerived;
  private transient RemoveEmptyFigureReqStruct.CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;

  public RemoveEmptyFigureReqStruct(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the smart-pointer upcast of cPtr, not cPtr itself.
    super(RemoveEmptyFigureModuleJNI.RemoveEmptyFigureReqStruct_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    
    if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{cPtr,Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 243859).isSupported)
      return;this.swigCPtr = cPtr;
    this.swigCMemOwnDerived=cMemoryOwn;
    if (cMemoryOwn)
    {
      // The native object is freed once this wrapper becomes unreachable.
      RemoveEmptyFigureModuleJNI.registerCleaner(this, cleanupWrap=new RemoveEmptyFigureReqStruct.CustomCleanupWrapper(cPtr, cMemoryOwn));
    }
    else {
      cleanupWrap=null;
    }
  }

  @Override
  public void swigSetCMemOwn(boolean cMemoryOwn)
  {
    // Copies the new flag into the runnable as well. After swigSetCMemOwn(false), an owning
    // wrapper's registered cleaner finds swigCMemOwn false and does not free the native struct.
    if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 243858).isSupported)
      return;this.swigCMemOwnDerived=cMemoryOwn;if(cleanupWrap!=null)
    {
      cleanupWrap.swigCMemOwn=cMemoryOwn;
    }
    super.swigSetCMemOwn(cMemoryOwn);
  }

  public static long getCPtr(RemoveEmptyFigureReqStruct obj)
  {
    

    // The same lookup as the other wrappers: 0 for null, the runnable's pointer for an owning
    // wrapper (0 once freed), and otherwise swigCPtr.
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
  
  public static void deleteInner(long ptr)
  {
    if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{ptr}, null, changeQuickRedirect, true, 243863).isSupported)
      return;;
    RemoveEmptyFigureModuleJNI.delete_RemoveEmptyFigureReqStruct(ptr);
  }
  @Override
  public synchronized void delete()
  {
    if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 243861).isSupported)
      return;if(swigCPtr!=0L)
    {
      // Freeing is attempted only while this subclass still owns the struct. The runnable checks
      // its own flag too, so after swigSetCMemOwn(false) nothing is freed.
      if(swigCMemOwnDerived)
      {
        if(cleanupWrap!=null)
        {
          cleanupWrap.run();
        }
        swigCMemOwnDerived=false;
      }

      // The pointer is forgotten even when it is not owned, and super.delete() then handles the
      // superclass's copy.
      swigCPtr=0L;
    }
    super.delete();
  }

  private final static class CustomCleanupWrapper implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn)
    {
      if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{cPtr,Boolean.valueOf(cMemoryOwn)}, this, changeQuickRedirect, false, 243856).isSupported)
        return;swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    public final void run()
    {
      if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 243857).isSupported)
        return;if(swigCPtr != 0L)
      {
        if(swigCMemOwn)
        {
          swigCMemOwn = false;
          RemoveEmptyFigureReqStruct.deleteInner(swigCPtr);
        }

        swigCPtr = 0L;
      }

    }
  }

  @Override
  public long getObjPointer()
  {
    // Unless a patch redirect supplies the value, this returns getCPtr(this), so it is 0 after
    // delete().
    if (changeQuickRedirect != null)
    {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 243865);
      if (proxy.isSupported)
      {
        return proxy.longResult;
      }
    }
    return getCPtr(this);
  }
  public RemoveEmptyFigureReqStruct(long reqStructPtr) {
    // Adopts an existing native pointer and takes ownership of it, so that pointer will be freed
    // by delete() or the cleaner and must not be freed elsewhere.
    this(reqStructPtr, true);
    
    if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{Long.valueOf(reqStructPtr)}, this, changeQuickRedirect, false, 243862).isSupported)
      return;  }

  public RemoveEmptyFigureReqStruct() {
    this(RemoveEmptyFigureModuleJNI.new_RemoveEmptyFigureReqStruct(), true);
    
    if (changeQuickRedirect != null && PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 243866).isSupported)
      return;  }

  public void setParams(RemoveEmptyFigureParams params) {
    
    if (changeQuickRedirect != null && PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 243860).isSupported)
      return;;
    // A null params is sent as pointer 0. The wrappers are passed alongside the raw pointers, as
    // the native signature requires.
    RemoveEmptyFigureModuleJNI.RemoveEmptyFigureReqStruct_params_set(swigCPtr, this, RemoveEmptyFigureParams.getCPtr(params), params);
  }

  public RemoveEmptyFigureParams getParams() {
    
    if (changeQuickRedirect != null)
    {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 243864);
      if (proxy.isSupported)
      {
        return ((RemoveEmptyFigureParams)proxy.result);
      }
    }
    long cPtr = RemoveEmptyFigureModuleJNI.RemoveEmptyFigureReqStruct_params_get(swigCPtr, this);
    // A pointer of 0 yields null. Any other pointer is wrapped without ownership, so dropping or
    // deleting the returned object never frees the native params.
    return (cPtr == 0L) ? null : new RemoveEmptyFigureParams(cPtr, false);
  }

}
