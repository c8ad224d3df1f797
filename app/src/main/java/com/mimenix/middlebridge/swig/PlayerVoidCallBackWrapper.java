/*
 * Wraps a native void-callback object so Java code can own it, hand it to native code as a
 * functor, and override onCallback() to receive calls. Ownership lives in two flags, the wrapper's
 * and its CustomCleanupWrapper's, and only the cleanup object's flag decides whether the native
 * object is freed, so swigSetCMemOwn writes both. Each method skips its body when the static
 * redirect hook reports it handled the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class PlayerVoidCallBackWrapper {
  public static ChangeQuickRedirect changeQuickRedirect;
  public transient volatile Object robustFieldMap;

  private transient long swigCPtr;

  private transient boolean swigCMemOwn;

  private transient CustomCleanupWrapper cleanupWrap;

  /**
   * Owning wrappers register a cleanup object so native memory is freed once the wrapper becomes
   * unreachable; unowned ones get none.
   */
  public PlayerVoidCallBackWrapper(long cPtr, boolean cMemoryOwn) {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 239001).a);
    else
    {
      this.swigCMemOwn = cMemoryOwn;
      this.swigCPtr = cPtr;
      if(cMemoryOwn)
        PlayerModuleJNI.setupCleanup(this,this.cleanupWrap = new CustomCleanupWrapper(cPtr,cMemoryOwn));
      else
        this.cleanupWrap = null;
    }
  }

  
  /**
   * The first call frees an owned native object and zeroes the pointer; later calls, or the
   * cleaner firing afterwards, find zero and do nothing.
   */
  public synchronized void delete() {
    if(changeQuickRedirect != null && PatchProxy.a(this,changeQuickRedirect,false,239002).a);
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
    }
  }

  /**
   * Reads the cleanup object's copy when present, so an owned wrapper reports 0 once freed; null
   * gives 0.
   */
  public static long getCPtr(PlayerVoidCallBackWrapper obj) {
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
   * A wrapper built unowned has no cleanup object, so only the outer flag changes and delete()
   * still frees nothing.
   */
  public void swigSetCMemOwn(boolean cMemOwn) {
    this.swigCMemOwn = cMemOwn;
    if(this.cleanupWrap!=null)
      this.cleanupWrap.swigCMemOwn = cMemOwn;
  }

  public static void deleteInner(long cPtr) {
    if(changeQuickRedirect == null || !PatchProxy.a(cPtr, null, changeQuickRedirect, true, 239003).a)
    {
      PlayerModuleJNI.delete_PlayerVoidCallBackWrapper(cPtr);
    }
  }

  /**
   * Ownership is dropped first, so delete() only zeroes the pointer and the native object stays
   * alive.
   */
  public void customDirectorDisconnect() {
    if(changeQuickRedirect != null && PatchProxy.a(this,changeQuickRedirect,false,239007).a);
    else
    {
      swigSetCMemOwn(false);
      delete();
    }
  }

  public void customReleaseOwnership() {
    if(changeQuickRedirect != null && PatchProxy.a(this,changeQuickRedirect,false,239010).a);
    else
    {
      swigSetCMemOwn(false);
      PlayerModuleJNI.PlayerVoidCallBackWrapper_change_ownership(this, this.swigCPtr, false);
    }
  }

  public void customTakeOwnership() {
    if(changeQuickRedirect != null && PatchProxy.a(this,changeQuickRedirect,false,239006).a);
    else
    {
      swigSetCMemOwn(true);
      PlayerModuleJNI.PlayerVoidCallBackWrapper_change_ownership(this, this.swigCPtr, true);
    }
  }

  // Frees the native object once, and only while it is owned.
  private static final class CustomCleanupWrapper implements Runnable {
      public static ChangeQuickRedirect changeQuickRedirect;
      /**
       * Static and holding only these two values, so the cleaner's reference never keeps the outer
       * wrapper reachable.
       */
      protected transient boolean swigCMemOwn;
      public transient long swigCPtr;

      public CustomCleanupWrapper(long cPtr,boolean cMemoryOwn)
      {
        if(changeQuickRedirect != null && PatchProxy.a(cPtr,cMemoryOwn,this,changeQuickRedirect,false,238998).a);
        else
        {
          this.swigCMemOwn = cMemoryOwn;
          this.swigCPtr = cPtr;
        }
      }

      @Override
      public final void run()
      {
        if(changeQuickRedirect != null && PatchProxy.a(this,changeQuickRedirect,false,238999).a);
        else
        {
          if(this.swigCPtr!=0L)
          {
            if(this.swigCMemOwn)
            {
              this.swigCMemOwn = false;
              PlayerVoidCallBackWrapper.deleteInner(this.swigCPtr);
            }
            this.swigCPtr = 0L;
          }
        }
      }
  }

      public SWIGTYPE_p_void getVoidPointer() {
    if(changeQuickRedirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this,changeQuickRedirect,false,239004);
      if(result.a)
        return (SWIGTYPE_p_void)result.b;
    }
    // The view is built with ownership false over what getCPtr reports, so it is 0 after deletion.
    return new SWIGTYPE_p_void(getCPtr(this),false);
  }

  public long getObjPointer() {
    if(changeQuickRedirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this,changeQuickRedirect,false,239008);
      if(result.a)
        return result.h;
    }
    return getCPtr(this);
  }


    public PlayerVoidCallBackWrapper() {
    this(PlayerModuleJNI.new_PlayerVoidCallBackWrapper(), true);
    if(changeQuickRedirect != null && PatchProxy.a(this,changeQuickRedirect,false,239009).a);
    else
    {
      // Relies on the delegated constructor having stored swigCPtr; connecting lets native calls
      // reach a Java override of onCallback.
      PlayerModuleJNI.PlayerVoidCallBackWrapper_director_connect(this, this.swigCPtr, true, false);
    }
  }

    public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fF_t ptr) {
    if(changeQuickRedirect == null || !PatchProxy.a(ptr,null,changeQuickRedirect,true,239000).a)
    {
      PlayerModuleJNI.PlayerVoidCallBackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fF_t.getCPtr(ptr));
    }
  }

    public SWIGTYPE_p_std__functionT_void_fF_t createFunctor() {
    if(changeQuickRedirect != null)
    {
      PatchProxyResult result = PatchProxy.a(this,changeQuickRedirect,false,239005);
      if(result.a)
        return (SWIGTYPE_p_std__functionT_void_fF_t)result.b;
    }
    // The functor wrapper gets ownership true; native code receives both the raw pointer and this
    // object.
    return new SWIGTYPE_p_std__functionT_void_fF_t(PlayerModuleJNI.PlayerVoidCallBackWrapper_createFunctor(this.swigCPtr, this),true);
  }

    public void onCallback() {
    if(changeQuickRedirect != null && PatchProxy.a(this,changeQuickRedirect,false,239011).a);
    else
    {
      // Exact class takes the normal native call; a subclass reaching here through super gets the
      // explicit base version, so the call does not come back into its own override.
      if(this.getClass()==PlayerVoidCallBackWrapper.class)
        PlayerModuleJNI.PlayerVoidCallBackWrapper_onCallback(this.swigCPtr, this);
      else
        PlayerModuleJNI.PlayerVoidCallBackWrapper_onCallbackSwigExplicitPlayerVoidCallBackWrapper(this.swigCPtr, this); 
    }
  }

}
