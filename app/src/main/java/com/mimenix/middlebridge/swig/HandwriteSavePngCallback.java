/*
 * Java peer of a native callback object whose onSaved receives a string, a flag, a rectangle, an
 * int and a string vector; subclasses override onSaved to receive calls from native code. The
 * no-argument constructor allocates the native object, takes ownership and registers
 * director_connect so native calls can reach this Java instance. Ownership is kept in swigCMemOwn
 * and mirrored in the CustomCleanupWrapper's owned flag; swigSetCMemOwn keeps both in step, and
 * the custom release and take methods also report the change to the native side. The native object
 * is freed only when it is owned, either through delete() or through the cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HandwriteSavePngCallback
{
  public static ChangeQuickRedirect changeQuickRedirect;
  
  private transient CustomCleanupWrapper cleanupWrap;
  
  private transient boolean swigCMemOwn;
  
  private transient long swigCPtr;
  
  public transient volatile Object robustFieldMap;
  
  /**
   * This constructor does not connect the director; only the no-argument constructor does, after
   * it has allocated a new native object.
   */
  public HandwriteSavePngCallback(long swigCPtr, boolean swigCMemOwn) {
    ChangeQuickRedirect changeQuickRedirect = HandwriteSavePngCallback.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 222503);
      if (patchProxyResult.a)
        return; 
    } 
    this.swigCMemOwn = swigCMemOwn;
    this.swigCPtr = swigCPtr;
    if (swigCMemOwn) {
      this.cleanupWrap = new CustomCleanupWrapper(swigCPtr, swigCMemOwn);
      // The cleaner runs the wrapper once this object is unreachable, so an owned native callback
      // is freed even without an explicit delete().
      PlayerManagerModuleJNI.setupCleanup(this, this.cleanupWrap);
    } else {
      this.cleanupWrap = null;
    } 
  }
  
  public synchronized void delete() {
    ChangeQuickRedirect changeQuickRedirect = HandwriteSavePngCallback.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 222507);
      if (patchProxyResult.a)
        return; 
    } 
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        // Ownership is cleared before the wrapper runs; the wrapper's own owned flag still decides
        // whether the native delete happens.
        this.swigCMemOwn = false;
        CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
        if (customCleanupWrapper != null)
          customCleanupWrapper.run(); 
      } 
      // With no superclass to notify, zeroing the pointer is the last step; later calls to
      // delete() do nothing.
      this.swigCPtr = 0L;
    } 
  }
  
  /**
   * Prefers the wrapper's pointer when one exists, so after a cleanup has run this returns 0 even
   * though the wrapper was created. A null callback or an unowned one with no wrapper yields 0 or
   * swigCPtr respectively.
   */
  public static long getCPtr(HandwriteSavePngCallback callback) {
    long l;
    if (callback == null) {
      l = 0L;
    } else {
      CustomCleanupWrapper customCleanupWrapper = callback.cleanupWrap;
      if (customCleanupWrapper != null) {
        l = customCleanupWrapper.pointer;
      } else {
        l = callback.swigCPtr;
      } 
    } 
    return l;
  }
  
  /**
   * Updates both flags without reporting to the native side; the custom ownership methods add that
   * call themselves.
   */
  public void swigSetCMemOwn(boolean swigCMemOwn) {
    this.swigCMemOwn = swigCMemOwn;
    CustomCleanupWrapper customCleanupWrapper = this.cleanupWrap;
    if (customCleanupWrapper != null)
      customCleanupWrapper.owned = swigCMemOwn; 
  }
  
  /**
   * Static nested class, so the cleanup action holds only the pointer and ownership flag and never
   * a reference to the callback it cleans up.
   */
  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect patchRedirect;
    
    protected transient boolean owned;
    
    public transient long pointer;
    
    public CustomCleanupWrapper(long pointer, boolean owned) {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && 
        PatchProxy.a(pointer, owned, this, changeQuickRedirect, false, 222501).a)
        return; 
      this.owned = owned;
      this.pointer = pointer;
    }
    
    @Override
    public final void run() {
      ChangeQuickRedirect changeQuickRedirect = patchRedirect;
      if (changeQuickRedirect != null && 
        PatchProxy.a(this, changeQuickRedirect, false, 222502).a)
        return; 
      long l = this.pointer;
      if (l != 0L) {
        if (this.owned) {
          this.owned = false;
          // The flag is cleared before deleteInner so a second run, from delete() or the cleaner,
          // skips the native free.
          HandwriteSavePngCallback.deleteInner(l);
        } 
        this.pointer = 0L;
      } 
    }
  }
  
  public static void deleteInner(long cPtr) {
    ChangeQuickRedirect changeQuickRedirect = HandwriteSavePngCallback.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, null, changeQuickRedirect, true, 222508).a)
      return; 
    PlayerManagerModuleJNI.delete_HandwriteSavePngCallback(cPtr); 
  }
  
  public void customDirectorDisconnect() {
    ChangeQuickRedirect changeQuickRedirect = HandwriteSavePngCallback.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 222511);
      if (patchProxyResult.a)
        return; 
    } 
    // Dropping ownership first makes delete() only zero the pointer, so the native object is
    // detached from Java but not freed here, and the registered cleaner later finds owned false
    // and frees nothing.
    swigSetCMemOwn(false);
    delete();
  }
  
  public void customReleaseOwnership() {
    ChangeQuickRedirect changeQuickRedirect = HandwriteSavePngCallback.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 222514);
      if (patchProxyResult.a)
        return; 
    } 
    swigSetCMemOwn(false);
    // Java gives up its claim and then tells the native side through change_ownership; afterwards
    // delete() and the cleaner no longer free the native object.
    PlayerManagerModuleJNI.HandwriteSavePngCallback_change_ownership(this, this.swigCPtr, false);
  }
  
  public void customTakeOwnership() {
    ChangeQuickRedirect changeQuickRedirect = HandwriteSavePngCallback.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 222510);
      if (patchProxyResult.a)
        return; 
    } 
    swigSetCMemOwn(true);
    // The reverse of customReleaseOwnership: Java marks itself owner so delete() or the cleaner
    // will free the native object, and the native side is told of the change.
    PlayerManagerModuleJNI.HandwriteSavePngCallback_change_ownership(this, this.swigCPtr, true);
  }
  
  public SWIGTYPE_p_void getVoidPointer() {
    ChangeQuickRedirect changeQuickRedirect = HandwriteSavePngCallback.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 222509);
      if (patchProxyResult.a)
        return (SWIGTYPE_p_void)patchProxyResult.b; 
    } 
    // The returned wrapper is built with false, so it never frees the callback it points to.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }
  
  public long getObjPointer() {
    ChangeQuickRedirect changeQuickRedirect = HandwriteSavePngCallback.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 222512);
      if (patchProxyResult.a)
        return patchProxyResult.h; 
    } 
    return getCPtr(this);
  }
  
  public HandwriteSavePngCallback() {
    this(PlayerManagerModuleJNI.new_HandwriteSavePngCallback(), true);
    ChangeQuickRedirect changeQuickRedirect = HandwriteSavePngCallback.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 222513);
      if (patchProxyResult.a)
        return; 
    } 
    // Connecting here lets native code dispatch onSaved back into this instance, including any
    // override in a subclass.
    PlayerManagerModuleJNI.HandwriteSavePngCallback_director_connect(this, this.swigCPtr, true, false);
  }
  
  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fchar_const_p_bool_LVVERectF_int_std__vectorT_std__string_tF_t functor) {
    ChangeQuickRedirect changeQuickRedirect = HandwriteSavePngCallback.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(functor, null, changeQuickRedirect, true, 222506).a)
      return; 
    // Frees a native functor, such as one returned by createFunctor, given its wrapper; nothing
    // else here tracks whether that functor is still in use.
    PlayerManagerModuleJNI.HandwriteSavePngCallback_destroyFunctor(SWIGTYPE_p_std__functionT_void_fchar_const_p_bool_LVVERectF_int_std__vectorT_std__string_tF_t.getCPtr(functor)); 
  }
  
  public SWIGTYPE_p_std__functionT_void_fchar_const_p_bool_LVVERectF_int_std__vectorT_std__string_tF_t createFunctor() {
    ChangeQuickRedirect changeQuickRedirect = HandwriteSavePngCallback.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 222504);
      if (patchProxyResult.a)
        return (SWIGTYPE_p_std__functionT_void_fchar_const_p_bool_LVVERectF_int_std__vectorT_std__string_tF_t)patchProxyResult.b; 
    } 
    // The functor wrapper is created owning (true), so the caller holds the native function object
    // it returns.
    return new SWIGTYPE_p_std__functionT_void_fchar_const_p_bool_LVVERectF_int_std__vectorT_std__string_tF_t(PlayerManagerModuleJNI.HandwriteSavePngCallback_createFunctor(this.swigCPtr, this), true);
  }
  
  public void onSaved(String str, boolean flag, LVVERectF rect, int num, VectorOfString stringVector) {
    ChangeQuickRedirect changeQuickRedirect = HandwriteSavePngCallback.changeQuickRedirect;
    // The boolean is boxed as a Byte of 1 or 0 to fit the proxy's argument array.
    if (changeQuickRedirect != null && PatchProxy.a(new Object[] { str, new Byte(flag ? (byte)1 : (byte)0), rect, new Integer(num), stringVector }, this, changeQuickRedirect, false, 222505).a)
      return; 
    // Subclasses (directors) must call the non-virtual native implementation
    if (getClass() == HandwriteSavePngCallback.class) {
      // When the runtime class is exactly this class, the ordinary native entry is used; in a
      // subclass the explicit variant calls the native base implementation directly, so a subclass
      // calling super.onSaved does not dispatch back into its own override and recurse.
      PlayerManagerModuleJNI.HandwriteSavePngCallback_onSaved(this.swigCPtr, this, str, flag, LVVERectF.getCPtr(rect), rect, num, VectorOfString.getCPtr(stringVector), stringVector);
    } else {
      PlayerManagerModuleJNI.HandwriteSavePngCallback_onSavedSwigExplicitHandwriteSavePngCallback(this.swigCPtr, this, str, flag, LVVERectF.getCPtr(rect), rect, num, VectorOfString.getCPtr(stringVector), stringVector);
    } 
  }
}
