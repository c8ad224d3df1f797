/*
 * Java side of a native completion callback that subclasses can override. The no-arg constructor
 * makes the director link, through which native onComplete calls reach Java. swigSetCMemOwn keeps
 * this object's ownership flag and the cleanup wrapper's flag equal, so delete() and the Cleaner
 * agree on whether to free. createFunctor hands out a native functor bound to this callback. Every
 * method except getCPtr and swigSetCMemOwn first asks the patch hook and returns early when it
 * handles the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CompletionCallbackWrapper {
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient CustomCleanupWrapper cleanupWrap;
  private transient boolean swigCMemOwn;
public transient volatile Object robustFieldMap;
public CompletionCallbackWrapper() {
  this(PlayerModuleJNI.new_CompletionCallbackWrapper(), true);
if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203762).a) return;PlayerModuleJNI.CompletionCallbackWrapper_director_connect(this, swigCPtr, true, false);}
  public void customDirectorDisconnect() {
  // Ownership is cleared first, so delete() only zeroes swigCPtr. The wrapper's flag is false as
  // well, so the Cleaner will not free the native object either.
  if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203760).a) return;    swigSetCMemOwn(false);
    delete();
  }

  public void customReleaseOwnership() {
  // Updates the Java flags and tells the native side that ownership has left Java.
  if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203764).a) return;    swigSetCMemOwn(false);
    PlayerModuleJNI.CompletionCallbackWrapper_change_ownership(this, swigCPtr, false);
  }

  public void customTakeOwnership() {
  if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203759).a) return;    swigSetCMemOwn(true);
    PlayerModuleJNI.CompletionCallbackWrapper_change_ownership(this, swigCPtr, true);
  }

  public long getObjPointer() {
  if (changeQuickRedirect != null) { PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203761); if (proxy.a) return proxy.h;}
    return getCPtr(this);
  }

  public SWIGTYPE_p_void getVoidPointer() {
  if (changeQuickRedirect != null) { PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203757); if (proxy.a) return (SWIGTYPE_p_void) proxy.b;}
    // The false flag means the returned pointer wrapper never frees the object.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public SWIGTYPE_p_std__functionT_void_fboolF_t createFunctor() {
  if (changeQuickRedirect != null) { PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 203763); if (proxy.a) return (SWIGTYPE_p_std__functionT_void_fboolF_t) proxy.b;}
    // The true flag makes the returned wrapper own the new native functor.
    return new SWIGTYPE_p_std__functionT_void_fboolF_t(PlayerModuleJNI.CompletionCallbackWrapper_createFunctor(swigCPtr, this), true);
  }

  public synchronized void delete() {
  // The wrapper is run directly rather than through the Cleaner. The Cleaner still runs it later,
  // but by then the wrapper's swigCPtr is 0, so nothing is freed twice.
  if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203755).a) return;    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        if (cleanupWrap != null) cleanupWrap.run();
      }
      swigCPtr = 0;
    }
  }

  public static long getCPtr(CompletionCallbackWrapper obj) {
  // The wrapper's pointer wins when a wrapper exists. For example, after customDirectorDisconnect
  // this object's swigCPtr is 0 but the wrapper still holds the address, so that address is
  // returned. A non-owning object has no wrapper and returns its own swigCPtr; a null object gives
  // 0.
  return (obj == null) ? 0 : ((obj.cleanupWrap != null) ? obj.cleanupWrap.swigCPtr : obj.swigCPtr);
  }

  public void swigSetCMemOwn(boolean own)
  {
    this.swigCMemOwn = own;
    if (cleanupWrap != null) cleanupWrap.swigCMemOwn = own;
  }


public CompletionCallbackWrapper(long cPtr, boolean cMemoryOwn) {
  if (changeQuickRedirect != null && PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 203753).a) return;    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (cMemoryOwn) {
      // With cMemoryOwn false, no Cleaner is registered, and this object never frees the pointer.
      PlayerModuleJNI.setupCleanup(this, cleanupWrap = new CustomCleanupWrapper(cPtr, cMemoryOwn));
    } else {
      cleanupWrap = null;
    }
  }

  // Frees the native object at most once, either on delete() or when the owner is collected.
  private final static class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
protected transient boolean swigCMemOwn;
    public transient long swigCPtr;
    public CustomCleanupWrapper(long swigCPtr, boolean swigCMemOwn)
  {
  if (changeQuickRedirect != null && PatchProxy.a(swigCPtr, swigCMemOwn, this, changeQuickRedirect, false, 203751).a) return;      this.swigCMemOwn = swigCMemOwn;
      this.swigCPtr = swigCPtr;
    }

    @Override
    public final void run()
  {
  // After the first call, swigCPtr is 0, so later calls from delete() or the Cleaner do nothing.
  if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 203752).a) return;      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }


  public static void deleteInner(long ptr) {
  if (changeQuickRedirect != null && PatchProxy.a(ptr, null, changeQuickRedirect, true, 203756).a) return;    PlayerModuleJNI.delete_CompletionCallbackWrapper(ptr);
  }

  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fboolF_t callback) {  if (changeQuickRedirect != null && PatchProxy.a(callback, null, changeQuickRedirect, true, 203754).a) return;
  PlayerModuleJNI.CompletionCallbackWrapper_destroyFunctor(SWIGTYPE_p_std__functionT_void_fboolF_t.getCPtr(callback));
  }

  public void onComplete(boolean result) {
  // An exact CompletionCallbackWrapper uses the plain native call. A subclass uses the explicit
  // variant, which, by the SWIG director convention, runs the native base behaviour instead of
  // dispatching back into the Java override.
  if (changeQuickRedirect != null && PatchProxy.a(result, this, changeQuickRedirect, false, 203758).a) return;    if (this.getClass() == CompletionCallbackWrapper.class) PlayerModuleJNI.CompletionCallbackWrapper_onComplete(swigCPtr, this, result); else PlayerModuleJNI.CompletionCallbackWrapper_onCompleteSwigExplicitCompletionCallbackWrapper(swigCPtr, this, result);
  }

}
