/*
 * Java peer of a native render-index callback that native code can call back into. The default
 * constructor allocates the native object, owns it through a Cleaner-backed CustomCleanupWrapper,
 * and connects the native director to this object, so native calls reach
 * onRenderIndexChangeCallback via EffectRenderIndexCallbackModuleJNI. Ownership is stored twice,
 * in swigCMemOwn and a copy in cleanupWrap, and swigSetCMemOwn keeps both equal; delete and the
 * cleaner free the native object only through cleanupWrap.run, which frees it at most once.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EffectRenderIndexCallback
{
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  private transient CustomCleanupWrapper cleanupWrap;
  
  /** @hide */
  public void customDirectorDisconnect()
  {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210017).a) {
      return;
    }
    // With ownership cleared first, the delete below only zeroes swigCPtr and leaves the native
    // object alive; the later cleaner run frees nothing either, because its copied flag is false
    // too.
    this.swigSetCMemOwn(false);
    this.delete();
  }
  
  /** @hide */
  public void customReleaseOwnership()
  {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210020).a) {
      return;
    }
    // Clears ownership on the Java side, then passes false to the native change_ownership call for
    // the same address.
    this.swigSetCMemOwn(false);
    EffectRenderIndexCallbackModuleJNI.EffectRenderIndexCallback_change_ownership(this, this.swigCPtr, false);
  }
  
  /** @hide */
  public void customTakeOwnership()
  {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210016).a) {
      return;
    }
    this.swigSetCMemOwn(true);
    EffectRenderIndexCallbackModuleJNI.EffectRenderIndexCallback_change_ownership(this, this.swigCPtr, true);
  }
  
  public long getObjPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210018);
      if (proxy.a) {
        return proxy.h;
      }
    }
    return EffectRenderIndexCallback.getCPtr(this);
  }
  
  public SWIGTYPE_p_void getVoidPointer() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210015);
      if (proxy.a) {
        return (SWIGTYPE_p_void) proxy.b;
      }
    }
    // Built with false for ownership, unlike createFunctor, which passes true.
    return new SWIGTYPE_p_void(EffectRenderIndexCallback.getCPtr(this), false);
  }
  
  public SWIGTYPE_p_std__functionT_int_fstd__string_const_RF_t createFunctor() {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 210011);
      if (proxy.a) {
        return (SWIGTYPE_p_std__functionT_int_fstd__string_const_RF_t) proxy.b;
      }
    }
    // The functor wrapper is built with ownership true; destroyFunctor is the call that hands its
    // address back to native code.
    return new SWIGTYPE_p_std__functionT_int_fstd__string_const_RF_t(EffectRenderIndexCallbackModuleJNI.EffectRenderIndexCallback_createFunctor(swigCPtr, this), true);
  }

  public synchronized void delete() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210013).a) {
      return;
    }
    // Being synchronized, together with this zero check, means only the first call does any work;
    // later calls see swigCPtr 0 and return.
    if (swigCPtr != 0L) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
        // cleanupWrap is null when this wrapper was built without ownership, and then nothing is
        // freed here.
        if (cleanupWrap != null) {
          cleanupWrap.run();
        }
      }
      swigCPtr = 0L;
    }
  }

  public transient volatile Object robustFieldMap;
  
  /** @hide */
  public static long getCPtr(EffectRenderIndexCallback obj)
  {
    long cPtr = 0L;
  
    if (obj == null)
    {
      cPtr = 0L;
    }
    else
    {
      CustomCleanupWrapper cleanupWrap = obj.cleanupWrap;
      // Reads cleanupWrap's copy when one exists, so the result becomes 0 as soon as its run() has
      // executed; a null obj gives 0.
      cPtr = cleanupWrap != null ? cleanupWrap.swigCPtr : obj.swigCPtr;
    }
  
    return cPtr;
  }
  
  /** @hide */
  public void swigSetCMemOwn(boolean value)
  {
    // The cleaner acts on cleanupWrap's own copy of the flag, so changing only this field would
    // not change whether the cleaner frees the native object.
    this.swigCMemOwn = value;
    CustomCleanupWrapper cleanupWrap = this.cleanupWrap;
    if (cleanupWrap != null) {
      cleanupWrap.swigCMemOwn = value;
    }
  }


  /**
   * @hide
   */
  public static void deleteInner( long ref )
  {
    if (changeQuickRedirect != null && PatchProxy.a(ref, null, changeQuickRedirect, true, 210014).a) {
      return;
    }
    EffectRenderIndexCallbackModuleJNI.delete_EffectRenderIndexCallback(ref);
  }
  
  /**
   * Static nested and holding only the address and flag, never the outer object, so the Cleaner
   * can fire once that object is unreachable.
   */
  private static final class CustomCleanupWrapper implements Runnable
  {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /** @hide */
    protected transient boolean swigCMemOwn;
    
    /** @hide */
    public transient long swigCPtr;
  
    
    /** @hide */
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn)
    {
      if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 210007).a) {
        return;
      }
      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }
    
    /** @hide */
    @Override
    public final void run()
    {
      if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210008).a) {
        return;
      }
      if( this.swigCPtr != 0 )
      {
        // The flag is cleared before deleteInner and the pointer zeroed after, so a second run,
        // whether from delete or the cleaner, frees nothing.
        if (this.swigCMemOwn) {
          this.swigCMemOwn = false;
          EffectRenderIndexCallback.deleteInner(this.swigCPtr);
        }
        this.swigCPtr = 0;
      }
    }
  };
  
  public static ChangeQuickRedirect changeQuickRedirect;

  public EffectRenderIndexCallback(long cPtr, boolean cMemoryOwn)
  {
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 210009).a) {
      return;
    }
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;

    // the native object is freed by the cleaner once this wrapper becomes unreachable
    if (cMemoryOwn) {
      EffectRenderIndexCallbackModuleJNI.setupCleanup(this,
              (this.cleanupWrap = new CustomCleanupWrapper( this.swigCPtr, this.swigCMemOwn)) );
    } else {
      this.cleanupWrap = null;
    }

  }

  public EffectRenderIndexCallback() {
    this(EffectRenderIndexCallbackModuleJNI.new_EffectRenderIndexCallback(), true);
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210019).a) {
      return;
    }
     // Connects after the delegated constructor has allocated the native object and registered its
     // cleaner, so swigCPtr is already set; memOwn is passed as true and weakGlobal as false.
     EffectRenderIndexCallbackModuleJNI.EffectRenderIndexCallback_director_connect(this, this.swigCPtr, true, false);
  }

  public static void destroyFunctor(SWIGTYPE_p_std__functionT_int_fstd__string_const_RF_t functors) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(functors, null, changeQuickRedirect, true, 210010);
      if (proxy.a) {
        return;
      }
    }
    EffectRenderIndexCallbackModuleJNI.EffectRenderIndexCallback_destroyFunctor(SWIGTYPE_p_std__functionT_int_fstd__string_const_RF_t.getCPtr(functors));
  }

  /**
   * Native code reaches this through
   * SwigDirector_EffectRenderIndexCallback_onRenderIndexChangeCallback, so a subclass override
   * runs for native calls; an override that calls super takes the explicit branch and runs the
   * native base implementation rather than looping back through the director.
   */
  public int onRenderIndexChangeCallback(String duration_info) {
    if (changeQuickRedirect != null) {
      PatchProxyResult proxy = PatchProxy.a(duration_info, this, changeQuickRedirect, false, 210012);
      if (proxy.a) {
        return proxy.g;
      }
    }
    // subclasses go through the explicit call so the native side does not dispatch back into Java
    return (getClass() == EffectRenderIndexCallback.class) ? EffectRenderIndexCallbackModuleJNI.EffectRenderIndexCallback_onRenderIndexChangeCallback(swigCPtr, this, duration_info) : EffectRenderIndexCallbackModuleJNI.EffectRenderIndexCallback_onRenderIndexChangeCallbackSwigExplicitEffectRenderIndexCallback(swigCPtr, this, duration_info);
  }

}
