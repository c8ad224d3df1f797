/*
 * Keeps a Java handle to a native matting-start callback: the native address and an ownership flag
 * live on the handle and on a CustomCleanupWrapper. PlayerManagerModuleJNI.setupCleanup registers
 * that wrapper so the native object is freed once the handle becomes unreachable, or sooner
 * through delete. The ownership methods update both copies together. The no-argument constructor
 * creates a native object and connects this instance to it before onMattingStart forwards calls.
 * Most methods first consult PatchProxy when changeQuickRedirect is set, and return early if it
 * reports the call handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MattingStartCallBack {
  /**
   * When non-null, guarded methods pass their arguments and a fixed id to PatchProxy.a; if its
   * flag a is true they return at once, or return its stored value, instead of running their own
   * body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Null for a non-owning handle, and then no cleanup is registered at all.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;

  public MattingStartCallBack(long cPtr, boolean cMemoryOwn) {
    if(changeQuickRedirect != null){
      if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233193).a) {
        return;
      }
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // The wrapper is a static nested class holding only the pointer and flag, so the cleanup
    // action does not itself keep this handle reachable.
    if(cMemoryOwn) PlayerManagerModuleJNI.setupCleanup(this,cleanupWrap=new CustomCleanupWrapper(cPtr,cMemoryOwn));
    else cleanupWrap = null;
  }

  /**
   * Frees the native object now if owned, by running the same wrapper the cleaner would run.
   * swigCPtr is cleared either way, so a second call finds 0 and does nothing.
   */
  synchronized public void delete() {
    if(changeQuickRedirect != null){
      if (PatchProxy.a(this, changeQuickRedirect, false, 233194).a) {
        return;
      }
    }
    if(swigCPtr!=0L) {
      if(swigCMemOwn) {
        swigCMemOwn=false;
        if(cleanupWrap!=null) cleanupWrap.run();
      }
      swigCPtr=0L;
    }
  }

  /**
   * Returns 0 for null. An owning handle reports the wrapper's pointer, which the wrapper zeroes
   * after freeing; a non-owning one reports its own field.
   */
  public static long getCPtr(MattingStartCallBack obj) {
    return (obj==null)?0L:((obj.cleanupWrap!=null)?obj.cleanupWrap.swigCPtr:obj.swigCPtr);
  }

  public void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
    if(cleanupWrap!=null) cleanupWrap.swigCMemOwn = own;
  }

  private static final class CustomCleanupWrapper implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient long swigCPtr;
    protected transient boolean swigCMemOwn;
    public CustomCleanupWrapper(long cPtr, boolean cMemoryOwn){
      if(changeQuickRedirect != null){
        if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233190).a) {
          return;
        }
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    final public void run() {
      if(changeQuickRedirect != null){
        if (PatchProxy.a(this, changeQuickRedirect, false, 233191).a) {
          return;
        }
      }
      // Clearing the flag before deleteInner and zeroing the pointer afterwards make any later
      // run, from delete or the cleaner, a no-op.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          deleteInner(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

  }

  public static void deleteInner(long swigCPtr) {
    if(changeQuickRedirect != null){
      if (PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 233196).a) {
        return;
      }
    }
    PlayerManagerModuleJNI.delete_MattingStartCallBack(swigCPtr);
  }

  // Gives up ownership of the native object, then releases the Java side.
  public void customDirectorDisconnect() {
    if(changeQuickRedirect != null){
      if (PatchProxy.a(this, changeQuickRedirect, false, 233200).a) {
        return;
      }
    }
    swigSetCMemOwn(false);
    // With ownership already false, delete only zeroes the pointer and leaves the native object
    // allocated.
    delete();
  }

  public void customReleaseOwnership() {
    if(changeQuickRedirect != null){
      if (PatchProxy.a(this, changeQuickRedirect, false, 233203).a) {
        return;
      }
    }
    swigSetCMemOwn(false);
    PlayerManagerModuleJNI.MattingStartCallBack_change_ownership(this, swigCPtr, false);
  }

  public void customTakeOwnership() {
    if(changeQuickRedirect != null){
      if (PatchProxy.a(this, changeQuickRedirect, false, 233199).a) {
        return;
      }
    }
    // For a handle built non-owning, cleanupWrap is null, so only swigCMemOwn changes and this
    // call registers no cleaner.
    swigSetCMemOwn(true);
    PlayerManagerModuleJNI.MattingStartCallBack_change_ownership(this, swigCPtr, true);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if(changeQuickRedirect != null){
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233197);
      if (result.a){
        return (SWIGTYPE_p_void)result.b;
      }
    }
    // Built with ownership false, so the returned wrapper never frees this object; its address is
    // 0 once this handle's object has been released.
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public long getObjPointer() {
    if(changeQuickRedirect != null){
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233201);
      if (result.a){
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public MattingStartCallBack() {
    this(PlayerManagerModuleJNI.new_MattingStartCallBack(), true);
    if(changeQuickRedirect != null){
      if (PatchProxy.a(this, changeQuickRedirect, false, 233202).a) {
        return;
      }
    }
    // Must follow this(...), which has just stored the new native address in swigCPtr.
    PlayerManagerModuleJNI.MattingStartCallBack_director_connect(this, swigCPtr, true, false);
  }

  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fF_t function) {
    if(changeQuickRedirect != null){
      if (PatchProxy.a(function, null, changeQuickRedirect, true, 233192).a) {
        return;
      }
    }
    PlayerManagerModuleJNI.MattingStartCallBack_destroyFunctor(SWIGTYPE_p_std__functionT_void_fF_t.getCPtr(function));
  }

  public SWIGTYPE_p_std__functionT_void_fF_t createFunctor() {
    if(changeQuickRedirect != null){
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233198);
      if (result.a){
        return (SWIGTYPE_p_std__functionT_void_fF_t)result.b;
      }
    }
    return new SWIGTYPE_p_std__functionT_void_fF_t(PlayerManagerModuleJNI.MattingStartCallBack_createFunctor(swigCPtr, this), true);
  }

  /**
   * getClass() is compared exactly, so any subclass, even one that does not override this method,
   * takes the explicit path.
   */
  public void onMattingStart() {
    if(changeQuickRedirect != null){
      if (PatchProxy.a(this, changeQuickRedirect, false, 233195).a) {
        return;
      }
    }
    // Subclasses call the base implementation explicitly instead of the virtual one
    if (getClass() == MattingStartCallBack.class) PlayerManagerModuleJNI.MattingStartCallBack_onMattingStart(swigCPtr, this); else PlayerManagerModuleJNI.MattingStartCallBack_onMattingStartSwigExplicitMattingStartCallBack(swigCPtr, this);
  }

}
