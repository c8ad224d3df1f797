/*
 * Holds a Java handle to a native matting-task-change callback, whose onMattingTaskChange receives
 * a task id and a noTask flag. The address and ownership flag are kept on the handle and mirrored
 * on a CustomCleanupWrapper registered with PlayerManagerModuleJNI.setupCleanup. The native object
 * is therefore freed when delete runs or when the handle becomes unreachable, and the later of the
 * two finds nothing left to do. The no-argument constructor creates the native object and connects
 * this instance to it. The custom ownership methods change which side is marked as owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MattingTaskChangeCallBack {
  /**
   * A non-null value routes each guarded method through PatchProxy.a, which may answer the call in
   * place of the body below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;
  /**
   * Null when constructed without ownership; then neither delete nor a cleaner ever frees the
   * native object.
   */
  private transient CustomCleanupWrapper cleanupWrap;
  public transient volatile Object robustFieldMap;

  public MattingTaskChangeCallBack(long cPtr, boolean cMemoryOwn) {
    if(changeQuickRedirect != null){
      if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233227).a) {
        return;
      }
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Worked example: built with (p, true), a later delete runs the wrapper, which clears its
    // flag, calls deleteInner(p) and zeroes its pointer. delete then zeroes swigCPtr, and the
    // cleaner's later run finds 0 and does nothing.
    if(cMemoryOwn) PlayerManagerModuleJNI.setupCleanup(this,cleanupWrap=new CustomCleanupWrapper(cPtr,cMemoryOwn));
    else cleanupWrap = null;
  }

  /**
   * Synchronized, so two threads calling delete cannot both pass the ownership check and free
   * twice.
   */
  synchronized public void delete() {
    if(changeQuickRedirect != null){
      if (PatchProxy.a(this, changeQuickRedirect, false, 233229).a) {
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
   * Null gives 0. The wrapper's pointer is preferred when present, so after release an owning
   * handle reports 0.
   */
  public static long getCPtr(MattingTaskChangeCallBack obj) {
    return (obj==null)?0L:((obj.cleanupWrap!=null)?obj.cleanupWrap.swigCPtr:obj.swigCPtr);
  }

  /**
   * The wrapper's flag is the one that decides whether deleteInner runs, so it must match the
   * handle's.
   */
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
        if (PatchProxy.a(cPtr, cMemoryOwn, this, changeQuickRedirect, false, 233225).a) {
          return;
        }
      }
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @Override
    final public void run() {
      if(changeQuickRedirect != null){
        if (PatchProxy.a(this, changeQuickRedirect, false, 233226).a) {
          return;
        }
      }
      // The pointer check comes first, so a run after the pointer is already 0 skips everything.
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
      if (PatchProxy.a(swigCPtr, null, changeQuickRedirect, true, 233230).a) {
        return;
      }
    }
    PlayerManagerModuleJNI.delete_MattingTaskChangeCallBack(swigCPtr);
  }

  // Gives up ownership of the native object, then releases the Java side.
  public void customDirectorDisconnect() {
    if(changeQuickRedirect != null){
      if (PatchProxy.a(this, changeQuickRedirect, false, 233234).a) {
        return;
      }
    }
    swigSetCMemOwn(false);
    // After this, swigCPtr is 0, so later calls through this handle pass 0 to native code.
    delete();
  }

  public void customReleaseOwnership() {
    if(changeQuickRedirect != null){
      if (PatchProxy.a(this, changeQuickRedirect, false, 233238).a) {
        return;
      }
    }
    swigSetCMemOwn(false);
    // Unlike customDirectorDisconnect, this leaves swigCPtr set, so the handle can still be used.
    PlayerManagerModuleJNI.MattingTaskChangeCallBack_change_ownership(this, swigCPtr, false);
  }

  public void customTakeOwnership() {
    if(changeQuickRedirect != null){
      if (PatchProxy.a(this, changeQuickRedirect, false, 233233).a) {
        return;
      }
    }
    swigSetCMemOwn(true);
    // Creates no cleanupWrap, so a handle built non-owning still has nothing that will free the
    // object.
    PlayerManagerModuleJNI.MattingTaskChangeCallBack_change_ownership(this, swigCPtr, true);
  }

  public SWIGTYPE_p_void getVoidPointer() {
    if(changeQuickRedirect != null){
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233231);
      if (result.a){
        return (SWIGTYPE_p_void)result.b;
      }
    }
    return new SWIGTYPE_p_void(getCPtr(this), false);
  }

  public long getObjPointer() {
    if(changeQuickRedirect != null){
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233235);
      if (result.a){
        return result.h;
      }
    }
    return getCPtr(this);
  }

  public MattingTaskChangeCallBack() {
    this(PlayerManagerModuleJNI.new_MattingTaskChangeCallBack(), true);
    if(changeQuickRedirect != null){
      if (PatchProxy.a(this, changeQuickRedirect, false, 233236).a) {
        return;
      }
    }
    // Placed after this(...) because it needs the address that call stored in swigCPtr.
    PlayerManagerModuleJNI.MattingTaskChangeCallBack_director_connect(this, swigCPtr, true, false);
  }

  public static void destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_boolF_t function) {
    if(changeQuickRedirect != null){
      if (PatchProxy.a(function, null, changeQuickRedirect, true, 233228).a) {
        return;
      }
    }
    PlayerManagerModuleJNI.MattingTaskChangeCallBack_destroyFunctor(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_boolF_t.getCPtr(function));
  }

  public SWIGTYPE_p_std__functionT_void_fstd__string_const_R_boolF_t createFunctor() {
    if(changeQuickRedirect != null){
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect, false, 233237);
      if (result.a){
        return (SWIGTYPE_p_std__functionT_void_fstd__string_const_R_boolF_t)result.b;
      }
    }
    // Passes swigCPtr and this; the result is wrapped with its ownership flag set, and
    // destroyFunctor releases such an object by address.
    return new SWIGTYPE_p_std__functionT_void_fstd__string_const_R_boolF_t(PlayerManagerModuleJNI.MattingTaskChangeCallBack_createFunctor(swigCPtr, this), true);
  }

  /**
   * Forwards id and noTask unchanged to native code. The class check is exact, so any subclass
   * uses the explicit variant.
   */
  public void onMattingTaskChange(String id, boolean noTask) {
    if(changeQuickRedirect != null){
      if (PatchProxy.a(id, noTask, this, changeQuickRedirect, false, 233232).a) {
        return;
      }
    }
    // Subclasses call the base implementation explicitly instead of the virtual one
    if (getClass() == MattingTaskChangeCallBack.class) PlayerManagerModuleJNI.MattingTaskChangeCallBack_onMattingTaskChange(swigCPtr, this, id, noTask); else PlayerManagerModuleJNI.MattingTaskChangeCallBack_onMattingTaskChangeSwigExplicitMattingTaskChangeCallBack(swigCPtr, this, id, noTask);
  }

}
